/*
 * Binds the views of CommitOrderAllActivity's layout into its fields and sends clicks on the
 * commit-order view to its onViewClicked handler. The one-argument constructor finds views from
 * the activity window's decor view, while the two-argument one accepts any root view. unbind may
 * then be called once to drop the references.
 */
package com.calvelio.shop.ui.order.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.view.titlebar.CommonTitleBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CommitOrderAllActivity_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; unbind nulls it and uses that null to catch a
     * second call.
     */
    private CommitOrderAllActivity target;

    /**
     * Keeps the commit-order view so unbind can remove its listener even after the activity's
     * tv_commit_order field has been nulled.
     */
    private View view7f0a0d06;

    public CommitOrderAllActivity_ViewBinding(CommitOrderAllActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CommitOrderAllActivity_ViewBinding(CommitOrderAllActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        target.top_show_view = Utils.findRequiredView(source, R.id.top_show_view, "field 'top_show_view'");
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", SwipeRecyclerView.class);
        target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
        View view;
        // Found once as a plain View so the same reference serves the typed field, the private
        // copy and the listener; a missing id throws here, with this description in the message.
        view = Utils.findRequiredView(source, R.id.tv_commit_order, "field 'tv_commit_order' and method 'onViewClicked'");
        target.tv_commit_order = Utils.castView(view, R.id.tv_commit_order, "field 'tv_commit_order'", TextView.class);
        view7f0a0d06 = view;
        // The debouncing listener ignores a second tap that arrives before the first has been
        // handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CommitOrderAllActivity target = this.target;
        // A second unbind fails loudly instead of quietly clearing an activity whose fields are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.top_show_view = null;
        target.rv_list = null;
        target.tvGoodsCount = null;
        target.tv_commit_order = null;

        view7f0a0d06.setOnClickListener(null);
        view7f0a0d06 = null;
    }
}
