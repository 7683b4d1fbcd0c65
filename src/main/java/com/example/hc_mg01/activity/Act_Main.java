/*
 * Main menu screen. On setup it binds the Bluetooth service, turns Bluetooth on if it is off, and
 * records the app language; depending on saved settings it asks its presenter for a JianDing
 * warning and starts a network time thread. Clicks arrive through Act_Main$$ViewBinder at
 * onViewClicked, which opens a collection, settings or device screen or exits. It shares state
 * through Base_App: bManActivityRuning marks that this screen exists, and CollectType holds the
 * collection mode picked here, reset to -1 on each resume.
 */
package com.example.hc_mg01.activity;

import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.hc_mg01.R;
import com.example.hc_mg01.activity.biaoding.Act_DevSet;
import com.example.hc_mg01.activity.collect.Act_Collect;
import com.example.hc_mg01.activity.collect_2.Act_Collect2;
import com.example.hc_mg01.activity.system.Act_SystemSet;
import com.example.hc_mg01.activity.system.Manager_SystemSet;
import com.example.hc_mg01.activity.system.Manager_ZhuJiInfo;
import com.example.hc_mg01.base.Base_Activity;
import com.example.hc_mg01.base.Base_App;
import com.example.hc_mg01.bluetooth.Manager_BleService;
import com.example.hc_mg01.broadcast.Thrd_NetWorkTimes;
import com.example.hc_mg01.constant.Constant;
import com.example.hc_mg01.constant.Constant_ArrData;
import com.example.hc_mg01.data_cgq.Manager_CGQData;
import com.example.hc_mg01.dialog.Dlg_Alert;
import com.example.hc_mg01.util.LanguageUtils;
import com.example.hc_mg01.view.View_Title;

import java.util.Locale;

public class Act_Main extends Base_Activity<Act_Main_View, Act_Main_Persenter> implements Act_Main_View {

    /**
     * Assigned by Act_Main$$ViewBinder.bind and nulled by its unbinder; package-private so that
     * binder can write them.
     */
    View_Title mViewTitle;
    TextView mTvDevType;
    TextView mTvDevName;
    LinearLayout mImgCollect;
    LinearLayout mImgSystemSet;
    LinearLayout mImgDevManager;
    LinearLayout LinearLayout2;

    /**
     * Language read in initViews; onResume compares it with the current one to decide whether to
     * rebuild the screen.
     */
    String strAppLanguage;
    //-----------------------------------------------------------------------------
    @Override
    protected int getContentLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected Act_Main_Persenter createPresenter() {
        return new Act_Main_Persenter(this);
    }

    @Override
    public void initViews() {
        //绑定蓝牙服务
        Manager_BleService.getInstance().bindService();
        Base_App.getInstance().bManActivityRuning=true;
        //-----蓝牙自动打开
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        //如果蓝牙没打开，则打开手机蓝牙
        if(!bluetoothAdapter.isEnabled())
        {
            // enable() only starts turning the radio on and returns before it is ready, so code
            // right after cannot assume Bluetooth is up.
            bluetoothAdapter.enable();
        }
        //---------本地语言类型
        strAppLanguage=LanguageUtils.getAppLanguage(mContext);
        Log.i("kby","本地语言类型 ********* "+Locale.getDefault().getLanguage());
    }

    @Override
    public void initVariables() {
        //----------检查检定提示
        if(Manager_ZhuJiInfo.getInstance().getZhuJiInfo().getJianDingWarning())
        {
            // Runs only when the saved info turns the JianDing warning on; checkWarn then decides
            // whether any dialog appears.
            mPresenter.checkWarn(this);
        }
    }

    @Override
    public void loadData() {
        //----------获取网络时间
        if(Manager_SystemSet.getInstance().getSystemSet().isNetWorkUpdateTime())
        {
            Thrd_NetWorkTimes netWorkTimes = new Thrd_NetWorkTimes();
            netWorkTimes.start();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back on the menu no collection mode is active; the click handlers set a real mode just
        // before opening a collection screen.
        Base_App.getInstance().CollectType=-1;
        //------设备连接图标
        mViewTitle.showWeiYi2();
        //-----语言切换刷新
        String lan=LanguageUtils.getAppLanguage(mContext);
        if(strAppLanguage!=lan)
        {
            Log.i("kby","本地语言类型 刷新********* "+lan);
            // recreate() rebuilds the activity so its texts load in the newly chosen language.
            recreate();
        }
        Constant_ArrData.init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Base_App.getInstance().bManActivityRuning=false;
    }

    /**
     * Shared target of all five bound click listeners; the switch on view id picks the action, and
     * any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.mImgCloseApp://关闭APP
                Dlg_Alert.showDlg(mContext, getString(R.string.确定退出无线锚杆测试仪), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Manager_BleService.getInstance().closeConnect();
                        Dlg_Alert.closeDLg();
                        // The BLE connection is closed and the dialog dismissed first, since
                        // nothing runs after killProcess.
                        finish();
                        android.os.Process.killProcess(android.os.Process.myPid());    //结束当前进程
                        System.exit(0);   //常规java、c#的标准退出法，返回值为0代表正常退出
                    }
                });
                break;
            case R.id.mImgCollect:
                // Both sensor lists must be non-empty: with a YouYa sensor but no TiaoPing sensor
                // the first size is 0, the alert shows, and return leaves CollectType at -1 with
                // no screen opened.
                if(Manager_CGQData.getInstance().getTiaoPingList().size()==0 || Manager_CGQData.getInstance().getYouYaList().size()==0)
                {
                    Dlg_Alert.showDlg(mContext, getString(R.string.未添加位移或压力传感器), null);
                    return;
                }
                Base_App.getInstance().CollectType=Constant.File_Qs;
                startActivity(Act_Collect.class);
                break;
            case R.id.mImgCollect_2:
                if(Manager_CGQData.getInstance().getTiaoPingList().size()==0 || Manager_CGQData.getInstance().getYouYaList().size()==0)
                {
                    Dlg_Alert.showDlg(mContext, getString(R.string.未添加位移或压力传感器), null);
                    return;
                }
                Base_App.getInstance().CollectType=Constant.File_MG;
                startActivity(Act_Collect2.class); //新测试模式
                break;
            case R.id.mImgSystemSet:
                startActivity(Act_SystemSet.class);
                break;
            case R.id.mImgDevManager:
                startActivity(Act_DevSet.class);
                break;
        }
    }

    Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg) {

        }
    };

}
