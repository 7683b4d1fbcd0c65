/*
 * Gives the collection screen an operation menu: pause, resume, update displacement and adjust
 * displacement. getInstance keeps one static instance and rebuilds it whenever it is missing or
 * not showing, so the pause/resume buttons match the pause state at build time. show places the
 * popup just above an anchor view. Each click either changes the shared Bean_Collect_Command state
 * or opens a dialog, and then normally dismisses the popup. The context must be an Act_Collect2,
 * because the dialog callbacks cast it to refresh results.
 */
package com.example.hc_mg01.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.example.hc_mg01.R;
import com.example.hc_mg01.activity.collect_2.Act_Collect2;
import com.example.hc_mg01.activity.collect_2.Bean_Collect_Command;
import com.example.hc_mg01.dialog.Dlg_Alert;
import com.example.hc_mg01.dialog.Dlg_TiaoWeiYi;
import com.example.hc_mg01.dialog.Dlg_UpdateWeiYi;
import com.example.hc_mg01.util.Utl_Toast;

public class PopupWindow_Operation extends PopupWindow implements View.OnClickListener {

    private Context mContext;

    /**
     * A static reference; it keeps the last popup and its Context alive between uses.
     */
    private static PopupWindow_Operation mInstance = null;
    public static PopupWindow_Operation getInstance(Context context){
        // While the popup is showing, the existing instance is returned and the new context
        // argument is ignored.
        if(mInstance == null || !mInstance.isShowing()){
            mInstance = new PopupWindow_Operation(context);
        }
        return mInstance;
    }


    private PopupWindow_Operation(Context context) {
        super(context);
        mContext = context;
        setContentView(getShowView(context));

        setFocusable(false);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());


    }

    /**
     * The popup takes the anchor's width and a fixed height of 250 px, and it sits 260 px above
     * the anchor's top, leaving a 10 px gap. For example, an anchor top at y=1000 puts the popup
     * from 740 to 990.
     */
    public void show(View parent){
        setWidth(parent.getWidth());
        setHeight(250);
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        showAtLocation(parent, Gravity.NO_GRAVITY, location[0], location[1]-260);
    }

    public View getShowView(Context context){
        View windowView = View.inflate(context, R.layout.popup_operation, null);
        // Only one of pause or resume is visible at a time, chosen from the pause flag read when
        // the view is built.
        if(Bean_Collect_Command.getInstance().isPause()){
            windowView.findViewById(R.id.mBtn_PauseCollect).setVisibility(View.GONE);
            windowView.findViewById(R.id.mBtn_HuiFuCollect).setVisibility(View.VISIBLE);
        }else{
            windowView.findViewById(R.id.mBtn_PauseCollect).setVisibility(View.VISIBLE);
            windowView.findViewById(R.id.mBtn_HuiFuCollect).setVisibility(View.GONE);
        }
        windowView.findViewById(R.id.mBtn_PauseCollect).setOnClickListener(this);
        windowView.findViewById(R.id.mBtn_HuiFuCollect).setOnClickListener(this);
        windowView.findViewById(R.id.mBtn_UpdateWeiYi).setOnClickListener(this);
        windowView.findViewById(R.id.mBtn_PauseCollect).setOnClickListener(this);
        windowView.findViewById(R.id.mBtn_TiaoBiao).setOnClickListener(this);

        return windowView;
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.mBtn_PauseCollect://暂停试验
                Bean_Collect_Command.getInstance().setPause(true);
                Dlg_Alert.showDlg(mContext,mContext.getString(R.string.试验已暂停),null);
                break;
            case R.id.mBtn_HuiFuCollect://恢复试验
                Bean_Collect_Command.getInstance().setPause(false);
                Dlg_Alert.showDlg(mContext,mContext.getString(R.string.试验已恢复),null);
                break;
            case R.id.mBtn_UpdateWeiYi://更新位移
                // When paused, the method shows a toast and returns before dismiss(), so the menu
                // stays open.
                if(Bean_Collect_Command.getInstance().isPause()){
                    Utl_Toast.showToast(mContext,mContext.getString(R.string.试验已暂停1));
                    return;
                }
                // The dialog callback casts mContext to Act_Collect2 to refresh its results.
                Dlg_UpdateWeiYi.showDlg(mContext, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((Act_Collect2)mContext).notifyResultsData();
                    }
                });
                break;
            case R.id.mBtn_TiaoBiao://调位移
                if(Bean_Collect_Command.getInstance().isPause()){
                    Utl_Toast.showToast(mContext,mContext.getString(R.string.试验已暂停1));
                    return;
                }
                // The adjust flag is set in shared state before the dialog opens.
                Bean_Collect_Command.getInstance().setTiaoWeiYi(true);
                Dlg_TiaoWeiYi.showDlg(mContext, 2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((Act_Collect2)mContext).notifyResultsData();
                    }
                });

                break;
        }
        // Reached by pause, resume and both dialog branches; the early returns above skip it.
        dismiss();
    }
}
