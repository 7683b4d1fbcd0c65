/*
 * Checks that the app sets the device clock from the server's time in two ways: when the main
 * screen is set up, and when a Wi-Fi broadcast reports a connected network. Each test first
 * confirms the clock sits near zero. It then triggers one path and waits, through Net.await, until
 * the clock falls inside a two-minute window that ends at the host's real time.
 */
package com.example.hc_mg01.broadcast;

import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.example.hc_mg01.Host;
import com.example.hc_mg01.Net;
import com.example.hc_mg01.activity.Act_Main;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystem;

import java.util.Date;

import static org.junit.Assert.assertTrue;

/**
 * Network time: the clock Android reads (System.currentTimeMillis as the framework sees it, which
 * is Robolectric's clock: ShadowSystem.currentTimeMillis, starting near 1970) is set from the
 * server's time (the stand-in's H2 now(): the real time), to the minute.
 */
@RunWith(RobolectricTestRunner.class)
public class Thrd_NetWorkTimesTest {

    @Rule
    public final Net.Server server = new Net.Server();

    @Before
    public void setUp() {
        Host.start();
        // Without this check, a clock already close to real time would let the wait pass before
        // anything had set it.
        assertTrue("the clock starts near 1970", ShadowSystem.currentTimeMillis() < 60_000);
    }

    @Test
    public void mainScreenSetsTheClockFromTheServer() throws Exception {
        Robolectric.buildActivity(Act_Main.class).setup();
        awaitClockFromServer();
    }

    @Test
    public void wifiConnectedSetsTheClockFromTheServer() throws Exception {
        NetworkInfo connected = Net.connectedWifi();
        // The receiver is called directly with the network-state action and a connected
        // NetworkInfo extra, so no system broadcast is needed.
        new Bc_WifiReceiver().onReceive(RuntimeEnvironment.getApplication(),
                new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, connected));
        awaitClockFromServer();
    }

    private static void awaitClockFromServer() throws InterruptedException {
        Net.await("clock set from the server", () -> {
            long clock = ShadowSystem.currentTimeMillis();
            long serverTime = new Date().getTime();
            // A clock set to the minute lies at most about 60 s behind real time, so 120 000 ms
            // leaves slack. For example, a real time of 10:00:30 accepts any clock from 09:58:30
            // to 10:00:30, while a clock still near 1970 fails.
            return clock > serverTime - 120_000 && clock <= serverTime;
        });
    }
}
