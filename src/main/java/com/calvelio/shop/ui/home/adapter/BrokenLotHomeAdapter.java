/*
 * Shows a RecyclerView of goods where each GoodsInfosBean is drawn with one of two layouts, chosen
 * by its recommend flag. getItemViewType picks the type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder hands the bean to that holder's bindData, which fills the image,
 * name, status text and a pair of prices and sets two click actions. Recommended cards also depend
 * on allRecommendCount, which is set from outside, to decide which card gets the top header and
 * which gets the rounded bottom background. Cart taps on goods with status 0 go to the
 * OnItemClickListener, and taps on a row open GoodsDetailActivity.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.activity.GoodsDetailActivity;
import com.calvelio.shop.ui.sort.bean.GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean;
import com.calvelio.shop.util.GlideEngine;
import com.calvelio.shop.util.T;
import com.calvelio.shop.view.CustomLabel;
import com.calvelio.shop.view.RatioImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.List;

public class BrokenLotHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder: a bean whose
     * isRecommend() is true gets 0, and every other bean gets 1.
     */
    private static final int TYPE_RECOMMEND = 0;
    private static final int TYPE_NORMAL = 1;
    private List<GoodsInfosBean> data;
    /**
     * Number of recommended cards, set through setAllRecommendCount. While it is 0 the last-card
     * branch in RecommendViewHolder never matches, because no position equals -1.
     */
    private int allRecommendCount = 0;

    private Context context;

    public BrokenLotHomeAdapter(Context context, List<GoodsInfosBean> list) {
        this.context = context;
        this.data = list;
    }

    /**
     * RecommendViewHolder reads this field when the cart is tapped, while NormalViewHolder
     * receives its value at bind time. When it is null, a cart tap only sends the tracking event.
     */
    public OnItemClickListener onItemClickListener;

    /**
     * 得到当前Item的类型
     */

    @Override
    public int getItemViewType(int position) {
        if (data.get(position).isRecommend()) {
            return TYPE_RECOMMEND;
        }
        return TYPE_NORMAL;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_RECOMMEND) {
            View layout = LayoutInflater.from(context).inflate(R.layout.item_broken_lot_home_recommend, parent, false);
            return new RecommendViewHolder(layout);
        }
        View layout = LayoutInflater.from(context).inflate(R.layout.item_broken_lot_home_normal, parent, false);
        return new NormalViewHolder(layout);
    }

    /**
     * 给ViewHolder填充数据
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        // Nothing is bound when the list is null or has no entry at this position, so the holder
        // keeps whatever it showed before.
        if (data != null && data.size() > position) {
            GoodsInfosBean bean = data.get(position);
            // The holder's class, not the bean, decides which bind path runs. The two agree
            // because onCreateViewHolder built the holder from the same view type.
            if (holder instanceof RecommendViewHolder) {
                ((RecommendViewHolder) holder).bindData(bean, position);
            } else {
                ((NormalViewHolder) holder).bindData(bean, onItemClickListener);
            }

        }
    }

    /**
     * 得到Item总数
     */
    @Override
    public int getItemCount() {
        return (data == null) ? 0 : data.size();
    }

    /**
     * Card for a recommended bean. Its header and background depend on where it sits within the
     * block of recommended cards.
     */
    class RecommendViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout layoutTop;
        private RelativeLayout layoutContentBg;
        private TextView tvGoodsStatus;
        private RatioImageView imgGoods;
        private TextView tvGoodsName;
        private TextView tvGoodsOriginPrice;
        private TextView tvGoodsCouponsPrice;
        private CustomLabel labelAddShopCar;

        public RecommendViewHolder(View itemView) {
            super(itemView);
            layoutTop = itemView.findViewById(R.id.layout_top);
            layoutContentBg = itemView.findViewById(R.id.layout_content_bg);
            tvGoodsStatus = itemView.findViewById(R.id.goods_image_status_tv);
            imgGoods = itemView.findViewById(R.id.img_goods);
            tvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            tvGoodsOriginPrice = itemView.findViewById(R.id.tv_origin_price);
            tvGoodsCouponsPrice = itemView.findViewById(R.id.tv_coupons_price);
            labelAddShopCar = itemView.findViewById(R.id.label_add_shop_car);
        }

        /**
         * Assumes recommended beans occupy positions 0 to allRecommendCount-1. With a count of 3,
         * position 0 shows the header on the red background, position 1 hides the header on the
         * same background, and position 2 hides it and takes the red background with rounded
         * bottom corners.
         */
        public void bindData(GoodsInfosBean bean, int position) {
            if (position == 0) {
                // 第一个
                layoutTop.setVisibility(View.VISIBLE);
                layoutContentBg.setBackgroundResource(R.drawable.shape_bg_red);
            } else if (position == allRecommendCount - 1) {
                // 最后一个
                layoutTop.setVisibility(View.GONE);
                layoutContentBg.setBackgroundResource(R.drawable.shape_bg_bottom_red_radius_8);
            } else {
                // 中间
                layoutTop.setVisibility(View.GONE);
                layoutContentBg.setBackgroundResource(R.drawable.shape_bg_red);
            }
            // With a single recommended card, position 0 is both first and last. The first branch
            // shows the header, and then this line replaces the background with the rounded-bottom
            // one.
            if (allRecommendCount == 1) {
                layoutContentBg.setBackgroundResource(R.drawable.shape_bg_bottom_red_radius_8);
            }

            // 商品图片
            if (bean.getGoodsInfoImg() == null) {
                // A null image URL falls back to the bundled default icon. Otherwise GlideEngine
                // loads the image with a corner radius of 16.
                Glide.with(context).load(R.drawable.icon_goods_default).into(imgGoods);
            } else {
                GlideEngine.createGlideEngine().loadImageByRaidus(context, bean.getGoodsInfoImg(), imgGoods, 16);
            }

            // 商品文字描述
            if (!TextUtils.isEmpty(bean.getGoodsInfoName())) {
                tvGoodsName.setText(bean.getGoodsInfoName());
            }

            // 商品状态
            if (bean.getGoodsStatus() == 0) {
                labelAddShopCar.setColor(context.getResources().getColor(R.color.color_broken_lot_red));
                tvGoodsStatus.setVisibility(View.GONE);
                labelAddShopCar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onShopCarClickListener(bean);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            } else {
                // Status 1 shows the waiting text, with a second line added when getIsPresell() is
                // 1. Status 4 shows the regional-limit text, and any other value shows the invalid
                // text.
                if (bean.getGoodsStatus() == 1) {
                    labelAddShopCar.setColor(context.getResources().getColor(R.color.color_search_hint_gray));
                    tvGoodsStatus.setVisibility(View.VISIBLE);
                    String state = "等货中";
                    if (bean.getIsPresell() == 1) {
                        state = "等货中\n可预售";
                    }
                    tvGoodsStatus.setText(state);
                    labelAddShopCar.setOnClickListener(null);

                } else if (bean.getGoodsStatus() == 4) {
                    labelAddShopCar.setColor(context.getResources().getColor(R.color.color_search_hint_gray));
                    tvGoodsStatus.setVisibility(View.VISIBLE);
                    tvGoodsStatus.setText("区域限购");
                    labelAddShopCar.setOnClickListener(null);
                } else {
                    labelAddShopCar.setColor(context.getResources().getColor(R.color.color_search_hint_gray));
                    tvGoodsStatus.setVisibility(View.VISIBLE);
                    tvGoodsStatus.setText("失效");
                    labelAddShopCar.setOnClickListener(null);
                }
            }

            // 商品金额
            tvGoodsCouponsPrice.setText("¥" + bean.getMarketPrice().toString());
            // The coupon price above is the market price as it is. The struck-through original
            // price is the market price times 1.1, rounded half-up to two places. For example,
            // 10.00 gives ¥11.00, and 9.99 gives 10.989, which rounds to ¥10.99.
            tvGoodsOriginPrice.setText("¥" + (bean.getMarketPrice().multiply(new BigDecimal(1.1))).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
            tvGoodsOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);


            // A row tap on status 2 only shows an off-shelf toast. Any other status, including
            // waiting or invalid goods, opens GoodsDetailActivity with goodsInfoId and
            // isSupermarket set to 1. The tracking event fires in both cases.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.getGoodsStatus() == 2) {
                        T.showCenterShort("商品已下架");

                    } else {
                        String goodsInfoId = bean.getGoodsInfoId();
                        Intent intent = new Intent(context, GoodsDetailActivity.class);
                        intent.putExtra("goodsInfoId", goodsInfoId);
                        intent.putExtra("isSupermarket", 1);
                        context.startActivity(intent);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }
    }


    /**
     * Card for a non-recommended bean. It binds the same way as the recommended card but has no
     * position styling, status 4 falls into the invalid branch, and a row tap opens details for
     * every status, including 2.
     */
    class NormalViewHolder extends RecyclerView.ViewHolder {
        private TextView tvGoodsStatus;
        private RatioImageView imgGoods;
        private TextView tvGoodsName;
        private TextView tvGoodsOriginPrice;
        private TextView tvGoodsCouponsPrice;
        private CustomLabel labelAddShopCar;

        public NormalViewHolder(View itemView) {
            super(itemView);
            tvGoodsStatus = itemView.findViewById(R.id.goods_image_status_tv);
            imgGoods = itemView.findViewById(R.id.img_goods);
            tvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            tvGoodsOriginPrice = itemView.findViewById(R.id.tv_origin_price);
            tvGoodsCouponsPrice = itemView.findViewById(R.id.tv_coupons_price);
            labelAddShopCar = itemView.findViewById(R.id.label_add_shop_car);
        }

        /**
         * The listener is captured here, so a listener set after this row was bound only reaches
         * the row once it binds again.
         */
        public void bindData(GoodsInfosBean bean, OnItemClickListener listener) {

            // 商品图片
            if (bean.getGoodsInfoImg() == null) {
                Glide.with(context).load(R.drawable.icon_goods_default).into(imgGoods);
            } else {
                GlideEngine.createGlideEngine().loadImageByRaidus(context, bean.getGoodsInfoImg(), imgGoods, 16);
            }

            // 商品文字描述
            if (!TextUtils.isEmpty(bean.getGoodsInfoName())) {
                tvGoodsName.setText(bean.getGoodsInfoName());
            }

            // 商品状态
            if (bean.getGoodsStatus() == 0) {
                labelAddShopCar.setColor(context.getResources().getColor(R.color.color_broken_lot_red));
                tvGoodsStatus.setVisibility(View.GONE);
                labelAddShopCar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onShopCarClickListener(bean);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            } else {
                // Only statuses 0 and 1 are told apart here. Every other value shows the invalid
                // text and clears the cart listener.
                if (bean.getGoodsStatus() == 1) {
                    labelAddShopCar.setColor(context.getResources().getColor(R.color.color_search_hint_gray));
                    tvGoodsStatus.setVisibility(View.VISIBLE);
                    String state = "等货中";
                    if (bean.getIsPresell() == 1) {
                        state = "等货中\n可预售";
                    }
                    tvGoodsStatus.setText(state);
                    labelAddShopCar.setOnClickListener(null);

                } else {
                    labelAddShopCar.setColor(context.getResources().getColor(R.color.color_search_hint_gray));
                    tvGoodsStatus.setVisibility(View.VISIBLE);
                    tvGoodsStatus.setText("失效");
                    labelAddShopCar.setOnClickListener(null);
                }
            }

            // 商品金额
            tvGoodsCouponsPrice.setText("¥" + bean.getMarketPrice().toString());
            tvGoodsOriginPrice.setText("¥" + (bean.getMarketPrice().multiply(new BigDecimal(1.1))).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
            tvGoodsOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String goodsInfoId = bean.getGoodsInfoId();
                    Intent intent = new Intent(context, GoodsDetailActivity.class);
                    intent.putExtra("goodsInfoId", goodsInfoId);
                    intent.putExtra("isSupermarket", 1);
                    context.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }
    }

    /**
     * The new count only affects rows bound afterwards, because this method does not notify the
     * adapter. It must match the number of recommended beans at the head of the list for the first
     * and last card styling to be right.
     */
    public void setAllRecommendCount(int allRecommendCount) {
        this.allRecommendCount = allRecommendCount;
    }

    /**
     * Called with the tapped bean when the cart label of a status-0 bean is tapped. The adapter
     * does nothing else with the cart.
     */
    public interface OnItemClickListener {
        void onShopCarClickListener(GoodsInfosBean data);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
