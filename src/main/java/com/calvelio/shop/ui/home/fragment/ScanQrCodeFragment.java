/*
 * Reads QR codes through a camera handler owned by the host ScanNewActivity and sends each result
 * down one of two paths. If the text carries a goods-info-id parameter, the text is saved to scan
 * history without further action and the goods detail page opens; any other text is saved and then
 * handed to the host's search. Codes typed on InputQrCodeActivity return through an
 * activity-result launcher and take the second path. The hasScanRes flag lets only one decoded
 * result through at a time. It is released by onResume, or once the save-and-search path finishes
 * or fails. The handler is built in initView and again each time the fragment is shown, and it is
 * shut down when the fragment is hidden.
 */
package com.calvelio.shop.ui.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.base.entity.ServerErrorEntity;
import com.calvelio.shop.base.fragment.BaseFragment;
import com.calvelio.shop.db.QrCodeDBO;
import com.calvelio.shop.ui.home.activity.GoodsDetailActivity;
import com.calvelio.shop.ui.home.activity.InputQrCodeActivity;
import com.calvelio.shop.ui.home.activity.ScanNewActivity;
import com.calvelio.shop.ui.home.bean.QrCodeBean;
import com.calvelio.shop.ui.home.scan.CameraOperation;
import com.calvelio.shop.ui.home.scan.CommonHandler;
import com.huawei.hms.ml.scan.HmsScan;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.HttpException;

public class ScanQrCodeFragment extends BaseFragment {
    /**
     * Scan handler built by initHandler and released by quitHandle; it stays null whenever the
     * host activity is not a ScanNewActivity.
     */
    private CommonHandler handler;
    /**
     * Assigned only in initLaunch, so the input-code click depends on initView having run first.
     */
    private ActivityResultLauncher inputQrCodeLauncher;
    /**
     * Set on the first usable decode so that later frames of the same code are ignored until it is
     * cleared again.
     */
    private boolean hasScanRes;

    @Override
    protected void initView(View view) {
        super.initView(view);
        initHandler();
        initLaunch();
    }


    /**
     * Only a RESULT_OK reply whose intent has extras is used; its ARG_QR_CODE string goes to
     * insertToDB, which saves it and then opens the search.
     */
    private void initLaunch() {
        inputQrCodeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent intent = result.getData();
                if (intent != null && intent.getExtras() != null) {
                    String qrCode = intent.getStringExtra("ARG_QR_CODE");
                    insertToDB(qrCode);
                }
            }
        });
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On hide, the handler is shut down before the preview stops; on show, initHandler builds
        // a new handler and restarts the preview.
        if (hidden) {
            quitHandle();
            if (getCameraOperation() != null) {
                getCameraOperation().stopPreview();
            }
        } else {
            initHandler();
        }
    }

    @Override
    public void onResume() {
        // Needed because the goods-detail path sets the flag and never clears it itself.
        super.onResume();
        // Coming back from the detail page releases the latch so a new code can be handled.
        hasScanRes = false;
    }

    @Override
    public void onBaseServerError(HttpException exception, ServerErrorEntity errorInfo, String msgTip) {

    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_scan_qr_code;
    }

    /**
     * Reached through the debouncing listeners set up in the view binding; the back button closes
     * the host activity.
     */
    @OnClick({R.id.img_back, R.id.tv_input_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                if (getActivity() != null)
                    getActivity().finish();
                break;
            case R.id.tv_input_code:
                // Started through the launcher rather than startActivity, so the typed code comes
                // back to the callback registered in initLaunch.
                inputQrCodeLauncher.launch(new Intent(getActivity(), InputQrCodeActivity.class));
                break;
        }
    }

    /**
     * Returns without changes when there is no camera operation. Otherwise each call builds a
     * fresh CommonHandler bound to the host's camera and installs a listener that looks only at
     * the first decoded result.
     */
    public void initHandler() {
        if (getCameraOperation() == null) {
            return;
        }
        handler = new CommonHandler(getActivity(), getCameraOperation());
        handler.setListener(hmsScan -> {
            // Results that are null, empty, or whose first entry has no text are dropped before
            // the flag is touched.
            if (hmsScan != null && hmsScan.length > 0 && hmsScan[0] != null && !TextUtils.isEmpty(hmsScan[0].getOriginalValue())) {
                HmsScan obj = hmsScan[0];
                if (obj != null && !hasScanRes) {
                    hasScanRes = true;
                    String text = obj.getOriginalValue();
                    // For "p?goods-info-id=77&s=1" this yields "77"; a null result means the text
                    // is treated as a plain code.
                    String goodsInfoId = extractGoodsInfoId(text);
                    if (goodsInfoId != null) {
                        if (getActivity() != null) {
                            insertToDB2(text);
                            // Held until this screen resumes from the detail page; the save still
                            // finishes in the background.
                            Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                            intent.putExtra("goodsInfoId", goodsInfoId);
                            getActivity().startActivity(intent);
                        }
                    } else {
                        // Here the flag is cleared in insertToDB's onNext or onError, so the next
                        // decode is accepted once the save finishes.
                        insertToDB(text);//扫码历史数据库
                    }
                }
            }
        });
        // Preview restarts only when the camera operation holds a camera; the handler is installed
        // either way.
        if (getCameraOperation().getCamera() != null)
            getCameraOperation().getCamera().startPreview();
    }

    /**
     * 从字符串中提取 goods-info-id 的值
     */
    public static String extractGoodsInfoId(String input) {
        // The contains check skips the regex for most inputs. The pattern takes the first match
        // and captures everything up to the next '&' or the end of the string. An empty value such
        // as "goods-info-id=&x=1" does not satisfy [^&]+, so the method returns null.
        if (input != null && input.contains("goods-info-id=")) {
            // 使用正则表达式提取 goods-info-id 的值
            Pattern pattern = Pattern.compile("goods-info-id=([^&]+)");
            Matcher matcher = pattern.matcher(input);
            if (matcher.find()) {
                return matcher.group(1);
            }
        }
        return null;  // 若没有找到
    }

    /**
     * Clears the reference after quitting, so a second call does nothing and the next initHandler
     * starts from a new handler.
     */
    public void quitHandle() {
        if (handler != null) {
            handler.quit();
            handler = null;
        }
    }

    /**
     * 静默保存到历史数据，不跳转搜索结果页面
     */
    public void insertToDB2(final String keyword) {
        // Runs the same history insert as insertToDB on the IO scheduler, but every observer
        // callback is empty. The insert result and any error are dropped, and hasScanRes is left
        // as it was.
        Observable.create((ObservableOnSubscribe<Long>) emitter -> {
            QrCodeBean qrCodeBean = new QrCodeBean();
            qrCodeBean.setQrCode(keyword);
            qrCodeBean.setTimeStamp(System.currentTimeMillis());
            long resCode = QrCodeDBO.getInstance().insertVO(qrCodeBean);
            emitter.onNext(resCode);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//在主线程显示结果
                .subscribe((new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long res) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * 插入数据库并跳转到搜索结果页面，也就是用户手动输入或者扫码识别
     */
    public void insertToDB(final String keyword) {
        // Inserts the code with the current time on the IO scheduler and delivers the insert
        // result on the main thread, where the search is started.
        Observable.create((ObservableOnSubscribe<Long>) emitter -> {
            QrCodeBean qrCodeBean = new QrCodeBean();
            qrCodeBean.setQrCode(keyword);
            qrCodeBean.setTimeStamp(System.currentTimeMillis());
            long resCode = QrCodeDBO.getInstance().insertVO(qrCodeBean);
            emitter.onNext(resCode);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//在主线程显示结果
                .subscribe((new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long res) {
                        // The search opens only when the insert returned something other than -1
                        // and the host is still a ScanNewActivity.
                        if (res != -1 && getParent() != null) {
                            getParent().gotoSearch(keyword, null, true);
                        }
                        // The flag is cleared after every insert result, including -1, so scanning
                        // resumes whether or not the search opened.
                        hasScanRes = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An insert failure also clears the flag, so the screen keeps accepting
                        // codes.
                        hasScanRes = false;
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    public ScanNewActivity getParent() {
        // Returns null when the fragment is detached or hosted by another activity.
        // getCameraOperation and the search call both depend on that null.
        if (getActivity() != null && getActivity() instanceof ScanNewActivity) {
            return (ScanNewActivity) getActivity();
        } else {
            return null;
        }
    }

    public CameraOperation getCameraOperation() {
        if (getParent() != null) {
            return getParent().getCameraOperation();
        } else {
            return null;
        }
    }

}
