/*
 * Binds the list view and five text views of the table fragment from the inflated layout into its
 * package-private fields, and clears all of them on unbind. bind fetches each required view by id,
 * casts it to the field's type and stores it, in the same order as the fields are declared. The
 * returned unbinder keeps the target until unbind is called once, then nulls every field so the
 * fragment holds no views after release.
 */
package com.example.hc_mg01.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hc_mg01.R;
import com.example.hc_mg01.view.View_ListView;

// Generated code from Butter Knife. Do not modify!
public class Frag_YuanShiJiLvBiao$$ViewBinder<T extends com.example.hc_mg01.fragment.Frag_YuanShiJiLvBiao> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent, so the fragment's layout must contain all six
    // ids or binding stops at the first missing one.
    view = finder.findRequiredView(source, R.id.mList_Data, "field 'mListData'");
    target.mListData = finder.castView(view, R.id.mList_Data, "field 'mListData'");
    view = finder.findRequiredView(source, R.id.mEt_WeiYi1, "field 'mEtWeiYi1'");
    target.mEtWeiYi1 = finder.castView(view, R.id.mEt_WeiYi1, "field 'mEtWeiYi1'");
    view = finder.findRequiredView(source, R.id.mEt_WeiYi2, "field 'mEtWeiYi2'");
    target.mEtWeiYi2 = finder.castView(view, R.id.mEt_WeiYi2, "field 'mEtWeiYi2'");
    view = finder.findRequiredView(source, R.id.mEt_LiLunHeZai, "field 'mEt_LiLunHeZai'");
    target.mEt_LiLunHeZai = finder.castView(view, R.id.mEt_LiLunHeZai, "field 'mEt_LiLunHeZai'");
    view = finder.findRequiredView(source, R.id.mEt_ShiCeHeZai, "field 'mEt_ShiCeHeZai'");
    target.mEt_ShiCeHeZai = finder.castView(view, R.id.mEt_ShiCeHeZai, "field 'mEt_ShiCeHeZai'");
    view = finder.findRequiredView(source, R.id.mEt_WeiYiAvg, "field 'mEt_WeiYiAvg'");
    target.mEt_WeiYiAvg = finder.castView(view, R.id.mEt_WeiYiAvg, "field 'mEt_WeiYiAvg'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.example.hc_mg01.fragment.Frag_YuanShiJiLvBiao> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target reference is cleared after the fields, so a repeated call throws instead of
      // writing to a fragment that was already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mListData = null;
      target.mEtWeiYi1 = null;
      target.mEtWeiYi2 = null;
      target.mEt_LiLunHeZai = null;
      target.mEt_ShiCeHeZai = null;
      target.mEt_WeiYiAvg = null;
    }
  }
}
