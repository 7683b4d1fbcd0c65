/*
 * Builds the app's storage paths under one root folder on external storage and creates those
 * folders once, when the class is initialized. Each path appends a segment to an earlier one, so
 * changing SYS_PATH moves everything beneath it. The static block follows the path fields in the
 * source, and Java runs static initializers in textual order, so the paths are set before any
 * folder is created.
 */
package com.example.hc_mg01.constant;

import android.os.Environment;

import java.io.File;

/***********************************************************************************************************************************************************************************
 * 功能描述: APP中所有的公共的常量
 ***********************************************************************************************************************************************************************************/
public class Constant_Path {
	/** SD卡路径*/
	public static final String ExtSD_PATH = Environment.getExternalStorageDirectory().getPath();
	
	/*****************************系统路径*********************************/
	/** 存放系统数据的根路径*/
	public static final String SYS_PATH = ExtSD_PATH + "/HC-MG01";
	/** 数据库路径*/
	public static final String DB_PATH = SYS_PATH + "/DB";
	/** 数据库名称*/
	public static final String DB_PATH_NAME = DB_PATH + "/User.db";
	/** Log存放路径*/
	public static final String LOG_PATH = SYS_PATH + "/Log";
	/** APK存放路径*/
	public static final String APK_PATH = SYS_PATH + "/APK";




	/*******************************************传感器数据路径*****************************************/
	/** 存放传感器数据的路径*/
	public static final String CGQ_PATH = SYS_PATH + "/CGQ";

	/**
	 * TPCGQ_PATH through QianDuanJi_PATH are all direct children of CGQ_PATH.
	 */
	public static final String TPCGQ_PATH = CGQ_PATH+"/TP";

	public static final String NUMCGQ_PATH = CGQ_PATH+"/NUM";

	public static final String QianJingDing_PATH = CGQ_PATH+"/QJD";

	public static final String YouYa_PATH = CGQ_PATH+"/YouYa";

	public static final String QianDuanJi_PATH = CGQ_PATH+"/QianDuanJi";
	
	
	
	static{
		/** 系统根目录*/
		File sys = new File(SYS_PATH);
		// The exists() check skips directories that are already present, leaving them untouched.
		if (!sys.exists()){
			sys.mkdirs();
		}

		/**数据库*/
		File db = new File(DB_PATH);
		if (!db.exists()){
			db.mkdirs();
		}

		/** 传感器数据*/
		File cgqFile = new File(CGQ_PATH);
		if (!cgqFile.exists()){
			cgqFile.mkdirs();
		}

		/** APK*/
		File apkFile = new File(APK_PATH);
		if (!apkFile.exists()){
			apkFile.mkdirs();
		}

		/** TPCGQ_PATH*/
		File tpFile = new File(TPCGQ_PATH);
		if (!tpFile.exists()){
			tpFile.mkdirs();
		}

		/** NUMCGQ_PATH*/
		File numcqFile = new File(NUMCGQ_PATH);
		if (!numcqFile.exists()){
			numcqFile.mkdirs();
		}

		/** QianJingDing_PATH*/
		File qjdFile = new File(QianJingDing_PATH);
		if (!qjdFile.exists()){
			qjdFile.mkdirs();
		}

		/** YouYa_PATH*/
		File youyaFile = new File(YouYa_PATH);
		if (!youyaFile.exists()){
			youyaFile.mkdirs();
		}

		/** QianDuanJi_PATH*/
		File qianduanjiFile = new File(QianDuanJi_PATH);
		if (!qianduanjiFile.exists()){
			qianduanjiFile.mkdirs();
		}



	}
	


	/** U盘更新路径*/
	public static final String UPANUPDATEPATH = "/HC_APP/";
	/** 网络更新软件的路径*/
	public static final String NET_SOFT_UPDATE_PATH = "UpdateFile\\PhoneUpdate\\HCMG01\\";


}
