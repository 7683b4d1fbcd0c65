package com.example.hc_mg01;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.example.hc_mg01.util.Utl_WiFiManager;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.util.function.BooleanSupplier;

import standin.server.StandIn_Server;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The network side for the tests: the stand-in server on loopback (the app pointed at it through
 * Utl_WiFiManager.setService), for each test of a class as a rule (Server) or started by hand, and
 * Wi-Fi shown as connected.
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

    /**
     * A rule: for each test, the stand-in server started on a new temporary folder (startServer)
     * before it, stopped and the folder deleted after it.
     */
    public static final class Server extends ExternalResource {
        private final TemporaryFolder folder = new TemporaryFolder();
        private StandIn_Server server;

        @Override
        protected void before() throws Throwable {
            folder.create();
            server = startServer(folder.getRoot());
        }

        @Override
        protected void after() {
            try {
                server.stop();
            } catch (Exception e) {
                throw new AssertionError(e);
            } finally {
                folder.delete();
            }
        }

        /** The folder it serves files from. */
        public File folder() {
            return folder.getRoot();
        }

        public StandIn_Server get() {
            return server;
        }

        /** A stopped server started again on its port, as a new stand-in on the same folder (a new database). */
        public void restart() throws Exception {
            server = new StandIn_Server(server.getPort(), folder.getRoot());
            server.start();
        }
    }

    /** A Wi-Fi network, connected, as Android reports it. */
    public static NetworkInfo connectedWifi() {
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
    }

    /** Wi-Fi connected, as Utl_WiFi.getWifiState and isNetworkConnected read it. */
    public static void wifiConnected() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = connectedWifi();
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
