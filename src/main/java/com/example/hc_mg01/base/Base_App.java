/*
 * The application class, built on LitePalApplication. On start it copies the database files from
 * an external folder into the app's LitePal databases folder, then stores itself as the static
 * instance. After that it calls getInstance() on several singletons, registers USB and Wi-Fi
 * receivers and applies the saved language. The USB receiver keeps the public fields bUpan and
 * m_strUDiskPath up to date with attach, detach and permission broadcasts, and other code reads
 * them through getInstance(). copyDataBaseToSD copies the same files the other way, overwriting
 * the external copies. getInstance() returns null until onCreate has run.
 */
package com.example.hc_mg01.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.wifi.WifiManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import com.example.hc_mg01.R;
import com.example.hc_mg01.activity.system.Manager_ZhuJiInfo;
import com.example.hc_mg01.bean.Bean_Pile;
import com.example.hc_mg01.broadcast.Bc_WifiReceiver;
import com.example.hc_mg01.constant.Constant_Path;
import com.example.hc_mg01.data_cgq.Manager_CGQData;
import com.example.hc_mg01.update.ClasWifiInfo;
import com.example.hc_mg01.util.LanguageUtils;
import com.example.hc_mg01.util.UtilComment;
import com.github.mjdev.libaums.fs.UsbFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Locale;

import org.litepal.LitePalApplication;

/**
 * 基础app
 */
public class Base_App extends LitePalApplication
{
    /**
     * Set to null when a USB device is detached.
     */
    public UsbFile m_strUDiskPath;
    //U盘是否插入
    public boolean bUpan = false;
    //主界面是否在运行
    public boolean bManActivityRuning = false;

    public int CollectType = 0;

    /**
     * Assigned only in onCreate.
     */
    private static Base_App mInstance = null;
    public static Base_App getInstance()
    {
        return mInstance;
    }
    public ClasWifiInfo m_WifiInfo = new ClasWifiInfo();
    @Override
    public void onCreate()
    {
        // The copy runs before super.onCreate() and before mInstance is set. It builds its paths
        // only from Constant_Path, so it does not need the instance.
        copyDataBaseToLitepal();
        super.onCreate();
        // Must be set before setLange, which passes mInstance to LanguageUtils.
        mInstance = this;
        // These getInstance() calls run at application start rather than on first use elsewhere.
        Manager_CGQData.getInstance();
        Manager_ZhuJiInfo.getInstance();
        Bean_Pile.getInstance();
        RegistDiskReceiver();
        registerReceiver(new Bc_WifiReceiver(), new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));

        setLange();
    }

    //设置语言
    public void setLange()
    {
        // Only "en" and "zh" are mapped; any other saved value leaves the current locale
        // unchanged.
        String lan = LanguageUtils.getAppLanguage(mInstance);
        if (lan.equals("en"))
        {
            setLocale(Locale.US);
        }
        else if (lan.equals("zh"))
        {
            setLocale(Locale.SIMPLIFIED_CHINESE);
        }
    }

    public void setLocale(Locale myLocale)
    {
        Resources     res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // The locale is written into the resources' configuration, applied with the display
        // metrics, then saved, so getAppLanguage returns it on the next start.
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
        LanguageUtils.saveLanguageSetting(mInstance,myLocale);
    }

    /**
     * 数据库copy 到 litepal目录
     */
    public void copyDataBaseToLitepal()
    {
        //复制数据库到litepal目录
        copyDataBaseToLitepal(Constant_Path.DB_PATH + "/HC_MG01.db",Constant_Path.ExtSD_PATH + "/Android/data/com.example.hc_mg01/files/databases/HC_MG01.db", false);
        // The SQLite main file and its -shm and -wal files are copied as a set, so data still in
        // the write-ahead log goes along with the main file.
        copyDataBaseToLitepal(Constant_Path.DB_PATH + "/HC_MG01.db-shm",Constant_Path.ExtSD_PATH + "/Android/data/com.example.hc_mg01/files/databases/HC_MG01.db-shm", false);
        copyDataBaseToLitepal(Constant_Path.DB_PATH + "/HC_MG01.db-wal",Constant_Path.ExtSD_PATH + "/Android/data/com.example.hc_mg01/files/databases/HC_MG01.db-wal", false);
    }

    /**
     * 数据库copy 从 litepal到sd卡
     */
    public void copyDataBaseToSD()
    {
        //复制数据库到sd卡
        copyDataBaseToSD(Constant_Path.ExtSD_PATH + "/Android/data/com.example.hc_mg01/files/databases/HC_MG01.db",Constant_Path.DB_PATH + "/HC_MG01.db");
        // Each copy deletes and rewrites the external file, so whatever the app folder holds
        // replaces the external copy.
        copyDataBaseToSD(Constant_Path.ExtSD_PATH + "/Android/data/com.example.hc_mg01/files/databases/HC_MG01.db-shm",Constant_Path.DB_PATH + "/HC_MG01.db-shm");
        copyDataBaseToSD(Constant_Path.ExtSD_PATH + "/Android/data/com.example.hc_mg01/files/databases/HC_MG01.db-wal",Constant_Path.DB_PATH + "/HC_MG01.db-wal");
    }

    //数据库 -->app存储路径
    public void copyDataBaseToLitepal(String source, String target, boolean bAllFlag)
    {
        // A missing or zero-length source is skipped, and no folder or file is created.
        File db = new File(source);
        if (db.exists() && db.length()!=0)
        {
            // Creates the LitePal databases folder if needed, so the target file can be created
            // below.
            File file = new File(Constant_Path.ExtSD_PATH + "/Android/data/com.example.hc_mg01/files/databases");
            if (!file.exists())
            {
                file.mkdirs();
            }

            File file2 = new File(target);
            // With bAllFlag false, an existing target is kept. The first launch copies the files;
            // later launches return here and never replace the app's own copy.
            if(bAllFlag == false && file2.exists())
            {
                return;
            }

            FileChannel fcin = null;
            FileChannel fcout = null;
            try
            {
                // Deleting and then recreating gives an empty target before the bytes are moved in
                // one transferTo call covering the whole source size.
                if(file2.exists())
                    file2.delete();

                file2.createNewFile();

                fcin = new FileInputStream(db).getChannel();
                fcout = new FileOutputStream(file2).getChannel();
                fcin.transferTo(0, fcin.size(), fcout);
                Log.i("main", "*************** 拷贝数据库到app下 目录 = " + target);
            }
            catch (Exception e)
            {
                // Failures are only logged; onCreate continues whether or not the copy succeeded.
                // A partly written target is removed, so the next launch copies it again.
                e.printStackTrace();
                file2.delete();
            }
            finally
            {
                try
                {
                    // Each channel is checked for null because the exception may come before
                    // either one is opened.
                    if (fcin != null)
                        fcin.close();
                    if (fcout != null)
                        fcout.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    //数据库 app存储路径-->sd卡
    private void copyDataBaseToSD(String source, String target)
    {
        File db = new File(source);
        File file2 = new File(target);

        FileChannel fcin = null;
        FileChannel fcout = null;
        try
        {
            // The old target goes first: a source that is missing (no -wal after a clean close)
            // then leaves an empty file, not an older copy that a restore would replay.
            if(file2.exists())
                file2.delete();

            file2.createNewFile();

            fcin = new FileInputStream(db).getChannel();
            fcout = new FileOutputStream(file2).getChannel();
            fcin.transferTo(0, fcin.size(), fcout);
            Log.i("main", "*************** 拷贝数据库到SD下 目录 = " + target);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            try
            {
                if (fcin != null)
                    fcin.close();
                if (fcout != null)
                    fcout.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }


    /**************************************************************************************************************************************************************************************************/
    /***********************************************************************************    工具 方法    ********************************************************************************************/
    /**************************************************************************************************************************************************************************************************/
    public String getResourcesString(int id)
    {
        // Looks up a string resource through the application's own resources.
        return getResources().getString(id);
    }

    /**************************************************************************************************************************************************************************************************/
    /*************************************************************************************    U盘    **********************************************************************************************/
    /**************************************************************************************************************************************************************************************************/
    private IntentFilter mFilter;
    private void RegistDiskReceiver()
    {
        // The null check on mFilter means repeat calls register the receiver only once.
        if(mFilter == null) {
            mFilter = new IntentFilter();
            mFilter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
            mFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
            mFilter.addAction(UtilComment.ACTION_USB_PERMISSION);
            registerReceiver(mHandleMsg, mFilter);
        }
    }

    private BroadcastReceiver mHandleMsg = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            switch(action)
            {
                case UsbManager.ACTION_USB_DEVICE_ATTACHED:
                {
                    // On attach, the flag is set only when readUDiskDevsList reports true.
                    if(UtilComment.readUDiskDevsList()){

                        bUpan = true;
                    }
                }
                break;
                case UsbManager.ACTION_USB_DEVICE_DETACHED:
                {
                    // On detach, the path, the flag and a toast all reflect the removal, whichever
                    // device was detached.
                    getInstance().m_strUDiskPath = null;
                    Toast.makeText(context, getString(R.string.U盘已移除), Toast.LENGTH_LONG).show();
                    bUpan = false;
                }
                break;
                case UtilComment.ACTION_USB_PERMISSION:
                {
                    UsbDevice device = (UsbDevice)intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    // A permission broadcast counts only when permission was granted and a device
                    // is present. In that case the flag is set whatever readUDiskDevsList returns.
                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false))
                    {
                        if(device != null)
                        {
                            UtilComment.readUDiskDevsList();
                            Toast.makeText(context, getString(R.string.U盘已插入), Toast.LENGTH_LONG).show();
                            bUpan = true;
                        }
                    }
                }
                break;


            }

        }
    };


}
