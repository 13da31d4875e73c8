/*
 * Loads each string URL into a cell image with Glide, falling back to the default goods icon when
 * the URL is null or empty. Tapping the image opens an XPopup image viewer for that URL. The
 * adapter keeps no state beyond the data it inherits.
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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SexSexImageAdapter extends BaseRecyclerViewAdapter<String> {
    public SexSexImageAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_goods_list_66_image, parent, false);
        return new BaseViewHolder(itemView);
    }

    @Override
    public void onBindView(BaseViewHolder baseViewHolder, String item, int position) {
        final ImageView item_image = baseViewHolder.getView(R.id.item_image);
        final String imageUrl = item;
        // Both null and "" take the default icon. Loading into the same view also replaces any
        // image request left from a recycled cell.
        if (imageUrl != null && imageUrl.length() != 0) {
            Glide.with(context).load(imageUrl).into(item_image);
        } else {
            Glide.with(context).load(R.drawable.icon_goods_default).into(item_image);
        }
        item_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer starts from item_image as its source view and loads the picture
                // through SmartGlideImageLoader.
                new XPopup.Builder(context)
                    .asImageViewer(item_image, imageUrl, new SmartGlideImageLoader())
                    .show();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
