/*
 * View contract for the GeXingHua screen; it declares nothing beyond Base_View.
 */
package com.example.hc_mg01.activity.system;

import com.example.hc_mg01.base.Base_View;

public interface Frag_GeXingHua_View extends Base_View {
}
