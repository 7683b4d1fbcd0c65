/*
 * Fills a spinner with the TiaoPing sensor numbers from Manager_CGQData and shows the range of the
 * selected sensor, read at the same index from getTiaoPingList. initVariables starts a handler
 * that compares the spinner's item count with the number list every 500 ms and calls initViews
 * again when they differ. That way sensors added or removed elsewhere appear here. onDestroyView
 * stops that poll and releases the bindings made in onCreateView. The two buttons open a manager
 * dialog or a password dialog.
 */
package com.example.hc_mg01.activity.biaoding;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.hc_mg01.R;
import com.example.hc_mg01.base.Base_Fragment;
import com.example.hc_mg01.data_cgq.Manager_CGQData;
import com.example.hc_mg01.dialog.Dlg_PassWord;
import com.example.hc_mg01.dialog.Dlg_WeiYiManager;
import com.example.hc_mg01.listener.OnPassWordOkListener;
import com.example.hc_mg01.view.spinner.ParaSpinner;
import com.example.hc_mg01.view.spinner.ParaSpinnerAdapter;

public class Frag_WeiYi extends Base_Fragment<Frag_WeiYi_View, Frag_WeiYi_Persenter> implements Frag_WeiYi_View, AdapterView.OnItemSelectedListener {

    /**
     * Filled in by Frag_WeiYi$$ViewBinder during onCreateView, and set to null again on unbind.
     */
    ParaSpinner mSpCGQNo;
    EditText mET_LiangCheng;
    EditText mET_CGQType;
    Unbinder unbinder;

    /**
     * Index of the chosen sensor, kept across rebuilds of the spinner. It indexes both the number
     * list and getTiaoPingList.
     */
    private int nSelect=0;
    private int nTDNidx=0;
    // Polls every 500 ms and rebuilds the views when the sensor count changes
    Handler handler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Only the count is compared, so a change that keeps the same number of sensors does
            // not trigger a rebuild.
            int nCount = mSpCGQNo.getCount();
            if (nCount != Manager_CGQData.getInstance().getTiaoPing_BianHaoList().length) {
                initViews();
            }
            // Posting message 0 again keeps the poll alive. Only removeMessages(0) in
            // onDestroyView ends it.
            handler.sendEmptyMessageDelayed(0,500);
        }
    };
    @Override
    public void initViews() {
        if(Manager_CGQData.getInstance().getTiaoPing_BianHaoList().length>0){
            Log.i("main", "initViews = initViewsinitViewsinitViewsinitViews");
            // Keeps the selection while it still fits, otherwise falls back to the first sensor.
            // For example, nSelect 3 with a list of 2 becomes 0.
            nSelect=(nSelect<Manager_CGQData.getInstance().getTiaoPing_BianHaoList().length)?nSelect:0;
            // A new adapter is built on every call, so the spinner count matches the current list
            // length and the poll stops rebuilding until that length changes again.
            mSpCGQNo.setParaSpinnerAdapter(new ParaSpinnerAdapter(mContext,
                    android.R.layout.simple_spinner_item, Manager_CGQData.getInstance().getTiaoPing_BianHaoList()));
            mSpCGQNo.setTitle(getString(R.string.位移传感器编号));
            mSpCGQNo.setSelection(nSelect);
            mSpCGQNo.setOnItemSelectedListener(this);
            // getTiaoPingList is read at the spinner index, so it has to line up one-to-one with
            // getTiaoPing_BianHaoList.
            mET_LiangCheng.setText("" + Manager_CGQData.getInstance().getTiaoPingList().get(nSelect).getLiangCheng());
            mET_CGQType.setText(getString(R.string.调频位移传感器));
        }else{
            // With no sensors the spinner gets an empty list and both text fields are cleared,
            // while nSelect is left as it is.
            mSpCGQNo.setParaSpinnerAdapter(new ParaSpinnerAdapter(mContext,
                    android.R.layout.simple_spinner_item, new String[]{}));
            mSpCGQNo.setTitle(getString(R.string.位移传感器编号));
            mSpCGQNo.setSelection(nSelect);
            mSpCGQNo.setOnItemSelectedListener(this);
            mET_LiangCheng.setText("");
            mET_CGQType.setText("");
        }
    }

    @Override
    public void initVariables() {
        // Starts the 500 ms poll that keeps the spinner in step with the sensor list in
        // Manager_CGQData.
        handler.sendEmptyMessageDelayed(0,500);
    }

    @Override
    public void attachView() {

    }

    @Override
    public void detachView() {

    }
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.frag_biaodingweiyi;
    }

    @Override
    protected Frag_WeiYi_Persenter createPresenter() {
        return new Frag_WeiYi_Persenter(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only the sensor-number spinner is handled here. Its new position becomes nSelect and
        // that sensor's range is shown.
        switch (parent.getId()) {
            case R.id.mSpCGQNo:
                nSelect = position;
                mET_LiangCheng.setText("" + Manager_CGQData.getInstance().getTiaoPingList().get(nSelect).getLiangCheng());
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void moRenZhi() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The base class inflates the view, and binding runs on that root to fill the widget
        // fields and attach the click listeners.
        View rotView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder= ButterKnife.bind(this,rotView);

        return rotView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.i("main", "onPause = ");
        // The poll must stop before unbinding, because a pending message would otherwise call
        // mSpCGQNo.getCount() on a field that unbind has set to null.
        handler.removeMessages(0);
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        // Both buttons arrive here through the view binder and are told apart by their view id.
        switch (view.getId()) {
            case R.id.mBtnAddWeiYi:
                // Each click builds and shows a new dialog.
                Dlg_WeiYiManager addWeiYi = new Dlg_WeiYiManager(mContext);
                addWeiYi.show();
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
