/*
 * Drives the update screen: it lists update files found on a USB drive, or downloads an
 * update-info text file and then an APK from a server and hands the APK to the system installer. A
 * worker thread polls the download helper and posts progress and states to a main-thread Handler,
 * which updates the view. The Handler also parses the info file, and the worker waits on the
 * volatile bIsParsed flag before it reads the parsed APK name. stype (1 or 2) picks one of two
 * per-type slots in mAppInfos and bIsUploadeSuccess, through stype - 1. isDestroy and the thread's
 * bIsRuning are checked in the polling loops, so stopThread can end the work.
 */
package com.example.hc_mg01.update;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.example.hc_mg01.R;
import com.example.hc_mg01.base.Base_App;
import com.example.hc_mg01.base.Base_Presenter;
import com.example.hc_mg01.constant.Constant_Path;
import com.example.hc_mg01.util.Utl_File;
import com.example.hc_mg01.util.Utl_WiFi;
import com.example.hc_mg01.util.Utl_WiFiManager;
import com.github.mjdev.libaums.fs.UsbFile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class Act_UpDate_Persenter extends Base_Presenter<Act_Update_View> {

    /**
     * Once true, the Handler drops every message and the worker's loops exit; nothing in this file
     * sets it back to false.
     */
    public boolean isDestroy = false;
    public Act_UpDate_Persenter(Act_Update_View view) {
        super(view);

    }

    /**
     * Per-type flag, indexed by stype - 1, set after a successful APK download; while set, upload
     * skips the server and installs the saved APK again.
     */
    private boolean bIsUploadeSuccess[] = new boolean[]{false,false};
    private UpdateAppThread mUpdateThread = null;
    private volatile boolean bIsParsed = false;//更新信息文件已在主线程解析
    /**
     * Two slots, index 0 for type 1 and index 1 for type 2, created lazily by netUpDate; they must
     * exist before the worker or the parser runs.
     */
    private List<Bean_UpdateAppInfo> mAppInfos;
    /**
     * Reused across USB scans: it is cleared rather than replaced, so the same list instance is
     * handed to the view each time.
     */
    private List<UsbFile> data;
    private Context mContext;
    private int stype = Act_Update_View.ZHUJITYPR;//默认获取是主机升级


    public void usbAppUpDate(Context context){
        mContext = context;
        getUsbFiledata(context,".apk");
    }
    public void usbQDJUpDate(Context context){
        mContext = context;
        getUsbFiledata(context,".hc");
    }
    /**
     * Shows a dialog when no drive is flagged, or when HC_APP is missing or empty. Otherwise it
     * sorts the folder newest first, keeps names ending in strSuffix (case-sensitive, so "X.APK"
     * is skipped for ".apk") and passes the result to showUsbUpdate, which may get an empty list.
     * Exceptions are only printed, so the view gets no feedback on a read error.
     */
    private void getUsbFiledata(Context context, String strSuffix){
        if (!Base_App.getInstance().bUpan){
            getView().showMssageDlg(context.getString(R.string.未检测到U盘));
        }else {
            // The next lines only log candidate storage paths; the search itself uses
            // m_strUDiskPath.
            String[] path = Utl_File.getSecondaryStoragePath(context);
            for (int i = 0; i < path.length; i++) {
                Log.i("main","fei paths = " + path[i]);
            }
            Log.i("main","fei paths = " + Utl_File.getStoragePath(mContext,"U盘"));
            Log.i("main","fei paths = " + Base_App.getInstance().m_strUDiskPath.getName());
            try {
                UsbFile file = Base_App.getInstance().m_strUDiskPath.search("HC_APP");
                if(file == null){
                    getView().showMssageDlg(context.getString(R.string.文件放入HC_APP文件夹下));
                }else {
                    UsbFile files[] = file.listFiles();
                    if (files == null ||files.length == 0){
                        getView().showMssageDlg(context.getString(R.string.文件放入HC_APP文件夹下));
                    }else {
                        if(data == null){
                            data = new ArrayList<>();
                        }else {
                            data.clear();
                        }
                        // Descending by lastModified: if o1 is newer (difference > 0) it returns
                        // -1, so o1 comes first.
                        Arrays.sort(files, new Comparator<UsbFile>() {
                            @Override
                            public int compare(UsbFile o1, UsbFile o2) {
                                long l = o1.lastModified() - o2.lastModified();
                                if(l>0){
                                    return -1;
                                }else if(l == 0){
                                    return 0;
                                }else {
                                    return 1;
                                }
                            }

                            @Override
                            public boolean equals(Object obj) {
                                return true;
                            }
                        });
                        for (UsbFile usbFile : files) {
                            String name = usbFile.getName();
                            if(name.endsWith(strSuffix)){
                                data.add(usbFile);
                            }
                        }
                        getView().showUsbUpdate(data);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * sType must be 1 or 2, because it indexes the two-slot arrays through sType - 1. An SSID of
     * "-1" from the WiFi helper is treated as no connection and reported without a download
     * attempt.
     */
    public void netUpDate(int sType,Context context){
        mContext = context;
        stype = sType;//保存获取类型---1主机  2前端机
        if(mAppInfos == null){
            mAppInfos = new ArrayList<>();
            mAppInfos.add(new Bean_UpdateAppInfo());
            mAppInfos.add(new Bean_UpdateAppInfo());
        }
        String ssid = Utl_WiFiManager.getInstance().getNetWorkWiFiName();
        if (ssid.equals("-1")) {//未连接网络
            handler.sendEmptyMessage(HANDEL_NONET);
        }else {
            upload(context);
        }
    }

    private void upload(Context context){

        // Once this type has downloaded successfully, later calls reinstall the saved APK without
        // contacting the server.
        if(!bIsUploadeSuccess[stype-1]){
            if(Utl_WiFi.isNetworkConnected(mContext)){
                handler.sendEmptyMessage(HANDEL_BEGIN);
                // A new worker starts only when none exists or the last one has ended, so repeated
                // calls during a download do not run two downloads; the BEGIN state is still
                // posted each time.
                if(mUpdateThread == null){
                    mUpdateThread = new UpdateAppThread();
                    mUpdateThread.start();
                }else {
                    if(!mUpdateThread.isAlive()){
                        mUpdateThread = new UpdateAppThread();
                        mUpdateThread.start();
                    }
                }
            }else {
                handler.sendEmptyMessage(HANDEL_NONET);
            }
        }else {
            installApk(context,Constant_Path.APK_PATH +"/"+mAppInfos.get(stype -1).mstrUpdateApkName);
        }

    }


    private void markApp(Context context){
        if(stype == Act_Update_View.ZHUJITYPR){
            File file = new File(Constant_Path.APK_PATH +"/"+mAppInfos.get(stype -1).mstrUpdateApkName);
            if (file.exists()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(file),
                        "application/vnd.android.package-archive");
                context.startActivity(intent);
            }
        }else if(stype == Act_Update_View.QIANDUANJITYPE){
            handler.sendEmptyMessage(HANDEL_ShowUpdataQDJ);
        }
    }

    /**
     * bIsRuning is both the cancel flag (cleared by stopThread or by a failed parse) and the
     * running indicator read by isHaveDownLoad; the finally block clears it on every exit.
     */
    class UpdateAppThread extends Thread {
        public boolean bIsRuning = true;
        @Override
        public void run() {
            UpdateInfo();
        }

        /**
         * Steps: fetch the info file, let the Handler parse it, stop if the versions match,
         * otherwise fetch the named APK, record success and install it. Every exit path, including
         * exceptions, reaches the finally block that posts HANDEL_Finish.
         */
        void UpdateInfo() {
            int nResult = 0;
            int nProgress = 0;
            try {
                Message Handle_ms = Message.obtain();
                Handle_ms.what = HANDLE_LOADING;
                Handle_ms.arg1 = nProgress;
                handler.sendMessage(Handle_ms);
                //创建下载目录
                File f = new File(Constant_Path.APK_PATH);
                if (!f.exists()) {
                    f.mkdirs();
                }
                FilePathInfo info = new FilePathInfo();
                String strFileName = "";
                if (stype == Act_Update_View.ZHUJITYPR) {
                    strFileName = "UpdateInfo.txt";
                } else {
                    strFileName = "UpdateInfo_QDJ.txt";
                }
                Log.i("main","************ UpdateAppThread strFileName = " + strFileName);
                // The server path uses backslash separators. The local copy goes into APK_PATH
                // under the same file name, where ReadTxtFileInfo2DispInfo later reads it.
                info.strServerPath = "UpdateFile\\PhoneUpdate\\HCMG01\\" + strFileName;
                info.strClientFilePath = Constant_Path.APK_PATH + "/" + strFileName;
                info.strDevID = "14919050612063022";
                info.strDevVer = "1.00";
                if (!isDestroy && bIsRuning) {
                    int nCnt = 0;
                    Utl_DownloadFile.getInstance().DownloadFile(info);
                    Thread.sleep(2000);
                    // Polls every 500 ms, at most 100 times, so the info file gets about 50 s
                    // after the initial 2 s wait; a status still RUNING afterwards is turned into
                    // FAILURE.
                    while (!isDestroy && bIsRuning && nCnt < 100) {
                        Thread.sleep(500);
                        nCnt++;
                        nResult = Utl_DownloadFile.getInstance().getDownloadStatus();
                        Log.i("main","************ UpdateAppThread nResult0 = " + nResult);
                        if (nResult == Thrd_DownloadFile.SUCCESS || nResult == Thrd_DownloadFile.FAILURE) {
                            break;
                        }
                    }
                    Log.i("main","************ UpdateAppThread nResult1 = " + nResult);
                    if (nResult == Thrd_DownloadFile.RUNING) {
                        nResult = Thrd_DownloadFile.FAILURE;
                    }
                    Log.i("main","************ UpdateAppThread nResult2 = " + nResult);
                    if (nResult == Thrd_DownloadFile.SUCCESS && !isDestroy && bIsRuning) {
                        Message msg = Message.obtain();
                        msg.what = HANDLE_PARSE_FILE;
                        msg.arg1 = stype - 1;
                        // Cleared before posting, so the wait below cannot see a true value left
                        // over from an earlier parse.
                        bIsParsed = false;
                        handler.sendMessage(msg);
                    } else if (nResult == Thrd_DownloadFile.FAILURE && !isDestroy && bIsRuning) {
                        Utl_DownloadFile.getInstance().getDownloadErrInfo();
                        handler.sendEmptyMessage(HANDEL_ERROR);
                        return;
                    }
                }
                Thread.sleep(500);
                // 等主线程解析完更新信息文件，再读其中的文件名
                while (nResult == Thrd_DownloadFile.SUCCESS && !bIsParsed && !isDestroy && bIsRuning) {
                    Thread.sleep(100);
                }
                if (nResult == Thrd_DownloadFile.FAILURE) {
                    Log.i("main","HANDEL_ERROR_3");
                    handler.sendEmptyMessage(HANDEL_ERROR);
                    bIsRuning = false;
                }
                // 服务器版本与本机相同：不下载也不安装
                if (!isDestroy && bIsRuning && !mAppInfos.get(stype -1).bFindNewVersionFlag) {
                    handler.sendEmptyMessage(HANDEL_SUCCESS);
                    return;
                }
                if (!isDestroy && bIsRuning) {
                    Log.i("main","************ UpdateAppThread 下载apk ");
                    Message msg = Message.obtain();
                    msg.arg1 = 0;
                    // Switches the view to the APK-download state before progress messages start.
                    msg.what = HANDEL_INITPROESS;
                    handler.sendMessage(msg);
                    Thread.sleep(500);
                    nResult = UpdateApk(stype - 1,bIsRuning);
                    if (nResult == Thrd_DownloadFile.FAILURE) {
                        handler.sendEmptyMessage(HANDEL_ERROR);
                        return;
                    }
                }
                if (nResult == Thrd_DownloadFile.FAILURE || !bIsRuning){
                    bIsRuning = false;
                    return;
                }else{
                    handler.sendEmptyMessage(HANDEL_SUCCESS);
                    // Recorded only after a finished APK download, so a later netUpDate for this
                    // type installs directly.
                    bIsUploadeSuccess[stype-1] = true;
                }
                installApk(mContext,Constant_Path.APK_PATH +"/"+mAppInfos.get(stype -1).mstrUpdateApkName);

            }catch (Exception e) {
                e.printStackTrace();
                Log.i("main","Exception : "+e.getMessage());
            }
            finally {
                bIsRuning = false;
                handler.sendEmptyMessage(HANDEL_Finish);
            }
        }
        /**
         * Downloads the APK named in slot nApkNidx and returns the final status, with RUNING
         * turned into FAILURE. The 100-poll limit counts only polls without progress: each change
         * resets nCnt, so a steady download may run longer than 50 s, while about 50 s with no
         * progress ends it.
         */
        int UpdateApk(int nApkNidx,boolean bIsRuning) {
            FilePathInfo info = new FilePathInfo();
            info.strDevID = "14919050612063022";
            info.strDevVer = "1.00";
            info.strServerPath = "UpdateFile\\PhoneUpdate\\HCMG01\\" + mAppInfos.get(nApkNidx).mstrUpdateApkName;
            info.strClientFilePath = Constant_Path.APK_PATH + "/" + mAppInfos.get(nApkNidx).mstrUpdateApkName;
            int nResult = 0;
            int nProgress = 0;
            if (!isDestroy && bIsRuning) {
                try {
                    Utl_DownloadFile.getInstance().DownloadFile(info);
                    int nCnt = 0;
                    while (!isDestroy && bIsRuning && nCnt < 100) {
                        Thread.sleep(500);
                        nCnt++;
                        nResult = Utl_DownloadFile.getInstance().getDownloadStatus();
                        Message Handle_ms = Message.obtain();
                        Handle_ms.what = HANDLE_LOADING;
                        // 进度有变化时重新计时
                        if (nProgress != Utl_DownloadFile.getInstance().getDownloadProgress()) {
                            nCnt = 0;
                        }

                        // Each poll posts the current progress; the Handler ignores values below
                        // what the view already shows.
                        Handle_ms.arg1 = Utl_DownloadFile.getInstance().getDownloadProgress();
                        nProgress = Handle_ms.arg1;
                        handler.sendMessage(Handle_ms);
                        if (nResult == Thrd_DownloadFile.SUCCESS || nResult == Thrd_DownloadFile.FAILURE) {
                            break;
                        }
                    }
                    if (nResult == Thrd_DownloadFile.RUNING) {
                        nResult = Thrd_DownloadFile.FAILURE;
                    }

                    if (nResult == Thrd_DownloadFile.SUCCESS) {
                        Log.i("main","onSuccess");
                    } else if (nResult == Thrd_DownloadFile.FAILURE) {
                        String err_info = Utl_DownloadFile.getInstance().getDownloadErrInfo();
                        Log.i("main","onFailure = " + err_info);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return nResult;
        }
    }

    //下载apk完成后进行安装
    public static void installApk(Context context, String filePath) {
        // Does nothing for a null context or an empty path.
        if (context == null || TextUtils.isEmpty(filePath)){
            return;
        }
        File file = new File(filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From Android 7.0 (API 24) a FileProvider content URI is used, with a read grant for the
        // installer. The authority string must match a FileProvider the app declares, or
        // getUriForFile throws. Older versions get a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Log.v("main", "7.0以上，正在安装apk...");
            Uri apkUri = FileProvider.getUriForFile(context, "org.unreal.update", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        }else {
            Log.v("main", "7.0以下，正在安装apk...");
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }

        context.startActivity(intent);
    }



    /**
     * Runs on the Handler's thread and fills slot nApkNidx from the downloaded info file, read as
     * GBK: the first line holds version, APK name and size, and the remaining lines are joined
     * with CRLF as the notes. The new-version flag is true whenever the server version differs
     * from versionName ignoring case, not only when it is newer; for example local "1.02" and
     * server "1.01" still gives true.
     */
    public void ReadTxtFileInfo2DispInfo(int nApkNidx, boolean bIsUpdateInfo) {
        String strFileName = "";
        if (stype == Act_Update_View.ZHUJITYPR) {
            strFileName = "UpdateInfo.txt";
        } else {
            strFileName = "UpdateInfo_QDJ.txt";
        }
        String strUpdateInfoPath = Constant_Path.APK_PATH + "/" + strFileName;
        List<String> listStrInfo = new ArrayList<>();
        listStrInfo.clear();
        // Reset first, so a failed parse leaves the flag false.
        mAppInfos.get(nApkNidx).bFindNewVersionFlag = false;
        mAppInfos.get(nApkNidx).mstrVersion = getVersions();
        String ResultSplit[];
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(strUpdateInfoPath), "gbk"));
            String line = null;
            StringBuffer buffer = new StringBuffer();
            // 第一行格式：版本/文件名/文件大小
            if ((line = reader.readLine()) != null) {
                ResultSplit = line.split("/");
            } else {
                ResultSplit = "test/test".split("/");
            }
            // With fewer than three parts only the notes entry is added below, so get(3) throws
            // and the catch reports an error; the "test/test" fallback for an empty file ends the
            // same way. Parts after the third are ignored.
            if (ResultSplit.length >= 3) {
                listStrInfo.add(ResultSplit[0]);
                listStrInfo.add(ResultSplit[1]);
                listStrInfo.add(ResultSplit[2]);
            }
            while ((line = reader.readLine()) != null) {
                buffer.append(line + "\r\n");
            }
            line = buffer.toString();
            listStrInfo.add(line);
            mAppInfos.get(nApkNidx).strInfo = listStrInfo.get(3);
            mAppInfos.get(nApkNidx).strFileSize = listStrInfo.get(2);
            // Rejects names that would resolve outside APK_PATH before the name is stored and
            // later used for the download and install paths.
            if (!isInsideApkPath(listStrInfo.get(1))) {
                throw new IOException("invalid apk name: " + listStrInfo.get(1));
            }
            mAppInfos.get(nApkNidx).mstrUpdateApkName = listStrInfo.get(1);
            mAppInfos.get(nApkNidx).mstrUpdateInfoVersion = listStrInfo.get(0);
            mAppInfos.get(nApkNidx).bFindNewVersionFlag = !mAppInfos.get(nApkNidx).mstrUpdateInfoVersion
                    .equalsIgnoreCase(mAppInfos.get(nApkNidx).mstrVersion);
        } catch (Exception e) {
            // 更新信息文件不全或无效：报错，并停止本次更新
            if (mUpdateThread != null) {
                // Clearing the worker's flag makes it skip the APK download and exit once
                // bIsParsed is set below.
                mUpdateThread.bIsRuning = false;
            }
            getView().setNetStateView(stype, Act_Update_View.NETERROR);
        }finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Set in finally, so the waiting worker is released on success and on error alike.
            bIsParsed = true;
            getView().setVerConText(stype, mAppInfos.get(nApkNidx).strInfo);
        }

    }
    /**
     * Canonicalizes both paths and requires the target to lie strictly below the base. "a.apk"
     * gives APK_PATH/a.apk and passes; "../a.apk" resolves to the parent folder and fails; a name
     * that resolves to the folder itself fails because of the trailing separator.
     */
    private static boolean isInsideApkPath(String name) throws IOException {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        File base = new File(Constant_Path.APK_PATH).getCanonicalFile();
        File target = new File(base, name).getCanonicalFile();
        return target.getPath().startsWith(base.getPath() + File.separator);
    }
    /**
     * Returns the installed versionName, or "-.--" if the lookup throws; mContext must be set
     * first, which the public entry points do.
     */
    private String getVersions() {
        try {
            PackageManager manager = mContext.getPackageManager();
            PackageInfo info = manager.getPackageInfo(mContext.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "-.--";
    }


    /**
     * The what codes that the worker, netUpDate and upload post to the Handler.
     */
    public static final int HANDLE_PARSE_FILE = 0;
    public static final int HANDLE_LOADING = 1;
    public static final int HANDEL_ERROR = 2;
    public static final int HANDEL_INITPROESS = 3;
    public static final int HANDEL_ShowUpdataQDJ = 4;
    public static final int HANDEL_BEGIN = 5;
    public static final int HANDEL_SUCCESS = 6;
    public static final int HANDEL_Finish = 7;
    public static final int HANDEL_NONET = 11;
    /**
     * Created with the no-argument constructor, so it runs on the Looper of the thread that
     * constructs the presenter; parsing and all view calls happen there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(isDestroy){
                return;
            }
            switch (msg.what) {
                case HANDLE_PARSE_FILE://下载文件完毕
                ReadTxtFileInfo2DispInfo(msg.arg1, true);
                break;
                case HANDLE_LOADING://文件下载中，显示进度条
                    int pro = msg.arg1;
                    // Drops progress lower than the view's current value, so late values never
                    // move the bar back; values above 100 are clamped, for example 130 shows as
                    // 100.
                    if(pro<getView().getPress(stype)){
                        break;
                    }
                    if(pro>100){
                        pro = 100;
                    }
                    getView().setPress(stype, pro);
                    Log.i("fei", "下载进度：" + pro);
                    break;
                case HANDEL_ERROR:
                    getView().setNetStateView(stype, Act_Update_View.NETERROR);
                    break;
                case HANDEL_INITPROESS:
                    Log.i("fei", "开始下载APK");
                    getView().setNetStateView(stype, Act_Update_View.HAVENETFILE);
                    break;
                case HANDEL_BEGIN:
                    Log.i("fei", "开始下载版本内容");
                    getView().setNetStateView(stype, Act_Update_View.HAVENETVERCON);
                    break;

                case HANDEL_Finish:
                    Log.i("fei", "更新线程结束");
                    break;

                case HANDEL_NONET:
                    getView().setNetStateView(stype,Act_Update_View.NONET);
                    break;
                case HANDEL_SUCCESS:
                    getView().setNetStateView(stype,Act_Update_View.UPDATESUCC);
                    break;
            }
        }

    };

    /**
     * True while a worker exists and has not cleared its flag.
     */
    public boolean isHaveDownLoad(){
        return mUpdateThread!=null &&mUpdateThread.bIsRuning;
    }

    public void stopThread() {
        // Acts only while a worker is running. It then also sets isDestroy, which mutes the
        // Handler for as long as the flag stays set.
        if(mUpdateThread!=null &&mUpdateThread.bIsRuning ){
            mUpdateThread.bIsRuning = false;
            isDestroy = true;

        }
    }
}
