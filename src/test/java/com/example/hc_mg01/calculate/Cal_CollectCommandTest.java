/*
 * Drives Cal_CollectCommand's decisions against a pile set up through Bean_Pile and the Cal_GuiFan
 * calculations, with the Bean_Collect_Command singleton as the state both sides read. Each case
 * writes fields on the command and then checks one of three results: the code AddNextFenJi
 * returns, the answer of isNeedBuYa, or the interval and record that timed collection produces.
 */
package com.example.hc_mg01.calculate;

import com.example.hc_mg01.Host;
import com.example.hc_mg01.activity.collect_2.Bean_Collect_Command;
import com.example.hc_mg01.bean.Bean_Pile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class Cal_CollectCommandTest {

    /**
     * Refreshed by pile(); every check reads and writes the command through this singleton
     * reference.
     */
    private Bean_Collect_Command cmd;

    @Before
    public void setUp() {
        Host.start();
    }

    /** A 100 kN pile by the standard (row of Arr_GuiFanType) and method, safety level 三级, running. */
    private Bean_Pile pile(int standard, int method) {
        Bean_Pile p = Bean_Pile.getInstance();
        // The pile is a singleton, so records left by earlier tests are cleared before the levels
        // are rebuilt.
        p.getListData().clear();
        p.setGuiFANType(standard);
        p.setGuiFAN(method);
        p.setMaxHeZai(100);
        p.setSafetyLevel(2);
        Cal_GuiFan.CalculGuiFanAndPanWen();
        Cal_GuiFan_JiaZaiFenJi.CalculJiaZaiFenJi();
        Cal_GuiFan.CalculXieZaiFenJi();
        // init() resets the command after the levels exist. setStart(true) marks it running,
        // because AddNextFenJi answers 26 while start is off.
        Bean_Collect_Command.getInstance().init();
        cmd = Bean_Collect_Command.getInstance();
        cmd.setStart(true);
        return p;
    }

    @Test
    public void nextLevelAnswersLoadingUnloadingNextCycleAndEnd() {
        pile(0, 1); // JGJ 120-2012 acceptance: loads 0,10,40,60,80,100,120 and unloads 100,80,50,30,10
        cmd.setStart(false);
        assertEquals(26, Cal_CollectCommand.AddNextFenJi());
        cmd.setStart(true);
        cmd.setCurJiBie(1);
        cmd.setYaLi(0);
        // CurJiBie 1 is the 10 kN entry of 0,10,40,…, so the next target is index 2, 40 kN, and
        // the answer is 24.
        assertEquals(24, Cal_CollectCommand.AddNextFenJi());
        assertEquals(40, cmd.getJiaYaValue(), 0.001);
        cmd.setYaLi(60);
        assertEquals(25, Cal_CollectCommand.AddNextFenJi()); // the pump already holds 60 kN
        cmd.setCurJiBie(6);
        assertEquals(5, Cal_CollectCommand.AddNextFenJi()); // top level: unloading next
        // With stage 7 and a current load of 120 kN, the answer is again 24. It also switches the
        // stage to 4 and the target to 100 kN, the first XieZai entry.
        cmd.setJiaZaiOrXieZai(7);
        cmd.setBenJiHeZai(120);
        assertEquals(24, Cal_CollectCommand.AddNextFenJi());
        assertEquals(4, cmd.getJiaZaiOrXieZai());
        assertEquals(100, cmd.getBenJiHeZai(), 0.001);
        cmd.setCurJiBie(4);
        assertEquals(31, Cal_CollectCommand.AddNextFenJi()); // last unloading level: the end

        Bean_Pile p = pile(1, 4); // JGJ/T 401-2017 multi-cycle basic, 6 cycles: 0,10,30,50 / 30,10
        cmd.setJiaZaiOrXieZai(4);
        cmd.setCurJiBie(1);
        assertEquals(6, Cal_CollectCommand.AddNextFenJi()); // cycle 1 unloaded: loading next
        // Stage 27 moves to the next cycle: cycle 2, stage 3, a 10 kN target, and the JiaZai list
        // grows by one step, 60 kN.
        cmd.setJiaZaiOrXieZai(27);
        assertEquals(24, Cal_CollectCommand.AddNextFenJi());
        assertEquals(2, cmd.getCurXunHuan());
        assertEquals(3, cmd.getJiaZaiOrXieZai());
        assertEquals(10, cmd.getBenJiHeZai(), 0.001);
        assertEquals(Arrays.asList(0.0, 10.0, 30.0, 50.0, 60.0), p.getJiaZaiList());
        cmd.setCurXunHuan(6);
        cmd.setJiaZaiOrXieZai(4);
        // The last XieZai index in the sixth and final cycle ends the test with 31.
        cmd.setCurJiBie(p.getXieZaiList().size() - 1);
        assertEquals(31, Cal_CollectCommand.AddNextFenJi());
    }

    @Test
    public void topUpIsAskedBelowTheLevelLessTheAllowedDropAndReleaseAboveIt() {
        Bean_Pile p = pile(0, 1);
        // With an allowed drop of 5 kN and a 100 kN target, the threshold before the level's first
        // record is 99.9. So 99.95 holds, and 99.8 asks for a top-up.
        p.setYunXuDiaoZaiValue(5);
        cmd.setJiaYaValue(100);
        cmd.setYaLi(99.95f);
        assertFalse(Cal_CollectCommand.isNeedBuYa());
        cmd.setYaLi(99.8f);
        assertTrue(Cal_CollectCommand.isNeedBuYa()); // before the level's first record: 0.1 kN
        // Once a record exists, the full 5 kN applies: 95 holds and 94.8 asks.
        cmd.setBenJiCollectNum(1);
        cmd.setYaLi(95f);
        assertFalse(Cal_CollectCommand.isNeedBuYa());
        cmd.setYaLi(94.8f);
        assertTrue(Cal_CollectCommand.isNeedBuYa());
        // In stage 4 the check flips: a pressure above the target, 100.1, is reported, while
        // exactly 100 is not.
        cmd.setJiaZaiOrXieZai(4);
        cmd.setYaLi(100f);
        assertFalse(Cal_CollectCommand.isNeedBuYa());
        cmd.setYaLi(100.1f);
        assertTrue(Cal_CollectCommand.isNeedBuYa());
    }

    @Test
    public void timedRecordsFollowTheIntervalsOfTheirStage() {
        Bean_Pile p = pile(1, 0); // JGJ/T 401-2017 multi-cycle acceptance: loading 0,1,5,5,5,5 min, unloading 0,1,1,1,1,1
        // Index 2 of the loading intervals 0,1,5,… is 5 min. Stage 4 reads the unloading row,
        // where index 2 is 1 min, and stage 7 gives 0.
        cmd.setCollectTimeJianGeNidx(2);
        assertEquals(5, Cal_CollectCommand.getCollectTimeJianGe());
        cmd.setJiaZaiOrXieZai(4);
        assertEquals(1, Cal_CollectCommand.getCollectTimeJianGe());
        cmd.setJiaZaiOrXieZai(7);
        assertEquals(0, Cal_CollectCommand.getCollectTimeJianGe());

        cmd.setJiaZaiOrXieZai(4);
        // The last record is stamped 61 s back, one second past the 1-minute interval, so one
        // record is due. It is stamped at t + 60 000 + 10, and the interval index moves from 2 to
        // 3.
        long t = new Date().getTime() - 61_000;
        p.addData(50, 1, 0, 1, 4, 30, 0, 1, t, 1, 0);
        cmd.setLastReadTimeLong(t);
        assertTrue(Cal_CollectCommand.isAddCollectData());
        assertEquals(t + 10 + 60_000, p.getListData().get(1).getRecordTime());
        assertEquals(3, cmd.getCollectTimeJianGeNidx());
        assertFalse(Cal_CollectCommand.isAddCollectData()); // the next one minute later
    }
}
