/*
 * Settings screen that shows the user's name, account and avatar from the launching intent and the
 * installed version, and routes taps on its rows to other screens, the app store, a share dialog
 * or logout. ButterKnife binds the views, and row taps arrive in one switch keyed by view id,
 * except the version row, which has its own no-argument handler. The presenter fetches share data
 * and answers through the two getAppShareInfo callbacks. EventBus delivers two events on the main
 * thread: one closes the screen, the other requests storage permission for the share dialog's
 * save. EventBus registration in initUi is undone in onDestroy.
 */
package com.calvelio.shop.ui.info_set.Activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.MainActivity2;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.net.retrofit.RetrofitClient;
import com.calvelio.shop.ui.home.event.HomeTabUpdateEvent;
import com.calvelio.shop.ui.info_set.Bean.AppShareBean;
import com.calvelio.shop.ui.info_set.contract.SetMainContract;
import com.calvelio.shop.ui.info_set.dialog.AppShareDialog;
import com.calvelio.shop.ui.info_set.presenter.SetMainPresenter;
import com.calvelio.shop.ui.login.Event.UnRegiestEvent;
import com.calvelio.shop.ui.login.Event.UserLoginEvent;
import com.calvelio.shop.ui.login.ProtocolActivity;
import com.calvelio.shop.ui.mine.Bean.UserInfoBean;
import com.calvelio.shop.ui.mine.activity.AppUpdateActivity;
import com.calvelio.shop.ui.mine.event.CallPermEvent;
import com.calvelio.shop.util.GlideEngine;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.sobot.chat.SobotApi;
import com.sobot.chat.ZCSobotApi;
import com.sobot.chat.utils.ToastUtil;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;
import com.selsatra.common_ui.utils.PermissionHintUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserSetMainActivity extends BaseActivity<SetMainPresenter> implements SetMainContract.View {

    /**
     * The generated binding class fills these fields and attaches click forwarding for each
     * clickable row.
     */
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView leftBack;
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_tel)
    TextView tvUserTel;
    @BindView(R.id.user_money_info)
    RelativeLayout userMoneyInfo;
    @BindView(R.id.user_address_info)
    RelativeLayout userAddressInfo;
    @BindView(R.id.user_pwd_safety)
    RelativeLayout userPwdSafety;
    @BindView(R.id.company_info)
    RelativeLayout companyInfo;
    @BindView(R.id.share_app)
    RelativeLayout shareApp;
    @BindView(R.id.app_version_tv)
    TextView appVersionTv;
    @BindView(R.id.app_version_rl)
    RelativeLayout appVersionRl;
    @BindView(R.id.tv_user_protocol)
    TextView tvUserProtocol;
    @BindView(R.id.tv_user_permisson)
    TextView tvUserPermisson;
    @BindView(R.id.login_out_tv)
    TextView loginOutTv;
    @BindView(R.id.top_show_view)
    View topShowView;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.rl_actionbar)
    RelativeLayout rlActionbar;

    @Override
    protected int initContentLayout() {
        return R.layout.act_user_set;
    }

    /**
     * A new presenter per activity instance, holding this view so it can call the share callbacks
     * below.
     */
    @Override
    protected SetMainPresenter getPresenter() {
        return new SetMainPresenter(this);
    }

    /**
     * Views are bound before anything touches them, and EventBus registration comes next.
     * topShowView then becomes the status bar spacer with dark status icons. The transparent
     * action bar background and the title are set after super.initUi() returns, so they replace
     * anything that call sets on the same views.
     */
    @Override
    protected void initUi() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .titleBar(topShowView)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
        super.initUi();
        rlActionbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvActionBarCenter.setText("设置");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initUi; without it EventBus would keep a reference to
        // this finished activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);

    }

    /**
     * Closes the screen whenever an UnRegiestEvent is posted; main-thread delivery means finish()
     * runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UnRegiestEvent event) {
        finish();
    }

    @Override
    protected void initData() {
        // With no "userInfo" extra, the name, account and avatar keep their layout defaults; a
        // null head image skips the image load.
        UserInfoBean userBean = (UserInfoBean) getIntent().getSerializableExtra("userInfo");
        if (userBean != null) {
            tvUserName.setText(userBean.getCustomerName());
            tvUserTel.setText(userBean.getCustomerAccount());
            if (userBean.getHeadImg() != null) {
                GlideEngine.createGlideEngine().loadCircleImage(getRContext(), userBean.getHeadImg(),
                        ivUserHead);
            }
        }

        try {
            // If this lookup throws, versionName stays null and the version row handler later
            // passes null as the old version.
            versionName = getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_CONFIGURATIONS).versionName;
            appVersionTv.setText(versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * One dispatcher for every id in the annotation; an id with no matching case does nothing.
     */
    @OnClick({R.id.user_money_info, R.id.user_address_info, R.id.user_pwd_safety, R.id.iv_actionBar_leftBack,
            R.id.company_info, R.id.share_app, R.id.tv_user_permisson, R.id.login_out_tv, R.id.tv_user_protocol,
                R.id.re_user_info,R.id.go_mark_score,R.id.re_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_user_info:
                startAct(UserBaseInfoActivity.class);
                break;
            case R.id.go_mark_score:

                // The market URI points at this app's own package; if no installed app handles it,
                // startActivity throws ActivityNotFoundException, which is caught to show a toast
                // instead of crashing.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtil.showToast(this, "无法启动应用市场!");
                }

                break;
            case R.id.user_money_info:
                startAct(UserMoneyInfoActivity.class);
                break;
            case R.id.user_address_info:
                startAct(AddressListActivity.class);
                break;
            case R.id.user_pwd_safety:
                startAct(UserAdminSafetyActivity.class);
                break;
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            case R.id.company_info:
                startAct(CompanyInfoActivity.class);
                break;
            case R.id.share_app:
                // Only starts the request; the dialog is opened later from getAppShareInfoSuccess,
                // or a toast from getAppShareInfoFailed.
                mPresenter.getAppShareInfo();
                break;
            case R.id.login_out_tv:
                // Local session state is cleared first: the stored user and login flag, the
                // application-wide user and wallet, and the shared request token, set to an empty
                // string. Since this precedes the posts below, any subscriber reading these fields
                // after receiving those events sees the logged-out state.
                preferencesManage.setUserBean(null);
                preferencesManage.setUserLoginState(false);
                XiYaYaApplicationLike.userBean = null;
                RetrofitClient.HEADER_TOKEN = "";
                XiYaYaApplicationLike.walletVOBean = null;
                // Both callbacks ignore the result, so the screen closes whether or not this
                // logout succeeds.
                TUILogin.logout(new TUICallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {

                    }
                });

                // Tells other subscribers to update the home tabs with 1 and that the login state
                // is now false.
                EventBus.getDefault().post(new HomeTabUpdateEvent(1));
                EventBus.getDefault().post(new UserLoginEvent(false));
                //登出，退出渠道客户信息
                ZCSobotApi.outCurrentUserZCLibInfo(this);
                SobotApi.exitSobotChat(this);

                finish();
                break;
            case R.id.tv_user_protocol:
                // The agreement text is read from the application's base config, which must
                // already be loaded; ProtocolActivity receives the title as "name" and the content
                // as "data".
                Intent in = new Intent(UserSetMainActivity.this, ProtocolActivity.class);
                in.putExtra("name", "用户协议");
                in.putExtra("data", XiYaYaApplicationLike.baseConfigBean.getCustomerContent());
                startActivity(in);
                break;
            case R.id.re_privacy:
                startAct(PrivacyActivity.class);
                break;
            case R.id.tv_user_permisson:
                // Same hand-off as the agreement row, but with the privacy content from the base
                // config.
                Intent intent2 = new Intent(UserSetMainActivity.this, ProtocolActivity.class);
                intent2.putExtra("name", "隐私政策");
                intent2.putExtra("data", XiYaYaApplicationLike.baseConfigBean.getPrivacyContent());
                startActivity(intent2);
                break;
        }
    }

    /**
     * Written once in initData and read by the version row handler.
     */
    String versionName;

    @Override
    public void getAppShareInfoSuccess(BaseResCallBack<AppShareBean> appShare) {
        // Only a non-null payload opens the share dialog; a success with no payload shows nothing.
        if (appShare.getContext() != null) {
            AppShareDialog shareDialog = new AppShareDialog(this);
            shareDialog.setData(appShare.getContext());
            new XPopup.Builder(this)
                    .asCustom(shareDialog)
                    .show();
        }
    }

    @Override
    public void getAppShareInfoFailed(BaseResCallBack<AppShareBean> appShare) {
        // Shows the message carried by the failed response.
        showToast(appShare.getMessage());

    }

    @OnClick(R.id.app_version_rl)
    public void onViewClicked() {
        Intent intent = new Intent(this, AppUpdateActivity.class);
        intent.putExtra("oldVersion", versionName);
        intent.putExtra("newVersion", MainActivity2.newVersion);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the views again once super.onCreate has run.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CallPermEvent event) {
        PermissionHintUtils.requestPermissionActivity(this, "需要获取您的相册权限，用于保存分享APP图片信息，请您确认后继续", new PermissionHintUtils.RequestPromissionListener() {
            @Override
            public void onGranted(boolean isAllGranted) {
                if (isAllGranted) {
                    event.appShareHavePayDialog.saveToAlbum();
                } else {
                    event.appShareHavePayDialog.dismiss();
                    UserSetMainActivity.this.showToast("权限被拒绝,请再次申请");
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean isNeverAsk) {
                //用户点击了禁止并不在询问
                if (isNeverAsk) {
                    event.appShareHavePayDialog.dismiss();
                    UserSetMainActivity.this.showToast("权限被拒绝,请再次申请");
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }
}
