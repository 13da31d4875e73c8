/*
 * Tapping the picture opens a gallery picker that allows a single image and compresses it. The
 * picked image comes back in onActivityResult and is uploaded as a multipart part. The URL the
 * server returns is kept in materialUrl and previewed in the image view. Saving is refused until
 * an upload has set that URL; after that only materialUrl is sent through saveOnAd, which closes
 * the screen once the server accepts it.
 */
package com.calvelio.shop.ui.advertise.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.advertise.bean.ActUpdateRequest;
import com.calvelio.shop.ui.advertise.bean.UploadResult;
import com.calvelio.shop.util.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.selsatra.common_ui.model.response.base.trans.UITransformer;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Sets the picture of a booked banner ad (extra "ads_id"): pick an image, upload it, save it on
 * the ad.
 */
public class AddBannerMaterialActivity extends AdsEditActivity {

    /**
     * The request code passed to forResult and matched in onActivityResult, so only the picker's
     * result is handled.
     */
    private static final int PICK_REQUEST = 188;
    private ImageView materialIv;
    /**
     * Stays null until an upload succeeds. Each later upload replaces it, so the last uploaded
     * picture is the one saved.
     */
    private String materialUrl;

    @Override
    protected int initContentLayout() {
        return R.layout.act_add_banner_material;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ((TextView) findViewById(R.id.tv_actionBar_center)).setText("更换广告");
        findViewById(R.id.iv_actionBar_leftBack).setOnClickListener(v -> finish());
        materialIv = findViewById(R.id.iv_material);
        materialIv.setOnClickListener(v -> PictureSelector.create(AddBannerMaterialActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .compress(true).forResult(PICK_REQUEST));
        findViewById(R.id.save_tv).setOnClickListener(v -> save());
    }

    /**
     * Nothing is loaded up front; the screen fills only from the picker.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results for other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == PICK_REQUEST) {
            List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
            // Only the first picked item is used, and a null or empty result does nothing.
            if (mediaList != null && !mediaList.isEmpty()) {
                // The compressed file's path is used, which matches compress(true) in the picker
                // setup.
                upload(new File(mediaList.get(0).getCompressPath()));
            }
        }
    }

    private void upload(File file) {
        // The file is sent as a form part named "file" under its own file name.
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        mAdvertiseManager.uploadFile(part)
                .compose(new UITransformer<>())
                .subscribe(new ShowsError<UploadResult>() {
                    @Override
                    public void onNext(UploadResult result) {
                        materialUrl = result.getUrl();
                        Glide.with(AddBannerMaterialActivity.this).load(materialUrl).into(materialIv);
                    }
                });
    }

    private void save() {
        // isEmpty catches both null (no upload yet) and an empty URL.
        if (TextUtils.isEmpty(materialUrl)) {
            showToast("请上传广告图片");
            return;
        }
        ActUpdateRequest request = new ActUpdateRequest();
        request.setMaterialUrl(materialUrl);
        saveOnAd(request);
    }
}
