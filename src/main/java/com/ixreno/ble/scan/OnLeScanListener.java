// Written for this app in place of the com.ixreno.ble BLE library, which is not available: only
// what the app calls.
package com.ixreno.ble.scan;

/**
 * LeScanner 的扫描回调：开始、每个扫描结果、失败、停止。
 */
public interface OnLeScanListener {
    void onScanStart();

    void onLeScan(LeScanResult scanResult);

    void onScanFailed(int errorCode);

    void onScanStop();
}
