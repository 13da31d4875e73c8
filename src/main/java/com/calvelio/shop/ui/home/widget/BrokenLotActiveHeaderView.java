/*
 * A LinearLayout header that inflates its layout into itself and binds its one image view through
 * ButterKnife. Callers can then load a remote image into that view with Glide.
 */
package com.calvelio.shop.ui.home.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.view.RatioImageView;

public class BrokenLotActiveHeaderView extends LinearLayout {
    private Context context;

    @BindView(R.id.img_active)
    RatioImageView imageActive;

    /**
     * The one- and two-argument constructors chain down to the three-argument one, so inflation
     * and binding run once whichever constructor is used.
     */
    public BrokenLotActiveHeaderView(Context context) {
        this(context, null);
    }

    public BrokenLotActiveHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrokenLotActiveHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_broken_lot_active_header, this);
        ButterKnife.bind(this, view);
    }

    /**
     * Does nothing when url is null or empty, or when the image view was not bound. Otherwise
     * Glide loads the image asynchronously into the view, using the context saved at construction.
     */
    public void setActiveUrl(String url) {
        if (!TextUtils.isEmpty(url) && imageActive != null) {
            Glide.with(this.context).load(url).into(imageActive);
        }
    }

}
