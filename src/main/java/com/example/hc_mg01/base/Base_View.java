/*
 * Setup hooks a view implements; Base_Presenter holds views of this type.
 */
package com.example.hc_mg01.base;

public interface Base_View {

   void initVariables();

    void loadData();

    void initViews();
}
