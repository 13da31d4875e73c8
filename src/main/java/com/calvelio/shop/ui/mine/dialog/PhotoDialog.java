/*
 * Shows a small centred dialog with two options, built from a two-button layout. The first button
 * is labelled to take a photo and calls onCollect. The second is labelled for the photo album and
 * calls onDelete. Either click then dismisses the dialog.
 */
package com.calvelio.shop.ui.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.util.DensityUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PhotoDialog extends Dialog {

    private OnCollectDeleteListener listener;

    public PhotoDialog(Context context) {
        super(context);
        initDialog(context);
    }

    private void initDialog(Context context) {
        // 去掉自带的标题
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The no-title feature requested above must come before setContentView below, or Android
        // throws at that call.
        getWindow().setGravity(Gravity.CENTER);
        // 设置自己的样式
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        View view = getLayoutInflater().inflate(R.layout.dialog_shopcar_collect_delete, null);
        // 300 dp becomes device pixels, for example 600 px at density 2, and the height wraps its
        // content.
        int width = DensityUtils.dip2px(context, 300);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        super.setContentView(view, new ViewGroup.LayoutParams(width, height));
        setCancelable(true);
        TextView collect = view.findViewById(R.id.tv_collect);
        TextView delete = view.findViewById(R.id.tv_delete);
        delete.setTextColor(context.getResources().getColor(R.color.color_333333));
        collect.setText("拍照");
        delete.setText("相册");

        collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional. Without it a click still dismisses the dialog.
                if (listener != null) {
                    listener.onCollect();
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDelete();
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * The listener is read at click time, so it may be set any time before the user taps.
     */
    public void setOnCollectDeleteListener(OnCollectDeleteListener listener) {
        this.listener = listener;
    }
    
    public interface OnCollectDeleteListener{
        void onCollect();
        void onDelete();
    }
}
