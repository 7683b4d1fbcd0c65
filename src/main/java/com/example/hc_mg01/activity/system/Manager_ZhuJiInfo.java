/*
 * Keeps one Bean_ZhuJiInfo, filled from the Utl_SP store and from the app version. It is exposed
 * through getZhuJiInfo and can be replaced with setZhuJiInfo. saveData writes the stored fields
 * back under the keys that initData reads.
 */
package com.example.hc_mg01.activity.system;

import com.example.hc_mg01.base.Base_App;
import com.example.hc_mg01.base.Utl_AppManager;
import com.example.hc_mg01.util.Utl_SP;

public class Manager_ZhuJiInfo {

    private static Manager_ZhuJiInfo mInstance = null;

    public static Manager_ZhuJiInfo getInstance(){
        if(mInstance == null){
            mInstance = new Manager_ZhuJiInfo();
        }
        return mInstance;
    }

    private Manager_ZhuJiInfo(){
        initData();
    }

    /**
     * Created by its initializer before the constructor runs initData. setZhuJiInfo can swap in
     * another bean, and any later initData or saveData call then acts on that bean instead.
     */
    private Bean_ZhuJiInfo mZhuJiInfo = new Bean_ZhuJiInfo();

    public Bean_ZhuJiInfo getZhuJiInfo() {
        return mZhuJiInfo;
    }
    public void setZhuJiInfo(Bean_ZhuJiInfo mZhuJiInfo) {
        this.mZhuJiInfo = mZhuJiInfo;
    }

    /**
     * RuanJianBanBen comes from Utl_AppManager's app version, and YingJianBanBen is set to an
     * empty string. saveData stores neither, so both are rebuilt on every load rather than read
     * from the store.
     */
    public void initData(){

        mZhuJiInfo.setRuanJianBanBen(Utl_AppManager.getInstance().getAppVersion());
        mZhuJiInfo.setYingJianBanBen("");
        mZhuJiInfo.setJianCheDanWei((String)Utl_SP.getObject(Base_App.getInstance(), "jianCheDanWei", ""));
        mZhuJiInfo.setYiQiBianHao((String)Utl_SP.getObject(Base_App.getInstance(), "yiQiBianHao", ""));
        mZhuJiInfo.setCeShiRenYuan((String)Utl_SP.getObject(Base_App.getInstance(), "ceShiRenYuan", ""));
        mZhuJiInfo.setShangGangZhengHao((String)Utl_SP.getObject(Base_App.getInstance(), "shangGangZhengHao", ""));
        mZhuJiInfo.setJianDingZhengHao((String)Utl_SP.getObject(Base_App.getInstance(), "jianDingZhengHao", ""));
        mZhuJiInfo.setJianDingRiQi((String)Utl_SP.getObject(Base_App.getInstance(), "jianDingRiQi", ""));
        mZhuJiInfo.setJianDingZhouQi((int)Utl_SP.getObject(Base_App.getInstance(), "jianDingZhouQi", 1));
        mZhuJiInfo.setJianDingWarning((boolean)Utl_SP.getObject(Base_App.getInstance(), "jianDingWarning", true));

    }

    /**
     * Writes eight fields. Each key must match its key in initData exactly, or the saved value
     * will not be read back.
     */
    public void saveData(){
        Utl_SP.setObject(Base_App.getInstance(), "jianCheDanWei", mZhuJiInfo.getJianCheDanWei());
        Utl_SP.setObject(Base_App.getInstance(), "yiQiBianHao", mZhuJiInfo.getYiQiBianHao());
        Utl_SP.setObject(Base_App.getInstance(), "ceShiRenYuan", mZhuJiInfo.getCeShiRenYuan());
        Utl_SP.setObject(Base_App.getInstance(), "shangGangZhengHao", mZhuJiInfo.getShangGangZhengHao());
        Utl_SP.setObject(Base_App.getInstance(), "jianDingZhengHao", mZhuJiInfo.getJianDingZhengHao());
        Utl_SP.setObject(Base_App.getInstance(), "jianDingRiQi", mZhuJiInfo.getJianDingRiQi());
        Utl_SP.setObject(Base_App.getInstance(), "jianDingZhouQi", mZhuJiInfo.getJianDingZhouQi());
        Utl_SP.setObject(Base_App.getInstance(), "jianDingWarning", mZhuJiInfo.getJianDingWarning());
    }
}
