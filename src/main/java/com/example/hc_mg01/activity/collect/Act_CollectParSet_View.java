/*
 * Marker view interface for the parameter screen, declaring nothing beyond Base_View.
 */
package com.example.hc_mg01.activity.collect;

import com.example.hc_mg01.base.Base_View;

public interface Act_CollectParSet_View extends Base_View {

}
