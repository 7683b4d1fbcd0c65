/*
 * Supplies the rows the spinner draws itself: the closed view and the stock drop-down rows, both
 * built from the platform simple_spinner_item layout with left-aligned text. The closed view turns
 * grey when disabled and uses either the size given to the constructor or 17 passed through
 * Utl_AutoDimens. Drop-down rows are always black at 15 passed through the same helper. setEnable
 * and setSelection store a value and call notifyDataSetChanged so the views are redrawn.
 * ParaSpinner reads the items array directly to fill its dialog.
 */
package com.example.hc_mg01.view.spinner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.example.hc_mg01.util.Utl_AutoDimens;

public class ParaSpinnerAdapter extends ArrayAdapter<String> {
    Context mContext;
    String[] items = new String[]{};
    public int selectItem = -1;
    boolean isEnable = true;
    /**
     * A value of -1 means no size was given. Any value above 0 replaces the computed default in
     * getView.
     */
    float textSize = -1;

    public ParaSpinnerAdapter(Context context, int textViewResourceId, String[] objects) {
        super(context, textViewResourceId, objects);
        items = objects;
        mContext = context;
    }

    /*****
     * 指定字体大小
     *****/
    public ParaSpinnerAdapter(Context context, int textViewResourceId, String[] objects, float size) {
        super(context, textViewResourceId, objects);
        items = objects;
        mContext = context;
        textSize = size;
    }

    public void setSelection(int position) {
        selectItem = position;
        notifyDataSetChanged();
    }

    public void setEnable(boolean isenable) {
        isEnable = isenable;
        notifyDataSetChanged();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused.
        View row = LayoutInflater.from(mContext).inflate(android.R.layout.simple_spinner_item, parent, false);
        TextView label = (TextView) row.findViewById(android.R.id.text1);
        // A position past the array end leaves the label with its default text.
        if (position < items.length) {
            label.setText(items[position]);
        }
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.rgb(0, 0, 0));
        label.setTextSize(Utl_AutoDimens.getInstance(mContext).applyDimension(15));
        // This later gravity call replaces CENTER, so rows end up left-aligned.
        label.setGravity(Gravity.LEFT); //左对齐
        return row;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = LayoutInflater.from(mContext).inflate(android.R.layout.simple_spinner_item, parent, false);
        TextView label = (TextView) row.findViewById(android.R.id.text1);
        if (position < items.length) {
            label.setText(items[position]);
        }
        label.setGravity(Gravity.CENTER);
        // The color tracks the flag that ParaSpinner keeps in step with its own enabled state.
        if (isEnable) {
            label.setTextColor(Color.rgb(0, 0, 0));
        } else {
            label.setTextColor(Color.parseColor("#7a7a7a"));
        }
        // For example, a textSize of 20 is used as is, while -1 falls back to applyDimension(17).
        label.setTextSize(textSize > 0 ? textSize : Utl_AutoDimens.getInstance(mContext).applyDimension(17));
        label.setGravity(Gravity.LEFT);
        return row;
    }
}
