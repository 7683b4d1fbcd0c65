/*
 * Keeps one process-wide Bean_CGQ holding the two sensor lists, YouYaList and TiaoPingCGQList, and
 * offers lookups, saves and deletes over them. Each save appends the bean to its list, writes it
 * as Gson JSON encoded in GBK to <devNo>.json under that list's Constant_Path folder, then calls
 * cgq.init(). Each delete removes that file and calls cgq.init(). Callers reach the manager only
 * through getInstance(), which builds it lazily and runs init() once, in the constructor.
 */
package com.example.hc_mg01.data_cgq;

import android.util.Log;

import com.example.hc_mg01.R;
import com.example.hc_mg01.base.Base_App;
import com.example.hc_mg01.bean.Bean_Pile;
import com.example.hc_mg01.constant.Constant_Path;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class Manager_CGQData
{
	/**
	 * Created on the first getInstance() call and returned on every call after that.
	 */
	private static Manager_CGQData mInstance = null;
	
	private Bean_CGQ cgq = new Bean_CGQ();
	
	
	
	public static Manager_CGQData getInstance()
	{
		if (mInstance == null)
		{
			mInstance = new Manager_CGQData();
		}

		return mInstance;
	}
	
	private Manager_CGQData()
	{

		cgq.init();
	}
	//获取有压模块的编号
	public String[] getYouYa_BianHaoList()
	{
		// The array length is fixed from the list size, so the result holds one device number per
		// YouYa entry, in list order; an empty list gives an empty array.
		String[] arr = new String[cgq.YouYaList.size()];
		for (int i = 0; i < cgq.YouYaList.size(); i++)
		{
			arr[i] = cgq.YouYaList.get(i).getDevNo();
		}

		return arr;
	}

	/**
	 * Returns the list object held by cgq itself, so a caller's add or remove changes what every
	 * later lookup and save sees.
	 */
	public List<Bean_CGQ_YouYa> getYouYaList()
	{
		return cgq.YouYaList;
	}
	/**
	 * Linear scan that stops at the first match; devNo must not be null, because equals is called
	 * on it.
	 */
	public boolean checkYouYaDevNo(String devNo)
	{
		boolean bExist = false;
		for (int i = 0; i < cgq.YouYaList.size(); i++)
		{
			if (devNo.equals(cgq.YouYaList.get(i).getDevNo()))
			{
				bExist = true;
				break;
			}
		}

		return bExist;
	}
	
	public String[] getTiaoPing_BianHaoList()
	{
		String[] arr = new String[cgq.TiaoPingCGQList.size()];
		for (int i = 0; i < arr.length; i++)
		{
			arr[i] = cgq.TiaoPingCGQList.get(i).getDevNo();
		}

		return arr;
	}
	
	public String[] getTiaoPing_BianHaoList2()
	{
		// One slot longer than the list: device numbers fill indices 0 to size-1 and the
		// R.string.未用 text goes last. For example, two sensors give [dev0, dev1, that text], and
		// an empty list gives only that text.
		String[] arr = new String[cgq.TiaoPingCGQList.size() + 1];
		arr[arr.length - 1] = Base_App.getInstance().getString(R.string.未用);//未用
		for (int i = 0; i < arr.length - 1; i++)
		{
			arr[i] = cgq.TiaoPingCGQList.get(i).getDevNo();
		}

		return arr;
	}

	public List<Bean_CGQ_TiaoPingWeiYi> getTiaoPingList()
	{
		return cgq.TiaoPingCGQList;
	}

	public boolean checkTiaoPingDevNo(String devNo)
	{
		boolean bExist = false;
		for (int i = 0; i < cgq.TiaoPingCGQList.size(); i++)
		{
			if (devNo.equals(cgq.TiaoPingCGQList.get(i).getDevNo()))
			{
				bExist = true;
				break;
			}
		}

		return bExist;
	}

	public void save(Bean_CGQ_TiaoPingWeiYi chuanGanQi)
	{
		try
		{
			cgq.TiaoPingCGQList.add(chuanGanQi);
			
			
		    Gson gson = new Gson(); 
			
		    String json =  gson.toJson(chuanGanQi);
			Log.i("main", "json = " + json);
			
			// The file name is the device number, so saving a second bean with the same devNo
			// truncates and overwrites the earlier file; a null devNo yields a file named
			// null.json.
			File file = new File(Constant_Path.TPCGQ_PATH + "/" + chuanGanQi.getDevNo() + ".json");
			try (FileOutputStream out = new FileOutputStream(file))
			{
				// Bytes are encoded as GBK, so anything that reads these files back has to decode
				// them as GBK.
				out.write(json.getBytes("gbk"));
				out.flush();
			}
			
			// This is skipped if the write throws; the catch then reloads, dropping the add above.
			cgq.init();
			
			Log.i("main", "*************** save");
		}
		catch (Exception e)
		{
			e.printStackTrace();
			cgq.init();
		}
	}

	public void save(Bean_CGQ_YouYa data)
	{
		try
		{
			cgq.YouYaList.add(data);

			Gson gson = new Gson();

			String json = gson.toJson(data);
			Log.i("main", "json = " + json);

			File file = new File(Constant_Path.YouYa_PATH + "/" + data.getDevNo() + ".json");
			try (FileOutputStream out = new FileOutputStream(file))
			{
				out.write(json.getBytes("gbk"));
				out.flush();
			}

			cgq.init();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			cgq.init();
		}
	}

	public void delete(Bean_CGQ_TiaoPingWeiYi chuanGanQi)
	{
		try
		{
			// Only the file is removed here, and the list is not edited directly; cgq.init() runs
			// only when no exception occurs, since the catch only prints the trace.
			File file = new File(Constant_Path.TPCGQ_PATH + "/" + chuanGanQi.getDevNo() + ".json");
			if (file.exists())
			{
				file.delete();
			}

			cgq.init();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	public void delete(Bean_CGQ_QJD qianjingding)
	{
		try
		{
			File file = new File(Constant_Path.QianJingDing_PATH + "/" + qianjingding.getDevNo() + ".json");
			if (file.exists())
			{
				file.delete();
			}

			cgq.init();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public void delete(Bean_CGQ_YouYa chuanGanQi)
	{
		try
		{
			File file = new File(Constant_Path.YouYa_PATH + "/" + chuanGanQi.getDevNo() + ".json");
			if (file.exists())
			{
				file.delete();
			}

			cgq.init();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns "" when there are no tilt sensors or the index from Bean_Pile is at or past the end
	 * of the list, "V" plus getVersions() for a connected sensor, and "--" for a disconnected one.
	 * For example, with two sensors, index 1 reads the second sensor and index 2 gives "".
	 */
	public String getWYVersion()
	{
		String version = "";
		int weiYiCQGSelect = Bean_Pile.getInstance().getnWeiYiCGQNidx();
		if (Manager_CGQData.getInstance().getTiaoPingList().size() > 0 && weiYiCQGSelect < Manager_CGQData.getInstance().getTiaoPingList().size())
		{
			Bean_CGQ_TiaoPingWeiYi weiYiCQG = Manager_CGQData.getInstance().getTiaoPingList().get(weiYiCQGSelect);
			if(weiYiCQG.isConnect())
			{
				version = "V" + weiYiCQG.getVersions();
			}
			else
			{
				version = "--";
			}
		}
		return version;
	}
	
	public Bean_CGQ getCgq()
	{
		return cgq;
	}

	/**
	 * Replaces the bean that every later call reads; init() is not called on the new one here.
	 */
	public void setCgq(Bean_CGQ cgq)
	{
		this.cgq = cgq;
	}
}
