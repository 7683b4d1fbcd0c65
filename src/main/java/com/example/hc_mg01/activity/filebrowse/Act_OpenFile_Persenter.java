/*
 * Presenter for the open-file screen. It loads projects and their pile records of one file type
 * from the LitePal database, and reads and acts on the selection flags the screen keeps in those
 * beans. It can delete the selected rows and then copy the database to SD. It can also export the
 * selected piles to a USB drive through a single Thrd_ToUPan thread that it keeps in a field.
 * While that thread runs, the screen's overwrite-or-skip answers and the stop request are passed
 * to it through the setToUPan methods, which do nothing when no thread exists.
 */
package com.example.hc_mg01.activity.filebrowse;

import com.example.hc_mg01.R;
import com.example.hc_mg01.base.Base_App;
import com.example.hc_mg01.base.Base_Presenter;
import com.example.hc_mg01.bean.Bean_FileBrowse_PileList;
import com.example.hc_mg01.bean.Bean_FileBrowse_Project;
import com.example.hc_mg01.bean.Bean_SQL_PileInfo;
import com.example.hc_mg01.bean.Bean_SQL_ProjectInfo;
import com.example.hc_mg01.util.Utl_File;
import com.github.mjdev.libaums.fs.UsbFile;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class Act_OpenFile_Persenter extends Base_Presenter<Act_OpenFile_View> {
    /**
     * The current export thread; it stays set after finishing, so the getters below read its last
     * state.
     */
    Thrd_ToUPan toUPan;

    public Act_OpenFile_Persenter(Act_OpenFile_View view) {
        super(view);
    }

    public int getMemory() {
        // 读取手机内存
        //总内存
        long nTotal = Utl_File.getTotalSize();
        //剩余内存
        long nLast = Utl_File.getAvailableSize();

        // Percent of storage still free, multiplied before dividing so the long keeps precision:
        // 30 free of 120 gives 3000/120 = 25; a total of 0 throws ArithmeticException.
        int nBFB = (int) ((nLast * 100) / nTotal);

        return nBFB;
    }


    /***
     *   查询文件
     */
    public List<Bean_FileBrowse_Project> queryFileBrowse(int nFileType) {
        //查询项目列表
        List<Bean_SQL_ProjectInfo> proList = DataSupport.select("*")
                .order("id desc")
                .find(Bean_SQL_ProjectInfo.class);

        // Projects come newest first (id desc), and their piles are filtered by project name and
        // file type, passed as a string.
        List<Bean_FileBrowse_Project> file_ProList = new ArrayList<>();

        for (int i = 0; i < proList.size(); i++) {

            //查询桩号
            List<Bean_SQL_PileInfo> pileInfoList = DataSupport.where("ProjectName = ? and fileType = ?", proList.get(i).getProjectName(), "" + nFileType).order("id desc").find(Bean_SQL_PileInfo.class);
            // Projects with no pile of this file type are left out, so the result can be shorter
            // than the project table.
            if (pileInfoList == null || pileInfoList.size() <= 0) {
                continue;
            }
            Bean_FileBrowse_Project fileBrowseProject = new Bean_FileBrowse_Project();

            fileBrowseProject.setProjectInfo(proList.get(i));
            fileBrowseProject.setPileList(new Bean_FileBrowse_PileList(pileInfoList));

            file_ProList.add(fileBrowseProject);
        }

        return file_ProList;
    }

    /**
     * 判断是否选中项目
     */
    public boolean isSelect(List<Bean_FileBrowse_Project> listProject) {
        // True as soon as any project has nSelect_Project above 0; a null or empty list gives
        // false.
        boolean isSelect = false;

        if (listProject == null) {
            return isSelect;
        }

        for (int i = 0; i < listProject.size(); i++) {
            if (listProject.get(i).nSelect_Project > 0) {
                isSelect = true;
                break;
            }
        }
        return isSelect;
    }

    /**
     * 删除
     */
    public void delect(List<Bean_FileBrowse_Project> listProject) {

        // Projects with nSelect_Project 0 are untouched; in the others, piles flagged 1 are
        // deleted, and the project row itself only when the flag is 2.
        for (int i = 0; i < listProject.size(); i++) {
            if (listProject.get(i).nSelect_Project == 0) {
                continue;
            }

            for (int n = 0; n < listProject.get(i).getPileList().getPileInfoList().size(); n++) {
                //删除桩号
                if (listProject.get(i).getPileList().nSelect_Pile[n] == 1) {
                    listProject.get(i).getPileList().getPileInfoList().get(n).delete();
                }
            }
            //删除项目
            if (listProject.get(i).nSelect_Project == 2) {
                listProject.get(i).getProjectInfo().delete();
            }
        }
        // The database file is copied to SD once, after all deletes, not per row.
        Base_App.getInstance().copyDataBaseToSD();
    }

    public boolean checkUPanExist() {
        //检测U盘
        Utl_File.getSecondaryStoragePath(Base_App.getInstance());
        if (!Base_App.getInstance().bUpan) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 导出
     */
    public String ToUPan(List<Bean_FileBrowse_Project> listProject , int fileType) {
        try {
            // The export folder is looked up in the USB root and created only if absent.
            UsbFile MG01 = Base_App.getInstance().m_strUDiskPath.search("无线锚杆数据");
            if (MG01 == null) {
                MG01 = Base_App.getInstance().m_strUDiskPath.createDirectory("无线锚杆数据");
            }
            if (MG01 == null) {
                return "创建U盘文件夹【无线锚杆数据】失败，请重新尝试";
            }
            // A second export while the thread is still alive starts nothing and still returns
            // null, which callers read as no error.
            if (toUPan == null || !toUPan.isAlive()) {
                toUPan = new Thrd_ToUPan(listProject, MG01, getView().getHandler() , fileType);
                toUPan.start();
            }
        } catch (Exception e) {
            // Any exception from the search or folder creation returns the localized failure text
            // instead.
            return Base_App.getInstance().getString(R.string.转U盘失败);
        }
        return null;
    }

    /**
     * Only raises the stop flag; the thread checks it between projects and between piles, so a
     * file being written still completes.
     */
    public void setToUPanFinish() {
        if (toUPan != null) {
            toUPan.finish();
        }
    }

    /**
     * 覆盖 还是 跳过
     */
    public void setToUPanFuGaiOrTiaoGuo(int nValues) {
        // Passes the answer to the thread (0 skip, 1 overwrite) and wakes it if it is waiting on
        // an existing file.
        if (toUPan != null) {
            toUPan.setFuGaiOrTiaoGuo(nValues);
        }

    }

    /**
     * Toggles, so calling twice turns "apply to all remaining files" back off.
     */
    public void setToUPanAllFile() {
        if (toUPan != null) {
            toUPan.setAllFile();
        }
    }

    public boolean getToUPanAllFile() {
        if (toUPan != null) {
            return toUPan.IsAllFile();
        }
        return false;
    }

    public String getToUPanExistFileName() {
        if (toUPan != null) {
            return toUPan.getExistFileName();
        }
        return "";
    }

    /**
     * 获取U盘要传的桩号数量
     */
    public int getToUPanPileItem(List<Bean_FileBrowse_Project> listProject) {
        // Counts selected piles in every project without checking nSelect_Project: piles [1,0,1]
        // and [0,0] give 2.
        int nSum = 0;
        for (int i = 0; i < listProject.size(); i++) {
            for (int j = 0; j < listProject.get(i).getPileList().nSelect_Pile.length; j++) {
                if (listProject.get(i).getPileList().nSelect_Pile[j] == 1) {
                    nSum += 1;
                }
            }
        }
        return nSum;
    }

    /**
     * 获取U盘要传的项目数量
     */
    public int getToUPanProItem(List<Bean_FileBrowse_Project> listProject) {
        // Counts projects with at least one selected pile; the break stops after the first hit, so
        // [1,0,1] and [0,0] give 1.
        int nSum = 0;
        for (int i = 0; i < listProject.size(); i++) {
            for (int j = 0; j < listProject.get(i).getPileList().nSelect_Pile.length; j++) {
                if (listProject.get(i).getPileList().nSelect_Pile[j] == 1) {
                    nSum += 1;
                    break;
                }
            }
        }
        return nSum;
    }


}
