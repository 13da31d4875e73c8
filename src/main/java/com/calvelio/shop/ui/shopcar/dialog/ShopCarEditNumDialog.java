/*
 * Shows an editable quantity prefilled with the current count, checks the typed number against 1
 * and a stock limit on confirm, and reports an accepted value to the listener. setData must run
 * before the popup is built, since onCreate reads buyCount for the prefill.
 */
package com.calvelio.shop.ui.shopcar.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.calvelio.shop.R;
import com.calvelio.shop.util.T;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Centred popup to type a cart line's quantity: at least 1 and, unless presale, at most the stock
 * (for presale goods, at most the presale stock).
 */
public class ShopCarEditNumDialog extends CenterPopupView {
    private int buyCount;
    private double stock;
    private boolean presell;
    private double presellStock;
    private OnEditNumListener listener;

    public ShopCarEditNumDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_shopcar_edit_num;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EditText editNum = findViewById(R.id.edit_num);
        editNum.setText(String.valueOf(buyCount));
        // Puts the cursor after the prefilled digits so typing appends to them.
        editNum.setSelection(editNum.getText().length());
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            String text = editNum.getText().toString().trim();
            // An empty field counts as 0 and then fails the lower-bound check below.
            int num = TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
            // The limit is presellStock for presale goods, else stock; the int quantity is
            // compared against this double.
            double max = presell ? presellStock : stock;
            if (num < 1) {
                T.showCenterShort("数量不能小于1");
                return;
            }
            // Example: presell true, presellStock 5.0 and typed 6 give 6 > 5.0, a toast, and the
            // popup stays open.
            if (num > max) {
                T.showCenterShort("库存不足");
                return;
            }
            // Closing is requested before the callback, so the listener runs after the popup has
            // been asked to close.
            dismiss();
            if (listener != null) {
                listener.onEditNum(num);
            }
        });
    }

    public void setData(int buyCount, double stock, boolean presell, double presellStock) {
        this.buyCount = buyCount;
        this.stock = stock;
        this.presell = presell;
        this.presellStock = presellStock;
    }

    public void setListener(OnEditNumListener listener) {
        this.listener = listener;
    }

    public interface OnEditNumListener {
        void onEditNum(int num);
    }
}
