/*
 * Mutable record for one Bluetooth pressure sensor. It holds identity strings, a sensor type code,
 * liangCheng, connection and scan flags, the address, battery percent, the latest pressure, the
 * last read time, the scan record and RSSI. Per its comments, it also keeps a jack model list and
 * matching areas, selected by qjdNidx. Two k/b coefficient sets each have an 11-row table.
 * Accessors read and write fields directly, with no range or length checks.
 */
package com.example.hc_mg01.data_cgq;

import com.ixreno.ble.LeScanRecord;

/**
 * equals is not overridden here, so list lookups match only the very same instance, unlike the
 * address-based equality of the displacement bean.
 */
public class Bean_CGQ_YouYa {
    private String devNo = "";//传感器编号
    private String devNoBluetooth = "";//蓝牙传感器编号
    private int cgqType = 0;//传感器类型
    private double liangCheng = 70;
    private boolean isConnect = false;//是否已连接此蓝牙
    private boolean isScan = false;//本app是否正在扫描本台设备
    private String address = "";//蓝牙地址
    private float dl = 0;//电量百分比
    private float yaLi = 0;//压力
    private long readTime = 0;//最后一次读压力数据的时候
    private LeScanRecord mRecord;

    private int rssi;
    /**
     * qjdNidx indexes qjdType and qjdMianJi in parallel. Both default arrays have 8 entries, so
     * 0–7 are valid, and index 2 gives "QJD-200T" with 31400. setQjdNidx, setQjdType and
     * setQjdMianJi do no checks, so a caller can leave the index out of range or the two arrays
     * with different lengths.
     */
    private int qjdNidx = 0; //千斤顶型号的下标
    private String[] qjdType = {"QJD-50T", "QJD-100T", "QJD-200T", "QJD-320T", "QJD-500T", "QJD-630T", "QJD-800T", "QJD-1000T"};//千斤顶型号
    private double[] qjdMianJi = {7850, 15386, 31400, 49062.5, 80384, 101736, 125600, 158962.5};//千斤顶面积

    private double xiShuK1 = 1.00;
    private double xiShuB1 = 0.00;
    /**
     * Each of the 11 rows holds two equal values, stepping by 300 from 0 to 3000. For example, row
     * 4 is {1200, 1200}.
     */
    private double[][] yaLiTable1 = new double[][]{{0, 0}, {300, 300}, {600, 600}, {900, 900}, {1200, 1200}, {1500, 1500}, {1800, 1800}, {2100, 2100}, {2400, 2400}, {2700, 2700}, {3000, 3000}};
    private double xiShuK2 = 1.00;
    private double xiShuB2 = 0.00;
    /**
     * This has the same contents as yaLiTable1 but is a separate array object, so writing into one
     * table leaves the other unchanged.
     */
    private double[][] yaLiTable2 = new double[][]{{0, 0}, {300, 300}, {600, 600}, {900, 900}, {1200, 1200}, {1500, 1500}, {1800, 1800}, {2100, 2100}, {2400, 2400}, {2700, 2700}, {3000, 3000}};

    public String getTestInfo() {
        return testInfo;
    }

    public void setTestInfo(String testInfo) {
        this.testInfo = testInfo;
    }

    /**
     * testInfo has no initialiser and so starts null, while the other String fields default to "".
     */
    private String testInfo;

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

    public float getDl() {

        return dl;
    }

    public void setDl(float dl) {
        this.dl = dl;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public float getYaLi() {
        return yaLi;
    }

    public void setYaLi(float yaLi) {
        this.yaLi = yaLi;
    }

    public LeScanRecord getmRecord() {
        return mRecord;
    }

    public void setmRecord(LeScanRecord mRecord) {
        this.mRecord = mRecord;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setQjdMianJi(double[] qjdMianJi) {
        this.qjdMianJi = qjdMianJi;
    }

    public int getCgqType() {
        return cgqType;
    }

    public void setCgqType(int cgqType) {
        this.cgqType = cgqType;
    }

    public double getLiangCheng() {
        return liangCheng;
    }

    public void setLiangCheng(double liangCheng) {
        this.liangCheng = liangCheng;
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

    public double[][] getYaLiTable1() {
        return yaLiTable1;
    }

    public void setYaLiTable1(double[][] yaLiTable1) {
        this.yaLiTable1 = yaLiTable1;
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

    public double[][] getYaLiTable2() {
        return yaLiTable2;
    }

    public void setYaLiTable2(double[][] yaLiTable2) {
        this.yaLiTable2 = yaLiTable2;
    }

    public int getQjdNidx() {
        return qjdNidx;
    }

    public void setQjdNidx(int qjdNidx) {
        this.qjdNidx = qjdNidx;
    }

    public double[] getQjdMianJi() {
        return qjdMianJi;
    }

    public String[] getQjdType() {
        return qjdType;
    }

    public void setQjdType(String[] qjdType) {
        this.qjdType = qjdType;
    }
}
