/*
 * Adapter for goods rows showing an image, a status badge, the name (with an icon for self-managed
 * goods), the subtitle, the market price and, for VIP users, a lower VIP price, plus a quantity
 * stepper. The plus and minus listeners are attached only for status 0. They change the bound
 * bean's buyCount, update the shown number, and report the goods id and new count through the
 * single GoodsNumberChnageListener, which must be set before any tap. Each status code decides
 * both the badge text and whether the stepper is clickable.
 */
package com.calvelio.shop.ui.shopcar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.ui.shopcar.bean.LookGoodsActiveBean;
import com.calvelio.shop.util.TextAndPictureUtil;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;

public class GoodsActiveLookAdapter extends BaseRecyclerViewAdapter<LookGoodsActiveBean.EsGoodsInfoPageBean.ContentBean> {

    public GoodsActiveLookAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_active_look, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, LookGoodsActiveBean.EsGoodsInfoPageBean.ContentBean dataBean, int position) {
        // The listeners capture this bean, so a step is written into the data and survives
        // rebinding, because the shown number is redrawn from buyCount at the end of this method.
        final  LookGoodsActiveBean.EsGoodsInfoPageBean.ContentBean.GoodsInfoBean contentBean = dataBean.getGoodsInfo();
        ImageView goodsImage = holder.getView(R.id.goods_image);
        TextView goodsName = holder.getView(R.id.goods_name);
        TextView goodsCount = holder.getView(R.id.tv_goods_count);
        TextView goodsPrice = holder.getView(R.id.goods_price);
        ImageView addGoodsNum = holder.getView(R.id.add_goods_num);
        TextView state = holder.getView(R.id.tv_goods_status);//商品状态
        TextView goodsNum = holder.getView(R.id.goods_num);
        ImageView reduceGoodsNum = holder.getView(R.id.reduce_goods_num);
        TextView goodsImageStatusTv = holder.getView(R.id.goods_image_status_tv);
        ConstraintLayout vipPriceCl = holder.getView(R.id.vip_price_cl);
        TextView vipPriceTv = holder.getView(R.id.vip_price_tv);
        // A null image URL falls back to the default goods drawable.
        if (contentBean.getGoodsInfoImg() == null) {
            Glide.with(context).load(R.drawable.icon_goods_default).into(goodsImage);
        } else {
            Glide.with(context).load(contentBean.getGoodsInfoImg()).into(goodsImage);
        }
        //商品状态 0：正常 1：等货中 2：失效 4：区域限购
        if(contentBean.getGoodsStatus()==0){
            // Status 0 hides the badge. A status outside 0, 1, 2 and 4 matches no branch, so the
            // badge keeps whatever visibility and text an earlier bind left on a recycled row.
            state.setVisibility(View.GONE);
        }else if(contentBean.getGoodsStatus()==1){
            state.setVisibility(View.VISIBLE);
            // isPresell 1 adds a second line marking the goods as available for presale.
            state.setText(contentBean.getIsPresell()==1?"等货中\n可预售":"等货中");
        }else if(contentBean.getGoodsStatus()==2){
            state.setVisibility(View.VISIBLE);
            state.setText("失效");
        }else if(contentBean.getGoodsStatus()==4){
            state.setVisibility(View.VISIBLE);
            state.setText("区域限购");
        }
        // In this chain 0 enables the stepper and 1 and 4 get their own overlay text, while every
        // other status, 2 included, falls to the last branch and shows "失效".
        if (contentBean.getGoodsStatus()==0) {
            goodsImageStatusTv.setVisibility(View.GONE);
            addGoodsNum.setClickable(true);
            reduceGoodsNum.setClickable(true);
            // Plus reads the count from the bean and increments only while it is below stock; with
            // buyCount 4 and stock 5 it becomes 5 and is reported, and a tap at 5 changes nothing.
            addGoodsNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int num = contentBean.getBuyCount();
                    if (num < contentBean.getStock()) {
                        contentBean.setBuyCount(++num);
                        goodsNum.setText(String.valueOf(num));
                        // The listener is called without a null check, so a tap before
                        // setGoodsNumberChnageListener throws.
                        goodsNumberChnageListener.goodsNumberChnage(contentBean.getGoodsInfoId(),num);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Minus reads the count from the displayed text rather than the bean; empty text
            // counts as 1, so it does nothing, and non-numeric text makes parseInt throw.
            reduceGoodsNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int num;
                    if ("".equals(goodsNum.getText().toString())) {
                        num = 1;
                    } else {
                        num = Integer.parseInt(goodsNum.getText().toString());
                    }

                    // The count never goes below 1; for example 3 becomes 2 and is reported, and a
                    // tap at 1 is ignored.
                    if (num > 1) {
                        contentBean.setBuyCount(--num);
                        goodsNum.setText(String.valueOf(num));
                        goodsNumberChnageListener.goodsNumberChnage(contentBean.getGoodsInfoId(),num);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else if(contentBean.getGoodsStatus()==1) {
            goodsImageStatusTv.setVisibility(View.VISIBLE);
            goodsImageStatusTv.setText(contentBean.getIsPresell()==1?"等货中\n可预售":"等货中");
            // For statuses other than 0 the stepper buttons are made non-clickable, and the
            // overlay on the image repeats the status text.
            addGoodsNum.setClickable(false);
            reduceGoodsNum.setClickable(false);
        }else if(contentBean.getGoodsStatus()==4){
            goodsImageStatusTv.setVisibility(View.VISIBLE);
            goodsImageStatusTv.setText("区域限购");
            addGoodsNum.setClickable(false);
            reduceGoodsNum.setClickable(false);
        }
        else {
            goodsImageStatusTv.setVisibility(View.VISIBLE);
            goodsImageStatusTv.setText("失效");
            addGoodsNum.setClickable(false);
            reduceGoodsNum.setClickable(false);
        }
        // The market price must be non-null, and BigDecimal.toString keeps its scale, so 12.50
        // shows as "¥12.50".
        goodsPrice.setText("¥"+contentBean.getMarketPrice().toString());
        if (contentBean.getSelfManage()==1){
            // selfManage 1 renders the name together with the self-managed icon drawable through
            // TextAndPictureUtil.
            goodsName.setText(TextAndPictureUtil.getText(context,contentBean.getGoodsInfoName(),R.drawable.iv_goods_zy));
        }else {
            goodsName.setText(contentBean.getGoodsInfoName());
        }
        String goodsSpecification = contentBean.getGoodsSubtitle();
        // Only the first ".00" is shortened, so "500.00ml" becomes "500.0ml"; the subtitle must be
        // non-null.
        if (goodsSpecification.contains(".00")) {
            goodsSpecification = goodsSpecification.replaceFirst("\\.00", ".0");
        }
        goodsCount.setText(goodsSpecification);
        // The VIP price is hidden by default and shown only for VIP users whose VIP price is
        // non-null, above zero and below market price; with market 10 and VIP 8 it shows, and with
        // VIP 10 it stays hidden.
        vipPriceCl.setVisibility(View.GONE);
        if (XiYaYaApplicationLike.isVip){
            if (contentBean.getVipPrice()!=null &&
                    contentBean.getVipPrice().compareTo(new BigDecimal(0))>0 &&
                    contentBean.getVipPrice().compareTo(contentBean.getMarketPrice())<0){
                vipPriceCl.setVisibility(View.VISIBLE);
                vipPriceTv.setText("¥"+contentBean.getVipPrice().toString());
            }
        }
        // The number is always redrawn from the bean, so steps made through the listeners above
        // persist when the row is rebound.
        goodsNum.setText("" + contentBean.getBuyCount());
    }

    /**
     * One listener serves all rows, and the latest setter call replaces the previous one.
     */
    private GoodsActiveLookAdapter.GoodsNumberChnageListener goodsNumberChnageListener;

    public void setGoodsNumberChnageListener(GoodsActiveLookAdapter.GoodsNumberChnageListener goodsNumberChnageListener) {
        this.goodsNumberChnageListener = goodsNumberChnageListener;
    }

    public interface GoodsNumberChnageListener {
        /**
         * Receives the goods info id and the new count after each accepted plus or minus step.
         */
        void goodsNumberChnage(String goodsInfoId, int GoodsCount);
    }
}
