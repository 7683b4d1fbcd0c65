/*
 * Marker view interface that adds no members beyond Base_View.
 */
package com.example.hc_mg01.activity.collect_2;

import com.example.hc_mg01.base.Base_View;

public interface Act_CollectParSet_View2 extends Base_View
{
}
