package com.example.hc_mg01.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.example.hc_mg01.bean.Bean_Calcul_CurveData2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

/** The summary curves (View_Curve2), drawn on their own: axis strip above the plot (orientation 1), y axis 0..10. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class View_Curve2Test {

    private static View_Curve2 view(int type) {
        Bean_Calcul_CurveData2 data = new Bean_Calcul_CurveData2();
        data.setDataType(type);
        data.setOrientation(1);
        data.getxAxisRange()[1] = 500;
        data.getyAxisRange()[1] = 10;
        View_Curve2 view = new View_Curve2(RuntimeEnvironment.getApplication());
        view.setCurveData(data);
        return view;
    }

    private static Bitmap draw(View_Curve2 view, int width, int height) {
        view.layout(0, 0, width, height);
        Bitmap drawn = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        return drawn;
    }

    private static boolean dark(int pixel) {
        return Color.red(pixel) < 128;
    }

    /** Each dashed grid line runs across the plot at the height of its label's tick on the left strip. */
    @Test
    public void gridLinesRunAtTheirLabels() {
        for (int type : new int[]{12, 31}) {
            Bitmap drawn = draw(view(type), 900, 500);
            int left = 900 / 9, ticks = 0;
            for (int y = 1; y < 490; y++) { // (above the arrowhead at the axis' end)
                if (!dark(drawn.getPixel(left - 6, y)) || dark(drawn.getPixel(left - 6, y + 1))) {
                    continue;
                }
                int tick = y - 1; // the middle row of the tick's three
                boolean grid = false;
                for (int gx = left + 200; gx < left + 240; gx++) {
                    for (int gy = tick - 2; gy <= tick + 2; gy++) {
                        grid |= drawn.getPixel(gx, gy) != Color.WHITE;
                    }
                }
                assertTrue("type " + type + ", tick at " + tick, grid);
                ticks++;
            }
            assertTrue("type " + type + ": " + ticks + " ticks", ticks > 3);
        }
    }

    /** Drawn again at a new size, the view draws as one drawn at that size first. */
    @Test
    public void aResizedViewDrawsAsAtItsNewSize() {
        View_Curve2 resized = view(12);
        draw(resized, 450, 250);
        Bitmap after = draw(resized, 900, 500);
        Bitmap fresh = draw(view(12), 900, 500);
        int[] a = new int[900 * 500], f = new int[900 * 500];
        after.getPixels(a, 0, 900, 0, 0, 900, 500);
        fresh.getPixels(f, 0, 900, 0, 0, 900, 500);
        assertArrayEquals(f, a);
    }
}
