/*
 * Holds the view through a WeakReference, so the presenter does not keep it alive. getView()
 * returns null after detachView() or once the view has been collected, and isViewAttached() checks
 * for both cases.
 */
package com.example.hc_mg01.base;

import java.lang.ref.WeakReference;

public class Base_Presenter<V extends Base_View> implements Presenter<V> {
    private WeakReference<V> viewRef;

    public Base_Presenter(V view) {
        this.attachView(view);
    }


    @Override
    public void attachView(V view) {
        this.viewRef = new WeakReference<>(view);
    }


    public V getView() {
        return this.viewRef == null ? null : this.viewRef.get();
    }

    public boolean isViewAttached() {
        return this.viewRef != null && this.viewRef.get() != null;
    }


    @Override
    public void detachView() {
        if (this.viewRef != null) {
            this.viewRef.clear();
            this.viewRef = null;
        }
    }


}
