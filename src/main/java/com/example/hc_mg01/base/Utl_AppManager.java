/*
 * Lazily created singleton that reads the app's versionName from the package manager through the
 * Base_App instance.
 */
package com.example.hc_mg01.base;

import android.content.pm.PackageManager;

/**
 * 应用信息管理
 */
public class Utl_AppManager {

    private static Utl_AppManager mInstance = null;

    public static Utl_AppManager getInstance() {
        if (mInstance == null)
            mInstance = new Utl_AppManager();
        return mInstance;
    }

    private Utl_AppManager() {
    }

    //获取软件版本号（versionName）
    public String getAppVersion() {
        try {
            return Base_App.getInstance().getPackageManager()
                    .getPackageInfo(Base_App.getInstance().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A failed package lookup yields an empty string instead of propagating the exception,
            // so the caller still gets text to format.
            return "";
        }
    }
}
