/*
 * A list adapter that draws one row per Bean_Calcul_YuanShi. Each row has a header cell with the
 * row's HeZai value and a nested list of its readings, and each reading shows its Yali value,
 * record time, collect interval, average and two Weiyi values. Long-pressing either Weiyi cell
 * goes through onLongClick to updateData, which opens an edit dialog. The dialog writes the new
 * number into the same list entry, recomputes the average, refreshes the list and saves through
 * Manager_DB. The list given to the constructor is kept as is, so edits made here change the
 * caller's list.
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
import com.example.hc_mg01.bean.Bean_Calcul_YuanShi;
import com.example.hc_mg01.bean.Bean_Pile;
import com.example.hc_mg01.constant.Constant;
import com.example.hc_mg01.data_cgq.Manager_CGQData;
import com.example.hc_mg01.dialog.Dlg_EditText;
import com.example.hc_mg01.manager.Manager_DB;
import com.example.hc_mg01.util.Utl_Format;
import com.example.hc_mg01.util.Utl_Toast;

import java.util.Date;
import java.util.List;

public class Adt_YuanShiJiLvBiao extends BaseAdapter implements View.OnLongClickListener
{
    /**
     * The caller's list: getView reads it and updateData changes its entries in place.
     */
    private List<Bean_Calcul_YuanShi> list;
    private Context mContext;
    private boolean isUpdateData = false;
    /**
     * onLongClickViewNidx records which Weiyi cell was pressed: 0 for the first, 1 for the second.
     * onLongClick sets it and hands it to updateData.
     */
    private int onLongClickItemPosition,onLongClickViewNidx;
    /**
     * Text of the pressed cell at the moment of the long press.
     */
    private String onLongClickViewValues;
    public Adt_YuanShiJiLvBiao(Context cnt, List<Bean_Calcul_YuanShi> list)
    {
        this.mContext = cnt;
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

    /**
     * Shared across getView calls and reassigned on each one, so it only points at the right row
     * during a single call.
     */
    ViewHolder holder;
    /**
     * One bordered background, given to the header cell and to every inner cell.
     */
    int backgroundRes = R.drawable.textview_biankuang_ffffff;
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // A new row is inflated and its ViewHolder made only when no recycled view is offered;
        // otherwise the holder comes back from the view's tag.
        if (convertView == null)
        {
            convertView = View.inflate(mContext, R.layout.include_titlebar_yuanshijilvbiao1,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder)convertView.getTag();
        }

        Bean_Calcul_YuanShi info = list.get(position);

        // Set on every call, recycled view or not, so each row starts white.
        holder.mLayout.setBackgroundColor(android.graphics.Color.WHITE);
        holder.mEt_LiLunHeZai.setText(Utl_Format.getInstance().StringFormat_01F(info.getHeZai()));
        // The header colour follows the row's first reading, so each row's reading list must have
        // at least one entry. Blue means XIEZAI_HEZAI, black means anything else.
        holder.mEt_LiLunHeZai.setTextColor(info.getList().get(0).getJiaZaiOrXieZai() == Constant.XIEZAI_HEZAI ? Color.parseColor("#4662D9") : Color.parseColor("#000000"));
        // Inner rows are rebuilt from scratch each time; without this, a recycled row would still
        // show the readings of the position it last held.
        holder.mLayList.removeAllViews();
        for (int i = 0; i < list.get(position).getList().size(); i++)
        {
            View itemView = View.inflate(mContext,R.layout.include_titlebar_yuanshijilvbiao2,null);
            TextView mEt_ShiCeHeZai = itemView.findViewById(R.id.mEt_ShiCeHeZai);
            TextView mEt_JiLuTime = itemView.findViewById(R.id.mEt_JiLuTime);
            TextView mEt_ShiJiJianGe = itemView.findViewById(R.id.mEt_ShiJiJianGe);
            TextView mEt_WeiYiAvg = itemView.findViewById(R.id.mEt_WeiYiAvg);
            TextView mEt_WeiYi1 = itemView.findViewById(R.id.mEt_WeiYi1);
            TextView mEt_WeiYi2 = itemView.findViewById(R.id.mEt_WeiYi2);
            float yali = info.getList().get(i).getYali();
            // Yali values below -1000 are shown as "--" instead of a number.
            mEt_ShiCeHeZai.setText(yali < -1000 ? "--" : Utl_Format.getInstance().StringFormat_01F(info.getList().get(i).getYali()));
            // The record time is read as epoch milliseconds and shown as month-day hour:minute.
            mEt_JiLuTime.setText(Utl_Format.getInstance().getDateFormat_MMdd_HHmm().format(new Date(info.getList().get(i).getRecordTime())));
            mEt_ShiJiJianGe.setText(info.getList().get(i).getCollectInterval() + "");
            mEt_WeiYiAvg.setText(Utl_Format.getInstance().Format_02F(info.getList().get(i).getWeiYiAvg()));
            String weyi1 = "--",weyi2 = "--";
            // A Weiyi value shows with two decimals only when it is above -8888; -8888 itself or
            // anything lower shows "--".
            if (info.getList().get(i).getWeiyi() > -8888)
            {
                weyi1 = Utl_Format.getInstance().Format_02F(info.getList().get(i).getWeiyi());
            }
            if (info.getList().get(i).getWeiyi2() > -8888)
            {
                weyi2 = Utl_Format.getInstance().Format_02F(info.getList().get(i).getWeiyi2());
            }
            mEt_WeiYi1.setText(weyi1);
            mEt_WeiYi2.setText(weyi2);

            // The tag holds "row,reading", for example "3,1" for row 3, reading 1, and updateData
            // splits it back into both indexes.
            mEt_WeiYi1.setTag(position+","+i);
            mEt_WeiYi2.setTag(position+","+i);
            mEt_WeiYi1.setOnLongClickListener(this);
            mEt_WeiYi2.setOnLongClickListener(this);

            //位移cgq不存在时, 隐藏位移1
            if (Bean_Pile.getInstance().getnWeiYiCGQNidx() == Manager_CGQData.getInstance().getTiaoPingList().size())
            {
                // Weiyi 1 is hidden when the first sensor index equals the size of TiaoPingList,
                // that is, when it points one past the list's last entry.
                mEt_WeiYi1.setVisibility(View.GONE);
            }
            else
            {
                mEt_WeiYi1.setVisibility(View.VISIBLE);
            }
            //位移2cgq不存在时, 隐藏位移2
            if (Bean_Pile.getInstance().getnWeiYiCGQNidx2() == Manager_CGQData.getInstance().getTiaoPingList().size())
            {
                mEt_WeiYi2.setVisibility(View.GONE);
            }
            else
            {
                mEt_WeiYi2.setVisibility(View.VISIBLE);
            }
            //位移2cgq不存在时, 隐藏位移平均
            if (Bean_Pile.getInstance().getnWeiYiCGQNidx2() == Manager_CGQData.getInstance().getTiaoPingList().size())
            {
                // The average column follows the second sensor index, not the first, so it hides
                // whenever Weiyi 2 hides.
                mEt_WeiYiAvg.setVisibility(View.GONE);
            }
            else
            {
                mEt_WeiYiAvg.setVisibility(View.VISIBLE);
            }
            // Each reading gets its own colour by the same XIEZAI_HEZAI test as the header.
            mEt_ShiCeHeZai.setTextColor(info.getList().get(i).getJiaZaiOrXieZai() == Constant.XIEZAI_HEZAI ? Color.parseColor("#4662D9") : Color.parseColor("#000000"));
            mEt_JiLuTime.setTextColor(info.getList().get(i).getJiaZaiOrXieZai() == Constant.XIEZAI_HEZAI ? Color.parseColor("#4662D9") : Color.parseColor("#000000"));
            mEt_ShiJiJianGe.setTextColor(info.getList().get(i).getJiaZaiOrXieZai() == Constant.XIEZAI_HEZAI ? Color.parseColor("#4662D9") : Color.parseColor("#000000"));
            mEt_WeiYiAvg.setTextColor(info.getList().get(i).getJiaZaiOrXieZai() == Constant.XIEZAI_HEZAI ? Color.parseColor("#4662D9") : Color.parseColor("#000000"));
            mEt_WeiYi1.setTextColor(info.getList().get(i).getJiaZaiOrXieZai() == Constant.XIEZAI_HEZAI ? Color.parseColor("#4662D9") : Color.parseColor("#000000"));
            mEt_WeiYi2.setTextColor(info.getList().get(i).getJiaZaiOrXieZai() == Constant.XIEZAI_HEZAI ? Color.parseColor("#4662D9") : Color.parseColor("#000000"));

            holder.mEt_LiLunHeZai.setBackgroundResource(backgroundRes);
            mEt_ShiCeHeZai.setBackgroundResource(backgroundRes);
            mEt_JiLuTime.setBackgroundResource(backgroundRes);
            mEt_ShiJiJianGe.setBackgroundResource(backgroundRes);
            mEt_WeiYiAvg.setBackgroundResource(backgroundRes);
            mEt_WeiYi1.setBackgroundResource(backgroundRes);
            mEt_WeiYi2.setBackgroundResource(backgroundRes);

            holder.mLayList.addView(itemView);
        }
        return convertView;
    }

    @Override
    public boolean onLongClick(View v)
    {
        // Stored before the dialog opens, so the text as it was at the press is kept.
        onLongClickViewValues = ((TextView)v).getText().toString();

        switch (v.getId())
        {
            case R.id.mEt_WeiYi1:
                onLongClickViewNidx = 0;
                break;
            case R.id.mEt_WeiYi2:
                onLongClickViewNidx = 1;
                break;
        }

        // The cell's current text, which may be "--", becomes the dialog's starting value.
        updateData((String)v.getTag(),onLongClickViewNidx,((TextView)v).getText().toString());
        // Returning false reports the long click as not consumed.
        return false;
    }


    /***
     * 修改数据库数据
     * @param dbValues
     */
    public void updateData(String strPosition, int nNidx,String dbValues)
    {
        // The dialog title is the Weiyi label followed by 1 or 2 (nNidx + 1).
        Dlg_EditText.showDlg(mContext, mContext.getString(R.string.位移) + (nNidx+1), "", dbValues, new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                String values = Dlg_EditText.getEditTextString();
                // Empty input gets a toast and returns without closing the dialog, so the user can
                // try again.
                if (values.length() == 0)
                {
                    Utl_Toast.showToast(mContext, mContext.getString(R.string.输入有误));
                    return;
                }
                // Splits the "row,reading" tag written in getView back into two indexes.
                int position = Integer.valueOf(strPosition.split(",")[0]);
                int n = Integer.valueOf(strPosition.split(",")[1]);
                if (nNidx == 0)
                {
                    list.get(position).getList().get(n).setWeiyi(Float.valueOf(values));
                }
                else if (nNidx == 1)
                {
                    list.get(position).getList().get(n).setWeiyi2(Float.valueOf(values));
                }
                // When both sensor indices are below the TiaoPingList size, the average is the
                // mean of the two Weiyi values: 1.20 and 1.40 give 1.30. Otherwise the average is
                // just the value entered.
                if (Bean_Pile.getInstance().getnWeiYiCGQNidx() < Manager_CGQData.getInstance().getTiaoPingList().size() && Bean_Pile.getInstance().getnWeiYiCGQNidx2() < Manager_CGQData.getInstance().getTiaoPingList().size())
                {
                    float nSum = list.get(position).getList().get(n).getWeiyi() + list.get(position).getList().get(n).getWeiyi2();
                    list.get(position).getList().get(n).setWeiYiAvg(nSum / 2);
                }
                else
                {
                    list.get(position).getList().get(n).setWeiYiAvg(Float.valueOf(values));
                }

                Dlg_EditText.closeDLg();

                // The list is refreshed first so the new numbers show; then the whole data set is
                // saved to Constant.File_MG.
                notifyDataSetChanged();
                Manager_DB.getInstance().save(Constant.File_MG);
            }
        });
    }


    /**
     * Caches only the header views; each inner reading view is looked up fresh every time it is
     * inflated.
     */
    class ViewHolder
    {
        LinearLayout mLayout;
        TextView mEt_LiLunHeZai;
        LinearLayout mLayList;
        public ViewHolder(View view)
        {
            /***********************头部布局****************************/
            mLayout = (LinearLayout)view.findViewById(R.id.ll_spinner_item);
            mEt_LiLunHeZai = view.findViewById(R.id.mEt_LiLunHeZai);

            mLayList = view.findViewById(R.id.mLayList);
        }
    }
}
