/*
 * Thread that fetches the server time once and sets the device clock from it, down to the minute.
 * Any seconds in the reply are ignored.
 */
package com.example.hc_mg01.broadcast;

import android.util.Log;

import com.example.hc_mg01.server_net.Bean_SQLConfiguration;
import com.example.hc_mg01.server_net.Manager_NetTime;
import com.example.hc_mg01.util.Utl_SetTime;

/**
 * 读取服务器时间并设置系统时间。
 */
public class Thrd_NetWorkTimes extends Thread {

    @Override
    public void run() {
        // yyyy-MM-dd HH:mm:ss
        String strTime = Manager_NetTime.getNetTime(new Bean_SQLConfiguration());
        // Fixed offsets assume the yyyy-MM-dd HH:mm:ss layout. A null, short or non-numeric reply
        // throws before setDateTime is reached and is only logged, so the clock stays unchanged.
        try {
            int year = Integer.parseInt(strTime.substring(0, 4));
            int month = Integer.parseInt(strTime.substring(5, 7));
            int day = Integer.parseInt(strTime.substring(8, 10));
            int hour = Integer.parseInt(strTime.substring(11, 13));
            int minute = Integer.parseInt(strTime.substring(14, 16));
            Utl_SetTime.setDateTime(year, month, day, hour, minute);
        } catch (Exception e) {
            Log.i("main", "网络时间获取失败 : " + strTime);
        }
    }
}
