/*
 * Edits one Bean_CGQ_YouYa sensor entry, either an existing one picked by list position or a new
 * empty one. Confirming checks the entered number and registration code, removes the old JSON file
 * when editing, and saves the entry. It then starts a Bluetooth scan and polls on a worker thread
 * for up to ten seconds until the saved entry gains an address. The worker posts SUCCESS or Failed
 * to the handler, which notifies the listener or undoes a new entry's save, then closes the
 * progress dialog. Whether the dialog is adding or editing is read from the confirm button's text,
 * set in InitView.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hc_mg01.R;
import com.example.hc_mg01.base.Base_App;
import com.example.hc_mg01.bluetooth.Manager_BleService;
import com.example.hc_mg01.constant.Constant_ArrData;
import com.example.hc_mg01.constant.Constant_Path;
import com.example.hc_mg01.data_cgq.Bean_CGQ_YouYa;
import com.example.hc_mg01.data_cgq.Manager_CGQData;
import com.example.hc_mg01.listener.OnAddCGQListener;
import com.example.hc_mg01.util.Utl_Key;
import com.example.hc_mg01.util.Utl_ThreadSleep;
import com.example.hc_mg01.util.Utl_Toast;
import com.example.hc_mg01.util.Utl_View;
import com.example.hc_mg01.view.spinner.ParaSpinner;
import com.example.hc_mg01.view.spinner.ParaSpinnerAdapter;

import java.io.File;

public class Dlg_YouYaCGQ extends Dialog {
    private Context mContext = null;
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
    @BindView(R.id.mSp_YouYaType)
    ParaSpinner mSp_YouYaType;

    /**
     * Shared with the polling thread, which compares its device number against the manager's list.
     */
    Bean_CGQ_YouYa mYouYa;
    private OnAddCGQListener listener;

    /**
     * A position of zero or more must index the manager's list, or get throws; any negative value
     * creates a new entry.
     */
    public Dlg_YouYaCGQ(Context context, int nPosition, OnAddCGQListener onAddCGQListener) {
        super(context);
        mContext = context;
        listener = onAddCGQListener;
        //新增状态，数据为空
        mYouYa = nPosition >= 0 ? Manager_CGQData.getInstance().getYouYaList().get(nPosition) : new Bean_CGQ_YouYa();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window feature first, then content, then bind: features cannot be requested after
        // content is set, and binding needs the views.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setCanceledOnTouchOutside(false);
        setContentView(R.layout.dlg_youya);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        InitView();
    }

    private void InitView() {
        // Only the range is prefilled; the number and code fields start empty, even when editing.
        mETLiangCheng.setText(mYouYa.getLiangCheng() + "");
        if (mYouYa.getDevNo().length() != 0) { //编号如果还未存入数据库，为空
            mBtn_Delete.setVisibility(View.VISIBLE);
            // Setting the button text to the 修改 string puts the dialog in edit mode for the later
            // checks in onViewClicked and the handler.
            mBtn_Yes.setText(mContext.getString(R.string.修改));
        }
        mSp_YouYaType.setParaSpinnerAdapter(new ParaSpinnerAdapter(mContext, android.R.layout.simple_spinner_item, Constant_ArrData.Arr_ChuanGanQi_Type));
        mSp_YouYaType.setTitle(mContext.getString(R.string.传感器类型1));
        // The stored type is used as a spinner position and is read back with
        // getSelectedItemPosition on save.
        mSp_YouYaType.setSelection(mYouYa.getCgqType());

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            cancel();
            return false;
        }
        return false;
    }

    @OnClick({R.id.bt_cancel, R.id.bt_delete, R.id.bt_yes})
    public void onViewClicked(View view) {
        Utl_View.closeInputMethod(mEtBianHao);//关闭键盘
        switch (view.getId()) {
            case R.id.bt_cancel:
                dismiss();
                break;
            case R.id.bt_delete:
                // Deletion asks for confirmation first; on confirm, the listener is notified, the
                // entry is deleted and both dialogs close.
                Dlg_Alert.showDlg(mContext, mContext.getString(R.string.删除油压传感器), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.notifyYouYa();
                        Manager_CGQData.getInstance().delete(mYouYa);
                        Dlg_Alert.closeDLg();
                        dismiss();
                    }
                });
                break;
            case R.id.bt_yes:
                String devNo = mEtBianHao.getText().toString().trim();
                String zhuCheMa = mEt_ZhuCheMa.getText().toString().trim();
                // The number and registration code are both required before any other check runs.
                if (devNo.length() == 0 || zhuCheMa.length() == 0) {
                    Dlg_Alert.showDlg(mContext, mContext.getString(R.string.注册码不能为空), null);
                    return;
                }
                //防止编号重复（新增，或修改了编号）
                if ((mBtn_Yes.getText().equals(mContext.getString(R.string.确定)) || !devNo.equals(mYouYa.getDevNo())) && Manager_CGQData.getInstance().checkYouYaDevNo(devNo)) {
                    // Reached when the number is already in the manager's list and the dialog is
                    // adding or the edit changed the number. Editing 1234 and keeping 1234 never
                    // gets here, so an entry is not reported as clashing with itself.
                    Dlg_Alert.showDlg(mContext, mContext.getString(R.string.编号已存在), null);
                    return;
                }
                //检测注册码是否正确
                if (!Utl_Key.checkNumber(devNo, zhuCheMa)) {
                    Dlg_Alert.showDlg(mContext, mContext.getString(R.string.编号或注册码错误), null);
                    return;
                }
                if (mBtn_Yes.getText().equals(mContext.getString(R.string.修改))) {
                    try {
                        // Must run before setDevNo below, since the old file is found by the
                        // number stored before this edit.
                        File file = new File(Constant_Path.YouYa_PATH + "/" + mYouYa.getDevNo() + ".json");
                        if (file.exists()) {
                            file.delete();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                //保存数据
                mYouYa.setDevNo(devNo);
                // Example: the number A00012345 gives MG01YL-2345; a number shorter than four
                // characters makes substring throw.
                mYouYa.setDevNoBluetooth("MG01YL-" + devNo.substring(devNo.length() - 4));
                mYouYa.setCgqType(mSp_YouYaType.getSelectedItemPosition());
                // Saved before scanning so the entry can be matched while polling; the Failed
                // branch deletes a new one again.
                Manager_CGQData.getInstance().save(mYouYa);//保存 假数据，没有 ID，MAC
                Manager_BleService.getInstance().startScan();//开启扫描
                showProess();//显示进度条

                new Thread() {
                    @Override
                    public void run() {
                        int nTimes = 0;
                        // Up to ten one-second rounds. Finding the saved number with a non-empty
                        // address sets nTimes to 100, which ends the loop and selects SUCCESS.
                        // Example: a match in round three leaves 100, while no match ends at 10
                        // and sends Failed.
                        while (nTimes < 10) { //默认等待10秒
                            nTimes++;
                            Utl_ThreadSleep.getInstance().sleep(1000);
                            //扫描到设备ID和MAC，退出循环
                            for (Bean_CGQ_YouYa connectedLeDevice : Manager_CGQData.getInstance().getYouYaList()) {
                                if (connectedLeDevice.getDevNo().equals(mYouYa.getDevNo()) && !connectedLeDevice.getAddress().equals("")) {
                                    Log.i("main", "*************** onLeScan name = " + connectedLeDevice.getDevNo() + " address = " + connectedLeDevice.getAddress());
                                    nTimes = 100;
                                }
                            }
                        }
                        handler.sendEmptyMessage(nTimes == 100 ? SUCCESS : Failed);
                    }
                }.start();
                break;
        }
    }

    /**
     * Not cancelable, so the user waits until the handler calls closeProess.
     */
    private void showProess() {
        m_ReadDialog = new ProgressDialog(mContext);
        m_ReadDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        m_ReadDialog.setCancelable(false);
        m_ReadDialog.setMessage(mContext.getString(R.string.正在连接传感器));
        m_ReadDialog.show();
    }

    ProgressDialog m_ReadDialog;

    /**
     * Null-checked because the progress dialog exists only after a confirm has started the scan.
     */
    public void closeProess() {
        if (m_ReadDialog != null) {
            m_ReadDialog.dismiss();
        }
    }
    /**
     * Message codes that the polling thread sends to handler.
     */
    public static final int Failed = 0;
    public static final int SUCCESS = 1;
    /**
     * Bound to the constructing thread's looper, so the worker's result is handled there. Failed
     * rolls back the save of a new sensor (an edited one stays); SUCCESS refreshes the caller and
     * closes both dialogs.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Failed:
                    if (!mBtn_Yes.getText().equals(mContext.getString(R.string.修改))) {
                        Manager_CGQData.getInstance().delete(mYouYa);
                    }
                    Utl_Toast.showToast(Base_App.getInstance(), mContext.getString(R.string.传感器添加失败));
                    closeProess();
                    break;
                case SUCCESS:
                    Utl_Toast.showToast(Base_App.getInstance(), mContext.getString(R.string.传感器已连接));
                    listener.notifyYouYa();//刷新油压数据
                    dismiss();
                    closeProess();
                    break;
            }
        }
    };
}
