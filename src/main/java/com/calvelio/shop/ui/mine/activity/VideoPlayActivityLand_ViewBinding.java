/*
 * Connects VideoPlayActivityLand's fields and click handler to its layout. The constructor looks
 * up the title and player views and assigns them to the activity's fields. It also attaches a
 * debounced click listener to the back arrow that forwards to onClick. unbind clears those fields
 * and detaches the listener. A second unbind call throws.
 */
package com.calvelio.shop.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.video.JzvdStdTikTok2;

public class VideoPlayActivityLand_ViewBinding implements Unbinder {
  private VideoPlayActivityLand target;

  private View ivLeftBackView;

  public VideoPlayActivityLand_ViewBinding(VideoPlayActivityLand target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public VideoPlayActivityLand_ViewBinding(final VideoPlayActivityLand target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvActionBarCenter'", TextView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoView'", JzvdStdTikTok2.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "method 'onClick'");
    // Kept so unbind can detach the listener later.
    ivLeftBackView = view;
    // The debouncing listener drops clicks that arrive too close together, so onClick is not run
    // twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoPlayActivityLand target = this.target;
    // target is nulled below, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBarCenter = null;
    target.videoView = null;

    // Removing the listener stops the view from holding a reference back to the activity.
    ivLeftBackView.setOnClickListener(null);
    ivLeftBackView = null;
  }
}
