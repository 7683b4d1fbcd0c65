/*
 * Plain mutable holder for update details: version strings, file name, size, info text and a
 * new-version flag.
 */
package com.example.hc_mg01.update;

public class Bean_UpdateAppInfo
{
	public Bean_UpdateAppInfo()
	{

	}



	public String mstrUpdateInfoVersion = "";/* 更新版本信息的版本号 */
	public String mstrVersion = "";/* 当前版本号 */
	public String mstrUpdateApkName = "";/* 更新文件名 */
	public String strFileSize = "";/*  文件大小 */
	public String strInfo = "1.00";/* 文件信息  */
	public boolean bFindNewVersionFlag = false;
}
