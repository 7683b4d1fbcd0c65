// Written for this app in place of the com.ixreno.ble BLE library, which is not available: only
// what the app calls.
package com.ixreno.ble;

/**
 * 一个设备的广播数据原始字节。Sensor beans keep it and Gson writes it into their JSON files, so
 * the only field is the byte array.
 */
public class LeScanRecord {
    private byte[] mBytes;

    private LeScanRecord(byte[] bytes) {
        mBytes = bytes;
    }

    public static LeScanRecord parseFromBytes(byte[] scanRecord) {
        return new LeScanRecord(scanRecord);
    }

    public byte[] getBytes() {
        return mBytes;
    }
}
