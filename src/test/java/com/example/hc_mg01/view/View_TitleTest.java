package com.example.hc_mg01.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.hc_mg01.Host;
import com.example.hc_mg01.Net;
import com.example.hc_mg01.R;
import com.example.hc_mg01.activity.Act_Main;
import com.example.hc_mg01.bean.Bean_Pile;
import com.example.hc_mg01.bluetooth.Manager_BleService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWifiInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import standin.sensor.StandInSensor;

import static com.example.hc_mg01.Host.idle;
import static com.example.hc_mg01.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The title bar of the main screen (a class of its own, so the BLE singletons start clean). */
@RunWith(RobolectricTestRunner.class)
public class View_TitleTest {

    private Act_Main main;

    private int icon(int id) {
        return shadowOf(((ImageView) main.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private boolean green(int id) {
        return ((TextView) main.findViewById(id)).getCurrentTextColor() == Color.GREEN;
    }

    @Test
    public void showsClockBatterySensorsAndWifi() throws Exception {
        Host.start();
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 45);
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC));
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, Net.connectedWifi());
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setRssi(-50);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        StandInSensor.weiYi("TEST", "00:11:22:33:44:01").start();
        StandInSensor.youYa("TEST", "00:11:22:33:44:02").start();
        // registered as the sensor screen saves them
        Host.registerTestSensors();
        main = Robolectric.buildActivity(Act_Main.class).setup().get();
        idle();

        Date shown = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text(main, R.id.title_time));
        assertTrue(Math.abs(shown.getTime() - new Date().getTime()) < 5000);
        assertEquals("45%", text(main, R.id.title_dl));
        assertEquals(R.mipmap.dl_40_cd, icon(R.id.title_dl_pic));
        // (the main screen keeps the Wi-Fi icon hidden; screens that show it call setWifiShow)
        assertEquals(R.mipmap.wifi3, icon(R.id.title_wifi_state));
        assertEquals("TEST", text(main, R.id.title_wy));
        assertEquals("TEST", text(main, R.id.title_yl));
        // not connected yet: the sensor icons blink between white and gray every 500 ms
        int before = icon(R.id.title_yl_state);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(before == R.mipmap.youya_connect ? R.mipmap.youya_disconnect : R.mipmap.youya_connect, icon(R.id.title_yl_state));
        // the scan the sensor screen starts finds them; the app connects them (the pressure sensor
        // through its watchdog thread, in real time) and the title bar turns green
        Manager_BleService.getInstance().startScan();
        for (int i = 0; i < 100 && !(green(R.id.title_wy) && green(R.id.title_yl)); i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(200);
        }
        assertEquals(R.mipmap.wy_connect_2, icon(R.id.title_wy_state));
        assertEquals(R.mipmap.youya_connect_2, icon(R.id.title_yl_state));
        assertTrue(green(R.id.title_wy) && green(R.id.title_yl));

        // on battery and off the Wi-Fi, the next tick says so
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(R.mipmap.dl_40, icon(R.id.title_dl_pic));
        assertEquals(R.mipmap.wifi_closs, icon(R.id.title_wifi_state));
    }

    /** No second displacement channel chosen (-1) while a displacement sensor is registered: the refresh tick leaves its slot empty. */
    @Test
    public void noSecondChannelLeavesItsSlotEmpty() {
        Host.start();
        Host.registerTestWeiYi("");
        Bean_Pile.getInstance().setnWeiYiCGQNidx2(-1);
        try {
            View_Title title = new View_Title(RuntimeEnvironment.getApplication());
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            assertEquals("TEST", text(title.findViewById(R.id.title_wy)));
            assertEquals("", text(title.findViewById(R.id.title_wy2)));
        } finally {
            Bean_Pile.getInstance().setnWeiYiCGQNidx2(1);
        }
    }
}
