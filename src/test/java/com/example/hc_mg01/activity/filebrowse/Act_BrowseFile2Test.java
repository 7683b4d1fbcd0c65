/*
 * A Robolectric test of the browse screen. It records and saves a run with one 10 kN record, opens
 * the raw-data page and long-presses the S1 displacement cell. It then checks that the edited
 * value reaches both the saved file and the table shown. It finally opens the browse screen for a
 * pile name that matches no saved pile.
 */
package com.example.hc_mg01.activity.filebrowse;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.hc_mg01.R;
import com.example.hc_mg01.activity.collect_2.Act_Collect2;
import com.example.hc_mg01.activity.collect_2.Rig;
import com.example.hc_mg01.manager.Manager_DB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.example.hc_mg01.Host.click;
import static com.example.hc_mg01.Host.text;
import static com.example.hc_mg01.Host.yes;
import static com.example.hc_mg01.activity.collect_2.Rig.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class Act_BrowseFile2Test {

    @Test
    public void longPressOnARawDisplacementEditsAndSavesIt() {
        Rig rig = Rig.start();
        rig.openCollect();
        Act_Collect2 c = rig.setUp(0, 1, 2, "100");
        click(c, R.id.mBtnStart);
        seconds(2);
        rig.load(10, 0.2f);
        seconds(2);
        click(c, R.id.mBtnStop);
        // Confirming Stop saves the pile that browseSaved() then opens.
        yes();

        Act_BrowseFile2 browse = rig.browseSaved();
        // The raw-data page's list, after its radio button is clicked.
        ListView table = page(browse, R.id.mRadioBtnYuanShi, R.id.content).getView().findViewById(R.id.mList_Data);
        // row 1 is the 10 kN level, its first record
        TextView cell = ((ViewGroup) table.getChildAt(1).findViewById(R.id.mLayList)).getChildAt(0).findViewById(R.id.mEt_WeiYi1);
        assertEquals("0.20", cell.getText().toString());
        // A long press opens an edit dialog filled with the cell's 0.20 mm.
        cell.performLongClick();
        EditText value = ShadowDialog.getLatestDialog().findViewById(R.id.mET_Content);
        assertEquals("0.20", value.getText().toString());
        value.setText("0.25");
        // Confirming writes 0.25 mm to the saved pile, read back below through Manager_DB.
        yes();
        assertEquals(0.25f, Manager_DB.getInstance().analysisBrowseFile("TestProject", "TestPile1")
                .getListData().get(1).getWeiyi(), 0.001);
        // The list is found again through the fragment now in the container, so the check reads
        // the table as the screen shows it after the save.
        table = browse.getSupportFragmentManager().findFragmentById(R.id.content).getView().findViewById(R.id.mList_Data);
        cell = ((ViewGroup) table.getChildAt(1).findViewById(R.id.mLayList)).getChildAt(0).findViewById(R.id.mEt_WeiYi1);
        assertEquals("0.25", cell.getText().toString());

        // names that match no saved pile: the screen opens, empty
        Act_BrowseFile2 none = Robolectric.buildActivity(Act_BrowseFile2.class, new Intent(browse, Act_BrowseFile2.class)
                .putExtra("proName", "TestProject").putExtra("pileName", "M9")).setup().get();
        // With no pile named M9 the screen still opens, and the pile-name field stays empty.
        assertEquals("", text(none, R.id.mTvPileName));
    }
}
