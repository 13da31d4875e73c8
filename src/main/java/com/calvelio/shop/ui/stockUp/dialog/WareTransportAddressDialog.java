/*
 * Centered dialog that shows a single drawable loaded with Glide and closes when the image is
 * tapped.
 */
package com.calvelio.shop.ui.stockUp.dialog;

import android.content.Context;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.lxj.xpopup.core.CenterPopupView;

public class WareTransportAddressDialog extends CenterPopupView {

    @BindView(R.id.image_view)
    ImageView imageView;
    /**
     * Kept for the Glide request in onCreate, which ties the image load to this context.
     */
    private Context context;

    public WareTransportAddressDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // The image is loaded only after binding, since imageView is null until then.
        Glide.with(context)
                .load(R.drawable.icon_stock_ware_dialog)
                .into(imageView);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_ware_transport_address;
    }


    @OnClick(R.id.image_view)
    public void onViewClicked() {
        dismiss();
    }
}
