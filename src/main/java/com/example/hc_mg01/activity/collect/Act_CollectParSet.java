/*
 * Screen where the project name, pile name, step, orientation, mSpWeiYiCGQ and mSpYaLiCGQ sensor
 * choices and the show-time switch are set before collection. loadData fills the inputs from the
 * Bean_Pile singleton and locks them while collection runs or the pile already holds data. In that
 * case the new-pile button lets a stopped pile be replaced under a fresh name. Pressing OK checks
 * for empty names and for an existing pile. setParamete then copies the inputs back into
 * Bean_Pile, flags the parameters as set in Bean_Collect_Command and stores them under fixed keys
 * through Utl_SP.
 */
package com.example.hc_mg01.activity.collect;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.example.hc_mg01.R;
import com.example.hc_mg01.activity.collect_2.Bean_Collect_Command;
import com.example.hc_mg01.base.Base_Activity;
import com.example.hc_mg01.base.Base_App;
import com.example.hc_mg01.bean.Bean_Pile;
import com.example.hc_mg01.constant.Constant_ArrData;
import com.example.hc_mg01.data_cgq.Manager_CGQData;
import com.example.hc_mg01.dialog.Dlg_Alert;
import com.example.hc_mg01.manager.Manager_DB;
import com.example.hc_mg01.util.Utl_FileNameFilter;
import com.example.hc_mg01.util.Utl_SP;
import com.example.hc_mg01.view.View_Title;
import com.example.hc_mg01.view.spinner.ParaSpinner;
import com.example.hc_mg01.view.spinner.ParaSpinnerAdapter;

public class Act_CollectParSet extends Base_Activity<Act_CollectParSet_View, Act_CollectParSet_Persenter>
        implements Act_CollectParSet_View {

    /**
     * These fields are assigned by the generated ViewBinder when ButterKnife.bind runs in
     * onCreate, and they are set back to null on unbind.
     */
    View_Title mViewTitle;
    EditText   mEtProName;
    EditText   mEtPileName;
    ParaSpinner     mSpStep;
    ParaSpinner     mSpOrientation;
    ParaSpinner     mSpWeiYiCGQ;
    ParaSpinner     mSpYaLiCGQ;
    ToggleButton mTogBtn_ShowTimes;
    Button       mBtnNewPile;
    Button       mOk;


    @Override
    protected Act_CollectParSet_Persenter  createPresenter() {
        return new Act_CollectParSet_Persenter(this);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_collect_parset;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initVariables() {
        mViewTitle.setTitle(getString(R.string.参数设置));
    }
    @Override
    public void loadData() {
        mEtProName.setText(Bean_Pile.getInstance().getProName());
        mEtPileName.setText(Bean_Pile.getInstance().getPileName());
        Utl_FileNameFilter filter = new Utl_FileNameFilter();

        // Both name fields share one Utl_FileNameFilter instance as their only input filter, which
        // replaces any filters set in the layout.
        mEtProName.setFilters(new InputFilter[]{ filter });
        mEtPileName.setFilters(new InputFilter[]{ filter });
        ParaSpinnerAdapter adapter;

        adapter = new ParaSpinnerAdapter(mContext,
                android.R.layout.simple_spinner_item,
                Constant_ArrData.Arr_Step);
        mSpStep.setParaSpinnerAdapter(adapter);
        mSpStep.setTitle(getString(R.string.位移阈值1));
        // Each spinner's selection is a stored index into its own list, so a saved index stays
        // meaningful only while that list keeps the same order.
        mSpStep.setSelection(Bean_Pile.getInstance().getnStepNidx());

        adapter = new ParaSpinnerAdapter(mContext,
                android.R.layout.simple_spinner_item,
                Constant_ArrData.Arr_Orientation);
        mSpOrientation.setParaSpinnerAdapter(adapter);
        mSpOrientation.setTitle(getString(R.string.运动方向1));
        mSpOrientation.setSelection(Bean_Pile.getInstance().getnOrientationCGQNidx());

        // The sensor spinners are filled from Manager_CGQData lists. The chosen positions are
        // saved as nWeiYiCGQNidx and nYouYaCGQNidx, which Act_Collect_Persenter uses as indexes
        // into that manager's sensor lists.
        adapter = new ParaSpinnerAdapter(mContext,
                android.R.layout.simple_spinner_item,
                Manager_CGQData.getInstance().getTiaoPing_BianHaoList());

        mSpWeiYiCGQ.setParaSpinnerAdapter(adapter);
        mSpWeiYiCGQ.setTitle(getString(R.string.无线位移传感器));
        mSpWeiYiCGQ.setSelection(Bean_Pile.getInstance().getnWeiYiCGQNidx());

         adapter = new ParaSpinnerAdapter(mContext,
                android.R.layout.simple_spinner_item,
                Manager_CGQData.getInstance().getYouYa_BianHaoList());

        mSpYaLiCGQ.setParaSpinnerAdapter(adapter);
        mSpYaLiCGQ.setTitle(getString(R.string.无线压力传感器));
        mSpYaLiCGQ.setSelection(Bean_Pile.getInstance().getnYouYaCGQNidx());

        mTogBtn_ShowTimes.setChecked(Bean_Pile.getInstance().isShowTime());

        // Editing is locked while collection is running or the current pile already has rows. For
        // example, a stopped pile with 5 rows shows mBtnNewPile so the user can start a new pile
        // instead of editing this one.
        if(Bean_Collect_Command.getInstance().isStart()||(Bean_Pile.getInstance().getListData().size()>0)){
            setEnabled(false);
            mBtnNewPile.setVisibility(View.VISIBLE);
        }else{
            setEnabled(true);
            mBtnNewPile.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The toggle, default and return buttons are not covered, so they stay usable while the rest
     * is locked; with mOk disabled, changes made through them are not saved.
     */
    public void setEnabled(boolean isEnabled) {
        mEtProName.setEnabled(isEnabled);
        mEtPileName.setEnabled(isEnabled);
        mSpOrientation.setEnabled(isEnabled);
        mSpWeiYiCGQ.setEnabled(isEnabled);
        mSpYaLiCGQ.setEnabled(isEnabled);
        mSpStep.setEnabled(isEnabled);
        mOk.setEnabled(isEnabled);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the view fields and click listeners through the generated
        // Act_CollectParSet$$ViewBinder.
        ButterKnife.bind(this);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBtnNewPile:
                //防止在采集期间保存新桩信息。此功能只能在堆休眠状态才可以使用
                if((!Bean_Collect_Command.getInstance().isStart())&&(Bean_Pile.getInstance().getListData().size() >0)){
                    // The new name comes from Manager_DB, using the current project and the last
                    // saved pileName1 with TestPile1 as the fallback. Unlocking the inputs then
                    // lets the user confirm the name with OK.
                    String pileNumber = Manager_DB.getInstance().getPileNameFromDB(
                            Bean_Pile.getInstance().getProName(),
                            Utl_SP.getObject(Base_App.getInstance(), "pileName1", "TestPile1"));
                    mEtPileName.setText(pileNumber);
                    setEnabled(true);//使所有编辑框可编辑
                }
                break;
            case R.id.mOk:
                // Names that are blank after trimming, such as three spaces, count as empty.
                if ((isEditTextNull(mEtProName)) || (isEditTextNull(mEtPileName))) {
                    Dlg_Alert.showDlg(Act_CollectParSet.this, getString(R.string.不能为空),null);
                    return;
                }
                // An existing pile is replaced only from the dialog's listener, which deletes the
                // old record before saving the new parameters and closing.
                if (Manager_DB.getInstance().isPileExists(mEtProName.getText().toString(), mEtPileName.getText().toString())) {
                    //问询并选择
                    Dlg_Alert.showDlg(Act_CollectParSet.this, getString(R.string.构件已存在), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Manager_DB.getInstance().
                                    deletePile(mEtProName.getText().toString(), mEtPileName.getText().toString());
                            setParamete();
                            Dlg_Alert.closeDLg();
                            finish();
                        }
                    });
                    return;
                }
                setParamete();

                finish();
                break;
            case R.id.mBtnReturn:
                finish();
                break;
            case R.id.mBtnMoRen:
                // Defaults set only step index 2, orientation index 1 and show-time on. The names
                // and sensor choices keep their values, and nothing is saved until OK.
                mSpStep.setSelection(2);
                mTogBtn_ShowTimes.setChecked(true);
                mSpOrientation.setSelection(1);

                break;
        }
    }
    //设置参数
    public void setParamete() {
        // Values are read once from the inputs and written both to Bean_Pile and to Utl_SP.
        // pileName1 is the key that onViewClicked reads back for new pile names.
        String proName = mEtProName.getText().toString();
        String pileName = mEtPileName.getText().toString() ;
        int nStep = mSpStep.getSelectedItemPosition();
        int nWeiYiSelect = mSpWeiYiCGQ.getSelectedItemPosition();
        int nYaLiSelect  = mSpYaLiCGQ.getSelectedItemPosition();
        int nOrientation  = mSpOrientation.getSelectedItemPosition();
        Bean_Pile.getInstance().setProName(proName);
        Bean_Pile.getInstance().setPileName(pileName);
        Bean_Pile.getInstance().setnStepNidx(nStep);
        Bean_Pile.getInstance().setnWeiYiCGQNidx(mSpWeiYiCGQ.getSelectedItemPosition());
        Bean_Pile.getInstance().setnYouYaCGQNidx(mSpYaLiCGQ.getSelectedItemPosition());
        Bean_Pile.getInstance().setnOrientationCGQNidx(mSpOrientation.getSelectedItemPosition());
        Bean_Pile.getInstance().setShowTime(mTogBtn_ShowTimes.isChecked()) ;
        // Marks in Bean_Collect_Command that the parameters were set through this screen.
        Bean_Collect_Command.getInstance().setCollectParSet(true) ;
        //保存程控的数据
        Utl_SP.setObject(Base_App.getInstance(), "proName1", proName);
        Utl_SP.setObject(Base_App.getInstance(), "pileName1", pileName);
        Utl_SP.setObject(Base_App.getInstance(), "nStepNidx", nStep);
        Utl_SP.setObject(Base_App.getInstance(), "nWeiYiCGQNidx", nWeiYiSelect);
        Utl_SP.setObject(Base_App.getInstance(), "nYouYaCGQNidx", nYaLiSelect);
        Utl_SP.setObject(Base_App.getInstance(), "nOrientationCGQNidx", nOrientation);
        Utl_SP.setObject(Base_App.getInstance(), "isShowTime",Bean_Pile.getInstance().isShowTime());
    }

    /**
     * True when the text is empty or holds only whitespace.
     */
    public boolean isEditTextNull(EditText editText) {
        return (editText.getText().toString().trim().length() == 0);
    }
}
