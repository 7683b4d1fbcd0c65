/*
 * Presenter for Frag_YaLi that just passes the view to Base_Presenter.
 */
package com.example.hc_mg01.activity.biaoding;

import com.example.hc_mg01.base.Base_Presenter;

public class Frag_YaLi_Persenter extends Base_Presenter<Frag_YaLi_View> {
    public Frag_YaLi_Persenter(Frag_YaLi_View view) {
        super(view);
    }
}
