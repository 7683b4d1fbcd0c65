/*
 * Handles Wi-Fi network-state broadcasts. When the state is CONNECTED and the system settings
 * enable network time updates, it starts a Thrd_NetWorkTimes thread. When the state is
 * DISCONNECTED, it starts a background thread that waits and then reconnects with the name and
 * password held in Bean_WifiInfo. Other actions, and intents without network info, are ignored.
 */
package com.example.hc_mg01.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Parcelable;

import com.example.hc_mg01.activity.system.Manager_SystemSet;
import com.example.hc_mg01.update.Bean_WifiInfo;
import com.example.hc_mg01.util.Utl_ThreadSleep;
import com.example.hc_mg01.util.Utl_WiFi;

public class Bc_WifiReceiver extends BroadcastReceiver {

    /**
     * Replaced on every broadcast. The reconnect thread reads this field when it runs, so it uses
     * the helper stored most recently.
     */
    public Utl_WiFi m_WiFiUtils;
    /**
     * The last reconnect thread started. Its isAlive check keeps a repeated DISCONNECTED broadcast
     * during the wait from starting a second one.
     */
    public Thread m_ConWifiThread;

    @Override
    public void onReceive(final Context context, Intent intent) {
        // The helper is rebuilt before the action check, so this also runs for broadcasts that are
        // then ignored.
        m_WiFiUtils = new Utl_WiFi(context);
        m_WiFiUtils.setContext(context);
        m_WiFiUtils.getWifiInfo(context);

        if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            Parcelable parcelableExtra = intent
                    .getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            if (null != parcelableExtra) {
                NetworkInfo networkInfo = (NetworkInfo) parcelableExtra;
                NetworkInfo.State state = networkInfo.getState();
                // Only a lost link (DISCONNECTED) leads to the reconnect branch; CONNECTING and
                // the other in-progress states are left to the connection being made.
                boolean isConnected = state == NetworkInfo.State.CONNECTED;
                if (isConnected) {
                    // Each CONNECTED broadcast can start a further time-update thread while the
                    // setting is on.
                    if(Manager_SystemSet.getInstance().getSystemSet().isNetWorkUpdateTime()){
                        Thrd_NetWorkTimes t_NetWorkTimes = new Thrd_NetWorkTimes();
                        t_NetWorkTimes.start();
                    }

                } else if (state == NetworkInfo.State.DISCONNECTED) {
                    // Reconnect to the stored access point unless a reconnect is already running
                    if (m_ConWifiThread == null || !m_ConWifiThread.isAlive()) {
                        m_ConWifiThread = new Thread() {
                            @Override
                            public void run() {
                                Utl_ThreadSleep sleep = Utl_ThreadSleep.getInstance();
                                // 1000 * 2 = 2000 ms, slept on this thread before reconnecting.
                                sleep.sleep(1000 * 2);
                                // The static name and password are read after the sleep, not when
                                // the broadcast arrived.
                                m_WiFiUtils.AutomaticConnectWifi(context, Bean_WifiInfo.strWifiName, Bean_WifiInfo.strPassword);
                            }

                        };
                        m_ConWifiThread.start();
                    }

                }
            }
        }
    }
}
