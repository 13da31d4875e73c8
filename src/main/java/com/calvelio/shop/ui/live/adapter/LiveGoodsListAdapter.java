/*
 * Binds a live stream's goods list into RecyclerView rows, one content bean per row, showing its
 * host SKU with a rank number, price, image, status-dependent buttons, up to three promotion
 * labels and a flash-sale badge. onBindViewHolder defers to the base adapter and then reports the
 * bound position to an optional preload listener. Add-to-cart and buy-now taps are forwarded to a
 * child click listener that is set through a setter, while a tap on the row itself opens the goods
 * detail screen. Binding writes back into the SKU bean (buy count, cart count, pile flag,
 * flash-sale flag), and the click handlers read and update those same fields.
 */
package com.calvelio.shop.ui.live.adapter;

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

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.home.activity.GoodsDetailActivity;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.util.T;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.calvelio.shop.util.StringUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * Items are content beans that each carry a list of SKU infos, and each row renders one SKU chosen
 * from that list.
 */
public class LiveGoodsListAdapter extends BaseRecyclerViewAdapter<GoodsListBean.EsGoodsBean.ContentBean> {
    /**
     * Receives add-to-cart taps through setChlidClickListener_1 and buy-now taps through
     * setChlidClickListener_2; while it is null, neither tap counts, forwards or opens anything,
     * and only the tracking call runs.
     */
    private RecycleViewItemChlidClickListener recycleViewItemChlidClickListener;

    public LiveGoodsListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup viewGroup, int viewType) {
        // Every view type gets the same item_live_shopcar_goods row, and passing false leaves
        // attaching the view to the RecyclerView.
        return new LiveGoodsListAdapter.NormalViewHolder(LayoutInflater.from(context).inflate(R.layout.item_live_shopcar_goods, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // After the base adapter's binding, the listener is told the position of each bound row,
        // so it can judge from that position when to load more; nothing is reported while dataList
        // or the listener is null.
        super.onBindViewHolder(holder, position);

        if (dataList != null && scrollPreLoadListener != null) {
            scrollPreLoadListener.scrollPreLoad(position);
        }
    }

    @Override
    public void onBindView(BaseViewHolder baseViewHolder, GoodsListBean.EsGoodsBean.ContentBean contentBean, final int position) {
        //查找主SKU，找不到时取第一个
        int isSelf = 0;
        // Picks the index of the first SKU whose hostSku is 1, else index 0: hostSku values [0, 1,
        // 1] give index 1 and [0, 0] give 0. The list must hold at least one SKU, because get(0)
        // on an empty list throws IndexOutOfBoundsException.
        for (int j = 0; j < contentBean.getGoodsInfos().size(); j++) {
            if (1 == contentBean.getGoodsInfos().get(j).getHostSku()) {
                isSelf = j;
                break;
            }
        }
        // Declared final because the click listeners below capture this bean and read its counts
        // when the user taps, not when the row is bound.
        final GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean goodsInfosBean = contentBean.getGoodsInfos().get(isSelf);
        // Holders of any other type are left untouched.
        if (baseViewHolder instanceof LiveGoodsListAdapter.NormalViewHolder) {
            // Only the first row shows the speaking card with the live_running image, and every
            // other row hides it explicitly, so a recycled holder that once showed row 0 does not
            // keep the card.
            if (position==0){
                ((NormalViewHolder) baseViewHolder).speak_goods_card_view.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.drawable.live_running).into(((NormalViewHolder) baseViewHolder).speak_goods_iv);
            }else {
                ((NormalViewHolder) baseViewHolder).speak_goods_card_view.setVisibility(View.GONE);
            }
            ((LiveGoodsListAdapter.NormalViewHolder) baseViewHolder).goods_live_top_tv.setText(String.valueOf(position + 1));
            //处理价格
            if (goodsInfosBean.getInquiryFlag() == 1) {  //是询价的商品
                ((NormalViewHolder) baseViewHolder).itemGoodsFinalMoney.setText("询价");
            } else {
                // The span covers from index 1 up to the first dot, so "¥ 12.50" enlarges " 12"
                // and leaves "¥" and ".50" at the layout size. A price string with no dot is
                // enlarged to its end.
                String price = "¥ " + goodsInfosBean.getMarketPrice().toString();
                SpannableString spannableString = new SpannableString(price);
                // AbsoluteSizeSpan with one argument takes pixels, so 16dp is converted first; at
                // a density of 3 that is 48px.
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 16));
                spannableString.setSpan(sizeSpan, 1, StringUtil.integerPartEnd(price), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ((NormalViewHolder) baseViewHolder).itemGoodsFinalMoney.setText(spannableString);
            }

            //组合搭配商品不带购买数量
            if (goodsInfosBean.getIsSuitGoods() == 1) {
                // Suit goods start with a buy count of 0, which through the minimum taken below
                // also makes their cart count 0.
                goodsInfosBean.setBuyCount(0);
            }

            //设置规格
            ((NormalViewHolder) baseViewHolder).itemGoodsUnit.setText(goodsInfosBean.getGoodsSubtitle());
            // The cart count becomes the smaller of stock and buy count, with stock cast to int:
            // stock 3 and buy count 5 give 3, and stock 10 and buy count 2 give 2. The add-to-cart
            // tap counts up from this value.
            if (goodsInfosBean.getStock() < goodsInfosBean.getBuyCount()) {
                goodsInfosBean.setAdd2ShopcarCount((int) goodsInfosBean.getStock());
            } else {
                goodsInfosBean.setAdd2ShopcarCount(goodsInfosBean.getBuyCount());
            }
            //设置图片
            if (goodsInfosBean.getGoodsInfoImg() == null) {
                // Only a null image URL falls back to the default drawable; any other value is
                // passed on to Glide.
                Glide.with(context).load(R.drawable.icon_goods_default).into(((NormalViewHolder) baseViewHolder).itemGoodsImage);
            } else {
                if (goodsInfosBean.getGoodsType() == 1) {
                    Glide.with(context).load(goodsInfosBean.getGoodsInfoImg()).into(((NormalViewHolder) baseViewHolder).itemGoodsImage);
                } else {
                    Glide.with(context).load(goodsInfosBean.getGoodsInfoImg()).into(((NormalViewHolder) baseViewHolder).itemGoodsImage);
                }
            }

            goodsInfosBean.setPileFlag("0");
            if ("2".equals(goodsInfosBean.getPileFlag())) {
                goodsInfosBean.setStock(goodsInfosBean.getVirtualStock());
                ((NormalViewHolder) baseViewHolder).goods_now_pay_tv.setText("去囤货");
            } else if ("1".equals(goodsInfosBean.getPileFlag())) {
                if (goodsInfosBean.getVirtualStock() > 0) {
                    goodsInfosBean.setComputerStockIsStock(2);
                    goodsInfosBean.setStock(goodsInfosBean.getVirtualStock());
                    ((NormalViewHolder) baseViewHolder).goods_now_pay_tv.setText("去囤货");
                } else {
                    if (goodsInfosBean.getStock() > 0) {
                        goodsInfosBean.setComputerStockIsStock(1);
                        ((NormalViewHolder) baseViewHolder).goods_now_pay_tv.setText("去抢购");
                    } else {
                        ((NormalViewHolder) baseViewHolder).goods_now_pay_tv.setText("去抢购");
                        goodsInfosBean.setComputerStockIsStock(0);
                    }
                }
            } else {
                ((NormalViewHolder) baseViewHolder).goods_now_pay_tv.setText("去抢购");
            }

            ((NormalViewHolder) baseViewHolder).goods_image_status_tv.setVisibility(View.VISIBLE);
            ((NormalViewHolder) baseViewHolder).goods_now_pay_tv.setOnClickListener(null);
            // goods_image_status_tv was made visible and the buy text's listener cleared just
            // above, so each status branch starts from a reset holder. Only status 0 with stock
            // above 0 hides the status text and attaches both click listeners, and every other
            // branch clears the cart icon's listener and greys both buttons.
            if (goodsInfosBean.getGoodsStatus() == 0) {//上架
                if (goodsInfosBean.getStock() > 0) {
                    if (goodsInfosBean.getIsSuitGoods() == 1) {
                        // Suit goods get a different cart icon, and their button backgrounds are
                        // not set here.
                        Glide.with(context).load(R.drawable.icon_shopping4).into(((NormalViewHolder) baseViewHolder).itemGoodsAddShopcarIv);
                    } else {
                        Glide.with(context).load(R.drawable.icon_small_shopcar).into(((NormalViewHolder) baseViewHolder).itemGoodsAddShopcarIv);
                        ((NormalViewHolder) baseViewHolder).goods_now_pay_tv.setBackgroundResource(R.drawable.shape_bg_right_app_main_color_14);
                        ((NormalViewHolder) baseViewHolder).goods_add2_shopcar_view.setBackgroundResource(R.drawable.shape_bg_left_white_14);
                    }
                    ((NormalViewHolder) baseViewHolder).goods_image_status_tv.setVisibility(View.GONE);
                    ((NormalViewHolder) baseViewHolder).itemGoodsAddShopcarIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (recycleViewItemChlidClickListener != null) {
                                // Without a logged-in user (userBean null), the tap opens the
                                // password login screen and counts nothing.
                                if (XiYaYaApplicationLike.userBean == null) {
                                    context.startActivity(new Intent(context, PasswordLoginActivity.class));
                                } else {
                                    if (recycleViewItemChlidClickListener != null) {
                                        // The count rises by one only while the new count stays
                                        // within stock: with stock 3, a count of 2 becomes 3 and
                                        // the listener fires, while a count of 3 would become 4,
                                        // so the tap is ignored. The buy count is then set to the
                                        // new cart count, so the next bind's minimum with stock
                                        // keeps it.
                                        if (!(goodsInfosBean.getAdd2ShopcarCount() + 1 > goodsInfosBean.getStock())) {
                                            goodsInfosBean.setAdd2ShopcarCount(goodsInfosBean.getAdd2ShopcarCount() + 1);
                                            recycleViewItemChlidClickListener.setChlidClickListener_1(view, goodsInfosBean, position);
                                            goodsInfosBean.setBuyCount(goodsInfosBean.getAdd2ShopcarCount());
                                        }
                                    }
                                }
                            }
                            // Tracking runs on every tap, whether or not anything else happened.
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });

                    ((NormalViewHolder) baseViewHolder).goods_now_pay_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (recycleViewItemChlidClickListener != null) {
                                // The listener is told first, and then the detail screen opens
                                // with the goods id, the SKU id and the goods type passed as
                                // isSupermarket; with no listener, nothing opens.
                                recycleViewItemChlidClickListener.setChlidClickListener_2(view, goodsInfosBean, position);

                                Intent intent = new Intent(context, GoodsDetailActivity.class);
                                intent.putExtra("goodsId", goodsInfosBean.getGoodsId());
                                intent.putExtra("goodsInfoId", goodsInfosBean.getGoodsInfoId());
                                intent.putExtra("isSupermarket", goodsInfosBean.getGoodsType());
                                context.startActivity(intent);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });

                } else {
                    ((NormalViewHolder) baseViewHolder).itemGoodsAddShopcarIv.setOnClickListener(null);
                    // An item that is on sale but has no stock reads as waiting for goods, with a
                    // second line for presale when isPresell is 1.
                    if (goodsInfosBean.getIsPresell() == 1) {
                        ((NormalViewHolder) baseViewHolder).goods_image_status_tv.setText("等货中\n可预售");
                    } else {
                        ((NormalViewHolder) baseViewHolder).goods_image_status_tv.setText("等货中");
                    }
                    Glide.with(context).load(R.drawable.icon_small_shopcar_no).into(((NormalViewHolder) baseViewHolder).itemGoodsAddShopcarIv);
                    ((NormalViewHolder) baseViewHolder).goods_now_pay_tv.setBackgroundResource(R.drawable.shape_bg_right_ffe1e7ec_14);
                    ((NormalViewHolder) baseViewHolder).goods_add2_shopcar_view.setBackgroundResource(R.drawable.shape_bg_left_ffe1e7ec_14);
                }
            } else if (goodsInfosBean.getGoodsStatus() == 1) {//缺货
                ((NormalViewHolder) baseViewHolder).itemGoodsAddShopcarIv.setOnClickListener(null);
                // Status 1 renders the same waiting-for-goods text and greyed buttons as an
                // on-sale item with no stock.
                if (goodsInfosBean.getIsPresell() == 1) {
                    ((NormalViewHolder) baseViewHolder).goods_image_status_tv.setText("等货中\n可预售");
                } else {
                    ((NormalViewHolder) baseViewHolder).goods_image_status_tv.setText("等货中");
                }
                Glide.with(context).load(R.drawable.icon_small_shopcar_no).into(((NormalViewHolder) baseViewHolder).itemGoodsAddShopcarIv);
                ((NormalViewHolder) baseViewHolder).goods_now_pay_tv.setBackgroundResource(R.drawable.shape_bg_right_ffe1e7ec_14);
                ((NormalViewHolder) baseViewHolder).goods_add2_shopcar_view.setBackgroundResource(R.drawable.shape_bg_left_ffe1e7ec_14);
            } else if (goodsInfosBean.getGoodsStatus() == 4) {//排除指定地址下单
                ((NormalViewHolder) baseViewHolder).itemGoodsAddShopcarIv.setOnClickListener(null);
                ((NormalViewHolder) baseViewHolder).goods_image_status_tv.setText("区域限购");
                // Status 4 marks an area purchase limit, and the cart icon gets no click.
                Glide.with(context).load(R.drawable.icon_small_shopcar_no).into(((NormalViewHolder) baseViewHolder).itemGoodsAddShopcarIv);
                ((NormalViewHolder) baseViewHolder).goods_now_pay_tv.setBackgroundResource(R.drawable.shape_bg_right_ffe1e7ec_14);
                ((NormalViewHolder) baseViewHolder).goods_add2_shopcar_view.setBackgroundResource(R.drawable.shape_bg_left_ffe1e7ec_14);
            } else {//下架
                ((NormalViewHolder) baseViewHolder).itemGoodsAddShopcarIv.setOnClickListener(null);
                ((NormalViewHolder) baseViewHolder).goods_image_status_tv.setText("失效");
                // Every status other than 0, 1 and 4, including 2, shows the invalid text with
                // greyed buttons.
                Glide.with(context).load(R.drawable.icon_small_shopcar_no).into(((NormalViewHolder) baseViewHolder).itemGoodsAddShopcarIv);
                ((NormalViewHolder) baseViewHolder).goods_now_pay_tv.setBackgroundResource(R.drawable.shape_bg_right_ffe1e7ec_14);
                ((NormalViewHolder) baseViewHolder).goods_add2_shopcar_view.setBackgroundResource(R.drawable.shape_bg_left_ffe1e7ec_14);
            }

            //渲染标签
            ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv1.setVisibility(View.GONE);
            ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv2.setVisibility(View.GONE);
            ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv3.setVisibility(View.GONE);
            ((LiveGoodsListAdapter.NormalViewHolder) baseViewHolder).goods_active_ll.setVisibility(View.VISIBLE);
            ((NormalViewHolder) baseViewHolder).itemGoodsIsSecondKill.setVisibility(View.GONE);
            // All three label slots and the badge were hidden just above, so a slot that is GONE
            // is free for this bind. The list must be non-null, since isEmpty is called on it.
            List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.MarketingLabelsBean> marketingLabels = goodsInfosBean.getMarketingLabels();
            if (marketingLabels.isEmpty()) {
                ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv1.setVisibility(View.GONE);
                ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv2.setVisibility(View.GONE);
            } else {
                // Type 0 labels go to slot 1, a later one overwriting an earlier one. Every other
                // type, 5 included, fills slot 2 and then slot 3, and any further labels are
                // dropped. Example: types [1, 0, 2, 3] put type 1 in slot 2, type 0 in slot 1 and
                // type 2 in slot 3, and drop type 3.
                for (int i = 0; i < marketingLabels.size(); i++) {
                    GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.MarketingLabelsBean marketingLabelsBean = marketingLabels.get(i);
                    if (marketingLabelsBean.getMarketingType() == 5) {//秒杀
                        // The flash-sale badge is only loaded while hidden, so repeated type-5
                        // labels load it once. It is hidden before the labels are read, so a
                        // recycled holder keeps no badge from an earlier row.
                        if (((NormalViewHolder) baseViewHolder).itemGoodsIsSecondKill.getVisibility() == View.GONE) {
                            Glide.with(context).load(R.drawable.miaoshajioabiao).into(((NormalViewHolder) baseViewHolder).itemGoodsIsSecondKill);
                            ((NormalViewHolder) baseViewHolder).itemGoodsIsSecondKill.setVisibility(View.VISIBLE);
                            // Only ever set true here; this bind never sets it back to false.
                            goodsInfosBean.setSk(true);
                        }
                    }
                    if (marketingLabelsBean.getMarketingType() == 0) {
                        String desc = marketingLabelsBean.getMarketingDesc();
                        // Keeps only the text before the first full-width "（": "满100减10（限时）"
                        // becomes "满100减10", a description without it stays whole, and one that
                        // starts with it becomes empty and is hidden further down.
                        desc = desc.split("（")[0];
                        ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv1.setVisibility(View.VISIBLE);
                        ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv1.setText(desc);
                    } else {
                        if (((NormalViewHolder) baseViewHolder).itemGoodsActiveTv2.getVisibility() == View.GONE) {
                            String desc = marketingLabelsBean.getMarketingDesc();
                            desc = desc.split("（")[0];
                            ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv2.setVisibility(View.VISIBLE);
                            ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv2.setText(desc);
                        } else {
                            if (((NormalViewHolder) baseViewHolder).itemGoodsActiveTv3.getVisibility() == View.GONE) {
                                String desc = marketingLabelsBean.getMarketingDesc();
                                desc = desc.split("（")[0];
                                ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv3.setVisibility(View.VISIBLE);
                                ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv3.setText(desc);
                            }
                        }
                    }
                }
            }
            ((NormalViewHolder) baseViewHolder).itemGoodsName.setText(goodsInfosBean.getGoodsInfoName());
            // When slots 1 and 2 are both visible, slot 3 is hidden even if a label filled it, so
            // labels [0, 1, 2] show only two. Otherwise a coupon text may take slot 3, but only if
            // that slot is still free.
            if (((NormalViewHolder) baseViewHolder).itemGoodsActiveTv1.getVisibility() == View.VISIBLE && ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv2.getVisibility() == View.VISIBLE) {
                ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv3.setVisibility(View.GONE);
            } else {
                // Shows the first coupon label's description.
                if (goodsInfosBean.getCouponLabels() != null && goodsInfosBean.getCouponLabels().size() > 0 && ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv3.getVisibility() == View.GONE) {
                    goodsInfosBean.getCouponLabels();
                    for (int j = 0; j < goodsInfosBean.getCouponLabels().size(); j++) {
                        ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv3.setVisibility(View.VISIBLE);
                        ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv3.setText(goodsInfosBean.getCouponLabels().get(0).getCouponDesc());
                    }
                }
            }
            // Slots whose text is empty, such as one whose description began with "（", are hidden,
            // so no blank label shows.
            if ("".equals(((NormalViewHolder) baseViewHolder).itemGoodsActiveTv1.getText().toString())) {
                ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv1.setVisibility(View.GONE);
            }
            if ("".equals(((NormalViewHolder) baseViewHolder).itemGoodsActiveTv2.getText().toString())) {
                ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv2.setVisibility(View.GONE);
            }
            if ("".equals(((NormalViewHolder) baseViewHolder).itemGoodsActiveTv3.getText().toString())) {
                ((NormalViewHolder) baseViewHolder).itemGoodsActiveTv3.setVisibility(View.GONE);
            }

            //setOnclick
            baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row tap needs neither a listener nor a login: status 2 only shows a
                    // toast, and any other status opens the detail screen with the same extras as
                    // the buy button.
                    if (goodsInfosBean.getGoodsStatus() == 2) {//下架
                        T.showShort("商品已下架");
                    } else {
                        String id = goodsInfosBean.getGoodsInfoId();
                        Intent intent = new Intent(context, GoodsDetailActivity.class);
                        intent.putExtra("goodsId", goodsInfosBean.getGoodsId());
                        intent.putExtra("isSupermarket", goodsInfosBean.getGoodsType());
                        intent.putExtra("goodsInfoId", id);
                        context.startActivity(intent);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

    }

    /**
     * Looks up each view once when the holder is created, so later binds reuse the references; an
     * id missing from the inflated layout leaves its field null.
     */
    static class NormalViewHolder extends BaseViewHolder {
        ImageView itemGoodsImage;
        ImageView itemGoodsIsSecondKill;//是否秒杀角标
        TextView itemGoodsName;
        TextView itemGoodsActiveTv1;
        TextView itemGoodsActiveTv2;
        TextView itemGoodsActiveTv3;
        TextView itemGoodsFinalMoney;
        ImageView itemGoodsAddShopcarIv;
        TextView goods_image_status_tv;
        TextView goods_unit_price_tv;
        LinearLayout goods_active_ll;
        TextView goods_now_pay_tv;
        View goods_add2_shopcar_view;
        TextView goods_live_top_tv;
        ImageView speak_goods_iv;
        CardView speak_goods_card_view;
        TextView itemGoodsUnit;//规格


        public NormalViewHolder(View view) {
            super(view);
            itemGoodsImage = view.findViewById(R.id.item_goods_image);
            itemGoodsIsSecondKill = view.findViewById(R.id.item_goods_is_second_kill);
            itemGoodsName = view.findViewById(R.id.item_goods_name);
            itemGoodsActiveTv1 = view.findViewById(R.id.item_goods_active_tv_1);
            itemGoodsActiveTv2 = view.findViewById(R.id.item_goods_active_tv_2);
            itemGoodsActiveTv3 = view.findViewById(R.id.item_goods_active_tv_3);
            itemGoodsFinalMoney = view.findViewById(R.id.item_goods_final_money);
            itemGoodsAddShopcarIv = view.findViewById(R.id.item_goods_add_shopcar_iv);
            goods_image_status_tv = view.findViewById(R.id.goods_image_status_tv);
            goods_unit_price_tv = view.findViewById(R.id.goods_unit_price_tv);
            goods_active_ll = view.findViewById(R.id.goods_active_ll);
            goods_now_pay_tv = view.findViewById(R.id.goods_now_pay_tv);
            goods_add2_shopcar_view = view.findViewById(R.id.goods_add2_shopcar_view);
            goods_live_top_tv = view.findViewById(R.id.goods_live_top_tv);
            speak_goods_card_view = view.findViewById(R.id.speak_goods_card_view);
            speak_goods_iv = view.findViewById(R.id.speak_goods_iv);
            itemGoodsUnit = view.findViewById(R.id.item_goods_unit);
        }
    }

    /**
     * The click handlers read this field when tapped, not when bound, so a listener set after rows
     * are bound still receives their taps.
     */
    public void setRecycleViewItemChlidClickListener(RecycleViewItemChlidClickListener reListener) {
        this.recycleViewItemChlidClickListener = reListener;
    }

    /**
     * Holds a single TextView looked up by the id textView.
     */
    static class TopTitleViewHolder extends BaseViewHolder {

        TextView textView;

        public TopTitleViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.textView);
        }
    }


    /**
     * While this is null, bound positions are not reported.
     */
    private ScrollPreLoadListener scrollPreLoadListener;
    public void setScrollPreLoadListener(ScrollPreLoadListener scrollPreLoadListener) {
        this.scrollPreLoadListener = scrollPreLoadListener;
    }

    /**
     * 滑动预加载
     */
    public interface ScrollPreLoadListener {
        /**
         * Called with the position of each row as it is bound.
         */
        void scrollPreLoad(int position);
    }

}
