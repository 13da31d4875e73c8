/*
 * Builds the window and wires both buttons in the constructor. A listener set later through
 * setOnCollectDeleteListener is still used, because the confirm click reads the field at click
 * time.
 */
package com.calvelio.shop.ui.order.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.util.DensityUtils;

/**
 * Centred confirm dialog for a delete: cancel just closes it, confirm calls the listener and closes it.
 */
public class DeleteOrderSimpleDialog extends Dialog {

    private OnDeleteListener listener;

    public DeleteOrderSimpleDialog(Context context) {
        super(context);
        // requestFeature must run before any content is added to the window, so it comes ahead of
        // setContentView; moving it later throws AndroidRuntimeException.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setGravity(android.view.Gravity.CENTER);
        // An empty BitmapDrawable draws nothing, so the default dialog background is removed and
        // only the inflated layout's own background shows.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        View view = getLayoutInflater().inflate(R.layout.dialog_delete_order_simple, null);
        // Width comes from DensityUtils.dip2px(context, 300), and height wraps the content.
        super.setContentView(view, new ViewGroup.LayoutParams(DensityUtils.dip2px(context, 300), ViewGroup.LayoutParams.WRAP_CONTENT));
        setCancelable(true);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvOk = view.findViewById(R.id.tv_ok);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; with none set, confirm just closes the dialog.
                if (listener != null) {
                    listener.onDelete();
                }
                dismiss();
            }
        });
    }

    public void setOnCollectDeleteListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    public interface OnDeleteListener {
        void onDelete();
    }
}
