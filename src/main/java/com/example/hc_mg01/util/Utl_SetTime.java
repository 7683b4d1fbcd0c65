/*
 * Sets the device wall clock to a given minute in the default time zone.
 */
package com.example.hc_mg01.util;

import android.os.SystemClock;

import java.util.Calendar;

/**
 * 设置系统时间（需要系统权限 SET_TIME）
 */
public class Utl_SetTime {

    //month 为 1~12
    public static void setDateTime(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        // Calendar months start at zero, so month 3 becomes index 2 (March). Seconds and
        // milliseconds are zeroed.
        c.set(year, month - 1, day, hour, minute, 0);
        c.set(Calendar.MILLISECOND, 0);
        SystemClock.setCurrentTimeMillis(c.getTimeInMillis());
    }
}
