/*
 * Wires the views of Act_OpenFile to its fields and sends clicks on its buttons to the activity's
 * single onViewClicked method. bind looks up each view by id in the given source, casts it to the
 * field's type and stores it on the target. For each clickable view it also keeps the view on an
 * InnerUnbinder and installs a debouncing click listener. The InnerUnbinder that bind returns
 * later undoes this: it detaches those listeners and nulls every field, and it can run only once.
 */
package com.example.hc_mg01.activity.filebrowse;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hc_mg01.R;

/**
 * The type parameter lets the same binder serve subclasses of Act_OpenFile, because it only writes
 * fields and calls methods declared there.
 */
public class Act_OpenFile$$ViewBinder<T extends Act_OpenFile> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so that each clickable view can be recorded on it as soon
        // as it is bound; unbind later needs those views to remove their listeners.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with an exception, and the description string goes into its
        // message, if the id is missing from the inflated layout, so a layout change that drops an
        // id breaks bind at once rather than leaving a null field.
        view = finder.findRequiredView(source, R.id.mList_Project, "field \'mListProject\'");
        target.mListProject = finder.castView(view, R.id.mList_Project, "field \'mListProject\'");
        // The description names both the field and the click method because this view is needed
        // for both.
        view = finder.findRequiredView(source, R.id.mBtn_ProAllSelect, "field \'mBtnProAllSelect\' and method \'onViewClicked\'");
        target.mBtnProAllSelect = finder.castView(view, R.id.mBtn_ProAllSelect, "field \'mBtnProAllSelect\'");
        // The view is kept on the unbinder, not read back from the target, because unbind nulls
        // the target's fields before or while it clears listeners.
        unbinder.proAllSelectView = view;
        // Each listener captures target, so the activity stays reachable from the view until
        // unbind replaces the listener with null. All nine buttons call the same onViewClicked,
        // which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.mList_Pile, "field \'mListPile\'");
        target.mListPile = finder.castView(view, R.id.mList_Pile, "field \'mListPile\'");
        view = finder.findRequiredView(source, R.id.mBtn_PileAllSelect, "field \'mBtnPileAllSelect\' and method \'onViewClicked\'");
        target.mBtnPileAllSelect = finder.castView(view, R.id.mBtn_PileAllSelect, "field \'mBtnPileAllSelect\'");
        unbinder.pileAllSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_data, "field \'mTvProData\'");
        target.mTvProData = finder.castView(view, R.id.tv_data, "field \'mTvProData\'");
        view = finder.findRequiredView(source, R.id.mTv_Rule, "field \'mTvRule\'");
        target.mTvRule = finder.castView(view, R.id.mTv_Rule, "field \'mTvRule\'");
        view = finder.findRequiredView(source, R.id.mTv_Memory, "field \'mTvMemory\'");
        target.mTvMemory = finder.castView(view, R.id.mTv_Memory, "field \'mTvMemory\'");
        view = finder.findRequiredView(source, R.id.mProBar_memory, "field \'mProBarMemory\'");
        target.mProBarMemory = finder.castView(view, R.id.mProBar_memory, "field \'mProBarMemory\'");
        view = finder.findRequiredView(source, R.id.mBtn_Delete, "field \'mBtnDelete\' and method \'onViewClicked\'");
        target.mBtnDelete = finder.castView(view, R.id.mBtn_Delete, "field \'mBtnDelete\'");
        unbinder.deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.mBtn_Upload, "field \'mBtnUpload\' and method \'onViewClicked\'");
        target.mBtnUpload = finder.castView(view, R.id.mBtn_Upload, "field \'mBtnUpload\'");
        unbinder.uploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.mBtn_CopyU, "field \'mBtnCopyU\' and method \'onViewClicked\'");
        target.mBtnCopyU = finder.castView(view, R.id.mBtn_CopyU, "field \'mBtnCopyU\'");
        unbinder.copyUView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.mBtn_OpenCMD, "field \'mBtnOpenCMD\' and method \'onViewClicked\'");
        target.mBtnOpenCMD = finder.castView(view, R.id.mBtn_OpenCMD, "field \'mBtnOpenCMD\'");
        unbinder.openCMDView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The view with id btn_cancel is bound to the mBtnCloseCMD field, and onViewClicked
        // matches it through that id.
        view = finder.findRequiredView(source, R.id.btn_cancel, "field \'mBtnCloseCMD\' and method \'onViewClicked\'");
        target.mBtnCloseCMD = finder.castView(view, R.id.btn_cancel, "field \'mBtnCloseCMD\'");
        unbinder.closeCMDView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.mBtn_Browse, "field \'mBtnBrowse\' and method \'onViewClicked\'");
        target.mBtnBrowse = finder.castView(view, R.id.mBtn_Browse, "field \'mBtnBrowse\'");
        unbinder.browseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.mBtn_Return, "field \'mBtnReturn\' and method \'onViewClicked\'");
        target.mBtnReturn = finder.castView(view, R.id.mBtn_Return, "field \'mBtnReturn\'");
        unbinder.returnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The mCbPileAll and mCbProAll fields are filled from the ids mTv_GJNo and mTv_ProNo, and
        // castView assigns each view to the field's CheckBox type.
        view = finder.findRequiredView(source, R.id.mTv_GJNo, "field \'mCbPileAll\'");
        target.mCbPileAll = finder.castView(view, R.id.mTv_GJNo, "field \'mCbPileAll\'");
        view = finder.findRequiredView(source, R.id.mTv_ProNo, "field \'mCbProAll\'");
        target.mCbProAll = finder.castView(view, R.id.mTv_ProNo, "field \'mCbProAll\'");
        // The caller must keep this object and call unbind once it no longer needs the bound
        // views.
        return unbinder;
    }

    /**
     * Subclasses can override this to supply an InnerUnbinder subclass that clears extra bindings.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target and the clickable views so the bindings can be reversed later.
     */
    protected static class InnerUnbinder<T extends Act_OpenFile> implements Unbinder {
        /**
         * Set to null after the first unbind, which is how a second call is detected.
         */
        private T target;

        /**
         * One field per button that got a click listener; views that are only displayed need no
         * entry here.
         */
        View proAllSelectView;
        View pileAllSelectView;
        View deleteView;
        View uploadView;
        View copyUView;
        View openCMDView;
        View closeCMDView;
        View browseView;
        View returnView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind is rejected rather than ignored, so a double teardown shows up as an
            // error.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Dropping the target reference ensures the unbinder itself no longer keeps the
            // activity reachable.
            target = null;
        }

        /**
         * Each listener is set to null before its field is cleared, so the view's listener no
         * longer reaches the activity after teardown.
         */
        protected void unbind(T target) {
            target.mListProject = null;
            proAllSelectView.setOnClickListener(null);
            target.mBtnProAllSelect = null;
            target.mListPile = null;
            pileAllSelectView.setOnClickListener(null);
            target.mBtnPileAllSelect = null;
            target.mTvProData = null;
            target.mTvRule = null;
            target.mTvMemory = null;
            target.mProBarMemory = null;
            deleteView.setOnClickListener(null);
            target.mBtnDelete = null;
            uploadView.setOnClickListener(null);
            target.mBtnUpload = null;
            copyUView.setOnClickListener(null);
            target.mBtnCopyU = null;
            openCMDView.setOnClickListener(null);
            target.mBtnOpenCMD = null;
            closeCMDView.setOnClickListener(null);
            target.mBtnCloseCMD = null;
            browseView.setOnClickListener(null);
            target.mBtnBrowse = null;
            returnView.setOnClickListener(null);
            target.mBtnReturn = null;
            target.mCbPileAll = null;
            target.mCbProAll = null;
        }
    }
}
