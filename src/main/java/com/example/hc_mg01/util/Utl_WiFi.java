/*
 * Wraps WifiManager and ConnectivityManager for enabling Wi-Fi, scanning, joining a network by
 * SSID and password, and reading connection state. The managers come from the application context.
 * mWifiInfo caches the last getWifiInfo result, and getNetWordId depends on it, so getWifiInfo or
 * getWifiState must run first.
 */
package com.example.hc_mg01.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.example.hc_mg01.update.ClasWifiInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * WiFi 操作：打开、扫描、连接、断开、查询状态。
 */
public class Utl_WiFi {

    private Context mContext;
    private WifiManager mWifiManager;
    /**
     * This holds the last connection info fetched and is null until getWifiInfo runs.
     */
    private WifiInfo mWifiInfo;

    public Utl_WiFi(Context context) {
        setContext(context);
    }

    public void setContext(Context context) {
        mContext = context;
        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    //读取当前连接信息
    public WifiInfo getWifiInfo(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Every call refreshes the cache that getNetWordId reads.
        mWifiInfo = wifiManager.getConnectionInfo();
        return mWifiInfo;
    }

    //打开WiFi
    public void openWifi() {
        if (!mWifiManager.isWifiEnabled()) {
            mWifiManager.setWifiEnabled(true);
        }
    }

    //开始扫描
    public void startScan() {
        // Scanning is asynchronous. lookUpScan returns whatever results the system currently
        // holds, which may predate this scan.
        mWifiManager.startScan();
    }

    //扫描结果：名称和信号强度
    public List<ClasWifiInfo> lookUpScan() {
        List<ClasWifiInfo> list = new ArrayList<>();
        List<ScanResult> results = mWifiManager.getScanResults();
        if (results == null) {
            return list;
        }
        for (ScanResult result : results) {
            // Hidden networks report an empty SSID and are skipped, so every entry has a name.
            if (result.SSID == null || result.SSID.length() == 0) {
                continue;
            }
            ClasWifiInfo info = new ClasWifiInfo();
            info.mStrWifiName = result.SSID;
            info.m_nWifiLevel = result.level;
            list.add(info);
        }
        return list;
    }

    //按名称和密码连接WiFi（密码为空时按开放网络连接）
    public void AutomaticConnectWifi(Context context, String ssid, String password) {
        // The manager is fetched again from the given context before the connect steps.
        setContext(context);
        openWifi();
        WifiConfiguration config = new WifiConfiguration();
        // WifiConfiguration expects the SSID and passphrase wrapped in double quotes, for example
        // "Home" with the quotes included.
        config.SSID = "\"" + ssid + "\"";
        if (password == null || password.length() == 0) {
            // KeyMgmt.NONE marks the network as open, with no passphrase.
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            config.preSharedKey = "\"" + password + "\"";
        }
        int netId = mWifiManager.addNetwork(config);
        // With attemptConnect true, the new network is selected and other configured networks are
        // disabled.
        mWifiManager.enableNetwork(netId, true);
    }

    //断开指定网络
    public void disConnectionWifi(int netId) {
        mWifiManager.disableNetwork(netId);
        mWifiManager.disconnect();
    }

    //当前网络ID（先调用 getWifiInfo）
    public int getNetWordId() {
        // 0 is returned when no connection info has been fetched yet.
        return mWifiInfo == null ? 0 : mWifiInfo.getNetworkId();
    }

    //0：未连接；1~4：已连接时的信号等级
    public int getWifiState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifi == null || !wifi.isConnected()) {
            return 0;
        }
        // calculateSignalLevel with 4 levels gives 0 to 3, and the +1 shifts this to 1 to 4, so a
        // connected state never returns 0.
        return WifiManager.calculateSignalLevel(getWifiInfo(context).getRssi(), 4) + 1;
    }

    //是否有可用网络
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // This covers any active network type, not only Wi-Fi.
        return info != null && info.isConnected();
    }
}
