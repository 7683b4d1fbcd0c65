/*
 * Presenter for Act_BrowseFile that only passes its view to Base_Presenter and adds no behavior of
 * its own.
 */
package com.example.hc_mg01.activity.filebrowse;

import com.example.hc_mg01.base.Base_Presenter;

public class Act_BrowseFile_Persenter extends Base_Presenter<Act_BrowseFile_View> {
    public Act_BrowseFile_Persenter(Act_BrowseFile_View mvpView) {
        super(mvpView);
    }
}
