/*
 * Marker view interface for the collect screen; it declares nothing beyond Base_View.
 */
package com.example.hc_mg01.activity.collect_2;

import com.example.hc_mg01.base.Base_View;

public interface Act_Collect_View2 extends Base_View
{
}
