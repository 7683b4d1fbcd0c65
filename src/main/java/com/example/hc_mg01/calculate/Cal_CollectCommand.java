/*
 * Runs a timed load-test collection cycle over two shared singletons: Bean_Collect_Command holds
 * the live run state (mode, current level, per-level counters, countdown, latest pressure and
 * displacement readings), and Bean_Pile holds the configured level lists, interval time lists and
 * the recorded samples. A caller polls isAddCollectData to record a sample when the interval has
 * elapsed or a hand collect is flagged. It polls isWenDing to ask whether the current level meets
 * its GuiFan-specific criterion, and AddNextFenJi to advance a level or report a mode switch or
 * finish. isNeedBuYa and isBaoJing report pressure top-up needs and displacement alarms. All state
 * is static and shared: AddData advances the counters the other methods read, and AddNextFenJi
 * resets them at each new level.
 */
package com.example.hc_mg01.calculate;

import android.graphics.Color;
import android.util.Log;

import com.example.hc_mg01.R;
import com.example.hc_mg01.activity.collect_2.Bean_Collect_Command;
import com.example.hc_mg01.base.Base_App;
import com.example.hc_mg01.bean.Bean_Pile;
import com.example.hc_mg01.constant.Constant;
import com.example.hc_mg01.data_cgq.Manager_CGQData;
import com.example.hc_mg01.manager.Manager_DB;
import com.example.hc_mg01.util.Utl_Format;

import java.util.Date;

/**
 * Holds only static methods; every value they read or write lives in the Bean_Collect_Command and
 * Bean_Pile singletons, so calls from any place see and change the same run.
 */
public class Cal_CollectCommand {

    /**
     * Returns the current collection interval in minutes, read from the time list of the current
     * mode at the interval index. Any mode other than JIAZAI_HEZAI and XIEZAI_HEZAI, such as the
     * start modes, yields 0.
     */
    public static int getCollectTimeJianGe() {
        int nCollectTimeJianGe = 0;
        int nCollectTimeJianGeNidx = Bean_Collect_Command.getInstance().getCollectTimeJianGeNidx();
        // The index is capped at 5, so the seventh and later samples at a level reuse entry 5;
        // index 8, for example, reads entry 5. Both time lists must therefore hold at least six
        // entries.
        nCollectTimeJianGeNidx = nCollectTimeJianGeNidx < 6 ? nCollectTimeJianGeNidx : 5;
        if (Bean_Collect_Command.getInstance().getJiaZaiOrXieZai() == Constant.JIAZAI_HEZAI) {
            nCollectTimeJianGe = Bean_Pile.getInstance().getJiaZaiTimeList()[nCollectTimeJianGeNidx];
        } else if (Bean_Collect_Command.getInstance().getJiaZaiOrXieZai() == Constant.XIEZAI_HEZAI) {
            nCollectTimeJianGe = Bean_Pile.getInstance().getXieZaiTimeList()[nCollectTimeJianGeNidx];
        }
        return nCollectTimeJianGe;
    }

    //判断是否采集数据
    public static boolean isAddCollectData() {
        boolean isAdd = false;
        //停止采集时为false
        if (!Bean_Collect_Command.getInstance().isStart()
                || Bean_Collect_Command.getInstance().isPause()
                || Bean_Collect_Command.getInstance().isTiaoWeiYi()) {
            return false;
        }
        // While in a start mode the last-read time is pinned to now, so the first countdown of a
        // level starts when the mode leaves StartJiaZai or StartXieZai rather than at some older
        // time.
        if (Bean_Collect_Command.getInstance().getJiaZaiOrXieZai() == Constant.StartJiaZai
                || Bean_Collect_Command.getInstance().getJiaZaiOrXieZai() == Constant.StartXieZai) {
            Bean_Collect_Command.getInstance().setLastReadTimeLong(new Date().getTime());
            return false;
        }
        // In any mode outside the two HEZAI modes the interval is 0, so nextCollectTime equals the
        // last-read time and a sample is due at once.
        int nCollectTimeJianGe = getCollectTimeJianGe();
        //时间间隔min  分钟
        long nextCollectTime = Bean_Collect_Command.getInstance().getLastReadTimeLong() + nCollectTimeJianGe * 60 * 1000;
        long curTime = new Date().getTime();
        // Remaining seconds are computed as interval milliseconds minus elapsed milliseconds,
        // divided by 1000 and cast to short. For a 5 minute interval with 100 s elapsed: (300000 -
        // 100000) / 1000 = 200.
        short nResidueTime = (short) ((nCollectTimeJianGe * 60 * 1000 - (curTime - Bean_Collect_Command.getInstance().getLastReadTimeLong())) / 1000);
        String residueTime;
        // Only 0 to 3000 seconds are shown as mm:ss; 200 gives "03:20". An overdue, negative value
        // shows the dashed placeholder and stores 0 seconds.
        if (nResidueTime >= 0 && nResidueTime <= 3000) {
            residueTime = Utl_Format.getInstance().Int_02F(nResidueTime / 60) + ":" + Utl_Format.getInstance().Int_02F(nResidueTime % 60);
        } else {
            residueTime = "- - : - -";
            nResidueTime = 0;
        }
        Bean_Collect_Command.getInstance().setResidueTime(residueTime);
        Bean_Collect_Command.getInstance().setnResidueTime(nResidueTime);
        Log.i("devtag", "***************************倒计时 = " + residueTime + " ,采集数 = " + Bean_Pile.getInstance().getListData().size() + " ,isHandAddNext = " + Bean_Collect_Command.getInstance().isHandAddNext());
        //到时间采集或手动采集
        if (curTime >= nextCollectTime || Bean_Collect_Command.getInstance().isHandCollect()) {
            isAdd = true;
            AddData();

            // The whole data set is saved through Manager_DB after each sample, so at most the
            // sample now in progress can be lost.
            Manager_DB.getInstance().save(Constant.File_MG);
        }
        return isAdd;
    }

    //采集数据业务处理
    private static void AddData() {
        double benJiHeZai = Bean_Collect_Command.getInstance().getBenJiHeZai();
        int benJiHeZaiNidx = Bean_Collect_Command.getInstance().getCurJiBie();
        // Wall-clock time is used only for the first sample in the list; later samples get a
        // computed record time below.
        long recordTime = new Date().getTime();

        if (Bean_Pile.getInstance().getListData().size() > 0) {
            //记录时间 = 前一次记录时间+采集时间间隔(分钟)
            long lastTime = Bean_Pile.getInstance().getListData().get(Bean_Pile.getInstance().getListData().size() - 1).getRecordTime() + 10;
            long times;
            // Unloading (mode 4) takes the XieZai time list, loading the JiaZai list. The index is
            // capped at 5, as in getCollectTimeJianGe.
            if (Bean_Collect_Command.getInstance().getJiaZaiOrXieZai() == Constant.XIEZAI_HEZAI) {
                if (Bean_Collect_Command.getInstance().getCollectTimeJianGeNidx() < 6) {
                    times = Bean_Pile.getInstance().getXieZaiTimeList()[Bean_Collect_Command.getInstance().getCollectTimeJianGeNidx()] * 60 * 1000;
                } else {
                    times = Bean_Pile.getInstance().getXieZaiTimeList()[5] * 60 * 1000;
                }
            } else {
                if (Bean_Collect_Command.getInstance().getCollectTimeJianGeNidx() < 6) {
                    times = Bean_Pile.getInstance().getJiaZaiTimeList()[Bean_Collect_Command.getInstance().getCollectTimeJianGeNidx()] * 60 * 1000;
                } else {
                    times = Bean_Pile.getInstance().getJiaZaiTimeList()[5] * 60 * 1000;
                }
            }
            recordTime = lastTime + times;
        }

        // CollectInterval is taken by the count of samples already taken at this level, clamped to
        // the last index of the list, not to a fixed 5. With 7 samples and a 6-entry list it reads
        // entry 5. It stays 0 outside the two HEZAI modes.
        int CollectInterval = 0;
        int nBenJiCollectNum = Bean_Collect_Command.getInstance().getBenJiCollectNum();
        if (Bean_Collect_Command.getInstance().getJiaZaiOrXieZai() == Constant.JIAZAI_HEZAI) {
            CollectInterval = Bean_Pile.getInstance().getJiaZaiTimeList()[nBenJiCollectNum < Bean_Pile.getInstance().getJiaZaiTimeList().length ? nBenJiCollectNum : Bean_Pile.getInstance().getJiaZaiTimeList().length - 1];
        } else if (Bean_Collect_Command.getInstance().getJiaZaiOrXieZai() == Constant.XIEZAI_HEZAI) {
            CollectInterval = Bean_Pile.getInstance().getXieZaiTimeList()[nBenJiCollectNum < Bean_Pile.getInstance().getXieZaiTimeList().length ? nBenJiCollectNum : Bean_Pile.getInstance().getXieZaiTimeList().length - 1];
        }
        int jiaZaiOrXieZai = Bean_Collect_Command.getInstance().getJiaZaiOrXieZai();
        int CollectIntervalNidx = Bean_Collect_Command.getInstance().getCollectTimeJianGeNidx();
        float weiyi1 = Bean_Collect_Command.getInstance().getWeiYi1();
        float weiyi2 = Bean_Collect_Command.getInstance().getWeiYi2();
        float weiyiAvg = Bean_Collect_Command.getInstance().getWeiYiAvg();
        float yaLi = Bean_Collect_Command.getInstance().getYaLi();
        Bean_Pile.getInstance().addData(yaLi, weiyi1, weiyi2, weiyiAvg, jiaZaiOrXieZai,
                benJiHeZai, benJiHeZaiNidx, CollectIntervalNidx, recordTime, CollectInterval, 0);  //添加到集合

        String time = Utl_Format.getInstance().getDateFormat_MMdd_HHmm().format(new Date());

        // The level sample count, elapsed level time in ms and the interval index each advance by
        // one sample. isWenDingJiaZai and isWenDingXieZai sum the time list over BenJiCollectNum,
        // so these two counters must move together.
        Bean_Collect_Command.getInstance().setBenJiCollectNum(Bean_Collect_Command.getInstance().getBenJiCollectNum() + 1);
        Bean_Collect_Command.getInstance().setBenJiCollectTime(new Date().getTime() - Bean_Collect_Command.getInstance().getBenJiCollectStartTime());
        Bean_Collect_Command.getInstance().setLastReadTime(time);
        // Resetting the last-read time to now restarts the countdown computed in isAddCollectData
        // for the next interval.
        Bean_Collect_Command.getInstance().setLastReadTimeLong(new Date().getTime());
        Bean_Collect_Command.getInstance().setCollectTimeJianGeNidx(Bean_Collect_Command.getInstance().getCollectTimeJianGeNidx() + 1);
        // Clearing the hand-collect flag here keeps one press from recording a sample on every
        // later poll.
        Bean_Collect_Command.getInstance().setHandCollect(false);
        Bean_Collect_Command.getInstance().setXieZaiCmd(9);
    }

    //分辨荷载，采集几个点后跳到下一级荷载
    public static boolean isWenDing() {
        //非采集模式跳过
        if (!Bean_Collect_Command.getInstance().isStart()) {
            return false;
        }
        //调位移
        if (Bean_Collect_Command.getInstance().isTiaoWeiYi()) {
            return false;
        }

        boolean bIsWenDing = false;

        int CollectType = Bean_Collect_Command.getInstance().getJiaZaiOrXieZai();
        if (CollectType == 3) {
            bIsWenDing = isWenDingJiaZai();
        } else if (CollectType == 4) {
            bIsWenDing = isWenDingXieZai();
        }

        return bIsWenDing;
    }

    //监测是否需要卸载或加载
    public static boolean isNeedBuYa() {
        boolean bIsBuYa = false;
        if (!Bean_Collect_Command.getInstance().isStart()) {
            return false;
        }

        float curHeZai = Bean_Collect_Command.getInstance().getYaLi();
        double dDiaoZai;
        // Before the first sample at a level the allowed drop is 0, so any dip under target minus
        // 0.1 counts. With target 100 and allowed drop 2, the threshold after the first sample
        // becomes 97.9.
        if (Bean_Collect_Command.getInstance().getBenJiCollectNum() == 0) {
            dDiaoZai = 0;
        } else {
            dDiaoZai = Bean_Pile.getInstance().getYunXuDiaoZaiValue();
        }
        if (Bean_Collect_Command.getInstance().getJiaZaiOrXieZai() == Constant.JIAZAI_HEZAI) {
            if (curHeZai < Bean_Collect_Command.getInstance().getJiaYaValue() - dDiaoZai - 0.1) {
                bIsBuYa = true;
            }
        } else if (Bean_Collect_Command.getInstance().getJiaZaiOrXieZai() == Constant.XIEZAI_HEZAI) {
            if (curHeZai > Bean_Collect_Command.getInstance().getJiaYaValue()) {
                bIsBuYa = true;
            }
        }
        return bIsBuYa;
    }

    //判断是否装换级别
    public static int AddNextFenJi() {
        int nNextJiBie = 0;
        double nNextJiBieHeZai = 0;

        //非采集状态跳过
        if (!Bean_Collect_Command.getInstance().isStart()) {
            return Constant.NextFenJiFaild;
        }

        //分级数量
        int nMaxHeZaiNidx = 0;
        // Level count of the current mode's list; it stays 0 in the start modes, where none of the
        // end-of-list checks below match the mode anyway.
        if (Bean_Collect_Command.getInstance().getJiaZaiOrXieZai() == Constant.JIAZAI_HEZAI) {
            nMaxHeZaiNidx = Bean_Pile.getInstance().getJiaZaiList().size();
        } else if (Bean_Collect_Command.getInstance().getJiaZaiOrXieZai() == Constant.XIEZAI_HEZAI) {
            nMaxHeZaiNidx = Bean_Pile.getInstance().getXieZaiList().size();
        }

        // With multiple cycles, the run finishes at the last unload level once the cycle count is
        // reached. Reaching the last load level switches to unloading. Reaching the last unload
        // level while cycles remain switches back to loading.
        if (Cal_GuiFan.isMaoGanDuoXunHuan()) {
            //冒杆最后一级荷载
            if (Bean_Collect_Command.getInstance().getJiaZaiOrXieZai() == Constant.XIEZAI_HEZAI
                    && Bean_Collect_Command.getInstance().getCurJiBie() == Bean_Pile.getInstance().getXieZaiList().size() - 1
                    && Bean_Collect_Command.getInstance().getCurXunHuan() >= Bean_Pile.getInstance().getXunHuanCiShu()) {
                return Constant.Collect_Finish;
            }
            //冒杆加到最大荷载
            else if (Bean_Collect_Command.getInstance().getJiaZaiOrXieZai() == Constant.JIAZAI_HEZAI
                    && Bean_Collect_Command.getInstance().getCurJiBie() >= nMaxHeZaiNidx - 1) {
                return Constant.Zhuan_XieZai;
            }
            //循环未完成
            else if (Bean_Collect_Command.getInstance().getJiaZaiOrXieZai() == Constant.XIEZAI_HEZAI
                    && Bean_Collect_Command.getInstance().getCurJiBie() >= nMaxHeZaiNidx - 1
                    && Bean_Collect_Command.getInstance().getCurXunHuan() < Bean_Pile.getInstance().getXunHuanCiShu()) {
                return Constant.Zhuan_JiaZai;
            }
        } else {
            //加卸加卸 加到最后一级
            if (Bean_Pile.getInstance().getGuiFANType() == 5
                    && Bean_Pile.getInstance().getGuiFAN() == 1) {
                //加载完成，且不再进行级别加
                if (Bean_Collect_Command.getInstance().getJiaZaiOrXieZai() == Constant.JIAZAI_HEZAI
                        && Bean_Collect_Command.getInstance().getCurJiBie() >= nMaxHeZaiNidx - 1 && nMaxHeZaiNidx > 3) {
                    return Constant.Zhuan_XieZai;
                } else if (Bean_Collect_Command.getInstance().getJiaZaiOrXieZai() == Constant.XIEZAI_HEZAI
                        && Bean_Collect_Command.getInstance().getCurJiBie() == Bean_Pile.getInstance().getXieZaiList().size() - 1) {
                    // The shared load list is replaced by [0, MaxHeZai]. With size 2 the unload
                    // check above (size greater than 3) no longer matches, so reaching index 1 of
                    // this list hits the finish branch below. A 6-level run thus unloads at index
                    // 5 and finishes on the reload's index 1.
                    Bean_Pile.getInstance().getJiaZaiList().clear();
                    Bean_Pile.getInstance().getJiaZaiList().add(0d);
                    Bean_Pile.getInstance().getJiaZaiList().add((double) Bean_Pile.getInstance().getMaxHeZai());
                    return Constant.Zhuan_JiaZai;
                } else if (Bean_Collect_Command.getInstance().getJiaZaiOrXieZai() == Constant.JIAZAI_HEZAI
                        && Bean_Collect_Command.getInstance().getCurJiBie() >= nMaxHeZaiNidx - 1 && nMaxHeZaiNidx == 2) {
                    return Constant.Collect_Finish;
                }
            }
            //其他规范
            else {
                // For every other rule the run finishes at the last unload level and switches to
                // unloading at the last load level, in that order of checks.
                if (Bean_Collect_Command.getInstance().getJiaZaiOrXieZai() == Constant.XIEZAI_HEZAI
                        && Bean_Collect_Command.getInstance().getCurJiBie() == Bean_Pile.getInstance().getXieZaiList().size() - 1) {
                    return Constant.Collect_Finish;
                }
                Log.i("devtag", "****************** getCurJiBie = " + Bean_Collect_Command.getInstance().getCurJiBie());
                Log.i("devtag", "****************** nMaxHeZaiNidx = " + nMaxHeZaiNidx);
                if (Bean_Collect_Command.getInstance().getJiaZaiOrXieZai() == Constant.JIAZAI_HEZAI
                        && Bean_Collect_Command.getInstance().getCurJiBie() >= nMaxHeZaiNidx - 1) {
                    return Constant.Zhuan_XieZai;
                }
            }
        }

        //开启计算分级数据
        if (Bean_Collect_Command.getInstance().getJiaZaiOrXieZai() == Constant.StartJiaZai) {
            //冒杆加载下一循环
            if (Cal_GuiFan.isMaoGanDuoXunHuan()) {
                int nCurXunHuan = Bean_Collect_Command.getInstance().getCurXunHuan();
                Bean_Collect_Command.getInstance().setCurXunHuan(nCurXunHuan + 1);
                Bean_Collect_Command.getInstance().setJiaZaiOrXieZai(Constant.JIAZAI_HEZAI);

                Cal_GuiFan_XunHuanJiaZaiFenJi.CalculJiaZaiFenJi(Bean_Collect_Command.getInstance().getCurXunHuan());
                Cal_GuiFan_XunHuanXieZaiFenJi.CalculXieZaiFenJi(Bean_Collect_Command.getInstance().getCurXunHuan());

                // Level 1 is chosen, so index 0 of the recalculated load list is skipped on a new
                // cycle; the same holds for the load, unload, reload rule below.
                nNextJiBie = 1;
            }
            //加卸加卸 循环
            else if (Bean_Pile.getInstance().getGuiFANType() == 5
                    && Bean_Pile.getInstance().getGuiFAN() == 1) {
                Bean_Collect_Command.getInstance().setJiaZaiOrXieZai(Constant.JIAZAI_HEZAI);
                nNextJiBie = 1;
            }
        } else if (Bean_Collect_Command.getInstance().getJiaZaiOrXieZai() == Constant.StartXieZai) {
            // The first unload level whose load is strictly below the current level load is
            // chosen. With unload list [80, 60, 40, 0] and current load 80, index 1 (60) is
            // picked. If no entry is lower, the level stays 0.
            Bean_Collect_Command.getInstance().setJiaZaiOrXieZai(Constant.XIEZAI_HEZAI);
            for (int i = 0; i < Bean_Pile.getInstance().getXieZaiList().size(); i++) {
                if (Bean_Pile.getInstance().getXieZaiList().get(i) < Bean_Collect_Command.getInstance().getBenJiHeZai()) {
                    nNextJiBie = i;
                    break;
                }
            }
        } else {
            // Within a running mode the next level is simply the current one plus one. List.get
            // below throws IndexOutOfBoundsException if that passes the end of the list.
            nNextJiBie = Bean_Collect_Command.getInstance().getCurJiBie() + 1;
        }

        if (Bean_Collect_Command.getInstance().getJiaZaiOrXieZai() == Constant.JIAZAI_HEZAI) {
            nNextJiBieHeZai = Bean_Pile.getInstance().getJiaZaiList().get(nNextJiBie);
        } else if (Bean_Collect_Command.getInstance().getJiaZaiOrXieZai() == Constant.XIEZAI_HEZAI) {
            nNextJiBieHeZai = Bean_Pile.getInstance().getXieZaiList().get(nNextJiBie);
        }

        //============改变相关参数==========
        Bean_Collect_Command.getInstance().setCurJiBie(nNextJiBie);
        Bean_Collect_Command.getInstance().setBenJiHeZai(nNextJiBieHeZai);
        Bean_Collect_Command.getInstance().setBenJiCollectNum(0);
        Bean_Collect_Command.getInstance().setBenJiCollectTime(0);
        Bean_Collect_Command.getInstance().setBenJiCollectStartTime(new Date().getTime());
        Bean_Collect_Command.getInstance().setCollectTimeJianGeNidx(0);
        Bean_Collect_Command.getInstance().setJiaYaValue(nNextJiBieHeZai);
        // When loading and the pressure already meets the new target, the NoOpenYouBeng code is
        // returned. Every other transition, including all unloading ones, returns the OpenYouBeng
        // code.
        if (Bean_Collect_Command.getInstance().getJiaZaiOrXieZai() == Constant.JIAZAI_HEZAI
                && Bean_Collect_Command.getInstance().getYaLi() >= nNextJiBieHeZai) {
            return Constant.NextFenJiSuccess_NoOpenYouBeng;
        }
        return Constant.NextFenJiSuccess_OpenYouBeng;
    }

    //监测是否有位移报警
    public static int isBaoJing() {
        //非采集状态跳过
        if (!Bean_Collect_Command.getInstance().isStart()) {
            return 0;
        }
        //调位移
        if (Bean_Collect_Command.getInstance().isTiaoWeiYi()) {
            return 0;
        }

        //油泵启动时跳过
        if (Bean_Collect_Command.getInstance().getYouBengStart() == 1) {
            return 0;
        }

        int nBaoJing = 0;

        int weiYiCQGSelect = Bean_Pile.getInstance().getnWeiYiCGQNidx();
        int weiYiCQGSelect2 = Bean_Pile.getInstance().getnWeiYiCGQNidx2();
        float weiyi1 = Bean_Collect_Command.getInstance().getWeiYi1();
        float weiyi2 = Bean_Collect_Command.getInstance().getWeiYi2();

        // The uneven check runs first and needs both sensor indexes to fall inside TiaoPingList.
        // The two readings must differ by more than BuJunYunChengJiangValue, and both must be
        // above -8888. When it fires, the per-sensor limit checks are skipped. With readings 12
        // and 3 and an uneven limit of 5, this alarm is raised even if 12 also passes the maximum.
        if (weiYiCQGSelect < Manager_CGQData.getInstance().getTiaoPingList().size() && weiYiCQGSelect2 < Manager_CGQData.getInstance().getTiaoPingList().size()
                && Math.abs(weiyi1 - weiyi2) > Bean_Pile.getInstance().getBuJunYunChengJiangValue()
                && weiyi1 > -8888 && weiyi2 > -8888) {
            nBaoJing = Constant.BaoJingBuJunYun;
            Bean_Collect_Command.getInstance().setReceiveInfo(Base_App.getInstance().getString(R.string.不均匀位移超出报警值), Color.RED, 0, true);
        } else {
            // Each sensor is checked on its own against YunXuMaxWeiYi. If both pass it, sensor 2's
            // message is posted last and stays, with the same return code.
            if (weiYiCQGSelect < Manager_CGQData.getInstance().getTiaoPingList().size() && weiyi1 > Bean_Pile.getInstance().getYunXuMaxWeiYi()) {
                nBaoJing = Constant.BaoJingWeiYi;
                Bean_Collect_Command.getInstance().setReceiveInfo(Base_App.getInstance().getString(R.string.位移1量程超出报警值), Color.RED, 0, true);
            }

            if (weiYiCQGSelect2 < Manager_CGQData.getInstance().getTiaoPingList().size() && weiyi2 > Bean_Pile.getInstance().getYunXuMaxWeiYi()) {
                nBaoJing = Constant.BaoJingWeiYi;
                Bean_Collect_Command.getInstance().setReceiveInfo(Base_App.getInstance().getString(R.string.位移2量程超出报警值), Color.RED, 0, true);
            }
        }

        return nBaoJing;
    }

    /**
     * Loading stability: a sample count floor, a last-sample mode check, then a rule chosen by
     * PanWenSwitch and the GuiFANType/GuiFAN pair. Any pair not listed under the chosen switch
     * returns false.
     */
    private static boolean isWenDingJiaZai() {
        boolean bIsWenDing = false;
        int nSize = Bean_Pile.getInstance().getListData().size();

        // At level 0 of loading, a single recorded sample is enough. It sets HandAddNext and
        // reports stable at once, so the zero level never waits on a rule.
        if (Bean_Collect_Command.getInstance().getJiaZaiOrXieZai() == Constant.JIAZAI_HEZAI
                && Bean_Collect_Command.getInstance().getCurJiBie() == 0
                && Bean_Pile.getInstance().getListData().size() == 1) {
            Bean_Collect_Command.getInstance().setHandAddNext(true);
            return true;
        }

        //最小判稳采集次数
        if (nSize < 2) {
            return false;
        }

        //取最后一个数据
        Bean_Pile.Bean_PileData lastInfo = Bean_Pile.getInstance().getListData().get(nSize - 1);
        // A last sample taken in unloading mode means no loading sample exists yet at this level,
        // so it cannot be stable.
        if (lastInfo.getJiaZaiOrXieZai() == Constant.XIEZAI_HEZAI) {
            return false;
        }

        int nBenJiCollectTime = 0;
        int nPanWenNum = Bean_Pile.getInstance().getPanWenNum();

        // Elapsed level time in minutes is the sum of load time-list entries for the samples taken
        // so far, with the index capped at 5 like the interval index. With list [5, 5, 10, 15, 15,
        // 15] and 4 samples, 5 + 5 + 10 + 15 = 35.
        for (int i = 0; i < Bean_Collect_Command.getInstance().getBenJiCollectNum(); i++) {
            nBenJiCollectTime += Bean_Pile.getInstance().getJiaZaiTimeList()[i <= 5 ? i : 5];
        }

        // Switch 0 first needs at least PanWenNum samples, then defers to a Cal_GuiFanPanWen
        // check. Several pairs share one check: 0/2 uses the 0/0 check, and 6/2 and 9/0 use the
        // 4/2 check.
        if (Bean_Pile.getInstance().getPanWenSwitch() == 0) {
            if (Bean_Collect_Command.getInstance().getBenJiCollectNum() < Bean_Pile.getInstance().getPanWenNum()) {
                return false;
            } else {
                //============0
                if (Bean_Pile.getInstance().getGuiFANType() == 0 && Bean_Pile.getInstance().getGuiFAN() == 0) {
                    bIsWenDing = Cal_GuiFanPanWen.getPanWen0_0();
                } else if (Bean_Pile.getInstance().getGuiFANType() == 0 && Bean_Pile.getInstance().getGuiFAN() == 1) {
                    bIsWenDing = Cal_GuiFanPanWen.getPanWen0_1();
                } else if (Bean_Pile.getInstance().getGuiFANType() == 0 && Bean_Pile.getInstance().getGuiFAN() == 2) {
                    bIsWenDing = Cal_GuiFanPanWen.getPanWen0_0();
                } else if (Bean_Pile.getInstance().getGuiFANType() == 2 && Bean_Pile.getInstance().getGuiFAN() == 0) {
                    bIsWenDing = Cal_GuiFanPanWen.getPanWen2_0();
                } else if (Bean_Pile.getInstance().getGuiFANType() == 2 && Bean_Pile.getInstance().getGuiFAN() == 1) {
                    bIsWenDing = Cal_GuiFanPanWen.getPanWen2_1(nPanWenNum);
                }
                //============1
                else if ((Bean_Pile.getInstance().getGuiFANType() == 1
                        && Bean_Pile.getInstance().getGuiFAN() == 2)
                        || (Bean_Pile.getInstance().getGuiFANType() == 1
                        && Bean_Pile.getInstance().getGuiFAN() == 5)
                        || (Bean_Pile.getInstance().getGuiFANType() == 3
                        && Bean_Pile.getInstance().getGuiFAN() == 1)
                        || (Bean_Pile.getInstance().getGuiFANType() == 3
                        && Bean_Pile.getInstance().getGuiFAN() == 4)) {
                    bIsWenDing = Cal_GuiFanPanWen.getPanWen1_2();
                } else if ((Bean_Pile.getInstance().getGuiFANType() == 1
                        && Bean_Pile.getInstance().getGuiFAN() == 3)
                        || (Bean_Pile.getInstance().getGuiFANType() == 3
                        && Bean_Pile.getInstance().getGuiFAN() == 2)) {
                    bIsWenDing = Cal_GuiFanPanWen.getPanWen1_3(nPanWenNum);
                } else if ((Bean_Pile.getInstance().getGuiFANType() == 1
                        && Bean_Pile.getInstance().getGuiFAN() == 4)
                        || (Bean_Pile.getInstance().getGuiFANType() == 3
                        && Bean_Pile.getInstance().getGuiFAN() == 3)) {
                    bIsWenDing = Cal_GuiFanPanWen.getPanWen1_4(nPanWenNum);
                }
                //============4
                else if (Bean_Pile.getInstance().getGuiFANType() == 4 && Bean_Pile.getInstance().getGuiFAN() == 1) {
                    bIsWenDing = Cal_GuiFanPanWen.getPanWen4_1(nPanWenNum);
                } else if (Bean_Pile.getInstance().getGuiFANType() == 4 && Bean_Pile.getInstance().getGuiFAN() == 2) {
                    bIsWenDing = Cal_GuiFanPanWen.getPanWen4_2(nPanWenNum);
                }
                //============5
                else if (Bean_Pile.getInstance().getGuiFANType() == 5 && Bean_Pile.getInstance().getGuiFAN() == 0) {
                    bIsWenDing = Cal_GuiFanPanWen.getPanWen5_0();
                } else if (Bean_Pile.getInstance().getGuiFANType() == 5 && Bean_Pile.getInstance().getGuiFAN() == 1) {
                    bIsWenDing = Cal_GuiFanPanWen.getPanWen5_1();
                }
                //============6
                else if (Bean_Pile.getInstance().getGuiFANType() == 6 && Bean_Pile.getInstance().getGuiFAN() == 0) {
                    bIsWenDing = Cal_GuiFanPanWen.getPanWen6_0();
                } else if (Bean_Pile.getInstance().getGuiFANType() == 6 && Bean_Pile.getInstance().getGuiFAN() == 1) {
                    bIsWenDing = Cal_GuiFanPanWen.getPanWen6_1(nPanWenNum);
                } else if (Bean_Pile.getInstance().getGuiFANType() == 6 && Bean_Pile.getInstance().getGuiFAN() == 2) {
                    bIsWenDing = Cal_GuiFanPanWen.getPanWen4_2(nPanWenNum);
                }
                //============7
                else if (Bean_Pile.getInstance().getGuiFANType() == 7 && Bean_Pile.getInstance().getGuiFAN() == 0) {
                    bIsWenDing = Cal_GuiFanPanWen.getPanWen7_0();
                }
                //============8
                else if (Bean_Pile.getInstance().getGuiFANType() == 8 && Bean_Pile.getInstance().getGuiFAN() == 0) {
                    bIsWenDing = Cal_GuiFanPanWen.getPanWen8_0();
                } else if (Bean_Pile.getInstance().getGuiFANType() == 8 && Bean_Pile.getInstance().getGuiFAN() == 1) {
                    bIsWenDing = Cal_GuiFanPanWen.getPanWen8_1();
                }
                //============9
                else if (Bean_Pile.getInstance().getGuiFANType() == 9 && Bean_Pile.getInstance().getGuiFAN() == 0) {
                    bIsWenDing = Cal_GuiFanPanWen.getPanWen4_2(nPanWenNum);
                }
            }
        } else if (Bean_Pile.getInstance().getPanWenSwitch() == 1) {
            // Switch 1 judges by elapsed minutes only. For pair 0/4 the needed time grows by
            // level, from 10 at level 1 to 120 at level 5; level 0 and levels above 5 never match
            // a case and stay false.
            if (Bean_Pile.getInstance().getGuiFANType() == 0 && Bean_Pile.getInstance().getGuiFAN() == 4) {
                switch (Bean_Collect_Command.getInstance().getCurJiBie()) {
                    case 1:
                        bIsWenDing = nBenJiCollectTime >= 10;
                        break;
                    case 2:
                        bIsWenDing = nBenJiCollectTime >= 30;
                        break;
                    case 3:
                        bIsWenDing = nBenJiCollectTime >= 60;
                        break;
                    case 4:
                        bIsWenDing = nBenJiCollectTime >= 90;
                        break;
                    case 5:
                        bIsWenDing = nBenJiCollectTime >= 120;
                        break;
                }
            }
            //分级加载
            else if (Bean_Pile.getInstance().getGuiFANType() == 4 && Bean_Pile.getInstance().getGuiFAN() == 0) {
                // For pair 4/0 the last load level waits MaxHzPanWenTime and every other level
                // waits OtherHzPanWenTime. Pair 7/1 always waits MaxHzPanWenTime.
                if (Bean_Collect_Command.getInstance().getCurJiBie() == Bean_Pile.getInstance().getJiaZaiList().size() - 1) {
                    bIsWenDing = nBenJiCollectTime >= Bean_Pile.getInstance().getMaxHzPanWenTime();
                } else {
                    bIsWenDing = nBenJiCollectTime >= Bean_Pile.getInstance().getOtherHzPanWenTime();
                }
            }
            //手工加载-判稳
            else if (Bean_Pile.getInstance().getGuiFANType() == 7 && Bean_Pile.getInstance().getGuiFAN() == 1) {
                bIsWenDing = nBenJiCollectTime >= Bean_Pile.getInstance().getMaxHzPanWenTime();
            }
        } else if (Bean_Pile.getInstance().getPanWenSwitch() == 2) {
            // Switch 2 returns the shared check directly, and pairs 0/3 and 0/4 both use the 0/1
            // check.
            if ((Bean_Pile.getInstance().getGuiFANType() == 3 && Bean_Pile.getInstance().getGuiFAN() == 0)
                    || (Bean_Pile.getInstance().getGuiFANType() == 1 && Bean_Pile.getInstance().getGuiFAN() == 0)) {
                return Cal_GuiFanPanWen.getShouLian1_0();
            } else if (Bean_Pile.getInstance().getGuiFANType() == 1 && Bean_Pile.getInstance().getGuiFAN() == 1) {
                return Cal_GuiFanPanWen.getShouLian1_1();
            } else if (Bean_Pile.getInstance().getGuiFANType() == 0 && Bean_Pile.getInstance().getGuiFAN() == 3) {
                return Cal_GuiFanPanWen.getPanWen0_1();
            } else if (Bean_Pile.getInstance().getGuiFANType() == 0 && Bean_Pile.getInstance().getGuiFAN() == 4) {
                return Cal_GuiFanPanWen.getPanWen0_1();
            }
        }
        return bIsWenDing;
    }

    /**
     * Unloading stability: nearly every pair compares elapsed unload minutes with a threshold. The
     * sample list must hold at least one entry, since the last one is read without a size check.
     */
    private static boolean isWenDingXieZai() {
        boolean bIsWenDing = false;
        int nSize = Bean_Pile.getInstance().getListData().size();

        //取最后一个数据
        Bean_Pile.Bean_PileData lastInfo = Bean_Pile.getInstance().getListData().get(nSize - 1);
        // A last sample taken in loading mode means no unloading sample exists yet at this level.
        if (lastInfo.getJiaZaiOrXieZai() == Constant.JIAZAI_HEZAI) {
            return false;
        }

        int nBenJiCollectTime = 0;
        // Elapsed minutes are summed from the unload time list the same way as for loading. With
        // first entry 15, one sample gives 15 and meets the 15-minute rule below.
        for (int i = 0; i < Bean_Collect_Command.getInstance().getBenJiCollectNum(); i++) {
            nBenJiCollectTime += Bean_Pile.getInstance().getXieZaiTimeList()[i <= 5 ? i : 5];
        }

        // OtherHzPanWenTime is the default threshold. Only pair 0/0 defers to a Cal_GuiFanPanWen
        // check, and the pairs listed with 15 or 5 use those fixed minutes.
        int nMaxCollTime = Bean_Pile.getInstance().getOtherHzPanWenTime();
        //============0
        if (Bean_Pile.getInstance().getGuiFANType() == 0 && Bean_Pile.getInstance().getGuiFAN() == 0) {
            return Cal_GuiFanPanWen.getPanWen0_0();
        } else if (Bean_Pile.getInstance().getGuiFANType() == 0 && Bean_Pile.getInstance().getGuiFAN() == 1) {
            return nBenJiCollectTime >= nMaxCollTime;
        } else if (Bean_Pile.getInstance().getGuiFANType() == 0 && Bean_Pile.getInstance().getGuiFAN() == 2) {
            return nBenJiCollectTime >= nMaxCollTime;
        } else if (Bean_Pile.getInstance().getGuiFANType() == 0 && Bean_Pile.getInstance().getGuiFAN() == 3) {
            return nBenJiCollectTime >= nMaxCollTime;
        } else if (Bean_Pile.getInstance().getGuiFANType() == 0 && Bean_Pile.getInstance().getGuiFAN() == 4) {
            return nBenJiCollectTime >= nMaxCollTime;
        }
        //============2
        else if (Bean_Pile.getInstance().getGuiFANType() == 2 && Bean_Pile.getInstance().getGuiFAN() == 0) {
            return nBenJiCollectTime >= nMaxCollTime;
        } else if (Bean_Pile.getInstance().getGuiFANType() == 2 && Bean_Pile.getInstance().getGuiFAN() == 1) {
            return nBenJiCollectTime >= nMaxCollTime;
        }
        //============3
        else if ((Bean_Pile.getInstance().getGuiFANType() == 3
                && Bean_Pile.getInstance().getGuiFAN() == 0)
                || (Bean_Pile.getInstance().getGuiFANType() == 1
                && Bean_Pile.getInstance().getGuiFAN() == 0)) {
            return nBenJiCollectTime >= nMaxCollTime;
        } else if ((Bean_Pile.getInstance().getGuiFANType() == 3
                && Bean_Pile.getInstance().getGuiFAN() == 1)
                || (Bean_Pile.getInstance().getGuiFANType() == 3
                && Bean_Pile.getInstance().getGuiFAN() == 4)
                || (Bean_Pile.getInstance().getGuiFANType() == 1
                && Bean_Pile.getInstance().getGuiFAN() == 2)
                || (Bean_Pile.getInstance().getGuiFANType() == 1
                && Bean_Pile.getInstance().getGuiFAN() == 5)) {
            return nBenJiCollectTime >= 15;
        } else if ((Bean_Pile.getInstance().getGuiFANType() == 3
                && Bean_Pile.getInstance().getGuiFAN() == 2)
                || (Bean_Pile.getInstance().getGuiFANType() == 1
                && Bean_Pile.getInstance().getGuiFAN() == 3)) {
            return nBenJiCollectTime >= 5;
        } else if ((Bean_Pile.getInstance().getGuiFANType() == 3
                && Bean_Pile.getInstance().getGuiFAN() == 3)
                || (Bean_Pile.getInstance().getGuiFANType() == 1
                && Bean_Pile.getInstance().getGuiFAN() == 4)) {
            return nBenJiCollectTime >= 5;
        } else if (Bean_Pile.getInstance().getGuiFANType() == 1
                && Bean_Pile.getInstance().getGuiFAN() == 1) {
            return nBenJiCollectTime >= 5;
        }
        //============4
        else if (Bean_Pile.getInstance().getGuiFANType() == 4 && Bean_Pile.getInstance().getGuiFAN() == 0) {
            return nBenJiCollectTime >= nMaxCollTime;
        } else if (Bean_Pile.getInstance().getGuiFANType() == 4 && Bean_Pile.getInstance().getGuiFAN() == 1) {
            return nBenJiCollectTime >= nMaxCollTime;
        } else if (Bean_Pile.getInstance().getGuiFANType() == 4 && Bean_Pile.getInstance().getGuiFAN() == 2) {
            return nBenJiCollectTime >= nMaxCollTime;
        }
        //============5
        else if (Bean_Pile.getInstance().getGuiFANType() == 5 && Bean_Pile.getInstance().getGuiFAN() == 0) {
            return nBenJiCollectTime >= nMaxCollTime;
        } else if (Bean_Pile.getInstance().getGuiFANType() == 5 && Bean_Pile.getInstance().getGuiFAN() == 1) {
            return nBenJiCollectTime >= nMaxCollTime;
        }
        //============6
        else if (Bean_Pile.getInstance().getGuiFANType() == 6 && Bean_Pile.getInstance().getGuiFAN() == 0) {
            return nBenJiCollectTime >= nMaxCollTime;
        } else if (Bean_Pile.getInstance().getGuiFANType() == 6 && Bean_Pile.getInstance().getGuiFAN() == 1) {
            return nBenJiCollectTime >= nMaxCollTime;
        } else if (Bean_Pile.getInstance().getGuiFANType() == 6 && Bean_Pile.getInstance().getGuiFAN() == 2) {
            return nBenJiCollectTime >= nMaxCollTime;
        }
        //============7
        else if (Bean_Pile.getInstance().getGuiFANType() == 7 && Bean_Pile.getInstance().getGuiFAN() == 0) {
            return nBenJiCollectTime >= nMaxCollTime;
        } else if (Bean_Pile.getInstance().getGuiFANType() == 7 && Bean_Pile.getInstance().getGuiFAN() == 1) {
            return nBenJiCollectTime >= nMaxCollTime;
        }
        //============8
        else if (Bean_Pile.getInstance().getGuiFANType() == 8 && Bean_Pile.getInstance().getGuiFAN() == 0) {
            return nBenJiCollectTime >= nMaxCollTime;
        } else if (Bean_Pile.getInstance().getGuiFANType() == 8 && Bean_Pile.getInstance().getGuiFAN() == 1) {
            return nBenJiCollectTime >= nMaxCollTime;
        }
        //============9
        else if (Bean_Pile.getInstance().getGuiFANType() == 9 && Bean_Pile.getInstance().getGuiFAN() == 0) {
            return nBenJiCollectTime >= nMaxCollTime;
        }
        // Reached only for a GuiFANType/GuiFAN pair not listed above, which is never reported
        // stable.
        return bIsWenDing;
    }
}
