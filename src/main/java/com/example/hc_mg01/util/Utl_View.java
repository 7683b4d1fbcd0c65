/*
 * Small view helpers: hiding the soft keyboard, and sizing a GridView so that it shows every row
 * without scrolling.
 */
package com.example.hc_mg01.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * 控件工具
 */
public class Utl_View {

    //关闭软键盘
    public static void closeInputMethod(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden for the window that holds this EditText, so the view must be
        // attached for its token to be non-null.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    //按全部行的高度设置GridView的高度
    public static void setListViewHeightBasedOnChildren(GridView gridView, int numColumns) {
        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        int rows = 0;
        // Only the first item of each row is measured, and numColumns must be positive. For 7
        // items and 3 columns, i takes 0, 3 and 6, giving 3 rows.
        for (int i = 0; i < adapter.getCount(); i += numColumns) {
            View item = adapter.getView(i, null, gridView);
            // Passing 0 for both specs measures the item as UNSPECIFIED, so it reports its natural
            // height.
            item.measure(0, 0);
            totalHeight += item.getMeasuredHeight();
            rows++;
        }
        if (rows > 1) {
            // For 3 rows of 100 px with 10 px spacing, the result is 300 + 20 = 320, before
            // padding.
            totalHeight += gridView.getVerticalSpacing() * (rows - 1);
        }
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight + gridView.getPaddingTop() + gridView.getPaddingBottom();
        gridView.setLayoutParams(params);
    }
}
