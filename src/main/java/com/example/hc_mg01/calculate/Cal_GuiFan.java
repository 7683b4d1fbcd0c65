package com.example.hc_mg01.calculate;

import android.util.Log;

import com.example.hc_mg01.bean.Bean_Pile;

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

}
