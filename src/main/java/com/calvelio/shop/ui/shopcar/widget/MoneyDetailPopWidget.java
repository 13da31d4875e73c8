/*
 * Shows a price breakdown for the shop cart: the total, the discount, the amount payable, and one
 * row for each marketing discount type with a positive amount. setData fills the panel from a
 * ShopcarDataBean and rebuilds the discount rows through setActiveLayout and getActiveLayout.
 * Given null, it resets the amounts to zero instead. The close icon forwards its click to an
 * optional OnCloseClickListener.
 */
package com.calvelio.shop.ui.shopcar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.shopcar.bean.ShopcarDataBean;

import java.math.BigDecimal;

public class MoneyDetailPopWidget extends LinearLayout {
    private Context context;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_all_discount)
    TextView tvAllDiscount;
    @BindView(R.id.tv_caculate)
    TextView tvCaculate;
    @BindView(R.id.active_layout_container)
    LinearLayout activeLayoutContainer;

    private OnCloseClickListener clickListener;

    public MoneyDetailPopWidget(Context context) {
        this(context, null);
    }

    public MoneyDetailPopWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoneyDetailPopWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Inflating with this as root attaches the layout and returns this widget, so ButterKnife.bind
     * fills the annotated fields of this same object before setData can use them.
     */
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_money_detail_pop, this);
        ButterKnife.bind(view);
    }

    /**
     * A null bean keeps the existing discount rows and only zeroes their amounts, whereas a
     * non-null bean replaces the rows entirely.
     */
    public void setData(ShopcarDataBean shopcarDataBean) {
        if (shopcarDataBean != null) {
            setActiveLayout(shopcarDataBean.getMarketingDiscountDetails());
            tvAllMoney.setText("¥ " + shopcarDataBean.getTotalPrice().toString());
            tvAllDiscount.setText("- ¥ " + shopcarDataBean.getDiscountPrice().toString());
            BigDecimal money = shopcarDataBean.getTradePrice();
            tvCaculate.setText("¥ " + money.toString());
        } else {
            tvAllMoney.setText("¥ 0.0");
            tvAllDiscount.setText("- ¥ 0.0");
            tvCaculate.setText("¥ 0.0");
            int childCount = activeLayoutContainer.getChildCount();
            for (int i = 0; i < childCount; i++) {
                // Each child is cast to RelativeLayout and searched for tv_active_money, so every
                // row added to the container must have that shape.
                RelativeLayout relativeLayout = (RelativeLayout) activeLayoutContainer.getChildAt(i);
                TextView textView2 = relativeLayout.findViewById(R.id.tv_active_money);
                textView2.setText("¥0");
            }
        }
    }

    /**
     * Each of the two rows adds two amounts and rounds half up to two decimals, and it is shown
     * only if the result is above zero. For example, 10.005 plus 0 gives 10.01 and a row, while 0
     * plus 0 gives 0.00 and no row. A null bean leaves the container empty.
     */
    private void setActiveLayout(ShopcarDataBean.MarketingDiscountDetailsBean marketingDiscountDetailsBean) {
        activeLayoutContainer.removeAllViews();
        if (marketingDiscountDetailsBean != null) {
            BigDecimal mjyh = marketingDiscountDetailsBean.getFullMinusAmount().add(marketingDiscountDetailsBean.getNowReductionAmount()).setScale(2, BigDecimal.ROUND_HALF_UP);
            if (mjyh.compareTo(BigDecimal.ZERO) > 0) {
                View view = getActiveLayout("满减优惠", mjyh.toString());
                activeLayoutContainer.addView(view);
            }
            BigDecimal mzyh = marketingDiscountDetailsBean.getDiscountAmount().add(marketingDiscountDetailsBean.getNowdiscountAmount()).setScale(2, BigDecimal.ROUND_HALF_UP);
            if (mzyh.compareTo(BigDecimal.ZERO) > 0) {
                View view = getActiveLayout("满折优惠", mzyh.toString());
                activeLayoutContainer.addView(view);
            }
        }
    }

    private View getActiveLayout(String titleStr, String moneyStr) {
        // Passing the container as parent gives the row its layout params, and attachToRoot false
        // leaves the adding to the caller.
        View view = LayoutInflater.from(context).inflate(R.layout.item_money_detail_pop, activeLayoutContainer, false);
        TextView textView = view.findViewById(R.id.tv_active_title);
        TextView textView2 = view.findViewById(R.id.tv_active_money);
        textView.setText(titleStr);
        textView2.setText("- ¥ " + moneyStr);
        return view;
    }

    @OnClick(R.id.img_close)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_close) {
            if (clickListener != null) {
                clickListener.closeListener();
            }
        }
    }

    public void setClickListener(OnCloseClickListener closeListener) {
        this.clickListener = closeListener;
    }

    public interface OnCloseClickListener {
        void closeListener();
    }
}
