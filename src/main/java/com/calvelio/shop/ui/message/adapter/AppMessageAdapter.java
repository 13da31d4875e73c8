/*
 * Binds app notification entries to item_message rows, choosing icon and title colour from the
 * read flag and the title text, and trimming the send time for display. A row tap marks the entry
 * read locally and hands the whole list and position to the base adapter's row listener. A
 * confirmed long-press delete and a tap on the menu text both call the child-click listener. That
 * listener must be set through the setter before either happens, since the handlers call it
 * without a check.
 */
package com.calvelio.shop.ui.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.message.bean.MessageDataBean;
import com.calvelio.shop.ui.order.dialog.DeleteOrderSimpleDialog;
import com.calvelio.shop.util.MyTimeUtils;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 应用消息adapter
 */

public class AppMessageAdapter extends BaseRecyclerViewAdapter<MessageDataBean.AppMessageVOPageBean.ContentBean> {


    /**
     * Receives delete requests from both the long-press dialog and the menu text; one instance
     * serves every row.
     */
    private RecycleViewItemChlidClickListener recycleViewItemChlidClickListener;

    public AppMessageAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_message, parent, false);
        return new BaseViewHolder(itemView);
    }

    @Override
    public void onBindView(BaseViewHolder holder, MessageDataBean.AppMessageVOPageBean.ContentBean contentBean, final int position) {

        RoundedImageView item_image = (RoundedImageView) holder.getView(R.id.iv_item_image); //图标
        TextView item_name = (TextView) holder.getView(R.id.item_name);
        TextView item_info = (TextView) holder.getView(R.id.item_info);
        TextView item_time = (TextView) holder.getView(R.id.item_time);
        View item_new_iv = holder.getView(R.id.is_read_tv);

        final TextView meau_tv = (TextView) holder.getView(R.id.meau_tv_2);

        View ll_item = holder.getView(R.id.ll_item);

        item_info.setText(contentBean.getContent());
        item_name.setText(contentBean.getTitle());

        // Only 1 and 0 are handled; any other flag leaves the dot, icon and title colour as the
        // reused holder last had them.
        if (contentBean.getIsRead() == 1) { //已读消息
            //不显示小红点
            item_new_iv.setVisibility(View.GONE);
            //1.包含优惠图标

            if (contentBean.getTitle().contains("优惠券")) {
                // The coupon word is tested before the order word, so a title containing both gets
                // this coupon icon.
                Glide.with(context).load(R.drawable.icon_message_coupons_no_have_time_read).into(item_image);
            } else if (contentBean.getTitle().contains("订单")) {
                // Order messages show the entry's own image URL instead of a bundled drawable.
                Glide.with(context).load(contentBean.getImgUrl()).into(item_image);
            } else {
                Glide.with(context).load(R.drawable.icon_message_system_update_read).into(item_image);
            }

            item_name.setTextColor(context.getResources().getColor(R.color.mine_f9));


        } else if (contentBean.getIsRead() == 0) { //未读消息
            //显示小红点
            item_new_iv.setVisibility(View.VISIBLE);
            if (contentBean.getTitle().contains("优惠券")) {
                // Same title-based choice as for read entries, but with the unread drawables.
                Glide.with(context).load(R.drawable.icon_message_coupons_no_have_time).into(item_image);
            } else if (contentBean.getTitle().contains("订单")) {
                Glide.with(context).load(contentBean.getImgUrl()).into(item_image);
            } else {
                Glide.with(context).load(R.drawable.icon_message_system_update).into(item_image);
            }

            item_name.setTextColor(context.getResources().getColor(R.color.message_color_black));

        }

        // 去掉发送时间中的毫秒部分
        String time = contentBean.getSendTime().split("\\.")[0];

        // The time was cut at its first dot, so a value ending ":45.123" becomes ":45" before
        // parsing and month-day formatting; an empty result leaves the reused view's old text.
        if (!TextUtils.isEmpty(time)) {
            item_time.setText(MyTimeUtils.getDateMMDD(MyTimeUtils.getTimeFormat(time)));
        }

        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Marks the bean read only in memory and hides the dot at once; icon and title
                // colour switch to the read style only when the row is bound again.
                contentBean.setIsRead(1); //表示已读

                item_new_iv.setVisibility(View.GONE);

                // onRvItemLister comes from the base adapter and receives the full data list with
                // the position captured at bind time.
                onRvItemLister.setOnRvItem(v, dataList, position);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        ll_item.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //删除对话框
                DeleteOrderSimpleDialog deleteOrderSimpleDialog = new DeleteOrderSimpleDialog(context);
                deleteOrderSimpleDialog.setOnCollectDeleteListener(new DeleteOrderSimpleDialog.OnDeleteListener() {
                    @Override
                    public void onDelete() {

                        // On confirm, reuses the menu-text callback, passing the menu view, bean
                        // and position.
                        recycleViewItemChlidClickListener.setChlidClickListener_1(meau_tv, contentBean, position);
                    }
                });
                deleteOrderSimpleDialog.show();
                // Returning true consumes the long press so the row's click listener does not also
                // fire.
                return true;
            }
        });

        meau_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycleViewItemChlidClickListener.setChlidClickListener_1(meau_tv, contentBean, position);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setRecycleViewItemChlidClickListener(RecycleViewItemChlidClickListener recycleViewItemChlidClickListener) {
        this.recycleViewItemChlidClickListener = recycleViewItemChlidClickListener;
    }
}
