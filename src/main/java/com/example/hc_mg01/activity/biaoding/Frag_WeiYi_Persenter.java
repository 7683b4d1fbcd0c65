/*
 * Presenter for Frag_WeiYi that only hands the view to Base_Presenter.
 */
package com.example.hc_mg01.activity.biaoding;

import com.example.hc_mg01.base.Base_Presenter;

public class Frag_WeiYi_Persenter extends Base_Presenter<Frag_WeiYi_View> {
    public Frag_WeiYi_Persenter(Frag_WeiYi_View view) {
        super(view);
    }
}
