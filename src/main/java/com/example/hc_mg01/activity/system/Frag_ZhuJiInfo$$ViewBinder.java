/*
 * Wires Frag_ZhuJiInfo to its layout. bind looks up each view by id and casts it into the matching
 * fragment field. Clicks on six views (the date button, warning toggle, OK, edit, return and
 * update buttons) all go to the fragment's single onViewClicked, which tells them apart by id. The
 * returned InnerUnbinder keeps exactly those six views so their listeners can be removed. unbind
 * then clears the fragment's view fields and may be called only once.
 */
package com.example.hc_mg01.activity.system;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hc_mg01.R;
import com.example.hc_mg01.view.spinner.ParaSpinner;

public class Frag_ZhuJiInfo$$ViewBinder<T extends Frag_ZhuJiInfo>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing from the layout; the description text only
    // feeds that error message.
    view = (View) finder.findRequiredView(source, R.id.mTvBanBenInfo, "field 'mTvBanBenInfo'");
    target.mTvBanBenInfo = (TextView) finder.castView(view, R.id.mTvBanBenInfo, "field 'mTvBanBenInfo'");
    view = (View) finder.findRequiredView(source, R.id.mEt_JianCeDanWei, "field 'mEtJianCeDanWei'");
    target.mEtJianCeDanWei = (EditText) finder.castView(view, R.id.mEt_JianCeDanWei, "field 'mEtJianCeDanWei'");
    view = (View) finder.findRequiredView(source, R.id.mEt_YiQiBianHao, "field 'mEtYiQiBianHao'");
    target.mEtYiQiBianHao = (EditText) finder.castView(view, R.id.mEt_YiQiBianHao, "field 'mEtYiQiBianHao'");
    view = (View) finder.findRequiredView(source, R.id.mEt_CeShiRenYuan, "field 'mEtCeShiRenYuan'");
    target.mEtCeShiRenYuan = (EditText) finder.castView(view, R.id.mEt_CeShiRenYuan, "field 'mEtCeShiRenYuan'");
    view = (View) finder.findRequiredView(source, R.id.mEt_ShangGangZhengHao, "field 'mEtShangGangZhengHao'");
    target.mEtShangGangZhengHao = (EditText) finder.castView(view, R.id.mEt_ShangGangZhengHao, "field 'mEtShangGangZhengHao'");
    view = (View) finder.findRequiredView(source, R.id.mEt_JianDingZhengHao, "field 'mEtJianDingZhengHao'");
    target.mEtJianDingZhengHao = (EditText) finder.castView(view, R.id.mEt_JianDingZhengHao, "field 'mEtJianDingZhengHao'");
    // The date field is cast to Button, so the layout view with this id must be a Button or
    // castView throws.
    view = (View) finder.findRequiredView(source, R.id.mEt_JianDingRiQi, "field 'mEtJianDingRiQi' and method 'onViewClicked'");
    target.mEtJianDingRiQi = (Button) finder.castView(view, R.id.mEt_JianDingRiQi, "field 'mEtJianDingRiQi'");
    // Stored so unbind can clear the listener on this same view.
    unbinder.mEtJianDingRiQiView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The spinner gets no click listener here; its value is read when OK is pressed.
    view = (View) finder.findRequiredView(source, R.id.mSp_JianDingZhouQi, "field 'mSpJianDingZhouQi'");
    target.mSpJianDingZhouQi = (ParaSpinner) finder.castView(view, R.id.mSp_JianDingZhouQi, "field 'mSpJianDingZhouQi'");
    view = (View) finder.findRequiredView(source, R.id.mTogBtn_JianDingWarning, "field 'mTogBtnJianDingWarning' and method 'onViewClicked'");
    // onViewClicked has no case for this id, so a click only flips the toggle's own state.
    target.mTogBtnJianDingWarning = (ToggleButton) finder.castView(view, R.id.mTogBtn_JianDingWarning, "field 'mTogBtnJianDingWarning'");
    unbinder.mTogBtnJianDingWarningView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.mBtn_OK, "field 'mBtn_OK' and method 'onViewClicked'");
    target.mBtn_OK = (Button) finder.castView(view, R.id.mBtn_OK, "field 'mBtn_OK'");
    unbinder.mBtnOkView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit, return and update buttons are bound for clicks only; the fragment has no fields
    // for them, so only the views are kept.
    view = (View) finder.findRequiredView(source, R.id.mBtn_BianJi, "method 'onViewClicked'");
    unbinder.mBtnBianJiView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.mBtnReturn, "method 'onViewClicked'");
    unbinder.mBtnReturnView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.mBtnUpdateApp, "method 'onViewClicked'");
    unbinder.mBtnUpdateAppView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory so a subclass binder can return its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the six views that received listeners; views without listeners need no entry because
   * only fragment fields are cleared for them.
   */
  protected static class InnerUnbinder<T extends Frag_ZhuJiInfo> implements Unbinder {
    private T target;

    View mEtJianDingRiQiView;

    View mTogBtnJianDingWarningView;

    View mBtnOkView;

    View mBtnBianJiView;

    View mBtnReturnView;

    View mBtnUpdateAppView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind a second time throws rather than acting on a cleared fragment.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener captures the fragment, so removing it keeps the views from holding the
     * fragment. Nulling the fields leaves the fragment holding no views.
     */
    protected void unbind(T target) {
      target.mTvBanBenInfo = null;
      target.mEtJianCeDanWei = null;
      target.mEtYiQiBianHao = null;
      target.mEtCeShiRenYuan = null;
      target.mEtShangGangZhengHao = null;
      target.mEtJianDingZhengHao = null;
      mEtJianDingRiQiView.setOnClickListener(null);
      target.mEtJianDingRiQi = null;
      target.mSpJianDingZhouQi = null;
      mTogBtnJianDingWarningView.setOnClickListener(null);
      target.mTogBtnJianDingWarning = null;
      mBtnOkView.setOnClickListener(null);
      target.mBtn_OK = null;
      mBtnBianJiView.setOnClickListener(null);
      mBtnReturnView.setOnClickListener(null);
      mBtnUpdateAppView.setOnClickListener(null);
    }
  }
}
