/*
 * View contract for Frag_YaLi, declaring nothing beyond Base_View.
 */
package com.example.hc_mg01.activity.biaoding;

import com.example.hc_mg01.base.Base_View;

public interface Frag_YaLi_View extends Base_View {
}
