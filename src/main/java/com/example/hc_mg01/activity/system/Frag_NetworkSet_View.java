/*
 * Network settings view contract, declaring nothing beyond Base_View.
 */
package com.example.hc_mg01.activity.system;

import com.example.hc_mg01.base.Base_View;

public interface Frag_NetworkSet_View extends Base_View {

}
