/*
 * Lists goods in a bottom popup; confirm closes it and calls the listener, cancel only closes. The
 * list goes to a new adapter once in onCreate, so setData must come before the popup is shown.
 */
package com.calvelio.shop.ui.shopcar.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.shopcar.adapter.ShopCarPurchaseLimitAdapter;
import com.calvelio.shop.ui.shopcar.bean.DevanningGoodsInfoBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

/**
 * Bottom popup listing goods over their purchase limit or stock; confirm lets the cart lower their
 * quantities and go on.
 */
public class ShopCarPurchaseLimitBottomDialog extends BottomPopupView {
    private List<DevanningGoodsInfoBean> data;
    private OnConfirmClickListener listener;

    public ShopCarPurchaseLimitBottomDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_shopcar_purchase_limit;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Calling setData after this point changes the field only; the adapter keeps the list it
        // was given here.
        recyclerView.setAdapter(new ShopCarPurchaseLimitAdapter(getContext(), data));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            // Dismisses before calling back, so the listener runs after the popup has been asked
            // to close.
            dismiss();
            if (listener != null) {
                listener.onConfirmClick();
            }
        });
    }

    public void setData(List<DevanningGoodsInfoBean> data) {
        this.data = data;
    }

    public void setListener(OnConfirmClickListener listener) {
        this.listener = listener;
    }

    /**
     * The listener is optional; with none set, confirm only closes the popup.
     */
    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
