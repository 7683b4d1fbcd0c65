package com.example.hc_mg01;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;

import com.example.hc_mg01.constant.Constant_Path;
import com.ixreno.ble.BleService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.file.Paths;

import static org.robolectric.Shadows.shadowOf;

/**
 * What Android itself gives the app on a device, done for it under Robolectric: Bluetooth on, the
 * app's BLE service bindable, and one external storage with its size and the app's folders
 * (Constant_Path reads the storage once per JVM, Robolectric gives each test a new one), emptied
 * for each test.
 */
public final class Host {

    private Host() {
    }

    public static void start() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BleService.class),
                Robolectric.setupService(BleService.class).onBind(null));
        delete(new File(Constant_Path.ExtSD_PATH));
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(Constant_Path.ExtSD_PATH));
        ShadowStatFs.registerStats(Constant_Path.ExtSD_PATH, 1000, 600, 600);
        for (String path : new String[]{Constant_Path.DB_PATH, Constant_Path.APK_PATH, Constant_Path.TPCGQ_PATH,
                Constant_Path.NUMCGQ_PATH, Constant_Path.QianJingDing_PATH, Constant_Path.YouYa_PATH,
                Constant_Path.QianDuanJi_PATH}) {
            new File(path).mkdirs();
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
