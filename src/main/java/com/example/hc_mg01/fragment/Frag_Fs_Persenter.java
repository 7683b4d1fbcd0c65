/*
 * The presenter for Frag_Fs; it only passes the view to Base_Presenter and adds no behavior.
 */
package com.example.hc_mg01.fragment;

import com.example.hc_mg01.base.Base_Presenter;

public class Frag_Fs_Persenter extends Base_Presenter<Frag_Fs_View> {

    public Frag_Fs_Persenter(Frag_Fs_View mView) {
        super(mView);
    }
}
