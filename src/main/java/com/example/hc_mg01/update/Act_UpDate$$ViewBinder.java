/*
 * Wires the update screen's layout views into the matching fields of an Act_UpDate instance and
 * routes clicks on four of them to its onClick method. Binding runs top to bottom through the
 * layout ids; each view that gets a click listener is also stored on the returned unbinder.
 * Calling unbind on that unbinder clears the assigned fields and detaches those listeners. A
 * second call throws.
 */
package com.example.hc_mg01.update;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.hc_mg01.R;

/**
 * Binder for Act_UpDate and its subclasses; bind must run after the activity's content layout is
 * set, because every view is looked up by id inside source.
 */
public class Act_UpDate$$ViewBinder<T extends Act_UpDate> implements ViewBinder<T> {


    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup so each clickable view can be recorded on it
        // as soon as it is found; unbind later needs those references to remove the listeners.
        InnerUnbinder<T> innerUnbinder = createUnbinder(target);

        // findRequiredView fails if the id is absent from source, and the quoted text names the
        // field in that error, so a layout missing any of these ids stops binding here.
        View view = finder.findRequiredView(source, R.id.tv_update_ZJmess, "field 'tv_update_ZJmess'");
        target.tv_update_ZJmess = finder.castView(view, R.id.tv_update_ZJmess, "field 'tv_update_ZJmess'");

        view = finder.findRequiredView(source, R.id.tv_upData_ZJVerName, "field 'tv_upData_ZJVerName'");
        target.tv_upData_ZJVerName = finder.castView(view, R.id.tv_upData_ZJVerName, "field 'tv_upData_ZJVerName'");

        // The description mentions both the field and onClick because this view is both assigned
        // to the activity and given a listener.
        View tv_upData_ZJVerComView = finder.findRequiredView(source, R.id.tv_upData_ZJVerCom, "field 'tv_upData_ZJVerCom' and method 'onClick'");
        target.tv_upData_ZJVerCom = finder.castView(tv_upData_ZJVerComView, R.id.tv_upData_ZJVerCom, "field 'tv_upData_ZJVerCom'");
        innerUnbinder.verComView = tv_upData_ZJVerComView;
        // Butterknife's debouncing listener ignores a click that follows another too closely, so a
        // fast double tap reaches onClick once.
        tv_upData_ZJVerComView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View bt_update_ZJUsbView = finder.findRequiredView(source, R.id.bt_update_ZJUsb, "field 'bt_update_ZJUsb' and method 'onClick'");
        target.bt_update_ZJUsb = finder.castView(bt_update_ZJUsbView, R.id.bt_update_ZJUsb, "field 'bt_update_ZJUsb'");
        innerUnbinder.usbView = bt_update_ZJUsbView;
        bt_update_ZJUsbView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View bt_update_ZJNetView = finder.findRequiredView(source, R.id.bt_update_ZJNet, "field 'bt_update_ZJNet' and method 'onClick'");
        target.bt_update_ZJNet = finder.castView(bt_update_ZJNetView, R.id.bt_update_ZJNet, "field 'bt_update_ZJNet'");
        innerUnbinder.netView = bt_update_ZJNetView;
        bt_update_ZJNetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_update_ZJproLin, "field 'll_update_ZJproLin'");
        target.ll_update_ZJproLin = finder.castView(view, R.id.ll_update_ZJproLin, "field 'll_update_ZJproLin'");

        view = finder.findRequiredView(source, R.id.pb_update_ZJbar, "field 'pb_update_ZJbar'");
        target.pb_update_ZJbar = finder.castView(view, R.id.pb_update_ZJbar, "field 'pb_update_ZJbar'");

        view = finder.findRequiredView(source, R.id.tv_update_ZJbar, "field 'tv_update_ZJbar'");
        target.tv_update_ZJbar = finder.castView(view, R.id.tv_update_ZJbar, "field 'tv_update_ZJbar'");

        view = finder.findRequiredView(source, R.id.tv_update_ZJstate, "field 'tv_update_ZJstate'");
        target.tv_update_ZJstate = finder.castView(view, R.id.tv_update_ZJstate, "field 'tv_update_ZJstate'");

        // The back button is looked up only for its listener; the activity has no field for it, so
        // it is kept solely on the unbinder.
        view = finder.findRequiredView(source, R.id.bt_update_back, "method 'onClick'");
        innerUnbinder.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        return  innerUnbinder;
    }

    /**
     * Overridable factory, letting a subclass binder return its own unbinder that still receives
     * the same view references.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target plus the four views that had listeners set, which is everything unbind
     * needs to undo bind.
     */
    protected static class InnerUnbinder<T extends Act_UpDate> implements Unbinder {
        private T target;

        View verComView;

        View usbView;

        View netView;

        View backView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran, so repeated calls are rejected instead of
            // touching a released activity.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Mirrors bind in the same order: every field bind assigned is nulled, and each stored
         * view has its listener removed.
         */
        protected void unbind(T target) {
            target.tv_update_ZJmess = null;

            target.tv_upData_ZJVerName = null;

            verComView.setOnClickListener(null);
            target.tv_upData_ZJVerCom = null;
            usbView.setOnClickListener(null);
            target.bt_update_ZJUsb = null;
            netView.setOnClickListener(null);
            target.bt_update_ZJNet = null;

            target.ll_update_ZJproLin = null;

            target.pb_update_ZJbar = null;

            target.tv_update_ZJbar = null;

            target.tv_update_ZJstate = null;

            // Only the listener is cleared here, since no activity field refers to the back
            // button.
            backView.setOnClickListener(null);
        }
    }
}
