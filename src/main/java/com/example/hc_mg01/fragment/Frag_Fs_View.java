/*
 * The view contract for Frag_Fs; it adds nothing beyond Base_View.
 */
package com.example.hc_mg01.fragment;

import com.example.hc_mg01.base.Base_View;

public interface Frag_Fs_View extends Base_View {
}
