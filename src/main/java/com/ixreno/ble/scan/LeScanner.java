/*
 * Singleton that runs a Bluetooth LE scan capped at 5 seconds, using the legacy adapter API before
 * Lollipop and BluetoothLeScanner from Lollipop on. startScan and stopScan both go through
 * updateScan, whose scanning flag makes repeated starts or stops no-ops, and which reports
 * onScanStart and onScanStop to the last listener given. A StopScanTask posted on the handler ends
 * the scan on timeout. Static helpers check or request the Bluetooth, location and permission
 * state a scan depends on.
 */
package com.ixreno.ble.scan;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import androidx.core.content.PermissionChecker;

public final class LeScanner {
    /**
     * Request code for requestEnableBluetooth, for the caller to match in onActivityResult.
     */
    public static final int REQUEST_ENABLE_BT = 233;

    private static LeScanner instance;
    /**
     * The no-argument Handler constructor binds it to the looper of the thread that first builds
     * the instance.
     */
    private Handler handler = new Handler();
    private Runnable stopTask = new StopScanTask(this);

    OnLeScanListener listener;
    private boolean scanning;

    private BluetoothAdapter.LeScanCallback leScanCallback = new LegacyScanCallback(this);
    private ScanCallback scanCallback = new LollipopScanCallback(this);

    private LeScanner() {
    }

    private static LeScanner getInstance() {
        if (instance == null) {
            instance = new LeScanner();
        }
        return instance;
    }
    /** 更新扫描状态 */
    final  void updateScan(boolean start) {
        // Both branches share the rules: a start is ignored while scanning or while Bluetooth is
        // off, and then onScanStart never fires; a stop is ignored unless scanning.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            //启动扫描
            if (start && adapter.isEnabled() && !scanning) {
                scanning = true;
                // Stopping removes this callback, so a stale timeout cannot cut a later scan
                // short.
                handler.postDelayed(stopTask, 5000);
                adapter.startLeScan(leScanCallback);
                if (listener != null) listener.onScanStart();
            }
            //停止扫描
            if (!start && scanning) {
                handler.removeCallbacks(stopTask);
                adapter.stopLeScan(leScanCallback);
                scanning = false;
                if (listener != null) listener.onScanStop();
            }
        } else {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            //启动扫描
            if (start && adapter.isEnabled() && !scanning) {
                scanning = true;
                handler.postDelayed(stopTask, 5000);
                // Report delay 0 delivers each result as found; null filters let every advertising
                // device through.
                ScanSettings settings = new ScanSettings.Builder()
                        .setScanMode(ScanSettings.SCAN_MODE_BALANCED)
                        .setReportDelay(0)
                        .build();
                adapter.getBluetoothLeScanner().startScan(null, settings, scanCallback);
                if (listener != null) listener.onScanStart();
            }
            //停止扫描
            if (!start && scanning) {
                handler.removeCallbacks(stopTask);
                // getBluetoothLeScanner() returns null once Bluetooth is off; the stop call is
                // then skipped, but the flag still clears and onScanStop still fires.
                BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
                if (scanner != null) scanner.stopScan(scanCallback);
                scanning = false;
                if (listener != null) listener.onScanStop();
            }
        }
    }

    /*checkSelfPermission：
        检查是否有这个权限，有则返回PackageManager.PERMISSION_GRANTED，否则返回PackageManager.PERMISSION_DENIED;
    * */
    public static boolean hasFineLocationPermission(Context context) {
        return PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        // Only the GPS provider counts; a missing LocationManager reads as disabled.
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static void requestEnableBluetooth(Activity activity) {
        Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        activity.startActivityForResult(intent, REQUEST_ENABLE_BT);
    }

    public static void requestEnableLocation(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivity(intent);
    }

    public static void startAppDetailsActivity(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    public static void startScan(OnLeScanListener listener) {
        // Each call replaces the listener, even when a scan is already running and the start is
        // ignored.
        LeScanner.getInstance().listener = listener;
        LeScanner.getInstance().updateScan(true);
    }

    public static void stopScan() {
        LeScanner.getInstance().updateScan(false);
    }

}
