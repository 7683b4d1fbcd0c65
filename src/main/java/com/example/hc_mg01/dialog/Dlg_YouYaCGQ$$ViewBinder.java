/*
 * Connects the layout's views to a Dlg_YouYaCGQ. Three text fields and the type spinner are cast
 * into its fields, and the delete, confirm and cancel buttons forward their clicks to its
 * onViewClicked. The returned InnerUnbinder keeps the three button views so unbind can detach
 * their listeners.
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
import com.example.hc_mg01.view.spinner.ParaSpinner;

public class Dlg_YouYaCGQ$$ViewBinder<T extends Dlg_YouYaCGQ> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws with the quoted description if the id is not in the layout, so a
    // renamed id fails at bind time.
    view = finder.findRequiredView(source, R.id.mEt_BianHao, "field 'mEtBianHao'");
    target.mEtBianHao = finder.castView(view, R.id.mEt_BianHao, "field 'mEtBianHao'");
    view = finder.findRequiredView(source, R.id.mET_LiangCheng, "field 'mETLiangCheng'");
    target.mETLiangCheng = finder.castView(view, R.id.mET_LiangCheng, "field 'mETLiangCheng'");
    view = finder.findRequiredView(source, R.id.mEt_ZhuCheMa, "field 'mEt_ZhuCheMa'");
    target.mEt_ZhuCheMa = finder.castView(view, R.id.mEt_ZhuCheMa, "field 'mEt_ZhuCheMa'");
    // This button is both assigned to a dialog field and given a click listener, so its view is
    // also kept on the unbinder.
    view = finder.findRequiredView(source, R.id.bt_delete, "field 'mBtn_Delete' and method 'onViewClicked'");
    target.mBtn_Delete = finder.castView(view, R.id.bt_delete, "field 'mBtn_Delete'");
    unbinder.btDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_yes, "field 'mBtn_Yes' and method 'onViewClicked'");
    target.mBtn_Yes = finder.castView(view, R.id.bt_yes, "field 'mBtn_Yes'");
    unbinder.btYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mSp_YouYaType, "field 'mSp_YouYaType'");
    // castView checks that the view is a ParaSpinner before it is stored.
    target.mSp_YouYaType = finder.castView(view, R.id.mSp_YouYaType, "field 'mSp_YouYaType'");
    // Cancel has no field on the dialog, so the unbinder's reference is the only handle to it.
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

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends Dlg_YouYaCGQ> implements Unbinder {
    private T target;

    View btDeleteView;

    View btYesView;

    View btCancelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, since target is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed from the kept view before the matching dialog field is cleared.
     */
    protected void unbind(T target) {
      target.mEtBianHao = null;
      target.mETLiangCheng = null;
      target.mEt_ZhuCheMa = null;

      btDeleteView.setOnClickListener(null);
      target.mBtn_Delete = null;
      btYesView.setOnClickListener(null);
      target.mBtn_Yes = null;
      target.mSp_YouYaType = null;

      btCancelView.setOnClickListener(null);
    }
  }
}
