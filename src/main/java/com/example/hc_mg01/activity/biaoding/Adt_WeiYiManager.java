/*
 * Binds a list of Bean_CGQ_TiaoPingWeiYi to rows of the item_youya layout, numbering rows from 1
 * and highlighting the row at clickPosition. The caller sets clickPosition on a tap, which redraws
 * the list, and later reads it back to know which item to act on.
 */
package com.example.hc_mg01.activity.biaoding;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.hc_mg01.R;
import com.example.hc_mg01.data_cgq.Bean_CGQ_TiaoPingWeiYi;

import java.util.List;

public class Adt_WeiYiManager extends BaseAdapter {
    private Context mContext;
    private List<Bean_CGQ_TiaoPingWeiYi> list;
    /**
     * Starts at 0, so the first row is highlighted before any tap; it is not checked against the
     * list size.
     */
    private int clickPosition;

    public Adt_WeiYiManager(Context mContext, List<Bean_CGQ_TiaoPingWeiYi> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public int getClickPosition() {
        return clickPosition;
    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
        // Redraws the visible rows so the highlight moves to the new position.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // There is no bounds check, so a position outside 0 to getCount()-1 makes List.get throw.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A shared field rather than a local; it only holds the holder of the row currently being
     * bound.
     */
    ViewHolder holder;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_youya, null);
            convertView.setBackgroundColor(Color.WHITE);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.mCb_Id.setText((position + 1) + "");
        holder.mBtn_DevNo.setText(list.get(position).getDevNo());
        holder.mBtn_DevType.setText(mContext.getString(R.string.调频));
        holder.mBtn_LiangCheng.setText(mContext.getString(R.string.数显));
        holder.mBtn_DanWei.setText("");
        // Set on every bind, not only on inflate, which also replaces the white set above, because
        // recycled rows carry the previous row's background. With clickPosition 2, only the third
        // row, labelled 3, is yellow.
        convertView.setBackgroundResource(clickPosition == position ? R.color.color_yellow_title : R.color.white);
        return convertView;
    }

    class ViewHolder {
        CheckBox mCb_Id;
        TextView mBtn_DevNo;
        TextView mBtn_DevType;
        TextView mBtn_LiangCheng;
        TextView mBtn_DanWei;

        public ViewHolder(View convertView) {
            mCb_Id = (CheckBox) convertView.findViewById(R.id.mCb_Id);
            mBtn_DevNo = (TextView) convertView.findViewById(R.id.mBtn_DevNo);
            mBtn_DevType = (TextView) convertView.findViewById(R.id.mBtn_DevType);
            mBtn_LiangCheng = (TextView) convertView.findViewById(R.id.mBtn_LiangCheng);
            mBtn_DanWei = (TextView) convertView.findViewById(R.id.mBtn_DanWei);
        }
    }

}
