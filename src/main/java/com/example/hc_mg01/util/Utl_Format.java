/*
 * Shared singleton holding date and number formatters, plus a helper that increments the number at
 * the end of a name. The SimpleDateFormat objects are handed out directly, so every caller uses
 * the same instances. SimpleDateFormat keeps mutable state, so callers formatting from several
 * threads at once must coordinate among themselves.
 */
package com.example.hc_mg01.util;

import android.util.Log;

import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

public class Utl_Format {
	private SimpleDateFormat dateFormatYYYYMMdd = new SimpleDateFormat("yyyy-MM-dd");
	private SimpleDateFormat dateFormatYYYYMMdd_HHmmss = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Although its getter is named MMdd_HHmm, this pattern also prints seconds.
	 */
	private SimpleDateFormat dateFormatMMdd_HHmm = new SimpleDateFormat("MM-dd HH:mm:ss");
	private DecimalFormat double_02f = new DecimalFormat("#.##");
	private DecimalFormat double_01f = new DecimalFormat("#.#");
	private DecimalFormat int02 = new DecimalFormat("00");
	private static Utl_Format mInstance = null;

	public static Utl_Format getInstance() {
		if (mInstance == null) {
			mInstance = new Utl_Format();
		}
		return mInstance;
	}

	public SimpleDateFormat getDateFormat_YYYYMMdd() {
		return dateFormatYYYYMMdd;
	}

	public SimpleDateFormat getDateFormat_YYYYMMdd_HHmmss() {
		return dateFormatYYYYMMdd_HHmmss;
	}

	public SimpleDateFormat getDateFormat_MMdd_HHmm() {
		return dateFormatMMdd_HHmm;
	}

	public String Format_02F(Object data) {
		// %.2f accepts Float, Double or BigDecimal; an Integer throws
		// IllegalFormatConversionException. The default locale decides the decimal separator.
		return String.format("%.2f", data);
	}

	public String Format_01F(Object data) {
		return String.format("%.1f",data);
	}

	public String Int_02F(Object data) {
		// Pads to at least two digits: 5 gives "05", while 123 stays "123".
		return int02.format(data);
	}

	public String StringFormat_01F(Object data) {
		return String.format("%.1f",data);
	}

	//返回一位小数
	public String StringFormat_01F_1(Object data) {
		return String.format("%.1f",data);
	}

	/**
	 * 数字加1
	 * @param strData
	 * @return
	 */
	public String GetDigitalPile(String strData) {
		try {
			// Scans back from the end while characters are '0'–'9' (48–57), so nNumStart ends at
			// the first digit of the trailing run.
			int i = strData.length() - 1;
			int nNumStart = -1;
			for (; i >= 0; i--) {
				char c = strData.charAt(i);
				if (c < 48 || c > 57) {
					break;
				} 
				nNumStart = i;
			}
			if (nNumStart == -1) { //没有数字
				// With no trailing digits, "pile" becomes "pile1" and an empty string becomes "1".
				return strData + "1";
			}
			String strName = strData.substring(0, nNumStart);
			String strDigital = strData.substring(nNumStart);

			//任意位数（如"202406011230"），int会溢出而返回原名，getPileNameFromDB将死循环
			BigInteger nDigital = new BigInteger(strDigital);
			// Leading zeros are lost: "pile09" becomes "pile10", and "a009" becomes "a10".
			nDigital = nDigital.add(BigInteger.ONE);
			Log.i("main", "strName + nDigital = "+strName + nDigital);
			return strName + nDigital;
		} catch (Exception e) {
			// A null input also lands here, so null is returned.
			return strData;
		}
	}
}
