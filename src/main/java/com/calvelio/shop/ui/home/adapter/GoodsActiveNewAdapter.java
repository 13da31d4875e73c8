/*
 * Binds marketing-label rows with the same label and description rules as GoodsActiveAdapter, plus
 * an optional nested list per row. Gift-promotion rows (type 2) show the gift list passed in
 * through setGiftData. Coupon-return rows (type 4) show their own coupon labels in a horizontal
 * GoodsCouponsAdapter. The gift list is read only when a row binds, so a row keeps whatever list
 * was stored at that moment. The description text then follows the split-on-'（' and 跨单品-stripping
 * rules, driven by GoodsDetailActivity.isPackagePayGoods.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.activity.GoodsDetailActivity;
import com.calvelio.shop.ui.home.bean.GiftBean;
import com.calvelio.shop.ui.home.bean.GoodsDetailBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

import java.util.List;

public class GoodsActiveNewAdapter extends BaseRecyclerViewAdapter<GoodsDetailBean.GoodsInfosBean.MarketingLabelsBean> {


    public GoodsActiveNewAdapter(Context context) {
        super(context);
    }

    /**
     * Gift entries shared by every type-2 row; if it is null or empty, those rows show only their
     * label and description.
     */
    private List<GiftBean.GiftListBean > giftList;

    private int mode;

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_new_active, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, GoodsDetailBean.GoodsInfosBean.MarketingLabelsBean marketingLabelsBean, int position) {
        TextView activeTypeTv = (TextView) holder.getView(R.id.active_type_tv);
        TextView activeOtherTv = (TextView) holder.getView(R.id.active_other_tv);
        TextView activeInfoTv = (TextView) holder.getView(R.id.active_info_tv);
        LinearLayout image_ll = (LinearLayout) holder.getView(R.id.image_ll);

        image_ll.setVisibility(View.VISIBLE);
        TextView tmpTv = (TextView) holder.getView(R.id.tmp_tv);
        TextView activeInfoTv2 = (TextView) holder.getView(R.id.gift_goods_tv);
        View tmpView =  holder.getView(R.id.tmp_view);
        RecyclerView goods_rc = (RecyclerView) holder.getView(R.id.goods_rc);
        // Holders are recycled, so a holder last used for a gift or coupon row would otherwise
        // keep its section visible on a row of another type.
        tmpTv.setVisibility(View.GONE);
        tmpView.setVisibility(View.GONE);
        goods_rc.setVisibility(View.GONE);
        activeInfoTv2.setVisibility(View.GONE);

        // The gift/coupon views are hidden above on every bind; the branches below turn them
        // VISIBLE only when the row's type has content to show.
        if (marketingLabelsBean.getMarketingType() == 0) {
            activeTypeTv.setText("满减");
        } else if (marketingLabelsBean.getMarketingType() == 1) {
            activeTypeTv.setText("满折");
        } else if (marketingLabelsBean.getMarketingType() == 2) {
            activeTypeTv.setText("满赠");

            // A type-2 row without gift data keeps the whole section hidden.
            if(giftList!=null&&giftList.size()>0){
                tmpTv.setVisibility(View.VISIBLE);
                tmpView.setVisibility(View.VISIBLE);
                goods_rc.setVisibility(View.VISIBLE);
                activeInfoTv2.setVisibility(View.VISIBLE);
                //定义带样式的内容
                SpannableString s = new SpannableString("该商品正在参与买赠活动，可获如下赠品");

                // The span covers indices 7 and 8 (end exclusive), the two characters 买赠 in this
                // text. The coupon text below has 返券 at the same positions, so changing either
                // string means moving these offsets.
                s.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF6200")), 7, 9
                        , Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tmpTv.setText(s);
                // A new layout manager and a new GIftGoodsNewAdapter are made on each bind, so the
                // nested list is rebuilt from giftList every time.
                goods_rc.setLayoutManager(new LinearLayoutManager(context));
                GIftGoodsNewAdapter gIftGoodsNewAdapter = new GIftGoodsNewAdapter(context );
                goods_rc.setAdapter(gIftGoodsNewAdapter);
                gIftGoodsNewAdapter.setDataList(giftList);

            }

        } else if (marketingLabelsBean.getMarketingType() == 4) {
            activeTypeTv.setText("返券");
            tmpTv.setVisibility(View.VISIBLE);
            tmpView.setVisibility(View.VISIBLE);
            goods_rc.setVisibility(View.VISIBLE);
            // Coupon rows show the prompt, tmpView and the coupon list, but keep the gift-goods
            // text hidden.
            activeInfoTv2.setVisibility(View.GONE);
            //定义带样式的内容
            SpannableString s = new SpannableString("该商品正在参与返券活动，可获如下优惠券");

            s.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF6200")), 7, 9
                    , Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tmpTv.setText(s);

            GoodsCouponsAdapter goodsCouponsAdapter = new GoodsCouponsAdapter(context);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            // A horizontal orientation places the coupons side by side. Their data comes from this
            // row's getCouponLabelVOS, not from an adapter field.
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            goods_rc.setLayoutManager(linearLayoutManager);
            goods_rc.setAdapter(goodsCouponsAdapter);
            goodsCouponsAdapter.setDataList(marketingLabelsBean.getCouponLabelVOS());


        } else if(marketingLabelsBean.getMarketingType() == 7){
            activeTypeTv.setText("返鲸币");
        }else{
            activeTypeTv.setText("秒杀");
        }
        marketingLabelsBean.getMarketingDesc();
        // getMarketingDesc must not be null. 'A（B）' splits to ['A', 'B）'] and shows the extra-info
        // view; 'A' alone hides it.
        String[] infos = marketingLabelsBean.getMarketingDesc().split("（");
        if (infos.length > 1) {
            activeOtherTv.setVisibility(View.VISIBLE);
        } else {
            activeOtherTv.setVisibility(View.GONE);
        }

        List<String> list = marketingLabelsBean.getMarketingDescList();
        if (list != null) {
            StringBuilder stringBuilder = new StringBuilder("");
            // Joins the part before '（' of each entry, each followed by a space; an entry that is
            // a bare '（' yields no parts and is skipped.
            for (int i = 0; i < list.size(); i++) {
                String[] str = list.get(i).split("（");
                if (str.length > 0) {
                    stringBuilder.append(str[0]);
                    stringBuilder.append(" ");
                }
            }
            // The prefix test looks only at the start of the joined text, while replace strips
            // every occurrence.
            if (GoodsDetailActivity.isPackagePayGoods) {
                if (stringBuilder.toString().startsWith("跨单品")) {
                    activeInfoTv.setText(stringBuilder.toString().replace("跨单品", ""));
                } else {
                    activeInfoTv.setText(stringBuilder.toString());
                }
            } else {
                activeInfoTv.setText(stringBuilder.toString());
            }
        } else {
            if (GoodsDetailActivity.isPackagePayGoods) {
                // With no list, the same stripping applies to the text before the first '（' of the
                // single description.
                if (infos[0].startsWith("跨单品")) {
                    infos[0] = infos[0].replace("跨单品", "");
                }
            }
            activeInfoTv.setText(infos[0]);
        }

    }

    public void setMode(int mode) {
        this.mode = mode;
    }


    /**
     * Stores the reference as given; rows pick it up on their next bind.
     */
    public void setGiftData(List<GiftBean.GiftListBean > giftList) {
        this.giftList =giftList;
    }
}
