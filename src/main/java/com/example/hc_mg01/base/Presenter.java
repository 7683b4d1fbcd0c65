package com.example.hc_mg01.base;

/**
 * Lets a presenter bind to, and later release, a view of type V.
 */
public interface Presenter<V> {
    /**
     * 绑定View
     * @param view
     */
    void attachView(V view);
    /**
     * 解绑View
     */
    void detachView();
}
