/*
 * Base for activities that host fragments. onCreate follows the same layout, bind, presenter and
 * init order as Base_Activity, and each subclass decides what showFragment(tag) displays.
 * switchContent swaps a fragment into R.id.content or a given container at once, and setLange
 * reapplies the app's stored locale to this screen.
 */
package com.example.hc_mg01.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.example.hc_mg01.R;
import com.example.hc_mg01.util.LanguageUtils;

import butterknife.ButterKnife;

/**
 * 带Fragment的基础Activity：与 Base_Activity 相同的启动顺序，另有切换Fragment和语言的方法。
 */
public abstract class Base_FragmentActivity<V extends Base_View, P extends Base_Presenter<V>> extends FragmentActivity {

    protected FragmentActivity mContext;
    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getContentLayout());
        ButterKnife.bind(this);
        mPresenter = createPresenter();
        initViews();
        initVariables();
        loadData();
    }

    protected abstract int getContentLayout();

    protected abstract P createPresenter();

    protected abstract void showFragment(String tag);

    public abstract void initViews();

    public abstract void initVariables();

    public abstract void loadData();

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    //切换到默认容器 content
    public void switchContent(Fragment fragment, String tag) {
        switchContent(fragment, tag, R.id.content);
    }

    //切换容器内的Fragment，fragment为null时清空该容器。
    //立即执行（commitNow）：initViews 里连续切换两次时，前一个Fragment在创建界面之前就被替换掉。
    public void switchContent(Fragment fragment, String tag, int containerId) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (fragment == null) {
            Fragment old = getSupportFragmentManager().findFragmentById(containerId);
            if (old != null) {
                ft.remove(old);
            }
        } else {
            // replace removes whatever fragments the container holds before adding this one under
            // tag, so the tag can find it later.
            ft.replace(containerId, fragment, tag);
        }
        // Nothing is added to the back stack, so Back does not undo the swap. commitNow throws
        // IllegalStateException if called after the activity's state has been saved.
        ft.commitNow();
    }

    //重新设置本界面的语言
    public void setLange() {
        // Reads the app's current locale through LanguageUtils and applies it again to this
        // activity.
        LanguageUtils.changeAppLanguage(this, LanguageUtils.getAppLocale(this), false);
    }
}
