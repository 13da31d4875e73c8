/*
 * Runs a repeating capture-and-recognise loop on the camera owned by the host ScanNewActivity.
 * startLooper schedules a take-picture message on mMainHandler. The picture callback writes the
 * JPEG bytes to temp.jpg in the image-detect cache directory and posts the file back; the handler
 * compresses it with Luban, and the compressed file is uploaded through ImgDetectPresenter.
 * imgDetectCallback then either stores a recognised product name in the database and opens the
 * host's search, or deletes the file and schedules the next shot at once. stopDetected is checked
 * at each stage so stopLooper halts the loop wherever it is, and needSendMessage decides whether
 * startLooper may restart it.
 */
package com.calvelio.shop.ui.home.fragment;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.base.entity.ServerErrorEntity;
import com.calvelio.shop.base.fragment.BaseFragment;
import com.calvelio.shop.db.ImgDetectDBO;
import com.calvelio.shop.ui.home.activity.ScanNewActivity;
import com.calvelio.shop.ui.home.bean.ImgDetectBean;
import com.calvelio.shop.ui.home.bean.ImgDetectResponse;
import com.calvelio.shop.ui.home.contract.ImgDetectContract;
import com.calvelio.shop.ui.home.presenter.ImgDetectPresenter;
import com.calvelio.shop.ui.home.scan.CameraOperation;
import com.calvelio.shop.util.FileUtil;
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

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.HttpException;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ScanPicFragment extends BaseFragment<ImgDetectPresenter>  implements ImgDetectContract.View{

    private static final int MSG_IMG_SAVE_SUCCESS = 0;
    private static final int MSG_IMG_TAKE_PIC = 1;
    /**
     * Set by stopLooper and cleared by startLooper; each stage of the loop checks it before going
     * on.
     */
    private boolean stopDetected = false;
    private String detectPathUrl;
    /**
     * startLooper schedules a shot only while this is true. It is set back to true whenever a shot
     * is scheduled or a detect result or error arrives, and the host can clear it with
     * setNeedSendMessage.
     */
    private boolean needSendMessage = true;

    @Override
    protected ImgDetectPresenter getPresenter() {
        return new ImgDetectPresenter(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
    }

    /**
     * Hiding the fragment pauses the loop and showing it resumes it, but only while the host
     * supplies a camera operation.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (getCameraOperation() != null) {
                stopLooper();
            }
        } else {
            if (getCameraOperation() != null) {
                startLooper();
            }
        }
    }


    /**
     * The back button finishes the host activity when the fragment is attached.
     */
    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back: {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
            break;
            default: {
            }
            break;
        }
    }


    @Override
    protected int setLayoutView() {
        return R.layout.fragment_scan_pic;
    }


    /**
     * Removing pending take-picture messages and stopping the preview ends the loop; a save
     * message already queued is dropped by the stopDetected check in the handler.
     */
    public void stopLooper(){
        stopDetected = true;
        mMainHandler.removeMessages(MSG_IMG_TAKE_PIC);
        if (getCameraOperation() != null) {
            getCameraOperation().stopPreview();
        }
    }

    /**
     * Restarts the preview, then hides the mask and schedules the first shot 1000 ms later, but
     * only when needSendMessage allows it.
     */
    public void startLooper(){
        stopDetected = false;
        if(getCameraOperation() != null) {
            getCameraOperation().startPreview();
        }
        if (needSendMessage) {
            hideMask();
            sendTakePicMessage(1000);
        }
    }

    /**
     * Built with the no-argument constructor, so it handles messages on the looper of the thread
     * that creates the fragment; both the shooting step and the compression step start here.
     */
    private Handler mMainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_IMG_TAKE_PIC:{
                    takePic();
                }
                break;
                case MSG_IMG_SAVE_SUCCESS:{
                    if (msg.obj == null) {
                        break;
                    }
                    final String tempDir = FileUtil.getImgDetectCacheFileDir(mContext);
                    // Compression is skipped when the cache directory cannot be resolved or the
                    // loop has been stopped, and no further shot is scheduled from this branch.
                    if (TextUtils.isEmpty(tempDir) || stopDetected) {
                        break;
                    }

                    final File originFile = (File) msg.obj;
                    // Luban writes the compressed copy into the cache directory; ignoreBy(100)
                    // leaves files under 100 KB uncompressed.
                    Luban.with(getActivity())
                        .load(originFile)
                        .ignoreBy(100)
                        .setTargetDir(tempDir)
                        .setCompressListener(new OnCompressListener() {
                            @Override public void onStart() {
                            }

                            // The compressed file is uploaded and the original temp.jpg removed. A
                            // missing result or a stopped loop drops the shot without scheduling
                            // another.
                            @Override public void onSuccess(File file) {
                                if (file == null || !file.exists() || stopDetected) {
                                    return;
                                }
                                requestImgDetect(file);
                                //压缩成功，删除原图
                                if (originFile.exists()) {
                                    originFile.delete();
                                }
                            }

                            // A compression error retries with an immediate shot unless the loop
                            // is stopped.
                            @Override public void onError(Throwable e) {
                                if (!stopDetected) {
                                    sendTakePicMessage();
                                }
                            }
                        }).launch();
                }
                break;
                default:
                    break;
            }
        }
    };

    /**
     * takePicture returns at once, and the image bytes arrive later in mPictureCallback.
     */
    private void takePic() {
        if (getCameraOperation() != null && !stopDetected) {
            getCameraOperation().getCamera().takePicture(null, null, mPictureCallback);
        }
    }

    /**
     * mFile keeps its value between calls, so every shot overwrites the same temp.jpg. If the
     * cache directory path is empty on the first call, that shot is dropped.
     */
    Camera.PictureCallback mPictureCallback = new Camera.PictureCallback() {
        private File mFile;
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            final String tempDir = FileUtil.getImgDetectCacheFileDir(mContext);
            if (!TextUtils.isEmpty(tempDir)) {
                final File targetFile = new File(tempDir);
                if (!targetFile.exists()) {
                    targetFile.mkdirs();
                }
                mFile = new File(targetFile, "temp.jpg");
            }
            if (mFile == null) {
                return;
            }
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(mFile);
                fos.write(data);
            } catch (IOException e) {
                if (!stopDetected) {
                    sendTakePicMessage();
                }
                e.printStackTrace();
            } finally {
                // The camera stops its preview after taking a picture, so the preview is restarted
                // here whether or not the write succeeded.
                if (getCameraOperation() != null) {
                    getCameraOperation().getCamera().startPreview();
                }
                if(fos != null){
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Hands the file to the handler for compression; a stopped loop drops it here.
            if (!stopDetected) {
                sendSavePicMessage(mFile);
            }
        }
    };

    /**
     * Removing any pending take-picture message first keeps at most one shot queued; e.g. two
     * calls made 0 ms apart leave a single message.
     */
    private void sendTakePicMessage(long delay){
        needSendMessage = true;
        Message msg = new Message();
        msg.what = MSG_IMG_TAKE_PIC;
        mMainHandler.removeMessages(MSG_IMG_TAKE_PIC);
        mMainHandler.sendMessageDelayed(msg, delay);
    }

    private void sendTakePicMessage(){
        sendTakePicMessage(0);
    }

    private void sendSavePicMessage(File file){
        Message msg = new Message();
        msg.what = MSG_IMG_SAVE_SUCCESS;
        msg.obj = file;
        mMainHandler.sendMessage(msg);
    }

    public void requestImgDetect(File file){
        detectPathUrl = file.getAbsolutePath();
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        mPresenter.imgDetect(body);
    }

    private void deleteFile(String filePath){
        File file = new File(filePath);
        if(file.exists()){
            file.delete();
        }
    }

    /**
     * Any request error restarts the loop at once when a camera is available; takePic itself
     * checks stopDetected, so a shot scheduled after stopLooper is not taken.
     */
    @Override
    public void onAllError(Throwable t) {
        super.onAllError(t);
        needSendMessage = true;
        hideMask();
        if (getCameraOperation() != null) {
            sendTakePicMessage();
        }
    }

    /**
     * A successful response with a non-empty product name leads to a database insert and schedules
     * no new shot. A success without content, product info or a name deletes the uploaded file and
     * shoots again at once. A failure, or a result arriving after stopLooper, hides the mask and
     * deletes the file, and shoots again only if the loop is running and a camera is present.
     */
    @Override
    public void imgDetectCallback(boolean isSuccess, BaseResCallBack<ImgDetectResponse> value) {
        if (isSuccess && !stopDetected) {
            hideMask();
            if(value.getContext() != null){
                ImgDetectResponse response = value.getContext();
                if(response.getProductInfo() != null){
                    final String productName = response.getProductInfo().getName();
                    if(!TextUtils.isEmpty(productName) && !stopDetected) {
                        //请求成功
                        insertImgDetectToDB(productName);
                    } else if(!stopDetected){
                        //请求成功但是没有结果，删除对应文件
                        deleteFile(detectPathUrl);

                        sendTakePicMessage();
                    }
                } else{
                    if (getCameraOperation() != null && !stopDetected) {
                        //请求成功但是没有结果，删除对应文件
                        deleteFile(detectPathUrl);

                        sendTakePicMessage();
                    }
                }
            } else {
                if (getCameraOperation() != null && !stopDetected) {
                    //请求成功但是没有结果，删除对应文件
                    deleteFile(detectPathUrl);

                    sendTakePicMessage();
                }
            }
        } else {
            hideMask();
            //请求出错，删除对应文件
            deleteFile(detectPathUrl);

            if (getCameraOperation() != null && !stopDetected) {
                sendTakePicMessage();
            }
        }
        // Reset on every result so that a later startLooper can schedule shots again.
        needSendMessage = true;
    }

    /**
     * 插入数据库
     *
     * @param productName
     */
    private void insertImgDetectToDB(final String productName) {
        // The insert runs on the io scheduler and its row id is delivered on the main thread;
        // errors are ignored.
        Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
                ImgDetectBean entity = new ImgDetectBean();
                entity.setImgDetectTime(System.currentTimeMillis());
                entity.setProductName(productName);
                entity.setImgLocalPath(detectPathUrl);
                final long rowID = ImgDetectDBO.getInstance().insertVO(entity);
                emitter.onNext(rowID);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Long rowID) {
                // Only a row id other than -1 opens the host's search with the product name and
                // the uploaded file's path, and only when the host is a ScanNewActivity.
                if(rowID != -1 && getParent() != null){
                    getParent().gotoSearch(productName, detectPathUrl, false);
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Returns the host only when it is a ScanNewActivity, and null otherwise. Camera access and
     * mask hiding go through it, so on any other host they do nothing.
     */
    public ScanNewActivity getParent(){
        if(getActivity() != null && getActivity() instanceof ScanNewActivity){
            return (ScanNewActivity) getActivity();
        }
        return null;
    }

    public CameraOperation getCameraOperation(){
        if(getParent() != null){
            return getParent().getCameraOperation();
        }
        return null;
    }

    public void hideMask(){
        if(getParent() != null){
            getParent().hideMask();
        }
    }

    /**
     * Lets the host stop startLooper from scheduling shots; the next scheduled shot or detect
     * result sets the flag back to true.
     */
    public void setNeedSendMessage(boolean needSendMessage) {
        this.needSendMessage = needSendMessage;
    }

    @Override
    public void onBaseServerError(HttpException e, ServerErrorEntity serverErrorEntity, String message) {

    }

}
