/*
 * Holds one summary row: YaQiang, HeZai, BenJi and LeiJi sampling times, WeiYi and ShangBa values,
 * the current cycle and a JiaZaiOrXieZai flag. Values are set and read through plain accessors
 * with no validation or derived values, and Bean_Calcul_HuiZhong_TuChengMaoGanJiBen collects these
 * rows in a list.
 */
package com.example.hc_mg01.bean;

public class Bean_Calcul_HuiZhong {
    /**
     * 压强
     */
    private double YaQiang;

    /**
     * 加载/卸载标记
     */
    private int  JiaZaiOrXieZai = 3; //默认为 3

    public double getYaQiang() {
        return YaQiang;
    }

    public void setYaQiang(double yaQiang) {
        // The field name differs from the parameter only in the case of its first letter, so this
        // bare assignment targets the field without needing this.
        YaQiang = yaQiang;
    }

    public int getJiaZaiOrXieZai() {
        return JiaZaiOrXieZai;
    }

    public void setJiaZaiOrXieZai(int jiaZaiOrXieZai) {
        JiaZaiOrXieZai = jiaZaiOrXieZai;
    }

    /**
     * ** 荷载
     */
    private double HeZai;

    /**
     * 本级采样时间
     */
    private int BenJiCollectTime;

    /**
     * 累计采样时间
     */
    private int LeiJiCollectTime;

    /**
     * 本级位移
     */
    private double BenJiWeiYi;

    /**
     * 累计位移
     */
    private double LeiJiWeiYi;

    /**
     * 当前循环
     */
    private int nCurXunHuan;

    /**
     * 本级上拔
     */
    private double BenJiShangBa;

    /**
     * 累计上拔
     */
    private double LeiJiShangBa;

    public double getHeZai() {
        return HeZai;
    }

    public void setHeZai(double heZai) {
        HeZai = heZai;
    }

    public int getBenJiCollectTime() {
        return BenJiCollectTime;
    }

    public void setBenJiCollectTime(int benJiCollectTime) {
        BenJiCollectTime = benJiCollectTime;
    }

    public int getLeiJiCollectTime() {
        return LeiJiCollectTime;
    }

    public void setLeiJiCollectTime(int leiJiCollectTime) {
        LeiJiCollectTime = leiJiCollectTime;
    }

    public double getBenJiWeiYi() {
        return BenJiWeiYi;
    }

    public void setBenJiWeiYi(double benJiWeiYi) {
        BenJiWeiYi = benJiWeiYi;
    }

    public double getLeiJiWeiYi() {
        return LeiJiWeiYi;
    }

    public void setLeiJiWeiYi(double leiJiWeiYi) {
        LeiJiWeiYi = leiJiWeiYi;
    }

    /**
     * The accessor names drop the n prefix of nCurXunHuan.
     */
    public int getCurXunHuan() {
        return nCurXunHuan;
    }

    public void setCurXunHuan(int curXunHuan) {
        nCurXunHuan = curXunHuan;
    }

    public double getBenJiShangBa() {
        return BenJiShangBa;
    }

    public void setBenJiShangBa(double benJiShangBa) {
        BenJiShangBa = benJiShangBa;
    }

    public double getLeiJiShangBa() {
        return LeiJiShangBa;
    }

    public void setLeiJiShangBa(double leiJiShangBa) {
        LeiJiShangBa = leiJiShangBa;
    }
}
