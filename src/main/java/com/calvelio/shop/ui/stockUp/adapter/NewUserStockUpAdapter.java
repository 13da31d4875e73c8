/*
 * Renders a flat list of StockAllListBean rows, each wrapping one goods bean with its store's name
 * and flags, as store blocks. Every edit happens on the beans in place. A tap changes the bean,
 * notifyItemChanged rebinds that row, then the matching listener reports the new state so the host
 * can update other rows and totals. Listeners are optional: with none set the row still changes,
 * but nothing else is told.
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
import com.calvelio.shop.ui.stockUp.bean.StockAllListBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

/**
 * Rows of StockFragment (one warehouse of my stocked goods), grouped by store: the first row of a
 * store block (isFirstItem) shows the store header with its select-all box (TopSelectedListener);
 * each row shows a goods item with its check box (GoodsSelctedListener), stocked boxes and the
 * boxes chosen for pick-up, changed with minus/plus or typed in (GoodsNumberChnageListener).
 */
public class NewUserStockUpAdapter extends BaseRecyclerViewAdapter<StockAllListBean> {

    /**
     * Each of the three listeners may be null, and every call site checks before use.
     */
    private GoodsNumberChnageListener goodsNumberChnageListener;
    private GoodsSelctedListener goodsSelctedListener;
    private TopSelectedListener topItemListener;

    public NewUserStockUpAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_user_stock_up, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, final StockAllListBean item, final int position) {
        // The goods bean is final so that the click handlers below change the same object the row
        // was bound from.
        final UserFollowGoodsBean.GoodsInfosBean.ContentBean goods = item.getGoodsInfoBean();
        View storeLl = holder.getView(R.id.store_ll);
        CheckBox storeCb = holder.getView(R.id.store_cb);
        TextView storeNameTv = holder.getView(R.id.shops_name_tv);
        CheckBox goodsCb = holder.getView(R.id.goods_cb);
        ImageView itemGoodsImage = holder.getView(R.id.item_goods_image);
        TextView itemGoodsName = holder.getView(R.id.item_goods_name);
        TextView stockCountTv = holder.getView(R.id.stock_count_tv);
        TextView subTv = holder.getView(R.id.goods_sub_tv);
        TextView countTv = holder.getView(R.id.goods_count_tv);
        TextView addTv = holder.getView(R.id.goods_add_tv);

        // Only the row flagged first in its store block shows the header; the others use GONE so
        // the header takes no space.
        storeLl.setVisibility(item.isFirstItem() ? View.VISIBLE : View.GONE);
        storeNameTv.setText(item.getStoreName());
        storeCb.setChecked(item.isSelectAll());
        storeCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this row's selectAll flag flips, and no row is rebound here. Updating the
                // store's other rows is left to topClick, which receives the store name and the
                // new state.
                item.setSelectAll(!item.isSelectAll());
                if (topItemListener != null) {
                    topItemListener.topClick(item.getStoreName(), item.isSelectAll(), position);
                }
            }
        });

        Glide.with(context).load(goods.getGoodsInfoImg()).placeholder(R.drawable.icon_goods_default).into(itemGoodsImage);
        itemGoodsName.setText(goods.getGoodsInfoName());
        // For example, buyCount 6 shows 囤货6箱, the boxes stocked; the count view beside it shows
        // the boxes chosen for pick-up.
        stockCountTv.setText("囤货" + goods.getBuyCount() + "箱");
        countTv.setText(String.valueOf(goods.getSeelctedCount()));
        goodsCb.setChecked(goods.isChecked());
        goodsCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking a goods with 0 chosen boxes sets it to 1, so a freshly checked row
                // never starts at zero. Unchecking keeps the count; for example, 3 stays 3.
                goods.setChecked(!goods.isChecked());
                if (goods.isChecked() && goods.getSeelctedCount() == 0) {
                    goods.setSeelctedCount(1);
                }
                // The row is rebound before the listener runs, so it already shows the new state.
                notifyItemChanged(position);
                if (goodsSelctedListener != null) {
                    goodsSelctedListener.goodsClick(item.getStoreName(), goods.isChecked(), position);
                }
            }
        });
        subTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus stops at 1: for example, 3 goes to 2, while 1 stays 1 and no listener is
                // called. Minus never unchecks the row.
                if (goods.getSeelctedCount() <= 1) {
                    return;
                }
                goods.setSeelctedCount(goods.getSeelctedCount() - 1);
                notifyItemChanged(position);
                if (goodsNumberChnageListener != null) {
                    goodsNumberChnageListener.goodsNumberChnage(goods.getGoodsInfoId(), goods.getSeelctedCount(), position);
                }
            }
        });
        addTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus stops at the stocked count: with buyCount 5, 4 goes to 5, while 5 stays 5
                // and no listener is called.
                if (goods.getSeelctedCount() >= goods.getBuyCount()) {
                    return;
                }
                goods.setSeelctedCount(goods.getSeelctedCount() + 1);
                notifyItemChanged(position);
                if (goodsNumberChnageListener != null) {
                    goodsNumberChnageListener.goodsNumberChnage(goods.getGoodsInfoId(), goods.getSeelctedCount(), position);
                }
            }
        });
        countTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the count only asks the host to edit it, and the adapter changes nothing
                // itself, so any new value comes from the host.
                if (goodsNumberChnageListener != null) {
                    goodsNumberChnageListener.editCount(goods, position);
                }
            }
        });
    }

    public void setGoodsNumberChnageListener(GoodsNumberChnageListener goodsNumberChnageListener) {
        this.goodsNumberChnageListener = goodsNumberChnageListener;
    }

    public void setGoodsSelctedListener(GoodsSelctedListener goodsSelctedListener) {
        this.goodsSelctedListener = goodsSelctedListener;
    }

    public void setTopItemListener(TopSelectedListener topItemListener) {
        this.topItemListener = topItemListener;
    }

    /**
     * This adapter calls goodsNumberChnage with the new count after each minus or plus step, and
     * editCount when the count is tapped.
     */
    public interface GoodsNumberChnageListener {
        void goodsNumberChnage(String goodsId, int number, int position);

        void delectedOrFollowGoods(String goodsId, int position);

        void goodsClick(String id, boolean check, int position);

        void editCount(UserFollowGoodsBean.GoodsInfosBean.ContentBean bean, int position);
    }

    /**
     * Reports a goods check change together with its store name, so the host can find the store
     * block the row belongs to.
     */
    public interface GoodsSelctedListener {
        void goodsClick(String storeName, boolean check, int position);
    }

    /**
     * Reports a store header toggle with the new select-all state and the header row's position.
     */
    public interface TopSelectedListener {
        void topClick(String storeName, boolean checked, int position);
    }
}
