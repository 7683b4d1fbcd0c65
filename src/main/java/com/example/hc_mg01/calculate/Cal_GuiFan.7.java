package com.example.hc_mg01.calculate;

import com.example.hc_mg01.bean.Bean_Pile;

/**
 * Classifies the pile held by the Bean_Pile singleton from its guiFAN type and guiFAN value pair.
 * Nothing is cached, so each call reflects the singleton's current values.
 */
public class Cal_GuiFan {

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
