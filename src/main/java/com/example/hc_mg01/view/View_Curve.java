/*
 * Draws a line chart of one data series, with one point that can be highlighted. Each onDraw
 * rebuilds the paint and sizes three offscreen bitmaps from the view: a value strip on the left, a
 * tick strip along the bottom and the plot area. It then works out pixels-per-unit scales from the
 * axis ranges and draws ticks, labels and units, then the joined points. Finally it copies the
 * three bitmaps, plus two small arrowheads, onto the view canvas. The bitmaps are created lazily
 * and dropped on each size change, so the next draw recreates them at the new size.
 */
package com.example.hc_mg01.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.example.hc_mg01.bean.Bean_Calcul_CurveData;
import com.example.hc_mg01.util.Utl_Format;

public class View_Curve extends View {
    private Paint paint;
    private Context mContext ;

    /**
     * Used as the paint's text size and, divided by three, as the baseline offset for the y
     * labels.
     */
    private static float textSize = 13 ;
    private static float Radius = 4 ;

    /**
     * When null, onDraw returns before drawing anything.
     */
    private Bean_Calcul_CurveData data ;
    /**
     * Index into the x values; any index outside the list simply draws no highlight.
     */
    private int selectPosition ;

    private  Bitmap topBitMap ;
    private  Bitmap leftBitMap ;
    private  Bitmap curveBitMap ;
    /**
     * Each canvas is bound to its bitmap in initBitMap and reused across draws.
     */
    private  Canvas topCanvas = new Canvas() ;
    private  Canvas leftCanvas = new Canvas() ;
    private  Canvas curveCanvas = new Canvas() ;

    /**
     * Pixels per axis unit, set by initMiDu from the sizes that initBitMap computes.
     */
    private double xMiDu ;
    private double yMiDu ;

    private int topWidth ;
    private int topHeight ;
    private int leftWidth ;
    private int leftHeight ;
    private int curveWidth ;
    private int curveHeight ;

    private int curveTopPadding = 10 ;
    private int curveLeftPadding = 0 ;

    /**
     * Dash of 6 px on and 8 px off with phase 1, applied only when drawPath is asked for a dashed
     * line.
     */
    private PathEffect m_DashEffect = new DashPathEffect(new float[]{6,8},1);

    public View_Curve(Context context) {
        super(context);
        mContext = context ;
        selectPosition = 0 ;
    }

    public View_Curve(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context ;
        selectPosition = 0 ;
    }

    public View_Curve(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context ;
        selectPosition = 0 ;
    }

    /**
     * Stores the reference as given and schedules a redraw.
     */
    public void setCurveData(Bean_Calcul_CurveData data_){
        this.data = data_ ;
        this.invalidate();
    }

    public void setHighlightPosition(int position){
        this.selectPosition = position ;
        this.invalidate();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        if(data == null)
            return ;
        Log.i("main", "******************* onDraw1");
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        canvas.drawColor(Color.WHITE) ;
        // Order matters: the paint is reset from the last frame's state, then sizes are set, then
        // scales are derived from them, and only then can ticks and points be placed.
        initPaint() ;
        initBitMap() ;
        initMiDu() ;
        drawKeDu() ;
        drawSingleLine() ;
        drawBitMap(canvas) ;
        Log.i("main", "******************* onDraw2");
    }

    private void drawKeDu(){
        paint.setStrokeWidth(3);
        topCanvas.drawLine(-2 , 2 ,  topWidth , 2, paint);
        {
            // Ten steps across the x range, truncated to a whole number when above 1; for example,
            // 0..25 gives 2.5 → 2, so ticks fall at 0, 2, …, 24.
            float Xgap = (float) ((data.getxAxisRange()[1] - data.getxAxisRange()[0]) / 10.0) ;
            if(Xgap > 1){
                Xgap = (int)Xgap ;
            }
            // The extra 0.01 absorbs float drift so a tick that lands on the maximum is still
            // drawn.
            for (float i = data.getxAxisRange()[0]; i <= data.getxAxisRange()[1] + 0.01; i += Xgap) {
                String str = Utl_Format.getInstance().Format_01F(i) ;
                float mWidth = paint.measureText(str) ;
                float X = (float) ((i - data.getxAxisRange()[0]) * xMiDu + curveLeftPadding);
                float Y = 2 ;
                // The tick at the minimum is drawn but gets no label.
                if (Math.abs(i - data.getxAxisRange()[0]) > 0.01) {
                    // Centres the text vertically using half the measured width of "Xl".
                    topCanvas.drawText(str, X - mWidth / 2, (float) (topHeight / 2 + paint.measureText("Xl") / 2.0), paint);
                }
                topCanvas.drawLine(X, Y, X, Y + 10, paint);
            }

        }
        // The axis line runs down to curveHeight + 3, because leftHeight - topHeight equals
        // curveHeight.
        leftCanvas.drawLine(leftWidth - 1 , 1, leftWidth - 1, leftHeight - topHeight + 3, paint);
        {
            float Lmin = data.getyAxisRange()[0];
            float Lmax = data.getyAxisRange()[1];
            // Five steps across the y range, truncated when above 1; for example, 0..12 gives 2.4
            // → 2, so seven ticks are drawn, from 0 to 12.
            double gap = (Lmax - Lmin) / 5.0;
            if (gap > 1) {
                gap = (int) gap;
            }

            for (double i = Lmin; i <= Lmax; i += gap) {
                double j = i;
                if (j < data.getyAxisRange()[0]) {
                    continue;
                }
                // Snaps float drift near zero to exactly 0 before formatting.
                if (i > -0.01 && i < 0.01) {
                    j = 0;
                }
                String str = Utl_Format.getInstance().Format_01F(j);
                float mWidth = paint.measureText(str);
                float X = leftWidth - 15 - mWidth;
                // The y minimum sits at the bottom of the plot (curveHeight), and larger values
                // move upward.
                float Y = (float) (curveHeight - (j - data.getyAxisRange()[0]) * yMiDu) + 1;
                leftCanvas.drawText(str, X, Y + (textSize / 3), paint);
                leftCanvas.drawLine(leftWidth - 2, Y, leftWidth - 10, Y, paint);
            }
        }

        // Clears the state left by the tick drawing so the unit labels are drawn solid at size 15.
        paint.setPathEffect(null) ;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK) ;
        paint.setTextSize(15);
        float mWidth_unit_X = paint.measureText(data.getUnitX()) ;
        // The x unit is right-aligned to the strip's width, with its baseline at y = 42.
        topCanvas.drawText(data.getUnitX() , (float)topWidth - mWidth_unit_X , 10 + 2 + 30 , paint) ;
        leftCanvas.drawText(data.getUnitY() , 0 , 15 ,paint) ;
    }


    /**
     * Reads xValues and yValues in parallel by index, so yValues needs at least as many entries as
     * xValues.
     */
    private void drawSingleLine(){
        Path pointsPath = new Path();
        int baseLine = curveHeight;
        for(int i=0;i<data.getxValues().size();i++){
            float x ;
            float y ;
            x = (float)((data.getxValues().get(i) - data.getxAxisRange()[0])*xMiDu)+curveLeftPadding;
            // Values below -9999 are not scaled; the point is placed at the fixed height
            // curveHeight - (yMin + 0.02) * yMiDu.
            if(data.getyValues().get(i) < -9999){
                y = (float)(curveHeight - ((data.getyAxisRange()[0] + 0.02) * yMiDu));
            }else {
                y = (float) (baseLine - ((data.getyValues().get(i) - data.getyAxisRange()[0]) * yMiDu));
            }
            if(i == 0){
                pointsPath.moveTo(x , y) ;
            }else {
                pointsPath.lineTo(x , y) ;
            }
            drawCircle(curveCanvas , x , y , Radius , Color.BLACK, Paint.Style.FILL);
        }
        // The 3 px solid line is stroked after the dots, so it passes over them.
        drawPath(curveCanvas , pointsPath , 3 , Color.BLACK , false);
        pointsPath.close() ;
        // Drawn last so it sits on top: a ring 2 px larger than a dot, filled yellow and then
        // outlined in black.
        if(selectPosition >= 0  && selectPosition < data.getxValues().size()) {
            float cx = (float) ((data.getxValues().get(selectPosition) - data.getxAxisRange()[0]) * xMiDu) + curveLeftPadding;
            // Placed as its dot: a value below -9999 at the dot's fixed height.
            float cy = data.getyValues().get(selectPosition) < -9999 ? (float)(curveHeight - ((data.getyAxisRange()[0] + 0.02) * yMiDu))
                    : (float) (baseLine - ((data.getyValues().get(selectPosition) - data.getyAxisRange()[0]) * yMiDu));
            drawCircle(curveCanvas, cx, cy, Radius + 2, Color.parseColor("#FFCD00"), Paint.Style.FILL);
            drawCircle(curveCanvas, cx, cy, Radius + 2, Color.BLACK, Paint.Style.STROKE);
        }
    }


    /**
     * Changes the shared paint's style, color and stroke, so later drawing inherits these
     * settings.
     */
    private void drawCircle(Canvas canvas,float cx,float cy,float radius,int nColor,Paint.Style style){
        paint.setStyle(style);
        paint.setColor(nColor);
        paint.setStrokeWidth(1);
        paint.setAntiAlias(true);
        canvas.drawCircle(cx,cy,radius,paint);
    }
/*
* paint must set before use
* */
    private void drawPath(Canvas canvas,Path path,float width,int nColor,boolean isXuXian){
        // Leaves the shared paint stroked, so later fills have to set the style again.
        paint.setColor(nColor);
        paint.setPathEffect(isXuXian?m_DashEffect:null);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeWidth(width);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path,paint);
        path.close();
    }
    /**
     * Places the left strip at x = 0, the plot at x = leftWidth and the tick strip under the plot
     * at (leftWidth - 1, curveHeight). The arrowheads reuse whatever paint state drawSingleLine
     * left.
     */
    private void drawBitMap(Canvas canvas){
        canvas.drawBitmap(topBitMap , leftWidth -1 , curveHeight , new Paint( Paint.DITHER_FLAG));
        canvas.drawBitmap(leftBitMap , 0 , 0 , new Paint( Paint.DITHER_FLAG));
        canvas.drawBitmap(curveBitMap , leftWidth , 0 , new Paint( Paint.DITHER_FLAG));
        Path lPath = new Path() ;
        lPath.moveTo(leftWidth - 4 , 7) ; lPath.lineTo(leftWidth + 2 , 7) ;
        lPath.lineTo(leftWidth - 1 , 3) ; lPath.lineTo(leftWidth - 4 , 7) ;
        lPath.close() ;
        canvas.drawPath(lPath , paint);
        Path rPath = new Path() ;
        rPath.moveTo(leftWidth + curveWidth - 7 , curveHeight - 1) ; rPath.lineTo(leftWidth + curveWidth - 7 , curveHeight + 5) ;
        rPath.lineTo(leftWidth + curveWidth - 3 , curveHeight + 2) ; rPath.lineTo(leftWidth + curveWidth - 7 , curveHeight - 1) ;
        rPath.close() ;
        canvas.drawPath(rPath , paint);
    }

    private void initMiDu(){
        float xRung = data.getxAxisRange()[1] - data.getxAxisRange()[0];
        // Adds 10% to the range so the maximum stops short of the right edge; for example, width
        // 900 and range 0..100 give about 8.18 px per unit, placing the maximum at about 818 px.
        xMiDu = (topWidth *1d) / (xRung + xRung/10.0);
        // Leaves 30 px of headroom; for example, curveHeight 300 and range 0..10 give 27 px per
        // unit, so the maximum lands at y = 30.
        yMiDu = ((curveHeight - 30)*1d) / (data.getyAxisRange()[1] - data.getyAxisRange()[0]) ;
    }

    private void initBitMap(){
        // For example, a 900×450 view gives leftWidth 100, topWidth 800, topHeight 50 and
        // curveHeight 400.
        leftWidth = getWidth() / 9 ;
        leftHeight = getHeight() ;
        topWidth = getWidth() - leftWidth  ;
        topHeight = getHeight() / 9 ;
        curveWidth = topWidth ;
        curveHeight = leftHeight - topHeight;

        Log.i("main" , "oldw = " + getWidth());
        // Bitmaps are created only when null, and onSizeChanged nulls them so new ones match the
        // current size.
        if(topBitMap == null){
            topBitMap = Bitmap.createBitmap(topWidth , topHeight , Bitmap.Config.ARGB_4444);
            topCanvas.setBitmap(topBitMap) ;
        }
        if(leftBitMap == null){
            leftBitMap = Bitmap.createBitmap(leftWidth , leftHeight , Bitmap.Config.ARGB_4444);
            leftCanvas.setBitmap(leftBitMap) ;
        }
        if(curveBitMap == null){
            curveBitMap = Bitmap.createBitmap(curveWidth , curveHeight , Bitmap.Config.ARGB_4444);
            curveCanvas.setBitmap(curveBitMap) ;
        }

        // Clears the previous frame's pixels from each reused bitmap.
        topCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        leftCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        curveCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
    }
    private void initPaint() {
        // A fresh paint each frame discards state such as the dash effect and text size.
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL) ;
        paint.setStrokeWidth(1);
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(false);
        paint.setTextSize(textSize);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.i("main" , "w = " + w + ", h = " + h + ", oldw = " + oldw + ", oldh = " + oldh);
        // Frees the old pixel memory; onDraw recreates each bitmap at the new size.
        if(topBitMap != null){
            topBitMap.recycle() ;
            topBitMap = null ;
        }
        if(leftBitMap != null){
            leftBitMap.recycle() ;
            leftBitMap = null ;
        }
        if(curveBitMap != null){
            curveBitMap.recycle() ;
            curveBitMap = null ;
        }
    }

    @Override
    protected void onDetachedFromWindow(){
        super.onDetachedFromWindow() ;
    }

}
