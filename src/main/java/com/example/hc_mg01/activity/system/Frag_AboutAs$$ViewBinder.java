/*
 * Wires the about fragment's views once its layout exists. bind finds the version text and the
 * return button in the source view, stores the text on the target, and installs a debounced click
 * listener that forwards to the target's onViewClicked. The returned unbinder keeps the button so
 * that unbind can later detach the listener and clear the field. It can be unbound only once.
 */
package com.example.hc_mg01.activity.system;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hc_mg01.R;

/**
 * Binds the about page's version text and routes the return button's click to onViewClicked.
 */
public class Frag_AboutAs$$ViewBinder<T extends Frag_AboutAs>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description when the id is absent from the layout, so
    // a renamed id shows up at bind time.
    view = (View) finder.findRequiredView(source, R.id.mTvVersion, "field 'mTvVersion'");
    target.mTvVersion = (TextView) finder.castView(view, R.id.mTvVersion, "field 'mTvVersion'");
    view = (View) finder.findRequiredView(source, R.id.mBtnReturn, "method 'onViewClicked'");
    // The button is kept on the unbinder because the fragment has no field for it, and unbind
    // needs it to remove the listener.
    unbinder.mBtnReturnView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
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

  protected static class InnerUnbinder<T extends Frag_AboutAs> implements Unbinder {
    private T target;

    View mBtnReturnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, since the first call nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvVersion = null;
      mBtnReturnView.setOnClickListener(null);
    }
  }
}
