/*
 * Callback that reports a selection as a pile index and a project index.
 */
package com.example.hc_mg01.listener;

/**
 * 文件查看
 */
public interface OnFileSelectListener {

    void notifyFileSelect(int nPileNameIdx, int nProjectNameIdx);

}
