/*
 * Lists the gift details of one full-gift level. For each one, Glide loads the gift sku's image
 * and the name shows together with its quantity. The rows only display data; none take clicks.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.shopcar.bean.MarketingFullGiftLevelBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

/**
 * The gifts of the reached full-gift level in the spec dialog: image, name and count of each.
 */
public class DialogGIftGoodsAdapter extends BaseRecyclerViewAdapter<MarketingFullGiftLevelBean.MarketingFullGiftDetailBean> {

    public DialogGIftGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_goods_suit, parent, false);
        return new BaseViewHolder(itemView);
    }

    @Override
    public void onBindView(BaseViewHolder holder, MarketingFullGiftLevelBean.MarketingFullGiftDetailBean bean, int position) {
        ImageView image = (ImageView) holder.getView(R.id.item_image);
        TextView name = (TextView) holder.getView(R.id.item_name);
        // A detail without gift goods info is skipped, leaving a reused row's image and name as
        // they were.
        if (bean.getGiftGoodsInfoVO() != null) {
            Glide.with(context).load(bean.getGiftGoodsInfoVO().getGoodsInfoImg()).into(image);
            // The name and count are joined as "name xN"; a gift named Cup with productNum 2 reads
            // "Cup x2".
            name.setText(bean.getGiftGoodsInfoVO().getGoodsInfoName() + " x" + bean.getProductNum());
        }
    }
}
