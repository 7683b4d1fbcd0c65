/*
 * Stand-in for the LitePal library (org.litepal.LitePalApplication), which no package registry
 * here serves. Only what this app calls: an Application that makes its Context available to
 * org.litepal.crud.DataSupport. The database itself is opened on first use.
 */
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
    }

    public static Context getContext() {
        return sContext;
    }
}
