/*
 * Binds a CategoryPageFragment to the views under a root view: the constructor finds each view by
 * resource id, stores it in a fragment field, and routes three clickable views to the fragment's
 * onViewClicked. Those three views are also kept here so that unbind can detach their listeners
 * later. unbind may run only once; a second call throws.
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

public class CategoryPageFragment_ViewBinding implements Unbinder{

    private CategoryPageFragment target;

    /**
     * These three fields are set in the constructor and cleared by unbind. They exist so unbind
     * can remove the click listeners.
     */
    private View view2131298538;

    private View view2131298540;

    private View view2131298536;

    public CategoryPageFragment_ViewBinding(final CategoryPageFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the quoted field if the id is
        // missing or the view has another type. A layout mismatch therefore fails here rather than
        // as a later null pointer.
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", SwipeRecyclerView.class);
        target.rf_refresh_layout = Utils.findRequiredViewAsType(source, R.id.rf_refresh_layout, "field 'rf_refresh_layout'", MyRefreshLayout.class);
        // This view is both a field and a click target. It is found once as a plain View, cast for
        // the field, and then reused for the listener.
        view = Utils.findRequiredView(source, R.id.float_back_to_top, "field 'floatBackToTop' and method 'onViewClicked'");
        target.floatBackToTop = Utils.castView(view, R.id.float_back_to_top, "field 'floatBackToTop'", FloatAnimWidget.class);
        view2131298538 = view;
        // The listener captures the constructor's target parameter, not this.target. Clicks keep
        // reaching the fragment until unbind removes the listener, and rapid repeated clicks are
        // filtered out.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imgDiscountOne = Utils.findRequiredViewAsType(source, R.id.img_discount_one, "field 'imgDiscountOne'", ImageView.class);
        target.imgDiscountTwo = Utils.findRequiredViewAsType(source, R.id.img_discount_two, "field 'imgDiscountTwo'", ImageView.class);
        target.discountTag = Utils.findRequiredViewAsType(source, R.id.discount_tag, "field 'discountTag'", ImageView.class);
        target.top_head = Utils.findRequiredViewAsType(source, R.id.top_head, "field 'top_head'", LinearLayout.class);
        target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
        target.discount_layout = Utils.findRequiredViewAsType(source, R.id.discount_layout, "field 'discount_layout'", LinearLayout.class);
        // Click-only view: the fragment has no field for it, so this binding holds the only
        // reference.
        view = Utils.findRequiredView(source, R.id.to_discounts, "method 'onViewClicked'");
        view2131298540 = view;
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

        CategoryPageFragment target = this.target;
        // Fails loudly on a repeated unbind instead of ignoring it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.rv_list = null;
        target.rf_refresh_layout = null;
        target.floatBackToTop = null;
        target.imgDiscountOne = null;
        target.imgDiscountTwo = null;
        target.discountTag = null;
        target.top_head = null;
        target.tv_discount = null;
        target.discount_layout = null;

        // Removing the listeners matters because each one still references the fragment through
        // the captured parameter. Nulling this.target alone would not stop clicks.
        view2131298538.setOnClickListener(null);
        view2131298538 = null;

        view2131298540.setOnClickListener(null);
        view2131298540 = null;

        view2131298536.setOnClickListener(null);
        view2131298536 = null;
    }
}
