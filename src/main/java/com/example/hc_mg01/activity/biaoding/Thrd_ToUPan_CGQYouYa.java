package com.example.hc_mg01.activity.biaoding;

import android.os.Handler;

import androidx.documentfile.provider.DocumentFile;

import com.example.hc_mg01.base.Base_App;
import com.example.hc_mg01.data_cgq.Bean_CGQ_YouYa;
import com.example.hc_mg01.util.Utl_ThreadSleep;
import com.google.gson.Gson;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Background thread that writes each sensor bean in youYaList as "<devNo>.json" into JZMuLu, then
 * posts message 1 to the handler (0 when a write failed).
 */
public class Thrd_ToUPan_CGQYouYa extends Thread {
    private List<Bean_CGQ_YouYa> youYaList;
    private Handler m_CopuUHandler;
    public volatile boolean finish;
    private boolean failed;


    private DocumentFile  JZMuLu;//桩根目录
    private DocumentFile   tarGJJF;//桩文件
    public static String _JZ = ".json" ;//后缀名


    public Thrd_ToUPan_CGQYouYa( List<Bean_CGQ_YouYa> youYaList, DocumentFile jzMuLu, Handler mCopyUHandler) {
        this.youYaList = youYaList;
        this.JZMuLu = jzMuLu;
        this.m_CopuUHandler = mCopyUHandler;
        finish =false;
    }

    /**
     * Only sets a flag. The loop checks it before each item, so the file being written still
     * completes.
     */
    public void finish(){
        finish =true;
    }



    @Override
    public void run() {
        Gson gson = new Gson();
        // The flag is cleared when the thread is made, so a finish() call made before run starts
        // still stops it.
        for (int i = 0; (i < youYaList.size())&&(!finish) ; i++) {
//先检查数据是否存在，如果存在则删除
            tarGJJF =JZMuLu.findFile(youYaList.get(i).getDevNo()+_JZ);
            if(tarGJJF!=null){
                tarGJJF.delete();
            }
            Utl_ThreadSleep.getInstance().sleep(100);
            copyFile(youYaList.get(i).getDevNo(),gson.toJson(youYaList.get(i)));
        }
        Utl_ThreadSleep.getInstance().sleep(200);
        // Message 1 is sent even after an early stop; a failed write sends 0 instead.
        m_CopuUHandler.sendEmptyMessage(failed ? 0 : 1);
    }

    private void copyFile(String pileName,String jsonData) {
        FileChannel output = null;
        FileOutputStream fileOutputStream = null;

        try {
            // The file has just been created, so opening it in "wa" (write-append) mode leaves the
            // JSON as its only content.
            tarGJJF = JZMuLu.createFile("image", pileName+_JZ);
            //以写入模式打开目标文件描述符。
            fileOutputStream =(FileOutputStream) Base_App.getInstance().getContentResolver().openOutputStream(tarGJJF.getUri(),"wa");
            //根据描述的内容创建一个文件通道。通道是用于访问(IO)文件的类。
            output = fileOutputStream.getChannel();
            /**
             * 创建一个包含给定 byte 数组的 ByteBuffer
             */
            ByteBuffer buff = ByteBuffer.wrap(jsonData.getBytes(StandardCharsets.UTF_8));
            output.write(buff);
            // Forces the written bytes to the underlying storage before the stream is closed.
            fileOutputStream.getFD().sync();
            Utl_ThreadSleep.getInstance().sleep(200);
        } catch (Exception ex) {
            // A failed file is logged and marked, and the loop goes on to the next device.
            ex.printStackTrace();
            failed = true;
        } finally {
            try {
                if (fileOutputStream != null) fileOutputStream.close();
                if (output != null) output.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

}
