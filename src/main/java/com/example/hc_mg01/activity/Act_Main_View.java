/*
 * Marker view type for Act_Main and its presenter; it adds nothing.
 */
package com.example.hc_mg01.activity;

import com.example.hc_mg01.base.Base_View;

public interface Act_Main_View extends Base_View {
}
