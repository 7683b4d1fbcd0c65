/*
 * Storage helpers. They list and match mounted volumes through StorageManager and StorageVolume
 * methods looked up by reflection, and judge from a count of volume paths whether a USB disk is
 * mounted. They also report the total and free space under Constant_Path.ExtSD_PATH in megabytes
 * and read a whole file into memory. The reflection and file-reading helpers report failure as
 * null or an empty string, while the StatFs-based size methods catch nothing.
 */
package com.example.hc_mg01.util;

import android.content.Context;
import android.os.Build;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.util.Log;

import com.example.hc_mg01.constant.Constant_Path;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Utl_File {

	/**
	 * 获取所有存储卷的路径<br>
	 * @param context 上下文
	 * @return String[] 存储卷路径，失败时返回null
	 * */
	public static String[] getSecondaryStoragePath(Context context) {  
		try {  
			StorageManager sm =(StorageManager)context.getSystemService(Context.STORAGE_SERVICE);  
			//得到StorageManager类的Class对象  
			Class<?> storageManagerClass = null;  
			storageManagerClass = StorageManager.class;  
			//得到StorageManager中的getVolumePaths方法
			String[] paths = null;
			// getVolumePaths is looked up by name; if it cannot be found, the
			// NoSuchMethodException lands in the catch and null is returned.
			Method getVolumePathsMethod = storageManagerClass.getMethod("getVolumePaths");
			//调用getVolumePaths方法
			paths = (String[]) getVolumePathsMethod.invoke(sm);
			return paths;  
		} catch (Exception e) {  
			return null;  
		}  
	} 

	//查找标签包含keyword的存储卷，并在其下创建xxx文件夹
	/**
	 * 
	 * @param mContext 上下文
	 * @param keyword  keyword="-"识别所有的U盘
	 * @return	String 最后一个匹配的存储卷路径加"/xxx"，没有匹配时返回空字符串
	 */
	public static  String getStoragePath(Context mContext, String keyword)
	{
		int i = 0;
		String targetpath = "";
		String path = "";		
		String userLabel="";
		StorageManager mStorageManager = (StorageManager)mContext.getSystemService(Context.STORAGE_SERVICE);
		try {

			Class<?> storageVolumeClazz = null;

			storageVolumeClazz = Class.forName("android.os.storage.StorageVolume");

			Method getVolumeList = mStorageManager.getClass().getMethod("getVolumeList");

			Method getPath = storageVolumeClazz.getMethod("getPath");

			// The result is a StorageVolume array whose type is known only at runtime, so it is
			// read through java.lang.reflect.Array.
			Object result = getVolumeList.invoke(mStorageManager);

			Method getUserLabel = storageVolumeClazz.getMethod("getUserLabel");

			for(i = 0; i < Array.getLength(result); i++) {
				Object storageVolumeElement = Array.get(result,i);

				userLabel = (String)getUserLabel.invoke(storageVolumeElement);

				path = (String)getPath.invoke(storageVolumeElement);

				Log.i("main", "fei userLabel = "+ userLabel);
				Log.i("main", "fei path = "+ path);
				Log.i("main", "   ");

				// Every matching volume overwrites targetpath, so the last match in volume order
				// is returned. A null label throws NullPointerException, which none of the catches
				// below handle, so it reaches the caller.
				if(userLabel.contains(keyword)) {
					targetpath = path + "/xxx";
					File file = new File(targetpath);
					if (!file.exists()) {
						// The result of mkdirs is not checked; the path is returned whether or not
						// the folder was created.
						file.mkdirs();
					}
				}
			}
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return targetpath;
	}

	/**
	 * 判断是否挂载了U盘<br>
	 * Build.VERSION.SDK_INT >= 21 Android 5.0<br>
	 * @param paths
	 * @return Boolean 是否插入U盘
	 */
	public static boolean checkUpanExit(String paths[]) {
		if(paths == null) {
			return false;
		}
		// On API 21 and later, two volume paths count as a disk being present; earlier versions
		// need three. Example: two paths give true on API 21 but false on API 19.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			if(paths.length < 2) {
				return false;
			}
		}else {
			if(paths.length < 3) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 获取存储卡总容量（单位：M）
	 * @return long SD卡总容量
	 */
	public static long getTotalSize() {
		File path = new File(Constant_Path.ExtSD_PATH);  //获取 SD卡的目录
		StatFs stat = new StatFs(path.getPath());
		// getBlockCount returns int, but it is widened to long here, so the product below is
		// computed in long.
		long blockCount = stat.getBlockCount();         //区块总数
		long blockSize = stat.getBlockSize();           //区块大小
		// Integer division truncates: 1,000,000 blocks of 4096 bytes are 4,096,000,000 bytes,
		// which gives 3906 MB rather than 3906.25.
		long bookTotalSize = (blockCount * blockSize) / 1024 / 1024;//总容量
		return bookTotalSize;
	}

	/**
	 * 获取存储卡可用容量大小（单位：M）
	 * @return long SD卡可用大小
	 */
	public static long getAvailableSize() {
		long blockavailableTotal = 0;
		File path = new File(Constant_Path.ExtSD_PATH);  //获取 SD卡的目录
		StatFs status = new StatFs(path.getPath());
		long blockSize = status.getBlockSize();         //区块大小
		// Counts only the blocks available to apps, so the result can be lower than total space
		// minus used space.
		long blockavailable = status.getAvailableBlocks();  //可用区块总数
		blockavailableTotal = (blockSize * blockavailable) / 1024 / 1024;  //SD卡可用大小
		return blockavailableTotal;
	}

	/**
	 * 读取指定路径的文件数据
	 * @param path 文件路径
	 * @return byte[] 返回的文件字节，读取失败返回 null
	 */
	public static byte[] getFileBytes(String path) {
		Log.i("main", "path = "+ path);
		byte[] arr = null;
		try {  
			File f = new File(path);
			FileInputStream in = new FileInputStream(f);  				
			// available() sizes the buffer; readFully throws EOFException if fewer bytes arrive,
			// and the catch turns that into null.
			arr = new byte[in.available()];  
			new DataInputStream(in).readFully(arr);  
			in.close();  
		} catch (Exception e) {
			arr = null;
		}finally {
			// Returning from finally means every exception ends in this return instead of
			// propagating.
			return arr;
		}
	}
}
