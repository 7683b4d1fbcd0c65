/*
 * One shared alert dialog is kept in the static dlg. showDlg builds and shows a new one when none
 * is showing or the context differs; otherwise it reuses the visible one and updates only its
 * message, OK action and buttons. The static setters change the title, button texts, extra button
 * and listeners on that current instance, so they need a showDlg call first. By default both OK
 * and cancel just cancel the dialog; a non-null listener passed to showDlg replaces the OK
 * behaviour.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.example.hc_mg01.R;

public class Dlg_Alert extends Dialog {
	/**
	 * Static like the views below, so it always refers to the context of the most recently built
	 * dialog, which is what showDlg compares against when deciding on reuse.
	 */
	private static Context mContext = null;

	private TextView m_tv_title = null;
	private TextView m_tv_message_value = null;
	private Button m_bt_yes = null;
	private Button m_bt_yes2 = null;
	/**
	 * Static, so the second showDlg can toggle it directly; it points at the cancel button of the
	 * latest dialog whose onCreate ran.
	 */
	private static Button m_bt_cancel = null;

	private static String m_strTitle = "";
	private static String m_strMessage = "";

	private boolean m_bCancel = true;

	private static ImageView mImg_Pic;

	public static Dlg_Alert dlg;

	/**
	 * Private, so instances come only from showDlg, which stores them in dlg.
	 */
	private Dlg_Alert(Context context, String strMessage, boolean bCancel) {
		super(context);
		m_strMessage = strMessage;
		mContext = context;
		this.m_bCancel = bCancel;
	}

	public static void showDlg(Context context, String content, View.OnClickListener onBtnOKOnClick) {
		// show() runs onCreate on first display, so the views exist by the time setContent and
		// setBtnOKOnClick run just after.
		if (dlg == null || !dlg.isShowing() || context != mContext) {
			dlg = new Dlg_Alert(context, content, true);
			dlg.setCanceledOnTouchOutside(false);
			dlg.show();
		}

		dlg.setContent(content);
		dlg.setBtnOKOnClick(onBtnOKOnClick);
	}

	public static void showDlg(Context context, String content, boolean bCancel, View.OnClickListener onBtnOKOnClick) {

		if (dlg == null || !dlg.isShowing() || context != mContext) {
			dlg = new Dlg_Alert(context, content, bCancel);
			dlg.setCanceledOnTouchOutside(false);
			dlg.show();
		}
		// Set for a new and a reused dialog alike, so OK runs this caller's action.
		dlg.setBtnOKOnClick(onBtnOKOnClick);

		// bCancel also sets visibility on a reused dialog, whose m_bCancel keeps its earlier
		// value.
		if (bCancel) {
			m_bt_cancel.setVisibility(View.VISIBLE);
		} else {
			m_bt_cancel.setVisibility(View.GONE);
		}

		// The OK text is reset on every call, so a label set earlier through setBtnOkText does not
		// carry over to the next caller.
		dlg.setBtnOkText(mContext.getString(R.string.确定));
		dlg.setContent(content);
	}

	public static void closeDLg() {
		// The reference stays in dlg after dismiss; the next showDlg finds it not showing and
		// builds a fresh dialog.
		if (dlg != null && dlg.isShowing()) {
			dlg.dismiss();
		}
	}

	public static void setTitle(String str) {
		if (dlg.m_tv_title != null) {
			dlg.m_tv_title.setText(str);
		}
	}

	public static void hintPic() {
		if (mImg_Pic != null)
			mImg_Pic.setVisibility(View.GONE);
	}

	public static void setBtnOkText(String str) {
		if (dlg.m_bt_yes != null) {
			dlg.m_bt_yes.setText(str + "");
		}
	}

	public static void setBtnOk2Text(String str, View.OnClickListener listener) {
		if (dlg.m_bt_yes2 != null) {
			dlg.m_bt_yes2.setText(str + "");
			dlg.m_bt_yes2.setVisibility(View.VISIBLE);
			dlg.m_bt_yes2.setOnClickListener(listener);
		}
	}

	public static void setBtnCancleText(String str) {
		if (dlg.m_bt_cancel != null) {
			dlg.m_bt_cancel.setText(str + "");
		}
	}

	public static void setTextViewGravity(int gravity) {
		dlg.m_tv_message_value.setGravity(gravity);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setCanceledOnTouchOutside(false);
		setContentView(R.layout.dlg_alert);
		super.onCreate(savedInstanceState);

		InitView();
	}

	private void setContent(String str) {
		m_strMessage = str;
		if (m_tv_message_value != null) {
			m_tv_message_value.setText("" + m_strMessage);
		}
	}

	private void InitView() {

		m_tv_title = (TextView) findViewById(R.id.tv_title);
		// The title is applied only when m_strTitle is non-empty; otherwise the layout's own text
		// stays until setTitle is called.
		if (m_tv_title != null && m_strTitle.length() > 0) {
			m_tv_title.setText(" " + m_strTitle);
		}

		m_tv_message_value = (TextView) findViewById(R.id.tv_message_value);
		if (m_tv_message_value != null) {
			m_tv_message_value.setText("" + m_strMessage);
		}

		m_bt_yes = (Button) findViewById(R.id.bt_yes);

		m_bt_yes2 = (Button) findViewById(R.id.bt_yes2);
		// The second OK button stays hidden until setBtnOk2Text gives it a text and a listener.
		m_bt_yes2.setVisibility(View.GONE);

		m_bt_cancel = (Button) findViewById(R.id.bt_cancel);
		if (m_bCancel) {
			m_bt_cancel.setVisibility(View.VISIBLE);
		} else {
			m_bt_cancel.setVisibility(View.GONE);
		}

		m_bt_cancel.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				cancel();
			}
		});
		m_bt_yes.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				cancel();
			}
		});

		mImg_Pic = (ImageView) findViewById(R.id.mImg_Pic);
		mImg_Pic.setVisibility(View.GONE);
	}

	public static void setBtnOKOnClick(android.view.View.OnClickListener listener) {
		// A null listener leaves the current one in place: cancel() on a new dialog, or the
		// previous caller's action on a reused one.
		if (listener != null) {
			dlg.m_bt_yes.setOnClickListener(listener);
		}
	}

	public static void setBtnCancleOnClick(android.view.View.OnClickListener listener) {
		if (listener != null) {
			dlg.m_bt_cancel.setOnClickListener(listener);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			cancel();
			return false;
		}
		return false;
	}
}
