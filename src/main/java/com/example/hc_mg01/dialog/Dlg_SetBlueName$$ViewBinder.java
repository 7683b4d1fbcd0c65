/*
 * Wires a Dlg_SetBlueName's views to its fields and click handler through ButterKnife. bind looks
 * up each required view in the source, fills the dialog's edit text and yes button fields, and
 * sends clicks on the yes, cancel and delete buttons to onViewClicked through debouncing
 * listeners. The returned unbinder keeps those three clickable views so that unbind can later
 * detach their listeners and null the fields.
 */
package com.example.hc_mg01.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hc_mg01.R;

@SuppressWarnings("unchecked")
public class Dlg_SetBlueName$$ViewBinder<T extends Dlg_SetBlueName> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The lookup is required: if the id is missing from the layout, ButterKnife raises an error
    // that quotes this description, so the layout and the field must stay in step.
    view = finder.findRequiredView(source, R.id.mEt_BianHao, "field 'mEtBianHao'");
    target.mEtBianHao = finder.castView(view, R.id.mEt_BianHao, "field 'mEtBianHao'");
    view = finder.findRequiredView(source, R.id.bt_yes, "field 'mBtn_Yes' and method 'onViewClicked'");
    target.mBtn_Yes = finder.castView(view, R.id.bt_yes, "field 'mBtn_Yes'");
    // The unbinder keeps its own reference to this view, so the listener can still be cleared
    // after the field has been nulled.
    unbinder.yesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cancel and delete are bound only as click sources, with no field; the dialog tells them
    // apart by view id.
    view = finder.findRequiredView(source, R.id.bt_cancel, "method 'onViewClicked'");
    unbinder.cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_delete, "method 'onViewClicked'");
    unbinder.deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends Dlg_SetBlueName> implements Unbinder {
    private T target;

    View yesView;

    View cancelView;

    View deleteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mEtBianHao = null;
      yesView.setOnClickListener(null);
      target.mBtn_Yes = null;
      cancelView.setOnClickListener(null);
      deleteView.setOnClickListener(null);
    }
  }
}
