/*
 * Keeps one static spinner progress dialog. showDlg does nothing while one is already showing, not
 * even update its message, and closeDLg dismisses it if it is showing.
 */
package com.example.hc_mg01.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 进度条对话框
 */
public class Dlg_Progress {
    private static ProgressDialog dlg;

    public static void showDlg(Context context,String content) {
        if (dlg == null || !dlg.isShowing()) {
            dlg = new ProgressDialog(context);
            dlg.setProgressStyle(ProgressDialog.STYLE_SPINNER); // 转轮
            dlg.setMessage(content);
            dlg.setCanceledOnTouchOutside(false);
            dlg.show();
        }
    }

    public static void closeDLg() {
        if (dlg != null && dlg.isShowing()) {
            dlg.dismiss();
        }
    }
}
