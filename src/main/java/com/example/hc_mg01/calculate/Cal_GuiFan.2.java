package com.example.hc_mg01.calculate;

import android.util.Log;

import com.example.hc_mg01.bean.Bean_Pile;

public class Cal_GuiFan {

	/*
	 * Sets the pile's maximum test load from its maximum load, scaled by a factor
	 * that depends on the guiFAN type, the guiFAN, the safety level and the maoGan type.
	 */
	public static void CalculMaxShiYanHeZai() {
		Log.i("main", "CalculGuiFanAndPanWen");
		// Reads the inputs from and writes the result to the same shared pile instance, so the
		// pile's fields must be set before this is called.
		Bean_Pile bean_pile = Bean_Pile.getInstance();
		// Combinations not listed below, including guiFAN types outside 0 to 9, write nothing, so
		// the pile keeps whatever maximum test load it already had.
		if (bean_pile.getGuiFANType() == 0) {
			switch (bean_pile.getGuiFAN()) {
				case 0:
					bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai());
					break;
				case 1:
					// Safety levels 0, 1 and 2 give factors 1.4, 1.3 and 1.2; other levels leave
					// the test load unset.
					switch (bean_pile.getSafetyLevel()) {
						case 0:
							// With a maximum load of 1000 this gives 1000 * 0.1 * 14.0 = 1400.
							bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai() * 0.1 * 14.0);
							break;
						case 1:
							bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai() * 0.1 * 13.0);
							break;
						case 2:
							bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai() * 0.1 * 12.0);
							break;
					}
					break;
				case 2:
				case 3:
				case 4:
					bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai());
					break;
			}
		} else if (bean_pile.getGuiFANType() == 1) {
			switch (bean_pile.getGuiFAN()) {
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
					bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai());
					break;
			}
		} else if (bean_pile.getGuiFANType() == 2) {
			switch (bean_pile.getGuiFAN()) {
				case 0:
					bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai());
					break;
				case 1:
					// Only maoGan types 0 and 1 produce a value; any other type leaves the test
					// load unchanged.
					switch (bean_pile.getMaoGanType()) {
						case 0:
							bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai() * 0.1 * 15.0);
							break;
						case 1:
							bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai() * 0.1 * 12.0);
							break;
					}
					break;
			}
		} else if (bean_pile.getGuiFANType() == 3) {
			switch (bean_pile.getGuiFAN()) {
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
					bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai());
					break;
			}
		} else if (bean_pile.getGuiFANType() == 4) {
			switch (bean_pile.getGuiFAN()) {
				case 0:
					bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai());
					break;
				case 1:
				case 2:
					switch (bean_pile.getMaoGanType()) {
						case 0:
							bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai() * 0.1 * 12.0);
							break;
						case 1:
							bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai() * 0.1 * 11.0);
							break;
					}
					break;
			}
		} else if (bean_pile.getGuiFANType() == 5) {
			switch (bean_pile.getGuiFAN()) {
				case 0:
					// This factor is 0.8, so the test load comes out below the maximum load, e.g.
					// 1000 gives 800.
					bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai() * 0.1 * 8.0);
					break;
				case 1:
					switch (bean_pile.getMaoGanType()) {
						case 0:
							bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai() * 0.1 * 15.0);
							break;
						case 1:
							bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai() * 0.1 * 12.0);
							break;
					}
					break;
			}
		} else if (bean_pile.getGuiFANType() == 6) {
			switch (bean_pile.getGuiFAN()) {
				case 0:
					bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai());
					break;
				case 1:
				case 2:
					switch (bean_pile.getMaoGanType()) {
						case 0:
							bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai() * 0.1 * 15.0);
							break;
						case 1:
							bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai() * 0.1 * 12.0);
							break;
					}
					break;
			}
		} else if (bean_pile.getGuiFANType() == 7) {
			switch (bean_pile.getGuiFAN()) {
				case 0:
				case 1:
					bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai());
					break;
			}
		} else if (bean_pile.getGuiFANType() == 8) {
			switch (bean_pile.getGuiFAN()) {
				case 0:
					bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai() * 0.1 * 8.0);
					break;
				case 1:
					switch (bean_pile.getMaoGanType()) {
						case 0:
							bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai() * 0.1 * 15.0);
							break;
						case 1:
							bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai() * 0.1 * 12.0);
							break;
					}
					break;
			}
		} else if (bean_pile.getGuiFANType() == 9) {
			switch (bean_pile.getGuiFAN()) {
				case 0:
					// Both maoGan types copy the maximum load unscaled.
					switch (bean_pile.getMaoGanType()) {
						case 0:
						case 1:
							bean_pile.setMaxShiYanHeZai(bean_pile.getMaxHeZai());
							break;
					}
					break;
			}
		}
	}
}
