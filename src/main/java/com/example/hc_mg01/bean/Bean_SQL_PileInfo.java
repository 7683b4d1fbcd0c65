/*
 * Describes one saved test file as a LitePal model. Extending DataSupport lets LitePal map each
 * field to a table column and gives the object its save, update and delete methods. Apart from
 * fileType, which defaults to 0, each field stores a summary value as text, such as project, pile,
 * sensor number, data count, rule, test time and upload state. jsonPileInfo holds one more string
 * payload for the pile.
 */
package com.example.hc_mg01.bean;

import org.litepal.crud.DataSupport;

public class Bean_SQL_PileInfo extends DataSupport {
    /**
     *文件类型
     */
    private int fileType=0;
    /**
     * LitePal treats a field named id as the row's primary key.
     */
    private int id;
    /**
     * Every string field starts empty rather than null, so a fresh object returns "" until a
     * setter stores something else.
     */
    private String ProjectName = "";
    private String PileName = "";
    private String YLCGQNo = "";
    private String DataNum = "";
    private String Rule = "";
    private String TestTime = "";
    private String UploadState = "";
    private String jsonPileInfo = "";


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getRule() {
        return Rule;
    }

    public void setRule(String rule) {
        Rule = rule;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public String getPileName() {
        return PileName;
    }

    public void setPileName(String pileName) {
        PileName = pileName;
    }

    public String getYLCGQNo() {
        return YLCGQNo;
    }

    public void setYLCGQNo(String YLCGQNo) {
        this.YLCGQNo = YLCGQNo;
    }

    public String getDataNum() {
        return DataNum;
    }

    public void setDataNum(String dataNum) {
        DataNum = dataNum;
    }

    public String getTestTime() {
        return TestTime;
    }

    public void setTestTime(String testTime) {
        TestTime = testTime;
    }

    public String getUploadState() {
        return UploadState;
    }

    public void setUploadState(String uploadState) {
        UploadState = uploadState;
    }

    public String getJsonPileInfo() {
        return jsonPileInfo;
    }

    public void setJsonPileInfo(String jsonPileInfo) {
        this.jsonPileInfo = jsonPileInfo;
    }
}
