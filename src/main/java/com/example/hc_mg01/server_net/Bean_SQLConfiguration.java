/*
 * Holds an SQL statement, an optional blob, and device ID, type and version with default values.
 */
package com.example.hc_mg01.server_net;

public class Bean_SQLConfiguration {
    public byte[] arrBlob = null;
    public String strSQL            = "";//sql语句
    public String strDevID          = "01234567890123456";//机器ID 默认值
    public String strDevType        = "A";//机器类型
    public String strDevVer         = "0.00";
}
