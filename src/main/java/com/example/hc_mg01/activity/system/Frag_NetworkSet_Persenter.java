/*
 * Presenter for the network settings page; it only passes the view to Base_Presenter.
 */
package com.example.hc_mg01.activity.system;

import com.example.hc_mg01.base.Base_Presenter;

public class Frag_NetworkSet_Persenter extends Base_Presenter<Frag_NetworkSet_View> {
    public Frag_NetworkSet_Persenter(Frag_NetworkSet_View baseView) {
        super(baseView);
    }
}
