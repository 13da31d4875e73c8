/*
 * Connects DevanningRecommendFragment to its layout through ButterKnife. The constructor looks up
 * seven views in the source view, stores them in the fragment's fields, and routes clicks on the
 * two floating widgets to the fragment's onViewClicked. unbind reverses this exactly once: it
 * clears the fragment fields and detaches both click listeners, and a second call throws.
 */
package com.calvelio.shop.ui.devanning.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.view.FloatAnimWidget;
import com.scwang.smart.refresh.footer.ClassicsFooter;

public class DevanningRecommendFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound. unbind sets it to null, which is how a repeated unbind is detected.
     */
    private DevanningRecommendFragment target;

    /**
     * Kept so unbind can remove the listener from the back-to-top widget after the fragment's own
     * field has been cleared.
     */
    private View view7f0a0382;

    private View view7f0a0383;

    public DevanningRecommendFragment_ViewBinding(final DevanningRecommendFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type. The quoted string names the field in that error.
        target.orderRc = Utils.findRequiredViewAsType(source, R.id.order_rc, "field 'orderRc'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
        target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ClassicsFooter.class);
        target.emptyIv = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'emptyIv'", ImageView.class);
        target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
        // Lookup and cast are split here because the same untyped view is also stored and given a
        // click listener.
        view = Utils.findRequiredView(source, R.id.float_back_to_top, "field 'floatBackToTop' and method 'onViewClicked'");
        target.floatBackToTop = Utils.castView(view, R.id.float_back_to_top, "field 'floatBackToTop'", FloatAnimWidget.class);
        view7f0a0382 = view;
        // DebouncingOnClickListener suppresses repeat clicks fired in quick succession before
        // calling doClick. Both widgets call the same onViewClicked, which gets the clicked view
        // to tell them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.float_customer, "field 'floatCustomer' and method 'onViewClicked'");
        target.floatCustomer = Utils.castView(view, R.id.float_customer, "field 'floatCustomer'", FloatAnimWidget.class);
        view7f0a0383 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DevanningRecommendFragment target = this.target;
        // The first call nulls target, so a second call finds null and throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderRc = null;
        target.refreshLayout = null;
        target.footer = null;
        target.emptyIv = null;
        target.emptyTv = null;
        target.floatBackToTop = null;
        target.floatCustomer = null;

        // The anonymous listeners capture the fragment, so they are detached from the views before
        // the references are dropped.
        view7f0a0382.setOnClickListener(null);
        view7f0a0382 = null;
        view7f0a0383.setOnClickListener(null);
        view7f0a0383 = null;
    }
}
