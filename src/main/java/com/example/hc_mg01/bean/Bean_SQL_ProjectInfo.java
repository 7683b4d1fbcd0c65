/*
 * LitePal model for one project row. Extending DataSupport lets instances be saved and queried as
 * table rows, with id as the key, and name and test time stored as text that starts as "".
 */
package com.example.hc_mg01.bean;

import org.litepal.crud.DataSupport;

/**
 * 项目表：每个项目一行，TestTime 为首次保存的时间（"" 表示未保存过）。
 */
public class Bean_SQL_ProjectInfo extends DataSupport {

    private int id;
    private String ProjectName = "";
    private String TestTime = "";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public String getTestTime() {
        return TestTime;
    }

    public void setTestTime(String testTime) {
        TestTime = testTime;
    }
}
