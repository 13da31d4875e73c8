/*
 * Centered XPopup popup that plays a loading GIF. onCreate finds the image view in
 * gif_dialog_loading and has Glide load the animated drawable into it, printing and ignoring any
 * exception, so the popup still opens if the load fails.
 */
package com.calvelio.shop.dialog;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.lxj.xpopup.core.CenterPopupView;

public class GifDialog extends CenterPopupView {
    private Context mContext;
    private ImageView mIvLoading;

    public GifDialog(Context context) {
        super(context);
        this.mContext=context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.gif_dialog_loading;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        mIvLoading = (ImageView) findViewById(R.id.loadingIv);
        try {
            Glide.with(mContext).load(R.drawable.icon_gif_loading).into(mIvLoading);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
