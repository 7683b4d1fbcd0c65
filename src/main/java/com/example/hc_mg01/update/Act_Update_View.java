/*
 * Contract between the update presenter and its screen: stype values 1 and 2 select the two update
 * types, with the presenter using stype - 1 as a slot index. The other constants are states passed
 * to setNetStateView, and the methods show dialogs, progress, release notes and the USB file list.
 */
package com.example.hc_mg01.update;

import com.example.hc_mg01.base.Base_View;
import com.github.mjdev.libaums.fs.UsbFile;

import java.util.List;

public interface Act_Update_View extends Base_View {


    int ZHUJITYPR = 1;
    int QIANDUANJITYPE = 2;
    int HAVENETVERCON = 4;
    int HAVENETFILE = 5;
    int UPDATESUCC = 6;
    int NETERROR = 7;
    int NONET = -1;
    void showMssageDlg(String content);
    void setVerConText(int stype,String content);
    void setNetStateView(int stype,int nStatus);
    int getPress(int stype);
    void setPress(int stype,int pro);
    void showUsbUpdate(List<UsbFile> data);
}
