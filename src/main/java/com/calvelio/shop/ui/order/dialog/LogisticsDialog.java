/*
 * Plain dialog listing delivery-fee rules, one row per TmsTipsModel, each rendered from HTML text.
 * The list is passed to the constructor and read only in onCreate. There the whole layout is
 * inflated, filled and set as content at a fixed 300 by 360 dp. The close button cancels the
 * dialog and reports the click to Sensors analytics.
 */
package com.calvelio.shop.ui.order.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.order.Bean.GetOrderDeliverBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tencent.qcloud.tuicore.util.ScreenUtil;

import java.util.List;

/**
 * 物流相关信息
 */
public class LogisticsDialog extends Dialog {
    private Context context;
    private List<GetOrderDeliverBean.TmsTipsModel> modelList;

    public LogisticsDialog(Context context, List<GetOrderDeliverBean.TmsTipsModel> modelList) {
        super(context);
        this.context = context;
        this.modelList = modelList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = (LinearLayout) View.inflate(context, R.layout.logistics_dialog, null);
        layout.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses cancel rather than dismiss, so a cancel listener registered on the dialog
                // also fires.
                cancel();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        LinearLayout linearLayout = layout.findViewById(R.id.empty_group);
        // modelList must be non-null here; an empty list leaves the empty_group container with no
        // rows.
        for (GetOrderDeliverBean.TmsTipsModel tmsTipsModel : modelList) {
            LinearLayout two_layout = (LinearLayout) View.inflate(context, R.layout.logistics_dialog_item, null);
            TextView title_tv = two_layout.findViewById(R.id.title);
            // Each row gets its own inflated item view, and the description's markup becomes
            // styled text.
            title_tv.setText(Html.fromHtml(tmsTipsModel.getFreightRuleDesc()));
            linearLayout.addView(two_layout);
        }
        // ScreenUtil converts dp to pixels, so the size follows screen density; at density 3 the
        // content is 900 by 1080 pixels.
        int width = ScreenUtil.dip2px(300);
        int heigth = ScreenUtil.dip2px(360);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, heigth);
        LogisticsDialog.super.setContentView(layout, layoutParams);
    }
}
