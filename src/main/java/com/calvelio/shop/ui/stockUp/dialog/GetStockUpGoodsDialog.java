/*
 * Centered notice dialog with a fixed layout; its only action, the cancel view, closes it, and no
 * result is passed back to the caller.
 */
package com.calvelio.shop.ui.stockUp.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.lxj.xpopup.core.CenterPopupView;

public class GetStockUpGoodsDialog extends CenterPopupView {
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.bg_view_5)
    View bgView5;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.bg_view_1)
    View bgView1;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    private Context context;

    public GetStockUpGoodsDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before any field is used, because the fields stay null until they are bound.
        ButterKnife.bind(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_get_stock_goods_no_have;
    }

    /**
     * The binding debounces this click, so a burst of rapid taps closes the dialog once.
     */
    @OnClick(R.id.cancel_tv)
    public void onViewClicked() {
        dismiss();
    }
}
