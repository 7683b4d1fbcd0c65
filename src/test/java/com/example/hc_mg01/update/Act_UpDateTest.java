package com.example.hc_mg01.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.hc_mg01.Host;
import com.example.hc_mg01.R;
import com.example.hc_mg01.activity.Act_Main;
import com.example.hc_mg01.activity.system.Act_SystemSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Act_UpDateTest {

    @Before
    public void setUp() {
        Host.start();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View v) {
        v.performClick();
        idle();
    }

    /** Main screen, system button, host info page, software update button. */
    private static Act_UpDate openUpdate() {
        Act_Main main = Robolectric.buildActivity(Act_Main.class).setup().get();
        click(main.findViewById(R.id.mImgSystemSet));
        Act_SystemSet set = Robolectric.buildActivity(Act_SystemSet.class, shadowOf(main).getNextStartedActivity()).setup().get();
        click(set.findViewById(R.id.mBtnUpdateApp));
        Intent next = shadowOf(set).getNextStartedActivity();
        assertEquals(Act_UpDate.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(Act_UpDate.class, next).setup().get();
    }

    private static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    @Test
    public void versionShownAndReleaseNotesToggle() {
        Act_UpDate up = openUpdate();
        assertEquals("版本：1.0", text(up, R.id.tv_upData_ZJVerName));
        View toggle = up.findViewById(R.id.tv_upData_ZJVerCom);
        View notes = up.findViewById(R.id.tv_update_ZJmess);
        assertFalse(toggle.isEnabled());
        // the notes arrive as the network update hands them to the screen
        up.setVerConText(1, "1.1: faster sensor search");
        assertTrue(toggle.isEnabled());
        click(toggle);
        assertEquals(View.VISIBLE, notes.getVisibility());
        assertEquals("1.1: faster sensor search", text(up, R.id.tv_update_ZJmess));
        assertEquals(up.getString(R.string.版本内容上), text(up, R.id.tv_upData_ZJVerCom));
        click(toggle);
        assertEquals(View.GONE, notes.getVisibility());
        assertEquals(up.getString(R.string.版本内容下), text(up, R.id.tv_upData_ZJVerCom));
        click(up.findViewById(R.id.bt_update_back));
        assertTrue(up.isFinishing());
    }
}
