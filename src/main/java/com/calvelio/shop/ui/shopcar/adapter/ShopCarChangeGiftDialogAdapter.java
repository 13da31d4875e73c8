/*
 * Renders the gift choices of a full-gift level in a change-gift dialog. Each row shows a check
 * icon, an image, a status tag, the name, the price and a quantity with its unit. The check icon
 * appears only in single-select mode, when the threshold is reached and the gift's status is 0.
 * Taps on it go to the registered listener with the row's position and data, and the caller
 * decides what checking means.
 */
package com.calvelio.shop.ui.shopcar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.shopcar.bean.MarketingFullGiftLevelBean;
import com.calvelio.shop.util.StringUtil;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.view.recyclerview.BViewHolder;
import com.calvelio.shop.view.recyclerview.BaseRecycAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 修改赠品弹窗
 */
public class ShopCarChangeGiftDialogAdapter extends BaseRecycAdapter<MarketingFullGiftLevelBean.MarketingFullGiftDetailBean> {
    /**
     * Passed in as type; TYPE_SELECT_ALL hides every check icon, and any other value allows it.
     */
    public static final int TYPE_SELECT_ONE = 0; //单选
    public static final int TYPE_SELECT_ALL = 1; //全选

    @BindView(R.id.img_check)
    ImageView imgCheck;

    @BindView(R.id.img_goods)
    ImageView imgGoods;

    @BindView(R.id.tv_goods_status)
    TextView tvStatus;

    @BindView(R.id.tv_goods_name)
    TextView tvGoodsMame;

    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.tv_unit)
    TextView tvUnit;

    private OnItemClickListener listener;

    private boolean reachLevel; //是否达到活动门槛

    private int type; //功能类型

    /**
     * A quantity multiplier applied only when it is 1 or more.
     */
    private double reMarketingFold; //营销的倍数

    public ShopCarChangeGiftDialogAdapter(Context context, List<MarketingFullGiftLevelBean.MarketingFullGiftDetailBean> mList,
                                          int type, double reMarketingFold, boolean reachLevel) {
        super(context, mList);
        this.type = type;
        this.reMarketingFold = reMarketingFold;
        this.reachLevel = reachLevel;
    }

    @Override
    protected void covert(BViewHolder holder, MarketingFullGiftLevelBean.MarketingFullGiftDetailBean data, int position) {
        MarketingFullGiftLevelBean.MarketingFullGiftDetailBean.GiftGoodsInfoVOBeanXX bean = data.getGiftGoodsInfoVO();
        // When the gift info is null, none of the row's views are updated.
        if (bean != null) {
            imgCheck.setImageResource(bean.isCheck() ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
            //显示商品图片
            Glide.with(mContext).load(bean.getGoodsInfoImg()).into(imgGoods);

            // Status 0 hides the tag, and 1, 2 and 3 show their labels. Any other value leaves the
            // tag's visibility and text unchanged.
            if (bean.getGoodsStatus() == 0) {
                tvStatus.setVisibility(View.GONE);
            } else if (bean.getGoodsStatus() == 1) {
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("等货中");
            } else if (bean.getGoodsStatus() == 2) {
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("失效");
            } else if (bean.getGoodsStatus() == 3) {
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("已赠完");
            }
            //显示商品名称
            if (!TextUtils.isEmpty(bean.getGoodsInfoName())) {
                tvGoodsMame.setText(bean.getGoodsInfoName());
            }
            if (bean.getMarketPrice() != null) {
                // The price string is built by StringUtil.convertHumpMoney from two text sizes,
                // 10sp and 14sp, converted to pixels.
                tvPrice.setText(StringUtil.convertHumpMoney(bean.getMarketPrice(), (int) UIUtil.sp2px(mContext, 10), (int) UIUtil.sp2px(mContext, 14)));
            }
            // num is a double, so the text always has a decimal. For example, productNum 2 with
            // fold 3 gives x6.0 plus the unit, and a fold below 1 keeps x2.0.
            double num = data.getProductNum();
            if (reMarketingFold >= 1) {
                num = data.getProductNum() * reMarketingFold;
            }
            if (!TextUtils.isEmpty(bean.getGoodsUnit())) {
                tvUnit.setText("x" + num + bean.getGoodsUnit());
            }
            if (type == TYPE_SELECT_ALL) {
                imgCheck.setVisibility(View.GONE);
            } else {
                // In single-select mode, a gift can be checked only when the level is reached and
                // the gift is in status 0.
                if (reachLevel && bean.getGoodsStatus() == 0) {
                    //切换赠品 只允许一件时显示
                    imgCheck.setVisibility(View.VISIBLE);
                } else {
                    imgCheck.setVisibility(View.GONE);
                }
            }
            // The listener field is read at click time, so a listener set after binding still
            // receives taps. Without one, only tracking runs.
            imgCheck.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(position, data);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.item_shop_car_change_gift_dialog;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, MarketingFullGiftLevelBean.MarketingFullGiftDetailBean data);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
