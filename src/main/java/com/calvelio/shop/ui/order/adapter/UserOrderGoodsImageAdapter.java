/*
 * Shows one goods picture per item. Each item is a two-element list of an image URL and a Boolean
 * flag, as RefundOrderAdapter builds it. Null or empty URLs show the default goods icon. A long
 * press reports the cell's layout position to the OnItemHandListener registered through
 * setOnItemHandListener.
 */
package com.calvelio.shop.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

import java.util.List;

public class UserOrderGoodsImageAdapter extends BaseRecyclerViewAdapter<List<Object>> {
    public UserOrderGoodsImageAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_order_goods_list_image, parent, false);
        return new BaseViewHolder(itemView);
    }

    @Override
    public void onBindView(final BaseViewHolder baseViewHolder, final List<Object> item, int position) {
        ImageView item_image = baseViewHolder.getView(R.id.item_image);
        TextView goods_image_status_tv = baseViewHolder.getView(R.id.goods_image_status_tv);
        // Index 0 must be a String or null, and index 1 must be a non-null Boolean; otherwise the
        // cast or the unboxing throws.
        String imageUrl = (String) item.get(0);
        boolean aBoolean = (Boolean) item.get(1);
        if (imageUrl != null && imageUrl.length() != 0) {
            Glide.with(context).load(imageUrl).into(item_image);
        } else {
            Glide.with(context).load(R.drawable.icon_goods_default).into(item_image);
        }
        // The long press is consumed only when a listener is set. With no listener, returning
        // false leaves the event unconsumed.
        baseViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemHandListener != null) {
                    // The layout position is read at press time, so it reflects the cell's current
                    // place rather than the position it was bound with.
                    itemHandListener.onLongClick(baseViewHolder.getLayoutPosition());//listener中的方法来处理
                    return true;
                }
                return false;
            }
        });
    }
    public interface OnItemHandListener{
        void onLongClick(int position);

    }
    /**
     * Stays null until setOnItemHandListener is called. RefundOrderAdapter sets it on each bind to
     * show its delete dialog.
     */
    private OnItemHandListener itemHandListener;

    public void setOnItemHandListener(OnItemHandListener onItemHandListener) {
        this.itemHandListener = onItemHandListener;
    }
}
