/*
 * Follows one collect run from parameters to saved data. The run uses the default parameters and
 * the first direction, and both sensors are connected with readings already set. After re-zeroing,
 * the test adds a manual record and deletes selected rows, then checks that the table, the curve
 * and the saved pile file all agree.
 */
package com.example.hc_mg01.activity.collect;

import android.widget.ListView;
import android.widget.TextView;

import com.example.hc_mg01.Host;
import com.example.hc_mg01.R;
import com.example.hc_mg01.activity.Act_Main;
import com.example.hc_mg01.manager.Manager_DB;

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
import static com.example.hc_mg01.Host.text;
import static com.example.hc_mg01.Host.yes;
import static com.example.hc_mg01.QsSteps.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

/** During a run: re-zero of the displacement, a manual record, and delete of selected rows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h600dp-land-mdpi")
public class Act_CollectRecordsTest {

    @Before
    public void setUp() {
        Host.start();
    }

    @Test
    public void reZeroHandRecordAndDeleteOfSelectedRows() throws Exception {
        Act_Main main = Robolectric.buildActivity(Act_Main.class).setup().get();
        registerSensors();
        ActivityController<Act_Collect> collectCtl = collect(main);
        Act_Collect collect = collectCtl.get();
        // Confirms the default parameters unchanged, so the run uses TestProject/TestPile1 and the
        // first direction.
        click(parameters(collectCtl), R.id.mOk);
        collectCtl.resume();
        StandInSensor youYa = StandInSensor.youYa("TEST", "00:11:22:33:44:02");
        StandInSensor weiYi = StandInSensor.weiYi("TEST", "00:11:22:33:44:01");
        // Readings are set before connecting, so the first frames already carry them.
        youYa.setReading(3f);
        weiYi.setReading(12f);
        connect(youYa, weiYi);
        click(collect, R.id.mBtnStart);
        seconds(1);
        ListView table = collect.findViewById(R.id.mListYuanShiJilu);
        // first direction, not yet zeroed: the displacement counts down from 0
        assertEquals(asList("-12.00"), rows(table, R.id.mTvWeiYi));

        click(collect, R.id.mBtnTiaoBiao);
        // The re-zero dialog opens showing the current displacement.
        assertEquals("-12.00", text(dialog().findViewById(R.id.mEt_WeiYi1)));
        ((TextView) dialog().findViewById(R.id.mEt_WeiYi1)).setText("0");
        click(dialog().findViewById(R.id.bt_yes));
        seconds(2);
        assertEquals("0.00", text(collect, R.id.mTvWeiYi));
        // In the first direction the displacement counts down, so a reading of 11.5 after zeroing
        // at 12 gives 12 − 11.5 = 0.50.
        weiYi.setReading(11.5f);
        seconds(2);
        // the jump to zero was a point, 11.5 is one; standing still, only the manual record is
        click(collect, R.id.mBtnHandRecord);
        seconds(2);
        assertEquals(asList("-12.00", "0.00", "0.50", "0.50"), rows(table, R.id.mTvWeiYi));

        click(collect, R.id.mBtnDeleteLast);
        // Delete with no row selected only shows an alert.
        assertEquals(collect.getString(R.string.没有选中项), alert());
        yes();
        // Touching the number cell selects a row; rows 0 and 1 are -12.00 and 0.00.
        touch(row(table, 0).findViewById(R.id.mTvNo));
        touch(row(table, 1).findViewById(R.id.mTvNo));
        click(collect, R.id.mBtnDeleteLast);
        assertEquals(collect.getString(R.string.删除所选数据), alert());
        yes();
        // The two selected rows are removed from the table, the curve and the saved file alike.
        assertEquals(asList("0.50", "0.50"), rows(table, R.id.mTvWeiYi));
        assertEquals(asList(0.5f, 0.5f), curve(collect.findViewById(R.id.mViewCurve)).getxValues());
        assertEquals(2, Manager_DB.getInstance().analysisBrowseFile("TestProject", "TestPile1").getListData().size());
    }
}
