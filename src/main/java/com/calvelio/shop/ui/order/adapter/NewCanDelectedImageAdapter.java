/*
 * Shows picked LocalMedia images in a grid where each cell has a delete button and opens a
 * full-screen viewer when tapped. Both the thumbnail and the viewer load the media's compressed
 * path. Deleting removes the item from the adapter's own dataList, rebinds every row, and then
 * passes that list to the optional OnItemClickListener, so the caller sees what remains.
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

import java.util.List;

public class NewCanDelectedImageAdapter extends BaseRecyclerViewAdapter<LocalMedia> {

    private OnItemClickListener listener;

    public NewCanDelectedImageAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_image, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, final LocalMedia localMedia, final int position) {
        final ImageView imageView = holder.getView(R.id.report_image);
        ImageView delected_image = holder.getView(R.id.delected_image);

        // The compressed file path is used for display, so it must be set on each LocalMedia
        // before binding.
        Glide.with(context).load(localMedia.getCompressPath()).into(imageView);
        delected_image.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the position captured at bind time. notifyDataSetChanged rebinds
                // every row right after, so every listener then holds its new index.
                dataList.remove(position);
                notifyDataSetChanged();
                // The listener receives the adapter's own list after the removal, not a separate
                // copy. With no listener set, the deletion still happens.
                if (listener != null) listener.onImageDeleteClick(dataList);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }));

        imageView.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the image viewer from this thumbnail, loading the same compressed path
                // through Glide.
                new XPopup.Builder(context)
                        .asImageViewer(imageView, localMedia.getCompressPath(), new SmartGlideImageLoader())
                        .show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }));
    }

    /**
     * Optional callback for deletions. Passing null turns the callback off.
     */
    public void setDeleteListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Called after each deletion with the images that remain.
     */
    public interface OnItemClickListener {
        void onImageDeleteClick(List<LocalMedia> data);
    }
}
