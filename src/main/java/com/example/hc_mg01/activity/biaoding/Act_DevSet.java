/*
 * Shows two sensor lists held by the Manager_CGQData singleton, YL and WY, each through an adapter
 * that remembers a tapped row, and handles the buttons that add, delete or act on the selected
 * row. Row taps only move the highlight, through onItemClick; the delete and upload buttons then
 * read that remembered position. Each change rebuilds the affected adapter from the manager's
 * current list, which also resets its selection to row 0. A long press on the return button asks
 * for a password, and only the onSetDevNoSuccess outcome makes the upload button visible.
 */
package com.example.hc_mg01.activity.biaoding;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.hc_mg01.R;
import com.example.hc_mg01.base.Base_FragmentActivity;
import com.example.hc_mg01.bean.Bean_Pile;
import com.example.hc_mg01.data_cgq.Bean_CGQ_TiaoPingWeiYi;
import com.example.hc_mg01.data_cgq.Bean_CGQ_YouYa;
import com.example.hc_mg01.data_cgq.Manager_CGQData;
import com.example.hc_mg01.dialog.Dlg_Alert;
import com.example.hc_mg01.dialog.Dlg_PassWord;
import com.example.hc_mg01.dialog.Dlg_SetBlueName;
import com.example.hc_mg01.dialog.Dlg_WeiYiCGQ;
import com.example.hc_mg01.dialog.Dlg_YouYaCGQ;
import com.example.hc_mg01.listener.OnAddCGQListener;
import com.example.hc_mg01.listener.OnPassWordOkListener;
import com.example.hc_mg01.util.Utl_Toast;
import com.example.hc_mg01.view.View_Title;

public class Act_DevSet extends Base_FragmentActivity<Act_DevSet_View, Act_DevSet_Persenter> implements Act_DevSet_View, OnAddCGQListener, AdapterView.OnItemClickListener {
    @BindView(R.id.mView_Title)
    View_Title mViewTitle;
    @BindView(R.id.mBtnReturn)
    Button mBtnReturn;
    @BindView(R.id.mBtnUploadWYName)
    Button mBtnUploadWYName;
    @BindView(R.id.mListYL)
    ListView mListYL;
    @BindView(R.id.mListWY)
    ListView mListWY;

    private Adt_YouYaManager mAdtYL;
    private Adt_WeiYiManager mAdtWY;

    /**
     * Kept so that a dialog still on screen is shown again rather than replaced by a second
     * instance.
     */
    private Dlg_WeiYiCGQ weiYi;
    private Dlg_YouYaCGQ youYa;

    @Override
    protected int getContentLayout() {
        return R.layout.act_devset;
    }

    @Override
    protected Act_DevSet_Persenter createPresenter() {
        return new Act_DevSet_Persenter(this);
    }

    @Override
    protected void showFragment(String tag) {

    }

    @Override
    public void initViews() {
        mViewTitle.showWeiYi2();
        initYL();
        initWY();
    }
    /**
     * A fresh adapter is built on every call, so its remembered selection starts at the adapter's
     * default of 0 instead of carrying over.
     */
    private void initYL() {
        mAdtYL = new Adt_YouYaManager(mContext, Manager_CGQData.getInstance().getYouYaList());
        mListYL.setAdapter(mAdtYL);
        mListYL.setOnItemClickListener(this);
    }

    private void initWY() {
        mAdtWY = new Adt_WeiYiManager(mContext, Manager_CGQData.getInstance().getTiaoPingList());
        mListWY.setAdapter(mAdtWY);
        mListWY.setOnItemClickListener(this);
        // The long-click listener is set again on each rebuild of the WY list, replacing the
        // previous one.
        mBtnReturn.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Dlg_PassWord passWord = new Dlg_PassWord(Act_DevSet.this, new OnPassWordOkListener() {
                    @Override
                    public void onPasswardSuccess(String passward) {

                    }

                    @Override
                    public void onSetDevNoSuccess() {
                        mBtnUploadWYName.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onOpenZuoMSuccess() {

                    }
                });
                passWord.show();
                // Returning true consumes the long press, so releasing the finger does not also
                // deliver the ordinary click that would finish the screen.
                return true;
            }
        });
    }

    @Override
    public void initVariables() {

    }

    @Override
    public void loadData() {

    }

    @OnClick({R.id.mBtnAddBenJiCGQ, R.id.mBtnDeleteBenJiCGQ, R.id.mBtnAddWY, R.id.mBtnDeleteWY
            , R.id.mBtnUploadWYName, R.id.mBtnReturn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBtnReturn:
                finish();
                break;
            case R.id.mBtnAddBenJiCGQ://本机压力传感器
                // A new dialog is made only when none exists or the last one is no longer showing;
                // -1 and this activity, as the add listener, are passed to it.
                if (null == youYa || !youYa.isShowing())
                    youYa = new Dlg_YouYaCGQ(mContext, -1, this);
                youYa.show();
                break;
            case R.id.mBtnDeleteBenJiCGQ:
                // The range check keeps getItem from failing. With an empty list getCount is 0, so
                // even the default position 0 fails 0 < 0 and the R.string.没有选中项 toast is shown.
                if (mAdtYL.getClickPosition() >= 0 && mAdtYL.getClickPosition() < mAdtYL.getCount()) {
                    Dlg_Alert.showDlg(mContext, getString(R.string.删除所选的压力传感器), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Order on confirm: remove the entry from the manager, call init on
                            // its getCgq() object, reset the Bean_Pile index to 0, then rebuild
                            // the list so the adapter shows the shorter list.
                            Manager_CGQData.getInstance().delete((Bean_CGQ_YouYa) mAdtYL.getItem(mAdtYL.getClickPosition()));

                            Manager_CGQData.getInstance().getCgq().init();

                            Bean_Pile.getInstance().setnYouYaCGQNidx(0);

                            initYL();
                            Dlg_Alert.closeDLg();
                        }
                    });
                } else {
                    Utl_Toast.showToast(mContext, getString(R.string.没有选中项));
                }
                break;
            case R.id.mBtnAddWY:
                //增加位移传感器
                if (null == weiYi || !weiYi.isShowing())
                    weiYi = new Dlg_WeiYiCGQ(mContext, -1, this);
                weiYi.show();
                break;
            case R.id.mBtnDeleteWY:
                if (mAdtWY.getClickPosition() >= 0 && mAdtWY.getClickPosition() < mAdtWY.getCount()) {
                    Dlg_Alert.showDlg(mContext, getString(R.string.删除所选的位移传感器), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Manager_CGQData.getInstance().delete((Bean_CGQ_TiaoPingWeiYi) mAdtWY.getItem(mAdtWY.getClickPosition()));

                            Manager_CGQData.getInstance().getCgq().init();

                            Bean_Pile.getInstance().setnWeiYiCGQNidx(0);

                            initWY();
                            Dlg_Alert.closeDLg();
                        }
                    });
                } else {
                    Utl_Toast.showToast(mContext, getString(R.string.没有选中项));
                }
                break;
            case R.id.mBtnUploadWYName:
                // The adapter position defaults to 0, so without a tap the first WY row is used.
                // With three sensors and the second row tapped, idx is 1, and entry 1 must report
                // isConnect() for the dialog to open.
                int idx = mAdtWY.getClickPosition();

                // The index is stored before the check, so Bean_Pile holds it whichever branch
                // runs.
                Bean_Pile.getInstance().setnWeiYiCGQNidx(idx);

                if (idx < Manager_CGQData.getInstance().getTiaoPingList().size() && Manager_CGQData.getInstance().getTiaoPingList().get(idx).isConnect()) {
                    Dlg_SetBlueName toCN = new Dlg_SetBlueName(this, this);
                    toCN.show();
                } else {
                    Bean_Pile.getInstance().setnWeiYiCGQNidx(idx);
                    Utl_Toast.showToast(mContext, getString(R.string.正在连接设备请确保设备已开机));
                }
                break;
        }
    }

    /**
     * Rebuilds the WY list from the manager's current data, and its selection returns to row 0;
     * notifyYouYa does the same for the YL list.
     */
    @Override
    public void notifyTiaoPingCQG() {
        //位移
        initWY();
    }

    @Override
    public void notifyQianJingDing() {

    }

    @Override
    public void notifyYouYa() {
        //压力
        initYL();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // One listener serves both lists, so the parent's id decides which adapter records the
        // position; setClickPosition also redraws the highlight.
        switch (parent.getId()){
            case R.id.mListYL:
                mAdtYL.setClickPosition(position);
                break;
            case R.id.mListWY:
                mAdtWY.setClickPosition(position);
                break;
        }
    }


}
