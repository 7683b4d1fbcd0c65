// Written for this app in place of the com.ixreno.ble BLE library, which is not available: only
// what the app calls.
package com.ixreno.ble.scan;

import android.bluetooth.BluetoothDevice;

import com.ixreno.ble.LeScanRecord;

/**
 * 一个扫描结果：设备、信号强度和广播数据。
 */
public class LeScanResult {
    private BluetoothDevice device;
    private int rssi;
    private LeScanRecord leScanRecord;

    public LeScanResult(BluetoothDevice device, int rssi, LeScanRecord leScanRecord) {
        this.device = device;
        this.rssi = rssi;
        this.leScanRecord = leScanRecord;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public int getRssi() {
        return rssi;
    }

    public LeScanRecord getLeScanRecord() {
        return leScanRecord;
    }
}
