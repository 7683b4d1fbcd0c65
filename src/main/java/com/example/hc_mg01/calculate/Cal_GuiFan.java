/*
 * Translates the GuiFANType and GuiFAN selection held in the Bean_Pile singleton into test
 * settings and writes them back into that same singleton, so every method here works through
 * shared state and takes no arguments. CalculGuiFanAndPanWen fills the cycle count, initial load,
 * PanWen fields and loading and unloading time lists, then calls CalculMaxShiYanHeZai to derive
 * MaxShiYanHeZai from MaxHeZai. CalculXieZaiFenJi then builds XieZaiList. Some of its branches
 * read ChuShiHeZai or MaxShiYanHeZai, so its list matches the selection only after
 * CalculGuiFanAndPanWen has run for that same selection. The three boolean methods classify the
 * selected pair and change nothing.
 */
package com.example.hc_mg01.calculate;

import android.util.Log;

import com.example.hc_mg01.bean.Bean_Pile;

/**
 * @Description: 规范检测运算
 */
public class Cal_GuiFan {

    // 按规范类型和规范加载循环次数、初始荷载、判稳参数、加载/卸载时间，然后计算最大实验荷载
    public static void CalculGuiFanAndPanWen() {

        Log.i("main", "CalculGuiFanAndPanWen"); // 打印日志信息

        // The singleton is both input and output: the switches below read GuiFANType, GuiFAN,
        // MaoGanFangShi and GuDingType from it, and every setter writes back into it, which is why
        // the method returns nothing.
        Bean_Pile bean_pile = Bean_Pile.getInstance();
        // 先按规范类型，再按该类型下的规范选择参数
        switch (bean_pile.getGuiFANType()) {
            // Neither switch level has a default branch. A pair not listed, such as GuiFANType 0
            // with GuiFAN 5 or any GuiFANType above 9, changes none of these fields and they keep
            // their earlier values. CalculMaxShiYanHeZai is still called at the end either way.
            case 0:
                switch (bean_pile.getGuiFAN()) {
                    case 0:
                        // Every branch sets the same nine fields in the same order and only the
                        // values differ. The pairs given an XunHuanCiShu above 1 are exactly the
                        // fourteen that isMaoGanDuoXunHuan accepts, and all the others get 1.
                        bean_pile.setXunHuanCiShu(6);
                        bean_pile.setChuShiHeZai(10);
                        bean_pile.setPanWenSwitch(0);
                        bean_pile.setPanWenNum(1);
                        bean_pile.setPanWenValues(0.1f);
                        bean_pile.setMaxHzPanWenTime(10);
                        bean_pile.setOtherHzPanWenTime(5);
                        // In every branch the loading and unloading arrays have equal length: six
                        // entries everywhere except GuiFANType 0 with GuiFAN 4, which uses nine.
                        bean_pile.setJiaZaiTimeList(new int[]{0, 2, 3, 5, 30, 30});
                        bean_pile.setXieZaiTimeList(new int[]{0, 2, 3, 5, 5, 5});
                        break;
                    case 1:
                        // GuiFAN 1, 2 and 3 of this type all run a single cycle and use the same
                        // two time lists; they differ only in PanWenValues and PanWenSwitch.
                        bean_pile.setXunHuanCiShu(1);
                        bean_pile.setChuShiHeZai(10);
                        bean_pile.setPanWenSwitch(0);
                        bean_pile.setPanWenNum(1);
                        bean_pile.setPanWenValues(1f);
                        bean_pile.setMaxHzPanWenTime(10);
                        bean_pile.setOtherHzPanWenTime(5);
                        bean_pile.setJiaZaiTimeList(new int[]{0, 2, 3, 5, 10, 10});
                        bean_pile.setXieZaiTimeList(new int[]{0, 2, 3, 5, 5, 5});
                        break;
                    case 2:
                        bean_pile.setXunHuanCiShu(1);
                        bean_pile.setChuShiHeZai(10);
                        bean_pile.setPanWenSwitch(0);
                        bean_pile.setPanWenNum(1);
                        bean_pile.setPanWenValues(0.1f);
                        bean_pile.setMaxHzPanWenTime(10);
                        bean_pile.setOtherHzPanWenTime(5);
                        bean_pile.setJiaZaiTimeList(new int[]{0, 2, 3, 5, 10, 10});
                        bean_pile.setXieZaiTimeList(new int[]{0, 2, 3, 5, 5, 5});
                        break;
                    case 3:
                        bean_pile.setXunHuanCiShu(1);
                        bean_pile.setChuShiHeZai(10);
                        // PanWenSwitch takes only the values 0, 1 and 2 in this method. This
                        // branch matches GuiFAN 1 value for value except for this switch value of
                        // 2.
                        bean_pile.setPanWenSwitch(2);
                        bean_pile.setPanWenNum(1);
                        bean_pile.setPanWenValues(1f);
                        bean_pile.setMaxHzPanWenTime(10);
                        bean_pile.setOtherHzPanWenTime(5);
                        bean_pile.setJiaZaiTimeList(new int[]{0, 2, 3, 5, 10, 10});
                        bean_pile.setXieZaiTimeList(new int[]{0, 2, 3, 5, 5, 5});
                        break;
                    case 4:
                        bean_pile.setXunHuanCiShu(1);
                        // An initial load of 50 appears only in this branch; every other branch
                        // uses 0, 10, 20 or 30.
                        bean_pile.setChuShiHeZai(50);
                        bean_pile.setPanWenSwitch(1);
                        bean_pile.setPanWenNum(1);
                        bean_pile.setPanWenValues(1f);
                        bean_pile.setMaxHzPanWenTime(10);
                        bean_pile.setOtherHzPanWenTime(5);
                        // These nine-entry lists are the only ones here that are not six long, so
                        // code reading the time lists has to take the level count from the array
                        // length rather than assume six.
                        bean_pile.setJiaZaiTimeList(new int[]{0, 1, 4, 5, 5, 15, 15, 15, 30});
                        bean_pile.setXieZaiTimeList(new int[]{0, 1, 4, 5, 5, 15, 15, 15, 30});
                        break;
                }
                break;

            case 1:
                switch (bean_pile.getGuiFAN()) {
                    case 0:
                        // GuiFANType 1 with GuiFAN 0 and GuiFANType 3 with GuiFAN 0 receive
                        // identical values, including the MaoGanFangShi override that follows.
                        bean_pile.setXunHuanCiShu(6);
                        bean_pile.setChuShiHeZai(30);
                        bean_pile.setPanWenSwitch(2);
                        bean_pile.setPanWenNum(1);
                        bean_pile.setPanWenValues(0.1f);
                        bean_pile.setMaxHzPanWenTime(10);
                        // OtherHzPanWenTime 1, together with unloading entries of 1 after the
                        // leading 0, sets this pair apart from GuiFAN 1, which uses 5 for both.
                        bean_pile.setOtherHzPanWenTime(1);
                        bean_pile.setJiaZaiTimeList(new int[]{0, 1, 5, 5, 5, 5});
                        bean_pile.setXieZaiTimeList(new int[]{0, 1, 1, 1, 1, 1});
                        // This switch runs after the base setChuShiHeZai(30) and overrides it:
                        // MaoGanFangShi 2 gives 0, while 0, 1, 3 and 4 set 30 again. Any other
                        // value skips every case and keeps the 30 set earlier, so the base line is
                        // what survives for unlisted values.
                        switch (bean_pile.getMaoGanFangShi()) {
                            case 0:
                            case 1:
                            case 3:
                            case 4:
                                bean_pile.setChuShiHeZai(30);
                                break;
                            case 2:
                                bean_pile.setChuShiHeZai(0);
                                break;
                        }
                        break;
                    case 1:
                        // GuiFAN 1 differs from GuiFAN 0 only in running one cycle and in using 5
                        // for OtherHzPanWenTime and for every time-list level after the first.
                        bean_pile.setXunHuanCiShu(1);
                        bean_pile.setChuShiHeZai(30);
                        bean_pile.setPanWenSwitch(2);
                        bean_pile.setPanWenNum(1);
                        bean_pile.setPanWenValues(0.1f);
                        bean_pile.setMaxHzPanWenTime(10);
                        bean_pile.setOtherHzPanWenTime(5);
                        bean_pile.setJiaZaiTimeList(new int[]{0, 5, 5, 5, 5, 5});
                        bean_pile.setXieZaiTimeList(new int[]{0, 5, 5, 5, 5, 5});
                        switch (bean_pile.getMaoGanFangShi()) {
                            case 0:
                            case 1:
                            case 3:
                            case 4:
                                bean_pile.setChuShiHeZai(30);
                                break;
                            case 2:
                                bean_pile.setChuShiHeZai(0);
                                break;
                        }
                        break;
                    // GuiFAN 2 and 5 share one body. Unlike GuiFAN 0, 1, 3 and 4, it has no
                    // MaoGanFangShi override, so its initial load stays at 20 for every
                    // MaoGanFangShi.
                    case 2:
                    case 5:
                        bean_pile.setXunHuanCiShu(1);
                        bean_pile.setChuShiHeZai(20);
                        bean_pile.setPanWenSwitch(0);
                        bean_pile.setPanWenNum(1);
                        bean_pile.setPanWenValues(0.1f);
                        bean_pile.setMaxHzPanWenTime(10);
                        bean_pile.setOtherHzPanWenTime(5);
                        bean_pile.setJiaZaiTimeList(new int[]{0, 5, 5, 5, 5, 5});
                        bean_pile.setXieZaiTimeList(new int[]{0, 5, 5, 5, 5, 5});
                        // 判稳参数按固定方式调整
                        if (bean_pile.getGuDingType() == 0) {
                            // GuDingType 0 lowers PanWenValues to 0.05f and GuDingType 1 keeps
                            // 0.1f. Any other GuDingType skips both tests and keeps the 0.1f set
                            // earlier in this case.
                            bean_pile.setPanWenValues(0.05f);
                        } else if (bean_pile.getGuDingType() == 1) {
                            bean_pile.setPanWenValues(0.1f);
                        }
                        break;
                    case 3:
                        bean_pile.setXunHuanCiShu(1);
                        bean_pile.setChuShiHeZai(10);
                        bean_pile.setPanWenSwitch(0);
                        bean_pile.setPanWenNum(1);
                        bean_pile.setPanWenValues(0.1f);
                        bean_pile.setMaxHzPanWenTime(10);
                        bean_pile.setOtherHzPanWenTime(5);
                        bean_pile.setJiaZaiTimeList(new int[]{0, 5, 5, 5, 5, 5});
                        bean_pile.setXieZaiTimeList(new int[]{0, 5, 5, 5, 5, 5});
                        // The override here differs from the one for GuiFAN 0 and 1. MaoGanFangShi
                        // 1 raises the initial load to 30, 0, 3 and 4 keep 10, 2 gives 0, and any
                        // other value keeps the base 10.
                        switch (bean_pile.getMaoGanFangShi()) {
                            case 0:
                            case 3:
                            case 4:
                                bean_pile.setChuShiHeZai(10);
                                break;
                            case 1:
                                bean_pile.setChuShiHeZai(30);
                                break;
                            case 2:
                                bean_pile.setChuShiHeZai(0);
                                break;
                        }
                        // 判稳参数按固定方式调整
                        if (bean_pile.getGuDingType() == 0) {
                            bean_pile.setPanWenValues(0.05f);
                        } else if (bean_pile.getGuDingType() == 1) {
                            bean_pile.setPanWenValues(0.1f);
                        }
                        // Because this check runs after the GuDingType adjustment, MaoGanFangShi 3
                        // always ends with 0.2f whatever the GuDingType. For example, GuDingType 0
                        // writes 0.05f and then this line replaces it with 0.2f. Swapping the two
                        // blocks would let GuDingType 0 or 1 overwrite it.
                        if (bean_pile.getMaoGanFangShi() == 3) {
                            bean_pile.setPanWenValues(0.2f);
                        }
                        break;
                    case 4:
                        // The values and both adjustments are the same as for GuiFAN 3 except
                        // XunHuanCiShu 6, which puts this pair in the multi-cycle set.
                        bean_pile.setXunHuanCiShu(6);
                        bean_pile.setChuShiHeZai(10);
                        bean_pile.setPanWenSwitch(0);
                        bean_pile.setPanWenNum(1);
                        bean_pile.setPanWenValues(0.1f);
                        bean_pile.setMaxHzPanWenTime(10);
                        bean_pile.setOtherHzPanWenTime(5);
                        bean_pile.setJiaZaiTimeList(new int[]{0, 5, 5, 5, 5, 5});
                        bean_pile.setXieZaiTimeList(new int[]{0, 5, 5, 5, 5, 5});
                        switch (bean_pile.getMaoGanFangShi()) {
                            case 0:
                            case 3:
                            case 4:
                                bean_pile.setChuShiHeZai(10);
                                break;
                            case 1:
                                bean_pile.setChuShiHeZai(30);
                                break;
                            case 2:
                                bean_pile.setChuShiHeZai(0);
                                break;
                        }
                        // 判稳参数按固定方式调整
                        if (bean_pile.getGuDingType() == 0) {
                            bean_pile.setPanWenValues(0.05f);
                        } else if (bean_pile.getGuDingType() == 1) {
                            bean_pile.setPanWenValues(0.1f);
                        }
                        if (bean_pile.getMaoGanFangShi() == 3) {
                            bean_pile.setPanWenValues(0.2f);
                        }
                        break;
                }
                break;

            case 2:
                switch (bean_pile.getGuiFAN()) {
                    case 0:
                        // GuiFANType 2 has no MaoGanFangShi or GuDingType adjustments, so each of
                        // its two branches depends on GuiFAN alone.
                        bean_pile.setXunHuanCiShu(4);
                        bean_pile.setChuShiHeZai(10);
                        bean_pile.setPanWenSwitch(0);
                        bean_pile.setPanWenNum(1);
                        bean_pile.setPanWenValues(0.1f);
                        bean_pile.setMaxHzPanWenTime(10);
                        bean_pile.setOtherHzPanWenTime(5);
                        bean_pile.setJiaZaiTimeList(new int[]{0, 2, 3, 5, 5, 5});
                        bean_pile.setXieZaiTimeList(new int[]{0, 2, 3, 5, 5, 5});
                        break;
                    case 1:
                        bean_pile.setXunHuanCiShu(1);
                        // The single-cycle pair of this type starts from an initial load of 20 and
                        // uses 5 for every level after the first in both time lists.
                        bean_pile.setChuShiHeZai(20);
                        bean_pile.setPanWenSwitch(0);
                        bean_pile.setPanWenNum(1);
                        bean_pile.setPanWenValues(1f);
                        bean_pile.setMaxHzPanWenTime(10);
                        bean_pile.setOtherHzPanWenTime(5);
                        bean_pile.setJiaZaiTimeList(new int[]{0, 5, 5, 5, 5, 5});
                        bean_pile.setXieZaiTimeList(new int[]{0, 5, 5, 5, 5, 5});
                        break;
                }
                break;

            case 3:
                switch (bean_pile.getGuiFAN()) {
                    case 0:
                        // The values and the MaoGanFangShi override are identical to GuiFANType 1
                        // with GuiFAN 0.
                        bean_pile.setXunHuanCiShu(6);
                        bean_pile.setChuShiHeZai(30);
                        bean_pile.setPanWenSwitch(2);
                        bean_pile.setPanWenNum(1);
                        bean_pile.setPanWenValues(0.1f);
                        bean_pile.setMaxHzPanWenTime(10);
                        bean_pile.setOtherHzPanWenTime(1);
                        bean_pile.setJiaZaiTimeList(new int[]{0, 1, 5, 5, 5, 5});
                        bean_pile.setXieZaiTimeList(new int[]{0, 1, 1, 1, 1, 1});
                        switch (bean_pile.getMaoGanFangShi()) {
                            case 0:
                            case 1:
                            case 3:
                            case 4:
                                bean_pile.setChuShiHeZai(30);
                                break;
                            case 2:
                                bean_pile.setChuShiHeZai(0);
                                break;
                        }
                        break;
                    // GuiFAN 1 and 4 share one body. It matches GuiFANType 1's shared GuiFAN 2 and
                    // 5 body except for MaxHzPanWenTime, which is 30 here against 10 there.
                    case 1:
                    case 4:
                        bean_pile.setXunHuanCiShu(1);
                        bean_pile.setChuShiHeZai(20);
                        bean_pile.setPanWenSwitch(0);
                        bean_pile.setPanWenNum(1);
                        bean_pile.setPanWenValues(0.1f);
                        bean_pile.setMaxHzPanWenTime(30);
                        bean_pile.setOtherHzPanWenTime(5);
                        bean_pile.setJiaZaiTimeList(new int[]{0, 5, 5, 5, 5, 5});
                        bean_pile.setXieZaiTimeList(new int[]{0, 5, 5, 5, 5, 5});
                        // 判稳参数按固定方式调整
                        if (bean_pile.getGuDingType() == 0) {
                            bean_pile.setPanWenValues(0.05f);
                        } else if (bean_pile.getGuDingType() == 1) {
                            bean_pile.setPanWenValues(0.1f);
                        }
                        break;
                    // GuiFAN 2 and 3 repeat GuiFANType 1's GuiFAN 3 and 4 branches value for
                    // value, including the MaoGanFangShi override, the GuDingType adjustment and
                    // the 0.2f for MaoGanFangShi 3.
                    case 2:
                        bean_pile.setXunHuanCiShu(1);
                        bean_pile.setChuShiHeZai(10);
                        bean_pile.setPanWenSwitch(0);
                        bean_pile.setPanWenNum(1);
                        bean_pile.setPanWenValues(0.1f);
                        bean_pile.setMaxHzPanWenTime(10);
                        bean_pile.setOtherHzPanWenTime(5);
                        bean_pile.setJiaZaiTimeList(new int[]{0, 5, 5, 5, 5, 5});
                        bean_pile.setXieZaiTimeList(new int[]{0, 5, 5, 5, 5, 5});
                        switch (bean_pile.getMaoGanFangShi()) {
                            case 0:
                            case 3:
                            case 4:
                                bean_pile.setChuShiHeZai(10);
                                break;
                            case 1:
                                bean_pile.setChuShiHeZai(30);
                                break;
                            case 2:
                                bean_pile.setChuShiHeZai(0);
                                break;
                        }
                        // 判稳参数按固定方式调整
                        if (bean_pile.getGuDingType() == 0) {
                            bean_pile.setPanWenValues(0.05f);
                        } else if (bean_pile.getGuDingType() == 1) {
                            bean_pile.setPanWenValues(0.1f);
                        }
                        if (bean_pile.getMaoGanFangShi() == 3) {
                            bean_pile.setPanWenValues(0.2f);
                        }
                        break;
                    case 3:
                        bean_pile.setXunHuanCiShu(6);
                        bean_pile.setChuShiHeZai(10);
                        bean_pile.setPanWenSwitch(0);
                        bean_pile.setPanWenNum(1);
                        bean_pile.setPanWenValues(0.1f);
                        bean_pile.setMaxHzPanWenTime(10);
                        bean_pile.setOtherHzPanWenTime(5);
                        bean_pile.setJiaZaiTimeList(new int[]{0, 5, 5, 5, 5, 5});
                        bean_pile.setXieZaiTimeList(new int[]{0, 5, 5, 5, 5, 5});
                        switch (bean_pile.getMaoGanFangShi()) {
                            case 0:
                            case 3:
                            case 4:
                                bean_pile.setChuShiHeZai(10);
                                break;
                            case 1:
                                bean_pile.setChuShiHeZai(30);
                                break;
                            case 2:
                                bean_pile.setChuShiHeZai(0);
                                break;
                        }
                        // 判稳参数按固定方式调整
                        if (bean_pile.getGuDingType() == 0) {
                            bean_pile.setPanWenValues(0.05f);
                        } else if (bean_pile.getGuDingType() == 1) {
                            bean_pile.setPanWenValues(0.1f);
                        }
                        if (bean_pile.getMaoGanFangShi() == 3) {
                            bean_pile.setPanWenValues(0.2f);
                        }
                        break;
                }
                break;

            case 4:
                switch (bean_pile.getGuiFAN()) {
                    case 0:
                        // XunHuanCiShu 7 is the highest cycle count set anywhere in this method.
                        bean_pile.setXunHuanCiShu(7);
                        bean_pile.setChuShiHeZai(10);
                        bean_pile.setPanWenSwitch(1);
                        bean_pile.setPanWenNum(1);
                        bean_pile.setPanWenValues(0.1f);
                        bean_pile.setMaxHzPanWenTime(10);
                        bean_pile.setOtherHzPanWenTime(2);
                        bean_pile.setJiaZaiTimeList(new int[]{0, 2, 3, 5, 5, 5});
                        bean_pile.setXieZaiTimeList(new int[]{0, 2, 2, 2, 2, 2});
                        break;
                    case 1:
                        // GuiFAN 1 and 2 share the initial load, PanWen fields and loading list.
                        // They differ in XunHuanCiShu (1 against 5), MaxHzPanWenTime (5 against
                        // 10) and the unloading list.
                        bean_pile.setXunHuanCiShu(1);
                        bean_pile.setChuShiHeZai(10);
                        bean_pile.setPanWenSwitch(0);
                        bean_pile.setPanWenNum(1);
                        bean_pile.setPanWenValues(1f);
                        bean_pile.setMaxHzPanWenTime(5);
                        bean_pile.setOtherHzPanWenTime(1);
                        bean_pile.setJiaZaiTimeList(new int[]{0, 1, 2, 2, 5, 30});
                        bean_pile.setXieZaiTimeList(new int[]{0, 1, 2, 2, 5, 30});
                        break;
                    case 2:
                        bean_pile.setXunHuanCiShu(5);
                        bean_pile.setChuShiHeZai(10);
                        bean_pile.setPanWenSwitch(0);
                        bean_pile.setPanWenNum(1);
                        bean_pile.setPanWenValues(1f);
                        bean_pile.setMaxHzPanWenTime(10);
                        bean_pile.setOtherHzPanWenTime(1);
                        bean_pile.setJiaZaiTimeList(new int[]{0, 1, 2, 2, 5, 30});
                        bean_pile.setXieZaiTimeList(new int[]{0, 1, 1, 1, 1, 1});
                        break;
                }
                break;

            case 5:
                switch (bean_pile.getGuiFAN()) {
                    case 0:
                        // The two GuiFANType 5 branches share the initial load, both PanWen times
                        // and both time lists. They differ only in XunHuanCiShu and PanWenValues.
                        bean_pile.setXunHuanCiShu(6);
                        bean_pile.setChuShiHeZai(10);
                        bean_pile.setPanWenSwitch(0);
                        bean_pile.setPanWenNum(1);
                        bean_pile.setPanWenValues(0.1f);
                        bean_pile.setMaxHzPanWenTime(10);
                        bean_pile.setOtherHzPanWenTime(5);
                        bean_pile.setJiaZaiTimeList(new int[]{0, 2, 3, 5, 20, 30});
                        bean_pile.setXieZaiTimeList(new int[]{0, 2, 3, 5, 20, 30});
                        break;
                    case 1:
                        bean_pile.setXunHuanCiShu(1);
                        bean_pile.setChuShiHeZai(10);
                        bean_pile.setPanWenSwitch(0);
                        bean_pile.setPanWenNum(1);
                        bean_pile.setPanWenValues(1f);
                        bean_pile.setMaxHzPanWenTime(10);
                        bean_pile.setOtherHzPanWenTime(5);
                        bean_pile.setJiaZaiTimeList(new int[]{0, 2, 3, 5, 20, 30});
                        bean_pile.setXieZaiTimeList(new int[]{0, 2, 3, 5, 20, 30});
                        break;
                }
                break;

            case 6:
                switch (bean_pile.getGuiFAN()) {
                    case 0:
                        // Here the unloading list is 5 after its leading 0, while the loading list
                        // climbs through 1, 2, 2, 5, 5.
                        bean_pile.setXunHuanCiShu(4);
                        bean_pile.setChuShiHeZai(10);
                        bean_pile.setPanWenSwitch(0);
                        bean_pile.setPanWenNum(1);
                        bean_pile.setPanWenValues(0.1f);
                        bean_pile.setMaxHzPanWenTime(5);
                        bean_pile.setOtherHzPanWenTime(5);
                        bean_pile.setJiaZaiTimeList(new int[]{0, 1, 2, 2, 5, 5});
                        bean_pile.setXieZaiTimeList(new int[]{0, 5, 5, 5, 5, 5});
                        break;
                    case 1:
                        bean_pile.setXunHuanCiShu(1);
                        bean_pile.setChuShiHeZai(10);
                        bean_pile.setPanWenSwitch(0);
                        bean_pile.setPanWenNum(1);
                        bean_pile.setPanWenValues(1f);
                        bean_pile.setMaxHzPanWenTime(5);
                        bean_pile.setOtherHzPanWenTime(1);
                        bean_pile.setJiaZaiTimeList(new int[]{0, 1, 2, 2, 5, 30});
                        bean_pile.setXieZaiTimeList(new int[]{0, 1, 1, 1, 1, 1});
                        break;
                    case 2:
                        // GuiFAN 2 matches GuiFANType 9's GuiFAN 0 branch value for value.
                        bean_pile.setXunHuanCiShu(4);
                        bean_pile.setChuShiHeZai(10);
                        bean_pile.setPanWenSwitch(0);
                        bean_pile.setPanWenNum(1);
                        bean_pile.setPanWenValues(1f);
                        bean_pile.setMaxHzPanWenTime(10);
                        bean_pile.setOtherHzPanWenTime(1);
                        bean_pile.setJiaZaiTimeList(new int[]{0, 1, 2, 2, 5, 30});
                        bean_pile.setXieZaiTimeList(new int[]{0, 1, 1, 1, 1, 1});
                        break;
                }
                break;

            case 7:
                switch (bean_pile.getGuiFAN()) {
                    case 0:
                        bean_pile.setXunHuanCiShu(6);
                        bean_pile.setChuShiHeZai(10);
                        bean_pile.setPanWenSwitch(0);
                        bean_pile.setPanWenNum(1);
                        bean_pile.setPanWenValues(0.1f);
                        bean_pile.setMaxHzPanWenTime(10);
                        bean_pile.setOtherHzPanWenTime(5);
                        bean_pile.setJiaZaiTimeList(new int[]{0, 1, 2, 2, 5, 5});
                        bean_pile.setXieZaiTimeList(new int[]{0, 1, 2, 2, 5, 5});
                        break;
                    case 1:
                        bean_pile.setXunHuanCiShu(1);
                        // An initial load of 20 with PanWenSwitch 1 occurs only in this branch.
                        bean_pile.setChuShiHeZai(20);
                        bean_pile.setPanWenSwitch(1);
                        bean_pile.setPanWenNum(1);
                        bean_pile.setPanWenValues(1f);
                        bean_pile.setMaxHzPanWenTime(10);
                        bean_pile.setOtherHzPanWenTime(5);
                        bean_pile.setJiaZaiTimeList(new int[]{0, 2, 3, 5, 5, 5});
                        bean_pile.setXieZaiTimeList(new int[]{0, 2, 3, 5, 5, 5});
                        break;
                }
                break;

            case 8:
                switch (bean_pile.getGuiFAN()) {
                    case 0:
                        // Both GuiFANType 8 branches begin their lists with 0, 1, 4, 5; GuiFAN 1
                        // ends with 10, 10 instead of 5, 5 and runs a single cycle.
                        bean_pile.setXunHuanCiShu(6);
                        bean_pile.setChuShiHeZai(10);
                        bean_pile.setPanWenSwitch(0);
                        bean_pile.setPanWenNum(1);
                        bean_pile.setPanWenValues(0.1f);
                        bean_pile.setMaxHzPanWenTime(10);
                        bean_pile.setOtherHzPanWenTime(5);
                        bean_pile.setJiaZaiTimeList(new int[]{0, 1, 4, 5, 5, 5});
                        bean_pile.setXieZaiTimeList(new int[]{0, 1, 4, 5, 5, 5});
                        break;
                    case 1:
                        bean_pile.setXunHuanCiShu(1);
                        bean_pile.setChuShiHeZai(10);
                        bean_pile.setPanWenSwitch(0);
                        bean_pile.setPanWenNum(1);
                        bean_pile.setPanWenValues(1f);
                        bean_pile.setMaxHzPanWenTime(10);
                        bean_pile.setOtherHzPanWenTime(5);
                        bean_pile.setJiaZaiTimeList(new int[]{0, 1, 4, 5, 10, 10});
                        bean_pile.setXieZaiTimeList(new int[]{0, 1, 4, 5, 10, 10});
                        break;
                }
                break;

            case 9:
                if (bean_pile.getGuiFAN() == 0) {
                    // GuiFAN 0 is the only GuiFANType 9 value handled. Any other value leaves
                    // every field untouched, and the break then leaves the outer switch.
                    bean_pile.setXunHuanCiShu(4);
                    bean_pile.setChuShiHeZai(10);
                    bean_pile.setPanWenSwitch(0);
                    bean_pile.setPanWenNum(1);
                    bean_pile.setPanWenValues(1f);
                    bean_pile.setMaxHzPanWenTime(10);
                    bean_pile.setOtherHzPanWenTime(1);
                    bean_pile.setJiaZaiTimeList(new int[]{0, 1, 2, 2, 5, 30});
                    bean_pile.setXieZaiTimeList(new int[]{0, 1, 1, 1, 1, 1});
                }
                break;
        }

        // 计算最大实验荷载
        CalculMaxShiYanHeZai();
    }


	/*
	 * Sets the pile's maximum test load from its maximum load, scaled by a factor
	 * that depends on the guiFAN type, the guiFAN, the safety level and the maoGan type.
	 */
	public static void CalculMaxShiYanHeZai() {
		Log.i("main", "CalculGuiFanAndPanWen");
		// The GuiFANType tests form an else-if chain, so at most one runs. A pair or sub-selection
		// with no matching case leaves MaxShiYanHeZai at its previous value; for example,
		// GuiFANType 0, GuiFAN 1 with SafetyLevel 3 changes nothing.
		Bean_Pile bean_pile = Bean_Pile.getInstance();
		// Scaled cases compute MaxHeZai * 0.1 * k, that is, k tenths of the maximum load. The
		// arithmetic is done in double, so a result can carry a small rounding error instead of an
		// exact tenth.
		if (bean_pile.getGuiFANType() == 0) {
			switch (bean_pile.getGuiFAN()) {
				case 0:
					// GuiFAN 0 and GuiFAN 2 to 4 copy MaxHeZai unchanged. Only GuiFAN 1 depends on
					// SafetyLevel.
					bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai());
					break;
				case 1:
					switch (bean_pile.getSafetyLevel()) {
						case 0:
							// SafetyLevel 0, 1 and 2 give 14, 13 and 12 tenths. For example,
							// MaxHeZai 500 with SafetyLevel 0 gives 500 * 0.1 * 14 = 700, to
							// double precision.
							bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai() * 0.1 * 14.0);
							break;
						case 1:
							bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai() * 0.1 * 13.0);
							break;
						case 2:
							bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai() * 0.1 * 12.0);
							break;
					}
					break;
				case 2:
				case 3:
				case 4:
					bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai());
					break;
			}
		} else if (bean_pile.getGuiFANType() == 1) {
			// All six GuiFANType 1 pairs copy MaxHeZai with no scaling.
			switch (bean_pile.getGuiFAN()) {
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
					bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai());
					break;
			}
		} else if (bean_pile.getGuiFANType() == 2) {
			switch (bean_pile.getGuiFAN()) {
				case 0:
					bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai());
					break;
				case 1:
					// MaoGanType 0 scales by 15 tenths and MaoGanType 1 by 12, so MaxHeZai 1000
					// gives 1500 or 1200. Any other MaoGanType leaves the field unchanged.
					// GuiFANType 5, 6 and 8 reuse this same 15/12 rule.
					switch (bean_pile.getMaoGanType()) {
						case 0:
							bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai() * 0.1 * 15.0);
							break;
						case 1:
							bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai() * 0.1 * 12.0);
							break;
					}
					break;
			}
		} else if (bean_pile.getGuiFANType() == 3) {
			// Every GuiFANType 3 pair from GuiFAN 0 to 4 copies MaxHeZai unchanged.
			switch (bean_pile.getGuiFAN()) {
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
					bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai());
					break;
			}
		} else if (bean_pile.getGuiFANType() == 4) {
			switch (bean_pile.getGuiFAN()) {
				case 0:
					bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai());
					break;
				case 1:
				case 2:
					// GuiFAN 1 and 2 share smaller factors of 12 and 11 tenths for MaoGanType 0
					// and 1, so 1000 becomes 1200 or 1100.
					switch (bean_pile.getMaoGanType()) {
						case 0:
							bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai() * 0.1 * 12.0);
							break;
						case 1:
							bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai() * 0.1 * 11.0);
							break;
					}
					break;
			}
		} else if (bean_pile.getGuiFANType() == 5) {
			switch (bean_pile.getGuiFAN()) {
				case 0:
					// GuiFAN 0 here, and the same pair in GuiFANType 8, are the only cases that
					// set the test load below MaxHeZai: 8 tenths, so 1000 becomes 800.
					bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai() * 0.1 * 8.0);
					break;
				case 1:
					switch (bean_pile.getMaoGanType()) {
						case 0:
							bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai() * 0.1 * 15.0);
							break;
						case 1:
							bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai() * 0.1 * 12.0);
							break;
					}
					break;
			}
		} else if (bean_pile.getGuiFANType() == 6) {
			switch (bean_pile.getGuiFAN()) {
				case 0:
					bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai());
					break;
				case 1:
				case 2:
					// GuiFAN 1 and 2 share the MaoGanType scaling of 15 or 12 tenths.
					switch (bean_pile.getMaoGanType()) {
						case 0:
							bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai() * 0.1 * 15.0);
							break;
						case 1:
							bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai() * 0.1 * 12.0);
							break;
					}
					break;
			}
		} else if (bean_pile.getGuiFANType() == 7) {
			switch (bean_pile.getGuiFAN()) {
				case 0:
				case 1:
					// Both GuiFANType 7 pairs copy MaxHeZai unchanged.
					bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai());
					break;
			}
		} else if (bean_pile.getGuiFANType() == 8) {
			switch (bean_pile.getGuiFAN()) {
				case 0:
					bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai() * 0.1 * 8.0);
					break;
				case 1:
					switch (bean_pile.getMaoGanType()) {
						case 0:
							bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai() * 0.1 * 15.0);
							break;
						case 1:
							bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai() * 0.1 * 12.0);
							break;
					}
					break;
			}
		} else if (bean_pile.getGuiFANType() == 9) {
			switch (bean_pile.getGuiFAN()) {
				case 0:
					// MaoGanType 0 and 1 both copy MaxHeZai. Any other value leaves MaxShiYanHeZai
					// unchanged, the same as an unlisted pair.
					switch (bean_pile.getMaoGanType()) {
						case 0:
						case 1:
							bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai());
							break;
					}
					break;
			}
		}
	}

    //卸载分级
    public static void CalculXieZaiFenJi() {
        // The branches form one else-if chain on the GuiFANType/GuiFAN pair, so at most one runs.
        // There is no final else, so an unlisted pair leaves XieZaiList exactly as it was. Each
        // branch that builds the list here clears it first and then appends levels in the order
        // written.
        Bean_Pile globalApplication = Bean_Pile.getInstance();


        if( globalApplication.getGuiFANType()==0&& globalApplication.getGuiFAN()==0) {
            // This multi-cycle pair hands off to Cal_GuiFan_XunHuanXieZaiFenJi.CalculXieZaiFenJi
            // with argument 1. This method does not clear XieZaiList before the call, so the
            // contents are decided by that method.
            Cal_GuiFan_XunHuanXieZaiFenJi.CalculXieZaiFenJi(1);
        }else if( globalApplication.getGuiFANType()==0&& globalApplication.getGuiFAN()==1) {
            // Clearing first keeps levels from an earlier selection out of the list.
            globalApplication.getXieZaiList().clear();
            int safetyLevel = globalApplication.getSafetyLevel();
            // SafetyLevel 0 or 1 puts a 12-tenths level first, giving six levels; any other
            // SafetyLevel gives five. For example, MaxHeZai 200 with SafetyLevel 1 gives 240, 200,
            // 160, 100, 60, 20.
            if (safetyLevel==0||safetyLevel==1) {
                globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai() * 1.0*0.1 * 12);
            }
            // The 1.0 factor leaves the value as it is; each entry is MaxHeZai times k tenths in
            // double arithmetic.
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai() * 1.0*0.1 * 10);
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai() * 1.0*0.1 * 8);
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai() * 1.0*0.1 * 5);
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai() * 1.0*0.1 * 3);
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai() * 1.0*0.1 * 1);
        }else if( globalApplication.getGuiFANType()==0&& globalApplication.getGuiFAN()==2){
            globalApplication.getXieZaiList().clear();
            // Five levels from 9 tenths down to 1 tenth, so MaxHeZai 1000 gives 900, 800, 500,
            // 200, 100.
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai() * 1.0*0.1 * 9);
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai() * 1.0*0.1 * 8);
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai() * 1.0*0.1 * 5);
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai() * 1.0*0.1 * 2);
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai() * 1.0*0.1 * 1);
        }else if( globalApplication.getGuiFANType()==0&& globalApplication.getGuiFAN()==3){
            globalApplication.getXieZaiList().clear();
            // A single level of one tenth of MaxHeZai.
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai() * 1.0*0.1 * 1);
        }else if( globalApplication.getGuiFANType()==0&& globalApplication.getGuiFAN()==4){
            globalApplication.getXieZaiList().clear();
            // A single level of zero. The int 0 widens to double, so the stored value is 0.0.
            globalApplication.getXieZaiList().add(Double.valueOf(0));
        }else if( globalApplication.getGuiFANType()==2&& globalApplication.getGuiFAN()==0){

            Cal_GuiFan_XunHuanXieZaiFenJi.CalculXieZaiFenJi(1);
        }else if( globalApplication.getGuiFANType()==2&& globalApplication.getGuiFAN()==1){
            double coeff;
            // MaoGanType 0 gives 1.5 and 1 gives 1.2. Unlike CalculMaxShiYanHeZai, any other value
            // still produces an entry, with factor 1.0. MaxHeZai 1000 with MaoGanType 0 gives 1000
            // * 1.5 * 0.1 = 150.
            if (globalApplication.getMaoGanType()==0) {
                coeff = 1.5;
            } else if (globalApplication.getMaoGanType()==1) {
                coeff = 1.2;
            } else {
                coeff = 1.0;
            }
            globalApplication.getXieZaiList().clear();
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai() * coeff *0.1* 1);
        }else if( globalApplication.getGuiFANType()==1&& globalApplication.getGuiFAN()==0
                || globalApplication.getGuiFANType()==3&& globalApplication.getGuiFAN()==0){

            // Here && binds tighter than ||, so the two lines test two separate pairs, GuiFANType
            // 1 or 3, each with GuiFAN 0, and both are delegated.
            Cal_GuiFan_XunHuanXieZaiFenJi.CalculXieZaiFenJi(1);
        }else if( (globalApplication.getGuiFANType()==1&& globalApplication.getGuiFAN()==2)
                || (globalApplication.getGuiFANType()==1&& globalApplication.getGuiFAN()==5)
                || (globalApplication.getGuiFANType()==3&& globalApplication.getGuiFAN()==1)
                || (globalApplication.getGuiFANType()==3&& globalApplication.getGuiFAN()==4)){
            globalApplication.getXieZaiList().clear();
            // Five levels ending at zero, so MaxHeZai 500 gives 400, 300, 200, 100 and 0.0. These
            // four pairs are exactly the ones isFenJiWeiChiTest accepts.
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai()*0.1* 8);
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai()*0.1* 6);
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai()*0.1* 4);
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai()*0.1* 2);
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai()*0.1* 0);
        }else if( (globalApplication.getGuiFANType()==1&& globalApplication.getGuiFAN()==3)
                || (globalApplication.getGuiFANType()==3&& globalApplication.getGuiFAN()==2)) {
            globalApplication.getXieZaiList().clear();
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai() * 0.1 * 7);
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai() * 0.1 * 5);
            // The tail depends on ChuShiHeZai, which CalculGuiFanAndPanWen sets to 0, 10 or 30
            // from MaoGanFangShi for these pairs, so that method must have run first. 0 appends 3
            // and 0 tenths, 10 appends 3 and 1, and 30 appends only 3. Any other value leaves just
            // the 7 and 5 levels. MaxHeZai 1000 with ChuShiHeZai 10 gives 700, 500, 300, 100.
            switch (globalApplication.getChuShiHeZai()) {
                case 0:
                    globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai() * 0.1 * 3);
                    globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai() * 0.1 * 0);
                    break;
                case 10:
                    globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai() * 0.1 * 3);
                    globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai() * 0.1 * 1);
                    break;
                case 30:
                    globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai() * 0.1 * 3);
                    break;
            }
        }else if( (globalApplication.getGuiFANType()==1&& globalApplication.getGuiFAN()==4)
                || (globalApplication.getGuiFANType()==3&& globalApplication.getGuiFAN()==3)) {

            // GuiFANType 1 with GuiFAN 4 and GuiFANType 3 with GuiFAN 3 are multi-cycle pairs and
            // are delegated the same way.
            Cal_GuiFan_XunHuanXieZaiFenJi.CalculXieZaiFenJi(1);
        }else if( (globalApplication.getGuiFANType()==1&& globalApplication.getGuiFAN()==1)) {
            globalApplication.getXieZaiList().clear();
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai() * 0.1 * 7);
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai() * 0.1 * 5);
            // The cast to double comes before dividing by 10, so a value such as 25 gives 2.5
            // rather than the truncated 2 of integer division. MaxHeZai 1000 with ChuShiHeZai 30
            // gives 300; with ChuShiHeZai 0 (MaoGanFangShi 2) the last level is 0.0.
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai()*0.1*((double)globalApplication.getChuShiHeZai()/10));
        }else if( (globalApplication.getGuiFANType()==4&& globalApplication.getGuiFAN()==0)) {

            globalApplication.getXieZaiList().clear();
            // A single level of one tenth of MaxHeZai; GuiFAN 2 of this type builds the same list.
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai() * 0.1 * 1);
        }else if( (globalApplication.getGuiFANType()==4&& globalApplication.getGuiFAN()==1)) {
            globalApplication.getXieZaiList().clear();
            // Four levels stepping down by 3 tenths, so MaxHeZai 1000 gives 1000, 700, 400, 100.
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai()*0.1 * 10);
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai()*0.1 * 7);
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai()*0.1 * 4);
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai()*0.1 * 1);
        }else if( (globalApplication.getGuiFANType()==4&& globalApplication.getGuiFAN()==2)) {
            globalApplication.getXieZaiList().clear();
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai()*0.1 * 1);
        }else if( (globalApplication.getGuiFANType()==5&& globalApplication.getGuiFAN()==0)) {
            globalApplication.getXieZaiList().clear();
            // Both GuiFANType 5 pairs, like both GuiFANType 8 pairs, build one level of MaxHeZai *
            // 0.1, that is 100 for a maximum load of 1000.
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai()*0.1* 1);
        }else if( (globalApplication.getGuiFANType()==5&& globalApplication.getGuiFAN()==1)) {
            globalApplication.getXieZaiList().clear();
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai()*0.1 * 1);
        }else if( (globalApplication.getGuiFANType()==6&& globalApplication.getGuiFAN()==0)) {
            // GuiFAN 0 and 2 of GuiFANType 6 are multi-cycle pairs and are delegated.
            Cal_GuiFan_XunHuanXieZaiFenJi.CalculXieZaiFenJi(1);
        }else if( (globalApplication.getGuiFANType()==6&& globalApplication.getGuiFAN()==1)) {
            globalApplication.getXieZaiList().clear();
            // These levels are based on MaxShiYanHeZai rather than MaxHeZai, so
            // CalculMaxShiYanHeZai must have run first. For this pair that value is MaxHeZai times
            // 15 or 12 tenths, so MaxHeZai 1000 with MaoGanType 0 gives 1500, 1050, 600, 150.
            globalApplication.getXieZaiList().add(globalApplication.getMaxShiYanHeZai()*0.1 * 10);
            globalApplication.getXieZaiList().add(globalApplication.getMaxShiYanHeZai()*0.1 * 7);
            globalApplication.getXieZaiList().add(globalApplication.getMaxShiYanHeZai()*0.1 * 4);
            globalApplication.getXieZaiList().add(globalApplication.getMaxShiYanHeZai()*0.1 * 1);
        }else if( (globalApplication.getGuiFANType()==6&& globalApplication.getGuiFAN()==2)) {

            Cal_GuiFan_XunHuanXieZaiFenJi.CalculXieZaiFenJi(1);
        }else if( (globalApplication.getGuiFANType()==7&& globalApplication.getGuiFAN()==0)) {
            Cal_GuiFan_XunHuanXieZaiFenJi.CalculXieZaiFenJi(1);
        }else if( (globalApplication.getGuiFANType()==7&& globalApplication.getGuiFAN()==1)) {
            // The coefficient is fixed at 1.0, so the single level is one tenth of MaxHeZai.
            double coeff=1.0;
            globalApplication.getXieZaiList().clear();
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai() * coeff *0.1* 1);
        }else if( (globalApplication.getGuiFANType()==8&& globalApplication.getGuiFAN()==0)) {
            globalApplication.getXieZaiList().clear();
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai()*0.1* 1);
        }else if( (globalApplication.getGuiFANType()==8&& globalApplication.getGuiFAN()==1)) {
            globalApplication.getXieZaiList().clear();
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai()*0.1* 1);
        }else if( (globalApplication.getGuiFANType()==9&& globalApplication.getGuiFAN()==0)) {
            // GuiFANType 9 with GuiFAN 0 is the last delegated pair; GuiFANType 9 with any other
            // GuiFAN matches no branch.
            Cal_GuiFan_XunHuanXieZaiFenJi.CalculXieZaiFenJi(1);
        }

    }


    /**
     * Whether the pile's guiFAN type and guiFAN value form one of the
     * multi-cycle combinations.
     * @return
     */
    public static boolean isMaoGanDuoXunHuan(){
        // Accepts fourteen pairs, exactly those for which CalculGuiFanAndPanWen sets XunHuanCiShu
        // above 1. The set includes GuiFANType 4 with GuiFAN 0 and 2, and GuiFANType 5 and 8 with
        // GuiFAN 0, even though CalculXieZaiFenJi builds a one-level list for those pairs itself
        // instead of delegating.
        Bean_Pile pileInfo = Bean_Pile.getInstance();
        // Starts as false, so any pair outside the list, including unhandled ones, returns false.
        boolean is = false;
        if((pileInfo.getGuiFANType() == 0 && pileInfo.getGuiFAN()==0) ||
                (pileInfo.getGuiFANType() == 1 && pileInfo.getGuiFAN()==0) ||
                (pileInfo.getGuiFANType() == 1 && pileInfo.getGuiFAN()==4) ||
                (pileInfo.getGuiFANType() == 2 && pileInfo.getGuiFAN()==0) ||
                (pileInfo.getGuiFANType() == 3 && pileInfo.getGuiFAN()==0) ||
                (pileInfo.getGuiFANType() == 3 && pileInfo.getGuiFAN()==3) ||
                (pileInfo.getGuiFANType() == 4 && pileInfo.getGuiFAN()==0) ||
                (pileInfo.getGuiFANType() == 4 && pileInfo.getGuiFAN()==2) ||
                (pileInfo.getGuiFANType() == 5 && pileInfo.getGuiFAN()==0) ||
                (pileInfo.getGuiFANType() == 6 && pileInfo.getGuiFAN()==0) ||
                (pileInfo.getGuiFANType() == 6 && pileInfo.getGuiFAN()==2) ||
                (pileInfo.getGuiFANType() == 7 && pileInfo.getGuiFAN()==0) ||
                (pileInfo.getGuiFANType() == 8 && pileInfo.getGuiFAN()==0) ||
                (pileInfo.getGuiFANType() == 9 && pileInfo.getGuiFAN()==0) ){
            is = true;
        }
        return is;
    }

    /**
     * Whether the pile's guiFAN type and guiFAN value form one of the
     * single-cycle combinations.
     * @return
     */
    public static boolean isMaoGanDanXunHuan(){
        // Accepts seventeen pairs, each given XunHuanCiShu 1. It shares no pair with
        // isMaoGanDuoXunHuan, and the two sets together cover all 31 pairs handled by
        // CalculGuiFanAndPanWen. A pair outside both makes both methods return false.
        Bean_Pile pileInfo = Bean_Pile.getInstance();
        boolean is = false;
        if((pileInfo.getGuiFANType() == 0 && pileInfo.getGuiFAN()==1) ||
                (pileInfo.getGuiFANType() == 0 && pileInfo.getGuiFAN()==2) ||
                (pileInfo.getGuiFANType() == 0 && pileInfo.getGuiFAN()==3) ||
                (pileInfo.getGuiFANType() == 0 && pileInfo.getGuiFAN()==4) ||
                (pileInfo.getGuiFANType() == 1 && pileInfo.getGuiFAN()==1) ||
                (pileInfo.getGuiFANType() == 1 && pileInfo.getGuiFAN()==2) ||
                (pileInfo.getGuiFANType() == 1 && pileInfo.getGuiFAN()==3) ||
                (pileInfo.getGuiFANType() == 1 && pileInfo.getGuiFAN()==5) ||
                (pileInfo.getGuiFANType() == 2 && pileInfo.getGuiFAN()==1) ||
                (pileInfo.getGuiFANType() == 3 && pileInfo.getGuiFAN()==1) ||
                (pileInfo.getGuiFANType() == 3 && pileInfo.getGuiFAN()==2) ||
                (pileInfo.getGuiFANType() == 3 && pileInfo.getGuiFAN()==4) ||
                (pileInfo.getGuiFANType() == 4 && pileInfo.getGuiFAN()==1) ||
                (pileInfo.getGuiFANType() == 5 && pileInfo.getGuiFAN()==1) ||
                (pileInfo.getGuiFANType() == 6 && pileInfo.getGuiFAN()==1) ||
                (pileInfo.getGuiFANType() == 7 && pileInfo.getGuiFAN()==1) ||
                (pileInfo.getGuiFANType() == 8 && pileInfo.getGuiFAN()==1)) {
            is = true;
        }
        return is;
    }

    /**
     * 待检测桩的规FAN类型规FAN值是12、15、31、34时，为分级维持测试
     * @return
     */
    public static boolean isFenJiWeiChiTest(){
        // The four accepted pairs are a subset of the single-cycle set and are exactly the pairs
        // whose unloading list CalculXieZaiFenJi builds as 8, 6, 4, 2 and 0 tenths. Each
        // getInstance call reads the same singleton.
        boolean is = false;
        if ((Bean_Pile.getInstance().getGuiFANType() == 1 && Bean_Pile.getInstance().getGuiFAN() == 2) ||
                (Bean_Pile.getInstance().getGuiFANType() == 1 && Bean_Pile.getInstance().getGuiFAN() == 5) ||
                (Bean_Pile.getInstance().getGuiFANType() == 3 && Bean_Pile.getInstance().getGuiFAN() == 1) ||
                (Bean_Pile.getInstance().getGuiFANType() == 3 && Bean_Pile.getInstance().getGuiFAN() == 4)) {
            is = true;
        }
        return is;
    }
}
