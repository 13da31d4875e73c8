/*
 * Lists the user's favourite goods with name, spec, price, shelf life and a stock status label, or
 * else shows a single empty-state view. The adapter-wide itemType picks which: getItemViewType
 * returns it for every position, so all rows are either empty views (0) or goods rows.
 * Cancel-favourite, open and long-press taps go to the OnItemHandListener, while the store button
 * starts BusinessDetailActivity itself.
 */
package com.calvelio.shop.ui.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.ui.home.activity.BusinessDetailActivity;
import com.calvelio.shop.ui.mine.Bean.UserFollowGoodsBean;
import com.calvelio.shop.util.TextAndPictureUtil;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;

public class FollowGoodsAdapter2 extends BaseRecyclerViewAdapter<UserFollowGoodsBean.GoodsInfosBean.ContentBean> {

    /**
     * 0 selects the empty-state layout for every row and any other value the goods row; it is read
     * in both onCreateView and onBindView, so it should be set before rows are created.
     */
    private int itemType;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }


    public interface OnItemHandListener {


        /**
         * 点击取消收藏
         */
        void onClickCancelCollect(UserFollowGoodsBean.GoodsInfosBean.ContentBean contentBean);

        /**
         * 点击进入详情
         */
        void onClickItem(UserFollowGoodsBean.GoodsInfosBean.ContentBean contentBean);

        /**
         * item长按监听
         */
        void onItemLongClick(UserFollowGoodsBean.GoodsInfosBean.ContentBean contentBean);

    }

    public interface GoodsNumberChnageListener {
        /*
         * 商品数量变化
         * */
        void goodsNumberChnage(String goodsInfoId, int number, String purchase, int computerStockIsStock, int presellskuMarketingLevelId, boolean snapped);

        /**
         * 商品选中监听
         */
        void itemSelectedEvent();

        void editCount(UserFollowGoodsBean.GoodsInfosBean.ContentBean content);
    }

    private GoodsNumberChnageListener goodsNumberChnageListener;
    /**
     * Optional; each handler checks it for null, so with no listener a tap is only reported to
     * analytics.
     */
    private OnItemHandListener itemHandListener;

    public void setGoodsNumberChnageListener(GoodsNumberChnageListener goodsNumberChnageListener) {
        this.goodsNumberChnageListener = goodsNumberChnageListener;
    }

    public void setItemHandListener(OnItemHandListener itemHandListener) {
        this.itemHandListener = itemHandListener;
    }

    public FollowGoodsAdapter2(Context context) {
        super(context);
    }



    @Override
    public int getItemViewType(int position) {
        return getItemType();
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.empty_view, parent, false);
            return new BaseViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_follow_goods_new, parent, false);
            return new BaseViewHolder(view);
        }

    }

    @Override
    public void onBindView(BaseViewHolder holder, UserFollowGoodsBean.GoodsInfosBean.ContentBean contentBean, int position) {
        // The branch follows itemType, not the holder's view type, so it matches the inflated
        // layout only while itemType is unchanged since the row was created.
        if (itemType == 0) {
            TextView emptyMsgTv = (TextView) holder.getView(R.id.tips_msg);
            emptyMsgTv.setText("暂未收藏商品~");
        } else {
            ImageView goodsIv = (ImageView) holder.getView(R.id.goods_image);
            TextView goodsName = (TextView) holder.getView(R.id.tv_goods_name);
            TextView goodsIvStatus = (TextView) holder.getView(R.id.goods_image_status_tv);
            TextView goodsCount = (TextView) holder.getView(R.id.tv_goods_count);
            TextView toStore = (TextView) holder.getView(R.id.to_store);
            TextView marketPrice = (TextView) holder.getView(R.id.goods_price);
            TextView tvHaveTime = (TextView) holder.getView(R.id.tv_goods_have_time);
            TextView vipPriceTv = (TextView) holder.getView(R.id.vip_price_tv);
            TextView tvCancelCollect = (TextView) holder.getView(R.id.tv_cancel_collect);
            ConstraintLayout clContent = (ConstraintLayout) holder.getView(R.id.cl_content);


            // A null image URL loads the bundled default goods picture instead.
            if (contentBean.getGoodsInfoImg() == null) {
                Glide.with(context).load(R.drawable.icon_goods_default).into(goodsIv);
            } else {
                Glide.with(context).load(contentBean.getGoodsInfoImg()).into(goodsIv);
            }
            contentBean.setPileFlag("0");
            if ("2".equals(contentBean.getPileFlag())) {
                contentBean.setStock(contentBean.getVirtualStock());
            } else if ("1".equals(contentBean.getPileFlag())) {
                if (contentBean.getVirtualStock() > 0) {
                    contentBean.setComputerStockIsStock(2);
                    contentBean.setStock(contentBean.getVirtualStock());
                } else if (contentBean.getStock() > 0) {
                    contentBean.setComputerStockIsStock(1);
                } else {
                    contentBean.setComputerStockIsStock(0);
                }
            }


            // Status 0 shows no label when stock is above 0 and "等货中" otherwise; status 1 always
            // shows "等货中"; 4 shows the regional-limit label; any other value shows "失效". A presale
            // item (isPresell 1) gets a second line on the waiting label, e.g. status 0 with stock
            // 0 gives "等货中\n可预售".
            if (contentBean.getGoodsStatus() == 0) {
                // 正常库存
                if (contentBean.getStock() > 0) {
                    goodsIvStatus.setVisibility(View.GONE);
                } else {
                    goodsIvStatus.setVisibility(View.VISIBLE);
                    goodsIvStatus.setText(contentBean.getIsPresell() == 1 ? "等货中\n可预售" : "等货中");
                }
            } else if (contentBean.getGoodsStatus() == 1) {

                goodsIvStatus.setVisibility(View.VISIBLE);

                goodsIvStatus.setText(contentBean.getIsPresell() == 1 ? "等货中\n可预售" : "等货中");

            } else if (contentBean.getGoodsStatus() == 4) {

                goodsIvStatus.setVisibility(View.VISIBLE);

                goodsIvStatus.setText("区域限购");
            } else {
                goodsIvStatus.setVisibility(View.VISIBLE);
                goodsIvStatus.setText("失效");
            }
            int selfManage = contentBean.getSelfManage();
            // With selfManage 1 the name is the CharSequence built by TextAndPictureUtil with the
            // iv_goods_zy drawable; other values get plain text.
            if (selfManage == 1) {
                CharSequence span = TextAndPictureUtil.getText(context, contentBean.getGoodsInfoName(), R.drawable.iv_goods_zy);
                goodsName.setText(span);
            } else {
                goodsName.setText(contentBean.getGoodsInfoName());

            }

            //规格
            String goodsCountChangeStr = contentBean.getGoodsSubtitle();
            // Only the first ".00" is shortened, e.g. "500.00g*2.00" becomes "500.0g*2.00"; the
            // subtitle must be non-null because contains is called on it.
            if (goodsCountChangeStr.contains(".00")) {
                goodsCountChangeStr = goodsCountChangeStr.replaceFirst("\\.00", ".0");
            }

            goodsCount.setText(goodsCountChangeStr);

            // Cleared first because a recycled row may still show the previous item's VIP price,
            // and it is filled again only when the rule below passes.
            vipPriceTv.setText("");
            // inquiryFlag 1 shows the ask-for-price label in place of a price and skips the VIP
            // check entirely.
            if (contentBean.getInquiryFlag() == 1) {
                marketPrice.setText("询价");
            } else {
                marketPrice.setText("¥" + contentBean.getMarketPrice().toString());
                // The VIP price is shown only to VIP users, and only when it is above 0 and below
                // the market price. Otherwise vipPriceTv stays empty.
                if (XiYaYaApplicationLike.isVip && contentBean.getVipPrice() != null && (contentBean.getVipPrice().compareTo(new BigDecimal(0)) > 0) && (contentBean.getVipPrice().compareTo(contentBean.getMarketPrice()) < 0)) {
                    // E.g. market price 10.00 with VIP price 8.50 shows "¥8.50"; a VIP price of
                    // 10.00 or 0 leaves the field empty.
                    vipPriceTv.setText("¥" + contentBean.getVipPrice().toString());
                }
            }
            // Shelf life 0 is shown as long-term; any other value as days, e.g. 180 gives
            // "保质期:180天".
            if (contentBean.getShelflife() == 0) {
                tvHaveTime.setText("保质期:长期");
            } else {
                tvHaveTime.setText("保质期:" + contentBean.getShelflife() + "天");
            }


            // Handlers are replaced on every bind and capture this contentBean, so a recycled row
            // reports the item it now shows.
            tvCancelCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemHandListener != null) {
                        itemHandListener.onClickCancelCollect(contentBean);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            clContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemHandListener != null) {
                        itemHandListener.onClickItem(contentBean);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            clContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (itemHandListener != null) {
                        itemHandListener.onItemLongClick(contentBean);
                    }
                    // Returning true consumes the long press, so the click listener on clContent
                    // does not also fire when the finger lifts.
                    return true;
                }
            });
            toStore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the store page directly with mStoreId from getStoreId, without going
                    // through itemHandListener.
                    Intent intent = new Intent(context, BusinessDetailActivity.class);
                    intent.putExtra("mStoreId", contentBean.getStoreId());
                    context.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });


        }

    }


}
