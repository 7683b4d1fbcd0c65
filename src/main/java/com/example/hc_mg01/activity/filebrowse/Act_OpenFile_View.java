/*
 * View contract for the open-file screen; its Handler receives export progress and existing-file
 * prompts.
 */
package com.example.hc_mg01.activity.filebrowse;

import android.os.Handler;

import com.example.hc_mg01.base.Base_View;

public interface Act_OpenFile_View extends Base_View {

    /**
     * 传输U盘
     */
    void refreshListUploadStart();


    public Handler getHandler();




}
