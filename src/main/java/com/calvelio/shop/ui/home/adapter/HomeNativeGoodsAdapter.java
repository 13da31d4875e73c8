/*
 * Binds goods items into RecyclerView rows, each showing prices, stock state, marketing labels and
 * an add-to-cart icon. onCreateView inflates one layout into a NormalViewHolder, and onBindView
 * fills it from one goods bean. Before choosing what to show, onBindView hides the VIP price
 * block, the label slots and the seckill badge, so a recycled row does not keep those from an
 * earlier item. Taps on the row, or on the first row's image banner, open GoodsDetailActivity with
 * the item's ids and the value stored by setGoodsType. Taps on the cart icon pass through login,
 * status and stock checks, update the bean's buy count and then hand the bean to the listener set
 * through setRecycleViewItemChlidClickListener.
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
import com.calvelio.shop.util.TextAndPictureUtil;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.view.DrawLineTextView;
import com.calvelio.shop.view.ShopCarImageView;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.youth.banner.Banner;

import java.math.BigDecimal;
import java.util.List;

/**
 * The item type is the nested goods-info bean. The context used for inflating, Glide and intents
 * is inherited from the base adapter, because this class declares none of its own.
 */
public class HomeNativeGoodsAdapter extends BaseRecyclerViewAdapter<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean> {
    /**
     * Receives cart-icon taps after the bean's buy count has been updated. While it is null, a
     * cart tap does nothing at all, not even the login redirect.
     */
    private RecycleViewItemChlidClickListener recycleViewItemChlidClickListener;

    /**
     * Sent unchanged as the isSupermarket extra on every detail-screen intent built in this
     * adapter. It stays 0 until setGoodsType is called.
     */
    private int isSupermarket = 0;

    public HomeNativeGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        // Every view type gets the same layout and holder, so the instanceof check in onBindView
        // passes for all holders created here. attachToRoot is false because RecyclerView attaches
        // the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_recommend_goods, parent, false);

        return new NormalViewHolder(view);
    }

    /**
     * Adds nothing beyond the base class behaviour.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

    }

    /**
     * Fills one row from one bean. The bean itself is changed while binding (buy count for suit
     * goods, pile flag, seckill flag), so listeners that read it later see those values. The
     * position chooses banner mode for the first row and is passed on to the cart listener.
     */
    @Override
    public void onBindView(BaseViewHolder baseViewHolder, final GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean goodsInfosBean, final int position) {
        if (baseViewHolder instanceof NormalViewHolder) {
            final NormalViewHolder holder = (NormalViewHolder) baseViewHolder;

            // Hidden on every bind and shown again only by the VIP branch below, so a recycled row
            // never keeps another item's VIP price. The inquiry branch leaves it hidden.
            holder.vip_price_cl.setVisibility(View.GONE);

            // With inquiry flag 1 only the final-price text is set. The strike-through, unit and
            // surprise price views are hidden.
            if (goodsInfosBean.getInquiryFlag()==1){//询价
                holder.itemGoodsFinalMoney.setText("询价");
                holder.initPriceCl.setVisibility(View.GONE);
                holder.goods_unit_price_tv.setVisibility(View.GONE);
                holder.suprice_price_cl.setVisibility(View.GONE);

            }else {
                // A positive "their price" becomes the large final price, with the market price
                // shown smaller in the init-price block. Otherwise the market price becomes the
                // final price and the init-price block is hidden.
                if (goodsInfosBean.getTheirPrice()!=null&&goodsInfosBean.getTheirPrice().compareTo(BigDecimal.ZERO)>0){
                    holder.initPriceCl.setVisibility(View.VISIBLE);
                    // Only the integer part gets the 13dp span, and the fraction keeps the view's
                    // default size. Example: "12.50" has its dot at index 2, so the span 0..2
                    // covers "12". Without a dot, the span covers the whole string.
                    String itemGoodsInitText = goodsInfosBean.getMarketPrice().toString();
                    if (itemGoodsInitText.contains(".")) {
                        SpannableString spannableString = new SpannableString(itemGoodsInitText);
                        spannableString.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 13)),
                                0, itemGoodsInitText.indexOf("."), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        holder.itemGoodsInitMoney.setText(spannableString);
                    } else {
                        SpannableString spannableString = new SpannableString(itemGoodsInitText);
                        spannableString.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 13)),
                                0, itemGoodsInitText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        holder.itemGoodsInitMoney.setText(spannableString);
                    }
                    // The span starts at index 1 and skips the yen sign. For "¥ 12.50" the dot is
                    // at index 4, so the span 1..4 sets " 12" to 19dp. Without a dot, the span
                    // runs to the end of the string.
                    String itemGoodsFinalText = "¥ " + goodsInfosBean.getTheirPrice().toString();
                    if (itemGoodsFinalText.contains(".")) {
                        SpannableString spannableString = new SpannableString(itemGoodsFinalText);
                        spannableString.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 19)),
                                1, itemGoodsFinalText.indexOf("."), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        holder.itemGoodsFinalMoney.setText(spannableString);
                    } else {
                        SpannableString spannableString = new SpannableString(itemGoodsFinalText);
                        spannableString.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 19)),
                                1, itemGoodsFinalText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        holder.itemGoodsFinalMoney.setText(spannableString);
                    }
                }else {
                    // Same layout as the branch above, but at 18dp. A market price of 8 gives "¥
                    // 8", with the span 1..3 covering " 8".
                    String itemGoodsFinalText = "¥ " + goodsInfosBean.getMarketPrice().toString();
                    if (itemGoodsFinalText.contains(".")) {
                        SpannableString spannableString = new SpannableString(itemGoodsFinalText);
                        spannableString.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 18)),
                                1, itemGoodsFinalText.indexOf("."), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        holder.itemGoodsFinalMoney.setText(spannableString);
                    } else {
                        SpannableString spannableString = new SpannableString(itemGoodsFinalText);
                        spannableString.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 18)),
                                1, itemGoodsFinalText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        holder.itemGoodsFinalMoney.setText(spannableString);
                    }

                    holder.initPriceCl.setVisibility(View.GONE);
                }
                // The VIP price appears only when the app-wide isVip flag is set and the VIP price
                // is positive and strictly below the market price. Example: VIP 9.90 against
                // market 12.00 passes, while an equal 12.00 does not. On failure the block stays
                // hidden from the reset above.
                if (XiYaYaApplicationLike.isVip&&goodsInfosBean.getVipPrice()!=null&&goodsInfosBean.getVipPrice().compareTo(new BigDecimal(0))>0
                        &&goodsInfosBean.getVipPrice().compareTo(goodsInfosBean.getMarketPrice())<0){
                    holder.vip_price_cl.setVisibility(View.VISIBLE);
                    // There is no space after the yen sign here, so the span from 1 to the dot
                    // covers exactly the integer digits. For "¥9.90" the span is 1..2, covering
                    // "9".
                    String itemGoodsVipText = "¥" + goodsInfosBean.getVipPrice().toString();
                    if (itemGoodsVipText.contains(".")) {
                        SpannableString spannableString = new SpannableString(itemGoodsVipText);
                        spannableString.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 11)),
                                1, itemGoodsVipText.indexOf("."), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        holder.vip_price_tv.setText(spannableString);
                    } else {
                        SpannableString spannableString = new SpannableString(itemGoodsVipText);
                        spannableString.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 11)),
                                1, itemGoodsVipText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        holder.vip_price_tv.setText(spannableString);
                    }
                }

                // A null or empty unit price hides both unit-price views.
                if (goodsInfosBean.getUnitPrice() != null && goodsInfosBean.getUnitPrice().length() > 0) {

                    String itemGoodsUnitText = "¥" + goodsInfosBean.getUnitPrice();
                    // When this check passes, the unit price goes into the surprise block at 11dp
                    // and the plain unit-price text is hidden. Otherwise the reverse happens at
                    // 12dp. Either way exactly one of the two views is visible.
                    if (goodsInfosBean.getIsSurprisePrice() !=null && "1".endsWith(goodsInfosBean.getIsSurprisePrice())) {
                        holder.goods_unit_price_tv.setVisibility(View.GONE);
                        holder.suprice_price_cl.setVisibility(View.VISIBLE);
                        if (itemGoodsUnitText.contains(".")) {
                            SpannableString spannableString = new SpannableString(itemGoodsUnitText);
                            spannableString.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 11)),
                                    1, itemGoodsUnitText.indexOf("."), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            holder.suprice_price_tv.setText(spannableString);
                        } else {
                            SpannableString spannableString = new SpannableString(itemGoodsUnitText);
                            spannableString.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 11)),
                                    1, itemGoodsUnitText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            holder.suprice_price_tv.setText(spannableString);
                        }
                    }else {
                        holder.goods_unit_price_tv.setVisibility(View.VISIBLE);
                        holder.suprice_price_cl.setVisibility(View.GONE);
                        if (itemGoodsUnitText.contains(".")) {
                            SpannableString spannableString = new SpannableString(itemGoodsUnitText);
                            spannableString.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 12)),
                                    1, itemGoodsUnitText.indexOf("."), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            holder.goods_unit_price_tv.setText(spannableString);
                        } else {
                            SpannableString spannableString = new SpannableString(itemGoodsUnitText);
                            spannableString.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 12)),
                                    1, itemGoodsUnitText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            holder.goods_unit_price_tv.setText(spannableString);
                        }
                    }

                } else {
                    holder.goods_unit_price_tv.setVisibility(View.GONE);
                    holder.suprice_price_cl.setVisibility(View.GONE);
                }
            }

            // Suit goods always show a zero count on the cart icon, and the reset is written back
            // into the bean. A cart tap on them opens the detail screen instead of adding to the
            // count.
            if (goodsInfosBean.getIsSuitGoods() == 1) {//套装商品
                goodsInfosBean.setBuyCount(0);
            }
            // The badge shows the smaller of stock and buy count. Example: stock 3 with buy count
            // 5 shows 3, and stock 10 with buy count 2 shows 2. Stock is cast to int for the
            // badge.
            if (goodsInfosBean.getStock() < goodsInfosBean.getBuyCount()) {
                holder.itemGoodsAddShopcarIv.setNumber((int) goodsInfosBean.getStock());
            } else {
                holder.itemGoodsAddShopcarIv.setNumber(goodsInfosBean.getBuyCount());
            }


            // Only the first row, and only when it has gallery images, swaps the single image for
            // an auto-looping banner with a fresh banner adapter. Every other row loads one image
            // with Glide and falls back to the default drawable when the image field is null.
            if (position == 0 && goodsInfosBean.getGoodsImages() != null && goodsInfosBean.getGoodsImages().size() > 0) {
                holder.itemGoodsImage.setVisibility(View.GONE);
                holder.imageBanner.setVisibility(View.VISIBLE);
                holder.imageBanner.isAutoLoop(true);
                GoodsImageBannerAdapter goodsImageBannerAdapter = new GoodsImageBannerAdapter(goodsInfosBean.getGoodsImages(), context);
                // Banner taps behave like the row click at the end of this method: status 2 shows
                // a short toast, and any other status opens the detail screen.
                goodsImageBannerAdapter.setItemClick(() -> {

                    if (goodsInfosBean.getGoodsStatus() == 2) {
                        T.showShort("商品已下架");
                    } else {
                        Intent intent = new Intent(context, GoodsDetailActivity.class);
                        String goodsId = goodsInfosBean.getGoodsInfoId();
                        intent.putExtra("goodsId", goodsInfosBean.getGoodsId());
                        intent.putExtra("goodsInfoId", goodsId);
                        intent.putExtra("isSupermarket", isSupermarket);
                        context.startActivity(intent);
                    }
                });
                holder.imageBanner.setAdapter(goodsImageBannerAdapter);
            } else {
                holder.itemGoodsImage.setVisibility(View.VISIBLE);
                holder.imageBanner.setVisibility(View.GONE);
                if (goodsInfosBean.getGoodsInfoImg() == null) {
                    Glide.with(context).load(R.drawable.icon_goods_default).into(holder.itemGoodsImage);
                } else {
                    Glide.with(context).load(goodsInfosBean.getGoodsInfoImg()).into(holder.itemGoodsImage);
                }

            }
            goodsInfosBean.setPileFlag("0");
            if ("2".equals(goodsInfosBean.getPileFlag())) {
                goodsInfosBean.setStock(goodsInfosBean.getVirtualStock());
            } else if ("1".equals(goodsInfosBean.getPileFlag())) {
                if (goodsInfosBean.getVirtualStock() > 0) {
                    goodsInfosBean.setComputerStockIsStock(2); //拼团虚拟库存
                    goodsInfosBean.setStock(goodsInfosBean.getVirtualStock());
                } else {
                    if (goodsInfosBean.getStock() > 0) {
                        goodsInfosBean.setComputerStockIsStock(1); //拼团真实库存
                    } else {
                        goodsInfosBean.setComputerStockIsStock(0); //售罄
                    }
                }
            }
            // Status 2 removes the cart tap handler and shows a grey cart icon with a status
            // label. Every other status loads the normal cart icon and gets a new tap handler.
            if (goodsInfosBean.getGoodsStatus() == 2) { //商品失效
                holder.itemGoodsAddShopcarIv.setOnClickListener(null);
                holder.goods_image_status_tv.setVisibility(View.VISIBLE);
                holder.goods_image_status_tv.setText("失效");
                Glide.with(context).load(R.drawable.gouwuchehuise).into(holder.itemGoodsAddShopcarIv);

            } else {
                Glide.with(context).load(R.drawable.gouwuche).into(holder.itemGoodsAddShopcarIv);

                // With status 0 and stock above 0 the status label is hidden. At zero stock or
                // less it shows a waiting label, with a presale variant when isPresell is 1.
                // Status 1 shows the same waiting label whatever the stock, and status 4 shows a
                // regional-limit label.
                if (goodsInfosBean.getGoodsStatus() == 0) { //有货
                    if (goodsInfosBean.getStock() > 0) {
                        if (goodsInfosBean.getIsSuitGoods() == 1) { //套装商品
                            // Suit goods get a different icon, requested after the normal cart
                            // icon. Glide keeps the later request for the same target view.
                            Glide.with(context).load(R.drawable.icon_shopping4).into(holder.itemGoodsAddShopcarIv);
                        }
                        holder.goods_image_status_tv.setVisibility(View.GONE);
                    } else {
                        holder.goods_image_status_tv.setText(goodsInfosBean.getIsPresell() == 1 ? "等货中\n可预售" : "等货中");
                        holder.goods_image_status_tv.setVisibility(View.VISIBLE);
                    }

                } else if (goodsInfosBean.getGoodsStatus() == 1) { //等货中
                    holder.goods_image_status_tv.setText(goodsInfosBean.getIsPresell() == 1 ? "等货中\n可预售" : "等货中");
                    holder.goods_image_status_tv.setVisibility(View.VISIBLE);
                } else if (goodsInfosBean.getGoodsStatus() == 4) { //区域限购
                    holder.goods_image_status_tv.setText("区域限购");
                    holder.goods_image_status_tv.setVisibility(View.VISIBLE);
                }

                // The checks run in a fixed order, and each can end the tap: no listener, no
                // logged-in user, suit goods, a repeat add of an item not in status 0, and then
                // the stock limit.
                holder.itemGoodsAddShopcarIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (recycleViewItemChlidClickListener == null) {
                            return;
                        }
                        // A null user bean means nobody is logged in. The tap opens the login
                        // screen and leaves the count unchanged.
                        if (XiYaYaApplicationLike.userBean == null) {
                            context.startActivity(new Intent(context, PasswordLoginActivity.class));
                            return;
                        }
                        if (goodsInfosBean.getIsSuitGoods() == 1) {
                            Intent intent = new Intent(context, GoodsDetailActivity.class);
                            String goodsId = goodsInfosBean.getGoodsInfoId();
                            intent.putExtra("goodsId", goodsInfosBean.getGoodsId());
                            intent.putExtra("goodsInfoId", goodsId);
                            intent.putExtra("isSupermarket", isSupermarket);
                            context.startActivity(intent);
                            return;
                        }
                        // Items not in status 0 may be added only once. If their buy count is
                        // already above 0, the tap shows a toast and stops.
                        if (goodsInfosBean.getGoodsStatus() != 0 && goodsInfosBean.getBuyCount() > 0) {
                            T.showCenterShort("该缺货商品已加入购物车，请勿重复操作");
                            return;
                        }
                        // Non-presale items are limited by stock, and presale items by presale
                        // stock. Example: non-presale stock 2 with buy count 2 gives 3 > 2, so the
                        // tap returns silently without changing the count.
                        if (goodsInfosBean.getIsPresell()==0&& goodsInfosBean.getBuyCount() + 1 > goodsInfosBean.getStock()
                                ||(goodsInfosBean.getIsPresell()==1&& goodsInfosBean.getBuyCount() + 1 > goodsInfosBean.getPresellStock())) {
                            return;
                        }
                        // In-stock items count up by one on each tap. Items in any other status
                        // are set to exactly 1, and the check above stops a second add.
                        if (goodsInfosBean.getGoodsStatus() == 0) { //有货
                            goodsInfosBean.setBuyCount(goodsInfosBean.getBuyCount() + 1);
                        } else {
                            goodsInfosBean.setBuyCount(1);
                        }
                        // The listener runs after the bean's buy count has changed, so it receives
                        // the new value. The badge is then set from that same count.
                        recycleViewItemChlidClickListener.setChlidClickListener_1(view, goodsInfosBean, position);
                        ((NormalViewHolder) baseViewHolder).itemGoodsAddShopcarIv.setNumber(goodsInfosBean.getBuyCount());
                    }
                });
            }
            // All label slots and the seckill badge start hidden. The loop below treats GONE as
            // "slot free", so this reset must come before it.
            holder.itemGoodsActiveTv1.setVisibility(View.GONE);
            holder.itemGoodsActiveTv2.setVisibility(View.GONE);
            holder.itemGoodsActiveTv3.setVisibility(View.GONE);
            holder.itemGoodsIsSecondKill.setVisibility(View.GONE);

            if (goodsInfosBean != null) {

                holder.goods_active_ll.setVisibility(View.VISIBLE);
                if (goodsInfosBean != null) {
                    List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.MarketingLabelsBean> marketingLabels = goodsInfosBean.getMarketingLabels();
                    if (marketingLabels.isEmpty()) {
                        holder.itemGoodsActiveTv1.setVisibility(View.GONE);
                        holder.itemGoodsActiveTv2.setVisibility(View.GONE);
                    } else {

                        // Labels of type 0 always go to the first slot, so a later type-0 label
                        // overwrites an earlier one. Any other type takes the second slot if it is
                        // free, otherwise the third, and further labels are dropped. Example:
                        // types [3, 0, 7, 9] put 3 in slot 2, 0 in slot 1 and 7 in slot 3, and
                        // drop 9.
                        for (int i = 0; i < marketingLabels.size(); i++) {
                            GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.MarketingLabelsBean marketingLabelsBean = marketingLabels.get(i);

                            // The seckill corner badge is hidden before this loop and made visible
                            // here. The item is marked as seckill the first time a type-5
                            // label appears.
                            if (marketingLabelsBean.getMarketingType() == 5 && holder.itemGoodsIsSecondKill.getVisibility() == View.GONE) { //秒杀
                                Glide.with(context).load(R.drawable.miaoshajioabiao).into(holder.itemGoodsIsSecondKill);
                                holder.itemGoodsIsSecondKill.setVisibility(View.VISIBLE);
                                goodsInfosBean.setSk(true);
                            }

                            if (marketingLabelsBean.getMarketingType() == 0) {
                                String tagName = marketingLabelsBean.getMarketingDesc();
                                holder.itemGoodsActiveTv1.setVisibility(View.VISIBLE);
                                holder.itemGoodsActiveTv1.setText(tagName);
                            } else {
                                if (holder.itemGoodsActiveTv2.getVisibility() == View.GONE) {
                                    String tagName = marketingLabelsBean.getMarketingDesc();
                                    holder.itemGoodsActiveTv2.setVisibility(View.VISIBLE);
                                    holder.itemGoodsActiveTv2.setText(tagName);
                                } else {
                                    if (holder.itemGoodsActiveTv3.getVisibility() == View.GONE) {
                                        String tagName = marketingLabelsBean.getMarketingDesc();
                                        holder.itemGoodsActiveTv3.setVisibility(View.VISIBLE);
                                        holder.itemGoodsActiveTv3.setText(tagName);
                                    }
                                }

                            }


                        }
                    }
                    // Self-managed items (flag 1) get the name with an inline badge drawable built
                    // by TextAndPictureUtil. All other items get the plain name.
                    if (goodsInfosBean.getSelfManage()==1){
                        SpannableString resultString = TextAndPictureUtil.getText(context,goodsInfosBean.getGoodsInfoName(),R.drawable.iv_goods_zy);
                        holder.itemGoodsName.setText(resultString);
                    }else {
                        holder.itemGoodsName.setText(goodsInfosBean.getGoodsInfoName());
                    }
                    // When slots 1 and 2 are both showing, the third slot is hidden even if a
                    // label filled it, so at most two labels show. Otherwise the first coupon's
                    // description fills slot 3, but only if no label has taken that slot.
                    if (holder.itemGoodsActiveTv1.getVisibility() == View.VISIBLE && holder.itemGoodsActiveTv2.getVisibility() == View.VISIBLE) {
                        holder.itemGoodsActiveTv3.setVisibility(View.GONE);
                    } else {
                        //优惠券
                        if (goodsInfosBean.getCouponLabels() != null && goodsInfosBean.getCouponLabels().size() > 0 &&
                                holder.itemGoodsActiveTv3.getVisibility() == View.GONE) {
                            goodsInfosBean.getCouponLabels();
                            for (int i = 0; i < goodsInfosBean.getCouponLabels().size(); i++) {
                                holder.itemGoodsActiveTv3.setVisibility(View.VISIBLE);
                                holder.itemGoodsActiveTv3.setText(goodsInfosBean.getCouponLabels().get(0).getCouponDesc()); //优惠券描述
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


            // A slot made visible with an empty description is hidden again here. Hidden slots
            // keep their old text, but hiding them again changes nothing, so these checks only act
            // on slots shown during this bind.
            if (("").equals(holder.itemGoodsActiveTv1.getText().toString())) {
                holder.itemGoodsActiveTv1.setVisibility(View.GONE);
            }
            if (("").equals(holder.itemGoodsActiveTv2.getText().toString())) {
                holder.itemGoodsActiveTv2.setVisibility(View.GONE);
            }

            if (("").equals(holder.itemGoodsActiveTv3.getText().toString())) {
                holder.itemGoodsActiveTv3.setVisibility(View.GONE);
            }
            // The row listener is set again on each bind so that it captures this bean. Status 2
            // shows a toast. Otherwise the detail screen opens with the goods id, the goods info
            // id and the isSupermarket value.
            baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (goodsInfosBean.getGoodsStatus() == 2) {
                        T.showShort("商品已下架");
                    } else {

                        Intent intent = new Intent(context, GoodsDetailActivity.class);
                        String goodsId = goodsInfosBean.getGoodsInfoId();
                        intent.putExtra("goodsId", goodsInfosBean.getGoodsId());
                        intent.putExtra("goodsInfoId", goodsId);
                        intent.putExtra("isSupermarket", isSupermarket);
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Stores the value sent as the isSupermarket extra. The tap listeners read the field when
     * tapped, so the value also applies to rows bound before this call.
     */
    public void setGoodsType(int goodsType) {
        this.isSupermarket = goodsType;
    }

    /**
     * Until a non-null listener is set here, cart taps return at once.
     */
    public void setRecycleViewItemChlidClickListener(RecycleViewItemChlidClickListener recycleViewItemChlidClickListener) {
        this.recycleViewItemChlidClickListener = recycleViewItemChlidClickListener;
    }

    /**
     * Holds a single TextView. onCreateView in this adapter only ever creates NormalViewHolder.
     */
    static class TopTitleViewHolder extends BaseViewHolder {

        TextView textView;

        public TopTitleViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
        }
    }

    /**
     * Caches every view looked up from the item layout once, so onBindView can update them without
     * calling findViewById on each bind.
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
        LinearLayout vip_price_cl;
        TextView vip_price_tv;
        LinearLayout suprice_price_cl;
        TextView suprice_price_tv;
        TextView goods_unit_price_tv;
        LinearLayout goods_active_ll;
        CardView goodsLiveCardview;
        ImageView liveRunningIv;
        ConstraintLayout goodsLiveBgCl;
        ConstraintLayout initPriceCl;
        DrawLineTextView itemGoodsInitMoney;
        TextView liveRoomNumTv;

        public NormalViewHolder(View itemView) {
            super(itemView);
            itemGoodsImage = itemView.findViewById(R.id.item_goods_image);
            imageBanner = itemView.findViewById(R.id.image_banner);
            itemGoodsIsSecondKill = itemView.findViewById(R.id.item_goods_is_second_kill);
            itemGoodsName = itemView.findViewById(R.id.item_goods_name);
            itemGoodsActiveTv1 = itemView.findViewById(R.id.item_goods_active_tv_1);
            itemGoodsActiveTv2 = itemView.findViewById(R.id.item_goods_active_tv_2);
            itemGoodsActiveTv3 = itemView.findViewById(R.id.item_goods_active_tv_3);
            itemGoodsFinalMoney = itemView.findViewById(R.id.item_goods_final_money);
            itemGoodsAddShopcarIv = itemView.findViewById(R.id.item_goods_add_shopcar_iv);
            goods_image_status_tv = itemView.findViewById(R.id.goods_image_status_tv);
            vip_price_cl = itemView.findViewById(R.id.vip_price_cl);
            vip_price_tv = itemView.findViewById(R.id.vip_price_tv);
            suprice_price_cl = itemView.findViewById(R.id.suprice_price_cl);
            suprice_price_tv = itemView.findViewById(R.id.suprice_price_tv);
            goods_unit_price_tv = itemView.findViewById(R.id.goods_unit_price_tv);
            goods_active_ll = itemView.findViewById(R.id.goods_active_ll);
            goodsLiveCardview = itemView.findViewById(R.id.ll_goods_live_content);
            liveRunningIv = itemView.findViewById(R.id.iv_live_running);
            goodsLiveBgCl = itemView.findViewById(R.id.goods_live_bg_cl);
            initPriceCl = itemView.findViewById(R.id.init_price_cl);
            itemGoodsInitMoney = itemView.findViewById(R.id.item_goods_init_money);
            liveRoomNumTv = itemView.findViewById(R.id.tv_live_room_num);
            // The live card is hidden once at creation. onBindView never changes it, so it stays
            // hidden for the holder's whole life.
            goodsLiveCardview.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the callback passed to setScrollPreLoadListener; null until that call.
     */
    private ScrollPreLoadListener scrollPreLoadListener;

    public void setScrollPreLoadListener(ScrollPreLoadListener scrollPreLoadListener) {
        this.scrollPreLoadListener = scrollPreLoadListener;
    }

    /**
     * Callback that receives an adapter position. An implementation is stored through
     * setScrollPreLoadListener.
     */
    public interface ScrollPreLoadListener {

        void scrollPreLoad(int position);
    }
}
