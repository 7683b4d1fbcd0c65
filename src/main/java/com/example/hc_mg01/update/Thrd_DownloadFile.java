/*
 * Runs one file download on its own thread and reports its state through public fields that other
 * code polls. run copies paths and device id from a FilePathInfo into a Bean_FileConfiguration and
 * hands it to Manager_File.downloadFile. The listener passed there updates the result, progress
 * and error text. m_iResult is FAILURE after construction, RUNING once run begins, and then
 * SUCCESS or FAILURE from the callbacks or a caught exception.
 */
package com.example.hc_mg01.update;

import android.util.Log;

import com.example.hc_mg01.server_net.Bean_FileConfiguration;
import com.example.hc_mg01.server_net.Manager_File;
import com.example.hc_mg01.server_net.OnNetWorkListener;

public class Thrd_DownloadFile extends Thread
{

	/**
	 * Values held in m_iResult and returned by Utl_DownloadFile.getDownloadStatus.
	 */
	public static final int RUNING = -1;/* 运行中 */
	public static final int FAILURE = 0;/* 失败 */
	public static final int SUCCESS = 1;/* 成功 */

	FilePathInfo m_DownloadInfo;
	public int m_iProess;
	public int m_iResult;
	public String m_strErrInfo;

	/* 如果要停止就把此变量设置为false结束循环 **/
	public void finish()
	{
		// Clears a static flag in Manager_File, so the flag is shared by every instance rather
		// than tied to this thread.
		Manager_File.m_bRun = false;
	}
	public Thrd_DownloadFile(FilePathInfo DownloadInfo)
	{
		m_DownloadInfo = DownloadInfo;
		m_iResult = FAILURE;
	}
	@Override
	public void run()
	{
		try
		{
			// Without download info the thread ends at once with FAILURE and an error text.
			if (m_DownloadInfo == null)
			{
				m_iResult = FAILURE;
				m_strErrInfo = "下载信息null";
				return ;
			}
			m_strErrInfo = "";
			m_iProess = 0;
			m_iResult = RUNING;
			Log.i("main","下载文件");
			Bean_FileConfiguration con = new Bean_FileConfiguration();
			con.strServerPath = m_DownloadInfo.strServerPath;/* 路径 */
			con.strClientFilePath = m_DownloadInfo.strClientFilePath;/* 文件路径 */
			con.strDevID = m_DownloadInfo.strDevID;/* id */
			con.strDevVer = "1.00";/* 版本 */
			Log.i("main","strServerPath **********************************= "+ con.strServerPath);
			Manager_File.downloadFile(con, new OnNetWorkListener()
			{
				@Override
				public void onSuccess()
				{
					Log.i("main", "onSuccess");
					m_iResult = SUCCESS;
				}

				@Override
				public void onLoading(long count, long current)
				{
					// Reports with a zero or negative total or position are skipped, which avoids
					// dividing by zero. For example, current 1 of count 3 gives 0.333, which times
					// 100 truncates to 33.
					if(count>0&&current>0) {
						// 计算当前下载百分比
						float progress = (float) current / count;
						progress = (int) (progress * 100);
						if (progress > 100) progress = 100;
						m_iProess = (int)progress;
					}
				}

				@Override
				public void onFailure(String strErr)
				{
					m_iResult = FAILURE;
					m_strErrInfo = strErr;
					Log.i("main", "onFailure = " + strErr);
				}
			});
			Log.i("main","下载结束");
		}
		catch (Exception e)
		{
			e.printStackTrace();
			m_iResult = FAILURE;/* 失败 */
			m_strErrInfo = e.getMessage();
		}
	}

}
