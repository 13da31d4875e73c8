/*
 * Binds the views of a LiveHallActivity layout into the activity's fields and wires five of them
 * to its onViewClicked handlers, then undoes both in unbind. The constructor looks up every view
 * under the given source view. It fails at once, with a message naming the field, if an id is
 * missing or the view has the wrong type. The five clickable views are also kept in this object's
 * own fields, so unbind can still detach their listeners after the activity's fields have been
 * nulled. unbind may run only once per binding.
 */
package com.calvelio.shop.ui.live.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.view.WrapRecyclerView;

public class LiveHallActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound. unbind sets it to null, and that is how a second unbind is
     * detected.
     */
    private LiveHallActivity target;

    /**
     * Back button view, kept so unbind can remove its click listener. The other View fields below
     * do the same for their own clickable views.
     */
    private View view7f0a00e5;

    private View view7f0a087b;

    private View view7f0a0751;

    private View view7f0a0cbb;

    private View view7f0a0cbc;

    /**
     * Binds against the window's decor view, so the activity's content layout must already be set
     * or the required lookups fail.
     */
    public LiveHallActivity_ViewBinding(LiveHallActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LiveHallActivity_ViewBinding(final LiveHallActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException naming the field and method when the id
        // is absent from source. A layout without one of these ids therefore fails here rather
        // than later through a null field.
        target.topShowView = Utils.findRequiredView(source, R.id.top_show_view, "field 'topShowView'");
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        view7f0a00e5 = view;
        // The back button calls the no-argument handler. The other four clickable views pass the
        // clicked view to the one-argument overload, which can tell them apart by id.
        // DebouncingOnClickListener ignores clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
        target.layoutRecommend = Utils.findRequiredViewAsType(source, R.id.recommend_layout, "field 'layoutRecommend'", RelativeLayout.class);
        // The recommend and normal tabs share one handler with the search views, so which action
        // runs is decided inside the activity from the view's id.
        view = Utils.findRequiredView(source, R.id.recommend_tv, "field 'recommendTv' and method 'onViewClicked'");
        target.recommendTv = Utils.castView(view, R.id.recommend_tv, "field 'recommendTv'", TextView.class);
        view7f0a087b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recommendLine = Utils.findRequiredView(source, R.id.recommend_line, "field 'recommendLine'");
        target.layoutNormal = Utils.findRequiredViewAsType(source, R.id.normal_layout, "field 'layoutNormal'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.normal_tv, "field 'normalTv' and method 'onViewClicked'");
        target.normalTv = Utils.castView(view, R.id.normal_tv, "field 'normalTv'", TextView.class);
        view7f0a0751 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.normalLine = Utils.findRequiredView(source, R.id.normal_line, "field 'normalLine'");
        view = Utils.findRequiredView(source, R.id.top_search_et, "field 'topSearchEt' and method 'onViewClicked'");
        target.topSearchEt = Utils.castView(view, R.id.top_search_et, "field 'topSearchEt'", TextView.class);
        view7f0a0cbb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_search_iv, "field 'topSearchIv' and method 'onViewClicked'");
        target.topSearchIv = Utils.castView(view, R.id.top_search_iv, "field 'topSearchIv'", ImageView.class);
        view7f0a0cbc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These remaining views are only type-checked and assigned. They get no listener, so
        // unbind only has to null their fields.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
        target.liveRc = Utils.findRequiredViewAsType(source, R.id.live_rc, "field 'liveRc'", WrapRecyclerView.class);
        target.topLl = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'topLl'", LinearLayout.class);
        target.searchCl = Utils.findRequiredViewAsType(source, R.id.search_cl, "field 'searchCl'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local and clearing the field first makes any later unbind throw
        // instead of nulling fields a second time.
        LiveHallActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topShowView = null;
        target.backIv = null;
        target.topTitleTv = null;
        target.layoutRecommend = null;
        target.recommendTv = null;
        target.recommendLine = null;
        target.layoutNormal = null;
        target.normalTv = null;
        target.normalLine = null;
        target.topSearchEt = null;
        target.topSearchIv = null;
        target.refreshLayout = null;
        target.liveRc = null;
        target.topLl = null;
        target.searchCl = null;

        // Listeners are detached through the kept references because the activity's own fields
        // were just cleared. After this the binding holds no view or activity reference.
        view7f0a00e5.setOnClickListener(null);
        view7f0a00e5 = null;
        view7f0a087b.setOnClickListener(null);
        view7f0a087b = null;
        view7f0a0751.setOnClickListener(null);
        view7f0a0751 = null;
        view7f0a0cbb.setOnClickListener(null);
        view7f0a0cbb = null;
        view7f0a0cbc.setOnClickListener(null);
        view7f0a0cbc = null;
    }
}
