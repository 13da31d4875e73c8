/*
 * Compound view that shows one order's first item, box count, status and tracking line, and reacts
 * to a tap on its detail row. The constructors inflate and bind the layout, setData fills the
 * views and stores the order, and the click handler reads that stored order. For that reason
 * setData must run before a tap is handled.
 */
package com.calvelio.shop.ui.mine.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.calvelio.shop.ui.order.Activity.LogisticTravelActivity;
import com.calvelio.shop.ui.order.Bean.LogisticTravelBean;
import com.calvelio.shop.ui.order.Bean.LogisticTravelData;
import com.calvelio.shop.ui.order.Bean.UserOrderDataBean;
import com.calvelio.shop.ui.order.dialog.CheckOrderDialog;
import com.calvelio.shop.util.GlideEngine;
import com.lxj.xpopup.XPopup;

public class LogisticDialogHeaderWidget extends LinearLayout {


    private Context context;

    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_logistic_info)
    TextView tvLogisticInfo;
    /**
     * Kept from the last non-null setData call for use by the click handler.
     */
    private UserOrderDataBean.ContentBean userOrderBean;

    public LogisticDialogHeaderWidget(Context context) {
        this(context, null);
    }

    public LogisticDialogHeaderWidget(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Both shorter constructors chain here, so the layout is inflated and bound once whichever
     * constructor is used.
     */
    public LogisticDialogHeaderWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public void setData(UserOrderDataBean.ContentBean userOrderBean, LogisticTravelBean logisticTravelBean, LogisticTravelData detailData) {
        // A null order leaves both the views and the stored order unchanged.
        if (userOrderBean==null) return;

        this.userOrderBean = userOrderBean;
        // Only the first trade item supplies the picture and name, drawn with a corner radius of
        // 16; with no items these views keep their previous contents.
        if (userOrderBean.getTradeItems()!=null && userOrderBean.getTradeItems().size()>0) {
            UserOrderDataBean.ContentBean.TradeItemsBean itemsBean = userOrderBean.getTradeItems().get(0);
            GlideEngine.createGlideEngine().loadImageByRaidus(context, itemsBean.getPic(), imgGoods, 16);
            tvGoodsName.setText(itemsBean.getSkuName());
        }
        tvGoodsCount.setText("共" + userOrderBean.getGoodsTotalNum() + "箱");
        // The tracking record's trace type wins when present; otherwise only AUDIT and DELIVERED
        // map to a text, and any other flow state leaves tvStatus as it was.
        if (detailData!=null) {
            tvStatus.setText(detailData.getTraceType());
        } else {
            String flowState = userOrderBean.getTradeState().getFlowState();
            if ("AUDIT".equals(flowState)) {
                tvStatus.setText("待发货");
            } else if ("DELIVERED".equals(flowState)) {
                tvStatus.setText("待收货");
            }
        }

        if (logisticTravelBean!=null) {
            tvLogisticInfo.setText(logisticTravelBean.getNickName() + "：" + logisticTravelBean.getEcId());
        } else {
            tvLogisticInfo.setText("暂无物流单号");
        }
    }

    private void init() {
        LayoutInflater from = LayoutInflater.from(context);
        // Inflating with this as root attaches the layout's views as children, and binding has to
        // follow so the annotated fields exist before setData touches them.
        View view = from.inflate(R.layout.layout_logistic_dialog_header_view, this);
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.layout_logistic_detail)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.layout_logistic_detail) {
            if (userOrderBean.getSupplier() == null){
                return;
            }
            // Delivery way 6 shows the pick-up dialog with the network address and note, but only
            // if the order has a NetWorkVO; any other value opens LogisticTravelActivity.
            if (userOrderBean.getDeliverWay() == 6){
                CheckOrderDialog checkOrderDialog = new CheckOrderDialog(context);
                checkOrderDialog.setType(userOrderBean.getDeliverWay());
                if (userOrderBean.getNetWorkVO() != null) {
                    checkOrderDialog.setPickData(userOrderBean.getNetWorkVO().getNetworkAddress(), userOrderBean.getNetWorkVO().getPickNote());
                    new XPopup.Builder(context)
                            .asCustom(checkOrderDialog)
                            .show();
                }
            }else {
                Intent intent = new Intent(context, LogisticTravelActivity.class);
                Bundle bundle = new Bundle();
                // The whole order is passed as a Serializable under the key PARAM_ORDER.
                bundle.putSerializable("PARAM_ORDER", userOrderBean);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }

        }
    }
}
