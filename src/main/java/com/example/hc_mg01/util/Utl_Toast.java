/*
 * Shows long toasts through one shared Toast, so a new message replaces the text of the current
 * one instead of queuing another. The context from the first call is kept for the toast's whole
 * life.
 */
package com.example.hc_mg01.util;

import android.content.Context;
import android.widget.Toast;

public class Utl_Toast {
    private static Toast toast;

    public static void showToast(Context context, String content){
        if(toast == null){
            toast = Toast.makeText(context, content, Toast.LENGTH_LONG);
        }else{
            toast.setText(content);
        }
        toast.show();
    }
}
