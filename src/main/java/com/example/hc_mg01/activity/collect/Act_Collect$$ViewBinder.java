/*
 * Wires the views of Act_Collect to its fields. bind looks up each required view by id in source,
 * casts it to the field's type and stores it on the target. For nine buttons it also attaches a
 * debounced click listener that forwards to target.onViewClicked. Those nine button views are kept
 * in the InnerUnbinder that bind returns, whose unbind later removes the listeners and nulls every
 * bound field. bind must run before the activity reads any of these fields, and the returned
 * unbinder works only once.
 */
package com.example.hc_mg01.activity.collect;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hc_mg01.R;
import com.example.hc_mg01.view.View_Curve;
import com.example.hc_mg01.view.View_Title;

/**
 * Typed on T so the same binding code serves Act_Collect or any subclass of it; every field it
 * writes must be visible from this package.
 */
public class Act_Collect$$ViewBinder<T extends Act_Collect> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup because each clickable button's view is stored on
    // it as that button is bound, so unbind can later detach the listener.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Reused for every lookup; it only ever holds the view most recently found.
    View view;
    // findRequiredView raises butterknife's error when the id is absent from source, and the
    // quoted description names the field in that message; castView then fails if the view is not
    // of the field's type.
    view = (View) finder.findRequiredView(source, R.id.mView_Title, "field 'mViewTitle'");
    target.mViewTitle = (View_Title) finder.castView(view, R.id.mView_Title, "field 'mViewTitle'");
    view = (View) finder.findRequiredView(source, R.id.mTvCollectTime, "field 'mTvCollectTime'");
    target.mTvCollectTime = (TextView) finder.castView(view, R.id.mTvCollectTime, "field 'mTvCollectTime'");
    view = (View) finder.findRequiredView(source, R.id.mTvKN, "field 'mTvKN'");
    target.mTvKN = (TextView) finder.castView(view, R.id.mTvKN, "field 'mTvKN'");
    view = (View) finder.findRequiredView(source, R.id.mTvMM, "field 'mTvMM'");
    target.mTvMM = (TextView) finder.castView(view, R.id.mTvMM, "field 'mTvMM'");
    view = (View) finder.findRequiredView(source, R.id.mTvWeiYi, "field 'mTvWeiYi'");
    target.mTvWeiYi = (TextView) finder.castView(view, R.id.mTvWeiYi, "field 'mTvWeiYi'");
    view = (View) finder.findRequiredView(source, R.id.mTvYaLi, "field 'mTvYaLi'");
    target.mTvYaLi = (TextView) finder.castView(view, R.id.mTvYaLi, "field 'mTvYaLi'");
    view = (View) finder.findRequiredView(source, R.id.mTvMaxLi, "field 'mTvMaxLi'");
    target.mTvMaxLi = (TextView) finder.castView(view, R.id.mTvMaxLi, "field 'mTvMaxLi'");
    // The description names both the field and onViewClicked because this one view becomes the
    // field value and also the click source.
    view = (View) finder.findRequiredView(source, R.id.mBtnParSet, "field 'mBtnParSet' and method 'onViewClicked'");
    target.mBtnParSet = (Button) finder.castView(view, R.id.mBtnParSet, "field 'mBtnParSet'");
    // Kept so unbind can still reach the view to clear its listener, because target.mBtnParSet is
    // set to null there.
    unbinder.mBtnParSetView = view;
    // Butterknife's debouncing listener ignores a click that arrives before earlier clicks are
    // re-enabled, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine buttons forward to this same target method, which tells them apart by
        // view.getId().
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.mBtnTiaoBiao, "field 'mBtnTiaoBiao' and method 'onViewClicked'");
    target.mBtnTiaoBiao = (Button) finder.castView(view, R.id.mBtnTiaoBiao, "field 'mBtnTiaoBiao'");
    unbinder.mBtnTiaoBiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.mBtnStart, "field 'mBtnStart' and method 'onViewClicked'");
    target.mBtnStart = (Button) finder.castView(view, R.id.mBtnStart, "field 'mBtnStart'");
    unbinder.mBtnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.mBtnStop, "field 'mBtnStop' and method 'onViewClicked'");
    target.mBtnStop = (Button) finder.castView(view, R.id.mBtnStop, "field 'mBtnStop'");
    unbinder.mBtnStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.mBtnHandRecord, "field 'mBtnHandRecord' and method 'onViewClicked'");
    target.mBtnHandRecord = (Button) finder.castView(view, R.id.mBtnHandRecord, "field 'mBtnHandRecord'");
    unbinder.mBtnHandRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.mBtnMaxLi, "field 'mBtnMaxLi' and method 'onViewClicked'");
    target.mBtnMaxLi = (Button) finder.castView(view, R.id.mBtnMaxLi, "field 'mBtnMaxLi'");
    unbinder.mBtnMaxLiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.mBtnDeleteLast, "field 'mBtnDeleteLast' and method 'onViewClicked'");
    target.mBtnDeleteLast = (Button) finder.castView(view, R.id.mBtnDeleteLast, "field 'mBtnDeleteLast'");
    unbinder.mBtnDeleteLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.mBtnFileManager, "field 'mBtnFileManager' and method 'onViewClicked'");
    target.mBtnFileManager = (Button) finder.castView(view, R.id.mBtnFileManager, "field 'mBtnFileManager'");
    unbinder.mBtnFileManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.mBtnReturn, "field 'mBtnReturn' and method 'onViewClicked'");
    target.mBtnReturn = (Button) finder.castView(view, R.id.mBtnReturn, "field 'mBtnReturn'");
    unbinder.mBtnReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views get no listeners here, so they are not stored on the unbinder.
    view = (View) finder.findRequiredView(source, R.id.mListYuanShiJilu, "field 'mListYuanShiJilu'");
    target.mListYuanShiJilu = (ListView) finder.castView(view, R.id.mListYuanShiJilu, "field 'mListYuanShiJilu'");
    view = (View) finder.findRequiredView(source, R.id.mViewCurve, "field 'mViewCurve'");
    target.mViewCurve = (View_Curve) finder.castView(view, R.id.mViewCurve, "field 'mViewCurve'");
    view = (View) finder.findRequiredView(source, R.id.mImgWeiYiDL, "field 'mImgWeiYiDL'");
    target.mImgWeiYiDL = (ImageView) finder.castView(view, R.id.mImgWeiYiDL, "field 'mImgWeiYiDL'");
    view = (View) finder.findRequiredView(source, R.id.mImgYaLiDL, "field 'mImgYaLiDL'");
    target.mImgYaLiDL = (ImageView) finder.castView(view, R.id.mImgYaLiDL, "field 'mImgYaLiDL'");
    view = (View) finder.findRequiredView(source, R.id.mLayMaxLi, "field 'mLayMaxLi'");
    target.mLayMaxLi = (LinearLayout) finder.castView(view, R.id.mLayMaxLi, "field 'mLayMaxLi'");
    view = (View) finder.findRequiredView(source, R.id.mLayoutTable, "field 'mLayoutTable'");
    target.mLayoutTable = (LinearLayout) finder.castView(view, R.id.mLayoutTable, "field 'mLayoutTable'");
    view = (View) finder.findRequiredView(source, R.id.mLayoutQuXian, "field 'mLayoutQuXian'");
    target.mLayoutQuXian = (LinearLayout) finder.castView(view, R.id.mLayoutQuXian, "field 'mLayoutQuXian'");
    view = (View) finder.findRequiredView(source, R.id.mTvNo, "field 'mTvNo'");
    // castView checks that this id refers to a CheckBox, the declared type of target.mTvNo.
    target.mTvNo = (CheckBox) finder.castView(view, R.id.mTvNo, "field 'mTvNo'");
    // Returned to the caller, who owns it and may call unbind on it only once.
    return unbinder;
  }

  /**
   * Factory hook so a subclass binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the nine clickable views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends Act_Collect> implements Unbinder {
    /**
     * Set to null after the first unbind, which is how a second call is detected.
     */
    private T target;

    /**
     * Each of these is the same object assigned to the matching target button field during bind.
     */
    View mBtnParSetView;

    View mBtnTiaoBiaoView;

    View mBtnStartView;

    View mBtnStopView;

    View mBtnHandRecordView;

    View mBtnMaxLiView;

    View mBtnDeleteLastView;

    View mBtnFileManagerView;

    View mBtnReturnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the single-use check always runs; subclasses extend the protected unbind(T)
     * instead.
     */
    @Override
    public final void unbind() {
      T target = this.target;
      // A second call to unbind fails here instead of touching fields that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after the field reset, so if unbind(target) throws, this.target is still set
      // and unbind can be called again.
      this.target = null;
    }

    /**
     * Undoes bind in the same order. Plain view fields are nulled. Each button's listener is
     * removed from the stored view before its field is nulled, so the view no longer references
     * target through that listener.
     */
    protected void unbind(T target) {
      target.mViewTitle = null;
      target.mTvCollectTime = null;
      target.mTvKN = null;
      target.mTvMM = null;
      target.mTvWeiYi = null;
      target.mTvYaLi = null;
      target.mTvMaxLi = null;
      mBtnParSetView.setOnClickListener(null);
      target.mBtnParSet = null;
      mBtnTiaoBiaoView.setOnClickListener(null);
      target.mBtnTiaoBiao = null;
      mBtnStartView.setOnClickListener(null);
      target.mBtnStart = null;
      mBtnStopView.setOnClickListener(null);
      target.mBtnStop = null;
      mBtnHandRecordView.setOnClickListener(null);
      target.mBtnHandRecord = null;
      mBtnMaxLiView.setOnClickListener(null);
      target.mBtnMaxLi = null;
      mBtnDeleteLastView.setOnClickListener(null);
      target.mBtnDeleteLast = null;
      mBtnFileManagerView.setOnClickListener(null);
      target.mBtnFileManager = null;
      mBtnReturnView.setOnClickListener(null);
      target.mBtnReturn = null;
      target.mListYuanShiJilu = null;
      target.mViewCurve = null;
      target.mImgWeiYiDL = null;
      target.mImgYaLiDL = null;
      target.mLayMaxLi = null;
      target.mLayoutTable = null;
      target.mLayoutQuXian = null;
      target.mTvNo = null;
    }
  }
}
