/*
 * Asks for an operator password and reports the result through OnPassWordOkListener. On confirm,
 * the entry is first compared exactly, without trimming, against several fixed codes, each of
 * which triggers a particular callback. Otherwise it must equal the password stored under
 * "caoZuoMiMa" in Utl_SP, which falls back to a built-in default. A mismatch shows an alert and
 * keeps the dialog open.
 */
package com.example.hc_mg01.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.example.hc_mg01.R;
import com.example.hc_mg01.listener.OnPassWordOkListener;
import com.example.hc_mg01.util.Utl_SP;

public class Dlg_PassWord extends Dialog implements View.OnClickListener {
    private  Context mContext = null;
    private Button m_btnSetPassward;
    private EditText m_etPassWoard;
    String mStrPassword ="";
    OnPassWordOkListener  mListener;

    public Dlg_PassWord(Context context,OnPassWordOkListener mListener){
        super( context);
        this.mContext = context;
        this.mListener = mListener;
        // The stored password is read once here, so a change made while the dialog exists is not
        // seen.
        mStrPassword = Utl_SP.getObject(mContext, "caoZuoMiMa","123456");
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//无标题
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dlg_password);
        super.onCreate(savedInstanceState);
        InitView();
    }

    private void InitView() {
        m_etPassWoard = (EditText) findViewById(R.id.et_passwords);
        m_btnSetPassward = (Button) findViewById(R.id.btn_update_passward);
        m_btnSetPassward.setOnClickListener(this);
        // The confirm and cancel buttons are wired directly from the layout without being kept in
        // fields.
        this.findViewById(R.id.bt_yes).setOnClickListener(this);
        this.findViewById(R.id.bt_no).setOnClickListener(this);
    }

    @Override
    public boolean onKeyDown( int keyCode,  KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            cancel();
            return false;
        }
        return false;
    }
    /**
     * Hides the keyboard only while the input method is active.
     */
    private void closeInputMethod(EditText v) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean isOpen = imm.isActive();
        if (isOpen) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        }
    }
    @Override
    public  void onClick(View arg0) {
        int id = arg0.getId();

        // The keyboard is hidden before any button is handled.
        closeInputMethod(m_etPassWoard);

        switch(id){
            // Within this dialog, the update-password button only closes it.
            case  R.id.btn_update_passward: {
                dismiss();
            }
            break;
            case  R.id.bt_yes: {
                // The fixed codes are checked before the stored password. The first two call
                // dedicated callbacks, and the others call onPasswardSuccess with the entered
                // text.
                if(m_etPassWoard.getText().toString().equals("xy55501234")){
                    mListener.onOpenZuoMSuccess();
                    dismiss();
                    return;
                } else if(m_etPassWoard.getText().toString().equals("55501234")){
                    mListener.onSetDevNoSuccess();
                    dismiss();
                    return;
                }
                else if(m_etPassWoard.getText().toString().equals("1111")){
                    mListener.onPasswardSuccess(m_etPassWoard.getText().toString());
                    dismiss();
                    return;
                } else if(m_etPassWoard.getText().toString().equals("6210")){
                    mListener.onPasswardSuccess(m_etPassWoard.getText().toString());
                    dismiss();
                    return;
                }
                // On a mismatch with the stored password, an alert is shown and the dialog stays
                // open for another try.
                if (m_etPassWoard.equals("") || !m_etPassWoard.getText().toString().equals(mStrPassword )) {
                    Dlg_Alert.showDlg(mContext,mContext.getString(R.string.请输入正确口令密码),null);
                    return;
                }
                // Reached only when the entry equals the stored password.
                if(mListener!= null){
                    mListener.onPasswardSuccess(m_etPassWoard.getText().toString());
                }
                dismiss();
            }
            break;
            case  R.id.bt_no:{
                dismiss();
            }
            break;
        }
    }
}
