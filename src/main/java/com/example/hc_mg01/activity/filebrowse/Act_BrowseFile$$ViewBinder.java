/*
 * Connects Act_BrowseFile to its layout. bind looks up twelve views by resource id, casts each to
 * the declared field type and stores it on the activity. It then attaches debounced click
 * listeners to the left, right and return buttons, and all three forward to target.onViewClicked.
 * The returned InnerUnbinder keeps those three buttons so that unbind can later null the twelve
 * fields and detach the listeners. bind needs the layout to be in place, and unbind may be called
 * only once.
 */
package com.example.hc_mg01.activity.filebrowse;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hc_mg01.R;
import com.example.hc_mg01.view.View_Curve;
import com.example.hc_mg01.view.View_Title;

// Generated code from Butter Knife. Do not modify!
public class Act_BrowseFile$$ViewBinder<T extends Act_BrowseFile> implements ViewBinder<T> {
  /**
   * Each findRequiredView call throws when the id is absent from source, and castView throws when
   * the view is not of the field's type; the quoted string names the field or method in that
   * message. A failure part way leaves the earlier fields assigned and returns no unbinder.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so that the click-bound views can be recorded on it as they are found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.mView_Title, "field 'mViewTitle'");
    target.mViewTitle = (View_Title) finder.castView(view, R.id.mView_Title, "field 'mViewTitle'");
    view = (View) finder.findRequiredView(source, R.id.mTvProName, "field 'mTvProName'");
    target.mTvProName = (TextView) finder.castView(view, R.id.mTvProName, "field 'mTvProName'");
    view = (View) finder.findRequiredView(source, R.id.mTvPileName, "field 'mTvPileName'");
    target.mTvPileName = (TextView) finder.castView(view, R.id.mTvPileName, "field 'mTvPileName'");
    view = (View) finder.findRequiredView(source, R.id.mTvStep, "field 'mTvStep'");
    target.mTvStep = (TextView) finder.castView(view, R.id.mTvStep, "field 'mTvStep'");
    view = (View) finder.findRequiredView(source, R.id.mTvOrientation, "field 'mTvOrientation'");
    target.mTvOrientation = (TextView) finder.castView(view, R.id.mTvOrientation, "field 'mTvOrientation'");
    view = (View) finder.findRequiredView(source, R.id.mTvWeiYiCGQ, "field 'mTvWeiYiCGQ'");
    target.mTvWeiYiCGQ = (TextView) finder.castView(view, R.id.mTvWeiYiCGQ, "field 'mTvWeiYiCGQ'");
    view = (View) finder.findRequiredView(source, R.id.mTvYaLiCGQ, "field 'mTvYaLiCGQ'");
    target.mTvYaLiCGQ = (TextView) finder.castView(view, R.id.mTvYaLiCGQ, "field 'mTvYaLiCGQ'");
    view = (View) finder.findRequiredView(source, R.id.mListYuanShiJilu, "field 'mListYuanShiJilu'");
    target.mListYuanShiJilu = (ListView) finder.castView(view, R.id.mListYuanShiJilu, "field 'mListYuanShiJilu'");
    view = (View) finder.findRequiredView(source, R.id.mLinLay_List, "field 'mLinLayList'");
    target.mLinLayList = (LinearLayout) finder.castView(view, R.id.mLinLay_List, "field 'mLinLayList'");
    view = (View) finder.findRequiredView(source, R.id.mLinLay_Curve, "field 'mLinLay_Curve'");
    target.mLinLay_Curve = (LinearLayout) finder.castView(view, R.id.mLinLay_Curve, "field 'mLinLay_Curve'");
    view = (View) finder.findRequiredView(source, R.id.mViewCurve, "field 'mViewCurve'");
    target.mViewCurve = (View_Curve) finder.castView(view, R.id.mViewCurve, "field 'mViewCurve'");
    view = (View) finder.findRequiredView(source, R.id.mTvCollectTime, "field 'mTvCollectTime'");
    target.mTvCollectTime = (TextView) finder.castView(view, R.id.mTvCollectTime, "field 'mTvCollectTime'");
    // The three click bindings share one handler, and onViewClicked tells them apart by view id.
    // The view is kept on the unbinder because the activity has no field for it.
    view = (View) finder.findRequiredView(source, R.id.left, "method 'onViewClicked'");
    unbinder.viewLeft = view;
    // The debouncing wrapper ignores further clicks until its reset runs on the main thread, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.right, "method 'onViewClicked'");
    unbinder.viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.mBtn_Return, "method 'onViewClicked'");
    unbinder.viewReturn = view;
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
   * Holds the target and the three click-bound views between bind and unbind; a null target means
   * the bindings were already cleared.
   */
  protected static class InnerUnbinder<T extends Act_BrowseFile> implements Unbinder {
    private T target;

    View viewLeft;

    View viewRight;

    View viewReturn;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws, so callers must unbind at most once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after unbind(target) returns; if that call throws, the unbinder still counts
      // as bound.
      this.target = null;
    }

    /**
     * Nulls each of the twelve fields that bind assigned, then removes the three click listeners.
     */
    protected void unbind(T target) {
      target.mViewTitle = null;
      target.mTvProName = null;
      target.mTvPileName = null;
      target.mTvStep = null;
      target.mTvOrientation = null;
      target.mTvWeiYiCGQ = null;
      target.mTvYaLiCGQ = null;
      target.mListYuanShiJilu = null;
      target.mLinLayList = null;
      target.mLinLay_Curve = null;
      target.mViewCurve = null;
      target.mTvCollectTime = null;

      // The listeners are removed through the views stored on the unbinder rather than through
      // target fields, so this still works after the fields above are nulled.
      viewLeft.setOnClickListener(null);
      viewRight.setOnClickListener(null);
      viewReturn.setOnClickListener(null);
    }
  }
}
