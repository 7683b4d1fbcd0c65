/*
 * Shows the app's version on the about page and hands the return button back to the hosting
 * settings activity. Base_Fragment inflates frag_aboutus and binds mTvVersion, then initViews
 * fills the localized version template.
 */
package com.example.hc_mg01.activity.system;

import android.view.View;
import android.widget.TextView;

import com.example.hc_mg01.R;
import com.example.hc_mg01.base.Base_Fragment;
import com.example.hc_mg01.base.Utl_AppManager;

/**
 * 关于我们：显示软件名称和版本号。
 */
public class Frag_AboutAs extends Base_Fragment<Frag_AboutUs_View, Frag_AboutUs_Persenter> implements Frag_AboutUs_View {

    /**
     * Package-private so the generated binder in this package can assign it. It is null after
     * unbind.
     */
    TextView mTvVersion;

    @Override
    protected int getContentLayout() {
        return R.layout.frag_aboutus;
    }

    @Override
    protected Frag_AboutUs_Persenter createPresenter() {
        return new Frag_AboutUs_Persenter(this);
    }

    @Override
    public void initViews() {
        mTvVersion.setText(String.format(getString(R.string.版本), Utl_AppManager.getInstance().getAppVersion()));
    }

    @Override
    public void initVariables() {
    }

    @Override
    public void attachView() {
    }

    @Override
    public void detachView() {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBtnReturn:
                //返回主界面
                ((Act_SystemSet) getActivity()).fragButtonCancel();
                break;
        }
    }
}
