/*
 * Connects a scrolling home screen layout to its fragment: every required view is found by id,
 * cast to its expected class and written into a fragment field, and the tappable ones get
 * debounced click listeners. Most listeners pass the tapped view to the fragment's
 * onViewClicked(View); the login area alone calls the no-argument overload. The binding remembers
 * the fragment and all eleven clickable views, which is the state unbind needs to null the
 * fragment's fields and strip the listeners. A binding serves one construct and one unbind;
 * calling unbind again raises IllegalStateException.
 */
package com.calvelio.shop.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.view.HorizonSwitchView;
import com.calvelio.shop.view.ParticleTextView;
import com.calvelio.shop.view.VerticalSwitchView;
import com.calvelio.shop.view.indicator.IndicatorTabLayout;

/**
 * Ties one fragment instance to one layout; after unbind the instance is spent.
 */
public class HomeNativeScrollFragment_ViewBinding implements Unbinder {
    private HomeNativeScrollFragment target;

    /**
     * Eleven clickable views kept only so unbind can detach their listeners; the up/down arrow is
     * stored nowhere else, the rest also sit in fragment fields.
     */
    private View view2131298383;
    private View view2131298014;
    private View view2131297420;
    private View view2131298199;
    private View view2131298570;
    private View view2131298194;
    private View view2131296591;
    private View view2131296592;
    private View view2131298122;
    private View view2131298386;
    private View view2131297547;

    /**
     * Every lookup here is mandatory: if source lacks an id, or castView finds another class,
     * IllegalStateException is thrown with the quoted field text, so a layout that drops one of
     * these views fails when the binding is made. The final target parameter lets the listener
     * classes below reach the fragment.
     */
    public HomeNativeScrollFragment_ViewBinding(final HomeNativeScrollFragment target, View source) {
        this.target = target;

        // One local reused for each clickable view before it is kept in its own field.
        View view;
        target.topShowView = Utils.findRequiredView(source, R.id.top_show_view, "field 'topShowView'");
        target.bgIv = Utils.findRequiredViewAsType(source, R.id.bg_iv, "field 'bgIv'", ImageView.class);
        // The message icon is both stored in the fragment and made clickable, so one lookup serves
        // both and the description mentions both.
        view = Utils.findRequiredView(source, R.id.user_message_iv, "field 'userMessageIv' and method 'onViewClicked'");
        target.userMessageIv = Utils.castView(view, R.id.user_message_iv, "field 'userMessageIv'", ImageView.class);
        view2131298383 = view;
        // A debounced listener ignores a click that comes before its re-enable step has run on the
        // main thread, which keeps a double tap from running the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passing v lets the single onViewClicked(View) method branch on which view was
                // tapped.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.publish_tv, "field 'publishTv' and method 'onViewClicked'");
        target.publishTv = Utils.castView(view, R.id.publish_tv, "field 'publishTv'", TextView.class);
        view2131298014 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_message_count = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tv_message_count'", TextView.class);
        // Here location_iv is kept as a fragment field as well as clicked.
        view = Utils.findRequiredView(source, R.id.location_iv, "field 'locationIv' and method 'onViewClicked'");
        target.locationIv = Utils.castView(view, R.id.location_iv, "field 'locationIv'", ImageView.class);
        view2131297420 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The id is spelled lication_iv_2 and must match the layout exactly, or the lookup throws.
        view = Utils.findRequiredView(source, R.id.lication_iv_2, "field 'locationIv2' and method 'onViewClicked'");
        target.locationIv2 = Utils.castView(view, R.id.lication_iv_2, "field 'locationIv2'", ImageView.class);
        view2131298199 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_now_address, "field 'userNowAddress' and method 'onViewClicked'");
        target.userNowAddress = Utils.castView(view, R.id.user_now_address, "field 'userNowAddress'", ParticleTextView.class);
        view2131298570 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_title_search_tv, "field 'homeTitleSearchTv' and method 'onViewClicked'");
        target.homeTitleSearchTv = Utils.castView(view, R.id.home_title_search_tv, "field 'homeTitleSearchTv'", VerticalSwitchView.class);
        view2131298194 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.homeTitleTv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'homeTitleTv'", HorizonSwitchView.class);
        view = Utils.findRequiredView(source, R.id.app_scan_iv, "field 'appScanIv' and method 'onViewClicked'");
        target.appScanIv = Utils.castView(view, R.id.app_scan_iv, "field 'appScanIv'", ImageView.class);
        view2131296591 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.app_search_iv, "field 'appSearchIv' and method 'onViewClicked'");
        target.appSearchIv = Utils.castView(view, R.id.app_search_iv, "field 'appSearchIv'", ImageView.class);
        view2131296592 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", ConstraintLayout.class);
        target.topView2 = Utils.findRequiredViewAsType(source, R.id.top_view2, "field 'topView2'", ConstraintLayout.class);
        // The fragment field and the id differ in spelling (tlTabLayout and tl_tabLayout); the id
        // decides which view is found.
        target.tlTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tabLayout, "field 'tlTabLayout'", IndicatorTabLayout.class);
        // sortViewpager is filled from goods_list_viewpager, so renaming the id in the layout
        // means changing this lookup too.
        target.sortViewpager = Utils.findRequiredViewAsType(source, R.id.goods_list_viewpager, "field 'sortViewpager'", ViewPager.class);
        target.topLlContent = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'topLlContent'", LinearLayout.class);
        // The login area here is cast to ConstraintLayout, so replacing it in the layout with
        // another view class makes castView throw.
        view = Utils.findRequiredView(source, R.id.login_view_cl, "field 'loginViewCl' and method 'onViewClicked'");
        target.loginViewCl = Utils.castView(view, R.id.login_view_cl, "field 'loginViewCl'", ConstraintLayout.class);
        view2131298122 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // This call uses the no-argument handler, so the login area never goes through the
                // shared view branch.
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tmp_tv, "field 'tmp_tv' and method 'onViewClicked'");
        target.tmp_tv = Utils.castView(view, R.id.tmp_tv, "field 'tmp_tv'", TextView.class);
        view2131298386 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.content_bg_iv = Utils.findRequiredViewAsType(source, R.id.content_bg_iv, "field 'content_bg_iv'", ImageView.class);
        target.white_bg_iv = Utils.findRequiredViewAsType(source, R.id.white_bg_iv, "field 'white_bg_iv'", ImageView.class);
        target.rl_circle_bg = Utils.findRequiredViewAsType(source, R.id.rl_circle_bg, "field 'rl_circle_bg'", RelativeLayout.class);
        // Taken as a plain View, so no class check applies to rl_circle_view_bg.
        target.rl_circle_view_bg = Utils.findRequiredView(source, R.id.rl_circle_view_bg, "field 'rl_circle_view_bg'");
        target.vertical_txt = Utils.findRequiredViewAsType(source, R.id.vertical_txt, "field 'vertical_txt'", VerticalSwitchView.class);
        // Wired for its click only; no fragment field gets this view.
        view = Utils.findRequiredView(source, R.id.updown_iv, "method 'onViewClicked'");
        view2131297547 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Keeping the fragment in a local and nulling the field first makes a second unbind fail
        // on the check instead of running again.
        HomeNativeScrollFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All twenty-four fragment view fields are reset so nothing reads views after the layout
        // is gone; code that uses them after unbind meets null.
        target.topShowView = null;
        target.bgIv = null;
        target.userMessageIv = null;
        target.publishTv = null;
        target.tv_message_count = null;
        target.locationIv = null;
        target.locationIv2 = null;
        target.userNowAddress = null;
        target.homeTitleSearchTv = null;
        target.homeTitleTv = null;
        target.appScanIv = null;
        target.appSearchIv = null;
        target.topView = null;
        target.topView2 = null;
        target.tlTabLayout = null;
        target.sortViewpager = null;
        target.topLlContent = null;
        target.loginViewCl = null;
        target.tmp_tv = null;
        target.content_bg_iv = null;
        target.white_bg_iv = null;
        target.rl_circle_bg = null;
        target.rl_circle_view_bg = null;
        target.vertical_txt = null;

        // The listener is cleared before the field is nulled, since the opposite order would
        // dereference null; clearing it also stops the view from holding the listener and through
        // it the fragment.
        view2131298383.setOnClickListener(null);
        view2131298383 = null;
        view2131298014.setOnClickListener(null);
        view2131298014 = null;
        view2131297420.setOnClickListener(null);
        view2131297420 = null;
        view2131298199.setOnClickListener(null);
        view2131298199 = null;
        view2131298570.setOnClickListener(null);
        view2131298570 = null;
        view2131298194.setOnClickListener(null);
        view2131298194 = null;
        view2131296591.setOnClickListener(null);
        view2131296591 = null;
        view2131296592.setOnClickListener(null);
        view2131296592 = null;
        view2131298122.setOnClickListener(null);
        view2131298122 = null;
        view2131298386.setOnClickListener(null);
        view2131298386 = null;
        view2131297547.setOnClickListener(null);
        view2131297547 = null;
    }
}
