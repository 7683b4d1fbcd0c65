/*
 * Checks a registration code against a device serial number. Apart from two shortcut cases, it
 * accepts only an 11-character serial with one of two prefixes. It derives six small values from
 * the serial's digits and turns them into a weighted checksum through two lookup tables. It then
 * formats a code that the password must equal exactly.
 */
package com.example.hc_mg01.util;

import android.util.Log;

public class Utl_Key {
	
	/**
	 * 注册码校验
	 * @param strDevSN
	 * @param strPassWord
	 * @return
	 */
	public static boolean checkNumber(String strDevSN, String strPassWord) {
		try {
			if(strDevSN.trim().equals("TEST")) {
				return true;
			}
			if(strPassWord.trim().equals("<DEBUG_PASSWORD>")) { //调试密码
				return true;
			}
			if(strDevSN.length() != 11) {
				return false;
			}
			if (!strDevSN.substring(0, 3).equals("626") && !strDevSN.substring(0, 3).equals("627") ) {	//出厂产品
				return false;
			}
			
			//公司出厂注册码
			int [] _MOUI={22,41, 29 , 13, 31, 17, 37, 14, 34, 26};
	        int [] _MOUI_COPWER={14, 4, 12, 8, 15, 6};
	        char[] _MAC_DATA_ON=new char[6];
	        int sum=0;
	        // The last four characters of the serial; each digit becomes one of the last four
	        // values below, e.g. 1234 gives 1, 2, 3 and 4.
	        int cc=Integer.parseInt(strDevSN.substring(strDevSN.length()-4));
	        _MAC_DATA_ON[0] =(char) (Integer.parseInt(strDevSN.substring(3,5))-10);
	        _MAC_DATA_ON[1] =(char) (Integer.parseInt(strDevSN.substring(5,7)));
	        _MAC_DATA_ON[2] =(char) (cc/1000);
	        _MAC_DATA_ON[3] =(char) (cc/100%10);
	        _MAC_DATA_ON[4] =(char) (cc/10%10);
	        _MAC_DATA_ON[5] =(char) (cc%10);

			for(int i = 0; i < _MAC_DATA_ON.length; i ++) {
				// Each value picks an entry of the first table by its last digit; that entry is
				// multiplied by the weight at the same position in the second table and squared.
				// The compound assignment truncates the double from Math.pow back to int.
				sum += Math.pow(_MOUI[_MAC_DATA_ON[i]%10]*_MOUI_COPWER[i], 2);
			}
			char cYear;
			// Values 0–9 map to '0'–'9' and 10–35 map to 'A'–'Z', e.g. 12 gives 'C'.
			if( _MAC_DATA_ON[0]<0) cYear='0';
			else if(_MAC_DATA_ON[0]<10)cYear=(char) ('0'+_MAC_DATA_ON[0]);
			else if(_MAC_DATA_ON[0]<36)cYear=(char) ('A'+(_MAC_DATA_ON[0]-10));
			else cYear='Z';		

			char cMouni;
			if( _MAC_DATA_ON[1]<0) cMouni='0';
			else if(_MAC_DATA_ON[1]<10)cMouni= (char) (_MAC_DATA_ON[1]+'0');
			else if(_MAC_DATA_ON[1]<=26)cMouni=  (char) (_MAC_DATA_ON[1]-10+'A');
			int cMoui=Integer.parseInt(strDevSN.substring(5,7));
			// Example: first character 'C', number 11 and sum 4321 format as "CB04321", with the
			// number in upper-case hex and the sum padded to five digits.
			String cloud= String.format("%c%X%05d", cYear, cMoui, (int)sum%100000);
			Log.i("fei", "云注册码："+cloud);
			// Only the generated code is trimmed, so a password with surrounding spaces fails
			// here. Non-numeric digits throw NumberFormatException, which ends in returning false.
			return cloud.trim().equals(strPassWord);
		}catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
}
