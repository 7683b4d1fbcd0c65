/*
 * Host info view contract; receives the loaded record for display.
 */
package com.example.hc_mg01.activity.system;

import com.example.hc_mg01.base.Base_View;

public interface Frag_ZhuJiInfo_View extends Base_View {
    void loadZhuJiInfoSuccess(Bean_ZhuJiInfo zhuJiInfo);
}
