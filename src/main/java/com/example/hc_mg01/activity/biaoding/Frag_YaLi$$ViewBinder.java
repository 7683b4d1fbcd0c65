/*
 * Connects Frag_YaLi to its layout. bind finds the YouYa sensor spinner, its two text fields and
 * two buttons, and casts and stores the three widgets on the fragment. Both buttons' clicks go to
 * the fragment's onViewClicked. The returned InnerUnbinder keeps the button views so that unbind
 * can null the fields and detach the listeners.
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

public class Frag_YaLi$$ViewBinder<T extends Frag_YaLi> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup passes a label naming the field, which appears in the error raised when the id
    // is missing from the layout.
    view = finder.findRequiredView(source, R.id.mSpYouYaCGQNo, "field 'mSpYouYaCGQNo'");
    target.mSpYouYaCGQNo = finder.castView(view, R.id.mSpYouYaCGQNo, "field 'mSpYouYaCGQNo'");
    view = finder.findRequiredView(source, R.id.mEtYouYaCGQLiangCheng, "field 'mEtYouYaCGQLiangCheng'");
    target.mEtYouYaCGQLiangCheng = finder.castView(view, R.id.mEtYouYaCGQLiangCheng, "field 'mEtYouYaCGQLiangCheng'");
    view = finder.findRequiredView(source, R.id.mEtYouYaCGQType, "field 'mEtYouYaCGQType'");
    target.mEtYouYaCGQType = finder.castView(view, R.id.mEtYouYaCGQType, "field 'mEtYouYaCGQType'");
    view = finder.findRequiredView(source, R.id.mBtnAddYouYa, "method 'onViewClicked'");
    unbinder.addYouYaView = view;
    // The click is wrapped in a debouncing listener that filters rapid repeat taps. The view
    // passed on lets the fragment tell the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id, mBtnBiaoDingYouYa, is also one of the buttons bound for Frag_WeiYi.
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
   * Returned by a protected method so that a subclass binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends Frag_YaLi> implements Unbinder {
    private T target;

    View addYouYaView;

    View biaoDingYouYaView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Setting target to null after the first call makes unbind one-shot, so calling it again
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly what bind set: the three widget fields and the two click listeners.
     */
    protected void unbind(T target) {
      target.mSpYouYaCGQNo = null;
      target.mEtYouYaCGQLiangCheng = null;
      target.mEtYouYaCGQType = null;

      addYouYaView.setOnClickListener(null);

      biaoDingYouYaView.setOnClickListener(null);
    }
  }
}
