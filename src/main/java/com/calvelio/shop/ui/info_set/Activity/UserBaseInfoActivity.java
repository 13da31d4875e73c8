/*
 * Shows and edits the user's profile through UserBaseInfoPresenter. initData() loads the profile,
 * and its head image URL, name and account fill the views. Tapping the head image opens a gallery
 * picker for one picture; the compressed file it returns is uploaded as a multipart part, and the
 * returned URL replaces headImg. Saving sends the trimmed name together with whatever headImg
 * holds at that moment, so a new picture is only kept if its upload finished before the tap.
 */
package com.calvelio.shop.ui.info_set.Activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.info_set.Bean.RequestEditUserBaseInfoBean;
import com.calvelio.shop.ui.info_set.Bean.UserBaseInfoBean;
import com.calvelio.shop.ui.info_set.contract.UserBaseInfoContract;
import com.calvelio.shop.ui.info_set.presenter.UserBaseInfoPresenter;
import com.calvelio.shop.util.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.io.File;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Profile: shows the account, head image and name; tapping the head image picks a picture and
 * uploads it; "保存" sends the edited name with the head image.
 */
public class UserBaseInfoActivity extends BaseActivity<UserBaseInfoPresenter> implements UserBaseInfoContract.View {
    private ImageView headIv;
    private EditText nameEt;
    private TextView phoneTv;
    /**
     * Head image URL sent on save. It comes first from the loaded profile and is then replaced by
     * each successful upload; it stays null until either arrives.
     */
    private String headImg;

    @Override
    protected int initContentLayout() {
        return R.layout.act_user_base_info;
    }

    @Override
    protected UserBaseInfoPresenter getPresenter() {
        return new UserBaseInfoPresenter(this);
    }

    @Override
    protected void initUi() {
        super.initUi();
        ((TextView) findViewById(R.id.tv_actionBar_center)).setText("个人信息");
        findViewById(R.id.iv_actionBar_leftBack).setOnClickListener(v -> finish());
        headIv = findViewById(R.id.iv_user_head);
        // CHOOSE_REQUEST ties this picker to the check in onActivityResult, and compress(true) is
        // asked for because that method reads getCompressPath().
        headIv.setOnClickListener(v -> PictureSelector.create(UserBaseInfoActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .compress(true).forResult(PictureConfig.CHOOSE_REQUEST));
        nameEt = findViewById(R.id.user_name_et);
        phoneTv = findViewById(R.id.tv_phone);
        findViewById(R.id.save_tv).setOnClickListener(v -> {
            String name = nameEt.getText().toString().trim();
            // Input made only of spaces trims to empty and is refused here, so no request is sent.
            if (TextUtils.isEmpty(name)) {
                showToast("请输入用户名");
                return;
            }
            RequestEditUserBaseInfoBean bean = new RequestEditUserBaseInfoBean();
            bean.setCustomerName(name);
            // May still be null if the profile had no image and nothing was uploaded.
            bean.setHeadImg(headImg);
            mPresenter.editUserBaseInfo(bean);
        });
    }

    @Override
    protected void initData() {
        mPresenter.getUserBaseInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
            if (mediaList != null && !mediaList.isEmpty()) {
                // Only the first picked item is used, matching maxSelectNum(1).
                File file = new File(mediaList.get(0).getCompressPath());
                RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
                // One part named uploadFile, wrapped in a one-item list for the presenter.
                mPresenter.pushEstimateInage(Collections.singletonList(MultipartBody.Part.createFormData("uploadFile", file.getName(), body)));
            }
        }
    }

    @Override
    public void getUserBaseInfoSuccess(BaseResCallBack<UserBaseInfoBean> back) {
        UserBaseInfoBean info = back.getContext();
        // An empty payload leaves the form as it was.
        if (info == null) {
            return;
        }
        headImg = info.getHeadImg();
        nameEt.setText(info.getCustomerName());
        phoneTv.setText(info.getCustomerAccount());
        // Without a URL the image view keeps whatever it already shows.
        if (!TextUtils.isEmpty(headImg)) {
            Glide.with(this).load(headImg).into(headIv);
        }
    }

    @Override
    public void getUserBaseInfoFailed(BaseResCallBack<UserBaseInfoBean> back) {
        showToast(back.getMessage());
    }

    @Override
    public void editUserBaseInfoSuccess(BaseResCallBack back) {
        showToast("保存成功");
        // The screen closes right after a successful save, so the edited values are not shown
        // again here.
        finish();
    }

    @Override
    public void editUserBaseInfoFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }

    @Override
    public void pushEstimateInageSuccess(BaseResCallBack<List<String>> back) {
        // Only the first returned URL is used; a missing or empty list leaves the previous head
        // image in place.
        if (back.getContext() != null && !back.getContext().isEmpty()) {
            headImg = back.getContext().get(0);
            Glide.with(this).load(headImg).into(headIv);
        }
    }

    @Override
    public void pushEstimateInageFailed(BaseResCallBack<List<String>> back) {
        showToast(back.getMessage());
    }
}
