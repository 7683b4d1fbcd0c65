/*
 * Gives activities a fixed start-up order in onCreate: layout, view binding, presenter, then the
 * three init hooks in turn. Subclasses can therefore use bound views and mPresenter inside
 * initViews.
 */
package com.example.hc_mg01.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

/**
 * 基础Activity：设置布局、绑定控件、创建Presenter，然后依次执行 initViews、initVariables、loadData。
 */
public abstract class Base_Activity<V extends Base_View, P extends Base_Presenter<V>> extends Activity {

    protected Activity mContext;
    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getContentLayout());
        // Binding must come after setContentView, because the views it looks up exist only once
        // the layout is set.
        ButterKnife.bind(this);
        mPresenter = createPresenter();
        initViews();
        initVariables();
        loadData();
    }

    protected abstract int getContentLayout();

    protected abstract P createPresenter();

    public abstract void initViews();

    public abstract void initVariables();

    public abstract void loadData();

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }
}
