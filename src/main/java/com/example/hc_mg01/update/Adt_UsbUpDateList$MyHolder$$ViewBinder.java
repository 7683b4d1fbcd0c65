/*
 * Binds and releases the tv_usbUpdate_item view of an Adt_UsbUpDateList row holder through the
 * ButterKnife ViewBinder and Unbinder interfaces; bind looks the view up in the source, and the
 * returned unbinder nulls the field again.
 */
package com.example.hc_mg01.update;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hc_mg01.R;

public class Adt_UsbUpDateList$MyHolder$$ViewBinder<T extends Adt_UsbUpDateList.MyHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Adt_UsbUpDateList$MyHolder$$ViewBinder.InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView fails when the layout lacks R.id.tv_usbUpdate_item, instead of leaving the
    // field null.
    view = finder.findRequiredView(source, R.id.tv_usbUpdate_item, "field 'tv_usbUpdate_item'");
    target.tv_usbUpdate_item = finder.castView(view, R.id.tv_usbUpdate_item, "field 'tv_usbUpdate_item'");
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound holder only until unbind, then drops it.
   */
  protected static class InnerUnbinder<T extends Adt_UsbUpDateList.MyHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, since target is nulled after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tv_usbUpdate_item = null;
    }
  }
}
