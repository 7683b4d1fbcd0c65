/*
 * Mutable record for one Bluetooth displacement sensor. It holds identity strings, the Bluetooth
 * address, firmware version, battery percent, the latest displacement, scan and connection flags,
 * the last scan record and RSSI. It also holds two sets of k/b coefficients with their calibration
 * tables. Accessors pass fields through unchanged, with two exceptions. getWy snaps readings very
 * near zero to exactly zero. equals identifies a sensor by its address alone.
 */
package com.example.hc_mg01.data_cgq;

import com.ixreno.ble.LeScanRecord;

public class Bean_CGQ_TiaoPingWeiYi {
    private String devNo = "";//传感器编号
    private String devNoBluetooth = "";//蓝牙传感器编号
    private String lvDingDate = "";//校准时间
    private String address = "";//蓝牙地址
    private String versions = "";//蓝牙模块固件版本
    /**
     * dl and wy start at 0 and change only through their setters, or through getWy's snapping.
     */
    private float dl = 0;//电量百分比
    private float wy = 0;//位移

    /**
     * Both flags start false and are plain booleans with no synchronisation in this class.
     */
    private boolean isScan = false;//本app是否正在扫描本台设备
    private boolean isConnect = false;//是否已连接此蓝牙

    private boolean oadSupported;
    private LeScanRecord mRecord;
    /**
     * readTime stays 0 until setReadTime is called, so 0 means no measurement has been recorded
     * through this object.
     */
    private long readTime = 0;//最后一次读测量数据的时候

    private double liangCheng = 50;
    private double jianGe1 = 2.5;
    private double jianGe2 = 10;

    private double xiShuK1 = 1.00;
    private double xiShuB1 = 0.00;
    /**
     * The two tables default differently. lvDingData1 is null, so callers must check for null,
     * while lvDingData2 is an empty array whose length is 0.
     */
    private double[][] lvDingData1 = null;
    private double xiShuK2 = 1.00;
    private double xiShuB2 = 0.00;
    private double[][] lvDingData2 = new double[0][];

    private int rssi;


    public String getVersions() {
        return versions;
    }

    public void setVersions(String versions) {
        this.versions = versions;
    }

    public String getDevNo() {
        return devNo;
    }

    public void setDevNo(String devNo) {
        this.devNo = devNo;
    }

    public String getDevNoBluetooth() {
        return devNoBluetooth;
    }

    public void setDevNoBluetooth(String devNoBluetooth) {
        this.devNoBluetooth = devNoBluetooth;
    }

    public boolean isScan() {
        return isScan;
    }

    public void setScan(boolean scan) {
        isScan = scan;
    }

    public boolean isConnect() {
        return isConnect;
    }

    public void setConnect(boolean connect) {
        isConnect = connect;
    }

    public long getReadTime() {
        return readTime;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }

    public String getLvDingDate() {
        return lvDingDate;
    }

    public void setLvDingDate(String lvDingDate) {
        this.lvDingDate = lvDingDate;
    }

    /**
     * address is the only field equals compares, so changing it changes which other instances this
     * one equals.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public LeScanRecord getmRecord() {
        return mRecord;
    }

    public void setmRecord(LeScanRecord mRecord) {
        this.mRecord = mRecord;
    }

    public boolean isOadSupported() {
        return oadSupported;
    }

    public void setOadSupported(boolean oadSupported) {
        this.oadSupported = oadSupported;
    }

    /**
     * This returns the same mRecord field as getmRecord.
     */
    public LeScanRecord getLeScanRecord() {
        return mRecord;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public String getAddress() {
        return address;
    }

    public float getDl() {
        return dl;
    }

    public void setDl(float dl) {
        this.dl = dl;
    }

    /**
     * Readings strictly between -0.001 and 0.001 are written back to the field as 0 before being
     * returned. For example, 0.0005 and -0.0009 both become 0, while exactly 0.001 is kept because
     * the bounds are strict.
     */
    public float getWy() {
        if (wy < 0.001 && wy > -0.001) {
            wy = 0;
        }
        return wy;
    }

    public void setWy(float wy) {
        this.wy = wy;
    }

    public double getLiangCheng() {
        return liangCheng;
    }

    public void setLiangCheng(double liangCheng) {
        this.liangCheng = liangCheng;
    }

    public double getJianGe1() {
        return jianGe1;
    }

    public void setJianGe1(double jianGe1) {
        this.jianGe1 = jianGe1;
    }

    public double getJianGe2() {
        return jianGe2;
    }

    public void setJianGe2(double jianGe2) {
        this.jianGe2 = jianGe2;
    }

    public double[][] getLvDingData1() {
        return lvDingData1;
    }

    public void setLvDingData1(double[][] lvDingData1) {
        this.lvDingData1 = lvDingData1;
    }

    public double[][] getLvDingData2() {
        return lvDingData2;
    }

    public void setLvDingData2(double[][] lvDingData2) {
        this.lvDingData2 = lvDingData2;
    }

    public double getXiShuK1() {
        return xiShuK1;
    }

    public void setXiShuK1(double xiShuK1) {
        this.xiShuK1 = xiShuK1;
    }

    public double getXiShuB1() {
        return xiShuB1;
    }

    public void setXiShuB1(double xiShuB1) {
        this.xiShuB1 = xiShuB1;
    }

    public double getXiShuK2() {
        return xiShuK2;
    }

    public void setXiShuK2(double xiShuK2) {
        this.xiShuK2 = xiShuK2;
    }

    public double getXiShuB2() {
        return xiShuB2;
    }

    public void setXiShuB2(double xiShuB2) {
        this.xiShuB2 = xiShuB2;
    }

    @Override
    public boolean equals(Object obj) {
        // Any non-matching type, including null, fails instanceof and yields false. Matching is by
        // address alone, so List.contains, indexOf and remove treat two beans with the same
        // address as the same sensor even when devNo or readings differ.
        if (obj instanceof Bean_CGQ_TiaoPingWeiYi) {
            return ((Bean_CGQ_TiaoPingWeiYi) obj).getAddress().equals(address);
        }
        return false;
    }
}
