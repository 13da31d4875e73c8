/*
 * A form screen with three fields; once all are filled it sends one application request through
 * the presenter and closes on success. Views are looked up with findViewById in initUi, which also
 * sets the back and commit click handlers, and initData does nothing.
 */
package com.calvelio.shop.ui.info_set.Activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.order.Bean.AnalysisImageBean;
import com.calvelio.shop.ui.mine.Bean.RequestMerApply;
import com.calvelio.shop.ui.mine.contract.GetCommitInfoContract;
import com.calvelio.shop.ui.mine.presenter.GetCommitInfoPresenter;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * Merchant application (Settings -> 企业信息): company name, contact and phone go to the merchant
 * registration.
 */
public class CompanyInfoActivity extends BaseActivity<GetCommitInfoPresenter> implements GetCommitInfoContract.View {
    private EditText companyEt;
    private EditText contactEt;
    private EditText phoneEt;

    @Override
    protected int initContentLayout() {
        return R.layout.act_company_info;
    }

    @Override
    protected GetCommitInfoPresenter getPresenter() {
        return new GetCommitInfoPresenter(this);
    }

    @Override
    protected void initUi() {
        super.initUi();
        ((TextView) findViewById(R.id.tv_actionBar_center)).setText("企业信息");
        findViewById(R.id.iv_actionBar_leftBack).setOnClickListener(v -> finish());
        companyEt = findViewById(R.id.et_company_name);
        contactEt = findViewById(R.id.et_name);
        phoneEt = findViewById(R.id.et_phone);
        findViewById(R.id.commit_tv).setOnClickListener(v -> {
            String company = companyEt.getText().toString().trim();
            String contact = contactEt.getText().toString().trim();
            String phone = phoneEt.getText().toString().trim();
            // Each field is trimmed first, so input made only of spaces counts as empty and blocks
            // the request.
            if (TextUtils.isEmpty(company) || TextUtils.isEmpty(contact) || TextUtils.isEmpty(phone)) {
                showToast("请完善企业信息");
                return;
            }
            RequestMerApply apply = new RequestMerApply();
            apply.setCompanyName(company);
            apply.setContactName(contact);
            apply.setContactPhone(phone);
            // Only the three values set above are put into the request.
            mPresenter.commitInfo(apply);
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void getCommitInfoEndSuccess(BaseResCallBack bean) {
        // The screen closes only on success. On failure the message from the response is shown and
        // the entries stay for another try.
        showToast("提交成功，请等待审核");
        finish();
    }

    @Override
    public void getCommitInfoEndFailed(BaseResCallBack bean) {
        showToast(bean.getMessage());
    }

    /**
     * Left empty: this screen takes no action on image analysis or ID card scan results.
     */
    @Override
    public void analysisImageSuccess(BaseResCallBack<AnalysisImageBean> bean) {
    }

    @Override
    public void analysisImageFailed(BaseResCallBack<AnalysisImageBean> bean) {
    }

    @Override
    public void scanIdCardSuccess(BaseResCallBack bean) {
    }

    @Override
    public void scanIdCardFailed(BaseResCallBack bean) {
    }
}
