/*
 * Binds LocalMedia items to picture cells. An item with size 0 is drawn as the take-photo cell;
 * any other item loads its compressed image center-cropped and shows a close button. Taps on the
 * picture or the close button are forwarded, with the item, to the MyClickInterface set through
 * addMyClickInterface. The caller decides what adding or deleting means for its own list.
 */
package com.calvelio.shop.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calvelio.shop.R;
import com.calvelio.shop.util.GlideEngine;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SelectPictureAdapter extends BaseRecyclerViewAdapter<LocalMedia> {

    /**
     * Stays null until addMyClickInterface is called. Until then, clicks are only tracked.
     */
    private MyClickInterface myClickInterface = null;

    public SelectPictureAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_homework_picture, parent, false);
        return new BaseViewHolder(itemView);
    }

    @Override
    public void onBindView(BaseViewHolder baseViewHolder, LocalMedia item, int position) {
        ImageView iv_picture = baseViewHolder.getView(R.id.iv_picture);
        ImageView iv_picture_close = baseViewHolder.getView(R.id.iv_picture_close);

        // Listeners are set again on every bind so they refer to the current item. A picture tap
        // fires onMyClickByAdd for every cell, including cells that already show a loaded picture.
        iv_picture.setOnClickListener(v -> {
            if (myClickInterface != null) myClickInterface.onMyClickByAdd(v,item);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        iv_picture_close.setOnClickListener(v -> {
            if (myClickInterface != null) myClickInterface.onMyClickByDelete(v,item);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Items with size 0 count as the add cell: the close button is hidden and the take-photo
        // drawable is shown instead of loading a path.
        if (item.getSize() == 0) {
            iv_picture_close.setVisibility(View.GONE);
            iv_picture.setImageResource(R.drawable.homework_img_takephoto);
        } else {
            iv_picture_close.setVisibility(View.VISIBLE);
            GlideEngine.createGlideEngine().loadImageByCenterCrop(context, item.getCompressPath(), iv_picture, 8);
        }

    }

    public interface MyClickInterface {
        void onMyClickByAdd(View v, LocalMedia item);
        void onMyClickByDelete(View v, LocalMedia item);
    }

    public void addMyClickInterface(MyClickInterface myClickInterface) {
        this.myClickInterface = myClickInterface;
    }
}
