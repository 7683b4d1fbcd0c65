/*
 * Binds the Frag_WeiYi widgets and button clicks to the fragment, and returns an unbinder that
 * undoes both. bind looks up three fields and two buttons in the source view and keeps each button
 * on the InnerUnbinder. It sends both buttons' clicks to the fragment's onViewClicked, which tells
 * them apart by view id. unbind later clears the fields and the listeners.
 */
package com.example.hc_mg01.activity.biaoding;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hc_mg01.R;
import com.example.hc_mg01.view.spinner.ParaSpinner;

public class Frag_WeiYi$$ViewBinder<T extends Frag_WeiYi> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each button view can be stored on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted label names the field or method in the error raised when this id is not found in
    // the source view.
    view = finder.findRequiredView(source, R.id.mSpCGQNo, "field 'mSpCGQNo'");
    target.mSpCGQNo = finder.castView(view, R.id.mSpCGQNo, "field 'mSpCGQNo'");
    view = finder.findRequiredView(source, R.id.mET_LiangCheng, "field 'mET_LiangCheng'");
    target.mET_LiangCheng = finder.castView(view, R.id.mET_LiangCheng, "field 'mET_LiangCheng'");
    view = finder.findRequiredView(source, R.id.mET_CGQType, "field 'mET_CGQType'");
    target.mET_CGQType = finder.castView(view, R.id.mET_CGQType, "field 'mET_CGQType'");
    view = finder.findRequiredView(source, R.id.mBtnAddWeiYi, "method 'onViewClicked'");
    unbinder.addWeiYiView = view;
    // Both buttons call the same target.onViewClicked, and the debouncing wrapper filters rapid
    // repeat clicks before that call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mBtnBiaoDingYouYa, "method 'onViewClicked'");
    unbinder.biaoDingYouYaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook that supplies the unbinder that bind fills in.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the two button views so that unbind can still reach them after bind
   * returns.
   */
  protected static class InnerUnbinder<T extends Frag_WeiYi> implements Unbinder {
    private T target;

    View addWeiYiView;

    View biaoDingYouYaView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target also acts as the bound flag: a second unbind call finds it null and throws instead
      // of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mSpCGQNo = null;
      target.mET_LiangCheng = null;
      target.mET_CGQType = null;

      // Removing the listeners drops the anonymous classes that capture the fragment, so these
      // views stop referencing it.
      addWeiYiView.setOnClickListener(null);

      biaoDingYouYaView.setOnClickListener(null);
    }
  }
}
