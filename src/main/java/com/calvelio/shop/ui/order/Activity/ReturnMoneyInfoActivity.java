/*
 * Shows one refund record, identified by the "rid" intent extra, as label and value rows of
 * SuperTextViews. After the views are bound and the title is set, initData sends two independent
 * requests with the same rid. The money-detail result fills rows st3 to st8, and the return-order
 * result fills st1 and st2. Because the two responses write to different rows, they may arrive in
 * either order. A failed money request changes nothing on screen, while a failed order request
 * shows the server message as a toast.
 */
package com.calvelio.shop.ui.order.Activity;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.calvelio.shop.ui.order.Bean.ReturnMoneyInfoBean;
import com.calvelio.shop.ui.order.Bean.ReturnOrderDetailBean;
import com.calvelio.shop.ui.order.contract.GetReturnMoneyDetailContract;
import com.calvelio.shop.ui.order.contract.GetReturnOrderDetailContract;
import com.calvelio.shop.ui.order.presenter.GetReturnMoneyDetailPresenter;
import com.calvelio.shop.ui.order.presenter.GetReturnOrderDetailPresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.math.BigDecimal;

public class ReturnMoneyInfoActivity extends BaseActivity<GetReturnMoneyDetailPresenter> implements GetReturnMoneyDetailContract.View,
        GetReturnOrderDetailContract.View {


    @BindView(R.id.top_show_view)
    View topShowView;
    @BindView(R.id.iv_actionBar_leftBack)
    public ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_center)
    public TextView tvActionBarCenter;
    @BindView(R.id.rl_actionbar)
    RelativeLayout rlActionbar;

    @BindView(R.id.st_1)
    public SuperTextView st1;
    @BindView(R.id.st_2)
    public SuperTextView st2;
    @BindView(R.id.st_3)
    public SuperTextView st3;
    @BindView(R.id.st_4)
    public SuperTextView st4;


    @BindView(R.id.st_5)
    public SuperTextView st5;
    @BindView(R.id.st_6)
    public SuperTextView st6;
    @BindView(R.id.st_7)
    public SuperTextView st7;
    @BindView(R.id.st_8)
    public SuperTextView st8;


    /**
     * Refund id read from the intent in initUi. It is null when the extra is missing and is passed
     * on unchanged to both requests.
     */
    private String rid;

    /**
     * Second presenter, for the return-order detail. It is only assigned inside getPresenter, so
     * initData depends on getPresenter having run first.
     */
    private GetReturnOrderDetailPresenter getReturnOrderDetailPresenter;
    @Override
    protected GetReturnMoneyDetailPresenter getPresenter() {
        getReturnOrderDetailPresenter = new GetReturnOrderDetailPresenter(this);
        return new GetReturnMoneyDetailPresenter(this);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_return_money_info;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);

        initTitleBar();
        tvActionBarCenter.setText("退款记录");
        rid = getIntent().getStringExtra("rid");

    }



    /** Status bar over a transparent title bar (the stock-up twin binds neither view and skips this). */
    protected void initTitleBar() {
        ImmersionBar.with(this)
                .titleBar(topShowView)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
        rlActionbar.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    @Override
    protected void initData() {
        mPresenter.getReturnMoneyInfoDetail(rid);
        getReturnOrderDetailPresenter.getReturnOrderDetail(rid);
    }




    @OnClick(R.id.iv_actionBar_leftBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getReturnMoneyInfoDetailSuccess(BaseResCallBack<ReturnMoneyInfoBean> back) {
        if(back.getContext()!=null){
            ReturnMoneyInfoBean bean = back.getContext();
            // A null amount shows "¥0.00". Otherwise the value's own toString is used with no
            // fixed scale, unlike st1, which is cut to two decimals.
            String price = bean.getActualReturnPrice()==null?"¥0.00":"¥"+ bean.getActualReturnPrice().toString();
            st5.setRightString(price);
            st7.setRightString(bean.getRefundBillCode());
            String times = bean.getRefundBillTime();
            if(times!=null){
                // Keeps only the text before the first dot. A string made only of dots splits to
                // an empty array, which is why the length is checked.
                String[] timess = times.split("\\.");
                if(timess.length>0){
                    if(bean.getPayType()==0){//在线支付
                        st6.setRightString(timess[0]);
                    }else{
                        // For any pay type other than 0, the time is cut to its first 10
                        // characters, so a 19-character value keeps 10. A value of 10 characters
                        // or fewer leaves st6 unchanged.
                        if(timess[0].length()>10)
                        st6.setRightString(timess[0].substring(0,10));
                    }

                }
            }

            // A null or empty comment shows "无" (none) instead of a blank row, and so do the two
            // account names below.
            String remark = TextUtils.isEmpty(bean.getComment())?"无": bean.getComment();
            st8.setRightString(remark);
            String jsr = TextUtils.isEmpty(bean.getReturnAccountName())?"无":bean.getReturnAccountName();
            st3.setRightString(jsr);
            String skr = TextUtils.isEmpty(bean.getCustomerAccountName())?"无":bean.getCustomerAccountName();
            st4.setRightString(skr);

        }
    }

    /**
     * No handling here, so a failed money request leaves st3 to st8 as they were.
     */
    @Override
    public void getReturnMoneyInfoDetailFailed(BaseResCallBack<ReturnMoneyInfoBean> back) {

    }

    /**
     * Required by the contract. This screen issues no cancel request, so the method does nothing.
     */
    @Override
    public void cancelReturnOrderSuccess(BaseResCallBack back) {

    }

    @Override
    public void cancelReturnOrderFailed(BaseResCallBack back) {

    }

    @Override
    public void getOrderDetailSuccess(BaseResCallBack<ReturnOrderDetailBean> back) {
        if(back.getContext()!=null){
            ReturnOrderDetailBean bean = back.getContext();
            // The total is truncated, not rounded, to two decimals: 12.345 shows "¥12.34" and 5
            // shows "¥5.00".
            st1.setRightString("¥"+ bean.getReturnPrice().getTotalPrice().setScale(2, BigDecimal.ROUND_DOWN).toString());
            // Pay type 0 reads as online payment; every other value reads as offline payment.
            st2.setRightString(bean.getPayType()==0?"在线支付":"线下支付");
        }
    }

    @Override
    public void getOrderDetailFailed(BaseResCallBack<ReturnOrderDetailBean> back) {
        showToast(back.getMessage());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views again after super.onCreate. The returned Unbinder is discarded, so this
        // class never unbinds.
        ButterKnife.bind(this);

    }
}
