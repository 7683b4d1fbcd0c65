/*
 * Presenter helpers for the collection screen that read shared singletons. getMaxLi scans the
 * current pile's rows for the highest getYali value. isCGQConnect checks that the sensors chosen
 * on the parameter screen report a connection.
 */
package com.example.hc_mg01.activity.collect;

import com.example.hc_mg01.base.Base_Presenter;
import com.example.hc_mg01.bean.Bean_Pile;
import com.example.hc_mg01.data_cgq.Bean_CGQ_TiaoPingWeiYi;
import com.example.hc_mg01.data_cgq.Bean_CGQ_YouYa;
import com.example.hc_mg01.data_cgq.Manager_CGQData;
import com.example.hc_mg01.util.Utl_Format;

public class Act_Collect_Persenter extends Base_Presenter<Act_Collect_View> {

    public Act_Collect_Persenter(Act_Collect_View view) {
        super(view);
    }

    /**
     * max starts at -100 as a floor. With no rows, or with every value at or below -99.9, max+100
     * stays under 0.1 and a dash placeholder is returned; for example, an empty list gives
     * -100+100 = 0.
     */
    public String getMaxLi(){
        float max = -100;
        for (int i = 0; i <  Bean_Pile.getInstance().getListData().size(); i++) {
            if(max < Bean_Pile.getInstance().getListData().get(i).getYali()){
                max  = Bean_Pile.getInstance().getListData().get(i).getYali();
            }
        }
        if((max+100) < 0.1){
            return "- -";
        }
        return  "" + Utl_Format.getInstance().Format_02F(max) ;
    }
    public boolean isCGQConnect(){
        int nSelect = 0;
        boolean isConnect = true;
/*
* 判断选中的微位移和油压传感器是否连接上。
* 只有都连接上状态，才可以进入。
* */
        nSelect  =   Bean_Pile.getInstance().getnWeiYiCGQNidx();
        // A sensor kind is checked only when its list is non-empty, so with both lists empty the
        // method returns true.
        if(Manager_CGQData.getInstance().getTiaoPingList().size() > 0){
            Bean_CGQ_TiaoPingWeiYi weiYiCQG = Manager_CGQData.getInstance().getTiaoPingList().get(nSelect);
            isConnect = weiYiCQG.isConnect();
            if(!isConnect) return false;
        }
        nSelect  =   Bean_Pile.getInstance().getnYouYaCGQNidx();
        if(Manager_CGQData.getInstance().getYouYaList().size() > 0) {
            Bean_CGQ_YouYa youYaCQG = Manager_CGQData.getInstance().getYouYaList().get(nSelect);
            isConnect = youYaCQG.isConnect();
            if(!isConnect) return false;
        }

        return isConnect ;
    }
}
