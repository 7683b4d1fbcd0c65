/*
 * Shows stored files as two linked lists, projects and the piles of the selected project, and lets
 * the user delete, upload, copy to a USB drive or open the selected pile. The activity reads the
 * file type from its intent, builds both adapters from the presenter's query, and keeps the pile
 * list in step with the project list through item clicks and selection callbacks. Button clicks
 * arrive through onViewClicked. Copying to the USB drive runs in the presenter and reports back
 * through the Handler returned by getHandler: what 0 carries progress or failure, and what 1 asks
 * how to handle a file that already exists. A progress dialog and a same-name dialog are created
 * lazily and reused while they are showing.
 */
package com.example.hc_mg01.activity.filebrowse;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.hc_mg01.R;
import com.example.hc_mg01.adapter.Adt_FileBrowse_Pile;
import com.example.hc_mg01.adapter.Adt_FileBrowse_Project;
import com.example.hc_mg01.base.Base_Activity;
import com.example.hc_mg01.constant.Constant;
import com.example.hc_mg01.dialog.Dlg_Act_Browse10_UnmountU;
import com.example.hc_mg01.dialog.Dlg_Alert;
import com.example.hc_mg01.dialog.Dlg_Comm_MsgAlert_File_FuGai;
import com.example.hc_mg01.dialog.Dlg_Comm_Upload;
import com.example.hc_mg01.listener.OnFileSelectListener;
import com.example.hc_mg01.view.View_Title;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is both the view of its presenter and the selection listener handed to both
 * adapters, so adapter checkbox changes come back through notifyFileSelect.
 */
public class Act_OpenFile extends Base_Activity<Act_OpenFile_View, Act_OpenFile_Persenter> implements Act_OpenFile_View, AdapterView.OnItemClickListener,
        OnFileSelectListener {
    // Views are bound by Act_OpenFile$$ViewBinder
    ListView mListProject;
    ListView mListPile;
    TextView mTvProData;
    TextView mTvRule;
    TextView mTvMemory;
    ProgressBar mProBarMemory;
    Button mBtnDelete;
    Button mBtnUpload;
    Button mBtnCopyU;
    Button mBtnOpenCMD;
    Button mBtnCloseCMD;
    Button mBtnBrowse;
    Button mBtnReturn;
    CheckBox mCbPileAll;
    CheckBox mCbProAll;
    Button mBtnProAllSelect;
    Button mBtnPileAllSelect;
    private Adt_FileBrowse_Project adt_Project;//项目列表界面
    private Adt_FileBrowse_Pile adt_Pile;//桩列表界面
    Dlg_Act_Browse10_UnmountU m_ProgressDialog;//文件转U盘进度框
    /**
     * Chooses which files are queried, whether the rule text is shown, and which browse activity
     * opens. It stays 0 until initViews copies it from the intent.
     */
    private int fileType = 0;
    /**
     * Asks whether to skip or overwrite when a copied file already exists on the drive; it is
     * rebuilt only when it is not showing.
     */
    Dlg_Comm_MsgAlert_File_FuGai m_FileSameDialog;

    @Override
    protected int getContentLayout() {
        return R.layout.act_fileborwse;
    }

    @Override
    protected Act_OpenFile_Persenter createPresenter() {
        return new Act_OpenFile_Persenter(this);
    }

    @Override
    public void initViews() {
        //设置内存(进度条)
        mProBarMemory.setIndeterminate(false);
        // The maximum of 100 lets InitMemory pass a percentage straight to setProgress.
        mProBarMemory.setMax(100);

        //去掉全选、反选框默认自带的方框
        mCbProAll.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        mCbPileAll.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));

        // When the extra is absent, the type falls back to Constant.File_Qs. InitList reads this
        // field, so it must be set before InitList runs.
        fileType = getIntent().getIntExtra("FileType", Constant.File_Qs);

    }

    @Override
    public void initVariables() {
        View_Title view_title = findViewById(R.id.mView_Title);
        view_title.setWifiShow(true);
        view_title.setTitle("");
        view_title.hintWeiYi();

        InitMemory();
        InitList();
    }

    @Override
    public void loadData() {

    }

    //初始化项目列表、桩列表界面
    private void InitList() {
        // The rule text is hidden only for the File_Qs type and shown for every other type.
        mTvRule.setVisibility(fileType == Constant.File_Qs ? View.GONE : View.VISIBLE);
        // Building a new adapter each time is what discards the old selection and click position,
        // which the delete path restores afterwards.
        adt_Project = new Adt_FileBrowse_Project(this, mPresenter.queryFileBrowse(fileType), this, fileType);
        mListProject.setAdapter(adt_Project);

        // The pile adapter starts with the piles of the project the project adapter currently
        // reports as selected.
        adt_Pile = new Adt_FileBrowse_Pile(this, adt_Project.getSelectPileList(), this, fileType);
        mListPile.setAdapter(adt_Pile);

        mListProject.setOnItemClickListener(this);
        mListPile.setOnItemClickListener(this);
    }

    //初始化内存
    private void InitMemory() {
        // The value shown is the remaining percentage, and the bar shows its complement: for
        // example, if getMemory returns 30, the bar is set to 70 and the text reads 剩余 followed by
        // 30%.
        int nBFB = mPresenter.getMemory();
        mProBarMemory.setProgress(100 - nBFB);
        mTvMemory.setText(getString(R.string.剩余) + nBFB + "%");

    }

    //控制CMD命令显示隐藏
    private void showCMD(int id) {
        // Entering command mode enables delete, upload and copy and reveals both select-all
        // buttons. Cancelling disables them and hides those buttons with INVISIBLE rather than
        // GONE, so the layout keeps their space. Any other id changes nothing.
        switch (id) {
            case R.id.mBtn_OpenCMD://显示CMD
                mBtnDelete.setEnabled(true);
                mBtnUpload.setEnabled(true);
                mBtnCopyU.setEnabled(true);
                mBtnProAllSelect.setVisibility(View.VISIBLE);
                mBtnPileAllSelect.setVisibility(View.VISIBLE);
                mBtnOpenCMD.setVisibility(View.GONE);
                mBtnCloseCMD.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_cancel://取消
                mBtnDelete.setEnabled(false);
                mBtnUpload.setEnabled(false);
                mBtnCopyU.setEnabled(false);
                mBtnProAllSelect.setVisibility(View.INVISIBLE);
                mBtnPileAllSelect.setVisibility(View.INVISIBLE);
                mBtnOpenCMD.setVisibility(View.VISIBLE);
                mBtnCloseCMD.setVisibility(View.GONE);
                break;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBtn_ProAllSelect://所有项目 全选、反选
                // The toggle state lives in the button's label: the 全选 label selects all and
                // switches to 反选, and 反选 clears all. A label matching neither string does nothing.
                if (mBtnProAllSelect.getText().equals(getString(R.string.全选))) {
                    adt_Project.selectAll(true);
                    mBtnProAllSelect.setText(getString(R.string.反选));
                } else if (mBtnProAllSelect.getText().equals(getString(R.string.反选))) {
                    adt_Project.selectAll(false);
                    mBtnProAllSelect.setText(getString(R.string.全选));
                }

                break;
            case R.id.mBtn_PileAllSelect://所有桩  全选、反选
                if (mBtnPileAllSelect.getText().equals(getString(R.string.全选))) {
                    adt_Pile.selectAll(true);
                    mBtnPileAllSelect.setText(getString(R.string.反选));
                } else if (mBtnPileAllSelect.getText().equals(getString(R.string.反选))) {
                    adt_Pile.selectAll(false);
                    mBtnPileAllSelect.setText(getString(R.string.全选));
                }
                break;
            case R.id.mBtn_Delete:
                // Delete, upload and copy all refuse to run when the presenter finds nothing
                // selected in the project list.
                if (!mPresenter.isSelect(adt_Project.getProjectList())) {
                    Dlg_Alert.showDlg(this, getString(R.string.没有选中项), null);
                    return;
                }
                //对话框
                Dlg_Alert.showDlg(this, getString(R.string.确定删除所选项), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.delect(adt_Project.getProjectList());

                        //刷新列表
                        int nProSelect = adt_Project.getItemClickPosition() < adt_Project.getProjectList().size() ? adt_Project.getItemClickPosition() : 0;
                        InitList();
                        nProSelect = nProSelect < adt_Project.getProjectList().size() ? nProSelect : 0;
                        adt_Project.setItemClickPosition(nProSelect);
                        adt_Pile.setData(adt_Project.getSelectPileList());
                        adt_Project.notifyDataSetChanged();
                        adt_Pile.notifyDataSetChanged();
                        Dlg_Alert.closeDLg();
                    }
                });
                break;
            case R.id.mBtn_Upload://上传

                if (!mPresenter.isSelect(adt_Project.getProjectList())) {
                    Dlg_Alert.showDlg(this, getString(R.string.没有选中项), null);
                    return;
                }
                // The upload dialog receives the project list, the selected project and pile
                // counts from the presenter, and this activity as its selection listener.
                new Dlg_Comm_Upload(this, adt_Project.getProjectList(), mPresenter.getToUPanProItem(adt_Project.getProjectList()), mPresenter.getToUPanPileItem(adt_Project.getProjectList()), this).show();

                break;
            case R.id.mBtn_CopyU:
                //转U盘
                if (!mPresenter.isSelect(adt_Project.getProjectList())) {
                    Dlg_Alert.showDlg(this, getString(R.string.没有选中项), null);
                    return;
                } else if (!mPresenter.checkUPanExist()) {
                    Dlg_Alert.showDlg(this, getString(R.string.str_NoUPan), null);
                    return;
                }

                // The progress dialog is shown before the copy starts because the presenter
                // reports progress through the handler. A non-null return from ToUPan is an error
                // message, which is shown as an alert.
                showCopyProgress();
                setCopyUAlert(true);
                String strInfo = mPresenter.ToUPan(adt_Project.getProjectList(), fileType);
                if (strInfo != null) {
                    Dlg_Alert.showDlg(this, strInfo, null);
                    return;
                }
                break;

            case R.id.mBtn_OpenCMD://CMD
                showCMD(R.id.mBtn_OpenCMD);
                break;
            case R.id.btn_cancel://取消
                showCMD(R.id.btn_cancel);
                break;

            case R.id.mBtn_Browse://浏览
                // Opening requires a selected pile. File_Qs and File_MG each open their own browse
                // activity with the project and pile names, and any other type opens nothing.
                if (adt_Pile.getSelectPile() == null) {
                    Dlg_Alert.showDlg(this, getString(R.string.没有选中项), null);
                    return;
                }
                final String proName = adt_Pile.getSelectPile().getProjectName();
                final String pileName = adt_Pile.getSelectPile().getPileName();
                if (fileType == Constant.File_Qs) {
                    Intent intent = new Intent(this, Act_BrowseFile.class);
                    intent.putExtra("proName", proName);
                    intent.putExtra("pileName", pileName);
                    startActivity(intent);
                } else if (fileType == Constant.File_MG) {
                    Intent intent = new Intent(this, Act_BrowseFile2.class);
                    intent.putExtra("proName", proName);
                    intent.putExtra("pileName", pileName);
                    startActivity(intent);
                }
                break;
            case R.id.mBtn_Return://返回
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A project click moves the highlighted position and replaces the pile list with that
        // project's piles. A pile click only moves the pile highlight.
        switch (parent.getId()) {
            case R.id.mList_Project://项目列表
                if (adt_Project != null) {
                    adt_Project.setItemClickPosition(position);
                    adt_Pile.setData(adt_Project.getSelectPileList());
                    adt_Project.notifyDataSetChanged();
                }

                break;
            case R.id.mList_Pile://桩列表
                if (adt_Pile != null) {
                    adt_Pile.setItemClickPosition(position);
                    adt_Pile.notifyDataSetChanged();
                }
                break;
            default:
        }
    }

    @Override
    public void notifyFileSelect(int id, int select_status) {
        switch (id) {
            case R.id.mList_Project:
                adt_Pile.setData(adt_Project.getSelectPileList());
                adt_Pile.onProjectItemClick(select_status);

                break;
            case R.id.mList_Pile:
                adt_Project.onPileItemClick(select_status);
                break;
        }
        mBtnPileAllSelect.setText(select_status == 2 ?
                getString(R.string.反选) : getString(R.string.全选));
        mBtnProAllSelect.setText(adt_Project.isSelectAll() ?
                getString(R.string.反选) : getString(R.string.全选));
    }

    /**
     * Updates only a dialog that is showing. When the value reaches the presenter's pile count for
     * the current selection, for example 12 of 12, the copy alert is switched off.
     */
    public void setProgress(Integer lProgressValue) {
        if (m_ProgressDialog != null &&
                m_ProgressDialog.isShowing()) {
            m_ProgressDialog.setProgressValue(lProgressValue);
            if (lProgressValue == mPresenter.getToUPanPileItem(adt_Project.getProjectList())) {
                setCopyUAlert(false);
            }
        }
    }

    public void dissProgressDialog() {
        if (m_ProgressDialog != null &&
                m_ProgressDialog.isShowing()) {
            m_ProgressDialog.dismiss();

        }
    }

    private void setCopyUAlert(boolean bCopyUStatus) {
        if (m_ProgressDialog != null &&
                m_ProgressDialog.isShowing()) {
            m_ProgressDialog.setCopyUAlert(bCopyUStatus);
        }
    }

    /**
     * A dialog that is already showing is reused, so repeated copy requests do not stack dialogs.
     * Its total is the selected pile count. Cancel tells the presenter to stop the copy, and the
     * save-unload button posts message 2 to the copy handler before closing.
     */
    private void showCopyProgress() {
        if (m_ProgressDialog == null ||
                !m_ProgressDialog.isShowing()) {
            m_ProgressDialog = new Dlg_Act_Browse10_UnmountU
                    (this, mPresenter.getToUPanPileItem(adt_Project.getProjectList()));
            m_ProgressDialog.setCanceledOnTouchOutside(false);
            m_ProgressDialog.show();
            m_ProgressDialog.setButtonCancel(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.setToUPanFinish();
                    m_ProgressDialog.dismiss();
                }
            });
            m_ProgressDialog.setButtonSaveUnLoad(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    m_CopuUHandler.sendEmptyMessage(2);
                    m_ProgressDialog.dismiss();
                }
            });
        }


    }

    /**
     * Built with no Looper, so it runs on the thread that creates the activity, and UI updates
     * from the presenter arrive there. A negative progress value in a what 0 message signals
     * failure: the dialog is closed and the failure alert is shown. Returning false lets the
     * Handler's own handleMessage run afterwards.
     */
    private Handler m_CopuUHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            switch (msg.what) {
                case 0:
                    Integer lProgressValue = (Integer) msg.obj;
                    if (lProgressValue >= 0) {
                        setProgress(lProgressValue);

                    } else {
                        dissProgressDialog();
                        Dlg_Alert.showDlg(Act_OpenFile.this, getString(R.string.转U盘失败), null);
                    }
                    break;
                case 1:
                    showFileSameDialog();
                    break;
            }
            return false;
        }
    });

    /**
     * Skip sends 0 and overwrite sends 1 to the presenter. The apply-to-all button toggles the
     * presenter's flag and leaves the dialog open so its background can show the new state.
     */
    public void showFileSameDialog() {
        if (m_FileSameDialog == null ||
                !m_FileSameDialog.isShowing()) {
            m_FileSameDialog = new Dlg_Comm_MsgAlert_File_FuGai
                    (this, mPresenter.getToUPanExistFileName());
            m_FileSameDialog.setCanceledOnTouchOutside(false);
            m_FileSameDialog.show();
            m_FileSameDialog.SetButtonTiaoGuo(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    m_FileSameDialog.dismiss();
                    mPresenter.setToUPanFuGaiOrTiaoGuo(0);
                }
            });

            m_FileSameDialog.SetButtonFuGai(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    m_FileSameDialog.dismiss();
                    mPresenter.setToUPanFuGaiOrTiaoGuo(1);
                }
            });
            m_FileSameDialog.setButtonAllSelect(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.setToUPanAllFile();
                    m_FileSameDialog.setBtAllSelectBg(mPresenter.getToUPanAllFile());

                }
            });
        }
    }

    /**
     * Lists mounted storage roots by calling StorageManager's non-public getVolumePaths through
     * reflection. It keeps only non-empty paths that exist and report a nonzero total size. If the
     * call returns something other than a String array, the list is empty.
     */
    public static List<String> getStoragePaths(Context cxt) {
        List<String> pathsList = new ArrayList<>();
        StorageManager storageManager = (StorageManager) cxt.getSystemService(Context.STORAGE_SERVICE);
        try {
            Method method = StorageManager.class.getDeclaredMethod("getVolumePaths");
            method.setAccessible(true);
            Object result = method.invoke(storageManager);
            if (result != null && result instanceof String[]) {
                String[] pathes = (String[]) result;
                for (String path : pathes) {
                    if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                        StatFs statFs = new StatFs(path);
                        // The cast to long keeps the product from overflowing int: for example,
                        // 2,000,000 blocks of 4096 bytes is about 8.2 billion, which is beyond the
                        // int range.
                        if ((long) statFs.getBlockCount() * statFs.getBlockSize() != 0) {
                            pathsList.add(path);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If any reflective or StatFs step throws, the result is only the primary external
            // storage directory, and paths added before the exception stay in the list.
            File externalFolder = Environment.getExternalStorageDirectory();
            if (externalFolder != null) {
                pathsList.add(externalFolder.getAbsolutePath());
            }
        }
        return pathsList;
    }

    @Override
    public Handler getHandler() {
        return m_CopuUHandler;
    }

    @Override
    public void refreshListUploadStart() {
        if (adt_Pile != null) {
            adt_Pile.notifyDataSetChanged();
        }
    }
}
