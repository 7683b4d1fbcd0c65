/*
 * Host information page that shows and edits the shared record held by Manager_ZhuJiInfo.
 * initVariables asks the presenter to load, and the presenter passes the record back to
 * loadZhuJiInfoSuccess. That method fills the fields and posts message 0, whose handler writes the
 * version text. The edit button or a long press on OK opens a password dialog whose callbacks
 * enable the inputs. OK copies the inputs back into the record, saves through the presenter and
 * closes via Act_SystemSet. The pending message is removed on return and in onDestroyView.
 */
package com.example.hc_mg01.activity.system;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.example.hc_mg01.R;
import com.example.hc_mg01.base.Base_Fragment;
import com.example.hc_mg01.base.Utl_AppManager;
import com.example.hc_mg01.constant.Constant_ArrData;
import com.example.hc_mg01.data_cgq.Manager_CGQData;
import com.example.hc_mg01.dialog.Dlg_PassWord;
import com.example.hc_mg01.dialog.Dlg_SetDate;
import com.example.hc_mg01.listener.OnPassWordOkListener;
import com.example.hc_mg01.update.Act_UpDate;
import com.example.hc_mg01.view.spinner.ParaSpinner;
import com.example.hc_mg01.view.spinner.ParaSpinnerAdapter;

public class Frag_ZhuJiInfo extends Base_Fragment<Frag_ZhuJiInfo_View,Frag_ZhuJiInfo_Persenter>implements Frag_ZhuJiInfo_View ,OnPassWordOkListener,View.OnLongClickListener{

    /**
     * Package-private so Frag_ZhuJiInfo$$ViewBinder can assign these fields; they are null after
     * unbinding.
     */
    TextView mTvBanBenInfo;
    EditText mEtJianCeDanWei;
    EditText mEtYiQiBianHao;
    EditText mEtCeShiRenYuan;
    EditText mEtShangGangZhengHao;
    EditText mEtJianDingZhengHao;
    Button mEtJianDingRiQi;
    ParaSpinner mSpJianDingZhouQi;
    ToggleButton mTogBtnJianDingWarning;

    Button mBtn_OK;

    /**
     * Kept so a dialog already on screen is shown again instead of being stacked by a second
     * instance.
     */
    private Dlg_PassWord mDlg_PassWord;
    @Override
    public void initViews() {
        //长按进入编辑模式
        mBtn_OK.setOnLongClickListener(this);
    }

    @Override
    public void initVariables() {
        // loadZhuJiInfoSuccess writes straight into the view fields, so they must already be bound
        // when this runs.
        presenter.loadZhuJiInfo();
    }

    @Override
    public void attachView() {

    }

    @Override
    public void detachView() {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.frag_zhujiinfo;
    }

    @Override
    protected Frag_ZhuJiInfo_Persenter createPresenter() {
        return new Frag_ZhuJiInfo_Persenter(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBtnReturn:
                //返回主界面
                handler.removeMessages(0);
                ((Act_SystemSet)getActivity()).fragButtonCancel();
                break;
            case R.id.mBtnUpdateApp:
                startActivity(Act_UpDate.class);
                break;
            case R.id.mBtn_OK:
                //点击保存
                Manager_ZhuJiInfo.getInstance().getZhuJiInfo().setJianCheDanWei(mEtJianCeDanWei.getText().toString().trim());
                Manager_ZhuJiInfo.getInstance().getZhuJiInfo().setYiQiBianHao(mEtYiQiBianHao.getText().toString().trim());
                Manager_ZhuJiInfo.getInstance().getZhuJiInfo().setCeShiRenYuan(mEtCeShiRenYuan.getText().toString().trim());
                Manager_ZhuJiInfo.getInstance().getZhuJiInfo().setShangGangZhengHao(mEtShangGangZhengHao.getText().toString().trim());
                Manager_ZhuJiInfo.getInstance().getZhuJiInfo().setJianDingZhengHao(mEtJianDingZhengHao.getText().toString().trim());
                Manager_ZhuJiInfo.getInstance().getZhuJiInfo().setJianDingRiQi(mEtJianDingRiQi.getText().toString().trim());
                // Stores the spinner index, not its text. It is restored by setSelection in
                // loadZhuJiInfoSuccess, so the order of Arr_JianDingZhouQi decides what each saved
                // number means.
                Manager_ZhuJiInfo.getInstance().getZhuJiInfo().setJianDingZhouQi(mSpJianDingZhouQi.getSelectedItemPosition());
                Manager_ZhuJiInfo.getInstance().getZhuJiInfo().setJianDingWarning(mTogBtnJianDingWarning.isChecked());
                // Saving comes before closing, so the record is saved even though the page is
                // dismissed right after.
                presenter.saveZhuJiInfo();
                ((Act_SystemSet)getActivity()).fragButtonCancel();
                break;
            case R.id.mBtn_BianJi:
                //点击编辑
                if (mDlg_PassWord==null||!mDlg_PassWord.isShowing()){//如果对话框没显示
                    mDlg_PassWord = new Dlg_PassWord(mContext, this);
                }
                mDlg_PassWord.show();
                break;
            case R.id.mEt_JianDingRiQi:
                // The date button itself is handed to the dialog.
                Dlg_SetDate.showDlg(mContext,mEtJianDingRiQi, false);
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes message 0 so the handler does not touch mTvBanBenInfo after the view is
        // destroyed.
        handler.removeMessages(0);
    }

    /**
     * The handler ignores the message contents; any message rebuilds the version line. The only
     * sender shown is loadZhuJiInfoSuccess, which sends message 0.
     */
    Handler handler  = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            Log.i("main","***************************");
            // The text alternates label and value: system label plus OS release, then app label
            // plus app version, then hardware label plus the version from Manager_CGQData.
            mTvBanBenInfo.setText(getString(R.string.系统版本)+Build.VERSION.RELEASE+
                                 getString(R.string.软件版本)+Utl_AppManager.getInstance().getAppVersion()+
                                 getString(R.string.位移硬件版本)+Manager_CGQData.getInstance().getWYVersion());

        }
    };


    @Override
    public void loadZhuJiInfoSuccess(Bean_ZhuJiInfo zhuJiInfo) {
        mEtJianCeDanWei.setText(zhuJiInfo.getJianCheDanWei());
        mEtYiQiBianHao.setText(zhuJiInfo.getYiQiBianHao());
        mEtCeShiRenYuan.setText(zhuJiInfo.getCeShiRenYuan());
        mEtShangGangZhengHao.setText(zhuJiInfo.getShangGangZhengHao());
        mEtJianDingZhengHao.setText(zhuJiInfo.getJianDingZhengHao());
        mEtJianDingRiQi.setText(zhuJiInfo.getJianDingRiQi());
        mTogBtnJianDingWarning.setChecked(zhuJiInfo.getJianDingWarning());

        // The adapter is rebuilt on every load, then the saved index picks the entry; for example,
        // a stored 2 selects the third item of Arr_JianDingZhouQi.
        mSpJianDingZhouQi.setParaSpinnerAdapter(new ParaSpinnerAdapter(mContext,android.R.layout.simple_spinner_item,
                Constant_ArrData.Arr_JianDingZhouQi));
        mSpJianDingZhouQi.setTitle(getString(R.string.检定周期));
        mSpJianDingZhouQi.setSelection(zhuJiInfo.getJianDingZhouQi());

        // The version text is set later when the handler runs, not inside this call; both removal
        // points clear it if the page goes away first.
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onPasswardSuccess(String str) {
        mEtJianCeDanWei.setEnabled(true);
        mEtCeShiRenYuan.setEnabled(true);
        mEtShangGangZhengHao.setEnabled(true);
        mEtJianDingZhengHao.setEnabled(true);
        mEtJianDingRiQi.setEnabled(true);
        mTogBtnJianDingWarning.setEnabled(true);
        mSpJianDingZhouQi.setClickable(true);
    }

    @Override
    public void onSetDevNoSuccess() {
        mEtYiQiBianHao.setEnabled(true);
    }

    @Override
    public void onOpenZuoMSuccess() {
        // The explicit class name targets the platform's chooser activity for the home intent;
        // startActivity throws ActivityNotFoundException if no such activity resolves.
        Intent intentw = new Intent(Intent.ACTION_MAIN);
        intentw.addCategory(Intent.CATEGORY_HOME);
        intentw.setClassName("android", "com.android.internal.app.ResolverActivity");
        mContext.startActivity(intentw);
    }

    @Override
    public boolean onLongClick(View view) {
        // Same reuse rule as the edit button, so a long press and a tap share one dialog.
        if (mDlg_PassWord==null||!mDlg_PassWord.isShowing()){//如果对话框没显示
            mDlg_PassWord = new Dlg_PassWord(mContext, this);
        }
        mDlg_PassWord.show();
        // Consumed, so releasing the finger does not also click OK, which saves and closes the page.
        return true;
    }
}
