/*
 * Tests the USB-stick update on the update screen, with a TemporaryFolder plugged in as the stick
 * through StandInUsbFile.plugIn. openUpdate reaches Act_UpDate from the main screen. The USB
 * button then either raises an alert, read with alertText and closed with Dlg_Alert.closeDLg, or
 * opens a dialog listing the stick's APKs. That dialog's install button copies the chosen file to
 * Constant_Path.SYS_PATH off the main thread and then starts the installer, so the tests loop on
 * sleep and idle until the intent or the alert appears.
 */
package com.example.hc_mg01.update;

import static com.example.hc_mg01.Host.alertText;
import static com.example.hc_mg01.Host.click;
import static com.example.hc_mg01.Host.follow;
import static com.example.hc_mg01.Host.idle;
import static com.example.hc_mg01.Host.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.hc_mg01.Host;
import com.example.hc_mg01.R;
import com.example.hc_mg01.activity.Act_Main;
import com.example.hc_mg01.constant.Constant_Path;
import com.example.hc_mg01.dialog.Dlg_Alert;
import com.github.mjdev.libaums.fs.UsbFile;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.usb.StandInUsbFile;

/**
 * The update from the USB stick. Alone in its class: the FileProvider keeps the external storage
 * root of its first use for the whole JVM, while Robolectric gives each test a new one.
 */
@RunWith(RobolectricTestRunner.class)
public class Dlg_UsbUpDateTest {

    /**
     * A fresh folder per test, removed afterwards, so each test builds its own stick contents.
     */
    @Rule
    public TemporaryFolder stick = new TemporaryFolder();

    @Before
    public void setUp() {
        Host.start();
    }

    /** Main screen, system button, host info page, software update button. */
    private static Act_UpDate openUpdate() {
        Act_Main main = Robolectric.buildActivity(Act_Main.class).setup().get();
        Activity set = follow(main, R.id.mImgSystemSet);
        click(set, R.id.mBtnUpdateApp);
        // The update activity is built from the intent that the settings screen started.
        return started(set, Act_UpDate.class).get();
    }

    @Test
    public void apkFromUsbStickHandedToInstaller() throws Exception {
        Act_UpDate up = openUpdate();
        View usb = up.findViewById(R.id.bt_update_ZJUsb);
        click(usb);
        // With nothing plugged in, the button only raises an alert.
        assertEquals("未检测到U盘", alertText());
        Dlg_Alert.closeDLg();

        // a stick with an empty HC_APP folder
        File apps = stick.newFolder("HC_APP");
        StandInUsbFile.plugIn(stick.getRoot());
        click(usb);
        // An HC_APP folder with no files gives the hint to put files in HC_APP.
        assertEquals(up.getString(R.string.文件放入HC_APP文件夹下), alertText());
        Dlg_Alert.closeDLg();

        // Only the two .apk files get listed, and readme.txt is left out even though it is newest.
        // The list runs newest first, so v2 (1 650 000 000 000 ms) comes before v1 (1 600 000 000
        // 000 ms).
        write(new File(apps, "HC_MG01_v1.apk"), "old app", 1_600_000_000_000L);
        write(new File(apps, "readme.txt"), "notes", 1_700_000_000_000L);
        write(new File(apps, "HC_MG01_v2.apk"), "new app", 1_650_000_000_000L);
        click(usb);
        Dialog choose = ShadowDialog.getLatestDialog();
        RecyclerView list = choose.findViewById(R.id.rv_usbUpdate_list);
        // The RecyclerView is measured and laid out by hand so that its rows exist as children for
        // getChildAt.
        list.measure(0, 0);
        list.layout(0, 0, 500, 500);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView first = (TextView) list.getChildAt(0);
        TextView second = (TextView) list.getChildAt(1);
        assertEquals("HC_MG01_v2.apk", first.getText().toString());
        assertEquals("HC_MG01_v1.apk", second.getText().toString());
        // Picking the second, older row is why the copy must read "old app" at the end.
        click(second);
        click(choose.findViewById(R.id.bt_upDate_install));

        Intent install = null;
        // Waits up to about 5 s (500 × 10 ms), idling the main looper each time, for the install
        // intent started after the copy.
        for (int i = 0; i < 500 && install == null; i++) {
            Thread.sleep(10);
            idle();
            install = shadowOf(up).getNextStartedActivity();
        }
        assertNotNull(install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        Uri uri = install.getData();
        assertEquals("content", uri.getScheme());
        assertEquals("org.unreal.update", uri.getAuthority());
        // The installer has to be granted read access to the content URI.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // the installer reads the copy the app made of the chosen file
        assertEquals("/hc_mg01/text.apk", uri.getPath());
        // The copy is named text.apk rather than after the chosen file, and its bytes are those of
        // v1.
        assertEquals("old app", new String(Files.readAllBytes(new File(Constant_Path.SYS_PATH, "text.apk").toPath()),
                StandardCharsets.UTF_8));
    }

    @Test
    public void failedCopyClosesTheProgressAndSaysSo() throws Exception {
        Act_UpDate up = openUpdate();
        write(new File(stick.newFolder("HC_APP"), "HC_MG01_v1.apk"), "old app", 1_600_000_000_000L);
        StandInUsbFile.plugIn(stick.getRoot());
        // a folder where the copy goes: the local file cannot be written
        File copy = new File(Constant_Path.SYS_PATH, "text.apk");
        assertTrue(new File(copy, "in the way").mkdirs());
        click(up.findViewById(R.id.bt_update_ZJUsb));
        // No row is clicked first; with a single listed file, the install button still goes on to
        // the copy.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_upDate_install));

        for (int i = 0; i < 500 && alertText() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals("获取U盘数据失败", alertText());
        // The progress dialog m_ReadDialog must be dismissed when the copy fails.
        assertFalse(up.m_ReadDialog.isShowing());
        assertNull(shadowOf(up).getNextStartedActivity());
    }

    @Test
    public void themedDialogShowsNoFilesAndInstallHandsNothing() {
        // Built on a plain Activity with the dialog style, away from the update screen, so only
        // the dialog's own empty state is exercised.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dlg_UsbUpDate dialog = new Dlg_UsbUpDate(activity, R.style.dialog);
        UsbFile[] handed = new UsbFile[1];
        dialog.setOnBtClickListener(new Dlg_UsbUpDate.OnBtClickListener() {
            @Override
            public void onBtClick(UsbFile file) {
                handed[0] = file;
            }
        });
        dialog.show();
        idle();
        RecyclerView list = dialog.findViewById(R.id.rv_usbUpdate_list);
        // With no files, install passes nothing to the listener and the dialog stays open.
        assertEquals(0, list.getAdapter().getItemCount());
        click(dialog.findViewById(R.id.bt_upDate_install));
        assertNull(handed[0]);
        assertTrue(dialog.isShowing());
    }

    private static void write(File f, String content, long modified) throws IOException {
        Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
        // setLastModified returns false when the time is not applied, and a missing time would
        // make the newest-first ordering check meaningless.
        assertTrue(f.setLastModified(modified));
    }

}
