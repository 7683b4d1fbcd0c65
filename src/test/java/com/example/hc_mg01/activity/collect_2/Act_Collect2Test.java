package com.example.hc_mg01.activity.collect_2;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.EditText;
import android.widget.TextView;

import com.example.hc_mg01.R;
import com.example.hc_mg01.activity.filebrowse.Act_BrowseFile2;
import com.example.hc_mg01.bean.Bean_Pile;
import com.example.hc_mg01.constant.Constant_ArrData;
import com.example.hc_mg01.manager.Manager_DB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.example.hc_mg01.Host.alertText;
import static com.example.hc_mg01.Host.click;
import static com.example.hc_mg01.Host.text;
import static com.example.hc_mg01.Host.yes;
import static com.example.hc_mg01.activity.collect_2.Rig.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Act_Collect2Test {

    /** JGJ 120-2012 acceptance test, safety level 三级, 100 kN: loads 10..120 kN, unloads 100..10 kN. */
    @Test
    public void singleCycleAcceptanceTestRunsLevelByLevelToItsEndAndIsSavedAndBrowsed() {
        Rig rig = Rig.start();
        rig.openCollect();
        // Standard row 0, method 1 and safety row 2 with a 100 kN maximum give the loading levels
        // 10, 40, 60, 80, 100, 120 kN and unloading levels 100, 80, 50, 30, 10 kN, as
        // Act_CollectParSet2Test checks for the same choices.
        Act_Collect2 c = rig.setUp(0, 1, 2, "100");
        click(c, R.id.mBtnStart);
        // Two looper seconds let Start take effect and the sensors' frames arrive before the
        // screen is read.
        seconds(2);
        // the 0 kN reading is recorded at once, then level 1 asks for load
        assertEquals(1, Bean_Pile.getInstance().getListData().size());
        assertEquals(level(1, true, 1), text(c, R.id.mTvXunHuanInfo));
        assertEquals(s(R.string.请操作油泵补压), text(c, R.id.mTvInfo));
        // Red marks the info line as a request to the operator, here to raise the pump pressure.
        assertEquals(Color.RED, c.mTvInfo.getCurrentTextColor());

        // 10 kN on the pressure sensor and a gauge reading of 20 - 0.2 = 19.8 mm, so S1 shows 0.20
        // mm at the first level's load.
        rig.load(10, 0.2f);
        seconds(2);
        assertEquals("", text(c, R.id.mTvInfo));
        assertEquals(2, Bean_Pile.getInstance().getListData().size());
        assertTrue(text(c, R.id.mTvDaoJiShi).startsWith(s(R.string.记录倒计时) + "01:5")); // 2 min to the next
        // One minute and a second is short of the two-minute interval, so the count stays at two;
        // the next minute passes it and the third record is taken.
        minutes(1);
        assertEquals(2, Bean_Pile.getInstance().getListData().size());
        minutes(1);
        assertEquals(3, Bean_Pile.getInstance().getListData().size());
        // the third steady record is stable: on to 40 kN
        assertEquals(level(1, true, 2), rig.hold(10, 0.2f));
        assertEquals(s(R.string.请操作油泵补压), text(c, R.id.mTvInfo));
        float[][] loading = {{40, 0.5f}, {60, 0.9f}, {80, 1.4f}, {100, 2.0f}};
        // Each pair is the load and displacement of level i + 2 (40 kN is level 2); held until
        // stable, it moves the caption to level i + 3.
        for (int i = 0; i < loading.length; i++) {
            assertEquals(level(1, true, i + 3), rig.hold(loading[i][0], loading[i][1]));
        }
        // 120 kN is the sixth and last loading level, so once it is stable a dialog shows instead
        // of a new caption, which also ends hold()'s loop.
        rig.hold(120, 2.7f);
        assertEquals(s(R.string.即将进入卸载模式), alertText());
        yes();
        seconds(2);
        assertEquals(level(1, false, 1), text(c, R.id.mTvXunHuanInfo));
        assertEquals(s(R.string.请操作油泵泄压), text(c, R.id.mTvInfo));
        // Unloading level 1 is 100 kN, so these four pairs move the caption to unloading levels 2
        // to 5.
        float[][] unloading = {{100, 2.6f}, {80, 2.4f}, {50, 2.0f}, {30, 1.6f}};
        for (int i = 0; i < unloading.length; i++) {
            assertEquals(level(1, false, i + 2), rig.hold(unloading[i][0], unloading[i][1]));
        }
        // 10 kN is the last unloading level, so the finish dialog follows.
        rig.hold(10, 1.2f);
        assertEquals(s(R.string.试验已完成), alertText());
        yes();
        assertFalse(Bean_Collect_Command.getInstance().isStart());
        assertTrue(Manager_DB.getInstance().isPileExists("TestProject", "TestPile1"));
        // Twelve is the 0 kN point plus six loading and five unloading levels, one table row and
        // one curve point each, though the 10 kN level alone took three records.
        assertEquals(12, rows(c.getSupportFragmentManager().findFragmentById(R.id.content)));
        assertEquals(12, curvePoints(c.getSupportFragmentManager().findFragmentById(R.id.content1)));

        Act_BrowseFile2 browse = rig.browseSaved();
        // The standard caption joins the standard's name with method 1's name from Arr_GuiFan row
        // 0.
        assertEquals("JGJ 120-2012" + Constant_ArrData.Arr_GuiFan[0][1], text(browse, R.id.mTvGuiFan));
        assertEquals("100.00 kN", text(browse, R.id.mTvLaLi));
        // A one-cycle test has no s-lgt page, so its radio button is gone on the browse screen.
        assertEquals(View.GONE, browse.findViewById(R.id.mRadioBtnSePSp).getVisibility());
        assertEquals(12, rows(page(browse, R.id.mRadioBtnYuanShi, R.id.content)));
        assertEquals(12, curvePoints(page(browse, R.id.mRadioBtnQs, R.id.content)));
        assertEquals(12, rows(page(browse, R.id.mRadioBtnHuiZhong, R.id.content)));
    }

    /**
     * JGJ/T 401-2017 multi-cycle basic test, 100 kN: cycle 1 loads 10, 30, 50 kN and unloads 30,
     * 10 kN; cycle 2 starts again at 10 kN and goes on to 30 kN, where the test is stopped.
     */
    @Test
    public void multiCycleBasicTestUnloadsIntoTheNextCycleAndIsStoppedSavedAndBrowsed() {
        Rig rig = Rig.start();
        rig.openCollect();
        // Standard row 1, method 4 sets six cycles with a 10 % first load; at 100 kN the levels
        // are 10, 30, 50 kN, and unloading goes 30 then 10 kN.
        Act_Collect2 c = rig.setUp(1, 4, 0, "100");
        click(c, R.id.mBtnStart);
        seconds(2);
        assertEquals(level(1, true, 1), text(c, R.id.mTvXunHuanInfo));
        // Level 1 is 10 kN; stable there, the caption moves to level 2 (30 kN).
        assertEquals(level(1, true, 2), rig.hold(10, 0.3f));
        assertEquals(level(1, true, 3), rig.hold(30, 0.8f));
        rig.hold(50, 1.5f);
        assertEquals(s(R.string.即将进入卸载模式), alertText());
        yes();
        seconds(2);
        assertEquals(level(1, false, 1), text(c, R.id.mTvXunHuanInfo));
        // Unloading level 1 is 30 kN; holding it moves to unloading level 2, the 10 kN one.
        assertEquals(level(1, false, 2), rig.hold(30, 1.2f));
        // The last unloading level of a cycle asks to load again, not to finish, since cycles
        // remain.
        rig.hold(10, 0.6f);
        assertEquals(s(R.string.即将进入加载模式), alertText());
        yes();
        seconds(2);
        // cycle 2 starts at the 10 kN the pump already holds
        assertEquals(s(R.string.已达到本级荷载值), ShadowToast.getTextOfLatestToast());
        assertEquals(level(2, true, 1), text(c, R.id.mTvXunHuanInfo));
        // A hold at the same 10 kN finishes cycle 2's first level and moves to its 30 kN level.
        assertEquals(level(2, true, 2), rig.hold(10, 0.6f));
        // The collect screen's s-lgt and summary pages show the same counts that the browse screen
        // checks after saving.
        assertEquals(3, curvePoints(page(c, R.id.mRadioBtnSePSp, R.id.content1)));
        assertEquals(4, rows(page(c, R.id.mRadioBtnHuiZhong, R.id.content)));

        // Stop mid-run asks to confirm ending the test; confirming saves the pile as it stands.
        click(c, R.id.mBtnStop);
        assertEquals(s(R.string.确定结束本次检测), alertText());
        yes();
        assertFalse(Bean_Collect_Command.getInstance().isStart());
        assertTrue(Manager_DB.getInstance().isPileExists("TestProject", "TestPile1"));

        Act_BrowseFile2 browse = rig.browseSaved();
        assertEquals(Constant_ArrData.Arr_GuiFanType[1] + Constant_ArrData.Arr_GuiFan[1][4], text(browse, R.id.mTvGuiFan));
        // The cycle field shows the method's six cycles, not the two that were run.
        assertEquals("6", text(browse, R.id.mTvXunHuAN));
        // one s-lgt point a cycle, one Q-s point and raw-table row a level, one summary row a cycle
        // (after the two first points)
        assertEquals(3, curvePoints(page(browse, R.id.mRadioBtnSePSp, R.id.content)));
        // Seven is the 0 kN point, three loading and two unloading levels of cycle 1 and the 10 kN
        // level of cycle 2; the 30 kN level it had just moved to adds none.
        assertEquals(7, curvePoints(page(browse, R.id.mRadioBtnQs, R.id.content)));
        assertEquals(7, rows(page(browse, R.id.mRadioBtnYuanShi, R.id.content)));
        assertEquals(4, rows(page(browse, R.id.mRadioBtnHuiZhong, R.id.content)));
    }

    @Test
    public void pauseStopsTheRecordsAndTheirCountdownUntilResumed() {
        Act_Collect2 c = atFirstLevel(Rig.start());
        // The countdown shown right after the first 10 kN record, to compare with after the pause.
        String countdown = text(c, R.id.mTvDaoJiShi);
        operation(c, R.id.mBtn_PauseCollect);
        assertEquals(s(R.string.试验已暂停), alertText());
        yes();
        // Five minutes is well past the two-minute interval, yet while paused no record is taken
        // and the countdown does not move.
        minutes(5);
        assertEquals(2, Bean_Pile.getInstance().getListData().size());
        assertEquals(s(R.string.试验已暂停), text(c, R.id.mTvInfo));
        assertEquals(countdown, text(c, R.id.mTvDaoJiShi));
        operation(c, R.id.mBtn_HuiFuCollect);
        assertEquals(s(R.string.试验已恢复), alertText());
        yes();
        // After resuming, waiting as long as the frozen countdown shows is enough for the next
        // record.
        waitCountdown(c);
        assertEquals(3, Bean_Pile.getInstance().getListData().size());
        stop(c);
    }

    @Test
    public void nextLevelByHandMovesOnBeforeTheLevelIsStable() {
        Rig rig = Rig.start();
        Act_Collect2 c = atFirstLevel(rig);
        // With only one record at 10 kN the level is not stable, so moving on by hand asks first.
        click(c, R.id.mBtnNextJi);
        assertEquals(s(R.string.当前分级未达到稳定是否下一级), alertText());
        yes();
        seconds(2);
        assertEquals(level(1, true, 2), text(c, R.id.mTvXunHuanInfo));
        assertEquals(s(R.string.请操作油泵补压), text(c, R.id.mTvInfo));
        rig.load(40, 0.5f);
        seconds(2);
        // Record 0 is the 0 kN reading, record 1 the first at 10 kN, so record 2 is the first one
        // taken at the new level.
        Bean_Pile.Bean_PileData last = Bean_Pile.getInstance().getListData().get(2);
        assertEquals(40, last.getBenJiHeZai(), 0.001);
        stop(c);
    }

    @Test
    public void updateDisplacementCorrectsTheLastRecord() {
        Act_Collect2 c = atFirstLevel(Rig.start());
        // The update dialog opens filled with the last record's S1 displacement, 20 - 19.8 = 0.20
        // mm.
        operation(c, R.id.mBtn_UpdateWeiYi);
        EditText s1 = ShadowDialog.getLatestDialog().findViewById(R.id.mEt_WeiYi1);
        assertEquals("0.20", s1.getText().toString());
        s1.setText("0.35");
        yes();
        // With S2 unused, the average follows the single corrected S1 value.
        assertEquals(0.35, Bean_Pile.getInstance().getListData().get(1).getWeiYiAvg(), 0.001);
        stop(c);
        // The saved file, read back after stop(), holds the corrected 0.35 mm, not the measured
        // 0.20 mm.
        assertEquals(0.35f, Manager_DB.getInstance().analysisBrowseFile("TestProject", "TestPile1")
                .getListData().get(1).getWeiyi(), 0.001);
    }

    @Test
    public void updateDisplacementWithAnEmptyValueStaysOpenAndStoresNothing() {
        Act_Collect2 c = atFirstLevel(Rig.start());
        operation(c, R.id.mBtn_UpdateWeiYi);
        Dialog update = ShadowDialog.getLatestDialog();
        ((EditText) update.findViewById(R.id.mEt_WeiYi1)).setText("");
        yes();
        // An empty value is refused with a format-error toast, and the dialog stays open rather
        // than storing anything.
        assertEquals(s(R.string.格式错误), ShadowToast.getTextOfLatestToast());
        assertTrue(update.isShowing());
        assertEquals(0.2f, Bean_Pile.getInstance().getListData().get(1).getWeiyi(), 0.001);
        // Cancel closes the update dialog by hand before stop() confirms the stop dialog.
        click(update.findViewById(R.id.bt_cancel));
        stop(c);
    }

    @Test
    public void adjustDisplacementCarriesOnAcrossAResetGauge() {
        Rig rig = Rig.start();
        Act_Collect2 c = atFirstLevel(rig);
        operation(c, R.id.mBtn_TiaoBiao);
        // The adjust dialog opens with the current S1 displacement, 0.20 mm.
        assertEquals("0.20", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.mEt_WeiYi1)).getText().toString());
        // the gauge is set back to 30 mm; no records while adjusting
        rig.weiYi.setReading(30f);
        minutes(3);
        // Three minutes pass the interval, yet no third record is taken while the dialog is open.
        assertEquals(2, Bean_Pile.getInstance().getListData().size());
        yes();
        seconds(2);
        // Confirming carries the 0.20 mm on from the gauge's new 30 mm position instead of reading
        // 20 - 30 = -10 mm.
        assertEquals("0.20", text(c, R.id.mTvWeiYi1));
        rig.weiYi.setReading(29.9f);
        seconds(2);
        // The gauge shortens 0.1 mm from 30 to 29.9, so S1 shows 0.20 + 0.10 = 0.30 mm.
        assertEquals("0.30", text(c, R.id.mTvWeiYi1));
        stop(c);
    }

    @Test
    public void liveDataPopupFollowsTheLevelAndClosesWithTheRun() {
        Act_Collect2 c = atFirstLevel(Rig.start());
        click(c.mCb_CurData);
        // Ticking the checkbox shows the live-data popup, which is taken as the latest popup
        // window.
        PopupWindow live = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(Constant_ArrData.Arr_GuiFan[0][1], popupText(live, R.id.mTv_GuiFan));
        // The theoretical pull is the current level's 10 kN, written to two decimals.
        assertEquals(s(R.string.理论拉力1) + "10.00 kN", popupText(live, R.id.mTv_BenJiHeZai));
        assertEquals(s(R.string.本级记录) + 1, popupText(live, R.id.mTv_BenJiYiCe));
        waitCountdown(c);
        seconds(1);
        // After the countdown and one more second the second record at this level is counted in
        // the open popup.
        assertEquals(s(R.string.本级记录) + 2, popupText(live, R.id.mTv_BenJiYiCe));
        stop(c);
        seconds(1);
        // A second after the stop the popup is no longer showing.
        assertFalse(live.isShowing());
    }

    @Test
    public void alarmsShowOverrangeDisplacementAndLowBattery() {
        Rig rig = Rig.start();
        Act_Collect2 c = atFirstLevel(rig);
        // A 55 mm displacement puts the gauge at 20 - 55 = -35 mm, enough to show the S1
        // over-range alarm in red on the info line.
        rig.load(10, 55f);
        seconds(2);
        assertEquals(s(R.string.位移1量程超出报警值), text(c, R.id.mTvInfo));
        assertEquals(Color.RED, c.mTvInfo.getCurrentTextColor());
        rig.weiYi.setBattery(3000);
        seconds(2);
        assertEquals(s(R.string.无线位移传感器电量过低), alertText());
        yes();
        stop(c);
    }

    @Test
    public void finishWhileAnAlarmShowsEndsTheTestOnOk() {
        Rig rig = Rig.start();
        Act_Collect2 c = atFirstLevel(rig);
        rig.weiYi.setBattery(3000);
        seconds(2);
        assertEquals(s(R.string.无线位移传感器电量过低), alertText());
        // the collect logic reports the test done while the alarm is still up
        c.notifyCollFinish();
        // The finish dialog shows over the battery alarm, and its OK alone stops and saves the
        // run.
        assertEquals(s(R.string.试验已完成), alertText());
        yes();
        assertFalse(Bean_Collect_Command.getInstance().isStart());
        assertTrue(Manager_DB.getInstance().isPileExists("TestProject", "TestPile1"));
    }

    /** JGJ 120-2012 acceptance test at 100 kN, started, at its first level (10 kN) with one record there. */
    private static Act_Collect2 atFirstLevel(Rig rig) {
        rig.openCollect();
        Act_Collect2 c = rig.setUp(0, 1, 2, "100");
        click(c, R.id.mBtnStart);
        seconds(2);
        rig.load(10, 0.2f);
        seconds(2);
        // Two records: the 0 kN reading from Start and the first one at 10 kN.
        assertEquals(2, Bean_Pile.getInstance().getListData().size());
        return c;
    }

    /** A button of the operations popup (操作). */
    private static void operation(Act_Collect2 c, int button) {
        click(c, R.id.mBtnCMD);
        // The button is looked up in the content view of the latest popup window, the one mBtnCMD
        // just opened.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(button));
    }

    private static String popupText(PopupWindow popup, int id) {
        return ((TextView) popup.getContentView().findViewById(id)).getText().toString();
    }

    private static void stop(Act_Collect2 c) {
        // Presses Stop and confirms the dialog, then checks that the run is no longer started.
        click(c, R.id.mBtnStop);
        yes();
        assertFalse(Bean_Collect_Command.getInstance().isStart());
    }

}
