/*
 * Connects the views of the Act_CollectParSet2 layout to that activity's fields, and routes clicks
 * on four buttons to its onViewClicked method. bind looks up each view by id through the Finder,
 * casts it to the field's type and stores it on the target. For the four clickable views it also
 * keeps the view in the InnerUnbinder it returns and attaches a debouncing click listener. unbind
 * later nulls every field and removes those listeners, so it has to follow a successful bind and
 * can run only once.
 */
package com.example.hc_mg01.activity.collect_2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hc_mg01.R;
import com.example.hc_mg01.view.View_Title;
import com.example.hc_mg01.view.spinner.ParaSpinner;

public class Act_CollectParSet2$$ViewBinder<T extends Act_CollectParSet2> implements ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout that lacks any of these ids makes binding fail
   * with an exception instead of leaving a field null. The description string names the field or
   * method that the failure message reports. The returned unbinder is the caller's only way to
   * release these references later.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, so the clickable views can be recorded on it as
    // they are bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.mView_Title, "field 'mViewTitle'");
    target.mViewTitle = (View_Title) finder.castView(view, R.id.mView_Title, "field 'mViewTitle'");
    view = (View) finder.findRequiredView(source, R.id.mEtProName, "field 'mEtProName'");
    target.mEtProName = (EditText) finder.castView(view, R.id.mEtProName, "field 'mEtProName'");
    view = (View) finder.findRequiredView(source, R.id.mEtPileName, "field 'mEtPileName'");
    target.mEtPileName = (EditText) finder.castView(view, R.id.mEtPileName, "field 'mEtPileName'");
    view = (View) finder.findRequiredView(source, R.id.mSpOrientation, "field 'mSpOrientation'");
    target.mSpOrientation = (ParaSpinner) finder.castView(view, R.id.mSpOrientation, "field 'mSpOrientation'");
    view = (View) finder.findRequiredView(source, R.id.mSpWeiYiCGQ, "field 'mSpWeiYiCGQ'");
    target.mSpWeiYiCGQ = (ParaSpinner) finder.castView(view, R.id.mSpWeiYiCGQ, "field 'mSpWeiYiCGQ'");
    view = (View) finder.findRequiredView(source, R.id.mSpYaLiCGQ, "field 'mSpYaLiCGQ'");
    target.mSpYaLiCGQ = (ParaSpinner) finder.castView(view, R.id.mSpYaLiCGQ, "field 'mSpYaLiCGQ'");
    view = (View) finder.findRequiredView(source, R.id.mEtChang, "field 'mEtChang'");
    target.mEtChang = (EditText) finder.castView(view, R.id.mEtChang, "field 'mEtChang'");
    view = (View) finder.findRequiredView(source, R.id.mEtDia, "field 'mEtDia'");
    target.mEtDia = (EditText) finder.castView(view, R.id.mEtDia, "field 'mEtDia'");
    view = (View) finder.findRequiredView(source, R.id.mSpGuiFanType, "field 'mSpGuiFanType'");
    target.mSpGuiFanType = (ParaSpinner) finder.castView(view, R.id.mSpGuiFanType, "field 'mSpGuiFanType'");
    view = (View) finder.findRequiredView(source, R.id.mSpGuiFan, "field 'mSpGuiFan'");
    target.mSpGuiFan = (ParaSpinner) finder.castView(view, R.id.mSpGuiFan, "field 'mSpGuiFan'");
    view = (View) finder.findRequiredView(source, R.id.mEtMaxHeZai, "field 'mEtMaxHeZai'");
    target.mEtMaxHeZai = (EditText) finder.castView(view, R.id.mEtMaxHeZai, "field 'mEtMaxHeZai'");
    view = (View) finder.findRequiredView(source, R.id.mEtXunHuanCiShu, "field 'mEtXunHuanCiShu'");
    target.mEtXunHuanCiShu = (EditText) finder.castView(view, R.id.mEtXunHuanCiShu, "field 'mEtXunHuanCiShu'");
    view = (View) finder.findRequiredView(source, R.id.mEtChuShiHeZai, "field 'mEtChuShiHeZai'");
    target.mEtChuShiHeZai = (EditText) finder.castView(view, R.id.mEtChuShiHeZai, "field 'mEtChuShiHeZai'");
    view = (View) finder.findRequiredView(source, R.id.mSpGuDingType, "field 'mSpGuDingType'");
    target.mSpGuDingType = (ParaSpinner) finder.castView(view, R.id.mSpGuDingType, "field 'mSpGuDingType'");
    view = (View) finder.findRequiredView(source, R.id.mSpMaoGanType, "field 'mSpMaoGanType'");
    target.mSpMaoGanType = (ParaSpinner) finder.castView(view, R.id.mSpMaoGanType, "field 'mSpMaoGanType'");
    view = (View) finder.findRequiredView(source, R.id.mSpMaoGanFangShi, "field 'mSpMaoGanFangShi'");
    target.mSpMaoGanFangShi = (ParaSpinner) finder.castView(view, R.id.mSpMaoGanFangShi, "field 'mSpMaoGanFangShi'");
    view = (View) finder.findRequiredView(source, R.id.mSpSafetyLevel, "field 'mSpSafetyLevel'");
    target.mSpSafetyLevel = (ParaSpinner) finder.castView(view, R.id.mSpSafetyLevel, "field 'mSpSafetyLevel'");
    view = (View) finder.findRequiredView(source, R.id.mEtYuXuMaxWeiYi, "field 'mEtYuXuMaxWeiYi'");
    target.mEtYuXuMaxWeiYi = (EditText) finder.castView(view, R.id.mEtYuXuMaxWeiYi, "field 'mEtYuXuMaxWeiYi'");
    view = (View) finder.findRequiredView(source, R.id.mEtChaoZaiLiang, "field 'mEtChaoZaiLiang'");
    target.mEtChaoZaiLiang = (EditText) finder.castView(view, R.id.mEtChaoZaiLiang, "field 'mEtChaoZaiLiang'");
    // The layout id here is EtBuJunYun, without the m prefix, while the field is mEtBuJunYun.
    // Renaming either one means changing this lookup and the cast on the next line together.
    view = (View) finder.findRequiredView(source, R.id.EtBuJunYun, "field 'mEtBuJunYun'");
    target.mEtBuJunYun = (EditText) finder.castView(view, R.id.EtBuJunYun, "field 'mEtBuJunYun'");
    view = (View) finder.findRequiredView(source, R.id.mEtDiaoZaiLiang, "field 'mEtDiaoZaiLiang'");
    target.mEtDiaoZaiLiang = (EditText) finder.castView(view, R.id.mEtDiaoZaiLiang, "field 'mEtDiaoZaiLiang'");
    view = (View) finder.findRequiredView(source, R.id.mSpPanWen, "field 'mSpPanWen'");
    target.mSpPanWen = (ParaSpinner) finder.castView(view, R.id.mSpPanWen, "field 'mSpPanWen'");
    view = (View) finder.findRequiredView(source, R.id.mEtPanWenNum, "field 'mEtPanWenNum'");
    target.mEtPanWenNum = (EditText) finder.castView(view, R.id.mEtPanWenNum, "field 'mEtPanWenNum'");
    view = (View) finder.findRequiredView(source, R.id.mEtPanWenValues, "field 'mEtPanWenValues'");
    target.mEtPanWenValues = (EditText) finder.castView(view, R.id.mEtPanWenValues, "field 'mEtPanWenValues'");
    view = (View) finder.findRequiredView(source, R.id.mEtWeiDaMaxHzTime, "field 'mEtWeiDaMaxHzTime'");
    target.mEtWeiDaMaxHzTime = (EditText) finder.castView(view, R.id.mEtWeiDaMaxHzTime, "field 'mEtWeiDaMaxHzTime'");
    view = (View) finder.findRequiredView(source, R.id.mEtDaDaoMaxHzTime, "field 'mEtDaDaoMaxHzTime'");
    target.mEtDaDaoMaxHzTime = (EditText) finder.castView(view, R.id.mEtDaDaoMaxHzTime, "field 'mEtDaDaoMaxHzTime'");
    view = (View) finder.findRequiredView(source, R.id.mEtMaxShiYanHeZai, "field 'mEtMaxShiYanHeZai'");
    target.mEtMaxShiYanHeZai = (EditText) finder.castView(view, R.id.mEtMaxShiYanHeZai, "field 'mEtMaxShiYanHeZai'");
    view = (View) finder.findRequiredView(source, R.id.mSpWeiYiCGQ2, "field 'mSpWeiYiCGQ2'");
    target.mSpWeiYiCGQ2 = (ParaSpinner) finder.castView(view, R.id.mSpWeiYiCGQ2, "field 'mSpWeiYiCGQ2'");
    view = (View) finder.findRequiredView(source, R.id.mSpOrientation2, "field 'mSpOrientation2'");
    target.mSpOrientation2 = (ParaSpinner) finder.castView(view, R.id.mSpOrientation2, "field 'mSpOrientation2'");
    // The two grids are found by the ids mListJiaZaiTime and mListXieZaiTime. The activity's
    // onItemClick switches on these ids, not on the field names.
    view = (View) finder.findRequiredView(source, R.id.mListJiaZaiTime, "field 'mGridView_JiaZaiTimeJianGe'");
    target.mGridView_JiaZaiTimeJianGe = (GridView) finder.castView(view, R.id.mListJiaZaiTime, "field 'mGridView_JiaZaiTimeJianGe'");
    view = (View) finder.findRequiredView(source, R.id.mListXieZaiTime, "field 'mGridView_XieZaiTimeJianGe'");
    target.mGridView_XieZaiTimeJianGe = (GridView) finder.castView(view, R.id.mListXieZaiTime, "field 'mGridView_XieZaiTimeJianGe'");
    view = (View) finder.findRequiredView(source, R.id.mLayXunHuanCiShu, "field 'mLayXunHuanCiShu'");
    target.mLayXunHuanCiShu = (LinearLayout) finder.castView(view, R.id.mLayXunHuanCiShu, "field 'mLayXunHuanCiShu'");
    view = (View) finder.findRequiredView(source, R.id.mLL_WeiDaTime, "field 'mLL_WeiDaTime'");
    target.mLL_WeiDaTime = (LinearLayout) finder.castView(view, R.id.mLL_WeiDaTime, "field 'mLL_WeiDaTime'");
    view = (View) finder.findRequiredView(source, R.id.mLL_DaDaoTime, "field 'mLL_DaDaoTime'");
    target.mLL_DaDaoTime = (LinearLayout) finder.castView(view, R.id.mLL_DaDaoTime, "field 'mLL_DaDaoTime'");
    view = (View) finder.findRequiredView(source, R.id.mBtnMoRen, "field 'mBtnMoRen' and method 'onViewClicked'");
    target.mBtnMoRen = (Button) finder.castView(view, R.id.mBtnMoRen, "field 'mBtnMoRen'");
    // The view is also kept on the unbinder because unbind still has to clear its listener after
    // the target's field has been nulled.
    unbinder.mBtnMoRenView = view;
    // ButterKnife's DebouncingOnClickListener drops a second click that arrives before the first
    // has been handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.mBtnNewPile, "field 'mBtnNewPile' and method 'onViewClicked'");
    target.mBtnNewPile = (Button) finder.castView(view, R.id.mBtnNewPile, "field 'mBtnNewPile'");
    unbinder.mBtnNewPileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.mOk, "field 'mOk' and method 'onViewClicked'");
    target.mOk = (Button) finder.castView(view, R.id.mOk, "field 'mOk'");
    unbinder.mOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The return button is bound only for its click. The activity has no field for it, so the only
    // reference to it is the one kept on the unbinder.
    view = (View) finder.findRequiredView(source, R.id.mBtnReturn, "method 'onViewClicked'");
    unbinder.mBtnReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this to return an InnerUnbinder subclass that also clears their own
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind runs, plus the four clickable views whose listeners must be
   * detached.
   */
  protected static class InnerUnbinder<T extends Act_CollectParSet2> implements Unbinder {
    private T target;

    View mBtnMoRenView;

    View mBtnNewPileView;

    View mOkView;

    View mBtnReturnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the once-only rule cannot be bypassed: a second call finds target null and throws
     * IllegalStateException.
     */
    @Override public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target after unbind(target) is what makes any later call throw.
      this.target = null;
    }

    /**
     * Nulls each bound field so the activity no longer holds its views, then detaches the click
     * listeners. Each listener captures target, so leaving one attached would keep the activity
     * reachable through its view.
     */
    protected void unbind(T target) {
      target.mViewTitle = null;

      target.mEtProName = null;

      target.mEtPileName = null;

      target.mSpOrientation = null;

      target.mSpWeiYiCGQ = null;

      target.mSpYaLiCGQ = null;

      target.mEtChang = null;

      target.mEtDia = null;

      target.mSpGuiFanType = null;

      target.mSpGuiFan = null;

      target.mEtMaxHeZai = null;

      target.mEtXunHuanCiShu = null;

      target.mEtChuShiHeZai = null;

      target.mSpGuDingType = null;

      target.mSpMaoGanType = null;

      target.mSpMaoGanFangShi = null;

      target.mSpSafetyLevel = null;

      target.mEtYuXuMaxWeiYi = null;

      target.mEtChaoZaiLiang = null;

      target.mEtBuJunYun = null;

      target.mEtDiaoZaiLiang = null;

      target.mSpPanWen = null;

      target.mEtPanWenNum = null;

      target.mEtPanWenValues = null;

      target.mEtWeiDaMaxHzTime = null;

      target.mEtDaDaoMaxHzTime = null;

      target.mEtMaxShiYanHeZai = null;

      target.mSpWeiYiCGQ2 = null;

      target.mSpOrientation2 = null;

      target.mGridView_JiaZaiTimeJianGe = null;

      target.mGridView_XieZaiTimeJianGe = null;

      target.mLayXunHuanCiShu = null;

      target.mLL_WeiDaTime = null;

      target.mLL_DaDaoTime = null;

      mBtnMoRenView.setOnClickListener(null);
      target.mBtnMoRen = null;

      mBtnNewPileView.setOnClickListener(null);
      target.mBtnNewPile = null;

      mOkView.setOnClickListener(null);
      target.mOk = null;

      // There is no field for the return button, so only its listener is cleared.
      mBtnReturnView.setOnClickListener(null);
    }
  }
}
