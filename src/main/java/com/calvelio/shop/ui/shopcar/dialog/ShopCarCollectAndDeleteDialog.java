/*
 * Shows a small centered dialog offering two actions on a cart item, collect and delete. Each
 * action is reported through an optional listener, and then the dialog closes. The window is
 * configured and the content inflated in the constructor, so the dialog is ready as soon as it is
 * built.
 */
package com.calvelio.shop.ui.shopcar.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.util.DensityUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ShopCarCollectAndDeleteDialog
        extends Dialog {

    /**
     * May be set after construction, because the click handlers read it only at tap time.
     */
    private OnCollectDeleteListener listener;

    public ShopCarCollectAndDeleteDialog(Context context) {
        super(context);
        initDialog(context);
    }

    private void initDialog(Context context) {
        // The title must be removed before any content is set, since Android rejects
        // requestFeature once content has been added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setGravity(android.view.Gravity.CENTER);
        // An empty drawable replaces the default window background, so only the inflated layout
        // shows.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        View view = getLayoutInflater().inflate(R.layout.dialog_shopcar_collect_delete, null);
        // The width is fixed at 300dp, for example 900px on a 3x-density screen, and the height
        // follows the content.
        int width = DensityUtils.dip2px(context, 300);
        super.setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        setCancelable(true);
        TextView tvCollect = view.findViewById(R.id.tv_collect);
        TextView tvDelete = view.findViewById(R.id.tv_delete);

        tvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCollect();
                }
                dismiss();
                // Click tracking runs after the listener and dismiss, so it records each tap
                // whether or not a listener is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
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

    public void setOnCollectDeleteListener(OnCollectDeleteListener listener) {
        this.listener = listener;
    }

    public interface OnCollectDeleteListener {
        void onCollect();

        void onDelete();
    }
}
