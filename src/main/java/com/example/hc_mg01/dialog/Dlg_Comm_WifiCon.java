/*
 * Shows a full-screen list of scanned Wi-Fi networks, lets the user pick one and enter its
 * password in a second dialog, then connects and polls until the link is up. The constructor
 * starts a scan, and onCreate loads the results, builds the adapter and starts a rescan loop on
 * mWifiConHandler. Tapping a row opens the password dialog through Utl_WifiConDlg and passes it
 * mWifiConHandler, which then receives CONNECT_CONFIG_WIFI or DISCONNECT_CONFIG_WIFI. The connect
 * button stays disabled until a poll sees a connection, and onDetachedFromWindow clears the
 * pending messages so that the loops stop.
 */
package com.example.hc_mg01.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.example.hc_mg01.R;
import com.example.hc_mg01.activity.system.Adt_Comm_WifiAdapter;
import com.example.hc_mg01.base.Base_App;
import com.example.hc_mg01.constant.Const_HandlerWhat_Upload;
import com.example.hc_mg01.constant.Const_HandlerWhat_Wifi;
import com.example.hc_mg01.update.ClasWifiInfo;
import com.example.hc_mg01.util.Utl_WiFiManager;
import com.example.hc_mg01.util.Utl_WifiConDlg;

import java.util.List;

public class Dlg_Comm_WifiCon extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {

    private Context mContext = null;
    /**
     * Shared with the adapter and replaced on every updateWiFiList call, so row positions from
     * onItemClick index this list.
     */
    private List<ClasWifiInfo> m_WifiInfoList;
    private ListView m_lvWifiList;
    private Button m_btnCon;
    private Button m_btnBack;
    /**
     * Defaults to the first scan result and is used to restore the highlighted row after each
     * rescan.
     */
    private ClasWifiInfo m_SelWifiInfo;
    private Adt_Comm_WifiAdapter mWifiAdapter;
    /**
     * The name and password are set only by CONNECT_CONFIG_WIFI, and the connect button later
     * saves them.
     */
    private String mStrWifiName = "";
    private String mStrWiFiPassWord;
    /**
     * May be null; every send through it checks for null first.
     */
    private Handler mUpLoadHandler;

    public Dlg_Comm_WifiCon(Context context, Handler mUpLoadHandler) {
        super(context);
        mContext = context;
        this.mUpLoadHandler = mUpLoadHandler;
        //wifi初始化、
        Utl_WiFiManager.getInstance().startSearchWifi();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);//无标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dlg_comm_wificon);
        super.onCreate(savedInstanceState);
        // Must run before InitView, which reads m_WifiInfoList.size(); the adapter is still null
        // here, so only the list is fetched.
        updateWiFiList();
        InitView();
        mWifiConHandler.sendEmptyMessage(Const_HandlerWhat_Wifi.SHOW_SCAN_WIFI);

    }

    /**
     * Starts a new scan and then reads the results that are currently available. Once the adapter
     * exists, it pushes the new list and re-highlights the row whose name equals the selection. If
     * several rows share that name, the last one wins.
     */
    private void updateWiFiList() {
        Utl_WiFiManager.getInstance().startSearchWifi();
        m_WifiInfoList = Utl_WiFiManager.getInstance().getSearchResult();
        if (mWifiAdapter != null) {
            mWifiAdapter.setwifiList(m_WifiInfoList);
            for (int i = 0; i < m_WifiInfoList.size(); i++) {
                if (m_SelWifiInfo != null && m_SelWifiInfo.mStrWifiName.equals(m_WifiInfoList.get(i).mStrWifiName)) {
                    mWifiAdapter.setnWifiPosition(i);
                }
            }
        }
    }

    private void InitView() {
        m_lvWifiList = findViewById(R.id.wifi_list);
        m_lvWifiList.setOnItemClickListener(this);
        // With an empty result list nothing is selected, so the connect button sends nothing to
        // mUpLoadHandler.
        if (m_WifiInfoList.size() > 0)
            m_SelWifiInfo = m_WifiInfoList.get(0);
        mWifiAdapter = new Adt_Comm_WifiAdapter(mContext, m_WifiInfoList);
        m_lvWifiList.setAdapter(mWifiAdapter);
        m_btnCon = findViewById(R.id.rb_con);
        // Stays disabled until UPDATE_WIFI_STATUS sees a connected state.
        setBtnConEnable(false);
        m_btnBack = findViewById(R.id.rb_back);
        m_btnCon.setOnClickListener(this);
        m_btnBack.setOnClickListener(this);

    }

    private void setBtnConEnable(boolean bEnable) {
        if (m_btnCon != null) {
            if (bEnable) {
                m_btnCon.setEnabled(true);
            } else {
                m_btnCon.setEnabled(false);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back cancels the dialog without disconnecting, unlike the back button, which calls
        // disconnectWifi.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            cancel();
            return false;
        }
        return false;
    }

    /**
     * Handles connect requests, cancel requests, status polling and periodic rescans on the thread
     * that created the dialog.
     */
    Handler mWifiConHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Const_HandlerWhat_Wifi.CONNECT_CONFIG_WIFI:
                    ClasWifiInfo wifiInfo = (ClasWifiInfo) msg.obj;
                    mStrWifiName = wifiInfo.mStrWifiName;
                    mStrWiFiPassWord = wifiInfo.mStrWiFiPassWord;
                    Log.i("wifi_con", "进入上传连接WiFi");
                    Utl_WiFiManager.getInstance().connectWifi(wifiInfo.mStrWifiName, wifiInfo.mStrWiFiPassWord);
                    if (mUpLoadHandler != null) {
                        mUpLoadHandler.sendEmptyMessage(Const_HandlerWhat_Upload.WIFI_SET_CONNECT);
                    }
                    // Resetting the counter gives each new connect attempt the full number of
                    // checks.
                    nWifiStatusCount = 0;
                    mWifiConHandler.sendEmptyMessage(Const_HandlerWhat_Wifi.UPDATE_WIFI_STATUS);
                    break;
                case Const_HandlerWhat_Wifi.DISCONNECT_CONFIG_WIFI:
                    //点取消，不连接wifi的情况
                    setBtnConEnable(false);
                    break;
                case Const_HandlerWhat_Wifi.UPDATE_WIFI_STATUS:
                    //判断WiFi连接状态，未连接时最多重复检查50次
                    if (Utl_WiFiManager.getInstance().getWifiStatus() == 0) {
                        // At 50 checks spaced 200 ms apart, polling gives up after about 10
                        // seconds. It then stops posting, and the connect button keeps its current
                        // state.
                        if (nWifiStatusCount < 50) {
                            nWifiStatusCount = nWifiStatusCount + 1;
                            updateWifiStatus(Base_App.getInstance().getResourcesString(R.string.未连接));
                            mWifiConHandler.sendEmptyMessageDelayed(Const_HandlerWhat_Wifi.UPDATE_WIFI_STATUS, 200);
                        } else {
                            updateWifiStatus(Base_App.getInstance().getResourcesString(R.string.未连接));
                            nWifiStatusCount = 0;
                        }
                    } else {
                        nWifiStatusCount = 0;
                        updateWifiStatus(Base_App.getInstance().getResourcesString(R.string.已连接));
                        setBtnConEnable(true);
                    }
                    break;
                case Const_HandlerWhat_Wifi.SHOW_SCAN_WIFI:
                    updateWiFiList();
                    // Reposts itself every 10 seconds until onDetachedFromWindow removes the
                    // message.
                    mWifiConHandler.sendEmptyMessageDelayed(Const_HandlerWhat_Wifi.SHOW_SCAN_WIFI, 10000);


            }
        }

    };

    /**
     * Counts status polls since the last connect request; it is reset on success, on giving up and
     * on each new request.
     */
    private int nWifiStatusCount; //WiFi连接状态的检查次数

    /**
     * Passes the status text together with mStrWifiName, so the adapter can label the network
     * being connected.
     */
    private void updateWifiStatus(String strWifiStatus) {
        if (mWifiAdapter != null) {
            mWifiAdapter.setstrWifiStatus(strWifiStatus, mStrWifiName);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rb_con: {
                //发送消息，改变关联WiFi的名字
                if (mUpLoadHandler != null && m_SelWifiInfo != null) {
                    // Sends the selected network's name as msg.obj to the upload handler.
                    Message msg = Message.obtain();
                    msg.obj = m_SelWifiInfo.mStrWifiName;
                    msg.what = 4;
                    mUpLoadHandler.sendMessage(msg);
                }

                // Saves the name and password from the last connect request, which can differ from
                // m_SelWifiInfo if another row was tapped afterwards.
                Utl_WiFiManager.getInstance().setNetWorkWiFiName(mStrWifiName);
                Utl_WiFiManager.getInstance().setNetWorkWiFiPassWord( mStrWiFiPassWord );
                dismiss();
            }
            break;
            case R.id.rb_back: {
                //断开连接的WiFi
                Utl_WiFiManager.getInstance().disconnectWifi();
                dismiss();
            }
            break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Highlights the row, makes it the selection and opens the password dialog. The dialog's
        // reply arrives later on mWifiConHandler.
        if (mWifiAdapter != null)
            mWifiAdapter.setnWifiPosition(position);
        //更改选项WiFi 和密码， 建立链接。
        m_SelWifiInfo = m_WifiInfoList.get(position);
        Utl_WifiConDlg.getInstance().showWifiSetDialog(mContext, m_SelWifiInfo, mWifiConHandler);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Without this, SHOW_SCAN_WIFI keeps rescanning and updating the adapter after the dialog
        // is gone.
        if (mWifiConHandler != null) {
            mWifiConHandler.removeMessages(Const_HandlerWhat_Wifi.CONNECT_CONFIG_WIFI);
            mWifiConHandler.removeMessages(Const_HandlerWhat_Wifi.UPDATE_WIFI_STATUS);
            mWifiConHandler.removeMessages(Const_HandlerWhat_Wifi.SHOW_SCAN_WIFI);
        }
    }
}
