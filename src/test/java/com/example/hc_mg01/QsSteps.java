package com.example.hc_mg01;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.hc_mg01.activity.Act_Main;
import com.example.hc_mg01.activity.collect.Act_Collect;
import com.example.hc_mg01.activity.collect.Act_CollectParSet;
import com.example.hc_mg01.activity.filebrowse.Act_OpenFile;
import com.example.hc_mg01.bean.Bean_Calcul_CurveData;
import com.example.hc_mg01.bean.Bean_Pile;
import com.example.hc_mg01.bluetooth.Manager_BleService;
import com.example.hc_mg01.data_cgq.Manager_CGQData;
import com.example.hc_mg01.manager.Manager_DB;
import com.example.hc_mg01.view.View_Curve;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.sensor.StandInSensor;

import static com.example.hc_mg01.Host.click;
import static com.example.hc_mg01.Host.idle;
import static com.example.hc_mg01.Host.started;
import static com.example.hc_mg01.Host.text;
import static org.junit.Assert.assertTrue;

/** Steps shared by the Q-s test classes. */
public final class QsSteps {

    private QsSteps() {
    }

    /** A displacement and a pressure sensor numbered TEST, saved and scanned for as the sensor screen does. */
    public static void registerSensors() {
        Host.registerTestSensors();
        Manager_BleService.getInstance().startScan();
    }

    /** Switches the sensors on (pressure first: its frame comes first each second) until the app has connected them. */
    public static void connect(StandInSensor youYa, StandInSensor weiYi) throws InterruptedException {
        youYa.start();
        weiYi.start();
        // the app's watchdog thread sleeps in wall-clock time
        waitFor(() -> Manager_CGQData.getInstance().getTiaoPingList().get(0).isConnect()
                && Manager_CGQData.getInstance().getYouYaList().get(0).isConnect(), 100);
    }

    /** Looper time: the sensors send a frame each second. */
    public static void seconds(int n) {
        ShadowLooper.idleMainLooper(n, TimeUnit.SECONDS);
    }

    /** Runs the looper (ms of looper time a round) until the condition holds, 60 s at most. */
    public static void waitFor(BooleanSupplier condition, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        }
    }

    /** A finger on a row's check box. */
    public static void touch(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    /** Chooses a row in a ParaSpinner's dialog and confirms it. */
    public static void pick(View spinner, int position) {
        click(spinner);
        ListView list = dialog().findViewById(R.id.lv_para);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        click(dialog().findViewById(R.id.bt_yes));
    }

    /** The main screen's first collect button. */
    public static ActivityController<Act_Collect> collect(Act_Main main) {
        click(main, R.id.mImgCollect);
        return started(main, Act_Collect.class);
    }

    /** The collect screen's parameter button; the collect screen pauses until resumed. */
    public static Act_CollectParSet parameters(ActivityController<Act_Collect> collect) {
        collect.pause();
        click(collect.get(), R.id.mBtnParSet);
        return started(collect.get(), Act_CollectParSet.class).get();
    }

    /** The collect screen's file button. */
    public static Act_OpenFile openFiles(Act_Main main) {
        Act_Collect collect = collect(main).get();
        click(collect, R.id.mBtnFileManager);
        return started(collect, Act_OpenFile.class).get();
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** A pile as the collect screen leaves it at stop: in Bean_Pile, saved by Manager_DB. Points: load kN, displacement mm. */
    public static void savePile(String proName, String pileName, int fileType, float[]... points) {
        Bean_Pile pile = Bean_Pile.getInstance();
        pile.setProName(proName);
        pile.setPileName(pileName);
        pile.getListData().clear();
        for (float[] point : points) {
            pile.addData(point[0], point[1], 0);
        }
        Manager_DB.getInstance().save(fileType);
    }

    public static View row(ListView list, int position) {
        idle();
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** One column of a list, as shown. */
    public static List<String> rows(ListView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            texts.add(text(row(list, i).findViewById(id)));
        }
        return texts;
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** What a View_Curve plots (kept from setCurveData; it has no getter). */
    public static Bean_Calcul_CurveData curve(View view) throws ReflectiveOperationException {
        Field data = View_Curve.class.getDeclaredField("data");
        data.setAccessible(true);
        return (Bean_Calcul_CurveData) data.get(view);
    }
}
