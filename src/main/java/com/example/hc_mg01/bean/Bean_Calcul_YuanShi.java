/*
 * Pairs one HeZai value with a list of Bean_Pile.Bean_PileData entries; the list starts empty and
 * is returned and replaced by reference, never copied.
 */
package com.example.hc_mg01.bean;

import java.util.ArrayList;
import java.util.List;

public class Bean_Calcul_YuanShi {
    /**
     * ** 荷载
     */
    private double HeZai;
    private  List<Bean_Pile.Bean_PileData> list = new ArrayList<>();

    public double getHeZai() {
        return HeZai;
    }

    public void setHeZai(double heZai) {
        HeZai = heZai;
    }

    public List<Bean_Pile.Bean_PileData> getList() {
        return list;
    }

    public void setList(List<Bean_Pile.Bean_PileData> list) {
        this.list = list;
    }
}
