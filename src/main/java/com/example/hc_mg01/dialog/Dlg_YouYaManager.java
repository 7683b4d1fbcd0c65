/*
 * A full-screen dialog with two lists: mListBenJi, filled from Manager_CGQData's YouYa list, and
 * mListUpan, filled by parsing JSON files from a named folder on the last secondary storage
 * volume, reached through the external-storage documents provider. onCreate binds the views and
 * fills both lists. The add button opens a Dlg_YouYaCGQ with this dialog as its OnAddCGQListener,
 * and notifyYouYa rebuilds mListBenJi when that listener is called. The transfer button shows a
 * progress dialog and calls ToUPan to make sure the target folder exists. Handler messages 0 and 1
 * close the progress dialog with a failure or success toast, and success also reloads mListUpan.
 */
package com.example.hc_mg01.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import androidx.documentfile.provider.DocumentFile;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hc_mg01.R;
import com.example.hc_mg01.activity.biaoding.Adt_YouYaManager;
import com.example.hc_mg01.activity.biaoding.Thrd_ToUPan_CGQYouYa;
import com.example.hc_mg01.base.Base_App;
import com.example.hc_mg01.data_cgq.Bean_CGQ_YouYa;
import com.example.hc_mg01.data_cgq.Manager_CGQData;
import com.example.hc_mg01.listener.OnAddCGQListener;
import com.example.hc_mg01.util.Utl_File;
import com.example.hc_mg01.util.Utl_ThreadSleep;
import com.example.hc_mg01.util.Utl_Toast;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public class Dlg_YouYaManager extends Dialog implements OnAddCGQListener {

    @BindView(R.id.mListBenJi)
    ListView mListBenJi;
    @BindView(R.id.mListUpan)
    ListView mListUpan;
    private Context mContext;
    private Adt_YouYaManager mAdtBenJi;
    private Adt_YouYaManager mAdtUpan;
    /**
     * The add dialog is kept so a click while it is already showing reuses it instead of stacking
     * a second one.
     */
    private Dlg_YouYaCGQ youYa;

    Thrd_ToUPan_CGQYouYa toUPan;
    /**
     * Built with the no-looper constructor, so messages run on the looper of the thread that
     * created the dialog, which lets them touch views and toasts.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Dlg_Progress.closeDLg();
                    Utl_Toast.showToast(mContext, mContext.getString(R.string.转存失败));
                    break;
                case 1:
                    Dlg_Progress.closeDLg();
                    Utl_Toast.showToast(mContext, mContext.getString(R.string.转存成功));
                    initUpanList();
                    break;
            }
            return false;
        }
    });


    /**
     * The context is kept for string lookups, toasts and the list adapters.
     */
    public Dlg_YouYaManager(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * requestWindowFeature must precede setContentView, and ButterKnife.bind must follow it so the
     * bound ids already exist. The lists are filled only after binding, since both init methods
     * write to the bound ListViews.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dlg_addyouya);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        initBenJiList();
        initUpanList();
    }

    /**
     * Builds a new adapter on every call, so a refresh works by replacing the adapter rather than
     * notifying the old one.
     */
    private void initBenJiList() {
        mAdtBenJi = new Adt_YouYaManager(mContext, Manager_CGQData.getInstance().getYouYaList());
        mListBenJi.setAdapter(mAdtBenJi);
    }

    /**
     * Handles the add, transfer and cancel ids; the delete and copy ids are wired to this method
     * but have no case here.
     */
    @OnClick({R.id.mBtnAddBenJiCGQ, R.id.mBtnDeleteBenJiCGQ, R.id.mBtnToUpan, R.id.mBtnCopyUpan, R.id.bt_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBtnAddBenJiCGQ:
                // Example: a first click with youYa null creates a dialog with -1 and this
                // listener; a click while it is showing calls show() on the same instance.
                if(youYa==null||!youYa.isShowing())
                    youYa = new Dlg_YouYaCGQ(mContext,-1,this);
                youYa.show();
                break;
            case R.id.mBtnToUpan:
                Dlg_Progress.showDlg(mContext, mContext.getString(R.string.转存中));
                ToUPan();
                break;
            case R.id.bt_cancel:
                dismiss();
                break;
        }
    }
    /**
     * Derives the volume's tree URI from its path. For a path "/storage/1234-ABCD", splitting on
     * "/storage/" leaves "1234-ABCD", giving ".../tree/1234-ABCD%3A", where %3A is an encoded
     * colon naming that volume's root. The folder is created if it is missing. The method returns
     * an error message when the folder still cannot be found, otherwise null.
     */
    public String ToUPan() {
        String[] arrStrPath = Utl_File.getSecondaryStoragePath(Base_App.getInstance());
        // The last entry of the path array is taken as the volume; an empty array throws here, and
        // ToUPan catches nothing.
        String ExtUP_PATH = arrStrPath[arrStrPath.length - 1];
        //使用"/storage/"进行分割
        String[] pathStr = ExtUP_PATH.split("/storage/");
        //取出最后一个分割之后使用"%3A"拼接在尾端String
        Uri treeUri = Uri.parse("content://com.android.externalstorage.documents/tree/" + pathStr[pathStr.length - 1] + "%3A");
        //使用取出的Uri得到对应的根路径
        DocumentFile UpanFile = DocumentFile.fromTreeUri(Base_App.getInstance(), treeUri);
        String sensorPath = ExtUP_PATH + File.separator + "无线锚杆压力传感器";
        DocumentFile sensorDir = UpanFile.findFile("无线锚杆压力传感器");
        //判断指定文件夹是否存在
        if (sensorDir == null || !sensorDir.exists()) {
            //指定文件夹不存在
            //需要创建一个了
            UpanFile.createDirectory("无线锚杆压力传感器");
            //等待200ms
            Utl_ThreadSleep.getInstance().sleep(200);
        }
        // The folder is looked up again after the create and the 200 ms wait, so a create that
        // failed or is not yet visible ends in the failure branch.
        DocumentFile JZMuLu = UpanFile.findFile("无线锚杆压力传感器");
        // On failure the progress dialog opened by the click is closed here, since no handler
        // message will follow this path.
        if (JZMuLu == null) {
            Dlg_Progress.closeDLg();
            Utl_Toast.showToast(mContext, mContext.getString(R.string.转存失败));
            return "创建U盘文件夹【无线锚杆数据】失败，请重新尝试";
        }
        if (toUPan != null) {
            toUPan.isAlive();
        }
        return null;
    }
    /**
     * Returns silently when checkUpanExit reports no volume, leaving any earlier adapter in place.
     * Otherwise it rebuilds the same tree URI as ToUPan and parses each file in the folder. Any
     * exception, including a missing folder (muLv null), a failed cast, read or JSON error, is
     * caught and shown as one toast.
     */
    public void initUpanList() {
        String[] arrStrPath =
                Utl_File.getSecondaryStoragePath(Base_App.getInstance());
        boolean Status = Utl_File.checkUpanExit(arrStrPath);
        if (!Status) {//未找到U盘
            return;
        }
        List<Bean_CGQ_YouYa> list= new ArrayList<>();
        Gson gson=new Gson();
        try {
            String[] arrStrPath2 = Utl_File.getSecondaryStoragePath(Base_App.getInstance());
            String ExtUP_PATH = arrStrPath2[arrStrPath2.length - 1];
            //使用"/storage/"进行分割
            String[] pathStr = ExtUP_PATH.split("/storage/");
            //取出最后一个分割之后使用"%3A"拼接在尾端String
            Uri treeUri = Uri.parse("content://com.android.externalstorage.documents/tree/" + pathStr[pathStr.length - 1] + "%3A");
            //使用取出的Uri得到对应的根路径
            DocumentFile UpanFile = DocumentFile.fromTreeUri(Base_App.getInstance(), treeUri);
            DocumentFile muLv = UpanFile.findFile("无线锚杆压力传感器");
            DocumentFile[] files = muLv.listFiles();

            // Each file must hold one GBK-encoded JSON object, which becomes one list entry. Files
            // whose available() reports 0 bytes are skipped.
            // The stream is closed however the file's read ends, a skip included.
            for (int i = 0; i < files.length; i++) {
                // If the resolver returns a stream that is not a FileInputStream, the cast throws
                // and the outer catch abandons the whole load.
                try (FileInputStream in = (FileInputStream) Base_App.getInstance().getContentResolver().openInputStream(files[i].getUri())) {
                    if (in.available() == 0) {
                        continue;
                    }
                    byte[] arrData = new byte[in.available()];
                    in.read(arrData);
                    String json = new String(arrData, "gbk");
                    // One Gson instance is shared by all files; each parsed object is appended in
                    // listFiles order.
                    Bean_CGQ_YouYa chuanGanQi = gson.fromJson(json, Bean_CGQ_YouYa.class);
                    list.add(chuanGanQi);
                }
            }
            // The adapter is set only after every file has parsed, so one bad file leaves the list
            // showing its previous contents.
            mAdtUpan = new Adt_YouYaManager(mContext, list);
            mListUpan.setAdapter(mAdtUpan);

        } catch (Exception e) {
            Utl_Toast.showToast(mContext, mContext.getString(R.string.获取U盘数据失败));
        }
    }
    /**
     * Only the first BACK event cancels the dialog; auto-repeat events from a held key, with a
     * repeat count above 0, are ignored. False is always returned, so the event is reported as not
     * consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            cancel();
        }
        return false;
    }

    /**
     * Left empty because this dialog shows only YouYa data.
     */
    @Override
    public void notifyTiaoPingCQG() {

    }

    @Override
    public void notifyQianJingDing() {

    }

    /**
     * Called back by Dlg_YouYaCGQ after an add; it rebuilds the adapter from Manager_CGQData's
     * current YouYa list.
     */
    @Override
    public void notifyYouYa() {
        initBenJiList();
    }
}
