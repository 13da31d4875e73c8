/*
 * Fills the header of a shipment tracking screen from order and carrier data. setData shows the
 * first order item's picture, a status text that getStatus derives from the order's trade state,
 * and the carrier name, tracking number and icon. These come from logisticTravelBean when present,
 * else from storeTravel100Bean; with neither, a no-information message replaces them and the
 * number and copy button are hidden. The copy button puts the displayed tracking number on the
 * clipboard and shows a toast.
 */
package com.calvelio.shop.ui.order.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.order.Bean.LogisticTravelBean;
import com.calvelio.shop.ui.order.Bean.LogisticTravelData;
import com.calvelio.shop.ui.order.Bean.StoreTravel100Bean;
import com.calvelio.shop.ui.order.Bean.UserOrderDataBean;
import com.calvelio.shop.util.GlideEngine;
import com.calvelio.shop.util.SystemUtil;
import com.calvelio.shop.util.T;

import java.util.List;

public class LogisticTravelHeaderView extends LinearLayout {
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_logistic_company)
    TextView tvLogisticCompany;
    @BindView(R.id.tv_logistic_no)
    TextView tvLogisticNo;
    @BindView(R.id.img_logistic_company)
    ImageView imgLogisticCompany;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.layout_status)
    LinearLayout layoutStatus;
    @BindView(R.id.layout_logistic_company)
    LinearLayout layoutLogisticCompany;
    private List<LogisticTravelData> logisticTravelDatas;
    private LogisticTravelBean logisticTravelBean;

    private Context context;
    /**
     * Set by setData and read by getStatus, so getStatus must not run before setData.
     */
    private UserOrderDataBean.ContentBean userOrderBean;

    public LogisticTravelHeaderView(Context context) {
        this(context, null);
    }

    public LogisticTravelHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LogisticTravelHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.layout_logistic_travel_header_view, this));
    }

    /**
     * userOrderBean is required and must have a trade state. The two carrier beans may each be
     * null and are checked in order.
     */
    public void setData(UserOrderDataBean.ContentBean userOrderBean, LogisticTravelBean logisticTravelBean, List<LogisticTravelData> logisticTravelDatas, StoreTravel100Bean storeTravel100Bean) {
        this.userOrderBean = userOrderBean;
        this.logisticTravelDatas = logisticTravelDatas;
        this.logisticTravelBean = logisticTravelBean;
        // Only the first item's picture is loaded; with no items the image keeps whatever it
        // showed before.
        if (userOrderBean.getTradeItems() != null && userOrderBean.getTradeItems().size() > 0) {
            UserOrderDataBean.ContentBean.TradeItemsBean tradeItemsBean = userOrderBean.getTradeItems().get(0);
            GlideEngine.createGlideEngine().loadImageByRaidus(context,tradeItemsBean.getPic(), imgGoods, 16);
        }
        tvStatus.setText(getStatus());
        if (logisticTravelBean != null) {
            tvLogisticCompany.setText(logisticTravelBean.getNickName());
            tvLogisticNo.setText(logisticTravelBean.getEcId());
            // The icon is picked by an exact match of the nickname against two carrier names; any
            // other name, an empty one or null gets the default icon.
            if (!TextUtils.isEmpty(logisticTravelBean.getNickName()) && logisticTravelBean.getNickName().equals("京东物流")) {
                imgLogisticCompany.setImageResource(R.drawable.icon_logistic_jd);
            } else if (!TextUtils.isEmpty(logisticTravelBean.getNickName()) && logisticTravelBean.getNickName().equals("百世汇通")) {
                imgLogisticCompany.setImageResource(R.drawable.icon_logistic_baishitong);
            } else {
                imgLogisticCompany.setImageResource(R.drawable.icon_logistic_default);
            }
        } else if (storeTravel100Bean != null) {
            tvLogisticCompany.setText(storeTravel100Bean.getComName());
            tvLogisticNo.setText(storeTravel100Bean.getNu());
            imgLogisticCompany.setImageResource(R.drawable.icon_logistic_default);
        } else {
            // With no carrier data the number and copy button are hidden, so there is nothing
            // empty to copy.
            imgLogisticCompany.setImageResource(R.drawable.icon_logistic_default);
            tvLogisticCompany.setText("暂无物流信息");
            tvLogisticNo.setVisibility(GONE);
            tvCopy.setVisibility(GONE);
        }
    }

    /**
     * Null pay or flow states cannot throw here because the constants sit on the left of equals,
     * and they fall through to the default. A VOID flow, a NOT_PAID order, an UNCONFIRMED payment,
     * or an INIT or AUDIT flow also keep the default.
     */
    public String getStatus() {
        UserOrderDataBean.ContentBean.TradeStateBean tradeState = userOrderBean.getTradeState();
        String payStateStr = tradeState.getPayState();
        String fieldState = tradeState.getFlowState();
        // every state not matched below shows as awaiting shipment
        String result = "待发货";
        if (!"VOID".equals(fieldState)) {
            if ("NOT_PAID".equals(payStateStr)) {
                if (!"NON_CHECKED".equals(tradeState.getAuditState())) {
                    "CHECKED".equals(tradeState.getAuditState());
                }
            } else if (!"UNCONFIRMED".equals(payStateStr)
                    && !"INIT".equals(fieldState) && !"AUDIT".equals(fieldState)) {
                // Reached only when the pay state is neither NOT_PAID nor UNCONFIRMED and the flow
                // state is outside VOID, INIT and AUDIT. For example, PAID with DELIVERED yields
                // 待收货, while PAID with any flow state not listed here keeps 待发货.
                if ("DELIVERED".equals(fieldState)) {
                    result = "待收货";
                } else if ("CONFIRMED".equals(fieldState)) {
                    result = "已收货";
                } else if ("COMPLETED".equals(fieldState)) {
                    result = "已完成";
                }
            }
        }
        return result;
    }

    @OnClick({R.id.tv_copy})
    public void onViewClicked(View view) {
        // The switch is keyed by view id, and the binding routes only tv_copy clicks here.
        switch (view.getId()) {
            case R.id.tv_copy:
                // Copies the tracking number shown, whichever carrier source filled it.
                SystemUtil.copyToClipboard(context, tvLogisticNo.getText().toString());
                T.showCenterShort("物流单号复制成功");
                break;
        }
    }

}
