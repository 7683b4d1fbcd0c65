package com.example.hc_mg01.listener;

/**
 * None of these callbacks pass data; the listener reads the results itself.
 */
public interface OnResultsDataListener {

    /**
     * 获取z最终试验数据
     */
    void notifyResultsData();

    /**
     * 专卸载  滤波更新
     */
    void notifyZhuanXieZai();

    /**
     * 专加载  滤波更新
     */
    void notifyZhuanJiaZai();

    /**
     * 完成试验
     */
    void notifyCollFinish();
}
