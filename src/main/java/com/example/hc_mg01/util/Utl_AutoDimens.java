/*
 * Scales a size in proportion to the screen height in density-independent pixels. One of five
 * fixed factors is picked by which height bucket the screen falls in. The metrics are read once,
 * when the shared instance is built from the first context passed in.
 */
package com.example.hc_mg01.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class Utl_AutoDimens {
	private WindowManager m_WindowManager = null;
	private DisplayMetrics m_DisplayMetrics = null;
	private static Utl_AutoDimens mInstance = null;
	private final int MDPI = 160;
	public Utl_AutoDimens(Context context) {	
		if (context != null) {
			m_WindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			m_DisplayMetrics = new DisplayMetrics();
			m_WindowManager.getDefaultDisplay().getMetrics(m_DisplayMetrics);
		}		
	}
	/**
	 * The first call's context decides the metrics for the whole process; if that context is null,
	 * every later applyDimension returns 0.
	 */
	public static Utl_AutoDimens getInstance(Context context) {
		if (mInstance == null) {
			mInstance = new Utl_AutoDimens(context);
		}
		return mInstance;
	}
	public int applyDimension(float fValue) {
		int nValue = 0;
		if (m_DisplayMetrics != null) {
			int nSw = m_DisplayMetrics.heightPixels;
			int nDpi = m_DisplayMetrics.densityDpi;

			// Height in dp at 160 dpi, truncated by integer division. Example: 800 px at 240 dpi
			// gives 533, which falls in the 480–600 bucket, so applyDimension(20) returns
			// round(15.0) = 15.
			int nLayoutSize = nSw * MDPI / nDpi;
			if(nLayoutSize <= 360) {
				nValue = (int)Math.round(fValue*0.45);
			}else if(360 < nLayoutSize && nLayoutSize <= 480) {
				nValue = (int)Math.round(fValue*0.6);
			}else if(480 < nLayoutSize && nLayoutSize <= 600) {
				nValue = (int)Math.round(fValue*0.75);
			}else if(600 < nLayoutSize && nLayoutSize <= 720) {
				nValue = (int)Math.round(fValue*0.9);
			}else {
				nValue = Math.round(fValue*1.0f);
			}
		}
		return nValue;
	}
}
