/*
 * Parcelable carrier for a server path, a client file path, a device id and a device version, so
 * the four strings can travel in a Parcel. writeToParcel and createFromParcel must keep the same
 * field order. Changing one without the other swaps the strings between fields.
 */
package com.example.hc_mg01.update;

import android.os.Parcel;
import android.os.Parcelable;

public class FilePathInfo implements Parcelable {

    public FilePathInfo() {

    }

    public String strServerPath;
    public String strClientFilePath;
    public String strDevID;
    public String strDevVer;
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(strServerPath);
        dest.writeString(strClientFilePath);
        dest.writeString(strDevID);
        dest.writeString(strDevVer);
    }

    /**
     * Rebuilds through the no-argument constructor, reading the strings in the order they were
     * written.
     */
    public static final Parcelable.Creator<FilePathInfo> CREATOR = new Parcelable.Creator<FilePathInfo>() {
        @Override
        public FilePathInfo createFromParcel(Parcel in) {
            FilePathInfo info = new FilePathInfo();

            info.strServerPath = in.readString();
            info.strClientFilePath = in.readString();
            info.strDevID = in.readString();
            info.strDevVer = in.readString();

            return info;
        }

        @Override
        public FilePathInfo[] newArray(int size) {
            return new FilePathInfo[size];
        }
    };
}
