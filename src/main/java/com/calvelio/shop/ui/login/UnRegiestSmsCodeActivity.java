/*
 * Runs the last step of account cancellation. The user asks for an SMS code for the account's
 * contact phone, types it, and submits it with the customer id through UnRegiestPresenter, which
 * replies through the four view callbacks. A successful send starts a 60-second countdown that
 * locks the send button. The submit button is enabled only once at least six characters are typed.
 * On success the stored login is wiped, two EventBus events are posted and UnRegiestSuccess is
 * shown.
 */
package com.calvelio.shop.ui.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.net.retrofit.RetrofitClient;
import com.calvelio.shop.ui.login.Bean.RegiestBean;
import com.calvelio.shop.ui.login.Bean.RegiestGetSmsCodeBean;
import com.calvelio.shop.ui.login.Event.UnRegiestEvent;
import com.calvelio.shop.ui.login.Event.UserLoginEvent;
import com.calvelio.shop.ui.login.contract.UnRegiestContract;
import com.calvelio.shop.ui.login.presenter.UnRegiestPresenter;
import com.calvelio.shop.ui.mine.MineFragment;
import com.calvelio.shop.util.CountDownTimerUtils;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class UnRegiestSmsCodeActivity extends BaseActivity<UnRegiestPresenter> implements UnRegiestContract.UnRegiestGetSMSCodeView,UnRegiestContract.UnRegiestView{
    @BindView(R.id.et_sms_code_et)
    EditText etSmsCodeEt;
    @BindView(R.id.get_sms_code_tv)
    TextView getSmsCodeTv;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.textView3)
    TextView textView3;
    /**
     * Created on the first successful send and reused for every later send; cancelled in
     * onDestroy.
     */
    private CountDownTimerUtils mCountDownTimerUtils;

    @BindView(R.id.name_tv)
    TextView nameTv;

    /**
     * 短信验证是否处于发送中
     */
    private boolean isSmsVerifyStatus = false;



    @Override
    protected UnRegiestPresenter getPresenter() {
        return new UnRegiestPresenter(this);
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);

        tvActionBarCenter.setText("账号注销");

    }

    @Override
    protected void initData() {
        // Reads the static MineFragment.customerAccpunt once when the screen starts, so later
        // changes to it are not shown here.
        nameTv.setText("请验证手机号码"+MineFragment.customerAccpunt);
        /**输入框监听*/
        etSmsCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so typing, deleting or pasting each re-evaluate the
                // submit button.
                checkUI(s);
            }
        });

    }

    /**
     * The submit button is enabled only at a length of 6 or more. Five typed digits keep it grey
     * and disabled, and the sixth enables it with the app colour. Longer input stays enabled,
     * since length is the only check made here.
     */
    private void checkUI(Editable s) {
        if (s == null || s.length() < 6) {
            textView3.setBackgroundResource(R.drawable.shape_bg_d8d8d8_radius_16);
            textView3.setEnabled(false);

        } else {
            textView3.setBackgroundResource(R.drawable.shape_bg_app_color_radius_22);
            textView3.setEnabled(true);
        }
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_unrigest_sms_code;
    }


    @OnClick({R.id.get_sms_code_tv, R.id.iv_actionBar_leftBack, R.id.textView3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_sms_code_tv:
                //发送验证码
                RegiestGetSmsCodeBean removeBean = new RegiestGetSmsCodeBean();
                // Takes the contact phone from the logged-in user, so
                // XiYaYaApplicationLike.userBean and its customer detail must be set before this
                // screen is used.
                removeBean.setCustomerAccount(XiYaYaApplicationLike.userBean.getCustomerDetail().getContactPhone());

                // The countdown starts only from getSMSCodeSuccess, so a failed request leaves the
                // button clickable for a retry.
                mPresenter.removeGetSMSCode(removeBean);
                break;
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            case R.id.textView3:

                RegiestBean bean = new RegiestBean();
                bean.setCustomerAccount(XiYaYaApplicationLike.userBean.getCustomerDetail().getContactPhone());
                // The typed text is sent as is. A disabled view takes no clicks, so codes shorter
                // than six characters never reach this line through a tap.
                bean.setVerifyCode(etSmsCodeEt.getText().toString());
                bean.setCustomerId(XiYaYaApplicationLike.userBean.getCustomerId());

                mPresenter.unRegiest(bean);
                break;
        }
    }

    @Override
    public void getSMSCodeSuccess(BaseResCallBack result) {
        showToast("验证码已发送");
        startTimerDown();
    }

    @Override
    public void getSMSCodeFailed(BaseResCallBack result) {
        showToast(result.getMessage());
    }

    @Override
    public void unRegiestSuccess(BaseResCallBack result) {
        // Starts the success screen first, then clears the session: the stored user bean, the
        // saved login flag, the static user and the token header used by RetrofitClient, so later
        // requests carry no token.
        startAct(UnRegiestSuccess.class);
        preferencesManage.setUserBean( null);
        preferencesManage.setUserLoginState(false);
        XiYaYaApplicationLike.userBean = null;
        RetrofitClient.HEADER_TOKEN ="";
        // UserLoginEvent(false) tells subscribers the user is logged out, and UnRegiestEvent marks
        // the cancellation itself. Both are posted after the state is cleared, so handlers already
        // see the logged-out state.
        EventBus.getDefault().post(new UserLoginEvent(false));
        EventBus.getDefault().post(new UnRegiestEvent());
        finish();
    }

    @Override
    public void unRiestFailed(BaseResCallBack result) {
        showToast(result.getMessage());

    }


    /**
     * On first use, builds a 60000 ms countdown that ticks every 1000 ms and attaches its listener
     * once. Later calls skip that setup and start the same timer again.
     */
    private void startTimerDown(){
        if (mCountDownTimerUtils == null) {
            mCountDownTimerUtils = new CountDownTimerUtils(60000L, 1000L);

            mCountDownTimerUtils.setMyCountDownTimerUtils(new CountDownTimerUtils.MyCountDownTimerUtils() {
                @Override
                public void onChange(long currentTime) {
                    // Dividing by 1000 turns a millisecond value such as 59000 into 59 for the
                    // formatted label. Each tick also reapplies the locked look of the button.
                    getSmsCodeTv.setText(String.format(Locale.CHINA,getResources().getString(R.string.string_content_28_2), currentTime / 1000));
                    isSmsVerifyStatus = true;
                    changeSendSMSViewUI();
                }

                @Override
                public void onFinish() {
                    // When the countdown ends, the label resets and the button becomes clickable
                    // again, which allows another send.
                    getSmsCodeTv.setText(getResources().getString(R.string.string_content_76_2));
                    isSmsVerifyStatus = false;
                    changeSendSMSViewUI();
                }
            });
        }
        mCountDownTimerUtils.start();
    }

    /**
     * The locked state uses grey text and background and turns clicks off, so no second request
     * goes out during the countdown. The unlocked state restores white text, the app colour and
     * clicks.
     */
    private void changeSendSMSViewUI() {

        if (isSmsVerifyStatus) {
            getSmsCodeTv.setTextColor(getResources().getColor(R.color.black_35));
            getSmsCodeTv.setBackgroundResource(R.drawable.shape_bg_d8d8d8_radius_16);
            getSmsCodeTv.setClickable(false);
        } else {
            getSmsCodeTv.setTextColor(getResources().getColor(R.color.white));
            getSmsCodeTv.setBackgroundResource(R.drawable.shape_bg_app_color_radius_22);
            getSmsCodeTv.setClickable(true);
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown so its tick and finish callbacks no longer update views
        // of a destroyed activity. The null check covers the case where no code was ever sent.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
    }
}
