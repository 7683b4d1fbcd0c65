/*
 * Runs a complete QS test on the landscape layout, with the second direction and project
 * Bridge/M7. Start is first refused while no sensor is connected. Once connected, readings are fed
 * second by second, and points are recorded only when the displacement has moved by at least the
 * 0.10 step. The test then checks the table, the live values, the maximum load and the curve.
 * Stopping saves the data, and the file manager lists the project, the pile and its point count.
 */
package com.example.hc_mg01.activity.collect;

import android.view.View;
import android.widget.ListView;

import com.example.hc_mg01.Host;
import com.example.hc_mg01.R;
import com.example.hc_mg01.activity.Act_Main;
import com.example.hc_mg01.activity.filebrowse.Act_OpenFile;
import com.example.hc_mg01.bean.Bean_Calcul_CurveData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;


import standin.sensor.StandInSensor;

import static com.example.hc_mg01.Host.alert;
import static com.example.hc_mg01.Host.click;
import static com.example.hc_mg01.Host.started;
import static com.example.hc_mg01.Host.text;
import static com.example.hc_mg01.Host.yes;
import static com.example.hc_mg01.QsSteps.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h600dp-land-mdpi")
public class Act_CollectTest {

    @Before
    public void setUp() {
        Host.start();
    }

    @Test
    public void qsTestRunsFromTheStandInSensorsAndIsSavedOnStop() throws Exception {
        Act_Main main = Robolectric.buildActivity(Act_Main.class).setup().get();
        registerSensors();
        ActivityController<Act_Collect> collectCtl = collect(main);
        Act_Collect collect = collectCtl.get();

        // set up; in the second direction the displacement is the sensor's own reading
        Act_CollectParSet parSet = parameters(collectCtl);
        type(parSet, R.id.mEtProName, "Bridge");
        type(parSet, R.id.mEtPileName, "M7");
        // Orientation index 1 is the second direction, where the displacement shown is the raw
        // reading.
        pick(parSet.findViewById(R.id.mSpOrientation), 1);
        click(parSet, R.id.mOk);
        collectCtl.resume();

        click(collect, R.id.mBtnStart);
        // Without connected sensors, Start only shows an alert and the run does not begin.
        assertEquals(collect.getString(R.string.传感器未连接), alert());
        yes();

        StandInSensor youYa = StandInSensor.youYa("TEST", "00:11:22:33:44:02");
        StandInSensor weiYi = StandInSensor.weiYi("TEST", "00:11:22:33:44:01");
        weiYi.setReading(10f);
        connect(youYa, weiYi);
        click(collect, R.id.mBtnStart);
        // The first point is taken at start: displacement 10.00 and load 0.00, since no load has
        // been set yet.
        seconds(1);
        // load kN, displacement mm; a point each time the displacement has moved by the step
        // (0.10 mm), so 10.05 gives none
        for (float[] reading : new float[][]{{5, 10.05f}, {10, 10.2f}, {25, 10.4f}, {20, 10.6f}, {15, 10.8f}}) {
            youYa.setReading(reading[0]);
            weiYi.setReading(reading[1]);
            seconds(1);
        }
        seconds(1);
        ListView table = collect.findViewById(R.id.mListYuanShiJilu);
        // Five rows in all: the start point plus the four readings that moved by the step.
        assertEquals(asList("0.00", "10.00", "25.00", "20.00", "15.00"), rows(table, R.id.mTvLaLi));
        assertEquals(asList("10.00", "10.20", "10.40", "10.60", "10.80"), rows(table, R.id.mTvWeiYi));
        // The live fields show the latest reading, not the largest one.
        assertEquals("15.00", text(collect, R.id.mTvYaLi));
        assertEquals("10.80", text(collect, R.id.mTvWeiYi));
        click(collect, R.id.mBtnMaxLi);
        assertEquals(View.VISIBLE, collect.findViewById(R.id.mLayMaxLi).getVisibility());
        // The maximum load over the run is 25, although the last load is 15.
        assertEquals("25.00", text(collect, R.id.mTvMaxLi));
        Bean_Calcul_CurveData curve = curve(collect.findViewById(R.id.mViewCurve));
        // The curve plots displacement on x and load on y, point for point with the table.
        assertEquals(asList(10f, 10.2f, 10.4f, 10.6f, 10.8f), curve.getxValues());
        assertEquals(asList(0f, 10f, 25f, 20f, 15f), curve.getyValues());
        assertArrayEquals(new float[]{0, 11}, curve.getxAxisRange(), 0);
        assertArrayEquals(new float[]{0, 50}, curve.getyAxisRange(), 0);

        click(collect, R.id.mBtnStop);
        // Stopping asks for confirmation, and yes ends the run and saves it.
        assertEquals(collect.getString(R.string.确定结束本次检测), alert());
        yes();
        click(collect, R.id.mBtnFileManager);
        Act_OpenFile files = started(collect, Act_OpenFile.class).get();
        assertEquals(asList("Bridge"), rows(files.findViewById(R.id.mList_Project), R.id.mTv_ProjectName));
        assertEquals(asList("M7"), rows(files.findViewById(R.id.mList_Pile), R.id.mTv_PileNo));
        // The pile's saved point count equals the five table rows.
        assertEquals(asList("5"), rows(files.findViewById(R.id.mList_Pile), R.id.mTv_DataNum));
    }
}
