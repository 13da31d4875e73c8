/*
 * Binds mall category product rows in a RecyclerView. For each content bean it picks one SKU (the
 * first flagged as host, else the first) and fills that row's prices, image or banner, cart badge,
 * status text, marketing labels and click handlers from that SKU. onBindViewHolder lets the base
 * adapter bind the row, then reports the position to an optional preload listener so the owner can
 * fetch more items while the user scrolls. Cart taps are passed to a child-click listener set by
 * the owner. Row and banner taps open the goods detail screen. Binding also writes back into the
 * SKU bean (buy count, stock, seckill mark), so the shared data changes as rows are shown.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.home.activity.GoodsDetailActivity;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.util.T;
import com.calvelio.shop.util.TextAndPictureUtil;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.view.DrawLineTextView;
import com.calvelio.shop.view.ShopCarImageView;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.youth.banner.Banner;

import java.math.BigDecimal;
import java.util.List;

/**
 * Each item is a content bean that holds a list of SKUs. Only one SKU per bean is shown in its
 * row.
 */
public class MallCategoryGoodsAdapter extends BaseRecyclerViewAdapter<GoodsListBean.EsGoodsBean.ContentBean> {

    /**
     * Receives cart-button taps, but only after the login and stock checks in onBindView pass.
     * When it is null, cart taps do nothing except record the analytics click.
     */
    private RecycleViewItemChlidClickListener recycleViewItemChlidClickListener;//item内部的view点击接口

    /**
     * Fallback images for the banner in the first row. They are used only when the host SKU at
     * position 0 has no images of its own.
     */
    private List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.GoodsImageBeans> goodsImageBeans;

    /**
     * The context kept by the base adapter is used here for layout inflation, dp conversion, Glide
     * loads, toasts and starting activities.
     */
    public MallCategoryGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        // Every row uses the same layout and holder whatever the viewType, so this method only
        // creates NormalViewHolder.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_mall_category_goods, parent, false);
        return new NormalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Base binding runs first, and the position is reported only after that.
        super.onBindViewHolder(holder, position);
        // Fires on every bind once data exists, including when the same position is bound again.
        // The listener therefore has to cope with repeated and out-of-order positions.
        if (dataList != null && scrollPreLoadListener != null) {
            scrollPreLoadListener.scrollPreLoad(position);
        }
    }


    /**
     * Returns whatever list was last set, or null if none was set.
     */
    public List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.GoodsImageBeans> getGoodsImageBeans() {
        return goodsImageBeans;
    }

    /**
     * The list is read only inside onBindView for position 0. Setting it after the first row is
     * bound has no effect until that row is bound again.
     */
    public void setGoodsImageBeans(List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.GoodsImageBeans> goodsImageBeans) {
        this.goodsImageBeans = goodsImageBeans;
    }

    @Override
    public void onBindView(BaseViewHolder baseViewHolder, GoodsListBean.EsGoodsBean.ContentBean dto, int position) {

        // Picks the SKU to display. It is the first SKU whose hostSku is 1, else index 0. For
        // example, flags [0,1,1] give index 1. getGoodsInfos must be non-empty, or get(0) throws.
        int mainIndex = 0;
        for (int i = 0; i < dto.getGoodsInfos().size(); i++) {
            if (1 == dto.getGoodsInfos().get(i).getHostSku()) {
                mainIndex = i;
                break;
            }
        }
        // Final so the click lambdas and listeners below can capture it. Each handler then works
        // on the same SKU bean this row was bound with.
        final GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean goodsInfosBean = dto.getGoodsInfos().get(mainIndex);

        if (baseViewHolder instanceof NormalViewHolder) {

            final NormalViewHolder holder = (NormalViewHolder) baseViewHolder;
            // Rows are recycled, so the VIP block is hidden on every bind. It is shown again only
            // when the VIP checks further down pass.
            holder.vip_price_cl.setVisibility(View.GONE);
            // An inquiry-priced SKU shows inquiry text in place of any price. It also hides the
            // original, unit and surprise price views. The VIP block stays hidden because the VIP
            // check sits in the else branch.
            if (goodsInfosBean.getInquiryFlag() == 1) {
                holder.itemGoodsFinalMoney.setText("询价");
                holder.initPriceCl.setVisibility(View.GONE);
                holder.goods_unit_price_tv.setVisibility(View.GONE);
                holder.suprice_price_cl.setVisibility(View.GONE);
            } else {


                // A positive theirPrice is shown as the final price, with the market price struck
                // through as the original. When theirPrice is null or zero, the market price
                // becomes the final price and the original-price block is hidden.
                if (goodsInfosBean.getTheirPrice() != null && goodsInfosBean.getTheirPrice().compareTo(BigDecimal.ZERO) > 0) {

                    holder.initPriceCl.setVisibility(View.VISIBLE);


                    // getMarketPrice must be non-null in both branches, because toString is called
                    // on it directly.
                    String pxMoney = goodsInfosBean.getMarketPrice().toString();
                    if (pxMoney.contains(".")) {
                        SpannableString ss = new SpannableString(pxMoney);
                        // Only the integer part is set to 13dp; the dot and the decimals keep the
                        // view's default size. For example, "12.50" enlarges only "12".
                        ss.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 13)), 0, pxMoney.indexOf("."), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//设置指定位置textview的字体大小
                        holder.itemGoodsInitMoney.setText(ss);
                    } else {
                        SpannableString ss = new SpannableString(pxMoney);
                        // With no decimal point, the span covers the whole string.
                        ss.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 13)), 0, pxMoney.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//设置指定位置textview的字体大小
                        holder.itemGoodsInitMoney.setText(ss);
                    }

                    // The prefix is the yen sign plus a space, so a span starting at 1 covers the
                    // space and the integer digits. For example, in "¥ 19.90" indexes 1 to 3 hold
                    // " 19", enlarged to 19dp, while "¥" and ".90" stay at default size.
                    String money = "\u00a5 " + goodsInfosBean.getTheirPrice().toString();
                    if (money.contains(".")) {
                        SpannableString ss = new SpannableString(money);
                        ss.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 19)), 1, money.indexOf("."), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//设置指定位置textview的字体大小
                        holder.itemGoodsFinalMoney.setText(ss);
                    } else {
                        SpannableString ss = new SpannableString(money);
                        ss.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 19)), 1, money.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//设置指定位置textview的字体大小
                        holder.itemGoodsFinalMoney.setText(ss);
                    }
                } else {
                    // Same format as the discounted case, but at 18dp and with the market price as
                    // the final price.
                    String money = "\u00a5 " + goodsInfosBean.getMarketPrice().toString();
                    if (money.contains(".")) {
                        SpannableString ss = new SpannableString(money);
                        ss.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 18)), 1, money.indexOf("."), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//设置指定位置textview的字体大小
                        holder.itemGoodsFinalMoney.setText(ss);
                    } else {
                        SpannableString ss = new SpannableString(money);
                        ss.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 18)), 1, money.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//设置指定位置textview的字体大小
                        holder.itemGoodsFinalMoney.setText(ss);
                    }
                    // Hides the original-price block so a recycled row does not keep a
                    // strike-through price from an earlier item.
                    holder.initPriceCl.setVisibility(View.GONE);

                }

                // The VIP price is shown only to VIP users, and only when it is above zero and
                // strictly below the market price. For example, market 20 and vip 18 show it,
                // while vip 20 leaves the block hidden.
                if (XiYaYaApplicationLike.isVip) {
                    if (goodsInfosBean.getVipPrice() != null && goodsInfosBean.getVipPrice().compareTo(new BigDecimal(0)) > 0 && goodsInfosBean.getVipPrice().compareTo(goodsInfosBean.getMarketPrice()) < 0) {
                        holder.vip_price_cl.setVisibility(View.VISIBLE);
                        // There is no space after the yen sign here, so a span from index 1 covers
                        // exactly the integer digits. For example, "¥18.00" enlarges "18" to 11dp.
                        String money = "\u00a5" + goodsInfosBean.getVipPrice().toString();
                        if (money.contains(".")) {
                            SpannableString ss = new SpannableString(money);
                            ss.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 11)), 1, money.indexOf("."), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//设置指定位置textview的字体大小
                            holder.vip_price_tv.setText(ss);
                        } else {
                            SpannableString ss = new SpannableString(money);
                            ss.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 11)), 1, money.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//设置指定位置textview的字体大小
                            holder.vip_price_tv.setText(ss);
                        }
                    }

                }


                // unitPrice is a string appended as is. Null or empty hides both the unit-price
                // view and the surprise-price block.
                if (goodsInfosBean.getUnitPrice() != null && goodsInfosBean.getUnitPrice().length() > 0) {

                    String unitMoney = "\u00a5" + goodsInfosBean.getUnitPrice();
                    // The surprise flag picks the surprise-price block at 11dp over the plain
                    // unit-price view at 12dp. The two are always set to opposite visibilities.
                    if (goodsInfosBean.getIsSurprisePrice() != null && "1".endsWith(goodsInfosBean.getIsSurprisePrice())) {
                        holder.goods_unit_price_tv.setVisibility(View.GONE);
                        holder.suprice_price_cl.setVisibility(View.VISIBLE);
                        if (unitMoney.contains(".")) {
                            SpannableString ss = new SpannableString(unitMoney);
                            ss.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 11)), 1, unitMoney.indexOf("."), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//设置指定位置textview的字体大小
                            holder.suprice_price_tv.setText(ss);
                        } else {
                            SpannableString ss = new SpannableString(unitMoney);
                            ss.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 11)), 1, unitMoney.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//设置指定位置textview的字体大小
                            holder.suprice_price_tv.setText(ss);
                        }

                    } else {
                        holder.goods_unit_price_tv.setVisibility(View.VISIBLE);
                        holder.suprice_price_cl.setVisibility(View.GONE);
                        if (unitMoney.contains(".")) {
                            SpannableString ss = new SpannableString(unitMoney);
                            ss.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 12)), 1, unitMoney.indexOf("."), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//设置指定位置textview的字体大小
                            holder.goods_unit_price_tv.setText(ss);
                        } else {
                            SpannableString ss = new SpannableString(unitMoney);
                            ss.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 12)), 1, unitMoney.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//设置指定位置textview的字体大小
                            holder.goods_unit_price_tv.setText(ss);
                        }
                    }
                } else {
                    holder.goods_unit_price_tv.setVisibility(View.GONE);
                    holder.suprice_price_cl.setVisibility(View.GONE);
                }


            }

            // A suit item's buy count is reset to zero on each bind, so its cart badge shows 0.
            // The cart tap for a suit item opens the detail screen rather than adding to the cart.
            if (goodsInfosBean.getIsSuitGoods() == 1) {
                goodsInfosBean.setBuyCount(0);
            }

            // Only position 0 can show a banner. The SKU's own images take priority over the
            // adapter-level list. Every other row, and row 0 without images, shows a single Glide
            // image.
            if (position == 0 && goodsInfosBean.getGoodsImages() != null && goodsInfosBean.getGoodsImages().size() > 0) {
                holder.itemGoodsImage.setVisibility(View.GONE);
                holder.imageBanner.setVisibility(View.VISIBLE);
                holder.imageBanner.isAutoLoop(true);
                // A new banner adapter is built each time row 0 is bound. Its click handler
                // captures this bind's SKU bean.
                GoodsImageBannerAdapter goodsImageBannerAdapter = new GoodsImageBannerAdapter(goodsInfosBean.getGoodsImages(), context);
                goodsImageBannerAdapter.setItemClick(() -> {

                    // Goods with status 2 do not open the detail screen. Otherwise the detail
                    // screen gets the goods id, the SKU id and the SKU bean itself.
                    if (goodsInfosBean.getGoodsStatus() == 2) {
                        T.showShort("商品已下架");
                    } else {
                        String goodsInfoId = goodsInfosBean.getGoodsInfoId();
                        Intent intent = new Intent(context, GoodsDetailActivity.class);
                        intent.putExtra("goodsId", goodsInfosBean.getGoodsId());
                        intent.putExtra("goodsInfoId", goodsInfoId);
                        intent.putExtra("GoodsInfoDto", goodsInfosBean);
                        context.startActivity(intent);
                    }

                });
                holder.imageBanner.setAdapter(goodsImageBannerAdapter);
            } else if (position == 0 && goodsImageBeans != null && goodsImageBeans.size() > 0) {
                holder.itemGoodsImage.setVisibility(View.GONE);
                holder.imageBanner.setVisibility(View.VISIBLE);
                holder.imageBanner.isAutoLoop(true);
                // Built from the adapter-level list set through setGoodsImageBeans.
                GoodsImageBannerAdapter goodsImageBannerAdapter = new GoodsImageBannerAdapter(goodsImageBeans, context);
                // This launch sends only the two ids. The SKU-bean extra is not added, unlike the
                // other detail launches in this method.
                goodsImageBannerAdapter.setItemClick(() -> {

                    if (goodsInfosBean.getGoodsStatus() == 2) {
                        T.showShort("商品已下架");
                    } else {
                        String goodsInfoId = goodsInfosBean.getGoodsInfoId();
                        Intent intent = new Intent(context, GoodsDetailActivity.class);
                        intent.putExtra("goodsId", goodsInfosBean.getGoodsId());
                        intent.putExtra("goodsInfoId", goodsInfoId);
                        context.startActivity(intent);
                    }

                });
                holder.imageBanner.setAdapter(goodsImageBannerAdapter);
            } else {
                holder.itemGoodsImage.setVisibility(View.VISIBLE);
                holder.imageBanner.setVisibility(View.GONE);

                // A null image URL loads the default drawable. Glide loads on every bind, so a
                // recycled image view always gets replaced.
                if (goodsInfosBean.getGoodsInfoImg() == null) {
                    Glide.with(context).load(R.drawable.icon_goods_default).into(holder.itemGoodsImage);
                } else {
                    Glide.with(context).load(goodsInfosBean.getGoodsInfoImg()).into(holder.itemGoodsImage);
                }
            }

            goodsInfosBean.setPileFlag("0");
            //库存显示
            if ("2".equals(goodsInfosBean.getPileFlag())) {
                /**返回繁星库存*/
                goodsInfosBean.setStock(goodsInfosBean.getVirtualStock());
            } else if ("1".equals(goodsInfosBean.getPileFlag())) {
                /**
                 SKU开启虚拟库存，如果有:0，没有:N
                 * 1：完全显示有/无货，有货显示实际库存
                 * 2：显示繁星库存
                 * */
                if (goodsInfosBean.getVirtualStock() > 0) {
                    goodsInfosBean.setComputerStockIsStock(2);
                    goodsInfosBean.setStock(goodsInfosBean.getVirtualStock());
                } else {
                    if (goodsInfosBean.getStock() > 0) {
                        goodsInfosBean.setComputerStockIsStock(1);
                    } else {
                        goodsInfosBean.setComputerStockIsStock(0);
                    }
                }
            }
            // The badge is capped at the stock count. For example, stock 3 and buyCount 5 show 3,
            // while stock 10 and buyCount 2 show 2. Stock is cast to int for display.
            if (goodsInfosBean.getStock() < goodsInfosBean.getBuyCount()) {
                holder.itemGoodsAddShopcarIv.setNumber((int) goodsInfosBean.getStock());
            } else {
                holder.itemGoodsAddShopcarIv.setNumber(goodsInfosBean.getBuyCount());
            }
            // Any status except 2 gets the active cart icon and a click handler; status 2 gets the
            // grey icon and no handler. Status 0 with stock hides the status text. Status 0
            // without stock, and status 1, show the waiting text, with the presale suffix when
            // isPresell is 1. Status 4 shows the regional-limit text.
            if (goodsInfosBean.getGoodsStatus() != 2) {
                Glide.with(context).load(R.drawable.gouwuche).into(holder.itemGoodsAddShopcarIv);
                if (goodsInfosBean.getGoodsStatus() == 0) {
                    if (goodsInfosBean.getStock() > 0) {
                        // A suit item that has stock swaps in a different cart icon after the
                        // default one.
                        if (goodsInfosBean.getIsSuitGoods() == 1) {
                            Glide.with(context).load(R.drawable.icon_shopping4).into(holder.itemGoodsAddShopcarIv);
                        }
                        holder.goods_image_status_tv.setVisibility(View.GONE);
                    } else {
                        holder.goods_image_status_tv.setText(goodsInfosBean.getIsPresell() == 1 ? "等货中\n可预售" : "等货中");
                        holder.goods_image_status_tv.setVisibility(View.VISIBLE);
                    }
                } else if (goodsInfosBean.getGoodsStatus() == 1) {
                    holder.goods_image_status_tv.setText(goodsInfosBean.getIsPresell() == 1 ? "等货中\n可预售" : "等货中");
                    holder.goods_image_status_tv.setVisibility(View.VISIBLE);
                } else if (goodsInfosBean.getGoodsStatus() == 4) {
                    holder.goods_image_status_tv.setText("区域限购");
                    holder.goods_image_status_tv.setVisibility(View.VISIBLE);
                }
                // The tap is checked in this order: no listener means nothing happens, no
                // logged-in user opens login, and a suit item opens detail. Status 0 adds one unit
                // within the limits, and any other status allows only a first unit.
                holder.itemGoodsAddShopcarIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (recycleViewItemChlidClickListener != null) {
                            if (XiYaYaApplicationLike.userBean == null) {
                                context.startActivity(new Intent(context, PasswordLoginActivity.class));
                            } else {
                                // Suit items are not added from the list. The tap opens the detail
                                // screen with the same extras as a row tap.
                                if (goodsInfosBean.getIsSuitGoods() == 1) {
                                    String goodsInfoId = goodsInfosBean.getGoodsInfoId();
                                    Intent intent = new Intent(context, GoodsDetailActivity.class);
                                    intent.putExtra("goodsId", goodsInfosBean.getGoodsId());
                                    intent.putExtra("goodsInfoId", goodsInfoId);
                                    intent.putExtra("GoodsInfoDto", goodsInfosBean);
                                    context.startActivity(intent);

                                } else {
                                    if (goodsInfosBean.getGoodsStatus() == 0) {
                                        // A non-presale SKU (0) may not go above stock. A presale
                                        // SKU (1) may not go above presellStock. Other isPresell
                                        // values pass both checks. For example, isPresell 0, stock
                                        // 2 and buyCount 2 gives 3 > 2, so the count is blocked
                                        // and no callback runs.
                                        if ((goodsInfosBean.getIsPresell() != 0 || !(goodsInfosBean.getBuyCount() + 1 > goodsInfosBean.getStock())) &&
                                                (goodsInfosBean.getIsPresell() != 1 || goodsInfosBean.getBuyCount() + 1 <= goodsInfosBean.getPresellStock())) {
                                            // The count is raised before the callback, so the
                                            // listener and the badge both see the new value.
                                            goodsInfosBean.setBuyCount(goodsInfosBean.getBuyCount() + 1);
                                            recycleViewItemChlidClickListener.setChlidClickListener_1(v, goodsInfosBean, position);
                                            ((NormalViewHolder) baseViewHolder).itemGoodsAddShopcarIv.setNumber(goodsInfosBean.getBuyCount());
                                        }
                                    } else {
                                        // For statuses other than 0, only one unit can be added. A
                                        // second tap only shows a notice and leaves the count
                                        // unchanged.
                                        if (goodsInfosBean.getBuyCount() > 0) {
                                            T.showCenterShort("该缺货商品已加入购物车，请勿重复操作");
                                        } else {
                                            // Applies the same stock and presale-stock limits as
                                            // status 0. The early return records the analytics
                                            // click itself, because it skips the call at the end.
                                            if ((goodsInfosBean.getIsPresell() == 0 && goodsInfosBean.getBuyCount() + 1 > goodsInfosBean.getStock()) ||
                                                    (goodsInfosBean.getIsPresell() == 1 && goodsInfosBean.getBuyCount() + 1 > goodsInfosBean.getPresellStock())) {
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                return;
                                            }
                                            goodsInfosBean.setBuyCount(1);
                                            recycleViewItemChlidClickListener.setChlidClickListener_1(v, goodsInfosBean, position);
                                            ((NormalViewHolder) baseViewHolder).itemGoodsAddShopcarIv.setNumber(goodsInfosBean.getBuyCount());
                                        }
                                    }
                                }
                            }
                        }
                        // Records the click for analytics on every path that reaches the end of
                        // the handler.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                // Clears the listener so a recycled row does not keep a handler bound to an
                // earlier item. It then shows the invalid text and the grey cart icon.
                holder.itemGoodsAddShopcarIv.setOnClickListener(null);
                holder.goods_image_status_tv.setVisibility(View.VISIBLE);
                holder.goods_image_status_tv.setText("失效");
                Glide.with(context).load(R.drawable.gouwuchehuise).into(holder.itemGoodsAddShopcarIv);
            }
            // All label slots and the seckill badge are hidden before being filled, because rows
            // are recycled.
            holder.itemGoodsActiveTv1.setVisibility(View.GONE);
            holder.itemGoodsActiveTv2.setVisibility(View.GONE);
            holder.itemGoodsActiveTv3.setVisibility(View.GONE);
            holder.itemGoodsIsSecondKill.setVisibility(View.GONE);
            if (goodsInfosBean != null) {
                holder.goods_active_ll.setVisibility(View.VISIBLE);
                if (goodsInfosBean != null) {

                    // getMarketingLabels must be non-null, because isEmpty is called on it without
                    // a check.
                    List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.MarketingLabelsBean> list = goodsInfosBean.getMarketingLabels();
                    if (list.isEmpty()) {
                        holder.itemGoodsActiveTv1.setVisibility(View.GONE);
                        holder.itemGoodsActiveTv2.setVisibility(View.GONE);
                    } else {
                        String value;
                        // Labels fill slots in list order. Type 0 goes to slot 1, and a later type
                        // 0 overwrites it. Other types fill slot 2, then slot 3, and any further
                        // ones are dropped. For example, types [3,0,5,7] put 3 in slot 2, 0 in
                        // slot 1 and 5 in slot 3, and drop 7; type 5 also shows the seckill badge.
                        for (int i = 0; i < list.size(); i++) {
                            GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.MarketingLabelsBean marketingLabel = list.get(i);
                            // The seckill badge is hidden above on every bind and shown again
                            // when a type 5 label is present. Type 5 also marks the SKU
                            // as seckill for the detail page.
                            if (marketingLabel.getMarketingType() == 5 && holder.itemGoodsIsSecondKill.getVisibility() == View.GONE) {
                                // Checking that the badge is GONE loads it at most once per bind,
                                // even when several type 5 labels occur.
                                Glide.with(context).load(R.drawable.miaoshajioabiao).into(holder.itemGoodsIsSecondKill);
                                holder.itemGoodsIsSecondKill.setVisibility(View.VISIBLE);
                                //详情秒杀活动的存在
                                goodsInfosBean.setSk(true);
                            }
                            if (marketingLabel.getMarketingType() == 0) {
                                value = marketingLabel.getMarketingDesc();
                                holder.itemGoodsActiveTv1.setVisibility(View.VISIBLE);
                                holder.itemGoodsActiveTv1.setText(value);
                            } else {
                                if (!(holder.itemGoodsActiveTv2.getVisibility() == View.GONE)) {
                                    if (holder.itemGoodsActiveTv3.getVisibility() == View.GONE) {
                                        value = marketingLabel.getMarketingDesc();
                                        holder.itemGoodsActiveTv3.setVisibility(View.VISIBLE);
                                        holder.itemGoodsActiveTv3.setText(value);
                                    }
                                } else {
                                    value = marketingLabel.getMarketingDesc();
                                    holder.itemGoodsActiveTv2.setVisibility(View.VISIBLE);
                                    holder.itemGoodsActiveTv2.setText(value);
                                }
                            }
                        }

                    }
                    // For a self-managed SKU, the name is built by TextAndPictureUtil with the
                    // self-managed icon drawable. Otherwise it is plain text.
                    if (goodsInfosBean.getSelfManage() == 1) {
                        //根据条件显示自营图标
                        SpannableString spannableString = TextAndPictureUtil.getText(context, goodsInfosBean.getGoodsInfoName(), R.drawable.iv_goods_zy);
                        holder.itemGoodsName.setText(spannableString);
                    } else {
                        holder.itemGoodsName.setText(goodsInfosBean.getGoodsInfoName());
                    }
                    // When slots 1 and 2 are both visible, slot 3 is hidden even if a marketing
                    // label filled it. Otherwise a coupon label fills slot 3, but only if that
                    // slot is still empty.
                    if (holder.itemGoodsActiveTv1.getVisibility() == View.VISIBLE && holder.itemGoodsActiveTv2.getVisibility() == View.VISIBLE) {
                        holder.itemGoodsActiveTv3.setVisibility(View.GONE);
                    } else {
                        if (goodsInfosBean.getCouponLabels() != null && goodsInfosBean.getCouponLabels().size() > 0) {
                            if (holder.itemGoodsActiveTv3.getVisibility() == View.GONE) {
                                goodsInfosBean.getCouponLabels();
                                // Each pass writes the description of coupon 0, so only the first
                                // coupon's text is ever shown.
                                for (int i = 0; i < goodsInfosBean.getCouponLabels().size(); i++) {
                                    holder.itemGoodsActiveTv3.setVisibility(View.VISIBLE);
                                    holder.itemGoodsActiveTv3.setText(goodsInfosBean.getCouponLabels().get(0).getCouponDesc());
                                }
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
            // A slot whose text is empty is hidden even if a label made it visible above, for
            // example a label with an empty description.
            if ("".equals(holder.itemGoodsActiveTv1.getText().toString())) {
                holder.itemGoodsActiveTv1.setVisibility(View.GONE);
            }
            if ("".equals(holder.itemGoodsActiveTv2.getText().toString())) {
                holder.itemGoodsActiveTv2.setVisibility(View.GONE);
            }
            if ("".equals(holder.itemGoodsActiveTv3.getText().toString())) {
                holder.itemGoodsActiveTv3.setVisibility(View.GONE);
            }
            // A tap on the whole row follows the same rule as the first banner. Status 2 shows a
            // notice; otherwise the detail screen opens with both ids and the SKU bean.
            baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (goodsInfosBean.getGoodsStatus() == 2) {
                        T.showShort("商品已下架");
                    } else {
                        String goodsInfoId = goodsInfosBean.getGoodsInfoId();
                        Intent intent = new Intent(context, GoodsDetailActivity.class);
                        intent.putExtra("goodsId", goodsInfosBean.getGoodsId());
                        intent.putExtra("goodsInfoId", goodsInfoId);
                        intent.putExtra("GoodsInfoDto", goodsInfosBean);
                        context.startActivity(intent);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });


        }

    }

    /**
     * Holds a single TextView row. onCreateView does not create this holder.
     */
    static class TopTitleViewHolder extends BaseViewHolder {

        TextView textView;

        public TopTitleViewHolder(View view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.textView);
        }
    }

    /**
     * Looks up each row view once, in the constructor, so binding does not search the layout
     * again.
     */
    static class NormalViewHolder extends BaseViewHolder {
        ImageView itemGoodsImage;
        Banner imageBanner;
        ImageView itemGoodsIsSecondKill;
        TextView itemGoodsName;
        TextView itemGoodsActiveTv1;
        TextView itemGoodsActiveTv2;
        TextView itemGoodsActiveTv3;
        TextView itemGoodsFinalMoney;
        ShopCarImageView itemGoodsAddShopcarIv;
        TextView goods_image_status_tv;

        TextView goods_unit_price_tv;

        LinearLayout suprice_price_cl;
        TextView suprice_price_tv;
        LinearLayout vip_price_cl;
        TextView vip_price_tv;

        LinearLayout goods_active_ll;
        ConstraintLayout initPriceCl;
        DrawLineTextView itemGoodsInitMoney;
        ImageView itemGoodsZyIcon;

        public NormalViewHolder(View view) {
            super(view);
            itemGoodsImage = view.findViewById(R.id.item_goods_image);
            imageBanner = view.findViewById(R.id.image_banner);
            itemGoodsIsSecondKill = view.findViewById(R.id.item_goods_is_second_kill);
            itemGoodsName = view.findViewById(R.id.item_goods_name);
            itemGoodsActiveTv1 = view.findViewById(R.id.item_goods_active_tv_1);
            itemGoodsActiveTv2 = view.findViewById(R.id.item_goods_active_tv_2);
            itemGoodsActiveTv3 = view.findViewById(R.id.item_goods_active_tv_3);
            itemGoodsFinalMoney = view.findViewById(R.id.item_goods_final_money);
            itemGoodsAddShopcarIv = view.findViewById(R.id.item_goods_add_shopcar_iv);
            goods_image_status_tv = view.findViewById(R.id.goods_image_status_tv);
            goods_unit_price_tv = view.findViewById(R.id.goods_unit_price_tv);
            suprice_price_cl = view.findViewById(R.id.suprice_price_cl);
            suprice_price_tv = view.findViewById(R.id.suprice_price_tv);
            vip_price_cl = view.findViewById(R.id.vip_price_cl);
            vip_price_tv = view.findViewById(R.id.vip_price_tv);
            goods_active_ll = view.findViewById(R.id.goods_active_ll);
            initPriceCl = view.findViewById(R.id.init_price_cl);
            itemGoodsInitMoney = view.findViewById(R.id.item_goods_init_money);
            itemGoodsZyIcon = view.findViewById(R.id.item_goods_is_zy);

        }
    }

    /**
     * 设置item内部的点击事件
     *
     * @param recycleViewItemChlidClickListener
     */
    public void setRecycleViewItemChlidClickListener(RecycleViewItemChlidClickListener recycleViewItemChlidClickListener) {
        // Owners must set this for cart taps to reach them. A null value disables cart adding but
        // leaves row taps working.
        this.recycleViewItemChlidClickListener = recycleViewItemChlidClickListener;
    }


    /**
     * Optional. When it is null, onBindViewHolder skips the preload report.
     */
    private ScrollPreLoadListener scrollPreLoadListener;

    /**
     * Can be replaced at any time, and takes effect on the next bind.
     */
    public void setScrollPreLoadListener(ScrollPreLoadListener scrollPreLoadListener) {
        this.scrollPreLoadListener = scrollPreLoadListener;
    }

    /**
     * Called with each bound position, so the owner can compare it with the list size and start
     * loading the next page before the end is reached.
     */
    public interface ScrollPreLoadListener {
        void scrollPreLoad(int position);
    }
}
