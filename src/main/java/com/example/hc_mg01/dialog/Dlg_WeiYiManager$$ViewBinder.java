/*
 * Connects the layout's views to a Dlg_WeiYiManager. Three views are looked up and cast into its
 * list and title fields, and five buttons get click listeners that all forward to its
 * onViewClicked. bind returns an InnerUnbinder that keeps the button views so unbind can detach
 * them later.
 */
package com.example.hc_mg01.dialog;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hc_mg01.R;

public class Dlg_WeiYiManager$$ViewBinder<T extends Dlg_WeiYiManager> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each button view can be stored on it as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an exception naming the quoted field when the id is absent from
    // the layout, so a missing view shows up at bind time.
    view = finder.findRequiredView(source, R.id.mListBenJi, "field 'mListBenJi'");
    target.mListBenJi = finder.castView(view, R.id.mListBenJi, "field 'mListBenJi'");
    view = finder.findRequiredView(source, R.id.mListUpan, "field 'mListUpan'");
    target.mListUpan = finder.castView(view, R.id.mListUpan, "field 'mListUpan'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.mBtnAddBenJiCGQ, "method 'onViewClicked'");
    // The button is not a field of the dialog, so this reference is the only one unbind can use to
    // remove its listener.
    unbinder.mBtnAddBenJiCGQView = view;
    // All buttons share one handler method; onViewClicked tells them apart by view id.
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
    view = finder.findRequiredView(source, R.id.mBtnToUpan, "method 'onViewClicked'");
    unbinder.mBtnToUpanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mBtnCopyUpan, "method 'onViewClicked'");
    unbinder.mBtnCopyUpanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_cancel, "method 'onViewClicked'");
    unbinder.btCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory for the unbinder that bind returns.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends Dlg_WeiYiManager> implements Unbinder {
    private T target;

    View mBtnAddBenJiCGQView;

    View mBtnDeleteBenJiCGQView;

    View mBtnToUpanView;

    View mBtnCopyUpanView;

    View btCancelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target is nulled after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Drops the dialog's three view references and detaches all five click listeners through the
     * views kept on this unbinder.
     */
    protected void unbind(T target) {
      target.mListBenJi = null;
      target.mListUpan = null;
      target.tv_title = null;

      mBtnAddBenJiCGQView.setOnClickListener(null);
      mBtnDeleteBenJiCGQView.setOnClickListener(null);
      mBtnToUpanView.setOnClickListener(null);
      mBtnCopyUpanView.setOnClickListener(null);
      btCancelView.setOnClickListener(null);
    }
  }
}
