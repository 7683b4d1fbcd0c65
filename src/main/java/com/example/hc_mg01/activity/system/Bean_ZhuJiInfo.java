/*
 * Plain data holder for device information: nine text fields, a warning flag and a period, each
 * with a getter and setter and no checks.
 */
package com.example.hc_mg01.activity.system;

public class Bean_ZhuJiInfo {

    //检测单位
    private String jianCheDanWei = "";
    //仪器编号
    private String yiQiBianHao = "";
    //经纬度
    private String jingWeiDu = "";
    //测试人员
    private String ceShiRenYuan = "";
    //上岗证号
    private String shangGangZhengHao = "";
    //检定证号
    private String jianDingZhengHao = "";
    //检定日期
    private String jianDingRiQi = "";
    //检定日期报警
    private boolean jianDingWarning;
    //检定周期
    private int jianDingZhouQi;
    //硬件版本号
    private String yingJianBanBen = "";
    //软件版本
    private String ruanJianBanBen = "";


    /**
     * Text fields start as empty strings, so getters return "" rather than null unless a setter
     * stores null.
     */
    public String getJianCheDanWei() {
        return jianCheDanWei;
    }

    public void setJianCheDanWei(String jianCheDanWei) {
        this.jianCheDanWei = jianCheDanWei;
    }

    public String getYiQiBianHao() {
        return yiQiBianHao;
    }

    public void setYiQiBianHao(String yiQiBianHao) {
        this.yiQiBianHao = yiQiBianHao;
    }

    public String getJingWeiDu() {
        return jingWeiDu;
    }

    public void setJingWeiDu(String jingWeiDu) {
        this.jingWeiDu = jingWeiDu;
    }

    public String getCeShiRenYuan() {
        return ceShiRenYuan;
    }

    public void setCeShiRenYuan(String ceShiRenYuan) {
        this.ceShiRenYuan = ceShiRenYuan;
    }

    public String getShangGangZhengHao() {
        return shangGangZhengHao;
    }

    public void setShangGangZhengHao(String shangGangZhengHao) {
        this.shangGangZhengHao = shangGangZhengHao;
    }

    public String getJianDingZhengHao() {
        return jianDingZhengHao;
    }

    public void setJianDingZhengHao(String jianDingZhengHao) {
        this.jianDingZhengHao = jianDingZhengHao;
    }

    public String getJianDingRiQi() {
        return jianDingRiQi;
    }

    /**
     * The date is kept as plain text; nothing here parses or validates it, so its format is
     * whatever the caller writes.
     */
    public void setJianDingRiQi(String jianDingRiQi) {
        this.jianDingRiQi = jianDingRiQi;
    }

    /**
     * Starts false and is stored as given; nothing here derives it from the date or the period.
     */
    public boolean getJianDingWarning() {
        return jianDingWarning;
    }

    public void setJianDingWarning(boolean jianDingWarning) {
        this.jianDingWarning = jianDingWarning;
    }

    public String getYingJianBanBen() {
        return yingJianBanBen;
    }

    public void setYingJianBanBen(String yingJianBanBen) {
        this.yingJianBanBen = yingJianBanBen;
    }

    public String getRuanJianBanBen() {
        return ruanJianBanBen;
    }

    public void setRuanJianBanBen(String ruanJianBanBen) {
        this.ruanJianBanBen = ruanJianBanBen;
    }

    /**
     * Starts at 0 with no range check, so negative values are kept as set.
     */
    public int getJianDingZhouQi() {
        return jianDingZhouQi;
    }

    public void setJianDingZhouQi(int jianDingZhouQi) {
        this.jianDingZhouQi = jianDingZhouQi;
    }
}
