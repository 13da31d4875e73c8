/*
 * Keeps each goods bean's check flag and chosen count in step as the user taps. Check, minus and
 * plus each change the bean in place, rebind the row with notifyItemChanged, then call the
 * listener with a type string naming the action. Minus and plus leave the row checked when the
 * chosen count is above zero and unchecked at zero.
 */
package com.calvelio.shop.ui.stockUp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.mine.Bean.UserFollowGoodsBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

/**
 * Rows of UserStockUpActivity (my stocked goods): a check box, the goods, its stocked boxes
 * (buyCount) and the boxes chosen for pick-up (seelctedCount), changed with minus/plus. Checking a
 * row picks all its boxes and unchecking drops them, as the screen's select-all does; every change
 * is reported through GoodsSelctedListener so the screen recounts its totals.
 */
public class UserStockUpAdapter extends BaseRecyclerViewAdapter<UserFollowGoodsBean.GoodsInfosBean.ContentBean> {

    /**
     * Optional: while it is null, the beans still change but nothing is reported.
     */
    private GoodsSelctedListener goodsSelctedListener;

    public UserStockUpAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_user_stock_up, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, final UserFollowGoodsBean.GoodsInfosBean.ContentBean item, final int position) {
        CheckBox goodsCb = holder.getView(R.id.goods_cb);
        ImageView itemGoodsImage = holder.getView(R.id.item_goods_image);
        TextView itemGoodsName = holder.getView(R.id.item_goods_name);
        TextView stockCountTv = holder.getView(R.id.stock_count_tv);
        TextView subTv = holder.getView(R.id.goods_sub_tv);
        TextView countTv = holder.getView(R.id.goods_count_tv);
        TextView addTv = holder.getView(R.id.goods_add_tv);

        Glide.with(context).load(item.getGoodsInfoImg()).placeholder(R.drawable.icon_goods_default).into(itemGoodsImage);
        itemGoodsName.setText(item.getGoodsInfoName());
        stockCountTv.setText("囤货" + item.getBuyCount() + "箱");
        countTv.setText(String.valueOf(item.getSeelctedCount()));
        goodsCb.setChecked(item.isChecked());
        goodsCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check is all-or-nothing. With buyCount 4, checking sets 4 boxes and unchecking
                // sets 0, whatever was chosen before.
                item.setChecked(!item.isChecked());
                item.setSeelctedCount(item.isChecked() ? item.getBuyCount() : 0);
                notifyItemChanged(position);
                if (goodsSelctedListener != null) {
                    // The type string (check here, sub or add below) tells the host which control
                    // changed the bean.
                    goodsSelctedListener.goodsClick("check", item.isChecked(), position);
                }
            }
        });
        subTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus stops at 0 and clears the check when it lands there. For example, 2 goes
                // to 1 and stays checked, while 1 goes to 0 and is unchecked.
                if (item.getSeelctedCount() <= 0) {
                    return;
                }
                item.setSeelctedCount(item.getSeelctedCount() - 1);
                item.setChecked(item.getSeelctedCount() > 0);
                notifyItemChanged(position);
                if (goodsSelctedListener != null) {
                    goodsSelctedListener.goodsClick("sub", item.isChecked(), position);
                }
            }
        });
        addTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus stops at buyCount and always leaves the row checked. With buyCount 3, 0
                // goes to 1 and checks the row, while 3 stays 3 with no listener call.
                if (item.getSeelctedCount() >= item.getBuyCount()) {
                    return;
                }
                item.setSeelctedCount(item.getSeelctedCount() + 1);
                item.setChecked(true);
                notifyItemChanged(position);
                if (goodsSelctedListener != null) {
                    goodsSelctedListener.goodsClick("add", item.isChecked(), position);
                }
            }
        });
    }

    public void setGoodsSelctedListener(GoodsSelctedListener goodsSelctedListener) {
        this.goodsSelctedListener = goodsSelctedListener;
    }

    /**
     * Called after each change with the action type, the row's new check state and its position.
     */
    public interface GoodsSelctedListener {
        void goodsClick(String type, boolean isChecked, int position);
    }
}
