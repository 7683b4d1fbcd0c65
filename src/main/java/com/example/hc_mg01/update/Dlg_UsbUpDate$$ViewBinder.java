/*
 * Wires Dlg_UsbUpDate's views for ButterKnife. bind finds the RecyclerView and the cancel and
 * install buttons in the dialog's layout, stores the list on the dialog, and sends both buttons'
 * clicks to the dialog's OnClick. The returned InnerUnbinder keeps the two button views so unbind
 * can clear their listeners and the list field.
 */
package com.example.hc_mg01.update;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hc_mg01.R;

@SuppressWarnings("ALL")
public class Dlg_UsbUpDate$$ViewBinder<T extends Dlg_UsbUpDate> implements ViewBinder<T> {
 
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws with the given description if the id is missing from the current
    // layout.
    view = finder.findRequiredView(source, R.id.rv_usbUpdate_list, "field 'rv_usbUpdate_list'");
    target.rv_usbUpdate_list = finder.castView(view, R.id.rv_usbUpdate_list, "field 'rv_usbUpdate_list'");
    view = finder.findRequiredView(source, R.id.bt_upDate_cancel, "method 'OnClick'");
    unbinder.cancelButton = view;
    // The debouncing listener ignores further clicks until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_upDate_install, "method 'OnClick'");
    unbinder.installButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    return unbinder;
  }
 
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }
 
  /**
   * Holds the button views so their listeners can be removed on unbind.
   */
  protected static class InnerUnbinder<T extends Dlg_UsbUpDate> implements Unbinder {
    private T target;
 
    View cancelButton;
  
    View installButton;
  
    protected InnerUnbinder(T target) {
      this.target = target;
    }
 
    @Override public final void unbind() {
      // A second unbind throws, because target is set to null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }
 
    protected void unbind(T target) {
      target.rv_usbUpdate_list = null;
    
      cancelButton.setOnClickListener(null);
      installButton.setOnClickListener(null);
    }
  }
}
