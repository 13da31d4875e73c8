/*
 * A centered popup with two actions: one opens the screen for adding a new address, the other logs
 * the user out. Logging out clears the stored user, the login flag, the in-memory user and the
 * request token. It then posts UserLoginEvent(false), signs out of the chat SDK and closes the
 * popup. ButterKnife.bind in onCreate wires the views and the clicks.
 */
package com.calvelio.shop.ui.shopcar.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.common.XiYaYaPreferencesManage;
import com.calvelio.shop.net.retrofit.RetrofitClient;
import com.calvelio.shop.ui.info_set.Activity.AddNewAddressActivity;
import com.calvelio.shop.ui.login.Event.UserLoginEvent;
import com.lxj.xpopup.core.CenterPopupView;
import com.sobot.chat.SobotApi;
import com.sobot.chat.ZCSobotApi;

import org.greenrobot.eventbus.EventBus;

public class SetAddressDialog extends CenterPopupView {
    private Context context;

    @BindView(R.id.set_address_tv)
    TextView setAddressTv;

    public SetAddressDialog(Context context) {
        super(context);
        this.context = context;
    }

    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
    }

    @OnClick({R.id.set_address_tv, R.id.out_login_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.set_address_tv:
                // Starts the activity from the context given to the constructor, and leaves the
                // popup open.
                Intent intent = new Intent(context, AddNewAddressActivity.class);
                context.startActivity(intent);
                break;
            case R.id.out_login_tv:
                XiYaYaPreferencesManage.getInstance().setUserBean(null);
                XiYaYaPreferencesManage.getInstance().setUserLoginState(false);
                XiYaYaApplicationLike.userBean = null;
                RetrofitClient.HEADER_TOKEN = "";
                EventBus.getDefault().post(new UserLoginEvent(false));
                ZCSobotApi.outCurrentUserZCLibInfo(context);
                SobotApi.exitSobotChat(context);
                dismiss();
                break;
        }
    }

    /**
     * ButterKnife.bind in onCreate throws unless this layout contains both set_address_tv and
     * out_login_tv.
     */
    protected int getImplLayoutId() {
        return R.layout.dialog_set_address;
    }

    @OnClick(R.id.set_address_tv)
    public void onViewClicked() {
    }
}
