/*
 * Holds five consecutive int codes, 0 to 4, for Wi-Fi configuration events: connecting and
 * disconnecting the configuration network, status updates, scan results and a confirmed
 * connection. Their values repeat those of the upload set, so the two sets must not share one
 * switch.
 */
package com.example.hc_mg01.constant;

/***********************************************************************************************************************************************************************************
 * 功能描述: Wifi的what值
 ***********************************************************************************************************************************************************************************/
public class Const_HandlerWhat_Wifi {
	 public final static int CONNECT_CONFIG_WIFI =0;//连接配置wifi
     public final static int DISCONNECT_CONFIG_WIFI =1;//断开配置wifi
     public final static int UPDATE_WIFI_STATUS =2;
     public final static int SHOW_SCAN_WIFI =3;
     public final static int CONNECT_CONFIG_WIFI_YES =4;
}
