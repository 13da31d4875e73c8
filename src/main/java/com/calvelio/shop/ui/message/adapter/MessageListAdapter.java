/*
 * Shows the message-centre list. Row 0 is always drawn as a fixed platform customer-service entry
 * whose badge shows that item's unread count. Every later row shows an order message with icon,
 * masked order id, send time and read label. Butter Knife fills the MsgViewHolder fields when the
 * holder is built. A tap on any row only reports its position to the listener set through
 * setItemHandClickListener, if one is set.
 */
package com.calvelio.shop.ui.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.message.bean.MessageData;
import com.calvelio.shop.view.recyclerview.BaseAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class MessageListAdapter extends BaseAdapter<MessageData.PageBean.MsgItem> {
    private OnItemHandClickListener itemHandClickListener;

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    public MessageListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.item_message_data, parent, false);
        return new MsgViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final MsgViewHolder msgViewHolder = ((MsgViewHolder) holder);
        // Position 0 ignores the item's title, image and time and uses fixed text and a logo; only
        // its num is read.
        if (position == 0) {  // 固定写死一个平台客服的头部
            MessageData.PageBean.MsgItem item = getItem(position);
            msgViewHolder.tv_msg_name.setText("平台客服聊天记录");
            Glide.with(mContext).load(R.drawable.icon_square_logo).into(msgViewHolder.message_icon);
            msgViewHolder.tv_read.setText("");
            msgViewHolder.show_time.setVisibility(View.GONE);

            // A count of 0 or less hides the badge; 3 shows "3".
            if (item.getNum() > 0) {
                msgViewHolder.tv_message_count.setVisibility(View.VISIBLE);
                msgViewHolder.tv_message_count.setText(item.getNum() + "");
            } else {
                msgViewHolder.tv_message_count.setVisibility(View.GONE);
            }

        } else {
            // Later rows never show a badge and always show the time.
            msgViewHolder.tv_message_count.setVisibility(View.GONE);
            // 订单消息和其它消息
            msgViewHolder.show_time.setVisibility(View.VISIBLE);
            MessageData.PageBean.MsgItem item = getItem(position);
            // With an empty URL no load happens, so the reused view keeps whatever icon it last
            // showed.
            if (!TextUtils.isEmpty(item.getImgUrl())) {
                Glide.with(mContext).load(item.getImgUrl()).into(msgViewHolder.message_icon);
            }
            String tid = item.getTid();
            // Ids of four or more characters show only the last four after an asterisk, so
            // "123456789" gives "来自订单*6789的消息"; shorter or null ids are concatenated whole.
            if (tid != null && tid.length() >= 4) {
                // 获取最后四位
                String lastFour = tid.substring(tid.length() - 4);
                msgViewHolder.tv_msg_name.setText("来自订单*" + lastFour + "的消息");
            } else {
                // 长度不足，全部显示
                msgViewHolder.tv_msg_name.setText("来自订单" + tid + "的消息");
            }
            msgViewHolder.show_time.setText(item.getSendTimeStr());
            // Only 0 counts as unread (red label); any other value shows the grey read label.
            if (item.getIsRead() == 0) {
                msgViewHolder.tv_read.setText("未读");
                msgViewHolder.tv_read.setTextColor(mContext.getResources().getColor(R.color.color_FB0D1A));
            } else {
                msgViewHolder.tv_read.setText("已读");
                msgViewHolder.tv_read.setTextColor(mContext.getResources().getColor(R.color.color_999999));

            }
        }

        msgViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time; with no listener set the tap is only
                // tracked.
                if (itemHandClickListener != null) itemHandClickListener.itemClick(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setItemHandClickListener(OnItemHandClickListener itemHandClickListener) {
        this.itemHandClickListener = itemHandClickListener;
    }

    public class MsgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.message_icon)
        ImageView message_icon;
        @BindView(R.id.tv_msg_name)
        TextView tv_msg_name;
        @BindView(R.id.show_time)
        TextView show_time;
        @BindView(R.id.tv_read)
        TextView tv_read;
        @BindView(R.id.tv_message_count)
        TextView tv_message_count;

        public MsgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for row taps, given the adapter position.
     */
    public interface OnItemHandClickListener {
        void itemClick(int position);
    }

}
