/*
 * Holds the system settings values in memory with plain getters and setters. The booleans start
 * false, the sound level at 1, DianLiang at 200 and FuWuQiSelect at 0.
 */
package com.example.hc_mg01.activity.system;

public class Bean_SystemSet {
    //是否上传手机端实时数据 默认不上传
    private boolean isPhoneUpload;
    //实时上传
    private int nRealTimeUpload;
    //是否联网更新时间
    private boolean isNetWorkUpdateTime;
    //是否开机自启动
    private boolean isSelfTurnOn;
    //是否开始声音
    private boolean isOpenSound;
    //声音大小调节  默认1
    private int SoundValues = 1;
    //电量
    private int DianLiang = 200;
    // 服务器的选择
    private int FuWuQiSelect = 0;

    public boolean isPhoneUpload() {
        return isPhoneUpload;
    }

    public void setPhoneUpload(boolean phoneUpload) {
        isPhoneUpload = phoneUpload;
    }

    /**
     * No default is given, so this value starts at 0.
     */
    public int getRealTimeUpload() {
        return nRealTimeUpload;
    }

    public void setRealTimeUpload(int nRealTimeUpload) {
        this.nRealTimeUpload = nRealTimeUpload;
    }

    public boolean isNetWorkUpdateTime() {
        return isNetWorkUpdateTime;
    }

    public void setNetWorkUpdateTime(boolean netWorkUpdateTime) {
        isNetWorkUpdateTime = netWorkUpdateTime;
    }

    public boolean isSelfTurnOn() {
        return isSelfTurnOn;
    }

    public void setSelfTurnOn(boolean selfTurnOn) {
        isSelfTurnOn = selfTurnOn;
    }

    /**
     * Set from the sound toggle in Frag_GeXingHua, which then saves through Manager_SystemSet.
     */
    public boolean isOpenSound() {
        return isOpenSound;
    }

    public void setOpenSound(boolean openSound) {
        isOpenSound = openSound;
    }

    /**
     * Frag_GeXingHua passes this level to Utl_PlayMusic.setMusic when sound is on and 0 when it is
     * off, so the level is kept while muted.
     */
    public int getSoundValues() {
        return SoundValues;
    }

    public void setSoundValues(int soundValues) {
        SoundValues = soundValues;
    }

    public int getDianLiang() {
        return DianLiang;
    }

    public void setDianLiang(int dianLiang) {
        DianLiang = dianLiang;
    }

    public int getFuWuQiSelect() {
        return FuWuQiSelect;
    }

    public void setFuWuQiSelect(int fuWuQiSelect) {
        FuWuQiSelect = fuWuQiSelect;
    }
}
