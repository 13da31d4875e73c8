/*
 * Connects the registration screen's layout to its UserRegiestActivity: the constructor looks up
 * fifteen views by id, stores them in the activity's fields and gives nine of them a click
 * listener that forwards to the activity's onViewClicked. Those nine click views are also kept in
 * this binding so unbind can detach their listeners. unbind clears the activity's fields and the
 * listeners and can run once per binding; the fields are null afterwards.
 */
package com.calvelio.shop.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class UserRegiestActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the binding as already
     * cleared.
     */
    private UserRegiestActivity target;

    /**
     * Click views are kept only so unbind can remove their listeners; each is the same object as
     * the matching activity field.
     */
    private View smsCodeTvClickView;
    private View passwordShowClickView;
    private View userFamilyClickView;
    private View userUnitClickView;
    private View userShopsClickView;
    private View userProtocolClickView;
    private View userPermissonClickView;
    private View registerClickView;
    private View leftBackClickView;

    /**
     * Searches the window's decor view, so the activity's content layout must already be set;
     * otherwise each required lookup fails.
     */
    public UserRegiestActivity_ViewBinding(UserRegiestActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserRegiestActivity_ViewBinding(final UserRegiestActivity target, View source) {
        this.target = target;

        // Reused for each clickable widget: found once, cast into the activity field, remembered
        // for unbind, then given its listener.
        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is missing from source
        // or the view has another type, with the quoted description in the message. The activity
        // fields are assigned from this class, so they cannot be private.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etSmsCodeEt = Utils.findRequiredViewAsType(source, R.id.et_sms_code_et, "field 'etSmsCodeEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.get_sms_code_tv, "field 'getSmsCodeTv' and method 'onViewClicked'");
        target.getSmsCodeTv = Utils.castView(view, R.id.get_sms_code_tv, "field 'getSmsCodeTv'", TextView.class);
        smsCodeTvClickView = view;
        // ButterKnife's debouncing listener ignores clicks that follow a handled one until the
        // main thread re-enables clicks, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view forwards here with itself as the argument, so onViewClicked
                // has to tell the nine buttons apart from the view it receives.
                target.onViewClicked(p0);
            }
        });
        // The password field gets no listener; only the password-show image bound next is
        // clickable.
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_password_show, "field 'ivPasswordShow' and method 'onViewClicked'");
        target.ivPasswordShow = Utils.castView(view, R.id.iv_password_show, "field 'ivPasswordShow'", ImageView.class);
        passwordShowClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_family_tv, "field 'userFamilyTv' and method 'onViewClicked'");
        target.userFamilyTv = Utils.castView(view, R.id.user_family_tv, "field 'userFamilyTv'", TextView.class);
        userFamilyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_unit_tv, "field 'userUnitTv' and method 'onViewClicked'");
        target.userUnitTv = Utils.castView(view, R.id.user_unit_tv, "field 'userUnitTv'", TextView.class);
        userUnitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_shops_tv, "field 'userShopsTv' and method 'onViewClicked'");
        target.userShopsTv = Utils.castView(view, R.id.user_shops_tv, "field 'userShopsTv'", TextView.class);
        userShopsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // recommendPeopleEt and cbProtocol are bound without listeners, so typing in the field or
        // ticking the checkbox triggers no callback from this binding.
        target.recommendPeopleEt = Utils.findRequiredViewAsType(source, R.id.recommend_people_et, "field 'recommendPeopleEt'", EditText.class);
        target.cbProtocol =Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cbProtocol'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_user_protocol, "field 'tvUserProtocol' and method 'onViewClicked'");
        target.tvUserProtocol = Utils.castView(view, R.id.tv_user_protocol, "field 'tvUserProtocol'", TextView.class);
        userProtocolClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_permisson, "field 'tvUserPermisson' and method 'onViewClicked'");
        target.tvUserPermisson = Utils.castView(view, R.id.tv_user_permisson, "field 'tvUserPermisson'", TextView.class);
        userPermissonClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_user_regiest, "field 'btUserRegiest' and method 'onViewClicked'");
        target.btUserRegiest = Utils.castView(view, R.id.bt_user_regiest, "field 'btUserRegiest'", TextView.class);
        registerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title text view is bound without a listener, while the back icon that follows gets
        // one like the other buttons.
        target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
        target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
        leftBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserRegiestActivity target = this.target;
        // A second unbind, or one after the target was cleared, throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so the binding already counts as unbound even if a later
        // line throws.
        this.target = null;

        // Nulling the activity's view fields drops its references to the layout; any activity code
        // that reads them after unbind gets null.
        target.etPhone = null;
        target.etSmsCodeEt = null;
        target.getSmsCodeTv = null;
        target.etPassword = null;
        target.ivPasswordShow = null;
        target.userFamilyTv = null;
        target.userUnitTv = null;
        target.userShopsTv = null;
        target.recommendPeopleEt = null;
        target.cbProtocol = null;
        target.tvUserProtocol = null;
        target.tvUserPermisson = null;
        target.btUserRegiest = null;
        target.tvActionBarCenter = null;
        target.ivActionBarLeftBack = null;

        // Removing each listener breaks the link from the view back to the activity, which the
        // anonymous listener holds through target; only then are the binding's own view references
        // dropped.
        smsCodeTvClickView.setOnClickListener(null);
        smsCodeTvClickView = null;
        passwordShowClickView.setOnClickListener(null);
        userFamilyClickView.setOnClickListener(null);
        userUnitClickView.setOnClickListener(null);
        userShopsClickView.setOnClickListener(null);
        userProtocolClickView.setOnClickListener(null);
        userPermissonClickView.setOnClickListener(null);
        registerClickView.setOnClickListener(null);
        leftBackClickView.setOnClickListener(null);

        passwordShowClickView = null;
        userFamilyClickView = null;
        userUnitClickView = null;
        userShopsClickView = null;
        userProtocolClickView = null;
        userPermissonClickView = null;
        registerClickView = null;
        leftBackClickView = null;
    }
}
