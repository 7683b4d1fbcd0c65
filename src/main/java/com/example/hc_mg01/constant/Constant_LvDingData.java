/*
 * Holds four fixed lookup tables of value pairs, each row a two-element double array. The first
 * two tables share the same second column at two scales of the first column. The last two map each
 * value to itself. All four are public mutable statics, so any caller can change their contents.
 */
package com.example.hc_mg01.constant;

public class Constant_LvDingData {
    /**
     * 21 rows: the first column falls from 50 to 0 in steps of 2.5, while the second rises from
     * 12000 to 20466.
     */
    public static double Arr_TiapPing50[][] = new double[][]{
                {50.00, 12000},
                {47.50, 12316},
                {45.00, 12645},
                {42.50, 12990},
                {40.00, 13345},
                {37.50, 13712},
                {35.00, 14089},
                {32.50, 14475},
                {30.00, 14875},
                {27.50, 15281},
                {25.00,  15697},

                {22.50, 16123},
                {20.00, 16561},
                {17.50, 17009},
                {15.00, 17470},
                {12.50, 17942},
                {10.00, 18427},
                {7.50, 18923},
                {5.00, 19429},
                {2.50, 19945},
                {0, 20466},};

    /**
     * The second column matches Arr_TiapPing50 row by row; only the first column is doubled. For
     * example, row 1 holds 95.00 (2 × 47.50) beside 12316 in both tables.
     */
    public static double Arr_TiapPing100[][] = new double[][]{
            {100.00, 12000},
            {95.00, 12316},
            {90.00, 12645},
            {85.00, 12990},
            {80.00, 13345},
            {75.00, 13712},
            {70.00, 14089},
            {65.00, 14475},
            {60.00, 14875},
            {55.00, 15281},
            {50.00,  15697},

            {45.00, 16123},
            {40.00, 16561},
            {35.00, 17009},
            {30.00, 17470},
            {25.00, 17942},
            {20.00, 18427},
            {15.00, 18923},
            {10.00, 19429},
            {5.00, 19945},
            {0, 20466},};

    /**
     * Six identity pairs, 0 to 50 in steps of 10.
     */
    public static double Arr_TiapPing50_2[][] = new double[][]{
            {0,0},
            {10,10},
            {20, 20},
            {30, 30},
            {40,  40},
            {50, 50},};


    /**
     * Eleven identity pairs, 0 to 100 in steps of 10.
     */
    public static double Arr_TiapPing100_2[][] = new double[][]{
            {0,0},
            {10, 10},
            {20, 20},
            {30, 30},
            {40,  40},
            {50, 50},
            {60, 60},
            {70, 70},
            {80, 80},
            {90, 90},
            {100, 100},};



}
