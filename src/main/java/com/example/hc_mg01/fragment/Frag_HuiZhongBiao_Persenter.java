/*
 * The presenter for Frag_HuiZhongBiao; it only passes the view to Base_Presenter and adds no
 * behavior.
 */
package com.example.hc_mg01.fragment;

import com.example.hc_mg01.base.Base_Presenter;

public class Frag_HuiZhongBiao_Persenter extends Base_Presenter<Frag_HuiZhongBiao_View> {
    public Frag_HuiZhongBiao_Persenter(Frag_HuiZhongBiao_View mView) {
        super(mView);
    }

}
