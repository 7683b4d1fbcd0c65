/*
 * Decides whether the displacement readings at the current load level have settled, using many
 * variant stability tests that each return true to accept the level. Every test reads shared
 * singletons: Bean_Collect_Command supplies the current level index, the count of readings taken
 * at this level and that level's load, while Bean_Pile supplies the load list, the ordered reading
 * list, the per-reading time list and the threshold. Most variants first require a minimum reading
 * count, then locate where the current level starts in the reading list and compare two of its
 * early averaged displacements. If that fails, they fall back to a summed-time gate and the
 * private run counter getWenDingStartFromPanWenValues.
 */
package com.example.hc_mg01.calculate;

import com.example.hc_mg01.activity.collect_2.Bean_Collect_Command;
import com.example.hc_mg01.bean.Bean_Pile;

/**
 * 判稳
 */

public class Cal_GuiFanPanWen {
    //判稳算法0[0]：首次加载稳定算法
    public static boolean getPanWen0_0() {
        //1.若为首次加载    （判前3次（含）结束）
        //2.若为再次加载    （判前4次（含）结束）
        int nTimes = 0;
        // The level index is compared with the last index of the load list: below it needs 3
        // readings, at or above it 4. With a 6-entry load list, levels 0 to 4 get 3 and level 5
        // gets 4.
        if (Bean_Collect_Command.getInstance().getCurJiBie() < Bean_Pile.getInstance().getJiaZaiList().size() - 1) {
            nTimes = 3;    //首次加载前3组
        } else {
            nTimes = 4;    //再次加载前4组
        }
        // Returns false until this level has the required count, so the index reads further down
        // only run once that many readings are expected at this level.
        if (Bean_Collect_Command.getInstance().getBenJiCollectNum() < nTimes) {
            return false;
        }
        //1.取最后一个组重量
        int nSize = Bean_Pile.getInstance().getListData().size();
        double dBenJiHeZai = Bean_Collect_Command.getInstance().getBenJiHeZai();

        //2.合格，判前2\3\4\6次位移差，是否稳定，若合格跳到后面判断，否则判断时间
        //3.不合格，判时间，是则跳到后面,3次判合格
        //4.不合格，判时间，否则跳到后面，4\6次判合格
        int nNidx = 0;
        // Walks back from the newest reading while its load is within 0.1 of the current level's
        // load, leaving nNidx at the earliest reading of that trailing run. Loads
        // 100,100,200,200,200 with level load 200 give nNidx 2; if the newest reading already
        // differs, nNidx stays 0.
        for (int n = nSize - 1; n >= 0; n--) {
            Bean_Pile.Bean_PileData info = Bean_Pile.getInstance().getListData().get(n);
            if (Math.abs(dBenJiHeZai - info.getBenJiHeZai()) < 0.1) {
                nNidx = n;
            } else {
                break;
            }
        }
        //1.合格，判（首次3，再次4）
        if (Math.abs(Bean_Pile.getInstance().getListData().get(nNidx + nTimes - 1).getWeiYiAvg() - Bean_Pile.getInstance().getListData().get(nNidx + nTimes - 2).getWeiYiAvg()) < Bean_Pile.getInstance().getPanWenValues()) {
            return true;
        }
        //2.不合格，判时间
        //获取时间
        int nBenJiCollectTime = 0;
        // Sums the time-list entry for each reading taken at this level, reusing entry 5 from the
        // sixth reading on, so indices reach 5 once six readings exist. Times 5,5,10,10,15,15 with
        // 4 readings sum to 30.
        for (int i = 0; i < Bean_Collect_Command.getInstance().getBenJiCollectNum(); i++) {
            int nSelect = (i > 5 ? 5 : i);
            nBenJiCollectTime += Bean_Pile.getInstance().getJiaZaiTimeList()[nSelect];
        }
        // Below 60 in summed time the level is not yet accepted; otherwise acceptance falls to the
        // run counter, which needs two consecutive steps within the threshold at this level.
        if (nBenJiCollectTime < 1 * 60) {
            return false;
        }
        //判前2次
        return getWenDingStartFromPanWenValues(2, Bean_Pile.getInstance().getPanWenValues());
    }

    //判稳算法0[1]：再次加载稳定算法
    public static boolean getPanWen0_1() {
        //1.若为首次加载    （判前3次（含）结束）
        //2.若为再次加载    （判前4次（含）结束）
        int nTimes = 0;
        // Same steps and thresholds as getPanWen0_0: 3 or 4 readings depending on the level index,
        // a direct check of two early readings of this level, a summed-time gate at 60, then two
        // consecutive stable steps.
        if (Bean_Collect_Command.getInstance().getCurJiBie() < Bean_Pile.getInstance().getJiaZaiList().size() - 1) {
            nTimes = 3;    //首次加载前3组
        } else {
            nTimes = 4;    //再次加载前4组
        }
        if (Bean_Collect_Command.getInstance().getBenJiCollectNum() < nTimes) {
            return false;
        }
        //1.取最后一个组重量
        int nSize = Bean_Pile.getInstance().getListData().size();
        double dBenJiHeZai = Bean_Collect_Command.getInstance().getBenJiHeZai();

        //2.合格，判前2\3\4\6次位移差，是否稳定，若合格跳到后面判断，否则判断时间
        //3.不合格，判时间，是则跳到后面,3次判合格
        //4.不合格，判时间，否则跳到后面，4\6次判合格
        int nNidx = 0;
        for (int n = nSize - 1; n >= 0; n--) {
            Bean_Pile.Bean_PileData info = Bean_Pile.getInstance().getListData().get(n);
            if (Math.abs(dBenJiHeZai - info.getBenJiHeZai()) < 0.1) {
                nNidx = n;
            } else {
                break;
            }
        }
        //1.合格，判（首次3，再次4）
        if (Math.abs(Bean_Pile.getInstance().getListData().get(nNidx + nTimes - 1).getWeiYiAvg() - Bean_Pile.getInstance().getListData().get(nNidx + nTimes - 2).getWeiYiAvg()) < Bean_Pile.getInstance().getPanWenValues()) {
            return true;
        }
        //2.不合格，判时间
        //获取时间
        int nBenJiCollectTime = 0;
        for (int i = 0; i < Bean_Collect_Command.getInstance().getBenJiCollectNum(); i++) {
            int nSelect = (i > 5 ? 5 : i);
            nBenJiCollectTime += Bean_Pile.getInstance().getJiaZaiTimeList()[nSelect];
        }
        if (nBenJiCollectTime < 1 * 60) {
            return false;
        }
        //判前2次
        return getWenDingStartFromPanWenValues(2, Bean_Pile.getInstance().getPanWenValues());
    }

    //首次加载稳定
    public static boolean getShouLian1_0() {
        //若为最后一组，取最后一组开始
        int nSize = Bean_Pile.getInstance().getListData().size();
        // At the last index of the load list it needs 4 readings and a non-growing step size; no
        // threshold value is used on either path.
        if (Bean_Collect_Command.getInstance().getCurJiBie() == Bean_Pile.getInstance().getJiaZaiList().size() - 1) {
            if (Bean_Collect_Command.getInstance().getBenJiCollectNum() >= 4) {
                // Takes the three newest readings; true when the latest step |new - last| is no
                // larger than the step before it |last - last2|. Averages 10.0, 10.6 and 10.9 give
                // steps 0.6 then 0.3, so the level is accepted.
                Bean_Pile.Bean_PileData newData = Bean_Pile.getInstance().getListData().get(nSize - 1);
                Bean_Pile.Bean_PileData lastData = Bean_Pile.getInstance().getListData().get(nSize - 2);
                Bean_Pile.Bean_PileData lastData2 = Bean_Pile.getInstance().getListData().get(nSize - 3);
                //若为单调趋势，则判前3次是否单调
                if (Math.abs(newData.getWeiYiAvg() - lastData.getWeiYiAvg()) <= Math.abs(lastData.getWeiYiAvg() - lastData2.getWeiYiAvg())) {
                    return true;
                }
            }
        } else {
            // Any level index other than the last accepts as soon as 2 readings exist, with no
            // displacement check.
            if (Bean_Collect_Command.getInstance().getBenJiCollectNum() >= 2) {
                return true;
            }
        }
        return false;
    }

    //再次加载稳定
    public static boolean getShouLian1_1() {
        int nSize = Bean_Pile.getInstance().getListData().size();
        // Needs 3 readings at this level, then applies the same non-growing-step test as
        // getShouLian1_0 to the three newest readings.
        if (Bean_Collect_Command.getInstance().getBenJiCollectNum() < 3) {
            return false;
        }
        Bean_Pile.Bean_PileData newData = Bean_Pile.getInstance().getListData().get(nSize - 1);
        Bean_Pile.Bean_PileData lastData = Bean_Pile.getInstance().getListData().get(nSize - 2);
        Bean_Pile.Bean_PileData lastData2 = Bean_Pile.getInstance().getListData().get(nSize - 3);
        //若为单调趋势，则判前3次是否单调
        if (Math.abs(newData.getWeiYiAvg() - lastData.getWeiYiAvg()) <= Math.abs(lastData.getWeiYiAvg() - lastData2.getWeiYiAvg())) {
            return true;
        }
        return false;
    }

    //判稳算法1[2]：再次加载稳定算法
    public static boolean getPanWen1_2() {
        int nSize = Bean_Pile.getInstance().getListData().size();
        //本级采集不足7次，不判
        if (Bean_Collect_Command.getInstance().getBenJiCollectNum() < 7) {
            return false;
        }
        //获取最新一组数据
        Bean_Pile.Bean_PileData newData = Bean_Pile.getInstance().getListData().get(nSize - 1);
        //从倒数第2个开始
        for (int n = nSize - 2; n >= 0; n--) {
            Bean_Pile.Bean_PileData lastData = Bean_Pile.getInstance().getListData().get(n);
            // Every older reading whose record time lies within 31*60*1000 of the newest one is
            // checked, whatever its load. Only a signed rise of the newest average above that
            // reading by more than the threshold rejects, so a fall of any size still passes.
            if (Math.abs(newData.getRecordTime() - lastData.getRecordTime()) < 31 * 60 * 1000) {
                if (newData.getWeiYiAvg() - lastData.getWeiYiAvg() > Bean_Pile.getInstance().getPanWenValues()) {
                    return false;
                }
            }
        }
        // Reached when no reading in that window rose by more than the threshold, including when
        // none falls in it.
        return true;
    }

    //判稳算法1[3]：
    //nPanWenNum：经验1，稳定数值差
    public static boolean getPanWen1_3(int nPanWenNum) {
        //1.若为首次加载    （判最后3次）
        //若为首次加载    （判前3次（含）结束）
        if (Bean_Collect_Command.getInstance().getBenJiCollectNum() < 3) {
            return false;
        }
        int nSize = Bean_Pile.getInstance().getListData().size();
        double dBenJiHeZai = Bean_Collect_Command.getInstance().getBenJiHeZai();
        //向前依次判断相同组重量，是否稳定，若稳定跳到后面判断，否则判断时间
        int nNidx = 0;
        // Same backward search for the earliest reading of the trailing run at this level's load
        // as in getPanWen0_0.
        for (int n = nSize - 1; n >= 0; n--) {
            Bean_Pile.Bean_PileData info = Bean_Pile.getInstance().getListData().get(n);
            if (Math.abs(dBenJiHeZai - info.getBenJiHeZai()) < 0.1) {
                nNidx = n;
            } else {
                break;
            }
        }
        //1.合格，判（首次3，再次4）
        if (Math.abs(Bean_Pile.getInstance().getListData().get(nNidx + 2).getWeiYiAvg() - Bean_Pile.getInstance().getListData().get(nNidx + 1).getWeiYiAvg()) < Bean_Pile.getInstance().getPanWenValues()) {
            return true;
        }
        //2.不合格，判时间
        //获取时间
        int nBenJiCollectTime = 0;
        for (int i = 0; i < Bean_Collect_Command.getInstance().getBenJiCollectNum(); i++) {
            int nSelect = (i > 5 ? 5 : i);
            nBenJiCollectTime += Bean_Pile.getInstance().getJiaZaiTimeList()[nSelect];
        }
        // Past the time gate, the run counter is asked for nPanWenNum consecutive steps no larger
        // than 1, a fixed value here rather than the Bean_Pile threshold.
        if (nBenJiCollectTime < 1 * 60) {
            return false;
        }
        //判前（2次）
        return getWenDingStartFromPanWenValues(nPanWenNum, 1);
    }

    //判稳算法1[4]：
    //nPanWenNum：经验1，稳定数值差
    public static boolean getPanWen1_4(int nPanWenNum) {
        //1.若为首次加载    （判最后3次）
        //若为首次加载    （判前3次（含）结束）
        if (Bean_Collect_Command.getInstance().getCurJiBie() != Bean_Pile.getInstance().getJiaZaiList().size() - 1) {
            if (Bean_Collect_Command.getInstance().getBenJiCollectNum() >= 2) {
                return true;
            }
            return false;
        } else {
            //1.取最后一个组重量
            if (Bean_Collect_Command.getInstance().getBenJiCollectNum() < 3) {
                return false;
            }
            int nSize = Bean_Pile.getInstance().getListData().size();
            double dBenJiHeZai = Bean_Collect_Command.getInstance().getBenJiHeZai();
            //向前依次判断相同组重量，是否稳定，若稳定跳到后面判断，否则判断时间
            int nNidx = 0;
            for (int n = nSize - 1; n >= 0; n--) {
                Bean_Pile.Bean_PileData info = Bean_Pile.getInstance().getListData().get(n);
                if (Math.abs(dBenJiHeZai - info.getBenJiHeZai()) < 0.1) {
                    nNidx = n;
                } else {
                    break;
                }
            }
            //1.合格，判（首次3，再次4）
            if (Math.abs(Bean_Pile.getInstance().getListData().get(nNidx + 2).getWeiYiAvg() - Bean_Pile.getInstance().getListData().get(nNidx + 1).getWeiYiAvg()) < Bean_Pile.getInstance().getPanWenValues()) {
                return true;
            }
            //2.不合格，判时间
            //获取时间
            int nBenJiCollectTime = 0;
            // Time gate as elsewhere: entries taken by reading index capped at 5, summed and
            // compared with 60.
            for (int i = 0; i < Bean_Collect_Command.getInstance().getBenJiCollectNum(); i++) {
                int nSelect = (i > 5 ? 5 : i);
                nBenJiCollectTime += Bean_Pile.getInstance().getJiaZaiTimeList()[nSelect];
            }
            if (nBenJiCollectTime < 1 * 60) {
                return false;
            }
            //判前（2次）
            return getWenDingStartFromPanWenValues(nPanWenNum, 1);
        }
    }

    //判稳算法2[0]：首次加载稳定算法
    public static boolean getPanWen2_0() {
        //1.取最后一个组重量
        int nTimes = 3;
        // Fixed at 3 readings whatever the level index.
        if (Bean_Collect_Command.getInstance().getBenJiCollectNum() < nTimes) {
            return false;
        }
        int nSize = Bean_Pile.getInstance().getListData().size();
        double dBenJiHeZai = Bean_Collect_Command.getInstance().getBenJiHeZai();

        //2.合格，判前2\3\4\6次位移差，是否稳定，若合格跳到后面判断，否则判断时间
        //3.不合格，判时间，是则跳到后面,3次判合格
        //4.不合格，判时间，否则跳到后面，4\6次判合格
        //查找本级荷载的第一组（其前一组荷载不同）
        int nNidx = 0;
        // Finds the start of the current level differently from the other variants. Scanning back,
        // it stops at the first reading whose load is within 0.1 of the level's, inclusive, and
        // whose predecessor's load differs by more than 0.1. Loads 100,100,200,200,200 with level
        // 200 stop at n 2. Index 0 is never a candidate, so a level starting there leaves nNidx at
        // its default 0.
        for (int n = nSize - 1; n >= 1; n--) {
            Bean_Pile.Bean_PileData info = Bean_Pile.getInstance().getListData().get(n);
            Bean_Pile.Bean_PileData last = Bean_Pile.getInstance().getListData().get(n - 1);
            if (!(Math.abs(dBenJiHeZai - info.getBenJiHeZai()) > 0.1) && Math.abs(last.getBenJiHeZai() - info.getBenJiHeZai()) > 0.1) {
                nNidx = n;
                break;
            }
        }
        //1.合格，判（首次3，再次4）
        if (Math.abs(Bean_Pile.getInstance().getListData().get(nNidx + nTimes - 1).getWeiYiAvg() - Bean_Pile.getInstance().getListData().get(nNidx + nTimes - 2).getWeiYiAvg()) < Bean_Pile.getInstance().getPanWenValues()) {
            return true;
        }
        //2.不合格，判时间
        //获取时间
        int nBenJiCollectTime = 0;
        for (int i = 0; i < Bean_Collect_Command.getInstance().getBenJiCollectNum(); i++) {
            int nSelect = (i > 5 ? 5 : i);
            nBenJiCollectTime += Bean_Pile.getInstance().getJiaZaiTimeList()[nSelect];
        }
        if (nBenJiCollectTime < 1 * 60) {
            return false;
        }
        //判前2次
        return getWenDingStartFromPanWenValues(2, Bean_Pile.getInstance().getPanWenValues());
    }

    //判稳算法2[1]：首次加载稳定算法
    public static boolean getPanWen2_1(int nPanWenNum) {
        //1.若为首次加载    （判最后3次）
        //若为首次加载    （判前3次（含）结束）
        int nTimes = 0;
        // Level-dependent count of 3 or 4, but the direct check below always uses indices nNidx+2
        // and nNidx+1, whichever count applies.
        if (Bean_Collect_Command.getInstance().getCurJiBie() < Bean_Pile.getInstance().getJiaZaiList().size() - 1) {
            nTimes = 3;    //首次加载前3组
        } else {
            nTimes = 4;    //再次加载前4组
        }
        //首次加载不足3组，或再次加载不足4组
        if (Bean_Collect_Command.getInstance().getBenJiCollectNum() < nTimes) {
            return false;
        }
        //1.取最后一个组重量
        int nSize = Bean_Pile.getInstance().getListData().size();
        double dBenJiHeZai = Bean_Collect_Command.getInstance().getBenJiHeZai();
        //向前依次判断相同组重量，是否稳定，若稳定跳到后面判断，否则判断时间
        int nNidx = 0;
        for (int n = nSize - 1; n >= 0; n--) {
            Bean_Pile.Bean_PileData info = Bean_Pile.getInstance().getListData().get(n);
            if (Math.abs(dBenJiHeZai - info.getBenJiHeZai()) < 0.1) {
                nNidx = n;
            } else {
                break;
            }
        }
        //1.合格，判（首次3，再次4）
        if (Math.abs(Bean_Pile.getInstance().getListData().get(nNidx + 2).getWeiYiAvg() - Bean_Pile.getInstance().getListData().get(nNidx + 1).getWeiYiAvg()) < Bean_Pile.getInstance().getPanWenValues()) {
            return true;
        }
        //2.不合格，判时间
        //获取时间
        int nBenJiCollectTime = 0;
        for (int i = 0; i < Bean_Collect_Command.getInstance().getBenJiCollectNum(); i++) {
            int nSelect = (i > 5 ? 5 : i);
            nBenJiCollectTime += Bean_Pile.getInstance().getJiaZaiTimeList()[nSelect];
        }
        // After the time gate it requires nPanWenNum consecutive steps within a fixed 2, not the
        // Bean_Pile threshold.
        if (nBenJiCollectTime < 1 * 60) {
            return false;
        }
        //判时间
        return getWenDingStartFromPanWenValues(nPanWenNum, 2);
    }

    //判稳算法4[1]：首次加载稳定算法
    public static boolean getPanWen4_1(int nPanWenNum) {
        //1.若为首次加载    （判最后3次）
        //若为首次加载    （判前3次（含）结束）
        int nTimes = 2;
        // Needs only 2 readings below the last load index and 4 at or above it, then goes straight
        // to the run counter, with no direct check or time gate.
        if (Bean_Collect_Command.getInstance().getCurJiBie() < Bean_Pile.getInstance().getJiaZaiList().size() - 1) {
            nTimes = 2;    //首次加载前2组
        } else {
            nTimes = 4;    //再次加载前4组
        }
        if (Bean_Collect_Command.getInstance().getBenJiCollectNum() < nTimes) {
            return false;
        }
        // Acceptance needs nPanWenNum consecutive steps at this level within the Bean_Pile
        // threshold.
        return getWenDingStartFromPanWenValues(nPanWenNum, Bean_Pile.getInstance().getPanWenValues());
    }

    //判稳算法4[2]
    public static boolean getPanWen4_2(int nPanWenNum) {
        //1.若为首次加载    （判最后3次）
        //若为首次加载    （判前3次（含）结束）
        if (Bean_Collect_Command.getInstance().getCurJiBie() != Bean_Pile.getInstance().getJiaZaiList().size() - 1) {
            if (Bean_Collect_Command.getInstance().getBenJiCollectNum() >= 2) {
                return true;
            }
            return false;
        } else {
            //1.取最后一个组重量
            if (Bean_Collect_Command.getInstance().getBenJiCollectNum() < 5) {
                return false;
            }
            int nSize = Bean_Pile.getInstance().getListData().size();
            double dBenJiHeZai = Bean_Collect_Command.getInstance().getBenJiHeZai();
            //向前依次判断相同组重量，是否稳定，若稳定跳到后面判断，否则判断时间
            int nNidx = 0;
            for (int n = nSize - 1; n >= 0; n--) {
                Bean_Pile.Bean_PileData info = Bean_Pile.getInstance().getListData().get(n);
                if (Math.abs(dBenJiHeZai - info.getBenJiHeZai()) < 0.1) {
                    nNidx = n;
                } else {
                    break;
                }
            }
            //1.合格，判（首次3，再次4）
            if (Math.abs(Bean_Pile.getInstance().getListData().get(nNidx + 4).getWeiYiAvg() - Bean_Pile.getInstance().getListData().get(nNidx + 3).getWeiYiAvg()) < Bean_Pile.getInstance().getPanWenValues()) {
                return true;
            }
            //2.不合格，判时间
            //获取时间
            int nBenJiCollectTime = 0;
            for (int i = 0; i < Bean_Collect_Command.getInstance().getBenJiCollectNum(); i++) {
                int nSelect = (i > 5 ? 5 : i);
                nBenJiCollectTime += Bean_Pile.getInstance().getJiaZaiTimeList()[nSelect];
            }
            if (nBenJiCollectTime < 1 * 60) {
                return false;
            }
            //判前（2次）
            return getWenDingStartFromPanWenValues(nPanWenNum, 2);
        }
    }

    //判稳算法5[0]：首次加载稳定(2点判稳)
    public static boolean getPanWen5_0() {
        //判稳方案:若为首次加载    （判最后3次）
        //判稳方案:若为再次加载    （判最后4次）
        int nTimes = 0;
        // Counts 3 below the last load index and 4 at or above it, as in getPanWen0_0.
        if (Bean_Collect_Command.getInstance().getCurJiBie() < Bean_Pile.getInstance().getJiaZaiList().size() - 1) {
            nTimes = 3;    //首次加载最后3组
        } else {
            nTimes = 4;    //再次加载4组
        }
        //首次加载必须大于3组 再次加载必须大于4组
        if (Bean_Collect_Command.getInstance().getBenJiCollectNum() < nTimes) {
            return false;
        }
        //取最后一组重量
        int nSize = Bean_Pile.getInstance().getListData().size();
        double dBenJiHeZai = Bean_Collect_Command.getInstance().getBenJiHeZai();
        //向前依次判断相同组重量，是否稳定，若稳定跳到后面判断，否则判断时间
        int nNidx = 0;
        for (int n = nSize - 1; n >= 0; n--) {
            Bean_Pile.Bean_PileData info = Bean_Pile.getInstance().getListData().get(n);
            if (Math.abs(dBenJiHeZai - info.getBenJiHeZai()) < 0.1) {
                nNidx = n;
            } else {
                break;
            }
        }
        if (Math.abs(Bean_Pile.getInstance().getListData().get(nTimes - 1 + nNidx).getWeiYiAvg()
                - Bean_Pile.getInstance().getListData().get(nTimes - 2 + nNidx).getWeiYiAvg()) < Bean_Pile.getInstance().getPanWenValues()) {
            return true;
        }
        //获取时间
        int nBenJiCollectTime = 0;
        for (int i = 0; i < Bean_Collect_Command.getInstance().getBenJiCollectNum(); i++) {
            int nSelect = (i > 5 ? 5 : i);
            nBenJiCollectTime += Bean_Pile.getInstance().getJiaZaiTimeList()[nSelect];
        }
        // Differs from getPanWen0_0 in two ways: the time gate is 120 instead of 60, and the run
        // counter then needs only one step within a fixed 2.
        if (nBenJiCollectTime < 2 * 60) {
            return false;
        }
        return getWenDingStartFromPanWenValues(1, 2);
    }

    //判稳算法5[1]：2次判稳定
    public static boolean getPanWen5_1() {
        //判稳方案:若为首次加载    （判最后3次）
        //判稳方案:若为再次加载    （判最后4次）
        int nTimes = 0;
        // Identical to getPanWen5_0 except that the time gate below is 60.
        if (Bean_Collect_Command.getInstance().getCurJiBie() < Bean_Pile.getInstance().getJiaZaiList().size() - 1) {
            nTimes = 3;    //首次加载最后3组
        } else {
            nTimes = 4;    //再次加载最后4组
        }
        //首次加载必须大于3组 再次加载必须大于4组
        if (Bean_Collect_Command.getInstance().getBenJiCollectNum() < nTimes) {
            return false;
        }
        //取最后一组重量
        int nSize = Bean_Pile.getInstance().getListData().size();
        double dBenJiHeZai = Bean_Collect_Command.getInstance().getBenJiHeZai();
        //向前依次判断相同组重量，是否稳定，若稳定跳到后面判断，否则判断时间
        int nNidx = 0;
        for (int n = nSize - 1; n >= 0; n--) {
            Bean_Pile.Bean_PileData info = Bean_Pile.getInstance().getListData().get(n);
            if (Math.abs(dBenJiHeZai - info.getBenJiHeZai()) < 0.1) {
                nNidx = n;
            } else {
                break;
            }
        }
        if (Math.abs(Bean_Pile.getInstance().getListData().get(nTimes - 1 + nNidx).getWeiYiAvg()
                - Bean_Pile.getInstance().getListData().get(nTimes - 2 + nNidx).getWeiYiAvg()) < Bean_Pile.getInstance().getPanWenValues()) {
            return true;
        }
        //获取时间
        int nBenJiCollectTime = 0;
        for (int i = 0; i < Bean_Collect_Command.getInstance().getBenJiCollectNum(); i++) {
            int nSelect = (i > 5 ? 5 : i);
            nBenJiCollectTime += Bean_Pile.getInstance().getJiaZaiTimeList()[nSelect];
        }
        if (nBenJiCollectTime < 1 * 60) {
            return false;
        }
        return getWenDingStartFromPanWenValues(1, 2);
    }

    //判稳算法6[0]：，3次稳定
    public static boolean getPanWen6_0() {
        //1.取最后一组重量
        int nSize = Bean_Pile.getInstance().getListData().size();
        //1.检测本级采集是否有4组，若没有，跳转下一步
        if (Bean_Collect_Command.getInstance().getBenJiCollectNum() < 4) {
            return false;
        }
        //取最后一组重量
        Bean_Pile.Bean_PileData newData = Bean_Pile.getInstance().getListData().get(nSize - 1);
        Bean_Pile.Bean_PileData lastData = Bean_Pile.getInstance().getListData().get(nSize - 2);
        Bean_Pile.Bean_PileData lastData2 = Bean_Pile.getInstance().getListData().get(nSize - 3);
        // Signed differences: the newest average minus the previous one, and minus the one before
        // that, must both be at most the threshold, so falls of any size pass. The level start is
        // not located here.
        if (newData.getWeiYiAvg() - lastData.getWeiYiAvg() <= Bean_Pile.getInstance().getPanWenValues() && newData.getWeiYiAvg() - lastData2.getWeiYiAvg() <= Bean_Pile.getInstance().getPanWenValues()) {
            return true;
        }
        return false;    //不符合条件跳转下一算法
    }

    //判稳算法6[1]：首次加载稳定算法
    //策略：若不是最后一组，采集2次即判稳定
    public static boolean getPanWen6_1(int nPanWenNum) {
        //1.若为首次加载    （判最后3次）
        //若为首次加载    （判前3次（含）结束）
        if (Bean_Collect_Command.getInstance().getCurJiBie() != Bean_Pile.getInstance().getJiaZaiList().size() - 1) {
            // Other level indices accept after 2 readings. The last needs 4, and its direct check
            // uses the fourth and third readings of the level (nNidx+3 and nNidx+2).
            if (Bean_Collect_Command.getInstance().getBenJiCollectNum() >= 2) {
                return true;
            }
            return false;
        } else {
            //1.取最后一个组重量
            if (Bean_Collect_Command.getInstance().getBenJiCollectNum() < 4) {
                return false;
            }
            int nSize = Bean_Pile.getInstance().getListData().size();
            double dBenJiHeZai = Bean_Collect_Command.getInstance().getBenJiHeZai();
            //向前依次判断相同组重量，是否稳定，若稳定跳到后面判断，否则判断时间
            int nNidx = 0;
            for (int n = nSize - 1; n >= 0; n--) {
                Bean_Pile.Bean_PileData info = Bean_Pile.getInstance().getListData().get(n);
                if (Math.abs(dBenJiHeZai - info.getBenJiHeZai()) < 0.1) {
                    nNidx = n;
                } else {
                    break;
                }
            }
            //1.合格，判（首次3，再次4）
            if (Math.abs(Bean_Pile.getInstance().getListData().get(nNidx + 3).getWeiYiAvg() - Bean_Pile.getInstance().getListData().get(nNidx + 2).getWeiYiAvg()) < Bean_Pile.getInstance().getPanWenValues()) {
                return true;
            }
            //2.不合格，判时间
            //获取时间
            int nBenJiCollectTime = 0;
            for (int i = 0; i < Bean_Collect_Command.getInstance().getBenJiCollectNum(); i++) {
                int nSelect = (i > 5 ? 5 : i);
                nBenJiCollectTime += Bean_Pile.getInstance().getJiaZaiTimeList()[nSelect];
            }
            // Past the gate, nPanWenNum steps within a fixed 2 are required.
            if (nBenJiCollectTime < 1 * 60) {
                return false;
            }
            //判前（2次）
            return getWenDingStartFromPanWenValues(nPanWenNum, 2);
        }
    }

    //判稳算法7[0]
    public static boolean getPanWen7_0() {
        boolean isOk = true;
        //1.取最后一个组重量
        int nSize = Bean_Pile.getInstance().getListData().size();
        // Needs 4 readings below the last load index and 5 at or above it. Afterwards only the
        // newest two readings are compared, with no level-start search or time gate.
        int nTimes = 4;
        //首次加载判4次（含）结束，再次加载判5次（含）结束
        if (Bean_Collect_Command.getInstance().getCurJiBie() < Bean_Pile.getInstance().getJiaZaiList().size() - 1) {
            nTimes = 4;
        } else {
            nTimes = 5;
        }
        if (Bean_Collect_Command.getInstance().getBenJiCollectNum() < nTimes) {
            return false;
        }
        Bean_Pile.Bean_PileData newData = Bean_Pile.getInstance().getListData().get(nSize - 1);
        Bean_Pile.Bean_PileData lastData = Bean_Pile.getInstance().getListData().get(nSize - 2);
        // Inclusive threshold: a step exactly equal to it still accepts, unlike the strict
        // comparisons in the direct checks elsewhere.
        if (Math.abs(newData.getWeiYiAvg() - lastData.getWeiYiAvg()) <= Bean_Pile.getInstance().getPanWenValues()) {
            isOk = true;
        } else {
            isOk = false;
        }

        return isOk;
    }

    //判稳算法8[0]：首次加载稳定(2等分判稳)
    public static boolean getPanWen8_0() {
        //判稳方案:若为首次加载    （判最后3次）
        //判稳方案:若为再次加载    （判最后4次）
        int nTimes = 0;
        if (Bean_Collect_Command.getInstance().getCurJiBie() < Bean_Pile.getInstance().getJiaZaiList().size() - 1) {
            nTimes = 3;    //首次加载最后3组
        } else {
            nTimes = 4;    //再次加载4组
        }
        //首次加载必须大于3组 再次加载必须大于4组
        if (Bean_Collect_Command.getInstance().getBenJiCollectNum() < nTimes) {
            return false;
        }
        //取最后一组重量
        int nSize = Bean_Pile.getInstance().getListData().size();
        double dBenJiHeZai = Bean_Collect_Command.getInstance().getBenJiHeZai();
        //向前依次判断相同组重量，是否稳定，若稳定跳到后面判断，否则判断时间
        int nNidx = 0;
        for (int n = nSize - 1; n >= 0; n--) {
            Bean_Pile.Bean_PileData info = Bean_Pile.getInstance().getListData().get(n);
            if (Math.abs(dBenJiHeZai - info.getBenJiHeZai()) < 0.1) {
                nNidx = n;
            } else {
                break;
            }
        }
        if (Math.abs(Bean_Pile.getInstance().getListData().get(nTimes - 1 + nNidx).getWeiYiAvg()
                - Bean_Pile.getInstance().getListData().get(nTimes - 2 + nNidx).getWeiYiAvg()) < Bean_Pile.getInstance().getPanWenValues()) {
            return true;
        }
        //获取时间
        int nBenJiCollectTime = 0;
        for (int i = 0; i < Bean_Collect_Command.getInstance().getBenJiCollectNum(); i++) {
            int nSelect = (i > 5 ? 5 : i);
            nBenJiCollectTime += Bean_Pile.getInstance().getJiaZaiTimeList()[nSelect];
        }
        // Same steps as getPanWen5_0, including the 120 time gate and one step within a fixed 2.
        if (nBenJiCollectTime < 2 * 60) {
            return false;
        }
        return getWenDingStartFromPanWenValues(1, 2);
    }

    //判稳算法8[1]：2次判稳--
    public static boolean getPanWen8_1() {
        //判稳方案:若为首次加载    （判最后3次）
        //判稳方案:若为再次加载    （判最后4次）
        int nTimes = 0;
        if (Bean_Collect_Command.getInstance().getCurJiBie() < Bean_Pile.getInstance().getJiaZaiList().size() - 1) {
            nTimes = 3;    //首次加载最后3组
        } else {
            nTimes = 4;    //再次加载最后4组
        }
        //首次加载必须大于3组 再次加载必须大于4组
        if (Bean_Collect_Command.getInstance().getBenJiCollectNum() < nTimes) {
            return false;
        }
        //取最后一组重量
        int nSize = Bean_Pile.getInstance().getListData().size();
        double dBenJiHeZai = Bean_Collect_Command.getInstance().getBenJiHeZai();
        //向前依次判断相同组重量，是否稳定，若稳定跳到后面判断，否则判断时间
        int nNidx = 0;
        for (int n = nSize - 1; n >= 0; n--) {
            Bean_Pile.Bean_PileData info = Bean_Pile.getInstance().getListData().get(n);
            if (Math.abs(dBenJiHeZai - info.getBenJiHeZai()) < 0.1) {
                nNidx = n;
            } else {
                break;
            }
        }
        if (Math.abs(Bean_Pile.getInstance().getListData().get(nTimes - 1 + nNidx).getWeiYiAvg()
                - Bean_Pile.getInstance().getListData().get(nTimes - 2 + nNidx).getWeiYiAvg()) < Bean_Pile.getInstance().getPanWenValues()) {
            return true;
        }
        //获取时间
        int nBenJiCollectTime = 0;
        for (int i = 0; i < Bean_Collect_Command.getInstance().getBenJiCollectNum(); i++) {
            int nSelect = (i > 5 ? 5 : i);
            nBenJiCollectTime += Bean_Pile.getInstance().getJiaZaiTimeList()[nSelect];
        }
        // Matches getPanWen5_1, with the 60 gate.
        if (nBenJiCollectTime < 1 * 60) {
            return false;
        }
        return getWenDingStartFromPanWenValues(1, 2);
    }

    //从最后一组向前，统计本级荷载下相邻两组位移差连续稳定的次数，是否满足条件
    //nPanWenTimes：需要的判稳次数
    //panWenValues:判稳数值
    private static boolean getWenDingStartFromPanWenValues(int nPanWenTimes, double panWenValues) {
        // Counts how many consecutive steps, newest first, stay within panWenValues while the
        // later reading of each pair carries the level's load (within 0.1 inclusive). The first
        // reading of the level is paired with the reading before it, whatever that one's load.
        // Loads 100,200,200,200 with averages 5.0,6.0,6.2,6.3 and threshold 0.5 count steps of 0.1
        // and 0.2, then stop at 1.0, giving 2.
        int nSize = Bean_Pile.getInstance().getListData().size();
        double dBenJiHeZai = Bean_Collect_Command.getInstance().getBenJiHeZai();
        int nPanWenNum = 0;
        // Stops at n 1, so index 0 is only ever read as the earlier half of a pair; an empty or
        // one-entry list gives a count of 0.
        for (int n = nSize - 1; n > 0; n--) {
            Bean_Pile.Bean_PileData info = Bean_Pile.getInstance().getListData().get(n);
            Bean_Pile.Bean_PileData last = Bean_Pile.getInstance().getListData().get(n - 1);
            if (!(Math.abs(dBenJiHeZai - info.getBenJiHeZai()) > 0.1)) {
                // Written as not greater than, so a step exactly equal to panWenValues counts as
                // stable.
                if (!(Math.abs(last.getWeiYiAvg() - info.getWeiYiAvg()) > panWenValues)) {
                    nPanWenNum++;//统计判稳个数
                } else {
                    break;
                }
            } else {
                break;
            }
        }
        // Exactly nPanWenTimes stable steps are enough; a request of 0 always accepts.
        return nPanWenNum >= nPanWenTimes;
    }

    //从最后一组开始判稳，判断是否在hour小时以上稳定在panWenValues差值以内，是则达成稳定合格条件
    //若上一组稳定，则判下一组稳定
    //hour：小时
    //panWenValues:判稳数值
    private static boolean getWenDingStartFromPanWenTimes(float hour, double panWenValues) {
        boolean isWenDing = false;
        int nSize = Bean_Pile.getInstance().getListData().size();
        // hour is scaled by 60*60*1000, so 1.5 gives 5400000, and ages are measured against the
        // newest reading's record time.
        long tims = (long) (hour * 60 * 60 * 1000);
        double dBenJiHeZai = Bean_Collect_Command.getInstance().getBenJiHeZai();
        // Reads the newest reading directly, so the list must hold at least one entry.
        long newTimes = Bean_Pile.getInstance().getListData().get(nSize - 1).getRecordTime();
        // Scanning back through readings at the level's load, the first one whose age is at least
        // tims ends the search with success.
        for (int n = nSize - 1; n > 0; n--) {
            Bean_Pile.Bean_PileData info = Bean_Pile.getInstance().getListData().get(n);
            if (!(Math.abs(dBenJiHeZai - info.getBenJiHeZai()) > 0.1)) {
                if (newTimes - info.getRecordTime() >= tims) {
                    isWenDing = true;
                    break;
                } else {
                    // For a younger reading, every earlier reading still inside the window must
                    // lie within panWenValues of it, or the whole test fails. The inner scan stops
                    // at the first reading outside the window and never reaches index 0.
                    for (int m = n - 1; m > 0; m--) {
                        Bean_Pile.Bean_PileData last = Bean_Pile.getInstance().getListData().get(m);
                        if (newTimes - last.getRecordTime() <= tims) {
                            if (Math.abs(last.getWeiYiAvg() - info.getWeiYiAvg()) > panWenValues) {
                                return false;
                            }
                        } else {
                            break;
                        }
                    }
                }
            } else {
                // A reading at another load ends the scan, leaving false unless success was
                // already found.
                break;
            }
        }
        return isWenDing;
    }

}
