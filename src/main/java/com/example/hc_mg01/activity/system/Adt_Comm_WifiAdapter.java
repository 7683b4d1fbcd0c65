/*
 * Feeds a list of Wi-Fi networks to a list view, one row per ClasWifiInfo showing its name, a
 * signal icon and a connection label. Rows reuse inflated views through a ViewHolder stored in the
 * view tag. The label comes from comparing the device's current SSID with the row name. For the
 * highlighted row, the label can be replaced by a status string the caller sets. The highlighted
 * row gets a pressed background while the others alternate grey and white. The three setters
 * redraw through notifyDataSetChanged; clearList does not.
 */
package com.example.hc_mg01.activity.system;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.hc_mg01.R;
import com.example.hc_mg01.base.Base_App;
import com.example.hc_mg01.update.ClasWifiInfo;
import com.example.hc_mg01.util.Utl_WiFiManager;

import java.util.List;

public class Adt_Comm_WifiAdapter extends BaseAdapter {

    public static final int File = 0;//文件
    /**
     * Holds whichever row holder getView handled last; it is reassigned on every call.
     */
    ViewHolder holder;
    private Context mContext;
    List<ClasWifiInfo> mWifiList;
    /**
     * Row index drawn as selected; it defaults to 0, so the first row is highlighted until it is
     * set.
     */
    private int m_nWifiPosition = 0;

    /**
     * Status text shown in place of the connected label, only on the selected row and only when
     * that row's name equals m_strConnWifiName.
     */
    private String m_strWifiStatus = "";
    private String m_strConnWifiName = "";

    public Adt_Comm_WifiAdapter(Context context, List<ClasWifiInfo> list) {
        this.mContext = context;
        this.mWifiList = list;
    }

    /**
     * The adapter keeps the caller's list reference, so later edits to that list appear after the
     * next redraw.
     */
    public void setwifiList(List<ClasWifiInfo> list) {
        this.mWifiList = list;
        notifyDataSetChanged();
    }

    public void setnWifiPosition(int nPosition){
        m_nWifiPosition = nPosition;
        notifyDataSetChanged();
    }

    public void setstrWifiStatus(String strStatus,String strWifiName){
        m_strWifiStatus = strStatus;
        m_strConnWifiName = strWifiName;
        notifyDataSetChanged();
    }

    /**
     * 清空列表
     */
    public void clearList() {
        // Empties the shared list in place without notifying, so the caller must trigger a redraw.
        if (mWifiList != null) {
            mWifiList.clear();
        }
    }

    public List<ClasWifiInfo> getData() {
        return mWifiList;
    }

    @Override
    public int getCount() {
        // mWifiList must not be null here; an empty list shows no rows.
        return mWifiList.size();
    }

    @Override
    public Object getItem(int position) {
        return mWifiList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        if (convertView == null) {
            //初始化视图
            view = View.inflate(mContext, R.layout.dlg_item_comm_wificon, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        ClasWifiInfo mWifiInfo = mWifiList.get(position);

        holder.mTvWifiName.setText(mWifiInfo.mStrWifiName);
        //-50到0为满格
        int resourceID;
        // Levels are bucketed as 0 to -50 for wifi3, -51 to -70 for wifi2 and -71 to -80 for
        // wifi1. Anything weaker, or any positive value, gets wifi0. For example, -65 picks wifi2.
        if (mWifiInfo.m_nWifiLevel <= 0 && mWifiInfo.m_nWifiLevel >= -50) {
            resourceID = R.mipmap.wifi3;
        } else if (mWifiInfo.m_nWifiLevel < -50 && mWifiInfo.m_nWifiLevel >= -70) {
            resourceID = R.mipmap.wifi2;
        } else if (mWifiInfo.m_nWifiLevel < -70 && mWifiInfo.m_nWifiLevel >= -80) {
            resourceID = R.mipmap.wifi1;
        } else if (mWifiInfo.m_nWifiLevel < -80 && mWifiInfo.m_nWifiLevel >= -100) {
            resourceID = R.mipmap.wifi0;
        } else {
            resourceID = R.mipmap.wifi0;
        }
        holder.mIvWifiStart.setImageResource(resourceID);
        // Android reports the current SSID in double quotes, so the quoted name must match it
        // whole. A status of 0 always gives not connected.
        if (Utl_WiFiManager.getInstance().getSSID(mContext).equals("\"" + mWifiInfo.mStrWifiName + "\"")
                && Utl_WiFiManager.getInstance().getWifiStatus() != 0) {
            holder.mTvWifiFlag.setText(Base_App.getInstance().getResourcesString(R.string.已连接));
        } else {
            holder.mTvWifiFlag.setText(Base_App.getInstance().getResourcesString(R.string.未连接));
        }
        //配置显示状态颜色 灰色  白色 交叉显示
        if (m_nWifiPosition == position) {
            // Example: if row 2 is selected and its name matches m_strConnWifiName, the label
            // shows m_strWifiStatus. If the names differ, the connected or not-connected label
            // stays.
            if(m_strConnWifiName.equals(mWifiInfo.mStrWifiName)){
                holder.mTvWifiFlag.setText(""+m_strWifiStatus);
            }
            //选中项的背景
            holder.mBackGround.setBackground(mContext.getResources().getDrawable(R.drawable.list_item_press_back));
        } else {
            if (position % 2 == 0) {
                //灰色
                holder.mBackGround.setBackgroundColor(Color.parseColor("#F4F4F4"));
            } else {
                //白色
                holder.mBackGround.setBackgroundColor(Color.WHITE);
            }
        }

        return view;
    }

    class ViewHolder {
        TextView mTvWifiName;
        TextView mTvWifiFlag;
        ImageView mIvWifiStart;
        LinearLayout mBackGround;

        public ViewHolder(View view) {
            mTvWifiName = (TextView) view.findViewById(R.id.tv_wifiName);
            mTvWifiFlag = (TextView) view.findViewById(R.id.tv_content_flag);
            mIvWifiStart = (ImageView) view.findViewById(R.id.wifi_state);
            mBackGround = (LinearLayout) view.findViewById(R.id.ll_item_datast);
        }
    }

}
