/*
 * Builds calibration tables that pair each load step from zero to the range with a pressure value,
 * by exact lookup or straight-line interpolation in the constant tables. It also converts between
 * the two columns of such a table in either direction by linear interpolation over neighbouring
 * rows. Column 0 holds the load or position and column 1 the pressure or reading. The two
 * pressure/load converters return 0 when the sensor manager's list is empty.
 */
package com.example.hc_mg01.calculate;

import com.example.hc_mg01.constant.Constant_LvDingData;
import com.example.hc_mg01.data_cgq.Manager_CGQData;

public class Cal_LvDingData {

	/***
	 *横梯
	 */
	// 计算力称校准的空载、满载、以及间隔时的重量和应强的对应关系
	public static double[][] CalTiapPingLvDingDataHC(double dLiangcheng,
			double dJianGe) {

		// Row count is floor(range / interval) + 1, so a range of 50 with an interval of 5 gives
		// 11 rows for 0, 5, ..., 50.
		int nLenth = (int) (dLiangcheng / dJianGe) + 1;
		double[][] dTiaoPing = new double[nLenth][2];

		double fsite = 0;

		int nFlag = 0;
		double[][] dTable = null;
		// Ranges above 51 use the 100 table and anything up to 51 uses the 50 table.
		if (dLiangcheng > 51) {

			dTable = Constant_LvDingData.Arr_TiapPing100;

		} else {
			dTable = Constant_LvDingData.Arr_TiapPing50;
		}

		while (nFlag < nLenth && fsite <= dLiangcheng) {

			dTiaoPing[nFlag][0] = fsite;

			// Each row pair (i, i+1) is tested in turn: a match within 0.001 on either end copies
			// the stored pressure, and a value strictly between them is interpolated.
			for (int i = 0; i < dTable.length - 1; i++) {

				if (Math.abs(fsite - dTable[i][0]) < 0.001) {

					dTiaoPing[nFlag][1] = dTable[i][1];
					break;

				} else if (Math.abs(fsite - dTable[i + 1][0]) < 0.001) {
					dTiaoPing[nFlag][1] = dTable[i + 1][1];
					break;

				} else if (fsite > dTable[i][0] && fsite < dTable[i + 1][0]) {

					// Line through the two rows, e.g. rows (0,0) and (10,2) with step 5 give a =
					// 0.2, b = 0 and a pressure of 1.0.
					double a = (dTable[i + 1][1] - dTable[i][1])
							/ (dTable[i + 1][0] - dTable[i][0]);
					double b = dTable[i][1] - dTable[i][0] * a;
					dTiaoPing[nFlag][1] = a * fsite + b;
					break;

				} else {

					// When the last pair is reached without a match, the value is extrapolated
					// from the final two rows.
					if (i == dTable.length - 2) {

						double a = (dTable[i + 1][1] - dTable[i][1])
								/ (dTable[i + 1][0] - dTable[i][0]);
						double b = dTable[i][1] - dTable[i][0] * a;
						dTiaoPing[nFlag][1] = a * fsite + b;
						break;

					}
				}
			}

			nFlag++;

			// The step is built by repeated addition, so it carries floating-point drift that the
			// 0.001 tolerance absorbs when matching table rows.
			fsite = fsite + dJianGe;
		}

		return dTiaoPing;

	}

	/***
	 * 扦车，空重车校准
	 */
	// 计算力称校准的空载、满载、以及间隔时的重量和应强的对应关系
	public static double[][] CalTiapPingLvDingDataKH(double dLiangcheng,
			double dJianGe) {

		// Same steps as the HC builder, but with the second pair of constant tables.
		int nLenth = (int) (dLiangcheng / dJianGe) + 1;
		double[][] dTiaoPing = new double[nLenth][2];

		double fsite = 0;

		int nFlag = 0;
		double[][] dTable = null;
		if (dLiangcheng > 51) {

			dTable = Constant_LvDingData.Arr_TiapPing100_2;

		} else {
			dTable = Constant_LvDingData.Arr_TiapPing50_2;
		}

		while (nFlag < nLenth && fsite <= dLiangcheng) {

			dTiaoPing[nFlag][0] = fsite;

			for (int i = 0; i < dTable.length - 1; i++) {

				if (Math.abs(fsite - dTable[i][0]) < 0.001) {
					dTiaoPing[nFlag][1] = dTable[i][1];
					break;

				} else if (Math.abs(fsite - dTable[i + 1][0]) < 0.001) {
					dTiaoPing[nFlag][1] = dTable[i + 1][1];
					break;

				} else if (fsite > dTable[i][0] && fsite < dTable[i + 1][0]) {

					double a = (dTable[i + 1][1] - dTable[i][1])
							/ (dTable[i + 1][0] - dTable[i][0]);
					double b = dTable[i][1] - dTable[i][0] * a;
					dTiaoPing[nFlag][1] = a * fsite + b;
					break;

				} else {

					if (i == dTable.length - 2) {

						double a = (dTable[i + 1][1] - dTable[i][1])
								/ (dTable[i + 1][0] - dTable[i][0]);
						double b = dTable[i][1] - dTable[i][0] * a;
						dTiaoPing[nFlag][1] = a * fsite + b;
						break;

					}
				}
			}

			nFlag++;

			fsite = fsite + dJianGe;
		}

		return dTiaoPing;
	}

	/**
	 * Converts a pressure to a load. It relies on column 1 rising row by row, and the first
	 * matching branch ends the scan.
	 */
	public static double CalHeZaiFormLvDing(double yaQiangValue, double[][] LvDing) {

		if (Manager_CGQData.getInstance().getYouYaList().size() == 0) {

			return 0;
		}

		double heZai = 0;

		for (int i = 0; i < LvDing.length; i++) {

			if (Math.abs(yaQiangValue - LvDing[i][1]) <= 0.01) {

				heZai = LvDing[i][0];

				break;

			} else if (yaQiangValue < LvDing[i][1]) {

				// Load = a * pressure + b. For example, rows (0,0) and (10,2) with pressure 1 give
				// a = 5, b = 0 and a load of 5.
				double a = (LvDing[i + 1][0] - LvDing[i][0])
						/ (LvDing[i + 1][1] - LvDing[i][1]);
				double b = LvDing[i + 1][0] - LvDing[i + 1][1] * a;
				heZai = a * yaQiangValue + b;

				break;

			} else if (i < (LvDing.length - 1) && yaQiangValue > LvDing[i][1]
					&& yaQiangValue < LvDing[i + 1][1]) {

				double a = (LvDing[i + 1][0] - LvDing[i][0])
						/ (LvDing[i + 1][1] - LvDing[i][1]);
				double b = LvDing[i + 1][0] - LvDing[i + 1][1] * a;
				heZai = a * yaQiangValue + b;

				break;

			} else if (i == LvDing.length - 1 && yaQiangValue > LvDing[i][1]) {

				double a = (LvDing[i - 1][0] - LvDing[i][0])
						/ (LvDing[i - 1][1] - LvDing[i][1]);
				double b = LvDing[i - 1][0] - LvDing[i - 1][1] * a;
				heZai = a * yaQiangValue + b;

				break;
			}
		}

		return heZai;
	}

	/**
	 * Inverse of CalHeZaiFormLvDing. It uses the same line through two rows but solves pressure =
	 * (load - b) / a, and relies on column 0 rising.
	 */
	public static double CalYaQiangFormHeZai(double heZaiValue, double[][] LvDing) {

		if (Manager_CGQData.getInstance().getYouYaList().size() == 0) {

			return 0;
		}

		double yaQiang = 0;

		for (int i = 0; i < LvDing.length; i++) {

			if (Math.abs(heZaiValue - LvDing[i][0]) <= 0.01) {

				yaQiang = LvDing[i][1];

				break;

			} else if (heZaiValue < LvDing[i][0]) {

				double a = (LvDing[i + 1][0] - LvDing[i][0])
						/ (LvDing[i + 1][1] - LvDing[i][1]);
				double b = LvDing[i + 1][0] - LvDing[i + 1][1] * a;
				// With rows (0,0) and (10,2) and a load of 5, a = 5, b = 0, so the pressure is 1.
				yaQiang = (heZaiValue - b) / a;

				break;

			} else if (i < (LvDing.length - 1) && heZaiValue > LvDing[i][0]
					&& heZaiValue < LvDing[i + 1][0]) {

				double a = (LvDing[i + 1][0] - LvDing[i][0])
						/ (LvDing[i + 1][1] - LvDing[i][1]);
				double b = LvDing[i + 1][0] - LvDing[i + 1][1] * a;
				yaQiang = (heZaiValue - b) / a;

				break;

			} else if (i == LvDing.length - 1 && heZaiValue > LvDing[i][0]) {

				double a = (LvDing[i - 1][0] - LvDing[i][0])
						/ (LvDing[i - 1][1] - LvDing[i][1]);
				double b = LvDing[i - 1][0] - LvDing[i - 1][1] * a;
				yaQiang = (heZaiValue - b) / a;

				break;
			}
		}

		return yaQiang;
	}

	/***
	 * 横梯轮位重量
	 */
	public static double CalWeiYiFormLvDingHC(double hz, double[][] LvDing) {

		double weiyi = 0;

		// A zero reading short-circuits to 0 before any lookup.
		if (hz == 0 || LvDing == null) {
			return 0;
		}

		for (int i = 0; i < LvDing.length; i++) {

			if (i == 0 && hz > LvDing[i][1]) {

				double a = (LvDing[i + 1][0] - LvDing[i][0])
						/ (LvDing[i + 1][1] - LvDing[i][1]);
				double b = LvDing[i + 1][0] - LvDing[i + 1][1] * a;
				weiyi = a * hz + b;

				break;

			} else if (i == LvDing.length - 1 && hz < LvDing[i][1]) {

				double a = (LvDing[i - 1][0] - LvDing[i][0])
						/ (LvDing[i - 1][1] - LvDing[i][1]);
				double b = LvDing[i - 1][0] - LvDing[i - 1][1] * a;
				weiyi = a * hz + b;

				break;

			} else if (Math.abs(hz - LvDing[i][1]) <= 0.01) {

				weiyi = LvDing[i][0];

				break;

			} else if (hz < LvDing[i][1] && hz > LvDing[i + 1][1]) {

				double a = (LvDing[i + 1][0] - LvDing[i][0])
						/ (LvDing[i + 1][1] - LvDing[i][1]);
				double b = LvDing[i + 1][0] - LvDing[i + 1][1] * a;
				weiyi = a * hz + b;

				break;
			}
		}

		return weiyi;
	}

	/***
	 * 扦车，空重车轮位重量
	 */
	public static double CalWeiYiFormLvDingKH(double values, double[][] LvDing) {
		double weiyi = 0;

		if (LvDing == null) {
			return 0;
		}

		for (int i = 0; i < LvDing.length; i++) {

			if (i == 0 && values < LvDing[i][1]) {

				double a = (LvDing[i + 1][0] - LvDing[i][0])
						/ (LvDing[i + 1][1] - LvDing[i][1]);
				double b = LvDing[i + 1][0] - LvDing[i + 1][1] * a;
				weiyi = a * values + b;

				break;

			} else if (i == LvDing.length - 1 && values > LvDing[i][1]) {

				double a = (LvDing[i - 1][0] - LvDing[i][0])
						/ (LvDing[i - 1][1] - LvDing[i][1]);
				double b = LvDing[i - 1][0] - LvDing[i - 1][1] * a;
				weiyi = a * values + b;

				break;

			} else if (Math.abs(values - LvDing[i][1]) <= 0.01) {

				weiyi = LvDing[i][0];

				break;

			} else if (values > LvDing[i][1] && values < LvDing[i + 1][1]) {

				double a = (LvDing[i + 1][0] - LvDing[i][0])
						/ (LvDing[i + 1][1] - LvDing[i][1]);
				double b = LvDing[i + 1][0] - LvDing[i + 1][1] * a;
				weiyi = a * values + b;

				break;
			}
		}

		return weiyi;
	}

}
