/*
 * Connects the fragment's annotated fields to views in the inflated layout and sends clicks on the
 * back-to-top view to onViewClicked. unbind undoes this and can run only once per binding.
 */
package com.calvelio.shop.ui.home;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.view.FloatAnimWidget;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class HomeMainCollectFragment_ViewBinding implements Unbinder {
    private HomeMainCollectFragment target;
    /**
     * Keeps the clickable view so unbind can remove the click listener it was given.
     */
    private View view7f0a0382;

    @UiThread
    public HomeMainCollectFragment_ViewBinding(final HomeMainCollectFragment target, View source) {
        this.target = target;
        View view;
        // ButterKnife's required lookup throws when the id is missing or the view has another
        // type, naming the field in the message.
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", SwipeRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.float_back_to_top, "field 'floatBackToTop' and method 'onViewClicked'");
        target.floatBackToTop = Utils.castView(view, R.id.float_back_to_top, "field 'floatBackToTop'", FloatAnimWidget.class);
        view7f0a0382 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap triggers one jump
        // to the top.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.reEmptyView = Utils.findRequiredViewAsType(source, R.id.re_empty_view, "field 'reEmptyView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeMainCollectFragment target = this.target;
        // Clearing target makes a second unbind call fail with this exception instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rv_list = null;
        target.refreshLayout = null;
        target.floatBackToTop = null;
        target.reEmptyView = null;

        view7f0a0382.setOnClickListener(null);
        view7f0a0382 = null;
    }
}
