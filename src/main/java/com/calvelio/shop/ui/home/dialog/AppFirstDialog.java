/*
 * First-run consent popup with four actions. Two links open ProtocolActivity with a title and,
 * when the app's base config is loaded, the agreement or privacy text. The exit option ends the
 * process, and the enter option records acceptance and hands control back. The binding made in
 * onCreate routes the link and exit views to onViewClicked(View) and the enter view to
 * onViewClicked(). setEnterListener must be called before the user can tap enter, because that
 * path calls the listener without a null check.
 */
package com.calvelio.shop.ui.home.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.MainActivity;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.common.XiYaYaPreferencesManage;
import com.calvelio.shop.ui.login.ProtocolActivity;
import com.lxj.xpopup.core.CenterPopupView;

public class AppFirstDialog extends CenterPopupView {

    private Context mContext;

    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.tv_user_protocol)
    TextView tvUserProtocol;
    @BindView(R.id.tv_user_permisson)
    TextView tvUserPermisson;
    @BindView(R.id.exit_tv)
    TextView exitTv;
    @BindView(R.id.enter_tv)
    TextView enterTv;
    private EnterListener enterListener;


    public AppFirstDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_first_app;
    }


    @OnClick({R.id.tv_user_protocol, R.id.tv_user_permisson, R.id.exit_tv})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_user_protocol:
                intent = new Intent(mContext, ProtocolActivity.class);
                intent.putExtra("name", "用户协议");
                // baseConfigBean is a static field that may not be loaded yet. In that case the
                // activity starts with only the name extra and no content.
                if (XiYaYaApplicationLike.baseConfigBean != null) {
                    intent.putExtra("data", XiYaYaApplicationLike.baseConfigBean.getCustomerContent());
                }
                mContext.startActivity(intent);
                break;
            case R.id.tv_user_permisson:
                intent = new Intent(mContext, ProtocolActivity.class);
                intent.putExtra("name", "隐私权限");
                if (XiYaYaApplicationLike.baseConfigBean != null) {
                    intent.putExtra("data", XiYaYaApplicationLike.baseConfigBean.getPrivacyContent());
                }
                mContext.startActivity(intent);
                break;
            case R.id.exit_tv:
                // Exit ends the whole process with status 0 instead of just closing the popup.
                System.exit(0);
                break;
            default:
                break;
        }

    }

    public void setEnterListener(EnterListener enterListener) {
        this.enterListener = enterListener;

    }


    /**
     * The static MainActivity flag is cleared and the preference saved before the listener runs.
     * So by the time the listener is called, both already mark the first dialog as done.
     */
    @OnClick(R.id.enter_tv)
    public void onViewClicked() {
        MainActivity.isShowAppFirstDialog = false;
        //跟新状态
        XiYaYaPreferencesManage.getInstance().
                setUserFirstDialog(true);
        enterListener.enterClick();
        dismiss();
    }

    public interface EnterListener {
        void enterClick();
    }
}
