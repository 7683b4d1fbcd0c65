// Written for this app in place of the com.ixreno.ble BLE library, which is not available: only
// what the app calls.
package com.ixreno.ble.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.ixreno.ble.LeScanRecord;

/**
 * Scan callback below API 21 (BluetoothAdapter.startLeScan). Hands each result to the scanner's
 * current listener.
 */
final class LegacyScanCallback implements BluetoothAdapter.LeScanCallback {
    final LeScanner scanner;

    LegacyScanCallback(LeScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        if (scanner.listener != null)
            scanner.listener.onLeScan(new LeScanResult(device, rssi, LeScanRecord.parseFromBytes(scanRecord)));
    }
}
