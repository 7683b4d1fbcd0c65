/*
 * Turns pile test readings into chart point series and axis ranges for the summary curves.
 * CalQuXianData reads a Bean_Pile's raw points directly. CalXsData, CalFsData and CalSePSpData
 * each fill a Bean_Calcul_CurveData2 from the per-level rows of
 * Cal_TableListData.getHuiZhongList(): they set units and orientation, then fill the point lists
 * while tracking provisional extremes in the bean's range arrays, then widen or default those
 * ranges. The range step reads the loading list that the data step sets, so it must come after it.
 * Orientation and the unit index both come from Cal_GuiFan's two cycle checks, and the live point
 * comes from Bean_Collect_Command.
 */
package com.example.hc_mg01.calculate;

import com.example.hc_mg01.R;
import com.example.hc_mg01.activity.collect_2.Bean_Collect_Command;
import com.example.hc_mg01.base.Base_App;
import com.example.hc_mg01.bean.Bean_Calcul_CurveData;
import com.example.hc_mg01.bean.Bean_Calcul_CurveData2;
import com.example.hc_mg01.bean.Bean_Calcul_HuiZhong;
import com.example.hc_mg01.bean.Bean_Pile;
import com.example.hc_mg01.constant.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * Static methods only; each call builds and returns a new bean.
 */
public class Cal_QuXianData
{

//计算汇总内的"试验曲线图"数据
    public static Bean_Calcul_CurveData CalQuXianData(Bean_Pile xBeanPile)
    {
        // Builds a displacement-versus-load series: x takes each point's Weiyi and y its Yali, in
        // list order.
        Bean_Calcul_CurveData xBeanData = new Bean_Calcul_CurveData();
        xBeanData.setUnitX("s(mm)");
        xBeanData.setUnitY("Q(kN)");
        // Extremes start at 0, so the tracked minimum never rises above 0 and the maximum never
        // falls below 0.
        float fXMin = 0.0f;
        float fXMax = 0.0f;
        float fYMin = 0.0f;
        float fYMax = 0.0f;


        for(int i = 0; i< xBeanPile.getListData().size(); i++)
        {
            Bean_Pile.Bean_PileData xTempBeanzPileData = xBeanPile.getListData().get(i);

            xBeanData.getxValues().add( xTempBeanzPileData.getWeiyi());
            xBeanData.getyValues().add( xTempBeanzPileData.getYali());

            //根据数据 调整坐标范围
            if(fXMin > xTempBeanzPileData.getWeiyi())
                fXMin = xTempBeanzPileData.getWeiyi();
            if(fXMax < xTempBeanzPileData.getWeiyi())
                fXMax = xTempBeanzPileData.getWeiyi();

            if(fYMin > xTempBeanzPileData.getYali())
                fYMin = xTempBeanzPileData.getYali();
            if(fYMax < xTempBeanzPileData.getYali())
                fYMax = xTempBeanzPileData.getYali();
        }

        //x轴范围取整数
        if(fXMin < 0.0f)
        {
            // A negative minimum is pushed down to an even step with extra margin: fXMin = -3.4
            // gives fc = -1.2, cast to -1, so the lower bound is -1*2-2 = -4.
            float fc = (fXMin + 1.0f) / 2;
            xBeanData.getxAxisRange()[0] = ((int)fc) * 2 - 2;
        }
        else
            xBeanData.getxAxisRange()[0] = 0f;
        // Truncating fXMax + 1 puts the top past the data, e.g. 3.4 gives 4.
        xBeanData.getxAxisRange()[1] = (int)(fXMax + 1.0f);
        //y轴范围，最小值是0
        xBeanData.getyAxisRange()[0] = 0f;
        // The y top is twice the largest Yali, truncated, e.g. 150.3 gives 300, leaving headroom
        // above the curve.
        xBeanData.getyAxisRange()[1] = (int)(fYMax * 2.0f);


        //无数据时，给个默认的坐标范围
        if(xBeanData.getxValues().size() == 0)
        {
            xBeanData.getxAxisRange()[0] = 0f;
            xBeanData.getxAxisRange()[1] = 1f;
            xBeanData.getyAxisRange()[0] = 0f;
            xBeanData.getyAxisRange()[1] = 2f;
        }

        //完善坐标范围，坐标最大值不能小于1或2
        if(fXMax < 1.0f)
            xBeanData.getxAxisRange()[1] = 1f;
        else
        if(fXMax < 2.0f)
            xBeanData.getxAxisRange()[1] = 2f;

        // With no points fXMax and fYMax stay 0, so these checks give the same x top of 1 and y
        // top of 2 as the defaults above.
        if(fYMax < 2.0f)
            xBeanData.getyAxisRange()[1] = 2f;

        return xBeanData;
    }

    //计算汇总内的试验曲线  时间
    public static Bean_Calcul_CurveData2 CalXsData(int nQuXianType)
    {
        // nQuXianType only selects the unit case in calCurveDataUnit; calDataXS_LgX builds the
        // same points for every type.
        Bean_Calcul_CurveData2 data_Xs = new Bean_Calcul_CurveData2();

        data_Xs.setDataType(nQuXianType);

        calCurveDataUnit(data_Xs);//计算单位

        calDataXS_LgX(data_Xs);

        // Must follow the data step, which sets the loading list this checks and resets the ranges
        // it adjusts.
        calCurveDataRange(data_Xs);//根据数据 计算范围



        return data_Xs;
    }

    //计算汇总内的试验曲线 Fs
    public static Bean_Calcul_CurveData2 CalFsData()
    {
        // Same three-step order as CalXsData, with the type fixed to QuXian_Fs so calCurveDataUnit
        // picks s(mm) for x and Q(kN) for y.
        Bean_Calcul_CurveData2 data_Fs = new Bean_Calcul_CurveData2();

        data_Fs.setDataType(Constant.QuXian_Fs);

        calCurveDataUnit(data_Fs);//计算单位

        calQuXianDataFs(data_Fs);

        calCurveDataRange(data_Fs);//根据数据 计算范围



        return data_Fs;
    }

    //计算汇总内的试验曲线 小类型：30-se Psp
    public static Bean_Calcul_CurveData2 CalSePSpData()
    {
        Bean_Calcul_CurveData2 data_PSp = new Bean_Calcul_CurveData2();

        //固定小类型为30-SE PSp
        data_PSp.setDataType(Constant.QuXian_Se_P_Sp);

        calCurveDataUnit(data_PSp);//计算单位

        calDataSePSp(data_PSp);

        //无数据时，给个默认的坐标范围
        if(data_PSp.getJiaZaiData().size() == 0)
        {
            // With no loading points x is seeded at -5..5 and y at 0..500; the symmetry step below
            // then scales x to -6..6.
            data_PSp.getxAxisRange()[0] = -5;
            data_PSp.getxAxisRange()[1] = 5;
            data_PSp.getyAxisRange()[0] = 0;
            data_PSp.getyAxisRange()[1] = 500;
        }
        if(data_PSp.getxAxisRange()[1] < 1)//x轴最大值至少为1
            data_PSp.getxAxisRange()[1] = 1;

        //x轴范围对称一下，让0居中
        if(Math.abs(data_PSp.getxAxisRange()[1]) > Math.abs(data_PSp.getxAxisRange()[0]))
        {
            // Positive side larger: a range of [-0.5, 3] becomes [-3.6, 3.6].
            data_PSp.getxAxisRange()[0] = -Math.abs(data_PSp.getxAxisRange()[1]) * 1.2;
            data_PSp.getxAxisRange()[1] = Math.abs(data_PSp.getxAxisRange()[1]) * 1.2;
        }
        else
        {
            // [1] is set before [0] is overwritten because it reads the old [0]; swapping the two
            // lines would scale it twice. Example: [-4, 2] becomes [-4.8, 4.8].
            data_PSp.getxAxisRange()[1] = Math.abs(data_PSp.getxAxisRange()[0]) * 1.2;
            data_PSp.getxAxisRange()[0] = -Math.abs(data_PSp.getxAxisRange()[0]) * 1.2;
        }

        return data_PSp;
    }

    //每个循环取一个点[x=加载段最后累计位移 / 加载段最后累计位移-最大荷载时累计位移 y=最大荷载]
    private static void calDataSePSp(Bean_Calcul_CurveData2 data_PSp)
    {
        // Entry 1's load seeds the first point, so fewer than two rows returns at once, leaving
        // the loading list and ranges as they were.
        List<Bean_Calcul_HuiZhong> dbHuiZhongs = Cal_TableListData.getHuiZhongList();
        if(dbHuiZhongs.size() < 2)
            return;
        List<double []> dbsJiaZaiDatas = new ArrayList<>();//要画的加载点
        List<double []> fs_xValues = new ArrayList<>();//记录加载点的数据

        // Extremes start at the origin; the y minimum starts at 100 but is forced to 0 on each
        // cycle pass.
        data_PSp.getxAxisRange()[1] = 0;//记录x轴最大最小值
        data_PSp.getxAxisRange()[0] = 0;//记录x轴最大最小值
        data_PSp.getyAxisRange()[1] = 0;//记录y轴最大最小值
        data_PSp.getyAxisRange()[0] = 100;//记录y轴最大最小值

        int nStart_Wy = 0;//加载段起始点的累计位移，始终为0
        dbHuiZhongs.get(1).getLeiJiWeiYi();
        //初始点
        double []dbZeichentempLdPoint_SePSp = new double[3];
        // Each point is [x, alternative x, y]; the series starts with both x values at 0 and y at
        // row 1's load.
        dbZeichentempLdPoint_SePSp[0] = 0;
        dbZeichentempLdPoint_SePSp[1] = 0;
        dbZeichentempLdPoint_SePSp[2] = dbHuiZhongs.get(1).getHeZai();

        dbsJiaZaiDatas.add(dbZeichentempLdPoint_SePSp);
        fs_xValues.add(dbZeichentempLdPoint_SePSp);

        // Cycles run from 1 to Bean_Pile's XunHuanCiShu; each pass scans every row for that cycle,
        // so a cycle with no rows leaves dbMaxFs at -100 and adds no point.
        int nXunHuan = 1;
        while(nXunHuan <= Bean_Pile.getInstance().getXunHuanCiShu())
        {
            //对当前循环的全部点进行处理
            double dbMaxFs = -100;//循环内的最大荷载
            double dbMaxFs_RangWeiyi = 0f;//最大荷载时的累计位移
            double dbJiaZaiDuanMax_Wy = 0f;//循环内最后一点的累计位移
            for(int i = 0; i < dbHuiZhongs.size(); i++)
            {
                Bean_Calcul_HuiZhong huiZhong = dbHuiZhongs.get(i);
                if(huiZhong.getCurXunHuan() == nXunHuan)
                {
                    //比最大的荷载大，则更新
                    if(huiZhong.getHeZai() > dbMaxFs)
                    {
                        dbMaxFs = huiZhong.getHeZai();

                        dbMaxFs_RangWeiyi = huiZhong.getLeiJiWeiYi();
                    }

                    // Overwritten on every matching row, so it ends as the displacement of the
                    // cycle's last row in list order.
                    dbJiaZaiDuanMax_Wy = huiZhong.getLeiJiWeiYi();
                }
            }//end for dbHuiZhong
            dbZeichentempLdPoint_SePSp = new double[3];
            if(dbMaxFs > 0.0)
            {
                // Example: a cycle with loads 100, 200, 0 at displacements 2.0, 5.0, 1.0 gives x =
                // 1.0 - 0 = 1.0, alternative x = 1.0 - 5.0 = -4.0, y = 200.
                dbZeichentempLdPoint_SePSp[0] = dbJiaZaiDuanMax_Wy - nStart_Wy;
                dbZeichentempLdPoint_SePSp[1] = dbJiaZaiDuanMax_Wy - dbMaxFs_RangWeiyi;
                dbZeichentempLdPoint_SePSp[2] = dbMaxFs;//y轴是最大荷载
                //写入到[要画的加载点]
                dbsJiaZaiDatas.add(dbZeichentempLdPoint_SePSp);
                fs_xValues.add(dbZeichentempLdPoint_SePSp);
            }
            //修改 最大最小值
            if(data_PSp.getxAxisRange()[0] >= dbZeichentempLdPoint_SePSp[0])
                data_PSp.getxAxisRange()[0] = dbZeichentempLdPoint_SePSp[0];
            if(data_PSp.getxAxisRange()[0] >= dbZeichentempLdPoint_SePSp[1])
                data_PSp.getxAxisRange()[0] = dbZeichentempLdPoint_SePSp[1];

            if(data_PSp.getxAxisRange()[1] <= dbZeichentempLdPoint_SePSp[0])
                data_PSp.getxAxisRange()[1] = dbZeichentempLdPoint_SePSp[0];
            if(data_PSp.getxAxisRange()[1] <= dbZeichentempLdPoint_SePSp[1])
                data_PSp.getxAxisRange()[1] = dbZeichentempLdPoint_SePSp[1];

            if(data_PSp.getyAxisRange()[1] <= dbZeichentempLdPoint_SePSp[2])
                data_PSp.getyAxisRange()[1] = dbZeichentempLdPoint_SePSp[2];

            data_PSp.getyAxisRange()[0] = 0;//y轴最小值，总是0

            nXunHuan++;
        }//endwhile

        // Both lists hold the same arrays, so the loading and x-value lists carry identical points
        // here.
        data_PSp.setJiaZaiData(dbsJiaZaiDatas);//加载段
        data_PSp.setXValues(fs_xValues);
    }

//取 加载点[x=荷载 y=累计位移]
    private static void calQuXianDataFs(Bean_Calcul_CurveData2 data_Xs)
    {
        // Every row becomes a point [load, cumulative displacement, load].
        List<Bean_Calcul_HuiZhong> dbHuiZhongs = Cal_TableListData.getHuiZhongList();

        List<double []> dbsJiaZaiDatas = new ArrayList<>();//要画的加载点
        List<double []> fs_xValues = new ArrayList<>();//记录x值不重复的点
        double [] dbZeichentemp = new double[3];

        // The x minimum is never updated below, so it stays 0; the y minimum ends at the smaller
        // of 100 and the lowest cumulative displacement.
        data_Xs.getxAxisRange()[1] = 0;//记录x轴最大最小值
        data_Xs.getxAxisRange()[0] = 0;//记录x轴最大最小值
        data_Xs.getyAxisRange()[1] = 0;//记录y轴最大最小值
        data_Xs.getyAxisRange()[0] = 100;//记录y轴最大最小值

        for(int i = 0; i < dbHuiZhongs.size(); i++)
        {
            Bean_Calcul_HuiZhong huiZhong = dbHuiZhongs.get(i);
            dbZeichentemp = new double[3];
            dbZeichentemp[0] = huiZhong.getHeZai();//x轴是荷载
            dbZeichentemp[1] = huiZhong.getLeiJiWeiYi();//y轴是累计位移
            dbZeichentemp[2] = huiZhong.getHeZai();

            //去重：x值相差小于1视为重复
            boolean bchongfu = true;//默认没有重复的x值
            // bchongfu stays true only when no kept point has a load within 1 of this one, and
            // only then does the point join the x-value list. Example: loads 0, 0.5, 100, 100.4,
            // 200 keep 0, 100 and 200.
            for (int n = 0; n < fs_xValues.size(); n++)
            {
                if(Math.abs(fs_xValues.get(n)[0] - dbZeichentemp[0]) < 1.0)//找到相同的
                {
                    bchongfu = false;
                    break;
                }
            }
            if(bchongfu)
            fs_xValues.add(dbZeichentemp);
            // Added whatever the duplicate check found, so the loading list keeps every row.
            dbsJiaZaiDatas.add(dbZeichentemp);

            //修改 最大最小值
            if(data_Xs.getxAxisRange()[1] <= dbZeichentemp[0])
                data_Xs.getxAxisRange()[1] = dbZeichentemp[0];

            if(data_Xs.getyAxisRange()[1] <= dbZeichentemp[1])
                data_Xs.getyAxisRange()[1] = dbZeichentemp[1];

            if(data_Xs.getyAxisRange()[0] >= dbZeichentemp[1])
                data_Xs.getyAxisRange()[0] = dbZeichentemp[1];
        }

        // The live reading is packed in the same [load, displacement, load] layout as the stored
        // points.
        double [] dbCurrentData = new double[3];
        dbCurrentData[0] = Bean_Collect_Command.getInstance().getYaLi();
        dbCurrentData[1] = Bean_Collect_Command.getInstance().getWeiYiAvg();
        dbCurrentData[2] = Bean_Collect_Command.getInstance().getYaLi();

        dbCurrentData[0] *= 1;
        dbCurrentData[2] *= 1;
        data_Xs.setJiaZaiData(dbsJiaZaiDatas);//加载段
        data_Xs.setXValues(fs_xValues);
        data_Xs.setDataCurrent(dbCurrentData);//当前采集完成点数据
    }
//取 加载点[x=荷载 y=累计位移/累计上拔] 卸载点[x=荷载 y=累计位移/累计上拔]
    private static void calDataXS_LgX(Bean_Calcul_CurveData2 data_Xs)
    {
        List<Bean_Calcul_HuiZhong> dbHuiZhongs = Cal_TableListData.getHuiZhongList();

        List<double []> dbsJiaZaiDatas = new ArrayList<>();//要画的加载点
        List<double []> dbsXieZaiDatas = new ArrayList<>();//要画的卸载点
        List<double []> fs_xValues = new ArrayList<>();//记录x值不重复的点
        double [] dbZeichentemp = new double[4];

        data_Xs.getxAxisRange()[1] = 0;//记录x轴最大最小值
        data_Xs.getxAxisRange()[0] = 0;//记录x轴最大最小值
        data_Xs.getyAxisRange()[1] = 0;//记录y轴最大最小值
        data_Xs.getyAxisRange()[0] = 100;//记录y轴最大最小值

        for(int i = 0; i < dbHuiZhongs.size(); i++)
        {
            // Each row becomes [load, cumulative displacement, load, cumulative uplift]; a fresh
            // array per row keeps list elements separate across rows.
            dbZeichentemp = new double[4];
            Bean_Calcul_HuiZhong huiZhong = dbHuiZhongs.get(i);
            dbZeichentemp[0] = huiZhong.getHeZai();//x轴是荷载
            dbZeichentemp[1] = huiZhong.getLeiJiWeiYi();//y轴是累计位移
            dbZeichentemp[2] = huiZhong.getHeZai();
            dbZeichentemp[3] = huiZhong.getLeiJiShangBa();//累计上拔

            // Loading rows all enter the x-value list; unloading rows join it only if no kept load
            // lies within 1. Rows with any other flag enter neither list but still widen the
            // ranges below.
            if(huiZhong.getJiaZaiOrXieZai() == Constant.JIAZAI_HEZAI)//加载段
            {
                //写入到[要画的加载点]
                dbsJiaZaiDatas.add(dbZeichentemp);

                //加载点全部记录
                fs_xValues.add(dbZeichentemp);
            }
            else
            if(huiZhong.getJiaZaiOrXieZai() == Constant.XIEZAI_HEZAI)//卸载段
            {
                //去重：x值相差小于1视为重复
                boolean bchongfu = true;//默认没有重复的x值
                for (int n = 0; n < fs_xValues.size(); n++)
                {
                    if(Math.abs(fs_xValues.get(n)[0] - dbZeichentemp[0]) < 1.0)//找到相同的
                    {
                        bchongfu = false;
                        break;
                    }
                }
                if(bchongfu)
                fs_xValues.add(dbZeichentemp);

                //写入到[要画的卸载点]
                dbsXieZaiDatas.add(dbZeichentemp);
            }

            //修改 最大最小值
            if(data_Xs.getxAxisRange()[1] <= dbZeichentemp[0])
                data_Xs.getxAxisRange()[1] = dbZeichentemp[0];

            // The y range spans both cumulative displacement and cumulative uplift, so either
            // series fits inside it.
            if(data_Xs.getyAxisRange()[1] <= dbZeichentemp[1])
                data_Xs.getyAxisRange()[1] = dbZeichentemp[1];
            if(data_Xs.getyAxisRange()[1] <= dbZeichentemp[3])
                data_Xs.getyAxisRange()[1] = dbZeichentemp[3];

            if(data_Xs.getyAxisRange()[0] >= dbZeichentemp[1])
                data_Xs.getyAxisRange()[0] = dbZeichentemp[1];
            if(data_Xs.getyAxisRange()[0] >= dbZeichentemp[3])
                data_Xs.getyAxisRange()[0] = dbZeichentemp[3];
        }

    // Same three-slot live-point layout as calQuXianDataFs, while the stored points here have four
    // slots.
    double [] dbCurrentData = new double[3];
        dbCurrentData[0] = Bean_Collect_Command.getInstance().getYaLi();
        dbCurrentData[1] = Bean_Collect_Command.getInstance().getWeiYiAvg();
        dbCurrentData[2] = Bean_Collect_Command.getInstance().getYaLi();


        data_Xs.setJiaZaiData(dbsJiaZaiDatas);//加载段
        data_Xs.setXValues(fs_xValues);
        data_Xs.setXieZaiData(dbsXieZaiDatas);//卸载段
        data_Xs.setDataCurrent(dbCurrentData);//当前采集完成点数据

    }
    /**
     * Used by CalXsData and CalFsData; an empty loading list replaces the provisional ranges with
     * x 0..500 and y 0..1.
     */
    private static void calCurveDataRange(Bean_Calcul_CurveData2 data_Xs)
    {
        //无数据时，给个默认的坐标范围
        if(data_Xs.getJiaZaiData().size() == 0)
        {
            data_Xs.getxAxisRange()[0] = 0;
            data_Xs.getxAxisRange()[1] = 500;
            data_Xs.getyAxisRange()[0] = 0;
            data_Xs.getyAxisRange()[1] = 1;
        }

if(data_Xs.getxAxisRange()[1] < 1)
    data_Xs.getxAxisRange()[1] = 1;
        // Keeps a y span of at least 1 above the minimum: 2.0..2.5 becomes 2.0..3.0.
        if(data_Xs.getyAxisRange()[1] - data_Xs.getyAxisRange()[0] < 1)
            data_Xs.getyAxisRange()[1] = data_Xs.getyAxisRange()[0] + 1;

    }

    //根据曲线类型，确定x、y轴单位
    private static void calCurveDataUnit(Bean_Calcul_CurveData2 data_Xs)
    {
        int iDir = getQuXianOrientation();
        int nIDX = getQuXianUnitNidx();
        String szDw_x = "";
        String szDw_y = "";

        //--计算曲线单位---
        switch(data_Xs.getDataType())
        {
            // These types pick units by index; getQuXianUnitNidx returns 4 in every branch, so
            // they get s(mm) on x and Q(kN) on y.
            case Constant.QuXian_lgX:
            case Constant.QuXian_Xs:
                if(nIDX == 1)
                {
                    szDw_x = "Q(kN)";
                    szDw_y = "s(mm)";
                }
                if(nIDX == 4)
                {
                    szDw_x = "s(mm)";
                    szDw_y = "Q(kN)";
                }
                if(nIDX == 3)
                {
                    szDw_x = "U(kN)";
                    szDw_y = "δ(mm)";
                }
                if(nIDX == 2)
                {
                    szDw_x = "P(kPa)";
                    szDw_y = "s(mm)";
                }
                data_Xs.setUnitX(szDw_x);
                data_Xs.setUnitY(szDw_y);
                data_Xs.setOrientation(iDir);
                return;
            case Constant.QuXian_lgT:
            case Constant.QuXian_lgT_2:
                szDw_x = "t(min)";
                szDw_y = "s(mm)";
                data_Xs.setUnitX(szDw_x);
                data_Xs.setUnitY(szDw_y);
                data_Xs.setOrientation(iDir);
                return;
            // Fs and the _2 load types break out and use the setters after the switch; an unlisted
            // type gets empty unit strings but still has its orientation set.
            case Constant.QuXian_Fs:
                szDw_x = "s(mm)";
                szDw_y = "Q(kN)";
                break;
            case Constant.QuXian_lgX_2:
            case Constant.QuXian_Xs_2:
                szDw_x = "Q(kN)";
                szDw_y = "s(mm)";
                break;
            case Constant.QuXian_H_t_Y0:
                szDw_x = "H(kN)";
                szDw_y = "s(mm)";
                data_Xs.setUnitX(szDw_x);
                data_Xs.setUnitY(szDw_y);
                data_Xs.setOrientation(iDir);
                return;
            case Constant.QuXian_H_Y0_H:
                szDw_x = "H(kN)";
                szDw_y = "△Y0/△H(mm/kN)";
                data_Xs.setUnitX(szDw_x);
                data_Xs.setUnitY(szDw_y);
                data_Xs.setOrientation(iDir);
                return;
            default:
                break;
        }

        data_Xs.setUnitX(szDw_x);
        data_Xs.setUnitY(szDw_y);
        data_Xs.setOrientation(iDir);
    }

    /**
     * Either Cal_GuiFan cycle check being true gives QuXian_OrientationShang; otherwise
     * QuXian_OrientationXia.
     */
    private static int getQuXianOrientation()
    {
        //--计算曲线方向---
        if(Cal_GuiFan.isMaoGanDuoXunHuan())//锚杆多循环
        {
            return Constant.QuXian_OrientationShang;
        }
        else
            if(Cal_GuiFan.isMaoGanDanXunHuan())//锚杆单循环
            {
                return Constant.QuXian_OrientationShang;
            }
        return Constant.QuXian_OrientationXia;
    }

    /**
     * Every branch returns Constant.kN.
     */
    public static String getQuXianUnitString()
    {
        String szDw_y = "";

        //都返回荷载单位
        if(Cal_GuiFan.isMaoGanDuoXunHuan())
        {
            szDw_y = Constant.kN;
        }
        else
            if(Cal_GuiFan.isMaoGanDanXunHuan())
            {
                szDw_y = Constant.kN;
            }
            else
            {
                szDw_y = Constant.kN;
            }

        return szDw_y;

    }

    //1荷载kN 2压强kPa 3荷载U 4荷载kN，当前都是4
    private static int getQuXianUnitNidx()
    {
        // All three branches set 4, so this method never returns 0, 1, 2 or 3.
        int nIDX = 0;
        if(Cal_GuiFan.isMaoGanDuoXunHuan())//锚杆多循环
        {
            nIDX = 4;
        }
        else
            if(Cal_GuiFan.isMaoGanDanXunHuan())//锚杆单循环
            {
                nIDX = 4;
            }
            else
            {
                nIDX = 4;
            }

        return nIDX;
    }

    /**
     * Index 1, 3 or 4 gives the load string resource, 2 the pressure one, any other an empty
     * string; with the index fixed at 4 the load string is returned.
     */
    public static String CalHuiZhongTitleUnit()
    {
        String szTitle = "";
        int nUnitIdx = getQuXianUnitNidx();
        if(nUnitIdx == 1
                || nUnitIdx == 3
                || nUnitIdx == 4
        )
        szTitle = Base_App.getInstance().getString(R.string.荷载);
        else
        if(nUnitIdx == 2)
            szTitle = Base_App.getInstance().getString(R.string.压强);

        return szTitle;
    }
}
