/*
 * Groups Bean_Calcul_HuiZhong rows under one cycle number; the list starts empty and getList
 * returns it live, so callers can add rows through it.
 */
package com.example.hc_mg01.bean;

import java.util.ArrayList;
import java.util.List;

public class Bean_Calcul_HuiZhong_TuChengMaoGanJiBen {
    /**
     * 当前循环
     */
    private int nCurXunHuan;
    private  List<Bean_Calcul_HuiZhong> list = new ArrayList<>();


    public int getCurXunHuan() {
        return nCurXunHuan;
    }


    public void setCurXunHuan(int curXunHuan) {
        nCurXunHuan = curXunHuan;
    }

    public List<Bean_Calcul_HuiZhong> getList() {
        return list;
    }

    public void setList(List<Bean_Calcul_HuiZhong> list) {
        this.list = list;
    }

}
