/*
 * Binds Dlg_TiaoWeiYi's two row layouts, their text views and edit texts, the yes and cancel
 * buttons and the bottom bar to the dialog's fields through ButterKnife. Yes and cancel both send
 * their clicks to onViewClicked through debouncing listeners. Every lookup is required, so the
 * layout must contain each id. The returned unbinder keeps the two button views so it can detach
 * their listeners, and it nulls all nine bound fields; it can be used once only.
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

@SuppressWarnings("unchecked")
public class Dlg_TiaoWeiYi$$ViewBinder<T extends Dlg_TiaoWeiYi> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView raises an error quoting the description if the id is absent, and castView
    // does the same if the view is not the field's type.
    view = finder.findRequiredView(source, R.id.mLayWeiYi1, "field 'mLayWeiYi1'");
    target.mLayWeiYi1 = finder.castView(view, R.id.mLayWeiYi1, "field 'mLayWeiYi1'");
    view = finder.findRequiredView(source, R.id.mTv_WeiYi1, "field 'mTvWeiYi1'");
    target.mTvWeiYi1 = finder.castView(view, R.id.mTv_WeiYi1, "field 'mTvWeiYi1'");
    view = finder.findRequiredView(source, R.id.mEt_WeiYi1, "field 'mEtWeiYi1'");
    target.mEtWeiYi1 = finder.castView(view, R.id.mEt_WeiYi1, "field 'mEtWeiYi1'");
    view = finder.findRequiredView(source, R.id.mTv_WeiYi2, "field 'mTvWeiYi2'");
    target.mTvWeiYi2 = finder.castView(view, R.id.mTv_WeiYi2, "field 'mTvWeiYi2'");
    view = finder.findRequiredView(source, R.id.mEt_WeiYi2, "field 'mEtWeiYi2'");
    target.mEtWeiYi2 = finder.castView(view, R.id.mEt_WeiYi2, "field 'mEtWeiYi2'");
    view = finder.findRequiredView(source, R.id.mLayWeiYi2, "field 'mLayWeiYi2'");
    target.mLayWeiYi2 = finder.castView(view, R.id.mLayWeiYi2, "field 'mLayWeiYi2'");
    // The description names both the field and the method, because this one view fills a field and
    // also takes a click listener.
    view = finder.findRequiredView(source, R.id.bt_yes, "field 'btYes' and method 'onViewClicked'");
    target.btYes = finder.castView(view, R.id.bt_yes, "field 'btYes'");
    // The view is stored on the unbinder so its listener can be removed even after btYes is
    // nulled.
    unbinder.yesView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been reset, so a quick double tap gives one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cancel is handled the same way as yes: a field, a stored view and the same onViewClicked
    // target.
    view = finder.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
    target.btCancel = finder.castView(view, R.id.bt_cancel, "field 'btCancel'");
    unbinder.cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bottom bar is bound to a field only and gets no listener.
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends Dlg_TiaoWeiYi> implements Unbinder {
    private T target;

    View yesView;

    View cancelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind a second time throws, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the stored views, not the fields, so the order of the nulling
     * does not matter.
     */
    protected void unbind(T target) {
      target.mLayWeiYi1 = null;
      target.mTvWeiYi1 = null;
      target.mEtWeiYi1 = null;
      target.mTvWeiYi2 = null;
      target.mEtWeiYi2 = null;
      target.mLayWeiYi2 = null;
      yesView.setOnClickListener(null);
      target.btYes = null;
      cancelView.setOnClickListener(null);
      target.btCancel = null;
      target.llBottom = null;
    }
  }
}
