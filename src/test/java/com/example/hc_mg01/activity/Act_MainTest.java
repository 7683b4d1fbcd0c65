package com.example.hc_mg01.activity;

import android.os.SystemClock;

import com.example.hc_mg01.Host;
import com.example.hc_mg01.Net;
import com.example.hc_mg01.R;
import com.example.hc_mg01.activity.biaoding.Act_DevSet;
import com.example.hc_mg01.activity.collect.Act_Collect;
import com.example.hc_mg01.activity.collect_2.Act_Collect2;
import com.example.hc_mg01.activity.system.Act_SystemSet;
import com.example.hc_mg01.activity.system.Bean_ZhuJiInfo;
import com.example.hc_mg01.activity.system.Manager_SystemSet;
import com.example.hc_mg01.activity.system.Manager_ZhuJiInfo;
import com.example.hc_mg01.data_cgq.Bean_CGQ_TiaoPingWeiYi;
import com.example.hc_mg01.data_cgq.Bean_CGQ_YouYa;
import com.example.hc_mg01.data_cgq.Manager_CGQData;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import standin.server.StandIn_Server;

import static com.example.hc_mg01.Host.alert;
import static com.example.hc_mg01.Host.click;
import static com.example.hc_mg01.Host.idle;
import static com.example.hc_mg01.Host.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Act_MainTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The screen built by the latest start() call; each call replaces it.
     */
    private Act_Main main;

    @Before
    public void setUp() {
        Host.start();
        // the singletons outlive a test: no sensors, no calibration date, no network time
        for (Bean_CGQ_TiaoPingWeiYi o : new ArrayList<>(Manager_CGQData.getInstance().getTiaoPingList())) {
            Manager_CGQData.getInstance().delete(o);
        }
        for (Bean_CGQ_YouYa o : new ArrayList<>(Manager_CGQData.getInstance().getYouYaList())) {
            Manager_CGQData.getInstance().delete(o);
        }
        Manager_ZhuJiInfo.getInstance().setZhuJiInfo(new Bean_ZhuJiInfo());
        Manager_ZhuJiInfo.getInstance().initData();
        Manager_SystemSet.getInstance().getSystemSet().setNetWorkUpdateTime(false);
    }

    /**
     * Builds and resumes a new Act_Main and runs the main looper, so any dialog posted during
     * startup shows before the test reads it. Calling it again reruns the startup checks against
     * the current settings.
     */
    private Act_Main start() {
        main = Robolectric.buildActivity(Act_Main.class).setup().get();
        idle();
        return main;
    }

    @Test
    public void collectButtonsOpenTheTestsOnlyWithADisplacementAndAPressureSensor() {
        Host.registerTestWeiYi(""); // a displacement sensor, no pressure sensor
        start();
        for (int button : new int[]{R.id.mImgCollect, R.id.mImgCollect_2}) {
            click(main, button);
            assertEquals(main.getString(R.string.未添加位移或压力传感器), alert());
            assertNull(shadowOf(main).getNextStartedActivity());
            // Dismissing the alert matters: if the second button showed nothing, alert() would
            // return null instead of the first button's message.
            ShadowDialog.getLatestDialog().dismiss();
        }

        // The pressure sensor is saved after the screen is up, so the collect buttons must check
        // the sensor lists at click time, not at startup.
        Host.registerTestYouYa("");
        click(main, R.id.mImgCollect);
        started(main, Act_Collect.class);
        click(main, R.id.mImgCollect_2);
        started(main, Act_Collect2.class);
    }

    @Test
    public void systemButtonOpensTheSettings() {
        start();
        click(main, R.id.mImgSystemSet);
        started(main, Act_SystemSet.class);
    }

    @Test
    public void deviceButtonOpensTheSensorManager() {
        start();
        click(main, R.id.mImgDevManager);
        started(main, Act_DevSet.class);
    }

    // "Yes" is not clicked: it ends with Process.killProcess and System.exit(0), which would end
    // the test JVM itself.
    @Test
    public void exitButtonAsksAndNoKeepsTheMainScreen() {
        start();
        click(main, R.id.mImgCloseApp);
        assertEquals(main.getString(R.string.确定退出无线锚杆测试仪), alert());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_cancel));
        assertNull(alert());
        assertFalse(main.isFinishing());
    }

    @Test
    public void calibrationAlertAtStartWhenDue() {
        Bean_ZhuJiInfo info = Manager_ZhuJiInfo.getInstance().getZhuJiInfo();
        info.setJianDingZhouQi(1); // 6 months
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar c = Calendar.getInstance();
        // Six months back and then ten days forward gives a due date ten days from now, inside the
        // 30-day warning.
        c.add(Calendar.MONTH, -6);
        c.add(Calendar.DAY_OF_MONTH, 10); // due in 10 days
        info.setJianDingRiQi(format.format(c.getTime()));
        start();
        assertEquals(main.getString(R.string.距离下次检定已不足30天), alert());

        // The alert is dismissed before each restart, so the next alert() reads only what the new
        // screen shows.
        ShadowDialog.getLatestDialog().dismiss();
        c.add(Calendar.DAY_OF_MONTH, -12); // due 2 days ago
        info.setJianDingRiQi(format.format(c.getTime()));
        start();
        assertEquals(main.getString(R.string.已超过下次检定日期), alert());

        ShadowDialog.getLatestDialog().dismiss();
        // The date is still two days overdue, so the missing alert is due to the switch alone.
        info.setJianDingWarning(false); // the reminder switched off
        start();
        assertNull(alert());

        info.setJianDingWarning(true);
        // The shift is from minus 2 to plus 38 days, which is past the 30-day window, so there is
        // no alert.
        c.add(Calendar.DAY_OF_MONTH, 40); // due in 38 days
        info.setJianDingRiQi(format.format(c.getTime()));
        start();
        assertNull(alert());
    }

    @Test
    public void networkTimeIsReadAtStartWhenTheSettingIsOn() throws Exception {
        StandIn_Server server = Net.startServer(tmp.newFolder());
        Manager_SystemSet.getInstance().getSystemSet().setNetWorkUpdateTime(true);
        // the clock the app sets (SystemClock.setCurrentTimeMillis: Robolectric keeps it as its
        // uptime) starts far from the server's, which is the real one
        assertTrue(new Date().getTime() - SystemClock.uptimeMillis() > 3600000L);
        start();
        // Polls at most 200 times with 50 ms sleeps, about 10 s in all, until the gap is within 2
        // minutes (120000 ms).
        for (int i = 0; i < 200 && new Date().getTime() - SystemClock.uptimeMillis() > 120000; i++) {
            Thread.sleep(50);
        }
        server.stop();
        // The gap started above one hour (3600000 ms), so passing here means the app set its clock
        // from the server.
        assertTrue(Math.abs(new Date().getTime() - SystemClock.uptimeMillis()) <= 120000);
    }
}
