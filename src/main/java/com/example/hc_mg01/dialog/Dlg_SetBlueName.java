/*
 * A no-title, full-screen dialog that takes an 11-character device number, passes it to the BLE
 * service manager and then notifies the listener. onCreate sets the window features and content
 * view first, and then binds through ButterKnife, so mEtBianHao and mBtn_Yes are filled before
 * onViewClicked can run. Yes validates the entry, uploads it, notifies, dismisses and shows a
 * toast; cancel only dismisses.
 */
package com.example.hc_mg01.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.example.hc_mg01.R;
import com.example.hc_mg01.bluetooth.Manager_BleService;
import com.example.hc_mg01.listener.OnAddCGQListener;
import com.example.hc_mg01.util.Utl_Toast;

public class Dlg_SetBlueName extends Dialog {
    private OnAddCGQListener listener;
    EditText mEtBianHao;

    Button mBtn_Yes;

    private Context mContext = null;

    public Dlg_SetBlueName(Context context, OnAddCGQListener listener) {
        super(context);
        mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dlg_setblename);
        // Binding needs the content view to be set already, because it looks up ids in it.
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        InitView();
    }

    private void InitView() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event cancels; the repeats sent while the key is held are ignored.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            cancel();
            return false;
        }
        return false;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
                dismiss();
                break;
            case R.id.bt_yes:

                String strDevNo = mEtBianHao.getText().toString().trim();
                // Only the length is checked after trimming: " 12345678901 " passes as 11
                // characters, and any other 11 characters would too, while 10 digits show the
                // alert and leave the dialog open.
                if (strDevNo.length() != 11) {
                    Dlg_Alert.showDlg(mContext, mContext.getString(R.string.编号为11位数字), null);
                    return;
                }

                // The upload and the listener call both run before dismiss, so the listener sees
                // the dialog still open.
                Manager_BleService.getInstance().UploadWYName(strDevNo);
                listener.notifyTiaoPingCQG();
                dismiss();
                Utl_Toast.showToast(mContext, mContext.getString(R.string.修改完成));
                break;
        }
    }
}
