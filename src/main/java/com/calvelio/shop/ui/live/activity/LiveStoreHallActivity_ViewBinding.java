/*
 * Binds the views of a LiveStoreHallActivity layout into the activity's fields and wires its back
 * button and two search views to the onViewClicked overloads. unbind undoes both. Every lookup is
 * required, so a layout lacking one of these ids, or holding the wrong view type, fails in the
 * constructor with a message naming the field. The three clickable views are also kept here so
 * unbind can still reach them after nulling the activity's fields. unbind may run once per
 * binding.
 */
package com.calvelio.shop.ui.live.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.view.WrapRecyclerView;

public class LiveStoreHallActivity_ViewBinding implements Unbinder {

    private LiveStoreHallActivity target;

    private View view7f0a00e5;

    private View view7f0a0cbb;

    private View view7f0a0cbc;

    /**
     * Uses the window's decor view as the source, so the content layout must be set before this is
     * constructed.
     */
    public LiveStoreHallActivity_ViewBinding(LiveStoreHallActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LiveStoreHallActivity_ViewBinding(final LiveStoreHallActivity target, android.view.View source) {
        this.target = target;

        android.view.View view;
        target.topShowView = Utils.findRequiredView(source, R.id.top_show_view, "field 'topShowView'");
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        view7f0a00e5 = view;
        // The back button calls the no-argument handler, which finishes the activity. The search
        // views pass the clicked view so the one-argument handler can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onViewClicked();
            }
        });
        target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
        // normalTv is bound as a plain field with no listener, so unbind only has to null it.
        target.normalTv = Utils.findRequiredViewAsType(source, R.id.normal_tv, "field 'normalTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.top_search_et, "field 'topSearchEt' and method 'onViewClicked'");
        target.topSearchEt = Utils.castView(view, R.id.top_search_et, "field 'topSearchEt'", TextView.class);
        view7f0a0cbb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_search_iv, "field 'topSearchIv' and method 'onViewClicked'");
        target.topSearchIv = Utils.castView(view, R.id.top_search_iv, "field 'topSearchIv'", ImageView.class);
        view7f0a0cbc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
        target.liveRc = Utils.findRequiredViewAsType(source, R.id.live_rc, "field 'liveRc'", WrapRecyclerView.class);
        target.topLl = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'topLl'", LinearLayout.class);
        target.searchCl = Utils.findRequiredViewAsType(source, R.id.search_cl, "field 'searchCl'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        LiveStoreHallActivity target = this.target;
        // This check makes a second unbind throw, because target is cleared right after it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topShowView = null;
        target.backIv = null;
        target.topTitleTv = null;
        target.normalTv = null;
        target.topSearchEt = null;
        target.topSearchIv = null;
        target.refreshLayout = null;
        target.liveRc = null;
        target.topLl = null;
        target.searchCl = null;

        // Listeners are removed through the kept references because the activity's fields are
        // already null at this point.
        view7f0a00e5.setOnClickListener(null);
        view7f0a00e5 = null;
        view7f0a0cbb.setOnClickListener(null);
        view7f0a0cbb = null;
        view7f0a0cbc.setOnClickListener(null);
        view7f0a0cbc = null;
    }
}
