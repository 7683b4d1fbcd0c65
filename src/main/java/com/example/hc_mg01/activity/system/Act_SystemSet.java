/*
 * Hosts the system settings screens: a radio bar picks which settings fragment fills the content
 * area, and the presenter holds the picked number. The launching intent's FragmentSelect extra
 * sets the first page, and page 1 hides the bar. Each radio change writes a new number to the
 * presenter, asks it for a fresh fragment, and passes both to switchContent, keyed by the number
 * as text. The back key is swallowed, so fragButtonCancel is the way to close the screen.
 */
package com.example.hc_mg01.activity.system;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.example.hc_mg01.R;
import com.example.hc_mg01.base.Base_FragmentActivity;
import com.example.hc_mg01.view.View_Title;

public class Act_SystemSet extends Base_FragmentActivity<Act_SystemSet_View, Act_SystemSet_Persenter> implements Act_SystemSet_View, RadioGroup.OnCheckedChangeListener {

    View_Title mViewTitle;

    RadioGroup mRGBar;

    @Override
    protected int getContentLayout() {
        return R.layout.act_system_set;
    }

    @Override
    protected Act_SystemSet_Persenter createPresenter() {
        return new Act_SystemSet_Persenter(this);
    }

    @Override
    protected void showFragment(String nFragmentNumber) {
    }

    @Override
    public void initViews() {
        // A missing extra gives 0. The number is also used as a child index in mRGBar, so it must
        // be below the group's child count.
        mPresenter.setFragmentSelect(getIntent().getIntExtra("FragmentSelect", 0));
        if (mPresenter.getFragmentSelect() == 1) {
            mRGBar.setVisibility(View.GONE);
        }
        // The listener is attached before the button is checked, so the check can fire
        // onCheckedChanged. The switchContent call after it still shows the page when the button
        // was already checked and no callback fires.
        mRGBar.setOnCheckedChangeListener(this);
        ((RadioButton) mRGBar.getChildAt(mPresenter.getFragmentSelect())).setChecked(true);
        switchContent(mPresenter.getFragment(), String.valueOf(mPresenter.getFragmentSelect()));

        mViewTitle.showWeiYi2();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mViewTitle and mRGBar are filled only by this bind, so any code using them must run
        // after it.
        ButterKnife.bind(this);
    }

    @Override
    public void initVariables() {

    }

    @Override
    public void loadData() {

    }

    /**
     * Called by Frag_GeXingHua's return button; since the back key is blocked below, finishing
     * here closes the screen.
     */
    public void fragButtonCancel() {
        finish();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Button ids map to pages 0, 2, 3 and 4. An unknown id leaves the stored number as it was,
        // and the current page is switched in again.
        switch (checkedId) {
            case R.id.mRB_ZhuJiInfo:
                mPresenter.setFragmentSelect(0);
                break;
            case R.id.mRB_NetworkSet:
                mPresenter.setFragmentSelect(2);
                break;
            case R.id.mRB_GeXingHua:
                mPresenter.setFragmentSelect(3);
                break;
            case R.id.mRB_AboutUs:
                mPresenter.setFragmentSelect(4);
                break;
            default:
                break;
        }
        switchContent(mPresenter.getFragment(), String.valueOf(mPresenter.getFragmentSelect()));
    }

    /**
     * 监听返回键
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning true for both press and release keeps the event away from the activity's
        // default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {//屏蔽返回键
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
