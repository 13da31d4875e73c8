/*
 * Centered notice about damaged deliveries, capped at 70% of the screen width, whose only control
 * is the OK button that dismisses it.
 */
package com.calvelio.shop.ui.order.dialog;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * 物流破损提示
 */
public class LogisticBrokenHintDialog extends CenterPopupView {

    public LogisticBrokenHintDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);

    }

    @Override
    protected int getMaxWidth() {
        // Float product cast down to int: on a 1080-pixel-wide screen the cap is 756 pixels.
        return (int) (XPopupUtils.getScreenWidth(getContext()) * .7f);
    }

    @OnClick({R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                dismiss();
                break;
        }
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_logistic_broken_hit;
    }
}
