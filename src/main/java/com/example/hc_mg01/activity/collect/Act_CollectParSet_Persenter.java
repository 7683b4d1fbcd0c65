/*
 * Presenter for the parameter screen that only passes its view to Base_Presenter.
 */
package com.example.hc_mg01.activity.collect;

import com.example.hc_mg01.base.Base_Presenter;

public class Act_CollectParSet_Persenter  extends Base_Presenter<Act_CollectParSet_View> {
    private int m_nProgress;


    public Act_CollectParSet_Persenter(Act_CollectParSet_View view) {
        super(view);
    }

}
