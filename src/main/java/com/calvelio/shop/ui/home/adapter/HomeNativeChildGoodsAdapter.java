/*
 * Renders each product group in a home-page goods list as one card, built from a single SKU chosen
 * from the group's goodsInfos. onBindViewHolder runs the base bind and then reports the position
 * to ScrollPreLoadListener. onBindView fills the card: prices, stock and status overlay, live
 * styling, marketing and coupon labels, image, name and the cart button. Cart taps change the
 * chosen GoodsInfosBean's buyCount in place and pass it to RecycleViewItemChlidClickListener,
 * while a tap on the card opens GoodsDetailActivity. Holders are recycled, so optional views are
 * reset to GONE before the ones the current item needs are shown.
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

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.home.activity.GoodsDetailActivity;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.ui.sort.bean.GoodsListBean.EsGoodsBean.ContentBean;
import com.calvelio.shop.ui.sort.bean.GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean;
import com.calvelio.shop.util.TextAndPictureUtil;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.view.DrawLineTextView;
import com.calvelio.shop.view.ShopCarImageView;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.List;

//首页普通商品的ChildAdapter
public class HomeNativeChildGoodsAdapter extends BaseRecyclerViewAdapter<GoodsListBean.EsGoodsBean.ContentBean> {




    /**
     * Receives cart-add taps. While it is null, a cart tap skips the login check and every
     * buyCount change, and only the tap tracking runs.
     */
    private RecycleViewItemChlidClickListener recycleViewItemChlidClickListener;

    //滚动预加载监听
    private ScrollPreLoadListener scrollPreLoadListener;

    /**
     * The context used for inflating, Glide and resources is the inherited context field, so no
     * other state is set up here.
     */
    public HomeNativeChildGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        // viewType is ignored and every row inflates the same goods layout, so this adapter only
        // ever creates NormalViewHolder.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_recommend_goods, parent, false);
        return new NormalViewHolder(view);
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The base class's binding runs first, and the preload callback comes after it.
        super.onBindViewHolder(holder, position);
        if (dataList != null) {
            if (scrollPreLoadListener != null) {
                // A rebind of the same row fires this again with the same position, so the
                // listener has to tolerate repeated positions.
                scrollPreLoadListener.scrollPreLoad(position);
            }
        }
    }


    @Override
    public void onBindView(final BaseViewHolder baseViewHolder, ContentBean dateBean, final int position) {
        // Picks the first SKU with hostSku == 1 and falls back to index 0. Example: hostSku values
        // [0, 1, 1] give index 1, and [0, 0] give index 0. An empty goodsInfos list makes the get
        // below throw IndexOutOfBoundsException.
        int targetGoodsPos = 0;
        for (int i = 0; i < dateBean.getGoodsInfos().size(); i++) {
            if (1 == dateBean.getGoodsInfos().get(i).getHostSku()) {
                targetGoodsPos = i;
                break;
            }
        }
        // Declared final because both click listeners capture this bean and mutate it later, after
        // the bind has returned.
        final GoodsInfosBean goodsInfosBean = dateBean.getGoodsInfos().get(targetGoodsPos);
        if (baseViewHolder instanceof NormalViewHolder) {
            NormalViewHolder normalViewHolder = (NormalViewHolder) baseViewHolder;


            // These four price blocks are hidden up front because a recycled holder may still show
            // the previous item's VIP, original, unit or surprise price. Each branch below makes
            // visible only what it fills.
            normalViewHolder.vip_price_cl.setVisibility(View.GONE);
            normalViewHolder.initPriceCl.setVisibility(View.GONE);
            normalViewHolder.goods_unit_price_tv.setVisibility(View.GONE);
            normalViewHolder.suprice_price_cl.setVisibility(View.GONE);
            // An inquiryFlag of 1 puts a fixed inquiry label in the final-price view as plain text
            // and skips every other price block.
            if (goodsInfosBean.getInquiryFlag() == 1) {
                normalViewHolder.itemGoodsFinalMoney.setText("询价");
            } else {

                // A positive theirPrice shows two prices: the market price in initPriceCl and
                // theirPrice as the final price. A null, zero or negative theirPrice falls through
                // to showing the market price alone.
                if(null != goodsInfosBean.getTheirPrice() && goodsInfosBean.getTheirPrice().compareTo(BigDecimal.ZERO) > 0){
                    normalViewHolder.initPriceCl.setVisibility(View.VISIBLE);
                    // getMarketPrice() is dereferenced without a null check here, in the else
                    // branch and in the VIP comparison. A null market price throws
                    // NullPointerException.
                    String marktprice = goodsInfosBean.getMarketPrice().toString();
                    if (marktprice.contains(".")) {
                        SpannableString spannableString = new SpannableString(marktprice);
                        AbsoluteSizeSpan ss = new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 13));
                        // Only the integer part is enlarged to 13dp. Example: "12.50" has its dot
                        // at index 4 of... index 2, so the span covers [0,2), which is "12", and
                        // ".50" keeps the view's size. Without a dot, the whole string gets the
                        // span.
                        spannableString.setSpan(ss, 0, marktprice.indexOf("."), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        normalViewHolder.itemGoodsInitMoney.setText(spannableString);
                    } else {
                        SpannableString spannableString = new SpannableString(marktprice);
                        AbsoluteSizeSpan ss = new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 13));
                        spannableString.setSpan(ss, 0, marktprice.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        normalViewHolder.itemGoodsInitMoney.setText(spannableString);
                    }

                    // The prefix "¥ " is two characters and the span starts at 1, so it covers the
                    // space and the integer digits. Example: "¥ 19.90" has its dot at index 4, so
                    // [1,4) covers " 19" at 19dp, while "¥" and ".90" keep the default size.
                    String text = "¥ " + goodsInfosBean.getTheirPrice().toString();
                    if (text.contains(".")) {
                        SpannableString spannableString = new SpannableString(text);
                        AbsoluteSizeSpan ss = new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 19));
                        spannableString.setSpan(ss, 1, text.indexOf("."), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        normalViewHolder.itemGoodsFinalMoney.setText(spannableString);
                    } else {
                        SpannableString spannableString = new SpannableString(text);
                        AbsoluteSizeSpan ss = new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 19));
                        spannableString.setSpan(ss, 1, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        normalViewHolder.itemGoodsFinalMoney.setText(spannableString);
                    }
                }else{
                    // Same layout as the theirPrice case, but 18dp and using the market price.
                    // Example: "¥ 8" has no dot, so the span covers [1,3), which is " 8".
                    String text = "¥ " + goodsInfosBean.getMarketPrice().toString();
                    if (text.contains(".")) {
                        SpannableString spannableString = new SpannableString(text);
                        AbsoluteSizeSpan ss = new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 18));
                        spannableString.setSpan(ss, 1, text.indexOf("."), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        normalViewHolder.itemGoodsFinalMoney.setText(spannableString);
                    } else {
                        SpannableString spannableString = new SpannableString(text);
                        AbsoluteSizeSpan ss = new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 18));
                        spannableString.setSpan(ss, 1, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        normalViewHolder.itemGoodsFinalMoney.setText(spannableString);
                    }
                    normalViewHolder.initPriceCl.setVisibility(View.GONE);
                }



                //是vip，并且有vip价格,并且vip价格小于市场价
                if (XiYaYaApplicationLike.isVip && null != goodsInfosBean.getVipPrice() && goodsInfosBean.getVipPrice().compareTo(new BigDecimal(0)) > 0
                        && goodsInfosBean.getVipPrice().compareTo(goodsInfosBean.getMarketPrice()) < 0) {
                    // Shown only when the user is VIP and the VIP price is positive and below the
                    // market price. Otherwise the block stays hidden from the reset above.
                    normalViewHolder.vip_price_cl.setVisibility(View.VISIBLE);

                    // There is no space after "¥" here, so starting at index 1 enlarges exactly
                    // the integer digits. Example: "¥5.5" gives the span [1,2), which is "5", at
                    // 11dp.
                    String vipprice = "¥"+goodsInfosBean.getVipPrice().toString();
                    if (vipprice.contains(".")) {
                        SpannableString spannableString = new SpannableString(vipprice);
                        AbsoluteSizeSpan ss = new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 11));
                        spannableString.setSpan(ss, 1, vipprice.indexOf("."), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        normalViewHolder.vip_price_tv.setText(spannableString);
                    } else {
                        SpannableString spannableString = new SpannableString(vipprice);
                        AbsoluteSizeSpan ss = new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 11));
                        spannableString.setSpan(ss, 1, vipprice.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        normalViewHolder.vip_price_tv.setText(spannableString);
                    }

                }


                //单位价格,并且是惊喜价格
                if(goodsInfosBean.getUnitPrice() != null && goodsInfosBean.getUnitPrice().length()>0){
                    // unitPrice is a String and is prefixed as-is without being parsed, so the dot
                    // search below works on whatever text the server sent.
                    String unitprice = "¥"+goodsInfosBean.getUnitPrice();

                    // "1".endsWith(x) is true only for x equal to "1" or an empty string. A
                    // surprise price swaps the plain unit-price text for the surprise block.
                    // Both views stay hidden from the reset above when unitPrice is empty.
                    if(goodsInfosBean.getIsSurprisePrice() != null && "1".endsWith(goodsInfosBean.getIsSurprisePrice())){
                        normalViewHolder.goods_unit_price_tv.setVisibility(View.GONE);
                        normalViewHolder.suprice_price_cl.setVisibility(View.VISIBLE);

                        // Surprise prices use 11dp for the integer part, and the plain unit-price
                        // text below uses 12dp.
                        if (unitprice.contains(".")) {
                            SpannableString spannableString = new SpannableString(unitprice);
                            AbsoluteSizeSpan ss = new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 11));
                            spannableString.setSpan(ss, 1, unitprice.indexOf("."), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            normalViewHolder.suprice_price_tv.setText(spannableString);
                        } else {
                            SpannableString spannableString = new SpannableString(unitprice);
                            AbsoluteSizeSpan ss = new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 11));
                            spannableString.setSpan(ss, 1, unitprice.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            normalViewHolder.suprice_price_tv.setText(spannableString);
                        }
                    }else{
                        normalViewHolder.goods_unit_price_tv.setVisibility(View.VISIBLE);
                        normalViewHolder.suprice_price_cl.setVisibility(View.GONE);



                        if (unitprice.contains(".")) {
                            SpannableString spannableString = new SpannableString(unitprice);
                            AbsoluteSizeSpan ss = new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 12));
                            spannableString.setSpan(ss, 1, unitprice.indexOf("."), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            normalViewHolder.goods_unit_price_tv.setText(spannableString);
                        } else {
                            SpannableString spannableString = new SpannableString(unitprice);
                            AbsoluteSizeSpan ss = new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 12));
                            spannableString.setSpan(ss, 1, unitprice.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            normalViewHolder.goods_unit_price_tv.setText(spannableString);
                        }
                    }

                }
            }

            // A suit item has buyCount forced to 0 on every bind, so its badge shows 0. Its cart
            // button opens the detail page instead of adding.
            if (goodsInfosBean.getIsSuitGoods()==1){
                goodsInfosBean.setBuyCount(0);
            }
            // Only a null image URL falls back to the default drawable. Any other value, an empty
            // string included, is passed to Glide unchanged.
            if (null == goodsInfosBean.getGoodsInfoImg()) {
                Glide.with(context).load(R.drawable.icon_goods_default).into(normalViewHolder.itemGoodsImage);
            } else {
                Glide.with(context).load(goodsInfosBean.getGoodsInfoImg()).into(normalViewHolder.itemGoodsImage);
            }
            goodsInfosBean.setPileFlag("0");

            normalViewHolder.tv_store_from.setVisibility(View.GONE);
            //桩位商品
            if("2".equals(goodsInfosBean.getPileFlag())){
                goodsInfosBean.setStock(goodsInfosBean.getVirtualStock());
            }else if("1".equals(goodsInfosBean.getPileFlag())){
                if (goodsInfosBean.getVirtualStock() > 0) {
                    //代表有桩位商品
                    goodsInfosBean.setComputerStockIsStock(2);
                    goodsInfosBean.setStock(goodsInfosBean.getVirtualStock());
                } else if (goodsInfosBean.getStock() > 0) {
                    //代表有商品可出售库存
                    goodsInfosBean.setComputerStockIsStock(1);
                } else {
                    goodsInfosBean.setComputerStockIsStock(0);
                }
            }

            normalViewHolder.goodsLiveCardview.setVisibility(View.GONE);

            // The live views start in the grey, not-live style on every bind. They switch to the
            // live style only for on-sale goods with stock > 0 and isHaveLive == 1.
            normalViewHolder.goodsLiveBgCl.setBackgroundResource(R.drawable.live_flag_hui_bg);
            normalViewHolder.liveRoomNumTv.setTextColor(context.getResources().getColor(R.color.color_FFC1C1C1));
            Glide.with(context).load(R.drawable.icon_no_live).into(normalViewHolder.liveRunningIv);

            //购物车数量
            if (goodsInfosBean.getStock() < goodsInfosBean.getBuyCount()) {
                normalViewHolder.itemGoodsAddShopcarIv.setNumber((int) goodsInfosBean.getStock());
            } else {
                normalViewHolder.itemGoodsAddShopcarIv.setNumber(goodsInfosBean.getBuyCount());
            }

            // goodsStatus 2 takes the else branch: no add listener, a grey cart icon and the
            // invalid overlay. Status 0 hides the overlay when stock > 0 and shows the waiting
            // text otherwise. Status 1 always shows the waiting text, and status 4 shows the
            // region-limit text.
            if (goodsInfosBean.getGoodsStatus() != 2) {
                // The default cart icon is loaded first. The suit icon replaces it only for
                // on-sale goods with stock > 0.
                Glide.with(context).load(R.drawable.gouwuche).into(normalViewHolder.itemGoodsAddShopcarIv);

                if (goodsInfosBean.getGoodsStatus() == 0) {
                    if (goodsInfosBean.getStock() > 0) {
                        //购物车图标样式
                        if (goodsInfosBean.getIsSuitGoods()==1){
                            Glide.with(context).load(R.drawable.icon_shopping4).into(normalViewHolder.itemGoodsAddShopcarIv);
                        }

                        //直播中
                        if (goodsInfosBean.getIsHaveLive() == 1) {
                            normalViewHolder.goodsLiveBgCl.setBackgroundResource(R.drawable.live_flag_bg);
                            normalViewHolder.liveRoomNumTv.setTextColor(context.getResources().getColor(R.color.white));
                            Glide.with(context).load(R.drawable.live_running).into(normalViewHolder.liveRunningIv);
                        }
                        // goods_image_status_tv is not part of the reset at the top of this
                        // method, so each status branch sets its visibility itself.
                        normalViewHolder.goods_image_status_tv.setVisibility(View.GONE);
                    } else {
                        // The waiting text gets a second, presale line when isPresell == 1. The
                        // same choice is repeated for status 1 below.
                        if (goodsInfosBean.getIsPresell() == 1) {
                            //预售
                            normalViewHolder.goods_image_status_tv.setText("等货中\n可预售");
                        } else {
                            normalViewHolder.goods_image_status_tv.setText("等货中");
                        }

                        normalViewHolder.goods_image_status_tv.setVisibility(View.VISIBLE);
                    }

                } else if (goodsInfosBean.getGoodsStatus() == 1) {
                    if (goodsInfosBean.getIsPresell() == 1) {
                        //预售
                        normalViewHolder.goods_image_status_tv.setText("等货中\n可预售");
                    } else {
                        normalViewHolder.goods_image_status_tv.setText("等货中");
                    }

                    normalViewHolder.goods_image_status_tv.setVisibility(View.VISIBLE);
                } else if (goodsInfosBean.getGoodsStatus() == 4) {
                    normalViewHolder.goods_image_status_tv.setText("区域限购");
                    normalViewHolder.goods_image_status_tv.setVisibility(View.VISIBLE);
                }
                // A new listener replaces the holder's previous one on every bind. It captures
                // this bind's bean, position and holder, so a recycled row never acts on an old
                // item.
                normalViewHolder.itemGoodsAddShopcarIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (recycleViewItemChlidClickListener != null) {
                            // A null userBean sends the user to password login and stops there, so
                            // buyCount is untouched and the child listener is not called.
                            if (null == XiYaYaApplicationLike.userBean) {
                                context.startActivity(new Intent(context, PasswordLoginActivity.class));
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);

                                return;
                            }


                            // Suit goods go to the detail page with the same goodsId and
                            // goodsInfoId extras that the card click uses, instead of being added.
                            if (goodsInfosBean.getIsSuitGoods()==1){
                                //跳转商品详情页
                                String goodsInfoId = goodsInfosBean.getGoodsInfoId();
                                Intent intent = new Intent(context, GoodsDetailActivity.class);
                                intent.putExtra("goodsId",goodsInfosBean.getGoodsId());
                                intent.putExtra("goodsInfoId",goodsInfoId);
                                context.startActivity(intent);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);

                                return;
                            }
                            if (goodsInfosBean.getGoodsStatus() == 0) {
                                // The first clause limits non-presale items (isPresell 0) to
                                // buyCount + 1 <= stock. The second limits presale items
                                // (isPresell 1) to buyCount + 1 <= presellStock. Example:
                                // isPresell 0, stock 2, buyCount 2 is blocked and nothing happens.
                                // isPresell 1, presellStock 5, buyCount 4 is allowed and buyCount
                                // becomes 5.
                                if ((goodsInfosBean.getIsPresell() != 0 || !(goodsInfosBean.getBuyCount() + 1 > goodsInfosBean.getStock()))
                                        && (goodsInfosBean.getIsPresell() != 1 || goodsInfosBean.getBuyCount() + 1 <= goodsInfosBean.getPresellStock())) {
                                    // The count is incremented before the listener runs, so the
                                    // listener receives the bean with the new count. The badge is
                                    // updated afterwards from the same value.
                                    goodsInfosBean.setBuyCount(goodsInfosBean.getBuyCount() + 1);
                                    recycleViewItemChlidClickListener.setChlidClickListener_1(v, goodsInfosBean, position);
                                    ((NormalViewHolder) baseViewHolder).itemGoodsAddShopcarIv.setNumber(goodsInfosBean.getBuyCount());
                                }

                            } else {
                                // For non-2 statuses other than 0, one add per item is allowed. A
                                // buyCount already above 0 only shows a toast.
                                if (goodsInfosBean.getBuyCount() > 0) {
                                    com.calvelio.shop.util.T.showCenterShort("该缺货商品已加入购物车，请勿重复操作");
                                } else {

                                    // These are the same stock and presell limits as the on-sale
                                    // branch, but checked for a first add. Example: isPresell 0
                                    // with stock 0 gives 1 > 0, so the tap is tracked and returns
                                    // without adding.
                                    if ((goodsInfosBean.getIsPresell() == 0 && (goodsInfosBean.getBuyCount() + 1 > goodsInfosBean.getStock()))
                                            || (goodsInfosBean.getIsPresell() == 1 && goodsInfosBean.getBuyCount() + 1 > goodsInfosBean.getPresellStock())) {

                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        return;
                                    }

                                    // buyCount is known to be 0 on this path, so it is set to 1
                                    // directly rather than incremented.
                                    goodsInfosBean.setBuyCount(1);
                                    recycleViewItemChlidClickListener.setChlidClickListener_1(v, goodsInfosBean, position);
                                    ((NormalViewHolder) baseViewHolder).itemGoodsAddShopcarIv.setNumber(goodsInfosBean.getBuyCount());
                                }

                            }


                        }
                        // Every path that does not return earlier ends here, so each tap is
                        // reported to tracking exactly once.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    }
                });

            } else {
                //失效
                normalViewHolder.itemGoodsAddShopcarIv.setOnClickListener(null);
                // Removing the listener keeps a recycled holder from keeping an add action for an
                // invalid item. The overlay is then set to the invalid text.
                normalViewHolder.goods_image_status_tv.setVisibility(View.VISIBLE);
                normalViewHolder.goods_image_status_tv.setText("失效");
                Glide.with(context).load(R.drawable.gouwuchehuise).into(normalViewHolder.itemGoodsAddShopcarIv);
            }
            // The labels and the second-kill badge are hidden first because the loop below treats
            // a GONE view as a free slot.
            normalViewHolder.itemGoodsActiveTv1.setVisibility(View.GONE);
            normalViewHolder.itemGoodsActiveTv2.setVisibility(View.GONE);
            normalViewHolder.itemGoodsActiveTv3.setVisibility(View.GONE);
            normalViewHolder.itemGoodsIsSecondKill.setVisibility(View.GONE);
            if (null != goodsInfosBean) {
                normalViewHolder.goods_active_ll.setVisibility(View.VISIBLE);

                if (null != goodsInfosBean) {
                    // marketingLabels is read without a null check, so a null list throws
                    // NullPointerException at isEmpty().
                    List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.MarketingLabelsBean> marketingLabels = goodsInfosBean.getMarketingLabels();
                    if (marketingLabels.isEmpty()) {
                        normalViewHolder.itemGoodsActiveTv1.setVisibility(View.GONE);
                        normalViewHolder.itemGoodsActiveTv2.setVisibility(View.GONE);
                    } else {
                        GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.MarketingLabelsBean marketingLabelsBean;
                        String marketingDesc;
                        // Labels are placed by type. Type 0 always goes to Tv1, so a later type-0
                        // label overwrites an earlier one. Every other type, 5 included, fills Tv2
                        // and then Tv3, and any extras are dropped. Example: types [2, 0, 3, 4]
                        // put label 0 in Tv2, label 1 in Tv1 and label 2 in Tv3, and drop label 3.
                        for (int i = 0; i < marketingLabels.size(); i++) {
                            marketingLabelsBean = marketingLabels.get(i);
                            // The second-kill badge is set once per bind, and the bean is marked
                            // as seckill. The badge is reset to GONE before the labels are read.
                            if (marketingLabelsBean.getMarketingType() == 5 && normalViewHolder.itemGoodsIsSecondKill.getVisibility() == View.GONE) {
                                //秒杀
                                Glide.with(context).load(R.drawable.miaoshajioabiao).into(normalViewHolder.itemGoodsIsSecondKill);
                                normalViewHolder.itemGoodsIsSecondKill.setVisibility(View.VISIBLE);
                                goodsInfosBean.setSk(true);
                            }
                            if (marketingLabelsBean.getMarketingType() == 0) {
                                marketingDesc = marketingLabelsBean.getMarketingDesc();
                                normalViewHolder.itemGoodsActiveTv1.setVisibility(View.VISIBLE);
                                normalViewHolder.itemGoodsActiveTv1.setText(marketingDesc);
                            } else {
                                if (normalViewHolder.itemGoodsActiveTv2.getVisibility() == View.GONE) {
                                    marketingDesc = marketingLabelsBean.getMarketingDesc();
                                    normalViewHolder.itemGoodsActiveTv2.setVisibility(View.VISIBLE);
                                    normalViewHolder.itemGoodsActiveTv2.setText(marketingDesc);
                                } else if (normalViewHolder.itemGoodsActiveTv3.getVisibility() == View.GONE) {
                                    marketingDesc = marketingLabelsBean.getMarketingDesc();
                                    normalViewHolder.itemGoodsActiveTv3.setVisibility(View.VISIBLE);
                                    normalViewHolder.itemGoodsActiveTv3.setText(marketingDesc);
                                }
                            }
                        }
                    }

                    // Items with selfManage == 1 have the iv_goods_zy image added to their name
                    // through TextAndPictureUtil. Other items show the plain name.
                    if (goodsInfosBean.getSelfManage() == 1) {
                        SpannableString spannableString = TextAndPictureUtil.getText(context, goodsInfosBean.getGoodsInfoName(), R.drawable.iv_goods_zy);
                        normalViewHolder.itemGoodsName.setText(spannableString);
                    } else {
                        normalViewHolder.itemGoodsName.setText(goodsInfosBean.getGoodsInfoName());
                    }

                    // At most two label rows are kept: when Tv1 and Tv2 both show, Tv3 is hidden
                    // even if a marketing label had filled it.
                    if (normalViewHolder.itemGoodsActiveTv1.getVisibility() == View.VISIBLE && normalViewHolder.itemGoodsActiveTv2.getVisibility() == View.VISIBLE) {
                        normalViewHolder.itemGoodsActiveTv3.setVisibility(View.GONE);
                    } else {
                        // Coupons are used only when Tv3 is still free, and only the first
                        // coupon's description is shown there.
                        if (null != goodsInfosBean.getCouponLabels() && goodsInfosBean.getCouponLabels().size() > 0 && normalViewHolder.itemGoodsActiveTv3.getVisibility() == View.GONE) {
                            List<GoodsInfosBean.CouponsLabelsBean> couponLabels = goodsInfosBean.getCouponLabels();
                            for (int i = 0; i < goodsInfosBean.getCouponLabels().size(); i++) {
                                normalViewHolder.itemGoodsActiveTv3.setVisibility(View.VISIBLE);
                                normalViewHolder.itemGoodsActiveTv3.setText(goodsInfosBean.getCouponLabels().get(0).getCouponDesc());
                            }
                        }
                    }
                }
            } else {
                normalViewHolder.itemGoodsActiveTv1.setVisibility(View.GONE);
                normalViewHolder.itemGoodsActiveTv2.setVisibility(View.GONE);
                normalViewHolder.itemGoodsActiveTv3.setVisibility(View.GONE);
                normalViewHolder.goods_active_ll.setVisibility(View.GONE);
            }

            //防止出现空字符串，占位
            if ("".equals(normalViewHolder.itemGoodsActiveTv1.getText().toString())) {
                normalViewHolder.itemGoodsActiveTv1.setVisibility(View.GONE);
            }
            if ("".equals(normalViewHolder.itemGoodsActiveTv2.getText().toString())) {
                normalViewHolder.itemGoodsActiveTv2.setVisibility(View.GONE);
            }
            if ("".equals(normalViewHolder.itemGoodsActiveTv3.getText().toString())) {
                normalViewHolder.itemGoodsActiveTv3.setVisibility(View.GONE);
            }
            // Like the cart listener, this is replaced on every bind. Status 2 only shows a toast,
            // and every other status opens the detail page.
            baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //已下架商品只提示，否则跳转商品详情
                    if (goodsInfosBean.getGoodsStatus() == 2) {
                        com.calvelio.shop.util.T.showShort("商品已下架");
                    } else {
                        //正常
                        String goodsInfoId = goodsInfosBean.getGoodsInfoId();


                        //跳转商品详情页
                        Intent intent = new Intent(context, GoodsDetailActivity.class);
                        intent.putExtra("goodsId", goodsInfosBean.getGoodsId());
                        intent.putExtra("goodsInfoId", goodsInfoId);
                        context.startActivity(intent);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                }
            });

        }
    }

    /**
     * Can be set before or after binding, because the cart listener reads this field when it is
     * tapped, not when it is bound.
     */
    public void setRecycleViewItemChlidClickListener(RecycleViewItemChlidClickListener recycleViewItemChlidClickListener) {
        this.recycleViewItemChlidClickListener = recycleViewItemChlidClickListener;

    }

    /**
     * Takes effect from the next bind, since onBindViewHolder reads the field on each call.
     */
    public void setScrollPreLoadListener(ScrollPreLoadListener scrollPreLoadListener) {
        this.scrollPreLoadListener = scrollPreLoadListener;
    }

    /**
     * Callback that receives the adapter position of each row as it is bound.
     */
    public interface ScrollPreLoadListener {
        void scrollPreLoad(int position);
    }

    /**
     * Looks up a single TextView by R.id.textView. onCreateView in this adapter never creates this
     * holder.
     */
    static class TopTitleViewHolder extends BaseViewHolder {
        TextView textView;

        public TopTitleViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.textView);
        }
    }

    /**
     * Holds every view lookup, done once per inflated row, so that binding only sets text,
     * visibility and images.
     */
    static class NormalViewHolder extends BaseViewHolder {
        ImageView itemGoodsImage;
        ImageView itemGoodsIsSecondKill;
        TextView itemGoodsName;
        TextView itemGoodsActiveTv1;
        TextView itemGoodsActiveTv2;
        TextView itemGoodsActiveTv3;
        ShopCarImageView itemGoodsAddShopcarIv;
        TextView itemGoodsFinalMoney;
        TextView goods_image_status_tv, goods_unit_price_tv, suprice_price_tv, vip_price_tv, tv_store_from;
        LinearLayout suprice_price_cl, vip_price_cl, goods_active_ll;

        CardView goodsLiveCardview;
        ConstraintLayout goodsLiveBgCl,initPriceCl;
        ImageView liveRunningIv;
        DrawLineTextView itemGoodsInitMoney;
        TextView liveRoomNumTv;

        public NormalViewHolder(View itemView) {
            super(itemView);
            itemGoodsImage = (ImageView) itemView.findViewById(R.id.item_goods_image);
            itemGoodsIsSecondKill = (ImageView) itemView.findViewById(R.id.item_goods_is_second_kill);
            itemGoodsName = (TextView) itemView.findViewById(R.id.item_goods_name);

            itemGoodsActiveTv1 = (TextView) itemView.findViewById(R.id.item_goods_active_tv_1);
            itemGoodsActiveTv2 = (TextView) itemView.findViewById(R.id.item_goods_active_tv_2);
            itemGoodsActiveTv3 = (TextView) itemView.findViewById(R.id.item_goods_active_tv_3);

            itemGoodsFinalMoney = (TextView) itemView.findViewById(R.id.item_goods_final_money);
            itemGoodsAddShopcarIv = (ShopCarImageView) itemView.findViewById(R.id.item_goods_add_shopcar_iv);
            goods_image_status_tv = (TextView) itemView.findViewById(R.id.goods_image_status_tv);
            goods_unit_price_tv = (TextView) itemView.findViewById(R.id.goods_unit_price_tv);
            suprice_price_cl = itemView.findViewById(R.id.suprice_price_cl);
            suprice_price_tv = itemView.findViewById(R.id.suprice_price_tv);
            vip_price_cl = itemView.findViewById(R.id.vip_price_cl);
            vip_price_tv = itemView.findViewById(R.id.vip_price_tv);
            goods_active_ll = itemView.findViewById(R.id.goods_active_ll);
            tv_store_from = itemView.findViewById(R.id.tv_store_from);


            goodsLiveCardview = itemView.findViewById(R.id.ll_goods_live_content);
            liveRunningIv = itemView.findViewById(R.id.iv_live_running);

            goodsLiveBgCl = itemView.findViewById(R.id.goods_live_bg_cl);
            initPriceCl = itemView.findViewById(R.id.init_price_cl);

            itemGoodsInitMoney = itemView.findViewById(R.id.item_goods_init_money);

            liveRoomNumTv = itemView.findViewById(R.id.tv_live_room_num );
        }
    }


}
