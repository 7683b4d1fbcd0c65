package com.example.hc_mg01.calculate;

import android.util.Log;

import com.example.hc_mg01.bean.Bean_Pile;

import java.util.List;

/**
 * @Description: 规范检测运算
 */
public class Cal_GuiFan {

    // 按规范类型和规范加载循环次数、初始荷载、判稳参数、加载/卸载时间，然后计算最大实验荷载
    public static void CalculGuiFanAndPanWen() {

        // Logged on every call, including calls where no branch matches and nothing is changed.
        Log.i("main", "CalculGuiFanAndPanWen"); // 打印日志信息

        // Every parameter goes into this shared instance and nothing is returned. A GuiFANType and
        // GuiFAN pair that no case matches writes nothing, so the instance keeps the values from
        // the previous call or its own defaults. The maximum test load calculation after the
        // switch still runs in that case.
        Bean_Pile bean_pile = Bean_Pile.getInstance();
        // 先按规范类型，再按该类型下的规范选择参数
        switch (bean_pile.getGuiFANType()) {
            // The outer switch picks the code type and the inner one the code within it. Almost
            // every branch writes the same nine fields. A new branch that leaves one out keeps
            // that field's value from the previous call.
            case 0:
                switch (bean_pile.getGuiFAN()) {
                    case 0:
                        bean_pile.setXunHuanCiShu(6);
                        bean_pile.setChuShiHeZai(10);
                        bean_pile.setPanWenSwitch(0);
                        bean_pile.setPanWenNum(1);
                        bean_pile.setPanWenValues(0.1f);
                        bean_pile.setMaxHzPanWenTime(10);
                        bean_pile.setOtherHzPanWenTime(5);
                        // Each call builds a new array, so the loading and unloading lists are
                        // separate objects even where their contents match. Changing one array
                        // literal affects only this code.
                        bean_pile.setJiaZaiTimeList(new int[]{0, 2, 3, 5, 30, 30});
                        bean_pile.setXieZaiTimeList(new int[]{0, 2, 3, 5, 5, 5});
                        break;
                    case 1:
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
                        // The initial load is 50 in this branch, the highest of all codes. The
                        // anchor method does not adjust it, because this type has no nested
                        // override.
                        bean_pile.setChuShiHeZai(50);
                        bean_pile.setPanWenSwitch(1);
                        bean_pile.setPanWenNum(1);
                        bean_pile.setPanWenValues(1f);
                        bean_pile.setMaxHzPanWenTime(10);
                        bean_pile.setOtherHzPanWenTime(5);
                        // This branch uses nine-step loading and unloading time lists, while every
                        // other branch uses six, so the list length depends on the selected code.
                        // As everywhere else, the first entry is 0.
                        bean_pile.setJiaZaiTimeList(new int[]{0, 1, 4, 5, 5, 15, 15, 15, 30});
                        bean_pile.setXieZaiTimeList(new int[]{0, 1, 4, 5, 5, 15, 15, 15, 30});
                        break;
                }
                break;

            case 1:
                switch (bean_pile.getGuiFAN()) {
                    case 0:
                        bean_pile.setXunHuanCiShu(6);
                        bean_pile.setChuShiHeZai(30);
                        bean_pile.setPanWenSwitch(2);
                        bean_pile.setPanWenNum(1);
                        bean_pile.setPanWenValues(0.1f);
                        bean_pile.setMaxHzPanWenTime(10);
                        bean_pile.setOtherHzPanWenTime(1);
                        bean_pile.setJiaZaiTimeList(new int[]{0, 1, 5, 5, 5, 5});
                        // The unloading steps here are 1 while the loading steps reach 5. The two
                        // lists have the same length but are not interchangeable.
                        bean_pile.setXieZaiTimeList(new int[]{0, 1, 1, 1, 1, 1});
                        // The initial load written above is only a default, and this switch
                        // overrides it by anchor method. MaoGanFangShi 2 ends at 0. Cases 0, 1, 3
                        // and 4 write the same 30 already set, and a value outside 0 to 4 keeps
                        // the default 30.
                        switch (bean_pile.getMaoGanFangShi()) {
                            case 0:
                            case 1:
                            case 3:
                            case 4:
                                bean_pile.setChuShiHeZai(30);
                                break;
                            case 2:
                                // With MaoGanFangShi 2 the test starts from an initial load of 0
                                // instead of 30.
                                bean_pile.setChuShiHeZai(0);
                                break;
                        }
                        break;
                    case 1:
                        bean_pile.setXunHuanCiShu(1);
                        bean_pile.setChuShiHeZai(30);
                        bean_pile.setPanWenSwitch(2);
                        bean_pile.setPanWenNum(1);
                        bean_pile.setPanWenValues(0.1f);
                        bean_pile.setMaxHzPanWenTime(10);
                        bean_pile.setOtherHzPanWenTime(5);
                        bean_pile.setJiaZaiTimeList(new int[]{0, 5, 5, 5, 5, 5});
                        bean_pile.setXieZaiTimeList(new int[]{0, 5, 5, 5, 5, 5});
                        // Same override as in GuiFAN 0: only MaoGanFangShi 2 changes the result,
                        // from 30 to 0.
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
                    // GuiFAN 2 and 5 fall through to the same parameters. Both also get the
                    // GuDingType adjustment below.
                    case 2:
                    // Sharing this branch means a change made for GuiFAN 2 also applies to GuiFAN
                    // 5.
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
                            bean_pile.setPanWenValues(0.05f);
                        } else if (bean_pile.getGuDingType() == 1) {
                            bean_pile.setPanWenValues(0.1f);
                        }
                        break;
                    // Parameters are set to defaults first and then adjusted twice, by anchor
                    // method and then by GuDingType. The last write decides each value.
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
                        // Here the default initial load is 10. MaoGanFangShi 1 raises it to 30 and
                        // 2 drops it to 0, while 0, 3, 4 and unlisted values keep 10.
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
                        // This check has to stay after the GuDingType block, because it overwrites
                        // whatever that block chose. With MaoGanFangShi 3 and GuDingType 0 the
                        // value goes from 0.1 to 0.05 and ends at 0.2, so GuDingType has no effect
                        // on the final value for this anchor method.
                        if (bean_pile.getMaoGanFangShi() == 3) {
                            bean_pile.setPanWenValues(0.2f);
                        }
                        break;
                    // Six cycles with the same adjustment chain as GuiFAN 3: initial load by
                    // anchor method, then stability value by GuDingType, then by MaoGanFangShi 3.
                    case 4:
                        bean_pile.setXunHuanCiShu(6);
                        bean_pile.setChuShiHeZai(10);
                        bean_pile.setPanWenSwitch(0);
                        bean_pile.setPanWenNum(1);
                        bean_pile.setPanWenValues(0.1f);
                        bean_pile.setMaxHzPanWenTime(10);
                        bean_pile.setOtherHzPanWenTime(5);
                        bean_pile.setJiaZaiTimeList(new int[]{0, 5, 5, 5, 5, 5});
                        bean_pile.setXieZaiTimeList(new int[]{0, 5, 5, 5, 5, 5});
                        // Same anchor-method override as GuiFAN 3: 1 gives 30, 2 gives 0, and
                        // anything else stays at 10.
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
                        // Must follow the GuDingType block for the same reason: MaoGanFangShi 3
                        // always ends at 0.2, whatever GuDingType chose.
                        if (bean_pile.getMaoGanFangShi() == 3) {
                            bean_pile.setPanWenValues(0.2f);
                        }
                        break;
                }
                break;

            case 2:
                switch (bean_pile.getGuiFAN()) {
                    case 0:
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
                        bean_pile.setXunHuanCiShu(6);
                        bean_pile.setChuShiHeZai(30);
                        bean_pile.setPanWenSwitch(2);
                        bean_pile.setPanWenNum(1);
                        bean_pile.setPanWenValues(0.1f);
                        bean_pile.setMaxHzPanWenTime(10);
                        bean_pile.setOtherHzPanWenTime(1);
                        bean_pile.setJiaZaiTimeList(new int[]{0, 1, 5, 5, 5, 5});
                        bean_pile.setXieZaiTimeList(new int[]{0, 1, 1, 1, 1, 1});
                        // Only MaoGanFangShi 2 changes the initial load, from 30 to 0. Values
                        // outside 0 to 4 keep 30.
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
                    // GuiFAN 1 and 4 share these parameters. The maximum-load stability time is 30
                    // here, against 10 in the other codes of this type.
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
                        // MaoGanFangShi 1 gives 30 and 2 gives 0. The others, including unlisted
                        // values, keep the 10 set above.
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
                        // Kept after the GuDingType check so MaoGanFangShi 3 wins. For example,
                        // GuDingType 1 gives 0.1 first, and this line then makes it 0.2.
                        if (bean_pile.getMaoGanFangShi() == 3) {
                            bean_pile.setPanWenValues(0.2f);
                        }
                        break;
                    // Mirrors the GuiFAN 2 chain but with six cycles. Any change to the adjustment
                    // order should be made in both branches.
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
                        // Same mapping as GuiFAN 2: default 10, 30 for MaoGanFangShi 1, 0 for
                        // MaoGanFangShi 2.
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
                        // Same ordering rule: moving this above the GuDingType block would let
                        // 0.05 or 0.1 replace the 0.2.
                        if (bean_pile.getMaoGanFangShi() == 3) {
                            bean_pile.setPanWenValues(0.2f);
                        }
                        break;
                }
                break;

            case 4:
                switch (bean_pile.getGuiFAN()) {
                    case 0:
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
                // Type 9 defines only GuiFAN 0. Any other GuiFAN leaves the instance as it was
                // before the load calculation runs.
                if (bean_pile.getGuiFAN() == 0) {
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
		// Reads the inputs from and writes the result to the same shared pile instance, so the
		// pile's fields must be set before this is called.
		Bean_Pile bean_pile = Bean_Pile.getInstance();
		// Combinations not listed below, including guiFAN types outside 0 to 9, write nothing, so
		// the pile keeps whatever maximum test load it already had.
		if (bean_pile.getGuiFANType() == 0) {
			switch (bean_pile.getGuiFAN()) {
				case 0:
					bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai());
					break;
				case 1:
					// Safety levels 0, 1 and 2 give factors 1.4, 1.3 and 1.2; other levels leave
					// the test load unset.
					switch (bean_pile.getSafetyLevel()) {
						case 0:
							// With a maximum load of 1000 this gives 1000 * 0.1 * 14.0 = 1400.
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
					// Only maoGan types 0 and 1 produce a value; any other type leaves the test
					// load unchanged.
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
					// This factor is 0.8, so the test load comes out below the maximum load, e.g.
					// 1000 gives 800.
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
					// Both maoGan types copy the maximum load unscaled.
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

    /*
 规范分级(荷载分级)
 */


    /**
     * Rebuilds the shared JiaZaiList of load steps from GuiFANType and GuiFAN held in the
     * Bean_Pile singleton; the result is left in the list, nothing is returned. Each step is
     * 0.1*MaxHeZai*k, so k counts tenths of the maximum (k=10 is MaxHeZai itself, k=15 is 150%).
     * No two conditions overlap, so at most one branch runs, and a pair matched by none leaves the
     * list as it was. Equal-split schemes go to the int overload with 1, and this method does not
     * clear the list for them.
     */
    public static void CalculJiaZaiFenJi()
    {
        Bean_Pile bean_pile = Bean_Pile.getInstance();

        //1.单点锚固
        if(bean_pile.getGuiFANType()==0 && bean_pile.getGuiFAN()==0)
        {
            //1级=荷载等分
            CalculJiaZaiFenJi(1);
        }
        //    1.1  "成都地标"
        else if(bean_pile.getGuiFANType()==0 && bean_pile.getGuiFAN()==1)
        {
            //0 1 4 6 8 10, 再按安全等级追加
            bean_pile.getJiaZaiList().clear();
            // Every table starts with a zero-load entry right after clearing, so steps from an
            // earlier run never stay in front of the new ones.
            bean_pile.getJiaZaiList().add(0.0);
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (1));//1
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (4));//4
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (6));//6
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (8));//8
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (10));//10
            // SafetyLevel adds steps above 100%: level 0 ends at 140%, level 1 at 130%, level 2 at
            // 120%, and any other value stops at 100%. With MaxHeZai 100 and level 1 this gives
            // 0,10,40,60,80,100,120,130.
            switch (bean_pile.getSafetyLevel())
            {
                case 0:  //1级安全
                    bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (12));//12
                    bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (14));//14
                    break;
                case 1:  //2级安全
                    bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (12));//12
                    bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (13));//13
                    break;
                case 2:  //3级安全
                    bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (12));//12
                    break;
            }

        }
        else if(bean_pile.getGuiFANType()==0 && bean_pile.getGuiFAN()==2
                || bean_pile.getGuiFANType()==0 && bean_pile.getGuiFAN()==3)
        {

            // GuiFAN 2 and 3 share this one table of 0,10,50,70,80,90,100%.
            bean_pile.getJiaZaiList().clear();
            bean_pile.getJiaZaiList().add(0.0);
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (1));//1
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (5));//5
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (7));//7
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (8));//8
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (9));//9
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (10));//10
        }
        //    1.3   “欧标”
        else if(bean_pile.getGuiFANType()==0 && bean_pile.getGuiFAN()==4)
        {
            bean_pile.getJiaZaiList().clear();
            bean_pile.getJiaZaiList().add(0.0);
            // Steps reach 150% of MaxHeZai, with 7.5 giving a half-tenth step: MaxHeZai 200 gives
            // 0,100,150,200,240,300.
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (5));//5
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (7.5));//7.5
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (10));//10
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (12));//12
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (15));//15
        }

        //2.水平锚固
        else if(bean_pile.getGuiFANType()==2 && bean_pile.getGuiFAN()==0)
        {
            //1级=荷载等分
            CalculJiaZaiFenJi(1);
        }
        //    2.1 "欧标"
        else if(bean_pile.getGuiFANType()==2 && bean_pile.getGuiFAN()==1)
        {
            //各级荷载再乘以按锚杆类型取的系数
            double AnZhuangJiXians=1;
            // A MaoGanType other than 0 or 1 leaves the factor at 1, giving plain 20% to 100%
            // steps.
            switch (bean_pile.getMaoGanType())
            {
                case 0://水平D16
                    AnZhuangJiXians=1.5;//安装极限负载
                    break;
                case 1://水平D20
                    AnZhuangJiXians=1.2;//安装极限负载
                    break;
            }

            bean_pile.getJiaZaiList().clear();
            bean_pile.getJiaZaiList().add(0.0);
            // Every step is scaled by AnZhuangJiXians, so the top step can exceed MaxHeZai: with
            // MaxHeZai 100 and D16 (1.5) the steps are 0,30,60,90,105,120,135,150.
            bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * AnZhuangJiXians * 0.1 * (2));//2
            bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * AnZhuangJiXians * 0.1 * (4));//4
            bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * AnZhuangJiXians * 0.1 * (6));//6
            bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * AnZhuangJiXians * 0.1 * (7));//7
            bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * AnZhuangJiXians * 0.1 * (8));//8
            bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * AnZhuangJiXians * 0.1 * (9));//9
            bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * AnZhuangJiXians * 0.1 * (10));//10
        }

        //3.单点锚固高仿
        else if(bean_pile.getGuiFANType()==1 && bean_pile.getGuiFAN()==0
                || bean_pile.getGuiFANType()==3 && bean_pile.getGuiFAN()==0)
        {
            //1级=荷载等分
            CalculJiaZaiFenJi(1);
        }
        //3级 线性
        else if(bean_pile.getGuiFANType()==1 && bean_pile.getGuiFAN()==2
                || bean_pile.getGuiFANType()==1 && bean_pile.getGuiFAN()==5
                || bean_pile.getGuiFANType()==3 && bean_pile.getGuiFAN()==1
                || bean_pile.getGuiFANType()==3 && bean_pile.getGuiFAN()==4)
        {

            // Four GuiFANType/GuiFAN pairs share this table: zero, then nine equal 10% steps from
            // 20% to 100%.
            bean_pile.getJiaZaiList().clear();
            bean_pile.getJiaZaiList().add(0.0);
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (2));//2
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (3));//3
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (4));//4
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (5));//5
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (6));//6
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (7));//7
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (8));//8
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (9));//9
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (10));//10
        }
        //3级 二次曲线渐变
        else if(bean_pile.getGuiFANType()==1 && bean_pile.getGuiFAN()==3
                || bean_pile.getGuiFANType()==3 && bean_pile.getGuiFAN()==2)
        {

            bean_pile.getJiaZaiList().clear();
            bean_pile.getJiaZaiList().add(0.0);
            // A ChuShiHeZai of exactly 30 drops the 10% step, so the list runs 0,30,50,60,...,100%
            // with eight entries instead of nine; any other value keeps the 10% step.
            if(bean_pile.getChuShiHeZai()!=30) {
                bean_pile.getJiaZaiList().add(0.1 * bean_pile.getMaxHeZai() * (1));//1
            }
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (3));//3
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (5));//5
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (6));//6
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (7));//7
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (8));//8
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (9));//9
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (10));//10
        }
        //4级 均分异形线
        else if(bean_pile.getGuiFANType()==1 && bean_pile.getGuiFAN()==4
                || bean_pile.getGuiFANType()==3 && bean_pile.getGuiFAN()==3)
        {
            //1级 分级
            CalculJiaZaiFenJi(1);
        }
        //5级 多点过坐标点
        else if(bean_pile.getGuiFANType()==1 && bean_pile.getGuiFAN()==1)
        {

            bean_pile.getJiaZaiList().clear();
            bean_pile.getJiaZaiList().add(0.0);
            // ChuShiHeZai is read as a percentage of MaxHeZai: with MaxHeZai 200 and ChuShiHeZai
            // 30 this step is 0.1*200*3 = 60. Entries keep this fixed order, so they stay
            // ascending only while ChuShiHeZai is at most 50.
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (bean_pile.getChuShiHeZai()/10.0));//初始负载
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (5));//5
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (6));//6
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (7));//7
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (8));//8
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (9));//9
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (10));//10
        }


        //4.水平锚固高仿
        else if(bean_pile.getGuiFANType()==4 && bean_pile.getGuiFAN()==0)
        {
            //1级=荷载等分
            CalculJiaZaiFenJi(1);
        }
        //    1.1 成都地标
        else if(bean_pile.getGuiFANType()==4 && bean_pile.getGuiFAN()==1)
        {
            //0 1 4 7 10, 再按锚杆类型追加
            bean_pile.getJiaZaiList().clear();
            bean_pile.getJiaZaiList().add(0.0);
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (1));//1
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (4));//4
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (7));//7
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (10));//10

            // D16 adds a final 120% step and D20 a 110% step; any other MaoGanType ends at 100%.
            switch (bean_pile.getMaoGanType())
            {
                case 0://水平D16
                    bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (12));//12 安装极限
                    break;
                case 1://水平D20
                    bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (11));//11 安装极限
                    break;
            }
        }
        //    1.2  线下欧标线
        else if(bean_pile.getGuiFANType()==4 && bean_pile.getGuiFAN()==2)
        {

            //1级=荷载等分
            CalculJiaZaiFenJi(1);
        }


        //5.锥头锚固
        else if(bean_pile.getGuiFANType()==5 && bean_pile.getGuiFAN()==0)
        {
            //1级=荷载等分
            CalculJiaZaiFenJi(1);
        }
        //    1.1 欧标
        else if(bean_pile.getGuiFANType()==5 && bean_pile.getGuiFAN()==1)
        {
            //0 1 5 7.5 10, 再按锚杆类型追加
            bean_pile.getJiaZaiList().clear();
            bean_pile.getJiaZaiList().add(0.0);
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (1));//1
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (5));//5
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (7.5));//7.5
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (10));//10

            switch (bean_pile.getMaoGanType())
            {
                case 0://水平D16
                    bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (12));//12
                    // D16 goes past 100% to 120, 133 and 150%; D20 stops at 120%; other rod types
                    // stop at 100%.
                    bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (13.3));//13.3 安装极限
                    bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (15));//15 安装极限
                    break;
                case 1://水平D20
                    bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (12));//12 安装极限
                    break;
            }
        }


//6.螺杆锚固
        else if(bean_pile.getGuiFANType()==6 && bean_pile.getGuiFAN()==0)
        {
            //1级=荷载等分
            CalculJiaZaiFenJi(1);
        }
        //    1.1 美国
        else if(bean_pile.getGuiFANType()==6 && bean_pile.getGuiFAN()==1)
        {
            //按最大试验荷载: 0 1 4 7 10
            bean_pile.getJiaZaiList().clear();
            // This table alone is based on MaxShiYanHeZai, not MaxHeZai; with MaxShiYanHeZai 50 it
            // gives 0,5,20,35,50.
            bean_pile.getJiaZaiList().add(0.0);
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxShiYanHeZai() * (1));//1
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxShiYanHeZai() * (4));//4
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxShiYanHeZai() * (7));//7
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxShiYanHeZai() * (10));//10
        }
        //    1.1 日标
        else if(bean_pile.getGuiFANType()==6 && bean_pile.getGuiFAN()==2)
        {
            //1级=荷载等分
            CalculJiaZaiFenJi(1);
        }


        //7.双杆锚固
        else if(bean_pile.getGuiFANType()==7 && bean_pile.getGuiFAN()==0)
        {
            //1级=荷载等分
            CalculJiaZaiFenJi(1);
        }
        //    1.1 欧标
        else if(bean_pile.getGuiFANType()==7 && bean_pile.getGuiFAN()==1)
        {
            //0 1 3 5 7 8 9 10
            bean_pile.getJiaZaiList().clear();
            // Eight entries including zero; the list reaches MaxHeZai exactly and never goes above
            // it.
            bean_pile.getJiaZaiList().add(0.0);
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (1));//1
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (3));//3
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (5));//5
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (7));//7
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (8));//8
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (9));//9
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (10));//10
        }


//8.1龙门吊锁具锚固
        else if(bean_pile.getGuiFANType()==8 && bean_pile.getGuiFAN()==0)
        {
            //1级=荷载等分
            CalculJiaZaiFenJi(1);
        }
        //    1.1 欧标
        else if(bean_pile.getGuiFANType()==8 && bean_pile.getGuiFAN()==1)
        {
            //0 1 5 7.5 10, 再按锚杆类型追加
            bean_pile.getJiaZaiList().clear();
            bean_pile.getJiaZaiList().add(0.0);
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (1));//1
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (5));//5
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (7.5));//7.5
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (10));//10

            switch (bean_pile.getMaoGanType())
            {
                case 0://水平D16
                    bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (12));//12
                    // Matches the GuiFANType 5 table except that the middle extra step here is
                    // 135% rather than 133%.
                    bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (13.5));//13.5 安装极限
                    bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (15));//15 安装极限
                    break;
                case 1://水平D20
                    bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (12));//12 安装极限
                    break;
            }
        }


        else if(bean_pile.getGuiFANType()==9 && bean_pile.getGuiFAN()==0)
        {
            //1级=荷载等分
            CalculJiaZaiFenJi(1);
        }


    }


    //卸载分级
    public static void CalculXieZaiFenJi() {
        Bean_Pile globalApplication = Bean_Pile.getInstance();


        // Branches are picked by the pair (GuiFANType, GuiFAN). A pair that matches no branch
        // leaves XieZaiList as it was. Each step is n tenths of the maximum load, added in
        // descending order.
        if( globalApplication.getGuiFANType()==0&& globalApplication.getGuiFAN()==0) {
            // These pairs delegate to the int overload and do not clear the list here.
            CalculXieZaiFenJi(1);
        }else if( globalApplication.getGuiFANType()==0&& globalApplication.getGuiFAN()==1) {
            // Clear first so steps from an earlier call are not kept ahead of the new ones.
            globalApplication.getXieZaiList().clear();
            int safetyLevel = globalApplication.getSafetyLevel();
            // Safety levels 0 and 1 put a 120% step first. Other levels start at 100%. For
            // MaxHeZai 500 and level 0 the list is 600, 500, 400, 250, 150, 50.
            if (safetyLevel==0||safetyLevel==1) {
                globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai() * 1.0*0.1 * 12);
            }
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai() * 1.0*0.1 * 10);
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai() * 1.0*0.1 * 8);
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai() * 1.0*0.1 * 5);
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai() * 1.0*0.1 * 3);
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai() * 1.0*0.1 * 1);
        }else if( globalApplication.getGuiFANType()==0&& globalApplication.getGuiFAN()==2){
            globalApplication.getXieZaiList().clear();
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai() * 1.0*0.1 * 9);
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai() * 1.0*0.1 * 8);
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai() * 1.0*0.1 * 5);
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai() * 1.0*0.1 * 2);
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai() * 1.0*0.1 * 1);
        }else if( globalApplication.getGuiFANType()==0&& globalApplication.getGuiFAN()==3){
            globalApplication.getXieZaiList().clear();
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai() * 1.0*0.1 * 1);
        }else if( globalApplication.getGuiFANType()==0&& globalApplication.getGuiFAN()==4){
            globalApplication.getXieZaiList().clear();
            // A single step of 0.0, so the list is not left empty.
            globalApplication.getXieZaiList().add(Double.valueOf(0));
        }else if( globalApplication.getGuiFANType()==2&& globalApplication.getGuiFAN()==0){

            CalculXieZaiFenJi(1);
        }else if( globalApplication.getGuiFANType()==2&& globalApplication.getGuiFAN()==1){
            // MaoGanType 0 gives a factor of 1.5, type 1 gives 1.2, and any other type gives 1.0.
            // For MaxHeZai 200 and type 0 the single step is 30.
            double coeff;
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

            CalculXieZaiFenJi(1);
        }else if( (globalApplication.getGuiFANType()==1&& globalApplication.getGuiFAN()==2)
                || (globalApplication.getGuiFANType()==1&& globalApplication.getGuiFAN()==5)
                || (globalApplication.getGuiFANType()==3&& globalApplication.getGuiFAN()==1)
                || (globalApplication.getGuiFANType()==3&& globalApplication.getGuiFAN()==4)){
            globalApplication.getXieZaiList().clear();
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai()*0.1* 8);
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai()*0.1* 6);
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai()*0.1* 4);
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai()*0.1* 2);
            // This list ends at a zero step. It comes out as 0.0 whatever the maximum load.
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai()*0.1* 0);
        }else if( (globalApplication.getGuiFANType()==1&& globalApplication.getGuiFAN()==3)
                || (globalApplication.getGuiFANType()==3&& globalApplication.getGuiFAN()==2)) {
            globalApplication.getXieZaiList().clear();
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai() * 0.1 * 7);
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai() * 0.1 * 5);
            // Only ChuShiHeZai 0, 10 and 30 add further steps. Any other value leaves just the 70%
            // and 50% steps. For MaxHeZai 1000 and case 10 the list is 700, 500, 300, 100.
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

            CalculXieZaiFenJi(1);
        }else if( (globalApplication.getGuiFANType()==1&& globalApplication.getGuiFAN()==1)) {
            globalApplication.getXieZaiList().clear();
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai() * 0.1 * 7);
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai() * 0.1 * 5);
            // The cast to double keeps the fraction. With MaxHeZai 1000 and ChuShiHeZai 25 this
            // gives 250, where integer division would give 200.
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai()*0.1*((double)globalApplication.getChuShiHeZai()/10));
        }else if( (globalApplication.getGuiFANType()==4&& globalApplication.getGuiFAN()==0)) {

            globalApplication.getXieZaiList().clear();
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai() * 0.1 * 1);
        }else if( (globalApplication.getGuiFANType()==4&& globalApplication.getGuiFAN()==1)) {
            globalApplication.getXieZaiList().clear();
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai()*0.1 * 10);
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai()*0.1 * 7);
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai()*0.1 * 4);
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai()*0.1 * 1);
        }else if( (globalApplication.getGuiFANType()==4&& globalApplication.getGuiFAN()==2)) {
            globalApplication.getXieZaiList().clear();
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai()*0.1 * 1);
        }else if( (globalApplication.getGuiFANType()==5&& globalApplication.getGuiFAN()==0)) {
            globalApplication.getXieZaiList().clear();
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai()*0.1* 1);
        }else if( (globalApplication.getGuiFANType()==5&& globalApplication.getGuiFAN()==1)) {
            globalApplication.getXieZaiList().clear();
            globalApplication.getXieZaiList().add(globalApplication.getMaxHeZai()*0.1 * 1);
        }else if( (globalApplication.getGuiFANType()==6&& globalApplication.getGuiFAN()==0)) {
            CalculXieZaiFenJi(1);
        }else if( (globalApplication.getGuiFANType()==6&& globalApplication.getGuiFAN()==1)) {
            globalApplication.getXieZaiList().clear();
            // This branch scales from MaxShiYanHeZai, not MaxHeZai. For MaxShiYanHeZai 800 the
            // steps are 800, 560, 320, 80.
            globalApplication.getXieZaiList().add(globalApplication.getMaxShiYanHeZai()*0.1 * 10);
            globalApplication.getXieZaiList().add(globalApplication.getMaxShiYanHeZai()*0.1 * 7);
            globalApplication.getXieZaiList().add(globalApplication.getMaxShiYanHeZai()*0.1 * 4);
            globalApplication.getXieZaiList().add(globalApplication.getMaxShiYanHeZai()*0.1 * 1);
        }else if( (globalApplication.getGuiFANType()==6&& globalApplication.getGuiFAN()==2)) {

            CalculXieZaiFenJi(1);
        }else if( (globalApplication.getGuiFANType()==7&& globalApplication.getGuiFAN()==0)) {
            CalculXieZaiFenJi(1);
        }else if( (globalApplication.getGuiFANType()==7&& globalApplication.getGuiFAN()==1)) {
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
            CalculXieZaiFenJi(1);
        }

    }

    /**
 * Static helper that rebuilds the load step list held by the Bean_Pile singleton. The list depends
 * on the test standard pair and the current cycle number nCurXunHuan. It returns nothing; its
 * result is the list's new contents.
 */
   
    //计算加载梯度
    public static void CalculJiaZaiFenJi(int nCurXunHuan){
        // The tested (GuiFANType, GuiFAN) pairs are all distinct, so at most one branch runs and
        // the branch order does not matter. A pair with no branch leaves the list exactly as the
        // previous call left it, because only the branches clear it. Every step is computed as
        // (MaxHeZai * 0.1) * k, left to right in double arithmetic, so a step may carry rounding
        // error rather than being an exact tenth.
        Bean_Pile bean_pile = Bean_Pile.getInstance();
        //10%-100%   设置  五点桩
        if((bean_pile.getGuiFANType() == 0) && (bean_pile.getGuiFAN() == 0)){
            bean_pile.getJiaZaiList().clear();
            // Every cycle from 1 to 6 gets five entries: 0, 10%, then (n+1), (n+3) and (n+4)
            // tenths of MaxHeZai for cycle n. Cycle 3 with MaxHeZai 100 gives 0, 10, 40, 60, 70.
            // Any other cycle number leaves the list empty, since it was cleared just above.
            switch (nCurXunHuan){
                case 1:  //设置1
                    bean_pile.getJiaZaiList().add(0.0);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 1);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 2);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 4);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 5);
                    break;
                case 2: //设置2
                    bean_pile.getJiaZaiList().add(0.0);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 1);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 3);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 5);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 6);
                    break;
                case 3: //设置3
                    bean_pile.getJiaZaiList().add(0.0);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 1);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 4);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 6);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 7);
                    break;
                case 4: //设置4
                    bean_pile.getJiaZaiList().add(0.0);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 1);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 5);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 7);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 8);
                    break;
                case 5: //设置5
                    bean_pile.getJiaZaiList().add(0.0);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 1);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 6);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 8);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 9);
                    break;
                case 6: //设置6
                    bean_pile.getJiaZaiList().add(0.0);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 1);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 7);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 9);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 10);
                    break;
                default:
                    break;
            }
        }else if((bean_pile.getGuiFANType() == 2) && (bean_pile.getGuiFAN() == 0)){//绷紧测试分级
            bean_pile.getJiaZaiList().clear();
            // Every cycle shares the prefix 0, 10%, 30%, 50%. Cycles 2, 3 and 4 extend it by 70%,
            // then 90%, then 100%. Cycle 4 with MaxHeZai 100 gives 0, 10, 30, 50, 70, 90, 100.
            // Cycle 1 and any unlisted cycle keep only the prefix. The cases are listed highest
            // first, but their order in the switch has no effect.
            bean_pile.getJiaZaiList().add(0.0);
            bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 1);
            bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 3);
            bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 5);
            switch (nCurXunHuan){
                case 1: //设置1
                    break;
                case 4: //设置4
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 7);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 9);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 10);
                    break;
                case 3: //设置3
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 7);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 9);
                    break;
                case 2: //设置2
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 7);
                    break;
                default:
                    break;
            }
        }else if(((bean_pile.getGuiFANType() == 1) && (bean_pile.getGuiFAN() == 0)) || ((bean_pile.getGuiFANType() == 3) && (bean_pile.getGuiFAN() == 0))){//施加预紧力耐久测试分级
            bean_pile.getJiaZaiList().clear();
            bean_pile.getJiaZaiList().add(0.0);
            // ChuShiHeZai acts as a percentage here. MaxHeZai * 0.1 * (ChuShiHeZai / 10.0) equals
            // MaxHeZai * ChuShiHeZai / 100, so MaxHeZai 200 with ChuShiHeZai 30 gives 60. The 10.0
            // keeps the division in floating point. An integer divide would turn 25 into 2 and
            // lose the half step. Nothing here keeps this step below the 50% step that follows it.
            bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * (bean_pile.getChuShiHeZai() / 10.0));
            bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 5);

            // Cycle n from 2 to 6 appends 60% up to (n+4) tenths, one tenth at a time, so cycle 6
            // reaches 100%. Cycle 1 and any unlisted cycle keep only the three-entry prefix.
            switch (nCurXunHuan){
                case 1: //设置1
                    break;
                case 6: //设置6
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 6);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 7);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 8);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 9);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 10);
                    break;
                case 5: //设置5
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 6);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 7);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 8);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 9);
                    break;
                case 4: //设置4
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 6);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 7);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 8);
                    break;
                case 3: //设置3
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 6);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 7);
                    break;
                case 2: //设置2
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 6);
                    break;
                default:
                    break;
            }
        }else if(((bean_pile.getGuiFANType() == 1) && (bean_pile.getGuiFAN() == 4)) || ((bean_pile.getGuiFANType() == 3) && (bean_pile.getGuiFAN() == 3))){//施加预紧力耐久测试分级
            bean_pile.getJiaZaiList().clear();
            // Only ChuShiHeZai 0, 10 and 30 produce a prefix. Any other value leaves the list
            // empty after the clear. The cycle steps below are then appended with no leading 0.0,
            // and cycle 1 ends with an empty list. Values 0 and 10 share one profile because its
            // first nonzero step is already 10%.
            switch (bean_pile.getChuShiHeZai()){
                case 10://初始拉力大于负载的10%
                case 0: //初始拉力为0
                    bean_pile.getJiaZaiList().add(0.0);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 1);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 3);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 5);
                    break;
                case 30: //初始拉力为30%
                    bean_pile.getJiaZaiList().add(0.0);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 3);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 5);
                    break;
            }
            // This is the same cycle suffix as in the branch above, appended after whichever
            // ChuShiHeZai prefix was chosen. With ChuShiHeZai 30 and cycle 3 the list is 0, 30%,
            // 50%, 60%, 70%.
            switch (nCurXunHuan){
                case 1: //设置1
                    break;
                case 6: //设置6
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 6);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 7);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 8);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 9);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 10);
                    break;
                case 5: //设置5
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 6);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 7);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 8);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 9);
                    break;
                case 4: //设置4
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 6);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 7);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 8);
                    break;
                case 3: //设置3
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 6);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 7);
                    break;
                case 2: //设置2
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 6);
                    break;
                default:
                    break;
            }
        }else  if((bean_pile.getGuiFANType() == 4 && (bean_pile.getGuiFAN() == 0))){//拉伸测试分级
            bean_pile.getJiaZaiList().clear();
            // This is the only table with a cycle 7. Cycle n from 2 to 7 appends 50% up to (n+3)
            // tenths, so cycle 7 ends at 100%. Cycle 1 keeps 0, 10%, 30%.
            bean_pile.getJiaZaiList().add(0.0);
            bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 1);
            bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 3);
            switch (nCurXunHuan){
                case 1: //设置1
                    break;
                case 7: //设置7
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 5);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 6);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 7);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 8);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 9);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 10);
                    break;
                case 6: //设置6
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 5);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 6);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 7);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 8);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 9);
                    break;
                case 5: //设置5
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 5);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 6);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 7);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 8);
                    break;
                case 4: //设置4
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 5);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 6);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 7);
                    break;
                case 3: //设置3
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 5);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 6);
                    break;
                case 2: //设置2
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 5);
                    break;
                default:
                    break;
            }
        }else if((bean_pile.getGuiFANType() == 4) && (bean_pile.getGuiFAN()  == 2)){//高速拉拔测试分级
            bean_pile.getJiaZaiList().clear();
            // Every cycle shares the prefix 0, 10%, 40%. Cycles 2, 3 and 4 add 60%, 80% and 100%
            // in turn. Cycle 5 adds all three plus the step chosen by MaoGanType below.
            bean_pile.getJiaZaiList().add(0.0);
            bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 1);
            bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 4);
            switch (nCurXunHuan){
                case 1: //设置1
                    break;
                case 5: //设置5
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 6);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 8);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 10);
                    // Only cycle 5 gets a step beyond 100%. MaoGanType 0 adds 120% and MaoGanType
                    // 1 adds 110% of MaxHeZai, so MaxHeZai 50 gives 60 or 55. Any other MaoGanType
                    // ends the list at 100%.
                    switch (bean_pile.getMaoGanType()){//是否包含毛杆
                        case 0:
                            bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 12);
                            break;
                        case 1:
                            bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 11);
                            break;
                        default:break;
                    }
                    break;
                case 4: //设置4
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 6);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 8);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 10);
                    break;
                case 3: //设置3
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 6);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 8);
                    break;
                case 2: //设置2
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 6);
                    break;
                default:
                    break;
            }
        }else if((bean_pile.getGuiFANType() == 5) && (bean_pile.getGuiFAN()  == 0)){//侧面剥离测试分级
            bean_pile.getJiaZaiList().clear();
            // The steps after the prefix do not form a running extension; each cycle picks its own
            // pair. Cycle 5 gives 0, 10%, 30%, 60%, 70%, while cycle 6 gives 0, 10%, 30%, 60%,
            // 80%. Cycle 2 adds only 40%, so no cycle here reaches 100%.
            bean_pile.getJiaZaiList().add(0.0);
            bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 1);
            bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 3);
            switch (nCurXunHuan){
                case 1: //设置1
                    break;
                case 6: //设置6
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 6);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 8);
                    break;
                case 5: //设置5
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 6);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 7);
                    break;
                case 4: //设置4
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 5);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 6);
                    break;
                case 3: //设置3
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 4);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 5);
                    break;
                case 2: //设置2
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 4);
                    break;
                default:
                    break;
            }
        }else if((bean_pile.getGuiFANType() == 6) && (bean_pile.getGuiFAN()  == 0)){//垂直拉伸测试分级
            bean_pile.getJiaZaiList().clear();
            // These are the same steps as the GuiFANType 2 table: prefix 0, 10%, 30%, 50%, then
            // 70%, 90% and 100% added by cycles 2 to 4.
            bean_pile.getJiaZaiList().add(0.0);
            bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 1);
            bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 3);
            bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 5);
            switch (nCurXunHuan){
                case 1: //设置1
                    break;
                case 4: //设置4
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 7);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 9);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 10);
                    break;
                case 3: //设置3
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 7);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 9);
                    break;
                case 2: //设置2
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 7);
                    break;
                default:
                    break;
            }
        }else if((bean_pile.getGuiFANType() == 6) && (bean_pile.getGuiFAN()  == 2)){//垂直拉伸测试分级
            bean_pile.getJiaZaiList().clear();
            bean_pile.getJiaZaiList().add(0.0);
            // This table and the GuiFANType 9 one are scaled by getMaxShiYanHeZai. Every other
            // table uses getMaxHeZai.
            bean_pile.getJiaZaiList().add(bean_pile.getMaxShiYanHeZai() * 0.1 * 1);
            bean_pile.getJiaZaiList().add(bean_pile.getMaxShiYanHeZai() * 0.1 * 4);
            switch (nCurXunHuan){
                case 1: //设置1
                    break;
                case 4: //设置4
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxShiYanHeZai() * 0.1 * 6);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxShiYanHeZai() * 0.1 * 8);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxShiYanHeZai() * 0.1 * 10);
                    break;
                case 3: //设置3
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxShiYanHeZai() * 0.1 * 6);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxShiYanHeZai() * 0.1 * 8);
                    break;
                case 2: //设置2
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxShiYanHeZai() * 0.1 * 6);
                    break;
                default:
                    break;
            }
        }else if((bean_pile.getGuiFANType() == 7) && (bean_pile.getGuiFAN()  == 0)) {//旋转试验测试分级
            bean_pile.getJiaZaiList().clear();
            // Cycle 2 adds 50%, and cycle 3 adds 50% and 70%. Cycles 4 to 6 add 50% followed by
            // (n+3) and (n+4) tenths, so cycle 4 gives 50, 70, 80 and cycle 6 ends at 100% of
            // MaxHeZai.
            bean_pile.getJiaZaiList().add(0.0);
            bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 1);
            bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 3);
            switch (nCurXunHuan){
                case 1: //设置1
                    break;
                case 6: //设置6
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 5);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 9);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 10);
                    break;
                case 5: //设置5
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 5);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 8);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 9);
                    break;
                case 4: //设置4
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 5);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 7);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 8);
                    break;
                case 3: //设置3
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 5);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 7);
                    break;
                case 2: //设置2
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 5);
                    break;
                default:
                    break;
            }
        }else if((bean_pile.getGuiFANType() == 8) && (bean_pile.getGuiFAN()  == 0)){//低速静载测试分级
            bean_pile.getJiaZaiList().clear();
            // Only 0.0 is shared here; each cycle supplies the rest, starting at 10%. Cycle 1 adds
            // 10%, 30% and cycle 2 adds 10%, 30%, 40%. Cycles 3 to 6 add 10% and then n, n+1 and
            // n+2 tenths, so cycle 4 gives 0, 10, 40, 50, 60 for MaxHeZai 100. The highest step is
            // 80%, and an unlisted cycle leaves just 0.0.
            bean_pile.getJiaZaiList().add(0.0);
            switch (nCurXunHuan){
                case 1: //设置1
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 1);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 3);
                    break;
                case 6: //设置6
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 1);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 6);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 7);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 8);
                    break;
                case 5: //设置5
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 1);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 5);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 6);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 7);
                    break;
                case 4: //设置4
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 1);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 4);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 5);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 6);
                    break;
                case 3: //设置3
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 1);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 3);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 4);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 5);
                    break;
                case 2: //设置2
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 1);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 3);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 4);
                    break;
                default:
                    break;
            }
        }else if((bean_pile.getGuiFANType() == 9) && (bean_pile.getGuiFAN()  == 0)){//周期水浸拉拔分级
            bean_pile.getJiaZaiList().clear();
            // These are the same tenths as the GuiFANType 6 / GuiFAN 2 table, scaled by
            // MaxShiYanHeZai. With MaxShiYanHeZai 300, cycle 4 gives 0, 30, 120, 180, 240, 300.
            bean_pile.getJiaZaiList().add(0.0);
            bean_pile.getJiaZaiList().add(bean_pile.getMaxShiYanHeZai() * 0.1 * 1);
            bean_pile.getJiaZaiList().add(bean_pile.getMaxShiYanHeZai() * 0.1 * 4);
            switch (nCurXunHuan){
                case 1: //设置1
                    break;
                case 4: //设置4
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxShiYanHeZai() * 0.1 * 6);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxShiYanHeZai() * 0.1 * 8);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxShiYanHeZai() * 0.1 * 10);
                    break;
                case 3: //设置3
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxShiYanHeZai() * 0.1 * 6);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxShiYanHeZai() * 0.1 * 8);
                    break;
                case 2: //设置2
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxShiYanHeZai() * 0.1 * 6);
                    break;
                default:
                    break;
            }
        }
    }


    //計算歸返階段每一個歸返循環對應的載荷大小
    public static void CalculXieZaiFenJi(int nCurXunHuan){
        Bean_Pile pilebean = Bean_Pile.getInstance();
        // Each branch clears the list before filling it, so loads from the previous cycle never
        // pile up. A GuiFANType and GuiFAN pair not matched by any branch leaves the list exactly
        // as it was, stale entries included.
        if(pilebean.getGuiFANType()==0&&pilebean.getGuiFAN()==0){
            // A cycle number with no matching case still clears the list and leaves it empty. Here
            // that means anything outside 1 to 6.
            pilebean.getXieZaiList().clear();
            switch (nCurXunHuan) {
                case 1:
                    // Example: with getMaxHeZai() = 1000, cycle 1 gives 400, 200, 100.
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 4);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 2);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 2:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *5);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 3:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *6);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 4);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 4:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *7);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 5);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 5:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *8);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 6);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 6:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *9);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 7);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);

                    break;
            }
        }
        else if(pilebean.getGuiFANType()==2&&pilebean.getGuiFAN()==0){//第2类型桩
            // This type only covers cycles 1 to 4, and each step adds two tenths, so cycle 4 has
            // five entries (900 down to 100 for a maximum of 1000). Cycle 1 has only two entries,
            // 3 and 1 tenths.
            pilebean.getXieZaiList().clear();
            switch (nCurXunHuan) {
                case 1:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 2:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *5);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 3:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *7);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 5);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 4:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *9);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 7);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 5);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
            }
        }
        else if ((pilebean.getGuiFANType() == 1 && pilebean.getGuiFAN() == 0) ||//第1类型桩
                (pilebean.getGuiFANType() == 3 && pilebean.getGuiFAN() == 0)//第3类型桩
        ) {
            // Cycles 1 and 2, or any cycle not listed, add nothing in the switch. The list then
            // holds only the final entry appended below.
            pilebean.getXieZaiList().clear();
            switch (nCurXunHuan) {
                case 3:
                case 4:
                    // Cycles 3 and 4 share one list, as do cycles 5 and 6.
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *5);
                    break;
                case 5:
                case 6:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *7);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 5);
                    break;
            }
            // Appended for every cycle, after the switch. It equals getMaxHeZai() *
            // getChuShiHeZai() / 100. For example, 1000 and 20 give 200. Dividing by 10.0 keeps
            // the result fractional. Because it comes from getChuShiHeZai(), this last entry is
            // not always smaller than the ones before it.
            pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *(pilebean.getChuShiHeZai()/10.0));
        } else if ( (pilebean.getGuiFANType() == 1 && pilebean.getGuiFAN() == 4)||
                (pilebean.getGuiFANType() == 3 && pilebean.getGuiFAN() == 3)
        ) {
            // Pairs of cycles share a list: 1 and 2, 3 and 4, 5 and 6. Other cycle numbers leave
            // the list empty.
            pilebean.getXieZaiList().clear();
            switch (nCurXunHuan) {
                case 1:
                case 2:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 3:
                case 4:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *5);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 5:
                case 6:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *7);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 5);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
            }
        } else if (pilebean.getGuiFANType() == 4 && pilebean.getGuiFAN() == 0) {//第4类型桩
            pilebean.getXieZaiList().clear();
            // This type ignores the cycle number. The list always holds a single entry of one
            // tenth of the maximum, such as 100 for 1000.
            pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
        } else if (pilebean.getGuiFANType() == 4 && pilebean.getGuiFAN() == 2) {
            // Valid cycles are 1 to 5. The top step rises by two tenths per cycle, reaching the
            // full maximum at cycle 5: 10, 8, 6, 4, 1 tenths.
            pilebean.getXieZaiList().clear();
            switch (nCurXunHuan) {
                case 1:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 2:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *4);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 3:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *6);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 4);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 4:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *8);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 6);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 4);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 5:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *10);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 8);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 6);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 4);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;

            }
        } else if (pilebean.getGuiFANType() == 5 && pilebean.getGuiFAN() == 0) {
            pilebean.getXieZaiList().clear();
            switch (nCurXunHuan) {
                case 1:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 2:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 3:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *4);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 4:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *5);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 5:
                case 6:
                    // Cycles 5 and 6 both give 6, 3, 1 tenths. The top step stops rising after
                    // cycle 5.
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *6);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
            }
        } else if (pilebean.getGuiFANType() == 6 && pilebean.getGuiFAN() == 0) {
            pilebean.getXieZaiList().clear();
            switch (nCurXunHuan) {
                case 1:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    // This type ends every list with a zero entry, so the last step fully unloads.
                    // With a maximum of 1000, cycle 1 is 300, 100, 0.
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 0);
                    break;
                case 2:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *5);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 0);
                    break;
                case 3:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *7);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 5);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 0);

                    break;
                case 4:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *9);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 7);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 5);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 0);
                    break;
            }
        } else if (pilebean.getGuiFANType() == 6 && pilebean.getGuiFAN() == 2) {
            // Valid cycles are 1 to 4. Each list ends at one tenth, with no zero step.
            pilebean.getXieZaiList().clear();
            switch (nCurXunHuan) {
                case 1:
                    // This pair scales from getMaxShiYanHeZai(), not getMaxHeZai(). Changing one
                    // of those values leaves this list unaffected by the other. Example: 2000
                    // gives 800, 200 for cycle 1.
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 4);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 1);
                    break;
                case 2:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() *6);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 4);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 1);
                    break;
                case 3:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() *8);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() *6);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 4);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 1);

                    break;
                case 4:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() *10);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 8);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 6);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 4);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 1);
                    break;

            }
        }

        else if (pilebean.getGuiFANType() == 7 && pilebean.getGuiFAN() == 0) {
            // Valid cycles are 1 to 6. The number of entries grows from 2 up to 5 at cycle 4, then
            // stays at 5.
            pilebean.getXieZaiList().clear();
            switch (nCurXunHuan) {
                case 1:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 2:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 5);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 3:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 7);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 5);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 4:
                    // From cycle 4 the top step rises by one tenth per cycle: 8, then 9, then 10.
                    // The next entry keeps the previous cycle's top step, while 5, 3 and 1 stay
                    // fixed.
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 8);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 7);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 5);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 5:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 9);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 8);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 5);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);

                    break;
                case 6:
                    // Case 6 is the last case, so the switch ends here without a break. The full
                    // maximum comes first: for 1000 the list is 1000, 900, 500, 300, 100.
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 10);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 9);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 5);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);

            }
        }

        else if (pilebean.getGuiFANType() == 8 && pilebean.getGuiFAN() == 0) {
            // Valid cycles are 1 to 6. From cycle 3 on, the list has three entries: the top step,
            // the previous cycle's top step, then one tenth.
            pilebean.getXieZaiList().clear();
            switch (nCurXunHuan) {
                case 1:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 2:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 3:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 4);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 4:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 5);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 4);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 5:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 6);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 5);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);

                    break;
                case 6:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 7);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 6);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
            }
        }
        else if (pilebean.getGuiFANType() == 9 && pilebean.getGuiFAN() == 0) {
            // This type scales from getMaxShiYanHeZai(), like the type 6, GuiFAN 2 branch, and
            // produces the same lists for cycles 1 to 4. Cycles 5 and 6 leave the list empty.
            pilebean.getXieZaiList().clear();
            switch (nCurXunHuan) {
                case 1:
                    // Example: with getMaxShiYanHeZai() = 500, cycle 1 gives 200, 50.
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 4);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 1);
                    break;
                case 2:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 6);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 4);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 1);

                    break;
                case 3:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 8);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 6);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 4);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 1);

                    break;
                case 4:
                    // Cycle 4 reaches the full test maximum. For 500 the list is 500, 400, 300,
                    // 200, 50.
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 10);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 8);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 6);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 4);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 1);
                    break;

            }
        }

    }

    /**
 * Classifies the pile held by the Bean_Pile singleton from its guiFAN type and guiFAN value pair.
 * Nothing is cached, so each call reflects the singleton's current values.
 */

    /**
     * Whether the pile's guiFAN type and guiFAN value form one of the
     * multi-cycle combinations.
     * @return
     */
    public static boolean isMaoGanDuoXunHuan(){
        Bean_Pile pileInfo = Bean_Pile.getInstance();
        boolean is = false;
        // Value 0 is multi-cycle for every type from 0 to 9. No pair here is also in
        // isMaoGanDanXunHuan, so both never return true together. A pair in neither list returns
        // false from both, for example type 2 with value 2, or any type above 9.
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
        Bean_Pile pileInfo = Bean_Pile.getInstance();
        boolean is = false;
        // No single-cycle pair has type 9. When adding a pair, keep it out of the multi-cycle list
        // so the two stay disjoint.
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
        boolean is = false;
        // Each pair is written as type digit then value digit, so 12 is type 1 with value 2. All
        // four pairs are also single-cycle, so this is only true when isMaoGanDanXunHuan is true.
        if ((Bean_Pile.getInstance().getGuiFANType() == 1 && Bean_Pile.getInstance().getGuiFAN() == 2) ||
                (Bean_Pile.getInstance().getGuiFANType() == 1 && Bean_Pile.getInstance().getGuiFAN() == 5) ||
                (Bean_Pile.getInstance().getGuiFANType() == 3 && Bean_Pile.getInstance().getGuiFAN() == 1) ||
                (Bean_Pile.getInstance().getGuiFANType() == 3 && Bean_Pile.getInstance().getGuiFAN() == 4)) {
            is = true;
        }
        return is;
    }
}
