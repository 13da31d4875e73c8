/*
 * Shows the cart's amounts and per-promotion rows in a bottom popup. setData may come before or
 * after the views exist: it stores the values and calls refresh, which does nothing until
 * ButterKnife has bound the views in onCreate, where refresh runs again with whatever was stored.
 */
package com.calvelio.shop.ui.shopcar.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.shopcar.bean.DiscountMoneyBean;
import com.calvelio.shop.ui.shopcar.bean.TabShopCarResponse;
import com.lxj.xpopup.core.BottomPopupView;

import java.math.BigDecimal;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Bottom popup of the cart's discount breakdown: total, discount, payable, and one row per
 * promotion (reduction, discount) with its amount.
 */
public class ShopCarDetailPopWidget extends BottomPopupView {
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_all_discount)
    TextView tvAllDiscount;
    @BindView(R.id.tv_caculate)
    TextView tvCaculate;
    @BindView(R.id.active_layout_container)
    LinearLayout activeLayoutContainer;

    private TabShopCarResponse.PriceInfoBean priceInfoBean;
    private List<DiscountMoneyBean> reductionList;
    private List<DiscountMoneyBean> discountList;

    public ShopCarDetailPopWidget(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_money_detail_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come before refresh, which uses the bound views.
        ButterKnife.bind(this);
        refresh();
    }

    public void setData(TabShopCarResponse.PriceInfoBean priceInfoBean, List<DiscountMoneyBean> reductionList, List<DiscountMoneyBean> discountList) {
        this.priceInfoBean = priceInfoBean;
        this.reductionList = reductionList;
        this.discountList = discountList;
        refresh();
    }

    private void refresh() {
        // tvAllMoney stands for all bound views; while it is null, onCreate has not run yet.
        if (tvAllMoney == null || priceInfoBean == null) {
            return;
        }
        tvAllMoney.setText("¥ " + priceInfoBean.getTotalAmount());
        tvAllDiscount.setText("- ¥ " + priceInfoBean.getProfitAmount());
        tvCaculate.setText("¥ " + priceInfoBean.getPayableAmount());
        // Rows are rebuilt on every refresh, so clearing first keeps repeated calls from stacking
        // duplicates.
        activeLayoutContainer.removeAllViews();
        addRow("满减优惠", priceInfoBean.getProfitAmountOfReduce(), reductionList);
        addRow("满折优惠", priceInfoBean.getProfitAmountOfDiscount(), discountList);
    }

    private void addRow(String title, BigDecimal money, List<DiscountMoneyBean> goods) {
        // A null, zero or negative amount adds no row. Example: amount 0.00 skips the row; amount
        // 5 with goods A bought 2 adds 满减优惠, then A x2 on a new line, and - ¥ 5.
        if (money == null || money.compareTo(BigDecimal.ZERO) <= 0) {
            return;
        }
        // Inflated with attachToRoot false so the container's layout params apply, then added
        // explicitly below.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_money_detail_pop, activeLayoutContainer, false);
        TextView textView = view.findViewById(R.id.tv_active_title);
        TextView textView2 = view.findViewById(R.id.tv_active_money);
        StringBuilder sb = new StringBuilder(title);
        // A null goods list leaves only the title, as happens while the bottom bar's detail lists
        // are still cleared.
        if (goods != null) {
            for (DiscountMoneyBean bean : goods) {
                sb.append("\n").append(bean.getGoodsInfoName()).append(" x").append(bean.getBuyNum());
            }
        }
        textView.setText(sb.toString());
        textView2.setText("- ¥ " + money);
        activeLayoutContainer.addView(view);
    }

    @OnClick(R.id.img_close)
    public void onViewClicked(View view) {
        dismiss();
    }
}
