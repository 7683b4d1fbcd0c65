package com.example.hc_mg01.activity.collect_2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.example.hc_mg01.Host;
import com.example.hc_mg01.R;
import com.example.hc_mg01.activity.Act_Main;
import com.example.hc_mg01.activity.filebrowse.Act_BrowseFile2;
import com.example.hc_mg01.activity.filebrowse.Act_OpenFile;
import com.example.hc_mg01.bean.Bean_Calcul_CurveData2;
import com.example.hc_mg01.base.Base_App;
import com.example.hc_mg01.bluetooth.Manager_BleService;
import com.example.hc_mg01.constant.Constant_Path;
import com.example.hc_mg01.data_cgq.Bean_CGQ_TiaoPingWeiYi;
import com.example.hc_mg01.data_cgq.Bean_CGQ_YouYa;
import com.example.hc_mg01.data_cgq.Manager_CGQData;
import com.example.hc_mg01.dialog.Dlg_Alert;
import com.example.hc_mg01.view.spinner.ParaSpinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.sensor.StandInSensor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app started at Act_Main with one displacement sensor and one pressure sensor registered as
 * number TEST, as the sensor screen saves them, and connected by the app's own scan. TEST is the
 * only number Utl_Key accepts in plain sight, and sensor files are named by number, so a second
 * displacement sensor (S2) cannot be added: S2 stays 未用.
 */
public final class Rig {
    public final StandInSensor weiYi = StandInSensor.weiYi("TEST", "00:11:22:33:44:01");
    public final StandInSensor youYa = StandInSensor.youYa("TEST", "00:11:22:33:44:02");
    public Act_Main main;
    public ActivityController<Act_Collect2> collect;

    public static Rig start() {
        Host.start();
        // a storage card of 4 GB, half free (the file screen shows the free share)
        ShadowStatFs.registerStats(Constant_Path.ExtSD_PATH, 1 << 20, 1 << 19, 1 << 19);
        Rig rig = new Rig();
        rig.main = Robolectric.buildActivity(Act_Main.class).setup().get();
        Bean_CGQ_TiaoPingWeiYi wy = new Bean_CGQ_TiaoPingWeiYi();
        wy.setDevNo("TEST");
        wy.setDevNoBluetooth("MG01WY-TEST");
        rig.load(0, 0);
        rig.register(rig.weiYi, () -> Manager_CGQData.getInstance().save(wy));
        Bean_CGQ_YouYa yl = new Bean_CGQ_YouYa();
        yl.setDevNo("TEST");
        yl.setDevNoBluetooth("MG01YL-TEST");
        rig.register(rig.youYa, () -> Manager_CGQData.getInstance().save(yl));
        rig.awaitSensors();
        return rig;
    }

    private void register(StandInSensor sensor, Runnable save) {
        save.run();
        sensor.start();
        Manager_BleService.getInstance().startScan();
        long end = System.currentTimeMillis() + 30_000;
        while (!sensor.isConnected() && System.currentTimeMillis() < end) {
            seconds(1);
        }
    }

    /**
     * The app's watchdog thread drops a sensor whose last frame is 10 s old by the wall clock and
     * rescans for it, and the stand-ins send only while the looper runs; a slow step (a first
     * screen can take seconds under Robolectric) can let that happen. So: fresh frames first, then
     * the looper runs (within 30 s) until the app has both sensors again.
     */
    public void awaitSensors() {
        seconds(1);
        long end = System.currentTimeMillis() + 30_000;
        do {
            pause(100);
            seconds(1);
        } while (!connected() && System.currentTimeMillis() < end);
        assertTrue("sensors connected", connected());
    }

    private static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private boolean connected() {
        for (Bean_CGQ_TiaoPingWeiYi b : Manager_CGQData.getInstance().getTiaoPingList()) {
            if (!b.isConnect()) return false;
        }
        for (Bean_CGQ_YouYa b : Manager_CGQData.getInstance().getYouYaList()) {
            if (!b.isConnect()) return false;
        }
        return weiYi.isConnected() && youYa.isConnected();
    }

    /** Load in kN and displacement in mm (S1 reads 20 mm at rest and shortens: direction 伸长). */
    public void load(float kN, float mm) {
        youYa.setReading(kN);
        weiYi.setReading(20f - mm);
    }

    /** The main screen's second collect button. */
    public Act_Collect2 openCollect() {
        click(main, R.id.mImgCollect_2);
        collect = Robolectric.buildActivity(Act_Collect2.class, shadowOf(main).getNextStartedActivity()).setup();
        return collect.get();
    }

    /** 参数设置 from the collect screen; the collect screen is paused until back(). */
    public Act_CollectParSet2 openParSet() {
        click(collect.get(), R.id.mBtnParSet);
        Intent intent = shadowOf(collect.get()).getNextStartedActivity();
        collect.pause();
        return Robolectric.buildActivity(Act_CollectParSet2.class, intent).setup().get();
    }

    /** Back on the collect screen after the parameter screen closed. */
    public Act_Collect2 back() {
        collect.resume();
        awaitSensors();
        return collect.get();
    }

    /** Sets a standard (row of Arr_GuiFanType), test method, safety level and maximum load, saved. */
    public Act_Collect2 setUp(int standard, int method, int safety, String maxLoad) {
        Act_CollectParSet2 p = openParSet();
        choose(p.mSpGuiFanType, standard);
        choose(p.mSpGuiFan, method);
        choose(p.mSpSafetyLevel, safety);
        p.mEtMaxHeZai.setText(maxLoad);
        p.mEtMaxHeZai.onEditorAction(0);
        click(p, R.id.mOk);
        assertTrue("parameters saved", p.isFinishing());
        return back();
    }

    /**
     * Time passing for the app. Its collect logic times records with new Date() (the wall clock),
     * which the looper does not move, so the app's last-record time is moved back by as much as the
     * looper runs; the sensors' frames and the screen's refresh go on meanwhile.
     */
    public static void seconds(int s) {
        for (int i = 0; i < s; i++) {
            back(1000);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    /** Minutes and a second passing; the looper runs only that second (the readings stay the same). */
    public static void minutes(double m) {
        back((long) (m * 60_000));
        seconds(1);
    }

    private static void back(long ms) {
        Bean_Collect_Command c = Bean_Collect_Command.getInstance();
        c.setLastReadTimeLong(c.getLastReadTimeLong() - ms);
    }

    private static final Pattern COUNTDOWN = Pattern.compile("(\\d+):(\\d+)");

    /** Waits as long as the screen's record countdown says (a second when it shows dashes). */
    public static void waitCountdown(Activity collect) {
        Matcher m = COUNTDOWN.matcher(text(collect, R.id.mTvDaoJiShi));
        if (m.find()) {
            minutes(Integer.parseInt(m.group(1)) + Integer.parseInt(m.group(2)) / 60.0);
        } else {
            seconds(1);
        }
    }

    /**
     * Holds the load until the screen moves to another level or shows a dialog, waiting out each
     * record countdown; returns what the level line then shows.
     */
    public String hold(float kN, float mm) {
        Activity c = collect.get();
        load(kN, mm);
        String level = text(c, R.id.mTvXunHuanInfo);
        for (int i = 0; i < 12 && level.equals(text(c, R.id.mTvXunHuanInfo)) && !alertShowing(); i++) {
            waitCountdown(c);
        }
        return text(c, R.id.mTvXunHuanInfo);
    }

    /** 文件管理 (type MG) on the collect screen, the newest pile ticked, 浏览. */
    public Act_BrowseFile2 browseSaved() {
        click(collect.get(), R.id.mBtnFileManager);
        Intent intent = shadowOf(collect.get()).getNextStartedActivity();
        Act_OpenFile files = Robolectric.buildActivity(Act_OpenFile.class, intent).setup().get();
        ListView piles = files.findViewById(R.id.mList_Pile);
        piles.performItemClick(null, 0, 0);
        click(files, R.id.mBtn_Browse);
        Act_BrowseFile2 browse = Robolectric.buildActivity(Act_BrowseFile2.class,
                shadowOf(files).getNextStartedActivity()).setup().get();
        awaitSensors();
        return browse;
    }

    /** The page a browse or collect screen shows in the given container after its button is clicked. */
    public static Fragment page(FragmentActivity a, int button, int container) {
        a.findViewById(button).performClick();
        idle();
        return a.getSupportFragmentManager().findFragmentById(container);
    }

    /** The points a curve page hands to its curve view (loading and unloading). */
    public static int curvePoints(Fragment page) {
        Bean_Calcul_CurveData2 data = ReflectionHelpers.getField(page.getView().findViewById(R.id.view_Curve), "data");
        return data.getJiaZaiData().size() + data.getXieZaiData().size();
    }

    /** The rows a table page lists. */
    public static int rows(Fragment page) {
        return ((ListView) page.getView().findViewById(R.id.mList_Data)).getAdapter().getCount();
    }

    public static boolean alertShowing() {
        return Dlg_Alert.dlg != null && Dlg_Alert.dlg.isShowing();
    }

    public static String alertText() {
        return ((TextView) Dlg_Alert.dlg.findViewById(R.id.tv_message_value)).getText().toString();
    }

    /** "第1级循环加载 第2级" as the collect screen writes it. */
    public static String level(int cycle, boolean loading, int level) {
        return s(R.string.第) + cycle + s(R.string.级循环) + s(loading ? R.string.加载 : R.string.卸载)
                + " " + s(R.string.第) + level + s(R.string.分级);
    }

    public static String s(int id) {
        return Base_App.getInstance().getString(id);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens the spinner's list dialog, ticks a row and confirms, as a user does. */
    public static void choose(ParaSpinner spinner, int row) {
        spinner.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ListView list = d.findViewById(R.id.lv_para);
        list.performItemClick(null, row, row);
        d.findViewById(R.id.bt_yes).performClick();
        idle();
    }

    /** Presses the yes button of the dialog on top. */
    public static void yes() {
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_yes).performClick();
        idle();
    }
}
