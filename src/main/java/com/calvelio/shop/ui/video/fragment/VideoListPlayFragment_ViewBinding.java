/*
 * Implements the Butter Knife binding for VideoListPlayFragment. The constructor finds the
 * RecyclerView and the refresh layout in the source view and assigns them to the fragment's
 * fields. unbind sets them back to null.
 */
package com.calvelio.shop.ui.video.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.MyRefreshLayout;

public class VideoListPlayFragment_ViewBinding implements Unbinder {
  private VideoListPlayFragment target;

  public VideoListPlayFragment_ViewBinding(VideoListPlayFragment target, View source) {
    this.target = target;

    target.videoRc = Utils.findRequiredViewAsType(source, R.id.video_rc, "field 'videoRc'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VideoListPlayFragment target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoRc = null;
    target.refreshLayout = null;
  }
}
