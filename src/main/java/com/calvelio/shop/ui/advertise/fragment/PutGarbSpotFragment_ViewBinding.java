/*
 * Connects PutGarbSpotFragment to its layout: the constructor looks up each required view, stores
 * the text views, refresh layout and list in the fragment's fields, and routes clicks on the three
 * text views and the select-time button to onViewClicked through debouncing listeners. unbind
 * reverses this by nulling those fields and detaching the listeners, and works only once per
 * binding.
 */
package com.calvelio.shop.ui.advertise.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class PutGarbSpotFragment_ViewBinding implements Unbinder {
    private PutGarbSpotFragment target;

    /**
     * Clicked views are kept only so unbind can remove their listeners.
     */
    private View tvMarketSelectView;
    private View tvMallView;
    private View tvMallCategoryView;
    private View btnSelectTimeView;

    public PutGarbSpotFragment_ViewBinding(final PutGarbSpotFragment target, View source) {
        this.target = target;
        // findRequiredView throws when the id is missing from the layout, and the text names the
        // field or method that needed it.
        View view = Utils.findRequiredView(source, R.id.tv_market_select, "field 'tv_market_select' and method 'onViewClicked'");
        target.tv_market_select = Utils.castView(view, R.id.tv_market_select, "field 'tv_market_select'", TextView.class);
        tvMarketSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_mall, "field 'tv_mall' and method 'onViewClicked'");
        target.tv_mall = Utils.castView(view, R.id.tv_mall, "field 'tv_mall'", TextView.class);
        tvMallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_mallCategory, "field 'tv_mallCategory' and method 'onViewClicked'");
        target.tv_mallCategory = Utils.castView(view, R.id.tv_mallCategory, "field 'tv_mallCategory'", TextView.class);
        tvMallCategoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.rf_refresh_layout = Utils.findRequiredViewAsType(source, R.id.rf_refresh_layout, "field 'rf_refresh_layout'", MyRefreshLayout.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", SwipeRecyclerView.class);

        // The button has no field; it is looked up only to attach its click listener.
        view = Utils.findRequiredView(source, R.id.btn_select_time, "method 'onViewClicked'");
        btnSelectTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PutGarbSpotFragment target = this.target;
        // target was nulled by the first call, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_market_select = null;
        target.tv_mall = null;
        target.tv_mallCategory = null;
        target.rf_refresh_layout = null;
        target.rv_list = null;

        // Removing the listeners stops these views from calling into the unbound fragment.
        tvMarketSelectView.setOnClickListener(null);
        tvMarketSelectView = null;
        tvMallView.setOnClickListener(null);
        tvMallView = null;
        tvMallCategoryView.setOnClickListener(null);
        tvMallCategoryView = null;
        btnSelectTimeView.setOnClickListener(null);
        btnSelectTimeView = null;
    }
}
