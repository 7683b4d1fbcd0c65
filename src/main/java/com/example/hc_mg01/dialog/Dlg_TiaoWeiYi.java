/*
 * Dialog for entering up to two WeiYi values. showDlg keeps one static instance, stores the OK
 * listener and TYPE in static fields, and shows it. onCreate binds the views, then initView fills
 * each row from Bean_Collect_Command when that row's sensor index in Bean_Pile is below the size
 * of Manager_CGQData's TiaoPing list, and hides the row otherwise; TYPE 1 also hides row two. On
 * yes, onViewClicked parses the entries, stores the sensor readings and the entered values in the
 * command bean's arrays, and calls the OK listener. Yes, cancel and back then call
 * setTiaoWeiYi(false) and close the dialog.
 */
package com.example.hc_mg01.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.hc_mg01.R;
import com.example.hc_mg01.activity.collect_2.Bean_Collect_Command;
import com.example.hc_mg01.bean.Bean_Pile;
import com.example.hc_mg01.data_cgq.Bean_CGQ_TiaoPingWeiYi;
import com.example.hc_mg01.data_cgq.Manager_CGQData;
import com.example.hc_mg01.util.Utl_Format;
import com.example.hc_mg01.util.Utl_Toast;

public class Dlg_TiaoWeiYi extends Dialog implements TextView.OnEditorActionListener {
    /**
     * The one shared instance that showDlg reuses while it is showing.
     */
    public static Dlg_TiaoWeiYi dlg;
    private Context mContext = null;
    /**
     * Static, so each showDlg call replaces it and yes fires the most recent caller's listener.
     */
    public static View.OnClickListener onOkClickListener;

    TextView mTvWeiYi1;
    EditText mEtWeiYi1;

    TextView mTvWeiYi2;
    EditText mEtWeiYi2;

    LinearLayout mLayWeiYi1;

    LinearLayout mLayWeiYi2;

    Button btYes;
    Button btCancel;

    LinearLayout llBottom;
    /**
     * TYPE 1 hides row two, and TYPE 2 is the only value for which yes reads row two's entry; with
     * any other value wy2 stays 0.
     */
    private static int TYPE = 0;

    public static void showDlg(Context context, int type, View.OnClickListener okClickListener) {
        // If a dialog is already showing, only the listener and TYPE change: onCreate and initView
        // do not run again, so the rows keep their earlier visibility.
        if (dlg == null || (!dlg.isShowing())) {
            dlg = new Dlg_TiaoWeiYi(context);
        }
        onOkClickListener = okClickListener;
        TYPE = type;
        dlg.show();
    }

    public Dlg_TiaoWeiYi(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dlg_tiaoweiyi);

        // Binding must follow setContentView and come before initView, which reads the bound
        // fields.
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        initView();
    }


    /**
     * Hides each row whose sensor index is not below the TiaoPing list size; for an in-range index
     * it repeats the range conversion and clamp used in initView and takes the sign of the result.
     */
    public void ResultsData() {
        Log.i("main", "************** ResultsData");

        // The index must be strictly below the list size: with a size of 1, index 1 hides row one.
        if (Bean_Pile.getInstance().getnWeiYiCGQNidx() < Manager_CGQData.getInstance().getTiaoPingList().size()) {
            Bean_CGQ_TiaoPingWeiYi mBean = Manager_CGQData.getInstance().getTiaoPingList().get(Bean_Pile.getInstance().getnWeiYiCGQNidx());
            double dLiangCheng = mBean.getLiangCheng();

            double dCGQWeiYi = Bean_Collect_Command.getInstance().getWeiYiCGQ1();

            if (Bean_Pile.getInstance().getnOrientationCGQNidx() == 0) {
                // With orientation index 0 the reading is counted from the other end of the range:
                // a LiangCheng of 50 and a reading of 12 give 38.
                dCGQWeiYi = dLiangCheng - dCGQWeiYi; //进行量程换算
            }

            // Only the upper bound is clamped: 60 with a LiangCheng of 50 becomes 50, while a
            // negative value passes through and gives a sign of -1.
            dCGQWeiYi = dCGQWeiYi > dLiangCheng ? dLiangCheng : dCGQWeiYi;

            int nSign = 0;
            if (dCGQWeiYi < 0)
                nSign = -1;
            else if (dCGQWeiYi == 0)
                nSign = 0;
            else
                nSign = 1;
        } else {
            mLayWeiYi1.setVisibility(View.GONE);
        }


        if (Bean_Pile.getInstance().getnWeiYiCGQNidx2() < Manager_CGQData.getInstance().getTiaoPingList().size()) {
            Bean_CGQ_TiaoPingWeiYi mBean = Manager_CGQData.getInstance().getTiaoPingList().get(Bean_Pile.getInstance().getnWeiYiCGQNidx2());
            double dLiangCheng = mBean.getLiangCheng();

            double dCGQWeiYi = Bean_Collect_Command.getInstance().getWeiYiCGQ2();

            if (Bean_Pile.getInstance().getnOrientationCGQNidx2() == 0) {
                dCGQWeiYi = dLiangCheng - dCGQWeiYi; //进行量程换算
            }

            dCGQWeiYi = dCGQWeiYi > dLiangCheng ? dLiangCheng : dCGQWeiYi;

            int nSign = 0;
            if (dCGQWeiYi < 0)
                nSign = -1;
            else if (dCGQWeiYi == 0)
                nSign = 0;
            else
                nSign = 1;
        } else {
            mLayWeiYi2.setVisibility(View.GONE);
        }

    }

    public void initView() {

        // The arrays alias the two rows so both blocks below can address them by index 0 and 1.
        EditText[] mEtWeiYi = new EditText[2];
        TextView[] mTvWeiYi = new TextView[2];
        mEtWeiYi[0] = mEtWeiYi1;
        mEtWeiYi[1] = mEtWeiYi2;
        mTvWeiYi[0] = mTvWeiYi1;
        mTvWeiYi[1] = mTvWeiYi2;
        if (Bean_Pile.getInstance().getnWeiYiCGQNidx() < Manager_CGQData.getInstance().getTiaoPingList().size()) {
            Bean_CGQ_TiaoPingWeiYi mBean = Manager_CGQData.getInstance().getTiaoPingList().get(Bean_Pile.getInstance().getnWeiYiCGQNidx());
            double dLiangCheng = mBean.getLiangCheng();

            // The row shows getWeiYi1; the sensor reading is range-converted and clamped in the
            // same way as in ResultsData.
            double dCurWeiYi = Bean_Collect_Command.getInstance().getWeiYi1();
            double dCGQWeiYi = Bean_Collect_Command.getInstance().getWeiYiCGQ1();

            if (Bean_Pile.getInstance().getnOrientationCGQNidx() == 0) {
                dCGQWeiYi = dLiangCheng - dCGQWeiYi; //进行量程换算
            }

            dCGQWeiYi = dCGQWeiYi > dLiangCheng ? dLiangCheng : dCGQWeiYi;
            // A value below -1000 shows "--"; for example, -1001 gives "--" and -3.5 is passed to
            // Format_02F. The edit text gets the same text, so leaving "--" in place makes yes
            // fail to parse.
            mTvWeiYi[0].setText(dCurWeiYi < -1000 ? "--" : Utl_Format.getInstance().Format_02F(dCurWeiYi));
            mEtWeiYi[0].setText(dCurWeiYi < -1000 ? "--" : Utl_Format.getInstance().Format_02F(dCurWeiYi));
        } else {
            mLayWeiYi1.setVisibility(View.GONE);
        }


        if (Bean_Pile.getInstance().getnWeiYiCGQNidx2() < Manager_CGQData.getInstance().getTiaoPingList().size()) {
            Bean_CGQ_TiaoPingWeiYi mBean = Manager_CGQData.getInstance().getTiaoPingList().get(Bean_Pile.getInstance().getnWeiYiCGQNidx2());
            double dLiangCheng = mBean.getLiangCheng();

            double dCurWeiYi = Bean_Collect_Command.getInstance().getWeiYi2();
            double dCGQWeiYi = Bean_Collect_Command.getInstance().getWeiYiCGQ2();

            if (Bean_Pile.getInstance().getnOrientationCGQNidx2() == 0) {
                dCGQWeiYi = dLiangCheng - dCGQWeiYi; //进行量程换算
            }

            dCGQWeiYi = dCGQWeiYi > dLiangCheng ? dLiangCheng : dCGQWeiYi;
            mTvWeiYi[1].setText(dCurWeiYi < -1000 ? "--" : Utl_Format.getInstance().Format_02F(dCurWeiYi));
            mEtWeiYi[1].setText(dCurWeiYi < -1000 ? "--" : Utl_Format.getInstance().Format_02F(dCurWeiYi));
        } else {
            mLayWeiYi2.setVisibility(View.GONE);
        }

        // TYPE 1 hides row two even when its sensor index is in range.
        if (TYPE == 1) {
            mLayWeiYi2.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event acts; repeats sent while the key is held are ignored.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Back closes like the cancel button, so it clears the adjust flag too.
            Bean_Collect_Command.getInstance().setTiaoWeiYi(false);
            cancel();
            return false;
        }
        return false;
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_yes:
                try {
                    float wy1 = 0, wy2 = 0;
                    // A row whose index is out of range is not parsed and its value stays 0.
                    if (Bean_Pile.getInstance().getnWeiYiCGQNidx() < Manager_CGQData.getInstance().getTiaoPingList().size()) {
                        // Float.valueOf throws on "--", on empty text or on "abc"; the catch below
                        // shows a toast and returns, so the dialog stays open and the flag is not
                        // cleared.
                        wy1 = Float.valueOf(mEtWeiYi1.getText().toString());
                    }
                    if (Bean_Pile.getInstance().getnWeiYiCGQNidx2() < Manager_CGQData.getInstance().getTiaoPingList().size()) {
                        if (TYPE == 2) {
                            wy2 = Float.valueOf(mEtWeiYi2.getText().toString());
                        }
                    }

                    // Both arrays are written before the listener runs, so the listener can read
                    // the raw sensor readings and the entered values.
                    Bean_Collect_Command.getInstance().getTiaoBiaoTDWeiYi()[0] = Bean_Collect_Command.getInstance().getWeiYiCGQ1();
                    Bean_Collect_Command.getInstance().getTiaoBiaoTDWeiYi()[1] = Bean_Collect_Command.getInstance().getWeiYiCGQ2();
                    Bean_Collect_Command.getInstance().getBeforeTiaoBiaoTDWeiYi()[0] = wy1;
                    Bean_Collect_Command.getInstance().getBeforeTiaoBiaoTDWeiYi()[1] = wy2;
                    if (onOkClickListener != null) {
                        // The listener is called with a null view, so it must not depend on the
                        // view argument.
                        onOkClickListener.onClick(null);
                    }
                    // This waits 500 ms before the dialog closes; an interruption here also falls
                    // into the catch and shows the format toast.
                    Thread.sleep(500);
                } catch (Exception e) {
                    Utl_Toast.showToast(mContext, mContext.getString(R.string.格式错误));
                    return;
                }
            // With no break, a successful yes falls through to here, so yes and cancel share the
            // flag reset and dismiss below.
            case R.id.bt_cancel:

                break;
        }
        // Reached after a successful yes, after cancel, and for any other id; only a failed yes
        // returns before this point.
        Bean_Collect_Command.getInstance().setTiaoWeiYi(false);
        dismiss();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        String strValue = v.getText().toString().trim();
        // The value is trimmed first, so all-blank input counts as empty; it is refused with a
        // toast and true is returned to consume the action, while any other text returns false.
        if (strValue.equals("") || strValue.length() == 0) {
            Utl_Toast.showToast(mContext, mContext.getString(R.string.不能为空));
            return true;
        }
        return false;
    }
}
