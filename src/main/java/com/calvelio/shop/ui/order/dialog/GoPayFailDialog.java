/*
 * Centered popup telling the user that payment cannot go ahead, showing one of four fixed messages
 * picked by a 1-based type code. The code may arrive through setData either before or after
 * onCreate binds the views. setData stores it and writes the text only once textView2 exists,
 * while onCreate applies whatever was stored earlier. A type of 0 keeps the layout's own text, and
 * the confirm button only dismisses the popup and reports the click to Sensors analytics.
 */
package com.calvelio.shop.ui.order.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 前往付款失败弹窗
 */
public class GoPayFailDialog extends CenterPopupView {

    private Context context;
    private int type;

    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.enter_tv)
    TextView enterTv;

    /**
     * Indexed by type minus one, so valid non-zero types run from 1 to 4; any other non-zero value
     * makes the lookup throw.
     */
    private String[] contenList = {"您所购买的以下商品促销活动已结束，请选择再次加购重新结算",
            "很遗憾，您所参与的购买商品赠券活动已结束，请选择再次加购重新结算",
            "很遗憾，您订单中所使用的的优惠券已过期，请选择再次加购重新结算",
            "很遗憾，您所参与的购买商品赠鲸币活动已结束，请选择再次加购重新结算"};

    public GoPayFailDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);

        // Applies a type stored by a setData call made before creation, while textView2 was still
        // null.
        if (type != 0) {
            textView2.setText(contenList[type - 1]);
        }

    }

    @OnClick({R.id.enter_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.enter_tv:
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setData(int type) {
        this.type = type;
        // The null check lets setData run before onCreate; in that case onCreate applies the
        // stored type.
        if (textView2 != null && type != 0) {
            textView2.setText(contenList[type - 1]);
        }

    }

    private View.OnClickListener mOnClickListener;

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.mOnClickListener = listener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_go_pay_fail;
    }
}
