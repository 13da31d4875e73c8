/*
 * A bottom sheet that explains how wallet coins are applied as a deduction on an order. It shows a
 * fixed title, a fixed three-point text and a close icon that dismisses it. Its height is capped
 * at 40% of the screen.
 */
package com.calvelio.shop.ui.home.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class WalletApplyInfoMinDialog extends BottomPopupView {

    private TextView textView;
    private ImageView close_dialog_iv;
    private TextView logistics_money_info;
    private String content;
    private String name;

    public WalletApplyInfoMinDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        // The views are looked up once per creation, because the listener and the text setters
        // below use them right away.
        close_dialog_iv = findViewById(R.id.close_dialog_iv);
        textView = findViewById(R.id.textView);
        logistics_money_info = findViewById(R.id.logistics_money_info);
        close_dialog_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The title and body are set in code on each creation, replacing whatever text the layout
        // holds.
        textView.setText("抵扣说明");
        // Lists the rules only for display: by default no coins are used; once chosen, the whole
        // balance is applied when the goods amount exceeds it, and otherwise the goods amount
        // minus 1 is applied. The dialog computes none of this.
        logistics_money_info.setText("1、如果您有鲸币未使用，系统默认不使用您的鲸币去抵扣订单商品金额，如果需要可以选择“使用鲸币抵扣”选项来进行使用。\n" +
                "2、当订单中商品金额大于您所拥有的鲸币，则默认将全部鲸币用于抵扣使用。\n" +
                "3、当订单中商品金额小于等于您所拥有的鲸币，则默认将订单中商品金额部分减去1元用于抵扣使用。");
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_wallet_apply_info;
    }

    @Override
    protected int getMaxHeight() {
        // For example, on a 2000 px screen the sheet is at most 800 px tall.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .4f);
    }


    public void setData(String content, String name) {
        this.content = content;
        this.name = name;
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
