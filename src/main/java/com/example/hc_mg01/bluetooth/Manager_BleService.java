/*
 * Connects the app to its Bluetooth LE sensors through BleService and turns each received packet
 * into readings for the current test. A broadcast with ACTION_DATA_AVAILABLE flows through
 * displayRxData (parse and acknowledge), then initData (combine the selected sensors' latest
 * values), then collect1 or collect2 (record points or advance the test), which report through
 * OnResultsDataListener. A background ThreadRead checks the three selected sensors in turn; when
 * one has sent nothing for longer than Constant.TIMEOUT it disconnects it and posts to handler,
 * which starts a scan. The scan listener matches advertised devices to stored records by name and
 * address, and onScanStop reconnects them. The isScanBlue flag is shared by the scan callbacks,
 * startScan and the watchdog thread, and bindService must run before LeProxy can send or connect.
 */
package com.example.hc_mg01.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixreno.ble.BleService;
import com.ixreno.ble.LeScanRecord;
import com.ixreno.ble.scan.LeScanResult;
import com.ixreno.ble.scan.LeScanner;
import com.ixreno.ble.scan.OnLeScanListener;
import com.example.hc_mg01.R;
import com.example.hc_mg01.activity.collect_2.Bean_Collect_Command;
import com.example.hc_mg01.base.Base_App;
import com.example.hc_mg01.bean.Bean_Pile;
import com.example.hc_mg01.calculate.Cal_CollectCommand;
import com.example.hc_mg01.constant.Constant;
import com.example.hc_mg01.constant.Constant_ArrData;
import com.example.hc_mg01.data_cgq.Bean_CGQ_TiaoPingWeiYi;
import com.example.hc_mg01.data_cgq.Bean_CGQ_YouYa;
import com.example.hc_mg01.data_cgq.Manager_CGQData;
import com.example.hc_mg01.listener.OnResultsDataListener;
import com.example.hc_mg01.util.Utl_ThreadSleep;
import com.example.hc_mg01.util.Utl_Toast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Singleton that holds the receiver, the service connection and the scan listener; getInstance
 * builds it lazily and starts the watchdog thread with it.
 */
public class Manager_BleService {

    private static Manager_BleService mInstance = null;
    /**
     * Watchdog thread, started once, by the first getInstance call that creates the instance.
     */
    static ThreadRead mThreadRead;
    /**
     * Every device reported during the current scan; onScanStart clears it and onLeScan appends to
     * it.
     */
    private List<BluetoothDevice> scanBlueList = new ArrayList<>();
    /**
     * The no-argument Handler binds to the looper of the thread that creates this instance, so
     * scans requested by ThreadRead start on that thread, not on the watchdog thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // getInstance returns this same singleton; startScan drops the request if a scan is
            // already running.
            getInstance().startScan();
        }
    };
    /**
     * Receives notifyResultsData and the stage notifications from collect2; while it is null, none
     * of these are sent.
     */
    private OnResultsDataListener listener;

    private Manager_BleService() {
    }

    /**
     * On first use this creates the instance and then starts ThreadRead; later calls return the
     * stored instance unchanged.
     */
    public static Manager_BleService getInstance() {
        if (mInstance == null) {
            mInstance = new Manager_BleService();
            if (mThreadRead == null) {
                mThreadRead = new ThreadRead();
                mThreadRead.start();
            }
        }
        return mInstance;
    }

    public void setOnResultsDataListener(OnResultsDataListener listener) {
        this.listener = listener;
    }

    /**
     * BIND_AUTO_CREATE creates BleService if it is not running. The receiver is registered with
     * LocalBroadcastManager, so it only gets broadcasts sent through LocalBroadcastManager in this
     * process.
     */
    public void bindService() {
        Base_App.getInstance().bindService(new Intent(Base_App.getInstance(), BleService.class), mConnection, Context.BIND_AUTO_CREATE);
        LocalBroadcastManager.getInstance(Base_App.getInstance()).registerReceiver(mReceiver, makeFilter());
    }

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.i("main", "*************** onServiceConnected");
            // LeProxy gets the binder here, and every later send, connect and disconnect in this
            // class goes through LeProxy.
            LeProxy.getInstance().setBleService(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("main", "*************** onServiceDisconnected");
        }
    };

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Read once for all actions; only the RSSI case uses it.
            final String addr = intent.getStringExtra(BleService.EXTRA_ADDRESS);
            switch (intent.getAction()) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // A missing extra defaults to STATE_OFF, so it cannot trigger a scan.
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
                    if (state == BluetoothAdapter.STATE_ON) {
                        if (readyToScan()) {
                            startScan();
                        }
                    }
                    break;
                // makeFilter does not register GATT_CONNECTED, SERVICES_DISCOVERED, CONNECT_ERROR
                // or CONNECT_TIMEOUT, and none of the listed empty cases does anything.
                case BleService.ACTION_GATT_CONNECTED:
                    break;
                case BleService.ACTION_GATT_DISCONNECTED:
                    break;
                case BleService.ACTION_GATT_SERVICES_DISCOVERED:
                    break;
                case BleService.ACTION_DATA_AVAILABLE:
                    // Order matters: displayRxData refreshes the device record, initData reads
                    // those records into Bean_Collect_Command, and collect1/collect2 read the
                    // values initData just wrote. Each returns early unless Base_App's CollectType
                    // is its mode.
                    displayRxData(intent);
                    initData();
                    collect1();
                    collect2();
                    break;
                case BleService.ACTION_CONNECT_ERROR:
                    break;
                case BleService.ACTION_CONNECT_TIMEOUT:
                    break;
                //判断连接状态
                case "com.connect.blue":
                    // Same readiness check as for adapter power-on: adapter enabled plus location
                    // permission and location setting on M and later.
                    if (readyToScan()) {
                        startScan();
                    }
                    break;
                case BleService.ACTION_RSSI_AVAILABLE:
                    // The address is looked up in both sensor lists and each record found gets the
                    // RSSI; a missing EXTRA_RSSI stores 0.
                    Bean_CGQ_TiaoPingWeiYi weiYi = getWeiYiDevice(addr);
                    Bean_CGQ_YouYa youYa = getYouYaDevice(addr);
                    if (weiYi != null) {
                        weiYi.setRssi(intent.getIntExtra(BleService.EXTRA_RSSI, 0));
                    }
                    if (youYa != null) {
                        youYa.setRssi(intent.getIntExtra(BleService.EXTRA_RSSI, 0));
                    }
                    break;
            }
        }
    };

    /**
     * Only these five actions reach mReceiver.
     */
    private IntentFilter makeFilter() {
        IntentFilter f = new IntentFilter();
        f.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        f.addAction(BleService.ACTION_GATT_DISCONNECTED);
        f.addAction(BleService.ACTION_RSSI_AVAILABLE);
        f.addAction(BleService.ACTION_DATA_AVAILABLE);
        f.addAction("com.connect.blue");
        return f;
    }

    //前18个字符的字节累加和与校验字符比较
    private boolean chectCRC(String strBuf, String CRC) {
        boolean isOk = false;
        byte bCRC = 0;
        if (strBuf.length() < 18) {
            return false;
        }
        for (int i = 0; i < 18; ++i) {
            char bTest = strBuf.charAt(i);
            bCRC += bTest;
        }
        // Integer.valueOf(char) widens the char to its code, so this is the numeric value of the
        // first check character.
        int crc = Integer.valueOf(CRC.charAt(0));
        if ((bCRC & 0xFF) == crc) {
            isOk = true;
        }
        return isOk;
    }

    /**
     * Parses one packet for whichever records share its address; an address in both lists is
     * parsed once in each format. Each branch acknowledges with "APP+OK" after parsing, but any
     * exception ends the method without an acknowledgement.
     */
    private void displayRxData(Intent intent) {
        String address = intent.getStringExtra(BleService.EXTRA_ADDRESS);
        intent.getStringExtra(BleService.EXTRA_UUID);
        byte[] data = intent.getByteArrayExtra(BleService.EXTRA_DATA);
        Bean_CGQ_TiaoPingWeiYi connectedDeviceModelWeiYi = getWeiYiDevice(address);
        Bean_CGQ_YouYa connectedDeviceModelYouYa = getYouYaDevice(address);

        try {
            String sAll, sBufWeiyi, sBufDl, sVersions, sBufCRC;
            String[] sBuf;
            float fWeiYi, fDl;

            try {
                if (connectedDeviceModelWeiYi != null) {
                    // Packets of three bytes or fewer are ignored.
                    if (data.length > 3) {
                        sAll = "";
                        // One character per byte, so a check byte of 128 or more keeps its value.
                        if (data != null)
                            sAll += new String(data, StandardCharsets.ISO_8859_1);
                        else
                            sAll += "null";
                        try {
                            sBuf = sAll.split(",");
                            // Expected form: "<dl>,<sign digit><value>,<version>,<check>". For
                            // "12345,2678,V1,c", fDl = 12.345 and sBufWeiyi = "678"; a leading '2'
                            // marks the value as negative, giving setWy(-0.678), while "1678"
                            // would give +0.678.
                            if (sBuf.length == 4) {
                                sBufDl = sBuf[0];
                                // A non-numeric field throws NumberFormatException; the catch
                                // below returns, so there is no acknowledgement and the YouYa
                                // branch is skipped.
                                fDl = Float.valueOf(sBufDl);
                                fDl = (float) (fDl / 1000.0);
                                sBufWeiyi = sBuf[1];
                                sBufWeiyi = sBufWeiyi.substring(1);
                                sVersions = sBuf[2];
                                sBufCRC = sBuf[3];

                                // These are set before the checksum test, so a packet with a bad
                                // checksum still refreshes readTime and keeps the watchdog from
                                // timing the sensor out; only wy depends on the checksum.
                                connectedDeviceModelWeiYi.setConnect(true);
                                connectedDeviceModelWeiYi.setDl(fDl);
                                connectedDeviceModelWeiYi.setVersions(sVersions);
                                connectedDeviceModelWeiYi.setReadTime(new Date().getTime());
                                if (chectCRC(sAll, sBufCRC)) {
                                    // The sign test uses the raw field sBuf[1], since sBufWeiyi
                                    // has already lost its first character.
                                    if (!sBufWeiyi.equals("--") && sBuf[1].substring(0, 1).equals("2") == true) {
                                        fWeiYi = Float.valueOf(sBufWeiyi);
                                        fWeiYi = (float) (fWeiYi / 1000.0);
                                        fWeiYi = -fWeiYi;
                                        connectedDeviceModelWeiYi.setWy(fWeiYi);
                                    } else {
                                        // A "--" value leaves the previous wy in place.
                                        if (sBufWeiyi.equals("--") == false) {
                                            fWeiYi = Float.valueOf(sBufWeiyi);
                                            fWeiYi = (float) (fWeiYi / 1000.0);
                                            connectedDeviceModelWeiYi.setWy(fWeiYi);
                                        }
                                    }
                                }
                            }
                            // The acknowledgement is sent whether or not the packet had four
                            // fields or passed the checksum.
                            LeProxy.getInstance().send(connectedDeviceModelWeiYi.getAddress(), "APP+OK".getBytes());
                        } catch (Exception e) {
                            // Returning here also skips the YouYa branch for this packet.
                            return;
                        }
                    }
                }
            } catch (Exception e) {
                return;
            }

            // Expected form: two space-separated "label:value" fields, e.g. "X:1.5 Y:2.75" gives
            // dl 1.5 and yaLi 2.75.
            if (connectedDeviceModelYouYa != null) {
                if (data.length > 3) {
                    sAll = "";
                    // Cleared first, so a malformed packet leaves testInfo empty instead of
                    // holding an older packet.
                    connectedDeviceModelYouYa.setTestInfo("");
                    if (data == null)
                        sAll += "null";
                    else
                        sAll += new String(data);
                    sBuf = sAll.split(" ");
                    if (sBuf.length == 2) {
                        // A field with no colon makes split(":")[1] throw; the outer catch
                        // swallows it and no acknowledgement is sent.
                        sBufDl = sBuf[0].split(":")[1];
                        sBufWeiyi = sBuf[1].split(":")[1];

                        fDl = Float.valueOf(sBufDl);
                        connectedDeviceModelYouYa.setDl(fDl);
                        connectedDeviceModelYouYa.setConnect(true);
                        connectedDeviceModelYouYa.setReadTime(new Date().getTime());
                        connectedDeviceModelYouYa.setTestInfo(sAll);
                        // "--" and "o.L" are stored as the fixed values -10000 and -20000 instead
                        // of a parsed number.
                        if (sBufWeiyi.equals("--")) {
                            connectedDeviceModelYouYa.setYaLi(-10000);
                        } else if (sBufWeiyi.equals("o.L")) {
                            connectedDeviceModelYouYa.setYaLi(-20000);
                        } else {
                            connectedDeviceModelYouYa.setYaLi(Float.valueOf(sBufWeiyi));
                        }
                    }
                    // Sent even when the packet did not have exactly two fields.
                    LeProxy.getInstance().send(connectedDeviceModelYouYa.getAddress(), "APP+OK".getBytes());
                }
            }
        } catch (Exception e) {
        }
    }

    //上传设备编号
    public void UploadWYName(String deviceNo) {
        // Renames the TiaoPing sensor at the selected index, only while it is marked connected.
        // The name uses the last four characters of deviceNo: "A0012345" sends
        // "AT+NAME=MG01WY-2345". A deviceNo shorter than four characters makes substring throw.
        int nSelect = Bean_Pile.getInstance().getnWeiYiCGQNidx();
        if (Manager_CGQData.getInstance().getTiaoPingList().size() > 0 && nSelect < Manager_CGQData.getInstance().getTiaoPingList().size()) {
            Bean_CGQ_TiaoPingWeiYi connectedDeviceModel = Manager_CGQData.getInstance().getTiaoPingList().get(nSelect);
            if (connectedDeviceModel.isConnect()) {
                boolean isSuccess = false;
                int nTimes = 0;
                // Up to five attempts, with a 200 ms sleep after every attempt including the
                // successful one, so the calling thread blocks for up to about one second.
                while (isSuccess == false && nTimes < 5) {
                    isSuccess = LeProxy.getInstance().send(connectedDeviceModel.getAddress(), ("AT+NAME=" + "MG01WY-" + deviceNo.substring(deviceNo.length() - 4)).getBytes());
                    nTimes++;
                    Utl_ThreadSleep.getInstance().sleep(200);
                }
                if (isSuccess) {
                    // The new record carries only devNo, the Bluetooth name and the address; other
                    // fields of the old record are not copied.
                    Bean_CGQ_TiaoPingWeiYi weiyi = new Bean_CGQ_TiaoPingWeiYi();
                    weiyi.setDevNo(deviceNo);
                    weiyi.setDevNoBluetooth("MG01WY-" + deviceNo.substring(deviceNo.length() - 4));
                    weiyi.setAddress(connectedDeviceModel.getAddress());
                    // On success, the old entry is deleted first, then a new record with the new
                    // name and the same address is saved: both are <number>.json.
                    Manager_CGQData.getInstance().delete(connectedDeviceModel);
                    Manager_CGQData.getInstance().save(weiyi);
                }
            }


        }
    }

    /**
     * For each selected sensor whose last reading is newer than Constant.TIMEOUT ms, computes its
     * current value; a sensor that is missing or stale keeps the -100000 value. The results and
     * their average go to Bean_Collect_Command on every packet.
     */
    public void initData() {
        int nPositionCGQWeiyi1 = Bean_Pile.getInstance().getnWeiYiCGQNidx();
        int nPositionCGQWeiyi2 = Bean_Pile.getInstance().getnWeiYiCGQNidx2();
        int nPositionCGQYali = Bean_Pile.getInstance().getnYouYaCGQNidx();
        // fSum and nTime count only the displacement sensors that are fresh, so the average is
        // taken over those.
        int nTime = 0;
        float fSum = 0;
        // -100000 marks "no fresh reading"; collect1 and collect2 test for values below -99999.
        float fWeiyi1 = -100000;
        float fWeiyi2 = -100000;
        float fYali = -100000;
        if (Manager_CGQData.getInstance().getTiaoPingList().size() > 0 && nPositionCGQWeiyi1 < Manager_CGQData.getInstance().getTiaoPingList().size()) {
            Bean_CGQ_TiaoPingWeiYi connectedDeviceModel = Manager_CGQData.getInstance().getTiaoPingList().get(nPositionCGQWeiyi1);
            if (new Date().getTime() - connectedDeviceModel.getReadTime() < Constant.TIMEOUT) {
                // The raw reading is stored here whether or not a test has started.
                Bean_Collect_Command.getInstance().setWeiYiCGQ1(connectedDeviceModel.getWy());
                if (Bean_Collect_Command.getInstance().isStart() == false)
                    fWeiyi1 = connectedDeviceModel.getWy();
                else if (Bean_Pile.getInstance().getnOrientationCGQNidx() == 1) {
                    // Once started, the value is taken relative to getTiaoBiaoTDWeiYi()[0] plus
                    // getBeforeTiaoBiaoTDWeiYi()[0]. With wy 5.2, tiaoBiao 3.0 and before 1.0,
                    // orientation 1 gives 5.2 - 3.0 + 1.0 = 3.2.
                    fWeiyi1 = connectedDeviceModel.getWy() - Bean_Collect_Command.getInstance().getTiaoBiaoTDWeiYi()[0] + Bean_Collect_Command.getInstance().getBeforeTiaoBiaoTDWeiYi()[0];
                } else if (Bean_Pile.getInstance().getnOrientationCGQNidx() == 0) {
                    // Orientation 0 reverses the sign of the change: with the same numbers it
                    // gives 3.0 - 5.2 + 1.0 = -1.2.
                    fWeiyi1 = Bean_Collect_Command.getInstance().getTiaoBiaoTDWeiYi()[0] - connectedDeviceModel.getWy() + Bean_Collect_Command.getInstance().getBeforeTiaoBiaoTDWeiYi()[0];
                }
                fSum += fWeiyi1;
                nTime++;
            }
        }
        // The second sensor is optional; a negative index means none is selected, which the first
        // sensor's check does not allow for.
        if (Manager_CGQData.getInstance().getTiaoPingList().size() > 0 && nPositionCGQWeiyi2 < Manager_CGQData.getInstance().getTiaoPingList().size() && nPositionCGQWeiyi2 > -1) {
            Bean_CGQ_TiaoPingWeiYi connectedDeviceModel2 = Manager_CGQData.getInstance().getTiaoPingList().get(nPositionCGQWeiyi2);
            if (new Date().getTime() - connectedDeviceModel2.getReadTime() < Constant.TIMEOUT) {
                Bean_Collect_Command.getInstance().setWeiYiCGQ2(connectedDeviceModel2.getWy());
                if (Bean_Collect_Command.getInstance().isStart() == false)
                    fWeiyi2 = connectedDeviceModel2.getWy();
                else if (Bean_Pile.getInstance().getnOrientationCGQNidx2() == 1) {
                    fWeiyi2 = connectedDeviceModel2.getWy() - Bean_Collect_Command.getInstance().getTiaoBiaoTDWeiYi()[1] + Bean_Collect_Command.getInstance().getBeforeTiaoBiaoTDWeiYi()[1];
                } else if (Bean_Pile.getInstance().getnOrientationCGQNidx2() == 0) {
                    fWeiyi2 = Bean_Collect_Command.getInstance().getTiaoBiaoTDWeiYi()[1] - connectedDeviceModel2.getWy() + Bean_Collect_Command.getInstance().getBeforeTiaoBiaoTDWeiYi()[1];
                }
                fSum += fWeiyi2;
                nTime++;
            }
        }
        if (Manager_CGQData.getInstance().getYouYaList().size() > 0 && nPositionCGQYali < Manager_CGQData.getInstance().getYouYaList().size()) {
            Bean_CGQ_YouYa connectedDeviceYouYa = Manager_CGQData.getInstance().getYouYaList().get(nPositionCGQYali);
            if (new Date().getTime() - connectedDeviceYouYa.getReadTime() < Constant.TIMEOUT) {
                // The pressure reading is used as stored, with no offset.
                fYali = connectedDeviceYouYa.getYaLi();

            }
        }
        // Written on every packet, so a sensor that has gone stale is reset to -100000 at once.
        Bean_Collect_Command.getInstance().setWeiYi1(fWeiyi1);
        Bean_Collect_Command.getInstance().setWeiYi2(fWeiyi2);
        Bean_Collect_Command.getInstance().setYaLi(fYali);
        // With no fresh displacement sensor the average is not written and keeps its previous
        // value; with readings 2.0 and 4.0 it becomes 3.0.
        if (nTime > 0)
            Bean_Collect_Command.getInstance().setWeiYiAvg(fSum / nTime);
    }

    //齐松采标
    private void collect1() {
        // Records a (YaLi, WeiYi1) point into Bean_Pile only in File_Qs mode, while started,
        // outside isTiaoWeiYi, and when both readings are fresh.
        if (Base_App.getInstance().CollectType != Constant.File_Qs) {
            return;
        }
        if (Bean_Collect_Command.getInstance().isStart() == false) {
            return;
        }
        if (Bean_Collect_Command.getInstance().isTiaoWeiYi()) {
            return;
        }
        float fYali = Bean_Collect_Command.getInstance().getYaLi();
        float fWeiYi1 = Bean_Collect_Command.getInstance().getWeiYi1();
        if (fYali < -99999 || fWeiYi1 < -99999) {
            return;
        }
        int nSize = Bean_Pile.getInstance().getListData().size();
        // A manual request adds the point regardless of step; addData clears the request, so one
        // request adds one point.
        if (Bean_Collect_Command.getInstance().isHandCollect()) {
            addData(fYali, fWeiYi1);
        } else {
            if (nSize == 0) {
                addData(fYali, fWeiYi1);
            } else if (nSize > 0) {
                float fSub = 0.0f;
                // Compared with the last stored point, not the previous packet, so slow drift
                // builds up until it reaches the step. With step 0.5 and last value 2.0, a reading
                // of 2.4 is skipped and 2.6 is added.
                fSub = Math.abs(fWeiYi1 - Bean_Pile.getInstance().getListData().get(nSize - 1).getWeiyi());
                if (fSub >= Constant_ArrData.Arr_fStep[Bean_Pile.getInstance().getnStepNidx()]) {
                    addData(fYali, fWeiYi1);
                }
            }
        }
    }

    //美高采标
    public void collect2() {
        // In File_MG mode, each packet runs one pass: clear the status line, handle pause, check
        // whether pressure needs correcting, ask Cal_CollectCommand whether to add data and
        // whether readings are stable, advance the stage if asked or stable, run the alarm check,
        // then report through the listener.
        if (Base_App.getInstance().CollectType != Constant.File_MG) {
            return;
        }
        String info = "";
        int nAddNextResule = 0;
        boolean isNeedBuYa = false;
        boolean isAddData = false;
        boolean isWenDing = false;
        // Reset to an empty black message on every pass, so a message stays visible only while a
        // later step in this pass sets it again.
        Bean_Collect_Command.getInstance().setReceiveInfo(info, Color.BLACK, 0, false);

        //如果是暂停状态
        if (Bean_Collect_Command.getInstance().isPause()) {
            // Back-dates lastReadTime so the elapsed time equals the interval minus the remaining
            // seconds, freezing the countdown. With a 5-minute interval and 120 s remaining,
            // lastRead = now - (300000 - 120000) = now - 180000, so 120 s still remain after
            // resuming.
            Bean_Collect_Command.getInstance().setLastReadTimeLong(new Date().getTime() - (Cal_CollectCommand.getCollectTimeJianGe() * 60 * 1000 - Bean_Collect_Command.getInstance().getnResidueTime() * 1000));
            info = Base_App.getInstance().getString(R.string.试验已暂停);
            Bean_Collect_Command.getInstance().setReceiveInfo(info, Color.RED, 0, false);
            return;
        }

        isNeedBuYa = Cal_CollectCommand.isNeedBuYa();
        Log.i("kby", "****************** ");
        Log.i("kby", "****************** ");
        Log.i("kby", "****************** 是否补压 " + isNeedBuYa);
        if (isNeedBuYa) {
            if (Bean_Pile.getInstance().getListData().size() != 0) {
                // While correction is needed and any point exists, lastReadTime is moved one
                // second past now on every packet, so the interval timer does not advance.
                Bean_Collect_Command.getInstance().setLastReadTimeLong(new Date().getTime() + 1000);
            }
            // Below -99999 means initData found no fresh pressure reading.
            if (Bean_Collect_Command.getInstance().getYaLi() < -99999) {
                info = Base_App.getInstance().getString(R.string.请检查手动泵);
            } else {
                if (Bean_Collect_Command.getInstance().getJiaZaiOrXieZai() == Constant.JIAZAI_HEZAI) {
                    info = Base_App.getInstance().getString(R.string.请操作油泵补压);
                } else {
                    info = Base_App.getInstance().getString(R.string.请操作油泵泄压);
                }
            }
            Bean_Collect_Command.getInstance().setReceiveInfo(info, Color.RED, 0, true);
        }

        // Called even while correction is needed; its result is only used below to decide whether
        // to call notifyResultsData.
        isAddData = Cal_CollectCommand.isAddCollectData();
        Log.i("kby", "****************** 是否添加数据 " + isAddData);
        isWenDing = Cal_CollectCommand.isWenDing();
        Log.i("kby", "****************** 是否稳定 " + isWenDing);
        if (isNeedBuYa) {
            Bean_Collect_Command.getInstance().setResidueTime("- - : - -");
        }

        // A manual advance takes priority and its flag is cleared before AddNextFenJi, so one
        // request advances once; an automatic advance needs stable readings and no pending
        // correction.
        if (Bean_Collect_Command.getInstance().isHandAddNext()) {
            Bean_Collect_Command.getInstance().setHandAddNext(false);
            nAddNextResule = Cal_CollectCommand.AddNextFenJi();
        } else if (isWenDing && !isNeedBuYa) {
            nAddNextResule = Cal_CollectCommand.AddNextFenJi();
        }

        // The return value is not used; it is called for its effects.
        Cal_CollectCommand.isBaoJing();
        //对外接口
        if (listener != null) {
            if (isAddData) {
                listener.notifyResultsData();
            }
            // A switch to unloading is not reported when getXieZaiCmd() returns 8.
            if (nAddNextResule == Constant.Zhuan_XieZai && Bean_Collect_Command.getInstance().getXieZaiCmd() != 8) {//转泄载
                // Restarting the interval timer at the stage change gives the new phase a full
                // first interval.
                Bean_Collect_Command.getInstance().setLastReadTimeLong(new Date().getTime());
                listener.notifyZhuanXieZai();
            } else if (nAddNextResule == Constant.Zhuan_JiaZai) {//转加载
                Bean_Collect_Command.getInstance().setLastReadTimeLong(new Date().getTime());
                listener.notifyZhuanJiaZai();
            } else if (nAddNextResule == Constant.NextFenJiSuccess_NoOpenYouBeng) {
                Log.i("kby", "***********info " + Base_App.getInstance().getString(R.string.已达到本级荷载值));
                Utl_Toast.showToast(Base_App.getInstance(), Base_App.getInstance().getString(R.string.已达到本级荷载值));
            }

            if (nAddNextResule == Constant.Collect_Finish) {
                listener.notifyCollFinish();
            }

        }
    }

    private void addData(float fYali, float fWeiyi) {
        // Each point is stored with the current time in milliseconds.
        Bean_Pile.getInstance().addData(fYali, fWeiyi, new Date().getTime());
        Bean_Collect_Command.getInstance().setHandCollect(false);
        if (listener != null) {
            listener.notifyResultsData();
        }
    }

    /**
     * Runs forever after a 2 s delay. While bManActivityRuning is false it only sleeps 1 s per
     * loop. Otherwise it checks the first displacement sensor, the second one and the pressure
     * sensor, 1.5 s apart, so one pass takes at least 3 s plus any scan wait.
     */
    static class ThreadRead extends Thread {
        @Override
        public void run() {
            Utl_ThreadSleep.getInstance().sleep(2000);
            while (true) {
                try {
                    if (!Base_App.getInstance().bManActivityRuning) {
                        Utl_ThreadSleep.getInstance().sleep(1000);
                        continue;
                    }
                    int nPositionCGQWeiyi1 = Bean_Pile.getInstance().getnWeiYiCGQNidx();
                    int nPositionCGQWeiyi2 = Bean_Pile.getInstance().getnWeiYiCGQNidx2();
                    int nPositionCGQYali = Bean_Pile.getInstance().getnYouYaCGQNidx();
                    if (Manager_CGQData.getInstance().getTiaoPingList().size() > 0 && nPositionCGQWeiyi1 < Manager_CGQData.getInstance().getTiaoPingList().size()) {
                        Bean_CGQ_TiaoPingWeiYi connectedDeviceModel = Manager_CGQData.getInstance().getTiaoPingList().get(nPositionCGQWeiyi1);
                        // A sensor counts as lost once nothing has been read from it for longer
                        // than Constant.TIMEOUT ms.
                        if (new Date().getTime() - connectedDeviceModel.getReadTime() > Constant.TIMEOUT) {
                            connectedDeviceModel.setConnect(false);
                            // Addresses of two characters or fewer are skipped, so no disconnect
                            // or scan happens for them.
                            if (connectedDeviceModel.getAddress().length() > 2 && connectedDeviceModel.isConnect() == false) {
                                LeProxy.getInstance().disconnect(connectedDeviceModel.getAddress());
                                // The scan is requested through the handler, so startScan runs on
                                // the handler's thread.
                                getInstance().handler.sendEmptyMessage(0);
                                // The 500 ms gives the scan time to reach onScanStart and set
                                // isScanBlue; if it has not by then, the wait below ends at once.
                                Utl_ThreadSleep.getInstance().sleep(500);
                                // isScanBlue is volatile, so this thread sees the value the scan
                                // callbacks write; it waits until onScanStop or onScanFailed
                                // clears it.
                                while (getInstance().isScanBlue == true) {
                                    Utl_ThreadSleep.getInstance().sleep(100);
                                }
                            }
                        }
                    }
                    Utl_ThreadSleep.getInstance().sleep(1500);
                    if (Manager_CGQData.getInstance().getTiaoPingList().size() > 0 && nPositionCGQWeiyi2 < Manager_CGQData.getInstance().getTiaoPingList().size() && nPositionCGQWeiyi2 > -1) {
                        Bean_CGQ_TiaoPingWeiYi connectedDeviceModel = Manager_CGQData.getInstance().getTiaoPingList().get(nPositionCGQWeiyi2);
                        if (new Date().getTime() - connectedDeviceModel.getReadTime() > Constant.TIMEOUT) {
                            connectedDeviceModel.setConnect(false);
                            if (connectedDeviceModel.getAddress().length() > 2 && connectedDeviceModel.isConnect() == false) {
                                LeProxy.getInstance().disconnect(connectedDeviceModel.getAddress());
                                getInstance().handler.sendEmptyMessage(0);
                                Utl_ThreadSleep.getInstance().sleep(500);
                                while (getInstance().isScanBlue == true) {
                                    Utl_ThreadSleep.getInstance().sleep(100);
                                }
                            }
                        }
                    }
                    Utl_ThreadSleep.getInstance().sleep(1500);
                    if (Manager_CGQData.getInstance().getYouYaList().size() > 0 && nPositionCGQYali < Manager_CGQData.getInstance().getYouYaList().size()) {
                        Bean_CGQ_YouYa connectedDeviceModel = Manager_CGQData.getInstance().getYouYaList().get(nPositionCGQYali);
                        if (new Date().getTime() - connectedDeviceModel.getReadTime() > Constant.TIMEOUT) {
                            connectedDeviceModel.setConnect(false);
                            if (connectedDeviceModel.getAddress().length() > 2 && connectedDeviceModel.isConnect() == false) {
                                LeProxy.getInstance().disconnect(connectedDeviceModel.getAddress());
                                getInstance().handler.sendEmptyMessage(0);
                                Utl_ThreadSleep.getInstance().sleep(500);
                                while (getInstance().isScanBlue == true) {
                                    Utl_ThreadSleep.getInstance().sleep(100);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Exceptions are printed and the loop goes on, so the thread keeps running.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Disconnects only the selected sensors whose last reading is older than Constant.TIMEOUT;
     * sensors still reporting stay connected. No scan is requested here, and exceptions are
     * logged.
     */
    public void closeConnect() {
        try {
            int nPositionCGQWeiyi1 = Bean_Pile.getInstance().getnWeiYiCGQNidx();
            int nPositionCGQWeiyi2 = Bean_Pile.getInstance().getnWeiYiCGQNidx2();
            int nPositionCGQYali = Bean_Pile.getInstance().getnYouYaCGQNidx();
            if (Manager_CGQData.getInstance().getTiaoPingList().size() > 0 && nPositionCGQWeiyi1 < Manager_CGQData.getInstance().getTiaoPingList().size()) {
                Bean_CGQ_TiaoPingWeiYi connectedDeviceModel = Manager_CGQData.getInstance().getTiaoPingList().get(nPositionCGQWeiyi1);
                if (new Date().getTime() - connectedDeviceModel.getReadTime() > Constant.TIMEOUT) {
                    connectedDeviceModel.setConnect(false);
                    LeProxy.getInstance().disconnect(connectedDeviceModel.getAddress());
                }
            }

            if (Manager_CGQData.getInstance().getTiaoPingList().size() > 0 && nPositionCGQWeiyi2 < Manager_CGQData.getInstance().getTiaoPingList().size() && nPositionCGQWeiyi2 > -1) {
                Bean_CGQ_TiaoPingWeiYi connectedDeviceModel2 = Manager_CGQData.getInstance().getTiaoPingList().get(nPositionCGQWeiyi2);
                if (new Date().getTime() - connectedDeviceModel2.getReadTime() > Constant.TIMEOUT) {
                    connectedDeviceModel2.setConnect(false);
                    LeProxy.getInstance().disconnect(connectedDeviceModel2.getAddress());
                }
            }

            if (Manager_CGQData.getInstance().getYouYaList().size() > 0 && nPositionCGQYali < Manager_CGQData.getInstance().getYouYaList().size()) {
                Bean_CGQ_YouYa connectedDeviceYouYa = Manager_CGQData.getInstance().getYouYaList().get(nPositionCGQYali);
                if (new Date().getTime() - connectedDeviceYouYa.getReadTime() > Constant.TIMEOUT) {
                    connectedDeviceYouYa.setConnect(false);
                    LeProxy.getInstance().disconnect(connectedDeviceYouYa.getAddress());
                }
            }
            Log.i("main", "*************** disconnect");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Set in onScanStart, cleared in onScanFailed and at the end of onScanStop; startScan does
     * nothing while it is true.
     */
    volatile boolean isScanBlue = false;
    private final OnLeScanListener mOnLeScanListener = new OnLeScanListener() {
        @Override
        public void onScanStart() {
            Log.i("main", "*************** onLeScan Start");
            isScanBlue = true;
            // Every record's scan flag is cleared, so onScanStop connects only devices seen in
            // this scan.
            for (Bean_CGQ_TiaoPingWeiYi connectedDeviceModel : Manager_CGQData.getInstance().getTiaoPingList()) {
                connectedDeviceModel.setScan(false);
            }
            for (Bean_CGQ_YouYa connectedDeviceYouYa : Manager_CGQData.getInstance().getYouYaList()) {
                connectedDeviceYouYa.setScan(false);
            }
            scanBlueList.clear();
        }

        @Override
        public void onLeScan(LeScanResult scanResult) {
            BluetoothDevice device = scanResult.getDevice();
            scanBlueList.add(device);
            if (device.getName() != null) {
                for (Bean_CGQ_TiaoPingWeiYi connectedDeviceModel : Manager_CGQData.getInstance().getTiaoPingList()) {
                    // Name and stored address both match: the device is where it was, so it is
                    // marked and the scan is stopped. This loop does not break, so later records
                    // are still checked.
                    if (connectedDeviceModel.getDevNoBluetooth().equals(device.getName()) && connectedDeviceModel.getAddress().equals(device.getAddress())) {
                        connectedDeviceModel.setScan(true);
                        LeScanner.stopScan();
                    } else if (connectedDeviceModel.getDevNoBluetooth().equals(device.getName())) {
                        connectedDeviceModel.setScan(true);
                        connectedDeviceModel.setAddress(device.getAddress());
                        connectedDeviceModel.setRssi(scanResult.getRssi());
                        connectedDeviceModel.setmRecord(LeScanRecord.parseFromBytes(scanResult.getLeScanRecord().getBytes()));
                        Manager_CGQData.getInstance().save(connectedDeviceModel);
                        break;
                    }
                }
                for (Bean_CGQ_YouYa connectedDeviceYouYa : Manager_CGQData.getInstance().getYouYaList()) {
                    // Pressure sensors match on the stored address first, which stops the scan;
                    // otherwise a name match updates the record the same way as above.
                    if (connectedDeviceYouYa.getAddress().equals(device.getAddress())) {
                        connectedDeviceYouYa.setScan(true);
                        LeScanner.stopScan();
                    } else if (connectedDeviceYouYa.getDevNoBluetooth().equals(device.getName()) || connectedDeviceYouYa.getAddress().equals(device.getAddress())) {
                        connectedDeviceYouYa.setScan(true);
                        connectedDeviceYouYa.setAddress(device.getAddress());
                        connectedDeviceYouYa.setRssi(scanResult.getRssi());
                        connectedDeviceYouYa.setmRecord(LeScanRecord.parseFromBytes(scanResult.getLeScanRecord().getBytes()));
                        Manager_CGQData.getInstance().save(connectedDeviceYouYa);
                        break;
                    }
                }
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            Log.i("main", "*************** onLeScan Failed");
            // Clearing the flag lets startScan try again and ends ThreadRead's wait; no reconnect
            // is attempted.
            isScanBlue = false;
        }

        /** 停止扫描 */
        @Override
        public void onScanStop() {
            // Runs when a scan ends: each selected sensor seen in this scan that LeProxy does not
            // report as connected gets a connect request.
            Log.i("main", "*************** onLeScan Stop");
            int nPositionCGQWeiyi1 = Bean_Pile.getInstance().getnWeiYiCGQNidx();
            int nPositionCGQWeiyi2 = Bean_Pile.getInstance().getnWeiYiCGQNidx2();
            int nPositionCGQYali = Bean_Pile.getInstance().getnYouYaCGQNidx();
            // Only the upper bound is checked for the first and pressure indexes; the second index
            // must also be zero or more.
            if (nPositionCGQWeiyi1 < Manager_CGQData.getInstance().getTiaoPingList().size()) {
                Bean_CGQ_TiaoPingWeiYi connectedDeviceModel = Manager_CGQData.getInstance().getTiaoPingList().get(nPositionCGQWeiyi1);
                if (connectedDeviceModel.isScan() && LeProxy.getInstance().isConnected(connectedDeviceModel.getAddress()) == false) {
                    Log.i("main", "*************** onLeScan 首次位移 isScan = " + connectedDeviceModel.isScan());
                    LeProxy.getInstance().connect(connectedDeviceModel.getAddress(), false);
                    // One second between connect requests spaces them out before the next sensor.
                    Utl_ThreadSleep.getInstance().sleep(1000);
                }
            }
            if (nPositionCGQWeiyi2 < Manager_CGQData.getInstance().getTiaoPingList().size() && nPositionCGQWeiyi2 > -1) {
                Bean_CGQ_TiaoPingWeiYi connectedDeviceModel = Manager_CGQData.getInstance().getTiaoPingList().get(nPositionCGQWeiyi2);
                if (connectedDeviceModel.isScan() && LeProxy.getInstance().isConnected(connectedDeviceModel.getAddress()) == false) {
                    Log.i("main", "*************** onLeScan 首次位移 isScan = " + connectedDeviceModel.isScan());
                    LeProxy.getInstance().connect(connectedDeviceModel.getAddress(), false);
                    Utl_ThreadSleep.getInstance().sleep(1000);
                }
            }
            if (nPositionCGQYali < Manager_CGQData.getInstance().getYouYaList().size()) {
                Bean_CGQ_YouYa connectedDeviceModelYouYa = Manager_CGQData.getInstance().getYouYaList().get(nPositionCGQYali);
                if (connectedDeviceModelYouYa.isScan() && LeProxy.getInstance().isConnected(connectedDeviceModelYouYa.getAddress()) == false) {
                    Log.i("main", "*************** onLeScan 首次压力 isScan = " + connectedDeviceModelYouYa.isScan());
                    LeProxy.getInstance().connect(connectedDeviceModelYouYa.getAddress(), false);
                }
            }
            // Cleared last, so ThreadRead keeps waiting until the connect requests above have been
            // issued.
            isScanBlue = false;
        }
    };

    public void startScan() {
        // This method does not check readyToScan; mReceiver checks it before calling, the handler
        // path does not.
        if (isScanBlue) {
            return;
        }
        Log.i("main", "*************** startScan");
        LeScanner.startScan(mOnLeScanListener);
    }

    /**
     * Returns the first TiaoPing record whose address equals the given one, or null; a null
     * address matches nothing, since String.equals(null) is false.
     */
    public Bean_CGQ_TiaoPingWeiYi getWeiYiDevice(String address) {
        for (Bean_CGQ_TiaoPingWeiYi connectedLeDevice : Manager_CGQData.getInstance().getTiaoPingList()) {
            if (connectedLeDevice.getAddress().equals(address)) {
                return connectedLeDevice;
            }
        }
        return null;
    }

    /**
     * Same lookup over the YouYa list.
     */
    public Bean_CGQ_YouYa getYouYaDevice(String address) {
        for (Bean_CGQ_YouYa connectedLeDevice : Manager_CGQData.getInstance().getYouYaList()) {
            if (connectedLeDevice.getAddress().equals(address)) {
                return connectedLeDevice;
            }
        }
        return null;
    }

    /**
     * False when the adapter is off. On Android M and later it also needs fine location permission
     * and the location setting on; below M an enabled adapter is enough.
     */
    private boolean readyToScan() {
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            return false;
        }
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
            if (LeScanner.hasFineLocationPermission(Base_App.getInstance())) {
            } else {
                return false;
            }
        } else {
            return true;
        }
        return LeScanner.isLocationEnabled(Base_App.getInstance());
    }


}
