/*
 * Connects a share dialog's layout to the dialog's fields. The constructor looks up each view by
 * id, stores it on the dialog, and sends clicks on six of those views to the dialog's single
 * onViewClicked handler; unbind undoes all of this. Construction must run after the views exist
 * under source. unbind may run only once, because a second call finds target null and throws. The
 * six clickable views are also kept in this object's own fields, so their listeners can still be
 * removed after the dialog's fields are cleared.
 */
package com.calvelio.shop.ui.info_set.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class AppShareHavePayDialog_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a repeated unbind is detected.
     */
    private AppShareHavePayDialog target;
    /**
     * Each clickable view is kept here as well as on the dialog, so unbind can detach its listener
     * after the dialog's field has been nulled.
     */
    private View friendTvView;
    private View friendIvView;
    private View friendBlogIvView;
    private View friendBlogTvView;
    private View copyLinkIvView;
    private View copyLinkTvView;

    public AppShareHavePayDialog_ViewBinding(AppShareHavePayDialog target) {
        // Passing the dialog as source compiles only because the dialog is itself a View, so its
        // own subtree is searched for the ids.
        this(target, target);
    }

    public AppShareHavePayDialog_ViewBinding(final AppShareHavePayDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source and puts the quoted field name in the
        // message. A layout missing any of these ids therefore fails here rather than with a null
        // later on.
        target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.friend_tv, "field 'friendTv' and method 'onViewClicked'");
        // The view is found once and cast separately, so the same reference serves both the field
        // and the click listener.
        target.friendTv = Utils
                .castView(view, R.id.friend_tv, "field 'friendTv'", TextView.class);
        friendTvView = view;
        // All six clickable views call the same onViewClicked, which must tell them apart by the
        // view passed in, for example by its id. The debouncing base drops a click that arrives
        // while an earlier one is still pending.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.friend_iv, "field 'friendIv' and method 'onViewClicked'");
        target.friendIv = Utils
                .castView(view, R.id.friend_iv, "field 'friendIv'", ImageView.class);
        friendIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.friend_blog_iv, "field 'friendBlogIv' and method 'onViewClicked'");
        target.friendBlogIv = Utils
                .castView(view, R.id.friend_blog_iv, "field 'friendBlogIv'", ImageView.class);
        friendBlogIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.friend_blog_tv, "field 'friendBlogTv' and method 'onViewClicked'");
        target.friendBlogTv = Utils
                .castView(view, R.id.friend_blog_tv, "field 'friendBlogTv'", TextView.class);
        friendBlogTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.copy_link_iv, "field 'copyLinkIv' and method 'onViewClicked'");
        target.copyLinkIv = Utils
                .castView(view, R.id.copy_link_iv, "field 'copyLinkIv'", ImageView.class);
        copyLinkIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.copy_link_tv, "field 'copyLinkTv' and method 'onViewClicked'");
        target.copyLinkTv = Utils
                .castView(view, R.id.copy_link_tv, "field 'copyLinkTv'", TextView.class);
        copyLinkTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Layout containers get no listeners, so unbind only has to null them.
        target.clGroup = Utils
                .findRequiredViewAsType(source, R.id.cl_group, "field 'clGroup'", ConstraintLayout.class);
        target.showGroup = Utils
                .findRequiredViewAsType(source, R.id.show_group, "field 'showGroup'", Group.class);
    }

    @Override
    public void unbind() {
        AppShareHavePayDialog target = this.target;
        // A second unbind stops here, since the first call already released the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are touched, so the check above trips on any later call.
        this.target = null;


        target.goodsImage = null;
        target.friendTv = null;
        target.friendIv = null;
        target.friendBlogIv = null;
        target.friendBlogTv = null;
        target.copyLinkIv = null;
        target.copyLinkTv = null;
        target.clGroup = null;
        target.showGroup = null;

        // Removing each listener stops the view from keeping the dialog reachable through the
        // anonymous listener, which captures target.
        friendTvView.setOnClickListener(null);
        friendTvView = null;
        friendIvView.setOnClickListener(null);
        friendIvView = null;
        friendBlogIvView.setOnClickListener(null);
        friendBlogIvView = null;
        friendBlogTvView.setOnClickListener(null);
        friendBlogTvView = null;
        copyLinkIvView.setOnClickListener(null);
        copyLinkIvView = null;
        copyLinkTvView.setOnClickListener(null);
        copyLinkTvView = null;
    }
}
