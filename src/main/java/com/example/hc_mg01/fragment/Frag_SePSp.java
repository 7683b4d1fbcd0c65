/*
 * Screen that shows one computed curve. The base fragment takes the layout id and presenter from
 * here, and initVariables draws the curve through refreshView, which hands freshly calculated data
 * to the bound curve view.
 */
package com.example.hc_mg01.fragment;

import com.example.hc_mg01.R;
import com.example.hc_mg01.base.Base_Fragment;
import com.example.hc_mg01.calculate.Cal_QuXianData;
import com.example.hc_mg01.view.View_Curve2;

public class Frag_SePSp extends Base_Fragment<Frag_SePSp_View, Frag_SePSp_Persenter> implements Frag_SePSp_View {

    View_Curve2 viewCurve;

    @Override
    protected int getContentLayout() {
        return R.layout.frag_quxian_qs;
    }

    @Override
    protected Frag_SePSp_Persenter createPresenter() {
        return new Frag_SePSp_Persenter(this);
    }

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

    @Override
    public void refreshView() {
        // viewCurve is only set once the binder has run, so this must not be called before binding
        // or after unbind.
        viewCurve.setCurveData(Cal_QuXianData.CalSePSpData());
    }


}
