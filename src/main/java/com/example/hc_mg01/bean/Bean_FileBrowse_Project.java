/*
 * Pairs a Bean_SQL_ProjectInfo with a Bean_FileBrowse_PileList and a public selection value
 * starting at 0; both references stay null until their setters are called.
 */
package com.example.hc_mg01.bean;

public class Bean_FileBrowse_Project {
    private Bean_SQL_ProjectInfo projectInfo;
    private Bean_FileBrowse_PileList PileList;
    /**
     * 列表选中状态记录
     */
    public int nSelect_Project = 0;

    public Bean_SQL_ProjectInfo getProjectInfo() {
        return projectInfo;
    }

    public void setProjectInfo(Bean_SQL_ProjectInfo projectInfoList) {
        this.projectInfo = projectInfoList ;
    }

    public Bean_FileBrowse_PileList getPileList() {
        return PileList;
    }

    public void setPileList(Bean_FileBrowse_PileList pileList) {
        PileList = pileList;
    }

}
