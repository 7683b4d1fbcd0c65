/*
 * Opens the Wi-Fi dialogs: one Wi-Fi connection dialog at a time, and a settings dialog for a
 * chosen network whose window is adjusted after it is shown.
 */
package com.example.hc_mg01.util;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.example.hc_mg01.dialog.Dlg_Comm_WifiCon;
import com.example.hc_mg01.dialog.Dlg_Comm_WifiSet;
import com.example.hc_mg01.update.ClasWifiInfo;

public class Utl_WifiConDlg {
    private static Utl_WifiConDlg mInstance = null;
    /**
     * Holds the connection dialog while it exists; its dismiss listener sets it back to null.
     */
    Dlg_Comm_WifiCon wifiCon;

    public static Utl_WifiConDlg getInstance() {
        if (mInstance == null) {
            mInstance = new Utl_WifiConDlg();
        }
        return mInstance;
    }

    public void showWifiConDlg(Context context, Handler upLoadHandler) {
        // A new connection dialog is made only when none exists or the old one is not showing, so
        // repeated calls while it is up do nothing.
        if(wifiCon == null ||  !wifiCon.isShowing()) {
            wifiCon = new Dlg_Comm_WifiCon(context,upLoadHandler);
            // Released when closed, so the dialog and its activity are not kept after it.
            wifiCon.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    wifiCon = null;
                }
            });
            wifiCon.show();
        }
    }

    public void showWifiSetDialog(Context context, ClasWifiInfo selWifiInfo, Handler wifoConHandler) {

        // A null network shows nothing.
        if (selWifiInfo != null) {
            Dlg_Comm_WifiSet wifiSet = new Dlg_Comm_WifiSet(context, selWifiInfo, wifoConHandler);
            wifiSet.show();
            // The window is adjusted after show(). Zero padding lets the content reach the window
            // edges, and ADJUST_PAN shifts the window to keep the focused field above the
            // keyboard.
            Window win = wifiSet.getWindow();
            win.getDecorView().setPadding(0,0,0,0);
            win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        }
    }
}
