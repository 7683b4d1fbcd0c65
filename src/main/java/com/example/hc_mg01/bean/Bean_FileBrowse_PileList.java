/*
 * Holds a list of Bean_SQL_PileInfo entries with a parallel int array of per-entry selection
 * state.
 */
package com.example.hc_mg01.bean;

import java.util.ArrayList;
import java.util.List;

public class Bean_FileBrowse_PileList {
    private List<Bean_SQL_PileInfo> pileInfoList = new ArrayList<>();
    /**
     * 列表选中状态记录数组
     */
    public int[] nSelect_Pile = new int[0];
    public Bean_FileBrowse_PileList() {
    }
    /**
     * A null list throws NullPointerException at size().
     */
    public Bean_FileBrowse_PileList(List<Bean_SQL_PileInfo> pileInfoList) {
        this.pileInfoList = pileInfoList;
        nSelect_Pile = new int[pileInfoList.size()];
    }

    public List<Bean_SQL_PileInfo> getPileInfoList() {
        return pileInfoList;
    }

    public void setPileInfoList(List<Bean_SQL_PileInfo> pileInfoList) {
        this.pileInfoList = pileInfoList;
        nSelect_Pile = new int[pileInfoList.size()];
    }

    public void initSelect(){
        nSelect_Pile = new int[pileInfoList.size()];
    }
}
