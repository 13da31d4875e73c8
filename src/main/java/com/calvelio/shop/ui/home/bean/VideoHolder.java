/*
 * RecyclerView view holder that looks up its VideoView once, when the holder is created.
 */
package com.calvelio.shop.ui.home.bean;

import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;

public class VideoHolder extends RecyclerView.ViewHolder {
  public VideoView bannerPlayer;
  public VideoHolder(View itemView) {
    super(itemView);
    // Looks up R.id.video inside the item view. If the layout has no such id, bannerPlayer is
    // null.
    bannerPlayer = itemView.findViewById(R.id.video);
  }
}
