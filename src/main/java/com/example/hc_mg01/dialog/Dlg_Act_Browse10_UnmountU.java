/*
 * Full-screen, undimmed progress dialog for copying files to a USB drive. The caller passes the
 * total size at construction, then feeds running amounts to setProgressValue, which turns each
 * into a 0-100 percent shown on the bar and in two text views. setCopyUAlert switches the texts
 * between the copying state and the finished state, and setButtonCancel attaches the caller's
 * handler to the single button. Views and the formatter are created in onCreate, so
 * setProgressValue needs show() first, while setButtonCancel does nothing before it.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.hc_mg01.R;

import java.text.DecimalFormat;

public class Dlg_Act_Browse10_UnmountU extends Dialog {

	
	private Context mContext = null;
	private DecimalFormat df;
	private Button m_bt_cancel = null;
	private TextView m_bt_copyToU_alert_title, m_bt_copyToU_alert;
	private TextView m_tv_progress_value;//进度条的值
	private TextView m_tv_copyToU_status;//正在转存文件至U盘中
	private ProgressBar m_Progress;

	/**
	 * Denominator for every percent computation; it is fixed at construction.
	 */
	private long mlTotalfileSize = 0;
	public Dlg_Act_Browse10_UnmountU(Context context, long lTotalfileSize) {
		super(context);
		mContext = context;
		mlTotalfileSize = lTotalfileSize;		
	}
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		// The feature and the flags are requested before setContentView, because Android needs
		// window features set before content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.dlg_act_browse10_unmountu);
		super.onCreate(savedInstanceState);
		if (df == null) {
			df = new DecimalFormat("######0.00");
		}
		
		InitView();
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// A zero dim amount leaves the screen behind the dialog undimmed.
		lp.dimAmount = 0.0f;
		getWindow().setAttributes(lp);
	}

	private void InitView() {
		m_tv_copyToU_status = (TextView)findViewById(R.id.tv_copyToU_status);
		
		m_bt_copyToU_alert_title = (TextView) findViewById(R.id.bt_copyToU_alert_title);
		m_bt_copyToU_alert = (TextView) findViewById(R.id.bt_copyToU_alert);
		
		m_tv_progress_value = (TextView) findViewById(R.id.tv_progress_value);
        if(m_tv_progress_value != null){
        	m_tv_progress_value.setText("0%");
        }
        
		m_bt_cancel = (Button) findViewById(R.id.bt_cancel);//取消
		
		m_Progress = (ProgressBar) findViewById(R.id.progressBar1);

        
		if (m_Progress != null) {
			m_Progress.setMax(100);
			m_Progress.setProgress(0);
			m_Progress.setIndeterminate(false);
		}
	}

    /**
     * true shows the copying state, with the 取消 and 转存中 texts, and clears the alert. false shows
     * the finished state, with 退出 and 转存成功, and sets the alert text, then hides that view.
     */
    public void setCopyUAlert(boolean bCopyUStatus)
	{
    	if(bCopyUStatus)
    	{
    		if(m_tv_copyToU_status != null)
    		{
    			m_bt_cancel.setText(mContext.getString(R.string.取消));
    			m_tv_copyToU_status.setText(mContext.getString(R.string.转存中));
    		}
    		if(m_bt_copyToU_alert_title != null)
    		{
        	    m_bt_copyToU_alert_title.setVisibility(View.INVISIBLE);
    		}
    		
    		if(m_bt_copyToU_alert != null)
    		{
    			m_bt_copyToU_alert.setText("");
    		}
    	}
    	else
    	{
			if (m_bt_cancel != null) {
				m_bt_cancel.setText(mContext.getString(R.string.退出));
			}
			if (m_tv_copyToU_status != null) {
				m_tv_copyToU_status.setText(mContext.getString(R.string.转存成功));
			}

			if (m_bt_copyToU_alert != null) {
				m_bt_copyToU_alert.setText(mContext.getString(R.string.如果没有其他文件需要转存));
				m_bt_copyToU_alert.setVisibility(View.INVISIBLE);
			}
    	}
	}
    
	public void setButtonCancel(android.view.View.OnClickListener listener) {
		if(m_bt_cancel != null)
		{
			m_bt_cancel.setOnClickListener(listener);
		}
	}
	
	public void setButtonSaveUnLoad(android.view.View.OnClickListener listener) {
		
	}
	
	public void setProgressValue(Integer progressValue){
		// The ratio is rounded to two decimals through df, parsed back, then scaled by 100, so the
		// percent moves in whole steps. For example, 512 of 2048 gives 0.25, then "0.25", then
		// 25%.
		double value = progressValue;
		int nValue = (int) (Float.valueOf(df.format(value 
				/ mlTotalfileSize))*100);
		
		m_Progress.setProgress(nValue);
		if(m_tv_progress_value != null)
		{
			m_tv_progress_value.setText(nValue+"%");
			m_tv_copyToU_status.setText(mContext.getString(R.string.转存中) +nValue+"%");
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back-press event cancels; key repeats are ignored, and false is returned
		// either way.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			cancel();
			return false;
		}
		return false;
	}

}
