/*
 * Shows withdrawal records in a RecyclerView, one row per record, with the bank name and masked
 * card number, the apply time, the amount and a coloured status label. The adapter keeps the list
 * reference given to its constructor and an optional click listener set through setListener.
 * onBindViewHolder passes the context, the record and the current listener to ViewHolder.bindData,
 * which fills the row and wires a click that reports the record to the listener and to the Sensors
 * analytics helper. Because the list is held by reference, callers who change it must notify the
 * adapter themselves.
 */
package com.calvelio.shop.ui.money.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.money.bean.WithDrawRecordResponse;
import com.calvelio.shop.util.MyTimeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class WithDrawRecordAdapter extends RecyclerView.Adapter<WithDrawRecordAdapter.ViewHolder> {

    private Context context;
    private OnItemClickListener listener;
    /**
     * May be null; getItemCount and onBindViewHolder both treat null as an empty list.
     */
    private List<WithDrawRecordResponse.FormQueryPage.WithDrawRecordBean> datas;

    public WithDrawRecordAdapter(Context context, List<WithDrawRecordResponse.FormQueryPage.WithDrawRecordBean> datas) {
        this.datas = datas;
        this.context = context;
    }


    @NonNull
    @Override
    public WithDrawRecordAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row gets its layout params, but attachToRoot is false
        // because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context ).inflate(R.layout.item_with_draw_record, parent, false);
        return new WithDrawRecordAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WithDrawRecordAdapter.ViewHolder holder, int position) {
        // Skips binding when the position is past the end of the list, for example after the list
        // shrank without a notify; the row then keeps its previous content.
        if (datas != null && datas.size() > position) {
            holder.bindData(context, datas.get(position), listener);
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }


    /**
     * bindData captures the listener that is current at bind time, so rows already bound keep the
     * old listener, possibly null, until they are bound again.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(WithDrawRecordResponse.FormQueryPage.WithDrawRecordBean contentBean);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        WithDrawRecordResponse.FormQueryPage.WithDrawRecordBean contentBean;
        View itemView;
        TextView tvBankName, tvWithdrawTime, tvMoney, tvStatus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            tvBankName = itemView.findViewById(R.id.tv_bank_name);
            tvWithdrawTime = itemView.findViewById(R.id.tv_withdraw_time);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvStatus = itemView.findViewById(R.id.tv_status);

        }


        /**
         * Every view is written from the record on each bind, except where a branch below leaves a
         * view untouched.
         */
        public void bindData(Context context, WithDrawRecordResponse.FormQueryPage.WithDrawRecordBean contentBean, OnItemClickListener listener) {
            this.contentBean = contentBean;
            String bankCode = contentBean.getBankCode();
            String bankCodeTemp = bankCode;
            // Masks all but the last four characters, so "6222021234567890" becomes "**** 7890";
            // codes of four characters or fewer are shown as they are.
            if (!TextUtils.isEmpty(bankCode) && bankCode.length() > 4) {
                bankCodeTemp = "**** " + bankCode.substring(bankCode.length() - 4);
            }
            // Falls back to the "no information submitted yet" text only when the name or the code
            // is null; an empty code still passes and gives "Name()".
            if (contentBean.getBankName() != null && bankCode != null) {
                tvBankName.setText(contentBean.getBankName() + "(" + bankCodeTemp + ")");
            } else {
                tvBankName.setText("暂未提交信息");
            }

            String applyTime = contentBean.getApplyTime();
            if (!TextUtils.isEmpty(applyTime)) {
                // Drops everything from the first dot, so "12:30:45.123" becomes "12:30:45"; the
                // length check covers input made only of dots, for which split returns an empty
                // array.
                String[] splitStrings = applyTime.split("\\.");
                if(splitStrings!=null &&  splitStrings.length>0){
                    applyTime = splitStrings[0];
                }
                // A result of 0 is treated as unparsable and shows an empty time instead of a
                // formatted one.
                long timeFormat = MyTimeUtils.getTimeFormat(applyTime);
                String time = timeFormat != 0 ? MyTimeUtils.getTimeMMDDHHMMSS(timeFormat) : "";
                tvWithdrawTime.setText(time);
            }
            if (contentBean.getApplyPrice() != null) {
                tvMoney.setText("¥" + contentBean.getApplyPrice().toString());
            }

            // Status codes 1 and 2 show "in application" in yellow, 3 shows "completed", 6 shows
            // "withdrawn", and 4 and 5 show "failed" in dark grey; any other code leaves the
            // status and colours as they were.
            if (contentBean.getExtractStatus() == 1 || contentBean.getExtractStatus() == 2) {
                tvStatus.setText("申请中");
                tvStatus.setTextColor(context.getResources().getColor(R.color.app_color_yellow));
                tvMoney.setTextColor(context.getResources().getColor(R.color.app_color_yellow));

            } else if (contentBean.getExtractStatus() == 3) {
                tvStatus.setText("已完成");
                tvStatus.setTextColor(context.getResources().getColor(R.color.color_333333));
                tvMoney.setTextColor(context.getResources().getColor(R.color.color_333333));

            } else if (contentBean.getExtractStatus() == 6) {
                tvStatus.setText("已撤回");
                tvStatus.setTextColor(context.getResources().getColor(R.color.color_333333));
                tvMoney.setTextColor(context.getResources().getColor(R.color.color_333333));

            } else if (contentBean.getExtractStatus() == 4 || contentBean.getExtractStatus() == 5) {
                tvStatus.setText("已失败");
                tvStatus.setTextColor(context.getResources().getColor(R.color.color_333333));
                tvMoney.setTextColor(context.getResources().getColor(R.color.color_333333));

            }

            // The lambda uses the listener passed to this bind; the listener is called first and
            // the analytics click is tracked after it.
            itemView.setOnClickListener((View v) -> {

                        if (listener != null) {
                            listener.onItemClick(contentBean);
                        }
                        // Tracked on every click, even when no listener is set.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);

            });
        }


    }
}
