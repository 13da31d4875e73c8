/*
 * Draws a vertical logistics timeline in a RecyclerView. Each row's solid and dotted connectors,
 * receiver label and text color depend on where the row sits. Row 0 is a header whose time is
 * hidden, and it is styled by whether row 1's trace type is "已签收". Row 1 is the newest step and
 * gets highlighted icons. The last row closes the line, and the rows between them show solid
 * connectors. After the layout is chosen, the time, date, memo and status icon are filled from the
 * row's own data.
 */
package com.calvelio.shop.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.order.Bean.LogisticTravelData;
import com.calvelio.shop.util.MyTimeUtils;
import com.calvelio.shop.view.CustomLabel;
import com.calvelio.shop.view.DottedLine;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

/**
 * 物流轨迹 adapter
 */

public class LogisticTravelAdapter extends BaseRecyclerViewAdapter<LogisticTravelData> {

    public LogisticTravelAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        //加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.item_logistic_travel, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, LogisticTravelData data, int position) {
        // Every connector and label visibility is set in each position branch, because recycled
        // holders carry the previous row's settings.
        LinearLayout layoutTime = holder.getView(R.id.layout_time);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvDate = holder.getView(R.id.tv_date);
        View viewTop = holder.getView(R.id.view_top);
        View viewBottom = holder.getView(R.id.view_bottom);
        DottedLine viewDotTop = holder.getView(R.id.view_dot_top);
        DottedLine viewDotBottom = holder.getView(R.id.view_dot_bottom);
        ImageView imgStatus = holder.getView(R.id.img_status);
        CustomLabel labelDot = holder.getView(R.id.label_dot);
        CustomLabel labelReceiver = holder.getView(R.id.label_receiver);
        TextView tvLogisticInfo = holder.getView(R.id.tv_logistic_info);

        // 顶部数据处理
        if (position == 0) {
            // 最新一条数据上方虚线不显示，隐藏时间
            layoutTime.setVisibility(View.INVISIBLE);
            viewTop.setVisibility(View.INVISIBLE);
            viewDotTop.setVisibility(View.GONE);
            viewBottom.setVisibility(View.GONE);
            viewDotBottom.setVisibility(View.VISIBLE);
            labelReceiver.setVisibility(View.VISIBLE);
            // The header takes its style from the next entry, not its own; for example, with row 1
            // "已签收" the label gets the yellow gradient and the bottom dotted line turns yellow.
            // The size check keeps a one-item list from reading index 1.
            if (dataList.size() > 1 && !TextUtils.isEmpty(dataList.get(1).getTraceType()) && dataList.get(1).getTraceType().equals("已签收")) {
                // 已签收
                tvLogisticInfo.setTextColor(context.getResources().getColor(R.color.black));
                // The previous background is cleared before the gradient colors are applied, so a
                // recycled label does not mix in its old fill.
                labelReceiver.clearBg();
                labelReceiver.setGradientStartColor(context.getResources().getColor(R.color.app_color_yellow));
                labelReceiver.setGradientEndColor(context.getResources().getColor(R.color.app_color_yellow_light));
                viewDotBottom.setColor(context.getResources().getColor(R.color.app_color_yellow));
            } else {
                // 未签收
                tvLogisticInfo.setTextColor(context.getResources().getColor(R.color.color_999999));
                // The background is cleared again before the flat grey color is set.
                labelReceiver.clearBg();
                labelReceiver.setColor(context.getResources().getColor(R.color.app_color_f666666));
                viewDotBottom.setColor(context.getResources().getColor(R.color.color_cecece));
            }
        } else if (position == 1) {
            // 第二条数据也为最后一条数据时，需要区分上方虚线、实线、底下虚线、实线
            if (position == dataList.size() - 1) {
                // 最后一条数据上方实线不显示，相应的底部虚线也不显示
                viewTop.setVisibility(View.GONE);
                viewDotTop.setVisibility(View.VISIBLE);
                viewBottom.setVisibility(View.INVISIBLE);
                viewDotBottom.setVisibility(View.INVISIBLE);
            } else {
                layoutTime.setVisibility(View.VISIBLE);
                viewTop.setVisibility(View.GONE);
                viewDotTop.setVisibility(View.VISIBLE);
                viewBottom.setVisibility(View.VISIBLE);
            }
            // 已签收时上方虚线为黄色，与首条数据的底部虚线一致
            if (!TextUtils.isEmpty(data.getTraceType()) && data.getTraceType().equals("已签收")) {
                viewDotTop.setColor(context.getResources().getColor(R.color.app_color_yellow));
            } else {
                viewDotTop.setColor(context.getResources().getColor(R.color.color_cecece));
            }
            // Row 1 never shows a bottom dotted line or the receiver label, whichever branch above
            // ran.
            viewDotBottom.setVisibility(View.GONE);
            labelReceiver.setVisibility(View.GONE);
            tvLogisticInfo.setTextColor(context.getResources().getColor(R.color.black));
        } else if (position == dataList.size() - 1) {
            // 最底部数据上方虚线不显示
            layoutTime.setVisibility(View.VISIBLE);
            viewTop.setVisibility(View.VISIBLE);
            viewDotTop.setVisibility(View.GONE);
            viewBottom.setVisibility(View.INVISIBLE);
            viewDotBottom.setVisibility(View.INVISIBLE);
            labelReceiver.setVisibility(View.GONE);
            tvLogisticInfo.setTextColor(context.getResources().getColor(R.color.color_999999));
        } else {
            // 正常数据
            layoutTime.setVisibility(View.VISIBLE);
            viewTop.setVisibility(View.VISIBLE);
            viewBottom.setVisibility(View.VISIBLE);
            viewDotTop.setVisibility(View.GONE);
            viewDotBottom.setVisibility(View.GONE);
            labelReceiver.setVisibility(View.GONE);
            tvLogisticInfo.setTextColor(context.getResources().getColor(R.color.color_999999));
        }

        // The time string is converted to a long by MyTimeUtils, then shown as hour-minute and
        // month-day; an empty time leaves both text views as they were.
        if (!TextUtils.isEmpty(data.getTime())) {
            long time = MyTimeUtils.getTimeFormat(data.getTime());
            tvTime.setText(MyTimeUtils.getTimeHHMM(time));
            tvDate.setText(MyTimeUtils.getDateMMDD(time));
        }

        // An empty memo leaves the previous text in place.
        if (!TextUtils.isEmpty(data.getMemo())) {
            tvLogisticInfo.setText(data.getMemo());
        }

        // Each known trace type shows an icon and hides the dot label. "已发货", "已揽收" and "运输中"
        // share the express icon, and only row 1 uses the highlighted versions. "已签收" always uses
        // the finished icon. An unrecognized type shows the dot label instead, and an empty type
        // changes neither view.
        if (!TextUtils.isEmpty(data.getTraceType())) {
            if (data.getTraceType().equals("已下单")) {
                imgStatus.setVisibility(View.VISIBLE);
                if (position == 1) {
                    imgStatus.setImageResource(R.drawable.icon_logistic_ordered_highlight);
                } else {
                    imgStatus.setImageResource(R.drawable.icon_logistic_ordered);
                }
                labelDot.setVisibility(View.GONE);
            } else if (data.getTraceType().equals("已发货")) {
                imgStatus.setVisibility(View.VISIBLE);
                if (position == 1) {
                    imgStatus.setImageResource(R.drawable.icon_logistic_express_highlight);
                } else {
                    imgStatus.setImageResource(R.drawable.icon_logistic_express);
                }
                labelDot.setVisibility(View.GONE);
            } else if (data.getTraceType().equals("已揽收")) {
                imgStatus.setVisibility(View.VISIBLE);
                if (position == 1) {
                    imgStatus.setImageResource(R.drawable.icon_logistic_express_highlight);
                } else {
                    imgStatus.setImageResource(R.drawable.icon_logistic_express);
                }
                labelDot.setVisibility(View.GONE);
            } else if (data.getTraceType().equals("运输中")) {
                imgStatus.setVisibility(View.VISIBLE);
                if (position == 1) {
                    imgStatus.setImageResource(R.drawable.icon_logistic_express_highlight);
                } else {
                    imgStatus.setImageResource(R.drawable.icon_logistic_express);
                }
                labelDot.setVisibility(View.GONE);
            } else if (data.getTraceType().equals("已签收")) {
                imgStatus.setVisibility(View.VISIBLE);
                imgStatus.setImageResource(R.drawable.icon_logistic_finished);
                labelDot.setVisibility(View.GONE);
            } else {
                labelDot.setVisibility(View.VISIBLE);
                imgStatus.setVisibility(View.GONE);
            }
        }
    }
}
