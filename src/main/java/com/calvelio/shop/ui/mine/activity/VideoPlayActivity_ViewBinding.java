/*
 * Connects VideoPlayActivity's four view fields to its layout and routes back-arrow clicks to
 * onClick. The constructor finds each required view under the source root and assigns it to the
 * activity. The back arrow is both stored in ivLeftBack and given a debounced listener that
 * forwards to onClick. unbind clears all four fields and the listener. It may run only once,
 * because the target is nulled on the first call.
 */
package com.calvelio.shop.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  private View ivLeftBackView;

  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    // Uses the decor view as the root, so all ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    this.target = target;

    // Throws with a message naming the field if tv_actionBar_center is missing or is not a
    // TextView.
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    View view;
    // The back arrow serves two bindings, so it is looked up once as a plain View and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivLeftBack' and method 'onClick'");
    target.ivLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivLeftBack'", ImageView.class);
    // Stored separately so unbind can still reach the view after the target's field is cleared.
    ivLeftBackView = view;
    // Debounced forwarding to onClick, which finishes the activity for this id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The player and top bar are required too. Any missing id stops binding with an exception.
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", StandardGSYVideoPlayer.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'topView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VideoPlayActivity target = this.target;
    // Guards against a second unbind. The first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBarCenter = null;
    target.ivLeftBack = null;
    target.videoplayer = null;
    target.topView = null;

    // Detaching the listener drops the view's reference to the activity.
    ivLeftBackView.setOnClickListener(null);
    ivLeftBackView = null;
  }
}
