/*
 * Process-wide entry point for downloads. The lazily created singleton holds the latest
 * Thrd_DownloadFile, and the getters read its public fields.
 */
package com.example.hc_mg01.update;

import android.os.RemoteException;

public class Utl_DownloadFile
{
	private static Utl_DownloadFile mInstance = null;
	private Thrd_DownloadFile m_Thrd_DownloadFile;

	private Utl_DownloadFile()
	{

	}

	public static Utl_DownloadFile getInstance()
	{
		if (mInstance == null)
		{
			mInstance = new Utl_DownloadFile();
		}
		return mInstance;
	}

	public void DownloadFile(FilePathInfo info) throws RemoteException
	{
		// Calls finish on the earlier thread before replacing it; the old thread is not waited
		// for.
		if(m_Thrd_DownloadFile != null) {
			m_Thrd_DownloadFile.finish();
		}
		m_Thrd_DownloadFile = new Thrd_DownloadFile(info);
		m_Thrd_DownloadFile.start();
	}

	/**
	 * Before any download starts, the getters return FAILURE, an empty string and 0.
	 */
	public int getDownloadStatus() throws RemoteException
	{
		return (m_Thrd_DownloadFile == null) ? Thrd_DownloadFile.FAILURE : m_Thrd_DownloadFile.m_iResult;
	}

	public String getDownloadErrInfo() throws RemoteException
	{
		return (m_Thrd_DownloadFile == null) ? "" : m_Thrd_DownloadFile.m_strErrInfo;
	}

	public int getDownloadProgress() throws RemoteException
	{
		return (m_Thrd_DownloadFile == null) ? 0 : m_Thrd_DownloadFile.m_iProess;
	}

}
