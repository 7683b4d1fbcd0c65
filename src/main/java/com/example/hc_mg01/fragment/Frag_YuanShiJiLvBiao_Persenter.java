/*
 * Presenter for the table screen that adds nothing to its base beyond the constructor.
 */
package com.example.hc_mg01.fragment;

import com.example.hc_mg01.base.Base_Presenter;

public class Frag_YuanShiJiLvBiao_Persenter extends Base_Presenter<Frag_YuanShiJiLvBiao_View> {
   public Frag_YuanShiJiLvBiao_Persenter(Frag_YuanShiJiLvBiao_View baseView) {
      super(baseView);
   }
}
