package com.example.hc_mg01.bluetooth;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.hc_mg01.Host;
import com.example.hc_mg01.activity.Act_Main;
import com.example.hc_mg01.activity.collect_2.Bean_Collect_Command;
import com.example.hc_mg01.bean.Bean_Pile;
import com.example.hc_mg01.data_cgq.Bean_CGQ_TiaoPingWeiYi;
import com.example.hc_mg01.data_cgq.Bean_CGQ_YouYa;
import com.example.hc_mg01.data_cgq.Manager_CGQData;
import com.ixreno.ble.BleService;
import com.ixreno.ble.scan.LeScanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.sensor.StandInSensor;

import static com.example.hc_mg01.Host.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * How sensor frames become readings, and the watchdog. The app starts with a displacement sensor
 * and a pressure sensor numbered TEST already saved, as after an earlier day's work.
 */
@RunWith(RobolectricTestRunner.class)
public class Manager_BleServiceTest {
    private static final String WY = "00:11:22:33:44:01";
    private static final String YL = "00:11:22:33:44:02";

    @Before
    public void setUp() {
        Host.start();
        Host.registerTestWeiYi(WY);
        Host.registerTestYouYa(YL);
        LeScanner.stopScan();
        Robolectric.buildActivity(Act_Main.class).setup();
        idle();
    }

    @Test
    public void displacementFrames() {
        // <battery mV>,<sign><thousandths>,<version>,<check>: the check character is the sum of
        // the first 18 characters as a byte.
        frame(WY, "3900,2001234,V1!!,u");
        assertEquals(-1.234f, Bean_Collect_Command.getInstance().getWeiYi1(), 0);
        assertEquals(3.9f, weiYi().getDl(), 0);
        // "--": no displacement, the previous value stays.
        frame(WY, "3800,1--,V1.0.000,}");
        assertEquals(-1.234f, Bean_Collect_Command.getInstance().getWeiYi1(), 0);
        assertEquals(3.8f, weiYi().getDl(), 0);
        // A wrong check character ('m' is right) keeps the displacement, not the battery.
        frame(WY, "3700,1005000,V1!!,n");
        assertEquals(-1.234f, Bean_Collect_Command.getInstance().getWeiYi1(), 0);
        assertEquals(3.7f, weiYi().getDl(), 0);
        frame(WY, "3900,1002500,V1!!,q");
        assertEquals(2.5f, Bean_Collect_Command.getInstance().getWeiYi1(), 0);
        assertTrue(weiYi().isConnect());
        // A sum of 128 or more: the check byte 0xCA.
        frame(WY, "3900,1003000,V1!~,\u00ca");
        assertEquals(3.0f, Bean_Collect_Command.getInstance().getWeiYi1(), 0);
    }

    @Test
    public void pressureFrames() {
        frame(YL, "DL:80 YL:7.5");
        assertEquals(7.5f, Bean_Collect_Command.getInstance().getYaLi(), 0);
        assertEquals(80f, youYa().getDl(), 0);
        assertTrue(youYa().isConnect());
        frame(YL, "DL:80 YL:--");
        assertEquals(-10000f, Bean_Collect_Command.getInstance().getYaLi(), 0);
        frame(YL, "DL:79 YL:o.L");
        assertEquals(-20000f, Bean_Collect_Command.getInstance().getYaLi(), 0);
        assertEquals(79f, youYa().getDl(), 0);
    }

    @Test
    public void aPressureSelectionPastTheListGivesNoPressure() {
        // One pressure sensor saved, the second one selected (as before it was deleted).
        Bean_Pile.getInstance().setnYouYaCGQNidx(1);
        frame(WY, "3900,1002500,V1!!,q");
        assertEquals(2.5f, Bean_Collect_Command.getInstance().getWeiYi1(), 0);
        assertEquals(-100000f, Bean_Collect_Command.getInstance().getYaLi(), 0);
        Bean_Pile.getInstance().setnYouYaCGQNidx(0);
    }

    @Test
    public void watchdogDropsASilentSensorAndConnectsItWhenItIsBack() {
        StandInSensor wy = StandInSensor.weiYi("TEST", WY);
        StandInSensor yl = StandInSensor.youYa("TEST", YL);
        wy.setReading(3.5f);
        wy.start();
        yl.start();
        // The watchdog finds the saved sensors silent, scans for them and connects them.
        waitFor(() -> Bean_Collect_Command.getInstance().getWeiYi1() == 3.5f && youYa().isConnect());

        wy.stop();
        // Silent for 10 s of wall-clock time: marked disconnected; the pressure frames go on and
        // the displacement reading turns to "none".
        waitFor(() -> !weiYi().isConnect());
        waitFor(() -> Bean_Collect_Command.getInstance().getWeiYi1() == -100000f);
        assertFalse(LeProxy.getInstance().isConnected(WY));

        wy.setReading(4.5f);
        wy.start();
        waitFor(() -> Bean_Collect_Command.getInstance().getWeiYi1() == 4.5f && weiYi().isConnect());
        wy.stop();
        yl.stop();
    }

    private static void frame(String address, String text) {
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(
                new Intent(BleService.ACTION_DATA_AVAILABLE)
                        .putExtra(BleService.EXTRA_ADDRESS, address)
                        .putExtra(BleService.EXTRA_DATA, text.getBytes(StandardCharsets.ISO_8859_1)));
        idle();
    }

    private static Bean_CGQ_TiaoPingWeiYi weiYi() {
        return Manager_CGQData.getInstance().getTiaoPingList().get(0);
    }

    private static Bean_CGQ_YouYa youYa() {
        return Manager_CGQData.getInstance().getYouYaList().get(0);
    }

    /** Runs the main looper until the condition holds; at most 25 s of real time. */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 25000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
