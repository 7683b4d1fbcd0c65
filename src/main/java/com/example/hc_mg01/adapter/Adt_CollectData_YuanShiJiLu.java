/*
 * Shows one Bean_Pile's data points as list rows numbered from 1, each with a checkbox, two
 * formatted values and an optional time. Selection flags are read and written directly on the
 * Bean_PileData items, whether through the row checkboxes, setAllSelect or isSelect.
 * setHighlightPosition marks a single row, and every change calls notifyDataSetChanged so the list
 * redraws.
 */
package com.example.hc_mg01.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.hc_mg01.R;
import com.example.hc_mg01.bean.Bean_Pile;
import com.example.hc_mg01.util.Utl_Format;

import java.util.Date;
import java.util.List;

public class Adt_CollectData_YuanShiJiLu extends BaseAdapter {

    /**
     * Reassigned on each getView call, so it only refers to the row being bound at that moment.
     */
    ViewHolder holder;

    private Context mContext;
    private List<Bean_Pile.Bean_PileData> list;
    private boolean isHineCheckBox;
    private Bean_Pile pile;
    /**
     * -1 matches no position, so no row is highlighted until setHighlightPosition is called.
     */
    private int highlightPosition = -1;

    public Adt_CollectData_YuanShiJiLu(Context mContext, Bean_Pile pile, boolean isHineCheckBox) {
        this.mContext = mContext;
        this.pile = pile;
        // Keeps the list that getListData returns; the selection changes made below go into its
        // items.
        this.list = pile.getListData();
        this.isHineCheckBox = isHineCheckBox;
    }

    public void setHighlightPosition(int pos){
        highlightPosition = pos;
        notifyDataSetChanged();
    }

    public void setAllSelect(boolean bAllSelect){
        for(int i=0;i<list.size();i++){
            list.get(i).setSelect(bAllSelect);
        }
        notifyDataSetChanged();
    }

    /**
     * Stops at the first selected item, and returns false for an empty list.
     */
    public boolean isSelect(){
        boolean isSelect = false;
        for(int i=0;i<list.size();i++){
            if(list.get(i).isSelect()){
                isSelect = true;
                break;
            }
        }
        return isSelect;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_yuanshijilu, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.mTvNo.setText((position + 1) + "");
        // The tag lets the shared touch listener find which item a recycled view currently shows.
        holder.mTvNo.setTag(position);
        // When isHineCheckBox is true, the box image is replaced by a transparent drawable so only
        // the number shows. Otherwise the image follows the item's select flag.
        if(isHineCheckBox){
            holder.mTvNo.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        }else {
            holder.mTvNo.setButtonDrawable(list.get(position).isSelect() ? R.mipmap.checkbox_all_true : R.mipmap.checkbox_all_false);
        }
        holder.mTvNo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Toggles on finger-up and returns false. The touch is therefore not consumed, and
                // the CheckBox still receives the event.
                if(event.getAction() == MotionEvent.ACTION_UP){
                    int nCheck = (int)v.getTag();
                    list.get(nCheck).setSelect(!list.get(nCheck).isSelect());
                    notifyDataSetChanged();
                }
                return false;
            }
        });

        // Any value from getYali below -9999 is shown as "---" instead of a formatted number.
        if(list.get(position).getYali() <-9999){
            holder.mTvLaLi.setText("---");
        }else{
            holder.mTvLaLi.setText(Utl_Format.getInstance().Format_02F(list.get(position).getYali()));
        }
        holder.mTvWeiYi.setText(Utl_Format.getInstance().Format_02F(list.get(position).getWeiyi()));
        holder.mTvCollectTime.setText(Utl_Format.getInstance().getDateFormat_MMdd_HHmm().format(new Date(list.get(position).getTime())));
        holder.mTvCollectTime.setVisibility(pile.isShowTime() ? View.VISIBLE : View.GONE);

        // Rows alternate by parity: position 0 is white and position 1 is grey. The highlight
        // colour then overrides either one.
        holder.mLayout.setBackgroundColor(position % 2 == 0 ? Color.WHITE : Color.parseColor("#DEDEDE"));
        if(position == highlightPosition){
            holder.mLayout.setBackgroundColor(Color.parseColor("#FFCD00"));
        }
        return convertView;
    }

    class ViewHolder {
        LinearLayout mLayout;
        CheckBox mTvNo;
        TextView mTvLaLi;
        TextView mTvWeiYi;
        TextView mTvCollectTime;

        public ViewHolder(View view) {
            mLayout = (LinearLayout) view.findViewById(R.id.ll_spinner_item);
            mTvNo = (CheckBox) view.findViewById(R.id.mTvNo);
            mTvLaLi = (TextView) view.findViewById(R.id.mTvLaLi);
            mTvWeiYi = (TextView) view.findViewById(R.id.mTvWeiYi);
            mTvCollectTime = (TextView) view.findViewById(R.id.mTvCollectTime);
        }
    }
}
