package com.example.hc_mg01;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;

import com.example.hc_mg01.constant.Constant_Path;
import com.ixreno.ble.BleService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.robolectric.Shadows.shadowOf;

/**
 * What Android itself gives the app on a device, done for it under Robolectric: Bluetooth on, the
 * app's BLE service bindable, and the app's folders on external storage (Constant_Path makes them
 * once per JVM, Robolectric gives each test a new external storage folder).
 */
public final class Host {

    private Host() {
    }

    public static void start() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BleService.class),
                Robolectric.setupService(BleService.class).onBind(null));
        for (String path : new String[]{Constant_Path.DB_PATH, Constant_Path.APK_PATH, Constant_Path.TPCGQ_PATH,
                Constant_Path.NUMCGQ_PATH, Constant_Path.QianJingDing_PATH, Constant_Path.YouYa_PATH,
                Constant_Path.QianDuanJi_PATH}) {
            new File(path).mkdirs();
        }
    }
}
