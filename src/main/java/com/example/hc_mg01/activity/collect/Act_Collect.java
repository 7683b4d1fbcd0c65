/*
 * Runs the collection screen. It shows readings from a tiaoPingWeiYi sensor and a youYa sensor,
 * lists the rows of the shared Bean_Pile through an adapter and draws them as a curve. A Handler
 * loop, started in initViews and stopped in onDestroy, polls sensor objects from Manager_CGQData
 * every 300 ms and refreshes texts, colours, battery icons and alerts. While the TiaoWeiYi flag is
 * set, the loop instead feeds the Dlg_TiaoWeiYi dialog every 500 ms. Button clicks and
 * collectState switch between collecting and idle, keeping that state in the shared
 * Bean_Collect_Command singleton, and the activity registers itself as Manager_BleService's
 * results listener.
 */
package com.example.hc_mg01.activity.collect;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.hc_mg01.R;
import com.example.hc_mg01.activity.collect_2.Bean_Collect_Command;
import com.example.hc_mg01.activity.filebrowse.Act_OpenFile;
import com.example.hc_mg01.adapter.Adt_CollectData_YuanShiJiLu;
import com.example.hc_mg01.base.Base_Activity;
import com.example.hc_mg01.base.Base_App;
import com.example.hc_mg01.bean.Bean_Pile;
import com.example.hc_mg01.bluetooth.Manager_BleService;
import com.example.hc_mg01.calculate.Cal_QuXianData;
import com.example.hc_mg01.constant.Constant;
import com.example.hc_mg01.data_cgq.Bean_CGQ_TiaoPingWeiYi;
import com.example.hc_mg01.data_cgq.Bean_CGQ_YouYa;
import com.example.hc_mg01.data_cgq.Manager_CGQData;
import com.example.hc_mg01.dialog.Dlg_Alert;
import com.example.hc_mg01.dialog.Dlg_TiaoWeiYi;
import com.example.hc_mg01.listener.OnResultsDataListener;
import com.example.hc_mg01.manager.Manager_DB;
import com.example.hc_mg01.util.Utl_Format;
import com.example.hc_mg01.util.Utl_SP;
import com.example.hc_mg01.view.View_Curve;
import com.example.hc_mg01.view.View_Title;

public class Act_Collect extends Base_Activity<Act_Collect_View, Act_Collect_Persenter> implements Act_Collect_View, OnResultsDataListener,
        AdapterView.OnItemClickListener{


    /**
     * Filled by ButterKnife.bind in onCreate through Act_Collect$$ViewBinder; these fields are
     * package-private so that binder can assign them, and they stay null until then.
     */
    View_Title mViewTitle;
    TextView mTvCollectTime;
    TextView mTvKN;
    TextView mTvMM;
    TextView mTvWeiYi;
    TextView mTvYaLi;
    TextView mTvMaxLi;
    Button mBtnParSet;
    Button mBtnTiaoBiao;
    Button mBtnStart;
    Button mBtnStop;
    Button mBtnHandRecord;
    Button mBtnMaxLi;
    Button mBtnDeleteLast;
    Button mBtnFileManager;
    Button mBtnReturn;
    ListView mListYuanShiJilu;
    View_Curve mViewCurve;
    ImageView mImgWeiYiDL;
    ImageView mImgYaLiDL;
    LinearLayout mLayMaxLi;
    LinearLayout mLayoutTable;

    LinearLayout mLayoutQuXian;
    CheckBox mTvNo;
    /**
     * Created in initViews; the checkbox listener and notifyResultsData both call it, so they need
     * it set first.
     */
    private Adt_CollectData_YuanShiJiLu adt_yuanShiJiLu;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_collect;
    }

    @Override
    protected Act_Collect_Persenter createPresenter() {
        return new Act_Collect_Persenter(this);
    }

    /**
     * Reads the last project and pile names from shared preferences, falling back to TestProject
     * and TestPile1. It stores the project name on Bean_Pile, together with the pile name that
     * Manager_DB returns for that pair.
     */
    @Override
    public void initViews() {

        //初始化
        String srcProName = Utl_SP.getObject(Base_App.getInstance(), "proName1", "TestProject");
        String srcPileName = Utl_SP.getObject(Base_App.getInstance(), "pileName1", "TestPile1");
        String destPileName = Manager_DB.getInstance().getPileNameFromDB(srcProName,srcPileName);

        Bean_Pile.getInstance().setProName(srcProName);
        Bean_Pile.getInstance().setPileName(destPileName);

        // Toggling mTvNo selects or clears every adapter row. With no rows it unchecks itself at
        // once, and since setChecked only notifies on an actual change, that call does not trigger
        // this listener again.
        mTvNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(adt_yuanShiJiLu.getCount() == 0){
                    mTvNo.setChecked(false);
                }else{
                    adt_yuanShiJiLu.setAllSelect(isChecked);
                }
            }
        });
        // The message is queued, not handled now, so the first REFRESH runs after initViews
        // returns, when the adapter created below already exists.
        handler.sendEmptyMessage(REFRESH);
        adt_yuanShiJiLu = new Adt_CollectData_YuanShiJiLu(this, Bean_Pile.getInstance(), false);
        mListYuanShiJilu.setAdapter(adt_yuanShiJiLu);
        mListYuanShiJilu.setOnItemClickListener(this);

        // Registers for results from Manager_BleService, then draws whatever rows Bean_Pile
        // already holds.
        Manager_BleService.getInstance().setOnResultsDataListener(this);
        notifyResultsData();
    }

    @Override
    public void initVariables() {

    }

    @Override
    public void loadData() {

    }


    @Override
    protected void onResume() {
        super.onResume();

        showTitle();

        //公共参数设置过标志
        if(Bean_Collect_Command.getInstance().isCollectParSet()){
            // Runs once after the parameter screen sets the flag: the pile data is reset with
            // init(1), the views are redrawn and start is enabled, and then the flag is cleared so
            // later resumes skip this.
            Bean_Pile.getInstance().init(1);
            notifyResultsData();

            mBtnStart.setEnabled(true);
            Bean_Collect_Command.getInstance().setCollectParSet(false);
        }
        //是否显示时间
        mTvCollectTime.setVisibility(Bean_Pile.getInstance().isShowTime() ? View.VISIBLE : View.GONE);
        // The two pane weights always sum to 17. With the time shown, both panes get 8.5; without
        // it, the curve pane grows to 11.5 and the table shrinks to 5.5.
        mLayoutQuXian.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT,Bean_Pile.getInstance().isShowTime() ? 8.5f : 11.5f));
        mLayoutTable.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT,!Bean_Pile.getInstance().isShowTime() ? 5.5f : 8.5f));
        // Redraws so the list and curve match Bean_Pile as it is now, including any init(1) done
        // above.
        adt_yuanShiJiLu.notifyDataSetChanged();
        mViewCurve.invalidate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the refresh loop.
        handler.removeMessages(REFRESH);
    }

    /**
     * Names are shortened to fit the title. A project name longer than 8 characters keeps its
     * first 8 plus "...", so "ProjectAlpha1" becomes "ProjectA...". Pile names are cut after 15
     * characters.
     */
    public void showTitle(){
        String proName = Bean_Pile.getInstance().getProName();
        String pileName = Bean_Pile.getInstance().getPileName();
        proName = proName.length() > 8 ? proName.substring(0, 8) + "..." : proName;
        pileName = pileName.length() > 15 ? pileName.substring(0, 15) + "..." : pileName;
        String text = proName + "/" + pileName;

        mViewTitle.setTitle(text);
    }

    /**
     * Recomputes the curve from all rows and highlights the last row in both the curve and the
     * list; with an empty list, the position passed is -1.
     */
    @Override
    public void notifyResultsData() {

        mViewCurve.setCurveData(Cal_QuXianData.CalQuXianData(Bean_Pile.getInstance()));
        mViewCurve.setHighlightPosition(adt_yuanShiJiLu.getCount() - 1);
        adt_yuanShiJiLu.setHighlightPosition(adt_yuanShiJiLu.getCount() - 1);
        mListYuanShiJilu.smoothScrollToPosition(adt_yuanShiJiLu.getCount() - 1);
    }

    /**
     * The only message code the handler handles; each handled REFRESH schedules the next one,
     * which forms the polling loop.
     */
    public static final int REFRESH = 0;
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case REFRESH:
                    // While this flag is set, the screen readings are left as they are and only
                    // the open dialog is updated.
                    if(Bean_Collect_Command.getInstance().isTiaoWeiYi()){
                        if(Dlg_TiaoWeiYi.dlg != null && Dlg_TiaoWeiYi.dlg.isShowing()){
                            Dlg_TiaoWeiYi.dlg.ResultsData();
                        }
                        handler.sendEmptyMessageDelayed(REFRESH,500);
                    }else{

                        // These indices into Manager_CGQData's lists select which tiaoPingWeiYi
                        // and youYa sensor objects this pile uses.
                        int nWeiYiCGQ = Bean_Pile.getInstance().getnWeiYiCGQNidx();
                        int nYouYaCGQ = Bean_Pile.getInstance().getnYouYaCGQNidx();
                        Bean_CGQ_TiaoPingWeiYi tiaoPingWeiYi = Manager_CGQData.getInstance().getTiaoPingList().get(nWeiYiCGQ);
                        Bean_CGQ_YouYa youYa = Manager_CGQData.getInstance().getYouYaList().get(nYouYaCGQ);

                        String yali;
                        // A connected youYa reading below -19999 shows "o.L", and one from -19999
                        // up to -9999 shows the R.string.等待采集 text. Any other reading is formatted
                        // by Format_02F; for example, -15000 takes the resource text and 12.5 is
                        // formatted.
                        if(youYa.isConnect()){
                            if(youYa.getYaLi() < -9999){
                                if (youYa.getYaLi() < -19999) {
                                    yali = "o.L";
                                }else {
                                    yali = getString(R.string.等待采集);
                                }
                            }else{
                                yali = Utl_Format.getInstance().Format_02F(youYa.getYaLi());
                            }
                        }else{
                            yali = getString(R.string.传感器未连接);
                        }

                        String weiYi;
                        if(tiaoPingWeiYi.isConnect()){
                            // A WeiYi1 value below -150 leaves the field blank; any other value is
                            // formatted with Format_02F.
                            if(Bean_Collect_Command.getInstance().getWeiYi1() <-150){
                                weiYi ="";
                            }else{
                                weiYi = Utl_Format.getInstance().Format_02F(Bean_Collect_Command.getInstance().getWeiYi1());
                            }
                        }else{
                            weiYi = getString(R.string.传感器未连接);
                        }

                        // INVISIBLE keeps the unit labels' space when a sensor is disconnected, so
                        // the neighbouring views keep their positions.
                        mTvKN.setVisibility(youYa.isConnect() ? View.VISIBLE : View.INVISIBLE);
                        mTvMM.setVisibility(tiaoPingWeiYi.isConnect() ? View.VISIBLE : View.INVISIBLE);

                        mTvWeiYi.setText(weiYi);
                        mTvWeiYi.setTextColor(tiaoPingWeiYi.isConnect() ? Color.BLACK : Color.RED);
                        mTvWeiYi.setTextSize(tiaoPingWeiYi.isConnect() ? 35 : 15);
                        mTvYaLi.setText(yali);
                        // Colour and size follow the same cases as the text. Below -19999 the text
                        // is green at size 35, from -19999 to -9999 it is green at 15, a normal
                        // reading is black at 35, and a disconnected sensor is red at 15.
                        mTvYaLi.setTextColor(youYa.isConnect() ? (youYa.getYaLi() < -9999 ? (youYa.getYaLi() < -19999 ? Color.parseColor("#00AE00") : Color.parseColor("#00AE00")) : Color.BLACK) : Color.RED);
                        mTvYaLi.setTextSize(youYa.isConnect() ? (youYa.getYaLi() < -9999 ? (youYa.getYaLi() < -19999 ? 35 : 15) : 35) : 15);

                        mTvMaxLi.setTextSize(35);

                        // The maximum value text is fetched again from the presenter on every
                        // tick.
                        mTvMaxLi.setText(mPresenter.getMaxLi());
                        // 无线位移传感器电量图标
                        int nID1;

                        // For example, 3.4 is not above 3.5 but is at least 3.3, so dl_2 is shown;
                        // exactly 3.1 still gets dl_1.
                        if (tiaoPingWeiYi.getDl() > 3.8) //电量高
                            nID1 = R.mipmap.dl_4;
                        else if (tiaoPingWeiYi.getDl() > 3.5)
                            nID1 = R.mipmap.dl_3;
                        else if (tiaoPingWeiYi.getDl() >= 3.3)
                            nID1 = R.mipmap.dl_2;
                        else if (tiaoPingWeiYi.getDl() >= 3.1)
                            nID1 = R.mipmap.dl_1;
                        else //电量低
                            nID1 = R.mipmap.dldi_1;

                        mImgWeiYiDL.setImageResource(tiaoPingWeiYi.isConnect() ? nID1 : R.mipmap.dl_disconnect);

                        //无线压力传感器电量图标
                        int nID2;

                        // youYa.getDl() uses a different scale: 60 gives dl_3, 10 gives dl_1 and 9
                        // the low icon.
                        if (youYa.getDl() > 75) //电量高
                            nID2 = R.mipmap.dl_4;
                        else if (youYa.getDl() > 50)
                            nID2 = R.mipmap.dl_3;
                        else if (youYa.getDl() >= 30)
                            nID2 = R.mipmap.dl_2;
                        else if (youYa.getDl() >= 10)
                            nID2 = R.mipmap.dl_1;
                        else //电量低
                            nID2 = R.mipmap.dldi_1;

                        mImgYaLiDL.setImageResource(youYa.isConnect() ? nID2 : R.mipmap.dl_disconnect);

                        // 无线位移传感器电量达到低电压告警
                        if (tiaoPingWeiYi.isConnect() && tiaoPingWeiYi.getDl() <= 3.1 && isAlarmWY) {
                            // Clearing the flag makes this alert appear once, because nothing in
                            // this class sets isAlarmWY back to true. At exactly 3.1, both the
                            // dl_1 icon and this alert apply.
                            isAlarmWY = false;
                            Dlg_Alert.showDlg(Act_Collect.this, getString(R.string.无线位移传感器电量过低), null);
                        }
                        //无线压力传感器电量达到低电压告警

                        if (youYa.isConnect() && youYa.getDl() <= 10 && isAlarmYL){
                            // Same one-shot rule for the youYa sensor, at a getDl() of 10 or
                            // below.
                            isAlarmYL = false;
                            Dlg_Alert.showDlg(Act_Collect.this, getString(R.string.无线压力传感器电量过低), null);
                        }
                        // 异常停止

                        if (!tiaoPingWeiYi.isConnect() && !youYa.isConnect() && Bean_Collect_Command.getInstance().isStart()){
                            // Losing both sensors during a run ends it through
                            // collectState(false), which clears isStart, so this alert is not
                            // repeated on the next tick.
                            Dlg_Alert.showDlg(Act_Collect.this, getString(R.string.传感器连接异常), null);
                            collectState(false);
                        }
                        // Normal polling interval, shorter than the 500 ms used while the
                        // TiaoWeiYi flag is set.
                        handler.sendEmptyMessageDelayed(REFRESH,300);

                    }

                    break;
            }
        }
    };
    @Override
    public void notifyZhuanJiaZai() {

    }

    @Override
    public void notifyZhuanXieZai() {

    }

    @Override
    public void notifyCollFinish() {

    }

    /**
     * One-shot flags for each sensor's low battery alert, cleared when that alert is first shown.
     */
    public boolean isAlarmWY = true;
    public boolean isAlarmYL = true;
    /**
     * true starts a run and false stops it; the start and stop buttons swap visibility, so only
     * one of them shows at a time.
     */
    public void collectState (boolean bSet){

        if (bSet) {
            // When starting while rows from an earlier run remain, the names are reloaded as in
            // initViews, the rows are cleared and the views redrawn, so the new run does not
            // append to the old rows.
            if (Bean_Pile.getInstance().getListData().size() > 0) {
                //初始化
                String srcProName = Utl_SP.getObject(Base_App.getInstance(), "proName1", "TestProject");
                String srcPileName = Utl_SP.getObject(Base_App.getInstance(), "pileName1", "TestPile1");
                String destPileName = Manager_DB.getInstance().getPileNameFromDB(srcProName,srcPileName);
                Bean_Pile.getInstance().setProName(srcProName);
                Bean_Pile.getInstance().setPileName(destPileName);
                Bean_Pile.getInstance().getListData().clear();

                notifyResultsData();
                showTitle();
            }

            Bean_Pile.getInstance().setVersion(0);
            // Run state lives in the shared Bean_Collect_Command; the refresh loop, the start
            // button and dispatchKeyEvent all read it through isStart.
            Bean_Collect_Command.getInstance().setStart(true);
            mBtnStart.setVisibility(View.GONE);
            mBtnStop.setVisibility(View.VISIBLE);
            mBtnHandRecord.setEnabled(true);
            mBtnMaxLi.setEnabled(true);
            mBtnDeleteLast.setEnabled(true);

            // The file, return and parameter buttons stay disabled while collecting, and the file
            // button is also hidden in favour of mBtnTiaoBiao.
            mBtnFileManager.setEnabled(false);
            mBtnReturn.setEnabled(false);
            mBtnParSet.setEnabled(false);

            mBtnTiaoBiao.setVisibility(View.VISIBLE);
            mBtnFileManager.setVisibility(View.GONE);
        }else {

            Bean_Collect_Command.getInstance().setStart(false);
            mBtnStart.setVisibility(View.VISIBLE);
            mBtnStop.setVisibility(View.GONE);
            mBtnHandRecord.setEnabled(false);

            mBtnFileManager.setEnabled(true);
            mBtnReturn.setEnabled(true);
            mBtnParSet.setEnabled(true);

            // Stopping calls Manager_DB save with Constant.File_Qs before init() resets the
            // command singleton.
            Manager_DB.getInstance().save(Constant.File_Qs);
            Bean_Collect_Command.getInstance().init();

            mBtnTiaoBiao.setVisibility(View.GONE);
            mBtnFileManager.setVisibility(View.VISIBLE);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through Act_Collect$$ViewBinder; the returned unbinder is not
        // kept.
        ButterKnife.bind(this);
    }


    /**
     * Single click target for all nine bound buttons, chosen by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBtnParSet:
                startActivity(Act_CollectParSet.class);
                break;
            case R.id.mBtnTiaoBiao:
                // Setting this flag switches the refresh loop to its dialog branch until the flag
                // is cleared.
                Bean_Collect_Command.getInstance().setTiaoWeiYi(true);
                Dlg_TiaoWeiYi.showDlg(this, 1, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
                break;
            case R.id.mBtnStart:

                // Start is refused while the presenter reports no sensor connection, and the
                // isStart check keeps a repeated press from restarting a running collection.
                if (!mPresenter.isCGQConnect()) {
                    Dlg_Alert.showDlg(this, getString(R.string.传感器未连接), null);
                    return;
                }

                if (!Bean_Collect_Command.getInstance().isStart()) {
                    collectState(true);
                }
                break;
            case R.id.mBtnStop:

                // Stopping needs confirmation: collectState(false) runs only from the dialog's
                // button.
                Dlg_Alert.showDlg(this, getString(R.string.确定结束本次检测), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Dlg_Alert.closeDLg();
                        collectState(false);
                    }
                });
                break;
            case R.id.mBtnHandRecord:
                // Only the hand-collect flag is set on the command singleton here; no row is added
                // in this method.
                Bean_Collect_Command.getInstance().setHandCollect(true);
                Dlg_Alert.closeDLg();
                Dlg_Alert.hintPic();
                break;
            case R.id.mBtnMaxLi:
                mLayMaxLi.setVisibility(mLayMaxLi.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.mBtnDeleteLast:
                if (!adt_yuanShiJiLu.isSelect()) {
                    Dlg_Alert.showDlg(Act_Collect.this, getString(R.string.没有选中项), null);
                } else {
                    Dlg_Alert.showDlg(Act_Collect.this, getString(R.string.删除所选数据), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Deletes in place: after remove(i), the next row shifts into index i,
                            // so i-- checks that index again. For rows A(selected), B(selected),
                            // C, both A and B are removed at index 0 and C stays.
                            for (int i = 0; i < Bean_Pile.getInstance().getListData().size(); i++) {

                                if (Bean_Pile.getInstance().getListData().get(i).isSelect()) {
                                    Bean_Pile.getInstance().getListData().remove(i);
                                    i--;
                                }
                            }

                            // After the deletion, the curve is recomputed, the list refreshed, the
                            // data saved and the select-all box cleared.
                            mViewCurve.setCurveData(Cal_QuXianData.CalQuXianData(Bean_Pile.getInstance()));
                            adt_yuanShiJiLu.notifyDataSetChanged();
                            Manager_DB.getInstance().save(Constant.File_Qs);
                            Dlg_Alert.closeDLg();
                            mTvNo.setChecked(false);
                        }
                    });
                }

                break;
            case R.id.mBtnFileManager:
                // Opens Act_OpenFile with Constant.File_Qs passed as the FileType extra.
                Intent intent =new Intent(mContext, Act_OpenFile.class);
                intent.putExtra("FileType",Constant.File_Qs);
                startActivity(intent);
                break;
            case R.id.mBtnReturn:
                // Resets the shared pile data before leaving, as the back key does when no run is
                // active.
                Bean_Pile.getInstance().init(1);
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Tapping a row highlights the same position in both the list and the curve.
        adt_yuanShiJiLu.setHighlightPosition(position);
        mViewCurve.setHighlightPosition(position);
    }

    public static final int FLAG_HOMEKEY_DISPATCHED = 0x80000000;
    @Override
    public void onAttachedToWindow() {
        // Added to the window flags before the default attach handling runs.
        this.getWindow().addFlags(FLAG_HOMEKEY_DISPATCHED);
        super.onAttachedToWindow();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // The check ignores the event action, so it runs for both the down and the up event of the
        // key. During a run, the key is consumed and an alert is shown; otherwise the pile data is
        // reset and the key is handled normally.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_HOME) {

            if (Bean_Collect_Command.getInstance().isStart()) {
                Dlg_Alert.showDlg(Act_Collect.this, getString(R.string.为保证数据的安全性), null);
                return true;
            } else {
                Bean_Pile.getInstance().init(1);
                return super.dispatchKeyEvent(event);
            }
        }


        return super.dispatchKeyEvent(event);
    }
}
