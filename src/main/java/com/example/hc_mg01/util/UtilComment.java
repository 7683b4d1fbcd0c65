/*
 * Finds attached USB mass-storage devices through libaums. For each device the app already has
 * permission to use, it mounts a partition and stores that partition's root directory in the
 * application-wide m_strUDiskPath. Permission is requested with a broadcast PendingIntent carrying
 * ACTION_USB_PERMISSION. readUDiskDevsList stops at the first device that lacks permission, so a
 * caller has to call it again once the user grants access.
 */
package com.example.hc_mg01.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbManager;
import android.util.Log;

import com.example.hc_mg01.base.Base_App;
import com.github.mjdev.libaums.UsbMassStorageDevice;
import com.github.mjdev.libaums.fs.FileSystem;
import com.github.mjdev.libaums.partition.Partition;

public class UtilComment {
    /**
     * Action of the broadcast the system sends back with the user's answer to a permission
     * request.
     */
    public static final String ACTION_USB_PERMISSION = "com.example.usbreadwriterdaemon.USB_PERMISSION";

    /**
     * Returns true only when no device lacked permission and at least one device exists; with no
     * devices the loop is skipped and false comes back. When several devices are read, each one
     * overwrites m_strUDiskPath, so the last one wins.
     */
    public static boolean readUDiskDevsList() {
        UsbManager usbManager = (UsbManager) Base_App.getInstance().getSystemService(Context.USB_SERVICE);

        UsbMassStorageDevice[] devices = UsbMassStorageDevice.getMassStorageDevices(Base_App.getInstance());
        PendingIntent pendingIntent=PendingIntent.getBroadcast(Base_App.getInstance(), 0, new Intent(ACTION_USB_PERMISSION), 0);

        for (UsbMassStorageDevice device : devices) {
            if(!usbManager.hasPermission(device.getUsbDevice())){//申请权限
                Log.i("fei", "没有权限，进行申请");
                usbManager.requestPermission(device.getUsbDevice(), pendingIntent);
                // Devices after this one are not read on this call; devices before it were already
                // read.
                return false;
            }
            else {
                Log.i("fei", "有权限");
                readDevice(device);
            }
        }
        return devices.length != 0;
    }


    private static void readDevice(UsbMassStorageDevice device) {
        try {
            // libaums needs init before getPartitions can return the device's partitions.
            device.init();

            // Uses the second partition when the device has exactly two, otherwise the first
            Partition partition = device.getPartitions().get(0);
            if(device.getPartitions() != null && device.getPartitions().size() == 2)//判断是否有两个分区
            {
                partition = device.getPartitions().get(1);
            }

            FileSystem currentFs = partition.getFileSystem();
            currentFs.getVolumeLabel();

            Log.e("fei  Capacity: ", currentFs.getCapacity()+"");
            Log.e("fei  Occupied Space: ", currentFs.getOccupiedSpace()+"");
            Log.e("fei  Free Space: ", currentFs.getFreeSpace()+"");
            Log.e("fei  Chunk size: ", currentFs.getChunkSize()+"");

            // Any exception earlier in the try block skips this assignment and leaves the previous
            // value in place.
            Base_App.getInstance().m_strUDiskPath = currentFs.getRootDirectory();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
