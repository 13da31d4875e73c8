/*
 * Lists ContentBean rows in a RecyclerView, drawing each row from the first GoodsInfosBean of its
 * bean with the normal home card layout. onBindViewHolder fills the image, name, status text and
 * prices, sets two click actions, and shows a bottom gap only under the last row. A cart tap on
 * status-0 goods checks stock, raises the bean's buy count and then notifies the
 * OnItemClickListener with the row bean and its position. A row tap opens GoodsDetailActivity
 * unless the status is 2.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.activity.GoodsDetailActivity;
import com.calvelio.shop.ui.sort.bean.GoodsListBean.EsGoodsBean.ContentBean;
import com.calvelio.shop.ui.sort.bean.GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean;
import com.calvelio.shop.util.GlideEngine;
import com.calvelio.shop.util.T;
import com.calvelio.shop.view.CustomLabel;
import com.calvelio.shop.view.RatioImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.List;

public class BrokenLotNormalAdapter extends RecyclerView.Adapter<BrokenLotNormalAdapter.ViewHolder> {

    private List<ContentBean> datas;

    private Context context;

    /**
     * May be null. In that case a cart tap neither checks stock nor changes the buy count, and
     * only the tracking event fires.
     */
    public OnItemClickListener onItemClickListener;

    public BrokenLotNormalAdapter(Context context, List<ContentBean> list) {
        this.context = context;
        this.datas = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View layout = LayoutInflater.from(context).inflate(R.layout.item_broken_lot_home_normal, viewGroup, false);
        return new ViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        if (datas != null && datas.size() > i) {
            // The last row shows view_bottom_gap and the others hide it. Both cases are set
            // explicitly because holders are reused.
            if (i == datas.size() - 1) {
                viewHolder.viewBottom.setVisibility(View.VISIBLE);
            } else {
                viewHolder.viewBottom.setVisibility(View.GONE);
            }

            ContentBean bean = datas.get(i);
            // For a null bean or an empty goods list, only the bottom gap is updated, and the
            // other views keep what was bound before.
            if (bean != null && bean.getGoodsInfos() != null && bean.getGoodsInfos().size() > 0) {

                // Only the first GoodsInfosBean is shown, and any further entries are ignored
                // here.
                GoodsInfosBean goodsInfo = bean.getGoodsInfos().get(0);
                // 商品图片
                if (goodsInfo.getGoodsInfoImg() == null) {
                    Glide.with(context).load(R.drawable.icon_goods_default).into(viewHolder.imgGoods);
                } else {
                    GlideEngine.createGlideEngine().loadImageByRaidus(context, goodsInfo.getGoodsInfoImg(), viewHolder.imgGoods, 16);
                }

                // 商品文字描述
                if (!TextUtils.isEmpty(goodsInfo.getGoodsInfoName())) {
                    viewHolder.tvGoodsName.setText(goodsInfo.getGoodsInfoName());
                }

                // 商品状态
                if (goodsInfo.getGoodsStatus() == 0) {
                    viewHolder.labelAddShopCar.setColor(context.getResources().getColor(R.color.color_broken_lot_red));
                    viewHolder.tvGoodsStatus.setVisibility(View.GONE);
                    viewHolder.labelAddShopCar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemClickListener != null) {
                                // Stock is checked before the count is raised. With stock 3 and a
                                // buy count of 3, the tap shows a toast naming 3 left. With a buy
                                // count of 2, the count becomes 3 and the listener is called. The
                                // count is stored on the bean, so repeated taps add up.
                                if (goodsInfo.getBuyCount() + 1 > goodsInfo.getStock()) {
                                    T.showCenterShort("该商品库存只剩" + goodsInfo.getStock() + "件");
                                } else {
                                    goodsInfo.setBuyCount(goodsInfo.getBuyCount() + 1);
                                    // i is fixed when the row is bound, so the reported position
                                    // is the one the row had at its last bind.
                                    onItemClickListener.onShopCarClickListener(bean, i);
                                }
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });

                } else {
                    if (goodsInfo.getGoodsStatus() == 1) {
                        viewHolder.labelAddShopCar.setColor(context.getResources().getColor(R.color.color_search_hint_gray));
                        viewHolder.tvGoodsStatus.setVisibility(View.VISIBLE);
                        String state = "等货中";
                        if (goodsInfo.getIsPresell() == 1) {
                            state = "等货中\n可预售";
                        }
                        viewHolder.tvGoodsStatus.setText(state);
                        viewHolder.labelAddShopCar.setOnClickListener(null);

                    } else if (goodsInfo.getGoodsStatus() == 4) {
                        viewHolder.labelAddShopCar.setColor(context.getResources().getColor(R.color.color_search_hint_gray));
                        viewHolder.tvGoodsStatus.setVisibility(View.VISIBLE);
                        viewHolder.tvGoodsStatus.setText("区域限购");
                        viewHolder.labelAddShopCar.setOnClickListener(null);
                    } else {
                        viewHolder.labelAddShopCar.setColor(context.getResources().getColor(R.color.color_search_hint_gray));
                        viewHolder.tvGoodsStatus.setVisibility(View.VISIBLE);
                        viewHolder.tvGoodsStatus.setText("失效");
                        viewHolder.labelAddShopCar.setOnClickListener(null);
                    }
                }

                //商品金额
                viewHolder.tvGoodsCouponsPrice.setText("¥" + goodsInfo.getMarketPrice().toString());
                // The coupon price is the market price as it is. The struck-through price is the
                // market price times 1.1, rounded half-up to two places; for example, 20.00 gives
                // ¥22.00.
                viewHolder.tvGoodsOriginPrice.setText("¥" + (goodsInfo.getMarketPrice().multiply(new BigDecimal(1.1))).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                viewHolder.tvGoodsOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                //点击事件
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the first goods info from the bean again at tap time. Status 2
                        // shows the off-shelf toast, and anything else opens details with
                        // isSupermarket set to 1.
                        if (bean.getGoodsInfos().get(0).getGoodsStatus() == 2) {
                            T.showCenterShort("商品已下架");
                        } else {
                            String goodsInfoId = bean.getGoodsInfos().get(0).getGoodsInfoId();
                            Intent intent = new Intent(context, GoodsDetailActivity.class);
                            intent.putExtra("goodsInfoId", goodsInfoId);
                            intent.putExtra("isSupermarket", 1);
                            context.startActivity(intent);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }
        }
    }

    @Override
    public int getItemCount() {
        return (datas == null) ? 0 : datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private View viewBottom;
        private TextView tvGoodsStatus;
        private RatioImageView imgGoods;
        private TextView tvGoodsName;
        private TextView tvGoodsOriginPrice;
        private TextView tvGoodsCouponsPrice;
        private CustomLabel labelAddShopCar;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBottom = itemView.findViewById(R.id.view_bottom_gap);
            tvGoodsStatus = itemView.findViewById(R.id.goods_image_status_tv);
            imgGoods = itemView.findViewById(R.id.img_goods);
            tvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            tvGoodsOriginPrice = itemView.findViewById(R.id.tv_origin_price);
            tvGoodsCouponsPrice = itemView.findViewById(R.id.tv_coupons_price);
            labelAddShopCar = itemView.findViewById(R.id.label_add_shop_car);
        }
    }

    public interface OnItemClickListener {
        /**
         * position is the adapter position the row had when it was bound, not when it was tapped.
         */
        void onShopCarClickListener(ContentBean data, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
