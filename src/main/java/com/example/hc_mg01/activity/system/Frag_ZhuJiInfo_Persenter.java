/*
 * Moves the shared record held by Manager_ZhuJiInfo between the host info view and storage.
 */
package com.example.hc_mg01.activity.system;

import com.example.hc_mg01.base.Base_Presenter;

public class Frag_ZhuJiInfo_Persenter extends Base_Presenter<Frag_ZhuJiInfo_View> {
    public Frag_ZhuJiInfo_Persenter(Frag_ZhuJiInfo_View baseView) {
        super(baseView);
    }

    /**
     * 加载数据
     */
    public void loadZhuJiInfo(){
        // Loads synchronously, handing the manager's live record to the view.
        getView().loadZhuJiInfoSuccess(Manager_ZhuJiInfo.getInstance().getZhuJiInfo());
    }
    public void saveZhuJiInfo(){
        Manager_ZhuJiInfo.getInstance().saveData();

    }
}
