/*
 * Connects a ShareFriendActivity to its layout. The constructor looks up four views and stores
 * them in the activity's fields. It then gives four other views click listeners that all forward
 * to the activity's single onClick, and keeps each of those views here. unbind uses these stored
 * views to detach the listeners and clear the activity's fields, and a second call to unbind
 * throws.
 */
package com.calvelio.shop.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class ShareFriendActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind call is detected.
     */
    private ShareFriendActivity target;

    private View view7f0a00e5;
    private View view7f0a0772;
    private View view7f0a099f;
    private View view7f0a099e;

    public ShareFriendActivity_ViewBinding(ShareFriendActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's window
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public ShareFriendActivity_ViewBinding(final ShareFriendActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, quoting the given field or method text, if the id is absent
        // or the view has the wrong type, so the layout and these fields must stay in step.
        target.shareQrcodeIv = Utils.findRequiredViewAsType(source, R.id.share_qrcode_iv, "field 'shareQrcodeIv'", ImageView.class);
        target.textView6 = Utils.findRequiredViewAsType(source, R.id.text_view6, "field 'textView6'", TextView.class);
        target.botCardView = Utils.findRequiredViewAsType(source, R.id.bot_card_view, "field 'botCardView'", CardView.class);
        target.topShowView = Utils.findRequiredView(source, R.id.top_show_view, "field 'topShowView'");
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
        view7f0a00e5 = view;
        // The debouncing listener drops clicks that arrive while another click is still being
        // handled. It passes the clicked view on so onClick can tell the four buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.open_dialog_tv, "method 'onClick'");
        view7f0a0772 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_wechat_iv, "method 'onClick'");
        view7f0a099f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_wechat_friend_iv, "method 'onClick'");
        view7f0a099e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShareFriendActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shareQrcodeIv = null;
        target.textView6 = null;
        target.botCardView = null;
        target.topShowView = null;

        // Listeners are removed before the references are dropped, so the views stop holding
        // callbacks into the activity.
        view7f0a00e5.setOnClickListener(null);
        view7f0a00e5 = null;
        view7f0a0772.setOnClickListener(null);
        view7f0a0772 = null;
        view7f0a099f.setOnClickListener(null);
        view7f0a099f = null;
        view7f0a099e.setOnClickListener(null);
        view7f0a099e = null;
    }
}
