/*
 * Plain mutable data holder with a type code, a device number string, a date string, the doubles
 * liangCheng and jianGe, coefficients a and b, and a 2-D table lvDingData. Each accessor reads or
 * writes one field directly, with no validation and no derived values.
 */
package com.example.hc_mg01.data_cgq;

public class Bean_CGQ_QJD {
    private int type = 0;
    private String devNo = "";//传感器编号
    private String lvDingDate = "";//校准时间


    private double liangCheng = 1000;
    private double jianGe = 50;

    /**
     * a and b default to 0.06 and 0.00. Nothing in this class combines them with any reading.
     */
    private double a = 0.06;
    private double b = 0.00;

    /**
     * lvDingData alone starts as null, while every other field has a non-null default. Reading it
     * before a setter runs therefore needs a null check.
     */
    private double[][] lvDingData = null;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getA() {
        return a;
    }

    public void setA(double a) {
        this.a = a;
    }

    public double getB() {
        return b;
    }

    public void setB(double b) {
        this.b = b;
    }

    public String getDevNo() {
        return devNo;
    }

    public void setDevNo(String devNo) {
        this.devNo = devNo;
    }

    public String getLvDingDate() {
        return lvDingDate;
    }

    public void setLvDingDate(String lvDingDate) {
        this.lvDingDate = lvDingDate;
    }

    public double getLiangCheng() {
        return liangCheng;
    }

    public void setLiangCheng(double liangCheng) {
        this.liangCheng = liangCheng;
    }

    public double getJianGe() {
        return jianGe;
    }

    public void setJianGe(double jianGe) {
        this.jianGe = jianGe;
    }

    public double[][] getLvDingData() {
        return lvDingData;
    }

    public void setLvDingData(double[][] lvDingData) {
        this.lvDingData = lvDingData;
    }
}
