/*
 * Builds the list of load steps for one numbered cycle of a staged test, writing it into
 * getJiaZaiList() of the Bean_Pile from getInstance. The pair getGuiFANType() and getGuiFAN()
 * picks a branch. Most branches lay down a fixed opening run of steps, then a switch on
 * nCurXunHuan appends a tail whose length or height changes with the cycle number, so calls with
 * 1, 2, 3 and so on give one list per cycle. Steps are tenths of getMaxHeZai(), except in pairs
 * (6,2) and (9,0), which use getMaxShiYanHeZai(). Cal_GuiFan_JiaZaiFenJi calls it with cycle 1 for
 * several pairs.
 */
package com.example.hc_mg01.calculate;

import com.example.hc_mg01.bean.Bean_Pile;

/**
 * Holds only the static method below and keeps no state of its own; everything it changes lives in
 * Bean_Pile.
 */
public class Cal_GuiFan_XunHuanJiaZaiFenJi {
   
    //计算加载梯度
    public static void CalculJiaZaiFenJi(int nCurXunHuan){
        // Cycle numbers are not range-checked. In most branches a number that no case lists, 0 or
        // negative included, acts like cycle 1 and keeps only the opening steps. In the (0,0)
        // branch it leaves the list empty, and in the (8,0) branch it leaves only 0.0. A
        // GuiFANType/GuiFAN pair matched by no branch leaves the list untouched, including any
        // steps from an earlier call.
        Bean_Pile bean_pile = Bean_Pile.getInstance();
        //10%-100%   设置  五点桩
        if((bean_pile.getGuiFANType() == 0) && (bean_pile.getGuiFAN() == 0)){
            // Cleared before the switch, so in this branch each cycle writes its whole five-entry
            // list rather than extending a shared prefix.
            bean_pile.getJiaZaiList().clear();
            // Cycle k (1 to 6) gives 0, 10%, then (k+1)×10%, (k+3)×10% and (k+4)×10% of
            // getMaxHeZai(). With getMaxHeZai() = 200, cycle 3 gives 0, 20, 80, 120, 140.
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
            // The opening run 0, 10, 30, 50% of getMaxHeZai() is shared by every cycle; the switch
            // only appends to it.
            bean_pile.getJiaZaiList().clear();
            bean_pile.getJiaZaiList().add(0.0);
            bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 1);
            bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 3);
            bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 5);
            // Case labels run out of order, but each ends in break, so their order does not
            // matter. Cycle 2 adds 70%, 3 adds 70 and 90%, and 4 adds 70, 90 and 100%; cycle 1 and
            // any number above 4 stop at 50%.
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
            // The second step comes from getChuShiHeZai() taken as a percent (divided by 10.0 into
            // tenths). With getChuShiHeZai() = 20 and getMaxHeZai() = 100 the opening run is 0,
            // 20, 50.
            bean_pile.getJiaZaiList().clear();
            bean_pile.getJiaZaiList().add(0.0);
            bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * (bean_pile.getChuShiHeZai() / 10.0));
            bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 5);

            // Each cycle past 1 adds one more 10% step starting at 60%, so cycle k ends at (50 +
            // 10(k−1))%. With the numbers above, cycle 3 gives 0, 20, 50, 60, 70, and cycle 6
            // reaches 100. Numbers above 6 keep only the opening run.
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
            // Uses the same cycle tail as the branch above, but getChuShiHeZai() chooses the
            // opening run instead of scaling one of its steps.
            bean_pile.getJiaZaiList().clear();
            // Case 10 has no statements and falls through into case 0, so both give 0, 10, 30,
            // 50%; a value of 30 gives 0, 30, 50%. Only these three values add opening steps; any
            // other leaves the list holding just what the cycle switch adds.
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
            // Same tail as the previous branch: cycle k adds 60% up to (50 + 10(k−1))%. With
            // getChuShiHeZai() = 30 and cycle 2, the list is 0, 30, 50, 60% of getMaxHeZai().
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
            // The opening run is 0, 10, 30%; this is the only branch whose cycles go up to 7.
            bean_pile.getJiaZaiList().clear();
            bean_pile.getJiaZaiList().add(0.0);
            bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 1);
            bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 3);
            // Cycle k from 2 to 7 adds the steps 50% through (50 + 10(k−2))%, so cycle 2 adds 50
            // alone and cycle 7 adds 50 to 100. With getMaxHeZai() = 40, cycle 4 gives 0, 4, 12,
            // 20, 24, 28.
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
            // The opening run is 0, 10, 40% of getMaxHeZai().
            bean_pile.getJiaZaiList().clear();
            bean_pile.getJiaZaiList().add(0.0);
            bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 1);
            bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 4);
            // Cycles 2, 3 and 4 add 60, then 60 and 80, then 60, 80 and 100%. Cycle 5 repeats
            // cycle 4's steps and adds one more above 100%, chosen by MaoGanType.
            switch (nCurXunHuan){
                case 1: //设置1
                    break;
                case 5: //设置5
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 6);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 8);
                    bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 10);
                    // MaoGanType 0 appends 120% and type 1 appends 110%; any other type leaves
                    // cycle 5 the same as cycle 4.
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
            // The opening run is 0, 10, 30% of getMaxHeZai().
            bean_pile.getJiaZaiList().clear();
            bean_pile.getJiaZaiList().add(0.0);
            bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 1);
            bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 3);
            // Cycle 2 adds one step and later cycles add two, but the steps move upward instead of
            // the list growing: 2 adds 40; 3 adds 40, 50; 4 adds 50, 60; 5 adds 60, 70; 6 adds 60,
            // 80. The top step here is at most 80%.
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
            // Same opening run and cycle tails as the (2,0) branch: 0, 10, 30, 50%, then up to 70,
            // 90 and 100% for cycles 2 to 4.
            bean_pile.getJiaZaiList().clear();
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
            // Scales by getMaxShiYanHeZai() rather than getMaxHeZai(); the opening run is 0, 10,
            // 40%.
            bean_pile.getJiaZaiList().clear();
            bean_pile.getJiaZaiList().add(0.0);
            bean_pile.getJiaZaiList().add(bean_pile.getMaxShiYanHeZai() * 0.1 * 1);
            bean_pile.getJiaZaiList().add(bean_pile.getMaxShiYanHeZai() * 0.1 * 4);
            // Cycles 2 to 4 add 60, 80 and 100% one step at a time. With getMaxShiYanHeZai() = 50,
            // cycle 3 gives 0, 5, 20, 30, 40.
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
            // The opening run is 0, 10, 30% of getMaxHeZai().
            bean_pile.getJiaZaiList().clear();
            bean_pile.getJiaZaiList().add(0.0);
            bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 1);
            bean_pile.getJiaZaiList().add(bean_pile.getMaxHeZai() * 0.1 * 3);
            // Every cycle from 2 on starts its tail at 50%, then its upper steps climb: 2 adds 50;
            // 3 adds 50, 70; 4 adds 50, 70, 80; 5 adds 50, 80, 90; 6 adds 50, 90, 100.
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
            // Only 0.0 is shared here; the switch writes all other steps, so an unlisted cycle
            // number leaves the list holding just 0.0.
            bean_pile.getJiaZaiList().clear();
            bean_pile.getJiaZaiList().add(0.0);
            // Each cycle keeps 10% and then a run that slides upward: 1 adds 30; 2 adds 30, 40; 3
            // adds 30, 40, 50; 4 adds 40, 50, 60; 5 adds 50, 60, 70; 6 adds 60, 70, 80. The top
            // step is therefore at most 80% of getMaxHeZai().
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
            // Scales by getMaxShiYanHeZai(); its opening run and cycle tails match the (6,2)
            // branch.
            bean_pile.getJiaZaiList().clear();
            bean_pile.getJiaZaiList().add(0.0);
            bean_pile.getJiaZaiList().add(bean_pile.getMaxShiYanHeZai() * 0.1 * 1);
            bean_pile.getJiaZaiList().add(bean_pile.getMaxShiYanHeZai() * 0.1 * 4);
            // Cycle 2 adds 60%, 3 adds 60 and 80%, and 4 adds 60, 80 and 100%. With
            // getMaxShiYanHeZai() = 30, cycle 4 gives 0, 3, 12, 18, 24, 30.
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

}
