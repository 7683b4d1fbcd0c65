/*
 * A fragment that shows a summary table whose adapter, column visibility and header texts depend
 * on which Cal_GuiFan predicate holds. initVariables and refreshView both call calHuiZhong, which
 * rebuilds the adapter from Cal_TableListData and scrolls to the last row. The layout is
 * frag_huizhong, and its presenter is Frag_HuiZhongBiao_Persenter.
 */
package com.example.hc_mg01.fragment;

import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.hc_mg01.R;
import com.example.hc_mg01.adapter2.Adt_HuiZhongBiao1;
import com.example.hc_mg01.adapter2.Adt_HuiZhongBiao2;
import com.example.hc_mg01.base.Base_Fragment;
import com.example.hc_mg01.calculate.Cal_GuiFan;
import com.example.hc_mg01.calculate.Cal_QuXianData;
import com.example.hc_mg01.calculate.Cal_TableListData;
import com.example.hc_mg01.view.View_ListView;

public class Frag_HuiZhongBiao extends Base_Fragment<Frag_HuiZhongBiao_View, Frag_HuiZhongBiao_Persenter> implements Frag_HuiZhongBiao_View {

    @BindView(R.id.mList_Data)
    View_ListView mListData;
    @BindView(R.id.mTv_Unit)
    TextView mTv_Unit;

    @BindView(R.id.mTvXunHuan)
    TextView mTvXunHuan;
    @BindView(R.id.mTvJiaHe)
    TextView mTvJiaHe;
    @BindView(R.id.mTvChengJiang)
    TextView mTvChengJiang;
    @BindView(R.id.mLineXunHuan)
    View mLineXunHuan;
    @BindView(R.id.mLineJiaHe)
    View mLineJiaHe;
    @BindView(R.id.layout_sec1)
    LinearLayout layout_sec1;
    @BindView(R.id.layout_sec2)
    LinearLayout layout_sec2;
    @BindView(R.id.layout_sec3)
    LinearLayout layout_sec3;
    /**
     * Holds the adapter from the last calHuiZhong; it is reused for the scroll when neither branch
     * runs.
     */
    private BaseAdapter adapter;

    @Override
    public void initViews() {
    }

    @Override
    public void initVariables() {
        calHuiZhong();
    }
    /**
     * Recomputes the table before running the base refresh.
     */
    @Override
    public void refreshView() {
        calHuiZhong();
        super.refreshView();
    }

    @Override
    public void attachView() {
    }

    @Override
    public void detachView() {
    }

    /**
     * When isMaoGanDuoXunHuan() holds, it uses Adt_HuiZhongBiao2 over
     * getHuiZhongList_TuChengMaoGanJiBen() and shows mTvXunHuan, mTvJiaHe and their lines.
     * Otherwise, when isMaoGanDanXunHuan() holds, it uses Adt_HuiZhongBiao1 over getHuiZhongList()
     * and hides them. Both branches show only layout_sec1.
     */
    public void calHuiZhong() {
        Log.i("main", "**************" + " calHuiZhong ");
        if(Cal_GuiFan.isMaoGanDuoXunHuan()){

            // The computed unit title is replaced by the later setText in this branch, so the
            // header ends with the R.string.拉力kn text.
            mTv_Unit.setText(Cal_QuXianData.CalHuiZhongTitleUnit());
            adapter = new Adt_HuiZhongBiao2(mContext, Cal_TableListData.getHuiZhongList_TuChengMaoGanJiBen());
            mListData.setAdapter(adapter);
            layout_sec1.setVisibility(View.VISIBLE);
            layout_sec2.setVisibility(View.GONE);
            layout_sec3.setVisibility(View.GONE);


            mTvXunHuan.setVisibility(View.VISIBLE);
            mTvJiaHe.setVisibility(View.VISIBLE);
            mLineXunHuan.setVisibility(View.VISIBLE);
            mLineJiaHe.setVisibility(View.VISIBLE);
            mTvChengJiang.setText(getString(R.string.位移mm));
            mTv_Unit.setText(getString(R.string.拉力kn));
        }else if(Cal_GuiFan.isMaoGanDanXunHuan()){
            mTv_Unit.setText(Cal_QuXianData.CalHuiZhongTitleUnit());
            adapter = new Adt_HuiZhongBiao1(mContext, Cal_TableListData.getHuiZhongList());
            mListData.setAdapter(adapter);
            layout_sec1.setVisibility(View.VISIBLE);
            layout_sec2.setVisibility(View.GONE);
            layout_sec3.setVisibility(View.GONE);
            mTvXunHuan.setVisibility(View.GONE);
            mTvJiaHe.setVisibility(View.GONE);
            mLineXunHuan.setVisibility(View.GONE);
            mLineJiaHe.setVisibility(View.GONE);
            mTvChengJiang.setText(getString(R.string.位移mm));
            mTv_Unit.setText(getString(R.string.拉力kn));
        }
        // If neither predicate matched, the adapter from the previous call is used, and on the
        // first call it is null, so getCount throws. With zero rows the selection index is -1.
        mListData.setSelection(adapter.getCount()-1);
    }


    @Override
    protected int getContentLayout() {
        return R.layout.frag_huizhong;
    }

    @Override
    protected Frag_HuiZhongBiao_Persenter createPresenter() {
        return new Frag_HuiZhongBiao_Persenter(this);
    }

}
