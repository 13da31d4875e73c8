/*
 * Binds a HomeCategoryChildFragment to views found by id under a root view and sends three
 * clickable views to its onViewClicked. unbind later nulls the fragment's view fields and detaches
 * the listeners. The constructor runs once, and unbind may follow at most once.
 */
package com.calvelio.shop.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.view.FloatAnimWidget;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class HomeCategoryChildFragment_ViewBinding implements Unbinder{

    /**
     * Non-null from construction until unbind. Null marks the bindings as released.
     */
    private HomeCategoryChildFragment target;

    private View view2131298538;

    private View view2131298540;

    private View view2131298536;

    public HomeCategoryChildFragment_ViewBinding(final HomeCategoryChildFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the quoted field when the id is absent
        // or the view type differs.
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", SwipeRecyclerView.class);
        target.rf_refresh_layout = Utils.findRequiredViewAsType(source, R.id.rf_refresh_layout, "field 'rf_refresh_layout'", MyRefreshLayout.class);
        // Found as a plain View first because the same instance serves both the floatBackToTop
        // field and its click listener.
        view = Utils.findRequiredView(source, R.id.float_back_to_top, "field 'floatBackToTop' and method 'onViewClicked'");
        target.floatBackToTop = Utils.castView(view, R.id.float_back_to_top, "field 'floatBackToTop'", FloatAnimWidget.class);
        view2131298538 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imgDiscountOne = Utils.findRequiredViewAsType(source, R.id.img_discount_one, "field 'imgDiscountOne'", ImageView.class);
        target.imgDiscountTwo = Utils.findRequiredViewAsType(source, R.id.img_discount_two, "field 'imgDiscountTwo'", ImageView.class);
        target.top_head = Utils.findRequiredViewAsType(source, R.id.top_head, "field 'top_head'", LinearLayout.class);
        target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
        // Click-only target, not stored on the fragment, so only this binding keeps it for unbind.
        view = Utils.findRequiredView(source, R.id.to_discounts, "method 'onViewClicked'");
        view2131298540 = view;
        // The anonymous listener holds the target parameter directly, which keeps the fragment
        // reachable while the listener stays attached.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_brand, "method 'onViewClicked'");
        view2131298536 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {

        HomeCategoryChildFragment target = this.target;
        // A second call throws here, because the fields below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Drops the fragment's view references so it no longer holds the view tree. These fields
        // read as null afterwards.
        target.rv_list = null;
        target.rf_refresh_layout = null;
        target.floatBackToTop = null;
        target.imgDiscountOne = null;
        target.imgDiscountTwo = null;
        target.top_head = null;
        target.tv_discount = null;

        // Listeners are cleared before the stored views are released. Otherwise the views would
        // keep calling into the fragment.
        view2131298538.setOnClickListener(null);
        view2131298538 = null;

        view2131298540.setOnClickListener(null);
        view2131298540 = null;

        view2131298536.setOnClickListener(null);
        view2131298536 = null;
    }
}
