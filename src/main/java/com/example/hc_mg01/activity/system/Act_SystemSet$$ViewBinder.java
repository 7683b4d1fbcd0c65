/*
 * Binds Act_SystemSet's title view and radio bar from its layout into the activity's fields, and
 * returns an Unbinder that clears them. bind looks up each view by id through the Finder, casts it
 * to the field's type and stores it. InnerUnbinder holds the target until unbind nulls both fields
 * and drops it, so a second unbind throws.
 */
package com.example.hc_mg01.activity.system;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hc_mg01.R;
import com.example.hc_mg01.view.View_Title;

public class Act_SystemSet$$ViewBinder<T extends Act_SystemSet> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description if the id is not in the inflated
    // layout, so both views must exist.
    view = finder.findRequiredView(source, R.id.mView_Title, "field 'mViewTitle'");
    target.mViewTitle = finder.castView(view, R.id.mView_Title, "field 'mViewTitle'");
    view = finder.findRequiredView(source, R.id.mRG_Bar, "field 'mRGBar'");
    target.mRGBar = finder.castView(view, R.id.mRG_Bar, "field 'mRGBar'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends Act_SystemSet> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Subclasses can override this to clear more fields; unbind() wraps it with the once-only
     * check.
     */
    protected void unbind(T target) {
      target.mViewTitle = null;
      target.mRGBar = null;
    }
  }
}
