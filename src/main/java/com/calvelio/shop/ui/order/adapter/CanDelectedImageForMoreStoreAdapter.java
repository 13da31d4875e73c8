/*
 * Shows image strings as thumbnails, each with a delete button and a tap-to-enlarge preview. The
 * delete tap does not change the adapter's data. It only reports the button, the image string and
 * its position to the listener set through setRecycleViewItemChlidClickListener, so the owner
 * decides how to remove the item and refresh the list.
 */
package com.calvelio.shop.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CanDelectedImageForMoreStoreAdapter extends BaseRecyclerViewAdapter<String> {
    /**
     * Receives delete taps; it is set by the owner through setRecycleViewItemChlidClickListener.
     */
    private RecycleViewItemChlidClickListener recycleViewItemChlidClickListener;

    public CanDelectedImageForMoreStoreAdapter(Context context) {
        super(context);
    }


    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_image, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, String data, int position) {
        ImageView imageView = holder.getView(R.id.report_image);
        ImageView delImageView = holder.getView(R.id.delected_image);

        // The same string is handed to Glide here and to the viewer below, so both show the same
        // source.
        Glide.with(context).load(data).into(imageView);
        delImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports through setChlidClickListener_1 with the tapped delete view, the image
                // string and the bound position.
                recycleViewItemChlidClickListener.setChlidClickListener_1(delImageView, data, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Previews the same string in an XPopup image viewer anchored on the thumbnail.
                new XPopup.Builder(context)
                        .asImageViewer(imageView, data, new SmartGlideImageLoader()).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Must be called before any delete button is tapped, because the click handler calls this
     * listener directly.
     */
    public void setRecycleViewItemChlidClickListener(RecycleViewItemChlidClickListener recycleViewItemChlidClickListener) {
        this.recycleViewItemChlidClickListener = recycleViewItemChlidClickListener;
    }

}
