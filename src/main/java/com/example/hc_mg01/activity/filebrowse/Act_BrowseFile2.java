/*
 * Shows a stored pile record with its settings and a choice of four pages. initViews loads the
 * pile named in the intent, converts an old GuiFAN value into a GuiFANType and GuiFAN pair, hands
 * the pile to the shared Bean_Pile instance and shows page 0. loadData then fills the text views.
 * Radio checks map to page numbers 0 to 3, and showSetXianShi asks the presenter for that page's
 * fragment and swaps it into R.id.content. The return button resets the shared pile and reruns the
 * Cal_GuiFan_JiaZaiFenJi and Cal_GuiFan calculations before closing.
 */
package com.example.hc_mg01.activity.filebrowse;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.hc_mg01.R;
import com.example.hc_mg01.base.Base_Fragment;
import com.example.hc_mg01.base.Base_FragmentActivity;
import com.example.hc_mg01.bean.Bean_Pile;
import com.example.hc_mg01.calculate.Cal_GuiFan;
import com.example.hc_mg01.calculate.Cal_GuiFan_JiaZaiFenJi;
import com.example.hc_mg01.constant.Constant_ArrData;
import com.example.hc_mg01.manager.Manager_DB;
import com.example.hc_mg01.util.Utl_Format;
import com.example.hc_mg01.view.View_Title;

import java.util.Arrays;

/**
 * 数据浏览页面,用于浏览档案信息及各类曲线
 */
public class Act_BrowseFile2 extends Base_FragmentActivity<Act_BrowseFile_View2, Act_BrowseFile_Persenter2> implements Act_BrowseFile_View2, RadioGroup.OnCheckedChangeListener {

    /**
     * The page last passed to switchContent; it is null until the first showSetXianShi call, which
     * forces that first call to load a page.
     */
    Base_Fragment fragmentList;
    /**
     * Index of the page on screen, 0 to 3 as mapped in onCheckedChanged.
     */
    int nSelect = 0;
    View_Title mViewTitle;
    TextView  mTvProName;
    TextView  mTvPileName;
    TextView  mTvGanGanChang;
    TextView  mTvGanGanDia;
    TextView  mTvGuiFan;
    TextView  mTvLaLi;
    TextView  mTvXunHuAN;
    TextView  mTvCuShiHeZai;
    TextView  mTvGuDingType;
    TextView  mTvMaoGanType;
    TextView  mTvJiaZaiTimes;
    TextView  mTvXieZaiTimes;
    RadioButton  mRadioBtnQs;
    RadioButton  mRadioBtnSePSp;
    RadioButton  mRadioBtnYuanShi;
    RadioButton  mRadioBtnHuiZhong;
    RadioGroup mRadioGroupQuXian;
    private Bean_Pile pile;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_browsefile2;
    }

    @Override
    protected Act_BrowseFile_Persenter2 createPresenter() {
        return new Act_BrowseFile_Persenter2(this);
    }

    @Override
    protected void showFragment(String tag) {

    }

    @Override
    public void initViews() {
        String proName = getIntent().getStringExtra("proName");
        String pileName = getIntent().getStringExtra("pileName");
        pile = Manager_DB.getInstance().analysisBrowseFile(proName, pileName);

        // Only version 1 records are converted, and the new values are set on the loaded pile
        // object; nothing here writes them back to the database.
        if (pile != null && pile.getVersion() == 1) {
            //旧版本的规范序号转换为新的规范类型和规范序号
            int[][] XuLie =  {
                    {0,0},//1
                    {0,1},//2
                    {2,0},//3
                    {2,1},//4
                    {3,0},//5
                    {3,1},//6
                    {3,2},//7
                    {3,3},//8
                    {3,4},//9
                    {1,0},//10
                    {1,1},//11
                    {1,2},//12
                    {1,3},//13
                    {1,4},//14
                    {1,5}};
            // The old value selects a row and must lie between 0 and 14. For example, an old value
            // of 4 picks row {3,0}, giving type 3 and index 0, while 9 picks {1,0}.
            int nGuiFan = pile.getGuiFAN();
            pile.setGuiFANType(XuLie[nGuiFan][0]);
            pile.setGuiFAN(XuLie[nGuiFan][1]);

        }
        // Runs even when pile is null, and before the title, the radio group and the first page
        // are set up below.
        Bean_Pile.getInstance().setInstance(pile);




        mViewTitle.showWeiYi2();
        mViewTitle.setTitle(getString(R.string.数据浏览));
        mViewTitle.hintWeiYi();
        mRadioGroupQuXian.setOnCheckedChangeListener(this);
        mRadioBtnSePSp.setVisibility(Cal_GuiFan.isMaoGanDanXunHuan()?View.GONE: View.VISIBLE); //锚杆单循环之类的规范不显示p-sp曲线
        // With nSelect still 0 and no fragment yet, this shows page 0 on first entry.
        showSetXianShi(nSelect);
    }

    @Override
    public void initVariables() {

    }

    @Override
    public void loadData() {
        if (pile != null) {
            mTvProName.setText(pile.getProName());
            mTvPileName.setText(pile.getPileName());
            mTvGanGanChang.setText(Utl_Format.getInstance().Format_02F(pile.getChang()));
            mTvGanGanDia.setText(Utl_Format.getInstance().Format_02F(pile.getDia()));
            // Both indexes must fit the constant arrays: the type picks a row of Arr_GuiFan and
            // GuiFAN picks the entry, and the two names are joined with no separator.
            mTvGuiFan.setText(Constant_ArrData.Arr_GuiFanType[pile.getGuiFANType()] +
                    Constant_ArrData.Arr_GuiFan[pile.getGuiFANType()][pile.getGuiFAN()]);
            mTvLaLi.setText(Utl_Format.getInstance().Format_02F(pile.getMaxHeZai()) + " kN");
            mTvXunHuAN.setText(pile.getXunHuanCiShu() + "");
            mTvCuShiHeZai.setText(pile.getChuShiHeZai() + " %");
            mTvGuDingType.setText(Constant_ArrData.Arr_GuDingType[pile.getGuDingType()]);
            mTvMaoGanType.setText(Constant_ArrData.Arr_MaoGanType[pile.getMaoGanType()]);
            // Arrays.toString writes the list in brackets, so the values 5, 10 and 15 show as [5,
            // 10, 15], and a null list shows as null.
            mTvJiaZaiTimes.setText(Arrays.toString(pile.getJiaZaiTimeList()));
            mTvXieZaiTimes.setText(Arrays.toString(pile.getXieZaiTimeList()));
        }
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBtn_Return:
                // Runs in this order: the shared Bean_Pile is reset with init(2), the two
                // calculations run, and only then does the screen close.
                Bean_Pile.getInstance().init(2);
                Cal_GuiFan_JiaZaiFenJi.CalculJiaZaiFenJi();
                Cal_GuiFan.CalculXieZaiFenJi();
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            case R.id.mRadioBtnQs:
                showSetXianShi(0);
                break;
            case R.id.mRadioBtnSePSp:
                showSetXianShi(1);
                break;
            case R.id.mRadioBtnYuanShi:
                showSetXianShi(2);
                break;
            case R.id.mRadioBtnHuiZhong:
                showSetXianShi(3);
                break;
        }
    }

    /**
     * Swaps pages only when the index changes or no page exists yet, so choosing page 2 twice in a
     * row replaces the fragment once. The tag passed is the index as text, for example "2".
     */
    public void showSetXianShi(int select) {
        if (nSelect != select || fragmentList == null) {
            nSelect = select;
            fragmentList = mPresenter.getFragment(nSelect);
            switchContent(fragmentList, "" + nSelect, R.id.content);

        }
    }

}
