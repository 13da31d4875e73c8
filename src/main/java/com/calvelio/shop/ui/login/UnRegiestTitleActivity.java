/*
 * First screen of account cancellation. It shows the account name and lets the user open the
 * cancellation agreement. Only once its checkbox is ticked does it move on to
 * UnRegiestSmsCodeActivity and close itself.
 */
package com.calvelio.shop.ui.login;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.util.T;

public class UnRegiestTitleActivity extends BaseActivity {
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.cb_protocol)
    CheckBox cbProtocol;
    @BindView(R.id.tv_user_protocol)
    TextView tvUserProtocol;
    @BindView(R.id.bt_password_login)
    TextView btPasswordLogin;
    @BindView(R.id.textView)
    TextView textView;

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);

        tvActionBarCenter.setText("账号注销");

    }

    @Override
    protected void initData() {

        // Needs XiYaYaApplicationLike.userBean to be set; the account name is appended straight
        // onto the text.
        textView.setText("您正在注销蓝海APP账户"+ XiYaYaApplicationLike.userBean.getAccountName());
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_unrigest_title;
    }


    @OnClick({R.id.iv_actionBar_leftBack, R.id.tv_user_protocol, R.id.bt_password_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            case R.id.tv_user_protocol:
                // The agreement text comes from the app-wide baseConfigBean. Until that has
                // loaded, a centred toast asks the user to tap again later instead of opening the
                // page.
                if (XiYaYaApplicationLike.baseConfigBean != null) {
                    //显示协议
                    Intent intent = new Intent(this, ProtocolActivity.class);
                    // ProtocolActivity receives the page title under the key name and the
                    // agreement content under the key data.
                    intent.putExtra("name", "蓝海APP用户注销协议");
                    intent.putExtra("data", XiYaYaApplicationLike.baseConfigBean.getCancellationContent());
                    startActivity(intent);
                } else {
                    T.showCenterShort("请等待网络数据加载成功后再次点击");
                }

                break;
            case R.id.bt_password_login:

                // An unticked checkbox stops here with a toast, and nothing is started.
                if (!cbProtocol.isChecked()) {
                    showToast("请先勾选蓝海APP用户注销协议");
                    return;
                }

                startAct(UnRegiestSmsCodeActivity.class);
                // Finishing removes this screen from the back stack, so backing out of the SMS
                // screen skips it.
                finish();

                break;
        }
    }
}
