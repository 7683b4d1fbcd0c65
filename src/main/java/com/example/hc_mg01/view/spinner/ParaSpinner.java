/*
 * Replaces the stock spinner popup with a custom dialog that lists the string items, where tapping
 * a row only marks it and the yes button commits it. performClick inflates the dialog layout and
 * fills its list through a ParaSpinnerListAdapter seeded with the committed index, then shows the
 * dialog. onItemClick moves the mark inside that adapter, and onClick reads it back to update the
 * spinner selection and the text field before dismissing. The item array is shared by the dialog
 * list and the spinner's own ParaSpinnerAdapter, and it must be set through setStrData or
 * setParaSpinnerAdapter before a click opens anything.
 */
package com.example.hc_mg01.view.spinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.hc_mg01.R;

public class ParaSpinner extends Spinner implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Dialog currently open. Yes and cancel both reset it to null after dismissing.
     */
    private ParaSpinnerDialog m_SpinnerDialog = null;
    private ParaSpinnerListAdapter m_ListAdapters = null;
    private TextView m_tv_title = null;
    private WindowManager wm = null;
    /**
     * Last committed item string. Only yes or setText change it, and the spinner does not display
     * it.
     */
    public String text;
    private String[] m_StrData = null;
    private String m_StrTitle = "";
    /**
     * Committed index, -1 until set. It is handed to the dialog adapter to mark that row and to
     * ListView.setSelection to scroll to it.
     */
    private int m_nSelect = -1;
    private float m_nHeight = 0;
    /**
     * List height in pixels, recomputed on every click.
     */
    private int m_ntotalHei = 0;

    public ParaSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {

        // With no items the click returns false and super.performClick is never called, so neither
        // the custom dialog nor the stock popup opens.
        if (getStrData() == null || getStrData().length == 0)
            return false;

        Context context = this.getContext();
        if (wm == null) {
            wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }

        // A fresh layout is inflated on each click, so the list, adapter and button listeners are
        // rebuilt every time.
        View layout = LayoutInflater.from(context).inflate(R.layout.dlg_spinner, null);
        if (layout != null) {
            m_tv_title = (TextView) layout.findViewById(R.id.tv_title);
            if (m_tv_title != null) {
                m_tv_title.setText("" + m_StrTitle);
            }

            ListView mListview = (ListView) layout.findViewById(R.id.lv_para);
            if (mListview != null) {
                mListview.setOnItemClickListener(this);
                m_ListAdapters = new ParaSpinnerListAdapter(context, getStrData());
                m_ListAdapters.setSelection(m_nSelect);
                mListview.setAdapter(m_ListAdapters);

                // Height comes from measuring the first row with unspecified specs. For example, a
                // 40 px row with a 1 px divider and 5 items gives (40+1)*6 = 246 px, so one extra
                // row of room.
                View mView = m_ListAdapters.getView(0, null, mListview);
                mView.measure(0, 0);
                m_ntotalHei = (mView.getMeasuredHeight() + mListview.getDividerHeight()) * (m_StrData.length + 1);
                ViewGroup.LayoutParams params = mListview.getLayoutParams();
                //以像素为单位
                params.height = m_ntotalHei;
                mListview.setSelection(m_nSelect);
            }
            Button bt_yes = (Button) layout.findViewById(R.id.bt_yes);
            if (bt_yes != null) {
                bt_yes.setOnClickListener(this);
            }
            Button bt_cancel = (Button) layout.findViewById(R.id.bt_cancel);
            if (bt_cancel != null) {
                bt_cancel.setOnClickListener(this);
            }
            // A second click while the dialog is showing builds the layout but does not show it
            // again.
            if (m_SpinnerDialog == null || !m_SpinnerDialog.isShowing()) {
                m_SpinnerDialog = new ParaSpinnerDialog(context, R.style.dialog);

                if (m_StrData != null) {
                    // The scroll bar is enabled only for more than 4 items.
                    if (m_StrData.length > 4) {
                        mListview.setVerticalScrollBarEnabled(true);
                    } else {
                        mListview.setVerticalScrollBarEnabled(false);
                    }
                }

                // Touching outside closes the dialog without committing. The reference stays
                // non-null but not showing, so the next click still builds a new dialog.
                m_SpinnerDialog.setCanceledOnTouchOutside(true);
                m_SpinnerDialog.show();

                // Dialog size follows the longest item. At most 13 characters gives 530×430 px,
                // otherwise 700×550. An 11-character longest item takes the smaller size.
                if (getMaxLenth() <= 13) {
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(530, 430);
                    m_SpinnerDialog.addContentView(layout, params);
                } else {
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(700, 550);
                    m_SpinnerDialog.addContentView(layout, params);
                }


            }
        }
        return true;
    }

    /**
     * Returns the character length of the longest item, or 0 for a null or empty array.
     */
    private int getMaxLenth() {
        if (m_StrData == null)
            return 0;
        int max = 0;
        for (int i = 0; i < m_StrData.length; i++) {
            if (m_StrData[i].length() > max) {
                max = m_StrData[i].length();
            }
        }
        return max;
    }


    @Override
    public void setSelection(int index) {
        // An index at or past the item count falls back to 0, so 5 with 5 items becomes 0.
        // Negative indexes pass through unchanged.
        if (m_StrData != null && index >= m_StrData.length) {
            index = 0;
        }
        super.setSelection(index);
        m_nSelect = index;
    }

    @Override
    public void setSelection(int index, boolean animate) {
        // This overload does no range check before storing the index.
        super.setSelection(index, animate);
        m_nSelect = index;
    }

    public void setTitle(String title) {
        m_StrTitle = title;
    }

    public String[] getStrData() {
        return m_StrData;
    }

    public void setStrData(String[] data) {
        m_StrData = data;
    }

    public String getText() {
        return text;
    }

    public void setText(String strText) {
        text = strText;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (m_ListAdapters != null) {
            m_ListAdapters.setSelection(position);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.bt_cancel) {
            if (m_SpinnerDialog != null) {
                m_SpinnerDialog.dismiss();
                m_SpinnerDialog = null;
            }
        } else if (id == R.id.bt_yes) {
            // With no row tapped (-1) nothing is committed; yes then only closes, as cancel does.
            if (m_ListAdapters.getSelectItem() >= 0) {
                m_nSelect = m_ListAdapters.getSelectItem();
                // Goes through the single-argument override, which updates both the shown spinner
                // item and m_nSelect.
                setSelection(m_nSelect);
                setText(m_StrData[m_nSelect]);
            }
            if (m_SpinnerDialog != null) {
                m_SpinnerDialog.dismiss();
                m_SpinnerDialog = null;
            }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Requires the spinner's adapter to be a ParaSpinnerAdapter, since the cast fails for any
        // other adapter type.
        ParaSpinnerAdapter adapter = ((ParaSpinnerAdapter) getAdapter());
        if (adapter != null) {
            adapter.setEnable(enabled);
        }
    }

    public void setParaSpinnerAdapter(ParaSpinnerAdapter adapter) {
        // The dialog lists the same strings as the adapter's items, and the adapter's enabled flag
        // is synced so disabled text shows grey.
        m_StrData = adapter.items;
        if (adapter != null) {
            adapter.setEnable(isEnabled());
        }
        setAdapter(adapter);
    }
}
