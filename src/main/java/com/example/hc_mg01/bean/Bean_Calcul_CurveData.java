/*
 * Holds one curve's axis units, its two-element axis ranges and the lists of x and y point values.
 * The getters hand out the live arrays and lists, with no setters for them, so callers fill and
 * change them in place.
 */
package com.example.hc_mg01.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 试验曲线图数据：单位、坐标范围（两个元素，原地修改）和点列表。
 */
public class Bean_Calcul_CurveData {

    private String unitX = "";
    private String unitY = "";

    //x坐标轴范围 [最小, 最大]
    private float[] xAxisRange = new float[2];
    //y坐标轴范围 [最小, 最大]
    private float[] yAxisRange = new float[2];

    /**
     * Both lists start empty, and nothing here keeps their lengths equal.
     */
    private List<Float> xValues = new ArrayList<>();
    private List<Float> yValues = new ArrayList<>();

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

    public float[] getxAxisRange() {
        return xAxisRange;
    }

    public float[] getyAxisRange() {
        return yAxisRange;
    }

    public List<Float> getxValues() {
        return xValues;
    }

    public List<Float> getyValues() {
        return yValues;
    }
}
