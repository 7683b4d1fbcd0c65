/*
 * Presenter for the collection screen that keeps no state of its own and works only from shared
 * singletons. It scans the Bean_Pile sample list for the peak force and checks that the sensors
 * chosen in Bean_Pile report connected in Manager_CGQData before collecting. It also builds a new
 * table fragment or curve fragment for a given tab index.
 */
package com.example.hc_mg01.activity.collect_2;

import com.example.hc_mg01.base.Base_Fragment;
import com.example.hc_mg01.base.Base_Presenter;
import com.example.hc_mg01.bean.Bean_Pile;
import com.example.hc_mg01.data_cgq.Bean_CGQ_TiaoPingWeiYi;
import com.example.hc_mg01.data_cgq.Bean_CGQ_YouYa;
import com.example.hc_mg01.data_cgq.Manager_CGQData;
import com.example.hc_mg01.fragment.Frag_Fs;
import com.example.hc_mg01.fragment.Frag_HuiZhongBiao;
import com.example.hc_mg01.fragment.Frag_SePSp;
import com.example.hc_mg01.fragment.Frag_YuanShiJiLvBiao;
import com.example.hc_mg01.util.Utl_Format;

public class Act_Collect_Persenter2 extends Base_Presenter<Act_Collect_View2>
{
    public Act_Collect_Persenter2(Act_Collect_View2 view)
    {
        super(view);
    }

    /**
     * Starts from the sentinel -100 and keeps the largest getYali() over the pile's sample list.
     * The result is passed through Format_02F unless no sample rose meaningfully above the
     * sentinel.
     */
    public String getMaxLi()//获取最大力值
    {
        String  strMaxLi;
        float   nMaxLi = -100;
        for(int i = 0; i < Bean_Pile.getInstance().getListData().size(); i++)
        {
            if(nMaxLi < Bean_Pile.getInstance().getListData().get(i).getYali())
                nMaxLi = Bean_Pile.getInstance().getListData().get(i).getYali();
        }

        // An empty list leaves -100, and -100 + 100 = 0 < 0.1, so "- -" is shown; any peak at or
        // below about -99.9 is treated the same way.
        if(nMaxLi + 100 < 0.1)
            strMaxLi = "- -";
        else
            strMaxLi = "" + Utl_Format.getInstance().Format_02F(nMaxLi);

        return strMaxLi;
    }

    /**
     * For each sensor type, looks up the index stored in Bean_Pile and returns false as soon as
     * that sensor is not connected. A type whose list is empty is skipped, so with no sensors
     * registered the result is true.
     */
    public boolean isCGQConnect()//数据采集之前，需要判断传感器是否有连接
    {
        boolean bOK = true;
        int     weiYiCQGSelect;
        int     youYaCQGSelect;

        weiYiCQGSelect = Bean_Pile.getInstance().getnWeiYiCGQNidx();//当前位移传感器选择**
        if(Manager_CGQData.getInstance().getTiaoPingList().size() > 0)
        {
            // The Bean_Pile index is used without a bounds check, so it must be a valid position
            // in the TiaoPing list or get() throws.
            Bean_CGQ_TiaoPingWeiYi weiYiCQG = Manager_CGQData.getInstance().getTiaoPingList().get(weiYiCQGSelect);
            if(!weiYiCQG.isConnect())
                return false;
        }

        youYaCQGSelect  = Bean_Pile.getInstance().getnYouYaCGQNidx();//当前油压传感器选择**
        if(Manager_CGQData.getInstance().getYouYaList().size() > 0)
        {
            // The same precondition holds here: the YouYa index must lie inside the YouYa list.
            Bean_CGQ_YouYa youYaCQG  = Manager_CGQData.getInstance().getYouYaList().get(youYaCQGSelect);//获取当前使用的油压传感器
            if(!youYaCQG.isConnect())
                return false;
        }

        return bOK;
    }

    /**
     * Maps 0 to a new Frag_YuanShiJiLvBiao and 1 to a new Frag_HuiZhongBiao. Each call creates a
     * fresh instance, and any other index returns null, which callers must handle.
     */
    public Base_Fragment getListFragment(int nSelect)
    {
        Base_Fragment       mFrag = null;
        switch (nSelect)
        {
            case 0:
                mFrag = new Frag_YuanShiJiLvBiao();
                break;
            case 1:
                mFrag = new Frag_HuiZhongBiao();
                break;
        }
        return mFrag;
    }

    /**
     * Same pattern for curves: 0 gives a new Frag_Fs, 1 gives a new Frag_SePSp, and any other
     * index gives null.
     */
    public Base_Fragment getQuXianFragment(int nSelect)
    {
        Base_Fragment       mFrag = null;
        switch (nSelect)
        {
            case 0:
                mFrag = new Frag_Fs();
                break;
            case 1:
                mFrag = new Frag_SePSp();
                break;
        }
        return mFrag;
    }
}
