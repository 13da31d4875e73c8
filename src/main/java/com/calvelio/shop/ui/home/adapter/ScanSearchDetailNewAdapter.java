/*
 * Binds each product row of a goods list to a recycled card, showing the row's host SKU: its price
 * lines, cart badge, stock or status overlay, store name, live-room marker and up to three
 * activity or coupon labels. onCreateView inflates one layout for every row, HorizontalViewHolder
 * caches its views, and onBindView fills them from a ContentBean. Binding writes back into the SKU
 * bean (buy count, cart count, pile flag, sometimes stock), so those beans carry row state from
 * one bind to the next. Taps go to the OnItemClickListener set through setOnItemClickListener;
 * until one is set, item and cart taps only reach the analytics helper.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.ui.home.activity.GoodsDetailActivity;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.util.T;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.view.CustomLabel;
import com.calvelio.shop.view.DrawLineTextView;
import com.calvelio.shop.view.ShopCarImageView;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.List;

/**
 * Adapter over the list's ContentBean rows; the context and the row list are kept by
 * BaseRecyclerViewAdapter and reached here as context.
 */
public class ScanSearchDetailNewAdapter extends BaseRecyclerViewAdapter<GoodsListBean.EsGoodsBean.ContentBean> {


    /**
     * Read at click time rather than at bind time, so a listener set after rows are bound still
     * receives their clicks.
     */
    public OnItemClickListener onItemClickListener;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_goods_info)
    TextView tvGoodsInfo;
    @BindView(R.id.layout_discount)
    LinearLayout layoutDiscount;
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.img_shop_cat)
    ImageView imgShopCar;
    @BindView(R.id.label_active)
    CustomLabel labelActive;

    @BindView(R.id.rl_top)
    LinearLayout layoutTop;
    @BindView(R.id.goods_image_status_tv)
    TextView tvGoodsStatus;

    /**
     * Hands the context and rows to the base adapter, which owns the list this adapter binds from.
     */
    public ScanSearchDetailNewAdapter(Context context, List<GoodsListBean.EsGoodsBean.ContentBean> list) {
        super(context, list);
    }

    /**
     * The view type is ignored: every row uses the same layout and the same holder class.
     */
    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int type) {
        // The views are inflated with attachToRoot false because the RecyclerView attaches them
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sort_goods_2_1, parent, false);
        return new HorizontalViewHolder(view);
    }

    /**
     * Fills one row. Each view whose visibility varies is reset at the start of its own section,
     * because holders are reused and would otherwise keep the previous row's state.
     * bean.getGoodsInfos() must be non-empty, since get(flag) is called with no size check.
     */
    @Override
    public void onBindView(final BaseViewHolder baseViewHolder, final GoodsListBean.EsGoodsBean.ContentBean bean, final int position) {

        if (baseViewHolder instanceof HorizontalViewHolder) {
            // Picks the SKU to show: the first entry whose hostSku is 1, or index 0 if none is.
            // For example, hostSkus [0, 1, 1] give flag 1.
            int flag = 0;
            for (int i = 0; i < bean.getGoodsInfos().size(); i++) {
                if (bean.getGoodsInfos().get(i).getHostSku() == 1) {
                    flag = i;
                    break;
                }
            }
            // Effectively final, so the click listeners below capture this same bean and change
            // its counts in place.
            GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean goodsInfosBean = bean.getGoodsInfos().get(flag);

            // The four optional price blocks start hidden, and only the branches below that apply
            // turn them back on.
            HorizontalViewHolder holder = (HorizontalViewHolder) baseViewHolder;
            ((HorizontalViewHolder) baseViewHolder).vip_price_cl.setVisibility(View.GONE);
            holder.initPriceCl.setVisibility(View.GONE);
            holder.goods_unit_price_tv.setVisibility(View.GONE);
            holder.suprice_price_cl.setVisibility(View.GONE);
            // An inquiry-flagged SKU shows only the fixed label in the final-price field, so none
            // of the price, VIP or unit-price formatting below runs for it.
            if (goodsInfosBean.getInquiryFlag() == 1) {
                holder.itemGoodsFinalMoney.setText("询价");
            } else {
                String str1;
                // A positive theirPrice is shown as the final price, with the market price in the
                // separate initial-price block. A null, zero or negative value falls back to the
                // market price alone.
                if (goodsInfosBean.getTheirPrice() != null && goodsInfosBean.getTheirPrice().compareTo(BigDecimal.ZERO) > 0) {
                    holder.initPriceCl.setVisibility(View.VISIBLE);
                    str1 = goodsInfosBean.getMarketPrice().toString();
                    if (str1.contains(".")) {
                        SpannableString str1Span = new SpannableString(str1);
                        // Enlarges only the integer part to 13dp. For "12.50" the span covers
                        // indices 0 to 2 ("12") and ".50" keeps the view's own size. With no dot,
                        // the whole string is enlarged.
                        str1Span.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 13f)), 0, str1.indexOf("."), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        holder.itemGoodsInitMoney.setText(str1Span);
                    } else {
                        SpannableString str1Span = new SpannableString(str1);
                        str1Span.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 13f)), 0, str1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        holder.itemGoodsInitMoney.setText(str1Span);
                    }
                    // Spans start at index 1 to skip the currency sign. For "¥ 9.90" the sign is
                    // at 0, the space at 1, "9" at 2 and the dot at 3, so the 19dp span covers "
                    // 9".
                    str1 = "\u00A5 " + goodsInfosBean.getTheirPrice().toString();
                    if (str1.contains(".")) {
                        SpannableString str1Span = new SpannableString(str1);
                        str1Span.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 19f)), 1, str1.indexOf("."), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        holder.itemGoodsFinalMoney.setText(str1Span);
                    } else {
                        SpannableString str1Span = new SpannableString(str1);
                        str1Span.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 19f)), 1, str1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        holder.itemGoodsFinalMoney.setText(str1Span);
                    }
                } else {
                    // Without a positive theirPrice, the market price becomes the final price at a
                    // slightly smaller 18dp, and the initial-price block stays hidden.
                    str1 = "\u00A5 " + goodsInfosBean.getMarketPrice().toString();
                    if (str1.contains(".")) {
                        SpannableString str1Span = new SpannableString(str1);
                        str1Span.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 18f)), 1, str1.indexOf("."), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        holder.itemGoodsFinalMoney.setText(str1Span);
                    } else {
                        SpannableString str1Span = new SpannableString(str1);
                        str1Span.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 18f)), 1, str1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        holder.itemGoodsFinalMoney.setText(str1Span);
                    }
                    holder.initPriceCl.setVisibility(View.GONE);
                }
                //Vip价格
                if (XiYaYaApplicationLike.isVip && goodsInfosBean.getVipPrice() != null && goodsInfosBean.getVipPrice().compareTo(new BigDecimal(0)) > 0
                        && goodsInfosBean.getVipPrice().compareTo(goodsInfosBean.getMarketPrice()) < 0) {
                    ((HorizontalViewHolder) baseViewHolder).vip_price_cl.setVisibility(View.VISIBLE);
                    // Reached only for a VIP user when the VIP price is positive and below the
                    // market price. This string has no space after the sign, so for "¥8.5" the
                    // 11dp span covers only "8".
                    str1 = "\u00A5" + goodsInfosBean.getVipPrice().toString();
                    if (str1.contains(".")) {
                        SpannableString str2Span = new SpannableString(str1);
                        str2Span.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 11)), 1, str1.indexOf("."), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((HorizontalViewHolder) baseViewHolder).vip_price_tv.setText(str2Span);
                    } else {
                        SpannableString str2Span = new SpannableString(str1);
                        str2Span.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 11)), 1, str1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((HorizontalViewHolder) baseViewHolder).vip_price_tv.setText(str2Span);
                    }
                }
                //单价
                if (goodsInfosBean.getUnitPrice() != null && goodsInfosBean.getUnitPrice().length() > 0) {
                    // A non-empty unit-price string is shown in one of two places, chosen by the
                    // surprise-price flag, with only one of the two views visible. The value is
                    // shown as given, without BigDecimal formatting.
                    str1 = "\u00A5" + goodsInfosBean.getUnitPrice();
                    // Surprise-priced SKUs show the unit price in the surprise block at 11dp. All
                    // others use the plain unit-price view at 12dp.
                    if (goodsInfosBean.getIsSurprisePrice() != null && "1".endsWith(goodsInfosBean.getIsSurprisePrice())) {
                        ((HorizontalViewHolder) baseViewHolder).goods_unit_price_tv.setVisibility(View.GONE);
                        ((HorizontalViewHolder) baseViewHolder).suprice_price_cl.setVisibility(View.VISIBLE);
                        if (str1.contains(".")) {
                            SpannableString str2Span = new SpannableString(str1);
                            str2Span.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 11)), 1, str1.indexOf("."), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            ((HorizontalViewHolder) baseViewHolder).suprice_price_tv.setText(str2Span);
                        } else {
                            SpannableString str2Span = new SpannableString(str1);
                            str2Span.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 11)), 1, str1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            ((HorizontalViewHolder) baseViewHolder).suprice_price_tv.setText(str2Span);
                        }
                    } else {
                        ((HorizontalViewHolder) baseViewHolder).goods_unit_price_tv.setVisibility(View.VISIBLE);
                        ((HorizontalViewHolder) baseViewHolder).suprice_price_cl.setVisibility(View.GONE);

                        if (str1.contains(".")) {
                            SpannableString str2Span = new SpannableString(str1);
                            str2Span.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 12)), 1, str1.indexOf("."), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            ((HorizontalViewHolder) baseViewHolder).goods_unit_price_tv.setText(str2Span);
                        } else {
                            SpannableString str2Span = new SpannableString(str1);
                            str2Span.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 12)), 1, str1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            ((HorizontalViewHolder) baseViewHolder).goods_unit_price_tv.setText(str2Span);
                        }
                    }
                }
            }
            // Suit goods always bind with a zero buy count, so their cart badge shows 0.
            if (goodsInfosBean.getIsSuitGoods() == 1) {
                goodsInfosBean.setBuyCount(0);
            }
            // Clamps the badge and the cart count to available stock. For example, stock 3 and
            // buyCount 5 give a badge of 3 and add2ShopcarCount 3, while buyCount 2 leaves both at
            // 2. The cart click later increments from this value.
            if (goodsInfosBean.getStock() < goodsInfosBean.getBuyCount()) {
                holder.itemGoodsAddShopcarIv.setNumber((int) goodsInfosBean.getStock());
                goodsInfosBean.setAdd2ShopcarCount((int) goodsInfosBean.getStock());
            } else {
                holder.itemGoodsAddShopcarIv.setNumber(goodsInfosBean.getBuyCount());
                goodsInfosBean.setAdd2ShopcarCount(goodsInfosBean.getBuyCount());
            }


            // A null image URL loads the bundled default picture, so the recycled ImageView never
            // keeps the previous row's image.
            if (goodsInfosBean.getGoodsInfoImg() == null) {
                Glide.with(context).load(R.drawable.icon_goods_default).into(holder.itemGoodsImage);
            } else {
                Glide.with(context).load(goodsInfosBean.getGoodsInfoImg()).into(holder.itemGoodsImage);
            }
            // The pile flag is overwritten on every bind, and the stock branch below reads this
            // value.
            goodsInfosBean.setPileFlag("0");

            //来自于
            if (!TextUtils.isEmpty(goodsInfosBean.getStoreName())) {
                // Prefixes the store name with a fixed label. An empty or null name hides the
                // line.
                holder.tv_store_from.setVisibility(View.VISIBLE);
                holder.tv_store_from.setText("来自" + goodsInfosBean.getStoreName());
            } else {
                holder.tv_store_from.setVisibility(View.GONE);
            }

            //虚拟库存、真实库存
            if ("2".equals(goodsInfosBean.getPileFlag())) {
                // Pile flag "2" replaces the stock with the virtual stock. Flag "1" prefers
                // positive virtual stock and records which source applies in computerStockIsStock:
                // 2 for virtual, 1 for real stock above zero, 0 for none.
                goodsInfosBean.setStock(goodsInfosBean.getVirtualStock());
            } else if ("1".equals(goodsInfosBean.getPileFlag())) {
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

            // The live marker starts in its inactive style on every bind and switches to the
            // active style only for an in-stock, normal SKU that has a live room.
            holder.goodsLiveBgCl.setBackgroundResource(R.drawable.live_flag_hui_bg);
            holder.liveRoomNumTv.setTextColor(context.getResources().getColor(R.color.color_FFC1C1C1));
            Glide.with(context).load(R.drawable.icon_no_live).into(holder.liveRunningIv);
            //商品状态 0: 正常 1:缺货 2:下架
            if (goodsInfosBean.getGoodsStatus() == 0) {
                // Only status 0 with stock above zero gets a working cart button. Every other case
                // clears the cart click listener and shows a grey cart icon with a status overlay.
                if (goodsInfosBean.getStock() > 0) {

                    // Suit goods get a different cart icon, because tapping it opens the detail
                    // page instead of adding to the cart.
                    if (goodsInfosBean.getIsSuitGoods() == 1) {
                        Glide.with(context).load(R.drawable.icon_shopping4).into(holder.itemGoodsAddShopcarIv);
                    } else {
                        Glide.with(context).load(R.drawable.gouwuche).into(holder.itemGoodsAddShopcarIv);
                    }
                    //判断直播间
                    if (goodsInfosBean.getIsHaveLive() == 1) {
                        holder.goodsLiveBgCl.setBackgroundResource(R.drawable.live_flag_bg);
                        holder.liveRoomNumTv.setTextColor(context.getResources().getColor(R.color.white));
                        Glide.with(context).load(R.drawable.live_running).into(holder.liveRunningIv);
                    }
                    holder.goods_image_status_tv.setVisibility(View.GONE);

                    // A new listener is set on each bind, so it always captures this row's bean
                    // and position rather than a recycled row's.
                    holder.itemGoodsAddShopcarIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onItemClickListener != null) {
                                // With no logged-in user, the tap opens the password login screen
                                // and changes no counts.
                                if(XiYaYaApplicationLike.userBean==null){
                                    context.startActivity(new Intent(context, PasswordLoginActivity.class));
                                } else {
                                    // Suit goods open the detail screen for the host SKU instead
                                    // of changing the cart.
                                    if (goodsInfosBean.getIsSuitGoods() == 1) {
                                        Intent intent = new Intent(context,GoodsDetailActivity.class);
                                        // Repeats the host-SKU search from the top of the bind, so
                                        // the extras name the same SKU shown in the row.
                                        int hostIndex = 0;
                                        for (int i = 0; i < bean.getGoodsInfos().size(); i++) {
                                            if (bean.getGoodsInfos().get(i).getHostSku() == 1) {
                                                hostIndex = i;
                                                break;
                                            }
                                        }
                                        intent.putExtra("goodsInfoId",bean.getGoodsInfos().get(hostIndex).getGoodsInfoId());
                                        intent.putExtra("goodsId",bean.getGoodsInfos().get(hostIndex).getGoodsId());
                                        context.startActivity(intent);
                                    } else {
                                        if (onItemClickListener != null) {
                                            // Adds one unit only while the new count stays within
                                            // stock. With count 3 and stock 3, the tap changes
                                            // nothing and the listener is not called. On success
                                            // the listener is called before the badge and buyCount
                                            // are updated to the new count.
                                            if (!(goodsInfosBean.getAdd2ShopcarCount() + 1 > goodsInfosBean.getStock())) {
                                                goodsInfosBean.setAdd2ShopcarCount(goodsInfosBean.getAdd2ShopcarCount() + 1);
                                                onItemClickListener.onShopCarClickListener(goodsInfosBean, position);
                                                ((HorizontalViewHolder) baseViewHolder).itemGoodsAddShopcarIv.setNumber(goodsInfosBean.getAdd2ShopcarCount());
                                                goodsInfosBean.setBuyCount(goodsInfosBean.getAdd2ShopcarCount());
                                            }
                                        }
                                    }
                                }
                            }
                            // Analytics tracking runs on every tap, including taps that changed
                            // nothing.
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                } else {
                    // Removes any listener left by a recycled row, so a SKU that is in status 0
                    // but has no stock cannot be added. The overlay text changes when the SKU is
                    // pre-sellable.
                    holder.itemGoodsAddShopcarIv.setOnClickListener(null);
                    holder.goods_image_status_tv.setVisibility(View.VISIBLE);
                    holder.goods_image_status_tv.setText(goodsInfosBean.getIsPresell() == 1 ? "等货中\n可预售" : "等货中");
                    Glide.with(context).load(R.drawable.gouwuchehuise).into(holder.itemGoodsAddShopcarIv);
                }
            } else if (goodsInfosBean.getGoodsStatus() == 1) {
                //缺货
                holder.itemGoodsAddShopcarIv.setOnClickListener(null);
                // Status 1 shows the same out-of-stock overlay as a status-0 SKU with no stock.
                holder.goods_image_status_tv.setVisibility(View.VISIBLE);
                holder.goods_image_status_tv.setText(goodsInfosBean.getIsPresell() == 1 ? "等货中\n可预售" : "等货中");
                Glide.with(context).load(R.drawable.gouwuchehuise).into(holder.itemGoodsAddShopcarIv);
            } else if (goodsInfosBean.getGoodsStatus() == 4) {
                //区域限购
                holder.itemGoodsAddShopcarIv.setOnClickListener(null);
                // Status 4 shows a fixed regional-limit label. Any other status, including 2,
                // falls through to the invalid label below.
                holder.goods_image_status_tv.setVisibility(View.VISIBLE);
                holder.goods_image_status_tv.setText("区域限购");
                Glide.with(context).load(R.drawable.gouwuchehuise).into(holder.itemGoodsAddShopcarIv);
            } else {
                // Catch-all for every status not handled above, so the cart stays disabled for
                // unknown values too.
                holder.itemGoodsAddShopcarIv.setOnClickListener(null);
                holder.goods_image_status_tv.setVisibility(View.VISIBLE);
                holder.goods_image_status_tv.setText("失效");
                Glide.with(context).load(R.drawable.gouwuchehuise).into(holder.itemGoodsAddShopcarIv);
            }

            //设置参与活动的数据
            holder.itemGoodsIsSecondKill.setVisibility(View.GONE);
            // All four activity views start hidden, and only the labels found below show them
            // again.
            holder.itemGoodsActiveTv1.setVisibility(View.GONE);
            holder.itemGoodsActiveTv2.setVisibility(View.GONE);
            holder.itemGoodsActiveTv3.setVisibility(View.GONE);
            // Labels and coupons come from the first SKU in the list, not the host SKU chosen
            // above, while the title below uses the host SKU.
            if (bean.getGoodsInfos() != null && bean.getGoodsInfos().size() > 0) {
                // The marketing-label list is read without a null check, so a non-null first SKU
                // must return a list. An empty list leaves all labels hidden.
                GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean goodsInfos = bean.getGoodsInfos().get(0);
                if (goodsInfos != null) {
                    holder.goods_active_ll.setVisibility(View.VISIBLE);
                    List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.MarketingLabelsBean> marketingLabels = goodsInfos.getMarketingLabels();
                    // Nothing is shown here for an empty list. Tv3 may still be filled by a coupon
                    // further down.
                    if (marketingLabels.isEmpty()) {
                        holder.itemGoodsActiveTv1.setVisibility(View.GONE);
                        holder.itemGoodsActiveTv2.setVisibility(View.GONE);
                    } else {
                        // Labels fill the views in list order. For types [5, 0, 3, 7, 9]: the
                        // first gets the badge and goes to tv2, the 0 goes to tv1, 3 goes to tv3,
                        // and 7 and 9 find no free view and are dropped.
                        for (int j = 0; j < marketingLabels.size(); j++) {
                            GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.MarketingLabelsBean marketingLabelsBean = marketingLabels.get(j);
                            //设置秒杀角标
                            if (marketingLabelsBean.getMarketingType() == 5 && holder.itemGoodsIsSecondKill.getVisibility() == View.GONE) {
                                // Shows the corner badge only once per bind, checked through its
                                // visibility, and marks the row bean as a flash-sale item through
                                // setSk.
                                Glide.with(context).load(R.drawable.miaoshajioabiao).into(((HorizontalViewHolder) baseViewHolder).itemGoodsIsSecondKill);
                                holder.itemGoodsIsSecondKill.setVisibility(View.VISIBLE);
                                bean.setSk(true);
                            }
                            // A type-0 label always goes to tv1, so when several type-0 labels
                            // exist, the last one in the list wins.
                            if (marketingLabelsBean.getMarketingType() == 0) {
                                String label = marketingLabelsBean.getMarketingDesc();
                                holder.itemGoodsActiveTv1.setVisibility(View.VISIBLE);
                                holder.itemGoodsActiveTv1.setText(label);
                            } else {
                                // Every other type fills tv2 first, then tv3. Later labels are
                                // skipped once both are visible.
                                if (holder.itemGoodsActiveTv2.getVisibility() == View.GONE) {
                                    String label = marketingLabelsBean.getMarketingDesc();
                                    holder.itemGoodsActiveTv2.setVisibility(View.VISIBLE);
                                    holder.itemGoodsActiveTv2.setText(label);
                                } else if (holder.itemGoodsActiveTv3.getVisibility() == View.GONE) {
                                    String label = marketingLabelsBean.getMarketingDesc();
                                    holder.itemGoodsActiveTv3.setVisibility(View.VISIBLE);
                                    holder.itemGoodsActiveTv3.setText(label);
                                }
                            }

                        }
                    }

                    //设置标题值
                    String titlestr = goodsInfosBean.getGoodsInfoName();
                    // Indents the first title line by 87dp and leaves later lines flush, via
                    // LeadingMarginSpan.Standard(first, rest). The span covers the whole title,
                    // and a null name would throw when the SpannableString is built.
                    LeadingMarginSpan.Standard what = new LeadingMarginSpan.Standard((int) UIUtil.dp2px(context, 87), 0);
                    SpannableString ss = new SpannableString(titlestr);
                    ss.setSpan(what, 0, titlestr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    ((HorizontalViewHolder) baseViewHolder).itemGoodsName.setText(ss);

                    //显示优惠券
                    if (holder.itemGoodsActiveTv1.getVisibility() == View.VISIBLE && holder.itemGoodsActiveTv2.getVisibility() == View.VISIBLE) {
                        // When tv1 and tv2 are both shown, tv3 is hidden even if a marketing label
                        // filled it.
                        holder.itemGoodsActiveTv3.setVisibility(View.GONE);
                    } else {
                        // A coupon is shown only if tv3 is still free. The loop writes the first
                        // coupon's description on each pass, so only that coupon appears.
                        if (goodsInfos.getCouponLabels() != null && goodsInfos.getCouponLabels().size() > 0 && holder.itemGoodsActiveTv3.getVisibility() == View.GONE) {
                            final List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.CouponsLabelsBean> couponLabels = goodsInfos.getCouponLabels();
                            for (int k = 0; k < goodsInfos.getCouponLabels().size(); k++) {
                                holder.itemGoodsActiveTv3.setVisibility(View.VISIBLE);
                                holder.itemGoodsActiveTv3.setText(goodsInfos.getCouponLabels().get(0).getCouponDesc());
                            }
                        }
                    }
                }

            }else{
                // An empty or null SKU list hides the whole activity block.
                holder.itemGoodsActiveTv1.setVisibility(View.GONE);
                holder.itemGoodsActiveTv2.setVisibility(View.GONE);
                holder.itemGoodsActiveTv3.setVisibility(View.GONE);
                holder.goods_active_ll.setVisibility(View.GONE);
            }

            // Hides any label that was made visible but given empty text, for example a marketing
            // label with an empty description.
            if ("".equals(holder.itemGoodsActiveTv1.getText().toString())){
                holder.itemGoodsActiveTv1.setVisibility(View.GONE);
            }

            if ("".equals(holder.itemGoodsActiveTv2.getText().toString())){
                holder.itemGoodsActiveTv2.setVisibility(View.GONE);
            }

            if ("".equals(holder.itemGoodsActiveTv3.getText().toString())){
                holder.itemGoodsActiveTv3.setVisibility(View.GONE);
            }

            ((HorizontalViewHolder) baseViewHolder).itemView.setOnClickListener(new View.OnClickListener() {
                // Whole-row tap: status-2 SKUs show a short toast and are not forwarded. Every
                // other status passes the host SKU bean to the listener, if one is set.
                @Override
                public void onClick(View v) {
                    if (goodsInfosBean.getGoodsStatus() == 2) {
                        T.showShort("商品已下架");
                    } else if (onItemClickListener != null) {
                        onItemClickListener.onItemClickListener(goodsInfosBean);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }


    }

    /**
     * Caches every view onBindView touches, found once per inflated row so binds do no lookups.
     */
    public static class HorizontalViewHolder extends BaseViewHolder {

        /**
         * Each field is found by id in item_sort_goods_2_1, so the layout must contain every id
         * used here. Fields assigned without a cast rely on generic findViewById inference.
         */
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
        LinearLayout suprice_price_cl;
        TextView suprice_price_tv;
        LinearLayout vip_price_cl;
        TextView vip_price_tv;
        LinearLayout goods_active_ll;
        TextView tv_store_from;
        CardView goodsLiveCardview;
        ImageView liveRunningIv;
        ConstraintLayout goodsLiveBgCl;
        ConstraintLayout initPriceCl;
        DrawLineTextView itemGoodsInitMoney;
        TextView liveRoomNumTv;


        /**
         * Runs once per inflated row. The casts must match the view types in the layout, or
         * construction throws ClassCastException.
         */
        public HorizontalViewHolder(View view) {
            super(view);
            itemGoodsImage = (ImageView) view.findViewById(R.id.item_goods_image);
            itemGoodsIsSecondKill = (ImageView) view.findViewById(R.id.item_goods_is_second_kill);
            itemGoodsName = (TextView) view.findViewById(R.id.item_goods_name);
            itemGoodsActiveTv1 = (TextView) view.findViewById(R.id.item_goods_active_tv_1);
            itemGoodsActiveTv2 = (TextView) view.findViewById(R.id.item_goods_active_tv_2);
            itemGoodsActiveTv3 = (TextView) view.findViewById(R.id.item_goods_active_tv_3);
            itemGoodsFinalMoney = (TextView) view.findViewById(R.id.item_goods_final_money);
            itemGoodsAddShopcarIv = (ShopCarImageView) view.findViewById(R.id.item_goods_add_shopcar_iv);
            goods_image_status_tv = (TextView) view.findViewById(R.id.goods_image_status_tv);
            goods_unit_price_tv = (TextView) view.findViewById(R.id.goods_unit_price_tv);
            suprice_price_cl = (LinearLayout) view.findViewById(R.id.suprice_price_cl);
            suprice_price_tv = (TextView) view.findViewById(R.id.suprice_price_tv);
            vip_price_cl = (LinearLayout) view.findViewById(R.id.vip_price_cl);
            vip_price_tv = (TextView) view.findViewById(R.id.vip_price_tv);
            goods_active_ll = (LinearLayout) view.findViewById(R.id.goods_active_ll);
            tv_store_from = (TextView) view.findViewById(R.id.tv_store_from);
            goodsLiveCardview = (CardView) view.findViewById(R.id.ll_goods_live_content);
            liveRunningIv = view.findViewById(R.id.iv_live_running);
            goodsLiveBgCl = view.findViewById(R.id.goods_live_bg_cl);
            initPriceCl = view.findViewById(R.id.init_price_cl);
            itemGoodsInitMoney = view.findViewById(R.id.item_goods_init_money);
            liveRoomNumTv = view.findViewById(R.id.tv_live_room_num);
        }
    }

    /**
     * Replaces any earlier listener. Rows already bound use the new one on their next tap, because
     * the click handlers read the field at tap time.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }


    /**
     * Callbacks the adapter fires; both receive the row's host SKU bean.
     */
    public interface OnItemClickListener {
        /**
         * Row tap for any SKU whose status is not 2.
         */
        void onItemClickListener(GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean goodsInfo);

        /**
         * Cart tap that passed the login and stock checks. When it fires, the bean's
         * add2ShopcarCount already holds the new count, and position is the adapter position
         * captured at bind time.
         */
        void onShopCarClickListener(GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean goodsInfo, int position);

    }


}
