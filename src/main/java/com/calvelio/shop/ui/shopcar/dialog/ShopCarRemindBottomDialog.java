/*
 * Bottom popup with two buttons: cancel closes it, confirm closes it and then calls the listener
 * if one is set. It holds no data of its own.
 */
package com.calvelio.shop.ui.shopcar.dialog;

import android.content.Context;

import com.calvelio.shop.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Bottom popup telling that the cart holds goods that can no longer be bought; confirm clears them.
 */
public class ShopCarRemindBottomDialog extends BottomPopupView {
    private OnUpdateListListener listener;

    public ShopCarRemindBottomDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_shopcar_remind;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            // Dismiss comes first, so the callback runs after closing was requested.
            dismiss();
            if (listener != null) {
                listener.onConfirmClick();
            }
        });
    }

    public void setListener(OnUpdateListListener listener) {
        this.listener = listener;
    }

    /**
     * The callback takes no arguments; the receiver decides what to update.
     */
    public interface OnUpdateListListener {
        void onConfirmClick();
    }
}
