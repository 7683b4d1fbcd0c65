/*
 * A title bar view that shows the clock, a wifi icon, the battery level and charging state, and
 * the device numbers and connection state of two WeiYi sensors and one YaLi sensor. Building it
 * inflates the layout and starts a Handler tick that redraws all of these every 500 ms. The tick
 * stops when the view is detached. The sensors come from indices held in Bean_Pile, which are
 * looked up in Manager_CGQData's lists. A disconnected or unselected sensor blinks because a
 * shared sign flag flips on every tick.
 */
package com.example.hc_mg01.view;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.hc_mg01.R;
import com.example.hc_mg01.base.Base_App;
import com.example.hc_mg01.bean.Bean_Pile;
import com.example.hc_mg01.data_cgq.Bean_CGQ_TiaoPingWeiYi;
import com.example.hc_mg01.data_cgq.Bean_CGQ_YouYa;
import com.example.hc_mg01.data_cgq.Manager_CGQData;
import com.example.hc_mg01.util.Utl_Format;
import com.example.hc_mg01.util.Utl_WiFiManager;

import java.util.Date;

/**
 * Title的view
 *
 */
public class View_Title extends LinearLayout {
	Context mContext;
	private TextView mTvTime;
	private ImageView mImgWifi;
	private ImageView mImgWY;
	private ImageView mImgWY2;
	private ImageView mImgYL;
	private ImageView mImgDL_Pic;
	private TextView mTvDL;
	private TextView mTvTitle;

	/**
	 * These three labels show the last four characters of the selected sensor's device number, or
	 * an empty string when no valid sensor is selected.
	 */
	private TextView mTvWY;
	private TextView mTvWY2;
	private TextView mTvYL;

	/**
	 * Each constructor calls InitView, so the refresh ticks start as soon as the view is built,
	 * not when it is attached.
	 */
	public View_Title(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		InitView(mContext);
	}

	public View_Title(Context context) {
		super(context);
		mContext = context;
		InitView(mContext);
	}

	public View_Title(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		InitView(mContext);
	}

	public void setTitle(String strTitle) {
		// Sets 15sp on every call.
		mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		mTvTitle.setText(strTitle);
	}

	/**
	 * 释放资源
	 */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Removing what=0 drops the pending tick, and the flag makes a tick that is already being
		// dispatched return early. Nothing clears bDestroy and only InitView sends the first tick,
		// so re-attaching the view does not resume updates.
		mHandler.removeMessages(0);
		bDestroy = true;
	}

	private boolean bDestroy = false;
	/**
	 * Starts at 1 and is negated on each tick, so it alternates -1, 1, -1… every 500 ms. Positive
	 * selects the "connect" icon in white and negative the "disconnect" icon in gray, which gives
	 * a one-second blink cycle.
	 */
	int nDisConnectTimes = 1;
	/**
	 * A Handler built without a Looper binds to the looper of the constructing thread, so ticks
	 * run on the UI thread that created the view.
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			if (bDestroy) 
				return;

			// 每次翻转符号，用于断开状态的闪烁
			nDisConnectTimes = -nDisConnectTimes;
			showTime();
			showWifi();
			showDianLiang();
			showWeiYi1State();
			showWeiYi2State();
			showYaLiState();
			// The tick reschedules itself with the same what=0 that onDetachedFromWindow removes.
			mHandler.sendEmptyMessageDelayed(0, 500);
		};
	};

	/**
	 * 显示位移2状态;调平仪第二路无连接时影藏
	 */
	public void showWeiYi2() {
		// The value -1, or an index equal to the length of getTiaoPing_BianHaoList (one past its
		// last entry), means no second channel is selected. With 3 entries, index 3 hides the
		// widgets. The tick never calls this, so visibility changes only when a caller invokes it.
		boolean bHintWeiYi2 = false;
		if (Bean_Pile.getInstance().getnWeiYiCGQNidx2() == -1 || Bean_Pile.getInstance().getnWeiYiCGQNidx2() == Manager_CGQData
				.getInstance().getTiaoPing_BianHaoList().length) {// 第二路无选择时
			bHintWeiYi2 = true;
		} else {// 有选择第二路
			bHintWeiYi2 = false;
		}
		mImgWY2.setVisibility(bHintWeiYi2 ? GONE : VISIBLE);
		mTvWY2.setVisibility(bHintWeiYi2 ? GONE : VISIBLE);
	}

	/**
	 * 影藏位移，压力值；调平仪第二路第二路
	 */
	public void hintWeiYi() {
		// Only visibility changes here: the tick keeps setting icons and text on these hidden
		// widgets.
		mImgWY.setVisibility(GONE);
		mTvWY.setVisibility(GONE);
		mImgWY2.setVisibility(GONE);
		mTvWY2.setVisibility(GONE);
		mTvYL.setVisibility(GONE);
		mImgYL.setVisibility(GONE);
	}

	/**
	 * Defaults to the green "connected" look. An index outside getTiaoPingList, or an empty list,
	 * blinks as disconnected with empty text.
	 */
	private void showWeiYi1State() {
		String strDeviceCGQ = "";
		int showImageIDCGQ = R.mipmap.wy_connect_2; // 传感器图标
		int showColorCGQ = Color.GREEN; // 传感器颜色
		// 调平仪
		int weiYiCQGSelect = Bean_Pile.getInstance().getnWeiYiCGQNidx();
		if (Manager_CGQData.getInstance().getTiaoPingList().size() > 0
				&& weiYiCQGSelect >= 0 && weiYiCQGSelect < Manager_CGQData.getInstance()
						.getTiaoPingList().size()) {
			Bean_CGQ_TiaoPingWeiYi weiYiCQG = Manager_CGQData.getInstance()
					.getTiaoPingList().get(weiYiCQGSelect);

			// The device number must have at least four characters, or substring throws. For
			// example, "CGQ01234" displays "1234".
			strDeviceCGQ = weiYiCQG.getDevNo().substring(
					weiYiCQG.getDevNo().length() - 4);
			if (!weiYiCQG.isConnect()) {// 2.传感器断开
				showImageIDCGQ = nDisConnectTimes > 0 ? R.mipmap.wy_connect
						: R.mipmap.wy_disconnect;
				showColorCGQ = nDisConnectTimes > 0 ? Color.WHITE : Color.GRAY;
			}
		} else {
			showImageIDCGQ = nDisConnectTimes > 0 ? R.mipmap.wy_connect
					: R.mipmap.wy_disconnect;
			showColorCGQ = nDisConnectTimes > 0 ? Color.WHITE : Color.GRAY;
		}

		mImgWY.setImageResource(showImageIDCGQ);
		mTvWY.setText(strDeviceCGQ);
		mTvWY.setTextColor(showColorCGQ);
	}

	/**
	 * Same rule as showWeiYi1State, applied to getnWeiYiCGQNidx2 and the second set of widgets.
	 */
	private void showWeiYi2State() {
		String strDeviceCGQ = "";
		int showImageIDCGQ = R.mipmap.wy_connect_2; // 传感器图标
		int showColorCGQ = Color.GREEN; // 传感器颜色
		// 调平仪
		int weiYiCQGSelect = Bean_Pile.getInstance().getnWeiYiCGQNidx2();
		if (Manager_CGQData.getInstance().getTiaoPingList().size() > 0
				&& weiYiCQGSelect >= 0 && weiYiCQGSelect < Manager_CGQData.getInstance()
						.getTiaoPingList().size()) {
			Bean_CGQ_TiaoPingWeiYi weiYiCQG = Manager_CGQData.getInstance()
					.getTiaoPingList().get(weiYiCQGSelect);
			strDeviceCGQ = weiYiCQG.getDevNo().substring(
					weiYiCQG.getDevNo().length() - 4);
			if (!weiYiCQG.isConnect()) {// 2.传感器断开
				showImageIDCGQ = nDisConnectTimes > 0 ? R.mipmap.wy_connect
						: R.mipmap.wy_disconnect;
				showColorCGQ = nDisConnectTimes > 0 ? Color.WHITE : Color.GRAY;
			}
		} else {
			showImageIDCGQ = nDisConnectTimes > 0 ? R.mipmap.wy_connect
					: R.mipmap.wy_disconnect;
			showColorCGQ = nDisConnectTimes > 0 ? Color.WHITE : Color.GRAY;
		}
		mImgWY2.setImageResource(showImageIDCGQ);
		mTvWY2.setText(strDeviceCGQ);
		mTvWY2.setTextColor(showColorCGQ);
	}

	/**
	 * Same rule as the WeiYi methods, but checked against getYouYaList and drawn with the youya
	 * icons.
	 */
	private void showYaLiState() {
		String strDeviceCGQ = "";
		int showImageIDCGQ = R.mipmap.youya_connect_2; // 传感器图标
		int showColorCGQ = Color.GREEN; // 传感器颜色
		int youYaCGQSeleceIdx = Bean_Pile.getInstance().getnYouYaCGQNidx();
		if (Manager_CGQData.getInstance().getYouYaList().size() > 0
				&& youYaCGQSeleceIdx >= 0 && youYaCGQSeleceIdx < Manager_CGQData.getInstance()
						.getYouYaList().size()) {
			Bean_CGQ_YouYa youYaCGQ = Manager_CGQData.getInstance()
					.getYouYaList().get(youYaCGQSeleceIdx);

			strDeviceCGQ = youYaCGQ.getDevNo().substring(
					youYaCGQ.getDevNo().length() - 4);
			if (!youYaCGQ.isConnect()) {// 2.传感器断开
				showImageIDCGQ = nDisConnectTimes > 0 ? R.mipmap.youya_connect
						: R.mipmap.youya_disconnect;
				showColorCGQ = nDisConnectTimes > 0 ? Color.WHITE : Color.GRAY;
			}
		} else {
			showImageIDCGQ = nDisConnectTimes > 0 ? R.mipmap.youya_connect
					: R.mipmap.youya_disconnect;
			showColorCGQ = nDisConnectTimes > 0 ? Color.WHITE : Color.GRAY;
		}
		mImgYL.setImageResource(showImageIDCGQ);
		mTvYL.setText(strDeviceCGQ);
		mTvYL.setTextColor(showColorCGQ);
	}

	/**
	 * 显示时间
	 */
	private void showTime() {
		mTvTime.setText(Utl_Format.getInstance().getDateFormat_YYYYMMdd_HHmmss()
				.format(new Date()));
	}

	/**
	 * 设置电量图标
	 */
	private void showDianLiang() {
		// The sign carries the charging state (negative while charging) and the magnitude is the
		// percentage.
		int nDianLiang = getBattery();// 电量

		// 设置电量数值
		if (Math.abs(nDianLiang) <= 100) {// 有时候会报错，电量值有超过的时候
			mTvDL.setText(Math.abs(nDianLiang) + "%");
		} else {
			nDianLiang = 100;
		}

		// 设置电量图片
		if (nDianLiang < 0 && nDianLiang > -10) {
			mImgDL_Pic.setImageResource(R.mipmap.dl_10_cd);
		} else {
			// Rounds toward zero to a multiple of ten. For example, 57 becomes 50 (dl_60) and -57
			// becomes -50 (dl_60_cd). The clamp above keeps every value within the listed cases.
			switch ((nDianLiang / 10) * 10) {
			case 100:
			case 90:
				mImgDL_Pic.setImageResource(R.mipmap.dl_100);
				break;
			case 80:
			case 70:
				mImgDL_Pic.setImageResource(R.mipmap.dl_80);
				break;
			case 60:
			case 50:
				mImgDL_Pic.setImageResource(R.mipmap.dl_60);
				break;
			case 40:
			case 30:
			case 20:
				mImgDL_Pic.setImageResource(R.mipmap.dl_40);
				break;
			case 10:
				mImgDL_Pic.setImageResource(R.mipmap.dl_20);
				break;
			case 0:// 10-
				mImgDL_Pic.setImageResource(R.mipmap.dl_10);
				break;
			case -10:
				mImgDL_Pic.setImageResource(R.mipmap.dl_20_cd);
				break;
			case -20:
			case -30:
			case -40:
				mImgDL_Pic.setImageResource(R.mipmap.dl_40_cd);
				break;
			case -50:
			case -60:
				mImgDL_Pic.setImageResource(R.mipmap.dl_60_cd);
				break;
			case -70:
			case -80:
				mImgDL_Pic.setImageResource(R.mipmap.dl_80_cd);
				break;
			case -90:
			case -100:
				mImgDL_Pic.setImageResource(R.mipmap.dl_100_cd);
				break;
			}
		}

	}

	/**
	 * 获取当前电池电量
	 * 
	 * @return 正值代表电池正在放电，负值代表电池正在充电。
	 */
	public int getBattery() {
		// registerReceiver with a null receiver only returns the last sticky
		// ACTION_BATTERY_CHANGED intent and registers nothing. Any exception, such as a null
		// intent, yields 0.
		int nPower = 0;
		int isCongDian = 1;
		try {
			IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
			Intent batteryStatusIntent = mContext.registerReceiver(null, ifilter);

				int status = batteryStatusIntent.getIntExtra(
						BatteryManager.EXTRA_STATUS, -1);

				boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING
						|| status == BatteryManager.BATTERY_STATUS_FULL;

				// 是否使用充电器充电
				int chargePlug = batteryStatusIntent.getIntExtra(
						BatteryManager.EXTRA_PLUGGED, -1);

				boolean usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB;
				boolean acCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC;
				// The reading turns negative only when the status is CHARGING or FULL and the plug
				// is USB or AC. Any other plug type stays positive.
				if (isCharging){
					if(usbCharge)
						isCongDian = -1;
					else
						if(acCharge)
							isCongDian = -1;
				}
					
				BatteryManager manager = (BatteryManager) Base_App.getInstance().getSystemService(
						Context.BATTERY_SERVICE);
				int mPower = manager
						.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);

				// For example, a capacity of 73 while charging on AC returns -73.
				nPower = mPower * isCongDian;
		} catch (Exception e) {
			nPower = 0;
		}
		return nPower;
	}

	private void showWifi() {
		// Statuses 1 to 4 step through wifi0 to wifi3. Status 0 and any unknown value show
		// wifi_closs.
		switch (Utl_WiFiManager.getInstance().getWifiStatus()) {
		case 0:
			mImgWifi.setImageResource(R.mipmap.wifi_closs);
			break;
		case 1:
			mImgWifi.setImageResource(R.mipmap.wifi0);
			break;
		case 2:
			mImgWifi.setImageResource(R.mipmap.wifi1);
			break;
		case 3:
			mImgWifi.setImageResource(R.mipmap.wifi2);
			break;
		case 4:
			mImgWifi.setImageResource(R.mipmap.wifi3);
			break;

		default:
			mImgWifi.setImageResource(R.mipmap.wifi_closs);
			break;
		}
	}

	public void setWifiShow(boolean bShow) {
		// False hides the icon again, as the layout starts it (gone).
		mImgWifi.setVisibility(bShow ? View.VISIBLE : View.GONE);
	}

	private void InitView(Context context) {
		// With attachToRoot set to true, the layout's children are added to this LinearLayout, so
		// the findViewById calls below must come after it.
		LayoutInflater.from(context).inflate(R.layout.view_title, this, true);

		mTvTime = (TextView) findViewById(R.id.title_time);
		mTvTitle = (TextView) findViewById(R.id.title_name);
		mImgWY = (ImageView) findViewById(R.id.title_wy_state);
		mImgWY2 = (ImageView) findViewById(R.id.title_wy_state2);
		mImgYL = (ImageView) findViewById(R.id.title_yl_state);
		mImgWifi = (ImageView) findViewById(R.id.title_wifi_state);
		mTvDL = (TextView) findViewById(R.id.title_dl);
		mImgDL_Pic = (ImageView) findViewById(R.id.title_dl_pic);

		mTvWY = (TextView) findViewById(R.id.title_wy);
		mTvWY2 = (TextView) findViewById(R.id.title_wy2);
		mTvYL = (TextView) findViewById(R.id.title_yl);
		// Sends the first tick right away; it runs on a later pass of the looper, after
		// construction returns.
		mHandler.sendEmptyMessage(0);

	}
}
