/*
 * Draws one brand chip per entry, picking the selected or normal background and text colour from
 * the bean's isClick flag. The adapter never changes that flag itself: a tap passes the bean to
 * the listener and then redraws every chip, so a flag change the listener made shows at once.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.sort.bean.GoodsBrandBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

/**
 * Brand chips of the category brand filter; a chip shows selected while its bean's click flag is
 * set, and a tap hands the bean to the listener, then redraws.
 */
public class CategoryBrandAdapter extends BaseRecyclerViewAdapter<GoodsBrandBean.GoodsBrandVOSBean> {
    private OnSortItemListener listener;

    public CategoryBrandAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_search_rc, parent, false);
        return new BaseViewHolder(itemView);
    }

    @Override
    public void onBindView(BaseViewHolder holder, GoodsBrandBean.GoodsBrandVOSBean brandBean, int position) {
        TextView textView = (TextView) holder.getView(R.id.search_item);
        textView.setText(brandBean.getBrandName());
        // Both branches set the background and the colour, so a recycled chip never keeps the look
        // of the brand it showed before.
        if (brandBean.isClick()) {
            textView.setBackgroundResource(R.drawable.shape_bg_qian_huise_selected_4);
            textView.setTextColor(context.getResources().getColor(R.color.app_color_yellow));
        } else {
            textView.setBackgroundResource(R.drawable.shape_bg_qian_huise_4);
            textView.setTextColor(context.getResources().getColor(R.color.app_color_main_black));
        }
        // The listener is set on each bind, so the tap reports the brand bound now, not an earlier
        // one.
        textView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemListener(brandBean);
            }
            // Runs even with no listener. It rebinds all chips, so changes the listener made to
            // other beans' flags, such as clearing an earlier pick, appear too.
            notifyDataSetChanged();
        });
    }

    public void setItemListener(OnSortItemListener listener) {
        this.listener = listener;
    }

    public interface OnSortItemListener {
        void onItemListener(GoodsBrandBean.GoodsBrandVOSBean brandBean);
    }
}
