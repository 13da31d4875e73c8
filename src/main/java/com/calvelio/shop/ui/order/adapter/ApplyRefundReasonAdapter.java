/*
 * Shows a single-choice list of refund reasons, where each row is backed by a map and displays
 * that map's value text. setDataList must run before rows are bound, because it appends one false
 * flag per item to selctedList, and onBindView reads the flag at its position to pick the checked
 * or unchecked icon. Tapping a row marks only that position as selected and rebinds the whole
 * list. It also passes the row's text and position to the base adapter's onRvItemLister.
 */
package com.calvelio.shop.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ApplyRefundReasonAdapter extends BaseRecyclerViewAdapter<Map<String, String>> {
    /**
     * Indexed in step with dataList, where true marks the chosen reason.
     */
    private List<Boolean> selctedList = new ArrayList<>();

    public ApplyRefundReasonAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_apply_refund_reason, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, Map<String, String> data, int position) {
        TextView reasonTv = holder.getView(R.id.reason_tv);
        ImageView cbReason = holder.getView(R.id.cb_reason);
        // Ends up holding the last value the loop visits. For an empty map it stays empty and the
        // text view is not touched, so a recycled row keeps its old text.
        String temp = "";
        for (String string : data.values()) {
            temp = string;
            reasonTv.setText(string);
        }
        // Copied into an effectively final local so the anonymous click listener can capture it.
        String finalTemp = temp;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setClick(position, cbReason);
                onRvItemLister.setOnRvItem(v, finalTemp, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (selctedList.get(position)) {
            cbReason.setImageResource(R.drawable.icon_check);
        } else {
            cbReason.setImageResource(R.drawable.register_icon_check_normal);
        }

    }

    /**
     * Sets the clicked position to true and every other index to false, so exactly one reason is
     * selected. For example, tapping row 2 of 4 gives false, false, true, false.
     * notifyDataSetChanged then rebinds all rows so their icons match the flags.
     */
    private void setClick(int position, ImageView imageView) {
        for (int i = 0; i < dataList.size(); i++) {
            if (position == i) {
                selctedList.set(position, true);
            } else {
                selctedList.set(i, false);
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public void setDataList(List<Map<String, String>> dataList) {
        super.setDataList(dataList);
        for (int i = 0; i < dataList.size(); i++) {
            selctedList.add(false);
        }
    }
}
