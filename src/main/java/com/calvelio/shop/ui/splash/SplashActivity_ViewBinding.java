/*
 * Connects a SplashActivity to its views: seven views are looked up by id and stored in the
 * activity's fields, and the ad image and skip layout also get click listeners that call
 * onViewClicked. unbind reverses this and can run only once.
 */
package com.calvelio.shop.ui.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    private View view7f0a0491;

    private View view7f0a05e0;

    public SplashActivity_ViewBinding(SplashActivity target) {
        // With only the activity given, the window's decor view is the search root, so ids
        // anywhere in the activity's layout are found.
        this(target, target.getWindow().getDecorView());
    }

    public SplashActivity_ViewBinding(final SplashActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the quoted field, if no view has that id or the view
        // has the wrong type, so every bound field is non-null once the constructor returns.
        target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'mViewFlipper'", ViewFlipper.class);
        target.bgImg = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'bgImg'", AppCompatImageView.class);
        target.bgAD = Utils.findRequiredViewAsType(source, R.id.bg_ad, "field 'bgAD'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.img_ad, "field 'imageAD' and method 'onViewClicked'");
        target.imageAD = Utils.castView(view, R.id.img_ad, "field 'imageAD'", ImageView.class);
        // The view is kept so unbind can detach its listener; this field and imageAD refer to the
        // same view.
        view7f0a0491 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_skip, "field 'layoutSkip' and method 'onViewClicked'");
        target.layoutSkip = Utils.castView(view, R.id.layout_skip, "field 'layoutSkip'", LinearLayout.class);
        view7f0a05e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSkipTime = Utils.findRequiredViewAsType(source, R.id.tv_skip_time, "field 'tvSkipTime'", TextView.class);
        target.tvToShop = Utils.findRequiredViewAsType(source, R.id.to_shop, "field 'tvToShop'", TextView.class);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        // A null target means unbind already ran, and clearing it before the work makes a repeat
        // call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewFlipper = null;
        target.bgImg = null;
        target.bgAD = null;
        target.imageAD = null;
        target.layoutSkip = null;
        target.tvSkipTime = null;
        target.tvToShop = null;

        // Removing the listeners drops these views' hold on the anonymous classes that reference
        // the activity.
        view7f0a0491.setOnClickListener(null);
        view7f0a0491 = null;
        view7f0a05e0.setOnClickListener(null);
        view7f0a05e0 = null;
    }
}
