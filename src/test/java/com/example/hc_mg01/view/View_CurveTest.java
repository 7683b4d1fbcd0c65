/*
 * Draws View_Curve into a bitmap under Robolectric's native graphics and checks that one plotted
 * point lands on the same pixel row as its y-axis tick when the y axis starts at 10 rather than 0.
 */
package com.example.hc_mg01.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.example.hc_mg01.bean.Bean_Calcul_CurveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** The Q-s curve (View_Curve), drawn on its own. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class View_CurveTest {

    @Test
    public void aPointSitsAtItsLabelOnAYAxisFrom10() {
        Bean_Calcul_CurveData data = new Bean_Calcul_CurveData();
        data.getxAxisRange()[1] = 10;
        data.getyAxisRange()[0] = 10;
        data.getyAxisRange()[1] = 60;
        data.getxValues().add(5f);
        data.getyValues().add(30f);
        View_Curve view = new View_Curve(RuntimeEnvironment.getApplication());
        view.setCurveData(data);
        view.setHighlightPosition(-1);
        view.layout(0, 0, 900, 450);
        Bitmap drawn = Bitmap.createBitmap(900, 450, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        // left strip 100 px, plot 800 x 400 px with 30 px headroom; ticks every 10 kN from 10
        int x = 100 + Math.round(5 * 800 / 11f);
        // The range 10..60 spans 50 kN over the 370 px below the headroom, so 30 sits 20 * 370 /
        // 50 = 148 px above the plot bottom at 400, which is row 252.
        int y = Math.round(400 - (30 - 10) * 370 / 50f);
        // The tick is drawn 6 px left of the plot edge and must be exactly black on that row.
        assertEquals("the tick of 30", Color.BLACK, drawn.getPixel(100 - 6, y));
        assertNotEquals("the point of 30", Color.WHITE, drawn.getPixel(x, y));
    }
}
