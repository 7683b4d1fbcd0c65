/*
 * Runs an upload dialog that first makes sure a WiFi network is connected and then sends each
 * selected pile record to a remote database table, showing progress, an estimated remaining time
 * and retry controls. mHandlerWhat is the shared state: the main-side m_UpLoadHandler moves it
 * between the Const_HandlerWhat_Upload stages and redraws through swichUI. The background
 * UploadThread reads it before each pile and parks in setUploadWait whenever it is not UPLOAD. The
 * handler wakes the thread through m_UploadWaitSync and restarts it if it has died.
 * onDetachedFromWindow ends the thread and drops pending messages.
 */
package com.example.hc_mg01.dialog;

import android.app.Dialog;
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.hc_mg01.R;
import com.example.hc_mg01.activity.filebrowse.Act_OpenFile_View;
import com.example.hc_mg01.bean.Bean_FileBrowse_Project;
import com.example.hc_mg01.bean.Bean_SQL_PileInfo;
import com.example.hc_mg01.constant.Const_HandlerWhat_Upload;
import com.example.hc_mg01.constant.Constant_Path;
import com.example.hc_mg01.server_net.Bean_SQLConfiguration;
import com.example.hc_mg01.server_net.Manager_Db;
import com.example.hc_mg01.server_net.Manager_NetTime;
import com.example.hc_mg01.server_net.OnNetWorkListener;
import com.example.hc_mg01.util.Utl_WiFiManager;
import com.example.hc_mg01.util.Utl_WifiConDlg;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class Dlg_Comm_Upload extends Dialog implements View.OnClickListener
{
	private TextView 	tv_test_wifiStatus,
						mPercent,
						m_tv_curr_gj,
						m_tv_all_gj,
						m_tv_curr_gj_name,
						m_tv_all_gj_size,
						m_tv_upload_time,
						m_tv_warntext;
	private ProgressBar mProgressBar;
	private Button m_btn_Cancel,
					m_btn_SelWifi,
					m_btn_Again,
					m_btn_return;
	private LinearLayout m_ll_ongoing,
						 m_ll_onstopping;
	/**
	 * m_nShengYuTime holds the estimated remaining upload time in seconds, and m_nCurrentGJNum is
	 * the 1-based number of the pile being sent while the thread runs.
	 */
	private int m_nAllProJNum,		// 待发送工件的工程数量
				m_nAllGJNum, 		// 待发送工件的工件总数量
				m_nCurrentProJNum = 0,		// 待发送工件的当前工程
				m_nCurrentGJNum = 0, 		// 待发送工件的当前工件
				m_nSuccessGJNum = 0,	// 已成功发送至云端的工件数量
				m_nShengYuTime = 0;
	private Context mContext;
	private String 	m_strCurrentGJName="",
					m_strAllGJSize;
	private UploadThread mUploadThread;
	private long m_lStartTime,
				 m_lEndTime;
	/**
	 * Written by the insert callbacks and read by UploadThread; holds one of UploadThread.SUCCESS,
	 * FAILURE or RUNING.
	 */
	int m_iUploadResult = 0;
	private int m_nFailure=0;
	/**
	 * Current stage of the flow; the handler, the button handlers and UploadThread all read and
	 * change it, and setUploadWait blocks until it becomes UPLOAD.
	 */
	private int mHandlerWhat = 0;
	/**
	 * Counts 200 ms WiFi status polls in the WIFI_CONNECT stage; it is reset whenever a connect
	 * attempt restarts.
	 */
	private int nWifiStatusCount = 0;
	/**
	 * Set to true to make UploadThread leave its loops and to release setUploadWait;
	 * onDetachedFromWindow and handler message 8 set it.
	 */
	private boolean bUploadThreadFinish = false;
	private List<Bean_FileBrowse_Project> m_ListProject;
	/**
	 * Monitor that UploadThread waits on in setUploadWait and that the UPLOAD handler case and
	 * onDetachedFromWindow notify.
	 */
	Object m_UploadWaitSync = new Object();
	private String m_strErrInfo;// 上传失败的错误信息

	private Act_OpenFile_View view;
	public Dlg_Comm_Upload(Context context, List<Bean_FileBrowse_Project> listProject,
						   int nAllProJNum, int nAllGJNum, Act_OpenFile_View view)
	{
		super(context);
		this.m_nAllProJNum = nAllProJNum;
		this.m_nAllGJNum = nAllGJNum;
		// Initial estimate rounds the pile count up to whole minutes, one second per pile; 75
		// piles gives (1 + 1) * 60 = 120 seconds. nAllGJNum must not be zero, because setData
		// divides by it as soon as the view is built.
		this.m_nShengYuTime = (nAllGJNum / 60 + 1) * 60;
		this.mContext = context;
		this.m_ListProject = listProject;
		this.view = view;
	}

	protected void onCreate(android.os.Bundle savedInstanceState) 
	{
		requestWindowFeature(Window.FEATURE_NO_TITLE); //隐藏标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
        		WindowManager.LayoutParams.FLAG_FULLSCREEN); //设置全屏
		setCanceledOnTouchOutside(false);
		setContentView(R.layout.dlg_comm_upload);
		// The views must exist before connectWifi runs, because its branches write to
		// tv_test_wifiStatus and the handler calls swichUI.
		InitView();
		connectWifi();
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// A zero dim amount leaves the screen behind the dialog undimmed.
		lp.dimAmount=0.0f;
		getWindow().setAttributes(lp);
	};

	// 初始化控件
	private void InitView()
	{
		tv_test_wifiStatus = (TextView) findViewById(R.id.tv_test_wifiStatus);
		m_tv_all_gj = (TextView) findViewById(R.id.tv_all_gj);
		m_tv_all_gj_size = (TextView) findViewById(R.id.tv_all_gj_size);
		m_tv_curr_gj = (TextView) findViewById(R.id.tv_curr_gj);
		m_tv_curr_gj_name = (TextView) findViewById(R.id.tv_curr_gj_name);
		m_tv_upload_time = (TextView) findViewById(R.id.tv_upload_time);
		m_tv_warntext = (TextView) findViewById(R.id.tv_warn_text);
		m_ll_ongoing = (LinearLayout) findViewById(R.id.ll_ongoing);
		m_ll_onstopping = (LinearLayout) findViewById(R.id.ll_onstopping);
		m_btn_Cancel = (Button) findViewById(R.id.btn_cancel);
		m_btn_SelWifi = (Button) findViewById(R.id.sel_wifi);
		m_btn_Again = (Button) findViewById(R.id.btn_again);
		m_btn_return = (Button) findViewById(R.id.btn_return);
		m_btn_Cancel.setOnClickListener(this);
		m_btn_SelWifi.setOnClickListener(this);
		m_btn_Again.setOnClickListener(this);
		m_btn_return.setOnClickListener(this);

		InitProgressBar();

		setData(m_nAllProJNum, m_nAllGJNum, m_nCurrentProJNum, m_nCurrentGJNum,
				m_nSuccessGJNum, m_strAllGJSize, m_strCurrentGJName, m_nShengYuTime);
	}

	/**
	 * Picks the starting stage. A stored network name of "-1" means no network is configured, so
	 * the flow goes to WIFI_CONFIG. A status of 0 starts a connect and then polls in WIFI_CONNECT.
	 * Any other status goes straight to UPLOAD.
	 */
	private void connectWifi()
	{
		// 连接 WiFi网络
		if(Utl_WiFiManager.getInstance().getNetWorkWiFiName().equals("-1"))
		{
			mHandlerWhat = Const_HandlerWhat_Upload.WIFI_CONFIG;
			m_UpLoadHandler.sendEmptyMessage(mHandlerWhat);
		}
		else if(Utl_WiFiManager.getInstance().getWifiStatus() == 0)
		{
			Log.i("UPLOAD", "进入上传连接WiFi");
			Utl_WiFiManager.getInstance().connectWifi(
					Utl_WiFiManager.getInstance().getNetWorkWiFiName(),
					Utl_WiFiManager.getInstance().getNetWorkWiFiPassWord());
			mHandlerWhat = Const_HandlerWhat_Upload.WIFI_CONNECT;
			m_UpLoadHandler.sendEmptyMessage(mHandlerWhat);
		}
		else
		{
			tv_test_wifiStatus.setText("WiFi状态(测试用)： "+Utl_WiFiManager.getInstance().getWifiStatus()+"");
			mHandlerWhat = Const_HandlerWhat_Upload.UPLOAD;
			m_UpLoadHandler.sendEmptyMessage(mHandlerWhat);
		}
	}

	// 初始化显示进度的条
	private void InitProgressBar()
	{
		mProgressBar = (ProgressBar) findViewById(R.id.check_update_progressBar);
		mPercent = (TextView) findViewById(R.id.check_update_textPercent);
		mProgressBar.setIndeterminate(false);
		// 更新进度
		mProgressBar.setMax(100);
		mProgressBar.setProgress(0);
		mPercent.setText("0 %"); // 设置初始显示的百分比为0
	}

	// 传入数据更新工作进度
	public void setData(int nAllProJNum, int nAllGJNum, int nCurrentProJNum, int nCurrentGJNum,
						int nSuccessGJNum, String strAllGJSize, String strCurrentGJName, int nShengYuTime)
	{
		m_tv_all_gj.setText(""+nAllGJNum);
		m_tv_all_gj_size.setText(""+m_strAllGJSize);
		// The seconds-or-minutes choice tests the field m_nShengYuTime, while the number shown
		// comes from the nShengYuTime argument.
		if(m_nShengYuTime < 60)
		{
			m_tv_upload_time.setText(nShengYuTime+mContext.getString(R.string.秒));
		}
		else
		{
			// The minute display is capped at 10; for example, 900 seconds gives 15 minutes, which
			// shows as 10.
			int nMinus = nShengYuTime/60;
			nMinus = nMinus<=10?nMinus:10;
			m_tv_upload_time.setText(nMinus+mContext.getString(R.string.分钟));
		}
		// Integer percentage of piles sent so far; 3 of 8 gives 300 / 8 = 37.
		int nProgress = nSuccessGJNum*100/nAllGJNum;
		mProgressBar.setProgress(nProgress); // 更新进度
		mPercent.setText(nProgress+" %"); // 显示百分比
		// Once every pile has succeeded, the cancel button shows the 完成 text, and cancelOp treats
		// that text as a request to dismiss.
		if(nSuccessGJNum == nAllGJNum)
		{
			m_btn_Cancel.setText(mContext.getString(R.string.完成));
			m_tv_warntext.setText(mContext.getString(R.string.上传成功));
			m_tv_upload_time.setText("---" + mContext.getString(R.string.分钟));
			m_tv_curr_gj.setText("0");
			m_tv_curr_gj_name.setText("---");
		}
		else
		{
			m_tv_curr_gj.setText(""+nCurrentGJNum);
			m_tv_curr_gj_name.setText(""+strCurrentGJName);
		}
		
	}
	
	// 设置文本显示内容
	private void setText(String strWarn, boolean bIsCancel, String strAgain) 
	{
		setWarnText(""+strWarn);
		ISUploadWait(bIsCancel);
		setAgainText(""+strAgain);
	}
	
	// 设置警告文本显示内容
	private void setWarnText(String strWarn) 
	{
		if(m_tv_warntext != null)
		{
			m_tv_warntext.setText(strWarn);
		}
	}

	// 设置再试
	public void setAgainText(String strWarn) 
	{
		m_btn_Again.setText(strWarn);
	}

	// 决定是否显示上传等待的控件
	public void ISUploadWait(boolean bOnStopping)
	{
		if(bOnStopping)
		{
			m_ll_ongoing.setVisibility(View.GONE);
			m_ll_onstopping.setVisibility(View.VISIBLE);
		}
		else
		{
			m_ll_ongoing.setVisibility(View.VISIBLE);
			m_ll_onstopping.setVisibility(View.GONE);
		}
	}

	/**
	 * Back with no repeat cancels the dialog. The method returns false in every case, so the event
	 * is also reported as unhandled.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			if(event.getRepeatCount() == 0)
			{
				cancel();
				return false;
			}
		}
		return false;
	}

	@Override
	public void onClick(View v)
	{
		switch(v.getId())
		{
			case R.id.btn_cancel :
				cancelOp();
				break;

			case R.id.sel_wifi :
				Utl_WifiConDlg.getInstance().showWifiConDlg(mContext, m_UpLoadHandler);
				break;

			case R.id.btn_again :
				againOp();
				break;

			case R.id.btn_return :
				dismiss();
				break;
		}
	}

	// 取消按钮操作
	private void cancelOp() 
	{
		// 取消还是完成
		if(m_btn_Cancel.getText().equals(mContext.getString(R.string.取消)))
		{
			// Cancel only acts during WIFI_CONNECT or UPLOAD. It switches to the matching stop
			// stage, queues it for the handler and redraws at once. The handler then turns
			// WIFI_CONNECT_STOP into UPLOAD_STOP.
			if(mHandlerWhat == Const_HandlerWhat_Upload.WIFI_CONNECT)
			{
				mHandlerWhat = Const_HandlerWhat_Upload.WIFI_CONNECT_STOP;
				m_UpLoadHandler.sendEmptyMessage(mHandlerWhat);
				swichUI(mHandlerWhat);
			}
			else if(mHandlerWhat == Const_HandlerWhat_Upload.UPLOAD)
			{
				mHandlerWhat = Const_HandlerWhat_Upload.UPLOAD_STOP;
				m_UpLoadHandler.sendEmptyMessage(mHandlerWhat);
				swichUI(mHandlerWhat);
			}
		}
		else if(m_btn_Cancel.getText().equals(mContext.getString(R.string.完成)))
		{
			dismiss();
		}
	}

	// 再试
	private void againOp() 
	{
		// The UI is redrawn for the stage being left, before the stage changes; the queued message
		// then redraws for the new stage.
		swichUI(mHandlerWhat);
		if(mHandlerWhat == Const_HandlerWhat_Upload.WIFI_CONFIG)		// 没有连接网络    --- 这时下面改为：选择网络，重试
		{
			mHandlerWhat = Const_HandlerWhat_Upload.WIFI_CONFIG;
			m_UpLoadHandler.sendEmptyMessage(mHandlerWhat);
		}
		else if(mHandlerWhat == Const_HandlerWhat_Upload.WIFI_CONNECT_STOP || mHandlerWhat == Const_HandlerWhat_Upload.WIFI_CONNECT_FAIL)	// 连接WiFi中断开了     --- 重试
		{
			mHandlerWhat = Const_HandlerWhat_Upload.WIFI_CONNECT;
			// The poll counter is reset so that the fresh connect attempt gets its full 50 polls
			// again.
			nWifiStatusCount = 0;
			m_UpLoadHandler.sendEmptyMessage(mHandlerWhat);
		}
		else if(mHandlerWhat == Const_HandlerWhat_Upload.UPLOAD_STOP || mHandlerWhat == Const_HandlerWhat_Upload.UPLOAD_FAIL)	// 中断或失败   --- 这时刚改为：继续
		{	
			// 继续上传
			mHandlerWhat = Const_HandlerWhat_Upload.UPLOAD;
			Log.i("UPLOAD", "发送上传2 ");
			m_UpLoadHandler.sendEmptyMessage(mHandlerWhat);
		}
	}
	
	// 上传情况处理
	public void swichUI(int nUpLoadType)
	{
	  	// Maps a stage to the warning text, the shown panel (ongoing or stopping) and the retry
	  	// button label. UPLOAD_STOP labels the button 继续, and the other stop and fail stages label
	  	// it 重试. Codes -1, WIFI_SET_CONNECT and 8 change nothing.
	  	switch(nUpLoadType)
    	{
	  		case -1:
		        break;
		        
	  		case Const_HandlerWhat_Upload.WIFI_CONFIG:         
				// 没有连接WiFi网络
	  			setText(mContext.getString(R.string.请连接WiFi), true, mContext.getString(R.string.重试));
				break;
				
			case Const_HandlerWhat_Upload.WIFI_CONNECT:
				// 正在连接WiFi
				setText(mContext.getString(R.string.正在连接WiFi), false, mContext.getString(R.string.重试));
				break;
				
			case Const_HandlerWhat_Upload.WIFI_SET_CONNECT:         
				break;
		        
			case Const_HandlerWhat_Upload.UPLOAD:   
				// 正在同步上传
				setText(mContext.getString(R.string.正在上传), false, mContext.getString(R.string.重试));  
				tv_test_wifiStatus.setText("WiFi状态(测试用)："+Utl_WiFiManager.getInstance().getWifiStatus()+"" 
						+"       数据库信息(测试用)："+ "");
				break;
				
			case Const_HandlerWhat_Upload.WIFI_CONNECT_STOP: 
				// WiFi连接断开
				setText(mContext.getString(R.string.WiFi连接断开), true, mContext.getString(R.string.重试)); 
				break;
				
			case Const_HandlerWhat_Upload.WIFI_CONNECT_FAIL:
				// WiFi连接失败 
				ISUploadWait(true);
				setAgainText(mContext.getString(R.string.重试));
				setText(mContext.getString(R.string.WiFi连接失败), true, mContext.getString(R.string.重试)); 
				break;
	        
			case 8:
				break;
			case Const_HandlerWhat_Upload.UPLOAD_FAIL:
				// 上传失败
				setText(mContext.getString(R.string.上传失败), true, mContext.getString(R.string.重试)); 
				tv_test_wifiStatus.setText("WiFi状态(测试用)："+Utl_WiFiManager.getInstance().getWifiStatus()+""
						+"       数据库信息(测试用)："+ m_strErrInfo +"");
				break;
	        
			case Const_HandlerWhat_Upload.UPLOAD_STOP:
				// 中断或失败
				setText(mContext.getString(R.string.上传中断), true, mContext.getString(R.string.继续)); 
				break;
				
		}
		
	}
	
	// 上传流程消息处理
	private Handler m_UpLoadHandler = new Handler(new Handler.Callback()
	{
        // Every case returns false. The handler is built in a field initializer, so it uses the
        // looper of the thread that constructs the dialog.
        public boolean handleMessage(Message msg) 
        {
			switch (msg.what) 
			{
				case Const_HandlerWhat_Upload.WIFI_CONFIG: // 没有连接WiFi
					// swichUI进行显示
					swichUI(mHandlerWhat);
					break;
					
				case Const_HandlerWhat_Upload.WIFI_CONNECT: // 启动连接WiFi
					// 测试用的wifi状态
					tv_test_wifiStatus.setText("WiFi状态(测试用)："+Utl_WiFiManager.getInstance().getWifiStatus()+"");
					// 检测wifi状态
					if(Utl_WiFiManager.getInstance().getWifiStatus() == 0)
					{
						// Polls the WiFi status up to 50 times, 200 ms apart, which is about 10
						// seconds, before moving to WIFI_CONNECT_FAIL.
						if(nWifiStatusCount < 50)
						{
							nWifiStatusCount++;
							m_UpLoadHandler.sendEmptyMessageDelayed(mHandlerWhat, 200);
						}
						else
						{
							mHandlerWhat = Const_HandlerWhat_Upload.WIFI_CONNECT_FAIL;
							m_UpLoadHandler.sendEmptyMessage(mHandlerWhat);
						}
					}
					else
					{
						nWifiStatusCount = 0;
						mHandlerWhat = Const_HandlerWhat_Upload.UPLOAD;
						m_UpLoadHandler.sendEmptyMessage(mHandlerWhat);
					}
					// swichUI进行显示
					swichUI(mHandlerWhat);
					break;

				// Presumably sent back by the WiFi selection dialog, which receives this handler
				// from the sel_wifi button; it restarts polling with a cleared counter.
				case Const_HandlerWhat_Upload.WIFI_SET_CONNECT:
					// 再次确定wifi是否已连接上
					nWifiStatusCount=0;
					mHandlerWhat = Const_HandlerWhat_Upload.WIFI_CONNECT;
					// swichUI进行显示
					swichUI(mHandlerWhat);
					m_UpLoadHandler.sendEmptyMessage(mHandlerWhat);
					break;

				case Const_HandlerWhat_Upload.WIFI_CONNECT_STOP:   // 连接WiFi中断开了
					// A stop during connecting is shown and resumed as an upload stop, so the next
					// retry goes to UPLOAD. That case falls back to WIFI_CONNECT if WiFi is still
					// down.
					mHandlerWhat = Const_HandlerWhat_Upload.UPLOAD_STOP;
					// swichUI进行显示
					swichUI(mHandlerWhat);
					break;

				case Const_HandlerWhat_Upload.UPLOAD: // 开始执行上传流程
		        	// A non-zero status counts as connected. The notify wakes an UploadThread
		        	// parked in setUploadWait. A new thread is started only when none is running,
		        	// so a thread that died on an exception is replaced by one that starts again
		        	// from the first project with reset counters.
		        	if(Utl_WiFiManager.getInstance().getWifiStatus() != 0)
		            {
			        	synchronized (m_UploadWaitSync) 
		        		{
			        		m_UploadWaitSync.notify();
		        		}
		        		if(mUploadThread == null || !mUploadThread.isAlive())
		        		{
		        			mUploadThread = new UploadThread();
		        			mUploadThread.start();
		        		}
		            }
		            else
		            {
		            	mHandlerWhat = Const_HandlerWhat_Upload.WIFI_CONNECT;
		            	m_UpLoadHandler.sendEmptyMessage(mHandlerWhat);
		            }
		          //swichUI进行显示
					swichUI(mHandlerWhat);
					break;
					
				// Sets the finish flag so that UploadThread stops at its next loop check or wait.
				case 8: // 结束上传线程
					bUploadThreadFinish = true;
					// swichUI进行显示
					swichUI(mHandlerWhat);
					break;
					
				case Const_HandlerWhat_Upload.UPLOAD_FAIL: // 上传失败
					// swichUI进行显示
					swichUI(mHandlerWhat);
					break;
																				
				case Const_HandlerWhat_Upload.UPLOAD_STOP: // 上传被中断
					// swichUI进行显示
					swichUI(mHandlerWhat);
					break;
					
				case Const_HandlerWhat_Upload.UPLOAD_PROGRESS_UPDATE: // UI进行显示
					setData(m_nAllProJNum, m_nAllGJNum, m_nCurrentProJNum, m_nCurrentGJNum,
							m_nSuccessGJNum, m_strAllGJSize, m_strCurrentGJName, m_nShengYuTime);
					break;
					
					// 通知套件更新显示
				case 12:
					// Code 12 is sent by UploadThread after each pile so that the owning file view
					// can refresh its list.
					if(view != null)
					{
						view.refreshListUploadStart();
					}
					break;

				default:
					break;
			}
	        return false;
        }
    });
	
	// 使上传的处于等待中，直到继续上传（mHandlerWhat 为 7）或对话框关闭
	private void setUploadWait()
	{
		synchronized (m_UploadWaitSync) 
		{
			try {
				// The loop re-checks both conditions after each wake, so a notify while the stage
				// is still not UPLOAD parks the thread again. An interrupt ends the wait early,
				// and the caller carries on.
				while(mHandlerWhat != Const_HandlerWhat_Upload.UPLOAD && !bUploadThreadFinish)
				{
					m_UploadWaitSync.wait();
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	// 转义SQL字符串中的单引号
	private static String escapeSql(Object value)
	{
		// Doubles single quotes so a value stays inside its SQL string literal; O'Neil becomes
		// O''Neil. A null returns null, which string concatenation writes as null.
		return value == null ? null : value.toString().replace("'", "''");
	}
	
	class UploadThread extends Thread
	{
		/**
		 * RUNING is set before the insert is issued, and only the callbacks replace it with
		 * SUCCESS or FAILURE.
		 */
		public static final int SUCCESS = 1;
	    public static final int FAILURE = 0;
	    public static final int RUNING  = -1;
		@Override
		public void run()
		{
			try 
			{
				// Each run starts over from the first project with zeroed counters.
				// m_nCurrentGJNum starts at 1 because it is the number of the pile in progress.
				bUploadThreadFinish = false;	
				m_nCurrentProJNum = 0;	// 待发送工件的当前工程
				m_nCurrentGJNum = 1; 	// 待发送工件的当前工件
				m_nSuccessGJNum = 0;	// 已成功发送至云端的工件数量
				m_nFailure = 0;
				Thread.sleep(1000);
				for(int i = 0; i < m_ListProject.size() && !bUploadThreadFinish; i++)
				{
					Bean_FileBrowse_Project mProinfo = m_ListProject.get(i);
					
					// Projects and piles whose select flag is 0 are skipped; m_nCurrentProJNum
					// counts only the selected projects.
					if(mProinfo.nSelect_Project == 0)
					{
						continue;
					}
					
					// 统计当前工程
					m_nCurrentProJNum++;

					// 上传未成功时重试当前工件
					int j = 0;
					// j only advances when a pile is skipped or uploaded successfully. After a
					// failure the same pile is tried again once the thread is released from its
					// wait.
					while(j < mProinfo.getPileList().getPileInfoList().size() && !bUploadThreadFinish)
					{
						Log.i("UPLOAD", "************************************ j = "+j);
						Bean_SQL_PileInfo mFileInfo = mProinfo.getPileList().getPileInfoList().get(j);

						if(mProinfo.getPileList().nSelect_Pile[j] == 0)
						{
							j++;
							continue;
						}
						
						m_strCurrentGJName = mFileInfo.getPileName();

						
						// Before each pile, a stopped flow parks the thread here until retry sets
						// UPLOAD or the dialog goes away.
						if(mHandlerWhat == Const_HandlerWhat_Upload.UPLOAD_STOP
								|| mHandlerWhat == Const_HandlerWhat_Upload.WIFI_CONNECT_STOP)
						{
							setUploadWait();
						}
						
						// 检测WiFi是否已断开
						if(!bUploadThreadFinish 
								&& mHandlerWhat == Const_HandlerWhat_Upload.UPLOAD)
						{
							// Tells the handler to redraw with the current pile name and counters
							// before the send starts.
							m_UpLoadHandler.sendEmptyMessage(Const_HandlerWhat_Upload.UPLOAD_PROGRESS_UPDATE);

							m_lStartTime = System.currentTimeMillis();


							// 发送至云端数据库

							Bean_SQLConfiguration	mSQL = new Bean_SQLConfiguration();
							// The server time is fetched once per pile and stored as UploadTime in
							// the inserted row.
							String strUploadDeleteTime = Manager_NetTime.getNetTime(mSQL);

							String strDeleteDevNo = mFileInfo.getYLCGQNo();	// 设备号
							Log.i("main", "******** devNo = " + strDeleteDevNo);
							String SerialNumber = "11";


							// 根据工程、工件、设备号删除指定行数据
							mSQL.strSQL = "delete from hc_mg01 where ProjectName = '" + escapeSql(mFileInfo.getProjectName())
									+ "' and PileName = '" + escapeSql(mFileInfo.getPileName())
									+ "' and DevNo = '" + escapeSql(strDeleteDevNo) + "'";
							// The delete on ProjectName, PileName and DevNo is issued before the
							// insert. Its result is only logged, so a failed delete does not stop
							// the insert.
							Manager_Db.execSQL(mSQL, new OnNetWorkListener() {
								@Override
								public void onSuccess() {
									Log.i("main", "delete onSuccess");
								}
								@Override
								public void onLoading(long lCount, long cCount) {
								}
								@Override
								public void onFailure(String strException) {
									Log.i("main", "delete onFailure");
								}
							});

							// The row stores a constant isEnd of 0 and SerialNumber 11, together
							// with the pile's data count, JSON content and test time.
							mSQL.strSQL = "insert into hc_mg01(ProjectName,PileName,DevNo,isEnd,SerialNumber,DataNum,jsonPileInfo,TestTime,UploadTime)values('"
									+ escapeSql(mFileInfo.getProjectName()) + "','"
									+ escapeSql(mFileInfo.getPileName()) + "', '"
									+ escapeSql(strDeleteDevNo) + "' , '"
									+ "0" + "', '"
									+ SerialNumber + "', '"
									+ escapeSql(mFileInfo.getDataNum()) + "', '"
									+ escapeSql(mFileInfo.getJsonPileInfo()) + "', '"
									+ escapeSql(mFileInfo.getTestTime()) + "', '"
									+ escapeSql(strUploadDeleteTime) + "');";

							Log.i("main", "删除结束，开始上传 strSQL = " );

							// 将脚本写入文件
							File mFile = new File(Constant_Path.SYS_PATH+"/sql.txt");
							// The file is opened without append, so each pile overwrites sql.txt
							// with its own insert statement. A write error jumps to the catch
							// block and ends the run as UPLOAD_FAIL.
							FileOutputStream mStream = new FileOutputStream(mFile);
							mStream.write(mSQL.strSQL.getBytes());
							mStream.close();

							// 发送工件信息
							m_iUploadResult = RUNING;
							Manager_Db.execSQL(mSQL, new OnNetWorkListener()
							{
								@Override
								public void onSuccess()
								{
									Log.i("main", "onSuccess");
									m_iUploadResult = SUCCESS;
								}

								@Override
								public void onLoading(long lCount, long cCount)
								{
									Log.i("main", "onLoading");
								}

								@Override
								public void onFailure(String strErr)
								{
									m_iUploadResult = FAILURE;
									m_strErrInfo = strErr;
									Log.i("main", "onFailure = " + strErr);
								}
							});

							// 检测WiFi是否已断开
							if(mHandlerWhat == Const_HandlerWhat_Upload.UPLOAD)
							{
								// 上传结果处理
								if(m_iUploadResult == SUCCESS)
								{
									// After a success the pile is marked as uploaded and saved,
									// both counters move on, and the time estimate is recomputed
									// from this pile's duration.
									m_nCurrentGJNum++;
									m_nSuccessGJNum++;
									mFileInfo.setUploadState(mContext.getString(R.string.已上传));
									mFileInfo.save();

									m_lEndTime = System.currentTimeMillis();

									// Remaining seconds are this pile's seconds times the piles
									// still to send. For example, with 10 piles, a 2500 ms send
									// and m_nCurrentGJNum now 4, 10 - 3 = 7 piles remain, and 2.5
									// * 7 = 17.5 truncates to 17.
									m_nShengYuTime = (int) ((m_lEndTime - m_lStartTime)/1000f
											*(m_nAllGJNum - (m_nCurrentGJNum-1)));
									// A rounded-down zero is raised to 1 while piles remain, so
									// the display never shows 0 seconds too early.
									if((m_nAllGJNum - (m_nCurrentGJNum-1)) != 0
											&& m_nShengYuTime == 0)
									{
										m_nShengYuTime = 1;
									}
									j++;
								}
								else if(m_iUploadResult<SUCCESS)
								{
									// Both FAILURE (0) and a still-unset RUNING (-1) take this
									// branch. The numeric result is prefixed to the error text,
									// for example "0    " followed by the message.
									m_strErrInfo = m_iUploadResult+"    "+m_strErrInfo;
									m_nFailure++;
									mHandlerWhat = Const_HandlerWhat_Upload.UPLOAD_FAIL;
									m_UpLoadHandler.sendEmptyMessage(mHandlerWhat);
									// The thread parks here after reporting the failure, and retry
									// resumes it on the same j.
									setUploadWait();
								}
							}
						}

						// Sent after every pass of the inner loop, skipped piles included, so the
						// progress display and the file view list are refreshed each time.
						m_UpLoadHandler.sendEmptyMessage(Const_HandlerWhat_Upload.UPLOAD_PROGRESS_UPDATE);
						m_UpLoadHandler.sendEmptyMessage(12);
					}
				}
				Log.i("main", "上传结束");
			}
			catch (Exception e) 
			{
				e.printStackTrace();
				// 上传异常，显示上传失败（可重试）
				m_strErrInfo = e.toString();
				mHandlerWhat = Const_HandlerWhat_Upload.UPLOAD_FAIL;
				m_UpLoadHandler.sendEmptyMessage(mHandlerWhat);
			}
		}
	}
	
	@Override
	public void onDetachedFromWindow() 
	{
		super.onDetachedFromWindow();
		// Setting the flag before the notify means a woken thread sees the finish flag and leaves
		// setUploadWait instead of waiting again.
		bUploadThreadFinish = true;
		// 唤醒等待中的上传线程，使其结束
		synchronized (m_UploadWaitSync)
		{
			m_UploadWaitSync.notify();
		}
		if(m_UpLoadHandler != null)
		{
			// Drops the queued messages with these codes so that no WiFi polling or UI update runs
			// after the dialog is gone.
			m_UpLoadHandler.removeMessages(Const_HandlerWhat_Upload.WIFI_CONFIG);
			m_UpLoadHandler.removeMessages(Const_HandlerWhat_Upload.WIFI_CONNECT);
			m_UpLoadHandler.removeMessages(Const_HandlerWhat_Upload.WIFI_SET_CONNECT);
			m_UpLoadHandler.removeMessages(Const_HandlerWhat_Upload.WIFI_CONNECT_STOP);
			m_UpLoadHandler.removeMessages(Const_HandlerWhat_Upload.UPLOAD);
			m_UpLoadHandler.removeMessages(Const_HandlerWhat_Upload.UPLOAD_STOP);
			m_UpLoadHandler.removeMessages(Const_HandlerWhat_Upload.UPLOAD_FAIL);
			m_UpLoadHandler.removeMessages(8);
			m_UpLoadHandler.removeMessages(Const_HandlerWhat_Upload.UPLOAD_PROGRESS_UPDATE);
		}
	}
}
