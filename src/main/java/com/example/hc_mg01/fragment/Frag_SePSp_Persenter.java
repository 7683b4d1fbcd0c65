/*
 * Presenter for the curve screen that adds nothing to its base beyond the constructor.
 */
package com.example.hc_mg01.fragment;

import com.example.hc_mg01.base.Base_Presenter;

public class Frag_SePSp_Persenter extends Base_Presenter<Frag_SePSp_View> {

   public Frag_SePSp_Persenter(Frag_SePSp_View baseView) {
      super(baseView);
   }
}
