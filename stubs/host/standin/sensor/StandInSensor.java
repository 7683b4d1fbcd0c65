// Stand-in for the wireless BLE sensors the app scans for, connects to and reads: the
// displacement sensor (advertises MG01WY-<last 4 of its number>) and the pressure sensor
// (MG01YL-<last 4>). It replaces the real devices under Robolectric, built on its Bluetooth
// shadows; it is test-side code, never part of the app.
package standin.sensor;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One sensor. After start() it ticks every INTERVAL ms on the main Looper (paused under
 * Robolectric: advance it with ShadowLooper.idleFor):
 * <ul>
 * <li>while not connected, it advertises its name to every running scan. (It does not use
 * ShadowBluetoothLeScanner.addScanResult: that delivers results inside startScan, before LeScanner
 * has called onScanStart, and a real advertisement arrives later);</li>
 * <li>while connected and the app has switched notifications on, it sends one frame with the
 * current readings on its notify characteristic.</li>
 * </ul>
 * A connectGatt to its address connects one message later. Everything the app writes to its write
 * characteristic is kept in getWritten(); AT+NAME=x also renames the sensor, as the real one does.
 * Bluetooth must be on (ShadowBluetoothAdapter.setEnabled(true)).
 */
public class StandInSensor {
    public static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /** ms between ticks; the app drops a sensor that is silent for 10 s. */
    public static final long INTERVAL = 1000;
    static final int RSSI = -60;

    private final boolean weiYi;
    private final String address;
    private String name;
    private int battery;
    private float reading;
    private final List<String> written = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BluetoothDevice device;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic notify;
    private boolean on;

    /** Displacement sensor: battery in mV (0..9999), reading in mm (below 1000 either way). */
    public static StandInSensor weiYi(String number, String address) {
        return new StandInSensor(true, "MG01WY-" + number.substring(number.length() - 4), address, 3900);
    }

    /** Pressure sensor: battery in %, reading (load) in kN. */
    public static StandInSensor youYa(String number, String address) {
        return new StandInSensor(false, "MG01YL-" + number.substring(number.length() - 4), address, 90);
    }

    private StandInSensor(boolean weiYi, String name, String address, int battery) {
        this.weiYi = weiYi;
        this.name = name;
        this.address = address;
        this.battery = battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public void setReading(float reading) {
        this.reading = reading;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    /** What the app wrote, oldest first, e.g. "APP+OK", "AT+NAME=MG01WY-0017". */
    public List<String> getWritten() {
        return written;
    }

    public void start() {
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        ShadowBluetoothDevice shadowDevice = Shadow.extract(device);
        shadowDevice.setName(name);
        shadowDevice.setGattConnectionInterceptor(new ShadowBluetoothDevice.BluetoothGattConnectionInterceptor() {
            @Override
            public void onNewGattConnection(BluetoothGatt newGatt) {
                accept(newGatt);
            }
        });
        on = true;
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    /** Switches the sensor off: no more advertising or frames, and the link drops. */
    public void stop() {
        on = false;
        handler.removeCallbacks(tick);
        if (isConnected()) {
            ((ShadowBluetoothGatt) Shadow.extract(gatt)).notifyDisconnection(address);
        }
    }

    public boolean isConnected() {
        return gatt != null && ((ShadowBluetoothGatt) Shadow.extract(gatt)).isConnected();
    }

    /** A new GATT client: fresh service (notifications start off), connected one message later. */
    private void accept(final BluetoothGatt newGatt) {
        gatt = newGatt;
        final ShadowBluetoothGatt shadow = Shadow.extract(newGatt);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        notify = new BluetoothGattCharacteristic(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        notify.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE) {
            // The app sets the value it writes just before writeCharacteristic.
            @Override
            public boolean setValue(byte[] value) {
                received(new String(value));
                return super.setValue(value);
            }
        };
        service.addCharacteristic(notify);
        service.addCharacteristic(write);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(notify);
        shadow.setRssi(RSSI);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (on && gatt == newGatt && !shadow.isClosed()) {
                    shadow.notifyConnection(address);
                }
            }
        });
    }

    private void received(String text) {
        written.add(text);
        if (text.startsWith("AT+NAME=")) {
            name = text.substring("AT+NAME=".length());
            ((ShadowBluetoothDevice) Shadow.extract(device)).setName(name);
        }
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!on) {
                return;
            }
            if (isConnected()) {
                sendFrame();
            } else {
                advertise();
            }
            handler.postDelayed(this, INTERVAL);
        }
    };

    private void advertise() {
        BluetoothLeScanner scanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
        if (scanner == null) {
            return;
        }
        // Flags, then the complete local name.
        byte[] n = name.getBytes();
        byte[] adv = new byte[5 + n.length];
        adv[0] = 2;
        adv[1] = 0x01;
        adv[2] = 0x06;
        adv[3] = (byte) (n.length + 1);
        adv[4] = 0x09;
        System.arraycopy(n, 0, adv, 5, n.length);
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(adv), RSSI, SystemClock.elapsedRealtimeNanos());
        for (ScanCallback callback : ((ShadowBluetoothLeScanner) Shadow.extract(scanner)).getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    private void sendFrame() {
        if (!Arrays.equals(notify.getDescriptor(CCCD).getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
            return;
        }
        byte[] frame = (weiYi ? weiYiFrame() : youYaFrame()).getBytes();
        // As the framework does: value on the characteristic, then the callback.
        notify.setValue(frame);
        ((ShadowBluetoothGatt) Shadow.extract(gatt)).getGattCallback().onCharacteristicChanged(gatt, notify, frame);
    }

    /**
     * "3900,1001234,V1ab,c": battery mV, sign ('2' negative, '1' positive) and displacement in
     * thousandths of a mm, version, check character. The app adds up the first 18 characters into
     * a byte and compares it with the check byte; getBytes() sends only characters below 128 as
     * one byte, and ',' would split the frame: the last two version characters are picked so the
     * sum is a printable character other than ',' (the app stores the version but never shows it).
     */
    String weiYiFrame() {
        String head = String.format(Locale.US, "%04d,%s%06d,V1", battery, reading < 0 ? "2" : "1", Math.round(Math.abs(reading) * 1000));
        for (char a = '!'; a <= '~'; a++) {
            for (char b = '!'; b <= '~'; b++) {
                String s = head + a + b + ",";
                byte sum = 0;
                for (int i = 0; i < 18; i++) {
                    sum += s.charAt(i);
                }
                if (a != ',' && b != ',' && sum > ' ' && sum < 127 && sum != ',') {
                    return s + (char) sum;
                }
            }
        }
        throw new IllegalStateException("readings out of range: " + head);
    }

    /** "DL:90 YL:12.5": battery %, load kN. */
    String youYaFrame() {
        return "DL:" + battery + " YL:" + reading;
    }
}
