/*
 * Singleton facade over Utl_WiFi for connecting, disconnecting and scanning Wi-Fi, with helpers
 * for persisted network credentials, the server address and the battery level. connectWifi records
 * the requested network in Base_App.m_WifiInfo, drops the current connection, and then passes the
 * name and password to Utl_WiFi through the static Bean_WifiInfo fields. Scanning takes two calls:
 * startSearchWifi starts a scan, and getSearchResult asks Utl_WiFi for the results later.
 */
package com.example.hc_mg01.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.RemoteException;
import android.util.Log;

import com.example.hc_mg01.base.Base_App;
import com.example.hc_mg01.constant.Constant;
import com.example.hc_mg01.server_net.Bean_Info;
import com.example.hc_mg01.update.Bean_WifiInfo;
import com.example.hc_mg01.update.ClasWifiInfo;

import java.util.ArrayList;
import java.util.List;

public class Utl_WiFiManager {
    private static Utl_WiFiManager mInstance = null;

    public static final int WIFI_STATUS_COUNT_MAX = 50;	//WIFI状态查询次数
    /**
     * Created once, when the singleton is first built, and shared by every method below.
     */
    private Utl_WiFi m_WiFiUtils = new Utl_WiFi(Base_App.getInstance());

    private Utl_WiFiManager() {
    }

    public static Utl_WiFiManager getInstance() {
        if (mInstance == null) {
            mInstance = new Utl_WiFiManager();
        }
        return mInstance;
    }

    public void connectWifi(String strWifiName, String strWifiPwd) {
        Base_App.getInstance().m_WifiInfo.mStrWifiName = strWifiName;
        Base_App.getInstance().m_WifiInfo.mStrWiFiPassWord = strWifiPwd;

        try {
            // Disconnects first. Any exception from either step is printed and swallowed, so the
            // caller gets no sign of failure.
            disconnectWifi();
            SetWifiPara(Base_App.getInstance().m_WifiInfo.mStrWifiName, Base_App.getInstance().m_WifiInfo.mStrWiFiPassWord);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	public void startWifi() throws RemoteException {
		m_WiFiUtils.openWifi();
	}

	public void disconnectWifi() {
			Log.i("main", "disconnectWifi");
			// Runs before getNetWordId; the id read next is what disConnectionWifi receives.
			this.m_WiFiUtils.getWifiInfo(Base_App.getInstance());
			m_WiFiUtils.disConnectionWifi(m_WiFiUtils.getNetWordId());
	}

	public int getWifiStatus() {
		return m_WiFiUtils.getWifiState(Base_App.getInstance());
	}

	public void SetWifiPara(String wifiName, String Password) throws RemoteException {

			Log.i("main","connectWifi");
			// These static fields keep the last requested credentials for any code that reads
			// Bean_WifiInfo.
			Bean_WifiInfo.strWifiName = wifiName;
			Bean_WifiInfo.strPassword = Password;
			m_WiFiUtils.AutomaticConnectWifi(Base_App.getInstance(), Bean_WifiInfo.strWifiName,Bean_WifiInfo.strPassword);

	}

	public int startSearchWifi() {
		m_WiFiUtils.setContext(Base_App.getInstance());
		m_WiFiUtils.openWifi();
		m_WiFiUtils.startScan();
		// Returns 0 whatever the calls above did.
		return 0;
	}

	public List<ClasWifiInfo> getSearchResult() {
		if (m_WiFiUtils != null) {
			return m_WiFiUtils.lookUpScan();
		}
		return new ArrayList<ClasWifiInfo>();
	}

	public String getSSID(Context context) {
		WifiManager mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = mWifiManager.getConnectionInfo();
		// May be "<unknown ssid>" when not connected, and a name that decodes as UTF-8 comes
		// wrapped in double quotes.
		return info.getSSID();
	}

	public String getNetWorkWiFiName() {
		// Stored through Utl_SP under Constant.NetWorkWiFiName; returns "" when nothing is stored.
		return Utl_SP.getObject(Base_App.getInstance(), Constant.NetWorkWiFiName, "");
	}

	public void setNetWorkWiFiName(String wifiName) {
		Utl_SP.setObject(Base_App.getInstance(), Constant.NetWorkWiFiName, wifiName);
	}

	public String getNetWorkWiFiPassWord() {
		return Utl_SP.getObject(Base_App.getInstance(), Constant.NetWorkWiFiPassWord, "");
	}

	public void setNetWorkWiFiPassWord(String wifiPassWord) {
		Utl_SP.setObject(Base_App.getInstance(), Constant.NetWorkWiFiPassWord, wifiPassWord);
	}

	public void setService(String ip, int port) throws RemoteException {
		// Only updates the static fields; nothing here throws RemoteException.
		Bean_Info.IP = ip;
		Bean_Info.Port = port;
	}

	/**
	 * 获取电量
	 * @return
	 */
	public int getDianLiang() {
		IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
		// A null receiver registers nothing; the call just returns the last sticky battery
		// broadcast, or null if there is none.
		Intent intentBattery = Base_App.getInstance().registerReceiver(null, intentFilter);
		if(intentBattery != null){
			int level = intentBattery.getIntExtra(BatteryManager.EXTRA_LEVEL,0);
			int scale = intentBattery.getIntExtra(BatteryManager.EXTRA_SCALE,100);
			// Scaled to a percentage: level 45 of scale 50 gives 90.
			return (int)(level*100.0f/scale);
		}
		return 100;
	}
}
