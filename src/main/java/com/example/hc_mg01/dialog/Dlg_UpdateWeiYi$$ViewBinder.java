/*
 * Lets the user edit the views of Dlg_UpdateWeiYi by binding each one to its field through its
 * layout id, and sends clicks on the confirm and cancel buttons to onViewClicked. The returned
 * InnerUnbinder keeps the two button views it wired. Its unbind call removes their click listeners
 * and then nulls every bound field. bind must run after the content view is set, because
 * findRequiredView reports an error for any id it cannot find.
 */
package com.example.hc_mg01.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hc_mg01.R;

public class Dlg_UpdateWeiYi$$ViewBinder<T extends Dlg_UpdateWeiYi> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each view is found by id and then cast to the field's type. The quoted text names the field
    // in the error raised when the id is absent or the cast fails.
    view = finder.findRequiredView(source, R.id.mTv_WeiYi1, "field 'mTvWeiYi1'");
    target.mTvWeiYi1 = finder.castView(view, R.id.mTv_WeiYi1, "field 'mTvWeiYi1'");
    view = finder.findRequiredView(source, R.id.mEt_WeiYi1, "field 'mEtWeiYi1'");
    target.mEtWeiYi1 = finder.castView(view, R.id.mEt_WeiYi1, "field 'mEtWeiYi1'");
    view = finder.findRequiredView(source, R.id.mLayWeiYi1, "field 'mLayWeiYi1'");
    target.mLayWeiYi1 = finder.castView(view, R.id.mLayWeiYi1, "field 'mLayWeiYi1'");
    view = finder.findRequiredView(source, R.id.mTv_WeiYi2, "field 'mTvWeiYi2'");
    target.mTvWeiYi2 = finder.castView(view, R.id.mTv_WeiYi2, "field 'mTvWeiYi2'");
    view = finder.findRequiredView(source, R.id.mEt_WeiYi2, "field 'mEtWeiYi2'");
    target.mEtWeiYi2 = finder.castView(view, R.id.mEt_WeiYi2, "field 'mEtWeiYi2'");
    view = finder.findRequiredView(source, R.id.mLayWeiYi2, "field 'mLayWeiYi2'");
    target.mLayWeiYi2 = finder.castView(view, R.id.mLayWeiYi2, "field 'mLayWeiYi2'");
    view = finder.findRequiredView(source, R.id.bt_yes, "field 'btYes' and method 'onViewClicked'");
    target.btYes = finder.castView(view, R.id.bt_yes, "field 'btYes'");
    // The raw button view is kept on the unbinder, so unbind can still clear its listener after
    // the field has been nulled.
    unbinder.viewBtYes = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both buttons call the same handler, and onViewClicked tells them apart by view id.
    view = finder.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
    target.btCancel = finder.castView(view, R.id.bt_cancel, "field 'btCancel'");
    unbinder.viewBtCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    return unbinder;
  }

  /**
   * Overriding this lets a subclass return a different unbinder for the same bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind runs, along with the button views whose listeners must be
   * removed.
   */
  protected static class InnerUnbinder<T extends Dlg_UpdateWeiYi> implements Unbinder {
    private T target;

    View viewBtYes;

    View viewBtCancel;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind throws rather than touching fields that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling the target after clearing marks these bindings as released.
      this.target = null;
    }

    protected void unbind(T target) {
      target.mTvWeiYi1 = null;
      target.mEtWeiYi1 = null;
      target.mLayWeiYi1 = null;
      target.mTvWeiYi2 = null;
      target.mEtWeiYi2 = null;
      target.mLayWeiYi2 = null;
      // Listeners are removed through the saved views, because the matching target fields are
      // being nulled in the same pass.
      viewBtYes.setOnClickListener(null);
      target.btYes = null;
      viewBtCancel.setOnClickListener(null);
      target.btCancel = null;
      target.llBottom = null;
    }
  }
}
