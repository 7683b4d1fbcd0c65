/*
 * Tests the sensor management screen (Act_DevSet) under Robolectric, driving it the way a user
 * would. setUp empties the shared Manager_CGQData sensor lists and stops any scan, because both
 * are singletons that outlive a test. It then opens Act_Main, taps the device button, keeps the
 * Act_DevSet that starts, and only then starts the two StandInSensor objects, which tearDown stops
 * again. Add and edit tests go through add, which calls enter, which calls fill; the sensor's
 * reply arrives on the app's own threads, so results are awaited with waitFor. Sensors saved as
 * JSON files under the Constant_Path folders also carry over between steps.
 */
package com.example.hc_mg01.activity.biaoding;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.BatteryManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.hc_mg01.Host;
import com.example.hc_mg01.R;
import com.example.hc_mg01.activity.Act_Main;
import com.example.hc_mg01.activity.collect_2.Bean_Collect_Command;
import com.example.hc_mg01.calculate.Cal_LvDingData;
import com.example.hc_mg01.constant.Constant_Path;
import com.example.hc_mg01.data_cgq.Bean_CGQ_TiaoPingWeiYi;
import com.example.hc_mg01.data_cgq.Bean_CGQ_YouYa;
import com.example.hc_mg01.data_cgq.Manager_CGQData;
import com.example.hc_mg01.dialog.Dlg_Alert;
import com.example.hc_mg01.dialog.Dlg_WeiYiCGQ;
import com.example.hc_mg01.dialog.Dlg_YouYaCGQ;
import com.ixreno.ble.scan.LeScanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.sensor.StandInSensor;

import static com.example.hc_mg01.Host.alertText;
import static com.example.hc_mg01.Host.click;
import static com.example.hc_mg01.Host.idle;
import static com.example.hc_mg01.Host.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sensor management screen, reached from the main screen's device button, with a stand-in
 * displacement sensor and pressure sensor numbered TEST switched on.
 */
@RunWith(RobolectricTestRunner.class)
public class Act_DevSetTest {
    /**
     * wy ends up in the displacement (TiaoPing) list and yl in the pressure (YouYa) list; each
     * test's address assertions rely on the two distinct addresses.
     */
    private final StandInSensor wy = StandInSensor.weiYi("TEST", "00:11:22:33:44:01");
    private final StandInSensor yl = StandInSensor.youYa("TEST", "00:11:22:33:44:02");
    /**
     * Set once in setUp from the activity that the device-button tap started; every test and
     * helper acts on this instance.
     */
    private Act_DevSet devSet;

    @Before
    public void setUp() {
        Host.start();
        // The sensor lists and the scanner outlive a test: start with no sensors and no scan.
        Manager_CGQData.getInstance().getCgq().init();
        LeScanner.stopScan();
        // The main screen has to be fully set up before its button is clicked, and started then
        // fetches the activity that the click launched.
        Act_Main main = Robolectric.buildActivity(Act_Main.class).setup().get();
        click(main, R.id.mImgDevManager);
        devSet = started(main, Act_DevSet.class).get();
        wy.start();
        yl.start();
    }

    @After
    public void tearDown() {
        wy.stop();
        yl.stop();
    }

    @Test
    public void addsFindsConnectsAndListsBothSensors() {
        // add waits until the dialog closes, so the latest toast read next is the result of this
        // add and not of an earlier one.
        add(R.id.mBtnAddBenJiCGQ, "TEST", "any");
        assertEquals("传感器已连接", ShadowToast.getTextOfLatestToast());
        add(R.id.mBtnAddWY, "TEST", "any");
        assertEquals("传感器已连接", ShadowToast.getTextOfLatestToast());

        // Each list holds exactly one row, labelled with the number typed into the dialog.
        assertEquals(Arrays.asList("TEST"), rows(R.id.mListYL));
        assertEquals(Arrays.asList("TEST"), rows(R.id.mListWY));
        // The dialog can close before the sensor side reports the link, so connection is polled
        // instead of asserted at once.
        waitFor(() -> wy.isConnected() && yl.isConnected());
        // The first bean in each list carries its own device's address, which shows that the found
        // device was bound to the right list.
        assertEquals("00:11:22:33:44:01", Manager_CGQData.getInstance().getTiaoPingList().get(0).getAddress());
        assertEquals("00:11:22:33:44:02", Manager_CGQData.getInstance().getYouYaList().get(0).getAddress());
    }

    @Test
    public void framesReachCollectCommandAsReadings() {
        addBoth();
        // Readings are set only after both sensors are added, so they reach the app through live
        // frames.
        wy.setReading(-1.234f);
        yl.setReading(12.5f);
        // Exact float equality is used: each reading has to arrive in Bean_Collect_Command
        // unchanged, with no rounding or scaling.
        waitFor(() -> Bean_Collect_Command.getInstance().getWeiYi1() == -1.234f
                && Bean_Collect_Command.getInstance().getYaLi() == 12.5f);

        assertEquals(-1.234f, Bean_Collect_Command.getInstance().getWeiYiCGQ1(), 0);
        // Sensor batteries: displacement in volts (3900 mV), pressure in percent.
        assertEquals(3.9f, Manager_CGQData.getInstance().getTiaoPingList().get(0).getDl(), 0);
        assertEquals(90f, Manager_CGQData.getInstance().getYouYaList().get(0).getDl(), 0);
        // Each frame is acknowledged.
        assertTrue(wy.getWritten().contains("APP+OK"));
        assertTrue(yl.getWritten().contains("APP+OK"));
    }

    @Test
    public void wrongRegistrationCodeIsRefused() {
        // enter is used instead of add because the refusal shows an alert right after OK, and
        // there is no connection to wait for.
        enter(R.id.mBtnAddBenJiCGQ, "62620120001", "A000000");
        assertEquals("编号或注册码错误", alertText());
        // The first alert is closed so that alertText afterwards reads the displacement dialog's
        // alert.
        Dlg_Alert.closeDLg();
        enter(R.id.mBtnAddWY, "62620120001", "A000000");
        assertEquals("编号或注册码错误", alertText());

        // A refused code leaves both lists empty and writes no sensor file in either folder.
        assertEquals(0, rows(R.id.mListYL).size());
        assertEquals(0, rows(R.id.mListWY).size());
        assertFalse(new File(Constant_Path.YouYa_PATH, "62620120001.json").exists());
        assertFalse(new File(Constant_Path.TPCGQ_PATH, "62620120001.json").exists());
    }

    @Test
    public void emptyRangeIsRefused() {
        click(devSet, R.id.mBtnAddWY);
        Dialog dlg = ShadowDialog.getLatestDialog();
        ((EditText) dlg.findViewById(R.id.mET_LiangCheng)).setText("");
        fill(dlg, "TEST", "any");

        assertEquals("不能为空", ShadowToast.getTextOfLatestToast());
        // The dialog stays open after the refusal, so the user can correct the range.
        assertTrue(dlg.isShowing());
        assertEquals(0, rows(R.id.mListWY).size());
    }

    @Test
    public void editWithAWrongRegistrationCodeKeepsTheSavedSensors() {
        // Sensors saved on an earlier day, each opened for editing (its row's dialog).
        Bean_CGQ_YouYa youYa = new Bean_CGQ_YouYa();
        youYa.setDevNo("62620120001");
        youYa.setDevNoBluetooth("MG01YL-0001");
        Manager_CGQData.getInstance().save(youYa);
        saveWeiYi("62620120001", "MG01WY-0001");

        // Index 0 opens the dialog on the first saved sensor; a dialog built directly has to be
        // shown before its fields can be used.
        fill(shown(new Dlg_YouYaCGQ(devSet, 0, devSet)), "62620120001", "A000000");
        assertEquals("编号或注册码错误", alertText());
        Dlg_Alert.closeDLg();
        fill(shown(new Dlg_WeiYiCGQ(devSet, 0, devSet)), "62620120001", "A000000");
        assertEquals("编号或注册码错误", alertText());

        // A wrong code during an edit must not delete the files already saved under that number.
        assertTrue(new File(Constant_Path.YouYa_PATH, "62620120001.json").exists());
        assertTrue(new File(Constant_Path.TPCGQ_PATH, "62620120001.json").exists());
    }

    @Test
    public void editThatFindsNoSensorKeepsIt() {
        // The TEST sensors saved but not yet found (as a save before the scan leaves them), and
        // switched off.
        wy.stop();
        // With both sensors switched off, a scan can find nothing, so the edit ends in the failure
        // toast.
        yl.stop();
        Host.registerTestYouYa("");
        saveWeiYi("TEST", "MG01WY-TEST");

        fill(shown(new Dlg_YouYaCGQ(devSet, 0, devSet)), "TEST", "any");
        waitFor(() -> "传感器添加失败".equals(ShadowToast.getTextOfLatestToast()));
        // The toast is reset so that the second waitFor cannot succeed on the pressure dialog's
        // failure toast.
        ShadowToast.reset();
        fill(shown(new Dlg_WeiYiCGQ(devSet, 0, devSet)), "TEST", "any");
        waitFor(() -> "传感器添加失败".equals(ShadowToast.getTextOfLatestToast()));

        // Each list still has one entry after the failed edit; the failure neither removed nor
        // duplicated the sensor.
        assertEquals(1, Manager_CGQData.getInstance().getYouYaList().size());
        assertEquals(1, Manager_CGQData.getInstance().getTiaoPingList().size());
        assertTrue(new File(Constant_Path.YouYa_PATH, "TEST.json").exists());
        assertTrue(new File(Constant_Path.TPCGQ_PATH, "TEST.json").exists());
    }

    @Test
    public void deleteRemovesTheSelectedSensor() {
        // A pressure sensor saved on an earlier day, then TEST added now.
        Bean_CGQ_YouYa earlier = new Bean_CGQ_YouYa();
        earlier.setDevNo("62620120001");
        earlier.setDevNoBluetooth("MG01YL-0001");
        Manager_CGQData.getInstance().save(earlier);
        // After this there are two rows: the sensor saved earlier and TEST.
        add(R.id.mBtnAddBenJiCGQ, "TEST", "any");
        List<String> rows = rows(R.id.mListYL);
        assertEquals(2, rows.size());

        // The second row is selected (row 0 is selected before any tap).
        ListView list = devSet.findViewById(R.id.mListYL);
        // Selects row 1; without this tap row 0 would be the one deleted.
        list.performItemClick(list.getChildAt(1), 1, 1);
        click(devSet, R.id.mBtnDeleteBenJiCGQ);
        assertEquals("确定删除所选的压力传感器？", alertText());
        // The delete happens only after the confirmation's yes button.
        click(Dlg_Alert.dlg.findViewById(R.id.bt_yes));

        // rows was captured before the delete, so rows.get(1) is the number of the removed sensor
        // and rows.subList(0, 1) is what should remain.
        assertEquals(rows.subList(0, 1), rows(R.id.mListYL));
        assertFalse(new File(Constant_Path.YouYa_PATH, rows.get(1) + ".json").exists());
    }

    @Test
    public void reloadSkipsABrokenSensorFileAndClosesEveryFile() throws Exception {
        // A write cut off: a broken file and an empty one in each sensor folder.
        for (String folder : new String[]{Constant_Path.TPCGQ_PATH, Constant_Path.YouYa_PATH}) {
            // A truncated JSON file, cut off inside the devNo value, next to a zero-byte file.
            Files.write(Paths.get(folder, "62620120000.json"), "{\"devNo\":\"626".getBytes());
            Files.write(Paths.get(folder, "62620120099.json"), new byte[0]);
        }
        // Sensors saved until each folder lists one after the broken file.
        int n = 0;
        // Saving goes on until, in the folder's own listing order, some valid file follows the
        // broken one; only then does a reload that stopped at the broken file give a count below
        // n.
        while (!sensorAfterBroken(Constant_Path.TPCGQ_PATH) || !sensorAfterBroken(Constant_Path.YouYa_PATH)) {
            n++;
            Bean_CGQ_TiaoPingWeiYi weiYi = new Bean_CGQ_TiaoPingWeiYi();
            // n = 1 gives "62620120001"; the names never collide with the two bad files.
            weiYi.setDevNo("6262012000" + n);
            Manager_CGQData.getInstance().save(weiYi);
            Bean_CGQ_YouYa youYa = new Bean_CGQ_YouYa();
            youYa.setDevNo("6262012000" + n);
            Manager_CGQData.getInstance().save(youYa);
        }
        // Counts this process's open file descriptors; the same count after the reload means it
        // closed each file it opened, including those that failed to parse.
        int open = new File("/proc/self/fd").list().length;
        Manager_CGQData.getInstance().getCgq().init();

        assertEquals(open, new File("/proc/self/fd").list().length);
        // The two bad files in each folder add nothing, so each list holds exactly the n saved
        // sensors.
        assertEquals(n, Manager_CGQData.getInstance().getTiaoPingList().size());
        assertEquals(n, Manager_CGQData.getInstance().getYouYaList().size());
    }

    /** Whether the folder lists a saved sensor after the broken file (the reload reads in that order). */
    private static boolean sensorAfterBroken(String folder) {
        // File.list order is used because the existing comment says the reload reads in that
        // order.
        List<String> names = Arrays.asList(new File(folder).list());
        // Looks only at names after the broken file; for a listing [62620120000.json,
        // 62620120099.json, 62620120001.json], the empty file is skipped and the third name makes
        // this true.
        for (String name : names.subList(names.indexOf("62620120000.json") + 1, names.size())) {
            if (!name.equals("62620120099.json")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void titleShowsEachSensorsStateAndTheBattery() {
        // What Android reports: 76 %, on battery.
        Context app = RuntimeEnvironment.getApplication();
        // Sets the capacity the screen should show, which is 76, to be read back as "76%".
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 76);
        // A sticky ACTION_BATTERY_CHANGED with a discharging status, so a receiver registered
        // later still gets it.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
        TextView titleWy = devSet.findViewById(R.id.title_wy);
        TextView titleYl = devSet.findViewById(R.id.title_yl);
        // One second of main-looper time passes before the title is read.
        idleFor(1000);
        // With no sensor added, the displacement title is empty and the pressure title is not
        // green.
        assertEquals("", titleWy.getText().toString());
        assertNotEquals(Color.GREEN, titleYl.getCurrentTextColor());
        assertEquals("76%", ((TextView) devSet.findViewById(R.id.title_dl)).getText().toString());

        addBoth();
        // Waits on the beans' isConnect flags, then lets another second pass before the titles are
        // read again.
        waitFor(() -> Manager_CGQData.getInstance().getTiaoPingList().get(0).isConnect()
                && Manager_CGQData.getInstance().getYouYaList().get(0).isConnect());
        idleFor(1000);
        // Once connected, each title shows the sensor's number in green.
        assertEquals("TEST", titleWy.getText().toString());
        assertEquals(Color.GREEN, titleWy.getCurrentTextColor());
        assertEquals("TEST", titleYl.getText().toString());
        assertEquals(Color.GREEN, titleYl.getCurrentTextColor());
    }

    @Test
    public void renameSendsTheNewNameToTheDisplacementSensor() {
        add(R.id.mBtnAddWY, "TEST", "any");
        // Renaming needs a connected displacement sensor, so its bean's connect flag is awaited
        // first.
        waitFor(() -> Manager_CGQData.getInstance().getTiaoPingList().get(0).isConnect());

        // A long press on the return button: finger down, held, up.
        View back = devSet.findViewById(R.id.mBtnReturn);
        long down = SystemClock.uptimeMillis();
        // Down and up share the same downTime, so the view treats them as one gesture.
        back.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Holding longer than the platform's long-press timeout (plus 100 ms) makes the press
        // count as a long press and not a click.
        idleFor(ViewConfiguration.getLongPressTimeout() + 100);
        back.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
        // The long press does not close the screen; it opens the password dialog read next.
        assertFalse(devSet.isFinishing());
        Dialog password = ShadowDialog.getLatestDialog();
        // The setting password written in Dlg_PassWord.
        ((EditText) password.findViewById(R.id.et_passwords)).setText("55501234");
        password.findViewById(R.id.bt_yes).performClick();
        View upload = devSet.findViewById(R.id.mBtnUploadWYName);
        // After the password is accepted, the button for sending a new name to the displacement
        // sensor is visible.
        assertEquals(View.VISIBLE, upload.getVisibility());

        rename(upload, "62620120017");

        // The command written to the sensor carries the new Bluetooth name: number 62620120017
        // appears as MG01WY-0017.
        assertTrue(wy.getWritten().contains("AT+NAME=MG01WY-0017"));
        assertEquals("MG01WY-0017", wy.getName());
        assertEquals(Arrays.asList("62620120017"), rows(R.id.mListWY));
        assertEquals("修改完成", ShadowToast.getTextOfLatestToast());

        // Renamed again to its own number: the sensor stays, in the list and in storage.
        waitFor(() -> Manager_CGQData.getInstance().getTiaoPingList().get(0).isConnect());
        // Renaming to the number the sensor already has must keep it: still one row, and its file
        // still exists.
        rename(upload, "62620120017");
        assertEquals(Arrays.asList("62620120017"), rows(R.id.mListWY));
        assertTrue(new File(Constant_Path.TPCGQ_PATH, "62620120017.json").exists());
    }

    private void rename(View upload, String number) {
        // rename does not wait; callers check the results right away or wait for them.
        click(upload);
        Dialog setName = ShadowDialog.getLatestDialog();
        ((EditText) setName.findViewById(R.id.mEt_BianHao)).setText(number);
        click(setName.findViewById(R.id.bt_yes));
    }

    /**
     * Pressure sensor first, then displacement; each add waits for its own dialog to close.
     */
    private void addBoth() {
        add(R.id.mBtnAddBenJiCGQ, "TEST", "any");
        add(R.id.mBtnAddWY, "TEST", "any");
    }

    /** Adds a sensor and waits until its dialog closes (found, or given up after 10 s). */
    private void add(int button, String number, String code) {
        Dialog dlg = enter(button, number, code);
        // waitFor allows 20 s, more than the 10 s after which the dialog gives up, so a failed
        // search still ends this wait without a timeout.
        waitFor(() -> !dlg.isShowing());
    }

    private Dialog enter(int button, String number, String code) {
        click(devSet, button);
        // Returns as soon as OK is clicked, so callers can check an alert or toast raised by that
        // click.
        return fill(ShadowDialog.getLatestDialog(), number, code);
    }

    /** A sensor dialog's number and registration code entered, then OK. */
    private static Dialog fill(Dialog dlg, String number, String code) {
        ((EditText) dlg.findViewById(R.id.mEt_BianHao)).setText(number);
        ((EditText) dlg.findViewById(R.id.mEt_ZhuCheMa)).setText(code);
        click(dlg.findViewById(R.id.bt_yes));
        return dlg;
    }

    private static Dialog shown(Dialog dlg) {
        // Dialogs built directly in a test are not shown by any click, so they are shown here
        // before fill uses them.
        dlg.show();
        return dlg;
    }

    /** A displacement sensor saved as its dialog saves it (range 50): not yet found. */
    private static void saveWeiYi(String number, String bluetoothName) {
        Bean_CGQ_TiaoPingWeiYi weiYi = new Bean_CGQ_TiaoPingWeiYi();
        weiYi.setDevNo(number);
        weiYi.setDevNoBluetooth(bluetoothName);
        // Stores the calibration computed for range 50 with the second argument 2.5, as the dialog
        // stores it.
        weiYi.setLvDingData1(Cal_LvDingData.CalTiapPingLvDingDataHC(50, 2.5));
        Manager_CGQData.getInstance().save(weiYi);
    }

    /** The sensor numbers a list shows, top to bottom. */
    private List<String> rows(int listId) {
        // Rows are built through the adapter and not read from the ListView's children, so rows
        // outside the laid-out area are counted too.
        ListView list = devSet.findViewById(listId);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter inflate a fresh row for each position.
            View row = list.getAdapter().getView(i, null, list);
            rows.add(((TextView) row.findViewById(R.id.mBtn_DevNo)).getText().toString());
        }
        return rows;
    }

    static void idleFor(long ms) {
        // Advances the main looper by ms of clock time and runs what falls due, without real
        // waiting.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /**
     * Runs the main looper on (10 times faster than real time, as the app's own threads sleep in
     * real time) until the condition holds; at most 20 s.
     */
    static void waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time, so the 20 s limit holds however much looper time has
        // passed.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            // Fails the test with "timed out" once 20 s have passed and the condition still does
            // not hold.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each pass moves the looper 200 ms while sleeping only 20 ms in real time, which
            // gives the 10:1 speed-up.
            idleFor(200);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt while sleeping fails the test instead of being ignored.
                throw new AssertionError(e);
            }
        }
    }
}
