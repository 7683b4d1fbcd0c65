/*
 * Shows a list of rows taken from Cal_TableListData.getYuanShiList() under a row of header text
 * views, and scrolls to the last row. initVariables builds everything from scratch, and
 * refreshView calls it before the base refresh so the whole table is rebuilt each time. Whether
 * mEtWeiYi2 and mEt_WeiYiAvg appear depends on comparing the second index stored in Bean_Pile with
 * the size of the TiaoPing list.
 */
package com.example.hc_mg01.fragment;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.hc_mg01.R;
import com.example.hc_mg01.adapter2.Adt_YuanShiJiLvBiao;
import com.example.hc_mg01.base.Base_Fragment;
import com.example.hc_mg01.bean.Bean_Pile;
import com.example.hc_mg01.calculate.Cal_TableListData;
import com.example.hc_mg01.data_cgq.Manager_CGQData;
import com.example.hc_mg01.view.View_ListView;

public class Frag_YuanShiJiLvBiao extends Base_Fragment<Frag_YuanShiJiLvBiao_View, Frag_YuanShiJiLvBiao_Persenter> implements Frag_YuanShiJiLvBiao_View {


    View_ListView mListData;
    TextView mEtWeiYi1;
    TextView mEtWeiYi2;
    TextView mEt_LiLunHeZai;
    TextView mEt_ShiCeHeZai;
    TextView mEt_WeiYiAvg;

    @Override
    protected int getContentLayout() {
        return R.layout.frag_yuanshi;
    }

    @Override
    protected Frag_YuanShiJiLvBiao_Persenter createPresenter() {
        return new Frag_YuanShiJiLvBiao_Persenter(this);
    }


    /**
     * Kept as a field so the scroll at the end of initVariables can read its row count.
     */
    private BaseAdapter adapter;

    @Override
    public void initViews() {

    }

    @Override
    public void initVariables() {
        // A new adapter over a newly fetched list is made on every call, which is what lets
        // refreshView redraw the table.
        adapter = new Adt_YuanShiJiLvBiao(getContext(), Cal_TableListData.getYuanShiList());
        mListData.setAdapter(adapter);
        // Hidden when the stored second index equals the list size; for example, with three
        // entries an index of 3 hides it and an index of 1 shows it.
        mEtWeiYi2.setVisibility(Bean_Pile.getInstance().getnWeiYiCGQNidx2() == Manager_CGQData.getInstance().getTiaoPingList().size() ?
                View.GONE : View.VISIBLE);
        // Same test written the other way round, so mEt_WeiYiAvg is always shown or hidden
        // together with mEtWeiYi2.
        mEt_WeiYiAvg.setVisibility(Bean_Pile.getInstance().getnWeiYiCGQNidx2() != Manager_CGQData.getInstance().getTiaoPingList().size() ?
                View.VISIBLE : View.GONE);
        mEt_LiLunHeZai.setText(getString(R.string.理论拉力));



        mEt_ShiCeHeZai.setText(getString(R.string.实测拉力));
        // 滑动到listView最后
        mListData.setSelection(adapter.getCount() - 1);

    }

    @Override
    public void refreshView() {
        // Rebuilds the adapter and headers before the base class refresh runs.
        initVariables();
        super.refreshView();
    }

    @Override
    public void attachView() {

    }

    @Override
    public void detachView() {

    }
}
