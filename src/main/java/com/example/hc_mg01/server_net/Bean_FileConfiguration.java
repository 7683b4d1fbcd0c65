/*
 * Holds file-transfer settings: client path, server path, and device ID, type and version with
 * defaults.
 */
package com.example.hc_mg01.server_net;

public class Bean_FileConfiguration {
    public String strClientFilePath = "";//客户端文件路径
    public String strServerPath     = "";//服务器路径
    public String strDevID          = "01234567890123456";//机器ID
    public String strDevType        = "A";//机器类型
    public String strDevVer         = "0.00";
}
