/*
 * Runs the settings screen as a user reaches it from the main screen. It checks host info unlocked
 * by password and reloaded after a restart, the calibration warning raised when Act_Main starts,
 * joining a Wi-Fi network from the scan, the personalisation switches and clock, the return
 * buttons and the language switch. Act_Main is built once per test and reused: openSettings clicks
 * its system button, moves main to the background and keeps the settings controller, and
 * backToMain brings main forward again. The helpers work through ShadowDialog.getLatestDialog, so
 * each must be called right after the click that opens its dialog.
 */
package com.example.hc_mg01.activity.system;

import static com.example.hc_mg01.Host.alertText;
import static com.example.hc_mg01.Host.click;
import static com.example.hc_mg01.Host.idle;
import static com.example.hc_mg01.Host.started;
import static com.example.hc_mg01.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import com.example.hc_mg01.Host;
import com.example.hc_mg01.Net;
import com.example.hc_mg01.R;
import com.example.hc_mg01.activity.Act_Main;
import com.example.hc_mg01.constant.Constant_ArrData;
import com.example.hc_mg01.dialog.Dlg_Alert;
import com.example.hc_mg01.util.Utl_SP;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystem;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The settings screen, opened from the main screen's system button: host info behind the
 * password, network (Wi-Fi from the scan), personalisation (switches, date, language), about.
 */
@RunWith(RobolectricTestRunner.class)
public class Act_SystemSetTest {

    /**
     * One main controller per test; openSettings and backToMain walk it through pause, stop,
     * restart and resume.
     */
    private ActivityController<Act_Main> main;
    /**
     * Holds the controller from the latest openSettings, so a test can reach the settings screen
     * again after a language switch.
     */
    private ActivityController<Act_SystemSet> settings;

    @Before
    public void setUp() {
        Host.start();
        main = Robolectric.buildActivity(Act_Main.class).setup();
    }

    /** The main screen's system button opens the settings screen; main goes to the background. */
    private Act_SystemSet openSettings() {
        click(main.get(), R.id.mImgSystemSet);
        // Pausing and stopping main matches what Android does when the settings screen covers it.
        main.pause().stop();
        // started() builds the controller for the intent that main's click fired.
        settings = started(main.get(), Act_SystemSet.class);
        return settings.get();
    }

    private Act_Main backToMain() {
        main.restart().start().resume();
        // idle() runs whatever main posted while it came back, before callers read its views.
        idle();
        return main.get();
    }

    private static Dialog typePassword(Activity act, String password) {
        click(act.findViewById(R.id.mBtn_BianJi));
        // The password dialog is the latest one shown, right after the edit button's click.
        Dialog dlg = getLatestDialog();
        ((EditText) dlg.findViewById(R.id.et_passwords)).setText(password);
        click(dlg.findViewById(R.id.bt_yes));
        // The dialog is returned so a caller can check whether it stayed open.
        return dlg;
    }

    /** A ParaSpinner opens its own list dialog; a row is picked and confirmed there. */
    private static void pickRow(View spinner, int row) {
        click(spinner);
        Dialog dlg = getLatestDialog();
        ListView rows = dlg.findViewById(R.id.lv_para);
        // The ListView itself is passed as the clicked view, with the row as both position and id.
        rows.performItemClick(rows, row, row);
        click(dlg.findViewById(R.id.bt_yes));
    }

    private static void pickDate(View button, int year, int month, int day, int hour, int minute) {
        click(button);
        Dialog dlg = getLatestDialog();
        ((DatePicker) dlg.findViewById(R.id.datePicker1)).updateDate(year, month - 1, day);
        ((TimePicker) dlg.findViewById(R.id.timePicker1)).setHour(hour);
        ((TimePicker) dlg.findViewById(R.id.timePicker1)).setMinute(minute);
        click(dlg.findViewById(R.id.dialog_querDate_btnOK));
        // OK closes the date dialog; a still-showing dialog would fail here.
        assertFalse(dlg.isShowing());
    }

    @Test
    public void hostInfoEditedAfterPasswordAndReadBackAfterRestart() {
        Act_SystemSet set = openSettings();
        EditText unit = set.findViewById(R.id.mEt_JianCeDanWei);
        EditText number = set.findViewById(R.id.mEt_YiQiBianHao);
        assertTrue(text(set, R.id.mTvBanBenInfo).contains("软件版本：1.0"));
        // The host fields start disabled until a password is accepted.
        assertFalse(unit.isEnabled());

        // a wrong password is refused and leaves the form locked
        Dialog pwd = typePassword(set, "0000");
        assertEquals(set.getString(R.string.请输入正确口令密码), alertText());
        assertTrue(pwd.isShowing());
        assertFalse(unit.isEnabled());
        // The refusal is raised through Dlg_Alert, whose static dlg is closed first; then the
        // password dialog is cancelled.
        click(Dlg_Alert.dlg.findViewById(R.id.bt_yes));
        click(pwd.findViewById(R.id.bt_no));

        // a long press on OK (finger down, held, up) opens the password too, and the form stays
        View ok = set.findViewById(R.id.mBtn_OK);
        long down = SystemClock.uptimeMillis();
        ok.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Advancing the main looper past the long-press timeout, with 100 ms to spare, lets the
        // long press fire before the finger lifts.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
        ok.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
        // The screen is not finishing, so the long press opened the password dialog instead of
        // saving and closing.
        assertFalse(set.isFinishing());
        click(getLatestDialog().findViewById(R.id.bt_no));

        // "1111" unlocks the host fields but leaves the instrument number locked.
        typePassword(set, "1111");
        assertTrue(unit.isEnabled());
        assertFalse(number.isEnabled());
        // the instrument number has a password of its own
        typePassword(set, "55501234");
        assertTrue(number.isEnabled());

        unit.setText("Test unit");
        number.setText("TEST");
        ((EditText) set.findViewById(R.id.mEt_CeShiRenYuan)).setText("Li Lei");
        pickDate(set.findViewById(R.id.mEt_JianDingRiQi), 2020, 1, 15, 9, 5);
        // The picked time is shown with seconds set to :00.
        assertEquals("2020-01-15 09:05:00", text(set, R.id.mEt_JianDingRiQi));
        pickRow(set.findViewById(R.id.mSp_JianDingZhouQi), 1); // half a year
        // The warning switch starts on, so this click turns it off, which the reload below
        // confirms.
        click(set.findViewById(R.id.mTogBtn_JianDingWarning));
        click(set.findViewById(R.id.mBtn_OK));
        assertTrue(set.isFinishing());

        // the manager reloads from storage, as at the app's next start, and the screen shows it
        Manager_ZhuJiInfo.getInstance().initData();
        backToMain();
        Act_SystemSet again = openSettings();
        assertEquals("Test unit", text(again, R.id.mEt_JianCeDanWei));
        assertEquals("TEST", text(again, R.id.mEt_YiQiBianHao));
        assertEquals("Li Lei", text(again, R.id.mEt_CeShiRenYuan));
        assertEquals("2020-01-15 09:05:00", text(again, R.id.mEt_JianDingRiQi));
        assertEquals(1, ((Spinner) again.findViewById(R.id.mSp_JianDingZhouQi)).getSelectedItemPosition());
        assertFalse(((ToggleButton) again.findViewById(R.id.mTogBtn_JianDingWarning)).isChecked());
    }

    @Test
    public void calibrationWarningOnMainScreenFollowsDateAndCycle() {
        // The manager's object is changed in place; each new Act_Main checks it while setting up.
        Bean_ZhuJiInfo info = Manager_ZhuJiInfo.getInstance().getZhuJiInfo();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -12);
        // The date is set one year back plus ten days. With a one-year cycle it falls due in ten
        // days; with half a year it is about six months overdue; with two years it is more than a
        // year away.
        c.add(Calendar.DAY_OF_MONTH, 10);
        // "%tF %<tT" gives yyyy-MM-dd HH:mm:ss, the same form the screen shows.
        info.setJianDingRiQi(String.format("%tF %<tT", c));
        info.setJianDingWarning(true);
        info.setJianDingZhouQi(2); // a year: due in ten days
        Robolectric.buildActivity(Act_Main.class).setup();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.距离下次检定已不足30天), alertText());
        // Closing each alert keeps the next alertText from reading a leftover one, which the null
        // checks rely on.
        Dlg_Alert.closeDLg();
        info.setJianDingZhouQi(1); // half a year: overdue
        Robolectric.buildActivity(Act_Main.class).setup();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.已超过下次检定日期), alertText());
        Dlg_Alert.closeDLg();
        info.setJianDingZhouQi(3); // two years: not yet
        Robolectric.buildActivity(Act_Main.class).setup();
        assertNull(alertText());
        info.setJianDingZhouQi(1);
        // The cycle is still overdue, so the missing alert shows the switch alone suppresses it.
        info.setJianDingWarning(false);
        Robolectric.buildActivity(Act_Main.class).setup();
        assertNull(alertText());
    }

    @Test
    public void wifiFromScanChosenWithPasswordAndStored() {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // Two scan results; the test then expects Site-AP in the second row.
        shadowOf(wifi).setScanResults(Arrays.asList(scan("Lab-AP", -45), scan("Site-AP", -75)));
        Act_SystemSet set = openSettings();
        click(set.findViewById(R.id.mRB_NetworkSet));
        assertEquals("", text(set, R.id.et_netWorkSet_wifi));

        click(set.findViewById(R.id.bt_netWorkSet_wifi));
        Dialog list = getLatestDialog();
        ListView rows = list.findViewById(R.id.wifi_list);
        // populateItems lays the rows out, so getChildAt can reach row 1.
        shadowOf(rows).populateItems();
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("Site-AP", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_wifiName)).getText().toString());
        Button connect = list.findViewById(R.id.rb_con);
        // Connect stays disabled until a network reports as connected.
        assertFalse(connect.isEnabled());

        // Picking Site-AP opens the password dialog with the network name filled in.
        shadowOf(rows).performItemClick(1);
        idle();
        Dialog pass = getLatestDialog();
        assertEquals("Site-AP", ((EditText) pass.findViewById(R.id.et_Pro_name)).getText().toString());
        // An empty password is refused with an alert, and the dialog stays open.
        click(pass.findViewById(R.id.bt_yes));
        assertEquals(set.getString(R.string.密码不能为空), alertText());
        Dlg_Alert.closeDLg();
        ((EditText) pass.findViewById(R.id.et_gj_name)).setText("secret-99");
        click(pass.findViewById(R.id.bt_yes));
        assertFalse(pass.isShowing());

        // the app asked Android to join with the password; Android joins, and the dialog sees it
        List<WifiConfiguration> joined = wifi.getConfiguredNetworks();
        // WifiConfiguration keeps an ASCII SSID and pre-shared key in double quotes, hence the
        // quoted values.
        assertEquals("\"Site-AP\"", joined.get(joined.size() - 1).SSID);
        assertEquals("\"secret-99\"", joined.get(joined.size() - 1).preSharedKey);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, Net.connectedWifi());
        // Advancing 200 ms lets a delayed check on the main looper see the Wi-Fi connection set
        // just above.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(connect.isEnabled());
        click(connect);
        // Connect closes the list and writes the network's name into the page.
        assertFalse(list.isShowing());
        assertEquals("Site-AP", text(set, R.id.et_netWorkSet_wifi));

        // the stored name is shown when the page opens again; the custom server choice
        click(set.findViewById(R.id.mBtnReturn));
        assertTrue(set.isFinishing());
        backToMain();
        Act_SystemSet again = openSettings();
        click(again.findViewById(R.id.mRB_NetworkSet));
        assertEquals("Site-AP", text(again, R.id.et_netWorkSet_wifi));
        Button server = again.findViewById(R.id.bt_SetServer);
        // The server button stays disabled until a server row other than 0 is picked.
        assertFalse(server.isEnabled());
        pickRow(again.findViewById(R.id.mSpServer), 1);
        assertTrue(server.isEnabled());
        click(server);
        assertEquals(again.getString(R.string.如需定制请联系我们), alertText());
    }

    private static ScanResult scan(String ssid, int level) {
        // Only SSID and signal level are set; these are all the list rows read here.
        ScanResult r = new ScanResult();
        r.SSID = ssid;
        r.level = level;
        return r;
    }

    @Test
    public void personalisationSwitchesSavedAtOnceAndDateSet() {
        Act_SystemSet set = openSettings();
        click(set.findViewById(R.id.mRB_GeXingHua));
        ToggleButton netTime = set.findViewById(R.id.mBtnNetWorkUpdateTime);
        // Network time is on before any click, so a single click turns it off.
        assertTrue(netTime.isChecked());
        click(netTime);
        click(set.findViewById(R.id.mBtnAppStart));
        click(set.findViewById(R.id.mBtnOpenSound));
        // Each default is the opposite of the expected value, so a key that was never saved fails
        // the assertion.
        assertEquals(false, Utl_SP.getObject(set, "isNetWorkUpdateTime", true));
        assertEquals(true, Utl_SP.getObject(set, "isSelfTurnOn", false));
        assertEquals(true, Utl_SP.getObject(set, "isOpenSound", false));

        Button time = set.findViewById(R.id.mBtnTimes);
        pickDate(time, 2040, 6, 1, 10, 30);
        // The button shows the picked time with seconds set to :00.
        assertEquals("2040-06-01 10:30:00", time.getText().toString());
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(ShadowSystem.currentTimeMillis());
        // Picking the date moves the clock ShadowSystem reports; only the minutes are compared,
        // because seconds pass while the test runs.
        assertEquals("2040-06-01 10:30", String.format("%tF %<tR", now));

        click(set.findViewById(R.id.mBtnReturn));
        assertTrue(set.isFinishing());
    }

    @Test
    public void aboutPageAndReturnButtons() {
        Act_SystemSet set = openSettings();
        // the back key is swallowed; the page's return button closes the screen
        set.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(set.isFinishing());
        click(set.findViewById(R.id.mBtnReturn));
        assertTrue(set.isFinishing());

        backToMain();
        set = openSettings();
        click(set.findViewById(R.id.mRB_AboutUs));
        // The about page shows the version on its own line.
        assertEquals("版本：1.0", text(set, R.id.mTvVersion));
        click(set.findViewById(R.id.mBtnReturn));
        assertTrue(set.isFinishing());
    }

    @Test
    public void languageSwitchedToEnglishAndBack() {
        // Main starts in Chinese.
        assertEquals("无线锚杆测试仪", text(main.get(), R.id.mTvDevType));
        switchLanguage("English");
        // the settings screen is redrawn in English, on the same page
        Act_SystemSet set = settings.get();
        assertEquals("Chinese", text(set, R.id.mBtnLanguage));
        assertEquals("Back", text(set, R.id.mBtnReturn));
        // the first standard's five test types, the creep test among them, keep five labels
        assertEquals(5, new HashSet<>(Arrays.asList(Constant_ArrData.Arr_GuiFan[0])).size());
        click(set.findViewById(R.id.mBtnReturn));
        // backToMain returns the resumed main screen, whose title is now in English.
        assertEquals("Wireless Anchor Tester", text(backToMain(), R.id.mTvDevType));
        // The system button is a group whose first child is its label.
        ViewGroup systemButton = main.get().findViewById(R.id.mImgSystemSet);
        assertEquals("Settings", ((TextView) systemButton.getChildAt(0)).getText().toString());

        // The second switch names the other language, "Chinese", as the target.
        switchLanguage("Chinese");
        click(settings.get().findViewById(R.id.mBtnReturn));
        assertEquals("无线锚杆测试仪", text(backToMain(), R.id.mTvDevType));
    }

    private void switchLanguage(String button) {
        Act_SystemSet set = openSettings();
        click(set.findViewById(R.id.mRB_GeXingHua));
        // The language button is labelled with the language it switches to.
        assertEquals(button, text(set, R.id.mBtnLanguage));
        click(set.findViewById(R.id.mBtnLanguage));
        // Switching the language destroys the settings screen, so settings.get() is used
        // afterwards.
        assertTrue(set.isDestroyed());
    }
}
