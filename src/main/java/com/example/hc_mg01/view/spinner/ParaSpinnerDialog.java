/*
 * A plain Dialog subclass that hosts ParaSpinner's selection list. Its style constructor takes the
 * theme to apply.
 */
package com.example.hc_mg01.view.spinner;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public class ParaSpinnerDialog extends Dialog {

    public ParaSpinnerDialog(Context context, int style) {
        //传入自己的style
        super(context, style);
    }

    public ParaSpinnerDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
