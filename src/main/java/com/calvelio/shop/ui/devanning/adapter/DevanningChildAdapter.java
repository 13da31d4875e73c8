/*
 * Binds a RecyclerView of goods rows in three forms: a centred section-title row for footer items,
 * and goods cards in two layouts picked by each item's show mode. For a goods card it reads only
 * the first spec of the item, formats the retail, market and unit prices with an enlarged integer
 * part, works out the "立减" amount, caps the cart badge at the stock, and sets the cart icon,
 * status label and click handlers from the goods status. A tap on the cart button does something
 * only when a child-click listener is set: it sends logged-out users to password login, opens the
 * detail page for suit goods, or raises the bean's cart count within the stock and notifies the
 * listener. Binding writes back into the bean (buyCount, add2ShopcarCount, pileFlag), so counts
 * survive view recycling and are re-read on the next bind. Every bind also reports its position to
 * an optional preload listener.
 */
package com.calvelio.shop.ui.devanning.adapter;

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

/**
 * Items come from the base adapter's dataList, and the inherited context field is used to inflate
 * layouts, load images through Glide and start activities.
 */
public class DevanningChildAdapter extends BaseRecyclerViewAdapter<GoodsListBean.EsGoodsBean.ContentBean> {

    /**
     * Compared directly with the item's showMode. Show modes other than 1 and 3 fall through to
     * the horizontal layout in onCreateView.
     */
    private final int TYPE_NORMAL = 1;
    /**
     * Returned for footer items. A non-footer item whose showMode is 3 also gets the title layout,
     * because getItemViewType passes showMode through unchanged.
     */
    private final int TYPE_TITLE = 3;
    /**
     * Gates the whole cart-button handler: while this is null, a tap on the cart button does
     * nothing except the analytics call, not even the login redirect.
     */
    private RecycleViewItemChlidClickListener recycleViewItemChlidClickListener;
    /**
     * Optional. When set, it is called with the position on every bind, not only on first display.
     */
    private ScrollPreLoadListener scrollPreLoadListener;
    private int isSupermarket;//是否是超市标识

    /**
     * The base adapter keeps the context. Every inflate, Glide load and startActivity below
     * depends on it.
     */
    public DevanningChildAdapter(Context context) {
        super(context);
    }

    /**
     * Chooses the layout from the type code: 3 gives item_sort_footer, 1 gives
     * item_home_recommend_goods, and any other code gives item_sort_goods_2_1. For example, a
     * showMode of 2 binds a HorizontalViewHolder.
     */
    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_TITLE) {
            view = LayoutInflater.from(context).inflate(R.layout.item_sort_footer, parent, false);
            return new TopTitleViewHolder(view);
        } else if (viewType == TYPE_NORMAL) {
            view = LayoutInflater.from(context).inflate(R.layout.item_home_recommend_goods, parent, false);
            return new NormalViewHolder(view);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_sort_goods_2_1, parent, false);
            return new HorizontalViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (dataList.get(position).isFooter()) {
            return TYPE_TITLE;
        } else {
            return dataList.get(position).getShowMode();
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int i) {
        super.onBindViewHolder(holder, i);
        Log.e("Test", "position = " + i);
        // Both the data list and the listener must be present. With either missing, the preload
        // step is skipped and the row is still bound.
        if (dataList != null && scrollPreLoadListener != null) {
            scrollPreLoadListener.scrollPreLoad(i);
        }
    }

    @Override
    public void onBindView(BaseViewHolder baseViewHolder, GoodsListBean.EsGoodsBean.ContentBean demoBean, int i) {
        // Title rows show only the item's sort name between dashes. Nothing else on the bean is
        // read.
        if (baseViewHolder instanceof TopTitleViewHolder) {
            ((TopTitleViewHolder) baseViewHolder).textView.setText("---   " + demoBean.getSortName() + "   ---");
        } else if (baseViewHolder instanceof NormalViewHolder) {
            // An item without a spec list is kept as a placeholder cell. Its name is set and the
            // method returns before any price or listener is touched.
            if (demoBean.getGoodsInfos() == null) {
                // INVISIBLE, not GONE, keeps the cell's space in the layout. Listeners from the
                // holder's previous item stay attached, but the hidden view receives no taps.
                baseViewHolder.itemView.setVisibility(View.INVISIBLE);
                ((NormalViewHolder) baseViewHolder).itemGoodsName.setText("这里是空白");
                return;
            }
            // Restores visibility that a placeholder bind may have hidden on this recycled holder.
            // A non-null spec list must have at least one element, because the next step reads
            // index 0.
            baseViewHolder.itemView.setVisibility(View.VISIBLE);
            //只取第一个规格
            GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean goodsInfosBean = demoBean.getGoodsInfos().get(0);

            ((NormalViewHolder) baseViewHolder).vip_price_cl.setVisibility(View.GONE);
            // For inquiry-priced goods the final price shows "询价", and the original price,
            // discount tag and unit price are hidden. None of the price spans are built in this
            // case.
            if (goodsInfosBean.getInquiryFlag() == 1) {
                ((NormalViewHolder) baseViewHolder).itemGoodsFinalMoney.setText("询价");
                ((NormalViewHolder) baseViewHolder).initPriceCl.setVisibility(View.GONE);
                ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv1.setVisibility(View.GONE);
                ((NormalViewHolder) baseViewHolder).goods_unit_price_tv.setVisibility(View.GONE);
            } else {
                // A retail price above zero switches on the two-price display: the retail price in
                // itemGoodsInitMoney and the market price as the final price, plus a "立减" tag. A
                // null or zero retail price takes the market-only branch.
                if (goodsInfosBean.getRetailPrice() != null && goodsInfosBean.getRetailPrice().compareTo(BigDecimal.ZERO) > 0) {
                    //----判断市场价不为0就显示  就有个标记价和优惠价--都不为0显示立减
                    //显示正确金额
                    ((NormalViewHolder) baseViewHolder).initPriceCl.setVisibility(View.VISIBLE);
                    // The retail price is shown without a currency sign, so the enlarged span
                    // starts at index 0.
                    String initPrice = goodsInfosBean.getRetailPrice().toString();
                    SpannableString spanString = new SpannableString(initPrice);
                    // dp2px gives a pixel size for AbsoluteSizeSpan, and the int cast drops any
                    // fraction.
                    AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 13));
                    // Enlarges only the integer part of the retail price. For "25.00" the span
                    // covers indexes 0 to 2, which is "25". Text without a dot is enlarged
                    // whole.
                    spanString.setSpan(absoluteSizeSpan, 0, StringUtil.integerPartEnd(initPrice), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    ((NormalViewHolder) baseViewHolder).itemGoodsInitMoney.setText(spanString);

                    // The market price is read without a null check, so it must be non-null on
                    // every non-inquiry item. The "¥ " prefix adds two characters before the
                    // digits.
                    String marketPrice = "¥ " + goodsInfosBean.getMarketPrice().toString();
                    SpannableString spanString1 = new SpannableString(marketPrice);
                    //因为txt的第一个是¥ 符号 得sp转成px用于设置字体大小
                    AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 19));
                    // Starting at 1 leaves the ¥ at its normal size. For "¥ 19.90" the dot sits at
                    // index 4, so indexes 1 to 3 (the space and "19") are enlarged.
                    spanString1.setSpan(absoluteSizeSpan1, 1, StringUtil.integerPartEnd(marketPrice), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    ((NormalViewHolder) baseViewHolder).itemGoodsFinalMoney.setText(spanString1);

                    ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv1.setVisibility(View.VISIBLE);
                    // Retail minus market, rounded half-up to two places. For example, 25.00 minus
                    // 19.90 gives "立减5.10元". A market price above the retail price yields a
                    // negative amount.
                    BigDecimal bigDecimal = goodsInfosBean.getRetailPrice().subtract(goodsInfosBean.getMarketPrice());
                    ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv1.setText("立减" + bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP) + "元");
                } else {
                    // Without a positive retail price only the market price shows. The
                    // original-price block and the discount tag are hidden so a recycled holder
                    // does not keep them.
                    String marketPrice = "¥ " + goodsInfosBean.getMarketPrice().toString();
                    SpannableString spanString = new SpannableString(marketPrice);
                    //因为txt的第一个是¥ 符号 得sp转成px用于设置字体大小
                    AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 19));
                    // Same enlargement as in the two-price case: the span starts after the ¥ and
                    // ends at the dot.
                    spanString.setSpan(absoluteSizeSpan, 1, StringUtil.integerPartEnd(marketPrice), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    ((NormalViewHolder) baseViewHolder).itemGoodsFinalMoney.setText(spanString);

                    ((NormalViewHolder) baseViewHolder).initPriceCl.setVisibility(View.GONE);
                    ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv1.setVisibility(View.GONE);
                }
                //处理有折扣价时候的显示
                if (goodsInfosBean.getUnitPrice() != null && goodsInfosBean.getUnitPrice().length() > 0) {
                    // The unit price is a string; without a dot the span runs to its end.
                    // For "¥3.20" the enlarged part is indexes 1 to 2, which is "3".
                    String unit_price_str = "¥" + goodsInfosBean.getUnitPrice();
                    ((NormalViewHolder) baseViewHolder).goods_unit_price_tv.setVisibility(View.VISIBLE);
                    ((NormalViewHolder) baseViewHolder).suprice_price_cl.setVisibility(View.GONE);


                    //显示正确金额
                    SpannableString spanString = new SpannableString(unit_price_str);
                    // The unit price uses a smaller 12dp integer part. Showing it also hides
                    // suprice_price_cl.
                    AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 12));
                    spanString.setSpan(absoluteSizeSpan, 1, StringUtil.integerPartEnd(unit_price_str), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    ((NormalViewHolder) baseViewHolder).goods_unit_price_tv.setText(spanString);
                } else {
                    ((NormalViewHolder) baseViewHolder).goods_unit_price_tv.setVisibility(View.GONE);
                }
            }
            // Suit goods always bind with a buy count of 0, so their badge starts at 0. Their cart
            // tap opens the detail page instead of counting.
            if (goodsInfosBean.getIsSuitGoods() == 1) {
                goodsInfosBean.setBuyCount(0);
            }

            ((NormalViewHolder) baseViewHolder).itemGoodsName.setText(goodsInfosBean.getGoodsInfoName());

            // The badge is capped at the stock, and the cart-tap handler starts from
            // add2ShopcarCount. For example, with stock 3 and buyCount 5 the badge and
            // add2ShopcarCount become 3; with stock 8 and buyCount 5 both become 5.
            if (goodsInfosBean.getStock() < goodsInfosBean.getBuyCount()) {
                ((NormalViewHolder) baseViewHolder).itemGoodsAddShopcarIv.setNumber((int) goodsInfosBean.getStock());
                goodsInfosBean.setAdd2ShopcarCount((int) goodsInfosBean.getStock());
            } else {
                ((NormalViewHolder) baseViewHolder).itemGoodsAddShopcarIv.setNumber(goodsInfosBean.getBuyCount());
                goodsInfosBean.setAdd2ShopcarCount(goodsInfosBean.getBuyCount());
            }

            // With no image URL, the local default goods drawable is loaded, which also replaces a
            // recycled holder's previous image.
            if (goodsInfosBean.getGoodsInfoImg() == null) {
                Glide.with(context).load(R.drawable.icon_goods_default).into(((NormalViewHolder) baseViewHolder).itemGoodsImage);
            } else {
                Glide.with(context).load(goodsInfosBean.getGoodsInfoImg()).into(((NormalViewHolder) baseViewHolder).itemGoodsImage);
            }

            goodsInfosBean.setPileFlag("0");

            if ("2".equals(goodsInfosBean.getPileFlag())) {
                //全部走库存
                goodsInfosBean.setStock(goodsInfosBean.getVirtualStock());
            } else if ("1".equals(goodsInfosBean.getPileFlag())) {
                if (goodsInfosBean.getVirtualStock() > 0) {
                    goodsInfosBean.setComputerStockIsStock(2);
                    goodsInfosBean.setStock(goodsInfosBean.getVirtualStock());//控制购物数量为虚拟库存值
                } else if (goodsInfosBean.getStock() > 0) {
                    goodsInfosBean.setComputerStockIsStock(1);
                } else {
                    goodsInfosBean.setComputerStockIsStock(0);
                }
            }

            //隐藏单品直播
            ((NormalViewHolder) baseViewHolder).goodsLiveCardview.setVisibility(View.GONE);
            //重点逻辑
            if (goodsInfosBean.getGoodsStatus() == 0) {
                //在售
                if (goodsInfosBean.getStock() > 0) {
                    //有库存
                    if (goodsInfosBean.getIsSuitGoods() == 1) {
                        // A suit item that is on sale and in stock gets its own cart icon, marking
                        // that a tap leads to the detail page.
                        Glide.with(context).load(R.drawable.icon_shopping4).into(((NormalViewHolder) baseViewHolder).itemGoodsAddShopcarIv);
                    } else {
                        // Regular on-sale goods with stock get the normal cart icon. The grey icon
                        // is used in every unavailable branch.
                        Glide.with(context).load(R.drawable.gouwuche).into(((NormalViewHolder) baseViewHolder).itemGoodsAddShopcarIv);
                    }
                    //隐藏缺货
                    ((NormalViewHolder) baseViewHolder).goods_image_status_tv.setVisibility(View.GONE);
                    //添加商品到购物车监听
                    ((NormalViewHolder) baseViewHolder).itemGoodsAddShopcarIv.setOnClickListener(new View.OnClickListener() {
                        // The listener captures this bind's bean, holder and position. A later
                        // bind of the same holder replaces it, so a tap always acts on the item
                        // shown.
                        @Override
                        public void onClick(View view) {
                            // The login check sits inside the listener check, so the redirect also
                            // depends on a child-click listener being set.
                            if (recycleViewItemChlidClickListener != null) {
                                // 先拦截位置登录
                                if (XiYaYaApplicationLike.userBean == null) {
                                    //没登录 还点击了 去登录界面
                                    context.startActivity(new Intent(context, PasswordLoginActivity.class));
                                    // Tracked before the early return so the redirect tap is still
                                    // recorded. Every exit path of this handler makes the same
                                    // call.
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    return;
                                }
                                // Suit goods open the detail page with the same extras as the card
                                // tap and leave the cart count unchanged.
                                if (goodsInfosBean.getIsSuitGoods()==1){
                                    //如果是套装商品 进入商品详情页选购
                                    String goodsInfoId = demoBean.getGoodsInfos().get(0).getGoodsInfoId();
                                    Intent intent = new Intent(context, GoodsDetailActivity.class);
                                    intent.putExtra("goodsInfoId", goodsInfoId);
                                    intent.putExtra("isSupermarket", 2);//设置为商品
                                    context.startActivity(intent);
                                }else {
                                    //如果库存够 直接加上
                                    if (recycleViewItemChlidClickListener != null) {
                                        // A tap is accepted only while the count plus one stays
                                        // within the stock. For example, with stock 3, a count of
                                        // 2 becomes 3 and the listener is told; a count of 3 gives
                                        // 4 > 3, and the tap is ignored with no feedback.
                                        if (!(goodsInfosBean.getAdd2ShopcarCount() + 1 > goodsInfosBean.getStock())) {
                                            //专门监听数量变化 给数量变化赋值
                                            goodsInfosBean.setAdd2ShopcarCount(goodsInfosBean.getAdd2ShopcarCount() + 1);
                                            //数量加加 模拟请求购物车数量
                                            recycleViewItemChlidClickListener.setChlidClickListener_1(view, demoBean, i);
                                            ((NormalViewHolder) baseViewHolder).itemGoodsAddShopcarIv.setNumber(demoBean.getGoodsInfos().get(0).getAdd2ShopcarCount());
                                            // The bean's count is raised before the listener runs,
                                            // so the listener sees the new value. buyCount is
                                            // synced here so the next bind's badge logic (stock
                                            // versus buyCount) shows the same number.
                                            goodsInfosBean.setBuyCount(demoBean.getGoodsInfos().get(0).getAdd2ShopcarCount());
                                        }
                                    }
                                }
                            }
                            // Reached on every path except the login redirect, which tracks its
                            // own tap before returning.
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                } else {
                    //无库存
                    //设置不可点击 --去除监听
                    ((NormalViewHolder) baseViewHolder).itemGoodsAddShopcarIv.setOnClickListener(null);
                    //显示缺货 设置暗色图片
                    ((NormalViewHolder) baseViewHolder).goods_image_status_tv.setVisibility(View.VISIBLE);
                    ((NormalViewHolder) baseViewHolder).goods_image_status_tv.setText(goodsInfosBean.getIsPresell() == 1 ? "等货中\n可预售" : "等货中");
                    // On-sale goods with no stock: the cart listener is cleared and a waiting
                    // label shows, with a presale line when isPresell is 1.
                    Glide.with(context).load(R.drawable.gouwuchehuise).into(((NormalViewHolder) baseViewHolder).itemGoodsAddShopcarIv);
                }
            } else if (goodsInfosBean.getGoodsStatus() == 1) {
                //失效(缺货中)
                //设置不可点击
                ((NormalViewHolder) baseViewHolder).itemGoodsAddShopcarIv.setOnClickListener(null);
                //显示缺货
                ((NormalViewHolder) baseViewHolder).goods_image_status_tv.setVisibility(View.VISIBLE);
                ((NormalViewHolder) baseViewHolder).goods_image_status_tv.setText(goodsInfosBean.getIsPresell() == 1 ? "等货中\n可预售" : "等货中");
                // Status 1 gets the same waiting label and grey icon as on-sale goods with no
                // stock, and its cart listener is removed.
                Glide.with(context).load(R.drawable.gouwuchehuise).into(((NormalViewHolder) baseViewHolder).itemGoodsAddShopcarIv);
            } else if (goodsInfosBean.getGoodsStatus() == 4) {
                //失效(区域限购)
                //设置不可点击
                ((NormalViewHolder) baseViewHolder).itemGoodsAddShopcarIv.setOnClickListener(null);
                //显示缺货
                ((NormalViewHolder) baseViewHolder).goods_image_status_tv.setVisibility(View.VISIBLE);
                ((NormalViewHolder) baseViewHolder).goods_image_status_tv.setText("区域限购");
                // Status 4 shows "区域限购". The card tap below still opens the detail page for this
                // status.
                Glide.with(context).load(R.drawable.gouwuchehuise).into(((NormalViewHolder) baseViewHolder).itemGoodsAddShopcarIv);
            } else {
                //失效(下架)
                //设置不可点击
                ((NormalViewHolder) baseViewHolder).itemGoodsAddShopcarIv.setOnClickListener(null);
                //显示缺货
                ((NormalViewHolder) baseViewHolder).goods_image_status_tv.setVisibility(View.VISIBLE);
                ((NormalViewHolder) baseViewHolder).goods_image_status_tv.setText("失效");
                // Every other status, 2 included, shows "失效" with the cart disabled.
                Glide.with(context).load(R.drawable.gouwuchehuise).into(((NormalViewHolder) baseViewHolder).itemGoodsAddShopcarIv);
            }

            //其他活动标签默认隐藏
            ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv2.setVisibility(View.GONE);
            ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv3.setVisibility(View.GONE);

            //点击进自己的商品详情 除非已下架的
            baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only status 2 is blocked with a toast. Statuses 1, 4 and any other value
                    // still open the detail page.
                    if (goodsInfosBean.getGoodsStatus() == 2) {
                        //已下架
                        T.showShort("商品已下架");
                    } else {
                        // The id is read again from the item's first spec, the same object as
                        // goodsInfosBean. The isSupermarket extra is always the literal 2 here.
                        String goodsInfoId = demoBean.getGoodsInfos().get(0).getGoodsInfoId();
                        Intent intent = new Intent(context, GoodsDetailActivity.class);
                        intent.putExtra("goodsInfoId", goodsInfoId);
                        intent.putExtra("isSupermarket", 2);//设置为商品
                        context.startActivity(intent);
                    }
                    // Called whether or not the detail page opened.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } else if (baseViewHolder instanceof HorizontalViewHolder) {
            // This branch repeats the NormalViewHolder steps on the horizontal layout's holder. A
            // change to the binding rules needs the same change in both branches, or the two
            // layouts will disagree.
            if (demoBean.getGoodsInfos() == null) {
                baseViewHolder.itemView.setVisibility(View.INVISIBLE);
                ((HorizontalViewHolder) baseViewHolder).itemGoodsName.setText("这里是空白");
                return;
            }
            // Undoes a placeholder bind's INVISIBLE on a reused holder. As above, the spec list
            // must hold at least one entry.
            baseViewHolder.itemView.setVisibility(View.VISIBLE);
            //只取第一个规格
            GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean goodsInfosBean = demoBean.getGoodsInfos().get(0);
            ((HorizontalViewHolder) baseViewHolder).vip_price_cl.setVisibility(View.GONE);
            // Inquiry pricing hides the same three views as in the normal branch and shows "询价"
            // instead.
            if (goodsInfosBean.getInquiryFlag() == 1) {
                ((HorizontalViewHolder) baseViewHolder).itemGoodsFinalMoney.setText("询价");
                ((HorizontalViewHolder) baseViewHolder).initPriceCl.setVisibility(View.GONE);
                ((HorizontalViewHolder) baseViewHolder).itemGoodsActiveTv1.setVisibility(View.GONE);
                ((HorizontalViewHolder) baseViewHolder).goods_unit_price_tv.setVisibility(View.GONE);
            } else {
                // Positive retail price: two-price display with the discount tag. Null or zero
                // takes the market-only path.
                if (goodsInfosBean.getRetailPrice() != null && goodsInfosBean.getRetailPrice().compareTo(BigDecimal.ZERO) > 0) {
                    //----判断市场价不为0就显示  就有个标记价和优惠价--都不为0显示立减
                    //显示正确金额
                    ((HorizontalViewHolder) baseViewHolder).initPriceCl.setVisibility(View.VISIBLE);
                    // No currency prefix here, so the enlarged part runs from index 0 to the dot.
                    String initPrice = goodsInfosBean.getRetailPrice().toString();
                    SpannableString spanString = new SpannableString(initPrice);
                    AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 13));
                    spanString.setSpan(absoluteSizeSpan, 0, StringUtil.integerPartEnd(initPrice), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    ((HorizontalViewHolder) baseViewHolder).itemGoodsInitMoney.setText(spanString);

                    // Market price must be non-null here too. The "¥ " prefix shifts the digits to
                    // index 2.
                    String marketPrice = "¥ " + goodsInfosBean.getMarketPrice().toString();
                    SpannableString spanString1 = new SpannableString(marketPrice);
                    //因为txt的第一个是¥ 符号 得sp转成px用于设置字体大小
                    AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 19));
                    spanString1.setSpan(absoluteSizeSpan1, 1, StringUtil.integerPartEnd(marketPrice), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    ((HorizontalViewHolder) baseViewHolder).itemGoodsFinalMoney.setText(spanString1);

                    ((HorizontalViewHolder) baseViewHolder).itemGoodsActiveTv1.setVisibility(View.VISIBLE);
                    // Same discount rule: for retail 25.00 and market 19.90 the tag reads
                    // "立减5.10元".
                    BigDecimal bigDecimal = goodsInfosBean.getRetailPrice().subtract(goodsInfosBean.getMarketPrice());
                    ((HorizontalViewHolder) baseViewHolder).itemGoodsActiveTv1.setText("立减" + bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP) + "元");
                } else {
                    // The market-only display hides the original-price block and the discount tag
                    // explicitly, for recycled holders.
                    String marketPrice = "¥ " + goodsInfosBean.getMarketPrice().toString();
                    SpannableString spanString = new SpannableString(marketPrice);
                    //因为txt的第一个是¥ 符号 得sp转成px用于设置字体大小
                    AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 19));
                    spanString.setSpan(absoluteSizeSpan, 1, StringUtil.integerPartEnd(marketPrice), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    ((HorizontalViewHolder) baseViewHolder).itemGoodsFinalMoney.setText(spanString);

                    ((HorizontalViewHolder) baseViewHolder).initPriceCl.setVisibility(View.GONE);
                    ((HorizontalViewHolder) baseViewHolder).itemGoodsActiveTv1.setVisibility(View.GONE);
                }
                //处理有折扣价时候的显示
                if (goodsInfosBean.getUnitPrice() != null && goodsInfosBean.getUnitPrice().length() > 0) {
                    // The unit-price text gets a "¥" with no space. With the dot at index 2 in
                    // "¥3.20", only "3" is enlarged.
                    String unit_price_str = "¥" + goodsInfosBean.getUnitPrice();
                    ((HorizontalViewHolder) baseViewHolder).goods_unit_price_tv.setVisibility(View.VISIBLE);
                    ((HorizontalViewHolder) baseViewHolder).suprice_price_cl.setVisibility(View.GONE);

                    //显示正确金额
                    SpannableString spanString = new SpannableString(unit_price_str);
                    AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 12));
                    spanString.setSpan(absoluteSizeSpan, 1, StringUtil.integerPartEnd(unit_price_str), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    ((HorizontalViewHolder) baseViewHolder).goods_unit_price_tv.setText(spanString);
                } else {
                    ((HorizontalViewHolder) baseViewHolder).goods_unit_price_tv.setVisibility(View.GONE);
                }
            }
            // Suit goods reset buyCount to 0 here as well, so the badge below shows 0.
            if (goodsInfosBean.getIsSuitGoods() == 1) {
                goodsInfosBean.setBuyCount(0);
            }

            ((HorizontalViewHolder) baseViewHolder).itemGoodsName.setText(goodsInfosBean.getGoodsInfoName());

            // Badge and add2ShopcarCount take the smaller of stock and buyCount, cast to int.
            if (goodsInfosBean.getStock() < goodsInfosBean.getBuyCount()) {
                ((HorizontalViewHolder) baseViewHolder).itemGoodsAddShopcarIv.setNumber((int) goodsInfosBean.getStock());
                goodsInfosBean.setAdd2ShopcarCount((int) goodsInfosBean.getStock());
            } else {
                ((HorizontalViewHolder) baseViewHolder).itemGoodsAddShopcarIv.setNumber(goodsInfosBean.getBuyCount());
                goodsInfosBean.setAdd2ShopcarCount(goodsInfosBean.getBuyCount());
            }

            // A null image URL falls back to the default drawable so stale images are not left on
            // recycled holders.
            if (goodsInfosBean.getGoodsInfoImg() == null) {
                Glide.with(context).load(R.drawable.icon_goods_default).into(((HorizontalViewHolder) baseViewHolder).itemGoodsImage);
            } else {
                Glide.with(context).load(goodsInfosBean.getGoodsInfoImg()).into(((HorizontalViewHolder) baseViewHolder).itemGoodsImage);
            }

            goodsInfosBean.setPileFlag("0");

            if ("2".equals(goodsInfosBean.getPileFlag())) {
                //全部走库存
                goodsInfosBean.setStock(goodsInfosBean.getVirtualStock());
            } else if ("1".equals(goodsInfosBean.getPileFlag())) {
                if (goodsInfosBean.getVirtualStock() > 0) {
                    goodsInfosBean.setComputerStockIsStock(2);
                    goodsInfosBean.setStock(goodsInfosBean.getVirtualStock());//控制购物数量为虚拟库存值
                } else if (goodsInfosBean.getStock() > 0) {
                    goodsInfosBean.setComputerStockIsStock(1);
                } else {
                    goodsInfosBean.setComputerStockIsStock(0);
                }
            }

            //隐藏单品直播
            ((HorizontalViewHolder) baseViewHolder).goodsLiveCardview.setVisibility(View.GONE);
            //重点逻辑
            if (goodsInfosBean.getGoodsStatus() == 0) {
                //在售
                if (goodsInfosBean.getStock() > 0) {
                    //有库存
                    if (goodsInfosBean.getIsSuitGoods() == 1) {
                        // A suit item in stock shows the suit cart icon.
                        Glide.with(context).load(R.drawable.icon_shopping4).into(((HorizontalViewHolder) baseViewHolder).itemGoodsAddShopcarIv);
                    } else {
                        // Regular in-stock goods show the normal cart icon.
                        Glide.with(context).load(R.drawable.gouwuche).into(((HorizontalViewHolder) baseViewHolder).itemGoodsAddShopcarIv);
                    }
                    //隐藏缺货
                    ((HorizontalViewHolder) baseViewHolder).goods_image_status_tv.setVisibility(View.GONE);
                    //添加商品到购物车监听
                    ((HorizontalViewHolder) baseViewHolder).itemGoodsAddShopcarIv.setOnClickListener(new View.OnClickListener() {

                        // Captures this bind's bean and position. Rebinding the holder installs a
                        // fresh listener.
                        @Override
                        public void onClick(View view) {
                            // Without a child-click listener the tap only reaches the analytics
                            // call at the end.
                            if (recycleViewItemChlidClickListener != null) {
                                // 先拦截位置登录
                                if (XiYaYaApplicationLike.userBean == null) {
                                    //没登录 还点击了 去登录界面
                                    context.startActivity(new Intent(context, PasswordLoginActivity.class));
                                    // Tracks the tap before leaving for the login screen.
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    return;
                                }
                                // Suit goods go to the detail page and are not counted.
                                if (goodsInfosBean.getIsSuitGoods()==1){
                                    //如果是套装商品 进入商品详情页选购
                                    String goodsInfoId = demoBean.getGoodsInfos().get(0).getGoodsInfoId();
                                    // Same detail-page extras as the card tap: the first spec's id
                                    // and isSupermarket 2.
                                    Intent intent = new Intent(context, GoodsDetailActivity.class);
                                    intent.putExtra("goodsInfoId", goodsInfoId);
                                    intent.putExtra("isSupermarket", 2);//设置为商品
                                    context.startActivity(intent);
                                }else {
                                    //如果库存够 直接加上
                                    if (recycleViewItemChlidClickListener != null) {
                                        // Stock guard: for stock 3 the fourth increment is refused
                                        // silently.
                                        if (!(goodsInfosBean.getAdd2ShopcarCount() + 1 > goodsInfosBean.getStock())) {
                                            //专门监听数量变化 给数量变化赋值
                                            goodsInfosBean.setAdd2ShopcarCount(goodsInfosBean.getAdd2ShopcarCount() + 1);
                                            //数量加加 模拟请求购物车数量
                                            recycleViewItemChlidClickListener.setChlidClickListener_1(view, demoBean, i);
                                            ((HorizontalViewHolder) baseViewHolder).itemGoodsAddShopcarIv.setNumber(demoBean.getGoodsInfos().get(0).getAdd2ShopcarCount());
                                            // Keeps buyCount equal to the new count so the next
                                            // bind's badge matches.
                                            goodsInfosBean.setBuyCount(demoBean.getGoodsInfos().get(0).getAdd2ShopcarCount());
                                        }
                                    }
                                }
                            }
                            // Recorded on every path except the early login return, which records
                            // its own tap.
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                } else {
                    //无库存
                    //设置不可点击 --去除监听
                    ((HorizontalViewHolder) baseViewHolder).itemGoodsAddShopcarIv.setOnClickListener(null);
                    //显示缺货 设置暗色图片
                    ((HorizontalViewHolder) baseViewHolder).goods_image_status_tv.setVisibility(View.VISIBLE);
                    ((HorizontalViewHolder) baseViewHolder).goods_image_status_tv.setText(goodsInfosBean.getIsPresell() == 1 ? "等货中\n可预售" : "等货中");
                    // No stock: the cart listener is removed and the grey icon is loaded.
                    Glide.with(context).load(R.drawable.gouwuchehuise).into(((HorizontalViewHolder) baseViewHolder).itemGoodsAddShopcarIv);
                }
            } else if (goodsInfosBean.getGoodsStatus() == 1) {
                //失效(缺货中)
                //设置不可点击
                ((HorizontalViewHolder) baseViewHolder).itemGoodsAddShopcarIv.setOnClickListener(null);
                //显示缺货
                ((HorizontalViewHolder) baseViewHolder).goods_image_status_tv.setVisibility(View.VISIBLE);
                ((HorizontalViewHolder) baseViewHolder).goods_image_status_tv.setText(goodsInfosBean.getIsPresell() == 1 ? "等货中\n可预售" : "等货中");
                // Status 1 behaves like on-sale goods with no stock.
                Glide.with(context).load(R.drawable.gouwuchehuise).into(((HorizontalViewHolder) baseViewHolder).itemGoodsAddShopcarIv);
            } else if (goodsInfosBean.getGoodsStatus() == 4) {
                //失效(区域限购)
                //设置不可点击
                ((HorizontalViewHolder) baseViewHolder).itemGoodsAddShopcarIv.setOnClickListener(null);
                //显示缺货
                ((HorizontalViewHolder) baseViewHolder).goods_image_status_tv.setVisibility(View.VISIBLE);
                ((HorizontalViewHolder) baseViewHolder).goods_image_status_tv.setText("区域限购");
                // Status 4 label. The card tap still opens the detail page.
                Glide.with(context).load(R.drawable.gouwuchehuise).into(((HorizontalViewHolder) baseViewHolder).itemGoodsAddShopcarIv);
            } else {
                //失效(下架)
                //设置不可点击
                ((HorizontalViewHolder) baseViewHolder).itemGoodsAddShopcarIv.setOnClickListener(null);
                //显示缺货
                ((HorizontalViewHolder) baseViewHolder).goods_image_status_tv.setVisibility(View.VISIBLE);
                ((HorizontalViewHolder) baseViewHolder).goods_image_status_tv.setText("失效");
                // Any other status disables the cart and shows "失效".
                Glide.with(context).load(R.drawable.gouwuchehuise).into(((HorizontalViewHolder) baseViewHolder).itemGoodsAddShopcarIv);
            }

            //其他活动标签默认隐藏
            ((HorizontalViewHolder) baseViewHolder).itemGoodsActiveTv2.setVisibility(View.GONE);
            ((HorizontalViewHolder) baseViewHolder).itemGoodsActiveTv3.setVisibility(View.GONE);

            //点击进自己的商品详情 除非已下架的
            baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Status 2 alone is stopped with a toast.
                    if (goodsInfosBean.getGoodsStatus() == 2) {
                        //已下架
                        T.showShort("商品已下架");
                    } else {
                        // The id comes from the first spec, as in the cart handler.
                        String goodsInfoId = demoBean.getGoodsInfos().get(0).getGoodsInfoId();
                        Intent intent = new Intent(context, GoodsDetailActivity.class);
                        intent.putExtra("goodsInfoId", goodsInfoId);
                        intent.putExtra("isSupermarket", 2);//设置为商品
                        context.startActivity(intent);
                    }
                    // Called on both outcomes of the card tap.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    /**
     * Holds the single text view of the item_sort_footer layout, filled with the sort name.
     */
    static class TopTitleViewHolder extends BaseViewHolder {
        TextView textView;

        public TopTitleViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.textView);
        }
    }

    /**
     * Caches the views of item_home_recommend_goods. Some fields, such as the live-room views and
     * vip_price_tv, are looked up here but not written by onBindView, apart from the card and
     * price blocks it hides.
     */
    static class NormalViewHolder extends BaseViewHolder {
        ImageView itemGoodsImage;
        ImageView itemGoodsIsSecondKill;
        TextView itemGoodsName;
        TextView itemGoodsActiveTv1;
        TextView itemGoodsActiveTv2;
        TextView itemGoodsActiveTv3;
        TextView itemGoodsFinalMoney;
        ShopCarImageView itemGoodsAddShopcarIv;
        TextView goods_image_status_tv;
        TextView goods_unit_price_tv;
        TextView vip_price_tv;
        LinearLayout vip_price_cl;
        TextView suprice_price_tv;
        LinearLayout suprice_price_cl;
        LinearLayout goods_active_ll;
        //单品直播所需要的字段
        ImageView liveRunningIv;
        ConstraintLayout goodsLiveBgCl;
        ConstraintLayout initPriceCl;
        TextView liveRoomNumTv;
        CardView goodsLiveCardview;
        DrawLineTextView itemGoodsInitMoney;

        /**
         * Each lookup must find a view of the declared type in the inflated layout, or the cast
         * throws when the holder is created.
         */
        public NormalViewHolder(View view) {
            super(view);
            this.itemGoodsImage = (ImageView) view.findViewById(R.id.item_goods_image);
            this.itemGoodsIsSecondKill = (ImageView) view.findViewById(R.id.item_goods_is_second_kill);
            this.itemGoodsName = (TextView) view.findViewById(R.id.item_goods_name);
            this.itemGoodsActiveTv1 = (TextView) view.findViewById(R.id.item_goods_active_tv_1);
            this.itemGoodsActiveTv2 = (TextView) view.findViewById(R.id.item_goods_active_tv_2);
            this.itemGoodsActiveTv3 = (TextView) view.findViewById(R.id.item_goods_active_tv_3);
            this.itemGoodsFinalMoney = (TextView) view.findViewById(R.id.item_goods_final_money);
            // The cart button must be a ShopCarImageView, because binding calls setNumber on it
            // for the badge.
            this.itemGoodsAddShopcarIv = (ShopCarImageView) view.findViewById(R.id.item_goods_add_shopcar_iv);
            this.goods_image_status_tv = view.findViewById(R.id.goods_image_status_tv);
            this.goods_unit_price_tv = view.findViewById(R.id.goods_unit_price_tv);
            this.suprice_price_cl = view.findViewById(R.id.suprice_price_cl);
            this.suprice_price_tv = view.findViewById(R.id.suprice_price_tv);
            this.vip_price_cl = view.findViewById(R.id.vip_price_cl);
            this.vip_price_tv = view.findViewById(R.id.vip_price_tv);
            this.goods_active_ll = view.findViewById(R.id.goods_active_ll);
            // The live card is looked up under ll_goods_live_content and is only ever hidden
            // during binding.
            this.goodsLiveCardview = view.findViewById(R.id.ll_goods_live_content);
            this.liveRunningIv = view.findViewById(R.id.iv_live_running);
            this.goodsLiveBgCl = view.findViewById(R.id.goods_live_bg_cl);
            this.initPriceCl = view.findViewById(R.id.init_price_cl);
            this.itemGoodsInitMoney = view.findViewById(R.id.item_goods_init_money);
            this.liveRoomNumTv = view.findViewById(R.id.tv_live_room_num);

        }
    }

    /**
     * Holds the same set of view ids as NormalViewHolder, looked up in item_sort_goods_2_1, so
     * both goods branches can run the same steps.
     */
    static class HorizontalViewHolder extends BaseViewHolder {
        ImageView itemGoodsImage;
        ImageView itemGoodsIsSecondKill;
        TextView itemGoodsName;
        TextView itemGoodsActiveTv1;
        TextView itemGoodsActiveTv2;
        TextView itemGoodsActiveTv3;
        TextView itemGoodsFinalMoney;
        ShopCarImageView itemGoodsAddShopcarIv;
        TextView goods_image_status_tv;
        LinearLayout goods_active_ll;
        TextView goods_unit_price_tv;
        TextView vip_price_tv;
        LinearLayout vip_price_cl;
        TextView suprice_price_tv;
        LinearLayout suprice_price_cl;
        //单品直播所需要的字段
        ImageView liveRunningIv;
        ConstraintLayout goodsLiveBgCl;
        ConstraintLayout initPriceCl;
        TextView liveRoomNumTv;
        CardView goodsLiveCardview;
        DrawLineTextView itemGoodsInitMoney;

        /**
         * The lookups match NormalViewHolder's one for one. The horizontal layout must define
         * every id, or the typed fields receive null or the casts fail.
         */
        public HorizontalViewHolder(View view) {
            super(view);
            this.itemGoodsImage = (ImageView) view.findViewById(R.id.item_goods_image);
            this.itemGoodsIsSecondKill = (ImageView) view.findViewById(R.id.item_goods_is_second_kill);
            this.itemGoodsName = (TextView) view.findViewById(R.id.item_goods_name);
            this.itemGoodsActiveTv1 = (TextView) view.findViewById(R.id.item_goods_active_tv_1);
            this.itemGoodsActiveTv2 = (TextView) view.findViewById(R.id.item_goods_active_tv_2);
            this.itemGoodsActiveTv3 = (TextView) view.findViewById(R.id.item_goods_active_tv_3);
            this.itemGoodsFinalMoney = (TextView) view.findViewById(R.id.item_goods_final_money);
            this.itemGoodsAddShopcarIv = (ShopCarImageView) view.findViewById(R.id.item_goods_add_shopcar_iv);
            this.goods_image_status_tv = view.findViewById(R.id.goods_image_status_tv);
            this.goods_unit_price_tv = view.findViewById(R.id.goods_unit_price_tv);
            this.suprice_price_cl = view.findViewById(R.id.suprice_price_cl);
            this.suprice_price_tv = view.findViewById(R.id.suprice_price_tv);
            this.vip_price_cl = view.findViewById(R.id.vip_price_cl);
            this.vip_price_tv = view.findViewById(R.id.vip_price_tv);
            this.goods_active_ll = view.findViewById(R.id.goods_active_ll);
            this.goodsLiveCardview = view.findViewById(R.id.ll_goods_live_content);
            this.liveRunningIv = view.findViewById(R.id.iv_live_running);
            this.goodsLiveBgCl = view.findViewById(R.id.goods_live_bg_cl);
            this.initPriceCl = view.findViewById(R.id.init_price_cl);
            this.itemGoodsInitMoney = view.findViewById(R.id.item_goods_init_money);
            this.liveRoomNumTv = view.findViewById(R.id.tv_live_room_num);
        }
    }

    /**
     * Until this is called, cart-button taps do nothing but record analytics, login redirect
     * included.
     */
    public void setRecycleViewItemChlidClickListener(RecycleViewItemChlidClickListener recycleViewItemChlidClickListener) {
        this.recycleViewItemChlidClickListener = recycleViewItemChlidClickListener;
    }

    /**
     * Pass null to stop the per-bind position callbacks.
     */
    public void setScrollPreLoadListener(ScrollPreLoadListener listener) {
        this.scrollPreLoadListener = listener;
    }

    /**
     * Receives the adapter position of every bound row, including repeated positions when rows are
     * rebound.
     */
    public interface ScrollPreLoadListener {
        /**
         * 滚动预加载方法
         */
        void scrollPreLoad(int currentItem);

    }

    /**
     * 传个商品跳转标识
     */
    public void setGoodsType(int isSupermarket) {
        this.isSupermarket = isSupermarket;
    }
}
