package com.example.hc_mg01;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.example.hc_mg01.util.Utl_WiFiManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.util.function.BooleanSupplier;

import standin.server.StandIn_Server;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The network side for tests of the server link: the stand-in server on loopback (the app pointed
 * at it through Utl_WiFiManager.setService) and Wi-Fi shown as connected.
 */
public final class Net {

    private Net() {
    }

    /** Starts the stand-in server serving files from folder and points the app at it. */
    public static StandIn_Server startServer(File folder) throws Exception {
        StandIn_Server server = new StandIn_Server(0, folder);
        server.start();
        Utl_WiFiManager.getInstance().setService("127.0.0.1", server.getPort());
        return server;
    }

    /** Wi-Fi connected, as Utl_WiFi.getWifiState and isNetworkConnected read it. */
    public static void wifiConnected() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(cm).setActiveNetworkInfo(wifi);
    }

    /** Idles the main looper until done holds (the app's work runs on real threads), at most 30 s. */
    public static void await(String what, BooleanSupplier done) throws InterruptedException {
        // counted, not timed: under Robolectric System.nanoTime is the paused clock
        boolean ok = done.getAsBoolean();
        for (int i = 0; i < 1000 && !ok; i++) {
            Host.idle();
            Thread.sleep(30);
            ok = done.getAsBoolean();
        }
        Host.idle();
        assertTrue(what, ok);
    }
}
