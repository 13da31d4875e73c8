/*
 * Plain dialog that shows a single text message in a 300 by 56 dp strip, with no dimming behind it
 * and a transparent window background. The message comes from the constructor argument and is
 * applied in onCreate; a null or empty message leaves the layout's own text.
 */
package com.calvelio.shop.ui.order.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.tencent.qcloud.tuicore.util.ScreenUtil;

/**
 * 提示信息
 */
public class MsgDialog extends Dialog {
    private Context context;
    private String msg;

    public MsgDialog(Context context, String msg) {
        super(context);
        this.context = context;
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = (LinearLayout) View.inflate(context, R.layout.tips_msg_dialog, null);
        TextView msg_tv = layout.findViewById(R.id.msg);
        if (!TextUtils.isEmpty(msg)) {
            msg_tv.setText(msg);
        }
        int width = ScreenUtil.dip2px(300);
        int heigth = ScreenUtil.dip2px(56);
        // A dim amount of 0 keeps the screen behind fully visible, and the transparent background
        // lets the layout's own drawing show in place of the default dialog background.
        getWindow().setDimAmount(0);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, heigth);
        MsgDialog.super.setContentView(layout, layoutParams);
    }
}
