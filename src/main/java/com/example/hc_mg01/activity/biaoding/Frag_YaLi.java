/*
 * Lists the YouYa sensors from Manager_CGQData in a spinner and shows the type name and range of
 * the selected one, both read from getYouYaList at the spinner's index. A handler started in
 * initVariables checks every 500 ms and rebuilds the views whenever the spinner's item count
 * differs from the number list. onDestroyView removes the pending message. The add button opens
 * Dlg_YouYaManager and the other button opens a password dialog.
 */
package com.example.hc_mg01.activity.biaoding;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.example.hc_mg01.R;
import com.example.hc_mg01.base.Base_Fragment;
import com.example.hc_mg01.constant.Constant_ArrData;
import com.example.hc_mg01.data_cgq.Manager_CGQData;
import com.example.hc_mg01.dialog.Dlg_PassWord;
import com.example.hc_mg01.dialog.Dlg_YouYaManager;
import com.example.hc_mg01.listener.OnPassWordOkListener;
import com.example.hc_mg01.view.spinner.ParaSpinner;
import com.example.hc_mg01.view.spinner.ParaSpinnerAdapter;

public class Frag_YaLi extends Base_Fragment<Frag_YaLi_View, Frag_YaLi_Persenter> implements Frag_YaLi_View, AdapterView.OnItemSelectedListener {

    /**
     * Set by Frag_YaLi$$ViewBinder when it binds this fragment.
     */
    ParaSpinner mSpYouYaCGQNo;
    EditText mEtYouYaCGQLiangCheng;
    EditText mEtYouYaCGQType;


    /**
     * Position chosen in the spinner, used as the index into getYouYaList.
     */
    private int nSelect = 0;


    // Polls every 500 ms and rebuilds the views when the sensor count changes
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A count mismatch is the only rebuild trigger, so replacing sensors without changing
            // their number leaves the views unchanged.
            int nCount = mSpYouYaCGQNo.getCount();
            if (nCount != Manager_CGQData.getInstance().getYouYa_BianHaoList().length) {
                initViews();
            }
            handler.sendEmptyMessageDelayed(0,500);
        }
    };




    @Override
    public void initViews() {
        if (Manager_CGQData.getInstance().getYouYa_BianHaoList().length > 0) {
            // Clamps a stale selection. For example, if the list shrank to 2 while nSelect was 2,
            // it resets to 0.
            nSelect = (nSelect < Manager_CGQData.getInstance().getYouYa_BianHaoList().length) ? nSelect : 0;
            mSpYouYaCGQNo.setParaSpinnerAdapter(new ParaSpinnerAdapter(mContext,
                    android.R.layout.simple_spinner_item, Manager_CGQData.getInstance().getYouYa_BianHaoList()));
            mSpYouYaCGQNo.setTitle(getString(R.string.无线压力传感器));
            mSpYouYaCGQNo.setSelection(nSelect);
            mSpYouYaCGQNo.setOnItemSelectedListener(this);
            // Type and range come from the selected entry through the same helper that
            // onItemSelected uses.
            setYaLiTypeAndLiangCheng();
        } else {
            // An empty list still gets an adapter, so getCount returns 0 and the poll stops
            // calling initViews until sensors appear.
            mSpYouYaCGQNo.setParaSpinnerAdapter(new ParaSpinnerAdapter(mContext,
                    android.R.layout.simple_spinner_item, new String[]{}));
            mSpYouYaCGQNo.setTitle(getString(R.string.无线压力传感器));
            mSpYouYaCGQNo.setSelection(nSelect);
            mSpYouYaCGQNo.setOnItemSelectedListener(this);
            mEtYouYaCGQType.setText("");
            mEtYouYaCGQLiangCheng.setText("");
        }
    }

    public void setYaLiTypeAndLiangCheng() {
        // getCgqType is used directly as an index into Constant_ArrData.Arr_ChuanGanQi_Type, so it
        // must lie within that array. The range is shown in its string form.
        mEtYouYaCGQType.setText(Constant_ArrData.Arr_ChuanGanQi_Type[Manager_CGQData.getInstance().getYouYaList().get(nSelect).getCgqType()]);
        mEtYouYaCGQLiangCheng.setText("" + Manager_CGQData.getInstance().getYouYaList().get(nSelect).getLiangCheng());
    }

    @Override
    public void initVariables() {
        // Starts the 500 ms poll that keeps the spinner in step with the sensor list.
        handler.sendEmptyMessageDelayed(0,500);
    }

    @Override
    public void attachView() {

    }

    @Override
    public void detachView() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.i("main", "onPause = ");
        // Drops the pending poll message so the handler stops once the view is gone.
        handler.removeMessages(0);

    }
    @Override
    public void onPause() {
        Log.i("main", "onPause = ");
        super.onPause();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.frag_biaodingyali;
    }

    @Override
    protected Frag_YaLi_Persenter createPresenter() {
        return new Frag_YaLi_Persenter(this);
    }

    @Override
    public void moRenZhi() {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Unlike Frag_WeiYi, no spinner id is checked here, because mSpYouYaCGQNo is the only
        // spinner that initViews gives this listener.
        nSelect = position;
        setYaLiTypeAndLiangCheng();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBtnAddYouYa:
                // A new Dlg_YouYaManager is shown on each tap.
                Dlg_YouYaManager addYouYa = new Dlg_YouYaManager(mContext);
                addYouYa.show();
                break;
            case R.id.mBtnBiaoDingYouYa:
                new Dlg_PassWord(mContext, new OnPassWordOkListener() {
                    @Override
                    public void onPasswardSuccess(String st) {
                        if (st.equals("1111") || st.equals("6210")) {
                        }
                    }

                    @Override
                    public void onSetDevNoSuccess() {

                    }

                    @Override
                    public void onOpenZuoMSuccess() {

                    }
                }).show();
                break;

        }
    }
}
