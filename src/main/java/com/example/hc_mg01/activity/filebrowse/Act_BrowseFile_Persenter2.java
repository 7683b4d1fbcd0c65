/*
 * Presenter for a browse screen that turns a tab index into a newly built fragment; it holds no
 * state of its own.
 */
package com.example.hc_mg01.activity.filebrowse;

import com.example.hc_mg01.base.Base_Fragment;
import com.example.hc_mg01.base.Base_Presenter;
import com.example.hc_mg01.fragment.Frag_Fs;
import com.example.hc_mg01.fragment.Frag_HuiZhongBiao;
import com.example.hc_mg01.fragment.Frag_SePSp;
import com.example.hc_mg01.fragment.Frag_YuanShiJiLvBiao;

public class Act_BrowseFile_Persenter2 extends Base_Presenter<Act_BrowseFile_View2> {

    public Act_BrowseFile_Persenter2(Act_BrowseFile_View2 view) {
        super(view);
    }


    /**
     * Each call builds a new instance: 0 gives Frag_Fs, 1 Frag_SePSp, 2 Frag_YuanShiJiLvBiao and 3
     * Frag_HuiZhongBiao. Any other index matches no case and returns null, so callers must check
     * the result.
     */
    public Base_Fragment getFragment(int nSelect) {
        Base_Fragment fragment = null;
        switch (nSelect) {

            case 0:
                fragment = new Frag_Fs();
                break;
            case 1:
                fragment = new Frag_SePSp();
                break;
            case 2:
                fragment = new Frag_YuanShiJiLvBiao();
                break;
            case 3:
                fragment = new Frag_HuiZhongBiao();
                break;
        }
        return fragment;
    }
}
