package com.calvelio.shop.ui.home.bean;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;

/**
 * The view holder for an image item of the banner (R.layout.item_banner_image).
 */
public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageHolder(View itemView) {
        super(itemView);
        // Looked up once here so that binding skips findViewById. If the item layout lacks
        // R.id.image, this field is null.
        imageView = itemView.findViewById(R.id.image);
    }
}
