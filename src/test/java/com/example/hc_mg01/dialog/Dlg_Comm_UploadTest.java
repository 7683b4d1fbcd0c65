/*
 * Tests the upload end to end. Tests are saved to the app's database through Manager_DB, then
 * reached through the main, collect and file screens, selected and sent to the server rule's
 * database, whose rows are read back over JDBC. saveTest fills and saves the Bean_Pile singleton,
 * collectScreen and follow open the screens, and upload presses the three buttons and returns the
 * newest dialog. Net.await then waits on the dialog's warning text. In the failure cases the
 * server is stopped before the upload, and the test then either restarts it or closes the dialog.
 */
package com.example.hc_mg01.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.hc_mg01.Host;
import com.example.hc_mg01.Net;
import com.example.hc_mg01.R;
import com.example.hc_mg01.activity.Act_Main;
import com.example.hc_mg01.bean.Bean_Pile;
import com.example.hc_mg01.constant.Constant;
import com.example.hc_mg01.constant.Constant_Path;
import com.example.hc_mg01.data_cgq.Bean_CGQ_TiaoPingWeiYi;
import com.example.hc_mg01.data_cgq.Bean_CGQ_YouYa;
import com.example.hc_mg01.data_cgq.Manager_CGQData;
import com.example.hc_mg01.manager.Manager_DB;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.example.hc_mg01.Host.click;
import static com.example.hc_mg01.Host.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Uploading saved tests from the file screen to the (stand-in) server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h600dp-land-mdpi")
public class Dlg_Comm_UploadTest {

    @Rule
    public final Net.Server server = new Net.Server();

    @Before
    public void setUp() throws Exception {
        Host.start();
        Net.wifiConnected();
        // the sensors the collect screen needs
        Bean_CGQ_TiaoPingWeiYi weiYi = new Bean_CGQ_TiaoPingWeiYi();
        // YL0001, the YouYa sensor's number, is the DevNo that every uploaded row carries in
        // serverRows.
        weiYi.setDevNo("WY0001");
        Manager_CGQData.getInstance().save(weiYi);
        Bean_CGQ_YouYa youYa = new Bean_CGQ_YouYa();
        youYa.setDevNo("YL0001");
        Manager_CGQData.getInstance().save(youYa);
    }

    @Test
    public void uploadsTwoSavedTestsAndMarksThemUploaded() throws Exception {
        saveTest("P1", "Z1");
        saveTest("P1", "Z2");
        Activity collect = collectScreen();
        Activity openFile = follow(collect, R.id.mBtnFileManager);
        // The two saved tests show as two rows, both with the not-uploaded label.
        assertEquals("[未上传, 未上传]", uploadStates(openFile));
        Dialog dialog = upload(openFile);

        // The upload runs on a separate thread, so the test waits for the dialog's warning text to
        // become the success string instead of checking at once.
        Net.await("upload finished", () -> text(dialog, R.id.tv_warn_text).equals(openFile.getString(R.string.上传成功)));
        // Rows are sorted by PileName, so Z1 precedes Z2. The trailing 2 is DataNum, matching the
        // two records each saveTest adds.
        assertEquals("[P1/Z1/YL0001/2, P1/Z2/YL0001/2]", serverRows());
        assertEquals("[已上传, 已上传]", uploadStates(openFile));
        // and kept in the app's database: the file screen opened again shows it too
        assertEquals("[已上传, 已上传]", uploadStates(follow(collect, R.id.mBtnFileManager)));
    }

    @Test
    public void serverDownShowsFailureAndRetryUploads() throws Exception {
        saveTest("P2", "Z1");
        Activity openFile = follow(collectScreen(), R.id.mBtnFileManager);
        // Stopping the running server makes the first upload attempt fail.
        server.get().stop();
        Dialog dialog = upload(openFile);

        Net.await("failure shown", () -> text(dialog, R.id.tv_warn_text).equals(openFile.getString(R.string.上传失败)));
        // After a failure the dialog shows its ll_onstopping bar, and btn_again carries the retry
        // label.
        TextView retry = dialog.findViewById(R.id.btn_again);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_onstopping).getVisibility());
        assertEquals(openFile.getString(R.string.重试), retry.getText().toString());

        // After the restart, one click on retry sends the same selection, and exactly one row,
        // P2/Z1, ends up on the server.
        server.restart();
        retry.performClick();
        Net.await("upload finished", () -> text(dialog, R.id.tv_warn_text).equals(openFile.getString(R.string.上传成功)));
        assertEquals("[P2/Z1/YL0001/2]", serverRows());
    }

    @Test
    public void closingAfterAFailureEndsTheUploadThread() throws Exception {
        saveTest("P3", "Z1");
        Activity openFile = follow(collectScreen(), R.id.mBtnFileManager);
        server.get().stop();
        Dialog dialog = upload(openFile);
        Net.await("failure shown", () -> text(dialog, R.id.tv_warn_text).equals(openFile.getString(R.string.上传失败)));
        // The dialog's mUploadThread field is read by reflection so the thread can be joined after
        // the dialog closes.
        Thread uploading = ReflectionHelpers.getField(dialog, "mUploadThread");

        click(dialog.findViewById(R.id.btn_return));
        // join waits up to 5 s; a thread still alive after that fails the test.
        uploading.join(5000);
        assertFalse(uploading.isAlive());
    }

    /** A test with two records, saved as the collect screen saves it. */
    private static void saveTest(String project, String pile) {
        Bean_Pile.getInstance().setProName(project);
        Bean_Pile.getInstance().setPileName(pile);
        // Clearing the records keeps the previous saveTest's records from being saved again under
        // the new pile name.
        Bean_Pile.getInstance().getListData().clear();
        Bean_Pile.getInstance().addData(10, 0.5f, 0);
        Bean_Pile.getInstance().addData(20, 1.5f, 0);
        Manager_DB.getInstance().save(Constant.File_Qs);
    }

    /** Main screen → collect button: the collect screen (its file button opens the file screen). */
    private static Activity collectScreen() {
        // setup() takes the main activity through create, start and resume before its collect
        // image is followed.
        return follow(Robolectric.buildActivity(Act_Main.class).setup().get(), R.id.mImgCollect);
    }

    /** CMD, select all, upload: the upload dialog. */
    private static Dialog upload(Activity openFile) {
        click(openFile.findViewById(R.id.mBtn_OpenCMD));
        click(openFile.findViewById(R.id.mBtn_ProAllSelect));
        click(openFile.findViewById(R.id.mBtn_Upload));
        // After the three clicks, the upload dialog is the latest dialog shown.
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        // Dialog views are searched from the dialog's content root.
        return text(dialog.findViewById(android.R.id.content), id);
    }

    private static String text(View view, int id) {
        return Host.text(view.findViewById(id));
    }

    /** The upload column of the file screen's pile list, as shown. */
    private static String uploadStates(Activity openFile) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // a frame: the list lays out its rows
        ListView piles = openFile.findViewById(R.id.mList_Pile);
        List<String> states = new ArrayList<>();
        // getChildAt only covers rows the ListView has laid out, which is why the main looper is
        // idled first.
        for (int i = 0; i < piles.getChildCount(); i++) {
            states.add(text(piles.getChildAt(i), R.id.mTv_Upload));
        }
        return states.toString();
    }

    /** The stand-in's hc_mg01 rows; each has the server's time as its UploadTime. */
    private String serverRows() throws Exception {
        List<String> rows = new ArrayList<>();
        // try-with-resources closes the result set, statement and connection in reverse order,
        // even when an assertion fails inside the loop.
        try (Connection db = server.get().getConnection();
             PreparedStatement st = db.prepareStatement("select ProjectName, PileName, DevNo, DataNum, UploadTime from hc_mg01 order by PileName");
             ResultSet rs = st.executeQuery()) {
            while (rs.next()) {
                // Only the form of UploadTime is checked, as yyyy-MM-dd HH:mm:ss, because its
                // value comes from the server's clock.
                assertTrue(rs.getString(5).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
                rows.add(rs.getString(1) + "/" + rs.getString(2) + "/" + rs.getString(3) + "/" + rs.getString(4));
            }
        }
        return rows.toString();
    }
}
