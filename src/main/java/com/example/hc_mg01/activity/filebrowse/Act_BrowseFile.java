/*
 * Shows one stored pile record read-only. initVariables loads the record from the database by the
 * project and pile names in the launching intent and decides whether the collection-time column
 * appears. loadData then fills the header text views, the curve view and the record list from it.
 * The left and right tabs switch between the curve panel and the list panel, and the return button
 * closes the screen. Every view field is filled by ButterKnife in onCreate, so the view work in
 * initVariables and loadData depends on that binding having run.
 */
package com.example.hc_mg01.activity.filebrowse;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.hc_mg01.R;
import com.example.hc_mg01.adapter.Adt_CollectData_YuanShiJiLu;
import com.example.hc_mg01.base.Base_Activity;
import com.example.hc_mg01.bean.Bean_Pile;
import com.example.hc_mg01.calculate.Cal_QuXianData;
import com.example.hc_mg01.constant.Constant_ArrData;
import com.example.hc_mg01.data_cgq.Manager_CGQData;
import com.example.hc_mg01.manager.Manager_DB;
import com.example.hc_mg01.view.View_Curve;
import com.example.hc_mg01.view.View_Title;

/**
 * 数据浏览页面,用于浏览最基础的档案信息
 */
public class Act_BrowseFile extends Base_Activity<Act_BrowseFile_View, Act_BrowseFile_Persenter> implements Act_BrowseFile_View {

    /**
     * The view fields are package-private so that the $$ViewBinder in this package can assign and
     * clear them; they are null before bind and after unbind.
     */
    View_Title mViewTitle;
    TextView  mTvProName;
    TextView  mTvPileName;
    TextView  mTvStep;
    TextView  mTvOrientation;
    TextView  mTvWeiYiCGQ;
    TextView  mTvYaLiCGQ;
    ListView  mListYuanShiJilu;
    LinearLayout mLinLayList;
    LinearLayout mLinLay_Curve;


    View_Curve mViewCurve;
    TextView mTvCollectTime;
    /**
     * Created in loadData with the loaded pile; stays null when no pile was found.
     */
    private Adt_CollectData_YuanShiJiLu adt_yuanShiJiLu;

    /**
     * The record being browsed, set in initVariables and read by loadData.
     */
    private Bean_Pile pile;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_browsefile;
    }

    @Override
    protected Act_BrowseFile_Persenter createPresenter() {
        return new Act_BrowseFile_Persenter(this);
    }

    @Override
    public void initViews() {
        mViewTitle.setTitle(getString(R.string.数据浏览));
        mViewTitle.hintWeiYi();
    }

    @Override
    public void initVariables() {
        String proName = getIntent().getStringExtra("proName");
        String pileName = getIntent().getStringExtra("pileName");
        // Looks up the stored pile by the project and pile names passed in the launching intent.
        // Null when no record matches; the time column is then hidden and loadData shows nothing.
        pile = Manager_DB.getInstance().analysisBrowseFile(proName, pileName);


        if (pile != null && pile.isShowTime()) {//当有记录采集时间的点存在的时候，才显示采集时间
            mTvCollectTime.setVisibility(View.VISIBLE);
        } else {
            mTvCollectTime.setVisibility(View.GONE);
        }

    }

    @Override
    public void loadData() {
        if (pile != null) {
            mTvProName.setText(pile.getProName());
            mTvPileName.setText(pile.getPileName());

            // The step and orientation indexes are used without a check, so they must lie within
            // Arr_Step and Arr_Orientation or this line throws ArrayIndexOutOfBoundsException.
            mTvStep.setText(Constant_ArrData.Arr_Step[pile.getnStepNidx()]);
            mTvOrientation.setText(Constant_ArrData.Arr_Orientation[pile.getnOrientationCGQNidx()]);
            // The sensor indexes are checked only against the list length. With three entries, an
            // index of 3 skips setText and the view keeps its previous text, while an index of 1
            // shows the second entry.
            if (pile.getnWeiYiCGQNidx() < Manager_CGQData.getInstance().getTiaoPing_BianHaoList().length) {
                mTvWeiYiCGQ.setText(Manager_CGQData.getInstance().getTiaoPing_BianHaoList()[pile.getnWeiYiCGQNidx()]);
            }
            if (pile.getnYouYaCGQNidx() < Manager_CGQData.getInstance().getYouYa_BianHaoList().length) {
                mTvYaLiCGQ.setText(Manager_CGQData.getInstance().getYouYa_BianHaoList()[pile.getnYouYaCGQNidx()]);

            }


            // The curve points are computed by Cal_QuXianData from the whole pile record.
            mViewCurve.setCurveData(Cal_QuXianData.CalQuXianData(pile));

            // mTvNo is not among the bound fields, so it is looked up directly each time loadData
            // runs.
            CheckBox mTvNo = (CheckBox) findViewById(R.id.mTvNo);
            mTvNo.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));// 隐藏掉CheckBox的按钮图片

            adt_yuanShiJiLu = new Adt_CollectData_YuanShiJiLu(this, pile, true);
            mListYuanShiJilu.setAdapter(adt_yuanShiJiLu);
        }
    }




    /**
     * Handles the three buttons wired by the $$ViewBinder. Left shows the curve panel and hides
     * the list, and right does the reverse, so one panel is visible after any tab click.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                mLinLay_Curve.setVisibility(View.VISIBLE);
                mLinLayList.setVisibility(View.GONE);
                break;
            case R.id.right:
                mLinLay_Curve.setVisibility(View.GONE);
                mLinLayList.setVisibility(View.VISIBLE);
                break;
            case R.id.mBtn_Return:
                finish();
                break;
        }
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns; until then every view field is null.
        ButterKnife.bind(this);
    }




}
