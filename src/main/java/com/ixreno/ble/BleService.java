// Written for this app in place of the com.ixreno.ble BLE library, which is not available: only
// what the app calls.
package com.ixreno.ble;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * GATT 连接服务：按地址连接、断开，发现服务后自动打开通知特征的通知，向写特征写数据。Everything it
 * learns goes out as LocalBroadcastManager broadcasts with the actions and extras below.
 * <p>
 * The sensor's service is the first discovered service with a notify characteristic; its
 * write characteristic is the first one in that service with WRITE or WRITE_NO_RESPONSE.
 * GATT callbacks arrive on Binder threads, so the maps are concurrent.
 */
public class BleService extends Service {
    public static final String ACTION_GATT_CONNECTED = ".LeProxy.ACTION_GATT_CONNECTED";
    public static final String ACTION_GATT_DISCONNECTED = ".LeProxy.ACTION_GATT_DISCONNECTED";
    public static final String ACTION_GATT_SERVICES_DISCOVERED = ".LeProxy.ACTION_GATT_SERVICES_DISCOVERED";
    public static final String ACTION_DATA_AVAILABLE = ".LeProxy.ACTION_DATA_AVAILABLE";
    public static final String ACTION_CONNECT_ERROR = ".LeProxy.ACTION_CONNECT_ERROR";
    public static final String ACTION_CONNECT_TIMEOUT = ".LeProxy.ACTION_CONNECT_TIMEOUT";
    public static final String ACTION_RSSI_AVAILABLE = ".LeProxy.ACTION_RSSI_AVAILABLE";
    public static final String EXTRA_ADDRESS = ".LeProxy.EXTRA_ADDRESS";
    public static final String EXTRA_UUID = ".LeProxy.EXTRA_UUID";
    public static final String EXTRA_DATA = ".LeProxy.EXTRA_DATA";
    public static final String EXTRA_RSSI = ".LeProxy.EXTRA_RSSI";

    /** A connect that has not reached the connected state after this many ms is dropped. */
    private static final long CONNECT_TIMEOUT = 10000;
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final IBinder mBinder = new LocalBinder();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Map<String, BluetoothGatt> mGatts = new ConcurrentHashMap<>();
    private final Map<String, BluetoothGattCharacteristic> mWriters = new ConcurrentHashMap<>();
    private final Set<String> mConnected = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());

    public class LocalBinder extends Binder {
        public BleService getService() {
            return BleService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        for (String address : mGatts.keySet()) {
            disconnect(address);
        }
        super.onDestroy();
    }

    /**
     * Starts a GATT connection and returns at once; the result comes as ACTION_GATT_CONNECTED,
     * ACTION_CONNECT_ERROR or ACTION_CONNECT_TIMEOUT. A previous connection to the address is
     * dropped first.
     */
    public boolean connect(final String address, boolean autoConnect) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return false;
        }
        disconnect(address);
        final BluetoothGatt gatt = adapter.getRemoteDevice(address).connectGatt(this, autoConnect, mGattCallback);
        if (gatt == null) {
            return false;
        }
        mGatts.put(address, gatt);
        // autoConnect waits for the device as long as it takes, so only a direct connect times out.
        if (!autoConnect) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mGatts.get(address) == gatt && !mConnected.contains(address)) {
                        disconnect(address);
                        broadcast(new Intent(ACTION_CONNECT_TIMEOUT), address);
                    }
                }
            }, CONNECT_TIMEOUT);
        }
        return true;
    }

    /**
     * Closes the connection. The GATT is removed from the map before the call, so a callback that
     * the stack still sends for it is ignored and the disconnect is broadcast here, once.
     */
    public void disconnect(String address) {
        BluetoothGatt gatt = mGatts.remove(address);
        mWriters.remove(address);
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
        }
        if (mConnected.remove(address)) {
            broadcast(new Intent(ACTION_GATT_DISCONNECTED), address);
        }
    }

    public boolean isConnected(String address) {
        return mConnected.contains(address);
    }

    /**
     * Writes data to the sensor's write characteristic. False when there is no such connection or
     * characteristic yet, or the stack refuses the write (e.g. another operation is pending).
     */
    public boolean send(String address, byte[] data) {
        BluetoothGatt gatt = mGatts.get(address);
        BluetoothGattCharacteristic c = mWriters.get(address);
        if (gatt == null || c == null) {
            return false;
        }
        c.setValue(data);
        return gatt.writeCharacteristic(c);
    }

    private void broadcast(Intent intent, String address) {
        intent.putExtra(EXTRA_ADDRESS, address);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            String address = gatt.getDevice().getAddress();
            // 已断开或已被新的连接替换
            if (mGatts.get(address) != gatt) {
                return;
            }
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                mConnected.add(address);
                broadcast(new Intent(ACTION_GATT_CONNECTED), address);
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                mGatts.remove(address);
                mWriters.remove(address);
                gatt.close();
                // Lost after being connected, or never connected at all.
                if (mConnected.remove(address)) {
                    broadcast(new Intent(ACTION_GATT_DISCONNECTED), address);
                } else {
                    broadcast(new Intent(ACTION_CONNECT_ERROR), address);
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            String address = gatt.getDevice().getAddress();
            if (status != BluetoothGatt.GATT_SUCCESS || mGatts.get(address) != gatt) {
                return;
            }
            for (BluetoothGattService service : gatt.getServices()) {
                BluetoothGattCharacteristic notify = null;
                BluetoothGattCharacteristic write = null;
                for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                    int p = c.getProperties();
                    if (notify == null && (p & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                        notify = c;
                    }
                    if (write == null && (p & (BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                        write = c;
                    }
                }
                if (notify != null) {
                    if (write != null) {
                        mWriters.put(address, write);
                    }
                    // 打开通知：本地开关加上设备端的 CCCD 描述符
                    gatt.setCharacteristicNotification(notify, true);
                    BluetoothGattDescriptor cccd = notify.getDescriptor(CCCD);
                    if (cccd != null) {
                        cccd.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        gatt.writeDescriptor(cccd);
                    }
                    break;
                }
            }
            broadcast(new Intent(ACTION_GATT_SERVICES_DISCOVERED), address);
            gatt.readRemoteRssi();
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            Intent intent = new Intent(ACTION_DATA_AVAILABLE);
            intent.putExtra(EXTRA_UUID, characteristic.getUuid().toString());
            intent.putExtra(EXTRA_DATA, characteristic.getValue());
            broadcast(intent, gatt.getDevice().getAddress());
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Intent intent = new Intent(ACTION_RSSI_AVAILABLE);
                intent.putExtra(EXTRA_RSSI, rssi);
                broadcast(intent, gatt.getDevice().getAddress());
            }
        }
    };
}
