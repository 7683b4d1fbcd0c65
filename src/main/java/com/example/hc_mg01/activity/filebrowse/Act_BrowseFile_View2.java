/*
 * Empty view contract that Act_BrowseFile_Persenter2 is typed on.
 */
package com.example.hc_mg01.activity.filebrowse;

import com.example.hc_mg01.base.Base_View;

public interface Act_BrowseFile_View2 extends Base_View {
}
