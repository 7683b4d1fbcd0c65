/*
 * Parameter screen for a test pile: it shows the values held by the Bean_Pile singleton, lets the
 * user edit them, and writes them back to Bean_Pile and to stored preferences on OK. loadData
 * fills each field and spinner from Bean_Pile and decides from Bean_Collect_Command and the pile's
 * recorded data whether the form is editable. It then calls setGuiFanPar, which shows the values
 * that Cal_GuiFan derives. Spinner choices and the max-load editor action update Bean_Pile at once
 * and rerun the calculation. OK validates the form, checks the database for a pile with the same
 * project and name, and then calls setParamete.
 */
package com.example.hc_mg01.activity.collect_2;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.hc_mg01.R;
import com.example.hc_mg01.activity.collect.Act_CollectParSet_Persenter;
import com.example.hc_mg01.activity.collect.Act_CollectParSet_View;
import com.example.hc_mg01.adapter2.Adt_JiaZaiTimeJianGe;
import com.example.hc_mg01.adapter2.Adt_XieZaiTimeJianGe;
import com.example.hc_mg01.base.Base_Activity;
import com.example.hc_mg01.base.Base_App;
import com.example.hc_mg01.bean.Bean_Pile;
import com.example.hc_mg01.calculate.Cal_GuiFan;
import com.example.hc_mg01.calculate.Cal_GuiFan_JiaZaiFenJi;
import com.example.hc_mg01.constant.Constant_ArrData;
import com.example.hc_mg01.data_cgq.Manager_CGQData;
import com.example.hc_mg01.dialog.Dlg_Alert;
import com.example.hc_mg01.dialog.Dlg_EditText;
import com.example.hc_mg01.manager.Manager_DB;
import com.example.hc_mg01.util.Utl_FileNameFilter;
import com.example.hc_mg01.util.Utl_Format;
import com.example.hc_mg01.util.Utl_SP;
import com.example.hc_mg01.util.Utl_Toast;
import com.example.hc_mg01.util.Utl_View;
import com.example.hc_mg01.view.View_Title;
import com.example.hc_mg01.view.spinner.ParaSpinner;
import com.example.hc_mg01.view.spinner.ParaSpinnerAdapter;

/**
 * Serves as its own view for the presenter, and as the listener both for the spinners' selections
 * and for item clicks in the two interval grids. Each callback dispatches on the view id.
 */
public class Act_CollectParSet2 extends Base_Activity<Act_CollectParSet_View,
        Act_CollectParSet_Persenter>
        implements Act_CollectParSet_View, AdapterView.OnItemSelectedListener, AdapterView.OnItemClickListener {

    // Views are bound by Act_CollectParSet2$$ViewBinder
    View_Title mViewTitle;

    EditText     mEtProName;
    EditText     mEtPileName;
    ParaSpinner  mSpOrientation;
    ParaSpinner  mSpWeiYiCGQ;
    ParaSpinner  mSpYaLiCGQ;
    EditText     mEtChang;
    EditText     mEtDia;
    ParaSpinner  mSpGuiFanType;
    ParaSpinner  mSpGuiFan;
    EditText     mEtMaxHeZai;
    EditText     mEtXunHuanCiShu;
    EditText     mEtChuShiHeZai;
    ParaSpinner  mSpGuDingType;
    ParaSpinner  mSpMaoGanType;
    ParaSpinner  mSpMaoGanFangShi;
    ParaSpinner  mSpSafetyLevel;
    EditText     mEtYuXuMaxWeiYi;
    EditText     mEtChaoZaiLiang;
    EditText     mEtBuJunYun;
    EditText     mEtDiaoZaiLiang;
    ParaSpinner  mSpPanWen;
    EditText     mEtPanWenNum;
    EditText     mEtPanWenValues;
    EditText     mEtWeiDaMaxHzTime;
    EditText     mEtDaDaoMaxHzTime;
    EditText     mEtMaxShiYanHeZai;
    ParaSpinner  mSpWeiYiCGQ2;
    ParaSpinner  mSpOrientation2;


    /**
     * These grids list the loading and unloading record intervals. Their adapters are built in
     * setGuiFanPar and read back in setParamete.
     */
    GridView mGridView_JiaZaiTimeJianGe;
    GridView mGridView_XieZaiTimeJianGe;

    LinearLayout mLayXunHuanCiShu;
    /**
     * These rows hold the two hold-time inputs. setGuiFanPar hides them when
     * Cal_GuiFan.isFenJiWeiChiTest() is true.
     */
    LinearLayout mLL_WeiDaTime;
    LinearLayout mLL_DaDaoTime;

    /**
     * The three buttons, plus the unbound return button, all reach onViewClicked through the
     * binder.
     */
    Button mBtnMoRen;
    Button mBtnNewPile;
    Button mOk;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_collect_parset_2;
    }

    @Override
    protected Act_CollectParSet_Persenter createPresenter() {
        return new Act_CollectParSet_Persenter(this);
    }

    /**
     * Left empty; the views are filled in loadData and setGuiFanPar instead.
     */
    @Override
    public void initViews() {

    }

    /**
     * A fresh pair is built on every setGuiFanPar call, and setParamete reads the intervals from
     * whichever pair is current. Both stay null until setGuiFanPar first runs.
     */
    private Adt_JiaZaiTimeJianGe adt_jiaZaiTimes;
    private Adt_XieZaiTimeJianGe adt_xieZaiTimes;

    @Override
    public void initVariables() {
        mViewTitle.setTitle(getString(R.string.参数设置));
        mViewTitle.showWeiYi2();
    }

    /**
     *  显示规程计算出来的参数
     */
    public void setGuiFanPar()
    {
        // Shows values that a Cal_GuiFan calculation has just written into Bean_Pile, so callers
        // run that calculation first and then call this. Integers are shown through string
        // concatenation, and the two float loads are formatted with Format_02F.
        mEtXunHuanCiShu.setText(""+ Bean_Pile.getInstance().getXunHuanCiShu());
        mEtChuShiHeZai.setText(""+ Bean_Pile.getInstance().getChuShiHeZai());

        mEtPanWenNum.setText(""+Bean_Pile.getInstance().getPanWenNum());
        mEtPanWenValues.setText(Utl_Format.getInstance().Format_02F( Bean_Pile.getInstance().getPanWenValues()));
        mEtDaDaoMaxHzTime.setText(""+ Bean_Pile.getInstance().getMaxHzPanWenTime());
        mEtWeiDaMaxHzTime.setText(""+ Bean_Pile.getInstance().getOtherHzPanWenTime());

        mSpPanWen.setSelection(Bean_Pile.getInstance().getPanWenSwitch());

        mEtMaxShiYanHeZai.setText(Utl_Format.getInstance().Format_02F(Bean_Pile.getInstance().getMaxShiYanHeZai()));

        // New adapters replace the old ones, so any interval edited in a grid but not yet saved by
        // setParamete is shown from the new adapter, not the old one.
        adt_jiaZaiTimes=new Adt_JiaZaiTimeJianGe(this);
        adt_xieZaiTimes=new Adt_XieZaiTimeJianGe(this);
        mGridView_JiaZaiTimeJianGe.setAdapter(adt_jiaZaiTimes);
        mGridView_XieZaiTimeJianGe.setAdapter(adt_xieZaiTimes);
        mGridView_JiaZaiTimeJianGe.setOnItemClickListener(this);
        mGridView_XieZaiTimeJianGe.setOnItemClickListener(this);

        Utl_View.setListViewHeightBasedOnChildren(mGridView_JiaZaiTimeJianGe,12);
        Utl_View.setListViewHeightBasedOnChildren(mGridView_XieZaiTimeJianGe,12);

        // When the test mode reports true, the two hold-time rows are hidden with INVISIBLE rather
        // than GONE. They keep their space, so the rest of the form does not move.
        if (Cal_GuiFan.isFenJiWeiChiTest()) {
            mLL_DaDaoTime.setVisibility(View.INVISIBLE);
            mLL_WeiDaTime.setVisibility(View.INVISIBLE);
        }
        else {
            mLL_DaDaoTime.setVisibility(View.VISIBLE);
            mLL_WeiDaTime.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadData() {

        // Fills the form from Bean_Pile in a fixed order: text fields first, then the rule
        // spinners, then the sensor spinners, then the editable state, and setGuiFanPar last.
        mEtProName.setText(Bean_Pile.getInstance().getProName());
        mEtPileName.setText(Bean_Pile.getInstance().getPileName());
        // One filter instance serves both name fields. setFilters replaces any filters the layout
        // declared on them.
        Utl_FileNameFilter fileNameFilter=new Utl_FileNameFilter();      //添加名字过滤器
        mEtProName.setFilters(new InputFilter[]{fileNameFilter});
        mEtPileName.setFilters(new InputFilter[]{fileNameFilter});

        mEtChang.setText(Utl_Format.getInstance().Format_02F( Bean_Pile.getInstance().getChang()));
        mEtDia.setText(Utl_Format.getInstance().Format_02F( Bean_Pile.getInstance().getDia()));
        mEtMaxHeZai.setText(Utl_Format.getInstance().Format_02F( Bean_Pile.getInstance().getMaxHeZai()));
        mEtYuXuMaxWeiYi.setText(Utl_Format.getInstance().Format_02F( Bean_Pile.getInstance().getYunXuMaxWeiYi()));
        // The overload and underload allowances are integers and are shown without decimal
        // formatting. Lengths, diameters and loads use two decimals.
        mEtChaoZaiLiang.setText(""+Bean_Pile.getInstance().getYunXuChaoZaiValue());
        mEtDiaoZaiLiang.setText(""+Bean_Pile.getInstance().getYunXuDiaoZaiValue());
        mEtBuJunYun.setText(Utl_Format.getInstance().Format_02F( Bean_Pile.getInstance().getBuJunYunChengJiangValue()));


        mSpGuiFanType.setParaSpinnerAdapter(
                new ParaSpinnerAdapter(mContext, android.R.layout.simple_spinner_item,  Constant_ArrData.Arr_GuiFanType));
        mSpGuiFanType.setTitle(getString(R.string.规程选择));
        mSpGuiFanType.setSelection(Bean_Pile.getInstance().getGuiFANType(),false);
        mSpGuiFanType.setOnItemSelectedListener(this);

        // The test-method list depends on the rule type: Arr_GuiFan is indexed by the stored type.
        // The stored type must therefore be a valid row of Arr_GuiFan, and the stored method a
        // valid index within that row.
        int nGuiFanType=Bean_Pile.getInstance().getGuiFANType();
        mSpGuiFan.setParaSpinnerAdapter(
                new ParaSpinnerAdapter(mContext, android.R.layout.simple_spinner_item,  Constant_ArrData.Arr_GuiFan[nGuiFanType]));
        mSpGuiFan.setTitle(getString(R.string.试验方法));
        mSpGuiFan.setSelection(Bean_Pile.getInstance().getGuiFAN(),false);
        mSpGuiFan.setOnItemSelectedListener(this);

        mSpGuDingType.setParaSpinnerAdapter(
                new ParaSpinnerAdapter(mContext, android.R.layout.simple_spinner_item,Constant_ArrData.Arr_GuDingType));
        mSpGuDingType.setTitle(getString(R.string.固定类型1));
        mSpGuDingType.setSelection(Bean_Pile.getInstance().getGuDingType(),false);
        mSpGuDingType.setOnItemSelectedListener(this);

        mSpMaoGanType.setParaSpinnerAdapter(
                new ParaSpinnerAdapter(mContext, android.R.layout.simple_spinner_item,Constant_ArrData.Arr_MaoGanType));
        mSpMaoGanType.setTitle(getString(R.string.锚杆类型1));
        mSpMaoGanType.setSelection(Bean_Pile.getInstance().getMaoGanType(),false);
        mSpMaoGanType.setOnItemSelectedListener(this);

        mSpMaoGanFangShi.setParaSpinnerAdapter(
                new ParaSpinnerAdapter(mContext, android.R.layout.simple_spinner_item,Constant_ArrData.Arr_MaoGanFangShi));
        mSpMaoGanFangShi.setTitle(getString(R.string.锚杆方式));
        mSpMaoGanFangShi.setSelection(Bean_Pile.getInstance().getMaoGanFangShi(),false);
        mSpMaoGanFangShi.setOnItemSelectedListener(this);

        mSpSafetyLevel.setParaSpinnerAdapter(
                new ParaSpinnerAdapter(mContext, android.R.layout.simple_spinner_item,Constant_ArrData.Arr_SafetyLevel));
        mSpSafetyLevel.setTitle(getString(R.string.支护结构安全等级));
        mSpSafetyLevel.setSelection(Bean_Pile.getInstance().getSafetyLevel(),false);
        mSpSafetyLevel.setOnItemSelectedListener(this);

        // mSpPanWen gets no listener; it only mirrors the Bean_Pile value.
        mSpPanWen.setParaSpinnerAdapter(
                new ParaSpinnerAdapter(mContext, android.R.layout.simple_spinner_item,Constant_ArrData.Arr_PanWen));
        mSpPanWen.setTitle(getString(R.string.判稳开关));
        mSpPanWen.setSelection(Bean_Pile.getInstance().getPanWenSwitch());

        mSpOrientation.setParaSpinnerAdapter(
                new ParaSpinnerAdapter(mContext, android.R.layout.simple_spinner_item,  Constant_ArrData.Arr_Orientation));
        mSpOrientation.setTitle(getString(R.string.运动方向S1));
        mSpOrientation.setSelection(Bean_Pile.getInstance().getnOrientationCGQNidx());

        // Like S2, the list ends with 未用, the index that means no sensor.
        mSpWeiYiCGQ.setParaSpinnerAdapter(
                new ParaSpinnerAdapter(mContext, android.R.layout.simple_spinner_item,
                        Manager_CGQData.getInstance().getTiaoPing_BianHaoList2()));
        mSpWeiYiCGQ.setTitle(getString(R.string.位移传感器S1));
        // This first selection is replaced by the -1 check further down, which sets the final
        // index for both displacement spinners.
        mSpWeiYiCGQ.setSelection(Bean_Pile.getInstance().getnWeiYiCGQNidx());



        mSpOrientation2.setParaSpinnerAdapter(
                new ParaSpinnerAdapter(mContext, android.R.layout.simple_spinner_item,  Constant_ArrData.Arr_Orientation));
        mSpOrientation2.setTitle(getString(R.string.运动方向S2));
        mSpOrientation2.setSelection(Bean_Pile.getInstance().getnOrientationCGQNidx2());

        // The second displacement spinner uses the same list as the first, so one index means the
        // same sensor in both. The OK checks depend on this when they compare the two positions.
        mSpWeiYiCGQ2.setParaSpinnerAdapter(
                new ParaSpinnerAdapter(mContext, android.R.layout.simple_spinner_item,
                        Manager_CGQData.getInstance().getTiaoPing_BianHaoList2()));
        mSpWeiYiCGQ2.setTitle(getString(R.string.位移传感器S2));


        // -1 表示未选择传感器，选中列表最后一项
        if(  Bean_Pile.getInstance().getnWeiYiCGQNidx() == -1 )
        {
            mSpWeiYiCGQ.setSelection( Manager_CGQData.getInstance().getTiaoPing_BianHaoList2().length-1 );
            // With no displacement sensor there is nothing to orient, so the direction spinner is
            // turned off. For example, with 4 entries in the list, -1 selects index 3.
            mSpOrientation.setEnabled(false);
        }
        else
        {
            mSpWeiYiCGQ.setSelection(Bean_Pile.getInstance().getnWeiYiCGQNidx());
            mSpOrientation.setEnabled(true);
        }

        // The second sensor uses the same mapping: -1 selects the last entry and disables its
        // direction spinner.
        if(  Bean_Pile.getInstance().getnWeiYiCGQNidx2() == -1 )
        {
            mSpWeiYiCGQ2.setSelection( Manager_CGQData.getInstance().getTiaoPing_BianHaoList2().length-1 );
            mSpOrientation2.setEnabled(false);
        }
        else
        {
            mSpWeiYiCGQ2.setSelection(Bean_Pile.getInstance().getnWeiYiCGQNidx2());
            mSpOrientation2.setEnabled(true);
        }

        mSpYaLiCGQ.setParaSpinnerAdapter(
                new ParaSpinnerAdapter(mContext, android.R.layout.simple_spinner_item,
                        Manager_CGQData.getInstance().getYouYa_BianHaoList()));
        mSpYaLiCGQ.setTitle(getString(R.string.压力传感器));
        mSpYaLiCGQ.setSelection(Bean_Pile.getInstance().getnYouYaCGQNidx());



        // There are three states. While collection is running, the form is locked and the new-pile
        // button is removed. When the pile already has recorded data, the form is locked but the
        // new-pile button is shown. Otherwise the form is editable and the button is INVISIBLE,
        // keeping its space. setEnabled also sets both direction spinners, so the state it gives
        // them is the one that stays.
        if ( Bean_Collect_Command.getInstance().isStart() ) {
            setEnabled(false);
            mBtnNewPile.setVisibility(View.GONE);
        } else if ( Bean_Pile.getInstance().getListData().size() > 0 ) {
            setEnabled(false);
            mBtnNewPile.setVisibility(View.VISIBLE);
        } else {
            setEnabled(true);
            mBtnNewPile.setVisibility(View.INVISIBLE);
        }


        // Pressing the keyboard action on the max-load field stores the new load, recomputes the
        // maximum test load and refreshes the derived fields without waiting for OK. Returning
        // false leaves the event unconsumed, so the editor's own action still runs.
        mEtMaxHeZai.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //获取设置参数
                try {
                    // Text that is not a float, empty text included, throws here. The catch then
                    // shows -- in the max test load field, and Bean_Pile keeps its previous load.
                    float	maxHz=Float.valueOf(mEtMaxHeZai.getText().toString());
                    Bean_Pile.getInstance().setMaxHeZai( maxHz );

                    Cal_GuiFan.CalculMaxShiYanHeZai();
                    setGuiFanPar();
                } catch (Exception e) {
                    mEtMaxShiYanHeZai.setText("--");
                }
                return false;
            }
        });

        // Runs last so the derived fields and the interval grids reflect the values just loaded.
        setGuiFanPar();
    }

    /**
     * Locks or unlocks every input the user could change. The new-pile and return buttons are not
     * touched, so they stay usable while the form is locked.
     */
    public void setEnabled(boolean isEnabled) {
        // 不能更改的设置 False，能更改的 True
        mEtProName.setEnabled(isEnabled);
        mEtPileName.setEnabled(isEnabled);
        mEtChang.setEnabled(isEnabled);
        mEtDia.setEnabled(isEnabled);
        mEtMaxHeZai.setEnabled(isEnabled);
        mEtYuXuMaxWeiYi.setEnabled(isEnabled);
        mEtChaoZaiLiang.setEnabled(isEnabled);
        mEtDiaoZaiLiang.setEnabled(isEnabled);
        mEtBuJunYun.setEnabled(isEnabled);

        mSpGuiFanType.setEnabled(isEnabled);
        mSpGuiFan.setEnabled(isEnabled);
        mSpGuDingType.setEnabled(isEnabled);
        mSpMaoGanType.setEnabled(isEnabled);
        mSpMaoGanFangShi.setEnabled(isEnabled);
        mSpSafetyLevel.setEnabled(isEnabled);


        // mSpPanWen is always disabled, whatever isEnabled is. On this screen it moves only through
        // setSelection from the Bean_Pile value.
        mSpPanWen.setEnabled(false);
        mSpOrientation.setEnabled(isEnabled);
        mSpWeiYiCGQ.setEnabled(isEnabled);
        mSpOrientation2.setEnabled(isEnabled);
        mSpWeiYiCGQ2.setEnabled(isEnabled);
        mSpYaLiCGQ.setEnabled(isEnabled);

        mEtDaDaoMaxHzTime.setEnabled(isEnabled);
        mEtWeiDaMaxHzTime.setEnabled(isEnabled);
        mEtPanWenValues.setEnabled(isEnabled);
        mEtPanWenNum.setEnabled(isEnabled);

        mGridView_JiaZaiTimeJianGe.setEnabled(isEnabled);
        mGridView_XieZaiTimeJianGe.setEnabled(isEnabled);

        mBtnMoRen.setEnabled(isEnabled);
        mOk.setEnabled(isEnabled);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every view field and button listener through Act_CollectParSet2$$ViewBinder. The
        // fields are null until this call has run.
        ButterKnife.bind(this);
    }

    /**
     * Single click handler for the four bound buttons, chosen by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBtnMoRen:
                // 默认设置
                mEtYuXuMaxWeiYi.setText("50.00");
                mEtChaoZaiLiang.setText("5");
                mEtDiaoZaiLiang.setText("5");
                mEtBuJunYun.setText("7.00");

                mSpOrientation.setSelection(0);
                mSpOrientation2.setSelection(0);

                Cal_GuiFan.CalculGuiFanAndPanWen();
                setGuiFanPar();
                break;
            case R.id.mBtnNewPile:
                // 新桩号
                if (!Bean_Collect_Command.getInstance().isStart() &&
                        Bean_Pile.getInstance().getListData().size() > 0) {

                    //直接产生一个新桩号
                    String sNewPileName = Manager_DB.getInstance().getPileNameFromDB(Bean_Pile.getInstance().getProName(),Utl_SP.getObject(Base_App.getInstance(),"pileName","TestPile1"));
                    mEtPileName.setText(sNewPileName);

                    // Unlocks the form so the new pile's parameters can be edited before OK.
                    setEnabled(true);
                }
                break;
            case R.id.mBtnReturn:
                finish();
                break;
            case R.id.mOk:
                // The checks run in order, and the first one that fails shows its dialog and ends
                // the click. The order is: empty text fields, then no displacement sensor on
                // either side, then the same sensor on both sides.
                if (isEditTextNull(mEtProName) ||
                        isEditTextNull(mEtPileName) ||
                        isEditTextNull(mEtChang) ||
                        isEditTextNull(mEtDia) ||
                        isEditTextNull(mEtMaxHeZai) ||
                        isEditTextNull(mEtXunHuanCiShu) ||
                        isEditTextNull(mEtChuShiHeZai)  ||
                        isEditTextNull(mEtYuXuMaxWeiYi) ||
                        isEditTextNull(mEtChaoZaiLiang) ||
                        isEditTextNull(mEtBuJunYun) ||
                        isEditTextNull(mEtDiaoZaiLiang) ||
                        isEditTextNull(mEtPanWenNum) ||
                        isEditTextNull(mEtPanWenValues) ||
                        isEditTextNull(mEtWeiDaMaxHzTime) ||
                        isEditTextNull(mEtDaDaoMaxHzTime)
                        ) {
                    Dlg_Alert.showDlg(this, getString(R.string.输入框不能为空), null);
                } else if( (mSpWeiYiCGQ.getSelectedItemPosition()==( Manager_CGQData.getInstance().getTiaoPing_BianHaoList2().length-1) )
                        && (mSpWeiYiCGQ2.getSelectedItemPosition()==( Manager_CGQData.getInstance().getTiaoPing_BianHaoList2().length-1) )  )
                {
                    // Both spinners at the last index means no displacement sensor is chosen at
                    // all. One sensor on either side is enough to pass.
                    Dlg_Alert.showDlg(this, getString(R.string.请选择位移传感器), null);
                }
                else if( (mSpWeiYiCGQ.getSelectedItemPosition()<( Manager_CGQData.getInstance().getTiaoPing_BianHaoList().length) )
                        && (mSpWeiYiCGQ2.getSelectedItemPosition()<( Manager_CGQData.getInstance().getTiaoPing_BianHaoList().length) )
                        && ( mSpWeiYiCGQ.getSelectedItemPosition()== mSpWeiYiCGQ2.getSelectedItemPosition())  )
                {
                    // Only positions below the length of getTiaoPing_BianHaoList count here. Two
                    // spinners both at an index at or beyond that length are not reported as the
                    // same sensor.
                    Dlg_Alert.showDlg(this, getString(R.string.编号相同), null);
                }

                else {
                    try {
                        // Numbers are parsed inside setParamete, so the outer catch turns a badly
                        // formatted field into the format-error dialog. An existing record with
                        // the same project and pile name must be confirmed in the dialog before it
                        // is deleted.
                        boolean isExists = Manager_DB.getInstance().isPileExists(
                                mEtProName.getText().toString(),
                                mEtPileName.getText().toString());
                        if (isExists) {
                            Dlg_Alert.showDlg(this, getString(R.string.锚杆已存在), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The new parameters are stored first: a number that does not
                                    // parse shows the format-error dialog and keeps the existing
                                    // record. The screen closes only after both steps.
                                    try {
                                        setParamete();
                                    } catch (Exception e) {
                                        Dlg_Alert.closeDLg();
                                        Dlg_Alert.showDlg(Act_CollectParSet2.this, getString(R.string.格式错误), null);
                                        return;
                                    }
                                    Manager_DB.getInstance().deletePile(
                                            mEtProName.getText().toString(),
                                            mEtPileName.getText().toString());

                                    Dlg_Alert.closeDLg();
                                    finish();
                                }
                            });
                        } else {
                            // When no record conflicts, the values are stored and the screen
                            // closes at once. A parse failure throws before finish, so the screen
                            // stays open.
                            setParamete();
                            finish();
                        }

                    } catch (Exception e) {
                        Dlg_Alert.showDlg(this, getString(R.string.格式错误), null);
                    }

                }
                break;
        }
    }

    /**
     * All text is parsed and all spinner positions are read before anything is written. A field
     * that fails Float.valueOf or Integer.valueOf therefore throws NumberFormatException with
     * Bean_Pile and the preferences unchanged; for example, 5.5 in the overload field fails
     * Integer.valueOf. The values then go to Bean_Pile, the loading and unloading steps are
     * recomputed, and the same values are saved under fixed preference keys.
     */
    public void setParamete()
    {
        // 获取设置参数
        String proName = mEtProName.getText().toString();
        String pileName = mEtPileName.getText().toString();
        float chang=Float.valueOf(mEtChang.getText().toString());
        float dia=Float.valueOf(mEtDia.getText().toString());
        float maxHz=Float.valueOf(mEtMaxHeZai.getText().toString());
        int xunHuanCiShu=Integer.valueOf(mEtXunHuanCiShu.getText().toString());
        int chuShiHeZai=Integer.valueOf(mEtChuShiHeZai.getText().toString());
        float yunXuMaxWeiYi=Float.valueOf(mEtYuXuMaxWeiYi.getText().toString());
        int chaoZaiLiang=Integer.valueOf(mEtChaoZaiLiang.getText().toString());
        int diaoZaiLiang=Integer.valueOf(mEtDiaoZaiLiang.getText().toString());
        float buJunYun=Float.valueOf(mEtBuJunYun.getText().toString());

        int panWenNum=Integer.valueOf(mEtPanWenNum.getText().toString());
        float panWenValues=Float.valueOf(mEtPanWenValues.getText().toString());
        int daDaoMaxHzTime=Integer.valueOf(mEtDaDaoMaxHzTime.getText().toString());
        int weiDaMaxHzTime=Integer.valueOf(mEtWeiDaMaxHzTime.getText().toString());


        int nWeiYiSelect = mSpWeiYiCGQ.getSelectedItemPosition();       //选择传感器
        int nYaLiSelect = mSpYaLiCGQ.getSelectedItemPosition();         //选择传感器
        int nOrientation = mSpOrientation.getSelectedItemPosition();    //S方向

        int guiFanType=mSpGuiFanType.getSelectedItemPosition();
        int guiFan=mSpGuiFan.getSelectedItemPosition();
        int guDingType=mSpGuDingType.getSelectedItemPosition();
        int maoGanType=mSpMaoGanType.getSelectedItemPosition();
        int maoGanFangShi=mSpMaoGanFangShi.getSelectedItemPosition();
        int safetyLevel=mSpSafetyLevel.getSelectedItemPosition();
        int panWen=mSpPanWen.getSelectedItemPosition();

        int nOrientation2 = mSpOrientation2.getSelectedItemPosition();    //S方向
        int nWeiYiSelect2 = mSpWeiYiCGQ2.getSelectedItemPosition();       //选择传感器
        // The intervals come from the current adapters, so setGuiFanPar must have run at least
        // once. Edits made through the grid dialogs live only in these adapters until this point.
        int jiaZaiTime[]=adt_jiaZaiTimes.getData();       //加载时间间隔
        int xieZaiTime[]=adt_xieZaiTimes.getData();       //卸载时间间隔


            Bean_Pile.getInstance().setProName(proName);
            Bean_Pile.getInstance().setPileName(pileName);
            Bean_Pile.getInstance().setnWeiYiCGQNidx(nWeiYiSelect);
            Bean_Pile.getInstance().setnYouYaCGQNidx(nYaLiSelect);
            Bean_Pile.getInstance().setnOrientationCGQNidx(nOrientation);
            Bean_Pile.getInstance().setChang(chang);
            Bean_Pile.getInstance().setDia(dia);
            Bean_Pile.getInstance().setMaxHeZai(maxHz);
            Bean_Pile.getInstance().setXunHuanCiShu(xunHuanCiShu);
            Bean_Pile.getInstance().setChuShiHeZai(chuShiHeZai);
            Bean_Pile.getInstance().setYunXuMaxWeiYi(yunXuMaxWeiYi);
            Bean_Pile.getInstance().setYunXuChaoZaiValue(chaoZaiLiang);
            Bean_Pile.getInstance().setYunXuDiaoZaiValue(diaoZaiLiang);
            Bean_Pile.getInstance().setBuJunYunChengJiangValue(buJunYun);

            //设置判稳参数
            Bean_Pile.getInstance().setPanWenNum(panWenNum);
            Bean_Pile.getInstance().setPanWenValues(panWenValues);
            Bean_Pile.getInstance().setMaxHzPanWenTime(daDaoMaxHzTime);
            Bean_Pile.getInstance().setOtherHzPanWenTime(weiDaMaxHzTime);

            Bean_Pile.getInstance().setGuiFANType(guiFanType);
            Bean_Pile.getInstance().setGuiFAN(guiFan);
            Bean_Pile.getInstance().setGuDingType(guDingType);
            Bean_Pile.getInstance().setMaoGanType(maoGanType);
            Bean_Pile.getInstance().setMaoGanFangShi(maoGanFangShi);
            Bean_Pile.getInstance().setSafetyLevel(safetyLevel);

            Bean_Pile.getInstance().setPanWenSwitch(panWen);

        //设置第二套S参数
        Bean_Pile.getInstance().setnOrientationCGQNidx2(nOrientation2);
        Bean_Pile.getInstance().setnWeiYiCGQNidx2(nWeiYiSelect2);

        //设置加载时间间隔，卸载时间间隔
        Bean_Pile.getInstance().setJiaZaiTimeList(jiaZaiTime);
        Bean_Pile.getInstance().setXieZaiTimeList(xieZaiTime);

            Bean_Collect_Command.getInstance().setCollectParSet(true);

        // These calls take no arguments, so they work from shared state. They follow every
        // Bean_Pile write above.
        Cal_GuiFan_JiaZaiFenJi.CalculJiaZaiFenJi();
        Cal_GuiFan.CalculXieZaiFenJi();


        // Preference keys do not always match field names (maxHz, guiFan, nWeiYiSelect2), so code
        // that reads them back must use exactly these strings. The pileName key is read again by
        // the new-pile button.
        Utl_SP.setObject(Base_App.getInstance(), "proName", proName);
        Utl_SP.setObject(Base_App.getInstance(), "pileName", pileName);
        Utl_SP.setObject(Base_App.getInstance(), "nWeiYiCGQNidx", nWeiYiSelect);
        Utl_SP.setObject(Base_App.getInstance(), "nYouYaCGQNidx", nYaLiSelect);
        Utl_SP.setObject(Base_App.getInstance(), "nOrientationCGQNidx", nOrientation);
        // isShowTime is copied from Bean_Pile unchanged; this screen has no control for it.
        Utl_SP.setObject(Base_App.getInstance(), "isShowTime", Bean_Pile.getInstance().isShowTime());
        Utl_SP.setObject(Base_App.getInstance(), "chang", chang);
        Utl_SP.setObject(Base_App.getInstance(), "dia", dia);
        Utl_SP.setObject(Base_App.getInstance(), "maxHz", maxHz);
        Utl_SP.setObject(Base_App.getInstance(), "xunHuanCiShu", xunHuanCiShu);
        Utl_SP.setObject(Base_App.getInstance(), "chuShiHeZai", chuShiHeZai);
        Utl_SP.setObject(Base_App.getInstance(), "yunXuMaxWeiYi", yunXuMaxWeiYi);
        Utl_SP.setObject(Base_App.getInstance(), "chaoZaiLiang", chaoZaiLiang);
        Utl_SP.setObject(Base_App.getInstance(), "diaoZaiLiang", diaoZaiLiang);
        Utl_SP.setObject(Base_App.getInstance(), "buJunYun", buJunYun);

        Utl_SP.setObject(Base_App.getInstance(), "panWenNum", panWenNum);
        Utl_SP.setObject(Base_App.getInstance(), "panWenValues", panWenValues);
        Utl_SP.setObject(Base_App.getInstance(), "daDaoMaxHzTime", daDaoMaxHzTime);
        Utl_SP.setObject(Base_App.getInstance(), "weiDaMaxHzTime", weiDaMaxHzTime);

        Utl_SP.setObject(Base_App.getInstance(), "guiFANType", guiFanType);
        Utl_SP.setObject(Base_App.getInstance(), "guiFan", guiFan);
        Utl_SP.setObject(Base_App.getInstance(), "guDingType", guDingType);
        Utl_SP.setObject(Base_App.getInstance(), "maoGanType", maoGanType);
        Utl_SP.setObject(Base_App.getInstance(), "maoGanFangShi", maoGanFangShi);
        Utl_SP.setObject(Base_App.getInstance(), "safetyLevel", safetyLevel);

        Utl_SP.setObject(Base_App.getInstance(), "panWen", panWen);


        Utl_SP.setObject(Base_App.getInstance(), "nOrientation2", nOrientation2);
        Utl_SP.setObject(Base_App.getInstance(), "nWeiYiSelect2", nWeiYiSelect2);
    }

    public boolean isEditTextNull(EditText editText) {
        // Whitespace-only text counts as empty: "  " trims to length 0. Despite the name, this
        // checks for empty text, not null.
        return editText.getText().toString().trim().length() == 0;
    }

    /**
     * Each rule spinner with a listener writes its position into Bean_Pile at once. All of them
     * except the rule type then rerun CalculGuiFanAndPanWen and refresh the derived fields, so the
     * screen follows the choice before OK.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        switch (adapterView.getId()){
            case R.id.mSpSafetyLevel:
                Bean_Pile.getInstance().setSafetyLevel(position);
                Cal_GuiFan.CalculGuiFanAndPanWen();
                setGuiFanPar();
                break;
            case R.id.mSpGuiFanType:
                Bean_Pile.getInstance().setGuiFANType(position);
                // A new rule type resets the method to 0, because the previous method index may
                // not exist in the new type's list.
                Bean_Pile.getInstance().setGuiFAN(0);

                //更新试验方法下拉选项
                mSpGuiFan.setParaSpinnerAdapter(
                        new ParaSpinnerAdapter(mContext, android.R.layout.simple_spinner_item,
                                Constant_ArrData.Arr_GuiFan[Bean_Pile.getInstance().getGuiFANType()]));
                mSpGuiFan.setTitle(getString(R.string.试验方法));
                mSpGuiFan.setSelection(Bean_Pile.getInstance().getGuiFAN());

                break;

            case R.id.mSpGuiFan:
                Bean_Pile.getInstance().setGuiFAN(position);
                Cal_GuiFan.CalculGuiFanAndPanWen();
                setGuiFanPar();
                break;

            case R.id.mSpGuDingType:
                Bean_Pile.getInstance().setGuDingType(position);
                Cal_GuiFan.CalculGuiFanAndPanWen();
                setGuiFanPar();
                break;

            case R.id.mSpMaoGanType:
                Bean_Pile.getInstance().setMaoGanType(position);
                Cal_GuiFan.CalculGuiFanAndPanWen();
                setGuiFanPar();
                break;

            case R.id.mSpMaoGanFangShi:
                Bean_Pile.getInstance().setMaoGanFangShi(position);
                Cal_GuiFan.CalculGuiFanAndPanWen();
                setGuiFanPar();
                break;

            default:
                break;
        }

    }

    /**
     * Nothing to update; Bean_Pile keeps the last selection.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Opens a number dialog for one interval cell of either grid. A confirmed value changes only
     * that cell in the adapter, and it reaches Bean_Pile when setParamete reads the adapters.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {


        switch (adapterView.getId()) {
            case R.id.mListJiaZaiTime:
                // The first cell is not editable from this screen; clicks on it are ignored.
                if (position == 0) {
                    return;
                }
                mLayXunHuanCiShu.requestFocus();
                Dlg_EditText.showDlg(this, getString(R.string.加载记录时间间隔1), "min", "" + adt_jiaZaiTimes.getData()[position], new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String values = Dlg_EditText.getEditTextString();
                        // An empty entry shows a toast and leaves the dialog open. Only a
                        // non-empty value reaches updateData and closes the dialog; for example,
                        // entering 15 on cell 3 sets getData()[3] to 15.
                        if (values.length() == 0) {
                            Utl_Toast.showToast(Act_CollectParSet2.this,Act_CollectParSet2.this.getString(R.string.输入有误));
                            return;
                        }
                        Integer nValues = Integer.valueOf(values);
                        adt_jiaZaiTimes.updateData(position, nValues);
                        Dlg_EditText.closeDLg();

                    }
                });
                Dlg_EditText.setNumber();
                break;
            case R.id.mListXieZaiTime:
                // Same handling as the loading grid, applied to the unloading intervals and their
                // adapter.
                if (position == 0) {
                    return;
                }
                mLayXunHuanCiShu.requestFocus();
                Dlg_EditText.showDlg(this, getString(R.string.卸载记录时间间隔1), "min", "" + adt_xieZaiTimes.getData()[position], new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String values = Dlg_EditText.getEditTextString();
                        if (values.length() == 0) {
                            Utl_Toast.showToast(Act_CollectParSet2.this,Act_CollectParSet2.this.getString(R.string.输入有误));
                            return;
                        }
                        Integer nValues = Integer.valueOf(values);
                        adt_xieZaiTimes.updateData(position, nValues);
                        Dlg_EditText.closeDLg();

                    }
                });
                Dlg_EditText.setNumber();
                break;

        }
    }
}
