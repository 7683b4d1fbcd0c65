/*
 * Shows a list of projects, each row with a numbered tri-state CheckBox and a project name, and
 * tracks which row is current and how much of each project is selected. The current row index
 * nSelect is set by touching a row's number or by setItemClickPosition, and checkCMD,
 * onPileItemClick, setOpenCMD and getSelectPileList all act on that row. Each project's
 * nSelect_Project holds 0 for none, 1 for part and 2 for full selection, and getView draws the
 * matching empty, half or full check image. checkCMD and selectAll report their changes to the
 * listener under R.id.mList_Project.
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
import com.example.hc_mg01.bean.Bean_FileBrowse_Project;
import com.example.hc_mg01.constant.Constant;
import com.example.hc_mg01.listener.OnFileSelectListener;

import java.util.ArrayList;
import java.util.List;

public class Adt_FileBrowse_Project extends BaseAdapter {
    private Context mContext;
    private List<Bean_FileBrowse_Project> mList = new ArrayList<>();
    private OnFileSelectListener listener;
    /**
     * getView paints the row at this index yellow and every other row white.
     */
    private int nSelect = 0; // 记录哪个文件被点击
    /**
     * While false, checkCMD only redraws and leaves every selection state unchanged.
     */
    private boolean m_bOpenCMD = true;
    /**
     * Shared by getView and initBackground, so getView must assign it for the row being bound
     * before initBackground reads it.
     */
    ViewHolder holder;
    private int fileType = Constant.File_Qs;

    public Adt_FileBrowse_Project(Context context, List<Bean_FileBrowse_Project> mList,OnFileSelectListener listener,int filetype) {
        this.mContext = context;
        this.mList = mList;
        this.listener = listener;
        this.fileType = filetype;
    }

    public int getItemClickPosition() {
        return nSelect;
    }

    public void setItemClickPosition(int nSelect) {
        this.nSelect = nSelect;
    }

    /**
     * Toggles the current row between full and none: 2 becomes 0, while 0 or 1 becomes 2, and the
     * new state is passed to the listener. nSelect must be a valid index while m_bOpenCMD is true,
     * as it is read without a range check.
     */
    public void checkCMD() {
        if(m_bOpenCMD) {
            mList.get(nSelect).nSelect_Project = mList.get(nSelect).nSelect_Project == 2 ? 0 : 2;
            listener.notifyFileSelect(R.id.mList_Project, mList.get(nSelect).nSelect_Project);
        }
        notifyDataSetChanged();
    }

    /**
     * Sets the current row's state directly, for example 1 when only some of its piles are chosen.
     * nSelect must be a valid index.
     */
    public void onPileItemClick(int nProjectSelectType){
        mList.get(nSelect).nSelect_Project = nProjectSelectType;
        notifyDataSetChanged();
    }

    /**
     * Sets each project to 2 or 0 and each of its nSelect_Pile flags to 1 or 0 in the same pass,
     * so project and pile states agree, and notifies the listener once per project.
     */
    public void selectAll(boolean bFlag) {
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).nSelect_Project = bFlag ? 2 : 0;
            for (int j = 0; j < mList.get(i).getPileList().nSelect_Pile.length; j++)
                mList.get(i).getPileList().nSelect_Pile[j] = bFlag ? 1 : 0;
            listener.notifyFileSelect(R.id.mList_Project, mList.get(i).nSelect_Project);
        }
        notifyDataSetChanged();
    }

    /**
     * True only when every project is at 2, so a row at 1 counts as not selected. An empty list
     * returns true.
     */
    public boolean isSelectAll(){
        boolean bFlag = true;
        for (int i = 0; i < mList.size(); i++) {
            if(mList.get(i).nSelect_Project != 2)
                bFlag = false;
        }
        return bFlag;
    }

    /**
     * Turning the mode on marks the current row as partly selected (1), but only when nSelect is
     * in range.
     */
    public void setOpenCMD(boolean bOpenCMD){
        this.m_bOpenCMD = bOpenCMD;
        if(m_bOpenCMD && nSelect < mList.size()){
            mList.get(nSelect).nSelect_Project = 1;
        }
        notifyDataSetChanged();
    }

    /**
     * Out of range, such as nSelect 0 on an empty list, this yields a new Bean_FileBrowse_PileList
     * instead of throwing.
     */
    public Bean_FileBrowse_PileList getSelectPileList(){
        if(nSelect < mList.size()) {
            return mList.get(nSelect).getPileList();
        } else
            return new Bean_FileBrowse_PileList();
    }

    public List<Bean_FileBrowse_Project> getProjectList(){
        return mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_filebrowse_project, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.mBtnNo.setText("" + (position + 1));
        // The position is stored on the view, so the touch handler reads the row this recycled
        // view shows now.
        holder.mBtnNo.setTag(position);
        holder.mBtnNo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Acts on the press only, so one tap toggles once instead of on both down and up.
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    int position = (int) view.getTag();
                    Log.i("main", "************************  onCheckedChanged position = " + position + "                mList.nSelect_Pile[position] = " + mList.get(position).nSelect_Project);
                    setItemClickPosition(position);
                    checkCMD();
                }
                // Consumes every touch, so the CheckBox's own click toggling never runs and its
                // look comes only from nSelect_Project below.
                return true;
            }
        });

        switch(mList.get(position).nSelect_Project){
            case 0:
                holder.mBtnNo.setButtonDrawable(R.mipmap.checkbox_all_false);
                break;
            case 1:
                holder.mBtnNo.setButtonDrawable(R.mipmap.checkbox_half_true);
                break;
            case 2:
                holder.mBtnNo.setButtonDrawable(R.mipmap.checkbox_all_true);
                break;
        }
        holder.mBtnProjectName.setText(mList.get(position).getProjectInfo().getProjectName());
        // Keeps the text before the first space of the test time, although the view is then
        // hidden.
        holder.mTvData.setText(mList.get(position).getProjectInfo().getTestTime().split(" ")[0]);
        holder.mTvData.setVisibility(View.GONE);

        initBackground(position);
        return convertView;
    }

    private String getLastData(int position) {
        String data = "";
        for(int i = 0 ; i < mList.get(position).getPileList().getPileInfoList().size() ; i ++){

        }
        return data;
    }

    private void initBackground(int position) {
        holder.mTvSelectFlag.setVisibility(View.INVISIBLE);

        if(nSelect == position){
            holder.m_LL.setBackground(mContext.getResources().getDrawable(R.drawable.list_item_background_yello));
        } else {
            holder.m_LL.setBackground(mContext.getResources().getDrawable(R.drawable.list_item_background_white));
        }
    }

    class ViewHolder {
        CheckBox mBtnNo;
        TextView mBtnProjectName;
        TextView mTvData;
        TextView mTvSelectFlag;
        LinearLayout m_LL;

        public ViewHolder(View convertView) {
            mBtnNo = (CheckBox) convertView.findViewById(R.id.mTv_ProNo);
            mBtnProjectName = (TextView) convertView.findViewById(R.id.mTv_ProjectName);
            mTvData = (TextView) convertView.findViewById(R.id.tv_data);
            mTvSelectFlag = convertView.findViewById(R.id.mTv_SelectFlag);
            m_LL = convertView.findViewById(R.id.ll_spinner_item);
        }
    }
}
