/*
 * Wires Act_DevSet's layout to its fields and click handler. bind looks up each view by id, stores
 * it in the activity, and routes clicks on six buttons to onViewClicked through debouncing
 * listeners. The returned InnerUnbinder keeps the clickable views so that unbind can detach their
 * listeners and clear the activity's fields. unbind may be called only once; after it runs, the
 * activity's view fields are null.
 */
package com.example.hc_mg01.activity.biaoding;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hc_mg01.R;
import com.example.hc_mg01.view.View_Title;

public class Act_DevSet$$ViewBinder<T extends Act_DevSet> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted text names the
    // field or method in that error message.
    view = finder.findRequiredView(source, R.id.mView_Title, "field 'mViewTitle'");
    target.mViewTitle = finder.castView(view, R.id.mView_Title, "field 'mViewTitle'");
    view = finder.findRequiredView(source, R.id.mBtnReturn, "field 'mBtnReturn' and method 'onViewClicked'");
    target.mBtnReturn = finder.castView(view, R.id.mBtnReturn, "field 'mBtnReturn'");
    unbinder.mBtnReturnView = view;
    // Clicks pass through DebouncingOnClickListener, which drops repeated clicks arriving in quick
    // succession, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mBtnUploadWYName, "field 'mBtnUploadWYName' and method 'onViewClicked'");
    target.mBtnUploadWYName = finder.castView(view, R.id.mBtnUploadWYName, "field 'mBtnUploadWYName'");
    unbinder.mBtnUploadWYNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mListYL, "field 'mListYL'");
    target.mListYL = finder.castView(view, R.id.mListYL, "field 'mListYL'");
    view = finder.findRequiredView(source, R.id.mListWY, "field 'mListWY'");
    target.mListWY = finder.castView(view, R.id.mListWY, "field 'mListWY'");
    // The four add and delete buttons have no field in the activity. Only the unbinder holds them,
    // so that it can clear their listeners later.
    view = finder.findRequiredView(source, R.id.mBtnAddBenJiCGQ, "method 'onViewClicked'");
    unbinder.mBtnAddBenJiCGQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mBtnDeleteBenJiCGQ, "method 'onViewClicked'");
    unbinder.mBtnDeleteBenJiCGQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mBtnAddWY, "method 'onViewClicked'");
    unbinder.mBtnAddWYView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mBtnDeleteWY, "method 'onViewClicked'");
    unbinder.mBtnDeleteWYView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and every view that got a click listener; the target reference doubles as the
   * bound or unbound flag.
   */
  protected static class InnerUnbinder<T extends Act_DevSet> implements Unbinder {
    private T target;

    View mBtnReturnView;

    View mBtnUploadWYNameView;

    View mBtnAddBenJiCGQView;

    View mBtnDeleteBenJiCGQView;

    View mBtnAddWYView;

    View mBtnDeleteWYView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call fails fast instead of touching
      // the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the listeners as well as the fields, so the buttons no longer forward clicks to an
     * activity that is going away.
     */
    protected void unbind(T target) {
      target.mViewTitle = null;
      mBtnReturnView.setOnClickListener(null);
      target.mBtnReturn = null;
      mBtnUploadWYNameView.setOnClickListener(null);
      target.mBtnUploadWYName = null;
      target.mListYL = null;
      target.mListWY = null;
      mBtnAddBenJiCGQView.setOnClickListener(null);
      mBtnDeleteBenJiCGQView.setOnClickListener(null);
      mBtnAddWYView.setOnClickListener(null);
      mBtnDeleteWYView.setOnClickListener(null);
    }
  }
}
