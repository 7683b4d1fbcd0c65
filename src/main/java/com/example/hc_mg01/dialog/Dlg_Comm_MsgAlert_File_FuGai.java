/*
 * Asks what to do about a file that already exists. The message is the given text followed by the
 * R.string.文件已经存在 text, and the dialog offers skip, overwrite and select-all buttons whose
 * handlers the caller attaches. The caller owns the decision logic; setBtAllSelectBg only switches
 * the select-all button between its pressed and normal backgrounds. The buttons are looked up in
 * onCreate, so the setters need show() first.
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
import android.widget.TextView;

import com.example.hc_mg01.R;

public class Dlg_Comm_MsgAlert_File_FuGai extends Dialog {
	private Context mContext = null;
	private String m_strTitle = "";
	private String m_strMessage = "";

	private TextView m_tv_title = null;
	private TextView m_tv_message_value = null;
	
	private Button m_bt_yes = null;
	private Button m_bt_cancel = null;

	private Button m_bt_tiaoguo;
	private Button m_bt_fugai;
	private Button m_bt_all_select;

	/**
	 * This constructor leaves m_strMessage empty, so the message view shows only the resource
	 * text.
	 */
	public Dlg_Comm_MsgAlert_File_FuGai(Context context, int theme) {
		super(context, theme);

		mContext = context;
	}

	public Dlg_Comm_MsgAlert_File_FuGai(Context context, String strMessage) {
		super(context);
		mContext = context;
		m_strMessage = strMessage;
	}

	private void setWindowLayoutParam() {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// A zero dim amount leaves the screen behind undimmed; this runs after InitView, once the
		// content is set.
		lp.dimAmount = 0.0f;
		getWindow().setAttributes(lp);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.dlg_common_msgalert_file_fugai);
		super.onCreate(savedInstanceState);
		InitView();
		setWindowLayoutParam();
	}

	private void InitView() {

		m_tv_message_value = (TextView) findViewById(R.id.tv_message_value);
        if(m_tv_message_value != null){
        	
        	m_tv_message_value.setText(m_strMessage + mContext.getString(R.string.文件已经存在));
        }
        
		m_bt_tiaoguo = (Button) findViewById(R.id.bt_tiaoguo);//跳过
		m_bt_fugai = (Button) findViewById(R.id.bt_fugai);//覆盖
		m_bt_all_select = (Button) findViewById(R.id.bt_all_select);//全选
	}
	
	/**
	 * Unlike setButtonAllSelect, this method and SetButtonFuGai do not check for null, so they
	 * must be called after onCreate has found the buttons.
	 */
	public void SetButtonTiaoGuo(android.view.View.OnClickListener listener)
	{
		m_bt_tiaoguo.setOnClickListener(listener);
	}
	
	public void SetButtonFuGai(android.view.View.OnClickListener listener)
	{
		m_bt_fugai.setOnClickListener(listener);
	}
	
	/**
	 * true shows the pressed background and false the normal one; the caller tracks the actual
	 * selection.
	 */
	public void setBtAllSelectBg(boolean bAllSelect){
		if(bAllSelect){
			m_bt_all_select.setBackgroundResource(R.drawable.button_two_pressed);
		}else{
			m_bt_all_select.setBackgroundResource(R.drawable.button_two_enabled_true);
		}
	}

       public void setButtonAllSelect(android.view.View.OnClickListener listener)
	{
		if(m_bt_all_select != null){
			m_bt_all_select.setOnClickListener(listener);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A back press cancels the dialog without clicking a button, so neither the skip nor the
		// overwrite handler runs.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			cancel();
			return false;
		}
		return false;
	}
}
