/*
 * Edits the one or two displacement readings of the last pile record held by Bean_Pile, then
 * stores the edited values and their average back into that record. showDlg keeps one static
 * dialog and one static OK listener. onCreate binds the views, and InitView then fills the fields,
 * hiding the row of any slot whose sensor index is not below the size of Manager_CGQData's level
 * list. Confirm parses each shown value, writes it back, recomputes the average and calls the OK
 * listener with a null view before closing. A parse failure instead keeps the dialog open and
 * shows a toast.
 */
package com.example.hc_mg01.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hc_mg01.R;
import com.example.hc_mg01.bean.Bean_Pile;
import com.example.hc_mg01.data_cgq.Manager_CGQData;
import com.example.hc_mg01.util.Utl_Format;
import com.example.hc_mg01.util.Utl_Toast;

// 修改位移值
public class Dlg_UpdateWeiYi extends Dialog implements TextView.OnEditorActionListener {

    /**
     * Shared by showDlg calls. A new dialog is built only when none exists or the last one is not
     * showing, so a dialog that is already showing is reused.
     */
    public static Dlg_UpdateWeiYi dlg = null;
    private Context mContext = null;
    /**
     * Static, so every showDlg call replaces the listener the open dialog will call on confirm.
     */
    public static View.OnClickListener onOkClickListener; // 点击确认
    @BindView(R.id.mTv_WeiYi1)
    TextView mTvWeiYi1;
    @BindView(R.id.mEt_WeiYi1)
    EditText mEtWeiYi1;
    @BindView(R.id.mLayWeiYi1)
    LinearLayout mLayWeiYi1;
    @BindView(R.id.mTv_WeiYi2)
    TextView mTvWeiYi2;
    @BindView(R.id.mEt_WeiYi2)
    EditText mEtWeiYi2;
    @BindView(R.id.mLayWeiYi2)
    LinearLayout mLayWeiYi2;
    @BindView(R.id.bt_yes)
    Button btYes;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;


    // 初始化
    public Dlg_UpdateWeiYi(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * If a dialog is already showing, it keeps its current fields, because InitView runs only from
     * onCreate, and it only picks up the new listener.
     */
    public static void showDlg(Context context, View.OnClickListener onOkClick) {
        if (dlg == null || !dlg.isShowing())
            dlg = new Dlg_UpdateWeiYi(context);
        onOkClickListener = onOkClick;
        dlg.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the window feature to be requested before setContentView, so this order
        // must stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setCanceledOnTouchOutside(false);

        setContentView(R.layout.dlg_updateweiyi);
        // Binding needs the content view already set, so that every bound id resolves.
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        InitView();
    }

    /**
     * Stays null until InitView finds a record, and confirm returns early while it is null.
     */
    private Bean_Pile.Bean_PileData info;// 当前正在修改的桩数据

    // 显示最后一条桩数据的位移值
    private void InitView() {
        // With no pile records the fields stay empty, info stays null, and the editor listeners
        // are never attached.
        int nSize = Bean_Pile.getInstance().getListData().size();
        if (nSize == 0) return;
        info = Bean_Pile.getInstance().getListData().get(nSize - 1);

        EditText[] arrEts = new EditText[2];
        TextView[] arrTvs = new TextView[2];
        arrEts[0] = mEtWeiYi1;
        arrEts[1] = mEtWeiYi2;
        arrTvs[0] = mTvWeiYi1;
        arrTvs[1] = mTvWeiYi2;

        // A slot is shown only when its sensor index is below the list size. For example, index 2
        // with two sensors in the list hides the first row.
        if (Bean_Pile.getInstance().getnWeiYiCGQNidx() < Manager_CGQData.getInstance().getTiaoPingList().size()) {
            // A stored value below -1000 is shown as "--", and any other value is formatted by
            // Format_02F. For example, -1001 shows "--".
            arrTvs[0].setText(info.getWeiyi() < -1000 ? "--" : Utl_Format.getInstance().Format_02F(info.getWeiyi()));
            arrEts[0].setText(info.getWeiyi() < -1000 ? "--" : Utl_Format.getInstance().Format_02F(info.getWeiyi()));
        } else {
            mLayWeiYi1.setVisibility(View.GONE);
        }

        if (Bean_Pile.getInstance().getnWeiYiCGQNidx2() < Manager_CGQData.getInstance().getTiaoPingList().size()) {
            arrTvs[1].setText(info.getWeiyi2() < -1000 ? "--" : Utl_Format.getInstance().Format_02F(info.getWeiyi2()));
            arrEts[1].setText(info.getWeiyi2() < -1000 ? "--" : Utl_Format.getInstance().Format_02F(info.getWeiyi2()));
        } else {
            mLayWeiYi2.setVisibility(View.GONE);
        }


        // Both editors get the listener even when their row is hidden.
        arrEts[0].setOnEditorActionListener(this);
        arrEts[1].setOnEditorActionListener(this);
    }

    // 点击返回
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event (repeat count 0) cancels the dialog, so repeats from a held
        // key are ignored.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            this.cancel();
            return false;
        }
        return false;
    }


    @OnClick({R.id.bt_yes, R.id.bt_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_yes:
                try {
                    if (info == null) return;


                    double nSum = 0;
                    int nTimes = 0;
                    // The first value is stored only after the second has parsed too, so a bad
                    // entry stores neither.
                    // A field still showing "--" (a missing reading) is left as it is and kept out
                    // of the average.
                    Float fValue1 = null;
                    if (Bean_Pile.getInstance().getnWeiYiCGQNidx() < Manager_CGQData.getInstance().getTiaoPingList().size() && !mEtWeiYi1.getText().toString().equals("--")) {
                        // Float.valueOf throws on empty or non-numeric text, and the catch below
                        // shows the format toast and keeps the dialog open.
                        fValue1 = Float.valueOf(mEtWeiYi1.getText().toString());
                        nSum += fValue1;
                        nTimes++;
                    }

                    // The second value is stored as soon as it parses. If it fails to parse, the
                    // exception comes before either value is stored.
                    if (Bean_Pile.getInstance().getnWeiYiCGQNidx2() < Manager_CGQData.getInstance().getTiaoPingList().size() && !mEtWeiYi2.getText().toString().equals("--")) {
                        float fValue = Float.valueOf(mEtWeiYi2.getText().toString());
                        info.setWeiyi2(fValue);
                        nSum += fValue;
                        nTimes++;
                    }
                    if (fValue1 != null) {
                        info.setWeiyi(fValue1);
                    }

                    // Averages only the configured sensors with a value, e.g. 3.0 and 5.0 give
                    // 4.0, and one sensor gives its own value. The check leaves the average
                    // unchanged when no slot has one.
                    if (nTimes != 0) {
                        info.setWeiYiAvg(nSum/nTimes);
                    }


                    // The listener receives null as its view, so it must not read that argument.
                    if (onOkClickListener != null) {
                        onOkClickListener.onClick(null);
                    }
                } catch (Exception e) {
                    // Any exception in the try, including one thrown by the OK listener, ends
                    // here. It shows the format error and leaves the dialog open.
                    Utl_Toast.showToast(mContext, mContext.getString(R.string.格式错误));
                    return;
                }
                break;
        }

        // Cancel and a saved edit end here and close the dialog. The return on null info and a
        // parse failure do not reach this line.
        dismiss();
    }


    /**
     * Text that is blank after trimming shows a toast and returns true to consume the action, so
     * the default editor action does not run. Any other text returns false.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        String strValue = v.getText().toString().trim();
        if (strValue.equals("")||strValue.length() == 0) {
            Utl_Toast.showToast(mContext, mContext.getString(R.string.不能为空));
            return true;
        }
        return false;
    }
}
