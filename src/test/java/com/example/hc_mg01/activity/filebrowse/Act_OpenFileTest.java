/*
 * Drives the saved-pile browser, reached from the main screen, on a landscape screen: listing Q-s
 * piles by project, deleting the checked ones, copying a pile to a USB stick and browsing one
 * pile's parameters, records and drawn curve. setUp builds a fresh Act_Main and registers sensors
 * before each test. Piles are saved through QsSteps before the browser opens. The copy to the
 * stick runs on a Thrd_ToUPan thread, so the copy test polls the dialogs it shows and that
 * thread's state through the helpers at the end before it answers or checks a result.
 */
package com.example.hc_mg01.activity.filebrowse;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.example.hc_mg01.Host;
import com.example.hc_mg01.R;
import com.example.hc_mg01.activity.Act_Main;
import com.example.hc_mg01.bean.Bean_Calcul_CurveData;
import com.example.hc_mg01.bean.Bean_Pile;
import com.example.hc_mg01.bean.Bean_SQL_PileInfo;
import com.example.hc_mg01.constant.Constant;
import com.example.hc_mg01.constant.Constant_ArrData;
import com.example.hc_mg01.dialog.Dlg_Act_Browse10_UnmountU;
import com.example.hc_mg01.dialog.Dlg_Comm_MsgAlert_File_FuGai;
import com.example.hc_mg01.manager.Manager_DB;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.usb.StandInUsbFile;

import static com.example.hc_mg01.Host.alert;
import static com.example.hc_mg01.Host.alertText;
import static com.example.hc_mg01.Host.click;
import static com.example.hc_mg01.Host.idle;
import static com.example.hc_mg01.Host.started;
import static com.example.hc_mg01.Host.text;
import static com.example.hc_mg01.Host.yes;
import static com.example.hc_mg01.QsSteps.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * The mdpi qualifier makes one dp one pixel, so the curve check below can compute dot positions
 * straight from the view's pixel size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h600dp-land-mdpi")
public class Act_OpenFileTest {
    /**
     * Five load/displacement pairs. A pile saved with them shows 5 as its data count, and the last
     * displacement, 1.4, is read back from the copied file.
     */
    static final float[][] POINTS = {{0, 0}, {10, 0.2f}, {20, 0.5f}, {30, 0.9f}, {40, 1.4f}};

    /**
     * Gives the copy test fresh folders to plug in as the stick; JUnit deletes them after each
     * test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    Act_Main main;

    @Before
    public void setUp() {
        Host.start();
        // setup() runs create, start and resume, so the main screen is live before any test clicks
        // through it.
        main = Robolectric.buildActivity(Act_Main.class).setup().get();
        registerSensors();
    }

    @Test
    public void listsQsProjectsAndPilesAndDeletesTheSelected() {
        // Three Q-s piles across two projects, and one pile of the other file type under Bridge,
        // which the Q-s lists must leave out.
        savePile("Bridge", "M1", Constant.File_Qs, POINTS);
        savePile("Bridge", "M2", Constant.File_Qs, POINTS);
        savePile("Tunnel", "T1", Constant.File_Qs, POINTS);
        savePile("Bridge", "G1", Constant.File_MG, POINTS);
        Act_OpenFile files = openFiles(main);
        ListView projects = files.findViewById(R.id.mList_Project);
        ListView piles = files.findViewById(R.id.mList_Pile);
        // newest first; the first project's piles are shown, with their point counts
        assertEquals(asList("Tunnel", "Bridge"), rows(projects, R.id.mTv_ProjectName));
        assertEquals(asList("T1"), rows(piles, R.id.mTv_PileNo));
        assertEquals(asList("5"), rows(piles, R.id.mTv_DataNum));
        // Row 1 is Bridge, because the list shows Tunnel first; position and id are both passed as
        // 1.
        projects.performItemClick(row(projects, 1), 1, 1);
        // the standard test's pile G1 is not listed among Q-s piles
        assertEquals(asList("M2", "M1"), rows(piles, R.id.mTv_PileNo));

        click(files, R.id.mBtn_OpenCMD);
        // Nothing is checked yet, so Delete only raises the R.string.没有选中项 alert, and yes()
        // dismisses it.
        click(files, R.id.mBtn_Delete);
        assertEquals(files.getString(R.string.没有选中项), alert());
        yes();
        // The pile list now reads M2, M1, so row 1 is M1, the pile that is then deleted.
        touch(row(piles, 1).findViewById(R.id.mTv_GJNo));
        assertTrue(((CheckBox) row(piles, 1).findViewById(R.id.mTv_GJNo)).isChecked());
        click(files, R.id.mBtn_Delete);
        assertEquals(files.getString(R.string.确定删除所选项), alert());
        yes();
        // Bridge stays listed because M2 is still saved under it.
        assertEquals(asList("Tunnel", "Bridge"), rows(projects, R.id.mTv_ProjectName));
        assertEquals(asList("M2"), rows(piles, R.id.mTv_PileNo));
        assertFalse(Manager_DB.getInstance().isPileExists("Bridge", "M1"));

        // After select-all, one delete also removes Tunnel's T1, which is not in the shown pile
        // list, so the selection spans every project.
        click(files, R.id.mBtn_ProAllSelect);
        assertEquals(files.getString(R.string.反选), text(files, R.id.mBtn_ProAllSelect));
        assertTrue(((CheckBox) row(piles, 0).findViewById(R.id.mTv_GJNo)).isChecked());
        click(files, R.id.mBtn_Delete);
        yes();
        assertEquals(0, projects.getAdapter().getCount());
        assertEquals(0, piles.getAdapter().getCount());
        assertFalse(Manager_DB.getInstance().isPileExists("Tunnel", "T1"));
        // With both lists empty, Browse gives the same R.string.没有选中项 alert.
        click(files, R.id.mBtn_Browse);
        assertEquals(files.getString(R.string.没有选中项), alert());
    }

    @Test
    public void copiesTheSelectedPileToTheStickAndAsksBeforeOverwriting() throws Exception {
        savePile("Bridge", "M1", Constant.File_Qs, POINTS);
        Act_OpenFile files = openFiles(main);
        click(files, R.id.mBtn_OpenCMD);
        touch(row(files.findViewById(R.id.mList_Pile), 0).findViewById(R.id.mTv_GJNo));
        // No stick has been plugged in yet, so the copy stops at the str_NoUPan alert.
        click(files, R.id.mBtn_CopyU);
        assertEquals(files.getString(R.string.str_NoUPan), alert());
        yes();

        // a stick pulled out before the app noticed: the folder cannot be made
        File gone = folder.newFolder("gone");
        StandInUsbFile.plugIn(gone);
        // The folder is deleted after plugIn, so the stick path is registered but has no directory
        // behind it.
        gone.delete();
        click(files, R.id.mBtn_CopyU);
        assertEquals(files.getString(R.string.转U盘失败), alertText());
        yes();
        // The progress dialog stays open after a failure and is cancelled before the next copy.
        click(shown(Dlg_Act_Browse10_UnmountU.class).findViewById(R.id.bt_cancel));
        // a file where the data folder goes: the project folder cannot be made in it
        File stick = folder.newFolder("stick");
        File notFolder = new File(stick, "无线锚杆数据");
        Files.write(notFolder.toPath(), "x".getBytes());
        StandInUsbFile.plugIn(stick);
        click(files, R.id.mBtn_CopyU);
        // The copy runs on its own thread, so this waits until the progress dialog closes or no
        // Thrd_ToUPan is alive; idle() then lets the main looper post the result.
        waitFor(() -> shown(Dlg_Act_Browse10_UnmountU.class) == null || !copying(), 0);
        idle();
        assertEquals(files.getString(R.string.转U盘失败), alertText());
        yes();
        // With the blocking file gone, the next copy can create the data folder.
        notFolder.delete();

        click(files, R.id.mBtn_CopyU);
        waitFor(() -> copied(files), 0);
        // Copies land at data folder, then project, then pile name with the .MG extension.
        File mg = new File(stick, "无线锚杆数据/Bridge/M1.MG");
        Bean_SQL_PileInfo row = new Gson().fromJson(read(mg), Bean_SQL_PileInfo.class);
        assertEquals("M1", row.getPileName());
        // The file holds a Bean_SQL_PileInfo as JSON, and its JsonPileInfo is itself Bean_Pile
        // JSON; entry 4's displacement is POINTS' last, 1.4.
        assertEquals(1.4f, new Gson().fromJson(row.getJsonPileInfo(), Bean_Pile.class).getListData().get(4).getWeiyi(), 0);
        click(shown(Dlg_Act_Browse10_UnmountU.class).findViewById(R.id.bt_cancel));

        // the file is there: skip keeps it, overwrite writes the pile again
        Files.write(mg.toPath(), "old".getBytes());
        // Skip runs first, so the file still reads "old" afterwards; overwrite runs second and
        // replaces it.
        for (int answer : new int[]{R.id.bt_tiaoguo, R.id.bt_fugai}) {
            click(files, R.id.mBtn_CopyU);
            // Answering before the thread parks in WAITING would be lost, so this waits for both
            // the question dialog and the parked thread.
            waitFor(() -> shown(Dlg_Comm_MsgAlert_File_FuGai.class) != null && copyWaiting(), 0);
            Dialog question = shown(Dlg_Comm_MsgAlert_File_FuGai.class);
            assertEquals("M1" + files.getString(R.string.文件已经存在), text(question.findViewById(R.id.tv_message_value)));
            click(question.findViewById(answer));
            waitFor(() -> copied(files), 0);
            click(shown(Dlg_Act_Browse10_UnmountU.class).findViewById(R.id.bt_cancel));
            assertEquals(answer == R.id.bt_tiaoguo, read(mg).equals("old"));
        }
        // After the overwrite, the file matches the first copy's JSON exactly.
        assertEquals(new Gson().toJson(row), read(mg));
    }

    /**
     * Native graphics mode makes view.draw paint real pixels for the getPixel checks.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void browseShowsTheSavedPilesParametersRecordsAndCurve() throws Exception {
        // saved with step 0.50 and the second direction; the current settings then go back to defaults
        Bean_Pile.getInstance().setnStepNidx(4);
        Bean_Pile.getInstance().setnOrientationCGQNidx(1);
        savePile("Bridge", "M1", Constant.File_Qs, new float[][]{{0, 0}, {10, 0.5f}, {20, 1f}, {30, 1.6f}, {40, 2.3f}});
        // M2 is saved after the reset, so only M1 carries step index 4 and orientation 1.
        Bean_Pile.getInstance().init(1);
        savePile("Bridge", "M2", Constant.File_Qs, new float[][]{{5, 3}});
        Act_OpenFile files = openFiles(main);
        ListView piles = files.findViewById(R.id.mList_Pile);
        // Newest first puts M2 at row 0, so row 1 selects M1.
        piles.performItemClick(row(piles, 1), 1, 1);
        click(files, R.id.mBtn_Browse);
        Act_BrowseFile browse = started(files, Act_BrowseFile.class).get();
        assertEquals(asList("Bridge", "M1", "0.50", Constant_ArrData.Arr_Orientation[1], "TEST", "TEST"), asList(text(browse, R.id.mTvProName),
                text(browse, R.id.mTvPileName), text(browse, R.id.mTvStep), text(browse, R.id.mTvOrientation), text(browse, R.id.mTvWeiYiCGQ), text(browse, R.id.mTvYaLiCGQ)));

        // "right" switches to the raw records list, and "left" returns to the curve.
        click(browse, R.id.right);
        ListView records = browse.findViewById(R.id.mListYuanShiJilu);
        assertEquals(asList("0.00", "10.00", "20.00", "30.00", "40.00"), rows(records, R.id.mTvLaLi));
        assertEquals(asList("0.00", "0.50", "1.00", "1.60", "2.30"), rows(records, R.id.mTvWeiYi));
        click(browse, R.id.left);
        View view = browse.findViewById(R.id.mViewCurve);
        assertEquals(View.VISIBLE, browse.findViewById(R.id.mLinLay_Curve).getVisibility());
        Bean_Calcul_CurveData curve = curve(view);
        // The curve plots displacement on x and load on y.
        assertEquals(asList(0f, 0.5f, 1f, 1.6f, 2.3f), curve.getxValues());
        assertEquals(asList(0f, 10f, 20f, 30f, 40f), curve.getyValues());
        // drawn: a dot on each point (x 0..3.3 mm and y 0..80 kN over the plot, less its margins;
        // a pixel inside the dot, as the first sits on the axes); above the curve it stays white
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        // The plot's left margin is a ninth of the width, and its bottom margin a ninth of the
        // height.
        int left = view.getWidth() / 9, width = view.getWidth() - left, height = view.getHeight() - view.getHeight() / 9;
        for (int i = 0; i < 5; i++) {
            int x = left + Math.round(curve.getxValues().get(i) * width / 3.3f);
            // For point 4 (x 2.3, y 40), y = height − 40·(height−30)/80, which lies midway between
            // the bottom axis and 30 px below the top.
            int y = Math.round(height - curve.getyValues().get(i) * (height - 30) / 80f);
            // The pixel one right of and one above the centre stays inside the dot, even for point
            // 0, which sits on the axes.
            assertNotEquals("point " + i, Color.WHITE, drawn.getPixel(x + 1, y - 1));
        }
        // A tenth of the width across and a quarter of the height down lies above every plotted
        // point, so it stays background white.
        assertEquals(Color.WHITE, drawn.getPixel(left + width / 10, height / 4));

        // names that match no saved pile: the screen opens, empty
        Act_BrowseFile none = Robolectric.buildActivity(Act_BrowseFile.class, new Intent(files, Act_BrowseFile.class)
                .putExtra("proName", "Bridge").putExtra("pileName", "M9")).setup().get();
        assertEquals("", text(none, R.id.mTvPileName));
    }

    /** The copy's progress dialog says it is done. */
    static boolean copied(Act_OpenFile files) {
        // Reads the status line of the progress dialog now shown and compares it with
        // R.string.转存成功.
        return text(shown(Dlg_Act_Browse10_UnmountU.class).findViewById(R.id.tv_copyToU_status)).equals(files.getString(R.string.转存成功));
    }

    /** A copy thread is still running. */
    static boolean copying() {
        // getAllStackTraces lists only live threads, so a finished copy thread no longer counts.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof Thrd_ToUPan) {
                return true;
            }
        }
        return false;
    }

    /** The copy thread waits for the answer (it asks, then waits: answering earlier would be lost). */
    static boolean copyWaiting() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // WAITING separates a thread parked for the answer from one still copying.
            if (thread instanceof Thrd_ToUPan && thread.getState() == Thread.State.WAITING) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first dialog of the given class that is still showing, or null when none is.
     */
    static Dialog shown(Class<? extends Dialog> cls) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (cls.isInstance(dialog) && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    static String read(File file) throws Exception {
        // Decodes the file as UTF-8, the same charset the comparisons with JSON and "old" assume.
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
