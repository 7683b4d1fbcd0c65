/*
 * Background thread that writes each selected pile record as a JSON file into one folder per
 * project under the USB export folder. In project and pile names, "*" and ":" become "_". It
 * reports to the screen through the Handler: what 0 carries the finished-file count, or -1 on
 * failure, and what 1 says a file already exists. After what 1 the thread blocks on m_objWaitSync
 * until setFuGaiOrTiaoGuo stores the answer and notifies.
 */
package com.example.hc_mg01.activity.filebrowse;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.example.hc_mg01.bean.Bean_FileBrowse_Project;
import com.example.hc_mg01.bean.Bean_SQL_PileInfo;
import com.example.hc_mg01.constant.Constant;
import com.example.hc_mg01.util.Utl_ThreadSleep;
import com.github.mjdev.libaums.fs.UsbFile;
import com.github.mjdev.libaums.fs.UsbFileOutputStream;
import com.google.gson.Gson;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class Thrd_ToUPan extends Thread {

    private Handler m_CopuUHandler;
    //已完成文件数
    private int finishedFileCount;
    /**
     * The export root folder handed in by the presenter.
     */
    private UsbFile JZMuLu;
    /**
     * Current project folder and pile file, shared between run and copyFile; copyFile writes into
     * tarProJF and reassigns tarGJJF.
     */
    private UsbFile tarProJF;
    private UsbFile tarGJJF;
    /**
     * Static, so it is shared by every instance; run sets it before any file is written.
     */
    public static String fileExtension = ".MG";
    /**
     * Set from the UI thread through finish(), so volatile makes the loop see it.
     */
    public volatile boolean finish;        //传输停止标记

    private List<Bean_FileBrowse_Project> m_ListProject;


    /**
     * When true, existing files reuse the stored answer without prompting.
     */
    public boolean m_bAllFile = false;         //选择后继所有  覆盖 还是 跳过

    /**
     * -1 until answered; 0 skips, 1 overwrites; while it stays -1 an existing file is neither
     * copied nor counted.
     */
    public int m_nFuGaiOrTiaoGuo = -1;

    private String m_strUExistfileName = "";      //U盘中已存在的文件名

    private int fileType;

    public Thrd_ToUPan(List<Bean_FileBrowse_Project> listProject, UsbFile jzMuLu, Handler handler , int fileType) {
        this.m_ListProject = listProject;
        this.JZMuLu = jzMuLu;
        this.m_CopuUHandler = handler;
        this.fileType = fileType;
        finish = false;
    }

    public String getExistFileName() {
        return m_strUExistfileName;
    }

    public void finish() {
        finish = true;
    }

    /**
     * Monitor the thread waits on while the screen asks about an existing file.
     */
    private Object m_objWaitSync = new Object();

    /***
     *   覆盖 还是 跳过
     *
     */
    public void setFuGaiOrTiaoGuo(int nValues) {
        // Stored before notify, so the woken thread reads the new answer.
        m_nFuGaiOrTiaoGuo = nValues;
        synchronized (m_objWaitSync) {
            m_objWaitSync.notify();
        }
    }

    public void setAllFile() {
        if (!m_bAllFile) {
            m_bAllFile = true;
        } else {
            m_bAllFile = false;
        }
    }

    public boolean IsAllFile() {
        return m_bAllFile;
    }

    @Override
    public void run() {
        try {
            Gson gson = new Gson();
            finishedFileCount = 0;
            // .MG for Constant.File_Qs, .MGS for any other type.
            fileExtension = fileType == Constant.File_Qs ? ".MG" : ".MGS";
            for (int i = 0; i < m_ListProject.size(); i++) {
                if (finish) {
                    break;
                }
                if (m_ListProject.get(i).nSelect_Project == 0) {
                    continue;
                }
                // "A:1*2" becomes "A_1_2", and the pile names below are changed the same way.
                String proName = m_ListProject.get(i).getProjectInfo().getProjectName().replace("*","_");
                proName =proName.replace(":","_");
                Log.i("kby" , "proName = "+proName );
                /* 搜索使用这个目录 */
                tarProJF = JZMuLu.search(proName);
                // 如果找不到这个目录，就创建它
                if (tarProJF == null) {
                    tarProJF = JZMuLu.createDirectory(proName);
                    Utl_ThreadSleep.getInstance().sleep(200);
                }
                for (int j = 0; j < m_ListProject.get(i).getPileList().getPileInfoList().size(); j++) {
                    if (finish) {
                        break;
                    }
                    // nSelect_Pile is indexed with the pile list's index, so it must be at least
                    // as long as that list.
                    if (m_ListProject.get(i).getPileList().nSelect_Pile[j] == 0) {
                        continue;
                    }
                    String pileName = m_ListProject.get(i).getPileList().getPileInfoList().get(j).getPileName().replace("*","_");
                    pileName =pileName.replace(":","_");
                    Log.i("kby" , "pileName = "+pileName );
                    tarGJJF = tarProJF.search(pileName+fileExtension);
                    // When "all files" is off, the name is stored for the screen, what 1 is sent,
                    // and the thread waits here for the answer.
                    if (tarGJJF != null) {
                        // 桩号文件已存在
                        if (!m_bAllFile) {
                            m_strUExistfileName = pileName;
                            m_CopuUHandler.sendEmptyMessage(1);

                            // 同步线程 等待
                            synchronized (m_objWaitSync) {
                                try {
                                    m_objWaitSync.wait();
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    if (tarGJJF == null) {
                        copyFile(pileName, gson.toJson(m_ListProject.get(i).getPileList().getPileInfoList().get(j)));
                    } else {
                        //覆盖还是跳过
                        if (m_nFuGaiOrTiaoGuo == 0) {
                            // A skip still counts as finished, so progress can reach the total.
                            finishedFileCount = finishedFileCount + 1;
                            sendProgress(m_CopuUHandler, finishedFileCount);
                        } else if (m_nFuGaiOrTiaoGuo == 1) {
                            // 删除已存在的文件
                            tarGJJF.delete();
                            // After the old file is deleted there is a 200 ms pause; copyFile then
                            // creates the file again.
                            Utl_ThreadSleep.getInstance().sleep(200);
                            copyFile(pileName, gson.toJson(m_ListProject.get(i).getPileList().getPileInfoList().get(j)));
                        }
                    }

                }
            }

        } catch (Exception e) {
            // A failed search, folder creation or delete ends the copy; -1 tells the screen.
            sendProgress(m_CopuUHandler, -1);
        }
    }

    /**
     * 将桩号数据写入U盘文件
     */
    private void copyFile(String fileName, String json) {
        FileOutputStream outStream = null;
        FileChannel out = null;
        UsbFileOutputStream uos = null;
        // Logs at most the last 300 characters of the JSON.
        Log.i("kby" , "************ json = "+json.substring(Math.max(0, json.length() - 300)));
        try {

            tarGJJF = tarProJF.createFile(fileName + fileExtension);
            uos = new UsbFileOutputStream(tarGJJF);
            byte[] arr = json.getBytes(StandardCharsets.UTF_8);
            byte[] wrt = null;
            int chunkSize = 1024;
            // Writes in chunks of up to 1024 bytes: 2500 bytes loop three times, writing 1024,
            // 1024 and 452; 2048 bytes also loop three times, but the check on the next line skips
            // the empty third chunk.
            for (int i = 0; i < arr.length / chunkSize + 1; i++) {
                if (i * chunkSize < arr.length) {
                    if ((i + 1) * chunkSize < arr.length) {
                        wrt = new byte[chunkSize];
                    } else {
                        wrt = new byte[arr.length - i * chunkSize];
                    }
                    System.arraycopy(arr, i * chunkSize, wrt, 0, wrt.length);

                    uos.write(wrt);
                    uos.flush();

                }
            }
            uos.close();
            finishedFileCount = finishedFileCount + 1;
            // Progress is sent only after the stream is closed.
            sendProgress(m_CopuUHandler, finishedFileCount);
        } catch (Exception e) {
            e.printStackTrace();
            // A failure here is reported as -1, but run continues with the next pile.
            sendProgress(m_CopuUHandler, -1);
        } finally {
            try {
                if (outStream != null) {
                    outStream.close();
                }
                if (out != null) {
                    out.close();
                }
                if (uos != null) {
                    uos.close();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Every progress report uses what 0 and carries the count, or -1, as a boxed Integer in obj.
     */
    private void sendProgress(Handler copyUHandler, int lProgress) {
        Message msg = new Message();
        msg.obj = lProgress;
        msg.what = 0;
        copyUHandler.sendMessage(msg);
    }

}
