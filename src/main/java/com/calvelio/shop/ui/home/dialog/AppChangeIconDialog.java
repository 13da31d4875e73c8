/*
 * Centered popup that shows a single image. Tapping the image dismisses the popup and then
 * notifies the optional listener. The binding made in onCreate routes that tap to onViewClicked.
 */
package com.calvelio.shop.ui.home.dialog;

import android.content.Context;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.lxj.xpopup.core.CenterPopupView;

public class AppChangeIconDialog extends CenterPopupView {

    private Context mContext;
    @BindView(R.id.activce_img)
    ImageView activceImg;
    private EnterListener enterListener;


    public AppChangeIconDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_app_chnage_icon;
    }

    /**
     * dismiss runs first, so the listener is called while the popup is already closing. With a
     * null listener the tap only closes the popup.
     */
    @OnClick(R.id.activce_img)
    public void onViewClicked() {
        dismiss();
        if(enterListener!=null){
            enterListener.enterClick();
        }
    }

    public void setEnterListener(EnterListener enterListener) {
        this.enterListener = enterListener;

    }



    public interface EnterListener {
        void enterClick();
    }
}
