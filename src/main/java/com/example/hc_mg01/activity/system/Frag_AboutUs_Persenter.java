/*
 * Presenter for the about page that only passes its view to Base_Presenter.
 */
package com.example.hc_mg01.activity.system;

import com.example.hc_mg01.base.Base_Presenter;

public class Frag_AboutUs_Persenter extends Base_Presenter<Frag_AboutUs_View> {

    public Frag_AboutUs_Persenter(Frag_AboutUs_View view) {
        super(view);
    }
}
