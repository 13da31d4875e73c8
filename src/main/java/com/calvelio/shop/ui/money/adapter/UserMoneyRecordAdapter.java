/*
 * Lists balance transactions on a plain RecyclerView.Adapter backed by the list passed to the
 * constructor. ViewHolder.bindData fills each row: an optional date header whose tap reports the
 * date text through OnDatePickListener, the remark, the time, the signed amount and the available
 * balance. Tapping the row body opens the detail screen. The listener is handed to bindData each
 * time a row is bound, so a listener set with setListener reaches only rows bound after that call.
 */
package com.calvelio.shop.ui.money.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.money.ac.UserMoneyChangeDetailActivity;
import com.calvelio.shop.ui.money.bean.UserMoneyPlayInfoBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class UserMoneyRecordAdapter extends RecyclerView.Adapter<UserMoneyRecordAdapter.ViewHolder> {
    /**
     * The list is held by reference, not copied, so changes made to it by the caller appear once
     * the adapter is notified.
     */
    private Context context;
    private List<UserMoneyPlayInfoBean.PageListBean.ContentBeanXX> datas;
    /**
     * Null until setListener is called; while it is null, tapping a date header only records the
     * analytics event.
     */
    private OnDatePickListener listener;

    public UserMoneyRecordAdapter(Context context, List<UserMoneyPlayInfoBean.PageListBean.ContentBeanXX> datas) {
        super();
        this.datas = datas;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_user_money_record, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Skips binding when the list is null or shorter than the position, leaving the row as it
        // was drawn.
        if (datas != null && datas.size() > position) {
            holder.bindData(context, datas.get(position),listener);
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are drawn.
        if (datas == null) {
            return 0;
        }
        return datas.size();
    }

    /**
     * Holds the row's views, looked up once when the holder is created, and the bean it last
     * bound.
     */
    static public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rlTopDate;
        TextView tvDate;
        TextView itemName;
        TextView item_change_money;
        TextView item_time;
        TextView item_final_money;

        /**
         * Set on every bind and returned by getBean, so it always matches the row's current
         * content.
         */
        UserMoneyPlayInfoBean.PageListBean.ContentBeanXX bean;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rlTopDate = itemView.findViewById(R.id.layout_top);
            tvDate = itemView.findViewById(R.id.tv_date);

            itemName = itemView.findViewById(R.id.item_name);
            item_change_money = itemView.findViewById(R.id.item_change_money);
            item_time = itemView.findViewById(R.id.item_time);
            item_final_money = itemView.findViewById(R.id.item_final_money);
        }


        public void bindData(Context context, UserMoneyPlayInfoBean.PageListBean.ContentBeanXX data,OnDatePickListener listener) {
            bean = data;

            // Only entries flagged by isShowTitle show the date header; the others hide it, so a
            // recycled row never keeps a header from an earlier entry.
            if (data.isShowTitle()) {
                rlTopDate.setVisibility(View.VISIBLE);
                tvDate.setText(data.getShowDateStr());
                // The lambda captures the listener passed in at bind time, not the adapter field.
                tvDate.setOnClickListener(view->{
                    if (listener != null) {
                        listener.onDatePick(data.getShowDateStr());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            } else {
                rlTopDate.setVisibility(View.GONE);
            }

            //资金变动信息
            itemName.setText(data.getRemark());
            if (data.getDealTime() != null && !"".equals(data.getDealTime())) {
                String[] split = data.getDealTime().split("\\.");
                if (split != null && split.length > 0) {
                    item_time.setText(split[0]);
                }
            }
            // Budget type 0 is income, shown with "+" in yellow; any other value is an expense,
            // shown with "-" in black. A null price leaves the amount text unchanged.
            if (data.getBudgetType() == 0) {
                if (data.getDealPrice() != null) {
                    item_change_money.setText("+" + data.getDealPrice().toString());
                }
                item_change_money.setTextColor(context.getResources().getColor(R.color.app_color_yellow));
            } else {
                if (data.getDealPrice() != null) {
                    item_change_money.setText("-" + data.getDealPrice().toString());
                }
                item_change_money.setTextColor(context.getResources().getColor(R.color.app_color_main_black));
            }
            // Shows the balance after a fixed "available balance ¥" label, so a balance of 88.0
            // shows as "可用余额 ¥88.0"; a null balance leaves the view unchanged.
            if (data.getBalance() != null) {
                item_final_money.setText("可用余额 ¥" + data.getBalance().toString());
            }

            //点击查看详情
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, UserMoneyChangeDetailActivity.class);
                    intent.putExtra("data", data);
                    context.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }


        public UserMoneyPlayInfoBean.PageListBean.ContentBeanXX getBean() {
            return bean;
        }
    }

    /**
     * Rows that are already bound keep the listener they were bound with, so call this before the
     * list is shown or refresh the list afterwards.
     */
    public void setListener(OnDatePickListener listener) {
        this.listener = listener;
    }

    /**
     * 仅用于提供时间
     */
    public interface OnDatePickListener {
        /**
         * Receives the header's display date string exactly as the entry returns it from
         * getShowDateStr.
         */
        void onDatePick(String time);
    }
}
