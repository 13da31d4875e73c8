/*
 * Binds each product row of a home-page recommendation list. It picks the item's host SKU, then
 * fills the price text, stock/status overlay, cart badge, promotion labels and click handlers on a
 * cached view holder. Amounts get size spans so the integer part stands apart from the currency
 * sign and decimals. Both click handlers read and write the same SKU object captured at bind time,
 * so a cart count they change stays on the data item and shows again when the row rebinds. Callers
 * supply a child-click listener that performs the real cart add, and an optional preload listener
 * that hears every bound position.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.home.activity.BusinessDetailActivity;
import com.calvelio.shop.ui.home.activity.GoodsDetailActivity;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.util.T;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.view.DrawLineTextView;
import com.calvelio.shop.view.ShopCarImageView;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.List;

/**
 * Each list item is a ContentBean whose goodsInfos list holds SKU variants; only one SKU per item
 * is displayed, and its fields drive every view in the row.
 */
public class HomeMainChildGoodsAdapter extends BaseRecyclerViewAdapter<GoodsListBean.EsGoodsBean.ContentBean> {


    /**
     * Receives the SKU and adapter position after a cart tap passes the login and stock checks;
     * while null, cart taps do nothing except the analytics call.
     */
    private RecycleViewItemChlidClickListener recycleViewItemChlidClickListener;
    /**
     * Optional hook told the position of every row as it is bound, whatever the position.
     */
    private ScrollPreLoadListener scrollPreLoadListener;

    public HomeMainChildGoodsAdapter(Context context) {
        super(context);

    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        // Every view type gets this same layout and a NormalViewHolder, so the instanceof check in
        // onBindView holds for any holder this adapter creates.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_main_child_recommend_goods, parent, false);
        return new NormalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The base class binding runs first, and the preload hook follows only when both the data
        // list and the listener are set.
        super.onBindViewHolder(holder, position);
        if (dataList != null && scrollPreLoadListener != null) {
            scrollPreLoadListener.scrollPreLoad(position);
        }

    }

    @Override
    public void onBindView(BaseViewHolder holder, GoodsListBean.EsGoodsBean.ContentBean esGoodsBean, int position) {
        // Defaults to index 0, so an item with no SKU flagged hostSku == 1 shows its first SKU;
        // with several flagged, the loop stops at the first one. An empty goodsInfos list makes
        // the get below throw IndexOutOfBoundsException.
        int hostPosition = 0;
        for (int i = 0; i < esGoodsBean.getGoodsInfos().size(); i++) {
            if (esGoodsBean.getGoodsInfos().get(i).getHostSku() == 1) {
                hostPosition = i;
                break;
            }
        }
        // Declared final because both click listeners capture it and change its buy count later.
        final GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean goodsInfosBean = esGoodsBean.getGoodsInfos().get(hostPosition);
        if (holder instanceof NormalViewHolder) {
            // An inquiry-flagged SKU shows fixed text in place of a price and hides the original,
            // unit and surprise price views, so none of the price formatting below runs.
            if (goodsInfosBean.getInquiryFlag() == 1) {
                ((NormalViewHolder) holder).itemGoodsFinalMoney.setText("询价");
                ((NormalViewHolder) holder).initPriceCl.setVisibility(View.GONE);
                ((NormalViewHolder) holder).goods_unit_price_tv.setVisibility(View.GONE);
                ((NormalViewHolder) holder).suprice_price_cl.setVisibility(View.GONE);
            } else {
                // A positive theirPrice means a separate selling price exists; the market price
                // then goes to the original-price view and theirPrice becomes the main price.
                // Zero, negative or null theirPrice falls to the else branch, which shows the
                // market price as the main price.
                if (goodsInfosBean.getTheirPrice() != null && goodsInfosBean.getTheirPrice().compareTo(BigDecimal.ZERO) > 0) {
                    ((NormalViewHolder) holder).initPriceCl.setVisibility(View.VISIBLE);
                    // The market price must not be null here, or toString throws even though only
                    // theirPrice was checked.
                    String val = goodsInfosBean.getMarketPrice().toString();
                    if (val.contains(".")) {
                        SpannableString spannableString = new SpannableString(val);
                        int pos = val.indexOf(".");
                        // Only the integer part is enlarged; for "25.00" the dot is at index 2, so
                        // the 13dp span covers "25" and ".00" keeps the view's own size.
                        spannableString.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 13f)), 0, pos, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((NormalViewHolder) holder).itemGoodsInitMoney.setText(spannableString);
                    } else {
                        SpannableString spannableString = new SpannableString(val);
                        spannableString.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 13f)), 0, val.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((NormalViewHolder) holder).itemGoodsInitMoney.setText(spannableString);
                    }
                    // The main price starts with the currency sign and a space, which is why its
                    // spans start at index 1 and not 0.
                    String finalmoney = "¥ " + goodsInfosBean.getTheirPrice().toString();
                    if (finalmoney.contains(".")) {
                        SpannableString spannableString = new SpannableString(finalmoney);
                        int pos = finalmoney.indexOf(".");
                        // For "¥ 12.50" the dot is at index 4, so the 19dp span covers indices 1
                        // to 3, the space and "12", leaving "¥" and ".50" at the layout size.
                        spannableString.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 19f)), 1, pos, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((NormalViewHolder) holder).itemGoodsFinalMoney.setText(spannableString);
                    } else {
                        SpannableString spannableString = new SpannableString(finalmoney);
                        spannableString.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 19f)), 1, finalmoney.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((NormalViewHolder) holder).itemGoodsFinalMoney.setText(spannableString);
                    }

                } else {
                    // Same formatting as the theirPrice case, but with an 18dp span, applied to
                    // the market price.
                    String finalmoney = "¥ " + goodsInfosBean.getMarketPrice().toString();
                    if (finalmoney.contains(".")) {
                        SpannableString spannableString = new SpannableString(finalmoney);
                        int pos = finalmoney.indexOf(".");
                        // For "¥ 8.9" the dot is at index 3, so the span covers " 8".
                        spannableString.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 18f)), 1, pos, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((NormalViewHolder) holder).itemGoodsFinalMoney.setText(spannableString);
                    } else {
                        SpannableString spannableString = new SpannableString(finalmoney);
                        spannableString.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 18f)), 1, finalmoney.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((NormalViewHolder) holder).itemGoodsFinalMoney.setText(spannableString);
                    }
                    ((NormalViewHolder) holder).initPriceCl.setVisibility(View.GONE);
                }

                //设置单价与惊喜价
                if (goodsInfosBean.getUnitPrice() != null && goodsInfosBean.getUnitPrice().length() > 0) {
                    // No space follows the sign here, so index 1 is the first digit: "¥3.5"
                    // enlarges only "3".
                    String goods_unitprice = "¥" + goodsInfosBean.getUnitPrice();

                    // Exactly one of the plain unit price view and the surprise price container
                    // ends up visible; the surprise branch uses the smaller 11dp span.
                    if (goodsInfosBean.getIsSurprisePrice() != null && "1".endsWith(goodsInfosBean.getIsSurprisePrice())) { //惊喜价
                        ((NormalViewHolder) holder).goods_unit_price_tv.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).suprice_price_cl.setVisibility(View.VISIBLE);
                        if (goods_unitprice.contains(".")) {
                            SpannableString spannableString = new SpannableString(goods_unitprice);
                            int pos = goods_unitprice.indexOf(".");
                            // For "¥3.5" the dot is at index 2, so the span covers only "3".
                            spannableString.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 11.0f)), 1, pos, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            ((NormalViewHolder) holder).suprice_price_tv.setText(spannableString);
                        } else {
                            SpannableString spannableString = new SpannableString(goods_unitprice);
                            spannableString.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 11.0f)), 1, goods_unitprice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            ((NormalViewHolder) holder).suprice_price_tv.setText(spannableString);
                        }
                    } else { //单价
                        ((NormalViewHolder) holder).goods_unit_price_tv.setVisibility(View.VISIBLE);
                        ((NormalViewHolder) holder).suprice_price_cl.setVisibility(View.GONE);
                        if (goods_unitprice.contains(".")) {
                            SpannableString spannableString = new SpannableString(goods_unitprice);
                            int pos = goods_unitprice.indexOf(".");
                            // Same split as the surprise price, at 12dp, written to the plain unit
                            // price view.
                            spannableString.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 12.0f)), 1, pos, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            ((NormalViewHolder) holder).goods_unit_price_tv.setText(spannableString);
                        } else {
                            SpannableString spannableString = new SpannableString(goods_unitprice);
                            spannableString.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 12.0f)), 1, goods_unitprice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            ((NormalViewHolder) holder).goods_unit_price_tv.setText(spannableString);
                        }

                    }

                } else {
                    ((NormalViewHolder) holder).goods_unit_price_tv.setVisibility(View.GONE);
                    ((NormalViewHolder) holder).suprice_price_cl.setVisibility(View.GONE);
                }
            }
            // Suit goods always show a count of 0 on the cart icon; their cart tap opens the
            // detail screen, so the count here is not raised by this adapter.
            if (goodsInfosBean.getIsSuitGoods() == 1) {
                goodsInfosBean.setBuyCount(0);
            }
            // A null image URL falls back to the bundled default drawable. Loading into the holder
            // on every bind replaces an image left by a recycled row.
            if (goodsInfosBean.getGoodsInfoImg() == null) {
                Glide.with(context).load(R.drawable.icon_goods_default).into(((NormalViewHolder) holder).itemGoodsImage);
            } else {
                Glide.with(context).load(goodsInfosBean.getGoodsInfoImg()).into(((NormalViewHolder) holder).itemGoodsImage);
            }
            //pileFlag 暂时固定为0计算
            goodsInfosBean.setPileFlag("0");
            //计算库存
            if ("2".equals(goodsInfosBean.getPileFlag())) {//使用虚拟库存
                goodsInfosBean.setStock(goodsInfosBean.getVirtualStock());
            } else if ("1".equals(goodsInfosBean.getPileFlag())) {//商家虚拟桩
                if (goodsInfosBean.getVirtualStock() > 0) {
                    goodsInfosBean.setComputerStockIsStock(2);
                    goodsInfosBean.setStock(goodsInfosBean.getVirtualStock());
                } else {
                    if (goodsInfosBean.getStock() > 0)
                        goodsInfosBean.setComputerStockIsStock(1);
                    else {
                        goodsInfosBean.setComputerStockIsStock(0);
                    }
                }
            }

            // The badge never shows more than the stock; with stock 2 and buyCount 5 it shows 2,
            // while buyCount itself is left unchanged.
            if (goodsInfosBean.getStock() < goodsInfosBean.getBuyCount()) {
                ((NormalViewHolder) holder).itemGoodsAddShopcarIv.setNumber((int) goodsInfosBean.getStock());
            } else {
                ((NormalViewHolder) holder).itemGoodsAddShopcarIv.setNumber(goodsInfosBean.getBuyCount());
            }

            // Status 2 rows get the grey cart icon, no cart listener and fixed overlay text; every
            // other status gets the active icon and a live listener.
            if (goodsInfosBean.getGoodsStatus() != 2) { //商品不是失效状态
                // Reloading the active icon is needed because a recycled holder may still show the
                // grey icon set for a status 2 row.
                Glide.with(context).load(R.drawable.gouwuche).into(((NormalViewHolder) holder).itemGoodsAddShopcarIv);
                // For status 0 the overlay appears only when stock is 0 or less, and its text has
                // an extra line when the SKU is presell.
                if (goodsInfosBean.getGoodsStatus() == 0) {//上架
                    if (goodsInfosBean.getStock() > 0) {
                        ((NormalViewHolder) holder).goods_image_status_tv.setVisibility(View.GONE);
                    } else {
                        ((NormalViewHolder) holder).goods_image_status_tv.setText(goodsInfosBean.getIsPresell() == 1 ? "等货中\n" +
                                "可预售" : "等货中");
                        ((NormalViewHolder) holder).goods_image_status_tv.setVisibility(View.VISIBLE);
                    }
                } else if (goodsInfosBean.getGoodsStatus() == 1) {//缺货
                    ((NormalViewHolder) holder).goods_image_status_tv.setText(goodsInfosBean.getIsPresell() == 1 ? "等货中\n" +
                            "可预售" : "等货中");
                    ((NormalViewHolder) holder).goods_image_status_tv.setVisibility(View.VISIBLE);
                } else if (goodsInfosBean.getGoodsStatus() == 4) {//区域限购
                    ((NormalViewHolder) holder).goods_image_status_tv.setText("区域限购");
                    ((NormalViewHolder) holder).goods_image_status_tv.setVisibility(View.VISIBLE);
                }
                ((NormalViewHolder) holder).itemGoodsAddShopcarIv.setOnClickListener(new View.OnClickListener() {
                    // Runs at tap time, so the checks use the SKU's buy count and stock as they
                    // are then, not as they were at bind.
                    @Override
                    public void onClick(View v) {
                        // The analytics call at the end still runs when the listener is null.
                        if (recycleViewItemChlidClickListener != null) {
                            // With no logged-in user the tap only opens the login screen; it
                            // tracks the click before returning because the final tracking call is
                            // skipped.
                            if (XiYaYaApplicationLike.userBean == null) {
                                context.startActivity(new Intent(context, PasswordLoginActivity.class));
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }
                            // Suit goods go to the detail screen with goodsId and goodsInfoId so a
                            // combination can be chosen there; no count changes.
                            if (goodsInfosBean.getIsSuitGoods() == 1) {//跳转详情页面选择组合商品
                                String goodsInfoId = goodsInfosBean.getGoodsInfoId();
                                Intent mIntent = new Intent(context, GoodsDetailActivity.class);
                                mIntent.putExtra("goodsId", goodsInfosBean.getGoodsId());
                                mIntent.putExtra("goodsInfoId", goodsInfoId);
                                context.startActivity(mIntent);
                            } else {
                                // For status 0 each tap adds one unit. The limit is stock for
                                // normal SKUs and presellStock for presell ones. With isPresell 0,
                                // buyCount 2 and stock 3, 3 > 3 is false, so the count rises to 3;
                                // the next tap tests 4 > 3 and does nothing.
                                if (goodsInfosBean.getGoodsStatus() == 0) {
                                    // When isPresell is neither 0 nor 1, both halves are false, so
                                    // the tap always adds a unit.
                                    if (!(
                                            goodsInfosBean.getIsPresell() == 0 && (goodsInfosBean.getBuyCount() + 1) > goodsInfosBean.getStock() ||//普通  //当点击本身数量加1，相加之后有本身数量，没有就是一
                                                    goodsInfosBean.getIsPresell() == 1 && (goodsInfosBean.getBuyCount() + 1) > goodsInfosBean.getPresellStock()//预售
                                    )) {
                                        goodsInfosBean.setBuyCount(goodsInfosBean.getBuyCount() + 1);
                                        recycleViewItemChlidClickListener.setChlidClickListener_1(v, goodsInfosBean, position);
                                        ((NormalViewHolder) holder).itemGoodsAddShopcarIv.setNumber(goodsInfosBean.getBuyCount());
                                    }


                                } else {

                                    // For statuses other than 0 and 2, the SKU can be added only
                                    // once; any positive count shows a toast and stops.
                                    if (goodsInfosBean.getBuyCount() > 0) {
                                        T.showCenterShort("该缺货商品已加入购物车，请勿重复操作");

                                    } else {

                                        // The limit test matches the status 0 branch with buyCount
                                        // 0, so it adds only when stock (or presellStock) is at
                                        // least 1; the empty branch means a failed test does
                                        // nothing.
                                        if (goodsInfosBean.getIsPresell() == 0 && (goodsInfosBean.getBuyCount() + 1) > goodsInfosBean.getStock() ||//普通  //当点击本身数量加1，相加之后有本身数量，没有就是一
                                                goodsInfosBean.getIsPresell() == 1 && (goodsInfosBean.getBuyCount() + 1) > goodsInfosBean.getPresellStock()//预售

                                        ) {

                                        } else {
                                            // The count is set before the listener call, so the
                                            // listener sees 1; the position passed is the one
                                            // captured at bind time.
                                            goodsInfosBean.setBuyCount(1);
                                            recycleViewItemChlidClickListener.setChlidClickListener_1(v, goodsInfosBean, position);
                                            ((NormalViewHolder) holder).itemGoodsAddShopcarIv.setNumber(goodsInfosBean.getBuyCount());
                                        }


                                    }

                                }
                            }
                        }
                        // Tracks every tap that gets past the login check, whether or not anything
                        // was added.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                ((NormalViewHolder) holder).itemGoodsAddShopcarIv.setOnClickListener(null);
                ((NormalViewHolder) holder).goods_image_status_tv.setVisibility(View.VISIBLE);
                ((NormalViewHolder) holder).goods_image_status_tv.setText("失效");
                // Clearing the listener first keeps a recycled holder from keeping the handler of
                // an earlier row.
                Glide.with(context).load(R.drawable.gouwuchehuise).into(((NormalViewHolder) holder).itemGoodsAddShopcarIv);
            }
            ////活动配置
            ((NormalViewHolder) holder).itemGoodsIsSecondKill.setVisibility(View.GONE);
            ((NormalViewHolder) holder).tv_goods_active_1.setVisibility(View.GONE);
            ((NormalViewHolder) holder).tv_goods_active_2.setVisibility(View.GONE);
            ((NormalViewHolder) holder).tv_goods_active_3.setVisibility(View.GONE);
            // The four label views are hidden first, so slots fill from scratch on each bind and a
            // recycled row keeps no labels from the item bound before it.
            if (goodsInfosBean != null) {
                ((NormalViewHolder) holder).ll_goods_active.setVisibility(View.GONE);
                if (goodsInfosBean != null) {
                    List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.MarketingLabelsBean> marketingDtoList = goodsInfosBean.getMarketingLabels();
                    // An empty list leaves all labels hidden, and the coupon check below can still
                    // fill slot 3; a null list would throw here.
                    if (marketingDtoList.isEmpty()) {
                        ((NormalViewHolder) holder).tv_goods_active_1.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).tv_goods_active_2.setVisibility(View.GONE);
                    } else {
                        // Labels are read in list order. Type 0 always writes slot 1, so a later
                        // type 0 label replaces an earlier one. Other types fill slot 2 and then
                        // slot 3, and any further ones are dropped.
                        for (int j = 0; j < marketingDtoList.size(); j++) {
                            GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.MarketingLabelsBean marketingDto = marketingDtoList.get(j);
                            // The seckill badge is only shown when it is hidden, so several type-5
                            // labels load the image once. It is hidden before the labels are
                            // read, so a recycled holder does not keep an earlier item's badge.
                            if (marketingDto.getMarketingType() == 5 && ((NormalViewHolder) holder).itemGoodsIsSecondKill.getVisibility() == View.GONE) {//秒杀
                                Glide.with(context).load(R.drawable.miaoshajioabiao).into(((NormalViewHolder) holder).itemGoodsIsSecondKill);
                                ((NormalViewHolder) holder).itemGoodsIsSecondKill.setVisibility(View.VISIBLE);
                                // Marks the SKU as seckill on the data object itself, so the flag
                                // persists beyond this bind.
                                goodsInfosBean.setSk(true);
                            }

                            // A type 5 label is neither type 0, so it also falls to the else
                            // branch and takes slot 2 or 3.
                            if (marketingDto.getMarketingType() == 0) { //满减
                                String marketingDesc = marketingDto.getMarketingDesc();
                                ((NormalViewHolder) holder).ll_goods_active.setVisibility(View.VISIBLE);
                                ((NormalViewHolder) holder).tv_goods_active_1.setVisibility(View.VISIBLE);
                                ((NormalViewHolder) holder).tv_goods_active_1.setText(marketingDesc);
                            } else {


                                // Visibility marks which slots are taken; with types [3, 7, 9],
                                // the first fills slot 2, the second slot 3, and the third is
                                // ignored.
                                if (((NormalViewHolder) holder).tv_goods_active_2.getVisibility() == View.GONE) {
                                    String marketingDesc = marketingDto.getMarketingDesc();
                                    ((NormalViewHolder) holder).ll_goods_active.setVisibility(View.VISIBLE);
                                    ((NormalViewHolder) holder).tv_goods_active_2.setVisibility(View.VISIBLE);
                                    ((NormalViewHolder) holder).tv_goods_active_2.setText(marketingDesc);
                                } else if (((NormalViewHolder) holder).tv_goods_active_3.getVisibility() == View.GONE) {

                                    String marketingDesc = marketingDto.getMarketingDesc();
                                    ((NormalViewHolder) holder).ll_goods_active.setVisibility(View.VISIBLE);
                                    ((NormalViewHolder) holder).tv_goods_active_3.setVisibility(View.VISIBLE);
                                    ((NormalViewHolder) holder).tv_goods_active_3.setText(marketingDesc);

                                }
                            }

                        }
                    }
                    ((NormalViewHolder) holder).itemGoodsName.setText(goodsInfosBean.getGoodsInfoName());

                    // A coupon label is considered only when slots 1 and 2 are not both shown and
                    // slot 3 is still free; it then shows the first coupon's description.
                    if (((NormalViewHolder) holder).tv_goods_active_1.getVisibility() == View.VISIBLE &&
                            ((NormalViewHolder) holder).tv_goods_active_2.getVisibility() == View.VISIBLE) {
                        ((NormalViewHolder) holder).tv_goods_active_3.setVisibility(View.GONE);
                    } else if (goodsInfosBean.getCouponLabels() != null && goodsInfosBean.getCouponLabels().size() > 0 &&
                            ((NormalViewHolder) holder).tv_goods_active_3.getVisibility() == View.GONE) {
                        goodsInfosBean.getCouponLabels();
                        // Each pass writes the same first coupon description, so the outcome is
                        // the same for one coupon or many.
                        for (int j = 0; j < goodsInfosBean.getCouponLabels().size(); j++) {
                            ((NormalViewHolder) holder).ll_goods_active.setVisibility(View.VISIBLE);
                            ((NormalViewHolder) holder).tv_goods_active_3.setVisibility(View.VISIBLE);
                            ((NormalViewHolder) holder).tv_goods_active_3.setText(goodsInfosBean.getCouponLabels().get(0).getCouponDesc());
                        }
                    }
                }
            } else {
                ((NormalViewHolder) holder).tv_goods_active_1.setVisibility(View.GONE);
                ((NormalViewHolder) holder).tv_goods_active_2.setVisibility(View.GONE);
                ((NormalViewHolder) holder).tv_goods_active_3.setVisibility(View.GONE);
                ((NormalViewHolder) holder).ll_goods_active.setVisibility(View.GONE);
            }

            // A label whose description is empty was still made visible above; these checks hide
            // any slot left with blank text, while the container's visibility is left unchanged.
            if ("".equals(((NormalViewHolder) holder).tv_goods_active_1.getText().toString())) {
                ((NormalViewHolder) holder).tv_goods_active_1.setVisibility(View.GONE);
            }
            if ("".equals(((NormalViewHolder) holder).tv_goods_active_2.getText().toString())) {
                ((NormalViewHolder) holder).tv_goods_active_2.setVisibility(View.GONE);
            }
            if ("".equals(((NormalViewHolder) holder).tv_goods_active_3.getText().toString())) {
                ((NormalViewHolder) holder).tv_goods_active_3.setVisibility(View.GONE);
            }
            // The whole row opens a product or a store, using the same SKU object the cart
            // listener captured.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Status 2 items show a toast and open the store page instead of the product
                    // page.
                    if (goodsInfosBean.getGoodsStatus() == 2) {//已下架
                        T.showShort("当前商品已下架，为您跳转到商家首页");
                        int storeId = goodsInfosBean.getStoreId();
                        // With a store id of 0 or below, only the toast appears and nothing opens.
                        if (storeId > 0) {
                            Intent intent = new Intent(context, BusinessDetailActivity.class);
                            intent.putExtra("mStoreId", storeId);
                            // The SKU object travels to the store screen as an intent extra,
                            // alongside the store id.
                            intent.putExtra("GoodsInfoDto", goodsInfosBean);
                            context.startActivity(intent);
                        }
                    } else {
                        // Same extras as the suit-goods cart path, so both routes open the detail
                        // screen the same way.
                        String goodsInfoId = goodsInfosBean.getGoodsInfoId();
                        Intent mIntent = new Intent(context, GoodsDetailActivity.class);
                        mIntent.putExtra("goodsId", goodsInfosBean.getGoodsId());
                        mIntent.putExtra("goodsInfoId", goodsInfoId);
                        context.startActivity(mIntent);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });


        }
    }


    /**
     * Set this before rows are tapped; rows bound earlier read the field at tap time, so a later
     * set still takes effect.
     */
    public void setRecycleViewItemChlidClickListener(RecycleViewItemChlidClickListener recycleViewItemChlidClickListener) {
        this.recycleViewItemChlidClickListener = recycleViewItemChlidClickListener;
    }

    /**
     * 普通
     */
    static class NormalViewHolder extends BaseViewHolder {
        ImageView itemGoodsImage;
        ImageView itemGoodsIsSecondKill;
        TextView goods_image_status_tv;
        TextView itemGoodsName, tv_goods_active_1, tv_goods_active_2, tv_goods_active_3;
        LinearLayout ll_goods_active;
        TextView itemGoodsFinalMoney, goods_unit_price_tv;
        ShopCarImageView itemGoodsAddShopcarIv;
        LinearLayout suprice_price_cl, initPriceCl;
        TextView suprice_price_tv;
        DrawLineTextView itemGoodsInitMoney;
        /**
         * Looks up every view once so binding does no id searches; the ids must exist in the row
         * layout, or the matching fields are null and binding throws on first use.
         */
        public NormalViewHolder(View itemView) {
            super(itemView);
            itemGoodsImage = (ImageView) itemView.findViewById(R.id.item_goods_image);
            itemGoodsIsSecondKill = (ImageView) itemView.findViewById(R.id.item_goods_is_second_kill);
            itemGoodsName = (TextView) itemView.findViewById(R.id.item_goods_name);
            ll_goods_active = (LinearLayout) itemView.findViewById(R.id.ll_goods_active);
            tv_goods_active_1 = itemView.findViewById(R.id.tv_goods_active_1);
            tv_goods_active_2 = itemView.findViewById(R.id.tv_goods_active_2);
            tv_goods_active_3 = itemView.findViewById(R.id.tv_goods_active_3);


            itemGoodsFinalMoney = (TextView) itemView.findViewById(R.id.item_goods_final_money);
            goods_image_status_tv = (TextView) itemView.findViewById(R.id.goods_image_status_tv);
            itemGoodsAddShopcarIv = (ShopCarImageView) itemView.findViewById(R.id.item_goods_add_shopcar_iv);
            goods_unit_price_tv = (TextView) itemView.findViewById(R.id.goods_unit_price_tv);
            suprice_price_cl = (LinearLayout) itemView.findViewById(R.id.suprice_price_cl);
            suprice_price_tv = (TextView) itemView.findViewById(R.id.suprice_price_tv);
            initPriceCl = itemView.findViewById(R.id.init_price_cl);
            itemGoodsInitMoney = itemView.findViewById(R.id.item_goods_init_money);
        }
    }

    /**
     * Holds a single TextView found by R.id.textView.
     */
    static class TopTitleViewHolder extends BaseViewHolder {
        TextView textView;

        public TopTitleViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.textView);
        }
    }

    /**
     * Passing null stops the per-bind preload calls.
     */
    public void setScrollPreLoadListener(ScrollPreLoadListener scrollPreLoadListener) {
        this.scrollPreLoadListener = scrollPreLoadListener;
    }

    /**
     * Gets each bound adapter position, so the host can compare it with the list size to decide
     * when to load the next page.
     */
    public interface ScrollPreLoadListener {
        void scrollPreLoad(int position);
    }

}
