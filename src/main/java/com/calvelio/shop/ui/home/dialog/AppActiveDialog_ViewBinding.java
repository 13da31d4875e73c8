/*
 * Finds the two image views of an AppActiveDialog by id and stores them in the dialog's fields. It
 * sends clicks on the close view to onViewClicked through a debouncing listener, which ignores
 * rapid repeat taps. unbind undoes all of this: it clears the fields and the listener and can run
 * only once.
 */
package com.calvelio.shop.ui.home.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class AppActiveDialog_ViewBinding implements Unbinder {
    private AppActiveDialog target;

    private View closeDialogIvView;

    @UiThread
    public AppActiveDialog_ViewBinding(AppActiveDialog target) {
        // The dialog is itself the view tree to search, so it is both target and source.
        this(target, target);
    }

    @UiThread
    public AppActiveDialog_ViewBinding(final AppActiveDialog target, View source) {
        this.target = target;

        View view;
        target.activceImg = Utils.findRequiredViewAsType(source, R.id.activce_img, "field 'activceImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.close_dialog_iv, "field 'closeDialogIv' and method 'onViewClicked'");
        target.closeDialogIv = Utils.castView(view, R.id.close_dialog_iv, "field 'closeDialogIv'", ImageView.class);
        // The close view is kept here so unbind can still remove its listener after the dialog's
        // field is nulled.
        closeDialogIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AppActiveDialog target = this.target;
        // A second unbind throws here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activceImg = null;
        target.closeDialogIv = null;

        closeDialogIvView.setOnClickListener(null);
        closeDialogIvView = null;
    }
}
