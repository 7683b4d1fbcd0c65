/*
 * Holds the server host and port that Manager_Db.connect reads at the start of every request.
 */
package com.example.hc_mg01.server_net;

/**
 * 服务器地址。默认为本机；Utl_WiFiManager.setService 可修改。
 */
public class Bean_Info {
    public static String IP = "127.0.0.1";
    public static int Port = 6100;
}
