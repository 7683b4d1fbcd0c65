/*
 * Looks up each annotated view of an Act_Collect2 in the given source, casts it into the matching
 * field of the target, and wires eight buttons to the single target.onViewClicked handler, which
 * tells them apart by view id. bind returns an InnerUnbinder that remembers the target and each
 * clicked view, so that unbind can clear the same fields and detach the same listeners. Calls must
 * come in order: bind runs once before unbind, and unbind may run only once, because a second call
 * finds the target cleared and throws.
 */
package com.example.hc_mg01.activity.collect_2;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hc_mg01.R;

// Generated code from Butter Knife. Do not modify!
public class Act_Collect2$$ViewBinder<T extends Act_Collect2> implements ViewBinder<T> {
  /**
   * Every lookup is required, so a layout missing any of these ids makes bind throw an exception
   * naming the field from the description string instead of leaving a field null. The unbinder is
   * made first so that clickable views can be recorded on it as they are found.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The third argument is used only in the error message when the id is absent or the view has
    // the wrong type.
    view = finder.findRequiredView(source, R.id.mView_Title, "field 'mViewTitle'");
    // castView converts the found View to the declared field type, so a layout where this id is
    // not a View_Title fails here rather than at first use.
    target.mViewTitle = finder.castView(view, R.id.mView_Title, "field 'mViewTitle'");
    view = finder.findRequiredView(source, R.id.mTvYaLi, "field 'mTvYaLi'");
    target.mTvYaLi = finder.castView(view, R.id.mTvYaLi, "field 'mTvYaLi'");
    view = finder.findRequiredView(source, R.id.mTvWeiYi1, "field 'mTvWeiYi1'");
    target.mTvWeiYi1 = finder.castView(view, R.id.mTvWeiYi1, "field 'mTvWeiYi1'");
    view = finder.findRequiredView(source, R.id.mTvWeiYi2, "field 'mTvWeiYi2'");
    target.mTvWeiYi2 = finder.castView(view, R.id.mTvWeiYi2, "field 'mTvWeiYi2'");
    view = finder.findRequiredView(source, R.id.mTvWeiYiAvg, "field 'mTvWeiYiAvg'");
    target.mTvWeiYiAvg = finder.castView(view, R.id.mTvWeiYiAvg, "field 'mTvWeiYiAvg'");
    view = finder.findRequiredView(source, R.id.mLayWeiYi2, "field 'mLayWeiYi2'");
    target.mLayWeiYi2 = finder.castView(view, R.id.mLayWeiYi2, "field 'mLayWeiYi2'");
    view = finder.findRequiredView(source, R.id.mLayDaoJiShi, "field 'mLayDaoJiShi'");
    target.mLayDaoJiShi = finder.castView(view, R.id.mLayDaoJiShi, "field 'mLayDaoJiShi'");
    // The description names both the field and the handler because this view serves both roles.
    // The same pattern repeats for each clickable button below.
    view = finder.findRequiredView(source, R.id.mBtnReturn, "field 'mBtnReturn' and method 'onViewClicked'");
    target.mBtnReturn = finder.castView(view, R.id.mBtnReturn, "field 'mBtnReturn'");
    // The view is kept on the unbinder as well as in the target field, because unbind nulls the
    // target field and still needs a reference to remove the listener.
    unbinder.mBtnReturnView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every button forwards to the same target method, and the passed view lets onViewClicked
        // switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mImgWeiYiDL1, "field 'mImgWeiYiDL1'");
    target.mImgWeiYiDL1 = finder.castView(view, R.id.mImgWeiYiDL1, "field 'mImgWeiYiDL1'");
    view = finder.findRequiredView(source, R.id.mImgWeiYiDL2, "field 'mImgWeiYiDL2'");
    target.mImgWeiYiDL2 = finder.castView(view, R.id.mImgWeiYiDL2, "field 'mImgWeiYiDL2'");
    view = finder.findRequiredView(source, R.id.mImgYaLiDL, "field 'mImgYaLiDL'");
    target.mImgYaLiDL = finder.castView(view, R.id.mImgYaLiDL, "field 'mImgYaLiDL'");
    view = finder.findRequiredView(source, R.id.mBtnStart, "field 'mBtnStart' and method 'onViewClicked'");
    target.mBtnStart = finder.castView(view, R.id.mBtnStart, "field 'mBtnStart'");
    unbinder.mBtnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mBtnStop, "field 'mBtnStop' and method 'onViewClicked'");
    target.mBtnStop = finder.castView(view, R.id.mBtnStop, "field 'mBtnStop'");
    unbinder.mBtnStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mBtnHandRecord, "field 'mBtnHandRecord' and method 'onViewClicked'");
    target.mBtnHandRecord = finder.castView(view, R.id.mBtnHandRecord, "field 'mBtnHandRecord'");
    unbinder.mBtnHandRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mBtnNextJi, "field 'mBtnNextJi' and method 'onViewClicked'");
    target.mBtnNextJi = finder.castView(view, R.id.mBtnNextJi, "field 'mBtnNextJi'");
    unbinder.mBtnNextJiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mBtnCMD, "field 'mBtnCMD' and method 'onViewClicked'");
    target.mBtnCMD = finder.castView(view, R.id.mBtnCMD, "field 'mBtnCMD'");
    unbinder.mBtnCMDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mBtnFileManager, "field 'mBtnFileManager' and method 'onViewClicked'");
    target.mBtnFileManager = finder.castView(view, R.id.mBtnFileManager, "field 'mBtnFileManager'");
    unbinder.mBtnFileManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mTvXunHuanInfo, "field 'mTvXunHuanInfo'");
    target.mTvXunHuanInfo = finder.castView(view, R.id.mTvXunHuanInfo, "field 'mTvXunHuanInfo'");
    view = finder.findRequiredView(source, R.id.mTvDaoJiShi, "field 'mTvDaoJiShi'");
    target.mTvDaoJiShi = finder.castView(view, R.id.mTvDaoJiShi, "field 'mTvDaoJiShi'");
    view = finder.findRequiredView(source, R.id.mTvInfo, "field 'mTvInfo'");
    target.mTvInfo = finder.castView(view, R.id.mTvInfo, "field 'mTvInfo'");
    view = finder.findRequiredView(source, R.id.mRadioBtnQs, "field 'mRadioBtnQs'");
    target.mRadioBtnQs = finder.castView(view, R.id.mRadioBtnQs, "field 'mRadioBtnQs'");
    view = finder.findRequiredView(source, R.id.mRadioBtnSePSp, "field 'mRadioBtnSePSp'");
    target.mRadioBtnSePSp = finder.castView(view, R.id.mRadioBtnSePSp, "field 'mRadioBtnSePSp'");
    view = finder.findRequiredView(source, R.id.mRadioGroupQuXian, "field 'mRadioGroupQuXian'");
    target.mRadioGroupQuXian = finder.castView(view, R.id.mRadioGroupQuXian, "field 'mRadioGroupQuXian'");
    view = finder.findRequiredView(source, R.id.mRadioBtnYuanShi, "field 'mRadioBtnYuanShi'");
    target.mRadioBtnYuanShi = finder.castView(view, R.id.mRadioBtnYuanShi, "field 'mRadioBtnYuanShi'");
    view = finder.findRequiredView(source, R.id.mRadioBtnHuiZhong, "field 'mRadioBtnHuiZhong'");
    target.mRadioBtnHuiZhong = finder.castView(view, R.id.mRadioBtnHuiZhong, "field 'mRadioBtnHuiZhong'");
    view = finder.findRequiredView(source, R.id.mRadioGroupList, "field 'mRadioGroupList'");
    target.mRadioGroupList = finder.castView(view, R.id.mRadioGroupList, "field 'mRadioGroupList'");
    view = finder.findRequiredView(source, R.id.mCb_CurData, "field 'mCb_CurData'");
    target.mCb_CurData = finder.castView(view, R.id.mCb_CurData, "field 'mCb_CurData'");
    // mBtnParSet has a click handler but no field, so only the unbinder keeps a reference to it,
    // and the description string names the method alone.
    view = finder.findRequiredView(source, R.id.mBtnParSet, "method 'onViewClicked'");
    unbinder.mBtnParSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller must keep this object, since it is the only holder of the views whose listeners
    // unbind removes.
    return unbinder;
  }

  /**
   * Kept separate from bind so a subclass can supply its own InnerUnbinder; bind uses whatever
   * this returns.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbinding, plus each view whose click listener bind installed.
   */
  protected static class InnerUnbinder<T extends Act_Collect2> implements Unbinder {
    /**
     * Non-null from construction until the first unbind. Null afterwards marks the bindings as
     * already cleared.
     */
    private T target;

    /**
     * Set by bind right after the listener is attached, and read only when unbinding; the fields
     * below follow the same rule.
     */
    View mBtnReturnView;

    View mBtnStartView;

    View mBtnStopView;

    View mBtnHandRecordView;

    View mBtnNextJiView;

    View mBtnCMDView;

    View mBtnFileManagerView;

    View mBtnParSetView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated unbind fails here instead of running against a target whose fields are already
      // null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after the field reset, so that a repeat call is caught by the check above.
      target = null;
    }

    /**
     * Nulls each bound field in the order bind set them and removes the listeners from the eight
     * clickable views. None of the stored views is null-checked, so this relies on bind having
     * filled every one.
     */
    protected void unbind(T target) {
      target.mViewTitle = null;
      target.mTvYaLi = null;
      target.mTvWeiYi1 = null;
      target.mTvWeiYi2 = null;
      target.mTvWeiYiAvg = null;
      target.mLayWeiYi2 = null;
      target.mLayDaoJiShi = null;
      // Removing the listener lets the button drop the anonymous listener, which holds a reference
      // to the target.
      mBtnReturnView.setOnClickListener(null);
      target.mBtnReturn = null;
      target.mImgWeiYiDL1 = null;
      target.mImgWeiYiDL2 = null;
      target.mImgYaLiDL = null;
      mBtnStartView.setOnClickListener(null);
      target.mBtnStart = null;
      mBtnStopView.setOnClickListener(null);
      target.mBtnStop = null;
      mBtnHandRecordView.setOnClickListener(null);
      target.mBtnHandRecord = null;
      mBtnNextJiView.setOnClickListener(null);
      target.mBtnNextJi = null;
      mBtnCMDView.setOnClickListener(null);
      target.mBtnCMD = null;
      mBtnFileManagerView.setOnClickListener(null);
      target.mBtnFileManager = null;
      target.mTvXunHuanInfo = null;
      target.mTvDaoJiShi = null;
      target.mTvInfo = null;
      target.mRadioBtnQs = null;
      target.mRadioBtnSePSp = null;
      target.mRadioGroupQuXian = null;
      target.mRadioBtnYuanShi = null;
      target.mRadioBtnHuiZhong = null;
      target.mRadioGroupList = null;
      target.mCb_CurData = null;
      // The mBtnParSet button has only its listener to clear, because bind never stored it in a
      // target field.
      mBtnParSetView.setOnClickListener(null);
    }
  }
}
