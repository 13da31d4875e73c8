/*
 * Shows a centered popup with one image loaded from a URL and a close button, and tapping the
 * image passes the stored position to a listener. Callers should call setUrl before the popup is
 * created, because onCreate reads popupUrl only once. The click handler reads position and
 * enterListener at tap time, so those may be set later. onCreate binds the views through
 * ButterKnife, which finds the images and wires the close button to onViewClicked.
 */
package com.calvelio.shop.ui.home.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.util.UIUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AppActiveDialog extends CenterPopupView {

    private Context mContext;
    @BindView(R.id.activce_img)
    ImageView activceImg;
    @BindView(R.id.close_dialog_iv)
    ImageView closeDialogIv;
    private EnterListener enterListener;

    String popupUrl;
    private int position;


    public AppActiveDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // A null URL skips loading, and the image view keeps whatever the layout gives it.
        if(popupUrl!=null){
            Glide.with(mContext)
                    .load(popupUrl)
                    .into(activceImg);
        }
        activceImg.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if (enterListener != null) {
                    // The listener gets back the same int that was passed to setPosition, or 0 if
                    // setPosition was never called.
                    enterListener.enterClick(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        invalidate();
    }

    /**
     * The width cap comes from the screen height: on a screen 2000 pixels tall the popup may be at
     * most 1800 pixels wide.
     */
    @Override
    protected int getMaxWidth() {
        int screenHeight = UIUtil.getScreenHeight(mContext);
        return (int) (screenHeight * 0.90);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_app_active;
    }

    @OnClick(R.id.close_dialog_iv)
    public void onViewClicked() {
        this.dismiss();
    }

    public void setUrl(String popupUrl) {
        this.popupUrl = popupUrl;
    }

    public void setEnterListener(EnterListener enterListener) {
        this.enterListener = enterListener;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public interface EnterListener {
        void enterClick(int position);
    }
}
