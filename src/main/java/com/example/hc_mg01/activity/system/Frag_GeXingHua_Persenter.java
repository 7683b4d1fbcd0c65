/*
 * Presenter for the GeXingHua view that only hands the view to Base_Presenter and adds no
 * behaviour.
 */
package com.example.hc_mg01.activity.system;

import com.example.hc_mg01.base.Base_Presenter;

public class Frag_GeXingHua_Persenter  extends Base_Presenter<Frag_GeXingHua_View> {
    public Frag_GeXingHua_Persenter(Frag_GeXingHua_View baseView) {
        super(baseView);
    }
}
