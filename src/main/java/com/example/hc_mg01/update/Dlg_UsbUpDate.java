/*
 * Full-screen dialog without a title that lists UsbFile entries in a RecyclerView and lets the
 * user pick one to install. onCreate sets up the window and layout, binds views through
 * ButterKnife, and then init fills the list through Adt_UsbUpDateList. Tapping an item marks it
 * selected in the adapter. The cancel button dismisses the dialog, and the install button passes
 * the selected UsbFile to the listener registered with setOnBtClickListener.
 */
package com.example.hc_mg01.update;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.hc_mg01.R;
import com.github.mjdev.libaums.fs.UsbFile;

import java.util.ArrayList;
import java.util.List;

public class Dlg_UsbUpDate extends Dialog
{

    /**
     * Package-private so the view binder can assign it, and null until ButterKnife.bind runs in
     * onCreate.
     */
    RecyclerView rv_usbUpdate_list;

    private Context mContext;
    private List<UsbFile> data;
    private OnBtClickListener mOnBtClickListener;

    private Adt_UsbUpDateList usbUpDateList;


    /**
     * 安装按钮监听接口
     */
    public interface OnBtClickListener
    {
        void onBtClick(UsbFile file);
    }

    /**
     * 使用默认样式，显示给定的U盘文件列表
     *
     * @param context
     * @param mData
     */
    public Dlg_UsbUpDate(Context context, List<UsbFile> mData)
    {
        super(context);
        mContext = context;
        data = mData;
    }


    /**
     * 自定义主题及样式
     *
     * @param context
     * @param themeResId
     */
    public Dlg_UsbUpDate(Context context, int themeResId)
    {
        // This constructor leaves data null, so init shows an empty list.
        super(context, themeResId);
        mContext = context;
    }


    /**
     * 该Dialog继承Dialog,父类有这个构造函数,设为protected
     *
     * @param context
     * @param cancelable
     * @param cancelListener
     */
    protected Dlg_UsbUpDate(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener)
    {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Window features must be requested before setContentView, which throws otherwise. Binding
        // needs the layout set first, and init needs the bound list.
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dlg_usbupdate);//设置弹出框布局

        ButterKnife.bind(this);

        super.onCreate(savedInstanceState);

        init();
    }

    private void init()
    {
        if (data == null) data = new ArrayList<>();

        // 按数据条数的奇偶设置列表背景色
        if (data.size()%2==0){
            rv_usbUpdate_list.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white_edittext));
        } else {
            rv_usbUpdate_list.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
        }

        rv_usbUpdate_list.setLayoutManager(new LinearLayoutManager(mContext));
        usbUpDateList = new Adt_UsbUpDateList(mContext,data);
        rv_usbUpdate_list.setAdapter(usbUpDateList);
        usbUpDateList.setOnItemFolderClick(new Adt_UsbUpDateList.OnItemFolderClick()
        {
            @Override
            public void onFolderClick(int position)
            {
                // The adapter keeps the selection, and installApk reads it back with
                // getSelectPosition.
                usbUpDateList.setSelect(position);
            }
        });
    }

    /**
     * Called by the binder's click listeners for both buttons; the view id tells them apart.
     */
    public void OnClick(View view){
        switch (view.getId()){
            //取消
            case R.id.bt_upDate_cancel:
                dismiss();
                break;
            //安装
            case R.id.bt_upDate_install:
                installApk();
                break;
        }
    }

    /**
     * 安装
     */
    private void installApk()
    {
        // With no listener set or no file to install, install does nothing.
        if (mOnBtClickListener != null && usbUpDateList.getSelectPosition() < data.size()){
            mOnBtClickListener.onBtClick(data.get(usbUpDateList.getSelectPosition()));
        }
    }

    /**
     * 接口监听
     *
     * @param listenInfo
     */
    public void setOnBtClickListener(OnBtClickListener listenInfo)
    {
        this.mOnBtClickListener = listenInfo;
    }
}
