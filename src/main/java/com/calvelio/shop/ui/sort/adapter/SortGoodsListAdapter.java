/*
 * Binds one product card per goods list entry in a category screen. onCreateView inflates the card
 * layout, and onBindView fills it from the entry's first goods info: the price or VIP price, shelf
 * life, image, a cart count capped by stock, a stock or status overlay, marketing and coupon tags,
 * and a name indented when a corner badge shows. The cart button writes the raised count back into
 * that goods info. It then passes the tap to the child click listener, or to the base class item
 * listener for suit goods. Holders are reused, so each bind first resets the visibility that later
 * steps read.
 */
package com.calvelio.shop.ui.sort.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.view.ShopCarImageView;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.List;

/**
 * Binds one product card per list entry; every card reads only the first entry of its goods infos
 * list, and an entry with an empty list binds no product data.
 */
public class SortGoodsListAdapter extends BaseRecyclerViewAdapter<GoodsListBean.EsGoodsBean.ContentBean> {

    /**
     * Receives cart taps on goods that are not suit goods. It is null until
     * setRecycleViewItemChlidClickListener is called, and while null those taps change no count.
     */
    private RecycleViewItemChlidClickListener recycleViewItemChlidClickListener;

    public SortGoodsListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_sort_goods_1, parent, false);
        return new BaseViewHolder(rootView);
    }

    @Override
    public void onBindView(BaseViewHolder holder, GoodsListBean.EsGoodsBean.ContentBean itemData, final int position) {

        final ImageView ivGoodsImage = (ImageView) holder.getView(R.id.item_goods_image);
        ImageView ivSecondKill = (ImageView) holder.getView(R.id.item_goods_is_second_kill);
        TextView tvGoodsName = (TextView) holder.getView(R.id.item_goods_name);
        TextView tvGoodsStandard = (TextView) holder.getView(R.id.item_goods_standard);
        TextView tvActiveOne = (TextView) holder.getView(R.id.item_goods_active_tv_1);
        TextView tvActiveTwo = (TextView) holder.getView(R.id.item_goods_active_tv_2);
        TextView tvActiveThree = (TextView) holder.getView(R.id.item_goods_active_tv_3);
        TextView tvGoodsHaveTime = (TextView) holder.getView(R.id.tv_goods_have_time);
        TextView tvFinalMoney = (TextView) holder.getView(R.id.item_goods_final_money);
        ShopCarImageView ivItemGoodsAddShopcarIv = (ShopCarImageView) holder.getView(R.id.item_goods_add_shopcar_iv);
        TextView tvImageStatus = (TextView) holder.getView(R.id.goods_image_status_tv);

        ConstraintLayout vipPriceCL = holder.getView(R.id.vip_price_cl);
        TextView vipPriceTv = holder.getView(R.id.vip_price_tv);
        TextView mIsSuitGoods = holder.getView(R.id.is_suit_goods);

        // Both views are hidden first because a reused holder may still show them from another
        // row. Later steps read the badge's visibility to pick the seckill badge, the
        // self-operated badge and the name indent.
        vipPriceCL.setVisibility(View.GONE);
        ivSecondKill.setVisibility(View.GONE);

        // An entry without goods infos has nothing to read, so its tags and cart tap are cleared.
        if (itemData.getGoodsInfos().isEmpty()) {
            tvActiveOne.setVisibility(View.GONE);
            tvActiveTwo.setVisibility(View.GONE);
            tvActiveThree.setVisibility(View.GONE);
            ivItemGoodsAddShopcarIv.setOnClickListener(null);
            return;
        }
        // Only this first goods info feeds the card, and any later entries in the list are
        // ignored.
        GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean itemDataGoodsInfosBean = itemData.getGoodsInfos().get(0);

        // An inquiry flag of 1 shows a fixed text in place of any price and skips the VIP price
        // entirely.
        if (itemDataGoodsInfosBean.getInquiryFlag() == 1) {
            tvFinalMoney.setText("询价");
        } else {
            //显示原价
            tvFinalMoney.setText("¥" + itemDataGoodsInfosBean.getMarketPrice().toString());
            //显示vip价格
            if (XiYaYaApplicationLike.isVip && itemDataGoodsInfosBean.getVipPrice() != null && itemDataGoodsInfosBean.getVipPrice().compareTo(new BigDecimal(0)) > 0) {
                // The VIP price shows only for a VIP user, only when it is above zero and only
                // when it is strictly below the market price. For example, market 10.00 with VIP
                // 8.50 shows both prices, while VIP 10.00 shows only the market price.
                if (itemDataGoodsInfosBean.getVipPrice().compareTo(itemDataGoodsInfosBean.getMarketPrice()) < 0) {
                    vipPriceCL.setVisibility(View.VISIBLE);
                    vipPriceTv.setText("¥" + itemDataGoodsInfosBean.getVipPrice().toString());
                }
            }
        }
        tvGoodsStandard.setText(itemData.getGoodsSubtitle());
        //处理保质期
        if (itemDataGoodsInfosBean.getShelflife() == 0) {
            // A shelf life of 0 shows a long-term label. Any other value is shown as a number of
            // days, so 180 gives a text with 180 and a day unit.
            tvGoodsHaveTime.setText("保质期:长期");
        } else {
            tvGoodsHaveTime.setText("保质期:" + itemDataGoodsInfosBean.getShelflife() + "天");
        }
        //处理数量
        if (itemDataGoodsInfosBean.getIsSuitGoods() == 1) {
            // This writes to the bound data, so a suit goods entry keeps a count of zero on every
            // later bind too.
            itemDataGoodsInfosBean.setBuyCount(0);
        }
        // The shown and stored cart count is the smaller of stock and buy count, with stock cast
        // to int. For example, stock 3 with buy count 5 gives 3, and stock 8 with buy count 5
        // gives 5.
        if (itemDataGoodsInfosBean.getStock() < itemDataGoodsInfosBean.getBuyCount()) {
            ivItemGoodsAddShopcarIv.setNumber((int) itemDataGoodsInfosBean.getStock());
            itemDataGoodsInfosBean.setAdd2ShopcarCount((int) itemDataGoodsInfosBean.getStock());
        } else {
            ivItemGoodsAddShopcarIv.setNumber(itemDataGoodsInfosBean.getBuyCount());
            itemDataGoodsInfosBean.setAdd2ShopcarCount(itemDataGoodsInfosBean.getBuyCount());
        }
        // A null image URL loads the bundled default goods drawable instead.
        if (itemDataGoodsInfosBean.getGoodsInfoImg() == null) {
            Glide.with(context).load(R.drawable.icon_goods_default).into(ivGoodsImage);
        } else {
            //处理详情图片
            Glide.with(context).load(itemDataGoodsInfosBean.getGoodsInfoImg()).into(ivGoodsImage);
        }

        //处理商品有效无效，库存为0
        if (0 == itemDataGoodsInfosBean.getGoodsStatus()) {
            //是否无库存
            if (itemDataGoodsInfosBean.getStock() > 0) {
                // Status 0 with stock above zero is the only case that enables the cart button.
                // Status 0 without stock and status 1 both show the waiting overlay, and any other
                // status shows the invalid overlay, each with a grey cart icon and no click
                // listener.
                tvImageStatus.setVisibility(View.GONE);
                if (itemDataGoodsInfosBean.getIsSuitGoods() == 1) {
                    // Suit goods get their own cart icon, since their tap opens the item listener
                    // instead of adding one.
                    Glide.with(context).load(R.drawable.icon_shopping4).into(ivItemGoodsAddShopcarIv);
                } else {
                    Glide.with(context).load(R.drawable.gouwuche).into(ivItemGoodsAddShopcarIv);
                }
                ivItemGoodsAddShopcarIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With no logged-in user the tap opens the password login screen and
                        // returns, so no count changes.
                        if (XiYaYaApplicationLike.userBean == null) {
                            context.startActivity(new Intent(context, PasswordLoginActivity.class));
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        if (itemDataGoodsInfosBean.getIsSuitGoods() == 1){
                            // Suit goods pass the whole data list and the position to the base
                            // adapter's item listener instead of counting here.
                            if (onRvItemLister != null){
                                onRvItemLister.setOnRvItem(view,dataList,position);
                            }
                        } else if (recycleViewItemChlidClickListener != null && itemDataGoodsInfosBean.getAdd2ShopcarCount()+1 <= itemDataGoodsInfosBean.getStock()) {
                            // One is added only while the new count stays within stock. For
                            // example, count 2 with stock 3 becomes 3, and a further tap at 3 does
                            // nothing. The listener receives itemData after the increment, and the
                            // cart view is then refreshed from that same entry.
                            itemDataGoodsInfosBean.setAdd2ShopcarCount(itemDataGoodsInfosBean.getAdd2ShopcarCount() + 1);
                            recycleViewItemChlidClickListener.setChlidClickListener_1(view, itemData, position);
                            //取最新的值，已经+1
                            ivItemGoodsAddShopcarIv.setNumber(itemData.getGoodsInfos().get(0).getAdd2ShopcarCount());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            } else {
                ivItemGoodsAddShopcarIv.setOnClickListener(null);
                tvImageStatus.setVisibility(View.VISIBLE);
                String textString = "等货中";
                // A presell flag of 1 adds a second line to the waiting overlay.
                if (itemDataGoodsInfosBean.getIsPresell() == 1) {
                    textString = "等货中\n可预售";
                }
                tvImageStatus.setText(textString);
                ivSecondKill.setVisibility(View.GONE);
                //显示加入购物车
                Glide.with(context).load(R.drawable.gouwuchehuise).into(ivItemGoodsAddShopcarIv);
            }
        } else if (itemDataGoodsInfosBean.getGoodsStatus() == 1) {
            ivItemGoodsAddShopcarIv.setOnClickListener(null);
            tvImageStatus.setVisibility(View.VISIBLE);
            String textString = "等货中";
            if (itemDataGoodsInfosBean.getIsPresell() == 1) {
                textString = "等货中\n可预售";
            }
            tvImageStatus.setText(textString);
            ivSecondKill.setVisibility(View.GONE);
            //显示加入购物车
            Glide.with(context).load(R.drawable.gouwuchehuise).into(ivItemGoodsAddShopcarIv);
        } else {
            ivItemGoodsAddShopcarIv.setOnClickListener(null);
            tvImageStatus.setVisibility(View.VISIBLE);
            tvImageStatus.setText("失效");

            ivSecondKill.setVisibility(View.GONE);
            //显示加入购物车
            Glide.with(context).load(R.drawable.gouwuchehuise).into(ivItemGoodsAddShopcarIv);
        }


        // All three tags start hidden, so the loops below can treat GONE as a free slot.
        tvActiveOne.setVisibility(View.GONE);
        tvActiveTwo.setVisibility(View.GONE);
        tvActiveThree.setVisibility(View.GONE);

        if (itemData.getGoodsInfos().isEmpty()) {
            tvActiveOne.setVisibility(View.GONE);
            tvActiveTwo.setVisibility(View.GONE);
            tvActiveThree.setVisibility(View.GONE);
        } else {
            GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean goodsInfosBean1 = itemData.getGoodsInfos().get(0);
            if (null != goodsInfosBean1) {
                if (goodsInfosBean1.getIsSuitGoods() == 1) {
                    // The suit goods marker is set in both branches so a reused holder never keeps
                    // the old state.
                    mIsSuitGoods.setVisibility(View.VISIBLE);
                } else {
                    mIsSuitGoods.setVisibility(View.GONE);
                }
                /**
                 * 营销标签
                 */
                List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.MarketingLabelsBean> mList = goodsInfosBean1.getMarketingLabels();
                // With no marketing labels only the first two tags stay hidden, and the third may
                // still take a coupon below.
                if (mList.isEmpty()) {
                    tvActiveOne.setVisibility(View.GONE);
                    tvActiveTwo.setVisibility(View.GONE);
                } else {

                    //轮询营销活动
                    for (int i = 0; i < mList.size(); i++) {
                        GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.MarketingLabelsBean mMarketBean = mList.get(i);
                        // Type 5 shows the seckill image on the badge and flags the entry. The
                        // flag is read below to skip the self-operated badge.
                        if (mMarketBean.getMarketingType() == 5) {
                            //处理秒杀显示
                            if (ivSecondKill.getVisibility() == View.GONE) {
                                ivSecondKill.setVisibility(View.VISIBLE);
                                ivSecondKill.setImageResource(R.drawable.miaoshajioabiao);
                                itemData.setSk(true);
                            }
                        }
                        if (mMarketBean.getMarketingDesc() != null) {
                            // Type 0 always writes to the first tag, so a later type 0 label
                            // overwrites an earlier one. Other types fill the second free tag and
                            // then the third, and any after that are dropped. For example, labels
                            // of types 1, 2 and 3 fill tags two and three, and the type 3 label is
                            // not shown.
                            if (0 == mMarketBean.getMarketingType()) {
                                String makS = mMarketBean.getMarketingDesc();
                                tvActiveOne.setVisibility(View.VISIBLE);
                                tvActiveOne.setText(makS);
                            } else {
                                if (tvActiveTwo.getVisibility() == View.GONE) {
                                    String makS = mMarketBean.getMarketingDesc();
                                    tvActiveTwo.setVisibility(View.VISIBLE);
                                    tvActiveTwo.setText(makS);
                                } else if (tvActiveThree.getVisibility() == View.GONE) {
                                    String makS = mMarketBean.getMarketingDesc();
                                    tvActiveThree.setVisibility(View.VISIBLE);
                                    tvActiveThree.setText(makS);
                                }
                            }
                        }
                    }
                }

                // Without the seckill flag, company type 0 shows the self-operated badge in the
                // same image view, and any other type hides it.
                if (!itemData.isSk()) {
                    //显示自营标签
                    if (goodsInfosBean1.getCompanyType() == 0) {
                        ivSecondKill.setVisibility(View.VISIBLE);
                        Glide.with(context).load(R.drawable.ziying).into(ivSecondKill);
                    } else {
                        //0自营1非自营
                        ivSecondKill.setVisibility(View.GONE);
                    }
                }

                /**
                 * 商品名称显示,自营,秒杀时候要加缩进
                 */
                if (ivSecondKill.getVisibility() == View.VISIBLE) {
                    // While the badge is visible, the name's first line gets a 35dp margin,
                    // converted to pixels, so it clears the badge. Wrapped lines get no margin.
                    LeadingMarginSpan leadingMarginSpan = new LeadingMarginSpan.Standard((int) UIUtil.dp2px(context, 35), 0);
                    String textStr = itemDataGoodsInfosBean.getGoodsInfoName();
                    SpannableString builder = new SpannableString(textStr);

                    //首行缩进35dp，Span覆盖整个商品名称
                    builder.setSpan(leadingMarginSpan, 0, textStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    tvGoodsName.setText(builder);
                } else {
                    tvGoodsName.setText(itemDataGoodsInfosBean.getGoodsInfoName());
                }

                /**
                 * 前两个活动标签都显示时就不显示优惠券标签
                 */
                if (tvActiveOne.getVisibility() == View.VISIBLE && tvActiveTwo.getVisibility() == View.VISIBLE) {
                    // When the first two tags both show, the third is hidden even if a marketing
                    // label filled it.
                    tvActiveThree.setVisibility(View.GONE);
                } else {
                    // Otherwise the first coupon's description fills the third tag, but only if no
                    // marketing label already took it.
                    if (!goodsInfosBean1.getCouponLabels().isEmpty() && tvActiveThree.getVisibility() == View.GONE) {
                        //轮询优惠券标签
                        for (int i = 0; i < goodsInfosBean1.getCouponLabels().size(); i++) {
                            tvActiveThree.setVisibility(View.VISIBLE);
                            tvActiveThree.setText(goodsInfosBean1.getCouponLabels().get(0).getCouponDesc());
                        }
                    }
                }
            }
        }

        // A tag left visible with empty text is hidden so no blank tag shows.
        if (tvActiveOne.getVisibility() == View.VISIBLE && "".equals(tvActiveOne.getText().toString())) {
            tvActiveOne.setVisibility(View.GONE);
        }
        if (tvActiveTwo.getVisibility() == View.VISIBLE && "".equals(tvActiveTwo.getText().toString())) {
            tvActiveTwo.setVisibility(View.GONE);
        }
        if (tvActiveThree.getVisibility() == View.VISIBLE && "".equals(tvActiveThree.getText().toString())) {
            tvActiveThree.setVisibility(View.GONE);
        }
    }

    /**
     * Only cart taps on goods that are not suit goods reach this listener.
     */
    public void setRecycleViewItemChlidClickListener(RecycleViewItemChlidClickListener recycleViewItemChlidClickListener) {
        this.recycleViewItemChlidClickListener = recycleViewItemChlidClickListener;
    }
}
