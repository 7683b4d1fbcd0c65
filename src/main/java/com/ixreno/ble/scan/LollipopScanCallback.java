// Written for this app in place of the com.ixreno.ble BLE library, which is not available: only
// what the app calls.
package com.ixreno.ble.scan;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

import com.ixreno.ble.LeScanRecord;

/**
 * Scan callback from API 21 (BluetoothLeScanner.startScan). LeScanner sets report delay 0, so
 * results come one at a time through onScanResult.
 */
final class LollipopScanCallback extends ScanCallback {
    final LeScanner scanner;

    LollipopScanCallback(LeScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        if (scanner.listener != null) {
            // A result can come without advertising data; the record then holds null bytes.
            ScanRecord record = result.getScanRecord();
            scanner.listener.onLeScan(new LeScanResult(result.getDevice(), result.getRssi(),
                    LeScanRecord.parseFromBytes(record == null ? null : record.getBytes())));
        }
    }

    @Override
    public void onScanFailed(int errorCode) {
        if (scanner.listener != null) scanner.listener.onScanFailed(errorCode);
    }
}
