/*
 * Lists pile records from a Bean_FileBrowse_PileList and tracks two kinds of state: a check flag
 * per row in nSelect_Pile (1 checked, 0 not), and one current row, nSelect, drawn with the pressed
 * background. Pressing a row's checkbox makes that row current and calls checkCMD, which toggles
 * its flag and tells the OnFileSelectListener whether none, some or all rows are checked.
 * setOpenCMD turns that toggling on or off, while onProjectItemClick and selectAll set every flag
 * at once. getView reads nSelect_Pile by row position, so the array must be at least as long as
 * the pile info list.
 */
package com.example.hc_mg01.adapter;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.hc_mg01.R;
import com.example.hc_mg01.bean.Bean_FileBrowse_PileList;
import com.example.hc_mg01.bean.Bean_SQL_PileInfo;
import com.example.hc_mg01.constant.Constant;
import com.example.hc_mg01.listener.OnFileSelectListener;

public class Adt_FileBrowse_Pile extends BaseAdapter {

    ViewHolder holder;

    /**
     * Index of the current row. It is 0 after construction and after setData, so the first row
     * starts highlighted.
     */
    private int nSelect = 0;

    /**
     * When false, checkCMD changes no flags and sends no notice, although the current row still
     * moves.
     */
    private boolean m_bOpenCMD = true;
    /**
     * Only compared with Constant.File_Qs; for that type the rule column is hidden.
     */
    private int fileType = Constant.File_Qs;

    private Context mContext;
    private OnFileSelectListener listener;
    private Bean_FileBrowse_PileList mList;

    public Adt_FileBrowse_Pile(Context mContext, Bean_FileBrowse_PileList list, OnFileSelectListener listener, int fileType) {
        this.mContext = mContext;
        this.mList = list;
        this.listener = listener;
        this.fileType = fileType;
    }

    public void setOpenCMD(boolean bCMD) {
        m_bOpenCMD = bCMD;
        // Turning toggling on also checks the current row. The length guard skips an index past
        // the end of the array.
        if (bCMD && (nSelect < mList.nSelect_Pile.length)) {
            mList.nSelect_Pile[nSelect] = 1;
        }

        notifyDataSetChanged();
    }

    public void setData(Bean_FileBrowse_PileList list) {
        mList = list;
        nSelect = 0;

        notifyDataSetChanged();
    }

    public int getItemClickPosition(){
        return nSelect;
    }

    /**
     * Returns null when there is no list or when nSelect is not below the row count, for example
     * after setData with an empty list.
     */
    public Bean_SQL_PileInfo getSelectPile(){
        if(mList != null && nSelect < mList.getPileInfoList().size()){
            return mList.getPileInfoList().get(nSelect);
        }
        return null;
    }

    public void setItemClickPosition(int pos) {
        nSelect = pos;
    }

    /**
     * Example with flags [1,0,1] and nSelect 1: the flag becomes 1, so nCount is 3. That equals
     * the array length, so type 2 is sent.
     */
    public void checkCMD() {
        if (m_bOpenCMD) {
            if (mList.nSelect_Pile[nSelect] == 1) {
                mList.nSelect_Pile[nSelect] = 0;
            } else {
                mList.nSelect_Pile[nSelect] = 1;
            }

            int nCount = 0;
            for (int i = 0; i < mList.nSelect_Pile.length; i++) {
                nCount += mList.nSelect_Pile[i];
            }

            // 0 = none selected, 1 = some selected, 2 = all selected
            int nSelectType;
            if (nCount == 0) {
                nSelectType = 0;
            } else if (nCount < mList.nSelect_Pile.length) {
                nSelectType = 1;
            } else {
                nSelectType = 2;
            }

            listener.notifyFileSelect(R.id.mList_Pile, nSelectType);
        }

        notifyDataSetChanged();
    }

    public void onProjectItemClick(int nProjectSelectType) {
        // Maps 2 to 1, and maps both 0 and 1 to 0, so only the all-selected state checks every
        // row.
        int nCMD = nProjectSelectType == 0 ? 0 : nProjectSelectType == 2 ? 1 : 0;
        for (int i = 0; i < mList.nSelect_Pile.length; i++) {
            mList.nSelect_Pile[i] = nCMD;
        }

        notifyDataSetChanged();
    }

    /**
     * Sets every flag to 1 or 0. The listener is told 2 or 0 once for each row.
     */
    public void selectAll(boolean isSelect){
        for (int i = 0; i < mList.nSelect_Pile.length; i++) {
            mList.nSelect_Pile[i] = isSelect ? 1 : 0;
            listener.notifyFileSelect(R.id.mList_Pile, isSelect ? 2 : 0);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.getPileInfoList().size();
    }

    @Override
    public Object getItem(int position) {
        return mList.getPileInfoList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_filebrowse_pile, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mTv_No.setText((position + 1) + "");
        // Lets the shared touch listener learn which row a recycled view now shows.
        holder.mTv_No.setTag(position);
        Log.i("main", "************************  position = " + position + "                mList.nSelect_Pile[position] = " + mList.nSelect_Pile[position]);
        // The checked state is always taken from nSelect_Pile, so the box shows what the array
        // holds rather than its own earlier taps.
        holder.mTv_No.setChecked(mList.nSelect_Pile[position] == 1);
        holder.mTv_No.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Acts on finger-down and returns true, consuming the touch so the CheckBox does
                // not toggle itself. checkCMD and the redraw it triggers set the shown state
                // instead.
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    int nSel = (int)v.getTag();
                    Log.i("main", "************************  onCheckedChanged position = " + nSel + "                mList.nSelect_Pile[position] = " + mList.nSelect_Pile[nSel]);
                    setItemClickPosition(nSel);
                    checkCMD();
                }
                return true;
            }
        });

        holder.mTv_PileNo.setText(mList.getPileInfoList().get(position).getPileName());
        holder.mTv_DataNum.setText(mList.getPileInfoList().get(position).getDataNum());
        // Keeps only the text before the first space of the test time.
        holder.mTv_TestTime.setText(mList.getPileInfoList().get(position).getTestTime().split(" ")[0]);
        holder.mTv_Upload.setText(mList.getPileInfoList().get(position).getUploadState());
        holder.mTv_Rule.setText(mList.getPileInfoList().get(position).getRule());
        holder.mTv_Rule.setVisibility(fileType == Constant.File_Qs ? View.GONE : View.VISIBLE);

        initBackground(position);

        return convertView;
    }

    /**
     * Uses the holder field, so it must run after getView has set holder for this row.
     */
    private void initBackground(int position) {
        if(nSelect == position){
            holder.m_LL.setBackground(mContext.getResources().getDrawable(R.drawable.list_item_press_back));
        }else {
            holder.m_LL.setBackground(mContext.getResources().getDrawable(R.drawable.list_item_background_white));
        }
    }

    class ViewHolder {
        CheckBox mTv_No;
        TextView mTv_PileNo;
        TextView mTv_DataNum;
        TextView mTv_TestTime;
        TextView mTv_Upload;
        TextView mTv_Rule;
        LinearLayout m_LL;

        public ViewHolder(View view) {
            mTv_No = (CheckBox) view.findViewById(R.id.mTv_GJNo);
            mTv_PileNo = (TextView) view.findViewById(R.id.mTv_PileNo);
            mTv_DataNum = (TextView) view.findViewById(R.id.mTv_DataNum);
            mTv_TestTime = (TextView) view.findViewById(R.id.mTv_TestTime);
            mTv_Upload = (TextView) view.findViewById(R.id.mTv_Upload);
            mTv_Rule = (TextView) view.findViewById(R.id.mTv_Rule);
            m_LL = (LinearLayout)view.findViewById(R.id.ll_spinner_item);
        }
    }
}
