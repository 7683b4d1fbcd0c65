/*
 * RecyclerView adapter that lists USB update files by name, highlights one selected row, stripes
 * the rest and forwards row clicks to a listener by position. Callers keep the highlight in step
 * with clicks by calling setSelect, which rebinds every row.
 */
package com.example.hc_mg01.update;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.hc_mg01.R;
import com.github.mjdev.libaums.fs.UsbFile;

import java.util.List;

public class Adt_UsbUpDateList extends RecyclerView.Adapter<Adt_UsbUpDateList.MyHolder> {

    private List<UsbFile> data;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Position of the highlighted row; it starts at 0, so the first row is highlighted until
     * setSelect changes it.
     */
    private int selectId = 0;

    public Adt_UsbUpDateList(Context context, List<UsbFile> data) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.data = data;
    }

    /**
     * Swaps in the given list reference and redraws all rows.
     */
    public void setData(List<UsbFile> data) {
        this.data = data;
        notifyDataSetChanged();
    }
    public void setSelect(int id){
        this.selectId =id;
        notifyDataSetChanged();
    }
    public int getSelectPosition(){
        return selectId;
    }
    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.item_usbupdatelist,viewGroup,false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder myHolder, int position) {
        // The selected row is yellow whatever its parity; other rows alternate, with even
        // positions white_edittext and odd ones white.
        if (selectId == position){
            myHolder.tv_usbUpdate_item.setBackgroundColor(ContextCompat.getColor(context,R.color.yellow));
        }else if(position%2==0){
            myHolder.tv_usbUpdate_item.setBackgroundColor(ContextCompat.getColor(context,R.color.white_edittext));
        }else {
            myHolder.tv_usbUpdate_item.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
        }
        myHolder.tv_usbUpdate_item.setText(data.get(position).getName());
        // The listener reports the position captured at bind time; with no listener set, clicks do
        // nothing.
        myHolder.tv_usbUpdate_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemFolderClick!=null){
                    mOnItemFolderClick.onFolderClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return data == null ? 0:data.size();
    }
    private OnItemFolderClick mOnItemFolderClick;

    public void setOnItemFolderClick(OnItemFolderClick onItemFolderClick) {
        mOnItemFolderClick = onItemFolderClick;
    }

    public interface OnItemFolderClick {
        void onFolderClick(int position);
    }
    /**
     * Its field is filled by ButterKnife.bind through the matching ViewBinder.
     */
    class MyHolder extends RecyclerView.ViewHolder{
        TextView tv_usbUpdate_item;
        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
