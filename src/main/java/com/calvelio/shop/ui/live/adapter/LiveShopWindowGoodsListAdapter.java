/*
 * Renders goods for a live shop window. Each row shows a cover image, a 1-based rank, a stock or
 * status badge, either an inquiry label or a price with an enlarged integer part, a subtitle with
 * a fallback, and a push label whose look and click depend on the explain flag. Views come from
 * ButterKnife-annotated fields that the matching _ViewBinding class fills, not from the holder
 * argument. The base adapter calls covert for each shown position, using the layout from
 * getContentView. Taps on the push label go to the optional OnItemClickListener with the goods
 * info id and position.
 */
package com.calvelio.shop.ui.live.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.shopcar.bean.DevanningGoodsInfoBean;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.view.CustomLabel;
import com.calvelio.shop.view.recyclerview.BViewHolder;
import com.calvelio.shop.view.recyclerview.BaseRecycAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class LiveShopWindowGoodsListAdapter extends BaseRecycAdapter<DevanningGoodsInfoBean> {

    /**
     * LiveShopWindowGoodsListAdapter_ViewBinding fills this from the view passed to it; until then
     * it is null.
     */
    @BindView(R.id.item_goods_image)
    ImageView itemImage;
    @BindView(R.id.goods_image_status_tv)
    TextView tvStatus;
    @BindView(R.id.goods_live_top_tv)
    TextView tvTopNum;
    @BindView(R.id.item_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.item_goods_unit)
    TextView tvGoodsSubtitle;
    @BindView(R.id.item_goods_final_money)
    TextView tvFinalMoney;
    @BindView(R.id.label_buy)
    CustomLabel labelBuy;
    @BindView(R.id.speak_goods_card_view)
    CardView cardViewSpeak;
    /**
     * This is the optional receiver for push taps. It is read at click time, so setting it after
     * binding still takes effect.
     */
    private OnItemClickListener listener;


    public LiveShopWindowGoodsListAdapter(Context context, List<DevanningGoodsInfoBean> datas) {
        super(context, datas);
    }

    @Override
    protected void covert(BViewHolder holder, DevanningGoodsInfoBean bean, int position) {
        Glide.with(mContext).load(bean.getGoodsInfoImg()).placeholder(R.drawable.icon_goods_default).
                into(itemImage);

        // The rank is the position plus one, so the first row reads 1.
        tvTopNum.setText(String.valueOf(position + 1));
        // Shown first; the in-stock branch below hides it, the others only set the text.
        tvStatus.setVisibility(View.VISIBLE);
        // Status 0 hides the badge only when stock is above zero. Zero or negative stock, and
        // status 1, show the awaiting-stock text, with a presale second line when isPresell is 1.
        // Status 4 shows a regional purchase-limit text, and any other status shows an invalid
        // text.
        if (bean.getGoodsStatus() == 0) {
            if (bean.getStock() > 0) {
                tvStatus.setVisibility(View.GONE);
            } else {
                tvStatus.setText(bean.getIsPresell() == 1 ? "等货中\n可预售" : "等货中");
            }
        } else if (bean.getGoodsStatus() == 1) {
            tvStatus.setText(bean.getIsPresell() == 1 ? "等货中\n可预售" : "等货中");
        } else if (bean.getGoodsStatus() == 4) {
            tvStatus.setText("区域限购");
        } else {
            tvStatus.setText("失效");
        }

        // An inquiry flag of 1 replaces the price with an inquiry text; any other value shows the
        // market price.
        if (bean.getInquiryFlag() == 1) {
            tvFinalMoney.setText("询价");
        } else {
            // For example, "¥ 12.50" has its dot at index 4, so the span covers indices 1 to 4,
            // which is " 12". The "¥" and ".50" stay at the default size.
            String finalMoney = "¥ " + bean.getMarketPrice().toString();
            SpannableString spanString = new SpannableString(finalMoney);
            // The single-argument AbsoluteSizeSpan takes pixels, so 16dp is converted first.
            AbsoluteSizeSpan span = new AbsoluteSizeSpan((int) UIUtil.dp2px(mContext, 16));
            // enlarge the integer part; prices without a decimal point span to the end
            int end = finalMoney.indexOf(".");
            if (end < 0) {
                end = finalMoney.length();
            }
            // Starting at index 1 skips the currency sign.
            spanString.setSpan(span, 1, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvFinalMoney
                    .setText(spanString);
        }

        tvGoodsName.setText(bean.getGoodsInfoName());
        String subtitle = bean.getGoodsInfoSubtitle();
        // Falls back to the parent goods' subtitle only when the info subtitle is null or empty
        // and a goods object is present.
        if (TextUtils.isEmpty(subtitle) && null != bean.getGoods()) {
            subtitle = bean.getGoods().getGoodsSubtitle();
        }
        // When both subtitles are empty, the text view is left as it was.
        if (!TextUtils.isEmpty(subtitle)) {
            tvGoodsSubtitle.setText(subtitle);
        }
        // Flag 0 makes the label a clickable push action; flag 1 restyles it and clears any
        // click listener set on an earlier bind.
        if (bean.getExplainFlag() == 0) {
            labelBuy.setText("推送");
            labelBuy.setTextColor(mContext.getResources().getColor(R.color.white));
            labelBuy.setColor(mContext.getResources().getColor(R.color.app_color_yellow));
            labelBuy.setOnClickListener(view -> {
                if (null != listener) {
                    listener.onItemClick(bean.getGoodsInfoId(), position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else if (bean.getExplainFlag() == 1) {
            labelBuy.setText("推送中");
            labelBuy.setTextColor(mContext.getResources().getColor(R.color.color_C1C1C1));
            labelBuy.setColor(mContext.getResources().getColor(R.color.app_color_grayF7));
            labelBuy.setOnClickListener(null);
        }

    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.item_live_shop_window_goods;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the goods info id and row position of a tapped push label.
     */
    public interface OnItemClickListener {
        void onItemClick(String goodsInfoId, int position);
    }


}
