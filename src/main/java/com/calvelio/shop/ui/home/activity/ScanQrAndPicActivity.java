/*
 * Runs a camera screen with two modes, QR scanning and picture recognition, and turns each result
 * into a saved history entry plus a jump to ScanSearchActivity. In QR mode a CommonHandler decodes
 * preview frames. In picture mode a photo is written to the cache directory, compressed by Luban
 * via mMainHandler, uploaded through the presenter, and the recognized product name comes back in
 * imgDetectCallback. Both paths end in insertToDB, which picks the table and the search extras
 * from curType. Opening the camera depends on isShow: when the surface does not exist yet, only
 * the SurfaceHolder callback is registered and surfaceCreated later calls initCamera.
 */
package com.calvelio.shop.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.db.DBHelper;
import com.calvelio.shop.db.DatabaseManager;
import com.calvelio.shop.db.ImgDetectDBO;
import com.calvelio.shop.db.QrCodeDBO;
import com.calvelio.shop.manage.LightSensorManager;
import com.calvelio.shop.ui.home.bean.ImgDetectBean;
import com.calvelio.shop.ui.home.bean.ImgDetectResponse;
import com.calvelio.shop.ui.home.bean.QrCodeBean;
import com.calvelio.shop.ui.home.contract.ImgDetectContract;
import com.calvelio.shop.ui.home.presenter.ImgDetectPresenter;
import com.calvelio.shop.ui.home.scan.CameraOperation;
import com.calvelio.shop.ui.home.scan.CommonHandler;
import com.calvelio.shop.util.FileUtil;
import com.calvelio.shop.util.GlideEngine;
import com.calvelio.shop.view.AutoScannerView;
import com.gyf.immersionbar.ImmersionBar;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Description: 扫码识图
 */
public class ScanQrAndPicActivity extends BaseActivity<ImgDetectPresenter> implements SurfaceHolder.Callback, ImgDetectContract.View {
    /**
     * Mode codes stored in curType by showType; initCamera compares curType with the literals 0
     * and 1, so these values must stay 0 and 1.
     */
    public static final int TAPE_QRCODE = 0;//二维码
    public static final int TAPE_PIC = 1;//图像识别
    /**
     * what-code for the Message that mPictureCallback sends to mMainHandler once the captured JPEG
     * has been written to disk.
     */
    private static final int MSG_IMG_SAVE_SUCCESS = 273;

    @BindView(R.id.scan_view)
    AutoScannerView mScanView;
    @BindView(R.id.img_take_pic)
    ImageView mImgTakePic;
    @BindView(R.id.layout_flash)
    LinearLayout mLayoutFlash;
    @BindView(R.id.tv_flash)
    TextView mTvFlash;
    @BindView(R.id.img_qr_code)
    ImageView mImgQrCode;
    @BindView(R.id.tv_qr_code)
    TextView mTvQrCode;
    @BindView(R.id.img_pic_tab)
    ImageView mImgPicTab;
    @BindView(R.id.tv_pic_tab)
    TextView mTvPicTab;
    @BindView(R.id.surfaceView)
    SurfaceView surfaceView;
    @BindView(R.id.tv_input_code)
    TextView mTvInputCode;
    /**
     * Frame decoder that exists only while QR mode has an open camera; quitHandle and onPause set
     * it to null, and initCamera creates a new one only when it is null.
     */
    private CommonHandler handler;
    private CameraOperation cameraOperation;
    private SurfaceHolder surfaceHolder;
    /**
     * True between surfaceCreated and surfaceDestroyed; it decides whether the camera can be
     * opened at once or must wait for the surface callback.
     */
    private boolean isShow;

    /**
     * Read by callbacks that run later (the DB insert and the detection response), so the mode at
     * the moment a callback runs decides which table and which search extras are used.
     */
    private int curType;

    /**
     * Stops successive frames with the same code from triggering repeated inserts; onResume and a
     * failed insert reset it so scanning can accept a result again.
     */
    private boolean hasScanRes;
    /**
     * Path of the last image sent for detection; insertToDB stores it in the picture history and
     * passes it to the search screen as ARG_DETECT_PIC.
     */
    private String detectPathUrl;
    private boolean isOpenFlash;
    private ActivityResultLauncher qrRecordLauncher;
    private ActivityResultLauncher picRecordLauncher;
    private ActivityResultLauncher inputQrCodeLauncher;
    /**
     * Receives the saved photo on the main thread and compresses it with Luban into the same cache
     * directory; ignoreBy(200) leaves files under 200 KB uncompressed. On success the compressed
     * file is uploaded and the temporary original is deleted; on error the capture button is
     * re-enabled so the user can try again.
     */
    private Handler mMainHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_IMG_SAVE_SUCCESS && msg.obj != null) {
                String cacheDir = FileUtil.getImgDetectCacheFileDir(mContext);
                // With no usable cache directory the message is dropped and nothing is compressed
                // or uploaded.
                if (!TextUtils.isEmpty(cacheDir)) {
                    File originFile = (File) msg.obj;
                    Luban.with(ScanQrAndPicActivity.this)
                            .load(originFile)
                            .ignoreBy(200)
                            .setTargetDir(cacheDir)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File file) {
                                    // The original is deleted only after a compressed file exists,
                                    // so a failed compression never loses the only copy.
                                    if (file != null && file.exists()) {
                                        requestImgDetect(file);
                                        if (originFile.exists()) {
                                            originFile.delete();//拍照时生成的原图删除
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    mImgTakePic.setEnabled(true);
                                }
                            }).launch();
                }
            }
        }
    };

    @Override
    protected ImgDetectPresenter getPresenter() {
        return new ImgDetectPresenter(this);
    }

    @Override
    protected int initContentLayout() {

        return R.layout.activity_scan_qr_and_pic;
    }

    /**
     * 图片识别
     */
    public void requestImgDetect(File file) {
        detectPathUrl = file.getAbsolutePath();
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        mPresenter.imgDetect(body);
    }

    @Override
    protected void onResume() {
        super.onResume();
        hasScanRes = false;
        mImgTakePic.setEnabled(true);
        if (isShow) {
            initCamera();
        } else {
            surfaceHolder.addCallback(this);
        }
    }

    @Override
    protected void onPause() {
        if (handler != null) {
            handler.quitWithoutPreview();
            handler = null;
        }
        cameraOperation.close();
        if (!isShow) {
            surfaceHolder.removeCallback(this);
        }
        super.onPause();
    }

    @Override
    protected void initUi() {
        super.initUi();
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .init();
        ButterKnife.bind(this);
        DBHelper helper = new DBHelper(ScanQrAndPicActivity.this, "xiyaya_dbs.db", null, 1);
        DatabaseManager.initializeInstance(helper);
        initLaunch();
        isShow = false;
        cameraOperation = new CameraOperation();
        surfaceHolder = surfaceView.getHolder();
        showType(TAPE_QRCODE);
        changeTab(TAPE_QRCODE);
    }

    /**
     * Same camera start logic as onResume; it is used when switching back to QR mode.
     */
    private void startPreview() {     //恢复扫描
        if (isShow) {
            initCamera();
        } else {
            surfaceHolder.addCallback(this);
        }
    }

    /**
     * Stops frame decoding first and then releases the camera, so the decoder never reads from a
     * closed camera.
     */
    private void stopPreview() {     //释放相机
        quitHandle();
        cameraOperation.close();
    }

    /**
     * Uses quit() rather than the quitWithoutPreview() used in onPause, and clears the field so a
     * later initCamera creates a fresh handler.
     */
    private void quitHandle() {    //停止识别
        if (handler != null) {
            handler.quit();
            handler = null;
        }
    }


    /**
     * Opens the camera with the surface height first and width second. In QR mode it attaches a
     * decoder whose listener accepts only a first result with a non-empty original value and sets
     * hasScanRes, so later frames are ignored until a reset. In picture mode it only starts the
     * preview, so no frames are decoded. On IOException the error is printed and no handler is
     * created.
     */
    private void initCamera() {
        try {
            // 打开Camera硬件设备
            cameraOperation.open(surfaceHolder, surfaceView.getHeight(), surfaceView.getWidth());
            if (curType == 0) {
                // 初始化CommonHandler扫码识别处理线程
                if (handler == null) {
                    handler = new CommonHandler(this, cameraOperation);
                    handler.setListener(results -> {
                        if (results != null && results.length > 0 && results[0] != null && !TextUtils.isEmpty(results[0].getOriginalValue())) {
                            HmsScan obj = results[0];
                            if (obj != null && !hasScanRes) {
                                hasScanRes = true;
                                insertToDB(obj.getOriginalValue());
                            }
                        }
                    });
                }
            } else if (curType == 1) {
                cameraOperation.getCamera().startPreview();
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
            return;
        }
    }

    @Override
    protected void initData() {
        LightSensorManager.getInstance().setListener(value -> {
            if (curType == TAPE_QRCODE) {
                if (value < 80) {
                    mLayoutFlash.setVisibility(View.VISIBLE);
                } else {
                    mLayoutFlash.setVisibility(View.GONE);
                }
            }
        });
        LightSensorManager.getInstance().start(this);
    }

    /**
     * Results from the three launchers are handled only when the code is RESULT_OK and extras are
     * present. A QR history pick and a picture history pick go straight to search without a new
     * insert. A manually entered code goes through insertToDB, so it is saved as history for the
     * current mode.
     */
    private void initLaunch() {
       qrRecordLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null && data.getExtras() != null) {
                    String keyword = data.getStringExtra("ARG_QR_CODE");
                    gotoSearch(keyword, null);
                }
            }
        });

        picRecordLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null && data.getExtras() != null) {
                    String productNmae = data.getStringExtra("ARG_GOODS_NAME");
                    String imgLocalPath = data.getStringExtra("ARG_IMG_PATH");
                    gotoSearch(productNmae, imgLocalPath);
                }
            }
        });

        inputQrCodeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null && data.getExtras() != null) {
                    String qrCode = data.getStringExtra("ARG_QR_CODE");
                    insertToDB(qrCode);
                }
            }
        });
    }

    //图像识别和扫码识别-->进入搜索页面
    private void gotoSearch(String keyword) {
        if (curType == TAPE_QRCODE) {
            Intent inten = new Intent(this, ScanSearchActivity.class);
            inten.putExtra("ARG_KEYWORD", keyword);
            inten.putExtra("ARG_QR_DETECT", true);
            startActivity(inten);
        } else if (curType == TAPE_PIC) {
            Intent inten = new Intent(this, ScanSearchActivity.class);
            inten.putExtra("ARG_KEYWORD", keyword);
            inten.putExtra("ARG_DETECT_PIC", detectPathUrl);
            startActivity(inten);
        }
    }

    //搜索记录标题点击-->进入搜索页面
    private void gotoSearch(String keyword, String imgPath) {
        Intent inten = new Intent(this, ScanSearchActivity.class);
        inten.putExtra("ARG_KEYWORD", keyword);
        if (!TextUtils.isEmpty(imgPath)) {
            inten.putExtra("ARG_DETECT_PIC", imgPath);
        }
        startActivity(inten);
    }

    @OnClick({R.id.img_back, R.id.layout_qr_tab, R.id.layout_pic_tab, R.id.img_scan_record, R.id.img_local_pic, R.id.img_take_pic, R.id.layout_flash, R.id.tv_input_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.layout_qr_tab:
                if (curType != TAPE_QRCODE) {
                    showType(TAPE_QRCODE);
                    changeTab(TAPE_QRCODE);
                }
                break;
            case R.id.layout_pic_tab:
                if (curType != TAPE_PIC) {
                    showType(TAPE_PIC);
                    changeTab(TAPE_PIC);
                }
                break;
            case R.id.img_scan_record:
                if (curType == TAPE_QRCODE) {
                    qrRecordLauncher.launch(new Intent(this, ScanQrCodeRecodeActivity.class));
                } else if (curType == TAPE_PIC) {
                    picRecordLauncher.launch(new Intent(this, ScanPicRecodeActivity.class));
                }

                break;
            case R.id.img_local_pic:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .compress(true)
                        .maxSelectNum(1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.img_take_pic:
                // Disabled until the detection callback, a compression error or a write error
                // re-enables it, so captures cannot overlap.
                mImgTakePic.setEnabled(false);
                cameraOperation.getCamera().takePicture(null, null, mPictureCallback);
                break;
            case R.id.layout_flash:
                // The toggle button's label always shows the action the next tap will take.
                isOpenFlash = !isOpenFlash;
                if (isOpenFlash) {
                    cameraOperation.openFlash();
                } else {
                    cameraOperation.closeFlash();
                }
                mTvFlash.setText(isOpenFlash ? "点击关闭闪光灯" : "点击开启闪光灯");
                break;
            case R.id.tv_input_code:
                inputQrCodeLauncher.launch(new Intent(this, InputQrCodeActivity.class));
                break;
        }
    }

    /**
     * Puts both tabs into their unselected icon and dimmed color, so showType only has to
     * highlight one tab.
     */
    private void reset() {
        mImgQrCode.setImageResource(R.drawable.icon_qr_tab);
        mTvQrCode.setTextColor(getResources().getColor(R.color.white_64));
        mImgPicTab.setImageResource(R.drawable.icon_pic_tab);
        mTvPicTab.setTextColor(getResources().getColor(R.color.white_64));
    }

    /**
     * Must run before changeTab, because changeTab's startPreview leads to initCamera, which reads
     * curType rather than the type argument.
     */
    private void showType(int type) {
        reset();
        curType = type;
        switch (type) {
            case TAPE_QRCODE:
                mImgQrCode.setImageResource(R.drawable.icon_qr_tab_pressed);
                mTvQrCode.setTextColor(getResources().getColor(R.color.white));
                break;
            case TAPE_PIC:
                mImgPicTab.setImageResource(R.drawable.icon_pic_tab_pressed);
                mTvPicTab.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    /**
     * QR mode shows the scan overlay and manual entry, hides the capture button, and restarts
     * scanning through startPreview. Picture mode hides the flash toggle because only QR mode
     * shows it, stops the decoder, and restarts the preview directly on the camera so the view
     * keeps running without frame decoding.
     */
    private void changeTab(int type) {
        switch (type) {
            case TAPE_QRCODE:    //二维码识别模式
                mScanView.setVisibility(View.VISIBLE);
                mTvInputCode.setVisibility(View.VISIBLE);
                mImgTakePic.setVisibility(View.GONE);
                startPreview();
                break;
            case TAPE_PIC:  //图像识别模式
                mImgTakePic.setVisibility(View.VISIBLE);
                mScanView.setVisibility(View.GONE);
                mTvInputCode.setVisibility(View.GONE);
                if (handler != null) {
                    handler.restart(1.0);
                }
                mLayoutFlash.setVisibility(View.GONE);
                quitHandle();
                //重新预览
                cameraOperation.getCamera().startPreview();
                break;
        }
    }

    /**
     * 拍照
     */
    Camera.PictureCallback mPictureCallback = new Camera.PictureCallback() {
        private File mFile;

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            String cacheDir = FileUtil.getImgDetectCacheFileDir(mContext);
            if (!TextUtils.isEmpty(cacheDir)) {
                File base = new File(cacheDir);
                if (!base.exists()) {
                    base.mkdirs();
                }
                mFile = new File(base, "temp.jpg");
            }
            // With no cache file chosen there is nowhere to write the photo, so the method returns
            // before any stream is opened.
            if (mFile == null) {
                return;//缓存目录不可用
            }
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(mFile);
                fos.write(data);
            } catch (IOException e) {
                e.printStackTrace();
                mImgTakePic.setEnabled(true);
            } finally {
                // Closing happens in finally so the stream is released whether or not the write
                // succeeded.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Compression and upload are started from mMainHandler rather than from inside this
            // camera callback.
            Message msg = new Message();
            msg.what = MSG_IMG_SAVE_SUCCESS;
            msg.obj = mFile;
            mMainHandler.sendMessage(msg);
        }

    };

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holderrr) {
        if (!isShow) {
            isShow = true;
            initCamera();
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holderrr, int i, int i1, int i2) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holderrr) {
        isShow = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LightSensorManager.getInstance().stop();
    }

    @Override
    public void imgDetectCallback(boolean status, BaseResCallBack<ImgDetectResponse> data) {
        mImgTakePic.setEnabled(true);
        if (status) {
            if (data.getContext() != null) {
                ImgDetectResponse response = data.getContext();
                if (response.getProductInfo() != null) {
                    String productName = response.getProductInfo().getName();
                    if (!TextUtils.isEmpty(productName)) {
                        insertToDB(productName);
                    } else {
                        gotoSearch(productName);
                    }
                } else {
                    showToast("图片识别失败");
                    cameraOperation.getCamera().startPreview();
                }
            } else {
                showToast("图片识别失败");
                cameraOperation.getCamera().startPreview();
            }
        } else {
            showToast(data.getMessage());
            cameraOperation.getCamera().startPreview();
        }
    }

    /**
     * The insert runs on an IO thread and writes to the table chosen by curType, then emits the
     * row id. Opening the search screen happens on the main thread in onNext. An error resets
     * hasScanRes so the scanner accepts the next code.
     */
    private void insertToDB(String keyword) {
        Observable.create(new ObservableOnSubscribe<Long>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Long> emitter) throws Exception {
                        // Stays 0 when curType matches neither mode; 0 passes the -1 check in
                        // onNext, but neither branch there matches either, so nothing opens.
                        long id = 0;
                        if(curType==TAPE_PIC){
                            ImgDetectBean vo = new ImgDetectBean();
                            vo.setImgDetectTime(System.currentTimeMillis());
                            vo.setProductName(keyword);
                            vo.setImgLocalPath(detectPathUrl);
                            id = ImgDetectDBO.getInstance().insertVO(vo);
                        }else if(curType == TAPE_QRCODE){
                            QrCodeBean codeDBO =new QrCodeBean();
                            codeDBO.setQrCode(keyword);
                            codeDBO.setTimeStamp(System.currentTimeMillis());
                            id = QrCodeDBO.getInstance().insertVO(codeDBO);
                        }
                        emitter.onNext(id);
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Long number) {
                        // A returned id of -1 skips navigation, so no search screen opens for that
                        // keyword.
                        if (number != -1) {
                            if (curType == TAPE_QRCODE) {
                                Intent intent = new Intent(ScanQrAndPicActivity.this, ScanSearchActivity.class);
                                intent.putExtra("ARG_KEYWORD", keyword);
                                intent.putExtra("ARG_QR_DETECT", true);
                                ScanQrAndPicActivity.this.startActivity(intent);
                            } else if (curType == TAPE_PIC) {
                                Intent intent = new Intent(ScanQrAndPicActivity.this, ScanSearchActivity.class);
                                intent.putExtra("ARG_KEYWORD", keyword);
                                intent.putExtra("ARG_DETECT_PIC", detectPathUrl);
                                ScanQrAndPicActivity.this.startActivity(intent);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hasScanRes = false;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> obtainMultipleResult = PictureSelector.obtainMultipleResult(data);
                if (obtainMultipleResult != null && obtainMultipleResult.size() > 0) {
                    LocalMedia localMedia = obtainMultipleResult.get(0);
                    String path;
                    if (localMedia.isCompressed()) {
                        path = localMedia.getCompressPath();
                    } else {
                        path = localMedia.getPath();
                    }
                    if (!TextUtils.isEmpty(path)) {
                        File file = new File(path);
                        if (file.exists()) {
                            if (curType == TAPE_QRCODE) {
                                Bitmap bitmap = BitmapFactory.decodeFile(path);
                                HmsScan[] results = ScanUtil.decodeWithBitmap(
                                        ScanQrAndPicActivity.this,
                                        bitmap,
                                        new HmsScanAnalyzerOptions.Creator()
                                                .setPhotoMode(true)
                                                .create());
                                if (results != null && results.length > 0 && results[0] != null && !TextUtils.isEmpty(results[0].getOriginalValue())) {
                                    insertToDB(results[0].getOriginalValue());
                                } else {
                                    showToast("图片解析失败");
                                }
                            }else if (curType == TAPE_PIC) {
                                requestImgDetect(file);
                            }
                        }
                    }
                }
            }
        }
    }
}
