/*
 * Backs a list of editable int values taken from Bean_Pile's getJiaZaiTimeList, one per row. init
 * copies them element by element into the adapter's own array, so updateData changes only that
 * copy, and calling init again discards the edits. getData hands the copy back to the caller.
 */
package com.example.hc_mg01.adapter2;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.hc_mg01.R;
import com.example.hc_mg01.bean.Bean_Pile;

public class Adt_JiaZaiTimeJianGe extends BaseAdapter {
    private Context mContext;
    int[] jiaZaiTimeList;
    ViewHolder holder;


    public Adt_JiaZaiTimeJianGe(Context mContext) {
        this.mContext = mContext;
        init();
    }

    /**
     * Writes one value and redraws. A position outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    public void updateData(int position, int Values) {
        jiaZaiTimeList[position] = Values;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own array rather than a copy, so later updateData calls show up in it.
     */
    public int[] getData() {
        return jiaZaiTimeList;
    }

    public void init() {
        // Sized from the singleton on each call, so the row count follows the length of its list
        // at that moment.
        jiaZaiTimeList = new int[Bean_Pile.getInstance().getJiaZaiTimeList().length];
        for (int i = 0; i < jiaZaiTimeList.length; i++) {
            jiaZaiTimeList[i] = Bean_Pile.getInstance().getJiaZaiTimeList()[i];
        }
    }

    @Override
    public int getCount() {
        return jiaZaiTimeList.length;
    }

    @Override
    public Object getItem(int position) {
        return jiaZaiTimeList[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_edittext, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The first entry is shown disabled and grey; the others enabled and white, as a recycled
        // row may come from the first.
        if (position == 0) {
            holder.mBtnDevNo.setEnabled(false);
            holder.mBtnDevNo.setBackgroundColor(Color.parseColor("#999999"));
        } else {
            holder.mBtnDevNo.setEnabled(true);
            holder.mBtnDevNo.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        holder.mBtnDevNo.setText(jiaZaiTimeList[position] + "");

        return convertView;
    }

    class ViewHolder {
        TextView mBtnDevNo;

        public ViewHolder(View convertView) {
            mBtnDevNo = (TextView) convertView.findViewById(R.id.mBtn_DevNo);
        }
    }
}
