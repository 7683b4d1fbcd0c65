/*
 * Presenter typed to Act_CollectParSet_View from the collect package; its constructor passes the
 * view straight to Base_Presenter.
 */
package com.example.hc_mg01.activity.collect_2;

import com.example.hc_mg01.activity.collect.Act_CollectParSet_View;
import com.example.hc_mg01.base.Base_Presenter;

public class Act_CollectParSet_Persenter2 extends Base_Presenter<Act_CollectParSet_View>
{
    private int m_nProgress;//收集进度

    public Act_CollectParSet_Persenter2(Act_CollectParSet_View view)
    {
        super(view);
    }
}
