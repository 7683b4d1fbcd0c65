/*
 * Holds one Wi-Fi name and password in static fields, shared process-wide.
 */
package com.example.hc_mg01.update;

public class Bean_WifiInfo
{
	public static String strWifiName = "";
	public static String strPassword = "";
}
