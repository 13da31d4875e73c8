/*
 * Looks up the views of a ShopCarDetailPopWidget by resource id, stores them in its fields and
 * sends clicks on the close image to its onViewClicked. unbind later releases all of these. The
 * constructor must run after the widget's layout is inflated, and unbind may be called only once.
 */
package com.calvelio.shop.ui.shopcar.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class ShopCarDetailPopWidget_ViewBinding implements Unbinder {
    private ShopCarDetailPopWidget target;

    private View imgClose;

    public ShopCarDetailPopWidget_ViewBinding(ShopCarDetailPopWidget view) {
        this(view, view);
    }

    /**
     * Each lookup throws if source lacks the id or the view has the wrong type, so a layout
     * missing any of these views fails here and not at first use.
     */
    public ShopCarDetailPopWidget_ViewBinding(final ShopCarDetailPopWidget target, View source) {
        this.target = target;
        target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
        target.tvAllDiscount = Utils.findRequiredViewAsType(source, R.id.tv_all_discount, "field 'tvAllDiscount'", TextView.class);
        target.tvCaculate = Utils.findRequiredViewAsType(source, R.id.tv_caculate, "field 'tvCaculate'", TextView.class);
        target.activeLayoutContainer = Utils.findRequiredViewAsType(source, R.id.active_layout_container, "field 'activeLayoutContainer'", LinearLayout.class);
        imgClose = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
        // The debouncing listener drops rapid repeat clicks, so a double tap reaches onViewClicked
        // only once.
        imgClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ShopCarDetailPopWidget target = this.target;
        // Nulling target before clearing the fields makes a second unbind fail with this
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAllMoney = null;
        target.tvAllDiscount = null;
        target.tvCaculate = null;
        target.activeLayoutContainer = null;

        imgClose.setOnClickListener(null);
        imgClose = null;
    }
}
