/*
 * Checks the load steps and the maximum test load that Cal_GuiFan and its level calculators derive
 * for a 100 kN pile under each standard row, method, safety level and rod option. pile()
 * configures the shared Bean_Pile and runs the three calculations. The tests then read the JiaZai
 * and XieZai lists, the cycle count, the initial load and the maximum test load.
 */
package com.example.hc_mg01.calculate;

import com.example.hc_mg01.Host;
import com.example.hc_mg01.bean.Bean_Pile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class Cal_GuiFanTest {

    @Before
    public void setUp() {
        Host.start();
    }

    /** A 100 kN pile set to the standard (row of Arr_GuiFanType) and method with their values. */
    private static Bean_Pile pile(int standard, int method, int safetyLevel, int maoGanType, int maoGanFangShi) {
        Bean_Pile p = Bean_Pile.getInstance();
        p.setGuiFANType(standard);
        p.setGuiFAN(method);
        p.setSafetyLevel(safetyLevel);
        p.setMaoGanType(maoGanType);
        p.setMaoGanFangShi(maoGanFangShi);
        p.setMaxHeZai(100);
        Cal_GuiFan.CalculGuiFanAndPanWen();
        Cal_GuiFan_JiaZaiFenJi.CalculJiaZaiFenJi();
        Cal_GuiFan.CalculXieZaiFenJi();
        return p;
    }

    private static void assertSteps(List<Double> steps, double... kN) {
        double[] actual = new double[steps.size()];
        for (int i = 0; i < actual.length; i++) actual[i] = steps.get(i);
        // Compares element by element with a 1e-9 tolerance; a list of a different length fails.
        assertArrayEquals(kN, actual, 1e-9);
    }

    @Test
    public void loadStepsFollowTheStandardMethodSafetyLevelInitialLoadAndCycle() {
        // JGJ 120-2012 acceptance test: beyond 100 % by the safety level
        Bean_Pile p = pile(0, 1, 0, 0, 0);
        // Safety level 0 gives a top step of 140 kN, where the collect tests, at safety level 2,
        // stop at 120 kN.
        assertSteps(p.getJiaZaiList(), 0, 10, 40, 60, 80, 100, 120, 140);
        assertSteps(p.getXieZaiList(), 120, 100, 80, 50, 30, 10);

        // JGJ/T 401-2017 multi-cycle basic test: each cycle goes one step higher
        p = pile(1, 4, 0, 0, 0);
        assertEquals(6, p.getXunHuanCiShu());
        assertSteps(p.getJiaZaiList(), 0, 10, 30, 50);
        assertSteps(p.getXieZaiList(), 30, 10);
        // Calling the cycle calculators with 3 rebuilds both lists: the JiaZai list gains 60 and
        // 70 kN, and the XieZai list now starts from 50 kN.
        Cal_GuiFan_XunHuanJiaZaiFenJi.CalculJiaZaiFenJi(3);
        Cal_GuiFan_XunHuanXieZaiFenJi.CalculXieZaiFenJi(3);
        assertSteps(p.getJiaZaiList(), 0, 10, 30, 50, 60, 70);
        assertSteps(p.getXieZaiList(), 50, 30, 10);
        // steel-strand anchors start from 30 %
        p = pile(1, 4, 0, 0, 1);
        // With MaoGanFangShi 1 the initial load is 30 kN, so the 10 kN step drops out of the list.
        assertEquals(30, p.getChuShiHeZai());
        assertSteps(p.getJiaZaiList(), 0, 30, 50);

        // JGJ/T 401-2017 single-cycle acceptance test: from the initial load to 100 %
        p = pile(1, 1, 0, 0, 0);
        // Loading runs from 30 kN up to 100 kN, yet unloading starts at 70 kN rather than at the
        // top.
        assertSteps(p.getJiaZaiList(), 0, 30, 50, 60, 70, 80, 90, 100);
        assertSteps(p.getXieZaiList(), 70, 50, 30);
    }

    @Test
    public void maximumTestLoadScalesByStandardSafetyLevelAndRodType() {
        // Each line varies one input from a 100 kN base. Safety level 1 gives 130. Standard row 2
        // gives 150, which falls to 120 with MaoGanType 1. Row 5 gives 80, and the multi-cycle
        // method keeps 100.
        assertEquals(130, pile(0, 1, 1, 0, 0).getMaxShiYanHeZai(), 1e-6);
        assertEquals(150, pile(2, 1, 0, 0, 0).getMaxShiYanHeZai(), 1e-6);
        assertEquals(120, pile(2, 1, 0, 1, 0).getMaxShiYanHeZai(), 1e-6);
        assertEquals(80, pile(5, 0, 0, 0, 0).getMaxShiYanHeZai(), 1e-6);
        assertEquals(100, pile(1, 4, 0, 0, 0).getMaxShiYanHeZai(), 1e-6);
    }
}
