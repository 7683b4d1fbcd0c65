/*
 * Connects the views of Act_CollectParSet to its fields and click handler. bind looks up each
 * required view by id, casts it to the field's type and stores it. For the four buttons it also
 * installs a debouncing click listener that forwards to onViewClicked, which tells the buttons
 * apart by id. The views that got listeners are kept in the returned InnerUnbinder, so unbind can
 * clear the fields and detach those listeners. bind must run before any field is used, and unbind
 * may run only once.
 */
package com.example.hc_mg01.activity.collect;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hc_mg01.R;
import com.example.hc_mg01.view.View_Title;
import com.example.hc_mg01.view.spinner.ParaSpinner;

public class Act_CollectParSet$$ViewBinder<T extends Act_CollectParSet> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error carrying the given description when the id is absent
    // from source, so every listed view must exist in the layout.
    view = finder.findRequiredView(source, R.id.mView_Title, "field 'mViewTitle'");
    target.mViewTitle = finder.castView(view, R.id.mView_Title, "field 'mViewTitle'");
    view = finder.findRequiredView(source, R.id.mEtProName, "field 'mEtProName'");
    target.mEtProName = finder.castView(view, R.id.mEtProName, "field 'mEtProName'");
    view = finder.findRequiredView(source, R.id.mEtPileName, "field 'mEtPileName'");
    target.mEtPileName = finder.castView(view, R.id.mEtPileName, "field 'mEtPileName'");
    view = finder.findRequiredView(source, R.id.mSpStep, "field 'mSpStep'");
    target.mSpStep = finder.castView(view, R.id.mSpStep, "field 'mSpStep'");
    view = finder.findRequiredView(source, R.id.mSpOrientation, "field 'mSpOrientation'");
    target.mSpOrientation = finder.castView(view, R.id.mSpOrientation, "field 'mSpOrientation'");
    view = finder.findRequiredView(source, R.id.mSpWeiYiCGQ, "field 'mSpWeiYiCGQ'");
    target.mSpWeiYiCGQ = finder.castView(view, R.id.mSpWeiYiCGQ, "field 'mSpWeiYiCGQ'");
    view = finder.findRequiredView(source, R.id.mSpYaLiCGQ, "field 'mSpYaLiCGQ'");
    target.mSpYaLiCGQ = finder.castView(view, R.id.mSpYaLiCGQ, "field 'mSpYaLiCGQ'");
    view = finder.findRequiredView(source, R.id.mTogBtn_ShowTimes, "field 'mTogBtn_ShowTimes'");
    target.mTogBtn_ShowTimes = finder.castView(view, R.id.mTogBtn_ShowTimes, "field 'mTogBtn_ShowTimes'");
    // The same view serves as both a field and a click source, and it is saved in the unbinder so
    // its listener can be removed later.
    view = finder.findRequiredView(source, R.id.mBtnNewPile, "field 'mBtnNewPile' and method 'onViewClicked'");
    target.mBtnNewPile = finder.castView(view, R.id.mBtnNewPile, "field 'mBtnNewPile'");
    unbinder.btnNewPileView = view;
    // DebouncingOnClickListener drops clicks that follow too closely on an earlier one, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mOk, "field 'mOk' and method 'onViewClicked'");
    target.mOk = finder.castView(view, R.id.mOk, "field 'mOk'");
    unbinder.okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mBtnMoRen and mBtnReturn have no field in the activity; only their listener is set, so the
    // unbinder keeps the view itself.
    view = finder.findRequiredView(source, R.id.mBtnMoRen, "method 'onViewClicked'");
    unbinder.btnMoRenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mBtnReturn, "method 'onViewClicked'");
    unbinder.btnReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends Act_CollectParSet> implements Unbinder {
    private T target;

    View btnNewPileView;

    View okView;

    View btnMoRenView;

    View btnReturnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The target is cleared after the first call, so a second unbind throws instead of touching
     * released views.
     */
    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mViewTitle = null;
      target.mEtProName = null;
      target.mEtPileName = null;
      target.mSpStep = null;
      target.mSpOrientation = null;
      target.mSpWeiYiCGQ = null;
      target.mSpYaLiCGQ = null;
      target.mTogBtn_ShowTimes = null;
      target.mBtnNewPile = null;
      target.mOk = null;

      // Removing the listeners drops the references to the target that the anonymous listener
      // classes hold.
      btnNewPileView.setOnClickListener(null);
      okView.setOnClickListener(null);
      btnMoRenView.setOnClickListener(null);
      btnReturnView.setOnClickListener(null);
    }
  }
}
