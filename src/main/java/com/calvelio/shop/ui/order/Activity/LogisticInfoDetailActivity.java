/*
 * Shows the details of one delivery, identified by the "tid" and "deliverId" intent extras, in
 * four labelled rows. initUi binds the views and reads both extras, initData requests the detail
 * from the presenter, and the success callback copies the delivery time, company name, tracking
 * number and company phone into the rows' right-hand text. A failure shows the server message as a
 * toast, and the back icon closes the screen.
 */
package com.calvelio.shop.ui.order.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.order.Bean.LogisticInfoDetailBean;
import com.calvelio.shop.ui.order.contract.GetLogisticInfoDetailContract;
import com.calvelio.shop.ui.order.presenter.GetLogisticInfoDetailPresenter;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class LogisticInfoDetailActivity extends BaseActivity<GetLogisticInfoDetailPresenter> implements GetLogisticInfoDetailContract.View {
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.tv_actionBar_right)
    TextView tvActionBarRight;
    @BindView(R.id.iv_actionBar_right)
    ImageView ivActionBarRight;
    @BindView(R.id.iv_actionBar_bottom_line)
    View ivActionBarBottomLine;
    @BindView(R.id.rl_actionbar)
    RelativeLayout rlActionbar;
    @BindView(R.id.st_1)
    SuperTextView st1;
    @BindView(R.id.st_2)
    SuperTextView st2;
    @BindView(R.id.st_3)
    SuperTextView st3;
    @BindView(R.id.st_4)
    SuperTextView st4;
    /**
     * Both ids are null if the starting intent lacks the matching extra, and are forwarded as they
     * are to the presenter.
     */
    private String tid;
    private String deliverId;

    @Override
    protected GetLogisticInfoDetailPresenter getPresenter() {
        return new GetLogisticInfoDetailPresenter(this);
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Views must be bound here, before initData sets the title and the response callbacks
        // write to the rows.
        ButterKnife.bind(this);

        tid = getIntent().getStringExtra("tid");
        deliverId = getIntent().getStringExtra("deliverId");
    }

    @Override
    protected void initData() {
        tvActionBarCenter.setText("物流信息");
        // The rows are filled later in getLogisticInfoDetailSuccess, or a toast is shown in
        // getLogisticInfoDetailFailed.
        mPresenter.getLogisticInfoDetail(tid, deliverId, "0");
    }

    @OnClick(R.id.iv_actionBar_leftBack)
    public void onViewClicked() {
        this.finish();
    }

    @Override
    public void getLogisticInfoDetailSuccess(BaseResCallBack<LogisticInfoDetailBean> bean) {
        // A response with no context leaves every row unchanged.
        if (bean.getContext() != null) {
            // The company and number rows are left as they were when no logistics part is
            // returned.
            LogisticInfoDetailBean.LogisticsBean logistics = bean.getContext().getLogistics();
            if (logistics != null) {
                st2.setRightString(logistics.getLogisticCompanyName());
                st3.setRightString(logistics.getLogisticNo());
            }
            st1.setRightString(bean.getContext().getDeliverTime());
            // The phone row is filled only when company info is present; otherwise it keeps its
            // earlier text.
            if (bean.getContext().getLogisticsCompanyInfo() != null) {
                st4.setRightString(bean.getContext().getLogisticsCompanyInfo().getLogisticsCompanyPhone());
            }
            st1.setRightString(bean.getContext().getDeliverTime());
        }

    }

    @Override
    public void getLogisticInfoDetailFailed(BaseResCallBack<LogisticInfoDetailBean> bean) {
        showToast(bean.getMessage());
    }

    @Override
    protected int initContentLayout() {
        // The layout must contain every id that the binding class looks up, st_1 through st_4
        // included.
        return R.layout.act_logistic_info_2;
    }
}
