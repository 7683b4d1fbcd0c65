/*
 * Defines a flat set of public static final String constants whose values are spelled exactly like
 * their own field names. The Chinese section comments group them into basic info, sensors, pile,
 * the first settings page and two configuration groups, with a few ungrouped keys after those.
 * There is also one fixed 8-by-3 table of short label strings. The class has no methods and no
 * instance state. Using a field instead of retyping its literal lets the compiler catch a
 * misspelling that a plain string would let through.
 */
package com.example.hc_mg01.constant;

/**
 * Only static members are declared, so nothing here needs an instance, and no code in the class
 * reads or writes any of these values.
 */
public class Constant_SP {
    public static final String QuXianSelect = "QuXianSelect";
    public static final String LieBiaoSelect = "LieBiaoSelect";
    public static final String FuWuQiSelect = "FuWuQiSelect";
    public static final String mList_QJDSelect = "mList_QJDSelect";
    /**
     * Each row i holds labels "(i+1)-1" to "(i+1)-3", so weiYiTDSet[2][0] is "3-1" and
     * weiYiTDSet[7][2] is "8-3". The valid indexes are 0–7 and 0–2. Because final fixes only the
     * array reference, code that writes into an element changes that label for every reader.
     */
    public static final String[][] weiYiTDSet = {{"1-1", "1-2", "1-3"}, {"2-1", "2-2", "2-3"}, {"3-1", "3-2", "3-3"}, {"4-1", "4-2", "4-3"}, {"5-1", "5-2", "5-3"}, {"6-1", "6-2", "6-3"}, {"7-1", "7-2", "7-3"}, {"8-1", "8-2", "8-3"}};

    /*基本信息*/
    public static final String chang = "chang";
    public static final String dia = "dia";
    public static final String mianJi = "mianJi";
    /**
     * guiFAN and guiFan on the next line differ only in letter case. String.equals and hashCode
     * are case-sensitive, so these are two separate strings that must not be merged or swapped.
     */
    public static final String guiFAN = "guiFAN";
    public static final String guiFan = "guiFan";
    public static final String jianCheDanWei = "jianCheDanWei";
    public static final String jianDingRiQi = "jianDingRiQi";
    public static final String jianDingZhengHao = "jianDingZhengHao";
    public static final String jianDingZhouQi = "jianDingZhouQi";
    public static final String yaliDanWei = "yaliDanWei";
    public static final String panWenTime = "panWenTime";
    public static final String xunHuanCiShu = "xunHuanCiShu";
    public static final String jianDingWarning = "jianDingWarning";
    public static final String ceShiRenYuan = "ceShiRenYuan";
    public static final String maoGanFangShi = "maoGanFangShi";
    public static final String yiQiBianHao = "yiQiBianHao";
    public static final String chaoZaiLiang = "chaoZaiLiang";

    /*传感器信息*/
    public static final String nOrientationCGQNidx = "nOrientationCGQNidx";
    public static final String nOrientation2 = "nOrientation2";
    public static final String nWeiYiCGQNidx = "nWeiYiCGQNidx";
    public static final String nWeiYiSelect2 = "nWeiYiSelect2";
    public static final String nYouYaCGQNidx = "nYouYaCGQNidx";
    public static final String youYaSelect = "youYaSelect";

    /*桩信息*/
    public static final String proName1 = "proName1";
    public static final String pileName1 = "pileName1";
    public static final String pileDiaWidth = "pileDiaWidth"; //桩径宽
    public static final String pileDiaLength = "pileDiaLength"; //桩径长
    public static final String pileShape = "pileShape"; //桩型
    public static final String maoGanType = "maoGanType";

    /*设置一*/
    public static final String pileName = "pileName";
    public static final String proName = "proName";
    public static final String yunXuChaoZaiValue = "yunXuChaoZaiValue";//允许超载值
    public static final String buJunYunChengJiangValue = "buJunYunChengJiangValue";//不均匀承重值
    public static final String buJunYun = "buJunYun";
    public static final String xieZaiJiShu = "xieZaiJiShu";
    public static final String panWen = "panWen";
    /**
     * The min and max keys here and at minShouLianTime/maxShouLianTime are separate strings.
     * Nothing in this class ties a min to its max or enforces their order.
     */
    public static final String minPanWenTime = "minPanWenTime";
    public static final String maxPanWenTime="maxPanWenTime";
    public static final String buZaiOffSet = "buZaiOffSet";
    public static final String safetyLevel = "safetyLevel";
    public static final String yunXuMaxWeiYi = "yunXuMaxWeiYi";
    public static final String jiaZaiType = "jiaZaiType";//加载类型
    public static final String youYaType = "youYaType";
    public static final String jiaSuWenDing = "jiaSuWenDing";
    public static final String everyTestTime = "everyTestTime";
    public static final String firstJiaZaiJiShu = "firstJiaZaiJiShu";
    public static final String restoreTest = "restoreTest";
    public static final String diaoZaiLiang = "diaoZaiLiang";
    public static final String diaoZaiSet = "diaoZaiSet";
    public static final String diaoZaiValue = "diaoZaiValue";
    public static final String minShouLianTime = "minShouLianTime";
    public static final String maxShouLianTime= "maxShouLianTime";
    public static final String jiaYaDelayTime = "jiaYaDelayTime";
    public static final String maxHeZai = "maxHeZai";
    public static final String chuShiHeZai = "chuShiHeZai";
    public static final String maxHz = "maxHz";
    public static final String panWenNum = "panWenNum";
    public static final String weiDaMaxHzTime = "weiDaMaxHzTime";
    public static final String daDaoMaxHzTime = "daDaoMaxHzTime";
    public static final String weiYWarningValue="weiYWarningValue";
    public static final String jiaShuPanWen = "jiaShuPanWen"; //加速判稳
    public static final String isShowTime = "isShowTime";  //每次循环是否显示时间
    public static final String isSelfTurnOn = "isSelfTurnOn";  //是否自动打开


    /*配置信息*/
    public static final String YanHai_Url = "YanHai_Url";
    public static final String YanHai_AppId = "YanHai_AppId";
    public static final String YanHai_AppSecret = "YanHai_AppSecret";
    public static final String YanHai_AccountId = "YanHai_AccountId";
    public static final String YanHai_AccountSecret = "YanHai_AccountSecret";
    public static final String YanHai_Serialnumber = "YanHai_Serialnumber";
    public static final String YanHai_NetWorkDevNO = "YanHai_NetWorkDevNO";

    /*配置信息*/
    public static final String SanHe_Url = "SanHe_Url";
    public static final String SanHe_Account = "SanHe_Account";
    public static final String SanHe_Pwd = "SanHe_Pwd";
    public static final String SanHe_Serialnumber = "SanHe_Serialnumber";
    public static final String SanHe_NetWorkDevNO = "SanHe_NetWorkDevNO";


    /**
     * These keys, and the ones after them, sit outside any labelled group. Their spelling follows
     * no single convention, mixing leading n, is and capitalised forms.
     */
    public static final String nStepNidx = "nStepNidx";
    public static final String nRealTimeUpload = "nRealTimeUpload";
    public static final String SleepTimeNidx = "SleepTimeNidx";
    public static final String isPhoneUpload = "isPhoneUpload";

    public static final String qianJingDingNum = "qianJingDingNum";

    public static final String xingZhuang = "xingZhuang";
    public static final String qianJingDingDia="qianJingDingDia";
    public static final String qianJingDingType="qianJingDingType";
    public static final String qianJingDingCalculate="qianJingDingCalculate";
    public static final String jiLuBuYaSet="jiLuBuYaSet" ;
    public static final String guDingType="guDingType";
    public static final String guiFANType="guiFANType";
    public static final String allJiaZaiFenJi="allJiaZaiFenJi";//分级
    public static final String shangGangZhengHao="shangGangZhengHao";
    public static final String chengJiangValues="chengJiangValues";
    public static final String caoZuoMiMa="caoZuoMiMa";//操作密码Pwd
    public static final String panWenValues="panWenValues";
    public static final String panWenSwitch="panWenSwitch";//判稳开关
    public static final String isOpenSound="isOpenSound";//声音开关

    public static final String isNetWorkUpdateTime = "isNetWorkUpdateTime";   //网络校时
    public static final String SoundValues = "SoundValues"; //声音大小
    public static final String ScreenValue = "ScreenValue"; //屏幕亮度


    // 液压机控制方式
    public static final String YouBengKongZhiType = "YouBengKongZhiType";

}
