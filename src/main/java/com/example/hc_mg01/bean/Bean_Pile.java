/*
 * Keeps the settings and readings of the current pile test in one shared instance, created lazily
 * by getInstance. This covers project and pile names, report details, sensor choices, load rules,
 * test conditions and the recorded data points. The constructor calls init(2), which reloads these
 * values from stored preferences through Utl_SP, copies report details from Manager_ZhuJiInfo,
 * picks the loading and unloading time tables for the chosen rule, and empties the recorded data.
 * Other code then reads and changes the values through getters and setters. Each reading is added
 * through addData as a Bean_PileData, an inner class whose objects are tied to this bean.
 */
package com.example.hc_mg01.bean;

import com.example.hc_mg01.activity.system.Manager_ZhuJiInfo;
import com.example.hc_mg01.base.Base_App;
import com.example.hc_mg01.data_cgq.Manager_CGQData;
import com.example.hc_mg01.manager.Manager_DB;
import com.example.hc_mg01.util.Utl_SP;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Bean_Pile {

    /**
     * 桩检测相关信息
     */
    private static Bean_Pile mInstance = null;
    /**
     * 所属项目名称，所属桩号
     */
    private String proName;
    /**
     * init sets both names from preferences. pileName is whatever Manager_DB.getPileNameFromDB
     * returns for the project and the saved pile name.
     */
    private String pileName;


    /**
     * 检测报告--单位信息
     */
    private String jianCheDanWei="";
    /**
     * 检测报告--仪器编号
     */
    private String yiQiBianHao="";
    /**
     * 检测报告--测试人员
     */
    private String ceShiRenYuan="";
    /**
     * 检测报告--经纬度
     */
    private String jingWeiDu="";
    /**
     * 检测报告--上岗证号
     */
    private String shangGangZhengHao="";
    /**
     * 检测报告--检定证号
     */
    private String jianDingZhengHao="";
    /**
     * 检测报告--检定日期
     */
    private String jianDingRiQi="";

    /**
     * 是否显示时间
     */
    private boolean isShowTime;
    /**
     * 当前使用的压力传感器和位移传感器
     */
    private int nWeiYiCGQNidx = 0;
    /**
     * init reads this index from the preference key nOrientationCGQNidx, default 0.
     */
    private int nOrientationCGQNidx = 0;
    private int nYouYaCGQNidx = 0;

    /**
     * 当前桩使用的压力传感器和位移传感器的型号
     */
    private String strWeiYiCGQ1 = "";
    /**
     * The three model strings are not loaded by init, so they stay empty until their setters are
     * called.
     */
    private String strWeiYiCGQ2 = "";
    private String strYouYaCGQ = "";

    /**
     * 当前文件的测试时间
     */
    private String TestTime = "";
    /**
     * 当前选择的步进数值
     */
    private int nStepNidx = 0;
    /**
     * 检测数据
     */
    private List<Bean_PileData> listData = new ArrayList<>();
    /**
     * 保存的版本号
     */
    private int version = 0;

    /**
     * 检测信息
     */
    private float chang = 0;
    private float dia = 0;
    /**
     * The -1 lasts only until the constructor's init runs, which reads key guiFANType with default
     * 0. init combines it with guiFAN to choose the time tables.
     */
    private int guiFANType = -1;
    private int guiFAN=0;
    /**
     * init loads this from the preference key maxHz, default 300, not from a key named after the
     * field.
     */
    private float maxHeZai = 0;
    /**
     * init does not load this value, so it stays 0 until setMaxShiYanHeZai is called.
     */
    private double maxShiYanHeZai = 0;
    /**
     * Both initial values are replaced in init by the stored chuShiHeZai and xunHuanCiShu, which
     * have the same defaults of 10 and 6.
     */
    private int chuShiHeZai = 10;  //初始荷载
    private int xunHuanCiShu = 6;
    /**
     * 固定方式
     */
    private int guDingType = 0;
    /**
     * 锚杆类型
     */
    private int maoGanType = 0;
    /**
     * 锚杆锁定方式
     */
    private int maoGanFangShi = 0;

    /**
     * 测试安全等级
     */
    private int safetyLevel =0;

    /**
     * Private, so the only way to get a bean from outside is getInstance. init(2) means a new bean
     * reads the project and pile under the unsuffixed keys proName and pileName.
     */
    private Bean_Pile() {

        init(2);
    }

    /**
     * The first call builds the bean, and its init(2) already reads preferences, the database and
     * Manager_ZhuJiInfo. Those must therefore be usable by then. Later calls return the same
     * object until setInstance replaces it.
     */
    public static Bean_Pile getInstance() {
        if (mInstance == null) {
            mInstance = new Bean_Pile();
        }
        return mInstance;
    }

    /**
     * Replaces the object every later getInstance call returns. A null argument is ignored, so the
     * current instance stays. Because this is an instance method, some bean must already exist to
     * call it.
     */
    public void setInstance(Bean_Pile mInstance) {
        if (mInstance != null) {
            Bean_Pile.mInstance = mInstance;
        }
    }

    /**
     * 从本地配置读取检测参数
     */
    public void init(int nType) {

        // Type 2 reads keys proName and pileName, and type 1 reads proName1 and pileName1. Any
        // other type leaves both names as they were.
        if (nType == 2) {
            proName = (String) Utl_SP.getObject(Base_App.getInstance(), "proName", "TestProject");
            pileName = Manager_DB.getInstance().getPileNameFromDB(proName, (String) Utl_SP.getObject(Base_App.getInstance(), "pileName", "TestPile1"));

        } else if (nType == 1) {
            proName = (String) Utl_SP.getObject(Base_App.getInstance(), "proName1", "TestProject");
            pileName = Manager_DB.getInstance().getPileNameFromDB(proName, (String) Utl_SP.getObject(Base_App.getInstance(), "pileName1", "TestPile1"));
        }
        // getObject returns Object, and each cast unboxes it. The stored value must therefore be
        // of the matching boxed type (Boolean, Integer, Float) or the cast throws. The third
        // argument is the fallback passed to Utl_SP.
        isShowTime = (boolean) Utl_SP.getObject(Base_App.getInstance(), "isShowTime", true);
        nStepNidx = (int) Utl_SP.getObject(Base_App.getInstance(), "nStepNidx", 2);
        nWeiYiCGQNidx = (int) Utl_SP.getObject(Base_App.getInstance(), "nWeiYiCGQNidx",0);
        nYouYaCGQNidx = (int) Utl_SP.getObject(Base_App.getInstance(), "nYouYaCGQNidx",0);

        // Keeps the saved indices inside the current sensor lists. For example, a saved index 3
        // with three entries in getTiaoPingList fails 3 < 3 and becomes 0. An empty list also
        // gives 0.
        if (nWeiYiCGQNidx>=Manager_CGQData.getInstance().getTiaoPingList().size()){
            nWeiYiCGQNidx = 0;
        }
        if (nYouYaCGQNidx>=Manager_CGQData.getInstance().getYouYaList().size()){
            nYouYaCGQNidx = 0;
        }
        nOrientationCGQNidx = (int) Utl_SP.getObject(Base_App.getInstance(), "nOrientationCGQNidx",0);
        chang = (float) Utl_SP.getObject(Base_App.getInstance(), "chang", 10f);
        dia = (float) Utl_SP.getObject(Base_App.getInstance(), "dia", 100f);
        // Several keys differ from the field names. maxHeZai is stored under maxHz here, and the
        // condition values below use their own keys.
        maxHeZai = (float) Utl_SP.getObject(Base_App.getInstance(), "maxHz", 300f);
        xunHuanCiShu = (int) Utl_SP.getObject(Base_App.getInstance(), "xunHuanCiShu", 6);
        chuShiHeZai = (int) Utl_SP.getObject(Base_App.getInstance(), "chuShiHeZai", 10);

        // These fields are declared further down, but Java runs all field initializers before the
        // constructor body. These assignments therefore win over the declared starting values. For
        // example, panWenNum starts at 2 but becomes 1 when nothing is stored.
        yunXuMaxWeiYi = (float) Utl_SP.getObject(Base_App.getInstance(), "yunXuMaxWeiYi", 50f);
        // Key chaoZaiLiang fills yunXuChaoZaiValue and diaoZaiLiang fills yunXuDiaoZaiValue, both
        // defaulting to 5 instead of the field's 0.
        yunXuChaoZaiValue = (int) Utl_SP.getObject(Base_App.getInstance(), "chaoZaiLiang", 5);
        yunXuDiaoZaiValue = (int) Utl_SP.getObject(Base_App.getInstance(), "diaoZaiLiang", 5);
        buJunYunChengJiangValue= (float) Utl_SP.getObject(Base_App.getInstance(), "buJunYun", 5f);
        panWenNum= (int) Utl_SP.getObject(Base_App.getInstance(), "panWenNum", 1);
        panWenValues= (float) Utl_SP.getObject(Base_App.getInstance(), "panWenValues", 0.1f);
        // daDaoMaxHzTime fills maxHzPanWenTime with default 5, and weiDaMaxHzTime fills
        // otherHzPanWenTime with default 10.
        maxHzPanWenTime= (int) Utl_SP.getObject(Base_App.getInstance(), "daDaoMaxHzTime", 5);
        otherHzPanWenTime= (int) Utl_SP.getObject(Base_App.getInstance(), "weiDaMaxHzTime", 10);

        // guiFAN is stored under key guiFan, with a lower-case n, so a writer must use that exact
        // spelling.
        guiFANType=(int) Utl_SP.getObject(Base_App.getInstance(), "guiFANType",0);
        guiFAN=(int) Utl_SP.getObject(Base_App.getInstance(), "guiFan",0);
        guDingType=(int) Utl_SP.getObject(Base_App.getInstance(), "guDingType",0);
        maoGanType=(int) Utl_SP.getObject(Base_App.getInstance(), "maoGanType",0);
        maoGanFangShi = (int) Utl_SP.getObject(Base_App.getInstance(), "maoGanFangShi",0);
        safetyLevel = (int) Utl_SP.getObject(Base_App.getInstance(), "safetyLevel",0);
        // The switch is read from key panWen, default 0.
        panWenSwitch = (int) Utl_SP.getObject(Base_App.getInstance(), "panWen",0);

        // The second-set indices use keys nOrientation2 and nWeiYiSelect2. The second displacement
        // index defaults to 1, matching its field initializer.
        nOrientationCGQNidx2 = (int) Utl_SP.getObject(Base_App.getInstance(), "nOrientation2", 0);
        nWeiYiCGQNidx2 = (int) Utl_SP.getObject(Base_App.getInstance(), "nWeiYiSelect2", 1);

        // Report details are copied again on every init, so edits made through the setters are
        // lost on the next init. jingWeiDu is not among them and keeps its previous value.
        jianCheDanWei= Manager_ZhuJiInfo.getInstance().getZhuJiInfo().getJianCheDanWei();
        yiQiBianHao=Manager_ZhuJiInfo.getInstance().getZhuJiInfo().getYiQiBianHao();
        ceShiRenYuan=Manager_ZhuJiInfo.getInstance().getZhuJiInfo().getCeShiRenYuan();
        shangGangZhengHao=Manager_ZhuJiInfo.getInstance().getZhuJiInfo().getShangGangZhengHao();
        jianDingZhengHao=Manager_ZhuJiInfo.getInstance().getZhuJiInfo().getJianDingZhengHao();
        jianDingRiQi=Manager_ZhuJiInfo.getInstance().getZhuJiInfo().getJianDingRiQi();

        /**
         * 规范类型为0时，加载、卸载时间固定，根据所选规范使用不同的加载时间
         */
        if (guiFANType==0&&guiFAN==0){
            // With nothing stored, guiFANType and guiFAN are both 0, so this branch runs. The six
            // loading times are 0,2,3,5,30,30. When guiFAN is 1 the last two become 10. For any
            // other combination both arrays keep what they held, which on first construction is
            // six zeros.
            setJiaZaiTimeList(new int[]{0,2,3,5,30,30});
            setXieZaiTimeList(new int[]{0,2,3,5,5,5});
        }else if (guiFANType==0&&guiFAN==1){
            setJiaZaiTimeList(new int[]{0,2,3,5,10,10});
            setXieZaiTimeList(new int[]{0,2,3,5,5,5});
        }
        // Clears the list object currently held instead of replacing it. Any list handed in
        // through setListData is therefore emptied in place too, and all readings of the current
        // test are dropped.
        listData.clear();
    }





    public String getStrWeiYiCGQ1() {
        return strWeiYiCGQ1;
    }

    public void setStrWeiYiCGQ1(String strWeiYiCGQ) {
        this.strWeiYiCGQ1 = strWeiYiCGQ;
    }

    public String getStrWeiYiCGQ2() {
        return strWeiYiCGQ2;
    }

    public void setStrWeiYiCGQ2(String strWeiYiCGQ) {
        this.strWeiYiCGQ2 = strWeiYiCGQ;
    }

    public String getStrYouYaCGQ() {
        return strYouYaCGQ;
    }

    public void setStrYouYaCGQ(String strYouYaCGQ) {
        this.strYouYaCGQ = strYouYaCGQ;
    }

    /**
     * 添加检测数据，时间取当前时间
     */
    public void addData(float yali, float weiyi, long time) {
        // The stored time comes from the clock at the moment of the call, in milliseconds since
        // the epoch.
        listData.add(new Bean_PileData(yali, weiyi, new Date().getTime()));
    }
    public void addData(float yali, float weiyi,float weiyi2,double weiYiAvg,int jiaZaiOrXieZai ,double benJiHeZai,int benJiHeZaiNidx , int collectIntervalNidx,long recordTime ,int collectInterval  ,double shangZhuangShangBa) {

        // Passes the arguments unchanged and in the same order to the eleven-argument constructor.
        // RecordTime keeps the caller's recordTime.
        listData.add(new Bean_PileData(yali,weiyi,weiyi2,weiYiAvg,jiaZaiOrXieZai,benJiHeZai,benJiHeZaiNidx,collectIntervalNidx,recordTime,
        collectInterval,shangZhuangShangBa
        ));
    }

    /**
     * 当前的测试时间
     */

    public String getTestTime() {
        return TestTime;
    }

    public void setTestTime(String testTime) {
        TestTime = testTime;
    }
    /**
     * This class never adds to these two lists. They are filled through the returned references or
     * replaced through the setters.
     */
    private List<Double> jiaZaiList=new ArrayList<>();
    private List<Double> xieZaiList=new ArrayList<>();
    /**
     * 自动加载时间列表，
     */
    private int[] jiaZaiTimeList=new int[6];
    /**
     * Both arrays hold six zeros until init assigns a table. Their getters hand out the arrays
     * themselves, so writing into them changes the bean's tables.
     */
    private int[] xieZaiTimeList=new int[6];
    /**
     * 测试条件
     */
    private float yunXuMaxWeiYi=50f;
    /**
     * Both permitted values start at 0 but are overwritten by init with a default of 5.
     */
    private int yunXuDiaoZaiValue =0;
    private int yunXuChaoZaiValue=0;
    /**
     * init replaces this 7 with the stored buJunYun value, default 5.
     */
    private float buJunYunChengJiangValue =7;
    private int panWenSwitch=0;
    private int panWenNum=2;
    private float panWenValues=0.1f;
    private int maxHzPanWenTime=10;
    private int otherHzPanWenTime=10;


    public boolean isShowTime() {
        return isShowTime;
    }

    public void setShowTime(boolean showTime) {
        isShowTime = showTime;
    }

    /**
     * Returns the live list, so changes made by the caller are seen by every user of the shared
     * bean.
     */
    public List<Double> getJiaZaiList() {
        return jiaZaiList;
    }

    public void setJiaZaiList(List<Double> jiaZaiList) {
        this.jiaZaiList = jiaZaiList;
    }

    public List<Double> getXieZaiList() {
        return xieZaiList;
    }

    public void setXieZaiList(List<Double> xieZaiList) {
        this.xieZaiList = xieZaiList;
    }
    public String getJianCheDanWei() {
        return jianCheDanWei;
    }

    public void setJianCheDanWei(String jianCheDanWei) {
        this.jianCheDanWei = jianCheDanWei;
    }

    public String getYiQiBianHao() {
        return yiQiBianHao;
    }

    public void setYiQiBianHao(String yiQiBianHao) {
        this.yiQiBianHao = yiQiBianHao;
    }

    public String getCeShiRenYuan() {
        return ceShiRenYuan;
    }

    public void setCeShiRenYuan(String ceShiRenYuan) {
        this.ceShiRenYuan = ceShiRenYuan;
    }

    public String getJingWeiDu() {
        return jingWeiDu;
    }

    public void setJingWeiDu(String jingWeiDu) {
        this.jingWeiDu = jingWeiDu;
    }

    public String getShangGangZhengHao() {
        return shangGangZhengHao;
    }

    public void setShangGangZhengHao(String shangGangZhengHao) {
        this.shangGangZhengHao = shangGangZhengHao;
    }

    public String getJianDingZhengHao() {
        return jianDingZhengHao;
    }

    public void setJianDingZhengHao(String jianDingZhengHao) {
        this.jianDingZhengHao = jianDingZhengHao;
    }

    public String getJianDingRiQi() {
        return jianDingRiQi;
    }

    public void setJianDingRiQi(String jianDingRiQi) {
        this.jianDingRiQi = jianDingRiQi;
    }


    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getPileName() {
        return pileName;
    }

    public void setPileName(String pileName) {
        this.pileName = pileName;
    }

    public int getnStepNidx() {
        return nStepNidx;
    }

    public void setnStepNidx(int nStepNidx) {
        this.nStepNidx = nStepNidx;
    }

    public int getnWeiYiCGQNidx() {
        return nWeiYiCGQNidx;
    }

    public void setnWeiYiCGQNidx(int nWeiYiCGQNidx) {
        this.nWeiYiCGQNidx = nWeiYiCGQNidx;
    }

    public int getnYouYaCGQNidx() {
        return nYouYaCGQNidx;
    }

    public void setnYouYaCGQNidx(int nYouYaCGQNidx) {
        this.nYouYaCGQNidx = nYouYaCGQNidx;
    }

    public int getnOrientationCGQNidx() {
        return nOrientationCGQNidx;
    }

    public void setnOrientationCGQNidx(int nOrientationCGQNidx) {
        this.nOrientationCGQNidx = nOrientationCGQNidx;
    }



    /**
     * Returns the list itself, not a copy. Adding to or clearing it changes the recorded data
     * directly, and init clears this same object.
     */
    public List<Bean_PileData> getListData() {
        return listData;
    }

    /**
     * Swaps in the caller's list object. From then on, addData and init act on that list.
     */
    public void setListData(List<Bean_PileData> listData) {
        this.listData = listData;
    }



    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public float getChang() {
        return chang;
    }

    public void setChang(float chang) {
        this.chang = chang;
    }

    public float getDia() {
        return dia;
    }

    public void setDia(float dia) {
        this.dia = dia;
    }

    public int getGuiFANType() {
        return guiFANType;
    }

    public void setGuiFANType(int guiFANType) {
        this.guiFANType = guiFANType;
    }

    public int getGuiFAN() {
        return guiFAN;
    }

    public void setGuiFAN(int guiFAN) {
        this.guiFAN = guiFAN;
    }

    public float getMaxHeZai() {
        return maxHeZai;
    }

    public void setMaxHeZai(float maxHeZai) {
        this.maxHeZai = maxHeZai;
    }

    public double getMaxShiYanHeZai() {
        return maxShiYanHeZai;
    }

    public void setMaxShiYanHeZai(double maxShiYanHeZai) {
        this.maxShiYanHeZai = maxShiYanHeZai;
    }

    public int getChuShiHeZai() {
        return chuShiHeZai;
    }

    public void setChuShiHeZai(int chuShiHeZai) {
        this.chuShiHeZai = chuShiHeZai;
    }

    public int getXunHuanCiShu() {
        return xunHuanCiShu;
    }

    public void setXunHuanCiShu(int xunHuanCiShu) {
        this.xunHuanCiShu = xunHuanCiShu;
    }

    public int getGuDingType() {
        return guDingType;
    }

    public void setGuDingType(int guDingType) {
        this.guDingType = guDingType;
    }

    public int getMaoGanType() {
        return maoGanType;
    }

    public void setMaoGanType(int maoGanType) {
        this.maoGanType = maoGanType;
    }

    public int getMaoGanFangShi() {
        return maoGanFangShi;
    }

    public void setMaoGanFangShi(int maoGanFangShi) {
        this.maoGanFangShi = maoGanFangShi;
    }

    public int getSafetyLevel() {
        return safetyLevel;
    }

    public void setSafetyLevel(int safetyLevel) {
        this.safetyLevel = safetyLevel;
    }

    /**
     * The array itself is returned, so a caller can change single entries without calling the
     * setter.
     */
    public int[] getJiaZaiTimeList() {
        return jiaZaiTimeList;
    }

    public void setJiaZaiTimeList(int[] jiaZaiTimeList) {
        this.jiaZaiTimeList = jiaZaiTimeList;
    }

    public int[] getXieZaiTimeList() {
        return xieZaiTimeList;
    }

    public void setXieZaiTimeList(int[] xieZaiTimeList) {
        this.xieZaiTimeList = xieZaiTimeList;
    }

    public float getYunXuMaxWeiYi() {
        return yunXuMaxWeiYi;
    }

    public void setYunXuMaxWeiYi(float yunXuMaxWeiYi) {
        this.yunXuMaxWeiYi = yunXuMaxWeiYi;
    }

    public int getYunXuDiaoZaiValue() {
        return yunXuDiaoZaiValue;
    }

    public void setYunXuDiaoZaiValue(int yunXuDiaoZaiValue) {
        this.yunXuDiaoZaiValue = yunXuDiaoZaiValue;
    }

    public int getYunXuChaoZaiValue() {
        return yunXuChaoZaiValue;
    }

    public void setYunXuChaoZaiValue(int yunXuChaoZaiValue) {
        this.yunXuChaoZaiValue = yunXuChaoZaiValue;
    }

    public float getBuJunYunChengJiangValue() {
        return buJunYunChengJiangValue;
    }

    public void setBuJunYunChengJiangValue(float buJunYunChengJiangValue) {
        this.buJunYunChengJiangValue = buJunYunChengJiangValue;
    }

    public int getPanWenSwitch() {
        return panWenSwitch;
    }

    public void setPanWenSwitch(int panWenSwitch) {
        this.panWenSwitch = panWenSwitch;
    }

    public int getPanWenNum() {
        return panWenNum;
    }

    public void setPanWenNum(int panWenNum) {
        this.panWenNum = panWenNum;
    }

    public float getPanWenValues() {
        return panWenValues;
    }

    public void setPanWenValues(float panWenValues) {
        this.panWenValues = panWenValues;
    }

    public int getMaxHzPanWenTime() {
        return maxHzPanWenTime;
    }

    public void setMaxHzPanWenTime(int maxHzPanWenTime) {
        this.maxHzPanWenTime = maxHzPanWenTime;
    }

    public int getOtherHzPanWenTime() {
        return otherHzPanWenTime;
    }

    public void setOtherHzPanWenTime(int otherHzPanWenTime) {
        this.otherHzPanWenTime = otherHzPanWenTime;
    }



    /**
     * Declared after the constructor, but this initializer still runs before init, which then sets
     * the value from key nWeiYiSelect2.
     */
    private int nWeiYiCGQNidx2 = 1;

    public int getnWeiYiCGQNidx2() {
        return nWeiYiCGQNidx2;
    }

    public void setnWeiYiCGQNidx2(int nWeiYiCGQNidx2) {
        this.nWeiYiCGQNidx2 = nWeiYiCGQNidx2;
    }

    private int nOrientationCGQNidx2 = 0;

    public int getnOrientationCGQNidx2() {
        return nOrientationCGQNidx2;
    }

    public void setnOrientationCGQNidx2(int nOrientationCGQNidx2) {
        this.nOrientationCGQNidx2 = nOrientationCGQNidx2;
    }


    /**
     * As a non-static inner class, each object keeps a hidden reference to the Bean_Pile that
     * created it. Code outside the bean must construct it as bean.new Bean_PileData(...), while
     * addData creates them against the current bean.
     */
    public class Bean_PileData {
        private float yali;
        private float weiyi;
        private long time;
        private boolean isSelect = false;
        //加载或卸载类型
        private int JiaZaiOrXieZai = 3;
        private float weiyi2;
        private double WeiYiAvg = 0;
        private double BenJiHeZai = 0;
        private int BenJiHeZaiNidx = 0;
        private int CollectIntervalNidx = 0;
        private long RecordTime = 0;
        private int CollectInterval = 0;
        private double shangZhuangShangBa;

        /**
         * Leaves every field at its declared default: JiaZaiOrXieZai is 3, isSelect is false and
         * the numbers are 0.
         */
        public Bean_PileData() {
        }

        public Bean_PileData(float yali, float weiyi, float weiyi2, double weiYiAvg, int jiaZaiOrXieZai , double benJiHeZai, int benJiHeZaiNidx , int collectIntervalNidx, long recordTime , int collectInterval, double shangZhuangShangBa) {
            this.yali = yali;
            this.weiyi = weiyi;
            this.time = time;
            this.isSelect = isSelect;
            this.JiaZaiOrXieZai = jiaZaiOrXieZai;
            this.weiyi2 = weiyi2;
            this.WeiYiAvg = weiYiAvg;
            this.BenJiHeZai = benJiHeZai;
            this.BenJiHeZaiNidx = benJiHeZaiNidx;
            this.CollectIntervalNidx = collectIntervalNidx;
            this.RecordTime = recordTime;
            this.CollectInterval = collectInterval;
            this.shangZhuangShangBa = shangZhuangShangBa;
        }

        /**
         * Sets only load, displacement and time. JiaZaiOrXieZai stays 3, and weiyi2 and the
         * remaining numeric fields stay 0.
         */
        public Bean_PileData(float yali, float weiyi, long time) {
            this.yali = yali;
            this.weiyi = weiyi;
            this.time = time;

        }




        public float getYali() {
            return yali;
        }

        public void setYali(float yali) {
            this.yali = yali;
        }

        public float getWeiyi() {
            return weiyi;
        }

        public void setWeiyi(float weiyi) {
            this.weiyi = weiyi;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getJiaZaiOrXieZai() {
            return JiaZaiOrXieZai;
        }

        public void setJiaZaiOrXieZai(int jiaZaiOrXieZai) {
            JiaZaiOrXieZai = jiaZaiOrXieZai;
        }

        public float getWeiyi2() {
            return weiyi2;
        }

        public void setWeiyi2(float weiyi2) {
            this.weiyi2 = weiyi2;
        }

        public double getWeiYiAvg() {
            return WeiYiAvg;
        }

        public void setWeiYiAvg(double weiYiAvg) {
            WeiYiAvg = weiYiAvg;
        }


        public double getBenJiHeZai() {
            return BenJiHeZai;
        }

        public void setBenJiHeZai(double benJiHeZai) {
            BenJiHeZai = benJiHeZai;
        }

        public int getBenJiHeZaiNidx() {
            return BenJiHeZaiNidx;
        }

        public void setBenJiHeZaiNidx(int benJiHeZaiNidx) {
            BenJiHeZaiNidx = benJiHeZaiNidx;
        }

        public int getCollectIntervalNidx() {
            return CollectIntervalNidx;
        }

        public void setCollectIntervalNidx(int collectIntervalNidx) {
            CollectIntervalNidx = collectIntervalNidx;
        }

        /**
         * RecordTime is separate from time. The eleven-argument constructor fills RecordTime,
         * while the three-argument one fills time.
         */
        public long getRecordTime() {
            return RecordTime;
        }

        public void setRecordTime(long recordTime) {
            RecordTime = recordTime;
        }

        public int getCollectInterval() {
            return CollectInterval;
        }

        public void setCollectInterval(int collectInterval) {
            CollectInterval = collectInterval;
        }

        public double getShangZhuangShangBa() {
            return shangZhuangShangBa;
        }

        public void setShangZhuangShangBa(double shangZhuangShangBa) {
            this.shangZhuangShangBa = shangZhuangShangBa;
        }
    }
}
