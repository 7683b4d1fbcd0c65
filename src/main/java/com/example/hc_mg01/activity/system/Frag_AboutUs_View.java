/*
 * View contract for the about page, adding nothing to Base_View.
 */
package com.example.hc_mg01.activity.system;

import com.example.hc_mg01.base.Base_View;

public interface Frag_AboutUs_View extends Base_View {
}
