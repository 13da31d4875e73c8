/*
 * Lists the shipments of an order, one row per TradeDeliverBean, with carrier name, tracking
 * number, ship time, item counts and the first item's picture. Each row's "view details" text
 * opens LogisticInfoDetailActivity for that shipment. The order id comes from setTID, and the
 * shipment's own deliverId is passed along with it. Counts merge shipped items with gift items:
 * distinct SKUs are counted once, and quantities are summed in full.
 */
package com.calvelio.shop.ui.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.order.Activity.LogisticInfoDetailActivity;
import com.calvelio.shop.ui.order.Bean.LogisticsDataBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class LogisticInfoAdapter extends BaseRecyclerViewAdapter<LogisticsDataBean.TradeDeliverBean> {
    /**
     * Order id put into every detail Intent. It is read when a row is clicked, so setting it after
     * binding still takes effect.
     */
    private String tid;

    public LogisticInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_logistic_info, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, final LogisticsDataBean.TradeDeliverBean tradeDeliverBean, int position) {
        TextView item_name = holder.getView(R.id.item_name);
        TextView item_no = holder.getView(R.id.item_no);
        TextView item_time = holder.getView(R.id.item_time);
        TextView item_num = holder.getView(R.id.item_num);
        ImageView item_image = holder.getView(R.id.item_goods_image);
        TextView logistic_info_tv = holder.getView(R.id.logistic_info_tv);
        //物流公司名称
        item_name.setText(tradeDeliverBean.getLogistics().getLogisticCompanyName());
        //物流单号
        item_no.setText(tradeDeliverBean.getLogistics().getLogisticNo());
        if (tradeDeliverBean.getDeliverTime() != null) {
            // Splitting on a literal dot drops any fractional-seconds suffix, e.g. "12:30:45.0"
            // shows as "12:30:45". A value made only of dots splits to an empty array, which the
            // length check skips.
            String[] str = tradeDeliverBean.getDeliverTime().split("\\.");
            if (str.length > 0) {
                item_time.setText("发货时间" + str[0]);
            }
        }

        // allSku counts distinct skuIds and allNum sums every quantity. For example, shipped A×2,
        // A×1 and B×3 plus gift B×1 give "2种 共7件 >".
        if (tradeDeliverBean.getShippingItems() != null && tradeDeliverBean.getShippingItems().size() > 0) {
            int allSku = 0;
            int allNum = 0;
            List<String> listId = new ArrayList<>();
            for (LogisticsDataBean.TradeDeliverBean.ShippingItemsBean memo : tradeDeliverBean.getShippingItems()) {
                if (listId.contains(memo.getSkuId())) {
                } else {
                    listId.add(memo.getSkuId());
                    allSku += 1;
                }
                allNum += memo.getItemNum();
            }

            //加上赠品中的商品
            if (tradeDeliverBean.getGiftItemList() != null) {
                for (LogisticsDataBean.TradeDeliverBean.GiftItemListBean bean : tradeDeliverBean.getGiftItemList()) {
                    if (listId.contains(bean.getSkuId())) {
                    } else {
                        listId.add(bean.getSkuId());
                        allSku += 1;
                    }
                    allNum += bean.getItemNum();
                }
            }

            String kindStr = allSku + "种";
            String allStr = allNum + "件";
            item_num.setText(kindStr + " 共" + allStr + " >");
            //第一个商品的图
            if (tradeDeliverBean.getShippingItems().get(0).getPic() != null) {
                Glide.with(context).load(tradeDeliverBean.getShippingItems().get(0).getPic()).into(item_image);
            } else {
                Glide.with(context).load(R.drawable.icon_goods_default).into(item_image);
            }
        } else {
            item_num.setText("0种 共0件");
        }
        logistic_info_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //物流详情
                Intent intent = new Intent(context, LogisticInfoDetailActivity.class);
                intent.putExtra("tid", tid);
                intent.putExtra("deliverId", tradeDeliverBean.getDeliverId());
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setTID(String tid) {
        this.tid = tid;
    }

}
