/*
 * Binds each view field of OffLinePayActivity by resource id and routes clicks on the back icon,
 * the order-detail text and the first-page text to its onViewClicked. ButterKnife.bind(this) in
 * that activity finds this class by name and calls the one-argument constructor. unbind nulls
 * every bound field and detaches the three listeners; it can be called only once.
 */
package com.calvelio.shop.ui.order.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class OffLinePayActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then serves as the guard against a second unbind.
     */
    private OffLinePayActivity target;

    /**
     * These three views are kept only so unbind can remove their click listeners.
     */
    private View ivActionBarLeftBackView;
    private View lookOrderDetailTvView;
    private View startFirstPageTvView;

    public OffLinePayActivity_ViewBinding(OffLinePayActivity target) {
        // Searches the window's decor view, so any view in the activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public OffLinePayActivity_ViewBinding(final OffLinePayActivity target, View source) {
        this.target = target;

        target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
        // findRequiredView throws if the id is missing from the layout; the description string
        // names both the field and the click method in that error.
        View view2 = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
        // castView throws if the view is not an ImageView, so the layout and the field type must
        // agree.
        target.ivActionBarLeftBack = Utils.castView(view2, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
        ivActionBarLeftBackView = view2;
        // ButterKnife's debouncing listener drops further clicks until its re-enable runs on the
        // main thread, so one fast double tap calls onViewClicked only once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Both lists must be RecyclerViews in the layout, or the typed lookup throws.
        target.goodsRc = Utils.findRequiredViewAsType(source, R.id.goods_rc, "field 'goodsRc'", RecyclerView.class);
        target.order_rc = Utils.findRequiredViewAsType(source, R.id.order_rc, "field 'order_rc'", RecyclerView.class);
        View view5 = Utils.findRequiredView(source, R.id.look_order_detail_tv, "field 'lookOrderDetailTv' and method 'onViewClicked'");
        target.lookOrderDetailTv = Utils.castView(view5, R.id.look_order_detail_tv, "field 'lookOrderDetailTv'", TextView.class);
        lookOrderDetailTvView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.start_first_page_tv, "field 'startFirstPageTv' and method 'onViewClicked'");
        target.startFirstPageTv = Utils.castView(view6, R.id.start_first_page_tv, "field 'startFirstPageTv'", TextView.class);
        startFirstPageTvView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
        target.otherInfoTv = Utils.findRequiredViewAsType(source, R.id.other_info_tv, "field 'otherInfoTv'", TextView.class);
    }

    @Override
    public void unbind() {
        OffLinePayActivity target = this.target;
        // A second unbind throws instead of touching a target that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvActionBarCenter = null;
        target.ivActionBarLeftBack = null;
        target.goodsRc = null;
        target.order_rc = null;
        target.lookOrderDetailTv = null;
        target.startFirstPageTv = null;
        target.textView = null;
        target.textView2 = null;
        target.otherInfoTv = null;

        // Listeners are removed from the cached views so the anonymous listeners, which hold the
        // activity, are no longer referenced from the views.
        ivActionBarLeftBackView.setOnClickListener(null);
        ivActionBarLeftBackView = null;
        lookOrderDetailTvView.setOnClickListener(null);
        lookOrderDetailTvView = null;
        startFirstPageTvView.setOnClickListener(null);
        startFirstPageTvView = null;
    }
}
