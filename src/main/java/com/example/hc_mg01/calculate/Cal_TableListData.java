/*
 * Groups the raw readings held by the Bean_Pile singleton into table rows. getYuanShiList splits
 * consecutive points into groups wherever the level load or the loading/unloading flag changes.
 * getHuiZhongList condenses each such level into one summary row carrying per-level and cumulative
 * displacement, uplift and collection time, and a cycle number that rises on each
 * unloading-to-loading switch. getHuiZhongList_TuChengMaoGanJiBen regroups those rows by cycle.
 * Each call recomputes from the singleton and returns a new list.
 */
package com.example.hc_mg01.calculate;

import com.example.hc_mg01.bean.Bean_Calcul_HuiZhong;
import com.example.hc_mg01.bean.Bean_Calcul_HuiZhong_TuChengMaoGanJiBen;
import com.example.hc_mg01.bean.Bean_Calcul_YuanShi;
import com.example.hc_mg01.bean.Bean_Pile;
import com.example.hc_mg01.constant.Constant;
import com.example.hc_mg01.util.Utl_Format;

import java.util.ArrayList;
import java.util.List;

public class Cal_TableListData
{
    public static List<Bean_Calcul_YuanShi> getYuanShiList()
    {
        List<Bean_Calcul_YuanShi> list = new ArrayList<>();
        // No points give an empty list; a single point gives one group.
        if(Bean_Pile.getInstance().getListData().size() == 0)
            return list;

        //第一点的荷载与加卸载，第一点不另开空组
        double nBenJiHeZai = Bean_Pile.getInstance().getListData().get(0).getBenJiHeZai();//本级荷载
        int nJiaOrXie = Bean_Pile.getInstance().getListData().get(0).getJiaZaiOrXieZai();//加、卸载

        Bean_Calcul_YuanShi ys = new Bean_Calcul_YuanShi();
        for(int n = 0;n<Bean_Pile.getInstance().getListData().size();n++)
        {
            // A new group opens when the load differs from the open group's load by more than 0.1,
            // the flag changes, or n == 1, so point 0 always forms its own group. Example: loads
            // 0, 0, 100, 100, 200 give groups [p0], [p1], [p2, p3], [p4] with loads 0, 0, 100,
            // 200.
            Bean_Pile.Bean_PileData pileData = Bean_Pile.getInstance().getListData().get(n);
            //如果荷载变化了，或者加卸载变化了，就新建一组
            if(Math.abs(nBenJiHeZai - pileData.getBenJiHeZai()) > 0.1 || nJiaOrXie != pileData.getJiaZaiOrXieZai() || n == 1)
            {
                // The closing group's load is that of its first point, captured when it opened.
                ys.setHeZai(nBenJiHeZai);
                list.add(ys);

                //清除+赋值
                ys = new Bean_Calcul_YuanShi();
                nBenJiHeZai = pileData.getBenJiHeZai();
                nJiaOrXie = pileData.getJiaZaiOrXieZai();
            }
            ys.getList().add(pileData);

            //最后一个点，结束最后一组
            if(n == Bean_Pile.getInstance().getListData().size() - 1)
            {
                // The last point closes whatever group is open, including one it just opened.
                ys.setHeZai(nBenJiHeZai);
                list.add(ys);
            }
        }

        return list;
    }

    private static int nJiaZaiTimes = 0;
    private static int nXieZaiTimes = 0;

    public static List<Bean_Calcul_HuiZhong> getHuiZhongList()
    {
        List<Bean_Calcul_HuiZhong> list = new ArrayList<>();
        // A single point also gives an empty list, since the loop starts at index 1.
        if(Bean_Pile.getInstance().getListData().size() == 0)
            return list;
        double nLeiJiWeiYi = 0; //累计位移
        double nLeiJiShangBa = 0; //累计上拔
        int nBenJiCollectTime = 0;//本级累计采集时间
        int nCurXunHuan = 1; //当前循环次数

        // The n == 1 test forces the first row whatever this starting value is.
        int nJiaOrXie = 3; //默认第1点是加载
        for(int n = 1;n<Bean_Pile.getInstance().getListData().size();n++)
        {
            Bean_Pile.Bean_PileData pileData = Bean_Pile.getInstance().getListData().get(n);
            // A row is written when point n starts a new level and describes the level ending at
            // point n-1; the cumulative totals still hold point n-1's values because they are
            // updated after this block. At n == 1 this writes point 0 with zero displacement,
            // uplift and time.
            Bean_Pile.Bean_PileData pileDataI = Bean_Pile.getInstance().getListData().get(n - 1);

            //如果荷载变化了，或者加卸载变化了，就写入上一级的汇总
            if(Math.abs(pileData.getBenJiHeZai() - pileDataI.getBenJiHeZai()) > 0.1 || nJiaOrXie != pileData.getJiaZaiOrXieZai() || n == 1)
            {
                Bean_Calcul_HuiZhong huiZhong = new Bean_Calcul_HuiZhong();
                huiZhong.setHeZai(pileDataI.getBenJiHeZai());
                huiZhong.setBenJiCollectTime(nBenJiCollectTime);
                // Cumulative time is the previous row's cumulative time plus this level's time.
                huiZhong.setLeiJiCollectTime((list.size() == 0 ? 0 : list.get(list.size() - 1).getLeiJiCollectTime()) + nBenJiCollectTime);
                nJiaOrXie = pileData.getJiaZaiOrXieZai();

                // Per-level change is the difference from the previous row's cumulative value;
                // displacement changes under 0.009 in magnitude become 0 while 0.01 is kept, and
                // uplift has no such cut.
                double nBenJiWeiYi = list.size() == 0 ? nLeiJiWeiYi : (nLeiJiWeiYi - list.get(list.size() - 1).getLeiJiWeiYi());
                double nBenJiShangBa = list.size() == 0 ? nLeiJiShangBa : (nLeiJiShangBa - list.get(list.size() - 1).getLeiJiShangBa());
                if(Math.abs(nBenJiWeiYi) < 0.009) nBenJiWeiYi = 0f;
                huiZhong.setBenJiWeiYi( nBenJiWeiYi);
                huiZhong.setLeiJiWeiYi(nLeiJiWeiYi);
                huiZhong.setBenJiShangBa(nBenJiShangBa);
                huiZhong.setLeiJiShangBa(nLeiJiShangBa);

                huiZhong.setCurXunHuan(nCurXunHuan);
                huiZhong.setJiaZaiOrXieZai(pileDataI.getJiaZaiOrXieZai());//取上一点的加卸载类型
                list.add(huiZhong);

                //新的一级，采集时间从0开始
                nBenJiCollectTime = 0;

                // The cycle rises after the row is written, so the row closing an unloading level
                // keeps the old cycle and the next level gets the new one.
                if(pileData.getJiaZaiOrXieZai() == Constant.JIAZAI_HEZAI && pileDataI.getJiaZaiOrXieZai() == Constant.XIEZAI_HEZAI)//卸载转为加载，循环+1
                    nCurXunHuan++;
            }

            // Cumulative values are the current point's readings passed through Format_02F and
            // parsed back, not running sums.
            nLeiJiWeiYi = Double.valueOf(Utl_Format.getInstance().Format_02F(pileData.getWeiYiAvg()));
            nLeiJiShangBa = Double.valueOf(Utl_Format.getInstance().Format_02F(pileData.getShangZhuangShangBa()));
            //累加本级采集时间
            nBenJiCollectTime += Bean_Pile.getInstance().getJiaZaiTimeList()[pileData.getCollectIntervalNidx() < 6 ? pileData.getCollectIntervalNidx() : 5];
            // The last point always writes a row for the open level with its own load and flag; if
            // it also opened a new level, that row holds only this point. The time added above
            // clamps interval indices of 6 and up to slot 5, and point 0's time is never added.
            if(n == Bean_Pile.getInstance().getListData().size() - 1)//最后一个点写入记录
            {
                Bean_Calcul_HuiZhong huiZhong = new Bean_Calcul_HuiZhong();
                huiZhong.setHeZai(pileData.getBenJiHeZai());
                huiZhong.setBenJiCollectTime(nBenJiCollectTime);
                huiZhong.setLeiJiCollectTime(nBenJiCollectTime + (list.size() == 0 ? 0 : list.get(list.size() - 1).getLeiJiCollectTime()));

                double nBenJiWeiYi = list.size() == 0 ? nLeiJiWeiYi : (nLeiJiWeiYi - list.get(list.size() - 1).getLeiJiWeiYi());
                double nBenJiShangBa = list.size() == 0 ? nLeiJiShangBa : (nLeiJiShangBa - list.get(list.size() - 1).getLeiJiShangBa());
                if(Math.abs(nBenJiWeiYi) < 0.009) nBenJiWeiYi = 0f;
                huiZhong.setBenJiWeiYi( nBenJiWeiYi);
                huiZhong.setLeiJiWeiYi(nLeiJiWeiYi);
                huiZhong.setBenJiShangBa(nBenJiShangBa);
                huiZhong.setLeiJiShangBa(nLeiJiShangBa);

                huiZhong.setCurXunHuan(nCurXunHuan);
                huiZhong.setJiaZaiOrXieZai(pileData.getJiaZaiOrXieZai());
                list.add(huiZhong);
            }
        }

        return list;
    }

    //按循环分组的汇总数据：第1组为第0点，第2组为第1点，之后按循环分组
    public static List<Bean_Calcul_HuiZhong_TuChengMaoGanJiBen> getHuiZhongList_TuChengMaoGanJiBen()
    {
        List<Bean_Calcul_HuiZhong_TuChengMaoGanJiBen> list = new ArrayList<>();
        List<Bean_Calcul_HuiZhong> dbBeanHuiZhong = Cal_TableListData.getHuiZhongList();
        // Rows 0 and 1 each get a single-row group in cycle 1, so at least two rows are needed.
        if(dbBeanHuiZhong.size() <= 1)
            return list;
        int nCurXunHuan = 1;

        Bean_Calcul_HuiZhong_TuChengMaoGanJiBen huiZhong_TuChengMaoGanJiBen = new Bean_Calcul_HuiZhong_TuChengMaoGanJiBen();

        huiZhong_TuChengMaoGanJiBen.setCurXunHuan(nCurXunHuan);
        huiZhong_TuChengMaoGanJiBen.getList().add(dbBeanHuiZhong.get(0));//初始点，属于第1循环
        list.add(huiZhong_TuChengMaoGanJiBen);

        huiZhong_TuChengMaoGanJiBen = new Bean_Calcul_HuiZhong_TuChengMaoGanJiBen();
        huiZhong_TuChengMaoGanJiBen.setCurXunHuan(nCurXunHuan);
        huiZhong_TuChengMaoGanJiBen.getList().add(dbBeanHuiZhong.get(1));//第2个点单独一组
        list.add(huiZhong_TuChengMaoGanJiBen);

        huiZhong_TuChengMaoGanJiBen = new Bean_Calcul_HuiZhong_TuChengMaoGanJiBen();
        // From row 2, consecutive rows with the same cycle share a group; a change closes the
        // group and opens one for the new cycle, and the last row closes the final one. With
        // exactly two rows the loop never runs and only the two single-row groups return.
        for(int i = 2; i < dbBeanHuiZhong.size(); i++)//从第3个点开始按循环分组
        {
            if(dbBeanHuiZhong.get(i).getCurXunHuan() == nCurXunHuan)//还是当前循环
            {
                huiZhong_TuChengMaoGanJiBen.setCurXunHuan(nCurXunHuan);
                huiZhong_TuChengMaoGanJiBen.getList().add(dbBeanHuiZhong.get(i));
            }
            else//循环变化，保存当前组并新建一组
            {
                list.add(huiZhong_TuChengMaoGanJiBen);

                huiZhong_TuChengMaoGanJiBen = new Bean_Calcul_HuiZhong_TuChengMaoGanJiBen();
                nCurXunHuan = dbBeanHuiZhong.get(i).getCurXunHuan();
                huiZhong_TuChengMaoGanJiBen.setCurXunHuan(nCurXunHuan);
                huiZhong_TuChengMaoGanJiBen.getList().add(dbBeanHuiZhong.get(i));
            }

            if(i == dbBeanHuiZhong.size() - 1)
                list.add(huiZhong_TuChengMaoGanJiBen);
        }

        return list;
    }
}
