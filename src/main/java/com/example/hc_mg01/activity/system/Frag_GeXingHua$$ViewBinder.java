/*
 * Binds Frag_GeXingHua's three toggles and two buttons to its fields, and routes clicks on the
 * time, language and return buttons to onViewClicked. Each view is looked up by id and must exist,
 * and clicks go through ButterKnife's DebouncingOnClickListener. The returned InnerUnbinder keeps
 * the three clickable views so unbind can remove their listeners before nulling the fields. It
 * works once and throws after.
 */
package com.example.hc_mg01.activity.system;

import android.view.View;
import android.widget.Button;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hc_mg01.R;

public class Frag_GeXingHua$$ViewBinder<T extends Frag_GeXingHua> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.mBtnNetWorkUpdateTime, "field 'mBtnNetWorkUpdateTime'");
    target.mBtnNetWorkUpdateTime = finder.castView(view, R.id.mBtnNetWorkUpdateTime, "field 'mBtnNetWorkUpdateTime'");
    view = finder.findRequiredView(source, R.id.mBtnAppStart, "field 'mBtnAppStart'");
    target.mBtnAppStart = finder.castView(view, R.id.mBtnAppStart, "field 'mBtnAppStart'");
    view = finder.findRequiredView(source, R.id.mBtnOpenSound, "field 'mBtnOpenSound'");
    target.mBtnOpenSound = finder.castView(view, R.id.mBtnOpenSound, "field 'mBtnOpenSound'");
    // The description names both the field and the method, so a missing view reports both uses.
    view = finder.findRequiredView(source, R.id.mBtnTimes, "field 'mBtnTimes' and method 'onViewClicked'");
    target.mBtnTimes = finder.castView(view, R.id.mBtnTimes, "field 'mBtnTimes'");
    // Kept on the unbinder because the field is nulled on unbind while the listener still needs
    // removing.
    unbinder.mBtnTimesView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run a reset after
    // the first, so a double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mBtnLanguage, "field 'mBtnLanguage' and method 'onViewClicked'");
    target.mBtnLanguage = finder.castView(view, R.id.mBtnLanguage, "field 'mBtnLanguage'");
    unbinder.mBtnLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The return button has no field; it is bound only for its click, so its view lives only on
    // the unbinder.
    view = finder.findRequiredView(source, R.id.mBtnReturn, "method 'onViewClicked'");
    unbinder.mBtnReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends Frag_GeXingHua> implements Unbinder {
    View mBtnTimesView;

    View mBtnLanguageView;

    View mBtnReturnView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mBtnNetWorkUpdateTime = null;
      target.mBtnAppStart = null;
      target.mBtnOpenSound = null;
      // Listeners are removed from the stored views so the released fragment is no longer
      // reachable through them.
      mBtnTimesView.setOnClickListener(null);
      target.mBtnTimes = null;
      mBtnLanguageView.setOnClickListener(null);
      target.mBtnLanguage = null;
      mBtnReturnView.setOnClickListener(null);
    }
  }
}
