/*
 * Binds Frag_Fs's required curve view into its viewCurve field and returns an unbinder that clears
 * that field. findRequiredView throws if the layout has no such id. unbind may run once; it drops
 * its target reference, so a second call throws.
 */
package com.example.hc_mg01.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hc_mg01.R;
import com.example.hc_mg01.view.View_Curve2;

public class Frag_Fs$$ViewBinder<T extends Frag_Fs> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_Curve, "field 'viewCurve'");
    target.viewCurve = finder.castView(view, R.id.view_Curve, "field 'viewCurve'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends Frag_Fs> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the field was already cleared by an earlier unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.viewCurve = null;
    }
  }
}
