/*
 * Provides the app update screen: it shows the installed version, offers a USB or network update
 * and reports download progress. Button clicks go to the presenter, which calls back into
 * showUsbUpdate, setNetStateView, setPress, getPress and setVerConText to drive the UI. A USB
 * update lists the files found, copies the chosen .apk to a fixed local path on a background
 * thread under a spinner, and then asks the presenter to install it. Leaving the screen is refused
 * while the presenter reports a download in progress.
 */
package com.example.hc_mg01.update;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.hc_mg01.R;
import com.example.hc_mg01.base.Base_Activity;
import com.example.hc_mg01.base.Utl_AppManager;
import com.example.hc_mg01.constant.Constant_Path;
import com.example.hc_mg01.dialog.Dlg_Alert;
import com.example.hc_mg01.util.Utl_Toast;
import com.example.hc_mg01.view.View_Title;
import com.github.mjdev.libaums.fs.UsbFile;
import com.github.mjdev.libaums.fs.UsbFileInputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * @Description 升级页面
 */

public class Act_UpDate extends Base_Activity<Act_Update_View, Act_UpDate_Persenter> implements Act_Update_View {


    /**
     * View fields are package-private and left unassigned here because the generated binder fills
     * them in bind and nulls them in unbind.
     */
    TextView tv_update_ZJmess;
    TextView tv_upData_ZJVerName;
    TextView tv_upData_ZJVerCom;
    Button bt_update_ZJUsb;
    Button bt_update_ZJNet;
    LinearLayout ll_update_ZJproLin;
    ProgressBar pb_update_ZJbar;
    TextView tv_update_ZJbar;
    TextView tv_update_ZJstate;

    private Dlg_UsbUpDate usbUpDate;
    /**
     * Spinner kept in a field so the copy thread, or its error path, can dismiss it later.
     */
    ProgressDialog m_ReadDialog;                                               // 进度条

    @Override
    protected int getContentLayout() {
        return R.layout.act_update;
    }

    @Override
    protected Act_UpDate_Persenter createPresenter() {
        return new Act_UpDate_Persenter(this);
    }

    @Override
    public void initVariables() {

    }

    @Override
    public void initViews() {
        // The version string resource is a format pattern; the running app version is substituted
        // into it.
        tv_upData_ZJVerName.setText(String.format(getString(R.string.版本), Utl_AppManager.getInstance().getAppVersion()));
        View_Title view_title = findViewById(R.id.mView_Title);
        view_title.setWifiShow(true);

    }

    @Override
    public void loadData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reached through the binder's debouncing listeners; ids not listed fall through and do
     * nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_upData_ZJVerCom:
                // Toggles the version notes. The label's text shows the state: a GONE message
                // becomes visible with one label, and a visible one is hidden with the other.
                if (tv_update_ZJmess.getVisibility() == View.GONE) {
                    tv_upData_ZJVerCom.setText(getText(R.string.版本内容上));
                    tv_update_ZJmess.setVisibility(View.VISIBLE);
                } else {
                    tv_upData_ZJVerCom.setText(getText(R.string.版本内容下));
                    tv_update_ZJmess.setVisibility(View.GONE);
                }
                break;
            case R.id.bt_update_ZJUsb://U盘更新
                mPresenter.usbAppUpDate(this);
                break;
            case R.id.bt_update_ZJNet://网络更新
                // ZHUJITYPR identifies this screen's progress area; the presenter echoes it back
                // as nPage in the progress callbacks, which act only when it matches.
                mPresenter.netUpDate(ZHUJITYPR, this);
                break;
            case R.id.bt_update_back://返回
                finishDActivity();
                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {//返回键
            finishDActivity();
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    //正在下载时提示稍后，否则关闭页面
    private void finishDActivity() {
        // The presenter's download flag decides: while it is set the user gets a toast and the
        // activity stays open.
        if (mPresenter.isHaveDownLoad()) {
            Utl_Toast.showToast(Act_UpDate.this, getString(R.string.请稍后尝试));
        } else {
            finish();
        }
    }

    // 显示U盘更新列表
    @Override
    public void showUsbUpdate(List<UsbFile> lstUpName) {
        // A null list and an empty list get the same hint about where update files must be placed,
        // and no dialog is opened.
        if (lstUpName == null) {
            showMssageDlg(getString(R.string.文件放入HC_APP文件夹下));
            return;
        }
        if (lstUpName.size() == 0) {
            showMssageDlg(getString(R.string.文件放入HC_APP文件夹下));
            return;
        }
        usbUpDate = new Dlg_UsbUpDate(this, lstUpName);
        usbUpDate.setOnBtClickListener(new Dlg_UsbUpDate.OnBtClickListener() {

            @Override
            public void onBtClick(UsbFile file) {

                // The spinner is shown on the UI thread before the worker starts, because the copy
                // below runs off the main thread.
                showProess();
                new Thread() {
                    @Override
                    public void run() {
                        // Only a file whose name ends in .apk is copied and installed.
                        if (file.getName().endsWith(".apk")) {
                            // Every USB install goes to the same fixed file under SYS_PATH, and
                            // any earlier copy is removed first.
                            File filName = new File(Constant_Path.SYS_PATH + "/text.apk");
                            try {
                                if (filName.exists()) {
                                    filName.delete();
                                }
                                // try-with-resources closes both the USB stream and the local file
                                // even when a read or write throws, before the outer catch runs.
                                try (UsbFileInputStream input = new UsbFileInputStream(file);
                                     FileOutputStream output = new FileOutputStream(filName)) {
                                    byte[] buffer = new byte[1024];
                                    int length = 0;
                                    // read returns -1 at end of file; each pass writes exactly the
                                    // bytes read, so a short final chunk such as 300 bytes is not
                                    // padded to 1024.
                                    while ((length = input.read(buffer)) != -1) {
                                        Log.i("main", "****************** read = " + length);
                                        output.write(buffer, 0, length);
                                    }
                                    output.flush();
                                }
                                closeProess();
                                // The install starts only after the streams above are closed, so
                                // the presenter receives the complete copied file.
                                Act_UpDate_Persenter.installApk(Act_UpDate.this, Constant_Path.SYS_PATH + "/text.apk");
                            } catch (Exception e) {
                                e.printStackTrace();
                                // 读U盘或写本地文件失败：关闭进度框并提示
                                closeProess();
                                // The worker thread cannot show a dialog, so the failure message
                                // is posted to the UI thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showMssageDlg(getString(R.string.获取U盘数据失败));
                                    }
                                });
                            }
                        }
                    }
                }.start();
            }
        });
        usbUpDate.show();
    }

    private void showProess() {
        // Not cancelable, so the user cannot dismiss the spinner while the copy is still running.
        m_ReadDialog = new ProgressDialog(mContext);
        m_ReadDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        m_ReadDialog.setCancelable(false);
        m_ReadDialog.setMessage(getString(R.string.正在获取安装包));
        m_ReadDialog.show();
    }

    public void closeProess() {
        // Guards the case where showProess never ran and no dialog exists.
        if (m_ReadDialog != null) {
            m_ReadDialog.dismiss();
        }
    }


    // 提示
    @Override
    public void showMssageDlg(String strTip) {
        // Every message uses the same shared alert, and its button simply closes it.
        Dlg_Alert.showDlg(Act_UpDate.this, strTip, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dlg_Alert.closeDLg();
            }
        });
    }

    @Override
    public void setNetStateView(int nPage, int nStatus) {
        // Maps the presenter's download status to the progress area. In the HAVENETVERCON case the
        // two update buttons are disabled whatever nPage is. Only a matching-page NONET,
        // UPDATESUCC or NETERROR turns them back on.
        switch (nStatus) {
            case NONET://未连接
                if (nPage == ZHUJITYPR) {
                    ll_update_ZJproLin.setVisibility(View.VISIBLE);
                    pb_update_ZJbar.setVisibility(View.INVISIBLE);
                    tv_update_ZJbar.setVisibility(View.INVISIBLE);
                    tv_update_ZJstate.setTextColor(Color.RED);
                    tv_update_ZJstate.setText(getText(R.string.网络未连接));
                    bt_update_ZJNet.setEnabled(true);
                    bt_update_ZJUsb.setEnabled(true);
                }

                break;
            case HAVENETVERCON:// 开始下载
                if (nPage == ZHUJITYPR) {
                    ll_update_ZJproLin.setVisibility(View.VISIBLE);
                    pb_update_ZJbar.setVisibility(View.VISIBLE);
                    tv_update_ZJbar.setVisibility(View.VISIBLE);
                    tv_update_ZJstate.setTextColor(ContextCompat.getColor(this, R.color.color_33));
                }
                // These two lines sit outside the page check, so a download for any page locks
                // both update buttons.
                bt_update_ZJNet.setEnabled(false);
                bt_update_ZJUsb.setEnabled(false);
                break;
            case UPDATESUCC:// 完成
                if (nPage == ZHUJITYPR) {
                    ll_update_ZJproLin.setVisibility(View.VISIBLE);
                    pb_update_ZJbar.setVisibility(View.VISIBLE);
                    // Completion forces the bar and label to 100 rather than relying on the last
                    // setPress value.
                    pb_update_ZJbar.setProgress(100);
                    tv_update_ZJbar.setVisibility(View.VISIBLE);
                    tv_update_ZJbar.setText("100%");
                    tv_update_ZJstate.setTextColor(ContextCompat.getColor(this, R.color.color_33));
                    tv_update_ZJstate.setText(getText(R.string.下载完成));
                    bt_update_ZJNet.setEnabled(true);
                    bt_update_ZJUsb.setEnabled(true);
                }
                break;
            // No button changes here, so the buttons stay disabled from the HAVENETVERCON state
            // while the file downloads.
            case HAVENETFILE:// 下载
                if (nPage == ZHUJITYPR) {
                    ll_update_ZJproLin.setVisibility(View.VISIBLE);
                    pb_update_ZJbar.setVisibility(View.VISIBLE);
                    tv_update_ZJbar.setVisibility(View.VISIBLE);
                    tv_update_ZJstate.setTextColor(ContextCompat.getColor(this, R.color.color_33));
                    tv_update_ZJstate.setText(getText(R.string.正在下载升级文件));
                }
                break;
            case NETERROR:// 失败
                if (nPage == ZHUJITYPR) {
                    ll_update_ZJproLin.setVisibility(View.VISIBLE);
                    pb_update_ZJbar.setVisibility(View.INVISIBLE);
                    tv_update_ZJbar.setVisibility(View.INVISIBLE);
                    tv_update_ZJstate.setTextColor(Color.RED);
                    tv_update_ZJstate.setText(getText(R.string.网络不稳定));
                    bt_update_ZJNet.setEnabled(true);
                    bt_update_ZJUsb.setEnabled(true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setPress(int nPage, int nPress) {
        // The value is used as a percent: nPress 42 sets the bar to 42 and the label to "42%".
        if (nPage == ZHUJITYPR) {
            pb_update_ZJbar.setProgress(nPress);
            tv_update_ZJbar.setText(nPress + "%");
        }
    }

    @Override
    public int getPress(int nPage) {
        // Returns 0 for another page, or once unbind has nulled the bar, so the presenter can
        // still read progress safely after teardown.
        if (nPage == ZHUJITYPR && pb_update_ZJbar != null) {

            return pb_update_ZJbar.getProgress();
        }
        return 0;
    }

    /**
     * 设置版本说明内容
     */
    @Override
    public void setVerConText(int nPage, String strPressConText) {
        if (nPage == ZHUJITYPR) {
            if (tv_update_ZJmess != null) {
                tv_update_ZJmess.setText(strPressConText);
            }
            // The notes toggle is enabled only after the presenter has delivered content for this
            // page, even if the message view itself is already gone.
            tv_upData_ZJVerCom.setEnabled(true);
        }
    }


}
