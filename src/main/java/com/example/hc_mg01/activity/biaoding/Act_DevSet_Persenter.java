/*
 * Presenter for Act_DevSet_View that adds nothing beyond passing its view to Base_Presenter.
 */
package com.example.hc_mg01.activity.biaoding;

import com.example.hc_mg01.base.Base_Presenter;

public class Act_DevSet_Persenter extends Base_Presenter<Act_DevSet_View> {
    public Act_DevSet_Persenter(Act_DevSet_View view) {
        super(view);
    }
}
