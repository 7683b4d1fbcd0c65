/*
 * Applies the same start-up order to fragments, but runs it in onCreateView each time a view is
 * made. It keeps the unbinder so that bound fields are released in onDestroyView. loadData,
 * refreshView and moRenZhi default to doing nothing, so subclasses override only what they use.
 */
package com.example.hc_mg01.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 基础Fragment：加载布局、绑定控件、创建Presenter，然后依次执行 initViews、initVariables、loadData。
 */
public abstract class Base_Fragment<V extends Base_View, P extends Base_Presenter<V>> extends Fragment implements ActionFragmentInterface {

    protected Activity mContext;
    protected P presenter;
    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getContentLayout(), container, false);
        // Binds against the inflated view, since the fragment gets its view only after
        // onCreateView returns.
        mUnbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        presenter = createPresenter();
        initViews();
        initVariables();
        loadData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings once the view is gone. A view created again later is bound afresh
        // in onCreateView.
        mUnbinder.unbind();
    }

    protected abstract int getContentLayout();

    protected abstract P createPresenter();

    public abstract void initViews();

    public abstract void initVariables();

    public void loadData() {
    }

    //刷新界面
    public void refreshView() {
    }

    //恢复默认值
    public void moRenZhi() {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }
}
