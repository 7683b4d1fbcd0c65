/*
 * Binds the curve fragment's single view from the inflated layout into its field and clears it
 * again on unbind. bind looks up the required view by id, casts it into the target's field and
 * returns an unbinder that holds the target until it is released.
 */
package com.example.hc_mg01.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hc_mg01.R;
import com.example.hc_mg01.view.View_Curve2;

// Generated code from Butter Knife. Do not modify!
public class Frag_SePSp$$ViewBinder<T extends com.example.hc_mg01.fragment.Frag_SePSp> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_Curve, "field 'viewCurve'");
    target.viewCurve = finder.castView(view, R.id.view_Curve, "field 'viewCurve'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.example.hc_mg01.fragment.Frag_SePSp> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second call finds target already null and throws, so each unbinder can be used only once
      // and never touches a fragment it has released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.viewCurve = null;
    }
  }
}
