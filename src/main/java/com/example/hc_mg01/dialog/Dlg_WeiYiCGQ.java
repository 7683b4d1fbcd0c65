/*
 * Adds, edits or removes one level displacement sensor in Manager_CGQData's list. A non-negative
 * position edits that list entry; otherwise a new bean is built. An entry that already has
 * LvDingData1 gets a delete button, and the confirm text switches to the edit string, which later
 * decides add or edit. Confirm checks the number, range and registration code, fills the bean's
 * derived fields, saves it and starts a BLE scan. A background thread then polls for up to ten
 * seconds for the entry to gain an address and reports through the handler: success notifies the
 * listener and closes, while failure removes a newly added entry.
 */
package com.example.hc_mg01.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hc_mg01.R;
import com.example.hc_mg01.base.Base_App;
import com.example.hc_mg01.bluetooth.Manager_BleService;
import com.example.hc_mg01.calculate.Cal_LvDingData;
import com.example.hc_mg01.constant.Constant_LvDingData;
import com.example.hc_mg01.constant.Constant_Path;
import com.example.hc_mg01.data_cgq.Bean_CGQ_TiaoPingWeiYi;
import com.example.hc_mg01.data_cgq.Manager_CGQData;
import com.example.hc_mg01.listener.OnAddCGQListener;
import com.example.hc_mg01.util.Utl_Key;
import com.example.hc_mg01.util.Utl_ThreadSleep;
import com.example.hc_mg01.util.Utl_Toast;

import java.io.File;
import java.util.List;

public class Dlg_WeiYiCGQ extends Dialog implements TextView.OnEditorActionListener {

    // 初始化
    public Dlg_WeiYiCGQ(Context context, int nPosition, OnAddCGQListener Onlistener) {
        super(context);
        mContext = context;
        listener = Onlistener;
        cgq = nPosition >= 0 ? Manager_CGQData.getInstance().getTiaoPingList().get(nPosition) : new Bean_CGQ_TiaoPingWeiYi();
    }


    private Context mContext = null;
    private OnAddCGQListener listener;
    private Bean_CGQ_TiaoPingWeiYi cgq;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mEt_BianHao)
    EditText mEtBianHao;
    @BindView(R.id.mET_LiangCheng)
    EditText mETLiangCheng;
    @BindView(R.id.mEt_ZhuCheMa)
    EditText mEt_ZhuCheMa;
    @BindView(R.id.bt_delete)
    Button mBtn_Delete;
    @BindView(R.id.bt_yes)
    Button mBtn_Yes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setCanceledOnTouchOutside(false);

        setContentView(R.layout.dlg_weiyi);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        InitView();
    }

    private void InitView() {
        // The range is shown through string concatenation of the double, so 50 appears as "50.0".
        mETLiangCheng.setText(cgq.getLiangCheng() + "");
        mETLiangCheng.setOnEditorActionListener(this);

        // LvDingData1 is set on confirm before saving, so a non-null value marks a sensor that was
        // added before.
        if (cgq.getLvDingData1() != null) {
            mBtn_Delete.setVisibility(View.VISIBLE);// 传感器已经添加过，则可以删除
            mBtn_Yes.setText(mContext.getString(R.string.修改));
        }
    }

    // 监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            this.cancel();
            return false;
        }
        return false;
    }

    // 底部点击事件
    @OnClick({R.id.bt_cancel, R.id.bt_delete, R.id.bt_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:// 关闭弹窗
                this.dismiss();
                break;
            case R.id.bt_delete:// 删除传感器
                Dlg_Alert.showDlg(mContext, mContext.getString(R.string.删除传感器), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.notifyTiaoPingCQG();
                        Manager_CGQData.getInstance().delete(cgq);
                        Dlg_Alert.closeDLg();
                        Dlg_WeiYiCGQ.this.dismiss();
                    }
                });
                break;
            case R.id.bt_yes:// 保存传感器

                String strDevNo = mEtBianHao.getText().toString().trim();
                String liangCheng = mETLiangCheng.getText().toString().trim();
                String zhuCheMa = mEt_ZhuCheMa.getText().toString().trim();

                if (strDevNo.length() == 0) {
                    Dlg_Alert.showDlg(mContext, mContext.getString(R.string.注册码不能为空), null);
                    return;
                }
                // An empty range is refused as its editor action refuses it, before it is parsed.
                if (liangCheng.length() == 0) {
                    Utl_Toast.showToast(mContext, mContext.getString(R.string.不能为空));
                    return;
                }

                // 如果是新添加的传感器或修改了编号，检查是否存在
                if (mBtn_Yes.getText().equals(mContext.getString(R.string.确定)) || !strDevNo.equals(cgq.getDevNo())) {
                    // Duplicate numbers are rejected when adding and when an edit changes the
                    // number; an edit may keep its own number.
                    if (Manager_CGQData.getInstance().checkTiaoPingDevNo(strDevNo)) {
                        Dlg_Alert.showDlg(mContext, mContext.getString(R.string.编号已存在), null);
                        return;
                    }
                }

                // Utl_Key.checkNumber must accept the number and code pair; otherwise an alert is
                // shown and the dialog stays open.
                if (!Utl_Key.checkNumber(strDevNo, zhuCheMa)) {
                    Dlg_Alert.showDlg(mContext, mContext.getString(R.string.编号或注册码错误), null);
                    return;
                }

                // cgq still holds the old number here, so the file removed is the one under the
                // previous number. This step must stay before setDevNo.
                if (mBtn_Yes.getText().equals(mContext.getString(R.string.修改))) {
                    try {
                        File file = new File(Constant_Path.TPCGQ_PATH + "/" + cgq.getDevNo() + ".json");
                        if (file.exists()) {
                            file.delete();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                cgq.setDevNo(strDevNo);
                // The Bluetooth name is "MG01WY-" plus the last four characters of the number. For
                // example, "12345678" gives "MG01WY-5678".
                cgq.setDevNoBluetooth("MG01WY-" + strDevNo.substring(strDevNo.length() - 4));
                cgq.setLiangCheng(Double.valueOf(liangCheng));
                // A range above 50 gets interval 5 and the 100 table; anything else gets 2.5 and
                // the 50 table. For example, 100 gives 5 and 50 gives 2.5.
                cgq.setJianGe1(Double.valueOf(liangCheng) > 50 ? 5 : 2.5);
                // Setting LvDingData1 here is what lets InitView treat this sensor as added the
                // next time it opens.
                cgq.setLvDingData1(Cal_LvDingData.CalTiapPingLvDingDataHC(cgq.getLiangCheng(), cgq.getJianGe1()));
                cgq.setLvDingData2(Double.valueOf(liangCheng) > 50 ? Constant_LvDingData.Arr_TiapPing100_2 : Constant_LvDingData.Arr_TiapPing50_2);

                // 先保存到本地，以便连接
                Manager_CGQData.getInstance().save(cgq);
                // The scan starts only after the save, so the saved entry is in the list the
                // polling thread reads.
                Manager_BleService.getInstance().startScan();

                showProess();
                // The waiting runs on its own thread so the one-second sleeps do not block the
                // screen, and the result goes back through the handler.
                new Thread() {
                    @Override
                    public void run() {
                        int nTime = 0;
                        // Runs up to ten one-second checks. A matching entry with a non-empty
                        // address sets nTime to 100, which ends the loop and selects SUCCESS. For
                        // example, a match on the third check gives 100, and no match ends at 10
                        // and sends Failed.
                        while (nTime < 10) {
                            nTime++;
                            Utl_ThreadSleep.getInstance().sleep(1000);
                            List<Bean_CGQ_TiaoPingWeiYi> list = Manager_CGQData.getInstance().getTiaoPingList();
                            for (Bean_CGQ_TiaoPingWeiYi o : list) {
                                if (o.getDevNo().equals(cgq.getDevNo())) {
                                    // 已获取到蓝牙地址，视为连接成功
                                    if (!o.getAddress().equals("")) {
                                        Log.i("main", "*************** onLeScan name = " + o.getDevNo() + " address = " + o.getAddress());
                                        nTime = 100;
                                    }
                                }
                            }


                        }
                        handler.sendEmptyMessage(nTime == 100 ? SUCCESS : Failed);
                    }
                }.start();


                break;
        }
    }

    /**
     * Created by showProess and dismissed by closeProess.
     */
    ProgressDialog m_ReadDialog;
    public static final int Failed = 0;
    public static final int SUCCESS = 1;

    /**
     * Built with no looper argument, it handles messages on the thread that constructed the
     * dialog, so handleMessage can update the dialogs.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Failed:
                    // On failure a new entry saved before scanning is removed again (an edited
                    // sensor stays), and the dialog stays open for another try.
                    if (!mBtn_Yes.getText().equals(mContext.getString(R.string.修改))) {
                        Manager_CGQData.getInstance().delete(cgq);
                    }
                    // Toasts use the application context rather than the dialog's context.
                    Utl_Toast.showToast(Base_App.getInstance(), mContext.getString(R.string.传感器添加失败));
                    closeProess();
                    break;
                case SUCCESS:
                    Utl_Toast.showToast(Base_App.getInstance(), mContext.getString(R.string.传感器已连接));
                    listener.notifyTiaoPingCQG();
                    // Success closes this dialog, while failure leaves it open with the entered
                    // values.
                    dismiss();
                    closeProess();
                    break;
            }
        }
    };

    /**
     * A new progress dialog is created on each confirm. It cannot be cancelled by the user, so
     * only the handler's closeProess ends it.
     */
    private void showProess() {
        m_ReadDialog = new ProgressDialog(mContext);
        m_ReadDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);//转轮
        m_ReadDialog.setCancelable(false);// 禁止点击取消
        m_ReadDialog.setMessage(mContext.getString(R.string.正在连接传感器));
        m_ReadDialog.show();
    }

    /**
     * The null check makes this a no-op before any progress dialog has been created.
     */
    public void closeProess() {
        if (m_ReadDialog != null) m_ReadDialog.dismiss();
    }


    /**
     * Snaps the range typed in the range editor to one of two values: anything above 50 becomes
     * 100, and anything else becomes 50. For example, 60 becomes 100.0 and 30 or 50 becomes 50.0.
     * The snapped value is written to both the field and cgq, and the method returns false. A
     * blank entry shows a toast and returns true instead.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (v.getId()) {
            case R.id.mET_LiangCheng:
                String strValue = v.getText().toString().trim();
                if (strValue.equals("") || strValue.length() == 0) {
                    Utl_Toast.showToast(mContext, mContext.getString(R.string.不能为空));
                    return true;
                } else {
                    // 自动变成50或者100
                    double dValue = Double.valueOf(strValue);
                    dValue = dValue > 50 ? 100 : 50;
                    mETLiangCheng.setText(dValue + "");
                    cgq.setLiangCheng(dValue);
                }
                break;
        }

        return false;
    }
}
