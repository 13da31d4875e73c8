/*
 * Binds each tracking record of a StoreTravel100Bean into one row of a vertical logistics
 * timeline. The row's index in dataList alone decides which connectors, dots, labels and status
 * icon are shown. Index 0 is a receiver header, index 1 is the newest event highlighted in yellow,
 * the last index is a fixed "待发货" starting point, and rows in between are plain grey entries.
 * After the index branch, every row gets its time and description text from the record, so the
 * list must already be ordered from the receiver header down to the origin.
 */
package com.calvelio.shop.ui.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.order.Bean.StoreTravel100Bean;
import com.calvelio.shop.util.MyTimeUtils;
import com.calvelio.shop.view.CustomLabel;
import com.calvelio.shop.view.DottedLine;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

/**
 * 物流信息
 */
public class Logistic100TravelAdapter extends BaseRecyclerViewAdapter<StoreTravel100Bean.StoreTravelDetailInfo> {

    private boolean isTop;
    private boolean isBottom;

    public Logistic100TravelAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_logistic_act_travel, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, StoreTravel100Bean.StoreTravelDetailInfo bean, int position) {
        View view_top = holder.getView(R.id.view_top);
        DottedLine view_dot_top = holder.getView(R.id.view_dot_top);
        View view_bottom = holder.getView(R.id.view_bottom);
        DottedLine view_dot_bottom = holder.getView(R.id.view_dot_bottom);
        ImageView img_status = holder.getView(R.id.img_status);
        CustomLabel label_dot = holder.getView(R.id.label_dot);
        CustomLabel label_receiver = holder.getView(R.id.label_receiver);
        TextView tv_status = holder.getView(R.id.tv_status);
        TextView tv_time = holder.getView(R.id.tv_time);
        TextView tv_logistic_info = holder.getView(R.id.tv_logistic_info);
        // The header row hides time and status and shows the receiver label, with only the bottom
        // dotted connector linking it to the row below.
        if (position == 0) {
            view_top.setVisibility(View.INVISIBLE);
            view_dot_top.setVisibility(View.GONE);
            view_bottom.setVisibility(View.GONE);
            view_dot_bottom.setVisibility(View.VISIBLE);
            tv_status.setVisibility(View.GONE);
            tv_time.setVisibility(View.GONE);
            label_receiver.setVisibility(View.VISIBLE);
            label_dot.setVisibility(View.GONE);
            // The header's colours depend on whether any tracking rows follow it: with two or more
            // items it gets a yellow gradient and black text, while a list holding only the header
            // (size 1) is drawn grey with a grey connector.
            if (dataList.size() > 1){
                tv_logistic_info.setTextColor(context.getResources().getColor(R.color.black));
                label_receiver.clearBg();
                label_receiver.setGradientStartColor(context.getResources().getColor(R.color.app_color_yellow));
                label_receiver.setGradientEndColor(context.getResources().getColor(R.color.app_color_yellow_light));
                view_dot_bottom.setColor(context.getResources().getColor(R.color.app_color_yellow));

            }else {
                tv_logistic_info.setTextColor(context.getResources().getColor(R.color.color_999999));
                label_receiver.clearBg();
                label_receiver.setColor(context.getResources().getColor(R.color.app_color_f666666));
                view_dot_bottom.setColor(context.getResources().getColor(R.color.color_cecece));

            }

        } else if (position == 1){
            // When index 1 is also the last row (a list of exactly two), both bottom connectors
            // become INVISIBLE rather than GONE, so nothing is drawn below but the row keeps its
            // space.
            if (position == dataList.size() - 1){
                view_top.setVisibility(View.GONE);
                view_dot_top.setVisibility(View.VISIBLE);
                view_bottom.setVisibility(View.INVISIBLE);
                view_dot_bottom.setVisibility(View.INVISIBLE);
            }else {
                view_top.setVisibility(View.GONE);
                view_dot_top.setVisibility(View.VISIBLE);
                view_bottom.setVisibility(View.VISIBLE);
                view_dot_bottom.setVisibility(View.GONE);
            }
            tv_time.setVisibility(View.VISIBLE);
            tv_status.setVisibility(View.VISIBLE);
            // A non-empty status from the record is shown, and only an exact "派件" switches to the
            // highlighted icon; a null or empty status falls back to "待收货" with the normal icon.
            if (bean.getStatus() != null && bean.getStatus().length() > 0){
                tv_status.setText(bean.getStatus());
                if (bean.getStatus().equals("派件")){
                    img_status.setImageResource(R.drawable.icon_logistic_express_highlight);
                }else {
                    img_status.setImageResource(R.drawable.icon_logistic_express);
                }
            }else {
                tv_status.setText("待收货");
                img_status.setImageResource(R.drawable.icon_logistic_express);
            }
            view_dot_top.setColor(context.getResources().getColor(R.color.app_color_yellow));
            img_status.setVisibility(View.VISIBLE);
            label_dot.setVisibility(View.GONE);
            tv_status.setTextColor(context.getResources().getColor(R.color.app_color_yellow));
            tv_time.setTextColor(context.getResources().getColor(R.color.app_color_yellow));
            label_receiver.setVisibility(View.GONE);
            tv_logistic_info.setTextColor(context.getResources().getColor(R.color.black));
        } else if (position == dataList.size() - 1){
            view_top.setVisibility(View.VISIBLE);
            view_dot_top.setVisibility(View.GONE);
            view_bottom.setVisibility(View.INVISIBLE);
            view_dot_bottom.setVisibility(View.INVISIBLE);
            label_receiver.setVisibility(View.GONE);
            label_dot.setVisibility(View.GONE);
            tv_time.setVisibility(View.VISIBLE);
            tv_status.setVisibility(View.VISIBLE);
            // The origin row always shows "待发货", whatever status its record carries.
            tv_status.setText("待发货");

            tv_status.setTextColor(context.getResources().getColor(R.color.color_999999));
            img_status.setVisibility(View.VISIBLE);
            img_status.setImageResource(R.drawable.icon_logistic_ordered);
            tv_time.setTextColor(context.getResources().getColor(R.color.color_999999));
            tv_logistic_info.setTextColor(context.getResources().getColor(R.color.color_999999));

        } else {
            view_top.setVisibility(View.VISIBLE);
            view_bottom.setVisibility(View.VISIBLE);
            view_dot_top.setVisibility(View.GONE);
            view_dot_bottom.setVisibility(View.GONE);
            label_receiver.setVisibility(View.GONE);
            tv_time.setVisibility(View.VISIBLE);
            img_status.setVisibility(View.GONE);
            tv_status.setVisibility(View.GONE);
            tv_time.setTextColor(context.getResources().getColor(R.color.color_999999));
            tv_logistic_info.setTextColor(context.getResources().getColor(R.color.color_999999));
            label_dot.setVisibility(View.VISIBLE);
        }

        // Time and description are set only when the record has them. An empty value leaves the
        // view's current text unchanged. The time is parsed and then reformatted for display as
        // month, day, hour and minute.
        if (!TextUtils.isEmpty(bean.getFtime())) {
            tv_time.setText(MyTimeUtils.getTimeMMDDHHMM(MyTimeUtils.getTimeFormat(bean.getFtime())));
        }
        if (!TextUtils.isEmpty(bean.getContext())) {
            tv_logistic_info.setText(bean.getContext());
        }
    }

}
