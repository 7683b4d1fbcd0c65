/*
 * Marker interface for Act_DevSet's view; it declares nothing beyond Base_View.
 */
package com.example.hc_mg01.activity.biaoding;

import com.example.hc_mg01.base.Base_View;

public interface Act_DevSet_View extends Base_View {
}
