/*
 * Binds ten required views of Frag_HuiZhongBiao into its fields and returns an unbinder that sets
 * them back to null. findRequiredView throws if any id is missing from the layout. Each view is
 * either cast to its field's type or assigned directly. unbind may run once; it drops its target
 * reference, so a second call throws. No listeners are attached here.
 */
package com.example.hc_mg01.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hc_mg01.R;
import com.example.hc_mg01.view.View_ListView;

public class Frag_HuiZhongBiao$$ViewBinder<T extends Frag_HuiZhongBiao> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.mList_Data, "field 'mListData'");
    // castView converts the found view to the field's declared type and throws if the layout holds
    // a view of a different class under this id.
    target.mListData = finder.castView(view, R.id.mList_Data, "field 'mListData'");
    view = finder.findRequiredView(source, R.id.mTv_Unit, "field 'mTv_Unit'");
    target.mTv_Unit = finder.castView(view, R.id.mTv_Unit, "field 'mTv_Unit'");
    view = finder.findRequiredView(source, R.id.mTvXunHuan, "field 'mTvXunHuan'");
    target.mTvXunHuan = finder.castView(view, R.id.mTvXunHuan, "field 'mTvXunHuan'");
    view = finder.findRequiredView(source, R.id.mTvJiaHe, "field 'mTvJiaHe'");
    target.mTvJiaHe = finder.castView(view, R.id.mTvJiaHe, "field 'mTvJiaHe'");
    view = finder.findRequiredView(source, R.id.mTvChengJiang, "field 'mTvChengJiang'");
    target.mTvChengJiang = finder.castView(view, R.id.mTvChengJiang, "field 'mTvChengJiang'");
    // mLineXunHuan and mLineJiaHe are declared as plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.mLineXunHuan, "field 'mLineXunHuan'");
    target.mLineXunHuan = view;
    view = finder.findRequiredView(source, R.id.mLineJiaHe, "field 'mLineJiaHe'");
    target.mLineJiaHe = view;
    view = finder.findRequiredView(source, R.id.layout_sec1, "field 'layout_sec1'");
    target.layout_sec1 = finder.castView(view, R.id.layout_sec1, "field 'layout_sec1'");
    view = finder.findRequiredView(source, R.id.layout_sec2, "field 'layout_sec2'");
    target.layout_sec2 = finder.castView(view, R.id.layout_sec2, "field 'layout_sec2'");
    view = finder.findRequiredView(source, R.id.layout_sec3, "field 'layout_sec3'");
    target.layout_sec3 = finder.castView(view, R.id.layout_sec3, "field 'layout_sec3'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends Frag_HuiZhongBiao> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings already released, so a repeated unbind fails instead of
      // clearing fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mListData = null;
      target.mTv_Unit = null;
      target.mTvXunHuan = null;
      target.mTvJiaHe = null;
      target.mTvChengJiang = null;
      target.mLineXunHuan = null;
      target.mLineJiaHe = null;
      target.layout_sec1 = null;
      target.layout_sec2 = null;
      target.layout_sec3 = null;
    }
  }
}
