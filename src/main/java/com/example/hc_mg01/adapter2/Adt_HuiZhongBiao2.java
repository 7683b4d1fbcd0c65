/*
 * Fills a grouped summary list in which each outer row holds one
 * Bean_Calcul_HuiZhong_TuChengMaoGanJiBen and expands the records of its getList() into sub-rows
 * built during each bind. Each sub-row shows the value from getHeZai, the collect times, the
 * displacements, and getHeZai as a percentage of Bean_Pile's getMaxHeZai. A 1-pixel grey line
 * separates neighbouring sub-rows. The outer row gets a cycle label chosen by position and a
 * background that alternates with the cycle number.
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
import com.example.hc_mg01.bean.Bean_Calcul_HuiZhong_TuChengMaoGanJiBen;
import com.example.hc_mg01.bean.Bean_Pile;
import com.example.hc_mg01.util.Utl_Format;

import java.util.List;

public class Adt_HuiZhongBiao2 extends BaseAdapter {
    private Context mContext;
    private List<Bean_Calcul_HuiZhong_TuChengMaoGanJiBen> list;
    ViewHolder holder;

    public Adt_HuiZhongBiao2(Context context, List<Bean_Calcul_HuiZhong_TuChengMaoGanJiBen> list) {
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
            convertView = View.inflate(mContext, R.layout.item_huizhong2, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A recycled row still holds the previous group's sub-rows and lines, so they are cleared
        // before rebuilding.
        holder.mLayList.removeAllViews();

        for(int i = 0 ; i < list.get(position).getList().size() ; i ++){
            View view = View.inflate(mContext, R.layout.item_huizhong2_item, null);

            TextView mTvHeZai = view.findViewById(R.id.mTvHeZai);
            TextView mTvBenJiCollectTime = view.findViewById(R.id.mTvBenJiCollectTime);
            TextView mTvLeiJiCollectTime = view.findViewById(R.id.mTvLeiJiCollectTime);
            TextView mTvBenJiWeiYi = view.findViewById(R.id.mTvBenJiWeiYi);
            TextView mTvLeiJiWeiYi = view.findViewById(R.id.mTvLeiJiWeiYi);
            TextView mTvJiaHe = view.findViewById(R.id.mTvJiaHe);

            holder.mLayList.addView(view);

            mTvHeZai.setText(Utl_Format.getInstance().StringFormat_01F(list.get(position).getList().get(i).getHeZai()));
            mTvBenJiCollectTime.setText(list.get(position).getList().get(i).getBenJiCollectTime()+"");
            mTvLeiJiCollectTime.setText(list.get(position).getList().get(i).getLeiJiCollectTime()+"");
            mTvBenJiWeiYi.setText(Utl_Format.getInstance().Format_02F(list.get(position).getList().get(i).getBenJiWeiYi()));
            mTvLeiJiWeiYi.setText(Utl_Format.getInstance().Format_02F(list.get(position).getList().get(i).getLeiJiWeiYi()));
            // Shows the record's value as a percentage of getMaxHeZai from the Bean_Pile
            // singleton. The int cast truncates toward zero, so a ratio that gives 74.9 shows "74
            // %".
            mTvJiaHe.setText((int)(list.get(position).getList().get(i).getHeZai() / Bean_Pile.getInstance().getMaxHeZai() * 100) + " %");


            // A line goes only between sub-rows, so a group of three records gets two lines and a
            // group of one gets none.
            if(i != list.get(position).getList().size() - 1){
                View mLine = new View(mContext);//画一根线
                mLine.setBackgroundColor(Color.parseColor("#727272"));
                // The line is added before its params are read because a new View has none until
                // LinearLayout.addView assigns default LinearLayout.LayoutParams, which the cast
                // below depends on.
                holder.mLayList.addView(mLine);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLine.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = 1;
                layoutParams.setMargins(0, 0, 1, 1);
                mLine.setLayoutParams(layoutParams);
            }

        }

        // The first row shows "---", the second the R.string.初始荷载1 text, and later rows the
        // getCurXunHuan number between the R.string.第 and R.string.循环 strings.
        if(position == 0){
            holder.mTvXunHuan.setText("---");
        } else if(position == 1) {
            holder.mTvXunHuan.setText(mContext.getString(R.string.初始荷载1));
        } else {
            holder.mTvXunHuan.setText(mContext.getString(R.string.第) + list.get(position).getCurXunHuan() + mContext.getString(R.string.循环));
        }
        holder.mTvNo.setText((position + 1) + " ");
        // Even cycle numbers get light grey and odd ones white, so rows of one cycle share a
        // colour and adjacent cycles differ.
        holder.mLayout.setBackgroundColor(list.get(position).getCurXunHuan() % 2 == 0 ? Color.parseColor("#DDDDDD") : Color.WHITE);

        return convertView;
    }


    class ViewHolder {

        LinearLayout mLayout;
        LinearLayout mLayList;

        TextView mTvXunHuan;
        TextView mTvNo;


        public ViewHolder(View convertView) {
            mLayout = convertView.findViewById(R.id.ll_spinner_item);
            mLayList = convertView.findViewById(R.id.mLayList);

            mTvXunHuan = (TextView) convertView.findViewById(R.id.mTvXunHuan);
            mTvNo = (TextView) convertView.findViewById(R.id.mTvNo);
        }
    }
}
