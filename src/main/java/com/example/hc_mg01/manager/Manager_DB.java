/*
 * Stores and reads pile records in a LitePal database, keyed by project name plus pile name. save
 * serialises the shared Bean_Pile singleton to JSON, replaces any earlier row with the same key,
 * creates or updates the project row, then calls copyDataBaseToSD. analysisBrowseFile does the
 * reverse by parsing the stored JSON into a new Bean_Pile. getPileNameFromDB finds an unused pile
 * name by rewriting the name until no row matches. Only save is synchronized.
 */
package com.example.hc_mg01.manager;

import com.example.hc_mg01.R;
import com.example.hc_mg01.base.Base_App;
import com.example.hc_mg01.bean.Bean_Pile;
import com.example.hc_mg01.bean.Bean_SQL_PileInfo;
import com.example.hc_mg01.bean.Bean_SQL_ProjectInfo;
import com.example.hc_mg01.constant.Constant_ArrData;
import com.example.hc_mg01.data_cgq.Manager_CGQData;
import com.example.hc_mg01.util.Utl_Format;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 文件浏览数据库
 */
public class Manager_DB {

    private static Manager_DB mInstance = null;

    public static Manager_DB getInstance() {
        if (mInstance == null)
            mInstance = new Manager_DB();
        return mInstance;
    }

    /**
     * Holds the last row built by save and is read through getSqlPileInfo; initData resets both
     * fields to empty objects.
     */
    private Bean_SQL_PileInfo sqlPileInfo;
    private Bean_SQL_ProjectInfo sqlProjectInfo;

    private Manager_DB() {
        initData();
    }

    public void initData() {
        sqlPileInfo = new Bean_SQL_PileInfo();
        sqlProjectInfo = new Bean_SQL_ProjectInfo();
    }

    /**
     * True when at least one row matches both names; the names are bound as query parameters, not
     * pasted into the SQL.
     */
    public boolean isPileExists(String proName, String pileName) {
        List<Bean_SQL_PileInfo> proList = DataSupport.where("ProjectName = ? and PileName = ?", proName, pileName)
                .find(Bean_SQL_PileInfo.class);
        return proList.size() > 0;
    }

    /**
     * Deletes only the first matching row, so with duplicate rows the others remain; no match does
     * nothing.
     */
    public void deletePile(String proName, String pileName) {
        List<Bean_SQL_PileInfo> proList = DataSupport.where("ProjectName = ? and PileName = ?", proName, pileName)
                .find(Bean_SQL_PileInfo.class);
        if (proList.size() > 0) {
            proList.get(0).delete();
        }
    }

    /**
     * 根据桩号 获取桩号
     *
     * @param proName  项目名
     * @param pileName 桩号
     * @return 桩号
     */
    public String getPileNameFromDB(String proName, String pileName) {
        // Returns the input unchanged when no row holds it; otherwise keeps passing it through
        // GetDigitalPile and re-querying, so the loop ends only once that method yields a name
        // with no row.
        while (isPileExists(proName, pileName)) {
            pileName = Utl_Format.getInstance().GetDigitalPile(pileName);
        }
        return pileName;
    }

    /***
     * 解析本地图表对象
     * @param proName
     * @param pileName
     */
    public Bean_Pile analysisBrowseFile(String proName, String pileName) {
        // Stays null when no row matches, so callers get null rather than an exception; with
        // several matches the first row's JSON is used.
        Bean_Pile pile = null;
        Gson gson = new Gson();
        List<Bean_SQL_PileInfo> proList = DataSupport.where("ProjectName = ? and PileName = ?", proName, pileName)
                .find(Bean_SQL_PileInfo.class);
        if (proList.size() > 0) {
            pile = gson.fromJson(proList.get(0).getJsonPileInfo(), Bean_Pile.class);
        }
        return pile;
    }

    /***
     * 保存图表文件
     * @param fileType 文件类型
     */
    public synchronized void save(int fileType) {
        // Every exception inside, including index errors from the sensor lists, is caught and
        // printed, and the method returns normally either way.
        try {
            Gson gson = new Gson();
            List<Bean_SQL_PileInfo> pileList = DataSupport.where("ProjectName = ? and PileName = ?",
                    Bean_Pile.getInstance().getProName(), Bean_Pile.getInstance().getPileName()).find(Bean_SQL_PileInfo.class);
            // The old row is deleted before the empty-data check, so saving with no data removes
            // an existing record and writes nothing new.
            if (pileList.size() > 0) {
                //首先删除重名桩号
                pileList.get(0).delete();
            }
            if (Bean_Pile.getInstance().getListData().size() == 0) return;

            int nWy1 = Bean_Pile.getInstance().getnWeiYiCGQNidx();
            int nWy2 = Bean_Pile.getInstance().getnWeiYiCGQNidx2();
            int nYouYa = Bean_Pile.getInstance().getnYouYaCGQNidx();
            // An index at or past the end of the number list stores an empty name instead of
            // failing; with four numbers, an index of 4 gives the empty name.
            if (nWy1 < Manager_CGQData.getInstance().getTiaoPing_BianHaoList().length) {
                Bean_Pile.getInstance().setStrWeiYiCGQ1(Manager_CGQData.getInstance().getTiaoPing_BianHaoList()[nWy1]);
            } else {
                Bean_Pile.getInstance().setStrWeiYiCGQ1("");
            }
            if (nWy2 < Manager_CGQData.getInstance().getTiaoPing_BianHaoList().length) {
                Bean_Pile.getInstance().setStrWeiYiCGQ2(Manager_CGQData.getInstance().getTiaoPing_BianHaoList()[nWy2]);
            } else {
                Bean_Pile.getInstance().setStrWeiYiCGQ2("");
            }
            // This index is not range-checked; an out-of-range value throws into the catch and
            // ends the save after the old row has already been deleted.
            Bean_Pile.getInstance().setStrYouYaCGQ(Manager_CGQData.getInstance().getYouYa_BianHaoList()[nYouYa]);
            // Written into the singleton before it is serialised, so the JSON and the row carry
            // the same time.
            Bean_Pile.getInstance().setTestTime(Utl_Format.getInstance().getDateFormat_YYYYMMdd_HHmmss().format(new Date()));

            // A new row object on each save, so LitePal inserts a row instead of updating the
            // previous one.
            sqlPileInfo = new Bean_SQL_PileInfo();
            sqlPileInfo.setProjectName(Bean_Pile.getInstance().getProName());
            sqlPileInfo.setPileName(Bean_Pile.getInstance().getPileName());
            sqlPileInfo.setYLCGQNo(Manager_CGQData.getInstance().getYouYa_BianHaoList()[Bean_Pile.getInstance().getnYouYaCGQNidx()]);
            sqlPileInfo.setDataNum(Bean_Pile.getInstance().getListData().size() + "");
            sqlPileInfo.setTestTime(Bean_Pile.getInstance().getTestTime());
            sqlPileInfo.setUploadState(Base_App.getInstance().getString(R.string.未上传));
            sqlPileInfo.setFileType(fileType);
            sqlPileInfo.setRule(Constant_ArrData.Arr_GuiFanType[Bean_Pile.getInstance().getGuiFANType()]);
            // Serialised after the sensor names and time are set on the singleton, so the stored
            // JSON includes them.
            sqlPileInfo.setJsonPileInfo(gson.toJson(Bean_Pile.getInstance()));
            sqlPileInfo.save();

            // An existing project row is reused, so each project keeps one row and the time of its
            // first save.
            List<Bean_SQL_ProjectInfo> proList = DataSupport.where("ProjectName = ?", sqlPileInfo.getProjectName()).find(Bean_SQL_ProjectInfo.class);

            sqlProjectInfo = proList.size() > 0 ? proList.get(0) : new Bean_SQL_ProjectInfo();

            sqlProjectInfo.setProjectName(Bean_Pile.getInstance().getProName());
            // getTestTime must not return null here, or the call throws into the catch and the
            // project row is not saved.
            if (sqlProjectInfo.getTestTime().length() < 1)
                sqlProjectInfo.setTestTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));

            sqlProjectInfo.save();
            // Runs only after both rows are saved; any earlier exception skips the copy.
            Base_App.getInstance().copyDataBaseToSD();//将写入的数据库复制到sd卡中，重要
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Returns the row built by the latest save that got that far, or the empty row from initData
     * if none has.
     */
    public Bean_SQL_PileInfo getSqlPileInfo() {
        return sqlPileInfo;
    }
}
