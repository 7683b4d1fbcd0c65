/*
 * Robolectric tests of the parameter screen. Choosing a standard, method, anchor type and safety
 * level fills in the cycle count, first load, stability limit, hold times, the loading and
 * unloading grid minutes and the maximum test load. Pressing OK stores the load lists and times in
 * Bean_Pile. A second test saves a pile first, then checks that the screen locks, that New pile
 * unlocks it, that a format error keeps the saved pile, and that reusing a saved name asks before
 * the pile is removed.
 */
package com.example.hc_mg01.activity.collect_2;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.example.hc_mg01.R;
import com.example.hc_mg01.bean.Bean_Pile;
import com.example.hc_mg01.constant.Constant_ArrData;
import com.example.hc_mg01.manager.Manager_DB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static com.example.hc_mg01.Host.alertText;
import static com.example.hc_mg01.Host.click;
import static com.example.hc_mg01.Host.yes;
import static com.example.hc_mg01.activity.collect_2.Rig.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class Act_CollectParSet2Test {

    @Test
    public void standardAndChoicesSetTheValuesLoadStepsAndMaximumTestLoad() {
        Rig rig = Rig.start();
        rig.openCollect();
        Act_CollectParSet2 p = rig.openParSet();
        p.mEtPileName.setText("Test/Pile1"); // pasted: the '/' a file name cannot hold is dropped
        assertEquals("TestPile1", p.mEtPileName.getText().toString());
        // Standard row 1 refills the method spinner from Arr_GuiFan row 1.
        choose(p.mSpGuiFanType, 1);
        assertEquals(Constant_ArrData.Arr_GuiFan[1].length, p.mSpGuiFan.getAdapter().getCount());
        choose(p.mSpGuiFan, 4);
        // Method 4 of that standard sets six cycles and a 10 % first load.
        assertEquals("6", p.mEtXunHuanCiShu.getText().toString());
        assertEquals("10", p.mEtChuShiHeZai.getText().toString());
        choose(p.mSpMaoGanFangShi, 1); // steel-strand anchors start from 30 %
        assertEquals("30", p.mEtChuShiHeZai.getText().toString());
        choose(p.mSpGuiFanType, 0);
        // Back to standard row 0, method 1: the fields are refilled for it.
        choose(p.mSpGuiFan, 1);
        // JGJ 120-2012 acceptance test: one cycle from 10 %, stable within 1 mm, hold times 10 and 5 min
        assertEquals("1", p.mEtXunHuanCiShu.getText().toString());
        assertEquals("10", p.mEtChuShiHeZai.getText().toString());
        assertEquals("1", p.mEtPanWenNum.getText().toString());
        assertEquals("1.00", p.mEtPanWenValues.getText().toString());
        assertEquals("10", p.mEtDaDaoMaxHzTime.getText().toString());
        assertEquals("5", p.mEtWeiDaMaxHzTime.getText().toString());
        // One hold time in minutes per loading level, first the 0 kN level; the unloading grid
        // holds its own times.
        assertEquals("[0, 2, 3, 5, 10, 10]", cells(p.mGridView_JiaZaiTimeJianGe));
        assertEquals("[0, 2, 3, 5, 5, 5]", cells(p.mGridView_XieZaiTimeJianGe));
        p.mEtMaxHeZai.setText("100");
        // The editor action recomputes the maximum test load: 100 kN gives 140.00 at the first
        // safety level and 120.00 at row 2.
        p.mEtMaxHeZai.onEditorAction(0);
        assertEquals("140.00", p.mEtMaxShiYanHeZai.getText().toString());
        choose(p.mSpSafetyLevel, 2);
        assertEquals("120.00", p.mEtMaxShiYanHeZai.getText().toString());
        p.mEtYuXuMaxWeiYi.setText("9.00");
        click(p, R.id.mBtnMoRen);
        // The defaults button puts the allowed maximum displacement back to 50.00 mm, replacing
        // the 9.00 typed in.
        assertEquals("50.00", p.mEtYuXuMaxWeiYi.getText().toString());
        GridView grid = p.mGridView_JiaZaiTimeJianGe;
        grid.performItemClick(null, 1, 1);
        EditText minutes = ShadowDialog.getLatestDialog().findViewById(R.id.mET_Content);
        // Clicking cell 1 opens a dialog filled with its 2 minutes; confirming 1 changes only that
        // cell.
        assertEquals("2", minutes.getText().toString());
        minutes.setText("1");
        yes();
        assertEquals("[0, 1, 3, 5, 10, 10]", cells(grid));
        // the first cell's view reused for another: that one is white (editable) again
        for (GridView g : new GridView[]{grid, p.mGridView_XieZaiTimeJianGe}) {
            View cell = g.getAdapter().getView(1, g.getAdapter().getView(0, null, g), g);
            assertEquals(Color.WHITE, ((ColorDrawable) cell.getBackground()).getColor());
        }

        // S1 can be 未用 (after its one sensor) as S2 is: with neither, OK asks for one
        choose(p.mSpWeiYiCGQ, 1);
        // OK with no displacement sensor chosen shows an alert and keeps the screen open.
        click(p, R.id.mOk);
        assertEquals(s(R.string.请选择位移传感器), alertText());
        yes();
        choose(p.mSpWeiYiCGQ, 0);
        click(p, R.id.mOk);
        assertTrue(p.isFinishing());
        // The loading list starts at 0 kN, then 10, 40, 60, 80, 100, 120 kN for the 100 kN maximum
        // and safety row 2.
        assertEquals(Arrays.asList(0.0, 10.0, 40.0, 60.0, 80.0, 100.0, 120.0), Bean_Pile.getInstance().getJiaZaiList());
        assertEquals(Arrays.asList(100.0, 80.0, 50.0, 30.0, 10.0), Bean_Pile.getInstance().getXieZaiList());
        // The loading times keep the hand-edited 1 minute at index 1.
        assertArrayEquals(new int[]{0, 1, 3, 5, 10, 10}, Bean_Pile.getInstance().getJiaZaiTimeList());
        Act_Collect2 c = rig.back();
        // A one-cycle method leaves the collect screen's s-lgt button invisible.
        assertEquals(View.INVISIBLE, c.mRadioBtnSePSp.getVisibility());
    }

    @Test
    public void afterASavedTestNewPileUnlocksAndAnExistingNameAsksBeforeOverwriting() {
        Rig rig = Rig.start();
        rig.openCollect();
        Act_Collect2 c = rig.setUp(0, 1, 2, "100");
        click(c, R.id.mBtnStart);
        seconds(2);
        click(c, R.id.mBtnStop);
        yes();
        // Stopping right after Start saves a pile with only its 0 kN reading.
        assertTrue(Manager_DB.getInstance().isPileExists("TestProject", "TestPile1"));

        Act_CollectParSet2 p = rig.openParSet();
        // While a saved pile is loaded, the name field and OK are disabled.
        assertFalse(p.mEtPileName.isEnabled());
        assertFalse(p.mOk.isEnabled());
        click(p, R.id.mBtnNewPile);
        // New pile proposes the next number after TestPile1 and enables OK again.
        assertEquals("TestPile2", p.mEtPileName.getText().toString());
        assertTrue(p.mOk.isEnabled());
        p.mEtPileName.setText("TestPile1");
        // a decimal in a whole-number field: the format error, and the saved pile is kept
        p.mEtChaoZaiLiang.setText("5.5");
        click(p, R.id.mOk);
        yes();
        assertEquals(s(R.string.格式错误), alertText());
        // The format error stops the save before the existing TestPile1 is touched.
        assertTrue(Manager_DB.getInstance().isPileExists("TestProject", "TestPile1"));
        yes();
        p.mEtChaoZaiLiang.setText("5");
        click(p, R.id.mOk);
        // A valid form with a saved pile's name asks before going on.
        assertEquals(s(R.string.锚杆已存在), alertText());
        yes();
        assertTrue(p.isFinishing());
        // Confirming removes the saved TestPile1 and closes the screen.
        assertFalse(Manager_DB.getInstance().isPileExists("TestProject", "TestPile1"));
        c = rig.back();
        // Back on the collect screen the record list is empty and Start is enabled for a new run.
        assertEquals(0, Bean_Pile.getInstance().getListData().size());
        assertTrue(c.mBtnStart.isEnabled());
    }

    private static String cells(GridView grid) {
        int[] minutes = new int[grid.getAdapter().getCount()];
        for (int i = 0; i < minutes.length; i++) {
            // Each grid item is an Integer number of minutes, collected in order for
            // Arrays.toString.
            minutes[i] = (Integer) grid.getAdapter().getItem(i);
        }
        return Arrays.toString(minutes);
    }
}
