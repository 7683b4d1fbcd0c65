/*
 * A fragment that shows one curve: both initVariables and refreshView pass
 * Cal_QuXianData.CalFsData() to viewCurve, so each refresh recomputes the data. The layout is
 * frag_quxian_qs, and its presenter is Frag_Fs_Persenter.
 */
package com.example.hc_mg01.fragment;

import butterknife.BindView;

import com.example.hc_mg01.R;
import com.example.hc_mg01.base.Base_Fragment;
import com.example.hc_mg01.calculate.Cal_QuXianData;
import com.example.hc_mg01.view.View_Curve2;

public class Frag_Fs extends Base_Fragment<Frag_Fs_View, Frag_Fs_Persenter> implements Frag_Fs_View {

    @BindView(R.id.view_Curve)
    View_Curve2 viewCurve;

    @Override
    public void initViews() {
    }

    @Override
    public void initVariables() {
        refreshView();
    }

    @Override
    public void attachView() {
    }

    @Override
    public void detachView() {
    }

    /**
     * Requires viewCurve to be bound, so it must run after view binding and before unbind.
     */
    @Override
    public void refreshView() {
        viewCurve.setCurveData(Cal_QuXianData.CalFsData());
    }

    @Override
    protected int getContentLayout() {
        return R.layout.frag_quxian_qs;
    }

    @Override
    protected Frag_Fs_Persenter createPresenter() {
        return new Frag_Fs_Persenter(this);
    }

}
