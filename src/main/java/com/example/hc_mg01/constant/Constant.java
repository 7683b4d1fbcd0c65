/*
 * Collects app-wide int codes for load steps, curve kinds, alarms and stage results. It also holds
 * Wi-Fi key strings, unit suffixes, a timeout, file kinds, a file extension and folder texts for a
 * USB drive. Several codes share values across groups, so a switch should compare codes from one
 * group only.
 */
package com.example.hc_mg01.constant;

/***********************************************************************************************************************************************************************************
 * 功能描述: 基本常量
 ***********************************************************************************************************************************************************************************/
public class Constant {
	public static final int  JIAZAI_HEZAI=3;  //加载荷载
	public static final int  XIEZAI_HEZAI=4; //卸载荷载
	
	public static final int  QuXian_UnitQs=1;  //荷载
	public static final int  QuXian_UnitPs=2;  //油压
	public static final int  QuXian_UnitUs=3;  //位移
	public static final int  QuXian_UnitFs=4;
	public static final int  Zhuan_XieZai=5;
	public static final int  Zhuan_JiaZai=6;
	
	public static final int StartXieZai=7;
	public static final int StopXieZai=8;
	public static final int ShowXieZai=9;
	
	public static final int BaoJingWeiYi=10;
	public static final int BaoJingBuJunYun=11;


	public static final int QuXian_Xs=12;


	public static final int QuXian_lgX=13;
	public static final int QuXian_lgT=14;

	/**
	 * Unlike most fields here, these are not final, so any code may reassign the key strings and
	 * unit suffixes. Each unit suffix starts with a space so it can be appended straight after a
	 * number.
	 */
	public static String NetWorkWiFiName="NetWorkWiFiName";
	public static String NetWorkWiFiPassWord="NetWorkWiFiPassWord";
	public static String kN=" kN";
	public static String MPa=" kPa";
	/**
	 * 10 * 1000 gives 10000. It is also not final and can be changed at run time.
	 */
	public static int TIMEOUT=10*1000;
	public static final int NextFenJiSuccess_OpenYouBeng=24;
	public static final int NextFenJiSuccess_NoOpenYouBeng=25;
	public static final int NextFenJiFaild=26;
	public static final int StartJiaZai=27;

	/**
	 * File_Qs and File_MG are 0 and 1. Like TIMEOUT, they are mutable statics rather than
	 * constants.
	 */
	public static  int File_Qs=0;
	public static  int File_MG=1;

	/**
	 * An extension string that includes its leading dot, so it can be appended directly to a base
	 * name.
	 */
	public static String YALICGQ=".JZA";
	public static final int QuXian_Fs=29;


	/**
	 * UPanNoJingZaiName is message text that repeats the folder name held in UPanJingZaiName, so
	 * renaming the folder means editing both strings.
	 */
	public static final String UPanJingZaiName="无线锚杆数据";
	public static final String UPanNoJingZaiName="创建U盘文件夹【无线锚杆数据】失败，请重新尝试";
	public static final String UPanJingZaiCGQ_YouYa="无线锚杆压力传感器";
	public static final String UPanJingZaiCGQ_WeiYi="无线锚杆位移传感器";

	public static final int QuXian_Se_P_Sp=30;
	/**
	 * Holds 31, the same value as Collect_Finish further down, so the two cannot be told apart in
	 * one switch.
	 */
	public static final int QuXian_H_t_Y0=31;
	public static final int QuXian_H_Y0_H=36;
	public static final int QuXian_Xs_2=32;
	public static final int QuXian_lgX_2=34;
	public static final int QuXian_lgT_2=35;

	public static final int QuXian_DXQs=33;

	/**手动采集*/
	public static final int Collect_Finish=31;



	/**
	 * The two direction codes are -1 and 1, opposite signs of the same magnitude.
	 */
	public static final int QuXian_OrientationShang=-1;
	public static final int QuXian_OrientationXia=1;

	}
