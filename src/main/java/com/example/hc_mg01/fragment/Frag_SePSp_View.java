/*
 * View contract for the curve screen, declaring nothing beyond Base_View.
 */
package com.example.hc_mg01.fragment;

import com.example.hc_mg01.base.Base_View;

public interface Frag_SePSp_View extends Base_View {
}
