/*
 * Tests the update screen against files placed in the server rule's folder: a 100 000-byte APK and
 * a GBK-encoded UpdateInfo.txt naming it. The screen is reached through the main screen and system
 * settings. The network button leads to an Act_UpDate_Persenter.UpdateAppThread, whose outcome
 * shows as the state and notes texts, an install intent or a downloaded file. Because that work
 * runs on its own thread, each test waits through Net.await, either for a visible result or until
 * no UpdateAppThread is left in the JVM.
 */
package com.example.hc_mg01.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.example.hc_mg01.Host;
import com.example.hc_mg01.Net;
import com.example.hc_mg01.R;
import com.example.hc_mg01.activity.Act_Main;
import com.example.hc_mg01.constant.Constant_Path;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Arrays;

import static com.example.hc_mg01.Host.click;
import static com.example.hc_mg01.Host.follow;
import static com.example.hc_mg01.Host.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The update screen: its version, the release notes, and the network update from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h600dp-land-mdpi")
public class Act_UpDateTest {

    @Rule
    public final Net.Server server = new Net.Server();
    private final byte[] apk = new byte[100000];

    @Before
    public void setUp() throws Exception {
        Host.start();
        File dir = new File(server.folder(), "UpdateFile/PhoneUpdate/HCMG01");
        dir.mkdirs();
        // The APK is filled with 7s so the downloaded copy can be compared byte for byte. The size
        // field of the info file, 100000, equals apk.length.
        Arrays.fill(apk, (byte) 7);
        Files.write(new File(dir, "update_9.99.apk").toPath(), apk);
        // version/file name/size, then the notes
        Files.write(new File(dir, "UpdateInfo.txt").toPath(),
                "9.99/update_9.99.apk/100000\r\n修正上传\r\n".getBytes(Charset.forName("GBK")));
        Net.wifiConnected();
    }

    @Test
    public void netUpdateDownloadsTheNamedApkAndStartsItsInstall() throws Exception {
        Activity update = updateScreen();
        click(update.findViewById(R.id.bt_update_ZJNet));
        // A one-element array lets the lambda keep the started intent, since a lambda can only
        // capture effectively final locals.
        Intent[] install = new Intent[1];
        Net.await("install started", () -> (install[0] = shadowOf(update).getNextStartedActivity()) != null);

        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        // The content URI names the APK in the app's APK folder, and the file at APK_PATH must
        // hold exactly the served bytes.
        assertEquals("content://org.unreal.update/hc_mg01/APK/update_9.99.apk", install[0].getData().toString());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertArrayEquals(apk, Files.readAllBytes(new File(Constant_Path.APK_PATH, "update_9.99.apk").toPath()));
        assertEquals("修正上传\r\n", text(update, R.id.tv_update_ZJmess));
        assertEquals("下载完成", text(update, R.id.tv_update_ZJstate));
    }

    @Test
    public void netUpdateShowsWhyItFails() throws Exception {
        Activity update = updateScreen();
        ConnectivityManager cm = (ConnectivityManager) update.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the state text is set before the click returns, so it is
        // asserted without waiting.
        shadowOf(cm).setActiveNetworkInfo(null);
        click(update.findViewById(R.id.bt_update_ZJNet));
        assertEquals("网络未连接", text(update, R.id.tv_update_ZJstate));

        // A connected network with a stopped server gives the other failure text. The button is
        // enabled again afterwards, and nothing is installed.
        Net.wifiConnected();
        server.get().stop();
        click(update.findViewById(R.id.bt_update_ZJNet));
        Net.await("failure shown", () -> text(update, R.id.tv_update_ZJstate).equals("网络不稳定，请稍后重试"));
        assertTrue(update.findViewById(R.id.bt_update_ZJNet).isEnabled());
        assertNull(shadowOf(update).getNextStartedActivity());
    }

    @Test
    public void versionShownAndReleaseNotesToggle() throws Exception {
        Activity update = updateScreen();
        // The installed version shows as 1.0; the no-download test writes the same 1.0 into
        // UpdateInfo.txt to match it.
        assertEquals("版本：1.0", text(update, R.id.tv_upData_ZJVerName));
        View toggle = update.findViewById(R.id.tv_upData_ZJVerCom);
        View notes = update.findViewById(R.id.tv_update_ZJmess);
        // The notes toggle stays disabled until the update info has been fetched, so the test
        // waits for it to become enabled.
        assertFalse(toggle.isEnabled());
        click(update.findViewById(R.id.bt_update_ZJNet));
        Net.await("notes arrived", toggle::isEnabled);
        int shown = notes.getVisibility();
        click(toggle);
        // The starting visibility is taken as found, so the check holds whichever way the layout
        // begins: one click switches between VISIBLE and GONE, and a second click restores it.
        assertEquals(shown == View.GONE ? View.VISIBLE : View.GONE, notes.getVisibility());
        click(toggle);
        assertEquals(shown, notes.getVisibility());
    }

    @Test
    public void serverWithTheInstalledVersionGetsNoDownloadNorInstall() throws Exception {
        // Replaces setUp's info with version 1.0, the installed one, while still naming the same
        // APK and size.
        Files.write(new File(server.folder(), "UpdateFile/PhoneUpdate/HCMG01/UpdateInfo.txt").toPath(),
                "1.0/update_9.99.apk/100000\r\n修正上传\r\n".getBytes(Charset.forName("GBK")));
        Activity update = updateScreen();
        click(update.findViewById(R.id.bt_update_ZJNet));
        Net.await("update thread ended", Act_UpDateTest::updateThreadEnded);

        assertNull(shadowOf(update).getNextStartedActivity());
        // The absent file shows that the download itself was skipped, not only the install.
        assertFalse(new File(Constant_Path.APK_PATH, "update_9.99.apk").exists());
        assertEquals("修正上传\r\n", text(update, R.id.tv_update_ZJmess));
        assertTrue(update.findViewById(R.id.bt_update_ZJNet).isEnabled());
    }

    @Test
    public void updateStoppedBeforeTheInfoArrivesInstallsNothing() throws Exception {
        Act_UpDate update = (Act_UpDate) updateScreen();
        // A presenter is built by hand so stopThread can be called straight after netUpDate,
        // before the server has answered.
        Act_UpDate_Persenter presenter = new Act_UpDate_Persenter(update);
        presenter.netUpDate(Act_Update_View.ZHUJITYPR, update);
        presenter.stopThread();
        Net.await("update thread ended", Act_UpDateTest::updateThreadEnded);
        assertNull(shadowOf(update).getNextStartedActivity());
    }

    private static boolean updateThreadEnded() {
        // Scans every live thread; the update counts as over only when none of them is an
        // UpdateAppThread.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t instanceof Act_UpDate_Persenter.UpdateAppThread) {
                return false;
            }
        }
        return true;
    }

    /** Main screen → system settings (host info page) → update button. */
    private static Activity updateScreen() {
        Activity main = Robolectric.buildActivity(Act_Main.class).setup().get();
        return follow(follow(main, R.id.mImgSystemSet), R.id.mBtnUpdateApp);
    }
}
