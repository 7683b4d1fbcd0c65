/*
 * Asks for the password of one chosen Wi-Fi network and reports the outcome to the handler given
 * to the constructor. It shows the network name and prefills the password when the name matches
 * the network saved in Utl_WiFiManager. Confirming with a non-blank password writes the trimmed
 * password into the given ClasWifiInfo and posts CONNECT_CONFIG_WIFI with that object. Cancelling
 * posts DISCONNECT_CONFIG_WIFI.
 */
package com.example.hc_mg01.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.example.hc_mg01.R;
import com.example.hc_mg01.constant.Const_HandlerWhat_Wifi;
import com.example.hc_mg01.update.ClasWifiInfo;
import com.example.hc_mg01.util.Utl_WiFiManager;

public class Dlg_Comm_WifiSet extends Dialog implements View.OnClickListener {

    private Context mContext = null;
    private Button m_bt_yes = null;
    private Button m_bt_no = null;
    private EditText m_et_wifi_pass = null;
    private EditText m_et_wifi_name;
    /**
     * This is the caller's own object, so confirming changes its password field in place.
     */
    ClasWifiInfo m_WifiInfo;
    Handler mwifiConHandler;

    public Dlg_Comm_WifiSet(Context context, ClasWifiInfo mSelClasWifiInfo, Handler mWifiConHandler) {
        super(context);
        mContext = context;
        m_WifiInfo = mSelClasWifiInfo;
        this.mwifiConHandler = mWifiConHandler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Keeps the soft keyboard hidden when the dialog opens and pans the window instead of
        // resizing it.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 无标题
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dlg_wifidata);
        super.onCreate(savedInstanceState);
        InitView();

    }

    private void InitView() {
        m_et_wifi_name = findViewById(R.id.et_Pro_name);
        if (m_et_wifi_name != null) {
            m_et_wifi_name.setText("" + m_WifiInfo.mStrWifiName);// 显示选中的wifi名称。
        }
        m_et_wifi_pass = findViewById(R.id.et_gj_name);
        if (m_et_wifi_pass != null) {
            String psw = "";
            // The saved password is offered only for the network whose name matches the saved
            // name; otherwise the field starts empty.
            if (m_WifiInfo.mStrWifiName.equals(Utl_WiFiManager.getInstance().getNetWorkWiFiName())) {
                psw = Utl_WiFiManager.getInstance().getNetWorkWiFiPassWord();
            }
            m_et_wifi_pass.setText("" + psw);
        }
        m_bt_yes = findViewById(R.id.bt_yes);
        if (m_bt_yes != null)
            m_bt_yes.setOnClickListener(this);
        m_bt_no = findViewById(R.id.bt_no);
        if (m_bt_no != null)
            m_bt_no.setOnClickListener(this);

        // Clearing focus keeps either field from taking focus when the dialog opens.
        m_et_wifi_name.clearFocus();
        m_et_wifi_pass.clearFocus();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back cancels without posting any message, so the caller's connect button keeps its
        // state, unlike the no button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            cancel();
            return false;
        }
        return false;
    }

    /**
     * Shows an alert whose only button closes it and leaves this dialog open.
     */
    protected void UiDialog(String strPro) {
        Dlg_Alert.showDlg(mContext, strPro, false, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Dlg_Alert.closeDLg();
            }
        });
    }

    private void closeInputMethod(EditText v) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when the input method is active.
        boolean isOpen = imm.isActive();
        if (isOpen) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // The keyboard is hidden for both fields before any button is handled.
        closeInputMethod(m_et_wifi_name);
        closeInputMethod(m_et_wifi_pass);

        switch (id) {
            case R.id.bt_no:
                mwifiConHandler.sendEmptyMessage(Const_HandlerWhat_Wifi.DISCONNECT_CONFIG_WIFI);
                this.dismiss();
                break;
            case R.id.bt_yes: {
                // A blank entry counts as empty after trimming. For example, "  " trims to length
                // 0, so the alert appears and the dialog stays open.
                if (m_et_wifi_pass.getText().toString().trim().length() == 0) {
                    String strErrMessage = mContext.getString(R.string.密码不能为空);
                    UiDialog(strErrMessage);
                    return;
                }
                m_WifiInfo.mStrWiFiPassWord = m_et_wifi_pass.getText().toString().trim();
                Message msg = Message.obtain();
                msg.what = Const_HandlerWhat_Wifi.CONNECT_CONFIG_WIFI;
                msg.obj = m_WifiInfo;
                mwifiConHandler.sendMessage(msg);
                this.dismiss();
            }
            break;
        }
    }

}
