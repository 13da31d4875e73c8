/*
 * Cart bottom bar with two layouts switched by showEditLayout. Each tap is forwarded to the
 * OnShopCarBottomClick listener, which does the real select, delete, collect and checkout work and
 * pushes results back through setData, the check-status setters and the two detail setters. The
 * widget keeps the latest price info and both detail lists so its lazily created breakdown popup
 * can be refreshed whenever any of them changes.
 */
package com.calvelio.shop.ui.shopcar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.shopcar.bean.DiscountMoneyBean;
import com.calvelio.shop.ui.shopcar.bean.TabShopCarResponse;
import com.lxj.xpopup.XPopup;

import java.util.List;

/**
 * The cart's bottom bar. In normal mode: select all, amount payable with its discount (tap
 * "明细" for the breakdown) and checkout with the goods count. In edit mode: select all, move to
 * follows and delete.
 */
public class ShopCarBottomWidget extends LinearLayout {
    private CheckBox cbAll;
    private TextView tvPayMoney;
    private TextView tvDiscount;
    private TextView tvCommit;
    private View layoutNormal;
    private CheckBox cbEditAll;
    private View layoutEdit;

    private OnShopCarBottomClick listener;
    /**
     * Null until setData is first called; showDetailPop does nothing while it is null.
     */
    private TabShopCarResponse.PriceInfoBean priceInfoBean;
    /**
     * Goods count kept as a double and truncated to int when shown.
     */
    private double allGoodsNum;
    private List<DiscountMoneyBean> reductionList;
    private List<DiscountMoneyBean> discountList;
    private ShopCarDetailPopWidget detailPop;

    public ShopCarBottomWidget(Context context) {
        this(context, null);
    }

    public ShopCarBottomWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root attaches the layout to the widget, so the ids below are
        // found inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_shopcar_bottom, this);
        cbAll = view.findViewById(R.id.cb_shopcar_all);
        tvPayMoney = view.findViewById(R.id.tv_pay_money);
        tvDiscount = view.findViewById(R.id.tv_discount_detail);
        tvCommit = view.findViewById(R.id.tv_commit_order);
        layoutNormal = view.findViewById(R.id.layout_normal);
        cbEditAll = view.findViewById(R.id.cb_edit_all);
        layoutEdit = view.findViewById(R.id.layout_edit);
        // The click listener runs after the checkbox toggles, so isChecked gives the new state the
        // listener receives.
        cbAll.setOnClickListener(v -> {
            if (listener != null) {
                listener.onShopCarSelectAllClick(cbAll.isChecked());
            }
        });
        cbEditAll.setOnClickListener(v -> {
            if (listener != null) {
                listener.onEditSelectAllClick(cbEditAll.isChecked());
            }
        });
        tvCommit.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCommitClick();
            }
        });
        view.findViewById(R.id.tv_delete).setOnClickListener(v -> {
            if (listener != null) {
                listener.onDeleteClick();
            }
        });
        view.findViewById(R.id.tv_collect).setOnClickListener(v -> {
            if (listener != null) {
                listener.onGoToCollectClick();
            }
        });
        // Clears both detail lists, asks the listener for codes 1 and 2, and shows the popup at
        // once; rows first show no goods and fill in as setReductionDetailData and
        // setDiscountDetailData deliver results.
        tvDiscount.setOnClickListener(v -> {
            reductionList = null;
            discountList = null;
            if (listener != null) {
                listener.discountMoneyDetail(1);
                listener.discountMoneyDetail(2);
            }
            showDetailPop();
        });
    }

    public void setListener(OnShopCarBottomClick listener) {
        this.listener = listener;
    }

    /**
     * priceInfoBean must be non-null, since its amounts are read here. Example: payable 98.50,
     * profit 11.50 and countNum 3.0 give ¥98.50, 已优惠 ¥11.50 明细 and 结算(3).
     */
    public void setData(TabShopCarResponse.PriceInfoBean priceInfoBean, double countNum) {
        this.priceInfoBean = priceInfoBean;
        this.allGoodsNum = countNum;
        tvPayMoney.setText("¥" + priceInfoBean.getPayableAmount());
        tvDiscount.setText("已优惠 ¥" + priceInfoBean.getProfitAmount() + " 明细");
        tvCommit.setText("结算(" + getAllGoodsNum() + ")");
        refreshDetailPop();
    }

    /**
     * The cast drops the fraction: 2.9 becomes 2.
     */
    public int getAllGoodsNum() {
        return (int) allGoodsNum;
    }

    public void setCheckStatus(boolean check) {
        cbAll.setChecked(check);
    }

    public void setOperateCheckStatus(boolean check) {
        cbEditAll.setChecked(check);
    }

    /**
     * Exactly one of the two layouts is visible after each call.
     */
    public void showEditLayout(boolean show) {
        layoutEdit.setVisibility(show ? VISIBLE : GONE);
        layoutNormal.setVisibility(show ? GONE : VISIBLE);
    }

    public void setReductionDetailData(List<DiscountMoneyBean> list) {
        reductionList = list;
        refreshDetailPop();
    }

    public void setDiscountDetailData(List<DiscountMoneyBean> list) {
        discountList = list;
        refreshDetailPop();
    }

    public void hidePickerPop() {
        if (detailPop != null && detailPop.isShow()) {
            detailPop.dismiss();
        }
    }

    /**
     * Creates the popup once and reuses it; each call wraps the same instance in a new XPopup
     * builder before showing it.
     */
    private void showDetailPop() {
        if (priceInfoBean == null) {
            return;
        }
        if (detailPop == null) {
            detailPop = new ShopCarDetailPopWidget(getContext());
        }
        refreshDetailPop();
        new XPopup.Builder(getContext()).asCustom(detailPop).show();
    }

    /**
     * Before the first showDetailPop the popup is null and updates wait in the fields until it is
     * created.
     */
    private void refreshDetailPop() {
        if (detailPop != null) {
            detailPop.setData(priceInfoBean, reductionList, discountList);
        }
    }

    public interface OnShopCarBottomClick {
        void onShopCarSelectAllClick(boolean all);

        void onCommitClick();

        void onEditSelectAllClick(boolean all);

        void onDeleteClick();

        void onGoToCollectClick();

        /**
         * Called with 1 and then 2 on each breakdown tap; the listener maps each code to its
         * request.
         */
        void discountMoneyDetail(int code);
    }
}
