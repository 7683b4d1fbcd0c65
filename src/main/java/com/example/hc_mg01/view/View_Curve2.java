/*
 * Plots data curves of several chart types in a custom Android View. It draws into three offscreen
 * bitmaps (a left strip holding the vertical scale, a top strip holding the horizontal scale, and
 * a curve area), then blits them onto the view with small axis arrowheads. setCurveData stores a
 * data bean and requests a redraw. onDraw sizes and clears the bitmaps, then, by data type, runs a
 * scale routine that sets the shared pixels-per-unit fields, a tick routine and a line routine.
 * Every routine shares one Paint and leaves its settings on it for the next.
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
import android.view.View;

import com.example.hc_mg01.activity.collect_2.Bean_Collect_Command;
import com.example.hc_mg01.bean.Bean_Calcul_CurveData2;
import com.example.hc_mg01.calculate.Cal_QuXianData;
import com.example.hc_mg01.constant.Constant;
import com.example.hc_mg01.util.Utl_Format;

/**
 * A View with no layout of its own: everything it shows comes from the current data bean and is
 * redrawn in full on each onDraw.
 */
public class View_Curve2 extends View {
	
/*******************************************************************************/
/*******************************************************************************/
/*                                                                             */
/*                     属性定义部分                                            */
/*                                                                             */
/*                                                                             */
/*******************************************************************************/
/*******************************************************************************/

	private Context mContext;
	
	/**
	 * Chart input supplied by setCurveData and read by every drawing routine: data type,
	 * orientation, axis ranges, unit names, tick values and point lists. While it is null, onDraw
	 * draws nothing, not even the white background.
	 */
	private Bean_Calcul_CurveData2 data;

	/**
	 * Base label size in pixels, applied by initPaint on every draw. The tick routines switch to
	 * 15 for the unit names afterwards, so only labels drawn before that use this size.
	 */
	private static float textSize = 13;
	private static float Radius = 4;
	
	/**
	 * Single Paint recreated by initPaint at the start of each onDraw. The routines change its
	 * style, color, width, dash effect and text size in place, so a routine drawing after another
	 * must set whatever attributes it relies on.
	 */
	private Paint paint;
	
	// Bitmap用来显示坐标
	private Bitmap leftBitMap, topBitMap,curveBitMap;
	
	// Canvas用来在Bitmap上画图
	private Canvas leftCanvas = new Canvas();
	/**
	 * These canvases are created once and rebound by initBitMap whenever their bitmap is recreated
	 * at a new size, so drawing through them targets the current bitmap.
	 */
	private Canvas topCanvas = new Canvas();
	private Canvas curveCanvas = new Canvas();
	
	/**
	 * Pixel sizes of the three strips, recomputed from the view size on every draw by initBitMap.
	 * A zero width or height means that strip is not used for the current chart type.
	 */
	private int leftWidth,leftHeight,topWidth,topHeight,curveWidth,curveHeight;
	/**
	 * Pixels per data unit on each axis, set by the scale routine of the current chart type. A
	 * pixel position is (value - axis minimum) * scale, plus padding.
	 */
	private double xMiDu, yMiDu;

	/**
	 * Offsets in pixels added to plotted positions. The left padding shifts every point, including
	 * the first, 3 pixels to the right inside the curve area.
	 */
	private int curveTopPadding = 0;
	private int curveLeftPadding = 3;
	
	/**
	 * Dash pattern of 6 pixels drawn and 8 skipped. It is used for the grey grid lines and for
	 * every line drawPath strokes as dashed.
	 */
	private PathEffect m_DashEffect = new DashPathEffect(new float[] { 6, 8 }, 1);

/*******************************************************************************/
/*******************************************************************************/
/*                                                                             */
/*                     函数定义部分                                            */
/*                                                                             */
/*                                                                             */
/*******************************************************************************/
/*******************************************************************************/

	public View_Curve2(Context context) {
		super(context);
		
		mContext = context;
	}

	public View_Curve2(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		mContext = context;
	}

	public View_Curve2(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		mContext = context;
	}

	/**
	 * Replaces the chart data and schedules a redraw. The bean is held by reference, so later
	 * changes to it appear on the next onDraw. invalidate is used, so this must run on the UI
	 * thread.
	 */
	public void setCurveData(Bean_Calcul_CurveData2 data){
		this.data = data;
		this.invalidate();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		
		// Returning before any clearing means a view without data shows none of the chart drawing.
		if(data == null){
			return;
		}
		
		// 清空背景
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		// CLEAR first wipes the pixels to transparent, then the whole view is filled white, so
		// areas no bitmap covers show white.
		canvas.drawColor(Color.WHITE);

		// A fresh Paint each draw discards attribute changes the previous draw's routines left
		// behind.
		initPaint();

		// Sizing must come before the scale routines below, because xMiDu and yMiDu are derived
		// from curveWidth and curveHeight.
		initBitMap();

		// Each branch runs scale, ticks, then curve, in that order. The tick routines fill the
		// strip backgrounds and the grid before points are plotted on top. A data type matching no
		// branch leaves the cleared bitmaps blank, so only the arrowheads show.
		if (data.getDataType() == Constant.QuXian_Xs || data.getDataType() == Constant.QuXian_DXQs) {
			initMiDu();
			drawKeDu();
			drawXsLine(true,true);
		} else if (data.getDataType() == Constant.QuXian_H_Y0_H) {
			initMiDu();
			drawKeDu();
			drawHY0H();
		} else if(data.getDataType() == Constant.QuXian_Xs_2){
			initXs_2MiDu();
			drawXs_2KeDu();
			drawXs_2Line(true);
		}else if(data.getDataType() == Constant.QuXian_lgX_2){
			initXs_2MiDu();
			drawXs_2KeDu();
			drawXs_2Line(false);
		}else if (data.getDataType() == Constant.QuXian_lgX) {
			initMiDu();
			drawKeDu();
			// For this type, the live tracking line is drawn only while the second point list is
			// empty, and that list itself is never plotted.
			drawXsLine(data.getXieZaiData().size() == 0,false);
		}else if (data.getDataType() == Constant.QuXian_lgT) {
			initMiDu();
			drawKeDu();
			drawLgtLine();
		}else if(data.getDataType() == Constant.QuXian_lgT_2){
			initLgt_2MiDu();
			drawLgt_2KeDu();
			drawLgt_2Line();
		}else if(data.getDataType() == Constant.QuXian_Fs){
			initFsMiDu();
			drawFsKeDu();
			drawFsLine();
		}else if(data.getDataType() == Constant.QuXian_Se_P_Sp){
			initSePSpMiDu();
			drawSePSpKeDu();
			drawSePSpLine();
		}else if(data.getDataType() == Constant.QuXian_H_t_Y0){
			initMiDu();
			drawHtY0KeDu();
			drawHtY0();
		}

		// Composition comes last, so the view shows the finished bitmaps of this pass.
		drawBitMap(canvas);
	}

	/**
	 * Ticks for the chart whose top strip carries three label rows. Each tick gets its first
	 * element divided by 60 on the top row. Below it sit a stacked "0", "⇅" and the second
	 * element, shifted left by half a tick gap. The left strip gets a vertical scale from the y
	 * range, matching dashed grid lines go into the curve area, and the unit names are placed by
	 * orientation.
	 */
	private void drawHtY0KeDu(){
		paint.setStrokeWidth(3);

		// Row of the horizontal axis line inside the top strip: its bottom edge when the strip
		// sits above the curve area (QuXian_OrientationXia), its top edge otherwise.
		int nXiaoKeDu = data.getOrientation() == Constant.QuXian_OrientationXia?topHeight - 2:2;
		topCanvas.drawColor(Color.parseColor("#EEEEEE"));
		topCanvas.drawLine(0, topHeight/3, topWidth, topHeight/3, paint);
		topCanvas.drawLine(0, nXiaoKeDu, topWidth, nXiaoKeDu, paint);


		topCanvas.drawText("t(h)", curveWidth-paint.measureText("t(h)")-10, (float)(topHeight*0.7), paint);

		// Half the pixel gap between the first two ticks, so the lower label rows sit midway
		// between ticks. For example, ticks at 60 and 120 with xMiDu 2 give (120 - 60) * 2 / 2 =
		// 60 pixels. With one tick it is half that tick's distance from the axis minimum, and with
		// none it stays 0.
		float offect = 0;
		if(data.getXValues().size() == 1){
			offect = (float) (((data.getXValues().get(0)[0] -  data.getxAxisRange()[0]) * xMiDu)/2);
		}else if(data.getXValues().size() > 1){
			offect = (float) ((data.getXValues().get(1)[0] -  data.getxAxisRange()[0]) * xMiDu
					- (data.getXValues().get(0)[0] - data.getxAxisRange()[0]) * xMiDu)/2;
		}
		for(int i = 0;i < data.getXValues().size();i++){
			// 获取刻度值，根据刻度值所占的像素点和字体占的像素点绘制字体的位置
			String gradutionValue = Utl_Format.getInstance().Format_01F(data.getXValues().get(i)[0]/60);
			float x = (float) ((data.getXValues().get(i)[0] -  data.getxAxisRange()[0]) * xMiDu + curveLeftPadding);
			topCanvas.drawText(gradutionValue, x - paint.measureText(gradutionValue) / 2.0F, (float)(topHeight*0.2), paint);
			topCanvas.drawLine(x, topHeight/3, x, topHeight, paint);


			gradutionValue = Utl_Format.getInstance().Format_01F(data.getXValues().get(i)[1]);
			float len = paint.measureText(gradutionValue);
			// The three lower rows use a text size 2 smaller. The normal size is restored at the
			// end of the iteration, so the next top label uses it again.
			paint.setTextSize(textSize - 2.0F);
			topCanvas.drawText("0", x - paint.measureText("0") / 2.0F-offect, (float)(topHeight*0.5), paint);
			topCanvas.drawText("⇅", x - paint.measureText("⇅") / 2.0F-offect, (float)(topHeight*0.7), paint);
			topCanvas.drawText(gradutionValue, x - len / 2.0F-offect, (float)(topHeight*0.9), paint);

			paint.setTextSize(textSize);
		}

		// Base row for value labels in the left strip: two pixels above the top strip's bottom
		// edge under QuXian_OrientationXia, otherwise above the curve area's bottom edge. A
		// value's row is this base plus orientation times its pixel offset.
		int nLeftY = (data.getOrientation() == Constant.QuXian_OrientationXia?topHeight:curveHeight) - 2 + curveTopPadding;
		double dStep;
		float fValue;
		leftCanvas.drawColor(Color.parseColor("#EEEEEE"));
		leftCanvas.drawLine(leftWidth - 2, topHeight/3-2, leftWidth - 2,
				leftHeight, paint);

		// The range is widened by one on each side before truncation, and the step is about a
		// tenth of it rounded up to an integer, at least 1. For example, a y range of 0 to 50
		// gives yMin -1, yMax 51, dTemp 5.2 and dStep 6. The loop visits -1, 5, 11 … 47 and skips
		// -1 as below the range.
		int yMin = (int) (data.getyAxisRange()[0]-1);
		int yMax = (int) (data.getyAxisRange()[1]+1);
		// 刻度值的增幅
		double dTemp = Double.valueOf((yMax-yMin))/10;
		dStep = (int) ((dTemp > 1.1)?(dTemp+1):(1));
		for (double i = yMin; i <= yMax; i+=dStep) {
			if (i < data.getyAxisRange()[0]) {
				continue;
			}
			// Values within 0.01 of zero are snapped to exactly 0 before formatting. Because the
			// loop variable itself changes, later values continue stepping from 0.
			if (i > -0.01 && i < 0.01) {
				i = 0;
			}
			String str = Utl_Format.getInstance().Format_02F(i);
			float len = paint.measureText(str);
			fValue = (float) ((i - data.getyAxisRange()[0]) * yMiDu * 1);
			float y = data.getOrientation() * fValue + nLeftY;
			// Rows less than 20 pixels from the top of the strip are skipped, which also drops any
			// row that would fall above the view.
			if (y < 20) {
				continue;
			}
			leftCanvas.drawText(str, leftWidth - 15 - len, y + textSize / 3.0F, paint);
			// 绘制关键点处的小刻度线和横坐标所在直线
			leftCanvas.drawLine(leftWidth - 2, y, leftWidth - 10, y,
					paint);
		}

		// A second pass over the same stepped values draws light grey dashed grid lines across the
		// curve area, with the same 20-pixel cutoff as the labels.
		paint.setStrokeWidth(1);
		paint.setPathEffect(m_DashEffect);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.parseColor("#C8C8C8"));
		for (double i = yMin; i <= yMax; i+=dStep) {
			fValue = (float) ((i - data.getyAxisRange()[0]) * yMiDu * 1);
			float y = data.getOrientation() * fValue + nLeftY;
			if (y < 20) {
				continue;
			}
			// As the labels, shifted into the curve area, which starts below the top strip for
			// orientation 1.
			y -= data.getOrientation() == Constant.QuXian_OrientationXia ? topHeight : 0;
			Path path = new Path();
			path.moveTo(0, y);
			path.lineTo(curveWidth, y);
			curveCanvas.drawPath(path, paint);
			path.close();
		}

		// The paint is reset to solid black fill at size 15 for the unit names. These switch
		// corners with orientation: under QuXian_OrientationXia the x unit goes top right and the
		// y unit bottom left, otherwise bottom right and top left.
		paint.setPathEffect(null);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.BLACK);
		paint.setTextSize(15);
		float nWidth = paint.measureText(data.getUnitX());
		if (data.getOrientation() == Constant.QuXian_OrientationXia) {
			curveCanvas.drawText(data.getUnitX(), curveWidth - nWidth - 10, 20, paint);
			curveCanvas.drawText(data.getUnitY(), 10, curveHeight - 15, paint);
		} else if (data.getOrientation() == Constant.QuXian_OrientationShang) {
			curveCanvas.drawText(data.getUnitX(), curveWidth - nWidth - 10, curveHeight - 15, paint);
			curveCanvas.drawText(data.getUnitY(), 10, 20, paint);
		}
	}

	/**
	 * Joins the points of the first list in order with a solid black line and dots each one. The
	 * first element is the horizontal value and the second the vertical one. Under
	 * QuXian_OrientationXia rows are measured from the top of the curve area, otherwise from its
	 * bottom.
	 */
	private void drawHtY0(){
		Path path = new Path();

		int nCurrentY = (data.getOrientation() == Constant.QuXian_OrientationXia)?0:curveHeight;
		for(int i = 0;i < data.getJiaZaiData().size();i++){
			float x = (float) ((data.getJiaZaiData().get(i)[0] -  data.getxAxisRange()[0]) * xMiDu + curveLeftPadding);
			// Row = (value - y minimum) * yMiDu * orientation - 1.5, plus the base row. For
			// example, value 10, minimum 0, yMiDu 5, base 0 and a multiplier of 1 give row 48.5.
			float y = (float) ((data.getJiaZaiData().get(i)[1] - data.getyAxisRange()[0]) * yMiDu * data.getOrientation() - 1.5) + nCurrentY + curveTopPadding;
			if(i == 0){
				path.moveTo(x, y);
			}else{
				path.lineTo(x, y);
			}
			// 绘制关键点
			this.drawCircle(curveCanvas,x,y,Radius);
		}
		this.drawPath(curveCanvas,path,2,Color.BLACK,false);
	}

	/**
	 * Ticks for the chart with swapped axes. The top strip is scaled by the y range using xMiDu.
	 * The left strip places each entry of the x value list at its first element using yMiDu and
	 * labels it with its third element. No grid lines are drawn here, and the unit names follow as
	 * in the other tick routines.
	 */
	private void drawFsKeDu(){

		paint.setStrokeWidth(3);

		int nXiaoKeDu = data.getOrientation() == Constant.QuXian_OrientationXia?topHeight - 2:2;
		topCanvas.drawColor(Color.parseColor("#EEEEEE"));
		topCanvas.drawLine(0, nXiaoKeDu, topWidth, nXiaoKeDu, paint);

		// Uses the same widened range and integer step as the other value scales. For example, 0
		// to 8 gives min -1, max 9 and d 1.0, so the step is 1.
		int min = (int) (data.getyAxisRange()[0] - 1);
		int max = (int) (data.getyAxisRange()[1] + 1);
		// 刻度值的增幅
		double d = Double.valueOf((max - min)) / 10;
		double dStep = (int) ((d > 1.1) ? (d + 1) : (1));
		float fValue;
		for (double i = min; i <= max; i += dStep) {
			if (i < data.getyAxisRange()[0]) {
				continue;
			}
			if (i > -0.01 && i < 0.01) {
				i = 0;
			}
			String str = Utl_Format.getInstance().Format_02F(i);
			float len = paint.measureText(str);
			fValue = (float) ((i - data.getyAxisRange()[0]) * xMiDu + curveLeftPadding);
			// 获取刻度值，根据刻度值所占的像素点和字体占的像素点绘制字体的位置
			topCanvas.drawText(str, fValue - len / 2.0F, topHeight/2 + paint.measureText("Xl")/3.0F, paint);
			// 绘制关键点处的小刻度线和横坐标所在直线
			topCanvas.drawLine(fValue, nXiaoKeDu, fValue, nXiaoKeDu - data.getOrientation()*10, paint);
		}

		// Base row for the left strip labels, following the same rule as drawKeDu: the top strip's
		// bottom edge under QuXian_OrientationXia, the curve area's bottom edge otherwise, less 2
		// pixels.
		int nDeltaY = curveHeight;
		if(data.getOrientation() == Constant.QuXian_OrientationXia){
			nDeltaY = topHeight;
		}
		nDeltaY = nDeltaY - 2;
		nDeltaY = nDeltaY + curveTopPadding;
    	/*绘制纵坐标*/
		leftCanvas.drawColor(Color.parseColor("#EEEEEE"));
		leftCanvas.drawLine(
				leftWidth - 2,
				nXiaoKeDu - 1,
				leftWidth - 2,
				leftHeight, paint);

		// 刻度文字较长且数据点较多时隔一个显示
		int nStep = 1;
		// Shows every second label when the formatted second label is at least 6 characters long
		// and the first point list has more than 7 points. If there is no second x value, the
		// lookup throws, the exception is swallowed, and the step stays 1.
		try{
			String sValue = Utl_Format.getInstance().Format_01F(data.getXValues().get(1)[2]);
			if(sValue.length() >= 6 && (data.getJiaZaiData().size()>7)){
				nStep = 2;
			}
		}catch(Exception e){
		}
		for(int i = 0;i < data.getXValues().size();i+=nStep){
			float len = 0;
			String str = Utl_Format.getInstance().Format_01F(data.getXValues().get(i)[2]);
			// Values within 0.01 of zero are shown as "0" instead of the formatted number.
			if(Math.abs(data.getXValues().get(i)[2]) <= 0.01){
				str = "0";
			}
			len = paint.measureText(str);
			fValue = (float) ((data.getXValues().get(i)[0] -  data.getxAxisRange()[0]) * yMiDu * data.getOrientation() + nDeltaY);
			// Rows within 20 pixels of the top are skipped, as on the other vertical scales.
			if(fValue < 20){
				continue;
			}
			leftCanvas.drawText(str, leftWidth - 15 - len, fValue + textSize / 3.0F, paint);
			// 绘制关键点处的小刻度线和纵坐标所在直线
			leftCanvas.drawLine(leftWidth - 2, fValue, leftWidth - 10, fValue, paint);
		}

		paint.setPathEffect(null);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.BLACK);
		paint.setTextSize(15);
		float nWidth = paint.measureText(data.getUnitX());
		if (data.getOrientation() == Constant.QuXian_OrientationXia) {
			curveCanvas.drawText(data.getUnitX(), curveWidth - nWidth - 10, 20, paint);
			curveCanvas.drawText(data.getUnitY(), 10, curveHeight - 15, paint);
		} else if (data.getOrientation() == Constant.QuXian_OrientationShang) {
			curveCanvas.drawText(data.getUnitX(), curveWidth - nWidth - 10, curveHeight - 15, paint);
			curveCanvas.drawText(data.getUnitY(), 10, 20, paint);
		}
	}

	/**
	 * Dots every point of the first list but draws one straight segment only, from the first point
	 * to the last. With fewer than two points nothing is drawn. The segment uses the paint as
	 * drawCircle left it: blue, width 1.
	 */
	private void drawHY0H() {
		float x0,y0,x1,y1;
		int nCount = data.getJiaZaiData().size();
		if(nCount < 2){
			return;
		}
		// 上下方向
		int nCurrentY = (data.getOrientation() == Constant.QuXian_OrientationXia)?0:curveHeight;
		x0 = (float) ((data.getJiaZaiData().get(0)[0] - data.getxAxisRange()[0]) * xMiDu + curveLeftPadding);
		y0 = (float) ((data.getJiaZaiData().get(0)[1] - data.getyAxisRange()[0]) * yMiDu * data.getOrientation() - 1.5) + nCurrentY + curveTopPadding;
		x1 = (float) ((data.getJiaZaiData().get(nCount-1)[0] - data.getxAxisRange()[0]) * xMiDu + curveLeftPadding);
		y1 = (float) ((data.getJiaZaiData().get(nCount-1)[1] - data.getyAxisRange()[0]) * yMiDu * data.getOrientation() - 1.5) + nCurrentY + curveTopPadding;
		//绘制关键点
		for(int i = 0;i < nCount;i++){
			float x = (float) ((data.getJiaZaiData().get(i)[0] - data.getxAxisRange()[0]) * xMiDu + curveLeftPadding);
			float y = (float) ((data.getJiaZaiData().get(i)[1] - data.getyAxisRange()[0]) * yMiDu * data.getOrientation() - 1.5) + nCurrentY + curveTopPadding;
			this.drawCircle(curveCanvas,x,y,Radius);
		}
		curveCanvas.drawLine(x0, y0, x1, y1, paint);
	}

	/**
	 * Ticks for the mirrored charts, whose horizontal axis runs through the middle of the curve
	 * area. X labels sit just above that line. Each y value is labelled twice in the left strip,
	 * once above and once below the middle; the minimum is labelled once, on the middle itself.
	 * These types have no top strip, so leftHeight equals curveHeight and both strips share the
	 * same middle row.
	 */
	private void drawXs_2KeDu() {
		paint.setStrokeWidth(3);
		// 绘制横坐标轴的小刻度
		curveCanvas.drawColor(Color.parseColor("#EEEEEE"));
		curveCanvas.drawLine(0, curveHeight / 2, curveWidth, curveHeight / 2, paint);
		for (int i = 0; i < data.getXValues().size(); i++) {
			// 获取刻度值，根据刻度值所占的像素点和字体占的像素点绘制字体的位置
			String gradutionValue = Utl_Format.getInstance().Format_01F(data.getXValues().get(i)[2]);
			float len = paint.measureText(gradutionValue);
			float x = (float) ((data.getXValues().get(i)[0] - data
					.getxAxisRange()[0]) * xMiDu + curveLeftPadding);
			// 绘制关键点处的小刻度线和横坐标所在线
			if (i == 0) {
				curveCanvas.drawText(gradutionValue, x + len / 2.0F,
						(float) (curveHeight * 0.48), paint);
			} else {
				curveCanvas.drawText(gradutionValue, x - len / 2.0F,
						(float) (curveHeight * 0.48), paint);
				curveCanvas.drawLine(x, curveHeight / 2, x, curveHeight / 2 - 3,
						paint);
			}
		}
		double dStep;
		// 绘制纵坐标
		leftCanvas.drawColor(Color.parseColor("#EEEEEE"));
		leftCanvas.drawLine(leftWidth - 2, 0, leftWidth - 2, leftHeight, paint);
		double fMin = data.getyAxisRange()[0];
		double fMax = data.getyAxisRange()[1];
		// 刻度值的增幅
		double dTemp = Double.valueOf((fMax-fMin))/10;
		// The step here uses the unwidened range. For example, 0 to 20 gives dTemp 2 and step 3,
		// so 0, 3 … 18 are labelled.
		dStep = (int) ((dTemp > 1.1)?(dTemp+1):(1));
		for (double i = fMin; i <= fMax; i+=dStep) {
			double value = i;
			if (value > -0.01 && value < 0.01) {
				value = 0;
			}
			String str = Utl_Format.getInstance().Format_02F(value);
			float len = paint.measureText(str);
			// The minimum maps to the middle row itself, so mirroring it would print the same
			// label twice.
			if(i == fMin){
				float y = (float) (leftHeight / 2.0 - (value - data.getyAxisRange()[0]) * yMiDu);
				leftCanvas.drawText(str, leftWidth - 15 - len, y + textSize/3.0F, paint);
				// 绘制关键点处的小刻度线和纵坐标所在直线
				leftCanvas.drawLine(leftWidth - 2, y, leftWidth - 10, y, paint);
			}else{
				float y = (float) (leftHeight / 2.0 - (value - data.getyAxisRange()[0]) * yMiDu);
				leftCanvas.drawText(str, leftWidth - 15 - len, y + textSize/3.0F, paint);
				// 绘制关键点处的小刻度线和纵坐标所在直线
				leftCanvas.drawLine(leftWidth - 2, y, leftWidth - 10, y, paint);

				y = (float) (leftHeight / 2.0 + (value - data.getyAxisRange()[0]) * yMiDu);
				leftCanvas.drawText(str, leftWidth - 15 - len, y + textSize/3.0F, paint);
				// 绘制关键点处的小刻度线和纵坐标所在直线
				leftCanvas.drawLine(leftWidth - 2, y, leftWidth - 10, y, paint);
			}
		}

		// 显示单位
		float nWidth = paint.measureText(data.getUnitX());
		// The x unit sits just under the middle axis at its right end. The y unit is written at
		// both top and bottom, because both halves carry values.
		curveCanvas.drawText(data.getUnitX(), curveWidth - nWidth - 5, curveHeight/2 + 20, paint);
		curveCanvas.drawText(data.getUnitY(), 10, 20, paint);
		curveCanvas.drawText(data.getUnitY(), 10, curveHeight-10, paint);
	}

	/**
	 * Same layout as drawXs_2KeDu, except that horizontal labels are the third element truncated
	 * to an integer instead of formatted with one decimal.
	 */
	private void drawLgt_2KeDu() {
		paint.setStrokeWidth(3);
		// 绘制横坐标轴的小刻度
		curveCanvas.drawColor(Color.parseColor("#EEEEEE"));
		curveCanvas.drawLine(0, curveHeight / 2, curveWidth, curveHeight / 2, paint);
		for (int i = 0; i < data.getXValues().size(); i++) {
			String gradutionValue = (int) data.getXValues().get(i)[2] + "";
			float len = paint.measureText(gradutionValue);
			float x = (float) ((data.getXValues().get(i)[0] - data
					.getxAxisRange()[0]) * xMiDu + curveLeftPadding);
			// 绘制关键点处的小刻度线和横坐标所在线
			if (i == 0) {
				curveCanvas.drawText(gradutionValue, x + len / 2.0F,
						(float) (curveHeight * 0.48), paint);
			} else {
				curveCanvas.drawText(gradutionValue, x - len / 2.0F,
						(float) (curveHeight * 0.48), paint);
				curveCanvas.drawLine(x, curveHeight / 2, x, curveHeight / 2 - 3,
						paint);
			}
		}
		double dStep;
		// 绘制纵坐标
		leftCanvas.drawColor(Color.parseColor("#EEEEEE"));
		leftCanvas.drawLine(leftWidth - 2, 0, leftWidth - 2, leftHeight, paint);
		double fMin = data.getyAxisRange()[0];
		double fMax = data.getyAxisRange()[1];
		// 刻度值的增幅
		double dTemp = Double.valueOf((fMax-fMin))/10;
		// For example, with a range of 0 to 5, dTemp is 0.5, not above 1.1, so the step is 1 and
		// every whole value from 0 to 5 is labelled.
		dStep = (int) ((dTemp > 1.1)?(dTemp+1):(1));
		for (double i = fMin; i <= fMax; i+=dStep) {
			double value = i;
			if (value > -0.01 && value < 0.01) {
				value = 0;
			}
			String str = Utl_Format.getInstance().Format_02F(value);
			float len = paint.measureText(str);
			if(i == fMin){
				float y = (float) (leftHeight / 2.0 - (value - data.getyAxisRange()[0]) * yMiDu);
				leftCanvas.drawText(str, leftWidth - 15 - len, y + textSize/3.0F, paint);
				// 绘制关键点处的小刻度线和纵坐标所在直线
				leftCanvas.drawLine(leftWidth - 2, y, leftWidth - 10, y, paint);
			}else{
				float y = (float) (leftHeight / 2.0 - (value - data.getyAxisRange()[0]) * yMiDu);
				leftCanvas.drawText(str, leftWidth - 15 - len, y + textSize/3.0F, paint);
				// 绘制关键点处的小刻度线和纵坐标所在直线
				leftCanvas.drawLine(leftWidth - 2, y, leftWidth - 10, y, paint);

				y = (float) (leftHeight / 2.0 + (value - data.getyAxisRange()[0]) * yMiDu);
				leftCanvas.drawText(str, leftWidth - 15 - len, y + textSize/3.0F, paint);
				// 绘制关键点处的小刻度线和纵坐标所在直线
				leftCanvas.drawLine(leftWidth - 2, y, leftWidth - 10, y, paint);
			}
		}

		// 显示单位
		float nWidth = paint.measureText(data.getUnitX());
		curveCanvas.drawText(data.getUnitX(), curveWidth - nWidth - 5, curveHeight/2 + 20, paint);
		curveCanvas.drawText(data.getUnitY(), 10, 20, paint);
		curveCanvas.drawText(data.getUnitY(), 10, curveHeight-10, paint);
	}

	/**
	 * Ticks for the chart without a left strip. Horizontal labels show absolute values, so both
	 * sides of zero read as magnitudes. The vertical axis runs down the middle of the curve area,
	 * with its labels to its left. The unit captions are fixed strings, not the bean's unit names.
	 */
	private void drawSePSpKeDu(){

		paint.setStrokeWidth(3);

		int nXiaoKeDu = data.getOrientation() == Constant.QuXian_OrientationXia?topHeight - 2:2;
		topCanvas.drawColor(Color.parseColor("#EEEEEE"));
		topCanvas.drawLine(0, nXiaoKeDu, topWidth, nXiaoKeDu, paint);

		// Here the step is a tenth of the x range truncated, without the +1 used by the other
		// scales. For example, -50 to 50 gives step 10 and ticks at -50, -40 … 50.
		int min = (int) data.getxAxisRange()[0];
		int max = (int) data.getxAxisRange()[1];
		// 刻度值的增幅
		double d = Double.valueOf((max - min)) / 10;
		double dStep = (int) ((d > 1.1) ? (d) : (1));
		float fValue;
		for (double i = min; i <= max; i += dStep) {
			if (i < data.getxAxisRange()[0]) {
				continue;
			}
			if (i > -0.01 && i < 0.01) {
				i = 0;
			}
			String str = Utl_Format.getInstance().Format_02F(Math.abs(i));
			float len = paint.measureText(str);
			fValue = (float) ((i - data.getxAxisRange()[0]) * xMiDu + curveLeftPadding);
			// 获取刻度值，根据刻度值所占的像素点和字体占的像素点绘制字体的位置
			topCanvas.drawText(str, fValue - len / 2.0F, topHeight/2 + paint.measureText("Xl")/3.0F, paint);
			// 绘制关键点处的小刻度线和横坐标所在直线
			topCanvas.drawLine(fValue, nXiaoKeDu, fValue, nXiaoKeDu - data.getOrientation()*10, paint);
		}

		int nDeltaY_y = curveHeight;
		// curveWidth equals the full view width for this type because leftWidth is 0, so half of
		// it is the view's centre column.
		int nDeltaY_x = curveWidth;
		if(data.getOrientation() == Constant.QuXian_OrientationXia){
			// These ticks are drawn in the curve area, which already starts below the top strip.
			nDeltaY_y = 0;
		}
		nDeltaY_y = nDeltaY_y - 2;
		nDeltaY_y = nDeltaY_y + curveTopPadding;
		/*绘制纵坐标*/
		curveCanvas.drawLine(
				nDeltaY_x/2+2,
				0,
				nDeltaY_x/2+2,
				curveHeight, paint);

		// 刻度文字较长且数据点较多时隔一个显示
		int nStep = 1;
		try{
			String sValue = Utl_Format.getInstance().Format_01F(data.getXValues().get(1)[2]);
			if(sValue.length() >= 6 && (data.getJiaZaiData().size()>7)){
				nStep = 2;
			}
		}catch(Exception e){
		}
		// Unlike drawFsKeDu, this loop has no 20-pixel cutoff and draws a label at every row it
		// computes.
		for(int i = 0;i < data.getXValues().size();i+=nStep){
			float len = 0;
			String str = Utl_Format.getInstance().Format_01F(data.getXValues().get(i)[2]);
			if(Math.abs(data.getXValues().get(i)[2]) <= 0.01){
				str = "0";
			}
			len = paint.measureText(str);
			// The third element is placed by the y range, so these labels line up with the rows
			// drawSePSpLine computes from the third element of each point.
			fValue = (float) ((data.getXValues().get(i)[2] -  data.getyAxisRange()[0]) * yMiDu * data.getOrientation() + nDeltaY_y);
			curveCanvas.drawText(str, nDeltaY_x / 2 - 15 - len, fValue + textSize / 3.0F, paint);
			// 绘制关键点处的小刻度线和纵坐标所在直线
			curveCanvas.drawLine(nDeltaY_x/2-2, fValue, nDeltaY_x/2-10, fValue, paint);
		}

		paint.setPathEffect(null);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.BLACK);
		paint.setTextSize(15);

		String str_x = "s(mm)";
		String str_y = "Q(kN)";
		float nWidth = paint.measureText(str_x);
		// The s(mm) caption is written at both ends of the horizontal axis, and Q(kN) beside the
		// top of the central vertical axis.
		curveCanvas.drawText(str_x, curveWidth - nWidth - 10, curveHeight - 15, paint);
		curveCanvas.drawText(str_x, 10, curveHeight - 15, paint);
		curveCanvas.drawText(str_y, nDeltaY_x/2+10, 20, paint);
	}

	/**
	 * Plots two solid black polylines with dots that share the vertical value, the third element
	 * of each point. The first takes its horizontal position from the first element, the second
	 * from the second element. Both use the x range and xMiDu, so the horizontal labels of
	 * drawSePSpKeDu apply to both.
	 */
	private void drawSePSpLine(){
		Path path = new Path();

		int nCurrentY_fx = (data.getOrientation() == Constant.QuXian_OrientationXia)?0:curveHeight;
		// 绘制加载斜线
		for(int i = 0;i < data.getJiaZaiData().size();i++){
			// 左右方向
			float x = (float) ((data.getJiaZaiData().get(i)[0] -  data.getxAxisRange()[0]) * xMiDu + curveLeftPadding);
			// 上下方向
			float y = (float) ((data.getJiaZaiData().get(i)[2] - data.getyAxisRange()[0]) * yMiDu * data.getOrientation() - 1.5) + nCurrentY_fx + curveTopPadding;
			if(i == 0){
				path.moveTo(x, y);
			}else{
				path.lineTo(x, y);
			}
			// 绘制关键点
			this.drawCircle(curveCanvas,x,y,Radius);
		}
		this.drawPath(curveCanvas,path,2,Color.BLACK,false);
		path.close();

		path = new Path();

		nCurrentY_fx = (data.getOrientation() == Constant.QuXian_OrientationXia)?0:curveHeight;
		// 绘制加载斜线
		for(int i = 0;i < data.getJiaZaiData().size();i++){
			// 左右方向
			float x = (float) ((data.getJiaZaiData().get(i)[1] -  data.getxAxisRange()[0]) * xMiDu + curveLeftPadding);
			// 上下方向
			float y = (float) ((data.getJiaZaiData().get(i)[2] - data.getyAxisRange()[0]) * yMiDu * data.getOrientation() - 1.5) + nCurrentY_fx + curveTopPadding;
			if(i == 0){
				path.moveTo(x, y);
			}else{
				path.lineTo(x, y);
			}
			// 绘制关键点
			this.drawCircle(curveCanvas,x,y,Radius);
		}
		this.drawPath(curveCanvas,path,2,Color.BLACK,false);
		path.close();
	}

	/**
	 * Plots the first list with axes swapped to match initFsMiDu. The second element goes across
	 * using the y range and xMiDu; the first goes down using the x range and yMiDu. For example, a
	 * second element of 3 with y minimum 0 and xMiDu 10 sits at column 3 * 10 + 3 = 33.
	 */
	private void drawFsLine(){
		Path path = new Path();

		int nCurrentY = (data.getOrientation() == Constant.QuXian_OrientationXia)?0:curveHeight;
		for(int i = 0;i < data.getJiaZaiData().size();i++){
			float x = (float) ((data.getJiaZaiData().get(i)[1] -  data.getyAxisRange()[0]) * xMiDu + curveLeftPadding);
			float y = (float) ((data.getJiaZaiData().get(i)[0] - data.getxAxisRange()[0]) * yMiDu * data.getOrientation() - 1.5) + nCurrentY + curveTopPadding;
			if(i == 0){
				path.moveTo(x, y);
			}else{
				path.lineTo(x, y);
			}
			// 绘制关键点
			this.drawCircle(curveCanvas,x,y,Radius);
		}
		this.drawPath(curveCanvas,path,2,Color.BLACK,false);
		path.close();
	}

	/**
	 * Draws two mirrored series from the first list: the second element below the middle row, the
	 * fifth above it, both at the first element's column. When the horizontal value fails to
	 * increase, both paths are stroked and ended. The previous point's fourth element plus the
	 * unit string from Cal_QuXianData is written beside each end, and new paths start at the
	 * current point. The last point is labelled the same way.
	 */
	private void drawLgt_2Line() {
		float x, y,x2,y2 ;
		if (data.getJiaZaiData().size() == 0) {
			return;
		}
		Path jiaZaiPath = new Path();
		Path xieZaiPath = new Path();
		for (int i = 0; i < data.getJiaZaiData().size(); i++) {
			// 上下方向
			x = (float) ((data.getJiaZaiData().get(i)[0] - data.getxAxisRange()[0]) * xMiDu + curveLeftPadding);
			y = (float) (leftHeight / 2.0 + (data.getJiaZaiData().get(i)[1] - data.getyAxisRange()[0]) * yMiDu);

			x2 = (float) ((data.getJiaZaiData().get(i)[0] - data.getxAxisRange()[0]) * xMiDu + curveLeftPadding);
			y2 = (float) (leftHeight / 2.0 -(data.getJiaZaiData().get(i)[4] - data.getyAxisRange()[0]) * yMiDu);
			if (i == 0) {
				jiaZaiPath.moveTo(x, y);
				xieZaiPath.moveTo(x2, y2);
			} else if (data.getJiaZaiData().get(i)[0] <= data.getJiaZaiData().get(i - 1)[0]) {
				this.drawPath(curveCanvas, jiaZaiPath, 2, Color.BLACK, false);
				this.drawPath(curveCanvas, xieZaiPath, 2, Color.BLACK, false);
				float tmpX = (float) ((data.getJiaZaiData().get(i - 1)[0] - data.getxAxisRange()[0]) * xMiDu + curveLeftPadding);
				float tmpY = (float) (leftHeight / 2.0 + (data.getJiaZaiData().get(i - 1)[1] - data.getyAxisRange()[0]) * yMiDu);

				float tmpY2= (float) (leftHeight / 2.0 -(data.getJiaZaiData().get(i - 1)[4] - data.getyAxisRange()[0]) * yMiDu);
				// drawPath left the paint in stroke style, so fill is restored before the text is
				// drawn.
				paint.setStyle(Paint.Style.FILL);
				curveCanvas.drawText(Utl_Format.getInstance().Format_02F(Double.valueOf(data.getJiaZaiData().get(i - 1)[3]))+ Cal_QuXianData.getQuXianUnitString(), tmpX + 10, tmpY + 5, paint);
				curveCanvas.drawText(Utl_Format.getInstance().Format_02F(Double.valueOf(data.getJiaZaiData().get(i - 1)[3]))+ Cal_QuXianData.getQuXianUnitString(), tmpX + 10, tmpY2 + 5, paint);

				jiaZaiPath = new Path();
				jiaZaiPath.moveTo(x, y);

				xieZaiPath = new Path();
				xieZaiPath.moveTo(x2, y2);
			} else {
				jiaZaiPath.lineTo(x, y);
				xieZaiPath.lineTo(x2, y2);
			}
			if (i == data.getJiaZaiData().size() - 1) {
				curveCanvas.drawText(Utl_Format.getInstance().Format_02F(Double.valueOf(data.getJiaZaiData().get(i)[3]))+ Cal_QuXianData.getQuXianUnitString(), x + 10, y + 5, paint);
				curveCanvas.drawText(Utl_Format.getInstance().Format_02F(Double.valueOf(data.getJiaZaiData().get(i)[3]))+ Cal_QuXianData.getQuXianUnitString(), x + 10, 5+y2, paint);
			}
			// 绘制关键点
			this.drawCircle(curveCanvas, x, y,Radius);
			this.drawCircle(curveCanvas, x2, y2,Radius);
		}
		// Strokes the final segments, which the loop leaves unstroked.
		this.drawPath(curveCanvas, xieZaiPath, 2, Color.BLACK, false);
		this.drawPath(curveCanvas, jiaZaiPath, 2, Color.BLACK, false);
		xieZaiPath.close();
		jiaZaiPath.close();
	}
	
	/**
	 * Single-series version of the segment-breaking logic of drawLgt_2Line, using the
	 * orientation-based rows of drawXsLine. Afterwards, while the Bean_Collect_Command singleton
	 * reports started and its mode equals JIAZAI_HEZAI, it adds a grey dashed line from the last
	 * stored point to the current reading, with a dot on the reading.
	 */
	private void drawLgtLine() {
		float x, y;
		if (data.getJiaZaiData().size() == 0) {
			return;
		}

		int nCurrentY = (data.getOrientation() == Constant.QuXian_OrientationXia)?0:curveHeight;
		Path jiaZaiPath = new Path();
		for (int i = 0; i < data.getJiaZaiData().size(); i++) {
			// 上下方向
			x = (float) ((data.getJiaZaiData().get(i)[0] - data.getxAxisRange()[0]) * xMiDu + curveLeftPadding);
			y = (float) ((data.getJiaZaiData().get(i)[1] - data.getyAxisRange()[0]) * yMiDu * data.getOrientation() - 1.5) + nCurrentY + curveTopPadding;
			if (i == 0) {
				jiaZaiPath.moveTo(x, y);
			} else if (data.getJiaZaiData().get(i)[0] <= data.getJiaZaiData().get(i - 1)[0]) {
				this.drawPath(curveCanvas, jiaZaiPath, 2, Color.BLACK, false);
				float tmpX = (float) ((data.getJiaZaiData().get(i - 1)[0] - data.getxAxisRange()[0]) * xMiDu + curveLeftPadding);
				float tmpY = (float) ((data.getJiaZaiData().get(i - 1)[1] - data.getyAxisRange()[0]) * yMiDu * data.getOrientation() - 1.5) + nCurrentY + curveTopPadding;
				paint.setStyle(Paint.Style.FILL);
				curveCanvas.drawText(Utl_Format.getInstance().Format_02F(Double.valueOf(data.getJiaZaiData().get(i - 1)[3]))+ Cal_QuXianData.getQuXianUnitString(), tmpX + 10, tmpY + 5, paint);
				jiaZaiPath = new Path();
				jiaZaiPath.moveTo(x, y);
			} else {
				jiaZaiPath.lineTo(x, y);
			}
			if (i == data.getJiaZaiData().size() - 1) {
				curveCanvas.drawText(Utl_Format.getInstance().Format_02F(Double.valueOf(data.getJiaZaiData().get(i)[3]))+ Cal_QuXianData.getQuXianUnitString(), x + 10, y + 5, paint);
			}
			// 绘制关键点
			this.drawCircle(curveCanvas, x, y,Radius);
		}
		this.drawPath(curveCanvas, jiaZaiPath, 2, Color.BLACK, false);

		// 绘制实时跟踪线
		if (Bean_Collect_Command.getInstance().isStart() && Bean_Collect_Command.getInstance().getJiaZaiOrXieZai() == Constant.JIAZAI_HEZAI) {
			// The empty-list check at the top guarantees this last index exists.
			int nCount = data.getJiaZaiData().size()-1;
			x = (float) ((data.getJiaZaiData().get(nCount)[0] - data.getxAxisRange()[0]) * xMiDu + curveLeftPadding);
			y = (float) ((data.getJiaZaiData().get(nCount)[1] - data.getyAxisRange()[0]) * yMiDu * data.getOrientation() - 1.5) + nCurrentY + curveTopPadding;
			Path path = new Path();
			path.moveTo(x, y);
			x = (float) ((data.getDataCurrent()[0] - data.getxAxisRange()[0]) * xMiDu + curveLeftPadding);
			y = (float) ((data.getDataCurrent()[1] - data.getyAxisRange()[0]) * yMiDu * data.getOrientation() - 1.5) + nCurrentY + curveTopPadding;
			path.lineTo(x, y);
			this.drawPath(curveCanvas, path, 1, Color.parseColor("#C8C8C8"), true);
			this.drawCircle(curveCanvas, x, y,Radius);
		}
	}

	/**
	 * Draws the first list as two mirrored solid black polylines around the middle row, the second
	 * element below and the fourth above, each point dotted. When bDrawXieZai is true, each
	 * polyline continues in red dashes from the first list's last point through the second list's
	 * points, using the same elements.
	 */
	private void drawXs_2Line(boolean bDrawXieZai) {
		float x, y;
		// An empty first list returns at once; the continuations below start from its last point.
		if (data.getJiaZaiData().size() == 0) {
			return;
		}
		Path jiaZaiPath = new Path();
		for (int i = 0; i < data.getJiaZaiData().size(); i++) {
			// 上下方向
			x = (float) ((data.getJiaZaiData().get(i)[0] - data.getxAxisRange()[0]) * xMiDu + curveLeftPadding);
			// Adding the offset to the middle row moves larger values downward; the fourth-element
			// pass below subtracts it instead. For example, with leftHeight 600, minimum 0 and
			// yMiDu 14.25, a value of 10 lands at row 442.5 below and 157.5 above.
			y = (float) (leftHeight / 2.0 + (data.getJiaZaiData().get(i)[1] - data.getyAxisRange()[0]) * yMiDu);
			if (i == 0) {
				jiaZaiPath.moveTo(x, y);
			} else {
				jiaZaiPath.lineTo(x, y);
			}
			// 绘制关键点
			this.drawCircle(curveCanvas, x, y,Radius);
		}
		this.drawPath(curveCanvas, jiaZaiPath, 2, Color.BLACK, false);
		jiaZaiPath.close();

		if (bDrawXieZai) {
			jiaZaiPath = new Path();
			x = (float) ((data.getJiaZaiData().get(
					data.getJiaZaiData().size() - 1)[0] - data.getxAxisRange()[0]) * xMiDu + curveLeftPadding);
			y = (float) (leftHeight / 2.0 + (data.getJiaZaiData().get(
					data.getJiaZaiData().size() - 1)[1] - data.getyAxisRange()[0]) * yMiDu);
			jiaZaiPath.moveTo(x, y);
			for (int i = 0; i < data.getXieZaiData().size(); i++) {
				// 上下方向
				x = (float) ((data.getXieZaiData().get(i)[0] - data.getxAxisRange()[0]) * xMiDu + curveLeftPadding);
				y = (float) (leftHeight / 2.0 + (data.getXieZaiData().get(i)[1] - data.getyAxisRange()[0]) * yMiDu);
				jiaZaiPath.lineTo(x, y);
				// 绘制关键点
				this.drawCircle(curveCanvas, x, y,Radius);
			}
			this.drawPath(curveCanvas, jiaZaiPath, 1, Color.RED, true);
			jiaZaiPath.close();
		}

		jiaZaiPath = new Path();
		for (int i = 0; i < data.getJiaZaiData().size(); i++) {
			// 上下方向
			x = (float) ((data.getJiaZaiData().get(i)[0] - data.getxAxisRange()[0]) * xMiDu + curveLeftPadding);
			y = (float) (leftHeight / 2.0 - (data.getJiaZaiData().get(i)[3] - data.getyAxisRange()[0]) * yMiDu);
			if (i == 0) {
				jiaZaiPath.moveTo(x, y);
			} else {
				jiaZaiPath.lineTo(x, y);
			}
			// 绘制关键点
			this.drawCircle(curveCanvas, x, y,Radius);
		}
		this.drawPath(curveCanvas, jiaZaiPath, 2, Color.BLACK, false);
		jiaZaiPath.close();

		if (bDrawXieZai) {
			jiaZaiPath = new Path();
			x = (float) ((data.getJiaZaiData().get(
					data.getJiaZaiData().size() - 1)[0] - data.getxAxisRange()[0]) * xMiDu + curveLeftPadding);
			y = (float) (leftHeight / 2.0 - (data.getJiaZaiData().get(
					data.getJiaZaiData().size() - 1)[3] - data.getyAxisRange()[0]) * yMiDu);
			jiaZaiPath.moveTo(x, y);
			for (int i = 0; i < data.getXieZaiData().size(); i++) {
				// 上下方向
				x = (float) ((data.getXieZaiData().get(i)[0] - data.getxAxisRange()[0]) * xMiDu + curveLeftPadding);
				y = (float) (leftHeight / 2.0 - (data.getXieZaiData().get(i)[3] - data.getyAxisRange()[0]) * yMiDu);
				jiaZaiPath.lineTo(x, y);
				// 绘制关键点
				this.drawCircle(curveCanvas, x, y,Radius);
			}
			this.drawPath(curveCanvas, jiaZaiPath, 1, Color.RED, true);
			jiaZaiPath.close();
		}
	}

	/**
	 * Plots the first list as a solid black polyline with dots and, when bDrawXieZai is set,
	 * continues it in red dashes through the second list. While collection is started and
	 * bDrawShiShi is set, it marks the current reading and joins it to an earlier stored point
	 * with a grey dashed line.
	 */
	private void drawXsLine(boolean bDrawShiShi,boolean bDrawXieZai) {
		float x, y;
		Path jiaZaiPath = new Path();
		// Base row of the value axis: the top edge of the curve area under QuXian_OrientationXia,
		// its bottom edge otherwise. Each row is this base plus orientation times the value's
		// pixel offset, less 1.5.
		int nCurrentY = (data.getOrientation() == Constant.QuXian_OrientationXia)?0:curveHeight;
		// 绘制加载斜线
		for (int i = 0; i < data.getJiaZaiData().size(); i++) {
			// 左右方向
			x = (float) ((data.getJiaZaiData().get(i)[0] - data.getxAxisRange()[0]) * xMiDu + curveLeftPadding);
			// 上下方向
			y = (float) ((data.getJiaZaiData().get(i)[1] - data.getyAxisRange()[0]) * yMiDu * data.getOrientation() - 1.5) + nCurrentY + curveTopPadding;
			if (i == 0) {
				jiaZaiPath.moveTo(x, y);
			} else {
				jiaZaiPath.lineTo(x, y);
			}
			// 绘制关键点
			this.drawCircle(curveCanvas, x, y,Radius);
		}
		this.drawPath(curveCanvas, jiaZaiPath, 2, Color.BLACK, false);
		jiaZaiPath.close();


		if(bDrawXieZai){
			// The dashed continuation needs both lists non-empty, because it starts from the last
			// point of the first list.
			if(data.getXieZaiData().size() > 0 && data.getJiaZaiData().size() > 0){
				/**1.绘制从加载到卸载的虚拟线**/
				jiaZaiPath = new Path();
				x = (float) ((data.getJiaZaiData().get(data.getJiaZaiData().size()-1)[0] -  data.getxAxisRange()[0]) * xMiDu + curveLeftPadding);
				y = (float) ((data.getJiaZaiData().get(data.getJiaZaiData().size()-1)[1] - data.getyAxisRange()[0]) * yMiDu * data.getOrientation() - 1.5) + nCurrentY + curveTopPadding;
				jiaZaiPath.moveTo(x,y);
				for(int i = 0;i < data.getXieZaiData().size();i++){
					// 左右方向
					x = (float) ((data.getXieZaiData().get(i)[0] -  data.getxAxisRange()[0]) * xMiDu + curveLeftPadding);
					// 上下方向
					y = (float) ((data.getXieZaiData().get(i)[1] - data.getyAxisRange()[0]) * yMiDu * data.getOrientation() - 1.5) + nCurrentY + curveTopPadding;
					jiaZaiPath.lineTo(x,y);
					// 绘制关键点
					this.drawCircle(curveCanvas,x,y,Radius);
				}
				this.drawPath(curveCanvas,jiaZaiPath,1,Color.RED,true);
				jiaZaiPath.close();
			}
		}

		// 绘制实时跟踪线
		if (Bean_Collect_Command.getInstance().isStart() && bDrawShiShi && data.getJiaZaiData().size() > 1) {
			x = (float) ((data.getDataCurrent()[0] - data.getxAxisRange()[0]) * xMiDu + curveLeftPadding);
			y = (float) ((data.getDataCurrent()[1] - data.getyAxisRange()[0]) * yMiDu * data.getOrientation() - 1.5) + nCurrentY + curveTopPadding;

			this.drawCircle(curveCanvas, x, y,Radius);
			if(Bean_Collect_Command.getInstance().getJiaZaiOrXieZai() == Constant.JIAZAI_HEZAI){
				// In JIAZAI_HEZAI mode the segment starts at the first list's second-to-last
				// point. In XIEZAI_HEZAI mode it starts at the second list's second-to-last point,
				// and with fewer than two points there the method returns after the dot. In any
				// other mode, x and y still hold the current reading, so the segment has zero
				// length.
				int nCount = data.getJiaZaiData().size()-2;
				if(nCount < 0){
					return;
				}
				// 上下方向
				x = (float) ((data.getJiaZaiData().get(nCount)[0] - data.getxAxisRange()[0]) * xMiDu + curveLeftPadding);
				y = (float) ((data.getJiaZaiData().get(nCount)[1] - data.getyAxisRange()[0]) * yMiDu * data.getOrientation() - 1.5) + nCurrentY + curveTopPadding;
			}else if(Bean_Collect_Command.getInstance().getJiaZaiOrXieZai() == Constant.XIEZAI_HEZAI){
				int nCount = data.getXieZaiData().size()-2;
				if(nCount < 0){
					return;
				}
				// 上下方向
				x = (float) ((data.getXieZaiData().get(nCount)[0] - data.getxAxisRange()[0]) * xMiDu + curveLeftPadding);
				y = (float) ((data.getXieZaiData().get(nCount)[1] - data.getyAxisRange()[0]) * yMiDu * data.getOrientation() - 1.5) + nCurrentY + curveTopPadding;
			}

			Path path = new Path();
			path.moveTo(x, y);
			x = (float) ((data.getDataCurrent()[0] - data.getxAxisRange()[0]) * xMiDu + curveLeftPadding);
			y = (float) ((data.getDataCurrent()[1] - data.getyAxisRange()[0]) * yMiDu * data.getOrientation() - 1.5) + nCurrentY + curveTopPadding;
			path.lineTo(x, y);
			this.drawPath(curveCanvas, path, 1, Color.parseColor("#C8C8C8"), true);
			path.close();
		}
	}

	/**
	 * @Title drawBitMap
	 * @Description 绘制位图
	 * @return void 返回类型
	 */
	private void drawBitMap(Canvas canvas) {
		// The parameter is the view's own canvas passed in by onDraw; all three bitmaps are
		// blitted onto it here.
		Path leftXiaoSanJiaoLu,bottomXiaoSanJiaoLu,leftSanJiaoLu;
		// Up to three arrowhead paths are built, depending on orientation and data type. Paths
		// left empty draw nothing at the end.
		leftXiaoSanJiaoLu = new Path();
		bottomXiaoSanJiaoLu = new Path();
		leftSanJiaoLu = new Path();

		// The left strip always sits at the view's top-left corner. For the type without a left
		// strip its bitmap is null, so this is skipped.
		if (leftBitMap != null && leftWidth > 0 && leftHeight > 0){
			canvas.drawBitmap(this.leftBitMap, 0, 0, new android.graphics.Paint(
					android.graphics.Paint.DITHER_FLAG));
		}

		// Under QuXian_OrientationXia the top strip goes above the curve area. Under
		// QuXian_OrientationShang the curve area comes first and the strip sits below it, which
		// puts the horizontal axis at the bottom.
		if (data.getOrientation() == Constant.QuXian_OrientationXia){
			if (topBitMap != null && topWidth > 0 && topHeight > 0){
				canvas.drawBitmap(this.topBitMap, leftWidth, 0, new android.graphics.Paint(
						android.graphics.Paint.DITHER_FLAG));
			}
			if (curveBitMap != null && curveWidth > 0 && curveHeight > 0){
				canvas.drawBitmap(this.curveBitMap, leftWidth, topHeight, new android.graphics.Paint(
						android.graphics.Paint.DITHER_FLAG));
			}
			// 添加右边坐标小三角形
			bottomXiaoSanJiaoLu.moveTo(leftWidth+curveWidth - 4, topHeight- 4);
			// This triangle points right where the horizontal axis meets the right edge. The next
			// points down at the foot of the vertical axis line, which drawKeDu draws at leftWidth
			// - 2.
			bottomXiaoSanJiaoLu.lineTo(leftWidth+curveWidth - 4, topHeight+ 2);
			bottomXiaoSanJiaoLu.lineTo(leftWidth+curveWidth + 0, topHeight- 1);
			bottomXiaoSanJiaoLu.lineTo(leftWidth+curveWidth - 4, topHeight- 4);
			bottomXiaoSanJiaoLu.close();

			// 添加左边坐标小三角形路径
			leftXiaoSanJiaoLu.moveTo(leftWidth- 4 - 0.5F, leftHeight- 4);
			leftXiaoSanJiaoLu.lineTo(leftWidth + 2 - 0.5F, leftHeight- 4);
			leftXiaoSanJiaoLu.lineTo(leftWidth- 1 - 0.5F, leftHeight+ 0);
			leftXiaoSanJiaoLu.lineTo(leftWidth- 4 - 0.5F, leftHeight- 4);
			leftXiaoSanJiaoLu.close();
		}else if(data.getOrientation() == Constant.QuXian_OrientationShang){
			if (topBitMap != null && topWidth > 0 && topHeight > 0){
				canvas.drawBitmap(this.topBitMap, leftWidth, curveHeight, new android.graphics.Paint(
						android.graphics.Paint.DITHER_FLAG));
			}
			if (curveBitMap != null && curveWidth > 0 && curveHeight > 0){
				canvas.drawBitmap(this.curveBitMap, leftWidth, 0, new android.graphics.Paint(
						android.graphics.Paint.DITHER_FLAG));
			}
			// The mirrored types get a downward arrow at the foot of the vertical axis, an upward
			// one at its top, and a right-pointing one at the view's half height, where their
			// middle horizontal axis runs.
			if(data.getDataType() == Constant.QuXian_Xs_2 || data.getDataType() == Constant.QuXian_lgX_2 || data.getDataType() == Constant.QuXian_lgT_2){
				// 添加底部坐标小三角形
				leftXiaoSanJiaoLu.moveTo(leftWidth- 4 - 0.5F, leftHeight- 4);
				leftXiaoSanJiaoLu.lineTo(leftWidth + 2 - 0.5F, leftHeight- 4);
				leftXiaoSanJiaoLu.lineTo(leftWidth- 1 - 0.5F, leftHeight+ 0);
				leftXiaoSanJiaoLu.lineTo(leftWidth- 4 - 0.5F, leftHeight- 4);
				leftXiaoSanJiaoLu.close();

				// 添加右边坐标小三角形路径
				bottomXiaoSanJiaoLu.moveTo(getWidth() - 4, getHeight()/2+1 - 4);
				bottomXiaoSanJiaoLu.lineTo(getWidth() - 4, getHeight()/2+1 + 2);
				bottomXiaoSanJiaoLu.lineTo(getWidth() + 0, getHeight()/2+1 - 1);
				bottomXiaoSanJiaoLu.lineTo(getWidth() - 4, getHeight()/2+1 - 4);
				bottomXiaoSanJiaoLu.close();

				// 添加竖线的小三角形路径
				leftSanJiaoLu.moveTo(leftWidth- 1 -3 - 0.5F, 0 + 5);
				leftSanJiaoLu.lineTo(leftWidth- 1+3 - 0.5F, 0 + 5);
				leftSanJiaoLu.lineTo(leftWidth- 1+0 - 0.5F, 0 + 1);
				leftSanJiaoLu.lineTo(leftWidth- 1 -3 - 0.5F, 0 + 5);
				leftSanJiaoLu.close();
			}else if(data.getDataType() == Constant.QuXian_Se_P_Sp){
				int nDeltaY_x = curveWidth;
				// 添加横坐标右端坐标小三角形
				bottomXiaoSanJiaoLu.moveTo(leftWidth+curveWidth - 4, curveHeight- 1);
				bottomXiaoSanJiaoLu.lineTo(leftWidth+curveWidth - 4, curveHeight+ 5);
				bottomXiaoSanJiaoLu.lineTo(leftWidth+curveWidth + 0, curveHeight+ 2);
				bottomXiaoSanJiaoLu.lineTo(leftWidth+curveWidth - 4, curveHeight- 1);
				bottomXiaoSanJiaoLu.close();
				// 添加横坐标左端坐标小三角形
				leftSanJiaoLu.moveTo(leftWidth+0 + 4, curveHeight- 1);
				leftSanJiaoLu.lineTo(leftWidth+0 + 4, curveHeight+ 5);
				leftSanJiaoLu.lineTo(leftWidth+0 + 0, curveHeight+ 2);
				leftSanJiaoLu.lineTo(leftWidth+0 + 4, curveHeight- 1);
				leftSanJiaoLu.close();
				// 添加纵坐标上方坐标小三角形
				leftXiaoSanJiaoLu.moveTo(nDeltaY_x/2+2-3-0.5F, 5);
				leftXiaoSanJiaoLu.lineTo(nDeltaY_x/2+2+3-0.5F, 5);
				leftXiaoSanJiaoLu.lineTo(nDeltaY_x/2+2+0-0.5F, 1);
				leftXiaoSanJiaoLu.lineTo(nDeltaY_x/2+2-3-0.5F, 5);
				leftXiaoSanJiaoLu.close();
			}else {
				// 添加纵坐标上方小三角形
				leftXiaoSanJiaoLu.moveTo(leftWidth- 4 - 0.5F, 0 + 4);
				leftXiaoSanJiaoLu.lineTo(leftWidth + 2 - 0.5F, 0 + 4);
				leftXiaoSanJiaoLu.lineTo(leftWidth- 1 - 0.5F, 0 + 0);
				leftXiaoSanJiaoLu.lineTo(leftWidth- 4 - 0.5F, 0 + 4);
				leftXiaoSanJiaoLu.close();

				// 添加右边坐标小三角形路径
				bottomXiaoSanJiaoLu.moveTo(leftWidth+curveWidth - 4, curveHeight- 1);
				bottomXiaoSanJiaoLu.lineTo(leftWidth+curveWidth - 4, curveHeight+ 5);
				bottomXiaoSanJiaoLu.lineTo(leftWidth+curveWidth + 0, curveHeight+ 2);
				bottomXiaoSanJiaoLu.lineTo(leftWidth+curveWidth - 4, curveHeight- 1);
				bottomXiaoSanJiaoLu.close();
			}
		}

		// Only color, dash and width are reset here, so the arrowheads keep whatever style the
		// last routine set.
		paint.setColor(Color.BLACK);
		paint.setPathEffect(null);
		paint.setStrokeWidth(2);

		canvas.drawPath(leftXiaoSanJiaoLu, paint);
		canvas.drawPath(bottomXiaoSanJiaoLu, paint);
		canvas.drawPath(leftSanJiaoLu, paint);
	}

	/**
	 * @Title drawCircle
	 * @Description 绘制实心圆
	 * @param radius
	 * @return void 返回类型
	 */
	private void drawCircle(Canvas canvas,float x,float y,float radius) {
		// Draws a solid blue dot of radius 4. It leaves the paint in fill style, blue, width 1,
		// which later lines and text inherit unless they reset it.
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.BLUE);
		paint.setStrokeWidth(1);
		canvas.drawCircle(x, y, 4, paint);
	}

	/**
	 * @Title drawPath
	 * @Description 绘制线条
	 * @param path
	 * @param width
	 * @param color
	 * @param isXuXian
	 * @return void 返回类型
	 */
	private void drawPath(Canvas canvas,Path path, float width, int color, boolean isXuXian) {
		// Strokes the path in the given color and width, dashed when isXuXian is true. It leaves
		// those settings, plus stroke style, antialias and dither, on the shared paint. Closing
		// the path after drawing does not change what was drawn.
		paint.setColor(color);
		if (isXuXian) {
			paint.setPathEffect(m_DashEffect);
		} else {
			paint.setPathEffect(null);
		}
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setStrokeWidth(width);
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawPath(path, paint);
		path.close();
	}

	/**
	 * Default ticks. Horizontal ticks come from the x value list at their first element, labelled
	 * with the third element as an integer. The left strip gets a whole-number vertical scale with
	 * matching dashed grid lines in the curve area, followed by the unit names.
	 */
	private void drawKeDu() {
		paint.setStrokeWidth(3);

		int nXiaoKeDu = data.getOrientation() == Constant.QuXian_OrientationXia?topHeight - 2:2;
		topCanvas.drawColor(Color.parseColor("#EEEEEE"));
		topCanvas.drawLine(0, nXiaoKeDu, topWidth, nXiaoKeDu, paint);
		// Thins the horizontal ticks to about ten. For example, 25 values give a step of 25 / 10 +
		// 1 = 3, visiting indices 0, 3 … 24.
		int nStep = data.getXValues().size() /10+ 1;
		for(int i = 0;i < data.getXValues().size();i+=nStep){
			String str = (int)data.getXValues().get(i)[2] + "";
			if(Math.abs(data.getXValues().get(i)[2]) <= 0.01){
				str = "0";
			}
			float len = 0;
			len = paint.measureText(str);
			float x = (float) ((data.getXValues().get(i)[0] -  data.getxAxisRange()[0]) * xMiDu + curveLeftPadding);
			// A tick is labelled only when its third element equals its first, at index 1, or at
			// the last index; other ticks get the mark alone.
			if (data.getXValues().get(i)[2] == data.getXValues().get(i)[0]
					|| i == 1 || i == (data.getXValues().size() - 1)) {
				topCanvas.drawText(str, x - len / 2.0F, topHeight/2 + paint.measureText("Xl")/3.0F, paint);
			}
			topCanvas.drawLine(x, nXiaoKeDu, x, nXiaoKeDu - data.getOrientation()*10, paint);
		}

		int nDeltaY_y = curveHeight;
		if(data.getOrientation() == Constant.QuXian_OrientationXia){
			nDeltaY_y = topHeight;
		}
		nDeltaY_y = nDeltaY_y - 2;
		nDeltaY_y = nDeltaY_y + curveTopPadding;
		double dStep;
		float fValue;
    	/*绘制纵坐标*/
		leftCanvas.drawColor(Color.parseColor("#EEEEEE"));
		leftCanvas.drawLine(
				leftWidth - 2,
				nXiaoKeDu - 1,
				leftWidth - 2,
				leftHeight, paint);

		// The range is truncated at the bottom and widened by one at the top. For example, 0 to 50
		// gives min 0, max 51, d 5.1 and step 6, so the labels are 0, 6 … 48.
		int min = (int) data.getyAxisRange()[0];
		int max = (int) data.getyAxisRange()[1] + 1;
		// 刻度值的增幅
		double d = Double.valueOf((max - min)) / 10;
		dStep = (int) ((d > 1.1) ? (d + 1) : (1));
		for (double i = min; i <= max; i += dStep) {
			if (i < data.getyAxisRange()[0]) {
				continue;
			}
			if (i > -0.01 && i < 0.01) {
				i = 0;
			}
			// Labels are whole numbers. The step is always an integer of at least 1, so no
			// fractional values arise here.
			String str = (int) i + "";
			float len = paint.measureText(str);
			fValue = (float) ((i - data.getyAxisRange()[0]) * yMiDu * 1);
			float y = data.getOrientation() * fValue + nDeltaY_y;
			if(y < 20){
				continue;
			}
			leftCanvas.drawText(str, leftWidth - 15 - len, y + textSize / 3.0F, paint);
			// 绘制关键点处的小刻度线和纵坐标所在直线
			leftCanvas.drawLine(leftWidth - 2, y, leftWidth - 10, y, paint);
		}

		paint.setStrokeWidth(1);
		paint.setPathEffect(m_DashEffect);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.parseColor("#C8C8C8"));
		for (double i = min; i <= max; i += dStep) {
			fValue = (float) ((i - data.getyAxisRange()[0]) * yMiDu * 1);
			float y = data.getOrientation() * fValue + nDeltaY_y;
			if(y < 20){
				continue;
			}
			// y is the label's height in the left strip; the curve area starts below the top
			// strip for orientation 1.
			y -= data.getOrientation() == Constant.QuXian_OrientationXia ? topHeight : 0;
			Path path = new Path();
			path.moveTo(0, y);
			path.lineTo(curveWidth, y);
			curveCanvas.drawPath(path, paint);
			path.close();
		}

		paint.setPathEffect(null);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.BLACK);
		paint.setTextSize(15);
		float nWidth = paint.measureText(data.getUnitX());
		if (data.getOrientation() == Constant.QuXian_OrientationXia) {
			curveCanvas.drawText(data.getUnitX(), curveWidth - nWidth - 10, 20, paint);
			curveCanvas.drawText(data.getUnitY(), 10, curveHeight - 15, paint);
		}
		else if (data.getOrientation() == Constant.QuXian_OrientationShang) {
			curveCanvas.drawText(data.getUnitX(), curveWidth - nWidth - 10, curveHeight - 15, paint);
			curveCanvas.drawText(data.getUnitY(), 10, 20, paint);
		}
	}

	/**
	 * @Title initXs_2MiDu
	 * @Description 加载卸载
	 * @return void 返回类型
	 */
	private void initXs_2MiDu() {
		// Uses 95% of the width for the x range and 95% of half the height for the y range, since
		// each mirrored half spans the whole y range. For example, curveHeight 600 and a range of
		// 0 to 20 give 300 * 0.95 / 20 = 14.25 pixels per unit.
		xMiDu = curveWidth * 0.95 / (data.getxAxisRange()[1] - data.getxAxisRange()[0]);
		yMiDu = curveHeight / 2.0 * 0.95 / (data.getyAxisRange()[1] - data.getyAxisRange()[0]);
	}

	private void initLgt_2MiDu() {
		// Same scales as initXs_2MiDu, for the mirrored chart of this type.
		xMiDu = curveWidth * 0.95 / (data.getxAxisRange()[1] - data.getxAxisRange()[0]);
		yMiDu = curveHeight / 2.0 * 0.95 / (data.getyAxisRange()[1] - data.getyAxisRange()[0]);
	}

	/**
	 * @Title initSePSpMiDu
	 * @Description 侧向－静力触探
	 * @return void 返回类型
	 */
	private void initSePSpMiDu() {
		// Uses the full width for the x range and 80% of the height for the y range. For example,
		// width 800 over -50 to 50 gives 8 pixels per unit.
		xMiDu = curveWidth /(data.getxAxisRange()[1] - data.getxAxisRange()[0]);
		yMiDu = curveHeight * 1 * 0.8 / (data.getyAxisRange()[1] - data.getyAxisRange()[0]);
	}

	/**
	 * @Title initFsMiDu
	 * @Description 复荷载
	 * @return void 返回类型
	 */
	private void initFsMiDu() {
		// Swapped to match drawFsKeDu and drawFsLine, which spread the y range across the width
		// and the x range down the height, each over 95%.
		xMiDu = curveWidth * 0.95 / (data.getyAxisRange()[1] - data.getyAxisRange()[0]);
		yMiDu = curveHeight * 1 * 0.95 / (data.getxAxisRange()[1] - data.getxAxisRange()[0]);
	}

	/**
	 * 功能描述：初始化米度，就是 每毫米所对应的像素点
	 *
	 * @return void
	 */
	private void initMiDu() {
		// 计算刻度尺所占用的高宽占总高宽的百分比
		xMiDu = curveWidth * 0.95 / (data.getxAxisRange()[1] - data.getxAxisRange()[0]);
		// Only 95% of each size is used. For example, curveWidth 800 over 0 to 100 gives 7.6
		// pixels per unit, which puts value 100 at 760 + 3 = 763.
		yMiDu = curveHeight * 1 * 0.95 / (data.getyAxisRange()[1] - data.getyAxisRange()[0]);
	}

	/**
	 * 功能描述：初始化Bitmap,为Bitmap添加Canvas
	 *
	 * @return void
	 */
	private void initBitMap() {
		// 计算出各个Bitmap的的高宽，因为总的高宽不是一成不变的，因此这里重新计算一下
		leftWidth = getWidth() / 9;
		// The left strip takes a ninth of the width over the full height. For example, a 900 by
		// 600 view gives 100 by 600.
		leftHeight = getHeight();
		
		//静力触探GONE leftBitMap
		if(data.getDataType() == Constant.QuXian_Se_P_Sp){
			leftWidth = 0;
			leftHeight = 0;
			
			if(leftBitMap != null){
				leftBitMap.recycle();
				leftBitMap = null;
			}
		}
		
		topWidth = getWidth() - leftWidth;

		// The type with three label rows gets getHeight() / 6.5 (92 pixels of 600) instead of the
		// usual tenth (60). The mirrored types get no top strip at all, and the creation step
		// below excludes them for the same zero-size reason.
		if(data.getDataType() == Constant.QuXian_H_t_Y0){
			topHeight = (int) (getHeight()/6.5);
		}else if(data.getDataType() == Constant.QuXian_Xs_2 || data.getDataType() == Constant.QuXian_lgX_2 || data.getDataType() == Constant.QuXian_lgT_2){
			// 加载卸载
			topHeight = 0;
			topWidth = 0;
			if(topBitMap != null){
				topBitMap.recycle();
				topBitMap = null;
			}
		}else{
			topHeight = getHeight() / 10;
		}

		curveWidth = getWidth() - leftWidth;
		// The curve area is what remains beside the left strip and above or below the top strip.
		// For example, a 900 by 600 view with a 100-pixel left strip and 60-pixel top strip gives
		// 800 by 540.
		curveHeight = getHeight() - topHeight;

		// 如果所要绘制的图层不存在则创建
		if((topBitMap == null || topBitMap.getWidth() != topWidth || topBitMap.getHeight() != topHeight) && data.getDataType() != Constant.QuXian_Xs_2 && data.getDataType() != Constant.QuXian_lgX_2 && data.getDataType() != Constant.QuXian_lgT_2){
			// ARGB_4444 stores each pixel in 16 bits.
			topBitMap = Bitmap.createBitmap(topWidth, topHeight,
					Bitmap.Config.ARGB_4444);
			topCanvas.setBitmap(topBitMap);
		}
		
		//静力触探GONE leftBitMap
		if((leftBitMap == null || leftBitMap.getWidth() != leftWidth || leftBitMap.getHeight() != leftHeight) && data.getDataType() != Constant.QuXian_Se_P_Sp){
			leftBitMap = Bitmap.createBitmap(leftWidth, leftHeight,
					Bitmap.Config.ARGB_4444);
			leftCanvas.setBitmap(leftBitMap);
		}
		// Each bitmap is created while its field is null or its size no longer matches; later draws
		// reuse it and its canvas and only clear it below.
		if (curveBitMap == null || curveBitMap.getWidth() != curveWidth || curveBitMap.getHeight() != curveHeight) {
			curveBitMap = Bitmap.createBitmap(curveWidth, curveHeight, Bitmap.Config.ARGB_4444);
			curveCanvas.setBitmap(curveBitMap);
		}
		topCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		leftCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		curveCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
	}

	/**
	 * 功能描述：初始笔
	 *
	 * @return void
	 */
	private void initPaint() {
		// Antialias and dither smooth text and lines. The style, width, color and size set here
		// are only defaults, which the routines override as they go.
		paint = new Paint();
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(1);
		paint.setColor(Color.BLACK);
		paint.setTextSize(textSize);
		paint.setAntiAlias(true);
		paint.setDither(true);
	}

	@Override
	protected void onDetachedFromWindow() {

		super.onDetachedFromWindow();
	}
}
