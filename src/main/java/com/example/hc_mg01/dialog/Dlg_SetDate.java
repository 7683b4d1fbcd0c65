/*
 * Lets the user pick a date and time and writes it as "yyyy-MM-dd HH:mm:00" onto a caller's
 * button, and optionally sets the system clock through Utl_SetTime. showDlg is the entry point: it
 * builds and shows a new dialog only when none is visible, then stretches its window to full width
 * and to the display height. onCreate loads the layout and wires OK and Return. OK reads both
 * pickers and passes the values to setDateTime before dismissing; Return only dismisses.
 */
package com.example.hc_mg01.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.example.hc_mg01.R;
import com.example.hc_mg01.util.Utl_SetTime;

import java.text.SimpleDateFormat;

public class Dlg_SetDate extends Dialog implements View.OnClickListener {

    private DatePicker m_DatePicker;
    private TimePicker m_TimePicker;
    private Button m_BtnOK;
    private Button m_BtnReturn;
    private Button m_TvTime;

    int m_iYears, m_iMonths, m_iDays;
    private Context m_Context;
    private boolean m_bIsSetTime;

    /**
     * Holds the last dialog shown, so showDlg can tell whether one is still on screen.
     */
    public static Dlg_SetDate dlg;
    long when = 0;
    long now;


    public static void showDlg(Context context, final Button mTV, boolean bIsSetTime) {
        // While a dialog is visible the call does nothing, even if it passes a different button or
        // flag.
        if (dlg == null || (!dlg.isShowing())) {
            dlg = new Dlg_SetDate(context, mTV, bIsSetTime);
            dlg.setCanceledOnTouchOutside(false); // Sets whether this dialog is canceled when touched outside the window's bounds.
            // show() runs onCreate first, so the width and height set below are applied on top of
            // the attributes it left, including its zero dim.
            dlg.show();
            WindowManager wm = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getWidth();
            wm.getDefaultDisplay().getHeight();
            Window win = dlg.getWindow();
            // Zeroing the decor padding lets the MATCH_PARENT width reach the screen edges.
            win.getDecorView().setPadding(0, 0, 0, 0);
            win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            //设置窗口宽度为充满全屏
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽度充满全屏
            //设置窗口高度为屏幕高度
            lp.height = wm.getDefaultDisplay().getHeight();
            //将设置好的属性set回去
            win.setAttributes(lp);
        }
    }

    private Dlg_SetDate(Context context, Button tv, boolean bIsSetTime) {
        super(context);
        m_TvTime = tv;
        m_Context = context;
        m_bIsSetTime = bIsSetTime;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setCanceledOnTouchOutside(false); // Sets whether this dialog is canceled when touched outside the window's bounds.
        setContentView(R.layout.dlg_set_date); // Sets the content view to an explicit view.
        initView();

        //背景不变暗
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // A dim of zero leaves whatever is behind the dialog at full brightness.
        layoutParams.dimAmount = 0.0f;
        getWindow().setAttributes(layoutParams);
    }


    /**
     * 绑定控件并初始化
     */
    private void initView() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        m_BtnOK = (Button) findViewById(R.id.dialog_querDate_btnOK);
        m_BtnReturn = (Button) findViewById(R.id.dialog_querDate_btnReturn);
        m_DatePicker = (DatePicker) findViewById(R.id.datePicker1);
        m_TimePicker = (TimePicker) findViewById(R.id.timePicker1);

        m_BtnOK.setOnClickListener(this);
        m_BtnReturn.setOnClickListener(this);
        // The picker shows 0 to 23 hours, matching the HH in the text that gets written.
        m_TimePicker.setIs24HourView(true);
    }

    /**
     * 触发监听
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_querDate_btnOK:
                // Clearing focus commits any value typed into a picker's text field before the
                // getters read it.
                m_DatePicker.clearFocus();
                m_TimePicker.clearFocus();

                int y = m_DatePicker.getYear();
                // DatePicker months count from zero, so March comes back as 2 and is stored as 3.
                int m = m_DatePicker.getMonth() + 1;
                int d = m_DatePicker.getDayOfMonth();
                int hour, minute;

                hour = m_TimePicker.getCurrentHour();
                minute = m_TimePicker.getCurrentMinute();

                setDateTime(y, m, d, hour, minute);

                dismiss();
                break;
            case R.id.dialog_querDate_btnReturn:
                dismiss();
                break;
        }
    }

    /**
     * 时间设置
     */
    public void setDateTime(int year, int month, int day, int hour, int minute) {
        try {

            // Each part is padded to two digits: month 3, day 5, hour 9 and minute 7 become 03,
            // 05, 09 and 07, seconds are always :00, and a four-digit year is unchanged.
            String strTime = String.format("%02d", year) + "-" + String.format("%02d", month) + "-" +
                    String.format("%02d", day) + " " + String.format("%02d", hour) + ":" + String.format("%02d", minute) + ":00";

            //设置系统时间
            if (m_bIsSetTime) {
                // The clock is set only when the dialog was opened with bIsSetTime true, and this
                // happens before the button text is updated.
                Utl_SetTime.setDateTime(year, month, day, hour, minute);
            }

            // With a null button, only the clock is touched, and only if the flag is set.
            if (m_TvTime != null) {
                m_TvTime.setText(strTime);
            }


        } catch (Exception e) {
            // Any failure is printed and swallowed, and onClick still dismisses the dialog
            // afterwards.
            e.printStackTrace();
        }
    }

}
