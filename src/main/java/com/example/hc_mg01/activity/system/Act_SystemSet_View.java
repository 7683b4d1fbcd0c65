/*
 * Marker view contract for Act_SystemSet, adding nothing to Base_View.
 */
package com.example.hc_mg01.activity.system;

import com.example.hc_mg01.base.Base_View;

public interface Act_SystemSet_View extends Base_View {
}
