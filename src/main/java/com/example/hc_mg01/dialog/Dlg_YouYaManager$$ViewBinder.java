/*
 * Binds the two list views of a Dlg_YouYaManager and sends clicks on five buttons to its
 * onViewClicked, returning an unbinder that undoes both. bind looks up each view by id through the
 * Finder, whose findRequiredView throws when a view is absent. It writes the list views into the
 * target's fields and keeps the button views inside the InnerUnbinder, so their listeners can be
 * removed later. unbind may run once; it clears the stored target, so a second call throws.
 */
package com.example.hc_mg01.dialog;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hc_mg01.R;

public class Dlg_YouYaManager$$ViewBinder<T extends Dlg_YouYaManager> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each button view can be stored in it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.mListBenJi, "field 'mListBenJi'");
    target.mListBenJi = finder.castView(view, R.id.mListBenJi, "field 'mListBenJi'");
    view = finder.findRequiredView(source, R.id.mListUpan, "field 'mListUpan'");
    target.mListUpan = finder.castView(view, R.id.mListUpan, "field 'mListUpan'");
    view = finder.findRequiredView(source, R.id.mBtnAddBenJiCGQ, "method 'onViewClicked'");
    unbinder.btnAddBenJiCGQ = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a quick double tap reaches onViewClicked once; every button passes its own
    // view, and the dialog tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mBtnDeleteBenJiCGQ, "method 'onViewClicked'");
    unbinder.btnDeleteBenJiCGQ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mBtnToUpan, "method 'onViewClicked'");
    unbinder.btnToUpan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mBtnCopyUpan, "method 'onViewClicked'");
    unbinder.btnCopyUpan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_cancel, "method 'onViewClicked'");
    unbinder.btnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the button views because the target has no fields for them, and they are needed to
   * detach their listeners.
   */
  protected static class InnerUnbinder<T extends Dlg_YouYaManager> implements Unbinder {
    private T target;

    View btnAddBenJiCGQ;

    View btnDeleteBenJiCGQ;

    View btnToUpan;

    View btnCopyUpan;

    View btnCancel;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings already released, so a repeated unbind fails loudly instead
      // of touching stale views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the target's list fields and sets each button's listener to null, so the buttons no
     * longer hold references back to the dialog.
     */
    protected void unbind(T target) {
      target.mListBenJi = null;
      target.mListUpan = null;

      btnAddBenJiCGQ.setOnClickListener(null);
      btnDeleteBenJiCGQ.setOnClickListener(null);
      btnToUpan.setOnClickListener(null);
      btnCopyUpan.setOnClickListener(null);
      btnCancel.setOnClickListener(null);
    }
  }
}
