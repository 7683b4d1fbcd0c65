/*
 * Parcelable holder for a Wi-Fi name, password and level, so one can be passed in a Parcel.
 * writeToParcel and createFromParcel must keep the same order: name, password, level.
 */
package com.example.hc_mg01.update;

import android.os.Parcel;
import android.os.Parcelable;

public class ClasWifiInfo implements Parcelable
{

	public String mStrWifiName = "";
	public String mStrWiFiPassWord = "";
	public int m_nWifiLevel = -200;

	@Override
	public int describeContents()
	{

		// Zero, since the contents hold no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(mStrWifiName);
		dest.writeString(mStrWiFiPassWord);
		dest.writeInt(m_nWifiLevel);
	}

	public static final Creator<ClasWifiInfo> CREATOR = new Creator<ClasWifiInfo>()
	{
		@Override
		public ClasWifiInfo createFromParcel(Parcel in)
		{
			ClasWifiInfo wifiInfo = new ClasWifiInfo();

			wifiInfo.mStrWifiName = in.readString();
			wifiInfo.mStrWiFiPassWord = in.readString();
			wifiInfo.m_nWifiLevel = in.readInt();
			return wifiInfo;
		}

		@Override
		public ClasWifiInfo[] newArray(int size)
		{
			return new ClasWifiInfo[size];
		}
	};
}
