/*
 * Keeps the selected settings page number and turns it into a new fragment instance for
 * Act_SystemSet to show.
 */
package com.example.hc_mg01.activity.system;

import androidx.fragment.app.Fragment;

import com.example.hc_mg01.base.Base_Presenter;

public class Act_SystemSet_Persenter extends Base_Presenter<Act_SystemSet_View> {

    /**
     * Static, so the number is shared by every presenter instance and outlives one activity until
     * the process ends or a setter changes it.
     */
    private static int nFragmentSelect = 0;

    public Act_SystemSet_Persenter(Act_SystemSet_View view) {
        super(view);
    }

    public int getFragmentSelect() {
        return nFragmentSelect;
    }

    public void setFragmentSelect(int nFragmentSelect) {
        Act_SystemSet_Persenter.nFragmentSelect = nFragmentSelect;
    }

    /**
     * Each call builds a new fragment: 0 gives Frag_ZhuJiInfo, 2 Frag_NetworkSet, 3 Frag_GeXingHua
     * and 4 Frag_AboutAs. Any other number, 1 included, returns null.
     */
    public Fragment getFragment() {
        Fragment fragment = null;
        switch (getFragmentSelect()) {
            case 0:
                fragment = new Frag_ZhuJiInfo();
                break;
            case 2:
                fragment = new Frag_NetworkSet();
                break;
            case 3:
                fragment = new Frag_GeXingHua();
                break;
            case 4:
                fragment = new Frag_AboutAs();
                break;
            default:
                break;
        }
        return fragment;
    }
}
