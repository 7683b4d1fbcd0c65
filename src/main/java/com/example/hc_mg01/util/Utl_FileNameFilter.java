package com.example.hc_mg01.util;

import android.text.InputFilter;
import android.text.Spanned;

public class Utl_FileNameFilter implements InputFilter {

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		String tem = "";
		String digits = "\\/:*?\"<>|";
		for(int i = start; i < end; i++){
			if (digits.indexOf(source.charAt(i)) < 0) {
				tem += source.charAt(i);
			}
		}
		return tem.length() == end - start ? null : tem;
	}
}
