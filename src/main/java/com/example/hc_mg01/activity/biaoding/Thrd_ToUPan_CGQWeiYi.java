/*
 * Runs the export on its own thread. run walks the list in order and removes any earlier file for
 * each bean. copyFile then creates a new file and writes the Gson text through a content-resolver
 * stream. Another thread can call finish() to stop the loop before the next bean, and the failed
 * flag set inside copyFile decides the code sent at the end.
 */
package com.example.hc_mg01.activity.biaoding;

import android.os.Handler;

import androidx.documentfile.provider.DocumentFile;

import com.example.hc_mg01.base.Base_App;
import com.example.hc_mg01.data_cgq.Bean_CGQ_TiaoPingWeiYi;
import com.example.hc_mg01.util.Utl_ThreadSleep;
import com.google.gson.Gson;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Writes each bean as JSON to DevNo + ".json" in the directory. It then sends message 1 to the
 * handler (0 when a write failed).
 */
public class Thrd_ToUPan_CGQWeiYi extends Thread {
    /**
     * Suffix appended to DevNo to form each file name, so DevNo 7 gives 7.json. run uses it to
     * find the old file and copyFile uses it to create the new one.
     */
    public static String _JZ = ".json";
    private DocumentFile JZMuLu;
    /**
     * Working reference to the current file, reassigned both in run and in copyFile.
     */
    private DocumentFile tarGJJF;
    private Handler m_CopuUHandler;
    private List<Bean_CGQ_TiaoPingWeiYi> weiYiList;
    /**
     * volatile so that a finish() from another thread is seen by the loop on its next pass.
     */
    public volatile boolean finish;
    private boolean failed;


    public Thrd_ToUPan_CGQWeiYi(List<Bean_CGQ_TiaoPingWeiYi> _weiYiList, DocumentFile _JZMulu, Handler mHandler) {
        weiYiList = _weiYiList;
        JZMuLu = _JZMulu;
        m_CopuUHandler = mHandler;
        finish = false;
    }

    public void finish() {
        finish = true;
    }

    @Override
    public void run() {

        Gson gson = new Gson();
        // The flag is reset when the thread is made, so finish() called before run() still stops it.
        for (int j = 0; j < weiYiList.size(); j++) {
            if (finish == true) {
                break;
            }

            // The old file is removed before copyFile creates one with the same name in the same
            // directory.
            tarGJJF = JZMuLu.findFile(weiYiList.get(j).getDevNo() + _JZ);
            if (tarGJJF != null) {
                tarGJJF.delete();
            }
            Utl_ThreadSleep.getInstance().sleep(100);
            // One shared Gson instance serialises each bean. A write failure is recorded in failed
            // rather than thrown, so the loop moves on to the next bean.
            copyFile(weiYiList.get(j).getDevNo(), gson.toJson(weiYiList.get(j)));

        }
        Utl_ThreadSleep.getInstance().sleep(200);
        // Sent even when the loop stopped early; a failed write sends 0 instead.
        m_CopuUHandler.sendEmptyMessage(failed ? 0 : 1);
    }

    private void copyFile(String pileName, String jsonData) {
        FileOutputStream outStream = null;
        FileChannel out = null;
        try {
            // If createFile returns null, the getUri call throws and the catch marks the export as
            // failed.
            tarGJJF = JZMuLu.createFile("image", pileName + _JZ);
            // The stream is cast to FileOutputStream to reach its channel and file descriptor. Any
            // other stream type fails the cast and is caught below.
            outStream = (FileOutputStream) Base_App.getInstance().getContentResolver().openOutputStream(tarGJJF.getUri(), "wa");
            out = outStream.getChannel();

            ByteBuffer buff = ByteBuffer.wrap(jsonData.getBytes(StandardCharsets.UTF_8));

            //从给定的缓冲区将字节序列写入此通道
            out.write(buff);
            //进入磁盘
            outStream.getFD().sync();
            Utl_ThreadSleep.getInstance().sleep(200);

        } catch (Exception e) {
            e.printStackTrace();
            failed = true;
        } finally {
            // Closing a FileOutputStream also closes its channel, so the later out.close() has no
            // further effect.
            try {
                if (outStream != null) {
                    outStream.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
