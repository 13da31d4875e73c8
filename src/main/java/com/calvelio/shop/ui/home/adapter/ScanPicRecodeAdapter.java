/*
 * Fills each scan record row with the locally stored picture, drawn with corner radius 16 and a
 * placeholder, and with its detect time formatted by TimeUtil. The row views are held in the
 * adapter's imgPic and tvTime fields, which ScanPicRecodeAdapter_ViewBinding fills from a root
 * view. A row tap passes its ImgDetectBean to the listener.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.bean.ImgDetectBean;
import com.calvelio.shop.util.GlideEngine;
import com.calvelio.shop.util.TimeUtil;
import com.calvelio.shop.view.recyclerview.BViewHolder;
import com.calvelio.shop.view.recyclerview.BaseRecycAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 类描述：图片扫描记录的Adapter
 */
public class ScanPicRecodeAdapter extends BaseRecycAdapter<ImgDetectBean> {
    @BindView(R.id.img_pic)
    ImageView imgPic;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public ScanPicRecodeAdapter(Context context, List<ImgDetectBean> objects) {
        super(context, objects);
    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.item_scan_pic_recode;
    }

    @Override
    protected void covert(BViewHolder holder, ImgDetectBean imgDetectBean, int position) {
        // An empty or null path skips loading, and a zero time skips the text update; in both
        // cases the view keeps what it showed before.
        if (!TextUtils.isEmpty(imgDetectBean.getImgLocalPath())) {
            GlideEngine.createGlideEngine().loadImageByRaidus(mContext,imgDetectBean.getImgLocalPath(), R.drawable.touxiangmorentu,imgPic , 16);
        }

        if (imgDetectBean.getImgDetectTime() != 0){
            tvTime.setText(TimeUtil.formatTimeYYMMDD(imgDetectBean.getImgDetectTime()));
        }

        // The listener is read at tap time; analytics tracking runs even with none set.
        holder.getView().setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(imgDetectBean);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(ImgDetectBean imgDetectBean);

    }
}
