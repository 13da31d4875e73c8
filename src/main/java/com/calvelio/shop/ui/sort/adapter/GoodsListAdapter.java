/*
 * Shows a list of goods in a RecyclerView, where each ContentBean becomes either a title row or a
 * product card in one of two layouts, chosen by its footer flag and showMode. onBindView reads one
 * GoodsInfosBean per product and fills in prices, the VIP price, the unit price, the stock status,
 * live styling and promotion labels. It then wires two click paths: the whole item opens
 * GoodsDetailActivity, and the cart icon raises the bean's buy count before notifying
 * RecycleViewItemChlidClickListener. Binding writes back into the shared beans (buy count, the sk
 * flag), so the data and any other screen reading it see those changes. Global flags on
 * XiYaYaApplicationLike and RetrofitClient decide the login redirect, VIP display and the live
 * card, and every bound position is forwarded to ScrollPreLoadListener.
 */
package com.calvelio.shop.ui.sort.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.LeadingMarginSpan;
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
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.List;

/**
 * Items are ContentBean values held in the base adapter's dataList; one adapter serves both card
 * styles because each item carries its own view type through showMode.
 */
public class GoodsListAdapter extends BaseRecyclerViewAdapter<GoodsListBean.EsGoodsBean.ContentBean> {

    /**
     * Receives cart-icon adds after the bean's buy count has been raised; while it is null a
     * cart-icon click only reports tracking, and not even the login redirect runs.
     */
    private RecycleViewItemChlidClickListener recycleViewItemChlidClickListener;
    /**
     * Called from onBindViewHolder with each bound position, so the host learns how far down the
     * list binding has reached.
     */
    private ScrollPreLoadListener scrollPreLoadListener;
    /**
     * Read inside the item click listener at click time and sent as the isSupermarket extra; it
     * stays 0 until setGoodsType is called.
     */
    private int isSupermarket;//0,通用  1,标品超市

    /**
     * Only hands the context to the base adapter; listeners and the goods type are set later
     * through their setters, and binding works with all of them unset.
     */
    public GoodsListAdapter(Context context) {
        super(context);

    }

    /**
     * Inflates by the codes from getItemViewType: 3 gives the title row, 1 gives the
     * item_home_recommend_goods card, and every other value, including 0 or an unknown showMode,
     * falls to the item_sort_goods_2_1 layout.
     */
    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        if (viewType == 3) {//
            View topTitleView = LayoutInflater.from(context).inflate(R.layout.item_sort_footer, parent, false);
            return new TopTitleViewHolder(topTitleView);
        } else if (viewType == 1) {
            View normalView = LayoutInflater.from(context).inflate(R.layout.item_home_recommend_goods, parent, false);
            return new NormalViewHolder(normalView);
        } else {
            View horizontalView = LayoutInflater.from(context).inflate(R.layout.item_sort_goods_2_1, parent, false);
            return new HorizontalViewHolder(horizontalView);
        }
    }

    /**
     * A footer always wins over showMode, so a footer item whose showMode is 1 is still drawn as a
     * title row.
     */
    @Override
    public int getItemViewType(int position) {
        if (dataList.get(position).isFooter()) {
            return 3;
        } else {
            // showMode is passed through unchanged, so its values must match onCreateView: 1 picks
            // the normal card, 3 on a non-footer also yields a title row, and anything else the
            // horizontal layout.
            return dataList.get(position).getShowMode();
        }

    }

    /**
     * The base adapter's binding runs first and the position is reported afterwards, so the
     * preload callback sees a row that has already been filled.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        Log.e("Test", "position = " + position);

        // Skipped when no listener is set; the dataList check guards only this callback, not the
        // super call above.
        if (dataList != null && scrollPreLoadListener != null) {
            scrollPreLoadListener.scrollPreLoad(position);
        }
    }

    /**
     * Dispatches on the holder class rather than the view type, so the holder built in
     * onCreateView decides the branch. The normal and horizontal branches repeat the same steps in
     * the same order: choose a SKU, render prices, clamp the cart badge, load the image, apply
     * live and status styling, wire the cart click, refill promotion labels, then wire the item
     * click. Each view that is set only in some cases is first reset, because holders are recycled
     * between products.
     */
    @Override
    public void onBindView(final BaseViewHolder baseViewHolder, final GoodsListBean.EsGoodsBean.ContentBean contentBean, final int position) {
        // Title rows show only the sort name framed by dashes and get no click listeners.
        if (baseViewHolder instanceof TopTitleViewHolder) {
            ((TopTitleViewHolder) baseViewHolder).textView.setText("---   " + contentBean.getSortName() + "   ---");
        } else if (baseViewHolder instanceof NormalViewHolder) {
            // An item without a SKU list keeps its slot in the layout but is drawn INVISIBLE; no
            // price, label or listener is set on this path.
            if (contentBean.getGoodsInfos() == null) {
                baseViewHolder.itemView.setVisibility(View.INVISIBLE);
                ((NormalViewHolder) baseViewHolder).itemGoodsName.setText("这里是空白");
            } else {
                // VISIBLE must be restored explicitly, since a recycled holder may have been
                // hidden by the empty-item case above.
                baseViewHolder.itemView.setVisibility(View.VISIBLE);
                final GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean goodsInfosBean;
                int currentPosition = 0;//主商品在规格列表中的位置
                // Takes the first SKU whose hostSku is 1; if none matches, currentPosition stays 0
                // and the first SKU is used. Example: hostSku values [0, 1, 1] select index 1.
                for (int i1 = 0; i1 < contentBean.getGoodsInfos().size(); i1++) {
                    if (1 == contentBean.getGoodsInfos().get(i1).getHostSku()) {
                        currentPosition = i1;
                        break;
                    }
                }
                // This price, stock, status and cart count source can differ from
                // getGoodsInfos().get(0), which the marketing and coupon labels below read from.
                goodsInfosBean = contentBean.getGoodsInfos().get(currentPosition);
                // goodsInfosBean is final so the click listeners below capture this SKU; they read
                // its status and buy count when clicked, not when bound.
                final NormalViewHolder normalViewHolder = (NormalViewHolder) baseViewHolder;

                //  无vip 处理逻辑
                normalViewHolder.vip_price_cl.setVisibility(View.GONE);

                // Inquiry goods show the text instead of a price, and the other price views are
                // hidden.
                if (goodsInfosBean.getInquiryFlag() == 1) {//询价商品
                    ((NormalViewHolder) baseViewHolder).itemGoodsFinalMoney.setText("询价");
                    // The strike-price block, the plain unit price and the surprise-price block
                    // are hidden; the VIP block stays hidden from the reset above because the VIP
                    // check sits only in the else branch.
                    normalViewHolder.initPriceCl.setVisibility(View.GONE);
                    normalViewHolder.goods_unit_price_tv.setVisibility(View.GONE);
                    normalViewHolder.suprice_price_cl.setVisibility(View.GONE);
                } else {

                    // A positive theirPrice becomes the main price and the market price is also
                    // shown in initPriceCl; a null, zero or negative theirPrice falls back to the
                    // market price alone.
                    if (goodsInfosBean.getTheirPrice() != null && goodsInfosBean.getTheirPrice().compareTo(BigDecimal.ZERO) > 0) {
                        /**
                         * 有他人代付价显示 1.他人代付价/他人代付红色显示
                         *                  2.原价显示+划线
                         */
                        normalViewHolder.initPriceCl.setVisibility(View.VISIBLE);
                        // getMarketPrice() is used without a null check here and in the other
                        // branch, so any non-inquiry SKU must carry a market price.
                        String initMoneyStr = goodsInfosBean.getMarketPrice().toString();
                        // Only the integer part is enlarged to 13 dp: for "12.50" the span covers
                        // indices 0 to 2, that is "12", and ".50" keeps the view's own size; with
                        // no decimal point the whole string is enlarged.
                        if(initMoneyStr.contains(".")){
                            SpannableString spannableString = new SpannableString(initMoneyStr);
                            AbsoluteSizeSpan ass = new AbsoluteSizeSpan((int)UIUtil.dp2px(context,13));
                            spannableString.setSpan(ass,0,initMoneyStr.indexOf("."), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            ((NormalViewHolder) baseViewHolder).itemGoodsInitMoney.setText(spannableString);
                        }else{
                            SpannableString spannableString = new SpannableString(initMoneyStr);
                            AbsoluteSizeSpan ass = new AbsoluteSizeSpan((int)UIUtil.dp2px(context,13));
                            spannableString.setSpan(ass,0,initMoneyStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            ((NormalViewHolder) baseViewHolder).itemGoodsInitMoney.setText(spannableString);
                        }

                        // The prefix is "¥ " with a space, so index 0 is the yuan sign and index 1
                        // the space.
                        String finalMoneyStr = ("¥ " + goodsInfosBean.getTheirPrice().toString());
                        if(finalMoneyStr.contains(".")){
                            SpannableString spannableString = new SpannableString(finalMoneyStr);
                            AbsoluteSizeSpan ass = new AbsoluteSizeSpan((int)UIUtil.dp2px(context,19));
                            // The span starts at index 1, leaving the yuan sign at the default
                            // size. Example: "¥ 9.90" gets a 19 dp span over indices 1 to 3, which
                            // is " 9", and ".90" stays small.
                            spannableString.setSpan(ass,1,finalMoneyStr.indexOf("."), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            ((NormalViewHolder) baseViewHolder).itemGoodsFinalMoney.setText(spannableString);
                        }else{
                            SpannableString spannableString = new SpannableString(finalMoneyStr);
                            AbsoluteSizeSpan ass = new AbsoluteSizeSpan((int)UIUtil.dp2px(context,19));
                            spannableString.setSpan(ass,1,finalMoneyStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            ((NormalViewHolder) baseViewHolder).itemGoodsFinalMoney.setText(spannableString);

                        }

                    } else {

                        // Same formatting as the theirPrice case but taken from the market price
                        // at 18 dp. Example: "¥ 25" has no point, so indices 1 to 4 are enlarged.
                        String finalMoneyStr = ("¥ " + goodsInfosBean.getMarketPrice().toString());
                        if(finalMoneyStr.contains(".")){
                            SpannableString spannableString = new SpannableString(finalMoneyStr);
                            AbsoluteSizeSpan ass = new AbsoluteSizeSpan((int)UIUtil.dp2px(context,18));
                            spannableString.setSpan(ass,1,finalMoneyStr.indexOf("."), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            ((NormalViewHolder) baseViewHolder).itemGoodsFinalMoney.setText(spannableString);
                        }else{
                            SpannableString spannableString = new SpannableString(finalMoneyStr);
                            AbsoluteSizeSpan ass = new AbsoluteSizeSpan((int)UIUtil.dp2px(context,18));
                            spannableString.setSpan(ass,1,finalMoneyStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            ((NormalViewHolder) baseViewHolder).itemGoodsFinalMoney.setText(spannableString);

                        }
                        // Hidden here because a recycled holder may still show the market-price
                        // block from a product that had a theirPrice.
                        normalViewHolder.initPriceCl.setVisibility(View.GONE);
                    }

                    // isVip is a global flag read at bind time; rows already on screen keep their
                    // VIP display until they are bound again.
                    if (XiYaYaApplicationLike.isVip) { // VIP 处理逻辑
                        // 增加VIP价格的展示，显示在商品售价的下面，如果配置有VIP价格，则加上VIP图标展示；如果没配置VIP价格，则不做展示
                        if (goodsInfosBean.getVipPrice() != null && goodsInfosBean.getVipPrice().compareTo(new BigDecimal(0)) > 0
                                && (goodsInfosBean.getVipPrice().compareTo(goodsInfosBean.getMarketPrice())) < 0) {
                            // Reached only when the VIP price is above zero and strictly below the
                            // market price, even when theirPrice is the main price. Example:
                            // market 20.00 and VIP 18.00 show the block; a VIP price of 20.00 or 0
                            // leaves it GONE from the reset.
                            normalViewHolder.vip_price_cl.setVisibility(View.VISIBLE);
                            // There is no space after the yuan sign here, so index 1 is the first
                            // digit: "¥18.00" enlarges "18" at 11 dp.
                            String vipPriceStr = "¥" + (goodsInfosBean.getVipPrice().toString());
                            if(vipPriceStr.contains(".")){
                                SpannableString spannableString = new SpannableString(vipPriceStr);
                                AbsoluteSizeSpan ass = new AbsoluteSizeSpan((int)UIUtil.dp2px(context,11));
                                spannableString.setSpan(ass,1,vipPriceStr.indexOf("."), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                normalViewHolder.vip_price_tv.setText(spannableString);
                            }else{
                                SpannableString spannableString = new SpannableString(vipPriceStr);
                                AbsoluteSizeSpan ass = new AbsoluteSizeSpan((int)UIUtil.dp2px(context,11));
                                spannableString.setSpan(ass,1,vipPriceStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                normalViewHolder.vip_price_tv.setText(spannableString);
                            }
                        }
                    }

                    // unitPrice is a String appended as is; a null or empty value hides both
                    // unit-price views in the else branch.
                    if (goodsInfosBean.getUnitPrice() != null && goodsInfosBean.getUnitPrice().length() > 0) {
                        String UnitPriceStr = "¥" + (goodsInfosBean.getUnitPrice());

                        // When the surprise-price flag is "1", the price goes into the 11 dp
                        // surprise block and the plain view is hidden; otherwise the plain view
                        // shows it at 12 dp, so one of the two is visible whenever a unit price
                        // exists.
                        if(goodsInfosBean.getIsSurprisePrice()!=null&&"1".endsWith(goodsInfosBean.getIsSurprisePrice())){
                            normalViewHolder.goods_unit_price_tv.setVisibility(View.GONE);
                            normalViewHolder.suprice_price_cl.setVisibility(View.VISIBLE);

                            if(UnitPriceStr.contains(".")){
                                SpannableString spannableString = new SpannableString(UnitPriceStr);
                                AbsoluteSizeSpan ass = new AbsoluteSizeSpan((int)UIUtil.dp2px(context,11));
                                spannableString.setSpan(ass,1,UnitPriceStr.indexOf("."), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                normalViewHolder.suprice_price_tv.setText(spannableString);
                            }else{
                                SpannableString spannableString = new SpannableString(UnitPriceStr);
                                AbsoluteSizeSpan ass = new AbsoluteSizeSpan((int)UIUtil.dp2px(context,11));
                                spannableString.setSpan(ass,1,UnitPriceStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                normalViewHolder.suprice_price_tv.setText(spannableString);
                            }
                        }else {
                            normalViewHolder.goods_unit_price_tv.setVisibility(View.VISIBLE);
                            normalViewHolder.suprice_price_cl.setVisibility(View.GONE);

                            if(UnitPriceStr.contains(".")){
                                SpannableString spannableString = new SpannableString(UnitPriceStr);
                                AbsoluteSizeSpan ass = new AbsoluteSizeSpan((int)UIUtil.dp2px(context,12));
                                spannableString.setSpan(ass,1,UnitPriceStr.indexOf("."), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                normalViewHolder.goods_unit_price_tv.setText(spannableString);
                            }else{
                                SpannableString spannableString = new SpannableString(UnitPriceStr);
                                AbsoluteSizeSpan ass = new AbsoluteSizeSpan((int)UIUtil.dp2px(context,12));
                                spannableString.setSpan(ass,1,UnitPriceStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                normalViewHolder.goods_unit_price_tv.setText(spannableString);
                            }

                        }

                    } else {
                        // Both are hidden so a recycled holder does not keep the previous
                        // product's unit price.
                        normalViewHolder.goods_unit_price_tv.setVisibility(View.GONE);
                        normalViewHolder.suprice_price_cl.setVisibility(View.GONE);
                    }


                }

                // Suit goods never show a cart count: the buy count is zeroed in the bean itself
                // before the badge is drawn, so the shared data loses any count it held.
                if (goodsInfosBean.getIsSuitGoods() == 1) {
                    goodsInfosBean.setBuyCount(0); // 这里设置购物车中的数量为0
                }

                // The badge never shows more than stock. Example: stock 3 with buyCount 5 shows 3
                // while the bean keeps 5; stock 8 with buyCount 5 shows 5. Stock is cast to int
                // for setNumber.
                if (goodsInfosBean.getStock() < goodsInfosBean.getBuyCount()) {//出现容错的情况
                    ((NormalViewHolder) baseViewHolder).itemGoodsAddShopcarIv.setNumber((int) goodsInfosBean.getStock());
                } else {
                    ((NormalViewHolder) baseViewHolder).itemGoodsAddShopcarIv.setNumber(goodsInfosBean.getBuyCount());
                }

                // A null image URL loads the bundled default picture; both paths replace whatever
                // a recycled holder was showing.
                if (goodsInfosBean.getGoodsInfoImg() == null) {
                    Glide.with(context)
                            .load(R.drawable.icon_goods_default)
                            .into(((NormalViewHolder) baseViewHolder).itemGoodsImage);
                } else {
                    Glide.with(context).load(goodsInfosBean.getGoodsInfoImg())
                            .into(((NormalViewHolder) baseViewHolder).itemGoodsImage);
                }

                goodsInfosBean.setPileFlag("0");


                //判断是模拟库存还是真实库存，如果模拟库存>0则模拟库存，否则真实库存
                //pileFlag=0,依然使用真实库存
                //pileFlag=1,模拟库存>0使用模拟库存，否则使用真实库存
                //pileFlag=2,模拟库存覆盖真实库存
                if ("2".equals(goodsInfosBean.getPileFlag())) {
                    goodsInfosBean.setStock(goodsInfosBean.getVirtualStock());
                }else  if ("1".equals(goodsInfosBean.getPileFlag())) {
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

                // showLiveIcon is a static flag on RetrofitClient, so every row follows one
                // setting; the horizontal branch also uses it to indent the goods name.
                if (RetrofitClient.showLiveIcon) {

                    //正常状态
                    normalViewHolder.goodsLiveCardview.setVisibility(View.VISIBLE);

                } else {

                    normalViewHolder.goodsLiveCardview.setVisibility(View.GONE); // 选择隐藏直播相关按钮
                }
                // The grey idle style is applied on every bind before the status checks, so a
                // holder that last showed a live product goes back to the idle look unless this
                // product is live too.
                normalViewHolder.goodsLiveBgCl.setBackgroundResource(R.drawable.live_flag_hui_bg); // 默认直播背景
                normalViewHolder.liveRoomNumTv.setTextColor(context.getResources().getColor(R.color.color_FFC1C1C1)); // 默认直播间数字颜色
                Glide.with(context).load(R.drawable.icon_no_live) // 默认直播图标
                        .into(normalViewHolder.liveRunningIv);

                //GoodsStatus:商品状态，0、正常 1、缺货 2、失效 3、暂停销售 4、区域限购
                if (goodsInfosBean.getGoodsStatus() != 2) {
                    // Any status other than 2 starts from the normal cart icon; the suit check
                    // below may replace it, and status 2 loads the grey icon instead.
                    Glide.with(context).load(R.drawable.gouwuche).into(((NormalViewHolder) baseViewHolder).itemGoodsAddShopcarIv);
                    // Status 0 with stock above zero is the only case that hides the status text
                    // and can switch to the live style; status 0 with no stock shows the waiting
                    // text, with the presale wording when isPresell is 1.
                    if (goodsInfosBean.getGoodsStatus() == 0) {
                        if (goodsInfosBean.getStock() > 0) {
                            if (goodsInfosBean.getIsSuitGoods() == 1) {//是套装商品，更换购物车图标
                                Glide.with(context).load(R.drawable.icon_shopping4)
                                        .into(((NormalViewHolder) baseViewHolder).itemGoodsAddShopcarIv);
                            }
                            // goodsInfosBean.getIsHaveLive()    0没有 1有
                            if (goodsInfosBean.getIsHaveLive() == 1) { // 显示直播
                                normalViewHolder.goodsLiveBgCl.setBackgroundResource(R.drawable.live_flag_bg); // 直播中背景
                                normalViewHolder.liveRoomNumTv.setTextColor(context.getResources().getColor(R.color.white)); // 直播中直播间数字颜色
                                Glide.with(context).load(R.drawable.live_running) // 直播中图标
                                        .into(normalViewHolder.liveRunningIv);
                            }
                            ((NormalViewHolder) baseViewHolder).goods_image_status_tv.setVisibility(View.GONE);
                        } else {
                            ((NormalViewHolder) baseViewHolder).goods_image_status_tv.setText(goodsInfosBean.getIsPresell() == 1 ? "等货中\n可预售" : "等货中");
                            ((NormalViewHolder) baseViewHolder).goods_image_status_tv.setVisibility(View.VISIBLE);
                        }
                    } else if (goodsInfosBean.getGoodsStatus() == 1) {
                        ((NormalViewHolder) baseViewHolder).goods_image_status_tv.setText(goodsInfosBean.getIsPresell() == 1 ? "等货中\n可预售" : "等货中");
                        ((NormalViewHolder) baseViewHolder).goods_image_status_tv.setVisibility(View.VISIBLE);
                    } else if (goodsInfosBean.getGoodsStatus() == 4) {
                        ((NormalViewHolder) baseViewHolder).goods_image_status_tv.setText("区域限购");
                        ((NormalViewHolder) baseViewHolder).goods_image_status_tv.setVisibility(View.VISIBLE);
                    }
                    ((NormalViewHolder) baseViewHolder).itemGoodsAddShopcarIv.setOnClickListener(new View.OnClickListener() {
                        // Captures goodsInfosBean, contentBean and position from this bind;
                        // binding the holder again replaces the listener, so a click acts on the
                        // product the holder shows now.
                        @Override
                        public void onClick(View v) {
                            // While no child-click listener is set, nothing but tracking happens,
                            // including for logged-out users.
                            if (recycleViewItemChlidClickListener != null) {
                                //用户未登录
                                if (XiYaYaApplicationLike.userBean == null) {
                                    // A logged-out user is sent to the password login screen with
                                    // the cart untouched; tracking is reported here because the
                                    // early return skips the shared call at the end.
                                    context.startActivity(new Intent(context, PasswordLoginActivity.class));
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    return;
                                }

                                // Suit goods are not added from the list; the click opens the host
                                // SKU's detail page instead, without the isSupermarket extra that
                                // the item click sends.
                                if (goodsInfosBean.getIsSuitGoods() == 1) {
                                    Intent intent = new Intent(context, GoodsDetailActivity.class);
                                    //去遍历找出条目id为主商品的goodsInfoId
                                    int yourGoodsId = 0;
                                    // Same host-SKU search as at bind time, rerun on the current
                                    // list when clicked; with no hostSku of 1 it falls back to
                                    // index 0.
                                    for (int i1 = 0; i1 < contentBean.getGoodsInfos().size(); i1++) {
                                        if (1 == contentBean.getGoodsInfos().get(i1).getHostSku()) {
                                            yourGoodsId = i1;
                                            break;
                                        }
                                    }
                                    intent.putExtra("goodsInfoId", contentBean.getGoodsInfos().get(yourGoodsId).getGoodsInfoId());
                                    intent.putExtra("goodsId", contentBean.getGoodsInfos().get(yourGoodsId).getGoodsId());
                                    context.startActivity(intent);
                                } else {
                                    // Status 0 adds one unit per click up to stock. Example: stock
                                    // 2 and buyCount 2 gives 2 + 1 > 2, so the click leaves the
                                    // count, the badge and the listener untouched.
                                    if (goodsInfosBean.getGoodsStatus() == 0) {
                                        if (goodsInfosBean.getBuyCount() + 1 > goodsInfosBean.getStock()) {

                                        } else {
                                            // The bean is updated before the listener is called,
                                            // so the listener sees the new count through
                                            // contentBean; the badge is then refreshed from the
                                            // same bean.
                                            goodsInfosBean.setBuyCount(goodsInfosBean.getBuyCount() + 1);
                                            recycleViewItemChlidClickListener.setChlidClickListener_1(v, contentBean, position);
                                            ((NormalViewHolder) baseViewHolder).itemGoodsAddShopcarIv.setNumber(goodsInfosBean.getBuyCount());
                                        }
                                    } else {//缺货 执行修改购物车加减数量的操作
                                        // Any other status that reaches here (2 has no listener)
                                        // allows one add only: a count above zero is kept as it
                                        // is, and the first click sets exactly 1.
                                        if (goodsInfosBean.getBuyCount() > 0) {
                                            T.showCenterShort("该缺货商品已加入购物车，请勿重复操作");
                                        } else {
                                            goodsInfosBean.setBuyCount(1);
                                            recycleViewItemChlidClickListener.setChlidClickListener_1(v, contentBean, position);
                                            ((NormalViewHolder) baseViewHolder).itemGoodsAddShopcarIv.setNumber(goodsInfosBean.getBuyCount());
                                        }
                                    }
                                }
                            }
                            // Runs on every path that does not return early, including the
                            // null-listener case.
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    //失效
                    ((NormalViewHolder) baseViewHolder).itemGoodsAddShopcarIv.setOnClickListener(null);
                    ((NormalViewHolder) baseViewHolder).goods_image_status_tv.setVisibility(View.VISIBLE);
                    ((NormalViewHolder) baseViewHolder).goods_image_status_tv.setText("失效");
                    // Status 2 clears the cart listener so a recycled holder cannot keep the
                    // previous product's add action, then shows the status text and the grey cart
                    // icon.
                    Glide.with(context).load(R.drawable.gouwuchehuise).into(((NormalViewHolder) baseViewHolder).itemGoodsAddShopcarIv);
                }
                ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv1.setVisibility(View.GONE);
                ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv2.setVisibility(View.GONE);
                ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv3.setVisibility(View.GONE);
                ((NormalViewHolder) baseViewHolder).itemGoodsIsSecondKill.setVisibility(View.GONE);
                // The label views and the second-kill badge were set GONE just above, so the slots
                // below are filled from an empty set on every bind.
                if (contentBean.getGoodsInfos() != null && contentBean.getGoodsInfos().size() > 0) {
                    // This SKU supplies only the labels and coupons; the name shown further down
                    // still comes from goodsInfosBean.
                    GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean bean = contentBean.getGoodsInfos().get(0);
                    if (bean != null) {
                        ((NormalViewHolder) baseViewHolder).goods_active_ll.setVisibility(View.VISIBLE);
                        List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.MarketingLabelsBean> marketingLabels = bean.getMarketingLabels();
                        // getMarketingLabels() is used without a null check, so the list must be
                        // present though it may be empty; an empty list leaves the labels GONE
                        // while goods_active_ll is still made visible.
                        if (marketingLabels.isEmpty()) {
                            ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv1.setVisibility(View.GONE);
                            ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv2.setVisibility(View.GONE);
                        } else {
                            // Labels are read in list order. Type 0 always goes to Tv1, so with
                            // several the last one wins; every other type, 5 included, fills Tv2
                            // first, then Tv3, and later ones are dropped. Example: types [3, 0,
                            // 5, 4] put the type 3 in Tv2, the type 0 in Tv1, the type 5 in Tv3,
                            // and the type 4 is dropped.
                            for (int i = 0; i < marketingLabels.size(); i++) {
                                GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.MarketingLabelsBean marketingLabelsBean = marketingLabels.get(i);

                                // The second-kill badge is only loaded while it is still GONE, so
                                // repeated type-5 labels load it once. It is reset to GONE before
                                // the labels are read, so a recycled holder does not keep it.
                                if (marketingLabelsBean.getMarketingType() == 5 && normalViewHolder.itemGoodsIsSecondKill.getVisibility() == View.GONE) {//参与秒杀活动
                                    Glide.with(context).load(R.drawable.miaoshajioabiao)
                                            .into(((NormalViewHolder) baseViewHolder).itemGoodsIsSecondKill);
                                    ((NormalViewHolder) baseViewHolder).itemGoodsIsSecondKill.setVisibility(View.VISIBLE);
                                    //给默认的bean设置上秒杀标签
                                    contentBean.setSk(true);
                                }

                                // This layout shows the type 0 description whole; the horizontal
                                // layout cuts it at the first full-width parenthesis.
                                if (marketingLabelsBean.getMarketingType() == 0) {//满赠
                                    String first = marketingLabelsBean.getMarketingDesc();
                                    ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv1.setVisibility(View.VISIBLE);
                                    ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv1.setText(first);

                                } else {

                                    // Filling by visibility depends on Tv2 and Tv3 having been set
                                    // GONE before the loop; without that reset a recycled holder
                                    // would skip slots.
                                    if (((NormalViewHolder) baseViewHolder).itemGoodsActiveTv2.getVisibility() == View.GONE) {
                                        String second = marketingLabelsBean.getMarketingDesc();
                                        ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv2.setVisibility(View.VISIBLE);
                                        ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv2.setText(second);

                                    } else if (((NormalViewHolder) baseViewHolder).itemGoodsActiveTv3.getVisibility() == View.GONE) {
                                        // A label placed in Tv3 also blocks the coupon label
                                        // below, which only uses a free Tv3.
                                        String second = marketingLabelsBean.getMarketingDesc();
                                        ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv3.setVisibility(View.VISIBLE);
                                        ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv3.setText(second);
                                    }
                                }
                            }
                        }
                        ((NormalViewHolder) baseViewHolder).itemGoodsName.setText(goodsInfosBean.getGoodsInfoName());

                        //满赠优惠券不能同时，满赠且优惠券
                        if (((NormalViewHolder) baseViewHolder).itemGoodsActiveTv1.getVisibility() == View.VISIBLE && ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv2.getVisibility() == View.VISIBLE) {
                            ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv3.setVisibility(View.GONE);


                        } else if (bean.getCouponLabels() != null && bean.getCouponLabels().size() > 0 && ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv3.getVisibility() == View.GONE) {
                            // Reached only when Tv1 and Tv2 are not both visible and Tv3 is still
                            // free; Tv3 then shows the first coupon's description. If a full-gift
                            // label and another promotion are both shown, Tv3 is forced GONE
                            // instead, so no coupon appears.
                            List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.CouponsLabelsBean> couponLabels = bean.getCouponLabels();
                            for (int i = 0; i < bean.getCouponLabels().size(); i++) {
                                ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv3.setVisibility(View.VISIBLE);
                                String couponDesc = bean.getCouponLabels().get(0).getCouponDesc();
                                ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv3.setText(couponDesc);
                            }
                        }

                    }
                } else {
                    ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv1.setVisibility(View.GONE);
                    ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv2.setVisibility(View.GONE);
                    ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv3.setVisibility(View.GONE);
                    ((NormalViewHolder) baseViewHolder).goods_active_ll.setVisibility(View.GONE);
                }

                // Last pass: any label with empty text is hidden, whichever branch made it
                // visible, so a blank description never leaves an empty chip.
                if ("".equals(((NormalViewHolder) baseViewHolder).itemGoodsActiveTv1.getText().toString())) {
                    ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv1.setVisibility(View.GONE);
                }
                if ("".equals(((NormalViewHolder) baseViewHolder).itemGoodsActiveTv2.getText().toString())) {
                    ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv2.setVisibility(View.GONE);
                }
                if ("".equals(((NormalViewHolder) baseViewHolder).itemGoodsActiveTv3.getText().toString())) {
                    ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv3.setVisibility(View.GONE);
                }


                // Everything except status 2 opens the detail page; the host SKU is looked up
                // again at click time and the goods type is passed along.
                baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Status is read from the captured SKU when clicked, so a later change
                        // written into that bean is seen here.
                        if (goodsInfosBean.getGoodsStatus() != 2) {
                            Intent intent = new Intent(context, GoodsDetailActivity.class);
                            //去遍历找出条目id为主商品的goodsInfoId
                            int yourGoodsId = 0;
                            for (int i1 = 0; i1 < contentBean.getGoodsInfos().size(); i1++) {
                                if (1 == contentBean.getGoodsInfos().get(i1).getHostSku()) {
                                    yourGoodsId = i1;
                                    break;
                                }
                            }
                            // goodsInfoId and goodsId both come from the same host SKU index, so
                            // the two ids always describe one SKU.
                            intent.putExtra("goodsInfoId", contentBean.getGoodsInfos().get(yourGoodsId).getGoodsInfoId());
                            intent.putExtra("goodsId", contentBean.getGoodsInfos().get(yourGoodsId).getGoodsId());
                            // The value set through setGoodsType; the cart-icon path for suit
                            // goods does not send it.
                            intent.putExtra("isSupermarket", isSupermarket);
                            context.startActivity(intent);
                        } else {
                            T.showShort("商品已下架");
                        }
                        // Reported after either outcome, the status 2 message path included.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        } else if (baseViewHolder instanceof HorizontalViewHolder) {
            // Horizontal rows run the same steps as the normal branch; the comments below note
            // where they differ.
            if (contentBean.getGoodsInfos() == null) {
                baseViewHolder.itemView.setVisibility(View.INVISIBLE);
                ((HorizontalViewHolder) baseViewHolder).itemGoodsName.setText("这里是空白");
            } else {
                baseViewHolder.itemView.setVisibility(View.VISIBLE);

                // Unlike the normal branch, this layout takes the first SKU with no hostSku
                // search, so price, stock, status and the cart count come from index 0 even when
                // another SKU is the host.
                final GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean goodsInfosBean = contentBean.getGoodsInfos().get(0);
                final HorizontalViewHolder horizontalViewHolder = (HorizontalViewHolder) baseViewHolder;

                //  无vip 处理逻辑
                horizontalViewHolder.vip_price_cl.setVisibility(View.GONE);

                // Inquiry goods hide the same three price views as in the normal layout, and the
                // VIP block stays hidden from the reset above.
                if (goodsInfosBean.getInquiryFlag() == 1) {//询价商品
                    ((HorizontalViewHolder) baseViewHolder).itemGoodsFinalMoney.setText("询价");
                    horizontalViewHolder.initPriceCl.setVisibility(View.GONE);
                    horizontalViewHolder.goods_unit_price_tv.setVisibility(View.GONE);
                    horizontalViewHolder.suprice_price_cl.setVisibility(View.GONE);
                } else {

                    // Same theirPrice rule and span sizes as the normal layout: 13 dp for the
                    // market price's integer part, 19 dp for theirPrice, 18 dp when only the
                    // market price is shown.
                    if (goodsInfosBean.getTheirPrice() != null && goodsInfosBean.getTheirPrice().compareTo(BigDecimal.ZERO) > 0) {
                        /**
                         * 有他人代付价显示 1.他人代付价/他人代付红色显示
                         *                  2.原价显示+划线
                         */
                        horizontalViewHolder.initPriceCl.setVisibility(View.VISIBLE);
                        String initMoneyStr = goodsInfosBean.getMarketPrice().toString();
                        if(initMoneyStr.contains(".")){
                            SpannableString spannableString = new SpannableString(initMoneyStr);
                            AbsoluteSizeSpan ass = new AbsoluteSizeSpan((int)UIUtil.dp2px(context,13));
                            spannableString.setSpan(ass,0,initMoneyStr.indexOf("."), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            ((HorizontalViewHolder) baseViewHolder).itemGoodsInitMoney.setText(spannableString);
                        }else{
                            SpannableString spannableString = new SpannableString(initMoneyStr);
                            AbsoluteSizeSpan ass = new AbsoluteSizeSpan((int)UIUtil.dp2px(context,13));
                            spannableString.setSpan(ass,0,initMoneyStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            ((HorizontalViewHolder) baseViewHolder).itemGoodsInitMoney.setText(spannableString);
                        }

                        String finalMoneyStr = ("¥ " + goodsInfosBean.getTheirPrice().toString());
                        if(finalMoneyStr.contains(".")){
                            SpannableString spannableString = new SpannableString(finalMoneyStr);
                            AbsoluteSizeSpan ass = new AbsoluteSizeSpan((int)UIUtil.dp2px(context,19));
                            spannableString.setSpan(ass,1,finalMoneyStr.indexOf("."), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            ((HorizontalViewHolder) baseViewHolder).itemGoodsFinalMoney.setText(spannableString);
                        }else{
                            SpannableString spannableString = new SpannableString(finalMoneyStr);
                            AbsoluteSizeSpan ass = new AbsoluteSizeSpan((int)UIUtil.dp2px(context,19));
                            spannableString.setSpan(ass,1,finalMoneyStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            ((HorizontalViewHolder) baseViewHolder).itemGoodsFinalMoney.setText(spannableString);

                        }

                    } else {

                        String finalMoneyStr = ("¥ " + goodsInfosBean.getMarketPrice().toString());
                        if(finalMoneyStr.contains(".")){
                            SpannableString spannableString = new SpannableString(finalMoneyStr);
                            AbsoluteSizeSpan ass = new AbsoluteSizeSpan((int)UIUtil.dp2px(context,18));
                            spannableString.setSpan(ass,1,finalMoneyStr.indexOf("."), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            ((HorizontalViewHolder) baseViewHolder).itemGoodsFinalMoney.setText(spannableString);
                        }else{
                            SpannableString spannableString = new SpannableString(finalMoneyStr);
                            AbsoluteSizeSpan ass = new AbsoluteSizeSpan((int)UIUtil.dp2px(context,18));
                            spannableString.setSpan(ass,1,finalMoneyStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            ((HorizontalViewHolder) baseViewHolder).itemGoodsFinalMoney.setText(spannableString);

                        }
                        horizontalViewHolder.initPriceCl.setVisibility(View.GONE);
                    }

                    // Same VIP rule as the normal layout: shown only for a VIP user when the VIP
                    // price is above zero and below the market price.
                    if (XiYaYaApplicationLike.isVip) { // VIP 处理逻辑
                        // 增加VIP价格的展示，显示在商品售价的下面，如果配置有VIP价格，则加上VIP图标展示；如果没配置VIP价格，则不做展示
                        if (goodsInfosBean.getVipPrice() != null && goodsInfosBean.getVipPrice().compareTo(new BigDecimal(0)) > 0
                                && (goodsInfosBean.getVipPrice().compareTo(goodsInfosBean.getMarketPrice())) < 0) {
                            horizontalViewHolder.vip_price_cl.setVisibility(View.VISIBLE);
                            String vipPriceStr = "¥" + (goodsInfosBean.getVipPrice().toString());
                            if(vipPriceStr.contains(".")){
                                SpannableString spannableString = new SpannableString(vipPriceStr);
                                AbsoluteSizeSpan ass = new AbsoluteSizeSpan((int)UIUtil.dp2px(context,11));
                                spannableString.setSpan(ass,1,vipPriceStr.indexOf("."), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                horizontalViewHolder.vip_price_tv.setText(spannableString);
                            }else{
                                SpannableString spannableString = new SpannableString(vipPriceStr);
                                AbsoluteSizeSpan ass = new AbsoluteSizeSpan((int)UIUtil.dp2px(context,11));
                                spannableString.setSpan(ass,1,vipPriceStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                horizontalViewHolder.vip_price_tv.setText(spannableString);
                            }
                        }
                    }

                    // Matches the normal layout: the surprise flag moves the price to the 11 dp
                    // block, otherwise the plain 12 dp view, and a null or empty unit price hides
                    // both.
                    if (goodsInfosBean.getUnitPrice() != null && goodsInfosBean.getUnitPrice().length() > 0) {
                        String UnitPriceStr = ("¥" + goodsInfosBean.getUnitPrice());
                        if(goodsInfosBean.getIsSurprisePrice()!=null&&"1".endsWith(goodsInfosBean.getIsSurprisePrice())){
                            horizontalViewHolder.goods_unit_price_tv.setVisibility(View.GONE);
                            horizontalViewHolder.suprice_price_cl.setVisibility(View.VISIBLE);

                            if(UnitPriceStr.contains(".")){
                                SpannableString spannableString = new SpannableString(UnitPriceStr);
                                AbsoluteSizeSpan ass = new AbsoluteSizeSpan((int)UIUtil.dp2px(context,11));
                                spannableString.setSpan(ass,1,UnitPriceStr.indexOf("."), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                horizontalViewHolder.suprice_price_tv.setText(spannableString);
                            }else{
                                SpannableString spannableString = new SpannableString(UnitPriceStr);
                                AbsoluteSizeSpan ass = new AbsoluteSizeSpan((int)UIUtil.dp2px(context,11));
                                spannableString.setSpan(ass,1,UnitPriceStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                horizontalViewHolder.suprice_price_tv.setText(spannableString);
                            }
                        }else {
                            horizontalViewHolder.goods_unit_price_tv.setVisibility(View.VISIBLE);
                            horizontalViewHolder.suprice_price_cl.setVisibility(View.GONE);

                            if(UnitPriceStr.contains(".")){
                                SpannableString spannableString = new SpannableString(UnitPriceStr);
                                AbsoluteSizeSpan ass = new AbsoluteSizeSpan((int)UIUtil.dp2px(context,12));
                                spannableString.setSpan(ass,1,UnitPriceStr.indexOf("."), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                horizontalViewHolder.goods_unit_price_tv.setText(spannableString);
                            }else{
                                SpannableString spannableString = new SpannableString(UnitPriceStr);
                                AbsoluteSizeSpan ass = new AbsoluteSizeSpan((int)UIUtil.dp2px(context,12));
                                spannableString.setSpan(ass,1,UnitPriceStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                horizontalViewHolder.goods_unit_price_tv.setText(spannableString);
                            }
                        }

                    } else {
                        horizontalViewHolder.goods_unit_price_tv.setVisibility(View.GONE);
                        horizontalViewHolder.suprice_price_cl.setVisibility(View.GONE);
                    }


                }



                // Suit goods have their stored buy count cleared again before the badge is drawn.
                if (goodsInfosBean.getIsSuitGoods() == 1) {
                    goodsInfosBean.setBuyCount(0); // 这里设置购物车中的数量为0
                }

                // The badge shows the smaller of stock and buyCount, as in the normal layout.
                if (goodsInfosBean.getStock() < goodsInfosBean.getBuyCount()) {//出现容错的情况
                    ((HorizontalViewHolder) baseViewHolder).itemGoodsAddShopcarIv.setNumber((int) goodsInfosBean.getStock());
                } else {
                    ((HorizontalViewHolder) baseViewHolder).itemGoodsAddShopcarIv.setNumber(goodsInfosBean.getBuyCount());
                }

                if (goodsInfosBean.getGoodsInfoImg() == null) {
                    Glide.with(context)
                            .load(R.drawable.icon_goods_default)
                            .into(((HorizontalViewHolder) baseViewHolder).itemGoodsImage);
                } else {
                    Glide.with(context).load(goodsInfosBean.getGoodsInfoImg())
                            .into(((HorizontalViewHolder) baseViewHolder).itemGoodsImage);
                }
                // A second name for the same holder; the code below uses it and the cast form
                // interchangeably.
                final HorizontalViewHolder horizontalViewHolder1 = (HorizontalViewHolder) baseViewHolder;

                goodsInfosBean.setPileFlag("0");
                //判断是模拟库存还是真实库存，如果模拟库存>0则模拟库存，否则真实库存
                //pileFlag=0,依然使用真实库存
                //pileFlag=1,模拟库存>0使用模拟库存，否则使用真实库存
                //pileFlag=2,模拟库存覆盖真实库存
                if ("2".equals(goodsInfosBean.getPileFlag())) {
                    goodsInfosBean.setStock(goodsInfosBean.getVirtualStock());
                }else  if ("1".equals(goodsInfosBean.getPileFlag())) {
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


                // The live card's visibility follows the global flag; the idle styling below is
                // applied whether or not the card is shown.
                if (RetrofitClient.showLiveIcon) {

                    //正常状态
                    horizontalViewHolder1.goodsLiveCardview.setVisibility(View.VISIBLE);

                } else {

                    horizontalViewHolder1.goodsLiveCardview.setVisibility(View.GONE); // 选择隐藏直播相关按钮
                }
                // Reset to the idle look on every bind, so only a product with status 0, stock
                // above zero and isHaveLive 1 ends up in the live style.
                horizontalViewHolder1.goodsLiveBgCl.setBackgroundResource(R.drawable.live_flag_hui_bg); // 默认直播背景
                horizontalViewHolder1.liveRoomNumTv.setTextColor(context.getResources().getColor(R.color.color_FFC1C1C1)); // 默认直播间数字颜色
                Glide.with(context).load(R.drawable.icon_no_live) // 默认直播图标
                        .into(horizontalViewHolder1.liveRunningIv);

                //GoodsStatus:商品状态，0、正常 1、缺货 2、失效 3、暂停销售 4、区域限购
                if (goodsInfosBean.getGoodsStatus() != 2) {
                    // Same status handling as the normal layout: status 0 with stock can show the
                    // live style, status 0 without stock and status 1 show the waiting text, and
                    // status 4 shows the regional limit text.
                    Glide.with(context).load(R.drawable.gouwuche).into(((HorizontalViewHolder) baseViewHolder).itemGoodsAddShopcarIv);
                    if (goodsInfosBean.getGoodsStatus() == 0) {
                        if (goodsInfosBean.getStock() > 0) {
                            if (goodsInfosBean.getIsSuitGoods() == 1) {
                                Glide.with(context).load(R.drawable.icon_shopping4)
                                        .into(((HorizontalViewHolder) baseViewHolder).itemGoodsAddShopcarIv);
                            }
                            if (goodsInfosBean.getIsHaveLive() == 1) { // 显示直播
                                horizontalViewHolder1.goodsLiveBgCl.setBackgroundResource(R.drawable.live_flag_bg); // 直播中背景
                                horizontalViewHolder1.liveRoomNumTv.setTextColor(context.getResources().getColor(R.color.white)); // 直播中直播间数字颜色
                                Glide.with(context).load(R.drawable.live_running) // 直播中图标
                                        .into(horizontalViewHolder1.liveRunningIv);
                            }
                            horizontalViewHolder1.goods_image_status_tv.setVisibility(View.GONE);
                        } else {
                            horizontalViewHolder1.goods_image_status_tv.setVisibility(View.VISIBLE);
                            horizontalViewHolder1.goods_image_status_tv.setText(goodsInfosBean.getIsPresell() == 1 ? "等货中\n可预售" : "等货中");
                        }
                    } else if (goodsInfosBean.getGoodsStatus() == 1) {
                        horizontalViewHolder1.goods_image_status_tv.setVisibility(View.VISIBLE);
                        horizontalViewHolder1.goods_image_status_tv.setText(goodsInfosBean.getIsPresell() == 1 ? "等货中\n可预售" : "等货中");
                    } else if (goodsInfosBean.getGoodsStatus() == 4) {
                        horizontalViewHolder1.goods_image_status_tv.setVisibility(View.VISIBLE);
                        horizontalViewHolder1.goods_image_status_tv.setText("区域限购");

                    }
                    // Mirrors the normal cart click: no listener means tracking only, logged-out
                    // users go to login, suit goods open the host SKU's detail page, and other
                    // goods add within the limits below.
                    horizontalViewHolder1.itemGoodsAddShopcarIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (recycleViewItemChlidClickListener != null) {

                                if (XiYaYaApplicationLike.userBean == null) {
                                    context.startActivity(new Intent(context, PasswordLoginActivity.class));
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    return;
                                }

                                if (goodsInfosBean.getIsSuitGoods() == 1) {
                                    Intent intent = new Intent(context, GoodsDetailActivity.class);
                                    //去遍历找出条目id为主商品的goodsInfoId
                                    int yourGoodsId = 0;
                                    for (int i1 = 0; i1 < contentBean.getGoodsInfos().size(); i1++) {
                                        if (1 == contentBean.getGoodsInfos().get(i1).getHostSku()) {
                                            yourGoodsId = i1;
                                            break;
                                        }
                                    }
                                    intent.putExtra("goodsInfoId", contentBean.getGoodsInfos().get(yourGoodsId).getGoodsInfoId());
                                    intent.putExtra("goodsId", contentBean.getGoodsInfos().get(yourGoodsId).getGoodsId());
                                    context.startActivity(intent);
                                } else {
                                    // Status 0 adds one per click while buyCount + 1 stays within
                                    // stock; any other status allows a single add.
                                    if (goodsInfosBean.getGoodsStatus() == 0) {
                                        if (goodsInfosBean.getBuyCount() + 1 > goodsInfosBean.getStock()) {

                                        } else {
                                            goodsInfosBean.setBuyCount(goodsInfosBean.getBuyCount() + 1);
                                            // The listener gets the row's contentBean and position
                                            // after the count changes, and the badge reads back
                                            // index 0, the same SKU that was just incremented.
                                            recycleViewItemChlidClickListener.setChlidClickListener_1(v, contentBean, position);
                                            ((HorizontalViewHolder) baseViewHolder).itemGoodsAddShopcarIv.setNumber(contentBean.getGoodsInfos().get(0).getBuyCount());
                                        }
                                    } else {//缺货 执行修改购物车加减数量的操作
                                        if (goodsInfosBean.getBuyCount() > 0) {
                                            T.showCenterShort("该缺货商品已加入购物车，请勿重复操作");
                                        } else {
                                            goodsInfosBean.setBuyCount(1);
                                            recycleViewItemChlidClickListener.setChlidClickListener_1(v, contentBean, position);
                                            ((HorizontalViewHolder) baseViewHolder).itemGoodsAddShopcarIv.setNumber(contentBean.getGoodsInfos().get(0).getBuyCount());
                                        }
                                    }
                                }
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    //失效
                    horizontalViewHolder1.itemGoodsAddShopcarIv.setOnClickListener(null);
                    // Status 2 clears the cart listener and shows the status text and grey icon,
                    // as in the normal layout.
                    horizontalViewHolder1.goods_image_status_tv.setVisibility(View.VISIBLE);
                    horizontalViewHolder1.goods_image_status_tv.setText("失效");
                    Glide.with(context).load(R.drawable.gouwuchehuise).into(horizontalViewHolder1.itemGoodsAddShopcarIv);
                }
                // Reset before the label loop so that filling the slots by visibility starts from
                // an empty set.
                horizontalViewHolder1.itemGoodsActiveTv1.setVisibility(View.GONE);
                horizontalViewHolder1.itemGoodsActiveTv2.setVisibility(View.GONE);
                horizontalViewHolder1.itemGoodsActiveTv3.setVisibility(View.GONE);
                horizontalViewHolder1.itemGoodsIsSecondKill.setVisibility(View.GONE);
                if (contentBean.getGoodsInfos() != null && contentBean.getGoodsInfos().size() > 0) {
                    GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean bean = contentBean.getGoodsInfos().get(0);
                    if (bean != null) {
                        horizontalViewHolder1.goods_active_ll.setVisibility(View.VISIBLE);
                        List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.MarketingLabelsBean> marketingLabels = bean.getMarketingLabels();
                        // An empty list clears only Tv1 and Tv2 here; Tv3 is already GONE from the
                        // reset above.
                        if (marketingLabels.isEmpty()) {
                            horizontalViewHolder1.itemGoodsActiveTv1.setVisibility(View.GONE);
                            horizontalViewHolder1.itemGoodsActiveTv2.setVisibility(View.GONE);
                        } else {
                            for (int i = 0; i < marketingLabels.size(); i++) {
                                GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.MarketingLabelsBean marketingLabelsBean = marketingLabels.get(i);

                                if (marketingLabelsBean.getMarketingType() == 5 && horizontalViewHolder1.itemGoodsIsSecondKill.getVisibility() == View.GONE) {//参与秒杀活动
                                    Glide.with(context).load(R.drawable.miaoshajioabiao)
                                            .into(horizontalViewHolder1.itemGoodsIsSecondKill);
                                    horizontalViewHolder1.itemGoodsIsSecondKill.setVisibility(View.VISIBLE);
                                    //给默认的bean设置上秒杀标签
                                    contentBean.setSk(true);
                                }

                                if (marketingLabelsBean.getMarketingType() == 0) {//满赠
                                    // Only the part before the first full-width opening
                                    // parenthesis is shown. Example: "A（B）" shows "A"; a
                                    // description without that character is shown whole, and one
                                    // that starts with it yields an empty string, which the
                                    // empty-text checks below hide. The description must not be
                                    // null.
                                    String[] ss = marketingLabelsBean.getMarketingDesc().split("（");
                                    String first = ss[0];
                                    horizontalViewHolder1.itemGoodsActiveTv1.setVisibility(View.VISIBLE);
                                    horizontalViewHolder1.itemGoodsActiveTv1.setText(first);
                                } else {

                                    // Labels of any type but 0 fill Tv2, then Tv3, each cut at the
                                    // same parenthesis; any further ones are ignored.
                                    if (horizontalViewHolder1.itemGoodsActiveTv2.getVisibility() == View.GONE) {
                                        String[] ss = marketingLabelsBean.getMarketingDesc().split("（");
                                        String second = ss[0];
                                        horizontalViewHolder1.itemGoodsActiveTv2.setVisibility(View.VISIBLE);
                                        horizontalViewHolder1.itemGoodsActiveTv2.setText(second);
                                    } else if (horizontalViewHolder1.itemGoodsActiveTv3.getVisibility() == View.GONE) {
                                        String[] ss = marketingLabelsBean.getMarketingDesc().split("（");
                                        String second = ss[0];
                                        horizontalViewHolder1.itemGoodsActiveTv3.setVisibility(View.VISIBLE);
                                        horizontalViewHolder1.itemGoodsActiveTv3.setText(second);
                                    }
                                }
                            }
                        }
                        // With the live card shown, the name's first line is indented by 87 dp and
                        // later lines by 0, so the text starts past that width on the first line;
                        // otherwise the plain name is set. On the indented path getGoodsInfoName()
                        // must not be null, since its length is read.
                        if (RetrofitClient.showLiveIcon) {
                            LeadingMarginSpan.Standard what = new LeadingMarginSpan.Standard((int) UIUtil.dp2px(context, 87), 0);
                            String goodsInfoName = goodsInfosBean.getGoodsInfoName();
                            SpannableString textSpan = new SpannableString(goodsInfoName);
                            int length = goodsInfoName.length();
                            textSpan.setSpan(what, 0, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            horizontalViewHolder1.itemGoodsName.setText(textSpan);
                        } else {
                            String goodsInfoName = goodsInfosBean.getGoodsInfoName();
                            horizontalViewHolder1.itemGoodsName.setText(goodsInfoName);
                        }


                        //满赠优惠券不能同时，满赠且优惠券
                        if (horizontalViewHolder1.itemGoodsActiveTv1.getVisibility() == View.VISIBLE && horizontalViewHolder1.itemGoodsActiveTv2.getVisibility() == View.VISIBLE) {
                            // Same coupon rule as the normal layout: Tv3 is forced GONE when Tv1
                            // and Tv2 are both shown, otherwise a free Tv3 takes the first
                            // coupon's description.
                            horizontalViewHolder1.itemGoodsActiveTv3.setVisibility(View.GONE);


                        } else if (bean.getCouponLabels() != null && bean.getCouponLabels().size() > 0 && horizontalViewHolder1.itemGoodsActiveTv3.getVisibility() == View.GONE) {
                            List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.CouponsLabelsBean> couponLabels = bean.getCouponLabels();
                            for (int i = 0; i < bean.getCouponLabels().size(); i++) {
                                horizontalViewHolder1.itemGoodsActiveTv3.setVisibility(View.VISIBLE);
                                String couponDesc = bean.getCouponLabels().get(0).getCouponDesc();
                                horizontalViewHolder1.itemGoodsActiveTv3.setText(couponDesc);
                            }
                        }

                    }
                } else {
                    // With no SKU labels to read, all label slots and their container are hidden.
                    horizontalViewHolder1.itemGoodsActiveTv1.setVisibility(View.GONE);
                    horizontalViewHolder1.itemGoodsActiveTv2.setVisibility(View.GONE);
                    horizontalViewHolder1.itemGoodsActiveTv3.setVisibility(View.GONE);
                    horizontalViewHolder1.goods_active_ll.setVisibility(View.GONE);
                }

                // Empty-text cleanup as in the normal layout, run after every label and coupon
                // decision.
                if ("".equals(horizontalViewHolder1.itemGoodsActiveTv1.getText().toString())) {
                    horizontalViewHolder1.itemGoodsActiveTv1.setVisibility(View.GONE);
                }
                if ("".equals(horizontalViewHolder1.itemGoodsActiveTv2.getText().toString())) {
                    horizontalViewHolder1.itemGoodsActiveTv2.setVisibility(View.GONE);
                }
                if ("".equals(horizontalViewHolder1.itemGoodsActiveTv3.getText().toString())) {
                    horizontalViewHolder1.itemGoodsActiveTv3.setVisibility(View.GONE);
                }


                // Same item click as the normal layout, isSupermarket extra included.
                baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The status test reads the index-0 SKU, and it decides whether the host
                        // SKU's detail page opens.
                        if (goodsInfosBean.getGoodsStatus() != 2) {
                            Intent intent = new Intent(context, GoodsDetailActivity.class);
                            //去遍历找出条目id为主商品的goodsInfoId
                            int yourGoodsId = 0;
                            for (int i1 = 0; i1 < contentBean.getGoodsInfos().size(); i1++) {
                                if (1 == contentBean.getGoodsInfos().get(i1).getHostSku()) {
                                    yourGoodsId = i1;
                                    break;
                                }
                            }
                            // The ids come from the host SKU found at click time, which can differ
                            // from the index-0 SKU whose price and status this row displays.
                            intent.putExtra("goodsInfoId", contentBean.getGoodsInfos().get(yourGoodsId).getGoodsInfoId());
                            intent.putExtra("goodsId", contentBean.getGoodsInfos().get(yourGoodsId).getGoodsId());
                            intent.putExtra("isSupermarket", isSupermarket);
                            context.startActivity(intent);
                        } else {
                            T.showShort("商品已下架");
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    }
                });
            }
        }

    }

    /**
     * Holds the single text view from item_sort_footer that title rows fill.
     */
    static class TopTitleViewHolder extends BaseViewHolder {
        TextView textView;

        /**
         * Looks up R.id.textView once per holder; the title layout must define it, since
         * onBindView sets its text without a null check.
         */
        public TopTitleViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.textView);
        }
    }

    /**
     * Replaces any previous listener; until one is set, cart clicks only report tracking.
     */
    public void setRecycleViewItemChlidClickListener(RecycleViewItemChlidClickListener recycleViewItemChlidClickListener) {
        this.recycleViewItemChlidClickListener = recycleViewItemChlidClickListener;
    }

    /**
     * View references for item_home_recommend_goods, looked up once per holder; the layout must
     * define every id, since onBindView uses each field without null checks.
     */
    static class NormalViewHolder extends BaseViewHolder {
        ImageView itemGoodsImage;
        ImageView itemGoodsIsSecondKill;
        TextView itemGoodsName;
        TextView itemGoodsActiveTv1;
        TextView itemGoodsActiveTv2;
        TextView itemGoodsActiveTv3;
        TextView itemGoodsFinalMoney;
        /**
         * Takes the cart badge count through setNumber and also serves as the image target for the
         * cart icon loads.
         */
        ShopCarImageView itemGoodsAddShopcarIv;

        TextView goods_image_status_tv;

        TextView goods_unit_price_tv;
        LinearLayout suprice_price_cl;

        TextView suprice_price_tv;
        LinearLayout vip_price_cl;

        TextView vip_price_tv;
        LinearLayout goods_active_ll;

        CardView goodsLiveCardview; // 直播View
        ImageView liveRunningIv; // 直播ImageView
        ConstraintLayout goodsLiveBgCl;
        ConstraintLayout initPriceCl;
        /**
         * Receives the market price as a sized span whenever theirPrice is positive.
         */
        DrawLineTextView  itemGoodsInitMoney;
        TextView liveRoomNumTv;

        /**
         * Every lookup runs once here, so binding reuses these references for each product the
         * holder shows.
         */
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
            suprice_price_cl = (LinearLayout) itemView.findViewById(R.id.suprice_price_cl);
            suprice_price_tv = (TextView) itemView.findViewById(R.id.suprice_price_tv);
            vip_price_cl = (LinearLayout) itemView.findViewById(R.id.vip_price_cl);
            vip_price_tv = (TextView) itemView.findViewById(R.id.vip_price_tv);
            goods_active_ll = (LinearLayout) itemView.findViewById(R.id.goods_active_ll);
            // These lookups use generic findViewById without a cast, so a view of another type
            // under the same id would fail on assignment.
            goodsLiveCardview =  itemView.findViewById(R.id.ll_goods_live_content);
            liveRunningIv= itemView.findViewById(R.id.iv_live_running);
            goodsLiveBgCl= itemView.findViewById(R.id.goods_live_bg_cl);
            initPriceCl = itemView.findViewById(R.id.init_price_cl);
            itemGoodsInitMoney =  itemView.findViewById(R.id.item_goods_init_money);
            liveRoomNumTv= itemView.findViewById(R.id.tv_live_room_num);
        }
    }

    /**
     * Same fields and ids as NormalViewHolder, looked up in item_sort_goods_2_1, so that layout
     * must define all of them too.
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
        TextView goods_unit_price_tv;
        LinearLayout suprice_price_cl;

        TextView suprice_price_tv;
        LinearLayout vip_price_cl;

        TextView vip_price_tv;
        LinearLayout goods_active_ll;

        CardView goodsLiveCardview; // 直播View
        ImageView liveRunningIv; // 直播ImageView
        ConstraintLayout goodsLiveBgCl;
        ConstraintLayout initPriceCl;
        DrawLineTextView  itemGoodsInitMoney;
        TextView liveRoomNumTv;

        /**
         * Each id is looked up once per holder; missing ids would leave fields null and break
         * binding.
         */
        public HorizontalViewHolder(View itemView) {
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
            suprice_price_cl = (LinearLayout) itemView.findViewById(R.id.suprice_price_cl);
            suprice_price_tv = (TextView) itemView.findViewById(R.id.suprice_price_tv);
            vip_price_cl = (LinearLayout) itemView.findViewById(R.id.vip_price_cl);
            vip_price_tv = (TextView) itemView.findViewById(R.id.vip_price_tv);


            goods_active_ll = (LinearLayout) itemView.findViewById(R.id.goods_active_ll);
            goodsLiveCardview=  itemView.findViewById(R.id.ll_goods_live_content);
            liveRunningIv= itemView.findViewById(R.id.iv_live_running);
            goodsLiveBgCl= itemView.findViewById(R.id.goods_live_bg_cl);
            initPriceCl = itemView.findViewById(R.id.init_price_cl);
            itemGoodsInitMoney =  itemView.findViewById(R.id.item_goods_init_money);

            liveRoomNumTv= itemView.findViewById(R.id.tv_live_room_num);
        }
    }

    /**
     * The adapter passes only the bound position and ignores any result.
     */
    public interface ScrollPreLoadListener {
        void scrollPreLoad(int position);
    }

    /**
     * Replaces any previous listener; passing null stops the callbacks, since onBindViewHolder
     * checks for null.
     */
    public void setScrollPreLoadListener(ScrollPreLoadListener scrollPreLoadListener) {
        this.scrollPreLoadListener = scrollPreLoadListener;
    }

    /**
     * 商品列表是否是标品超市
     */
    public void setGoodsType(int isSupermarket) {
        // Takes effect on the next item click even for rows already bound, because the listener
        // reads the field when clicked.
        this.isSupermarket = isSupermarket;
    }
}
