package com.calvelio.shop.ui.home.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.db.ImgDetectDBO;
import com.calvelio.shop.ui.home.adapter.ScanPicRecodeAdapter;
import com.calvelio.shop.ui.home.bean.ImgDetectBean;

import java.util.List;

/**
 * 拍照搜索记录页面: the photos searched before (local table), listed, paged and cleared as the QR
 * code records are; a tap returns its name and image path (ARG_GOODS_NAME, ARG_IMG_PATH) to the
 * scan screen, which searches again.
 */
public class ScanPicRecodeActivity extends ScanQrCodeRecodeActivity<ImgDetectBean> {

    /**
     * These are the keys the scan screen reads back from the result, so both sides must use the
     * same strings.
     */
    public static final String ARG_GOODS_NAME = "ARG_GOODS_NAME";
    public static final String ARG_IMG_PATH = "ARG_IMG_PATH";

    @Override
    protected int initContentLayout() {
        return R.layout.activity_scan_pic_recode;
    }

    /**
     * Paging, listing and clearing come from ScanQrCodeRecodeActivity; this class supplies the
     * adapter and the photo table.
     */
    @Override
    protected RecyclerView.Adapter<?> createAdapter(List<ImgDetectBean> records) {
        ScanPicRecodeAdapter adapter = new ScanPicRecodeAdapter(this, records);
        adapter.setListener(imgDetectBean -> {
            Intent intent = new Intent();
            intent.putExtra(ARG_GOODS_NAME, imgDetectBean.getProductName());
            intent.putExtra(ARG_IMG_PATH, imgDetectBean.getImgLocalPath());
            setResult(RESULT_OK, intent);
            finish();
        });
        return adapter;
    }

    @Override
    protected List<ImgDetectBean> queryRecords(int page, int size) {
        return ImgDetectDBO.getInstance().queryImgDetects(page, size);
    }

    @Override
    protected void deleteAllRecords() {
        // Removes every photo record from the local table in one call.
        ImgDetectDBO.getInstance().deleteAll();
    }
}
