/*
 * Collects an offline payment record for one order and posts it through the presenter. The order
 * id arrives as the "tid" extra. The bank account comes back as a CompanyBankEvent on the EventBus
 * after the bank list screen is opened, the pay date comes from a time picker, and the slip URL
 * comes from uploading the picked image. Submitting needs both the account and the uploaded URL to
 * be set. Success opens the screen from paySuccessActivity() with the same tid and closes this
 * one. The activity is registered with EventBus from initUi until onDestroy, so it only hears bank
 * picks during that span.
 */
package com.calvelio.shop.ui.order.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.order.Bean.CompanyBankBean;
import com.calvelio.shop.ui.order.Bean.OfflinOrderCommitBean;
import com.calvelio.shop.ui.order.contract.EditOfflineOrderContract;
import com.calvelio.shop.ui.order.event.CompanyBankEvent;
import com.calvelio.shop.ui.order.presenter.EditOfflinOrderPresenter;
import com.calvelio.shop.util.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Offline payment of an order (线下支付): the user picks the company bank account paid
 * into, the pay time, uploads the bank slip and a note, and posts them for the order "tid"; then
 * the offline pay-success screen opens.
 */
public class EditOffLineOrderActivity extends BaseActivity<EditOfflineOrderContract.Presenter> implements EditOfflineOrderContract.View {
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.store_money_number)
    TextView storeMoneyNumber;
    @BindView(R.id.pay_time_tv)
    TextView payTimeTv;
    @BindView(R.id.upload_image_iv)
    ImageView uploadImageIv;
    @BindView(R.id.pay_info_et)
    EditText payInfoEt;
    @BindView(R.id.commit_info_tv)
    TextView commitInfoTv;

    /**
     * Order id from the "tid" intent extra; it is sent with the commit and passed on to the
     * success screen.
     */
    private String tid;
    /**
     * Account picked on CompanyBankListActivity and delivered by onEvent; it is null until then,
     * and the commit stops with a toast while it is null.
     */
    private CompanyBankBean companyBankBean;
    /**
     * Pay date as yyyy-MM-dd, set by the picker; it stays null if no date is picked and is put
     * into the commit as it stands.
     */
    private String payTime;
    /**
     * Server URL of the uploaded slip, taken from the first entry of the upload answer; it is set
     * only after a successful upload, so picking an image alone doesn't pass the commit check.
     */
    private String imageUrl;

    @Override
    protected EditOfflineOrderContract.Presenter getPresenter() {
        return new EditOfflinOrderPresenter(this);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_edit_off_line_order;
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Views must be bound before registering, since onEvent writes to storeMoneyNumber.
        ButterKnife.bind(this);
        // Unregistered in onDestroy; the bank list screen's pick reaches onEvent as a
        // CompanyBankEvent.
        EventBus.getDefault().register(this);
        tvActionBarCenter.setText("线下支付");
        tid = getIntent().getStringExtra("tid");
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.iv_actionBar_leftBack, R.id.store_money_number, R.id.pay_time_tv, R.id.upload_image_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            case R.id.store_money_number:
                // Tapping the account field doesn't pick anything yet: it fetches the list, and
                // getCompanyBankListSuccess opens the chooser with it.
                mPresenter.getCompanyBankList();
                break;
            case R.id.pay_time_tv:
                TimePickerPopup timePickerPopup = new TimePickerPopup(this)
                        .setTimePickerListener(new TimePickerListener() {
                            @Override
                            public void onTimeConfirm(Date date, View view) {
                                // Only the day is kept: the time of day from the picker is dropped
                                // by the pattern, so two picks on the same day give the same
                                // string.
                                payTime = new SimpleDateFormat("yyyy-MM-dd").format(date);
                                payTimeTv.setText(payTime);
                            }

                            @Override
                            public void onTimeChanged(Date date) {

                            }
                        });
                new XPopup.Builder(this).asCustom(timePickerPopup).show();
                break;
            case R.id.upload_image_iv:
                // Opens the gallery for at most one image, compressed; the result comes back to
                // onActivityResult under PictureConfig.CHOOSE_REQUEST.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .compress(true)
                        .maxSelectNum(1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
        }
    }

    @OnClick(R.id.commit_info_tv)
    public void onViewClicked() {
        // The checks run in this order, so with neither value set only the account toast shows.
        if (companyBankBean == null) {
            showToast("请选择收款账户");
            return;
        }
        if (imageUrl == null) {
            showToast("请上传付款凭证");
            return;
        }
        OfflinOrderCommitBean offlinOrderCommitBean = new OfflinOrderCommitBean();
        offlinOrderCommitBean.setTid(tid);
        offlinOrderCommitBean.setAccountId(companyBankBean.getAccountId());
        offlinOrderCommitBean.setCreateTime(payTime);
        offlinOrderCommitBean.setEncloses(imageUrl);
        // The note is optional; an untouched field is sent as the empty string.
        offlinOrderCommitBean.setRemark(payInfoEt.getText().toString());
        mPresenter.commitOfflinOrder(offlinOrderCommitBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CompanyBankEvent event) {
        // A later pick replaces the earlier one; the field shows the bank name and number
        // separated by a space.
        companyBankBean = event.companyBankBean;
        storeMoneyNumber.setText(companyBankBean.getBankName() + " " + companyBankBean.getBankNo());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<MultipartBody.Part> imgDate = new ArrayList<>();
            // Each picked file with a positive size becomes a multipart part named "uploadFile",
            // read from its compressed path because compress(true) was set when the gallery
            // opened; with maxSelectNum(1) the list holds at most one part.
            for (LocalMedia value : PictureSelector.obtainMultipleResult(data)) {
                if (value.getSize() > 0) {
                    File file = new File(value.getCompressPath());
                    RequestBody mFile = RequestBody.create(MediaType.parse("image/*"), file);
                    imgDate.add(MultipartBody.Part.createFormData("uploadFile", file.getName(), mFile));
                }
            }
            // Called even when no part was added, in which case the list is empty.
            mPresenter.pushEstimateInage(imgDate);
        }
    }

    @Override
    public void getCompanyBankListSuccess(BaseResCallBack<List<CompanyBankBean>> baseResCallBack) {
        // A null list opens nothing and shows no message.
        if (baseResCallBack.getContext() == null) {
            return;
        }
        Intent intent = new Intent(this, CompanyBankListActivity.class);
        // The list is handed to the chooser as a Serializable extra under "data".
        intent.putExtra("data", (Serializable) baseResCallBack.getContext());
        startActivity(intent);
    }

    @Override
    public void getCompanyBankListFailed(BaseResCallBack<List<CompanyBankBean>> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void commitOfflinOrderSuccess(BaseResCallBack baseResCallBack) {
        // The target comes from paySuccessActivity() so a subclass can choose another screen;
        // finish() removes this form from the back stack.
        Intent intent = new Intent(this, paySuccessActivity());
        intent.putExtra("tid", tid);
        startActivity(intent);
        finish();
    }

    /** The screen that opens once the slip is posted. */
    protected Class<?> paySuccessActivity() {
        return OfflineOrderPaySuccessActivity.class;
    }

    @Override
    public void commitOfflinOrderFailed(BaseResCallBack baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void pushEstimateInageSuccess(BaseResCallBack<List<String>> baseResCallBack) {
        // A null or empty answer keeps any earlier imageUrl and preview.
        if (baseResCallBack.getContext() == null || baseResCallBack.getContext().isEmpty()) {
            return;
        }
        // Only the first URL is used, and it is also loaded into the upload button as a preview.
        imageUrl = baseResCallBack.getContext().get(0);
        Glide.with(this).load(imageUrl).into(uploadImageIv);
    }

    @Override
    public void pushEstimateInageFailed(BaseResCallBack<List<String>> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops bank events from reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
