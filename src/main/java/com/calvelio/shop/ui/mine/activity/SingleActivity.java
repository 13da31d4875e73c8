/*
 * A screen where the user draws a signature and uploads it as a PNG image. Cancel, re-edit and
 * confirm clicks all arrive in onViewClick: cancel closes the screen, re-edit clears the canvas,
 * and confirm checks that something was drawn. Confirm then asks for a storage permission, saves
 * the drawing to a cache file and hands it to the presenter as a multipart part. The presenter
 * answers through pushEstimateInageSuccess, which returns the image address to the caller and
 * closes, or through pushEstimateInageFailed, which shows the server message. ButterKnife.bind in
 * initUi must run before any click, since it fills the signature view field and installs the
 * listeners.
 */
package com.calvelio.shop.ui.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.common.CustomSignatureView;
import com.calvelio.shop.ui.home.bean.CheckHomeFlagBean;
import com.calvelio.shop.ui.home.bean.LogisticsBaseInfoBean;
import com.calvelio.shop.ui.home.bean.PreCommitOrder_OrderGoodsInfoBean;
import com.calvelio.shop.ui.order.contract.CommitOrderAllContract;
import com.calvelio.shop.ui.order.presenter.CommitOrderAllPresenter;
import com.calvelio.shop.util.PermissionXUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SingleActivity extends BaseActivity<CommitOrderAllPresenter> implements CommitOrderAllContract.View {

    @BindView(R.id.single_view)
    CustomSignatureView customSignatureView;


    @Override
    protected int initContentLayout() {
        return R.layout.activity_single;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected CommitOrderAllPresenter getPresenter() {
        return new CommitOrderAllPresenter(this);
    }


    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);

        // Lets the window adjust for the soft keyboard and asks for dark status bar text.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true,0.2f)
                .init();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_ok, R.id.tv_re_edit})
    public void onViewClick(View view){
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_re_edit:
                customSignatureView.toolClearCanvas();
                break;
            case R.id.tv_ok:
                // Stops before any permission request or file work when nothing was drawn, and
                // shows a toast instead.
                if (!customSignatureView.isDraw()){
                    showToast("您还未签名");
                    return;
                }

                // The callback receives whether the permission was granted. Saving and uploading
                // happen only when it was granted; otherwise a toast asks the user to try again.
                PermissionXUtil.requestPermissionActivity(this, "签名", new PermissionXUtil.RequestSuccessListener() {
                    @Override
                    public void isSuccessListener(boolean b) {
                        if (b){
                            // Naming the file by the current milliseconds gives each save its own
                            // name. For example, a click at millisecond 123456 writes 123456.png
                            // under the app's external cache directory.
                            File file =new File(getExternalCacheDir() +"/"+ System.currentTimeMillis() + ".png");
                            // If saving returns false, nothing is uploaded and no message is
                            // shown.
                            if (customSignatureView.toolSaveSignatureFile(file)){
                                List<MultipartBody.Part> parts = new ArrayList<>();
                                RequestBody fileRequestBody = RequestBody.create(MediaType.parse("image/*"), file);
                                // The server receives the image under the form field uploadFile,
                                // with the file's own name.
                                parts.add(MultipartBody.Part.createFormData("uploadFile", file.getName(), fileRequestBody));
                                getPresenter().pushEstimateInage(parts);
                            }

                        }else {
                            showToast("权限被拒绝,请再次申请");
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE);

                break;
            default:
                break;
        }
    }



    /**
     * The order-related callbacks below are required by the shared contract but have empty bodies,
     * since this screen only starts the image upload.
     */
    @Override
    public void getOrderAllGoodsInfoSuccess(BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean> value) {

    }

    @Override
    public void getOrderAllGoodsInfoFailed(BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean> value) {

    }

    @Override
    public void checkAddressIsFeeSuccess(BaseResCallBack<Integer> value) {

    }

    @Override
    public void checkAddressIsFeeFailed(BaseResCallBack<Integer> value) {

    }

    @Override
    public void getCheckHomeFlagSuccess(BaseResCallBack<CheckHomeFlagBean> value) {

    }

    @Override
    public void getCheckHomeFlagFailed(BaseResCallBack<CheckHomeFlagBean> value) {

    }

    @Override
    public void getLogisticsBaseInfoSuccess(BaseResCallBack<LogisticsBaseInfoBean> value) {

    }

    @Override
    public void getLogisticsBaseInfoFailed(BaseResCallBack<LogisticsBaseInfoBean> value) {

    }

    @Override
    public void pushEstimateInageSuccess(BaseResCallBack<List<String>> listBaseResCallBack) {
        showToastCenter("上传成功");
        Intent intent = new Intent();
        // Only the first string in the returned list is passed back, under the key url, with
        // result code 100 for the calling screen to check.
        intent.putExtra("url",listBaseResCallBack.getContext().get(0));
        setResult(100,intent);
        finish();
    }

    @Override
    public void pushEstimateInageFailed(BaseResCallBack<List<String>> listBaseResCallBack) {
        showToastCenter(listBaseResCallBack.getMessage());
    }
}
