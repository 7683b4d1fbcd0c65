/*
 * Network settings page. It shows the current WiFi name and opens a WiFi connection dialog that
 * reports back through mWifiConHandler, which rewrites the name field. A server spinner enables
 * the set-server button only for its second entry, and that button only shows an alert. The return
 * button asks the hosting Act_SystemSet to close the page. The view fields are package-private so
 * Frag_NetworkSet$$ViewBinder can assign them; they are null after unbinding.
 */
package com.example.hc_mg01.activity.system;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.example.hc_mg01.R;
import com.example.hc_mg01.base.Base_Fragment;
import com.example.hc_mg01.constant.Constant_ArrData;
import com.example.hc_mg01.dialog.Dlg_Alert;
import com.example.hc_mg01.util.Utl_WiFi;
import com.example.hc_mg01.util.Utl_WiFiManager;
import com.example.hc_mg01.util.Utl_WifiConDlg;
import com.example.hc_mg01.view.spinner.ParaSpinner;
import com.example.hc_mg01.view.spinner.ParaSpinnerAdapter;

public class Frag_NetworkSet extends Base_Fragment<Frag_NetworkSet_View,Frag_NetworkSet_Persenter>implements Frag_NetworkSet_View {

    Button bt_netWorkSet_wifi;
    TextView et_netWorkSet_wifi;

    ParaSpinner mSpServer;
    Button btSetServer;

    /**
     * Created lazily in initVariables and kept across later calls.
     */
    private Utl_WiFi utl_wiFi;

    @Override
    protected int getContentLayout() {
        return R.layout.frag_networkset;
    }

    @Override
    public void initViews() {
        et_netWorkSet_wifi.setText(Utl_WiFiManager.getInstance().getNetWorkWiFiName());
        mSpServer.setParaSpinnerAdapter(new ParaSpinnerAdapter(mContext,android.R.layout.simple_spinner_item,
        Constant_ArrData.Arr_Server));
        mSpServer.setTitle(getString(R.string.服务器选择));
        mSpServer.setSelection(0);
        mSpServer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
                // The button tracks the selected index. Position 1 enables it, and 0 or any other
                // index disables it.
                btSetServer.setEnabled(position == 1);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void initVariables() {
        // The null check keeps the first instance if initVariables runs again.
        if (utl_wiFi == null) {
            utl_wiFi = new Utl_WiFi(getActivity());
        }
    }

    @Override
    public void attachView() {

    }

    @Override
    public void detachView() {

    }


    /**处理连接热点消息*/
    private Handler mWifiConHandler = new Handler() {
        // This handler is given to the WiFi dialog. Whatever object the message carries becomes
        // the text of the name field.
        public void handleMessage(Message msg) {
            // The field check skips updates that arrive after the views were unbound, and the obj
            // check skips empty messages. Concatenating with "" turns any object into its string
            // form.
            if(et_netWorkSet_wifi!=null&&msg.obj!=null){
            String content = msg.obj + "";
            et_netWorkSet_wifi.setText(content);
        }
        }

    };

    @Override
    protected Frag_NetworkSet_Persenter createPresenter() {
        return new Frag_NetworkSet_Persenter(this);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_netWorkSet_wifi:
                // The handler is passed so the dialog's result can update et_netWorkSet_wifi.
                Utl_WifiConDlg.getInstance().showWifiConDlg(mContext,mWifiConHandler);
                break;
            case R.id.bt_SetServer:
                Dlg_Alert.showDlg(mContext, getString(R.string.如需定制请联系我们), null);
                break;
            case R.id.mBtnReturn:
                //返回主界面
                ((Act_SystemSet)getActivity()).fragButtonCancel();
                break;
        }
    }
}
