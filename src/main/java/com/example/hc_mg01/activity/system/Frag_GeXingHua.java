/*
 * Shows and edits the personal settings page: three toggles for network time, auto start and
 * sound, a button showing the current time, a language switch and a return button. The toggles
 * read from and write to the shared settings bean from Manager_SystemSet, saving after each
 * change. The language button flips between Chinese and English, stores the choice, recreates the
 * host and rebuilds Constant_ArrData.
 */
package com.example.hc_mg01.activity.system;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.example.hc_mg01.R;
import com.example.hc_mg01.base.Base_App;
import com.example.hc_mg01.base.Base_Fragment;
import com.example.hc_mg01.constant.Constant_ArrData;
import com.example.hc_mg01.dialog.Dlg_SetDate;
import com.example.hc_mg01.util.LanguageUtils;
import com.example.hc_mg01.util.Utl_Format;
import com.example.hc_mg01.util.Utl_PlayMusic;

import java.util.Date;
import java.util.Locale;

public class Frag_GeXingHua extends Base_Fragment<Frag_GeXingHua_View, Frag_GeXingHua_Persenter> implements Frag_GeXingHua_View, CompoundButton.OnCheckedChangeListener {

    ToggleButton mBtnNetWorkUpdateTime;

    ToggleButton mBtnAppStart;

    ToggleButton mBtnOpenSound;

    Button mBtnTimes;

    Button mBtnLanguage;

    @Override
    protected int getContentLayout() {
        return R.layout.frag_gexinghua;
    }

    @Override
    protected Frag_GeXingHua_Persenter createPresenter() {
        return new Frag_GeXingHua_Persenter(this);
    }

    @Override
    public void initViews() {
        // Each toggle is checked from the stored settings before its listener is attached, so
        // loading the state does not trigger a write or a save.
        mBtnNetWorkUpdateTime.setChecked(Manager_SystemSet.getInstance().getSystemSet().isNetWorkUpdateTime());
        mBtnNetWorkUpdateTime.setOnCheckedChangeListener(this);
        mBtnAppStart.setChecked(Manager_SystemSet.getInstance().getSystemSet().isSelfTurnOn());
        mBtnAppStart.setOnCheckedChangeListener(this);
        mBtnOpenSound.setChecked(Manager_SystemSet.getInstance().getSystemSet().isOpenSound());
        mBtnOpenSound.setOnCheckedChangeListener(this);
        // Shows the time when the page opens; nothing here refreshes it afterwards.
        mBtnTimes.setText(Utl_Format.getInstance().getDateFormat_YYYYMMdd_HHmmss().format(new Date()));
        // The button names the language to switch to: an app language of zh shows English, and
        // anything else shows Chinese.
        mBtnLanguage.setText(LanguageUtils.getAppLanguage(mContext).equals("zh")?"English":"Chinese");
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

    /**
     * Handles the three clicks wired by the binder. Return casts the host to Act_SystemSet, so
     * this fragment must sit in that activity. Time opens Dlg_SetDate on mBtnTimes, and language
     * runs the steps below in order.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.mBtnReturn:
                ((Act_SystemSet) getActivity()).fragButtonCancel();
                break;
            //日期
            case R.id.mBtnTimes:
                Dlg_SetDate.showDlg(mContext, mBtnTimes, true);
                break;
            //语言设置
            case R.id.mBtnLanguage:
                // The current locale is applied first, then changeLange flips it. After that,
                // Base_App updates its own setting, the button label is redone and
                // Constant_ArrData is rebuilt.
                Locale mLocale = LanguageUtils.getAppLocale(mContext);
                LanguageUtils.changeAppLanguage(mContext, mLocale, true);
                changeLange();
                Base_App.getInstance().setLange();

                mBtnLanguage.setText(LanguageUtils.getAppLanguage(mContext).equals("zh")?"English":"Chinese");
                Constant_ArrData.init();
                break;
        }
    }


    /**
     * zh switches to Locale.US and en to Simplified Chinese. Any other code keeps the locale, yet
     * the host is still recreated so layouts reload with the current resources.
     */
    private void changeLange(){/* 中英文切换 */
        String language = LanguageUtils.getAppLanguage(mContext);
        Log.e("本地语言类型","language="+language);
        if (language .equals("zh")){
            setLocale(Locale.US);
        }else if (language.equals("en")) {
            setLocale(Locale.SIMPLIFIED_CHINESE);
        }
        mContext.recreate();
    }
    /**
     * Writes the locale into the shared Resources configuration and also saves it through
     * LanguageUtils.
     */
    public void setLocale(Locale myLocale) {
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
        LanguageUtils.saveLanguageSetting(mContext,myLocale);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each case updates one field, and saveData runs after the switch for every change, even
        // an unmatched id.
        switch (buttonView.getId()) {
            //联网更新时间
            case R.id.mBtnNetWorkUpdateTime:
                Manager_SystemSet.getInstance().getSystemSet().setNetWorkUpdateTime(isChecked);
                break;
            //开机自启动
            case R.id.mBtnAppStart:
                Manager_SystemSet.getInstance().getSystemSet().setSelfTurnOn(isChecked);
                break;
            //声音开关
            case R.id.mBtnOpenSound:
                Manager_SystemSet.getInstance().getSystemSet().setOpenSound(isChecked);
                // Example: with sound on and SoundValues 1, this calls setMusic(1); turning sound
                // off passes 0 while SoundValues stays 1.
                Utl_PlayMusic.setMusic(Manager_SystemSet.getInstance().getSystemSet().isOpenSound() ?
                        Manager_SystemSet.getInstance().getSystemSet().getSoundValues() : 0);
                break;
        }
        Manager_SystemSet.getInstance().saveData();
    }
}
