/*
 * Shows the current test status in a non-focusable popup: the standard, the cycle and level, the
 * load, the record count, the last record time and the countdown. All values are read from the
 * Bean_Pile and Bean_Collect_Command singletons. The constructor inflates the layout, binds the
 * views in initView, then fills them through ReceiveData. ReceiveData re-reads the singletons on
 * every call, so calling it again refreshes the text. initView must run first, because ReceiveData
 * writes into the TextViews that initView binds.
 */
package com.example.hc_mg01.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.hc_mg01.R;
import com.example.hc_mg01.activity.collect_2.Bean_Collect_Command;
import com.example.hc_mg01.base.Base_App;
import com.example.hc_mg01.bean.Bean_Pile;
import com.example.hc_mg01.constant.Constant;
import com.example.hc_mg01.constant.Constant_ArrData;
import com.example.hc_mg01.util.Utl_Format;

public class PopupWindow_CurData extends PopupWindow {
    TextView mTv_BenJiHeZai;
    TextView mTv_BenJiYiCe;
    TextView mTv_LastReadTime;
    TextView mTv_DaoJiShi;
    TextView mTv_CurXunHuan;
    TextView mTv_GuiFan;
    public PopupWindow_CurData(Context context, int width, int height) {
        setContentView(View.inflate(context, R.layout.popup_allinfo,null));
        initView(getContentView());
        setWidth(width);
        setHeight(height);
        setFocusable(false);
        setTouchable(true);
        setOutsideTouchable(true);
        // A background drawable is set so that the outside-touch setting above can dismiss the
        // popup on older platform versions.
        setBackgroundDrawable(new BitmapDrawable());

        //初始化试验参数
        ReceiveData();
    }
    public void initView(View view){
        mTv_GuiFan          = view.findViewById(R.id.mTv_GuiFan);
        mTv_CurXunHuan      = view.findViewById(R.id.mTv_CurXunHuan);
        mTv_BenJiHeZai      = view.findViewById(R.id.mTv_BenJiHeZai);
        mTv_BenJiYiCe       = view.findViewById(R.id.mTv_BenJiYiCe);
        mTv_LastReadTime    = view.findViewById(R.id.mTv_LastReadTime);
        mTv_DaoJiShi        = view.findViewById(R.id.mTv_DaoJiShi);
    }

    public void ReceiveData(){
        // Looks up a two-level table: the first index is the standard type and the second is the
        // chosen standard within that type.
        mTv_GuiFan.setText(Constant_ArrData.Arr_GuiFan[Bean_Pile.getInstance().getGuiFANType()][Bean_Pile.getInstance().getGuiFAN()]);
        // Level offset: 0 while loading (JIAZAI_HEZAI), otherwise 1. For example, getCurJiBie() of
        // 3 shows as level 3 when loading and level 4 when unloading.
        int nJiBie = 1;
        if(Bean_Collect_Command.getInstance().getJiaZaiOrXieZai() == Constant.JIAZAI_HEZAI){
            nJiBie = 0;
        }
        mTv_CurXunHuan.setText(Base_App.getInstance().getString(R.string.第)+Bean_Collect_Command.getInstance().getCurXunHuan()+
                Base_App.getInstance().getString(R.string.级循环)+Base_App.getInstance().getString(R.string.第)+(Bean_Collect_Command.getInstance().getCurJiBie()+nJiBie)+Base_App.getInstance().getString(R.string.级));
        // Prints the load through Utl_Format's formatter with a " kN" suffix.
        mTv_BenJiHeZai.setText(Base_App.getInstance().getString(R.string.理论拉力1)+Utl_Format.getInstance().Format_02F(Bean_Collect_Command.getInstance().getBenJiHeZai())+" kN");
        mTv_BenJiYiCe.setText(Base_App.getInstance().getString(R.string.本级记录)+Bean_Collect_Command.getInstance().getBenJiCollectNum());
        // Shows the text between the first and second space of the stored time string, such as the
        // time part of a "date time" value. The string must contain a space, or index 1 does not
        // exist.
        mTv_LastReadTime.setText(Base_App.getInstance().getString(R.string.上次记录时间)+Bean_Collect_Command.getInstance().getLastReadTime().split(" ")[1]);
        mTv_DaoJiShi.setText(Base_App.getInstance().getString(R.string.记录倒计时)+Bean_Collect_Command.getInstance().getResidueTime());
    }

}
