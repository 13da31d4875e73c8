/*
 * Binds one row of the cart's unavailable-goods section from a ShopCarRecyclerBean: the row's
 * position in the section sets its top margin, header visibility and corner shape, and the goods
 * bean fills the image, status, name and subtitle. Clicks are either handled here, by opening
 * GoodsDetailActivity for the goods, or passed to the adapter's OnItemClickListener. The header's
 * arrow and title share the bean's expands flag, which they flip before reporting the new value to
 * the listener. Views must be bound by ButterKnife in the constructor before bindData runs.
 */
package com.calvelio.shop.ui.shopcar.adapter.viewholder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.activity.GoodsDetailActivity;
import com.calvelio.shop.ui.shopcar.adapter.TabShopCarAdapter;
import com.calvelio.shop.ui.shopcar.bean.DevanningGoodsInfoBean;
import com.calvelio.shop.ui.shopcar.bean.ShopCarRecyclerBean;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.view.CustomLabel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ShopCarInvalidViewHolder extends ShopCarBaseHolder {

    @BindView(R.id.layout_container)
    LinearLayout layoutContainer;
    @BindView(R.id.tv_invalid_title)
    TextView tvInvalidTitle;
    @BindView(R.id.image_arrow)
    ImageView imageArrow;
    @BindView(R.id.tv_invalid_clear)
    TextView tvInvalidClear;
    @BindView(R.id.rl_top_title)
    RelativeLayout rlTopTitle;
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.tv_goods_status)
    TextView tvGoodsStatus;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_info)
    TextView tvGoodsInfo;
    @BindView(R.id.label_find_similar)
    CustomLabel labelFindSimilar;

    @BindView(R.id.ll_delete)
    LinearLayout deleteView;

    /**
     * Kept so bindData can set or clear the click listener on the whole row.
     */
    private View itemView;
    private Context mContext;
    /**
     * May be null; every callback checks it before use, and tracking still runs.
     */
    private TabShopCarAdapter.OnItemClickListener listener;

    public ShopCarInvalidViewHolder(View itemView, Context context, TabShopCarAdapter.OnItemClickListener listener) {
        super(itemView);
        // Fills the @BindView fields from itemView; they are null until this runs.
        ButterKnife.bind(this, itemView);
        this.itemView = itemView;
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    public void showItem(boolean required) {

    }

    /**
     * Rebinds every view for a reused row, so each visible state and listener is set again on
     * every call.
     */
    public void bindData(ShopCarRecyclerBean recyclerBean) {
        ViewGroup.LayoutParams params = layoutContainer.getLayoutParams();
        // Assumes layoutContainer is the view the RecyclerView holds, since only its params are
        // RecyclerView.LayoutParams; otherwise the cast throws ClassCastException.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) params;
        if (recyclerBean.isFirstItem()) {
            // Only the first row gets an 8dp gap above it and shows the section header; later rows
            // sit flush with no header.
            layoutParams.topMargin = (int) UIUtil.dp2px(mContext, 8f);
            rlTopTitle.setVisibility(View.VISIBLE);
        } else {
            layoutParams.topMargin = (int) UIUtil.dp2px(mContext, 0f);
            rlTopTitle.setVisibility(View.GONE);
        }
        // Setting the params again makes the view apply the changed margin.
        layoutContainer.setLayoutParams(layoutParams);

        // First rows get rounded top corners, last rows rounded bottom corners, and middle rows a
        // plain background.
        if (recyclerBean.isFirstItem()) {
            layoutContainer.setBackgroundResource(R.drawable.shape_bg_white_radius_top_8);
        } else if (recyclerBean.isLastItem()) {
            layoutContainer.setBackgroundResource(R.drawable.shape_bg_white_radius_bottom_8);
        } else {
            layoutContainer.setBackgroundResource(R.drawable.shape_bg_white);
        }
        // Must run after the chain above: a lone row is both first and last, so the chain picks
        // the top-rounded shape and this replaces it with all corners rounded.
        if (recyclerBean.isFirstItem() && recyclerBean.isLastItem()) {
            layoutContainer.setBackgroundResource(R.drawable.shape_bg_white_radius_8);
        }

        DevanningGoodsInfoBean goodsInfoBean = recyclerBean.getGoodsInfoBean();
        if (goodsInfoBean != null) {
            Glide.with(mContext).load(goodsInfoBean.getGoodsInfoImg()).into(imgGoods);
            // Status 1 shows the find-similar label and gives the row no click action; statuses 2
            // and 4 hide the label and make the row open the goods detail page.
            if (goodsInfoBean.getGoodsStatus() == 1) {
                // The longer two-line text is used only when isPresell is 1.
                tvGoodsStatus.setText(goodsInfoBean.getIsPresell() == 1 ? "等货中\n可预售" : "等货中");
                labelFindSimilar.setVisibility(View.VISIBLE);
                itemView.setOnClickListener(null);
            } else if (goodsInfoBean.getGoodsStatus() == 2) {
                labelFindSimilar.setVisibility(View.GONE);
                tvGoodsStatus.setText("失效");
                // Status 1 clears this listener, so a recycled row later bound to status 1 does
                // not open the detail page of the previous goods.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The detail page receives both goodsInfoId and goodsId from this row's
                        // bean.
                        Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                        intent.putExtra("goodsInfoId", goodsInfoBean.getGoodsInfoId());
                        intent.putExtra("goodsId", goodsInfoBean.getGoodsId());
                        mContext.startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            } else if (goodsInfoBean.getGoodsStatus() == 4) {
                tvGoodsStatus.setText("区域限购");
                labelFindSimilar.setVisibility(View.GONE);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                        intent.putExtra("goodsInfoId", goodsInfoBean.getGoodsInfoId());
                        intent.putExtra("goodsId", goodsInfoBean.getGoodsId());
                        mContext.startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
            // Name and subtitle are set when non-empty and cleared otherwise, so the previous
            // item's text never remains.
            if (!TextUtils.isEmpty(goodsInfoBean.getGoodsInfoName())) {
                tvGoodsName.setText(goodsInfoBean.getGoodsInfoName());
            } else {
                tvGoodsName.setText("");
            }
            if (!TextUtils.isEmpty(goodsInfoBean.getGoodsInfoSubtitle())) {
                tvGoodsInfo.setText(goodsInfoBean.getGoodsInfoSubtitle());
            } else {
                tvGoodsInfo.setText("");
            }
            // Replaced on each bind so the label reports the goods currently shown, not one from
            // an earlier bind.
            labelFindSimilar.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onSimilarClick(goodsInfoBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        // The count is put into the header text as is; with 3 invalid goods the title carries 3.
        tvInvalidTitle.setText("共" + recyclerBean.getInvalidGoodsNum() + "件失效商品");
        // The arrow shows only when there is more than one invalid item, so with exactly 1 it is
        // hidden, though the title below still toggles.
        imageArrow.setVisibility(recyclerBean.getInvalidGoodsNum() > 1 ? View.VISIBLE : View.GONE);
        // Up arrow when expanded, down when collapsed; after a tap the icon changes only when the
        // row is bound again.
        imageArrow.setImageResource(recyclerBean.isExpands() ? R.drawable.icon_shopcar_arrow_up : R.drawable.icon_shopcar_arrow_down);
        imageArrow.setOnClickListener(view -> {
            // The flag is flipped on the bean first, so the listener gets the new state: collapsed
            // becomes true and is reported as true.
            recyclerBean.setExpands(!recyclerBean.isExpands());
            if (listener != null) {
                listener.onExpandInvalid(recyclerBean.isExpands());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        tvInvalidTitle.setOnClickListener(view -> {
            recyclerBean.setExpands(!recyclerBean.isExpands());
            if (listener != null) {
                listener.onExpandInvalid(recyclerBean.isExpands());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Clearing is left wholly to the listener; this row changes nothing itself.
        tvInvalidClear.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClearInvalidClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Passes 2 together with the whole row bean, not just its goods bean.
                    listener.onLongClick(2, recyclerBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
}
