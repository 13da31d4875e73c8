/*
 * Binds the password dialog's views and click handlers by looking up resource ids under a source
 * view, and undoes all of it on unbind. The one-argument constructor uses the dialog itself as the
 * root. Each required lookup fails if the id is absent or the view has the wrong type. The
 * forgot-password text is both a field and a click target, while the close icon only gets a click
 * handler. Clicks go through debouncing listeners, so rapid repeat taps are dropped.
 */
package com.calvelio.shop.ui.money.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.money.widget.WithdrawPwdWidget;
import com.calvelio.shop.view.NumKeyboardView;

public class WithdrawPwdInputDialog_ViewBinding implements Unbinder {
    private WithdrawPwdInputDialog target;

    /**
     * Clickable views are kept only so that unbind can detach their listeners.
     */
    private View view7f0a049e;
    private View view7f0a0d34;

    public WithdrawPwdInputDialog_ViewBinding(WithdrawPwdInputDialog target) {
        this(target, target);
    }

    public WithdrawPwdInputDialog_ViewBinding(WithdrawPwdInputDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
        target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
        view7f0a0d34 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Routes to the no-argument overload, which opens the pay-password reset screen.
                target.onViewClicked();
            }
        });
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.pwdWidgetEdit = Utils.findRequiredViewAsType(source, R.id.pwd_edit, "field 'pwdWidgetEdit'", WithdrawPwdWidget.class);
        target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", NumKeyboardView.class);
        target.layoutKeyboard = Utils.findRequiredViewAsType(source, R.id.ll_keyboard, "field 'layoutKeyboard'", LinearLayout.class);
        target.tvOperTitle = Utils.findRequiredViewAsType(source, R.id.tv_oper_title, "field 'tvOperTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
        view7f0a049e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view on, because the dialog's handler checks its id against
                // the close icon.
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WithdrawPwdInputDialog target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvForgetPassword = null;
        target.tvMoney = null;
        target.pwdWidgetEdit = null;
        target.keyboardView = null;
        target.layoutKeyboard = null;
        target.tvOperTitle = null;

        // Removing the listeners stops these views from keeping the dialog reachable through the
        // anonymous click classes.
        view7f0a0d34.setOnClickListener(null);
        view7f0a0d34 = null;
        view7f0a049e.setOnClickListener(null);
        view7f0a049e = null;
    }
}
