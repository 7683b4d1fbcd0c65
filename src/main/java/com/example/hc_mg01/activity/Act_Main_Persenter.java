/*
 * Works out when the next JianDing falls due and shows an alert when it is under 30 days away or
 * already past.
 */
package com.example.hc_mg01.activity;

import android.content.Context;

import com.example.hc_mg01.R;
import com.example.hc_mg01.activity.system.Manager_ZhuJiInfo;
import com.example.hc_mg01.base.Base_Presenter;
import com.example.hc_mg01.dialog.Dlg_Alert;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Act_Main_Persenter extends Base_Presenter<Act_Main_View> {

    /**
     * Cycle lengths in months, indexed by getJianDingZhouQi(); index 2 gives 12 months.
     */
    private int m_nCycle[]={3,6,12,24,36};//检定周期（月）
    private int m_nProgress=0;

    public Act_Main_Persenter(Act_Main_View view) {
        super(view);
    }

    public void checkWarn(Context context)
    {
        // An unparsable date or an index outside 0 to 4 throws, and the empty catch ends the check
        // with no dialog.
        try {
            int nZQ=Manager_ZhuJiInfo.getInstance().getZhuJiInfo().getJianDingZhouQi();
            //-----------检定日期
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date jindingDate = formatter.parse(Manager_ZhuJiInfo.getInstance().getZhuJiInfo().getJianDingRiQi());
            //-----------检定日期往后移动
            Calendar c = Calendar.getInstance();
            c.setTime(jindingDate);
            int n=m_nCycle[nZQ];
            c.add(Calendar.MONTH, n);
            Date endDate=c.getTime();//检定到期日期

            //------------本地时间
            Date dateNow = new Date();//当前的时间
            //开始时间
            long start = endDate.getTime();
            //结束时间
            long end = dateNow.getTime();
            // Integer division truncates toward zero: 10 days ahead gives 10 and the near-due
            // alert, while 1 hour overdue gives -3600/86400 = 0, still near due, so the overdue
            // alert needs a full day past.
            long diff = (start - end)/1000;//得到是秒
            long day = diff/60/60/24;//得到天数
            if(day>=0 && day<30)
            {
                Dlg_Alert.showDlg(context,context.getString(R.string.距离下次检定已不足30天),null);
            }
            if(day<0)
            {
                Dlg_Alert.showDlg(context,context.getString(R.string.已超过下次检定日期),null);
            }

        }catch (Exception e){

        }
    }

}
