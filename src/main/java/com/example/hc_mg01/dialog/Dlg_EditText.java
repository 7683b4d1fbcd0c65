/*
 * Runs one text-entry dialog at a time through static methods. showDlg creates and shows a new
 * instance only when none is showing, then installs the caller's OK listener. The caller reads the
 * input with getEditTextString and closes the dialog with closeDLg. The static field
 * m_et_message_value points to the field of the most recently created dialog, so setNumber and
 * getEditTextString only act after a dialog has been shown.
 */
package com.example.hc_mg01.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.hc_mg01.R;
import com.example.hc_mg01.util.Utl_View;

/**
 * 键值输入对话框
 */
public class Dlg_EditText extends Dialog{
    /**
     * Holds the latest instance so that the static methods can test and dismiss it.
     */
    public static Dlg_EditText dlg;
    private Context mContext = null;
    /**
     * Static so that the static helpers can reach it; each InitView overwrites it.
     */
    private static EditText m_et_message_value = null;
    private String m_strTitle="";
    private String m_strDanWei="";
    private String m_strMessage="";
    private TextView m_tv_title=null;
    private TextView m_tv_DanWei=null;
    private TextView m_tv_Name =null;
    private Button m_bt_yes=null;
    private Button m_bt_cancel=null;
    /**
     * showDlg always passes true, so the cancel button is shown.
     */
    private boolean m_bCancel=true;

    private Dlg_EditText(Context context,String title ,String danwei , String strMessage, boolean bCancel) {
        super( context);
        this.mContext = context;
        this.m_strMessage = strMessage;
        this.m_strDanWei = danwei;
        this.m_strTitle =title;
        this.m_bCancel=bCancel;
    }

    public static void showDlg(Context context,String title ,String danwei , String strMessage,View.OnClickListener onBtnOKOnClick) {
        // A call made while a dialog is showing is ignored, including its listener.
        if (dlg == null || !dlg.isShowing()) {
            dlg = new Dlg_EditText( context,title,danwei ,strMessage,true);
            dlg.setCanceledOnTouchOutside(false);
            dlg.show();
            // This must follow show(), because show() runs onCreate, which finds m_bt_yes; before
            // that the button is null.
            dlg.setBtnOKOnClick(onBtnOKOnClick);
        }
    }

    public static String getEditTextString(){
        if(m_et_message_value != null)
        {
            return m_et_message_value.getText().toString().trim();
        }
        // Returns an empty string when no dialog has been created yet.
        return "";
    }

    public static void closeDLg() {
        if (dlg != null && dlg.isShowing()) {
            Utl_View.closeInputMethod(m_et_message_value);
            dlg.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);//无标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dlg_edittext);
        super.onCreate(savedInstanceState);
        InitView();
    }

    /**
     * Has an effect only after showDlg; before that the field is null and nothing happens.
     */
    public static void setNumber(){
        if(m_et_message_value != null)
        {
            m_et_message_value.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }
    private void InitView() {
        m_tv_title = (TextView) findViewById(R.id.tv_title);
        m_tv_DanWei = (TextView) findViewById(R.id.danwei);
        m_tv_Name = (TextView) findViewById(R.id.name);
        // The title text fills both the title and the name views, and the unit is set only when
        // the title is non-empty.
        if(m_tv_title != null && m_strTitle.length() > 0)
        {
            m_tv_title.setText(" "+m_strTitle);
            m_tv_Name.setText(" "+m_strTitle);
            m_tv_DanWei.setText(m_strDanWei);
        }

        m_et_message_value = (EditText)findViewById(R.id.mET_Content);
        if(m_et_message_value != null)
        {
            m_et_message_value.setText(""+ m_strMessage);
        }
        m_bt_yes = (Button)findViewById(R.id.bt_yes);
        m_bt_cancel = (Button)findViewById(R.id.bt_cancel) ;

        if(m_bCancel) {
            m_bt_cancel.setVisibility(View.VISIBLE);
        } else {

            m_bt_cancel.setVisibility(View.GONE);
        }
        m_bt_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Utl_View.closeInputMethod(m_et_message_value);
                cancel();
            }
        });
        // This default OK handler only closes the dialog. When setBtnOKOnClick replaces it,
        // closing is left to the caller's listener, for example through closeDLg.
        m_bt_yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Utl_View.closeInputMethod(m_et_message_value);
                cancel();
            }
        });

    }

    public void setBtnOKOnClick(View.OnClickListener clickListener) {
        // A null listener keeps the default close-only handler.
        if(clickListener != null) {
            m_bt_yes.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back cancels the dialog; false is returned in every case.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            cancel();
            return false;
        }
        return false;
    }

}
