/*
 * Tests the collect-parameter screen (Act_CollectParSet), opened from the collect screen, on a
 * 1024×600 landscape layout. setUp starts Act_Main and registers sensors, and the QsSteps helpers
 * collect and parameters open the two screens in that order. One test checks defaults, refusal of
 * an empty name, and that saved values reach the collect screen and come back after it is left.
 * The other saves a pile first and checks the next-name offer and the overwrite that needs
 * confirmation.
 */
package com.example.hc_mg01.activity.collect;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Spinner;

import com.example.hc_mg01.Host;
import com.example.hc_mg01.R;
import com.example.hc_mg01.activity.Act_Main;
import com.example.hc_mg01.constant.Constant;
import com.example.hc_mg01.constant.Constant_ArrData;
import com.example.hc_mg01.manager.Manager_DB;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static com.example.hc_mg01.Host.alert;
import static com.example.hc_mg01.Host.click;
import static com.example.hc_mg01.Host.text;
import static com.example.hc_mg01.Host.yes;
import static com.example.hc_mg01.QsSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h600dp-land-mdpi")
public class Act_CollectParSetTest {
    /**
     * Kept so that each test can open the collect screen again from the same main screen.
     */
    Act_Main main;

    @Before
    public void setUp() {
        Host.start();
        main = Robolectric.buildActivity(Act_Main.class).setup().get();
        registerSensors();
    }

    @Test
    public void parametersAreKeptAndComeBackThroughBeanPile() {
        ActivityController<Act_Collect> collectCtl = collect(main);
        Act_Collect collect = collectCtl.get();
        // Start stays disabled until the parameters have been confirmed.
        assertFalse(collect.findViewById(R.id.mBtnStart).isEnabled());

        Act_CollectParSet parSet = parameters(collectCtl);
        // Values shown on first opening, before anything is typed.
        assertEquals("TestProject", text(parSet, R.id.mEtProName));
        assertEquals("TestPile1", text(parSet, R.id.mEtPileName));
        assertEquals("0.10", selected(parSet, R.id.mSpStep));
        assertEquals("TEST", selected(parSet, R.id.mSpWeiYiCGQ));
        // defaults: step 0.10, second direction, time shown
        pick(parSet.findViewById(R.id.mSpStep), 5);
        pick(parSet.findViewById(R.id.mSpOrientation), 0);
        click(parSet, R.id.mTogBtn_ShowTimes);
        click(parSet, R.id.mBtnMoRen);
        assertEquals("0.10", selected(parSet, R.id.mSpStep));
        // The default orientation is the second entry of Arr_Orientation.
        assertEquals(Constant_ArrData.Arr_Orientation[1], selected(parSet, R.id.mSpOrientation));
        assertTrue(((CompoundButton) parSet.findViewById(R.id.mTogBtn_ShowTimes)).isChecked());

        // A name of spaces only counts as empty: an alert is shown and the screen stays open.
        type(parSet, R.id.mEtProName, "  ");
        click(parSet, R.id.mOk);
        assertEquals(parSet.getString(R.string.不能为空), alert());
        assertFalse(parSet.isFinishing());
        yes();

        type(parSet, R.id.mEtProName, "Dam");
        type(parSet, R.id.mEtPileName, "A-1");
        // Step index 4 is the entry later read back as "0.50".
        pick(parSet.findViewById(R.id.mSpStep), 4);
        // Turns the time display off, which the collect screen shows by hiding mTvCollectTime.
        click(parSet, R.id.mTogBtn_ShowTimes);
        click(parSet, R.id.mOk);
        assertTrue(parSet.isFinishing());
        // Resuming the collect screen makes it show the confirmed parameters.
        collectCtl.resume();
        // The title is "project/pile".
        assertEquals("Dam/A-1", text(collect, R.id.title_name));
        assertTrue(collect.findViewById(R.id.mBtnStart).isEnabled());
        assertEquals(View.GONE, collect.findViewById(R.id.mTvCollectTime).getVisibility());

        // leaving the collect screen reloads Bean_Pile from the preferences; coming back shows them
        click(collect, R.id.mBtnReturn);
        // A new collect screen from main, so the values below come from storage and not from the
        // earlier screen.
        parSet = parameters(collect(main));
        assertEquals("Dam", text(parSet, R.id.mEtProName));
        assertEquals("A-1", text(parSet, R.id.mEtPileName));
        assertEquals("0.50", selected(parSet, R.id.mSpStep));
        assertEquals(Constant_ArrData.Arr_Orientation[1], selected(parSet, R.id.mSpOrientation));
        assertFalse(((CompoundButton) parSet.findViewById(R.id.mTogBtn_ShowTimes)).isChecked());
    }

    @Test
    public void anExistingPileIsOfferedTheNextNameAndOverwrittenOnlyAfterConfirmation() {
        // a stopped test: saved, and still on the collect screen
        savePile("TestProject", "TestPile1", Constant.File_Qs, new float[]{0, 0}, new float[]{10, 0.5f});
        ActivityController<Act_Collect> collectCtl = collect(main);
        Act_Collect collect = collectCtl.get();
        Act_CollectParSet parSet = parameters(collectCtl);
        // For an existing pile, both the pile name field and OK are disabled until a new pile is
        // asked for.
        assertFalse(parSet.findViewById(R.id.mEtPileName).isEnabled());
        assertFalse(parSet.findViewById(R.id.mOk).isEnabled());

        click(parSet, R.id.mBtnNewPile);
        // The offered name is the existing one with its number raised by one: TestPile1 becomes
        // TestPile2.
        assertEquals("TestPile2", text(parSet, R.id.mEtPileName));
        assertTrue(parSet.findViewById(R.id.mOk).isEnabled());

        type(parSet, R.id.mEtPileName, "TestPile1");
        click(parSet, R.id.mOk);
        assertEquals(parSet.getString(R.string.构件已存在), alert());
        // Cancel keeps the saved pile and leaves the screen open.
        click(dialog().findViewById(R.id.bt_cancel));
        assertTrue(Manager_DB.getInstance().isPileExists("TestProject", "TestPile1"));
        assertFalse(parSet.isFinishing());
        click(parSet, R.id.mOk);
        // Confirming removes the saved pile and closes the screen.
        yes();
        assertFalse(Manager_DB.getInstance().isPileExists("TestProject", "TestPile1"));
        assertTrue(parSet.isFinishing());
        collectCtl.resume();
        // names are cut to 8 characters in the title
        assertEquals("TestProj.../TestPile1", text(collect, R.id.title_name));
    }

    static String selected(Act_CollectParSet parSet, int id) {
        // The spinner's selected item is read as the String it shows.
        return (String) ((Spinner) parSet.findViewById(id)).getSelectedItem();
    }
}
