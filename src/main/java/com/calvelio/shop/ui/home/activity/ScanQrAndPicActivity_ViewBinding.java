/*
 * Binds ScanQrAndPicActivity's layout views to the activity's fields and routes clicks on eight
 * views to the activity's single onViewClicked handler. The constructor finds every view once
 * under one root view. It stores each clickable view in its own field so that unbind can later
 * detach that view's listener. After unbind, the activity's view fields are null and the binding
 * holds no views. A second unbind call throws.
 */
package com.calvelio.shop.ui.home.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.view.AutoScannerView;

public class ScanQrAndPicActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and unbind checks that null to detect that
   * bindings were already cleared.
   */
  private ScanQrAndPicActivity target;

  /**
   * Each view field keeps one clickable view only so unbind can reach it again to remove its
   * listener; the fields are named by number and mean nothing more.
   */
  private View view2131297777;

  private View view2131296795;

  private View view2131298077;

  private View view2131297419;

  private View view2131297243;

  private View view2131296794;

  private View view2131297424;

  private View view2131297425;

  public ScanQrAndPicActivity_ViewBinding(ScanQrAndPicActivity target) {
    // Uses the window's decor view as the root, so every id below is searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ScanQrAndPicActivity_ViewBinding(final ScanQrAndPicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text is used only to describe the field in that error.
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'cameraPreview'", SurfaceView.class);
    target.mImgQrCode = Utils.findRequiredViewAsType(source, R.id.img_qr_code, "field 'imgQrCode'", ImageView.class);
    target.mTvQrCode = Utils.findRequiredViewAsType(source, R.id.tv_qr_code, "field 'tvQrCode'", TextView.class);
    target.mImgPicTab = Utils.findRequiredViewAsType(source, R.id.img_pic_tab, "field 'imgPicTab'", ImageView.class);
    target.mTvPicTab = Utils.findRequiredViewAsType(source, R.id.tv_pic_tab, "field 'tvPicTab'", TextView.class);
    // Looked up in two steps because this one view both fills a field and receives a click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_input_code, "field 'tvInputCode' and method 'onViewClicked'");
    target.mTvInputCode = Utils.castView(view, R.id.tv_input_code, "field 'tvInputCode'", TextView.class);
    view2131297777 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so onViewClicked can tell the sources apart by their id.
        target.onViewClicked(p0);
      }
    });
    target.mScanView = Utils.findRequiredViewAsType(source, R.id.scan_view, "field 'autoScannerView'", AutoScannerView.class);
    view = Utils.findRequiredView(source, R.id.img_take_pic, "field 'imgTakePic' and method 'onViewClicked'");
    target.mImgTakePic = Utils.castView(view, R.id.img_take_pic, "field 'imgTakePic'", ImageView.class);
    view2131296795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvFlash = Utils.findRequiredViewAsType(source, R.id.tv_flash, "field 'tvFlash'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_flash, "field 'layoutFlash' and method 'onViewClicked'");
    target.mLayoutFlash = Utils.castView(view, R.id.layout_flash, "field 'layoutFlash'", LinearLayout.class);
    view2131298077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The QR tab, picture tab, scan record, local picture and back views get only a listener and
    // no field on the activity.
    view = Utils.findRequiredView(source, R.id.layout_qr_tab, "method 'onViewClicked'");
    view2131297424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_pic_tab, "method 'onViewClicked'");
    view2131297425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_scan_record, "method 'onViewClicked'");
    view2131297419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_local_pic, "method 'onViewClicked'");
    view2131297243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view2131296794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScanQrAndPicActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields and listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer refers to its views after unbinding.
    target.surfaceView = null;
    target.mImgQrCode = null;
    target.mTvQrCode = null;
    target.mImgPicTab = null;
    target.mTvPicTab = null;
    target.mTvInputCode = null;
    target.mScanView = null;
    target.mImgTakePic = null;
    target.mTvFlash = null;
    target.mLayoutFlash = null;

    // Each listener captures the activity, so it is detached before the reference is dropped.
    view2131297777.setOnClickListener(null);
    view2131297777 = null;
    view2131296795.setOnClickListener(null);
    view2131296795 = null;
    view2131298077.setOnClickListener(null);
    view2131298077 = null;
    view2131297424.setOnClickListener(null);
    view2131297424 = null;
    view2131297425.setOnClickListener(null);
    view2131297425 = null;
    view2131297419.setOnClickListener(null);
    view2131297419 = null;
    view2131297243.setOnClickListener(null);
    view2131297243 = null;
    view2131296794.setOnClickListener(null);
    view2131296794 = null;
  }
}
