/*
 * Lists delivery fees per store: store name, the fee rounded to two places, and an optional rule
 * description that is hidden when empty.
 */
package com.calvelio.shop.ui.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.order.Bean.TransportMoneyBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

import java.math.RoundingMode;

public class DlieryInfoDialogAdapter extends BaseRecyclerViewAdapter<TransportMoneyBean> {


    public DlieryInfoDialogAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dliery_info, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, TransportMoneyBean data, int position) {
        TextView shopTv = holder.getView(R.id.tv_shopname);
        TextView moneyTv = holder.getView(R.id.tv_price);
        TextView tip = holder.getView(R.id.tip);

        // TextUtils.isEmpty treats null and empty alike, so both hide the tip.
        if (TextUtils.isEmpty(data.getFreightRuleDesc())) {
            tip.setVisibility(View.GONE);
        } else {
            tip.setVisibility(View.VISIBLE);
            tip.setText(data.getFreightRuleDesc());
        }

        shopTv.setText(data.getStoreName());
        // Rounds half-up to two places: 8.5 shows as ¥8.50 and 3.456 as ¥3.46. Exceptions from
        // this step go to the catch below rather than out of onBindView.
        try {
            moneyTv.setText("¥" + data.getDeliveryPrice().setScale(2, RoundingMode.HALF_UP).toString());
        } catch (Exception e) {
            Log.e("cqw", e.getMessage());
        }

    }
}
