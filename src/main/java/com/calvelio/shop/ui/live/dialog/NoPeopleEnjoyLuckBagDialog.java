/*
 * Shows a centered popup from the dialog_no_people_enjoy_luck_bag layout and holds no data of its
 * own; tapping the close icon dismisses it.
 */
package com.calvelio.shop.ui.live.dialog;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.lxj.xpopup.core.CenterPopupView;

public class NoPeopleEnjoyLuckBagDialog extends CenterPopupView {

    @BindView(R.id.close_dialog_iv)
    ImageView closeDialogIv;
    private Context context;

    public NoPeopleEnjoyLuckBagDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_no_people_enjoy_luck_bag;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding here is what connects the close icon's click to onViewClicked.
        ButterKnife.bind(this);


    }


    @OnClick(R.id.close_dialog_iv)
    public void onViewClicked() {
        // Closing is the only action this popup has.
        dismiss();
    }

}
