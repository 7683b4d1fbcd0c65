/*
 * Holds the data for one plotted curve: axis units, two-element axis ranges, a current point,
 * lists of double[] points for xValues, JiaZai and XieZai, plus integer dataType and orientation
 * codes. Every getter returns the stored array or list itself, so callers fill or edit it in
 * place.
 */
package com.example.hc_mg01.bean;

import java.util.ArrayList;
import java.util.List;

public class Bean_Calcul_CurveData2 {
    /**
     * Units start as empty strings, so getUnitX and getUnitY return non-null unless a caller sets
     * null.
     */
    private String unitX = "";
    private String unitY = "";

    //x坐标轴轴线刻度
    private double[] xAxisRange = new double[2];

    //y坐标轴轴线刻度
    private double[] yAxisRange = new double[2];

    //当前值
    private double[] dataCurrent = new double[2];

    //x轴集合里面
    private List<double[]> xValues =new ArrayList<>();
    private int dataType;
    private int orientation;
    /**
     * getJiaZaiData and setJiaZaiData read and replace this list; the XieZai pair does the same
     * for dataXieZai.
     */
    private List<double[]> dataJiaZai =new ArrayList<>();
    private List<double[]> dataXieZai = new ArrayList<>();

    public List<double[]> getXValues() {
        return xValues;
    }

    public void setXValues(List<double[]> xValues) {
        this.xValues = xValues;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public double[] getDataCurrent() {
        return dataCurrent;
    }

    public void setDataCurrent(double[] dataCurrent) {
        this.dataCurrent = dataCurrent;
    }

    public String getUnitX() {
        return unitX;
    }

    public void setUnitX(String unitX) {
        this.unitX = unitX;
    }

    public String getUnitY() {
        return unitY;
    }

    public void setUnitY(String unitY) {
        this.unitY = unitY;
    }

    public double[] getxAxisRange() {
        return xAxisRange;
    }

    public void setxAxisRange(double[] xAxisRange) {
        this.xAxisRange = xAxisRange;
    }

    public double[] getyAxisRange() {
        return yAxisRange;
    }

    public void setyAxisRange(double[] yAxisRange) {
        this.yAxisRange = yAxisRange;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public List<double[]> getJiaZaiData() {
        return dataJiaZai;
    }

    public void setJiaZaiData(List<double[]> dataValue) {
        this.dataJiaZai = dataValue;
    }

    public List<double[]> getXieZaiData() {
        return dataXieZai;
    }

    public void setXieZaiData(List<double[]> dataValue) {
        this.dataXieZai = dataValue;
    }
}
