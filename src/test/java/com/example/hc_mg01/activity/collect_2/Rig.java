package com.example.hc_mg01.activity.collect_2;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.hc_mg01.Host;
import com.example.hc_mg01.R;
import com.example.hc_mg01.activity.Act_Main;
import com.example.hc_mg01.activity.filebrowse.Act_BrowseFile2;
import com.example.hc_mg01.activity.filebrowse.Act_OpenFile;
import com.example.hc_mg01.base.Base_App;
import com.example.hc_mg01.bean.Bean_Calcul_CurveData2;
import com.example.hc_mg01.bluetooth.Manager_BleService;
import com.example.hc_mg01.data_cgq.Manager_CGQData;
import com.example.hc_mg01.dialog.Dlg_Alert;
import com.example.hc_mg01.view.spinner.ParaSpinner;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.sensor.StandInSensor;

import static com.example.hc_mg01.Host.click;
import static com.example.hc_mg01.Host.idle;
import static com.example.hc_mg01.Host.started;
import static com.example.hc_mg01.Host.text;
import static org.junit.Assert.assertTrue;

/**
 * The app started at Act_Main with a displacement and a pressure sensor saved as number TEST, as
 * the sensor screen saves them, each found and connected by the app's own scan. TEST is the only
 * number Utl_Key accepts in plain sight and sensor files are named by number, so there is no second
 * displacement sensor: S2 stays 未用.
 */
public final class Rig {
    public final StandInSensor weiYi = StandInSensor.weiYi("TEST", "00:11:22:33:44:01");
    public final StandInSensor youYa = StandInSensor.youYa("TEST", "00:11:22:33:44:02");
    public Act_Main main;
    public ActivityController<Act_Collect2> collect;

    public static Rig start() {
        Host.start();
        Rig rig = new Rig();
        rig.main = Robolectric.buildActivity(Act_Main.class).setup().get();
        rig.load(0, 0);
        Host.registerTestWeiYi("");
        rig.scanFor(rig.weiYi);
        Host.registerTestYouYa("");
        rig.scanFor(rig.youYa);
        rig.awaitSensors();
        return rig;
    }

    private void scanFor(StandInSensor sensor) {
        sensor.start();
        Manager_BleService.getInstance().startScan();
        for (long end = System.currentTimeMillis() + 30_000; !sensor.isConnected() && System.currentTimeMillis() < end; ) {
            seconds(1);
        }
    }

    /**
     * The app's watchdog thread drops and rescans a sensor whose last frame is 10 s old by the wall
     * clock, and the stand-ins send only while the looper runs, so a slow step (a first screen can
     * take seconds) may cost the connection: fresh frames, then the looper runs (up to 30 s) until
     * the app has both sensors.
     */
    public void awaitSensors() {
        seconds(1);
        for (long end = System.currentTimeMillis() + 30_000; !connected() && System.currentTimeMillis() < end; ) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            seconds(1);
        }
        assertTrue("sensors connected", connected());
    }

    private boolean connected() {
        return weiYi.isConnected() && youYa.isConnected() && Manager_CGQData.getInstance().getTiaoPingList().get(0).isConnect()
                && Manager_CGQData.getInstance().getYouYaList().get(0).isConnect();
    }

    /** Load in kN and displacement in mm (S1 reads 20 mm at rest and shortens: direction 伸长). */
    public void load(float kN, float mm) {
        youYa.setReading(kN);
        weiYi.setReading(20f - mm);
    }

    /** The main screen's second collect button. */
    public Act_Collect2 openCollect() {
        click(main, R.id.mImgCollect_2);
        collect = started(main, Act_Collect2.class);
        return collect.get();
    }

    /** 参数设置; the collect screen is paused until back(). */
    public Act_CollectParSet2 openParSet() {
        click(collect.get(), R.id.mBtnParSet);
        collect.pause();
        return started(collect.get(), Act_CollectParSet2.class).get();
    }

    public Act_Collect2 back() {
        collect.resume();
        awaitSensors();
        return collect.get();
    }

    /** Sets and saves a standard (row of Arr_GuiFanType), method, safety level and maximum load. */
    public Act_Collect2 setUp(int standard, int method, int safety, String maxLoad) {
        Act_CollectParSet2 p = openParSet();
        choose(p.mSpGuiFanType, standard);
        choose(p.mSpGuiFan, method);
        choose(p.mSpSafetyLevel, safety);
        p.mEtMaxHeZai.setText(maxLoad);
        p.mEtMaxHeZai.onEditorAction(0);
        // not click(): when an earlier test of the class left records in Bean_Pile (a singleton)
        // the screen shows OK disabled, and this press has always gone through to it regardless
        p.mOk.performClick();
        idle();
        assertTrue("parameters saved", p.isFinishing());
        return back();
    }

    /**
     * Seconds passing. The collect logic times records with new Date(), the wall clock, which the
     * looper does not move: the app's last-record time is moved back a second for each second the
     * looper runs (the sensors' frames and the screen's refresh).
     */
    public static void seconds(int s) {
        for (int i = 0; i < s; i++) {
            earlier(1000);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    /** Minutes and a second passing; the looper runs only the second (the readings stay). */
    public static void minutes(double m) {
        earlier((long) (m * 60_000));
        seconds(1);
    }

    private static void earlier(long ms) {
        Bean_Collect_Command c = Bean_Collect_Command.getInstance();
        c.setLastReadTimeLong(c.getLastReadTimeLong() - ms);
    }

    private static final Pattern COUNTDOWN = Pattern.compile("(\\d+):(\\d+)");

    /** Waits as long as the record countdown on the screen says (a second while it shows dashes). */
    public static void waitCountdown(Activity collect) {
        Matcher m = COUNTDOWN.matcher(text(collect, R.id.mTvDaoJiShi));
        if (m.find()) {
            minutes(Integer.parseInt(m.group(1)) + Integer.parseInt(m.group(2)) / 60.0);
        } else {
            seconds(1);
        }
    }

    /** Holds the load, waiting out the countdowns, until the level changes or a dialog shows; the new level. */
    public String hold(float kN, float mm) {
        Activity c = collect.get();
        load(kN, mm);
        String level = text(c, R.id.mTvXunHuanInfo);
        for (int i = 0; i < 12 && level.equals(text(c, R.id.mTvXunHuanInfo)) && !(Dlg_Alert.dlg != null && Dlg_Alert.dlg.isShowing()); i++) {
            waitCountdown(c);
        }
        return text(c, R.id.mTvXunHuanInfo);
    }

    /** 文件管理 (type MG) on the collect screen, the newest pile, 浏览. */
    public Act_BrowseFile2 browseSaved() {
        click(collect.get(), R.id.mBtnFileManager);
        Act_OpenFile files = started(collect.get(), Act_OpenFile.class).get();
        ((ListView) files.findViewById(R.id.mList_Pile)).performItemClick(null, 0, 0);
        click(files, R.id.mBtn_Browse);
        return started(files, Act_BrowseFile2.class).get();
    }

    /** The page shown in the container after its button is clicked. */
    public static Fragment page(FragmentActivity a, int button, int container) {
        click(a, button);
        return a.getSupportFragmentManager().findFragmentById(container);
    }

    /** The points a curve page gives its curve view. */
    public static int curvePoints(Fragment page) {
        Bean_Calcul_CurveData2 data = ReflectionHelpers.getField(page.getView().findViewById(R.id.view_Curve), "data");
        return data.getJiaZaiData().size() + data.getXieZaiData().size();
    }

    /** The rows a table page lists. */
    public static int rows(Fragment page) {
        return ((ListView) page.getView().findViewById(R.id.mList_Data)).getAdapter().getCount();
    }

    /** "第1级循环加载 第2级" as the collect screen writes it. */
    public static String level(int cycle, boolean loading, int level) {
        return s(R.string.第) + cycle + s(R.string.级循环) + s(loading ? R.string.加载 : R.string.卸载) + " " + s(R.string.第) + level + s(R.string.分级);
    }

    public static String s(int id) {
        return Base_App.getInstance().getString(id);
    }

    /** Opens the spinner's list, ticks a row and confirms. */
    public static void choose(ParaSpinner spinner, int row) {
        spinner.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((ListView) d.findViewById(R.id.lv_para)).performItemClick(null, row, row);
        click(d.findViewById(R.id.bt_yes));
    }
}
