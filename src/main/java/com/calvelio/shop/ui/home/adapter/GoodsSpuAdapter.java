/*
 * Lists a goods item's spec options as selectable text chips, each able to show one of two stock
 * marks. Selection is a single index shared by all rows. A tap stores its position, redraws the
 * whole list so the old chip loses its highlight, and then reports the tapped option to the
 * listener.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.bean.GoodsAttrBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

public class GoodsSpuAdapter extends BaseRecyclerViewAdapter<GoodsAttrBean.GoodsAttrInfo> {
    private OnItemListener listener;

    /**
     * -1 means no chip is selected; it is public so callers can preselect a position before the
     * list is drawn.
     */
    public int mIndex = -1;

    public void setIndex(int index) {
        this.mIndex = index;
    }

    public GoodsSpuAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View mItemView = LayoutInflater.from(context).inflate(R.layout.item_goods_spu, parent,
                false);
        return new BaseViewHolder(mItemView);
    }

    @Override
    public void onBindView(BaseViewHolder holder, GoodsAttrBean.GoodsAttrInfo infoBean, int position) {
        TextView textView = (TextView) holder.getView(R.id.tv_subject_1);
        ImageView noStockIv1 = (ImageView) holder.getView(R.id.iv_suject_no_stock_1);
        ImageView noStockIv2 = (ImageView) holder.getView(R.id.iv_suject_no_stock_2);
        textView.setText(infoBean.getSpecText());
        // Because && binds tighter than ||, the first mark shows for a non-presale item with stock
        // below 1, or for a presale item with presell stock below zero; e.g. stock 0 with
        // isPresell 0 shows it.
        if (infoBean.getStock() < 1 && infoBean.getIsPresell() == 0 || (infoBean.getIsPresell() == 1 && infoBean.getPresellStock() < 0)) {
            noStockIv1.setVisibility(View.VISIBLE);
            noStockIv2.setVisibility(View.GONE);
        } else if (infoBean.getIsPresell() == 1 && infoBean.getPresellStock() > 0) {
            noStockIv2.setVisibility(View.VISIBLE);
            noStockIv1.setVisibility(View.GONE);
        } else {
            noStockIv1.setVisibility(View.GONE);
            noStockIv2.setVisibility(View.GONE);
        }
        // The chip at mIndex gets the selected background and yellow text; every other chip is
        // reset, which matters for recycled views.
        if (position == mIndex) {
            textView.setBackgroundResource(R.drawable.shape_bg_qian_huise_selected_4);
            textView.setTextColor(context.getResources().getColor(R.color.app_color_yellow));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.app_color_main_black));
            textView.setBackgroundResource(R.drawable.shape_bg_qian_huise_4);
        }
        // Taps are not blocked by the stock marks, so chips marked out of stock can still be
        // selected.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIndex(position);
                // A full refresh is needed because the previously selected row must be rebound to
                // drop its highlight.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemListener(infoBean);
                }
            }
        });
    }

    public void setItemListener(OnItemListener listener) {
        this.listener = listener;
    }

    public interface OnItemListener {
        void onItemListener(GoodsAttrBean.GoodsAttrInfo infoBean);
    }
}
