/*
 * Fills a summary table, one row per Bean_Calcul_HuiZhong record: a row number starting at one,
 * the value from getHeZai, the two collect-time counters and the two displacement values. Numbers
 * pass through Utl_Format's StringFormat_01F and Format_02F. The row background separates records
 * whose getJiaZaiOrXieZai equals Constant.JIAZAI_HEZAI from all others.
 */
package com.example.hc_mg01.adapter2;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.hc_mg01.R;
import com.example.hc_mg01.bean.Bean_Calcul_HuiZhong;
import com.example.hc_mg01.constant.Constant;
import com.example.hc_mg01.util.Utl_Format;

import java.util.List;

public class Adt_HuiZhongBiao1 extends BaseAdapter {
    private Context mContext;
    private List<Bean_Calcul_HuiZhong> list;
    /**
     * Holds the holder of the row being bound and is reassigned at the start of every getView.
     */
    ViewHolder holder;

    public Adt_HuiZhongBiao1(Context context, List<Bean_Calcul_HuiZhong> list) {
        this.mContext = context;
        this.list = list;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_huizhong1, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Position 0 shows "1", so numbering starts at one.
        holder.mTvNo.setText((position + 1) + "");
        holder.mTvHeZai.setText(Utl_Format.getInstance().StringFormat_01F(list.get(position).getHeZai()));
        holder.mTvBenJiCollectTime.setText(list.get(position).getBenJiCollectTime()+"");
        holder.mTvLeiJiCollectTime.setText(list.get(position).getLeiJiCollectTime()+"");
        holder.mTvBenJiWeiYi.setText(Utl_Format.getInstance().Format_02F(list.get(position).getBenJiWeiYi()));
        holder.mTvLeiJiWeiYi.setText(Utl_Format.getInstance().Format_02F(list.get(position).getLeiJiWeiYi()));

        // TextView.setHeight takes pixels, so the number cell is 35 px high on any screen density.
        holder.mTvNo.setHeight(35);
        // Records matching Constant.JIAZAI_HEZAI get white and any other value light grey. Both
        // branches set a colour, so a recycled row never keeps its previous one.
        holder.mLayout.setBackgroundColor(list.get(position).getJiaZaiOrXieZai() == Constant.JIAZAI_HEZAI ? Color.WHITE : Color.parseColor("#DDDDDD"));

        return convertView;
    }


    class ViewHolder {

        LinearLayout mLayout;

        TextView mTvNo;
        TextView mTvHeZai;
        TextView mTvBenJiCollectTime;
        TextView mTvLeiJiCollectTime;
        TextView mTvBenJiWeiYi;
        TextView mTvLeiJiWeiYi;

        public ViewHolder(View convertView) {

            mLayout = convertView.findViewById(R.id.ll_spinner_item);

            mTvNo = (TextView) convertView.findViewById(R.id.mTvNo);
            mTvHeZai = (TextView) convertView.findViewById(R.id.mTvHeZai);
            mTvBenJiCollectTime = convertView.findViewById(R.id.mTvBenJiCollectTime);
            mTvLeiJiCollectTime = convertView.findViewById(R.id.mTvLeiJiCollectTime);
            mTvBenJiWeiYi = convertView.findViewById(R.id.mTvBenJiWeiYi);
            mTvLeiJiWeiYi = convertView.findViewById(R.id.mTvLeiJiWeiYi);

        }
    }
}
