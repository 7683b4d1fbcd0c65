/*
 * Three notification callbacks, two documented as sensor updates.
 */
package com.example.hc_mg01.listener;

public interface OnAddCGQListener {
    /**
     * 通知压力传感器
     */
    void notifyYouYa();

    /**
     * 通知位移调平传感器
     */
    void notifyTiaoPingCQG();

    void notifyQianJingDing();

}
