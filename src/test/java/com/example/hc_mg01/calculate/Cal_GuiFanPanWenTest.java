/*
 * Checks Cal_GuiFanPanWen.getPanWen0_1 on one level of a 100 kN pile. stable() rebuilds the
 * levels, writes a lead record and then one record per displacement at the chosen level. It then
 * sets the collect command's level, load and record count to match before asking.
 */
package com.example.hc_mg01.calculate;

import com.example.hc_mg01.Host;
import com.example.hc_mg01.activity.collect_2.Bean_Collect_Command;
import com.example.hc_mg01.bean.Bean_Pile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class Cal_GuiFanPanWenTest {

    @Before
    public void setUp() {
        Host.start();
    }

    /** Level `level` of a JGJ 120-2012 acceptance test (100 kN, 三级) with these displacements recorded there. */
    private static boolean stable(int level, double... mm) {
        Bean_Pile p = Bean_Pile.getInstance();
        p.setGuiFANType(0);
        p.setGuiFAN(1);
        p.setSafetyLevel(2);
        p.setMaxHeZai(100);
        Cal_GuiFan.CalculGuiFanAndPanWen();
        Cal_GuiFan_JiaZaiFenJi.CalculJiaZaiFenJi();
        double kN = p.getJiaZaiList().get(level);
        p.getListData().clear();
        // A record at level 1 comes first, so for levels 2 and 6 the checked records follow a
        // record from another level.
        p.addData(10, 0, 0, 0, 3, 10, 1, 0, 0, 0, 0);
        for (int i = 0; i < mm.length; i++) {
            p.addData((float) kN, (float) mm[i], 0, mm[i], 3, kN, level, i, 0, 0, 0);
        }
        Bean_Collect_Command.getInstance().setCurJiBie(level);
        Bean_Collect_Command.getInstance().setBenJiHeZai(kN);
        // Set to mm.length, the number of records written at this level.
        Bean_Collect_Command.getInstance().setBenJiCollectNum(mm.length);
        return Cal_GuiFanPanWen.getPanWen0_1();
    }

    @Test
    public void acceptanceLevelIsStableWhenItsThirdRecordStaysWithinOneMillimetre() {
        assertFalse(stable(2, 0.5, 0.6));
        // With 0.5 and 0.6 before it, a third value of 1.5 mm passes and 1.7 mm fails, so the
        // limit lies between them.
        assertTrue(stable(2, 0.5, 0.6, 1.5));
        assertFalse(stable(2, 0.5, 0.6, 1.7));
        // after an hour at the level (0+2+3+5+10+10+10+10+10 min), two steady steps at the end will do
        assertFalse(stable(2, 0.5, 0.6, 1.7, 2.9, 4.0, 4.5, 4.7, 5.0));
        // The minutes in the comment above reach 60 only at the ninth record. So eight records
        // fail even though their last steps are small, and nine pass.
        assertTrue(stable(2, 0.5, 0.6, 1.7, 2.9, 4.0, 4.5, 4.7, 5.0, 5.3));
        // the top level needs a fourth record
        assertFalse(stable(6, 2.5, 2.6, 2.6));
        assertTrue(stable(6, 2.5, 2.6, 2.6, 2.7));
    }
}
