// Written for this app in place of the LeProxy of the com.ixreno.ble BLE library, which is not
// available: only what the app calls.
package com.example.hc_mg01.bluetooth;

import android.os.IBinder;

import com.ixreno.ble.BleService;

/**
 * 蓝牙操作入口，转给 Manager_BleService 绑定的 BleService。Every call returns at once. Before the
 * service is bound, connect and send return false and disconnect does nothing.
 */
public class LeProxy {
    private static final LeProxy mInstance = new LeProxy();
    private volatile BleService mBleService;

    private LeProxy() {
    }

    public static LeProxy getInstance() {
        return mInstance;
    }

    public void setBleService(IBinder service) {
        mBleService = ((BleService.LocalBinder) service).getService();
    }

    public boolean connect(String address, boolean autoConnect) {
        BleService service = mBleService;
        return service != null && service.connect(address, autoConnect);
    }

    public void disconnect(String address) {
        BleService service = mBleService;
        if (service != null) service.disconnect(address);
    }

    public boolean isConnected(String address) {
        BleService service = mBleService;
        return service != null && service.isConnected(address);
    }

    public boolean send(String address, byte[] data) {
        BleService service = mBleService;
        return service != null && service.send(address, data);
    }
}
