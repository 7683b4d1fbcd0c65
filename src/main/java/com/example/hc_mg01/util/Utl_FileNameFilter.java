/*
 * InputFilter that strips the characters \ / : * ? " < > | from typed or pasted text, so text
 * fields using it cannot contain them.
 */
package com.example.hc_mg01.util;

import android.text.InputFilter;
import android.text.Spanned;

public class Utl_FileNameFilter implements InputFilter {

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		String strKept = "";
		String strForbidden = "\\/:*?\"<>|";
		for(int i = start; i < end; i++){
			if (strForbidden.indexOf(source.charAt(i)) < 0) {
				strKept += source.charAt(i);
			}
		}
		// null tells the framework to accept the input unchanged; otherwise the shortened text
		// replaces it, e.g. typed "a:b" becomes "ab".
		return strKept.length() == end - start ? null : strKept;
	}
}
