/*
 * Three success callbacks; onPasswardSuccess also passes the key string.
 */
package com.example.hc_mg01.listener;

public interface OnPassWordOkListener {

    void onSetDevNoSuccess();

    /***
     * 使用power类型权限功能
     * @param nPowerVersion 密钥
     */
    void onPasswardSuccess(String nPowerVersion);

    /***
     * 开启左M轴测试
     */
    void onOpenZuoMSuccess();
}
