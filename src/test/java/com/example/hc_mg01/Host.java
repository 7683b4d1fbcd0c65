package com.example.hc_mg01;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.hc_mg01.constant.Constant_Path;
import com.example.hc_mg01.data_cgq.Bean_CGQ_TiaoPingWeiYi;
import com.example.hc_mg01.data_cgq.Bean_CGQ_YouYa;
import com.example.hc_mg01.data_cgq.Manager_CGQData;
import com.example.hc_mg01.dialog.Dlg_Alert;
import com.ixreno.ble.BleService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What Android itself gives the app on a device, done for it under Robolectric: Bluetooth on, the
 * app's BLE service bindable, and one external storage with its size and the app's folders
 * (Constant_Path reads the storage once per JVM, Robolectric gives each test a new one), emptied
 * for each test. Also the steps all the tests take there: running the main looper, a click (then
 * the looper runs), following a click to the activity it starts, reading a text or an alert's
 * message, the yes button, and the sensors numbered TEST saved as the sensor screen saves them.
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

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A click on a view that can take one (enabled and visible), then the main looper runs. */
    public static void click(View view) {
        assertTrue("not clickable: " + view, view.isEnabled() && view.getVisibility() == View.VISIBLE);
        view.performClick();
        idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Clicks the button and sets up the activity that click started. */
    public static Activity follow(Activity from, int button) {
        click(from, button);
        Intent intent = shadowOf(from).peekNextStartedActivity();
        assertNotNull("nothing started", intent);
        try {
            return started(from, Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class)).get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The activity the given one started last, which must be a cls, set up. */
    public static <T extends Activity> ActivityController<T> started(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no " + cls.getSimpleName(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** The text a TextView shows. */
    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    /** The message of the dialog on top (the latest shown), or null once it no longer shows. */
    public static String alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? text(dialog.findViewById(R.id.tv_message_value)) : null;
    }

    /** The message of the app's alert, Dlg_Alert.dlg, or null when it does not show. */
    public static String alertText() {
        return Dlg_Alert.dlg != null && Dlg_Alert.dlg.isShowing() ? text(Dlg_Alert.dlg.findViewById(R.id.tv_message_value)) : null;
    }

    /** The yes button of the dialog on top. */
    public static void yes() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_yes));
    }

    /** A displacement and a pressure sensor numbered TEST, saved as the sensor screen saves them: not yet found. */
    public static void registerTestSensors() {
        registerTestWeiYi("");
        registerTestYouYa("");
    }

    /** The displacement sensor numbered TEST, saved as the sensor screen saves it, with its address ("" until found). */
    public static void registerTestWeiYi(String address) {
        Bean_CGQ_TiaoPingWeiYi weiYi = new Bean_CGQ_TiaoPingWeiYi();
        weiYi.setDevNo("TEST");
        weiYi.setDevNoBluetooth("MG01WY-TEST");
        weiYi.setAddress(address);
        Manager_CGQData.getInstance().save(weiYi);
    }

    /** The pressure sensor numbered TEST, saved as the sensor screen saves it, with its address ("" until found). */
    public static void registerTestYouYa(String address) {
        Bean_CGQ_YouYa youYa = new Bean_CGQ_YouYa();
        youYa.setDevNo("TEST");
        youYa.setDevNoBluetooth("MG01YL-TEST");
        youYa.setAddress(address);
        Manager_CGQData.getInstance().save(youYa);
    }
}
