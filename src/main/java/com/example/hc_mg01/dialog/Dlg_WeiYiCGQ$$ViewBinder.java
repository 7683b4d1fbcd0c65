/*
 * Binds the title, number, range and registration-code views of Dlg_WeiYiCGQ to its fields by
 * layout id, and sends clicks on the delete, confirm and cancel buttons to onViewClicked. The
 * cancel button is held only by the unbinder, not by any dialog field. When released, the unbinder
 * removes all three click listeners and nulls the bound fields, and unbinding a second time
 * throws.
 */
package com.example.hc_mg01.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hc_mg01.R;

public class Dlg_WeiYiCGQ$$ViewBinder<T extends Dlg_WeiYiCGQ> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup casts the view to the field's type. The quoted text names the field in the error
    // raised for a missing id or a wrong type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.mEt_BianHao, "field 'mEtBianHao'");
    target.mEtBianHao = finder.castView(view, R.id.mEt_BianHao, "field 'mEtBianHao'");
    view = finder.findRequiredView(source, R.id.mET_LiangCheng, "field 'mETLiangCheng'");
    target.mETLiangCheng = finder.castView(view, R.id.mET_LiangCheng, "field 'mETLiangCheng'");
    view = finder.findRequiredView(source, R.id.mEt_ZhuCheMa, "field 'mEt_ZhuCheMa'");
    target.mEt_ZhuCheMa = finder.castView(view, R.id.mEt_ZhuCheMa, "field 'mEt_ZhuCheMa'");
    // Delete and confirm are each stored on a field and wired to onViewClicked, so their error
    // text names both the field and the method.
    view = finder.findRequiredView(source, R.id.bt_delete, "field 'mBtn_Delete' and method 'onViewClicked'");
    target.mBtn_Delete = finder.castView(view, R.id.bt_delete, "field 'mBtn_Delete'");
    // Saved so unbind can clear the listener after the field is nulled.
    unbinder.viewBtDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_yes, "field 'mBtn_Yes' and method 'onViewClicked'");
    target.mBtn_Yes = finder.castView(view, R.id.bt_yes, "field 'mBtn_Yes'");
    unbinder.viewBtYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cancel has no field, so the unbinder's saved view is the only reference that lets unbind
    // remove its listener.
    view = finder.findRequiredView(source, R.id.bt_cancel, "method 'onViewClicked'");
    unbinder.viewBtCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overriding this lets a subclass supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends Dlg_WeiYiCGQ> implements Unbinder {
    private T target;

    View viewBtDelete;

    View viewBtYes;

    View viewBtCancel;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind throws instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.mEtBianHao = null;
      target.mETLiangCheng = null;
      target.mEt_ZhuCheMa = null;
      viewBtDelete.setOnClickListener(null);
      target.mBtn_Delete = null;
      viewBtYes.setOnClickListener(null);
      target.mBtn_Yes = null;
      // Only the cancel listener is cleared here, since no field holds that button.
      viewBtCancel.setOnClickListener(null);
    }
  }
}
