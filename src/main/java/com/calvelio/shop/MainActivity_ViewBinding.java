/*
 * Fills a MainActivity's tab, scan and rocket view fields from the layout. It wires four of those
 * views to target.onViewClicked through debouncing listeners: rd_home, the rocket icon, scan_iv
 * and scan_tv. Each of these clickable views is also kept in a field of this binding so that
 * unbind can take its listener off. unbind clears the target's fields, then detaches the four
 * listeners, and it throws if it is called a second time.
 */
package com.calvelio.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.view.ShopCarTabView;

/**
 * Binds the store-mode main screen's tabs by id; the rocket, home tab and scan views go to
 * onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    /**
     * This field and the three like it exist only so unbind can remove the listener; unbind sets
     * them to null.
     */
    private View viewRocker;

    private View viewHome;

    private View viewScanIv;

    private View viewScanTv;

    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous click listeners below capture it.
     */
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        target.tmp_view = Utils.findRequiredView(source, R.id.tmp_view, "field 'tmp_view'");
        target.top_view = Utils.findRequiredView(source, R.id.top_view, "field 'top_view'");
        target.rgOper = Utils.findRequiredViewAsType(source, R.id.rg_oper, "field 'rgOper'", RadioGroup.class);
        target.rd_scan = Utils.findRequiredViewAsType(source, R.id.rd_scan, "field 'rd_scan'", RadioButton.class);
        // The view is found once and then both cast and given a listener; the description names
        // the field and the method, so a missing id reports both.
        view = Utils.findRequiredView(source, R.id.rd_home, "field 'rdHome' and method 'onViewClicked'");
        // castView checks the class of the view already found and does not search the layout
        // again.
        target.rdHome = Utils.castView(view, R.id.rd_home, "field 'rdHome'", RadioButton.class);
        viewHome = view;
        // ButterKnife's debouncing listener filters rapid repeat taps before they reach
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same onViewClicked with the clicked view, so the
                // activity has to tell them apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        target.rdShopCar = Utils.findRequiredViewAsType(source, R.id.rd_shop_car, "field 'rdShopCar'", ShopCarTabView.class);
        target.rdMessage = Utils.findRequiredViewAsType(source, R.id.rd_message, "field 'rdMessage'", ShopCarTabView.class);
        target.rdVideo = Utils.findRequiredViewAsType(source, R.id.rd_video, "field 'rdVideo'", RadioButton.class);
        target.rdMine = Utils.findRequiredViewAsType(source, R.id.rd_mine, "field 'rdMine'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.icon_home_send_top_rocker, "field 'icon_home_send_top_rocker' and method 'onViewClicked'");
        target.icon_home_send_top_rocker = Utils.castView(view, R.id.icon_home_send_top_rocker, "field 'icon_home_send_top_rocker'", ImageView.class);
        viewRocker = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The rocket background is bound but gets no listener; only the icon itself is clickable.
        target.icon_home_send_top_rocker_bg = Utils.findRequiredViewAsType(source, R.id.icon_home_send_top_rocker_bg, "field 'icon_home_send_top_rocker_bg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.scan_iv, "field 'scanIv' and method 'onViewClicked'");
        target.scanIv = Utils.castView(view, R.id.scan_iv, "field 'scanIv'", ImageView.class);
        viewScanIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // scan_iv and scan_tv both go to onViewClicked, so tapping either the icon or the label
        // reaches the same handler.
        view = Utils.findRequiredView(source, R.id.scan_tv, "field 'scanTv' and method 'onViewClicked'");
        target.scanTv = Utils.castView(view, R.id.scan_tv, "field 'scanTv'", TextView.class);
        viewScanTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tmp_view = null;
        target.top_view = null;
        target.rgOper = null;
        target.rd_scan = null;
        target.rdHome = null;
        target.rdShopCar = null;
        target.rdMessage = null;
        target.rdVideo = null;
        target.rdMine = null;
        target.icon_home_send_top_rocker = null;
        target.icon_home_send_top_rocker_bg = null;
        target.scanIv = null;
        target.scanTv = null;

        // Listeners are removed through the views held here, not through the target fields,
        // because those fields were nulled just above.
        viewRocker.setOnClickListener(null);
        viewRocker = null;
        viewHome.setOnClickListener(null);
        viewHome = null;
        viewScanIv.setOnClickListener(null);
        viewScanIv = null;
        viewScanTv.setOnClickListener(null);
        viewScanTv = null;
    }
}
