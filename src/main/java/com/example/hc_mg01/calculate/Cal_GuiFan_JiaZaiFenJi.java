/*
 * Turns the test settings held by the Bean_Pile from getInstance into an ordered list of load
 * steps in getJiaZaiList(), starting at 0.0. The pair getGuiFANType() and getGuiFAN() picks one
 * branch of a single else-if chain. Some branches write fixed tenths of getMaxHeZai() (or of
 * getMaxShiYanHeZai()) directly. The others hand off to
 * Cal_GuiFan_XunHuanJiaZaiFenJi.CalculJiaZaiFenJi(1), which rebuilds the same list for cycle 1.
 * Within a branch, getSafetyLevel(), getMaoGanType() and getChuShiHeZai() only add, drop or move
 * steps, and each of these values is read at call time, so it must be set before the call.
 */
package com.example.hc_mg01.calculate;

import com.example.hc_mg01.bean.Bean_Pile;

import java.util.List;

/*
 规范分级(荷载分级)
 */
public class Cal_GuiFan_JiaZaiFenJi {


    /**
     * Returns nothing; the result exists only in getJiaZaiList(). Each branch that writes directly
     * clears the list first, so repeated calls do not pile up steps. A pair matched by no branch,
     * such as GuiFANType 0 with GuiFAN 5, leaves the list exactly as it was, earlier steps
     * included. Pairs (0,0), (2,0), (1,0), (3,0), (1,4), (3,3), (4,0), (4,2), (5,0), (6,0), (6,2),
     * (7,0), (8,0) and (9,0) delegate with cycle 1; for example, (4,0) then yields 0, 10% and 30%
     * of getMaxHeZai().
     */
    public static void CalculJiaZaiFenJi()
    {
        // Every later read and write goes through this one Bean_Pile; the steps are written into
        // the list that getJiaZaiList() returns, not returned from here.
        Bean_Pile bean_pile = Bean_Pile.getInstance();

        //1.单点锚固
        if(bean_pile.getGuiFANType()==0 && bean_pile.getGuiFAN()==0)
        {
            //1级=荷载等分
            Cal_GuiFan_XunHuanJiaZaiFenJi.CalculJiaZaiFenJi(1);
        }
        //    1.1  "成都地标"
        else if(bean_pile.getGuiFANType()==0 && bean_pile.getGuiFAN()==1)
        {
            //0 1 4 6 8 10, 再按安全等级追加
            bean_pile.getJiaZaiList().clear();
            // Each step is 0.1 × getMaxHeZai() × k, so k counts tenths of the maximum; with
            // getMaxHeZai() = 50 the fixed part gives 0, 5, 20, 30, 40, 50. The values are
            // doubles, so a product can differ from the exact decimal by rounding.
            bean_pile.getJiaZaiList().add(0.0);
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (1));//1
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (4));//4
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (6));//6
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (8));//8
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (10));//10
            // Safety level appends steps above the maximum: 0 adds 120% and 140%, 1 adds 120% and
            // 130%, 2 adds 120%. Any other level adds nothing, so the list stops at 100%. With
            // getMaxHeZai() = 50 and level 1, the full list is 0, 5, 20, 30, 40, 50, 60, 65.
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

            // The && binds tighter than ||, so GuiFAN 2 and 3 under type 0 share this branch; both
            // give 0, 10, 50, 70, 80, 90, 100% of getMaxHeZai(), with no dependence on safety
            // level.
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
            // These steps go past getMaxHeZai(): 0, 50, 75, 100, 120, 150%. With a maximum of 40
            // the list is 0, 20, 30, 40, 48, 60.
            bean_pile.getJiaZaiList().clear();
            bean_pile.getJiaZaiList().add(0.0);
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
            Cal_GuiFan_XunHuanJiaZaiFenJi.CalculJiaZaiFenJi(1);
        }
        //    2.1 "欧标"
        else if(bean_pile.getGuiFANType()==2 && bean_pile.getGuiFAN()==1)
        {
            //各级荷载再乘以按锚杆类型取的系数
            double AnZhuangJiXians=1;
            // Only MaoGanType 0 and 1 change the factor; any other type keeps 1, so the steps
            // become plain tenths of getMaxHeZai().
            switch (bean_pile.getMaoGanType())
            {
                case 0://水平D16
                    AnZhuangJiXians=1.5;//安装极限负载
                    break;
                case 1://水平D20
                    AnZhuangJiXians=1.2;//安装极限负载
                    break;
            }

            // Every step carries the factor, so the top step is getMaxHeZai() × factor rather than
            // getMaxHeZai(). With getMaxHeZai() = 10 and MaoGanType 0 the list is 0, 3, 6, 9,
            // 10.5, 12, 13.5, 15.
            bean_pile.getJiaZaiList().clear();
            bean_pile.getJiaZaiList().add(0.0);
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
            Cal_GuiFan_XunHuanJiaZaiFenJi.CalculJiaZaiFenJi(1);
        }
        //3级 线性
        else if(bean_pile.getGuiFANType()==1 && bean_pile.getGuiFAN()==2
                || bean_pile.getGuiFANType()==1 && bean_pile.getGuiFAN()==5
                || bean_pile.getGuiFANType()==3 && bean_pile.getGuiFAN()==1
                || bean_pile.getGuiFANType()==3 && bean_pile.getGuiFAN()==4)
        {

            // Four pairs, (1,2), (1,5), (3,1) and (3,4), share this list: nine steps after zero,
            // rising by 10% of getMaxHeZai() from 20% to 100%.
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

            // Shared by (1,3) and (3,2); above the optional 10% step the values are fixed at 30,
            // 50, 60, 70, 80, 90 and 100% of getMaxHeZai().
            bean_pile.getJiaZaiList().clear();
            bean_pile.getJiaZaiList().add(0.0);
            // The 10% step is skipped only when getChuShiHeZai() is exactly 30, so 0 is followed
            // directly by 30%. Any other value, 0 and 10 included, keeps the 10% step, giving nine
            // entries instead of eight.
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
            Cal_GuiFan_XunHuanJiaZaiFenJi.CalculJiaZaiFenJi(1);
        }
        //5级 多点过坐标点
        else if(bean_pile.getGuiFANType()==1 && bean_pile.getGuiFAN()==1)
        {

            // The only branch here whose second step comes from getChuShiHeZai(); the rest run
            // from 50% to 100% of getMaxHeZai() in 10% steps.
            bean_pile.getJiaZaiList().clear();
            bean_pile.getJiaZaiList().add(0.0);
            // getChuShiHeZai() is taken as a percent: divided by 10.0 it becomes tenths, so a
            // value of 30 with getMaxHeZai() = 80 gives 0.1 × 80 × 3.0 = 24, which is 30% of the
            // maximum. Dividing by 10.0 keeps the division in floating point, so a value such as
            // 25 gives 2.5 tenths.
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
            Cal_GuiFan_XunHuanJiaZaiFenJi.CalculJiaZaiFenJi(1);
        }
        //    1.1 成都地标
        else if(bean_pile.getGuiFANType()==4 && bean_pile.getGuiFAN()==1)
        {
            //0 1 4 7 10, 再按锚杆类型追加
            bean_pile.getJiaZaiList().clear();
            // The fixed part is 0, 10, 40, 70, 100% of getMaxHeZai(); the switch below may add one
            // step above it.
            bean_pile.getJiaZaiList().add(0.0);
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (1));//1
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (4));//4
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (7));//7
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (10));//10

            // MaoGanType 0 appends 120% and type 1 appends 110%; any other type ends the list at
            // 100%. With getMaxHeZai() = 20 and type 1 the list is 0, 2, 8, 14, 20, 22.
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
            Cal_GuiFan_XunHuanJiaZaiFenJi.CalculJiaZaiFenJi(1);
        }


        //5.锥头锚固
        else if(bean_pile.getGuiFANType()==5 && bean_pile.getGuiFAN()==0)
        {
            //1级=荷载等分
            Cal_GuiFan_XunHuanJiaZaiFenJi.CalculJiaZaiFenJi(1);
        }
        //    1.1 欧标
        else if(bean_pile.getGuiFANType()==5 && bean_pile.getGuiFAN()==1)
        {
            //0 1 5 7.5 10, 再按锚杆类型追加
            bean_pile.getJiaZaiList().clear();
            // The fixed part is 0, 10, 50, 75, 100% of getMaxHeZai().
            bean_pile.getJiaZaiList().add(0.0);
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (1));//1
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (5));//5
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (7.5));//7.5
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (10));//10

            // MaoGanType 0 appends three steps, 120, 133 and 150%, and type 1 appends only 120%;
            // other types stop at 100%. With getMaxHeZai() = 30 and type 0 the tail is 36, about
            // 39.9, and 45.
            switch (bean_pile.getMaoGanType())
            {
                case 0://水平D16
                    bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (12));//12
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
            Cal_GuiFan_XunHuanJiaZaiFenJi.CalculJiaZaiFenJi(1);
        }
        //    1.1 美国
        else if(bean_pile.getGuiFANType()==6 && bean_pile.getGuiFAN()==1)
        {
            //按最大试验荷载: 0 1 4 7 10
            bean_pile.getJiaZaiList().clear();
            // This branch scales by getMaxShiYanHeZai() instead of getMaxHeZai(), so getMaxHeZai()
            // has no effect here. With getMaxShiYanHeZai() = 60 the list is 0, 6, 24, 42, 60.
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
            Cal_GuiFan_XunHuanJiaZaiFenJi.CalculJiaZaiFenJi(1);
        }


        //7.双杆锚固
        else if(bean_pile.getGuiFANType()==7 && bean_pile.getGuiFAN()==0)
        {
            //1级=荷载等分
            Cal_GuiFan_XunHuanJiaZaiFenJi.CalculJiaZaiFenJi(1);
        }
        //    1.1 欧标
        else if(bean_pile.getGuiFANType()==7 && bean_pile.getGuiFAN()==1)
        {
            //0 1 3 5 7 8 9 10
            bean_pile.getJiaZaiList().clear();
            // Eight entries, 0 then 10, 30, 50, 70, 80, 90, 100% of getMaxHeZai(); neither
            // MaoGanType nor safety level changes them.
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
            Cal_GuiFan_XunHuanJiaZaiFenJi.CalculJiaZaiFenJi(1);
        }
        //    1.1 欧标
        else if(bean_pile.getGuiFANType()==8 && bean_pile.getGuiFAN()==1)
        {
            //0 1 5 7.5 10, 再按锚杆类型追加
            bean_pile.getJiaZaiList().clear();
            // Same fixed part as the (5,1) branch: 0, 10, 50, 75, 100%.
            bean_pile.getJiaZaiList().add(0.0);
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (1));//1
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (5));//5
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (7.5));//7.5
            bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (10));//10

            // This differs from (5,1) only in the middle step for MaoGanType 0, which is 135%
            // instead of 133%. Type 1 adds 120%, and other types add nothing.
            switch (bean_pile.getMaoGanType())
            {
                case 0://水平D16
                    bean_pile.getJiaZaiList().add(0.1*bean_pile.getMaxHeZai() * (12));//12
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
            Cal_GuiFan_XunHuanJiaZaiFenJi.CalculJiaZaiFenJi(1);
        }


    }
}
