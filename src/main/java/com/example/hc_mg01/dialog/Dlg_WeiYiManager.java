/*
 * Shows a full-screen dialog with two sensor lists. One is built from the in-memory list held by
 * Manager_CGQData. The other is read from JSON files in a fixed folder on the last secondary
 * storage volume, through a DocumentFile tree URI. The add button opens a Dlg_WeiYiCGQ with this
 * dialog as its OnAddCGQListener, so notifyTiaoPingCQG rebuilds the local list when that dialog
 * reports a change. The transfer button shows a progress dialog and makes sure the folder exists,
 * and the handler later closes that progress dialog.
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
import android.widget.TextView;

import androidx.documentfile.provider.DocumentFile;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hc_mg01.R;
import com.example.hc_mg01.activity.biaoding.Adt_WeiYiManager;
import com.example.hc_mg01.activity.biaoding.Thrd_ToUPan_CGQWeiYi;
import com.example.hc_mg01.base.Base_App;
import com.example.hc_mg01.data_cgq.Bean_CGQ_TiaoPingWeiYi;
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

public class Dlg_WeiYiManager extends Dialog implements OnAddCGQListener {

    @BindView(R.id.mListBenJi)
    ListView mListBenJi;
    @BindView(R.id.mListUpan)
    ListView mListUpan;

    private Context mContext;
    private Adt_WeiYiManager mAdtBenJi;
    private Adt_WeiYiManager mAdtUpan;
    private Dlg_WeiYiCGQ weiYi;
    @BindView(R.id.tv_title)
    TextView tv_title;

    public Dlg_WeiYiManager(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, and ButterKnife.bind needs the
        // content set, so these steps keep this order.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setCanceledOnTouchOutside(false);
        setContentView(R.layout.dlg_addyouya);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        tv_title.setText(mContext.getString(R.string.无线位移传感器管理));
        initBenJiList();
        initUpanList();
    }

    private void initBenJiList() {
        // A new adapter is built on each call, which is how notifyTiaoPingCQG refreshes the local
        // list.
        mAdtBenJi = new Adt_WeiYiManager(mContext, Manager_CGQData.getInstance().getTiaoPingList());
        mListBenJi.setAdapter(mAdtBenJi);

    }

    @OnClick({R.id.mBtnAddBenJiCGQ, R.id.mBtnDeleteBenJiCGQ, R.id.mBtnToUpan, R.id.mBtnCopyUpan, R.id.bt_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBtnAddBenJiCGQ:

                // While an earlier add dialog is still showing it is shown again instead of
                // opening a second one; otherwise a fresh one is created with -1 and this dialog
                // as its listener.
                if (weiYi == null || !weiYi.isShowing()) {
                    weiYi = new Dlg_WeiYiCGQ(mContext, -1, this);
                }
                weiYi.show();
                break;
            case R.id.mBtnDeleteBenJiCGQ:

                break;
            case R.id.mBtnToUpan:
                // ToUPan closes the progress dialog itself only when the sensor folder cannot be
                // found.
                Dlg_Progress.showDlg(mContext, mContext.getString(R.string.转存中));
                ToUPan();
                break;
            case R.id.mBtnCopyUpan:
                break;
            case R.id.bt_cancel:
                dismiss();
                break;
        }
    }

    Thrd_ToUPan_CGQWeiYi toUPan;

    /**
     * Returns an error message when the sensor folder cannot be found after the create attempt,
     * and null otherwise.
     */
    public String ToUPan() {
        //获取U盘根目录
        String[] arrStrPath = Utl_File.getSecondaryStoragePath(Base_App.getInstance());
        // The last entry is taken as the drive root; an empty array would throw here.
        String ExtUP_PATH = arrStrPath[arrStrPath.length - 1];
        //扩展卡转为Uri
        String[] pathStr = ExtUP_PATH.split("/storage/");
        // Example: a root of /storage/ABCD-1234 splits to ABCD-1234, giving a tree URI ending in
        // ABCD-1234%3A, where %3A is the encoded colon that selects the volume root.
        Uri treeUri = Uri.parse("content://com.android.externalstorage.documents/tree/" + pathStr[pathStr.length - 1] + "%3A");
        //获取扩展卡文件夹
        DocumentFile UpanFile = DocumentFile.fromTreeUri(Base_App.getInstance(), treeUri);

        String sensorPath = ExtUP_PATH + File.separator + "无线锚杆位移传感器";
        //查询是否存在数据文件夹
        DocumentFile sensorDir = UpanFile.findFile("无线锚杆位移传感器");
        //如果不存在创建一个
        if (sensorDir == null || !sensorDir.exists()) {
            //创建【无线锚杆位移传感器】文件夹
            UpanFile.createDirectory("无线锚杆位移传感器");
            // Short pause before the folder is looked up again after createDirectory.
            Utl_ThreadSleep.getInstance().sleep(200);
        }
        //查询是否存在数据文件夹
        DocumentFile JZMuLu = UpanFile.findFile("无线锚杆位移传感器");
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


    public void initUpanList() {
        // With no drive present, no drive adapter is set and the drive list stays empty.
        if (!Utl_File.checkUpanExit(Utl_File.getSecondaryStoragePath(Base_App.getInstance()))) {
            return;
        }
        List<Bean_CGQ_TiaoPingWeiYi> list = new ArrayList<>();
        Gson gson = new Gson();
        try {
            //获取扩展卡的根目录
            String[] arrStrPath = Utl_File.getSecondaryStoragePath(Base_App.getInstance());
            String[] pathStr = arrStrPath[arrStrPath.length - 1].split("/storage/");
            Uri treeUri = Uri.parse("content://com.android.externalstorage.documents/tree/" + pathStr[pathStr.length - 1] + "%3A");
            //获取U盘上的数据文件夹
            DocumentFile UpanFile = DocumentFile.fromTreeUri(Base_App.getInstance(), treeUri);
            // If the folder is missing, findFile gives null and the listFiles call below throws;
            // the catch turns that into the failure toast.
            DocumentFile muLv = UpanFile.findFile("无线锚杆位移传感器");

            //获取数据文件夹下文件列表
            DocumentFile[] files = muLv.listFiles();
            //遍历查找数据文件
            int length = files.length;
            for (int i = 0; i < length; i++) {
                // The stream is closed however the file's read ends.
                try (FileInputStream in = (FileInputStream) Base_App.getInstance().getContentResolver().openInputStream(files[i].getUri())) {
                    // available() is used as the file size, and files that report zero bytes are
                    // skipped.
                    if (in.available() != 0) {

                        //读取数据
                        byte[] arrData = new byte[in.available()];
                        // A single read fills the buffer; each file must hold one GBK-encoded JSON
                        // object of Bean_CGQ_TiaoPingWeiYi.
                        in.read(arrData);
                        String json = new String(arrData, "gbk");
                        Bean_CGQ_TiaoPingWeiYi chuanGanQi = gson.fromJson(json, Bean_CGQ_TiaoPingWeiYi.class);
                        list.add(chuanGanQi);
                    }
                }
            }

            // Only reached when every file was read and parsed; any exception leaves the previous
            // adapter in place.
            mAdtUpan = new Adt_WeiYiManager(mContext, list);
            mListUpan.setAdapter(mAdtUpan);
        } catch (Exception e) {
            Utl_Toast.showToast(mContext, mContext.getString(R.string.获取U盘数据失败));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event cancels the dialog; repeats from a held key are ignored.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            cancel();
            return false;
        }
        return false;
    }


    /**
     * Bound to the looper of the thread that constructs the dialog. Message 0 reports a failed
     * transfer; message 1 reports a successful one and also re-reads the drive list.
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

    @Override
    public void notifyTiaoPingCQG() {
        initBenJiList();
    }

    @Override
    public void notifyYouYa() {

    }

    @Override
    public void notifyQianJingDing() {

    }
}
