/*
 * Connects a LiveShareDialog to its layout. The constructor fills each bound view field by id and
 * attaches debouncing click listeners. The four share icons forward to onClick(View) and the close
 * text forwards to onClick(). Each clicked view is also kept in its own field, so that unbind can
 * detach its listener after nulling the dialog's fields; unbind works only once.
 */
package com.calvelio.shop.ui.live.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class LiveShareDialog_ViewBinding implements Unbinder {
  private LiveShareDialog target;

  /**
   * Holds the same view the listener was set on, so that unbind can remove that listener later.
   */
  private View imageView9ClickView;

  private View imageView11ClickView;

  private View imageView12ClickView;

  private View imageView13ClickView;

  private View closedDialogTvClickView;

  public LiveShareDialog_ViewBinding(LiveShareDialog target) {
    // The dialog itself is the root view that every id is looked up in.
    this(target, target);
  }

  public LiveShareDialog_ViewBinding(final LiveShareDialog target, View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a click listener.
    View view;
    target.tmpView = Utils.findRequiredViewAsType(source, R.id.tmp_view, "field 'tmpView'", ImageView.class);
    target.tmpView2 = Utils.findRequiredViewAsType(source, R.id.tmp_view_2, "field 'tmpView2'", ImageView.class);
    target.sharePeopleIcon = Utils.findRequiredViewAsType(source, R.id.share_people_icon, "field 'sharePeopleIcon'", ImageView.class);
    target.sharePeopleTextTv = Utils.findRequiredViewAsType(source, R.id.share_people_text_tv, "field 'sharePeopleTextTv'", TextView.class);
    target.shareScanCodeIv = Utils.findRequiredViewAsType(source, R.id.share_scan_code_iv, "field 'shareScanCodeIv'", ImageView.class);
    target.shareTitleTv = Utils.findRequiredViewAsType(source, R.id.share_title_tv, "field 'shareTitleTv'", TextView.class);
    // Looks the view up first and casts it separately, so the untyped View can also receive the
    // listener and be stored for unbind.
    view = Utils.findRequiredView(source, R.id.imageView9, "field 'imageView9' and method 'onClick'");
    target.imageView9 = Utils.castView(view, R.id.imageView9, "field 'imageView9'", ImageView.class);
    imageView9ClickView = view;
    // The debouncing listener drops clicks that arrive right after one it has just handled, so a
    // quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView11, "field 'imageView11' and method 'onClick'");
    target.imageView11 = Utils.castView(view, R.id.imageView11, "field 'imageView11'", ImageView.class);
    imageView11ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView12, "field 'imageView12' and method 'onClick'");
    target.imageView12 = Utils.castView(view, R.id.imageView12, "field 'imageView12'", ImageView.class);
    imageView12ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView13, "field 'imageView13' and method 'onClick'");
    target.imageView13 = Utils.castView(view, R.id.imageView13, "field 'imageView13'", ImageView.class);
    imageView13ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The card container gets a field only and no click handling.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.closed_dialog_tv, "field 'closedDialogTv' and method 'onClick'");
    target.closedDialogTv = Utils.castView(view, R.id.closed_dialog_tv, "field 'closedDialogTv'", TextView.class);
    closedDialogTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument overload, which simply dismisses the dialog.
        target.onClick();
      }
    });
    // The main content area is the view that onClick renders into a bitmap for saving.
    target.mainContentCl = Utils.findRequiredViewAsType(source, R.id.main_content_cl, "field 'mainContentCl'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    LiveShareDialog target = this.target;
    // After the first unbind, target is null, so any further call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tmpView = null;
    target.tmpView2 = null;
    target.sharePeopleIcon = null;
    target.sharePeopleTextTv = null;
    target.shareScanCodeIv = null;
    target.shareTitleTv = null;
    target.imageView9 = null;
    target.imageView11 = null;
    target.imageView12 = null;
    target.imageView13 = null;
    target.cardView = null;
    target.closedDialogTv = null;
    target.mainContentCl = null;

    // Removing the listeners means the views no longer reach the dialog through the anonymous
    // listener objects once unbinding is done.
    imageView9ClickView.setOnClickListener(null);
    imageView9ClickView = null;
    imageView11ClickView.setOnClickListener(null);
    imageView11ClickView = null;
    imageView12ClickView.setOnClickListener(null);
    imageView12ClickView = null;
    imageView13ClickView.setOnClickListener(null);
    imageView13ClickView = null;
    closedDialogTvClickView.setOnClickListener(null);
    closedDialogTvClickView = null;
  }
}
