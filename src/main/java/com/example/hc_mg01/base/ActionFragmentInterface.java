/*
 * Callbacks a fragment implements for being shown and hidden.
 */
package com.example.hc_mg01.base;

public interface ActionFragmentInterface {

    void attachView();//显示View
    void detachView();//隐藏View
}
