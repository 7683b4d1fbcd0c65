/*
 * Process-wide holder of the live collection state. It covers the run flags (started, paused,
 * collecting, manual actions), the current load step with its count and timing, the pump and
 * load/unload control values, the latest displacement and pressure readings, and a status message
 * with colour and voice codes. It is a lazily created singleton reached through getInstance(), and
 * init() swaps in a fresh instance so every field returns to its default. Most members are plain
 * accessors, and the two float arrays are handed out by reference, so callers change the stored
 * values directly.
 */
package com.example.hc_mg01.activity.collect_2;

public class Bean_Collect_Command
{
    /**
     * Created on the first getInstance() call and replaced by init(). It is not final, so any
     * reference held across a reset points at the old object.
     */
    private static Bean_Collect_Command    mInstance = null;
    private                 boolean         isStart = false;            //是否启动了|开始收集
    private                 boolean         isPause = false;           //是否暂停了收集
    private                 boolean         isCanCollect = false;       //是否可以收集数据
    private                 boolean         isCollectParSet = false;         //是否开启了收集和处理配置
    private                 boolean         isHandCollect = false;         //是否手动收集了数据
    private                 boolean         isHandAddNext = false;         //是否手动下一根
    private                 boolean         isTiaoWeiYi = false;       //是否开启调位移

    /**
     * Baseline readings for the two displacement sensors, filled by initTiaoBiaoTDWeiYi(). Slot 0
     * pairs with weiYi1 and slot 1 with weiYi2.
     */
    private                 float[]         TiaoBiaoTDWeiYi = new float[2];
    /**
     * Second two-slot array; this class never writes to it, so its contents change only through
     * the reference that getBeforeTiaoBiaoTDWeiYi() returns.
     */
    private                 float[]         BeforeTiaoBiaoTDWeiYi = new float[2];

    /**
     * Message text built by setReceiveInfo(). While its length is 0, an append call replaces it
     * instead of adding a leading newline.
     */
    private                 String          ReceiveInfo = "";
    /**
     * Starts at -1; setReceiveInfo() overwrites it on every call, whether appending or replacing.
     */
    private                 int             ReceiveInfoVoice = -1;
    private                 int             ReceiveInfoColor = 0;
    private                 double          jiaYaValue = 0;           //当前稳压值
    private                 double          BenJiHeZai = 0;//本级设定荷载
    private                 int             CurJiBie = 0;        //本级级别
    /**
     * Set as a whole through setBenJiCollectNum(); this class offers no increment method.
     */
    private                 int             BenJiCollectNum = 0;//本级当前收集次数|包含本级桩
    private                 long            BenJiCollectTime = 0;//此次收集时间
    private                 long            BenJiCollectStartTime = 0;//此次收集开始时间
    private                 int             CollectTimeJianGeNidx = 0;         //数据采集时间间隔索引
    /**
     * The text and numeric forms of the remaining time are stored independently, and setting one
     * never updates the other.
     */
    private                 String          ResidueTime = "- - : - -";         //剩余时间
    private                 short           nResidueTime = 0;                  //剩余时间
    /**
     * The text and the long form of the last read time are likewise kept separately.
     */
    private                 String          LastReadTime = "";                  //上次采集时间
    private                 long            nLastReadTime = 0;                  //上次采集时间
    private                 int             YouBengStart = 0;                  //油泵启停**，这里是逻辑控制
    private                 long            YouBengStartTime = 0;              //油泵逻辑控制启动总时间
    /**
     * Starts at 3 and, like XieZaiCmd, is stored without any range check.
     */
    private                 int             JiaZaiOrXieZai = 3;                   //加卸载状态逻辑**
    private                 int             XieZaiCmd = 0;                     //卸载指令
    /**
     * The cycle count starts at 1, not 0.
     */
    private                 int             CurXunHuan = 1;                    //本次本级荷载下的循环次数
    /**
     * Stored separately from weiYi1/weiYi2; initTiaoBiaoTDWeiYi() reads only the weiYi pair.
     */
    private                 float           weiYiCGQ1 = 0;//位移**
    private                 float           weiYiCGQ2 = 0;//位移**
    private                 float           weiYi1 = 0;//位移**
    private                 float           weiYi2 = 0;//位移**
    /**
     * Stored as given; nothing here computes it from weiYi1 and weiYi2.
     */
    private                 float           weiYiAvg = 0;//双位移传感器的平均值**
    private                 float           yaLi = 0;//压力**

    /**
     * Private, so instances come only from getInstance() and init().
     */
    private Bean_Collect_Command()                      //构造函数
    {
    }

    /**
     * Creates the instance on first use, then returns that same object until init() replaces it.
     */
    public static Bean_Collect_Command getInstance()    //生成对象
    {
        if (null == mInstance)
            mInstance = new Bean_Collect_Command();

        return mInstance;
    }

    /**
     * Discards all state by assigning a new instance. The object this is called on keeps its old
     * values, so callers must fetch getInstance() again afterwards.
     */
    public void init()
    {
        mInstance = new Bean_Collect_Command();
    }

    /**
     * Copies the current weiYi1 and weiYi2 into the baseline array one slot at a time. A reading
     * at or below -99999 leaves that slot's previous value in place; for example, weiYi1 = 1.5 and
     * weiYi2 = -99999 update only slot 0.
     */
    public void initTiaoBiaoTDWeiYi()                   //尝试将条平位移传感器的初始值录入数组
    {
        if(weiYi1 > -99999)
            TiaoBiaoTDWeiYi[0] = weiYi1;

        if(weiYi2 > -99999)
            TiaoBiaoTDWeiYi[1] = weiYi2;
    }

    public short getnResidueTime() {
        return nResidueTime;
    }

    /**
     * Changes only the numeric remaining time; getResidueTime() still returns the old text.
     */
    public void setnResidueTime(short nResidueTime) {
        this.nResidueTime = nResidueTime;
    }

    /**
     * Returns the stored array itself, so writes through it change this object's state.
     */
    public float[] getBeforeTiaoBiaoTDWeiYi() {
        return BeforeTiaoBiaoTDWeiYi;
    }

    public boolean isTiaoWeiYi() {
        return isTiaoWeiYi;
    }

    public void setTiaoWeiYi(boolean tiaoWeiYi) {
        isTiaoWeiYi = tiaoWeiYi;
    }

    public boolean isPause() {
        return isPause;
    }

    public boolean isCollectParSet() {
        return isCollectParSet;
    }

    public void setCollectParSet(boolean collectParSet) {
        isCollectParSet = collectParSet;
    }

    public void setPause(boolean pause) {
        isPause = pause;
    }

    public int getXieZaiCmd() {
        return XieZaiCmd;
    }

    public void setXieZaiCmd(int xieZaiCmd) {
        XieZaiCmd = xieZaiCmd;
    }

    public int getReceiveInfoColor()
    {
        return ReceiveInfoColor;
    }

    public void setReceiveInfoColor(int receiveInfoColor) {
        ReceiveInfoColor = receiveInfoColor;
    }

    public long getYouBengStartTime() {
        return YouBengStartTime;
    }

    public void setYouBengStartTime(long youBengStartTime) {
        YouBengStartTime = youBengStartTime;
    }

    /**
     * Also returns the live baseline array rather than a copy.
     */
    public float[] getTiaoBiaoTDWeiYi() {
        return TiaoBiaoTDWeiYi;
    }

    public boolean isHandAddNext() {
        return isHandAddNext;
    }

    public void setHandAddNext(boolean handAddNext) {
        isHandAddNext = handAddNext;
    }

    public int getYouBengStart() {
        return YouBengStart;
    }

    public void setYouBengStart(int youBengStart) {
        YouBengStart = youBengStart;
    }
    public long getBenJiCollectStartTime() {
        return BenJiCollectStartTime;
    }

    public void setBenJiCollectStartTime(long benJiCollectStartTime) {
        BenJiCollectStartTime = benJiCollectStartTime;
    }

    public long getBenJiCollectTime() {
        return BenJiCollectTime;
    }

    public void setBenJiCollectTime(long benJiCollectTime) {
        BenJiCollectTime = benJiCollectTime;
    }

    public int getCollectTimeJianGeNidx() {
        return CollectTimeJianGeNidx;
    }

    public void setCollectTimeJianGeNidx(int collectTimeJianGeNidx) {
        CollectTimeJianGeNidx = collectTimeJianGeNidx;
    }

    public boolean isHandCollect() {
        return isHandCollect;
    }

    public void setHandCollect(boolean handCollect) {
        isHandCollect = handCollect;
    }

    public int getJiaZaiOrXieZai() {
        return JiaZaiOrXieZai;
    }

    public void setJiaZaiOrXieZai(int JiaZaiOrXieZai) {
        this.JiaZaiOrXieZai = JiaZaiOrXieZai;
    }

    public long getLastReadTimeLong() {
        return nLastReadTime;
    }

    public void setLastReadTimeLong(long lastReadTime) {
        this.nLastReadTime = lastReadTime;
    }

    public boolean isStart() {
        return isStart;
    }

    public boolean isCanCollect() {
        return isCanCollect;
    }

    public void setCanCollect(boolean canCollect) {
        isCanCollect = canCollect;
    }

    /**
     * Sets only isStart; isPause, isCanCollect and the other flags are independent and are not
     * reset here.
     */
    public void setStart(boolean start) {
        isStart = start;
    }

    public double getJiaYaValue() {
        return jiaYaValue;
    }

    public void setJiaYaValue(double JiaYaValue) {
        this.jiaYaValue = JiaYaValue;
    }

    public double getBenJiHeZai() {
        return BenJiHeZai;
    }

    public void setBenJiHeZai(double benJiHeZai) {
        BenJiHeZai = benJiHeZai;
    }

    public int getCurJiBie() {
        return CurJiBie;
    }

    public void setCurJiBie(int curJiBie) {
        CurJiBie = curJiBie;
    }

    public int getBenJiCollectNum() {
        return BenJiCollectNum;
    }

    public void setBenJiCollectNum(int benJiCollectNum) {
        this.BenJiCollectNum = benJiCollectNum;
    }

    public String getResidueTime() {
        return ResidueTime;
    }

    public void setResidueTime(String residueTime) {
        ResidueTime = residueTime;
    }

    public String getLastReadTime() {
        return LastReadTime;
    }

    public void setLastReadTime(String lastReadTime) {
        LastReadTime = lastReadTime;
    }

    public String getReceiveInfo() {
        return ReceiveInfo;
    }

    /**
     * When isAppend is true and text already exists, the new text goes after a newline: "A"
     * followed by an append of "B" gives "A\nB". Otherwise the text is replaced. Colour and voice
     * are overwritten in both cases, so an append changes them for the whole message.
     */
    public void setReceiveInfo(String receiveInfo, int nColor, int nVoice, boolean isAppend)//追加接受的信息**
    {
        if(isAppend && ReceiveInfo.length() > 0)
        {
            ReceiveInfo  = ReceiveInfo + "\n";
            ReceiveInfo  = ReceiveInfo + receiveInfo;
        }
        else
        {
            ReceiveInfo = receiveInfo;
        }
        ReceiveInfoColor = nColor;
        ReceiveInfoVoice = nVoice;
    }

    public int getReceiveInfoVoice() {
        return ReceiveInfoVoice;
    }

    /**
     * Sets only the voice code and leaves the text and colour unchanged.
     */
    public void setReceiveInfoVoice(int receiveInfoVoice) {
        ReceiveInfoVoice = receiveInfoVoice;
    }

    public int getCurXunHuan() {
        return CurXunHuan;
    }

    public void setCurXunHuan(int curXunHuan) {
        CurXunHuan = curXunHuan;
    }

    public float getWeiYi1() {
        return weiYi1;
    }

    public void setWeiYi1(float weiYi1) {
        this.weiYi1 = weiYi1;
    }

    public float getWeiYi2() {
        return weiYi2;
    }

    public void setWeiYi2(float weiYi2) {
        this.weiYi2 = weiYi2;
    }

    public float getWeiYiAvg() {
        return weiYiAvg;
    }

    public void setWeiYiAvg(float weiYiAvg) {
        this.weiYiAvg = weiYiAvg;
    }

    public float getYaLi() {
        return yaLi;
    }

    /**
     * Pressure is held as a float, while jiaYaValue and BenJiHeZai are doubles, and no conversion
     * links them.
     */
    public void setYaLi(float yaLi) {
        this.yaLi = yaLi;
    }

    public float getWeiYiCGQ1() {
        return weiYiCGQ1;
    }

    /**
     * Stores weiYiCGQ1 only; weiYi1, weiYiAvg and the baseline array are not recomputed.
     */
    public void setWeiYiCGQ1(float weiYiCGQ1) {
        this.weiYiCGQ1 = weiYiCGQ1;
    }

    public float getWeiYiCGQ2() {
        return weiYiCGQ2;
    }

    /**
     * Same for the second sensor: weiYi2 and the averages stay as they were.
     */
    public void setWeiYiCGQ2(float weiYiCGQ2) {
        this.weiYiCGQ2 = weiYiCGQ2;
    }
}
