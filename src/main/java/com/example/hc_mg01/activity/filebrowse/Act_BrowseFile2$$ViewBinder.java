/*
 * Connects Act_BrowseFile2 to its layout. bind finds eighteen views by id, casts each to the
 * activity field's type and stores it, then gives the return button a debounced click listener
 * that forwards to target.onViewClicked. The returned InnerUnbinder remembers that button so that
 * unbind can null all eighteen fields and remove its listener. The radio group's change listener
 * is not set here: the activity installs it itself, and unbind leaves it in place.
 */
package com.example.hc_mg01.activity.filebrowse;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hc_mg01.R;
import com.example.hc_mg01.view.View_Title;

// Generated code from Butter Knife. Do not modify!
public class Act_BrowseFile2$$ViewBinder<T extends Act_BrowseFile2> implements ViewBinder<T> {
  /**
   * The lookups run in a fixed order. findRequiredView throws when an id is missing from source,
   * and castView throws on a type mismatch, each naming the quoted field. Fields assigned before a
   * failure stay set, and no unbinder reaches the caller.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.mView_Title, "field 'mViewTitle'");
    target.mViewTitle = (View_Title) finder.castView(view, R.id.mView_Title, "field 'mViewTitle'");
    view = (View) finder.findRequiredView(source, R.id.mTvProName, "field 'mTvProName'");
    target.mTvProName = (TextView) finder.castView(view, R.id.mTvProName, "field 'mTvProName'");
    view = (View) finder.findRequiredView(source, R.id.mTvPileName, "field 'mTvPileName'");
    target.mTvPileName = (TextView) finder.castView(view, R.id.mTvPileName, "field 'mTvPileName'");
    // The radio buttons and their group are bound as plain fields; which button is checked is read
    // through the activity's own OnCheckedChangeListener, not through a binding.
    view = (View) finder.findRequiredView(source, R.id.mRadioBtnQs, "field 'mRadioBtnQs'");
    target.mRadioBtnQs = (RadioButton) finder.castView(view, R.id.mRadioBtnQs, "field 'mRadioBtnQs'");
    view = (View) finder.findRequiredView(source, R.id.mRadioBtnSePSp, "field 'mRadioBtnSePSp'");
    target.mRadioBtnSePSp = (RadioButton) finder.castView(view, R.id.mRadioBtnSePSp, "field 'mRadioBtnSePSp'");
    view = (View) finder.findRequiredView(source, R.id.mRadioGroupQuXian, "field 'mRadioGroupQuXian'");
    target.mRadioGroupQuXian = (RadioGroup) finder.castView(view, R.id.mRadioGroupQuXian, "field 'mRadioGroupQuXian'");
    view = (View) finder.findRequiredView(source, R.id.mRadioBtnHuiZhong, "field 'mRadioBtnHuiZhong'");
    target.mRadioBtnHuiZhong = (RadioButton) finder.castView(view, R.id.mRadioBtnHuiZhong, "field 'mRadioBtnHuiZhong'");
    view = (View) finder.findRequiredView(source, R.id.mTvGanGanChang, "field 'mTvGanGanChang'");
    target.mTvGanGanChang = (TextView) finder.castView(view, R.id.mTvGanGanChang, "field 'mTvGanGanChang'");
    view = (View) finder.findRequiredView(source, R.id.mTvGanGanDia, "field 'mTvGanGanDia'");
    target.mTvGanGanDia = (TextView) finder.castView(view, R.id.mTvGanGanDia, "field 'mTvGanGanDia'");
    view = (View) finder.findRequiredView(source, R.id.mTvGuiFan, "field 'mTvGuiFan'");
    target.mTvGuiFan = (TextView) finder.castView(view, R.id.mTvGuiFan, "field 'mTvGuiFan'");
    view = (View) finder.findRequiredView(source, R.id.mTvLaLi, "field 'mTvLaLi'");
    target.mTvLaLi = (TextView) finder.castView(view, R.id.mTvLaLi, "field 'mTvLaLi'");
    view = (View) finder.findRequiredView(source, R.id.mTvXunHuAN, "field 'mTvXunHuAN'");
    target.mTvXunHuAN = (TextView) finder.castView(view, R.id.mTvXunHuAN, "field 'mTvXunHuAN'");
    view = (View) finder.findRequiredView(source, R.id.mTvCuShiHeZai, "field 'mTvCuShiHeZai'");
    target.mTvCuShiHeZai = (TextView) finder.castView(view, R.id.mTvCuShiHeZai, "field 'mTvCuShiHeZai'");
    view = (View) finder.findRequiredView(source, R.id.mTvGuDingType, "field 'mTvGuDingType'");
    target.mTvGuDingType = (TextView) finder.castView(view, R.id.mTvGuDingType, "field 'mTvGuDingType'");
    view = (View) finder.findRequiredView(source, R.id.mTvMaoGanType, "field 'mTvMaoGanType'");
    target.mTvMaoGanType = (TextView) finder.castView(view, R.id.mTvMaoGanType, "field 'mTvMaoGanType'");
    view = (View) finder.findRequiredView(source, R.id.mTvJiaZaiTimes, "field 'mTvJiaZaiTimes'");
    target.mTvJiaZaiTimes = (TextView) finder.castView(view, R.id.mTvJiaZaiTimes, "field 'mTvJiaZaiTimes'");
    view = (View) finder.findRequiredView(source, R.id.mTvXieZaiTimes, "field 'mTvXieZaiTimes'");
    target.mTvXieZaiTimes = (TextView) finder.castView(view, R.id.mTvXieZaiTimes, "field 'mTvXieZaiTimes'");
    view = (View) finder.findRequiredView(source, R.id.mRadioBtnYuanShi, "field 'mRadioBtnYuanShi'");
    target.mRadioBtnYuanShi = (RadioButton) finder.castView(view, R.id.mRadioBtnYuanShi, "field 'mRadioBtnYuanShi'");
    // This is the only click binding here, and the view is kept on the unbinder because the
    // activity holds no field for the return button.
    view = (View) finder.findRequiredView(source, R.id.mBtn_Return, "method 'onViewClicked'");
    unbinder.viewReturn = view;
    // The debouncing wrapper ignores further clicks until its reset runs on the main thread, so a
    // double tap on return triggers onViewClicked once.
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

  /**
   * Carries the target and the return button from bind to unbind; a null target marks the bindings
   * as already cleared.
   */
  protected static class InnerUnbinder<T extends Act_BrowseFile2> implements Unbinder {
    private T target;

    View viewReturn;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Calling unbind twice throws here instead of clearing fields a second time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Set only after the per-field clearing has returned without an exception.
      this.target = null;
    }

    /**
     * Nulls every field that bind assigned, then detaches the return listener through the stored
     * view, which needs no field on the target.
     */
    protected void unbind(T target) {
      target.mViewTitle = null;
      target.mTvProName = null;
      target.mTvPileName = null;
      target.mRadioBtnQs = null;
      target.mRadioBtnSePSp = null;
      target.mRadioGroupQuXian = null;
      target.mRadioBtnHuiZhong = null;
      target.mTvGanGanChang = null;
      target.mTvGanGanDia = null;
      target.mTvGuiFan = null;
      target.mTvLaLi = null;
      target.mTvXunHuAN = null;
      target.mTvCuShiHeZai = null;
      target.mTvGuDingType = null;
      target.mTvMaoGanType = null;
      target.mTvJiaZaiTimes = null;
      target.mTvXieZaiTimes = null;
      target.mRadioBtnYuanShi = null;

      viewReturn.setOnClickListener(null);
    }
  }
}
