/*
 * Callbacks that Manager_Db and Manager_File invoke on the requesting thread.
 */
package com.example.hc_mg01.server_net;

/**
 * 网络请求结果回调。
 */
public interface OnNetWorkListener {
    void onSuccess();

    void onLoading(long total, long done);

    void onFailure(String strErr);
}
