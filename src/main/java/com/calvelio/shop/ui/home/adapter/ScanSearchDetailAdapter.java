/*
 * Renders one goods item per row from a single SKU: the first entry in goodsInfos whose hostSku is
 * 1, or the first entry when none is. covert fills image, name, subtitle and VIP price, then sets
 * the stock status and cart button from goodsStatus and stock. It then shows the struck market
 * price or an inquiry text, and a marketing label from the first label, which may replace the
 * shown price with a computed one. showDiscountLabel sets the discount block and price style for
 * each label case, and the listener receives row taps and cart taps.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.util.T;
import com.calvelio.shop.view.CustomLabel;
import com.calvelio.shop.view.recyclerview.BViewHolder;
import com.calvelio.shop.view.recyclerview.BaseRecycAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.List;

/**
 * 类描述：图片扫描结果详情的Adapter
 */
public class ScanSearchDetailAdapter extends BaseRecycAdapter<GoodsListBean.EsGoodsBean.ContentBean> {

    /**
     * Public and nullable; when null, row taps and cart taps do nothing beyond analytics tracking.
     */
    public OnItemClickListener onItemClickListener;

    @BindView(R.id.rl_top)
    LinearLayout layoutTop;
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_info)
    TextView tvGoodsInfo;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.img_shop_cat)
    ImageView imgShopCar;
    @BindView(R.id.goods_image_status_tv)
    TextView tvGoodsStatus;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.label_active)
    CustomLabel labelActive;
    @BindView(R.id.layout_discount)
    LinearLayout layoutDiscount;

    public ScanSearchDetailAdapter(Context context, List<GoodsListBean.EsGoodsBean.ContentBean> objects) {
        super(context, objects);
    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.item_scan_search_detail;
    }

    @Override
    protected void covert(BViewHolder holder, GoodsListBean.EsGoodsBean.ContentBean o, int position) {
        // goodsInfos must have at least one entry, since index 0 is used when no host SKU is
        // found. Example: hostSku values 0, 1, 1 give index 1, as the loop stops at the first
        // match.
        int index = 0;
        for (int i = 0; i < o.getGoodsInfos().size(); i++) {
            if (1 == o.getGoodsInfos().get(i).getHostSku()) {
                index = i;
                break;
            }
        }
        GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean goodsInfosBean = o.getGoodsInfos().get(index);

        // Only the first row shows the top block; the else branch hides it again in recycled rows.
        if (position == 0) {
            layoutTop.setVisibility(View.VISIBLE);
        } else {
            layoutTop.setVisibility(View.GONE);
        }

        // A null image URL loads the default goods drawable instead.
        if (goodsInfosBean.getGoodsInfoImg() == null) {
            Glide.with(mContext)
                    .load(R.drawable.icon_goods_default)
                    .into(imgGoods);
        } else {
            Glide.with(mContext)
                    .load(goodsInfosBean.getGoodsInfoImg())
                    .into(imgGoods);
        }

        tvGoodsName.setText(goodsInfosBean.getGoodsInfoName());
        tvGoodsInfo.setText(goodsInfosBean.getGoodsSubtitle());

        // The VIP price is the default discount text; the immediate reduce and discount label
        // cases below may overwrite it with a computed price.
        tvDiscount.setText("\uffe5" + goodsInfosBean.getVipPrice().toString());
        // Status 0 with stock above zero enables the cart; status 0 with no stock and status 1
        // show the waiting text, with a presale line when isPresell is 1; any other status shows
        // the invalid text.
        if (goodsInfosBean.getGoodsStatus() == 0) {
            if (goodsInfosBean.getStock() > 0) {
                //库存大于零 有货
                tvGoodsStatus.setVisibility(View.GONE);
                imgShopCar.setImageResource(R.drawable.icon_stock_selected);
                imgShopCar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {
                            // Runs only when a listener is set. Example: stock 5 and buyCount 5
                            // give 6 > 5, so a toast reports the stock and nothing changes; with
                            // buyCount 4 it becomes 5 and the listener gets the SKU and the
                            // position captured at bind time.
                            if (goodsInfosBean.getBuyCount() + 1 > goodsInfosBean.getStock()) {
                                T.showCenterShort("该商品库存只剩" + goodsInfosBean.getStock() + "件");
                            } else {
                                goodsInfosBean.setBuyCount(1 + goodsInfosBean.getBuyCount());
                                onItemClickListener.onShopCarClickListener(goodsInfosBean, position);
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            } else {
                //没货
                imgShopCar.setOnClickListener(null);
                tvGoodsStatus.setVisibility(View.VISIBLE);
                tvGoodsStatus.setText(goodsInfosBean.getIsPresell() == 1 ? "等货中\n可预售" : "等货中");
                imgShopCar.setImageResource(R.drawable.gouwuchehuise);
            }

        } else if (goodsInfosBean.getGoodsStatus() == 1) {
            // Clearing the click listener stops a recycled row from keeping the cart action of an
            // in-stock item.
            imgShopCar.setOnClickListener(null);
            tvGoodsStatus.setVisibility(View.VISIBLE);
            tvGoodsStatus.setText(goodsInfosBean.getIsPresell() == 1 ? "等货中\n可预售" : "等货中");
            imgShopCar.setImageResource(R.drawable.gouwuchehuise);
        } else {
            //失效
            imgShopCar.setOnClickListener(null);
            tvGoodsStatus.setVisibility(View.VISIBLE);
            tvGoodsStatus.setText("失效");
            imgShopCar.setImageResource(R.drawable.gouwuchehuise);
        }

        // When inquiryFlag is not 1, a later showDiscountLabel call restyles the price; an inquiry
        // price keeps this gray 14sp unstruck style because showDiscountLabel returns early for
        // it.
        tvPrice.setVisibility(View.VISIBLE);
        //询价
        if (goodsInfosBean.getInquiryFlag() == 1) {
            // The mask removes only the strike-through bit and keeps the paint's other flags.
            tvPrice.getPaint().setFlags(tvPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_a9));
            tvPrice.setText("询价");
        } else {
            tvPrice.setText("\u00a5" + goodsInfosBean.getMarketPrice().toString());
            tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // Only the first marketing label decides the label text and discount display.
        if (goodsInfosBean.getMarketingLabels() != null && goodsInfosBean.getMarketingLabels().size() > 0) {
            labelActive.setVisibility(View.VISIBLE);
            GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.MarketingLabelsBean marketingLabelsBean = goodsInfosBean.getMarketingLabels().get(0);
            // Type 0: subType 1 with number 1 is the immediate reduction with the discount block
            // shown; subType 0 and any other combination show the full reduction text with the
            // block hidden.
            if (marketingLabelsBean.getMarketingType() == 0) {
                if (marketingLabelsBean.getSubType() == 0) {
                    showDiscountLabel(false, goodsInfosBean.getInquiryFlag());
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_reduce));
                } else if (marketingLabelsBean.getSubType() == 1 && marketingLabelsBean.getNumber() == 1) {
                    showDiscountLabel(true, goodsInfosBean.getInquiryFlag());
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_now_reduce));
                    if (marketingLabelsBean.getAmount() != null) {
                        // Example: market price 100.00 and amount 15.5 give 84.50, rounded half up
                        // to two places.
                        BigDecimal bigDecimal = goodsInfosBean.getMarketPrice().subtract(marketingLabelsBean.getAmount()).setScale(2, BigDecimal.ROUND_HALF_UP);
                        tvDiscount.setText("\u00a5" + bigDecimal.toString());
                    }
                } else {
                    showDiscountLabel(false, goodsInfosBean.getInquiryFlag());
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_reduce));
                }
            } else if (marketingLabelsBean.getMarketingType() == 1) {
                // Type 1 follows the same pattern: subType 3 with number 1 is the immediate
                // discount, other subTypes show the full discount text.
                if (marketingLabelsBean.getSubType() == 2) {
                    showDiscountLabel(false, goodsInfosBean.getInquiryFlag());
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_discount));
                } else if (marketingLabelsBean.getSubType() == 3 && marketingLabelsBean.getNumber() == 1) {
                    showDiscountLabel(true, goodsInfosBean.getInquiryFlag());
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_now_discount));
                    if (marketingLabelsBean.getFullFold() != null) {
                        // fullFold is divided by ten to get a multiplier; division by ten always
                        // terminates, so divide without a scale does not throw. Example: fullFold
                        // 8.5 gives 0.85, and market price 200 gives 170.00.
                        BigDecimal bigDecimal = marketingLabelsBean.getFullFold().divide(new BigDecimal(10));
                        BigDecimal bigDecimal1 = goodsInfosBean.getMarketPrice().multiply(bigDecimal).setScale(2, BigDecimal.ROUND_HALF_UP);
                        tvDiscount.setText("\u00a5" + bigDecimal1.toString());
                    }
                } else {
                    showDiscountLabel(false, goodsInfosBean.getInquiryFlag());
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_discount));
                }
            } else if (marketingLabelsBean.getMarketingType() == 2) {
                // Gift labels never show the discount block; subType 5 with number 1 picks the
                // buy-gift text, all others the full-gift text.
                showDiscountLabel(false, goodsInfosBean.getInquiryFlag());
                if (marketingLabelsBean.getSubType() == 4) {
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_gift));
                } else if (marketingLabelsBean.getSubType() == 5 && marketingLabelsBean.getNumber() == 1) {
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_buy_gift));
                } else {
                    labelActive.setText(mContext.getResources().getString(R.string.label_active_full_gift));
                }

            }
        } else {
            // No labels: the discount block and the label are both hidden.
            showDiscountLabel(false, goodsInfosBean.getInquiryFlag());
            labelActive.setVisibility(View.GONE);
        }

        // A row tap passes the chosen SKU, not the whole goods item.
        holder.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {

                    onItemClickListener.onItemClickListener(goodsInfosBean);

                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * inquiryFlag 1 only hides the discount block and leaves the price style alone. Otherwise show
     * true makes the market price a gray 14sp struck-through original price next to the discount
     * block, and false makes it the main red 16sp price without strike-through.
     */
    private void showDiscountLabel(boolean show, int inquiryFlag) {
        if (inquiryFlag == 1) {
            layoutDiscount.setVisibility(View.GONE);
            return;
        }
        if (show) {
            layoutDiscount.setVisibility(View.VISIBLE);
            tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_a9));
            tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            layoutDiscount.setVisibility(View.GONE);
            tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_primary_red));
            tvPrice.getPaint().setFlags(tvPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * onShopCarClickListener is called only after buyCount has been raised by one and still fits
     * the stock.
     */
    public interface OnItemClickListener {
        public void onItemClickListener(GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean goodsInfo);

        public void onShopCarClickListener(GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean goodsInfo, int position);
    }
}
