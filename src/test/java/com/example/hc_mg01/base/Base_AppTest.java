/*
 * Checks application-level behaviour without opening any screen: how Bc_WifiReceiver answers Wi-Fi
 * state broadcasts, and copyDataBaseToSD on the app's database. Each test calls Host.start first.
 * Both Wi-Fi tests then store the network name and password in Bean_WifiInfo before broadcasting a
 * state change, because a reconnect joins that stored network.
 */
package com.example.hc_mg01.base;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import com.example.hc_mg01.Host;
import com.example.hc_mg01.broadcast.Bc_WifiReceiver;
import com.example.hc_mg01.constant.Constant_Path;
import com.example.hc_mg01.update.Bean_WifiInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Base_AppTest {

    @Test
    public void wifiDroppedAtRunTimeReconnectsToTheStoredNetwork() throws Exception {
        Host.start();
        Context app = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // A reconnect joins this stored name with this password.
        Bean_WifiInfo.strWifiName = "Site";
        Bean_WifiInfo.strPassword = "";
        // the Wi-Fi state change as Android broadcasts it; Bc_WifiReceiver answers a lost link by
        // connecting again (on a thread, after 2 s)
        app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED)));
        // idle() delivers the broadcast; the reconnect then runs on its own thread, off the main
        // looper.
        Host.idle();
        List<WifiConfiguration> networks = wifi.getConfiguredNetworks();
        // This polls up to 100 × 50 ms, 5 s in all, which leaves room for the 2 s delay before the
        // network is added.
        for (int i = 0; i < 100 && networks.isEmpty(); i++) {
            Thread.sleep(50);
            networks = wifi.getConfiguredNetworks();
        }
        assertEquals(1, networks.size());
        assertEquals("\"Site\"", networks.get(0).SSID);
    }

    @Test
    public void wifiStillConnectingStartsNoReconnect() throws Exception {
        Host.start();
        Context app = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        Bean_WifiInfo.strWifiName = "Site";
        Bean_WifiInfo.strPassword = "";
        Intent connecting = new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        app.sendBroadcast(connecting);
        Host.idle();
        // a reconnect, had one started, has added the stored network once its thread ends
        for (BroadcastReceiver r : shadowOf((Application) app).getReceiversForIntent(connecting)) {
            if (r instanceof Bc_WifiReceiver && ((Bc_WifiReceiver) r).m_ConWifiThread != null) {
                ((Bc_WifiReceiver) r).m_ConWifiThread.join();
            }
        }
        assertTrue(wifi.getConfiguredNetworks().isEmpty());
    }

    @Test
    public void backupToTheCardKeepsNoOlderLogOfTheDatabase() throws Exception {
        Host.start();
        // a log from an earlier backup on the card; the app's database has none (closed cleanly)
        File wal = new File(Constant_Path.DB_PATH + "/HC_MG01.db-wal");
        Files.write(wal.toPath(), new byte[]{1, 2, 3});
        Base_App.getInstance().copyDataBaseToSD();
        // length() is 0 both for an emptied file and for a removed one, so either result passes.
        assertEquals(0, wal.length());
    }
}
