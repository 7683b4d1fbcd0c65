package com.example.hc_mg01.data_cgq;

import com.example.hc_mg01.constant.Constant_Path;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the loaded sensor lists. Both start empty and only become null if a setter is given null.
 */
public class Bean_CGQ {
    public List<Bean_CGQ_YouYa> YouYaList = new ArrayList<>();
    public List<Bean_CGQ_TiaoPingWeiYi> TiaoPingCGQList = new ArrayList<>();//条平位移传感器的数据集合

    public Bean_CGQ() {

    }

    public List<Bean_CGQ_TiaoPingWeiYi> getTiaoPingCGQList() {
        return TiaoPingCGQList;
    }

    /**
     * Replaces the list reference. init() later clears and refills whatever list is set here,
     * including one the caller still holds.
     */
    public void setTiaoPingCGQList(List<Bean_CGQ_TiaoPingWeiYi> tiaoPingCGQList) {
        TiaoPingCGQList = tiaoPingCGQList;
    }

    // 油压传感器list
    public List<Bean_CGQ_YouYa> getYouYaList() {
        return YouYaList;
    }

    public void setYouYaList(List<Bean_CGQ_YouYa> youYaList) {
        YouYaList = youYaList;
    }

    /**
     * Reloads both lists from disk, one GBK-encoded JSON file per sensor. Empty files and files
     * that cannot be read or parsed are skipped, and a missing or empty directory leaves that list
     * empty.
     */
    public void init() {
        try {
            TiaoPingCGQList.clear();
            File file = new File(Constant_Path.TPCGQ_PATH);
            File[] files = file.listFiles();
            if (files != null && files.length != 0) {
                Gson gson = new Gson();
                for (int i = 0; i < files.length; i++) {
                    try (FileInputStream fileInputStream = new FileInputStream(files[i])) {
                        if (fileInputStream.available() == 0) {
                            continue;
                        }
                        byte[] arrData = new byte[fileInputStream.available()];
                        fileInputStream.read(arrData);
                        String json = new String(arrData, "gbk");
                        Bean_CGQ_TiaoPingWeiYi chuanGanQi = gson.fromJson(json, Bean_CGQ_TiaoPingWeiYi.class);
                        // Loaded sensors always start with the scan flag off, whatever the file held.
                        chuanGanQi.setScan(false);
                        TiaoPingCGQList.add(chuanGanQi);
                    } catch (Exception e) {
                        // A file that cannot be read or parsed is skipped; the others still load.
                        e.printStackTrace();
                    }
                }
            }

        } catch (Exception e) {

        }

        // A separate try, so a failure while reading displacement sensors does not stop pressure
        // sensors from loading.
        try {
            YouYaList.clear();
            File file = new File(Constant_Path.YouYa_PATH);
            File[] files = file.listFiles();
            if (files == null || files.length == 0) {
                return;
            }
            Gson gson = new Gson();
            for (int i = 0; i < files.length; i++) {
                try (FileInputStream fileInputStream = new FileInputStream(files[i])) {
                    if (fileInputStream.available() == 0) {
                        continue;
                    }
                    byte[] arrData = new byte[fileInputStream.available()];
                    fileInputStream.read(arrData);
                    String json = new String(arrData, "gbk");
                    Bean_CGQ_YouYa chuanGanQi = gson.fromJson(json, Bean_CGQ_YouYa.class);
                    chuanGanQi.setScan(false);
                    YouYaList.add(chuanGanQi);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {

        }
    }
}
