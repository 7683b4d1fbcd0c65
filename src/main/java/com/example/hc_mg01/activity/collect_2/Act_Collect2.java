/*
 * Drives a live collection screen for one pile. It reads the project and pile names into the
 * shared Bean_Pile, then runs a 500 ms Handler loop that copies sensor readings, getDl values and
 * run progress from the Bean_Collect_Command and Manager_CGQData singletons onto the views. It
 * also swaps the QuXian and list fragments when the radio groups change. Manager_BleService
 * reports back through the OnResultsDataListener callbacks, which either refresh the fragments or
 * raise the notifyZhuanJiaZai, notifyZhuanXieZai and notifyCollFinish dialogs. In this class,
 * collectState is the only caller of setStart, and it flips the started flag together with the
 * button set.
 */
package com.example.hc_mg01.activity.collect_2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hc_mg01.R;
import com.example.hc_mg01.activity.filebrowse.Act_OpenFile;
import com.example.hc_mg01.base.Base_App;
import com.example.hc_mg01.base.Base_Fragment;
import com.example.hc_mg01.base.Base_FragmentActivity;
import com.example.hc_mg01.bean.Bean_Pile;
import com.example.hc_mg01.bluetooth.Manager_BleService;
import com.example.hc_mg01.calculate.Cal_CollectCommand;
import com.example.hc_mg01.calculate.Cal_GuiFan;
import com.example.hc_mg01.calculate.Cal_GuiFan_JiaZaiFenJi;
import com.example.hc_mg01.constant.Constant;
import com.example.hc_mg01.data_cgq.Bean_CGQ_TiaoPingWeiYi;
import com.example.hc_mg01.data_cgq.Bean_CGQ_YouYa;
import com.example.hc_mg01.data_cgq.Manager_CGQData;
import com.example.hc_mg01.dialog.Dlg_Alert;
import com.example.hc_mg01.dialog.Dlg_TiaoWeiYi;
import com.example.hc_mg01.listener.OnResultsDataListener;
import com.example.hc_mg01.manager.Manager_DB;
import com.example.hc_mg01.popup.PopupWindow_CurData;
import com.example.hc_mg01.popup.PopupWindow_Operation;
import com.example.hc_mg01.util.Utl_Format;
import com.example.hc_mg01.util.Utl_SP;
import com.example.hc_mg01.view.View_Title;

public class Act_Collect2 extends Base_FragmentActivity<Act_Collect_View2, Act_Collect_Persenter2> implements Act_Collect_View2, OnResultsDataListener,
        AdapterView.OnItemClickListener, RadioGroup.OnCheckedChangeListener,CompoundButton.OnCheckedChangeListener {


    /**
     * These fields are filled by ButterKnife.bind in onCreate.
     */
    @BindView(R.id.mView_Title)
    View_Title mViewTitle;
    @BindView(R.id.mTvYaLi)
    TextView mTvYaLi;
    @BindView(R.id.mTvWeiYi1)
    TextView mTvWeiYi1;
    @BindView(R.id.mTvWeiYi2)
    TextView mTvWeiYi2;
    @BindView(R.id.mTvWeiYiAvg)
    TextView mTvWeiYiAvg;
    @BindView(R.id.mLayWeiYi2)
    LinearLayout mLayWeiYi2;
    @BindView(R.id.mLayDaoJiShi)
    LinearLayout mLayDaoJiShi;
    @BindView(R.id.mBtnReturn)
    Button mBtnReturn;
    @BindView(R.id.mImgWeiYiDL1)
    ImageView mImgWeiYiDL1;
    @BindView(R.id.mImgWeiYiDL2)
    ImageView mImgWeiYiDL2;
    @BindView(R.id.mImgYaLiDL)
    ImageView mImgYaLiDL;
    @BindView(R.id.mBtnStart)
    Button mBtnStart;
    @BindView(R.id.mBtnStop)
    Button mBtnStop;
    @BindView(R.id.mBtnHandRecord)
    Button mBtnHandRecord;
    @BindView(R.id.mBtnNextJi)
    Button mBtnNextJi;
    @BindView(R.id.mBtnCMD)
    Button mBtnCMD;
    @BindView(R.id.mBtnFileManager)
    Button mBtnFileManager;
    @BindView(R.id.mTvXunHuanInfo)
    TextView mTvXunHuanInfo;
    @BindView(R.id.mTvDaoJiShi)
    TextView mTvDaoJiShi;
    @BindView(R.id.mTvInfo)
    TextView mTvInfo;
    @BindView(R.id.mRadioBtnQs)
    RadioButton mRadioBtnQs;
    @BindView(R.id.mRadioBtnSePSp)
    RadioButton mRadioBtnSePSp;
    @BindView(R.id.mRadioGroupQuXian)
    RadioGroup mRadioGroupQuXian;
    @BindView(R.id.mRadioBtnYuanShi)
    RadioButton mRadioBtnYuanShi;
    @BindView(R.id.mRadioBtnHuiZhong)
    RadioButton mRadioBtnHuiZhong;
    @BindView(R.id.mRadioGroupList)
    RadioGroup mRadioGroupList;
    @BindView(R.id.mCb_CurData)
    CheckBox mCb_CurData;
    /**
     * The QuXian fragment lives in R.id.content1 and the list fragment in R.id.content. Both stay
     * null until the first showSetXianShi call, which is why every refresh path checks them.
     */
    private Base_Fragment fragmentQuXian;
    private Base_Fragment fragmentList;
    /**
     * This is the only message the handler acts on. Each pass queues the next, so one pending
     * message keeps the loop alive.
     */
    public static final int REFRESH = 0;
    /**
     * A one-shot flag for the WeiYi low-getDl alert, shared by both WeiYi sensors. Nothing in this
     * class sets it back to true; isAlarmYL plays the same role for the YouYa sensor.
     */
    public boolean isAlarmWY = true;
    public boolean isAlarmYL = true;
    /**
     * A new popup is created each time the checkbox is checked during a run, and this field holds
     * only the newest one.
     */
    private PopupWindow_CurData mWindow_CurData;
    @Override
    protected int getContentLayout() {
        return R.layout.activity_collect_2;
    }
    @Override
    protected Act_Collect_Persenter2 createPresenter() {
        return new Act_Collect_Persenter2(this);
    }



    @Override
    public void initViews() {
        // The defaults apply when the preferences hold no value. The pile name is then resolved
        // through the database for that project.
        String proName = Utl_SP.getObject(Base_App.getInstance(), "proName", "TestProject");
        String pileName = Manager_DB.getInstance().getPileNameFromDB(proName, Utl_SP.getObject(Base_App.getInstance(), "pileName", "TestPile1"));
        Bean_Pile.getInstance().setProName(proName);
        Bean_Pile.getInstance().setPileName(pileName);

        Cal_GuiFan.CalculGuiFanAndPanWen();

        mRadioGroupQuXian.setOnCheckedChangeListener(this);
        mRadioGroupList.setOnCheckedChangeListener(this);
        mCb_CurData.setOnCheckedChangeListener(this);
        // Starts the 500 ms refresh loop; the first pass runs at the next message dispatch.
        handler.sendEmptyMessage(REFRESH);
        Manager_BleService.getInstance().setOnResultsDataListener(this);
        // On first load no fragment exists yet, so this call does nothing because of its null
        // checks. The next line builds the fragments.
        notifyResultsData();
        // Both indices start at 0 and both fragments are null, so this builds the first QuXian and
        // list fragments and checks the first button in each radio group.
        showSetXianShi(nQuXianTitle, nListTitle);
        Cal_GuiFan_JiaZaiFenJi.CalculJiaZaiFenJi();
        Cal_GuiFan.CalculXieZaiFenJi();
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
        Base_App.getInstance().setLange();
        setLange();
        // When the flag is set, old rows are discarded, the views refreshed and mBtnStart
        // re-enabled. The flag is then cleared, so this block runs once per setting.
        if (Bean_Collect_Command.getInstance().isCollectParSet()) {
            Bean_Pile.getInstance().getListData().clear();
            notifyResultsData();
            mBtnStart.setEnabled(true);
            Bean_Collect_Command.getInstance().setCollectParSet(false);
            // In this mode showWeiYiLayout makes mRadioBtnSePSp invisible, so the QuXian pane is
            // forced back to index 0 to avoid leaving a hidden button selected.
            if (Cal_GuiFan.isMaoGanDanXunHuan())
                showSetXianShi(0, nListTitle);
        }
        showTitle();
        showWeiYiLayout();
    }

    private void showWeiYiLayout() {
        //如果没有位移或者选择的是无，则显示1个位移传感器的图标
        boolean isNoSelectWeiYi1 = Bean_Pile.getInstance().getnWeiYiCGQNidx() == -1 || Bean_Pile.getInstance().getnWeiYiCGQNidx() == Manager_CGQData
                .getInstance().getTiaoPing_BianHaoList().length;
        boolean isNoSelectWeiYi2 = Bean_Pile.getInstance().getnWeiYiCGQNidx2() == -1 || Bean_Pile.getInstance().getnWeiYiCGQNidx2() == Manager_CGQData
                .getInstance().getTiaoPing_BianHaoList().length;
        // Example: with 3 entries in getTiaoPing_BianHaoList, index 3 and index -1 both count as
        // unselected. The second WeiYi block is hidden if either index is unselected.
        if (isNoSelectWeiYi1 || isNoSelectWeiYi2) {
            mLayWeiYi2.setVisibility(View.GONE);
        } else {
            mLayWeiYi2.setVisibility(View.VISIBLE);
        }
        // In any mode other than these two, the visibility of mRadioBtnSePSp is left as it was.
        if (Cal_GuiFan.isMaoGanDuoXunHuan()) {
            mRadioBtnSePSp.setVisibility(View.VISIBLE);
        } else if (Cal_GuiFan.isMaoGanDanXunHuan()) {
            mRadioBtnSePSp.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * These are the current QuXian and list indices. Each also serves as the fragment tag and as
     * the child position in its radio group.
     */
    int nQuXianTitle = 0;
    int nListTitle = 0;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the loop keeps rescheduling itself and touches the views after the
        // activity is gone.
        handler.removeMessages(REFRESH);
        if (mWindow_CurData != null) {
            mWindow_CurData.dismiss();
        }
    }

    @Override
    protected void showFragment(String tag) {

    }

    public void showTitle() {
        String title = "";
        String proName = Bean_Pile.getInstance().getProName();
        String pileName = Bean_Pile.getInstance().getPileName();
        // Example: a 10-character project name "ABCDEFGHIJ" becomes "ABCDEFGH...". Pile names keep
        // up to 15 characters before the ellipsis.
        proName = proName.length() > 8 ? proName.substring(0, 8) + "..." : proName;
        pileName = pileName.length() > 15 ? pileName.substring(0, 15) + "..." : pileName;
        title = proName + "/" + pileName;
        mViewTitle.setTitle(title);
        mViewTitle.showWeiYi2();
    }

    /**
     * The Handler is built on the thread that creates the activity, so handleMessage runs there
     * and may touch views.
     */
    Handler handler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REFRESH:
                    // While isTiaoWeiYi holds, only the open Dlg_TiaoWeiYi is refreshed and the
                    // rest of the screen is left unchanged. The loop is rescheduled before
                    // returning, so normal passes resume once the flag clears.
                    if (Bean_Collect_Command.getInstance().isTiaoWeiYi()) {
                        if (Dlg_TiaoWeiYi.dlg != null && Dlg_TiaoWeiYi.dlg.isShowing()) {
                            Dlg_TiaoWeiYi.dlg.ResultsData();
                        }
                        sendEmptyMessageDelayed(REFRESH, 500);
                        return;
                    }

                    String str = "";
                    int nSelect = Bean_Pile.getInstance().getnWeiYiCGQNidx();
                    int resId = R.mipmap.dl_cgq1;
                    // The size check skips an unselected index, including one equal to the list
                    // length.
                    if (nSelect != -1 && nSelect < Manager_CGQData.getInstance().getTiaoPingList().size()) {
                        Bean_CGQ_TiaoPingWeiYi bean = Manager_CGQData.getInstance().getTiaoPingList().get(nSelect);
                        // While the sensor is connected, readings below -100 show as blank. A
                        // disconnected sensor shows R.string.未连接 in red at size 20.
                        str = bean.isConnect() ? (Bean_Collect_Command.getInstance().getWeiYi1() < -100.0F ? "" : Utl_Format
                                .getInstance().Format_02F(Bean_Collect_Command.getInstance().getWeiYi1())) : getString(R.string.未连接);
                        mTvWeiYi1.setText(str);
                        mTvWeiYi1.setTextSize(bean.isConnect() ? 28 : 20);
                        mTvWeiYi1.setTextColor(bean.isConnect() ? Color.BLACK : Color.RED);

                        // The getDl bands are: above 3.8 gives dl_cgq4, above 3.5 gives dl_cgq3,
                        // 3.3 up to 3.5 gives dl_cgq2, and below 3.3 gives dl_cgq1. For example,
                        // 3.6 gives dl_cgq3 and exactly 3.3 gives dl_cgq2.
                        if (bean.getDl() > 3.8) {
                            resId = (R.mipmap.dl_cgq4);
                        } else if (bean.getDl() > 3.5) {
                            resId = (R.mipmap.dl_cgq3);
                        } else if (bean.getDl() >= 3.3) {
                            resId = (R.mipmap.dl_cgq2);
                        } else {
                            resId = (R.mipmap.dl_cgq1);
                        }

                        mImgWeiYiDL1.setImageResource(bean.isConnect() ? resId : R.mipmap.dl_disconnect);
                        // The alert fires at 3.1 or below. isAlarmWY then turns false, so this
                        // check and the second sensor's check stay silent from then on.
                        if (bean.isConnect() && bean.getDl() <= 3.1 && isAlarmWY) {
                            isAlarmWY = false;
                            Dlg_Alert.showDlg(Act_Collect2.this, getString(R.string.无线位移传感器电量过低), null);
                        }
                    }
                    // The second sensor goes through the same steps, reusing str and resId and
                    // overwriting the first sensor's values.
                    nSelect = Bean_Pile.getInstance().getnWeiYiCGQNidx2();
                    if (nSelect != -1 && nSelect < Manager_CGQData.getInstance().getTiaoPingList().size()) {
                        Bean_CGQ_TiaoPingWeiYi bean = Manager_CGQData.getInstance().getTiaoPingList().get(nSelect);
                        str = bean.isConnect() ? (Bean_Collect_Command.getInstance().getWeiYi2() < -100.0F ? "" : Utl_Format
                                .getInstance().Format_02F(Bean_Collect_Command.getInstance().getWeiYi2())) : getString(R.string.未连接);
                        mTvWeiYi2.setText(str);
                        mTvWeiYi2.setTextSize(bean.isConnect() ? 28 : 20);
                        mTvWeiYi2.setTextColor(bean.isConnect() ? Color.BLACK : Color.RED);

                        if (bean.getDl() > 3.8) {
                            resId = R.mipmap.dl_cgq4;
                        } else if (bean.getDl() > 3.5) {
                            resId = R.mipmap.dl_cgq3;
                        } else if (bean.getDl() >= 3.3) {
                            resId = R.mipmap.dl_cgq2;
                        } else {
                            resId = R.mipmap.dl_cgq1;
                        }
                        mImgWeiYiDL2.setImageResource(bean.isConnect() ? resId : R.mipmap.dl_disconnect);
                        // This check shares isAlarmWY with the first sensor, so if the first
                        // sensor has already raised the alert, this one shows nothing.
                        if (bean.isConnect() && bean.getDl() <= 3.1 && isAlarmWY) {
                            isAlarmWY = false;
                            Dlg_Alert.showDlg(Act_Collect2.this, getString(R.string.无线位移传感器电量过低), null);
                        }
                    }
                    //位移均值：设备都未连接，位移均值显示为"- - -"
                    str = mTvWeiYi1.getText().equals(getString(R.string.未连接)) && mTvWeiYi2.getText().equals(getString(R.string.未连接)) ?
                            "- - -" : Utl_Format.getInstance().Format_02F(Bean_Collect_Command.getInstance().getWeiYiAvg());
                    // The test above compares the text already on the two WeiYi views, so it
                    // relies on both updates having run earlier in this pass.
                    mTvWeiYiAvg.setText(str);

                    nSelect = Bean_Pile.getInstance().getnYouYaCGQNidx();
                    if (nSelect != -1) {
                        Bean_CGQ_YouYa bean = Manager_CGQData.getInstance().getYouYaList().get(nSelect);
                        if (bean.isConnect()) {
                            // Below -19999 shows "o.L". From -19999 up to -9999 shows
                            // R.string.等待采集 at size 20. Every value below -9999 is drawn in green
                            // while connected; any other value is formatted in black at size 28.
                            // For example, -15000 shows R.string.等待采集 in green.
                            if (bean.getYaLi() < -9999.0F) {
                                if (bean.getYaLi() < -19999.0F) {
                                    str = "o.L";
                                } else {
                                    str = getString(R.string.等待采集);
                                }
                            } else {
                                str = Utl_Format.getInstance().Format_02F(bean.getYaLi());
                            }
                        } else {
                            str = getString(R.string.未连接);
                        }
                        mTvYaLi.setText(str);
                        mTvYaLi.setTextSize(bean.isConnect() ? (str.equals(getString(R.string.等待采集)) ? 20 : 28) : 20);
                        mTvYaLi.setTextColor(bean.isConnect() ? (bean.getYaLi() < -9999.0F ? Color.parseColor("#00AE00") : Color.BLACK) : Color.RED);

                        // The YouYa sensor uses its own getDl scale: above 75 gives dl_cgq4, above
                        // 50 gives dl_cgq3, 30 up to 50 gives dl_cgq2, and below 30 gives dl_cgq1.
                        // For example, 60 gives dl_cgq3. Its alert fires once, at 10 or below.
                        if (bean.getDl() > 75) {
                            resId = R.mipmap.dl_cgq4;
                        } else if (bean.getDl() > 50) {
                            resId = R.mipmap.dl_cgq3;
                        } else if (bean.getDl() >= 30) {
                            resId = R.mipmap.dl_cgq2;
                        } else {
                            resId = R.mipmap.dl_cgq1;
                        }
                        mImgYaLiDL.setImageResource(bean.isConnect() ? resId : R.mipmap.dl_disconnect);
                        if (bean.isConnect() && bean.getDl() <= 10 && isAlarmYL) {
                            isAlarmYL = false;
                            Dlg_Alert.showDlg(Act_Collect2.this, getString(R.string.无线压力传感器电量过低), null);
                        }
                    }
                    mTvInfo.setText(Bean_Collect_Command.getInstance().getReceiveInfo());
                    mTvInfo.setTextColor(Bean_Collect_Command.getInstance().getReceiveInfoColor());
                    // The countdown text turns red only when the info colour is red; any other
                    // info colour shows the countdown in black.
                    mTvDaoJiShi.setTextColor(Bean_Collect_Command.getInstance().getReceiveInfoColor() != Color.RED ? Color.BLACK : Color.RED);
                    if (Bean_Collect_Command.getInstance().isStart()) {
                        // With JIAZAI_HEZAI the stored getCurJiBie is shown as is; otherwise 1 is
                        // added. For example, a getCurJiBie of 2 outside JIAZAI_HEZAI reads as 3.
                        int nJiBie = Bean_Collect_Command.getInstance().getJiaZaiOrXieZai() == Constant.JIAZAI_HEZAI ? 0 : 1;
                        String jianstr = getString(R.string.第) + Bean_Collect_Command.getInstance().getCurXunHuan() + getString(R.string.级循环)
                                + (Bean_Collect_Command.getInstance().getJiaZaiOrXieZai() == Constant.JIAZAI_HEZAI ? getString(R.string.加载) : getString(R
                                .string.卸载))
                                + " " + getString(R.string.第) + (Bean_Collect_Command.getInstance().getCurJiBie() + nJiBie) + getString(R.string.分级);
                        mTvXunHuanInfo.setText(jianstr);
                        mTvDaoJiShi.setText(getString(R.string.记录倒计时) + Bean_Collect_Command.getInstance().getResidueTime());
                    }

                    // The QuXian fragment redraws on every pass, while the list fragment redraws
                    // only through notifyResultsData.
                    if (fragmentQuXian != null) {
                        fragmentQuXian.refreshView();
                    }
                    if (mWindow_CurData != null) {
                        if (mWindow_CurData.isShowing()) {
                            mWindow_CurData.ReceiveData();
                        }
                    }
                    sendEmptyMessageDelayed(REFRESH, 500);
                    break;

            }
        }
    };

    /**
     * Called by Manager_BleService and directly from initViews and onResume, when either fragment
     * may still be null.
     */
    @Override
    public void notifyResultsData() {
        if (fragmentList != null) {
            fragmentList.refreshView();
        }
        if (fragmentQuXian != null) {
            fragmentQuXian.refreshView();
        }
    }

    @Override
    public void notifyZhuanJiaZai() {
        // While any Dlg_Alert is showing, this returns without prompting. Repeated calls therefore
        // do not stack dialogs, but a call made during another alert shows nothing and is not
        // queued.
        if (Dlg_Alert.dlg != null && Dlg_Alert.dlg.isShowing()) {
            return;
        }
        String str = getString(R.string.即将进入加载模式);
        Dlg_Alert.showDlg(Act_Collect2.this, str, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the OK button changes state; until it is pressed, setJiaZaiOrXieZai and
                // setHandAddNext are left untouched.
                Bean_Collect_Command.getInstance().setJiaZaiOrXieZai(Constant.StartJiaZai);
                Bean_Collect_Command.getInstance().setHandAddNext(true);
                Dlg_Alert.closeDLg();
            }
        });
        Dlg_Alert.hintPic();
        Dlg_Alert.setBtnOkText(getString(R.string.开始加载));
    }

    @Override
    public void notifyZhuanXieZai() {
        if (Dlg_Alert.dlg != null && Dlg_Alert.dlg.isShowing()) {
            return;
        }
        String str = getString(R.string.即将进入卸载模式);
        // A prompt appears only when isMaoGanDuoXunHuan or isMaoGanDanXunHuan holds. The two
        // branches are identical, and in any other mode the call shows nothing.
        if (Cal_GuiFan.isMaoGanDuoXunHuan()) {
            Dlg_Alert.showDlg(Act_Collect2.this, str, false, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bean_Collect_Command.getInstance().setJiaZaiOrXieZai(Constant.StartXieZai);
                    Bean_Collect_Command.getInstance().setHandAddNext(true);
                    Dlg_Alert.closeDLg();
                }
            });
            Dlg_Alert.hintPic();
            Dlg_Alert.setBtnOkText(getString(R.string.开始卸载));
        } else if (Cal_GuiFan.isMaoGanDanXunHuan()) {
            Dlg_Alert.showDlg(Act_Collect2.this, str, false, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bean_Collect_Command.getInstance().setJiaZaiOrXieZai(Constant.StartXieZai);
                    Bean_Collect_Command.getInstance().setHandAddNext(true);
                    Dlg_Alert.closeDLg();
                }
            });
            Dlg_Alert.hintPic();
            Dlg_Alert.setBtnOkText(getString(R.string.开始卸载));
        }
    }

    @Override
    public void notifyCollFinish() {
        // Both buttons are disabled at once, so neither action can be issued while the finish
        // dialog waits.
        mBtnHandRecord.setEnabled(false);
        mBtnNextJi.setEnabled(false);
        Dlg_Alert.showDlg(Act_Collect2.this, getString(R.string.试验已完成), false, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dlg_Alert.closeDLg();
                // The run ends only from this dialog button; until it is pressed, the started flag
                // stays set.
                collectState(false);
            }
        });
        Dlg_Alert.setBtnOkText(getString(R.string.结束试验));
    }

    /**
     * bSet true starts a run and false ends it. The two paths flip the started flag and the same
     * buttons in opposite directions.
     */
    public void collectState(boolean bSet) {
        if (bSet) {
            Bean_Collect_Command.getInstance().initTiaoBiaoTDWeiYi();
            Bean_Collect_Command.getInstance().setStart(true);
            // The names are reread from the preferences and the database at each start, so a
            // change made since initViews shows up in the title.
            String proName = Utl_SP.getObject(Base_App.getInstance(), "proName", "TestProject");
            String pileName = Manager_DB.getInstance().getPileNameFromDB(proName, Utl_SP.getObject(Base_App.getInstance(), "pileName",
                    "TestPile1"));
            Bean_Pile.getInstance().setProName(proName);
            Bean_Pile.getInstance().setPileName(pileName);
            Bean_Pile.getInstance().getListData().clear();
            Bean_Pile.getInstance().setVersion(2);
            showTitle();
            mBtnStart.setVisibility(View.GONE);
            mBtnStop.setVisibility(View.VISIBLE);
            mLayDaoJiShi.setVisibility(View.VISIBLE);
            mBtnHandRecord.setEnabled(true);
            mBtnCMD.setEnabled(true);
            mBtnNextJi.setEnabled(true);
            // File browsing and mBtnReturn are blocked during a run, and dispatchKeyEvent blocks
            // back and home the same way.
            mBtnFileManager.setEnabled(false);
            mBtnReturn.setEnabled(false);
        } else {
            // Closes the live-data popup while the run still counts as started (its listener
            // ignores changes otherwise); left open, its refresh reads the reset state and throws.
            mCb_CurData.setChecked(false);
            Bean_Collect_Command.getInstance().setStart(false);
            mBtnStart.setVisibility(View.VISIBLE);
            mBtnStop.setVisibility(View.GONE);
            mLayDaoJiShi.setVisibility(View.GONE);
            mBtnHandRecord.setEnabled(false);
            mBtnCMD.setEnabled(false);
            mBtnNextJi.setEnabled(false);
            mBtnFileManager.setEnabled(true);
            mBtnReturn.setEnabled(true);
            // The command state is reset after the views are switched back, and the data is then
            // saved under File_MG.
            Bean_Collect_Command.getInstance().init();
            Manager_DB.getInstance().save(Constant.File_MG);
        }
    }


    /**
     * This is reached through the click listeners the binder installs, and the view id picks the
     * action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBtnReturn:
                // Resets the shared pile with 2 before leaving; dispatchKeyEvent does the same
                // reset when back is pressed while idle.
                Bean_Pile.getInstance().init(2);
                finish();
                break;
            case R.id.mBtnStart:
                // Starting needs the presenter to report the sensors as connected. Pressing the
                // button again while running does nothing.
                if (!mPresenter.isCGQConnect()) {
                    Dlg_Alert.showDlg(Act_Collect2.this, getString(R.string.传感器未连接), null);
                    return;
                }
                if (!Bean_Collect_Command.getInstance().isStart()) {
                    collectState(true);
                }
                break;
            case R.id.mBtnStop:
                Dlg_Alert.showDlg(Act_Collect2.this, getString(R.string.确定结束本次检测), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Dlg_Alert.closeDLg();
                        collectState(false);
                    }
                });
                break;
            case R.id.mBtnHandRecord:
                Dlg_Alert.showDlg(Act_Collect2.this, getString(R.string.记录时间未到), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This only sets the setHandCollect flag after confirmation; cancelling
                        // leaves the state untouched.
                        Bean_Collect_Command.getInstance().setHandCollect(true);
                        Dlg_Alert.closeDLg();
                    }
                });
                Dlg_Alert.setBtnOkText(getString(R.string.记录));
                Dlg_Alert.setBtnCancleText(getString(R.string.取消));
                break;
            case R.id.mBtnNextJi:
                // The stability check only picks the wording of the prompt; confirming sets the
                // same flags either way.
                boolean bIsWenDing = Cal_CollectCommand.isWenDing();
                String cont = bIsWenDing ? getString(R.string.当前分级已经稳定是否下一级) : getString(R.string.当前分级未达到稳定是否下一级);
                Dlg_Alert.showDlg(Act_Collect2.this, cont, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bean_Collect_Command.getInstance().setHandAddNext(true);
                        Bean_Collect_Command.getInstance().setXieZaiCmd(9);
                        Dlg_Alert.closeDLg();
                    }
                });
                break;
            case R.id.mBtnCMD:
                PopupWindow_Operation.getInstance(this).show(view);
                break;
            case R.id.mBtnFileManager:
                Intent intent = new Intent(mContext, Act_OpenFile.class);
                intent.putExtra("FileType", Constant.File_MG);
                startActivity(intent);
                break;
            case R.id.mBtnParSet:
                startActivity(Act_CollectParSet2.class);
                break;

        }
    }

    /**
     * A pane is rebuilt only when its index changes or it has no fragment yet. The index is stored
     * before setChecked because checking the button fires onCheckedChanged, which calls back here
     * with the same index and so returns without rebuilding. For example, tapping
     * mRadioBtnHuiZhong calls this with (nQuXianTitle, 1) and rebuilds only the list pane. The
     * radio buttons must sit at those child positions, because the child is cast to RadioButton.
     */
    public void showSetXianShi(int XianShiTitle, int LieBiaoTitle) {
        if (nListTitle != LieBiaoTitle || fragmentList == null) {
            nListTitle = LieBiaoTitle;
            fragmentList = mPresenter.getListFragment(nListTitle);
            RadioButton radioButton = (RadioButton) mRadioGroupList.getChildAt(nListTitle);
            radioButton.setChecked(true);
            switchContent(fragmentList, nListTitle + "", R.id.content);
        }
        if (nQuXianTitle != XianShiTitle || fragmentQuXian == null) {
            nQuXianTitle = XianShiTitle;
            fragmentQuXian = mPresenter.getQuXianFragment(nQuXianTitle);
            RadioButton radioButton = (RadioButton) mRadioGroupQuXian.getChildAt(nQuXianTitle);
            radioButton.setChecked(true);
            switchContent(fragmentQuXian, nQuXianTitle + "", R.id.content1);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // While a run is started, back and home are consumed and only a warning is shown.
        // Otherwise the shared pile is reset with 2 and the key passes on.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_HOME) {
            if (Bean_Collect_Command.getInstance().isStart()) {
                Dlg_Alert.showDlg(Act_Collect2.this, getString(R.string.为保证数据的安全性), null);
            } else {
                Bean_Pile.getInstance().init(2);
                return super.dispatchKeyEvent(event);
            }
        } else {
            return super.dispatchKeyEvent(event);
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding follows super.onCreate, so the annotated fields are set only from this point.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup parent, int checkedId) {
        // The QuXian buttons keep the current list index and the list buttons keep the current
        // QuXian index; other ids are ignored.
        switch (checkedId) {
            case R.id.mRadioBtnQs:
                showSetXianShi(0, nListTitle);
                break;
            case R.id.mRadioBtnSePSp:
                showSetXianShi(1, nListTitle);
                break;
            case R.id.mRadioBtnYuanShi:
                showSetXianShi(nQuXianTitle, 0);
                break;
            case R.id.mRadioBtnHuiZhong:
                showSetXianShi(nQuXianTitle, 1);
                break;
            default:
                break;
        }
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Changes are ignored when no run is started, so checking the box while idle shows no
        // popup.
        if (!Bean_Collect_Command.getInstance().isStart()) {
            return;
        }
        if(isChecked) {
            // Each check creates a new popup anchored below the checkbox, and the refresh loop
            // feeds whichever popup the field currently holds.
            mWindow_CurData = new PopupWindow_CurData(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mWindow_CurData.showAsDropDown(buttonView);
        }else{
            if (mWindow_CurData != null) {
                mWindow_CurData.dismiss();
            }
        }

    }
}
