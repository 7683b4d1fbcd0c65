/*
 * Wires Frag_NetworkSet to its layout. bind looks up each view by id, casts it into the matching
 * fragment field and routes clicks on three views to the fragment's single onViewClicked. It then
 * returns an InnerUnbinder holding those three views, so their listeners can be removed later.
 * unbind then nulls the fragment's fields and works only once.
 */
package com.example.hc_mg01.activity.system;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hc_mg01.R;
import com.example.hc_mg01.view.spinner.ParaSpinner;

public class Frag_NetworkSet$$ViewBinder<T extends Frag_NetworkSet>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing from the layout; the description text is only
    // used in that error message.
    view = (View) finder.findRequiredView(source, R.id.bt_netWorkSet_wifi, "field 'bt_netWorkSet_wifi' and method 'onViewClicked'");
    target.bt_netWorkSet_wifi = (Button) finder.castView(view, R.id.bt_netWorkSet_wifi, "field 'bt_netWorkSet_wifi'");
    // Kept on the unbinder because the listener must be removed from this exact view in unbind.
    unbinder.btNetWorkSetWifiView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.et_netWorkSet_wifi, "field 'et_netWorkSet_wifi'");
    target.et_netWorkSet_wifi = (TextView) finder.castView(view, R.id.et_netWorkSet_wifi, "field 'et_netWorkSet_wifi'");
    view = (View) finder.findRequiredView(source, R.id.mSpServer, "field 'mSpServer'");
    target.mSpServer = (ParaSpinner) finder.castView(view, R.id.mSpServer, "field 'mSpServer'");
    view = (View) finder.findRequiredView(source, R.id.bt_SetServer, "field 'btSetServer' and method 'onViewClicked'");
    target.btSetServer = (Button) finder.castView(view, R.id.bt_SetServer, "field 'btSetServer'");
    unbinder.btSetServerView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The return button is bound for its click only; the fragment has no field for it, so only its
    // listener is stored.
    view = (View) finder.findRequiredView(source, R.id.mBtnReturn, "method 'onViewClicked'");
    unbinder.mBtnReturnView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory so a subclass binder can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends Frag_NetworkSet> implements Unbinder {
    private T target;

    View btNetWorkSetWifiView;

    View btSetServerView;

    View mBtnReturnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of touching a fragment whose fields are already
      // cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removing the listeners also drops the anonymous classes' reference to the fragment. The
     * fields are nulled so the fragment holds no views after its view is gone.
     */
    protected void unbind(T target) {
      btNetWorkSetWifiView.setOnClickListener(null);
      target.bt_netWorkSet_wifi = null;
      target.et_netWorkSet_wifi = null;
      target.mSpServer = null;
      btSetServerView.setOnClickListener(null);
      target.btSetServer = null;
      mBtnReturnView.setOnClickListener(null);
    }
  }
}
