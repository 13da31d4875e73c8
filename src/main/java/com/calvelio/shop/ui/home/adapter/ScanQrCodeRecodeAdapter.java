/*
 * Fills each QR scan record row with the scanned code, the goods name and the formatted scan time.
 * It writes to the adapter's tvQrCode, tvGoodsName and tvTime fields, which
 * ScanQrCodeRecodeAdapter_ViewBinding fills. A row tap passes the QrCodeBean to the listener set
 * through setListener.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.bean.QrCodeBean;
import com.calvelio.shop.util.TimeUtil;
import com.calvelio.shop.view.recyclerview.BViewHolder;
import com.calvelio.shop.view.recyclerview.BaseRecycAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 类描述：二维码扫描记录的Adapter
 */
public class ScanQrCodeRecodeAdapter extends BaseRecycAdapter<QrCodeBean> {
    @BindView(R.id.tv_qr_code)
    TextView tvQrCode;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public ScanQrCodeRecodeAdapter(Context context, List<QrCodeBean> objects) {
        super(context, objects);
    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.item_scan_qrcode_recode;
    }

    @Override
    protected void covert(BViewHolder holder, QrCodeBean qrCodeBean, int position) {
        // Each text is set only when its value is non-empty, or for the time non-zero; otherwise
        // the view keeps its earlier text.
        if (!TextUtils.isEmpty(qrCodeBean.getQrCode())) {
            tvQrCode.setText(qrCodeBean.getQrCode());
        }

        if (!TextUtils.isEmpty(qrCodeBean.getGoodsName())) {
            tvGoodsName.setText(qrCodeBean.getGoodsName());
        }

        if (qrCodeBean.getTimeStamp() != 0) {
            tvTime.setText(TimeUtil.formatTimeYYMMDD(qrCodeBean.getTimeStamp()));
        }

        // The listener is read at tap time, so with none set the tap is only reported to
        // analytics.
        holder.getView().setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(qrCodeBean);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });


    }

    /**
     * Null until setListener is called, and then only taps are tracked.
     */
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(QrCodeBean qrCodeBean);
    }
}
