package com.example.hc_mg01.calculate;

import com.example.hc_mg01.bean.Bean_Pile;

public class Cal_GuiFan {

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


}
