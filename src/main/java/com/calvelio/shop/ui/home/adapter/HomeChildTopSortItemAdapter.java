/*
 * Shows category shortcuts on a home tab as an image and a name per entry, with a default drawable
 * when a category has no image URL. Tapping the entry whose category id is "-99" opens the
 * broken-lot screen. Tapping any other entry posts an OpenSortEvent on the default EventBus and
 * opens the store sort screen with that entry's store category id.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.activity.BrokenLotActivity;
import com.calvelio.shop.ui.home.event.OpenSortEvent;
import com.calvelio.shop.ui.sort.StoreSortActivityForHomeNative_New;
import com.calvelio.shop.ui.sort.bean.SortBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

public class HomeChildTopSortItemAdapter extends BaseRecyclerViewAdapter<SortBean> {
    public HomeChildTopSortItemAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_child_top_sort, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, SortBean sortBean, int position) {
        ImageView itemImage = (ImageView) holder.getView(R.id.item_image);
        TextView itemName = (TextView) holder.getView(R.id.item_name);
        // Null and empty image URLs both fall back to the default icon.
        if (sortBean.getCateImg() == null || "".equals(sortBean.getCateImg())) {
            Glide.with(context).load(R.drawable.icon_home_tab_yes).into(itemImage);
        } else {
            Glide.with(context).load(sortBean.getCateImg()).into(itemImage);
        }
        itemName.setText(sortBean.getCateName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The category id is compared as a string; only "-99" leads to the broken-lot
                // screen.
                if ("-99".equals(sortBean.getCateId())) {
                    Intent intent = new Intent(context, BrokenLotActivity.class);
                    context.startActivity(intent);
                } else {
                    // For every other entry catePath must be non-null, since split is called on
                    // it.
                    String cateName = sortBean.getCatePath();
                    // The event is posted before the sort screen is started.
                    EventBus.getDefault().post(new OpenSortEvent());
                    String[] sortName = cateName.split("\\|");
                    Intent intent = new Intent(context, StoreSortActivityForHomeNative_New.class);
                    intent.putExtra("storeCateId", sortBean.getStoreCateId());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int i) {
        super.onBindViewHolder(holder, i);
    }
}
