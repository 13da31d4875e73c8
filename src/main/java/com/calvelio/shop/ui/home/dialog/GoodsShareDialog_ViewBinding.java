/*
 * Wires the views of a GoodsShareDialog layout into that dialog. The constructor looks up nine
 * views by resource id in a source view and stores each one, typed, in the matching field of the
 * target. It gives each of them a click listener that passes the clicked view to
 * target.onViewClicked. The untyped view handles are kept in this object's own fields so that
 * unbind can later detach those same listeners. The constructor runs once before unbind, and
 * unbind can run only once: a second call finds target already cleared and throws.
 */
package com.calvelio.shop.ui.home.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class GoodsShareDialog_ViewBinding implements Unbinder {
    /**
     * The bound dialog, non-null from construction until unbind; unbind uses it to tell whether
     * the bindings are still live.
     */
    private GoodsShareDialog target;

    /**
     * Raw view handles kept apart from the target's typed fields, so unbind can still remove their
     * click listeners after those fields are nulled. Each is set in the constructor and cleared in
     * unbind.
     */
    private View viewFriendTv;
    private View viewFriendIv;
    private View viewFriendBlogIv;
    private View viewFriendBlogTv;
    private View viewCopyLinkIv;
    private View viewCopyLinkTv;
    private View viewImageTextIv;
    private View viewImageTextTv;
    private View viewCancelShare;

    /**
     * Uses the dialog itself as the root to search; passing target where a View is expected
     * compiles only because GoodsShareDialog is a View.
     */
    public GoodsShareDialog_ViewBinding(GoodsShareDialog target) {
        this(target, target);
    }

    public GoodsShareDialog_ViewBinding(final GoodsShareDialog target, View source) {
        this.target = target;

        // Reused for every lookup. findRequiredView throws with the quoted description when the id
        // is absent from source, so a layout missing any of these nine ids stops construction
        // instead of leaving a null field.
        View view;
        view = Utils.findRequiredView(source, R.id.friend_tv, "field 'friendTv' and method 'onViewClicked'");
        // castView checks the found view against TextView and fails with the field description on
        // a mismatch, so the layout's view type and the dialog's field type must agree.
        target.friendTv = Utils.castView(view, R.id.friend_tv, "field 'friendTv'", TextView.class);
        viewFriendTv = view;
        // Each listener captures target and routes to the single onViewClicked, which has to tell
        // all nine views apart by v.getId(). The debouncing base class collapses rapid repeated
        // clicks before doClick runs.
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
        view = Utils.findRequiredView(source, R.id.image_text_iv, "field 'imageTextIv' and method 'onViewClicked'");
        target.imageTextIv = Utils.castView(view, R.id.image_text_iv, "field 'imageTextIv'", ImageView.class);
        viewImageTextIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_text_tv, "field 'imageTextTv' and method 'onViewClicked'");
        target.imageTextTv = Utils.castView(view, R.id.image_text_tv, "field 'imageTextTv'", TextView.class);
        viewImageTextTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound last, but its clicks reach the same onViewClicked as every other view here, so its
        // id must be handled there like the rest.
        view = Utils.findRequiredView(source, R.id.cancel_share, "field 'cancelShare' and method 'onViewClicked'");
        target.cancelShare = Utils.castView(view, R.id.cancel_share, "field 'cancelShare'", TextView.class);
        viewCancelShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Tears down in a fixed order. It first takes and clears target so that a repeat call throws.
     * It then nulls the dialog's view fields, and finally detaches each listener before dropping
     * its handle.
     */
    @Override
    public void unbind() {
        GoodsShareDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.friendTv = null;
        target.friendIv = null;
        target.friendBlogIv = null;
        target.friendBlogTv = null;
        target.copyLinkIv = null;
        target.copyLinkTv = null;
        target.imageTextIv = null;
        target.imageTextTv = null;
        target.cancelShare = null;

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
        viewImageTextIv.setOnClickListener(null);
        viewImageTextIv = null;
        viewImageTextTv.setOnClickListener(null);
        viewImageTextTv = null;
        viewCancelShare.setOnClickListener(null);
        viewCancelShare = null;
    }
}
