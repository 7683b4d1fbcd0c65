/*
 * Subclasses ListView with only pass-through constructors for code and layout inflation, adding no
 * behaviour of its own, so it acts as a plain ListView.
 */
package com.example.hc_mg01.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class View_ListView extends ListView {
    public View_ListView(Context context){
        super(context) ;
    }
    public View_ListView(Context context , AttributeSet attrs){
        super(context , attrs) ;
    }
    public View_ListView(Context context , AttributeSet attrs , int defStyle){
        super(context , attrs , defStyle) ;
    }
}
