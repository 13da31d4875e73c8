/*
 * Lists locally picked images (LocalMedia) as thumbnails, each with a delete button and a
 * tap-to-enlarge preview. Deleting edits the adapter's own dataList and refreshes every row, so no
 * outside listener is involved in removal.
 */
package com.calvelio.shop.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CanDelectedImageAdapter extends BaseRecyclerViewAdapter<LocalMedia> {

    public CanDelectedImageAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_image, parent, false);

        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, LocalMedia data, int position) {
        ImageView imageView = holder.getView(R.id.report_image);
        ImageView delectedImage = holder.getView(R.id.delected_image);


        // Thumbnails come from the compressed path rather than the original file.
        Glide.with(context).load(data.getCompressPath()).into(imageView);

        delectedImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the item at the position captured when this row was bound. It then
                // refreshes all rows so each row is rebound with its new position.
                dataList.remove(position);
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens an XPopup image viewer anchored on this thumbnail, loading the same
                // compressed path through SmartGlideImageLoader.
                new XPopup.Builder(context)
                        .asImageViewer(imageView, data.getCompressPath(), new SmartGlideImageLoader()).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
