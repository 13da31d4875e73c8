/*
 * On start, the screen reads the recommendation flag for the logged-in customer. Each tap on the
 * switch saves the new state straight away. If a save fails, the switch is flipped back to its
 * previous state.
 */
package com.calvelio.shop.ui.info_set.Activity;

import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.info_set.Bean.PrivacyBeanReq;
import com.calvelio.shop.ui.info_set.Bean.PrivacyBeanResult;
import com.calvelio.shop.ui.info_set.contract.PrivacyContract;
import com.calvelio.shop.ui.info_set.presenter.PrivacyPresenter;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * Privacy settings: the personalised-recommendation switch (recommendFlag 1 on, 0 off), read from
 * and saved to the customer's personal settings.
 */
public class PrivacyActivity extends BaseActivity<PrivacyPresenter> implements PrivacyContract.View {
    private SwitchCompat recommendSwitch;

    @Override
    protected int initContentLayout() {
        return R.layout.act_privacy;
    }

    @Override
    protected PrivacyPresenter getPresenter() {
        return new PrivacyPresenter(this);
    }

    @Override
    protected void initUi() {
        super.initUi();
        ((TextView) findViewById(R.id.tv_actionBar_center)).setText("隐私设置");
        findViewById(R.id.iv_actionBar_leftBack).setOnClickListener(v -> finish());
        recommendSwitch = findViewById(R.id.recommend_switch);
        // This is a click listener, not a checked-change listener, so calls to setChecked from the
        // callbacks never trigger a save. Only a user tap does.
        recommendSwitch.setOnClickListener(v -> {
            PrivacyBeanReq req = request();
            // When the click runs, the switch has already toggled, so isChecked is the new state
            // the user chose.
            req.setRecommendFlag(recommendSwitch.isChecked() ? 1 : 0);
            mPresenter.savePrivacy(req);
        });
    }

    /**
     * Builds a fresh request on each call. The read leaves recommendFlag null, and the save sets
     * it afterwards.
     */
    private PrivacyBeanReq request() {
        PrivacyBeanReq req = new PrivacyBeanReq();
        // With no logged-in user, customerId stays null and the request is still sent.
        if (XiYaYaApplicationLike.userBean != null) {
            req.setCustomerId(XiYaYaApplicationLike.userBean.getCustomerId());
        }
        return req;
    }

    @Override
    protected void initData() {
        mPresenter.getPrivacy(request());
    }

    @Override
    public void getPrivacySuccess(BaseResCallBack<PrivacyBeanResult> back) {
        PrivacyBeanResult result = back.getContext();
        // No result or no flag counts as on. For example, flag 1 gives on, while 0 or 2 give off.
        recommendSwitch.setChecked(result == null || result.getRecommendFlag() == null || result.getRecommendFlag() == 1);
    }

    @Override
    public void getPrivacyFailed(BaseResCallBack<PrivacyBeanResult> back) {
        showToast(back.getMessage());
    }

    @Override
    public void savePrivacySuccess(BaseResCallBack back) {
        showToast("设置成功");
    }

    @Override
    public void savePrivacyFailed(BaseResCallBack back) {
        // Undoes the tap because the save failed. setChecked does not fire the click listener, so
        // no second save is sent.
        recommendSwitch.setChecked(!recommendSwitch.isChecked());
        showToast(back.getMessage());
    }
}
