/*
 * Connects GoodsShareHavePayDialog to its inflated layout. The constructor looks up fourteen views
 * by id in a source view and assigns them to the dialog's fields. For six of them it also installs
 * a click listener that forwards to target.onViewClicked. Display-only views are found and
 * type-checked in one call, while clickable ones are looked up and cast in two steps so the
 * untyped handle can be kept for unbind. unbind clears every injected field and listener and may
 * run only once.
 */
package com.calvelio.shop.ui.home.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class GoodsShareHavePayDialog_ViewBinding implements Unbinder {
    /**
     * The bound dialog, non-null until unbind; unbind uses it as the marker that bindings are
     * still live.
     */
    private GoodsShareHavePayDialog target;

    /**
     * Handles for the six clickable views only, kept so unbind can remove their listeners after
     * the typed fields on target are nulled.
     */
    private View viewFriendTv;
    private View viewFriendIv;
    private View viewFriendBlogIv;
    private View viewFriendBlogTv;
    private View viewCopyLinkIv;
    private View viewCopyLinkTv;

    /**
     * Searches the dialog itself; passing target as the source works because the dialog extends
     * CenterPopupView and is therefore a View.
     */
    public GoodsShareHavePayDialog_ViewBinding(GoodsShareHavePayDialog target) {
        this(target, target);
    }

    public GoodsShareHavePayDialog_ViewBinding(final GoodsShareHavePayDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType combines lookup and type check, and fails with the quoted
        // description if the id is missing or the view is not an ImageView.
        target.storeImage = Utils.findRequiredViewAsType(source, R.id.store_image, "field 'storeImage'", ImageView.class);
        target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", ImageView.class);
        target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
        target.goodsCodeImage = Utils.findRequiredViewAsType(source, R.id.goods_code_image, "field 'goodsCodeImage'", ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPrice'", TextView.class);
        // For each clickable view, the handle is saved before its listener is attached so unbind
        // can detach it. All six route to one onViewClicked, which dispatches on the view id.
        view = Utils.findRequiredView(source, R.id.friend_tv, "field 'friendTv' and method 'onViewClicked'");
        target.friendTv = Utils.castView(view, R.id.friend_tv, "field 'friendTv'", TextView.class);
        viewFriendTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.friend_iv, "field 'friendIv' and method 'onViewClicked'");
        target.friendIv = Utils.castView(view, R.id.friend_iv, "field 'friendIv'", ImageView.class);
        viewFriendIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.friend_blog_iv, "field 'friendBlogIv' and method 'onViewClicked'");
        target.friendBlogIv = Utils.castView(view, R.id.friend_blog_iv, "field 'friendBlogIv'", ImageView.class);
        viewFriendBlogIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.friend_blog_tv, "field 'friendBlogTv' and method 'onViewClicked'");
        target.friendBlogTv = Utils.castView(view, R.id.friend_blog_tv, "field 'friendBlogTv'", TextView.class);
        viewFriendBlogTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.copy_link_iv, "field 'copyLinkIv' and method 'onViewClicked'");
        target.copyLinkIv = Utils.castView(view, R.id.copy_link_iv, "field 'copyLinkIv'", ImageView.class);
        viewCopyLinkIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.copy_link_tv, "field 'copyLinkTv' and method 'onViewClicked'");
        target.copyLinkTv = Utils.castView(view, R.id.copy_link_tv, "field 'copyLinkTv'", TextView.class);
        viewCopyLinkTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound after the clickable views. Every lookup must succeed, so this order only decides
        // which missing id is reported first.
        target.clGroup = Utils.findRequiredViewAsType(source, R.id.cl_group, "field 'clGroup'", ConstraintLayout.class);
        target.showGroup = Utils.findRequiredViewAsType(source, R.id.show_group, "field 'showGroup'", Group.class);
    }

    /**
     * Takes and clears target first so a second call throws. It then nulls all fourteen fields on
     * the dialog and finally detaches each listener.
     */
    @Override
    public void unbind() {
        GoodsShareHavePayDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.storeImage = null;
        target.goodsImage = null;
        target.goodsName = null;
        target.goodsCodeImage = null;
        target.textView = null;
        target.goodsPrice = null;
        target.friendTv = null;
        target.friendIv = null;
        target.friendBlogIv = null;
        target.friendBlogTv = null;
        target.copyLinkIv = null;
        target.copyLinkTv = null;
        target.clGroup = null;
        target.showGroup = null;

        // Removing each listener matters because every anonymous listener holds target; a listener
        // left on a view that outlives this binding would keep the dialog reachable.
        viewFriendTv.setOnClickListener(null);
        viewFriendTv = null;
        viewFriendIv.setOnClickListener(null);
        viewFriendIv = null;
        viewFriendBlogIv.setOnClickListener(null);
        viewFriendBlogIv = null;
        viewFriendBlogTv.setOnClickListener(null);
        viewFriendBlogTv = null;
        viewCopyLinkIv.setOnClickListener(null);
        viewCopyLinkIv = null;
        viewCopyLinkTv.setOnClickListener(null);
        viewCopyLinkTv = null;
    }
}
