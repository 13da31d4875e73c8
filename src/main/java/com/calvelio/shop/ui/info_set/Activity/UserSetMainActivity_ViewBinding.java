/*
 * ButterKnife view binding for the settings screen: it finds each annotated view in the activity's
 * view tree, stores it in the activity's fields, and attaches click listeners that forward to the
 * activity's handlers. Every lookup is required, so construction must happen after the layout is
 * set or it throws. The private View fields remember each clicked view so unbind can detach its
 * listener. unbind reverses the constructor once, clearing the activity's fields and listeners,
 * and a second call throws.
 */
package com.calvelio.shop.ui.info_set.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class UserSetMainActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private UserSetMainActivity target;

    /**
     * Each of these holds a view carrying a forwarding listener and exists only so unbind can
     * remove that listener; each is assigned in the constructor right after its lookup.
     */
    private View view7f0a0556;

    private View view7f0a0e32;

    private View view7f0a0e1b;

    private View view7f0a0e3c;

    private View view7f0a01e4;

    private View view7f0a0992;

    private View view7f0a00ae;

    private View view7f0a0df2;

    private View view7f0a0df1;

    private View view7f0a0673;

    private View view7f0a0866;

    private View view7f0a03d1;

    private View view7f0a0864;

    public UserSetMainActivity_ViewBinding(UserSetMainActivity target) {
        // Searches from the window's decor view, so views anywhere in the activity's content are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each clickable view is found once, cast to its field type, remembered and given a listener;
     * display-only views are just looked up and cast. The description strings appear only in the
     * exception thrown when a lookup or cast fails.
     */
    public UserSetMainActivity_ViewBinding(final UserSetMainActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'leftBack' and method 'onViewClicked'");
        target.leftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'leftBack'", ImageView.class);
        view7f0a0556 = view;
        // The debouncing listener suppresses rapid repeat taps, then passes the tapped view to the
        // activity's shared switch, which branches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views get a typed lookup and no listener.
        target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvUserTel = Utils.findRequiredViewAsType(source, R.id.tv_user_tel, "field 'tvUserTel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.user_money_info, "field 'userMoneyInfo' and method 'onViewClicked'");
        target.userMoneyInfo = Utils.castView(view, R.id.user_money_info, "field 'userMoneyInfo'", RelativeLayout.class);
        view7f0a0e32 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_address_info, "field 'userAddressInfo' and method 'onViewClicked'");
        target.userAddressInfo = Utils.castView(view, R.id.user_address_info, "field 'userAddressInfo'", RelativeLayout.class);
        view7f0a0e1b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_pwd_safety, "field 'userPwdSafety' and method 'onViewClicked'");
        target.userPwdSafety = Utils.castView(view, R.id.user_pwd_safety, "field 'userPwdSafety'", RelativeLayout.class);
        view7f0a0e3c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.company_info, "field 'companyInfo' and method 'onViewClicked'");
        target.companyInfo = Utils.castView(view, R.id.company_info, "field 'companyInfo'", RelativeLayout.class);
        view7f0a01e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_app, "field 'shareApp' and method 'onViewClicked'");
        target.shareApp = Utils.castView(view, R.id.share_app, "field 'shareApp'", RelativeLayout.class);
        view7f0a0992 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.appVersionTv = Utils.findRequiredViewAsType(source, R.id.app_version_tv, "field 'appVersionTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.app_version_rl, "field 'appVersionRl' and method 'onViewClicked'");
        target.appVersionRl = Utils.castView(view, R.id.app_version_rl, "field 'appVersionRl'", RelativeLayout.class);
        view7f0a00ae = view;
        // The version row forwards to the no-argument onViewClicked, so its taps never pass
        // through the id switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_protocol, "field 'tvUserProtocol' and method 'onViewClicked'");
        target.tvUserProtocol = Utils.castView(view, R.id.tv_user_protocol, "field 'tvUserProtocol'", TextView.class);
        view7f0a0df2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_permisson, "field 'tvUserPermisson' and method 'onViewClicked'");
        target.tvUserPermisson = Utils.castView(view, R.id.tv_user_permisson, "field 'tvUserPermisson'", TextView.class);
        view7f0a0df1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_out_tv, "field 'loginOutTv' and method 'onViewClicked'");
        target.loginOutTv = Utils.castView(view, R.id.login_out_tv, "field 'loginOutTv'", TextView.class);
        view7f0a0673 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Looked up without a cast because the field is declared as a plain View.
        target.topShowView = Utils.findRequiredView(source, R.id.top_show_view, "field 'topShowView'");
        target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
        target.rlActionbar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'rlActionbar'", RelativeLayout.class);
        // These three rows have no field in the activity; the view is kept here only for listener
        // removal, and their taps still reach the id switch.
        view = Utils.findRequiredView(source, R.id.re_user_info, "method 'onViewClicked'");
        view7f0a0866 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.go_mark_score, "method 'onViewClicked'");
        view7f0a03d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_privacy, "method 'onViewClicked'");
        view7f0a0864 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserSetMainActivity target = this.target;
        // Takes and clears the target before touching any view, so a second call throws
        // IllegalStateException instead of working on null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the activity's references to the views lets them be collected with the view
        // hierarchy.
        target.leftBack = null;
        target.ivUserHead = null;
        target.tvUserName = null;
        target.tvUserTel = null;
        target.userMoneyInfo = null;
        target.userAddressInfo = null;
        target.userPwdSafety = null;
        target.companyInfo = null;
        target.shareApp = null;
        target.appVersionTv = null;
        target.appVersionRl = null;
        target.tvUserProtocol = null;
        target.tvUserPermisson = null;
        target.loginOutTv = null;
        target.topShowView = null;
        target.tvActionBarCenter = null;
        target.rlActionbar = null;

        // Each anonymous listener holds the activity, so removing it breaks the link from the view
        // back to the activity before the stored view is released.
        view7f0a0556.setOnClickListener(null);
        view7f0a0556 = null;
        view7f0a0e32.setOnClickListener(null);
        view7f0a0e32 = null;
        view7f0a0e1b.setOnClickListener(null);
        view7f0a0e1b = null;
        view7f0a0e3c.setOnClickListener(null);
        view7f0a0e3c = null;
        view7f0a01e4.setOnClickListener(null);
        view7f0a01e4 = null;
        view7f0a0992.setOnClickListener(null);
        view7f0a0992 = null;
        view7f0a00ae.setOnClickListener(null);
        view7f0a00ae = null;
        view7f0a0df2.setOnClickListener(null);
        view7f0a0df2 = null;
        view7f0a0df1.setOnClickListener(null);
        view7f0a0df1 = null;
        view7f0a0673.setOnClickListener(null);
        view7f0a0673 = null;
        view7f0a0866.setOnClickListener(null);
        view7f0a0866 = null;
        view7f0a03d1.setOnClickListener(null);
        view7f0a03d1 = null;
        view7f0a0864.setOnClickListener(null);
        view7f0a0864 = null;
    }
}
