/*
 * Binds goods records into recycler rows using one of two layouts, chosen per record by its
 * showMode. A showMode of 1 gives a NormalViewHolder row, and any other value gives a
 * HorizontalViewHolder row. On each bind, onBindView resets the views a recycled row may still
 * carry and fills the price texts with size spans. It then clamps the cart badge count to stock,
 * loads the image (or, for the first normal row, an image banner), and picks the cart icon, status
 * label and click handlers from goodsStatus and stock. Binding writes buyCount and
 * add2ShopcarCount back into the beans, so counts raised by add-to-cart taps survive later
 * rebinds. Add-to-cart taps check login and then report the row to the listener set by
 * setRecycleViewItemChlidClickListener, while row taps open GoodsDetailActivity with the value
 * from setGoodsType as the isSupermarket extra.
 */
package com.calvelio.shop.ui.devanning.adapter;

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
import com.calvelio.shop.ui.home.adapter.GoodsImageBannerAdapter;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.sort.bean.GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean;
import com.calvelio.shop.util.T;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.view.DrawLineTextView;
import com.calvelio.shop.view.ShopCarImageView;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.calvelio.shop.util.StringUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.youth.banner.Banner;

import java.math.BigDecimal;

/**
 * Rows are GoodsInfosBean records held in the inherited dataList, and the inherited context is
 * used for inflating, loading images and starting activities. The beans themselves are modified
 * during binding, not only read.
 */
public class DevanningRecommendAdapter extends BaseRecyclerViewAdapter<GoodsInfosBean>  {


    /**
     * Holds the views of the item_home_recommend_goods layout, used for showMode 1. It includes
     * the imageBanner that only the row at position 0 can show.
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
        LinearLayout vip_price_cl ;
        TextView vip_price_tv ;
        LinearLayout suprice_price_cl ;
        TextView suprice_price_tv ;
        TextView goods_unit_price_tv ;
        LinearLayout goods_active_ll;

        CardView goodsLiveCardview;
        ImageView liveRunningIv;
        ConstraintLayout goodsLiveBgCl;

        ConstraintLayout initPriceCl;
        DrawLineTextView itemGoodsInitMoney;

        TextView liveRoomNumTv;

        public NormalViewHolder(View view) {
            super(view);

            // Every lookup happens once per inflated view, here in the constructor, so rebinding a
            // recycled row reuses these references instead of searching the view tree again.
            itemGoodsImage = (ImageView) view.findViewById(R.id.item_goods_image);
            imageBanner = (Banner) view.findViewById(R.id.image_banner);
            itemGoodsIsSecondKill = (ImageView) view.findViewById(R.id.item_goods_is_second_kill);
            itemGoodsName = (TextView) view.findViewById(R.id.item_goods_name);
            itemGoodsActiveTv1 = (TextView) view.findViewById(R.id.item_goods_active_tv_1);
            itemGoodsActiveTv2 = (TextView) view.findViewById(R.id.item_goods_active_tv_2);
            itemGoodsActiveTv3 = (TextView) view.findViewById(R.id.item_goods_active_tv_3);
            itemGoodsFinalMoney = (TextView) view.findViewById(R.id.item_goods_final_money);
            itemGoodsAddShopcarIv = (ShopCarImageView) view.findViewById(R.id.item_goods_add_shopcar_iv);
            goods_image_status_tv = (TextView) view.findViewById(R.id.goods_image_status_tv);
            vip_price_cl = (LinearLayout) view.findViewById(R.id.vip_price_cl);
            vip_price_tv = (TextView) view.findViewById(R.id.vip_price_tv);
            suprice_price_cl = (LinearLayout) view.findViewById(R.id.suprice_price_cl);
            suprice_price_tv = (TextView) view.findViewById(R.id.suprice_price_tv);
            goods_unit_price_tv = (TextView) view.findViewById(R.id.goods_unit_price_tv);
            goods_active_ll = (LinearLayout) view.findViewById(R.id.goods_active_ll);

            // The live-room views are looked up but onBindView only ever hides goodsLiveCardview.
            // liveRunningIv, goodsLiveBgCl and liveRoomNumTv are not touched by the shown binding
            // code.
            goodsLiveCardview = (CardView) view.findViewById(R.id.ll_goods_live_content);
            liveRunningIv = (ImageView) view.findViewById(R.id.iv_live_running);
            goodsLiveBgCl = (ConstraintLayout) view.findViewById(R.id.goods_live_bg_cl);

            initPriceCl = (ConstraintLayout) view.findViewById(R.id.init_price_cl);
            itemGoodsInitMoney = (DrawLineTextView) view.findViewById(R.id.item_goods_init_money);

            liveRoomNumTv = (TextView) view.findViewById(R.id.tv_live_room_num);

        }
    }

    /**
     * Holds the views of the item_sort_goods_2_1 layout, used for any showMode other than 1. It
     * has no banner field, so horizontal rows always show the single image.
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
        LinearLayout vip_price_cl ;
        TextView vip_price_tv ;
        LinearLayout suprice_price_cl ;
        TextView suprice_price_tv ;
        TextView goods_unit_price_tv ;
        LinearLayout goods_active_ll;

        CardView goodsLiveCardview;
        ImageView liveRunningIv;
        ConstraintLayout goodsLiveBgCl;

        ConstraintLayout initPriceCl;
        DrawLineTextView itemGoodsInitMoney;

        TextView liveRoomNumTv;

        public HorizontalViewHolder(View view) {
            super(view);
            // The ids match those in NormalViewHolder, which lets onBindView run the same price,
            // stock and status logic on both layouts.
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

            goodsLiveCardview = (CardView) view.findViewById(R.id.ll_goods_live_content);
            liveRunningIv = (ImageView) view.findViewById(R.id.iv_live_running);
            goodsLiveBgCl = (ConstraintLayout) view.findViewById(R.id.goods_live_bg_cl);

            initPriceCl = (ConstraintLayout) view.findViewById(R.id.init_price_cl);
            itemGoodsInitMoney = (DrawLineTextView) view.findViewById(R.id.item_goods_init_money);

            liveRoomNumTv = (TextView) view.findViewById(R.id.tv_live_room_num);
        }
    }

    static class TopTitleViewHolder extends BaseViewHolder {
        TextView textView;
        public TopTitleViewHolder(View view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.textView);
        }
    }

    /**
     * Sent as the isSupermarket extra to GoodsDetailActivity from normal rows, from both banner
     * taps and from suit-goods cart taps. It stays 0, the int default, until setGoodsType is
     * called.
     */
    private int isSupermarket;

    //加載更多接口
    private ScrollPreLoadListener scrollPreLoadListener;
    /**
     * Stays null until setRecycleViewItemChlidClickListener is called. While it is null,
     * add-to-cart taps do nothing except the tracking call.
     */
    private RecycleViewItemChlidClickListener recycleViewItemChlidClickListener;

    public DevanningRecommendAdapter(Context context) {
        super(context);
    }

    // showMode 1 uses the vertical layout, any other value the horizontal one
    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // Passing parent with false takes layout params from the RecyclerView without
            // attaching the view, because RecyclerView attaches rows itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_recommend_goods, parent, false);
            return new NormalViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_sort_goods_2_1, parent, false);
            return new HorizontalViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Delegates unchanged to the base adapter, which owns the step from a bound position to
        // onBindView.
        super.onBindViewHolder(holder,position);
    }

    @Override
    public int getItemViewType(int position) {
        // The record's showMode becomes the view type that onCreateView receives, so RecyclerView
        // only recycles rows between records of the same showMode. The position must lie inside
        // dataList.
        return dataList.get(position).getShowMode();
    }


    @Override
    public void onBindView(BaseViewHolder holder, GoodsInfosBean goodsInfosBean, final int position) {
        // The two holder branches below share most of their logic. The differences are that only
        // normal rows can show the banner, and horizontal row taps send a fixed isSupermarket
        // value.
        if (holder instanceof NormalViewHolder) {
            NormalViewHolder goodsListViewHolder = (NormalViewHolder) holder;
            // Rows are recycled, so every view whose state depends on the record is reset or set
            // on each bind rather than left from an earlier record.
            goodsListViewHolder.vip_price_cl.setVisibility(View.GONE);//vip开通框
            // For inquiry items the final money text is set, and initPriceCl, itemGoodsActiveTv1
            // and the unit price view are hidden.
            if (goodsInfosBean.getInquiryFlag() == 1) {
                goodsListViewHolder.itemGoodsFinalMoney.setText("询价");
                goodsListViewHolder.initPriceCl.setVisibility(View.GONE);
                goodsListViewHolder.itemGoodsActiveTv1.setVisibility(View.GONE);
                goodsListViewHolder.goods_unit_price_tv.setVisibility(View.GONE);
            }else {
                // compareTo is used instead of equals because BigDecimal equals also compares
                // scale. With compareTo, a retail price of "0.00" counts as zero and takes the
                // else branch, which shows no crossed-out price.
                if (goodsInfosBean.getRetailPrice() != null && goodsInfosBean.getRetailPrice().compareTo(BigDecimal.ZERO) > 0) {
                    goodsListViewHolder.initPriceCl.setVisibility(View.VISIBLE);
                    String a = goodsInfosBean.getRetailPrice().toString();
                    SpannableString ss1 = new SpannableString(String.valueOf(a));
                    // Unlike the market price lines, this string has no "¥ " prefix, so the span
                    // starts at 0. For "12.50" the span covers "12". Text without a decimal point
                    // is covered whole.
                    ss1.setSpan(new AbsoluteSizeSpan((int)UIUtil.dp2px(context,13)), 0,StringUtil.integerPartEnd(a),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//注意1表示开始的index 0开始
                    goodsListViewHolder.itemGoodsInitMoney.setText(ss1);


                    String b = "¥ "+goodsInfosBean.getMarketPrice().toString();
                    SpannableString ss2 = new SpannableString(String.valueOf(b));
                    // Index 0 is "¥" and index 1 the space, so the span covers the space and the
                    // integer digits. For "¥ 9.90" it covers " 9", and only the part before the
                    // point is drawn at 19dp. A price string without "." is sized from index 1 to
                    // its end.
                    ss2.setSpan(new AbsoluteSizeSpan((int)UIUtil.dp2px(context,19)), 1,StringUtil.integerPartEnd(b),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//注意1表示开始的index 0开始
                    goodsListViewHolder.itemGoodsFinalMoney.setText(ss2);


                    goodsListViewHolder.itemGoodsActiveTv1.setVisibility(View.VISIBLE);
                    BigDecimal bigDecimal = goodsInfosBean.getRetailPrice().subtract(goodsInfosBean.getMarketPrice());
                    // The discount is retailPrice minus marketPrice, rounded half-up to two
                    // places. For example, retail 12.50 and market 9.90 give 2.60, shown as
                    // "立减2.60元".
                    goodsListViewHolder.itemGoodsActiveTv1.setText("立减"+bigDecimal.setScale(2,BigDecimal.ROUND_HALF_UP)+"元");
                }else {
                    // Without a positive retail price, only the market price is shown, with its
                    // integer part at 18dp instead of 19dp. For "¥ 15.00" the span covers " 15",
                    // and the crossed-out price and discount label are hidden.
                    String s = "¥ "+goodsInfosBean.getMarketPrice().toString();
                    SpannableString ss = new SpannableString(String.valueOf(s));
                    ss.setSpan(new AbsoluteSizeSpan((int)UIUtil.dp2px(context,18)), 1,StringUtil.integerPartEnd(s),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//注意1表示开始的index 0开始
                    goodsListViewHolder.itemGoodsFinalMoney.setText(ss);
                    goodsListViewHolder.initPriceCl.setVisibility(View.GONE);
                    goodsListViewHolder.itemGoodsActiveTv1.setVisibility(View.GONE);
                }
                //单价
                if (goodsInfosBean.getUnitPrice() != null && goodsInfosBean.getUnitPrice().length() > 0) {
                    // A unit price is shown only when the string is non-null and non-empty. In
                    // that case the suprice_price_cl block is hidden so the two do not show
                    // together.
                    String s = "¥"+goodsInfosBean.getUnitPrice();
                    goodsListViewHolder.goods_unit_price_tv.setVisibility(View.VISIBLE);
                    goodsListViewHolder.suprice_price_cl.setVisibility(View.GONE);
                    SpannableString ss = new SpannableString(String.valueOf(s));
                    // This string has no space after "¥", so the span from 1 covers the integer
                    // digits only. For "¥3.20" it covers "3". A unit price without a "." is sized
                    // up to its end.
                    ss.setSpan(new AbsoluteSizeSpan((int)UIUtil.dp2px(context,12)), 1,StringUtil.integerPartEnd(s),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//注意1表示开始的index 0开始
                    goodsListViewHolder.goods_unit_price_tv.setText(ss);
                }else {
                    // With no unit price only this text is hidden, and suprice_price_cl keeps
                    // whatever visibility it already had.
                    goodsListViewHolder.goods_unit_price_tv.setVisibility(View.GONE);
                }

            }


            //商品带有配套商品
            if (goodsInfosBean.getIsSuitGoods() == 1){
                // For suit goods, buyCount is forced to 0 on the bean itself. As a result the
                // badge below shows 0, and later cart taps open the detail page instead of
                // counting up.
                goodsInfosBean.setBuyCount(0);
            }
            //商品购买数量是否大于库存
            if (goodsInfosBean.getStock() < goodsInfosBean.getBuyCount()){
                // Clamps the badge and add2ShopcarCount to stock, casting stock to int. For
                // example, stock 3 and buyCount 5 give a badge of 3, while stock 8 and buyCount 5
                // keep 5.
                goodsListViewHolder.itemGoodsAddShopcarIv.setNumber((int)goodsInfosBean.getStock());
                goodsInfosBean.setAdd2ShopcarCount((int)goodsInfosBean.getStock());
            }else{
                goodsListViewHolder.itemGoodsAddShopcarIv.setNumber(goodsInfosBean.getBuyCount());
                goodsInfosBean.setAdd2ShopcarCount(goodsInfosBean.getBuyCount());
            }

            //商品详情图片和视频的轮播
            if (position == 0 && goodsInfosBean.getGoodsImages()!=null && goodsInfosBean.getGoodsImages().size()>0){

                // Only the row at position 0 with a non-empty goodsImages list gets the looping
                // banner. Every other row, including a recycled row that showed the banner before,
                // goes to the else branch, which shows the single image again.
                goodsListViewHolder.itemGoodsImage.setVisibility(View.GONE);
                goodsListViewHolder.imageBanner.setVisibility(View.VISIBLE);
                goodsListViewHolder.imageBanner.isAutoLoop(true);
                // A new banner adapter is built from the bean's image list on every bind of this
                // row, so the banner always matches the current record.
                GoodsImageBannerAdapter imageBannerAdapter = new GoodsImageBannerAdapter(goodsInfosBean.getGoodsImages(),context);
                // Banner taps follow the same rule as row taps: status 2 gives a toast, and
                // anything else opens the detail page. Unlike row taps, this path has no tracking
                // call.
                imageBannerAdapter.setItemClick(() -> {
                    //商品状态判断
                    if(goodsInfosBean.getGoodsStatus()==2){
                        T.showShort("商品已下架");
                    } else {
                        String goodsinfoId = goodsInfosBean.getGoodsInfoId();
                        Intent intent = new Intent(context, GoodsDetailActivity.class);
                        intent.putExtra("goodsInfoId", goodsinfoId);
                        intent.putExtra("isSupermarket", isSupermarket);
                        context.startActivity(intent);
                    }
                });
                goodsListViewHolder.imageBanner.setAdapter(imageBannerAdapter);

            }else {
                goodsListViewHolder.itemGoodsImage.setVisibility(View.VISIBLE);
                goodsListViewHolder.imageBanner.setVisibility(View.GONE);
                // Only a null image URL falls back to the default drawable, and any other value,
                // including an empty string, is handed to Glide as is.
                if (goodsInfosBean.getGoodsInfoImg() == null) {
                    Glide.with(context).load(R.drawable.icon_goods_default).into(goodsListViewHolder.itemGoodsImage);
                } else {
                    Glide.with(context).load(goodsInfosBean.getGoodsInfoImg()).into(goodsListViewHolder.itemGoodsImage);
                }
            }


            //商品库存充足
            goodsInfosBean.setPileFlag("0");
            if("2".equals(goodsInfosBean.getPileFlag())) {
                goodsInfosBean.setStock(goodsInfosBean.getVirtualStock());
            }else if("1".equals(goodsInfosBean.getPileFlag())) {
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



            // Hidden on every bind, so a recycled row never shows a live card in this adapter.
            goodsListViewHolder.goodsLiveCardview.setVisibility(View.GONE);

            // Status 0 with stock above 0 is the only case that gets an active cart button. Every
            // other combination clears the click listener, shows a status label and loads the grey
            // cart icon.
            if (goodsInfosBean.getGoodsStatus() == 0){
                if (goodsInfosBean.getStock() > 0) {

                    //区分组合装
                    if (goodsInfosBean.getIsSuitGoods() == 1){
                        // Suit goods get a different cart icon because tapping it opens the detail
                        // page rather than adding to the cart.
                        Glide.with(context).load(R.drawable.icon_shopping4).into(goodsListViewHolder.itemGoodsAddShopcarIv);
                    }else{
                        Glide.with(context).load(R.drawable.gouwuche).into(goodsListViewHolder.itemGoodsAddShopcarIv);
                    }

                    goodsListViewHolder.goods_image_status_tv.setVisibility(View.GONE);
                    // A new listener is set on each bind, capturing this bean and the bind-time
                    // position. The callback therefore reports the position the row had when it
                    // was bound.
                    goodsListViewHolder.itemGoodsAddShopcarIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (recycleViewItemChlidClickListener != null) {

                                //判断登陆
                                if (XiYaYaApplicationLike.userBean == null){
                                    // Login is judged only by the static userBean being null. This
                                    // path tracks the click itself before returning, so the final
                                    // tracking call runs once per tap on every path.
                                    context.startActivity(new Intent(context,PasswordLoginActivity.class));
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    return;
                                }

                                //如带有配套商品
                                if (goodsInfosBean.getIsSuitGoods() == 1){
                                    // Suit goods are never added from the list, and the tap always
                                    // opens the detail page with the same extras as a row tap.
                                    String goodsinfoId = goodsInfosBean.getGoodsInfoId();
                                    Intent intent = new Intent(context, GoodsDetailActivity.class);
                                    intent.putExtra("goodsInfoId", goodsinfoId);
                                    intent.putExtra("isSupermarket", isSupermarket);
                                    context.startActivity(intent);
                                }else {
                                    //判断购物车的数量+1是否大于商品库存
                                    if (recycleViewItemChlidClickListener != null) {

                                        // The count may rise only while count plus 1 does not
                                        // exceed stock. For example, with stock 2 a count of 1
                                        // becomes 2, and a count of 2 stays 2 with no callback.
                                        if(!((goodsInfosBean.getAdd2ShopcarCount()+1)>goodsInfosBean.getStock())) {
                                            // The count is raised before the callback, so the
                                            // listener sees the new value. buyCount is then synced
                                            // to it, so the clamp step restores the same badge on
                                            // the next bind.
                                            goodsInfosBean.setAdd2ShopcarCount(goodsInfosBean.getAdd2ShopcarCount() + 1);
                                            recycleViewItemChlidClickListener.setChlidClickListener_1(v, goodsInfosBean, position);
                                            ((NormalViewHolder) holder).itemGoodsAddShopcarIv.setNumber(goodsInfosBean.getAdd2ShopcarCount());
                                            goodsInfosBean.setBuyCount(goodsInfosBean.getAdd2ShopcarCount());
                                        }
                                    }
                                }
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    // The listener is cleared because a recycled row may still hold the listener
                    // from an earlier in-stock bind, which would let a tap add stock-less goods.
                    goodsListViewHolder.itemGoodsAddShopcarIv.setOnClickListener(null);
                    goodsListViewHolder.goods_image_status_tv.setVisibility(View.VISIBLE);
                    // Out-of-stock goods show a second line in the label when isPresell is 1, and
                    // otherwise only the first line.
                    goodsListViewHolder.goods_image_status_tv.setText(goodsInfosBean.getIsPresell() == 1 ? "等货中\n可预售" : "等货中");
                    Glide.with(context).load(R.drawable.gouwuchehuise).into(goodsListViewHolder.itemGoodsAddShopcarIv);
                }
            }
            else if (goodsInfosBean.getGoodsStatus() == 1) {
                // Status 1 is rendered exactly like status 0 with no stock.
                goodsListViewHolder.itemGoodsAddShopcarIv.setOnClickListener(null);
                goodsListViewHolder.goods_image_status_tv.setVisibility(View.VISIBLE);
                goodsListViewHolder.goods_image_status_tv.setText(goodsInfosBean.getIsPresell() == 1 ? "等货中\n可预售" : "等货中");
                Glide.with(context).load(R.drawable.gouwuchehuise).into(goodsListViewHolder.itemGoodsAddShopcarIv);
            }
            else if(goodsInfosBean.getGoodsStatus() == 4){
                // Status 4 gets its own label but the same disabled cart as the other unavailable
                // states.
                goodsListViewHolder.itemGoodsAddShopcarIv.setOnClickListener(null);
                goodsListViewHolder.goods_image_status_tv.setVisibility(View.VISIBLE);
                goodsListViewHolder.goods_image_status_tv.setText("区域限购");
                Glide.with(context).load(R.drawable.gouwuchehuise).into(goodsListViewHolder.itemGoodsAddShopcarIv);
            }
            else{
                // This branch covers every other status, including 2, which the row tap reports as
                // off the shelf.
                goodsListViewHolder.itemGoodsAddShopcarIv.setOnClickListener(null);
                goodsListViewHolder.goods_image_status_tv.setVisibility(View.VISIBLE);
                goodsListViewHolder.goods_image_status_tv.setText("失效");
                Glide.with(context).load(R.drawable.gouwuchehuise).into(goodsListViewHolder.itemGoodsAddShopcarIv);
            }

            //隐藏所有优惠活动信息,配套商品
            goodsListViewHolder.itemGoodsActiveTv2.setVisibility(View.GONE);
            goodsListViewHolder.itemGoodsActiveTv3.setVisibility(View.GONE);

            goodsListViewHolder.itemGoodsName.setText(goodsInfosBean.getGoodsInfoName());
            // Row taps reuse the bean captured at bind time. Status 2 stops navigation with a
            // toast, and any other status opens the detail page with the adapter's isSupermarket
            // value.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //商品状态判断
                    if(goodsInfosBean.getGoodsStatus()==2){
                        T.showShort("商品已下架");
                    } else {
                        String goodsinfoId = goodsInfosBean.getGoodsInfoId();
                        Intent intent = new Intent(context, GoodsDetailActivity.class);
                        intent.putExtra("goodsInfoId", goodsinfoId);
                        intent.putExtra("isSupermarket", isSupermarket);
                        context.startActivity(intent);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else if (holder instanceof  HorizontalViewHolder) {
            // The horizontal branch repeats the normal branch's price, count, stock and status
            // logic against HorizontalViewHolder fields.
            HorizontalViewHolder sortGoodsViewHolder = (HorizontalViewHolder) holder;

            sortGoodsViewHolder.vip_price_cl.setVisibility(View.GONE);//vip开通框
            // Inquiry items get the same handling as in the normal branch, hiding the crossed-out
            // price, discount label and unit price.
            if (goodsInfosBean.getInquiryFlag() == 1) {
                sortGoodsViewHolder.itemGoodsFinalMoney.setText("询价");
                sortGoodsViewHolder.initPriceCl.setVisibility(View.GONE);
                sortGoodsViewHolder.itemGoodsActiveTv1.setVisibility(View.GONE);
                sortGoodsViewHolder.goods_unit_price_tv.setVisibility(View.GONE);
            }else {
                if (goodsInfosBean.getRetailPrice() != null && goodsInfosBean.getRetailPrice().compareTo(BigDecimal.ZERO) > 0) {
                    sortGoodsViewHolder.initPriceCl.setVisibility(View.VISIBLE);
                    String a = goodsInfosBean.getRetailPrice().toString();
                    SpannableString ss1 = new SpannableString(String.valueOf(a));
                    ss1.setSpan(new AbsoluteSizeSpan((int)UIUtil.dp2px(context,13)), 0,StringUtil.integerPartEnd(a),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//注意1表示开始的index 0开始
                    sortGoodsViewHolder.itemGoodsInitMoney.setText(ss1);


                    String b = "¥ "+goodsInfosBean.getMarketPrice().toString();
                    SpannableString ss2 = new SpannableString(String.valueOf(b));
                    ss2.setSpan(new AbsoluteSizeSpan((int)UIUtil.dp2px(context,19)), 1,StringUtil.integerPartEnd(b),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//注意1表示开始的index 0开始
                    sortGoodsViewHolder.itemGoodsFinalMoney.setText(ss2);


                    sortGoodsViewHolder.itemGoodsActiveTv1.setVisibility(View.VISIBLE);
                    BigDecimal bigDecimal = goodsInfosBean.getRetailPrice().subtract(goodsInfosBean.getMarketPrice());
                    sortGoodsViewHolder.itemGoodsActiveTv1.setText("立减"+bigDecimal.setScale(2,BigDecimal.ROUND_HALF_UP)+"元");
                }else {

                    String s = "¥ "+goodsInfosBean.getMarketPrice().toString();
                    SpannableString ss = new SpannableString(String.valueOf(s));
                    ss.setSpan(new AbsoluteSizeSpan((int)UIUtil.dp2px(context,18)), 1,StringUtil.integerPartEnd(s),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//注意1表示开始的index 0开始

                    sortGoodsViewHolder.itemGoodsFinalMoney.setText(ss);

                    sortGoodsViewHolder.initPriceCl.setVisibility(View.GONE);
                    sortGoodsViewHolder.itemGoodsActiveTv1.setVisibility(View.GONE);
                }
                //单价
                if (goodsInfosBean.getUnitPrice() != null && goodsInfosBean.getUnitPrice().length() > 0) {
                    String s = "¥"+goodsInfosBean.getUnitPrice();
                    sortGoodsViewHolder.goods_unit_price_tv.setVisibility(View.VISIBLE);
                    sortGoodsViewHolder.suprice_price_cl.setVisibility(View.GONE);
                    SpannableString ss = new SpannableString(String.valueOf(s));
                    ss.setSpan(new AbsoluteSizeSpan((int)UIUtil.dp2px(context,12)), 1,StringUtil.integerPartEnd(s),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//注意1表示开始的index 0开始
                    sortGoodsViewHolder.goods_unit_price_tv.setText(ss);
                }else {
                    sortGoodsViewHolder.goods_unit_price_tv.setVisibility(View.GONE);
                }

            }
            //商品带有配套商品
            if (goodsInfosBean.getIsSuitGoods() == 1){
                goodsInfosBean.setBuyCount(0);
            }
            // Horizontal rows set the name before the images and status rather than at the end,
            // and the result is the same.
            sortGoodsViewHolder.itemGoodsName.setText(goodsInfosBean.getGoodsInfoName());

            //商品购买数量是否大于库存
            if (goodsInfosBean.getStock() < goodsInfosBean.getBuyCount()){
                sortGoodsViewHolder.itemGoodsAddShopcarIv.setNumber((int)goodsInfosBean.getStock());
                goodsInfosBean.setAdd2ShopcarCount((int)goodsInfosBean.getStock());
            }else{
                sortGoodsViewHolder.itemGoodsAddShopcarIv.setNumber(goodsInfosBean.getBuyCount());
                goodsInfosBean.setAdd2ShopcarCount(goodsInfosBean.getBuyCount());
            }

            // Horizontal rows have no banner, so even position 0 shows only the single image.
            if (goodsInfosBean.getGoodsInfoImg() == null) {
                Glide.with(context).load(R.drawable.icon_goods_default).into(sortGoodsViewHolder.itemGoodsImage);
            } else {
                Glide.with(context).load(goodsInfosBean.getGoodsInfoImg()).into(sortGoodsViewHolder.itemGoodsImage);
            }

            //商品库存充足
            goodsInfosBean.setPileFlag("0");
            if("2".equals(goodsInfosBean.getPileFlag())) {
                goodsInfosBean.setStock(goodsInfosBean.getVirtualStock());
            }else if("1".equals(goodsInfosBean.getPileFlag())) {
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




            // As in the normal branch, the live card is hidden on every bind.
            sortGoodsViewHolder.goodsLiveCardview.setVisibility(View.GONE);

            if (goodsInfosBean.getGoodsStatus() == 0) {

                if (goodsInfosBean.getStock() > 0) {
                    //区分组合装
                    if (goodsInfosBean.getIsSuitGoods() == 1){
                        Glide.with(context).load(R.drawable.icon_shopping4).into(sortGoodsViewHolder.itemGoodsAddShopcarIv);
                    }else{
                        Glide.with(context).load(R.drawable.gouwuche).into(sortGoodsViewHolder.itemGoodsAddShopcarIv);
                    }

                    sortGoodsViewHolder.goods_image_status_tv.setVisibility(View.GONE);
                    // Same add-to-cart flow as the normal branch. Login is checked first, suit
                    // goods open the detail page, and any other goods count up within stock before
                    // the listener is told.
                    sortGoodsViewHolder.itemGoodsAddShopcarIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (recycleViewItemChlidClickListener != null) {

                                //判断登陆
                                if (XiYaYaApplicationLike.userBean == null){
                                    context.startActivity(new Intent(context,PasswordLoginActivity.class));
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    return;
                                }

                                //如带有配套商品
                                if (goodsInfosBean.getIsSuitGoods() == 1){
                                    String goodsinfoId = goodsInfosBean.getGoodsInfoId();
                                    Intent intent = new Intent(context, GoodsDetailActivity.class);
                                    intent.putExtra("goodsInfoId", goodsinfoId);
                                    intent.putExtra("isSupermarket", isSupermarket);
                                    context.startActivity(intent);
                                }else {
                                    //判断购物车的数量+1是否大于商品库存
                                    if (recycleViewItemChlidClickListener != null) {

                                        // As with normal rows, count plus 1 must not exceed stock,
                                        // so with stock 5 and a count of 5 the tap does nothing
                                        // but track.
                                        if(!((goodsInfosBean.getAdd2ShopcarCount()+1)>goodsInfosBean.getStock())) {
                                            goodsInfosBean.setAdd2ShopcarCount(goodsInfosBean.getAdd2ShopcarCount() + 1);
                                            recycleViewItemChlidClickListener.setChlidClickListener_1(v, goodsInfosBean, position);
                                            ((HorizontalViewHolder) holder).itemGoodsAddShopcarIv.setNumber(goodsInfosBean.getAdd2ShopcarCount());
                                            goodsInfosBean.setBuyCount(goodsInfosBean.getAdd2ShopcarCount());
                                        }
                                    }
                                }
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    // Cleared for the same recycling reason as in the normal branch.
                    sortGoodsViewHolder.itemGoodsAddShopcarIv.setOnClickListener(null);
                    sortGoodsViewHolder.goods_image_status_tv.setVisibility(View.VISIBLE);
                    sortGoodsViewHolder.goods_image_status_tv.setText(goodsInfosBean.getIsPresell() == 1 ? "等货中\n可预售" : "等货中");
                    Glide.with(context).load(R.drawable.gouwuchehuise).into(sortGoodsViewHolder.itemGoodsAddShopcarIv);
                }
            }
            else if (goodsInfosBean.getGoodsStatus() == 1) {
                sortGoodsViewHolder.itemGoodsAddShopcarIv.setOnClickListener(null);
                sortGoodsViewHolder.goods_image_status_tv.setVisibility(View.VISIBLE);
                sortGoodsViewHolder.goods_image_status_tv.setText(goodsInfosBean.getIsPresell() == 1 ? "等货中\n可预售" : "等货中");
                Glide.with(context).load(R.drawable.gouwuchehuise).into(sortGoodsViewHolder.itemGoodsAddShopcarIv);
            }
            else if(goodsInfosBean.getGoodsStatus() == 4){
                sortGoodsViewHolder.itemGoodsAddShopcarIv.setOnClickListener(null);
                sortGoodsViewHolder.goods_image_status_tv.setVisibility(View.VISIBLE);
                sortGoodsViewHolder.goods_image_status_tv.setText("区域限购");
                Glide.with(context).load(R.drawable.gouwuchehuise).into(sortGoodsViewHolder.itemGoodsAddShopcarIv);
            }
            else{
                sortGoodsViewHolder.itemGoodsAddShopcarIv.setOnClickListener(null);
                sortGoodsViewHolder.goods_image_status_tv.setVisibility(View.VISIBLE);
                sortGoodsViewHolder.goods_image_status_tv.setText("失效");
                Glide.with(context).load(R.drawable.gouwuchehuise).into(sortGoodsViewHolder.itemGoodsAddShopcarIv);
            }

            sortGoodsViewHolder.itemGoodsActiveTv2.setVisibility(View.GONE);
            sortGoodsViewHolder.itemGoodsActiveTv3.setVisibility(View.GONE);



            // The row tap follows the normal branch's rule but does not use the adapter's
            // isSupermarket field.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //商品状态判断
                    if(goodsInfosBean.getGoodsStatus()==2){
                        T.showShort("商品已下架");
                    } else {
                        String goodsinfoId = goodsInfosBean.getGoodsInfoId();
                        Intent intent = new Intent(context, GoodsDetailActivity.class);
                        intent.putExtra("goodsInfoId", goodsinfoId);
                        // Horizontal rows always send 2, whatever setGoodsType was given. Cart
                        // taps on suit goods in this branch still send the field's value.
                        intent.putExtra("isSupermarket", 2);
                        context.startActivity(intent);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Sets the value sent as the isSupermarket extra. It should be called before rows are bound,
     * because listeners already set keep reading the field at tap time.
     */
    public void setGoodsType(int isSupermarket){
        this.isSupermarket = isSupermarket;
    }

    /**
     * Without this listener, add-to-cart taps neither raise the count nor notify anyone, and only
     * the tracking call runs.
     */
    public void setRecycleViewItemChlidClickListener(RecycleViewItemChlidClickListener recycleViewItemChlidClickListener) {
        this.recycleViewItemChlidClickListener = recycleViewItemChlidClickListener;
    }

    public void setScrollPreLoadListener(ScrollPreLoadListener scrollPreLoadListener) {
        this.scrollPreLoadListener = scrollPreLoadListener;
    }


    /**
     * 滑动提前加载接口
     */
    public interface ScrollPreLoadListener {
        void scrollPreLoad(int position);
    }
}
