/*
 * Binds one read-only row per goods bean. Glide loads the image with the default goods icon as
 * placeholder, and the name and pick-up count come from the bean. The rows have no listeners, so
 * the list only shows what it was given.
 */
package com.calvelio.shop.ui.stockUp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.mine.Bean.UserFollowGoodsBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

/**
 * Rows of CheckDownShelvesGoodsDialog: the selected stock goods that are off the shelves, with
 * image, name and the count chosen for pick-up.
 */
public class CheckDownShelvesGoodsDialogAdapter extends BaseRecyclerViewAdapter<UserFollowGoodsBean.GoodsInfosBean.ContentBean> {

    public CheckDownShelvesGoodsDialogAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        // Inflating with the parent but attach false gives the row the parent's layout params and
        // leaves RecyclerView to add it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_check_down_shelves_goods, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, UserFollowGoodsBean.GoodsInfosBean.ContentBean item, int position) {
        ImageView itemGoodsImage = holder.getView(R.id.item_goods_image);
        TextView itemGoodsName = holder.getView(R.id.item_goods_name);
        TextView goodsPayCount = holder.getView(R.id.goods_pay_count);
        Glide.with(context).load(item.getGoodsInfoImg()).placeholder(R.drawable.icon_goods_default).into(itemGoodsImage);
        itemGoodsName.setText(item.getGoodsInfoName());
        // This is the count chosen for pick-up, not the stocked count; for example, 2 shows x2.
        goodsPayCount.setText("x" + item.getSeelctedCount());
    }
}
