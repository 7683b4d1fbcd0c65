/*
 * The view contract for Frag_HuiZhongBiao; it adds nothing beyond Base_View.
 */
package com.example.hc_mg01.fragment;

import com.example.hc_mg01.base.Base_View;

public interface Frag_HuiZhongBiao_View extends Base_View {
}
