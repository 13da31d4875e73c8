/*
 * Lists balance transactions. Each row shows the remark, the deal time cut at the first '.', and
 * the signed amount, coloured by budget type. The balance view is hidden, and tapping a row opens
 * UserMoneyChangeDetailActivity for that entry.
 */
package com.calvelio.shop.ui.money.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.money.ac.UserMoneyChangeDetailActivity;
import com.calvelio.shop.ui.money.bean.UserMoneyPlayInfoBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class UserMoneyPlayAdapter extends BaseRecyclerViewAdapter<UserMoneyPlayInfoBean.PageListBean.ContentBeanXX> {

    public UserMoneyPlayAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        LayoutInflater inflate = LayoutInflater.from(context);
        return new BaseViewHolder(inflate.inflate(R.layout.item_user_money_play, parent, false));
    }

    @Override
    public void onBindView(BaseViewHolder holder, UserMoneyPlayInfoBean.PageListBean.ContentBeanXX contentBeanXX, int position) {
        TextView itemName = (TextView) holder.getView(R.id.item_name);
        TextView item_change_money = (TextView) holder.getView(R.id.item_change_money);
        TextView item_time = (TextView) holder.getView(R.id.item_time);
        TextView item_final_money = (TextView) holder.getView(R.id.item_final_money);

        // The remark text becomes the row title.
        itemName.setText(contentBeanXX.getRemark());

        // A null or empty deal time leaves the time view unchanged; otherwise only the text before
        // the first '.' is shown, so "10:20:30.0" becomes "10:20:30".
        if (contentBeanXX.getDealTime() != null && !"".equals(contentBeanXX.getDealTime())) {
            String[] split = contentBeanXX.getDealTime().split("\\.");
            if (split != null && split.length > 0) {
                item_time.setText(split[0]);
            }
        }
        // Budget type 0 is shown as income with "+"; every other value is shown as an expense with
        // "-".
        // A missing deal price leaves the amount text empty, as in the record adapter.
        String dealPrice = contentBeanXX.getDealPrice() == null ? null : contentBeanXX.getDealPrice().toString();
        // For example, a price of 12.5 with budget type 0 shows "+12.5" in the yellow app colour,
        // and with budget type 1 it shows "-12.5" in the main black colour.
        if (contentBeanXX.getBudgetType() == 0) {
            item_change_money.setText(dealPrice == null ? "" : "+" + dealPrice);
            item_change_money.setTextColor(context.getResources().getColor(R.color.app_color_yellow));
        } else {
            item_change_money.setText(dealPrice == null ? "" : "-" + dealPrice);
            item_change_money.setTextColor(context.getResources().getColor(R.color.app_color_main_black));
        }

        //交易记录不展示账户余额
        item_final_money.setVisibility(View.GONE);
        // The click opens the detail screen and passes this row's bean under the "data" extra.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UserMoneyChangeDetailActivity.class);
                intent.putExtra("data",contentBeanXX);
                context.startActivity(intent);
                // The click is reported to the Sensors analytics tracker after the detail screen
                // has been started.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
