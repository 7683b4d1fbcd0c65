/*
 * Connects Act_Main's views to its fields and click handling, and lets that wiring be undone
 * later. bind looks up each required view by id in source and casts it into the matching field.
 * Five clickable views get a debouncing listener that forwards to target.onViewClicked. The
 * returned InnerUnbinder keeps those five views so that unbind can clear their listeners and null
 * the fields, and it does so once per bind.
 */
package com.example.hc_mg01.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hc_mg01.R;
import com.example.hc_mg01.view.View_Title;

public class Act_Main$$ViewBinder<T extends Act_Main> implements ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from source and puts the quoted description in
   * the message, so a layout missing any of these views fails here rather than at first use.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.mView_Title, "field 'mViewTitle'");
    target.mViewTitle = finder.castView(view, R.id.mView_Title, "field 'mViewTitle'");
    view = finder.findRequiredView(source, R.id.mTvDevType, "field 'mTvDevType'");
    target.mTvDevType = finder.castView(view, R.id.mTvDevType, "field 'mTvDevType'");
    view = finder.findRequiredView(source, R.id.mTvDevName, "field 'mTvDevName'");
    target.mTvDevName = finder.castView(view, R.id.mTvDevName, "field 'mTvDevName'");
    view = finder.findRequiredView(source, R.id.mImgCollect, "field 'mImgCollect' and method 'onViewClicked'");
    target.mImgCollect = finder.castView(view, R.id.mImgCollect, "field 'mImgCollect'");
    // The view is stored on the unbinder so its listener can still be cleared after target's field
    // is nulled.
    unbinder.collectView = view;
    // DebouncingOnClickListener drops repeat clicks until it re-enables, so a fast double tap
    // opens one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mImgSystemSet, "field 'mImgSystemSet' and method 'onViewClicked'");
    target.mImgSystemSet = finder.castView(view, R.id.mImgSystemSet, "field 'mImgSystemSet'");
    unbinder.systemSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mImgDevManager, "field 'mImgDevManager' and method 'onViewClicked'");
    target.mImgDevManager = finder.castView(view, R.id.mImgDevManager, "field 'mImgDevManager'");
    unbinder.devManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.LinearLayout2, "field 'LinearLayout2'");
    target.LinearLayout2 = finder.castView(view, R.id.LinearLayout2, "field 'LinearLayout2'");
    // mImgCollect_2 and mImgCloseApp have no field on Act_Main, so these unbinder references are
    // the only handles kept for them.
    view = finder.findRequiredView(source, R.id.mImgCollect_2, "method 'onViewClicked'");
    unbinder.collect2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mImgCloseApp, "method 'onViewClicked'");
    unbinder.closeAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends Act_Main> implements Unbinder {
    View collectView;

    View systemSetView;

    View devManagerView;

    View collect2View;

    View closeAppView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * target doubles as the bound flag: it is null after the first unbind, so a second call throws
     * instead of touching cleared views.
     */
    @Override public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Listeners are removed through the stored views, not target's fields, because two of the
     * clickable views have no field.
     */
    protected void unbind(T target) {
      target.mViewTitle = null;
      target.mTvDevType = null;
      target.mTvDevName = null;
      collectView.setOnClickListener(null);
      target.mImgCollect = null;
      systemSetView.setOnClickListener(null);
      target.mImgSystemSet = null;
      devManagerView.setOnClickListener(null);
      target.mImgDevManager = null;
      target.LinearLayout2 = null;
      collect2View.setOnClickListener(null);
      closeAppView.setOnClickListener(null);
    }
  }
}
