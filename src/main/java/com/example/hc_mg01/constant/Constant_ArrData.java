/*
 * Supplies the option arrays for the editing and calibration screens: step sizes, fixing and
 * anchor types, safety levels, stability modes, direction, standards with their test lists, server
 * choice, calibration periods and sensor type. Static initializers first fill the localized arrays
 * from string resources through Base_App.getInstance(), so that instance must exist before this
 * class is first touched. init() then replaces most arrays with hard-coded Chinese or English
 * literals, chosen by the app language. Arr_Step, Arr_fStep and Arr_GuiFanType are never replaced.
 */
package com.example.hc_mg01.constant;

import android.util.Log;

import com.example.hc_mg01.R;
import com.example.hc_mg01.base.Base_App;
import com.example.hc_mg01.util.LanguageUtils;

/***********************************************************************************************************************************************************************************
 * 功能描述: 界面需要的固定数据的数组.
 ***********************************************************************************************************************************************************************************/
public class Constant_ArrData {



    //---------------编辑压力传感器-----------------
    public static String[] Arr_Step=new String[]{"0.02","0.05","0.10","0.20","0.50","1.00"};
    /**
     * Arr_fStep is the float twin of Arr_Step. Both hold six entries in the same order, so index i
     * matches across them; for example, index 2 is "0.10" and 0.10f.
     */
    public static float[] Arr_fStep=new float[]{0.02f,0.05f,0.10f,0.20f,0.50f,1.00f};
    //---------------编辑工程-----------------
    public static String[] Arr_GuDingType =new String[]{Base_App.getInstance().getString(R.string.岩石),Base_App.getInstance().getString(R.string.土层)};
    /**
     * Each of these initializers reads resources only once, at class load. A later language change
     * shows up only after init() rebuilds the arrays.
     */
    public static String[] Arr_MaoGanType=new String[]{Base_App.getInstance().getString(R.string.永久锚杆), Base_App.getInstance().getString(R.string.临时锚杆)};
    public static String[] Arr_MaoGanFangShi=new String[]{Base_App.getInstance().getString(R.string.支护型钢筋锚杆),Base_App.getInstance().getString(R.string.支护型钢绞线锚杆), Base_App.getInstance().getString(R.string.基础锚杆),  Base_App.getInstance().getString(R.string.土钉), Base_App.getInstance().getString(R.string.荷载分散型锚杆)};
    public static String[] Arr_SafetyLevel=new String[]{Base_App.getInstance().getString(R.string.一级),Base_App.getInstance().getString(R.string.二级),Base_App.getInstance().getString(R.string.三级)};
    public static String[] Arr_PanWen=new String[]{Base_App.getInstance().getString(R.string.判稳),Base_App.getInstance().getString(R.string.不判稳),Base_App.getInstance().getString(R.string.收敛)};
    public static String[] Arr_Orientation=new String[]{Base_App.getInstance().getString(R.string.伸长),Base_App.getInstance().getString(R.string.缩短)};
    /**
     * Arr_GuiFanType has ten entries and Arr_GuiFan has ten rows. Row i lists the tests for
     * standard i, so both must grow or shrink together; for example, index 9, "TB 10450-2020",
     * maps to the one-entry last row.
     */
    public static String[] Arr_GuiFanType=new String[]{"JGJ 120-2012","JGJ/T 401-2017","GB 50330-2013","DB32/T 3916-2020","GB 50086-2015","CECS:22 2005","TB 10025-2019","GB50007-2011","JGJ/T 282-2012","TB 10450-2020"};

    /**
     * The last item of row 0 is a literal, not a resource, so it stays in Chinese until init()
     * supplies a row for the current language.
     */
    public static String[][] Arr_GuiFan=new String[][]{
            {Base_App.getInstance().getString(R.string.锚杆基本试验), Base_App.getInstance().getString(R.string.锚杆验收试验),Base_App.getInstance().getString(R.string.土钉极限抗拔承载力试验),Base_App.getInstance().getString(R.string.土钉抗拔承载力检测试验),"蠕变试验"},
            {Base_App.getInstance().getString(R.string.锚杆多循环验收试验),Base_App.getInstance().getString(R.string.锚杆单循环验收试验), Base_App.getInstance().getString(R.string.锚杆分级维持荷载验收试验), Base_App.getInstance().getString(R.string.锚杆单循环基本试验), Base_App.getInstance().getString(R.string.锚杆多循环基本试验),Base_App.getInstance().getString(R.string.锚杆分级维持荷载基本试验)},
            {Base_App.getInstance().getString(R.string.锚杆基本试验), Base_App.getInstance().getString(R.string.锚杆验收试验)},
            {Base_App.getInstance().getString(R.string.锚杆多循环验收试验),Base_App.getInstance().getString(R.string.锚杆分级维持荷载验收试验), Base_App.getInstance().getString(R.string.锚杆单循环基本试验), Base_App.getInstance().getString(R.string.锚杆多循环基本试验),Base_App.getInstance().getString(R.string.锚杆分级维持荷载基本试验)},
            {Base_App.getInstance().getString(R.string.锚杆基本试验),Base_App.getInstance().getString(R.string.锚杆单循环验收试验),Base_App.getInstance().getString(R.string.锚杆多循环验收试验)},
            {Base_App.getInstance().getString(R.string.锚杆基本试验), Base_App.getInstance().getString(R.string.锚杆验收试验)},
            {Base_App.getInstance().getString(R.string.锚杆基本试验),Base_App.getInstance().getString(R.string.锚杆单循环验收试验),Base_App.getInstance().getString(R.string.锚杆多循环验收试验)},
            {Base_App.getInstance().getString(R.string.锚杆基本试验), Base_App.getInstance().getString(R.string.锚杆验收试验)},
            {Base_App.getInstance().getString(R.string.锚杆基本试验), Base_App.getInstance().getString(R.string.锚杆验收试验)},
            {Base_App.getInstance().getString(R.string.锚杆多循环张拉试验)},
    };
    public static String[] Arr_Server=new String[]{Base_App.getInstance().getString(R.string.默认),Base_App.getInstance().getString(R.string.定制)};

    //---------------校准传感器-----------------
    public static String[] Arr_JianDingZhouQi=new String[]{Base_App.getInstance().getString(R.string.三个月),Base_App.getInstance().getString(R.string.半年),Base_App.getInstance().getString(R.string.一年),Base_App.getInstance().getString(R.string.两年),Base_App.getInstance().getString(R.string.三年)};
    public static String[] Arr_ChuanGanQi_Type=new String[]{Base_App.getInstance().getString(R.string.荷重传感器)};
    /**
     * Builds new arrays and assigns them to the static fields rather than editing the old arrays.
     * Any code that kept a reference to an earlier array still sees the old text, so callers
     * should re-read the fields after calling this. Both branches keep each array's length and
     * order identical to the resource version, so an index picked in one language selects the same
     * item in the other.
     */
    public static void init(){
       // This only logs the language; the value is fetched again for the comparison below.
       Log.e("本地语言类型","*********language="+ LanguageUtils.getAppLanguage(Base_App.getInstance()));
        // Any language code other than exactly "zh" falls into the English branch.
        if(LanguageUtils.getAppLanguage(Base_App.getInstance()).equals("zh")){
            //中文
            Arr_GuDingType =new String[]{"岩石","土层"};
            Arr_MaoGanType=new String[]{"永久锚杆", "临时锚杆"};
            Arr_MaoGanFangShi=new String[]{"支护型钢筋锚杆","支护型钢绞线锚杆", "基础锚杆",  "土钉", "荷载分散型锚杆"};
            Arr_SafetyLevel=new String[]{"一级","二级","三级"};
            Arr_PanWen=new String[]{"判稳","不判稳","收敛"};
            Arr_Orientation=new String[]{"伸长","缩短"};
            // Rows keep the same count and order as the resource-built table, so indices from
            // Arr_GuiFanType still line up.
            Arr_GuiFan=new String[][]{
                    {"锚杆基本试验","锚杆验收试验","土钉极限抗拔承载力试验","土钉抗拔承载力检测试验","蠕变试验"},
                    {"锚杆多循环验收试验","锚杆单循环验收试验", "锚杆分级维持荷载验收试验", "锚杆单循环基本试验", "锚杆多循环基本试验","锚杆分级维持荷载基本试验"},
                    {"锚杆基本试验", "锚杆验收试验"},
                    {"锚杆多循环验收试验","锚杆分级维持荷载验收试验", "锚杆单循环基本试验", "锚杆多循环基本试验","锚杆分级维持荷载基本试验"},
                    {"锚杆基本试验","锚杆单循环验收试验","锚杆多循环验收试验"},
                    {"锚杆基本试验", "锚杆验收试验"},
                    {"锚杆基本试验","锚杆单循环验收试验","锚杆多循环验收试验"},
                    {"锚杆基本试验", "锚杆验收试验"},
                    {"锚杆基本试验", "锚杆验收试验"},
                    {"锚杆(索)多循环张拉试验"},
            };
            Arr_Server=new String[]{"默认","定制"};

            //---------------校准传感器-----------------
            Arr_JianDingZhouQi=new String[]{"三个月","半年","一年","两年","三年"};
            Arr_ChuanGanQi_Type=new String[]{"荷重传感器"};


        }else {
            //英文状态内容
            Arr_GuDingType =new String[]{"rock","Soil layer"};
            Arr_MaoGanType=new String[]{"Permanent bolt", "Temporary bolt"};
            Arr_MaoGanFangShi=new String[]{"Supporting steel bolt","Supporting steel strand bolt", "Foundation bolt",  "Soil nail", "Distributed load bolt"};
            // Safety levels use Roman numerals, still three entries in the same order as the
            // Chinese levels.
            Arr_SafetyLevel=new String[]{"Ⅰ","Ⅱ","Ⅲ"};
            Arr_PanWen=new String[]{"stable","unstable","convergence"};
            Arr_Orientation=new String[]{"elongate","shorten"};
            // English rows mirror the Chinese rows entry for entry; for example, row 1 holds six
            // tests in both.
            Arr_GuiFan=new String[][]{
                    {"Anchor basic test","Acceptance test of bolt","Soil nail ultimate pull-out capacity test","Soil nail pull-out capacity inspection test","Creep test"},
                    {"Multi-cycle acceptance test of bolt","Single cycle acceptance test of bolt", "Acceptance test of graded anchor load maintenance", "Single cycle basic test of bolt", "Multi-cycle basic test of bolt","Basic test of rock bolt graded maintenance load"},
                    {"Anchor basic test", "Acceptance test of bolt"},
                    {"Multi-cycle acceptance test of bolt","Acceptance test of graded anchor load maintenance", "Single cycle basic test of bolt", "Multi-cycle basic test of bolt","Basic test of rock bolt graded maintenance load"},
                    {"Anchor basic test","Single cycle acceptance test of bolt","Multi-cycle acceptance test of bolt"},
                    {"Anchor basic test", "Acceptance test of bolt"},
                    {"Anchor basic test","Single cycle acceptance test of bolt","Multi-cycle acceptance test of bolt"},
                    {"Anchor basic test", "Acceptance test of bolt"},
                    {"Anchor basic test", "Acceptance test of bolt"},
                    {"Bolt (cable) multi-cycle tension test"},
            };
            Arr_Server=new String[]{"default","custom-made"};



            //---------------校准传感器-----------------
            Arr_JianDingZhouQi=new String[]{"3 months","6 months","12 months","24 months","36 months"};
            Arr_ChuanGanQi_Type=new String[]{"Load sensor"};



        }



    }



}
