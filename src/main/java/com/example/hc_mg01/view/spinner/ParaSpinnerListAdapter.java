/*
 * Backs the ListView in the ParaSpinner dialog, drawing each string and marking the row whose
 * index equals selectItem with a check mark and a bordered background. ParaSpinner seeds
 * selectItem with the committed index, onItemClick moves it through setSelection, and the yes
 * button reads it through getSelectItem. A value of -1 marks no row and makes yes commit nothing.
 * Rows are recycled through a ViewHolder stored in each view's tag.
 */
package com.example.hc_mg01.view.spinner;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.hc_mg01.R;

public class ParaSpinnerListAdapter extends BaseAdapter {
    private String[] m_strData = null;
    private Context m_context;
    private LayoutInflater m_Inflater;
    /**
     * Any value outside 0 to count-1, including -1, leaves every row unmarked.
     */
    public int selectItem = -1;

    public ParaSpinnerListAdapter(Context context, String[] data) {
        m_strData = data;
        m_context = context;
        m_Inflater = LayoutInflater.from(m_context);
    }

    public void setSelection(int position) {
        selectItem = position;
        // Triggers a redraw so the check mark moves as soon as a row is tapped.
        notifyDataSetChanged();
    }

    public int getSelectItem() {
        return selectItem;
    }

    @Override
    public int getCount() {
        // The array is used as given, so it must be non-null.
        return m_strData.length;
    }

    @Override
    public Object getItem(int position) {
        return m_strData[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // The first use inflates the row and caches its subviews in the tag. Recycled rows skip
        // the lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = m_Inflater.inflate(R.layout.item_para, null);
            holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            holder.tv_content_flag = (TextView) convertView.findViewById(R.id.tv_content_flag);
            holder.layout = (LinearLayout) convertView.findViewById(R.id.ll_spinner_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_content.setText("" + m_strData[position]);
        // Both branches set the color, text and background, because a recycled row may still carry
        // the previous row's mark.
        if (selectItem == position) {
            holder.tv_content_flag.setTextColor(Color.rgb(88, 198, 203));
            holder.tv_content_flag.setText("✓");
            holder.layout.setBackgroundResource(R.drawable.bg_yellow_border);
        } else {
            holder.tv_content_flag.setTextColor(Color.rgb(0, 0, 0));
            holder.tv_content_flag.setText(" ");
            holder.layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        return convertView;
    }

    public final class ViewHolder {
        public TextView tv_content;
        public TextView tv_content_flag;
        public LinearLayout layout;
    }
}
