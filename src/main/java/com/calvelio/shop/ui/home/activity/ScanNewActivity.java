/*
 * Runs the scan screen's camera and switches between the code-scanning tab and the photo tab over
 * one preview. The camera opens in onResume if the surface already exists, and otherwise from
 * surfaceCreated. The first successful open adds the code tab; later opens restart whichever tab
 * is on screen. onPause always closes the camera, and both tabs reach it through
 * getCameraOperation. Their results come back through gotoSearch, which starts ScanSearchActivity
 * with the keyword, the photo path and the devanning flag.
 */
package com.calvelio.shop.ui.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.db.DBHelper;
import com.calvelio.shop.db.DatabaseManager;
import com.calvelio.shop.ui.home.fragment.ScanPicFragment;
import com.calvelio.shop.ui.home.fragment.ScanQrCodeFragment;
import com.calvelio.shop.ui.home.scan.CameraOperation;

import java.io.IOException;

/**
 * Scan screen: one camera preview shared by two tabs, scan a code (ScanQrCodeFragment) or
 * recognise a photo (ScanPicFragment). Both hand their result to gotoSearch. Extra:
 * isDevanningMode (passed on to the search page).
 */
public class ScanNewActivity extends BaseActivity implements SurfaceHolder.Callback {

    private SurfaceView surfaceView;
    private View maskView;
    private TextView tvQrCode;
    private TextView tvPicTab;
    private SurfaceHolder surfaceHolder;
    /**
     * One camera object for the activity's whole life, shared with both fragments; it is closed on
     * every pause and opened again on resume.
     */
    private final CameraOperation cameraOperation = new CameraOperation();
    /**
     * True between surfaceCreated and surfaceDestroyed; it decides whether onResume can open the
     * camera now or must wait for the callback.
     */
    private boolean isShow;
    private boolean isDevanningMode;
    private ScanQrCodeFragment qrCodeFragment;
    private ScanPicFragment picFragment;

    @Override
    protected int initContentLayout() {
        return R.layout.activity_scan_new;
    }

    @Override
    protected void initUi() {
        super.initUi();
        isDevanningMode = getIntent().getBooleanExtra("isDevanningMode", false);
        DatabaseManager.initializeInstance(new DBHelper(this, "xiyaya_dbs.db", null, 1));
        surfaceView = findViewById(R.id.surfaceView);
        maskView = findViewById(R.id.view_scan_mask);
        tvQrCode = findViewById(R.id.tv_qr_code);
        tvPicTab = findViewById(R.id.tv_pic_tab);
        surfaceHolder = surfaceView.getHolder();
        findViewById(R.id.layout_qr_tab).setOnClickListener(v -> showTab(0));
        findViewById(R.id.layout_pic_tab).setOnClickListener(v -> showTab(1));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isShow) {
            initCamera();
        } else {
            // With no surface yet, opening is left to surfaceCreated, which calls initCamera once
            // the holder is ready.
            surfaceHolder.addCallback(this);
        }
    }

    @Override
    protected void onPause() {
        cameraOperation.close();
        // While the surface still exists the callback is kept, so surfaceDestroyed can still clear
        // isShow. With no surface the callback is removed, and onResume adds it again.
        if (!isShow) {
            surfaceHolder.removeCallback(this);
        }
        super.onPause();
    }

    private void initCamera() {
        try {
            // Height is passed before width. On failure a toast is shown and the tab steps below
            // are skipped.
            cameraOperation.open(surfaceHolder, surfaceView.getHeight(), surfaceView.getWidth());
        } catch (IOException e) {
            showToast("相机打开失败");
            return;
        }
        // The tabs attach to the camera when they are created, so they come after the first open.
        if (qrCodeFragment == null) {
            showTab(0);
        } else if (picFragment != null && !picFragment.isHidden()) {
            cameraOperation.startPreview();
        } else {
            qrCodeFragment.initHandler();
        }
    }

    /** 0 scans a code, 1 recognises a photo; the other tab is hidden and stops its preview use. */
    private void showTab(int type) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment show;
        Fragment hide;
        // Each fragment is created and added once, on its first showing; later switches only hide
        // and show it. For example, the first showTab(0) adds the code tab with nothing to hide,
        // then showTab(1) adds the photo tab and hides the code tab.
        if (type == 0) {
            if (qrCodeFragment == null) {
                qrCodeFragment = new ScanQrCodeFragment();
                transaction.add(R.id.layout_container, qrCodeFragment);
            }
            show = qrCodeFragment;
            hide = picFragment;
        } else {
            if (picFragment == null) {
                picFragment = new ScanPicFragment();
                transaction.add(R.id.layout_container, picFragment);
            }
            show = picFragment;
            hide = qrCodeFragment;
            // Only the photo tab starts the preview here.
            cameraOperation.startPreview();
        }
        if (hide != null) {
            transaction.hide(hide);
        }
        transaction.show(show).commitAllowingStateLoss();
        tvQrCode.setSelected(type == 0);
        tvPicTab.setSelected(type == 1);
        // Every switch brings the mask back; only hideMask removes it.
        maskView.setVisibility(View.VISIBLE);
    }

    public CameraOperation getCameraOperation() {
        return cameraOperation;
    }

    /** The photo tab hides the mask over the preview once its picture is taken. */
    public void hideMask() {
        maskView.setVisibility(View.GONE);
    }

    /** Opens the search for a scanned code (isQrCode) or a recognised photo (imgPath). */
    public void gotoSearch(String keyword, String imgPath, boolean isQrCode) {
        Intent intent = new Intent(this, ScanSearchActivity.class);
        intent.putExtra("ARG_KEYWORD", keyword);
        // ARG_QR_DETECT is put only for a scanned code, and ARG_DETECT_PIC only for a non-empty
        // path, so otherwise the search page finds them absent.
        if (isQrCode) {
            intent.putExtra("ARG_QR_DETECT", true);
        }
        if (!TextUtils.isEmpty(imgPath)) {
            intent.putExtra("ARG_DETECT_PIC", imgPath);
        }
        intent.putExtra(ScanSearchActivity.ARG_Is_Devanning_Mode, isDevanningMode);
        startActivity(intent);
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // If onResume already opened the camera for this surface, the guard keeps it from being
        // opened twice.
        if (!isShow) {
            isShow = true;
            initCamera();
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        isShow = false;
    }
}
