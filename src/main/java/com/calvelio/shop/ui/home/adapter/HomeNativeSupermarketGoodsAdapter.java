/*
 * Binds goods records into cards of a RecyclerView list. Each bind resets and then sets the card's
 * parts: the image, the price rows (inquiry, sale versus market price, VIP, unit or surprise
 * price), a cart badge capped by stock, a live-room badge, a status overlay and up to three
 * promotion labels. Taps on the cart icon go to the login screen, the detail screen or the
 * child-click listener, depending on login state and the suit flag. The incremented count is
 * written back into the bean. Every bound position is also passed to an optional preload listener,
 * which the owner can use to decide when to load more.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.net.retrofit.RetrofitClient;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.home.activity.GoodsDetailActivity;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.util.T;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.view.DrawLineTextView;
import com.calvelio.shop.view.ShopCarImageView;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.calvelio.shop.util.StringUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.List;

/**
 * Holds one kind of item view. onCreateView ignores viewType, so every row it creates is a
 * NormalViewHolder, and the instanceof check in onBindView passes for those rows.
 */
public class HomeNativeSupermarketGoodsAdapter extends BaseRecyclerViewAdapter<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean> {

    /**
     * Receives add-to-cart taps for in-stock, non-suit goods of a logged-in user. While it is
     * null, cart taps do nothing except record the click for analytics, and the login redirect is
     * skipped too.
     */
    private RecycleViewItemChlidClickListener recycleViewItemChlidClickListener;

    public HomeNativeSupermarketGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {

                // The same layout serves every viewType. The parent is passed with attachToRoot
                // false, so layout params come from the RecyclerView without the view being added
                // twice.
                View view = LayoutInflater.from(context).inflate(R.layout.item_home_recommend_goods, parent, false);
                return new NormalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Runs the base implementation before the preload check. The callback fires only when both
        // dataList and the listener are non-null, so no position is reported before data is set.
        super.onBindViewHolder(holder, position);
        Log.e("Test","position = "+position);
        //获取的数据不为空时，将当前绑定位置交给预加载回调判断
        if (dataList != null && scrollPreLoadListener != null){
            scrollPreLoadListener.scrollPreLoad(position);
        }
    }

    /**
     * Rebuilds the whole card from the bean on each bind. Holders are recycled, so any view one
     * branch shows must be hidden or reset by the others; that is why rows are set to GONE up
     * front or in each else branch. Binding also writes into the bean (buyCount for suit goods,
     * add2ShopcarCount and the seckill flag), so it is not read-only.
     */
    @Override
    public void onBindView(BaseViewHolder baseViewHolder, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean goodsInfosBean, int position) {
        if (baseViewHolder instanceof NormalViewHolder) {
            NormalViewHolder holder = ((NormalViewHolder) baseViewHolder);
            // The VIP row is hidden first and turned on only by the VIP check below. A recycled
            // card therefore never keeps another item's VIP price, including inquiry-priced items,
            // which skip that check.
            holder.vip_price_cl.setVisibility(View.GONE);

            // A null image URL loads the bundled default goods drawable instead.
            if (goodsInfosBean.getGoodsInfoImg() == null) {
                Glide.with(context).load(R.drawable.icon_goods_default).into(holder.itemGoodsImage);
            } else {
                Glide.with(context).load(goodsInfosBean.getGoodsInfoImg()).into(holder.itemGoodsImage);
            }
            // For inquiry-priced items the final price text is replaced and the other price rows
            // are hidden, so a recycled holder does not keep the previous item's prices.
            if (goodsInfosBean.getInquiryFlag() == 1) {
                holder.itemGoodsFinalMoney.setText("询价");
                holder.initPriceCl.setVisibility(View.GONE);
                holder.goods_unit_price_tv.setVisibility(View.GONE);
                holder.suprice_price_cl.setVisibility(View.GONE);
            } else {
                // A positive theirPrice makes the card show two prices: the market price struck
                // through in initPriceCl, and theirPrice as the large final price. Zero, negative
                // or null goes to the else branch, which shows the market price alone. Example:
                // theirPrice 9.90 and marketPrice 12.50 give "12.50" struck out and "¥ 9.90" as
                // the final price.
                if (goodsInfosBean.getTheirPrice() != null && goodsInfosBean.getTheirPrice().compareTo(BigDecimal.ZERO) > 0) {
                    holder.initPriceCl.setVisibility(View.VISIBLE);
                    // The struck-through original price enlarges only the integer part. For
                    // "12.50" the span covers "12". Without a '.', the span covers the whole
                    // price.
                    String money = goodsInfosBean.getMarketPrice().toString();
                    SpannableString dollarsSpannableString = new SpannableString(money);
                    // The market-price text has no '¥' prefix, so its 13dp span starts at index 0.
                    dollarsSpannableString.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 13)), 0, StringUtil.integerPartEnd(money), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder.itemGoodsInitMoney.setText(dollarsSpannableString);
                    //控件的显示价格直接取销售价
                    String money2 = "¥ " + goodsInfosBean.getTheirPrice().toString();
                    SpannableString dollarsSpannableString2 = new SpannableString(money2);
                    // Start index 1 skips the '¥', so only the space and the integer digits are
                    // enlarged to 19dp. For "¥ 9.90" the span covers indices 1 to 2, that is " 9".
                    dollarsSpannableString2.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 19)), 1, StringUtil.integerPartEnd(money2), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder.itemGoodsFinalMoney.setText(dollarsSpannableString2);
                } else {
                    //控件的显示价格直接取销售价
                    String money = "¥ " + goodsInfosBean.getMarketPrice().toString();
                    SpannableString dollarsSpannableString = new SpannableString(money);
                    dollarsSpannableString.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 18)), 1, StringUtil.integerPartEnd(money), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder.itemGoodsFinalMoney.setText(dollarsSpannableString);
                    holder.initPriceCl.setVisibility(View.GONE);
                }

                // The VIP price shows only for a VIP session (the global isVip) and only when the
                // VIP price is positive and strictly below the market price. For example, market
                // 12.50 with VIP 11.00 shows "¥11.00", while VIP 12.50 stays hidden. No space
                // follows '¥' here, so span index 1 starts on the first digit.
                if (XiYaYaApplicationLike.isVip && goodsInfosBean.getVipPrice() != null && goodsInfosBean.getVipPrice().compareTo(new BigDecimal(0)) > 0 && goodsInfosBean.getVipPrice().compareTo(goodsInfosBean.getMarketPrice()) < 0) {
                    holder.vip_price_cl.setVisibility(View.VISIBLE);
                    String money = "¥" + goodsInfosBean.getVipPrice().toString();
                    SpannableString dollarsSpannableString = new SpannableString(money);
                    dollarsSpannableString.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 12)), 1, StringUtil.integerPartEnd(money), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder.vip_price_tv.setText(dollarsSpannableString);
                }

                // A non-empty unitPrice goes to one of two rows, chosen by the surprise-price flag
                // check, and the other row is hidden. A null or empty unitPrice hides both rows.
                if (goodsInfosBean.getUnitPrice() != null && goodsInfosBean.getUnitPrice().length() > 0) {
                    String unit_price = "¥" + goodsInfosBean.getUnitPrice();
                    // When the flag check passes, the surprise-price row is used instead of the
                    // ordinary unit-price row. Both use the same 12dp span starting after the '¥'.
                    if (goodsInfosBean.getIsSurprisePrice() != null && "1".endsWith(goodsInfosBean.getIsSurprisePrice())) {
                        //是否是惊爆价
                        holder.goods_unit_price_tv.setVisibility(View.GONE);
                        holder.suprice_price_cl.setVisibility(View.VISIBLE);
                        SpannableString dollarsSpannableString = new SpannableString(unit_price);
                        dollarsSpannableString.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 12)), 1, StringUtil.integerPartEnd(unit_price), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        holder.suprice_price_tv.setText(dollarsSpannableString);
                    } else {
                        holder.goods_unit_price_tv.setVisibility(View.VISIBLE);
                        holder.suprice_price_cl.setVisibility(View.GONE);
                        SpannableString dollarsSpannableString = new SpannableString(unit_price);
                        dollarsSpannableString.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 12)), 1, StringUtil.integerPartEnd(unit_price), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        holder.goods_unit_price_tv.setText(dollarsSpannableString);
                    }

                } else {
                    holder.goods_unit_price_tv.setVisibility(View.GONE);
                    holder.suprice_price_cl.setVisibility(View.GONE);
                }
            }

            // For suit goods, buyCount is set to 0 in the bean before the badge is computed, so
            // their badge count starts from 0. Their taps open the detail page instead of adding
            // to the cart.
            if (goodsInfosBean.getIsSuitGoods() == 1) {
                //套装商品的购买数量置为0
                goodsInfosBean.setBuyCount(0);
            }
            //添加购物车相关UI的显示
            //加入购物车后，需要直接进行数量显示的控制
            if (goodsInfosBean.getStock() < goodsInfosBean.getBuyCount()) {
                holder.itemGoodsAddShopcarIv.setNumber((int) goodsInfosBean.getStock());
                goodsInfosBean.setAdd2ShopcarCount((int) goodsInfosBean.getStock());
            } else {
                holder.itemGoodsAddShopcarIv.setNumber(goodsInfosBean.getBuyCount());
                goodsInfosBean.setAdd2ShopcarCount(goodsInfosBean.getBuyCount());
            }
            //统一添加直播的UI
            holder.goodsLiveCardview.setVisibility(RetrofitClient.showLiveIcon ? View.VISIBLE : View.GONE);
            holder.goodsLiveBgCl.setBackgroundResource(R.drawable.live_flag_hui_bg);
            holder.liveRoomNumTv.setTextColor(context.getResources().getColor(R.color.color_FFC1C1C1));
            Glide.with(context).load(R.drawable.icon_no_live).into(holder.liveRunningIv);
            //该处是处理商品上下架的逻辑
            if (goodsInfosBean.getGoodsStatus() == 0) {
                if (goodsInfosBean.getStock() > 0) {
                    //从中台拿到的库存大于0
                    if (goodsInfosBean.getIsSuitGoods() == 1) {
                        // Suit goods get a distinct cart icon drawable.
                        Glide.with(context).load(R.drawable.icon_shopping4).into(holder.itemGoodsAddShopcarIv);
                    } else {
                        Glide.with(context).load(R.drawable.gouwuche).into(holder.itemGoodsAddShopcarIv);
                    }
                    if (goodsInfosBean.getIsHaveLive() ==1){
                        holder.goodsLiveBgCl.setBackgroundResource(R.drawable.live_flag_bg);
                        holder.liveRoomNumTv.setTextColor(context.getResources().getColor(R.color.white));
                        Glide.with(context).load(R.drawable.live_running).into(holder.liveRunningIv);
                    }
                    holder.goods_image_status_tv.setVisibility(View.GONE);
                    //添加加入购物车的按钮点击事件
                    holder.itemGoodsAddShopcarIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //这里根据商品是否是套装来决定是跳转详情还是调用回调
                            if (recycleViewItemChlidClickListener != null) {
                                // A null userBean is treated as logged out: the tap opens the
                                // password login screen, records the click and returns before any
                                // cart logic.
                                if (XiYaYaApplicationLike.userBean==null){
                                    //未登录跳转到登录页面
                                    context.startActivity(new Intent(context,PasswordLoginActivity.class));
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    return;
                                }
                                //已登录的情况下才进行购物车逻辑的判断
                                if (goodsInfosBean.getIsSuitGoods() == 1) {
                                    //套装商品跳转详情
                                    String goodsInfoId =goodsInfosBean.getGoodsInfoId();
                                    Intent intent = new Intent(context, GoodsDetailActivity.class);
                                    intent.putExtra("goodsInfoId", goodsInfoId);
                                    context.startActivity(intent);
                                } else {
                                    //普通商品直接调用回调
                                    //添加购物车，添加数量不能超过库存
                                    if (recycleViewItemChlidClickListener != null && !(goodsInfosBean.getAdd2ShopcarCount() + 1 > goodsInfosBean.getStock())) {
                                        goodsInfosBean.setAdd2ShopcarCount(goodsInfosBean.getAdd2ShopcarCount() + 1);
                                        recycleViewItemChlidClickListener.setChlidClickListener_1(view, goodsInfosBean, position);
                                        ((NormalViewHolder) baseViewHolder).itemGoodsAddShopcarIv.setNumber(goodsInfosBean.getAdd2ShopcarCount());
                                        goodsInfosBean.setBuyCount(goodsInfosBean.getAdd2ShopcarCount());
                                    }
                                }
                            }
                            // Reached on every path except the login redirect, which records its
                            // own click before returning, so each tap is tracked once.
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);

                        }
                    });
                } else {
                    holder.itemGoodsAddShopcarIv.setOnClickListener(null);
                    //从中台拿到的库存不大于0，图片上显示等货中文字，购物车按钮置灰
                    holder.goods_image_status_tv.setVisibility(View.VISIBLE);
                    // getIsPresell() equal to 1 adds a second line to the waiting text. The greyed
                    // cart icon has no listener.
                    holder.goods_image_status_tv.setText(goodsInfosBean.getIsPresell() != 1 ? "等货中" : "等货中\n可预售");
                    Glide.with(context).load(R.drawable.gouwuchehuise).into(holder.itemGoodsAddShopcarIv);
                }
            } else if(goodsInfosBean.getGoodsStatus() == 1){
                holder.itemGoodsAddShopcarIv.setOnClickListener(null);
                //从中台拿到的商品状态为1，图片上显示等货中
                holder.goods_image_status_tv.setVisibility(View.VISIBLE);
                holder.goods_image_status_tv.setText(goodsInfosBean.getIsPresell() != 1 ? "等货中" : "等货中\n可预售");
                Glide.with(context).load(R.drawable.gouwuchehuise).into(holder.itemGoodsAddShopcarIv);
            }else if(goodsInfosBean.getGoodsStatus() == 4){
                holder.itemGoodsAddShopcarIv.setOnClickListener(null);
                //从中台拿到的商品状态为4，图片上显示区域限购
                holder.goods_image_status_tv.setVisibility(View.VISIBLE);
                holder.goods_image_status_tv.setText("区域限购");
                Glide.with(context).load(R.drawable.gouwuchehuise).into(holder.itemGoodsAddShopcarIv);
            } else {
                holder.itemGoodsAddShopcarIv.setOnClickListener(null);
                //其他商品状态，图片上显示失效
                holder.goods_image_status_tv.setVisibility(View.VISIBLE);
                holder.goods_image_status_tv.setText("失效");
                Glide.with(context).load(R.drawable.gouwuchehuise).into(holder.itemGoodsAddShopcarIv);
            }

            //增加多行显示文字
            holder.itemGoodsIsSecondKill.setVisibility(View.GONE);
            holder.itemGoodsActiveTv1.setVisibility(View.GONE);
            holder.itemGoodsActiveTv2.setVisibility(View.GONE);
            holder.itemGoodsActiveTv3.setVisibility(View.GONE);
            if (goodsInfosBean != null) {
                holder.goods_active_ll.setVisibility(View.VISIBLE);
                if (goodsInfosBean != null) {
                    // getMarketingLabels() must return a non-null list, since isEmpty() is called
                    // on it directly.
                    List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.MarketingLabelsBean> marketingLabels = goodsInfosBean.getMarketingLabels();
                    if (marketingLabels.isEmpty()) {
                        holder.itemGoodsActiveTv1.setVisibility(View.GONE);
                        holder.itemGoodsActiveTv2.setVisibility(View.GONE);
                    } else {
                        // Labels fill slots in list order. Type 5 shows the seckill icon once and
                        // marks the bean. Type 0 writes into tv1, and a later type-0 label
                        // overwrites it. Every other type, including 5, takes tv2 and then tv3,
                        // and any extra label is dropped. Example: types [5, 0, 2, 3] show the
                        // icon, put the type-5 text in tv2, the type-0 text in tv1 and the type-2
                        // text in tv3, and drop type 3.
                        for (int i = 0; i < marketingLabels.size(); i++) {
                            GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.MarketingLabelsBean marketingLabelsBean = marketingLabels.get(i);
                            //秒杀优先展示在左边，其他优惠类型往右顺序排列
                            if (marketingLabelsBean.getMarketingType() == 5 && holder.itemGoodsIsSecondKill.getVisibility() == View.GONE) {
                                Glide.with(context).load(R.drawable.miaoshajioabiao).into(holder.itemGoodsIsSecondKill);
                                holder.itemGoodsIsSecondKill.setVisibility(View.VISIBLE);
                                //标识该sku参加了秒杀
                                goodsInfosBean.setSk(true);
                            }
                            if (marketingLabelsBean.getMarketingType() == 0) {
                                // Only the text before the first full-width opening parenthesis is
                                // shown. A description without one is shown whole. A description
                                // starting with one yields an empty string, which the empty-text
                                // check below hides.
                                String[] split = marketingLabelsBean.getMarketingDesc().split("（");
                                holder.itemGoodsActiveTv1.setVisibility(View.VISIBLE);
                                holder.itemGoodsActiveTv1.setText(split[0]);
                            } else {
                                if (holder.itemGoodsActiveTv2.getVisibility() == View.GONE) {
                                    String[] split = marketingLabelsBean.getMarketingDesc().split("（");
                                    holder.itemGoodsActiveTv2.setVisibility(View.VISIBLE);
                                    holder.itemGoodsActiveTv2.setText(split[0]);
                                } else if (holder.itemGoodsActiveTv3.getVisibility() == View.GONE) {
                                    String[] split = marketingLabelsBean.getMarketingDesc().split("（");
                                    holder.itemGoodsActiveTv3.setVisibility(View.VISIBLE);
                                    holder.itemGoodsActiveTv3.setText(split[0]);
                                }
                            }

                        }

                    }
                    holder.itemGoodsName.setText(goodsInfosBean.getGoodsInfoName());
                    //前两个营销标签都已显示时不再显示优惠券标签
                    if (holder.itemGoodsActiveTv1.getVisibility() == View.VISIBLE && holder.itemGoodsActiveTv2.getVisibility() == View.VISIBLE) {
                        holder.itemGoodsActiveTv3.setVisibility(View.GONE);
                    } else {
                        if (goodsInfosBean.getCouponLabels() != null
                                && goodsInfosBean.getCouponLabels().size() > 0
                                && holder.itemGoodsActiveTv3.getVisibility() == View.GONE) {
                            goodsInfosBean.getCouponLabels();
                            for (int i = 0; i < goodsInfosBean.getCouponLabels().size(); i++) {
                                holder.itemGoodsActiveTv3.setVisibility(View.VISIBLE);
                                holder.itemGoodsActiveTv3.setText(goodsInfosBean.getCouponLabels().get(0).getCouponDesc());
                            }
                        }
                    }
                }
            } else {
                holder.itemGoodsActiveTv1.setVisibility(View.GONE);
                holder.itemGoodsActiveTv2.setVisibility(View.GONE);
                holder.itemGoodsActiveTv3.setVisibility(View.GONE);
                holder.goods_active_ll.setVisibility(View.GONE);
            }

            /*******加载完成后重新判断tv显示数据**********/
            if ("".equals(holder.itemGoodsActiveTv1.getText().toString())) {
                holder.itemGoodsActiveTv1.setVisibility(View.GONE);
            }
            if ("".equals(holder.itemGoodsActiveTv2.getText().toString())) {
                holder.itemGoodsActiveTv2.setVisibility(View.GONE);
            }
            if ("".equals(holder.itemGoodsActiveTv3.getText().toString())) {
                holder.itemGoodsActiveTv3.setVisibility(View.GONE);

            }
            // Tapping the whole card opens the detail page with goodsInfoId and isSupermarket=1,
            // except for status 2, which only shows a short toast. This applies even to goods
            // whose cart button is disabled.
            baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (goodsInfosBean.getGoodsStatus() == 2) {
                        T.showShort("商品已下架");
                    } else {
                        String goodsInfoId = goodsInfosBean.getGoodsInfoId();
                        Intent intent = new Intent(context, GoodsDetailActivity.class);
                        intent.putExtra("goodsInfoId", goodsInfoId);
                        intent.putExtra("isSupermarket",1);
                        context.startActivity(intent);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    /**
     * Replaces the cart-tap receiver. Bound listeners read this field at click time, so a change
     * takes effect without rebinding.
     */
    public void setRecycleViewItemChlidClickListener(RecycleViewItemChlidClickListener recycleViewItemChlidClickListener) {
        this.recycleViewItemChlidClickListener = recycleViewItemChlidClickListener;
    }

    /**
     * Caches every view the bind step touches, looked up once per inflated layout. The casts
     * assume the layout's ids match these view types; otherwise construction fails with a
     * ClassCastException.
     */
    static class NormalViewHolder extends BaseViewHolder {

        ImageView itemGoodsImage;
        ImageView itemGoodsIsSecondKill;
        TextView itemGoodsName;
        TextView itemGoodsActiveTv1;
        TextView itemGoodsActiveTv2;
        TextView itemGoodsActiveTv3;
        TextView goods_unit_price_tv;
        TextView itemGoodsFinalMoney;
        ShopCarImageView itemGoodsAddShopcarIv;
        TextView goods_image_status_tv;
        LinearLayout suprice_price_cl;
        TextView suprice_price_tv;
        LinearLayout vip_price_cl;
        TextView vip_price_tv;
        LinearLayout goods_active_ll;
        CardView goodsLiveCardview;
        ImageView liveRunningIv;
        ConstraintLayout goodsLiveBgCl;
        ConstraintLayout initPriceCl;
        DrawLineTextView itemGoodsInitMoney;
        TextView liveRoomNumTv;

        public NormalViewHolder(View view) {
            super(view);
            itemGoodsImage = (ImageView) view.findViewById(R.id.item_goods_image);
            itemGoodsIsSecondKill = (ImageView) view.findViewById(R.id.item_goods_is_second_kill);
            itemGoodsName = (TextView) view.findViewById(R.id.item_goods_name);
            itemGoodsActiveTv1 = (TextView) view.findViewById(R.id.item_goods_active_tv_1);
            itemGoodsActiveTv2 = (TextView) view.findViewById(R.id.item_goods_active_tv_2);
            itemGoodsActiveTv3 = (TextView) view.findViewById(R.id.item_goods_active_tv_3);
            goods_unit_price_tv = (TextView) view.findViewById(R.id.goods_unit_price_tv);
            itemGoodsFinalMoney = (TextView) view.findViewById(R.id.item_goods_final_money);
            itemGoodsAddShopcarIv = (ShopCarImageView) view.findViewById(R.id.item_goods_add_shopcar_iv);
            goods_image_status_tv = (TextView) view.findViewById(R.id.goods_image_status_tv);
            suprice_price_cl = (LinearLayout) view.findViewById(R.id.suprice_price_cl);
            suprice_price_tv = (TextView) view.findViewById(R.id.suprice_price_tv);
            vip_price_cl = (LinearLayout) view.findViewById(R.id.vip_price_cl);
            vip_price_tv = (TextView) view.findViewById(R.id.vip_price_tv);
            goods_active_ll = (LinearLayout) view.findViewById(R.id.goods_active_ll);
            goodsLiveCardview = (CardView)view.findViewById(R.id.ll_goods_live_content);
            liveRunningIv = (ImageView)view.findViewById(R.id.iv_live_running);
            goodsLiveBgCl = (ConstraintLayout)view.findViewById(R.id.goods_live_bg_cl);
            initPriceCl = (ConstraintLayout)view.findViewById(R.id.init_price_cl);
            itemGoodsInitMoney = (DrawLineTextView)view.findViewById(R.id.item_goods_init_money);
            liveRoomNumTv = (TextView)view.findViewById(R.id.tv_live_room_num);
        }
    }

    /**
     * Holds a single TextView found by R.id.textView.
     */
    static class TopTitleViewHolder extends BaseViewHolder {
        TextView textView;

        public TopTitleViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.textView);
        }
    }

    /**
     * Optional preload callback. While it is null, bound positions are not reported.
     */
    private ScrollPreLoadListener scrollPreLoadListener;
    public void setScrollPreLoadListener(ScrollPreLoadListener scrollPreLoadListener){
        this.scrollPreLoadListener = scrollPreLoadListener;
    }

    /**
     * Implemented by the owner to receive the adapter position of each row as it is bound.
     */
    public interface ScrollPreLoadListener{
        void scrollPreLoad(int position);
    }
}
