/*
 * Looks up the home screen's views inside an already inflated layout, stores them in the
 * fragment's fields and attaches click listeners that forward to the fragment's onViewClicked
 * handlers. The constructor does all lookups and wiring in one pass, and unbind undoes it. The
 * binding keeps both the fragment and every clicked view so unbind can clear the fragment's fields
 * and detach each listener. Calls must go construct, then unbind at most once; a second unbind
 * throws.
 */
package com.calvelio.shop.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.widget.ScroolRelative;
import com.calvelio.shop.view.HorizonSwitchView;
import com.calvelio.shop.view.ParticleTextView;
import com.calvelio.shop.view.VerticalSwitchView;
import com.calvelio.shop.view.indicator.IndicatorTabLayout;

/**
 * Single-use binding: once unbind clears target, this instance cannot be rebound and any further
 * unbind fails.
 */
public class HomeMainFragment_ViewBinding implements Unbinder {
    private HomeMainFragment target;

    /**
     * Each of these eleven fields keeps a view that got a click listener, even the five (scan,
     * search, message icon, location, up/down) that the fragment never stores, because unbind
     * needs the view to remove its listener.
     */
    private View view2131298199;
    private View view2131298194;
    private View view2131298570;
    private View view2131296591;
    private View view2131298122;
    private View view2131296592;
    private View view2131297420;
    private View view2131297551;
    private View view2131297547;
    private View view2131298383;
    private View view2131298386;

    /**
     * source must be a root that contains every id used below; a missing id or a view of the wrong
     * class makes findRequiredView or castView throw IllegalStateException with the quoted
     * description, so a layout mismatch fails here rather than later as a null field. target is
     * final because the anonymous listeners capture it.
     */
    public HomeMainFragment_ViewBinding(final HomeMainFragment target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view before it is copied into its own field.
        View view;
        target.topShowView = Utils.findRequiredView(source, R.id.top_show_view, "field 'topShowView'");
        target.tv_message_count = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tv_message_count'", TextView.class);
        // The description names both the field and the method so a missing view reports every use
        // of that id.
        view = Utils.findRequiredView(source, R.id.lication_iv_2, "field 'locationIv2' and method 'onViewClicked'");
        target.locationIv2 = Utils.castView(view, R.id.lication_iv_2, "field 'locationIv2'", ImageView.class);
        view2131298199 = view;
        // The debouncing listener drops a click that arrives before it re-enables itself on a
        // later main-thread pass, so a fast double tap reaches the fragment once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on so one shared handler can tell the buttons apart,
                // presumably by id.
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
        target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", ConstraintLayout.class);
        target.tl_tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tabLayout, "field 'tl_tabLayout'", IndicatorTabLayout.class);
        target.vp_cats = Utils.findRequiredViewAsType(source, R.id.vp_cats, "field 'vp_cats'", ViewPager.class);
        // loginViewCl is stored as a plain View with no castView, so any view class at this id is
        // accepted.
        view = Utils.findRequiredView(source, R.id.ll_bottom_login, "field 'loginViewCl' and method 'onViewClicked'");
        target.loginViewCl = view;
        view2131298122 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Unlike the other listeners, this one calls the no-argument onViewClicked
                // overload, so the login bar is handled apart from the shared view handler.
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
        target.vertical_txt = Utils.findRequiredViewAsType(source, R.id.vertical_txt, "field 'vertical_txt'", VerticalSwitchView.class);
        view = Utils.findRequiredView(source, R.id.ll_msg, "field 'llMsg' and method 'onViewClicked'");
        target.llMsg = Utils.castView(view, R.id.ll_msg, "field 'llMsg'", RelativeLayout.class);
        view2131297551 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        target.floatCustomer = Utils.findRequiredViewAsType(source, R.id.float_customer, "field 'floatCustomer'", ScroolRelative.class);
        // Bound only for its click; no fragment field receives this view.
        view = Utils.findRequiredView(source, R.id.app_scan_iv, "method 'onViewClicked'");
        view2131296591 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.app_search_iv, "method 'onViewClicked'");
        view2131296592 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_message_iv, "method 'onViewClicked'");
        view2131298383 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.location_iv, "method 'onViewClicked'");
        view2131297420 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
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
        // The fragment is read into a local and the field cleared before any other work, so a
        // repeated call hits the null check and throws instead of clearing twice.
        HomeMainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's fields means code that reads them after unbind sees null rather
        // than views from a torn-down layout.
        target.topShowView = null;
        target.tv_message_count = null;
        target.locationIv2 = null;
        target.userNowAddress = null;
        target.homeTitleSearchTv = null;
        target.homeTitleTv = null;
        target.topView = null;
        target.tl_tabLayout = null;
        target.vp_cats = null;
        target.loginViewCl = null;
        target.tmp_tv = null;
        target.vertical_txt = null;
        target.llMsg = null;
        target.tv_count = null;
        target.floatCustomer = null;

        // Each listener is removed before its field is nulled; reversing the two would throw a
        // NullPointerException, and leaving the listener would keep the fragment reachable from
        // the view.
        view2131298199.setOnClickListener(null);
        view2131298199 = null;
        view2131298570.setOnClickListener(null);
        view2131298570 = null;
        view2131298194.setOnClickListener(null);
        view2131298194 = null;
        view2131298122.setOnClickListener(null);
        view2131298122 = null;
        view2131298386.setOnClickListener(null);
        view2131298386 = null;
        view2131297551.setOnClickListener(null);
        view2131297551 = null;
        view2131296591.setOnClickListener(null);
        view2131296591 = null;
        view2131296592.setOnClickListener(null);
        view2131296592 = null;
        view2131298383.setOnClickListener(null);
        view2131298383 = null;
        view2131297420.setOnClickListener(null);
        view2131297420 = null;
        view2131297547.setOnClickListener(null);
        view2131297547 = null;
    }
}
