/*
 * Checks ParaSpinner in a bare Robolectric activity: it opens the spinner's list dialog and
 * confirms without tapping a row.
 */
package com.example.hc_mg01.view.spinner;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.example.hc_mg01.Host.click;
import static com.example.hc_mg01.Host.yes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The app's spinner: a click opens its list in a dialog, where a tapped row is committed by yes. */
@RunWith(RobolectricTestRunner.class)
public class ParaSpinnerTest {

    @Test
    public void yesWithNoRowTappedKeepsTheRowShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ParaSpinner spinner = new ParaSpinner(activity, Robolectric.buildAttributeSet().build());
        spinner.setParaSpinnerAdapter(new ParaSpinnerAdapter(activity, android.R.layout.simple_spinner_item, new String[]{"A", "B"}));
        activity.setContentView(spinner);
        // The click opens the dialog, and yes() confirms straight away, so no row is ever tapped.
        click(spinner);
        yes();
        // Confirming still closes the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // "A" is index 0, the row shown before the dialog opened, so an untapped confirm leaves
        // the selection unchanged.
        assertEquals("A", spinner.getSelectedItem());
    }
}
