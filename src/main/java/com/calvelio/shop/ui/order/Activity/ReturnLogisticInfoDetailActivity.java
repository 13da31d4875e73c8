/*
 * Shows the courier company, the tracking number and the creation day of a return shipment. initUi
 * binds the views, places the title bar under an immersive status bar with a transparent
 * background, and reads "rid" from the launching intent. initData then sets the title and asks the
 * presenter for that rid's logistics details. The presenter answers through the success or failure
 * callback.
 */
package com.calvelio.shop.ui.order.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.order.Bean.ReturnLogisiticInfoBean;
import com.calvelio.shop.ui.order.contract.GetReturnLogisticInfoDetailContract;
import com.calvelio.shop.ui.order.presenter.GetReturnLogisticInfoDetailPresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class ReturnLogisticInfoDetailActivity extends BaseActivity<GetReturnLogisticInfoDetailPresenter> implements GetReturnLogisticInfoDetailContract.View  {
	@BindView(R.id.iv_actionBar_leftBack)
	ImageView ivActionBarLeftBack;
	@BindView(R.id.tv_actionBar_center)
	TextView tvActionBarCenter;
	@BindView(R.id.rl_actionbar)
	RelativeLayout rlActionbar;
	@BindView(R.id.st_1)
	SuperTextView st1;
	@BindView(R.id.st_2)
	SuperTextView st2;
	@BindView(R.id.st_3)
	SuperTextView st3;
	@BindView(R.id.goods_rc)
	RecyclerView goodsRc;
	@BindView(R.id.top_show_view)
	View topShowView;
	@BindView(R.id.tv_actionBar_right)
	TextView tvActionBarRight;
	@BindView(R.id.iv_actionBar_right)
	ImageView ivActionBarRight;
	@BindView(R.id.iv_actionBar_bottom_line)
	View ivActionBarBottomLine;
	/**
	 * Set in initUi and sent in initData; it is null if the intent carries no "rid" extra.
	 */
	private String rid;

	@Override
	protected int initContentLayout() {
		return R.layout.act_logistic_info_4;
	}

	@Override
	protected GetReturnLogisticInfoDetailPresenter getPresenter() {
		return new GetReturnLogisticInfoDetailPresenter(this);
	}

	@Override
	protected void initUi() {
		super.initUi();
		ButterKnife.bind(this);
		// titleBar uses topShowView to leave room for the status bar, and statusBarDarkFont asks
		// for dark status-bar text on the light page.
		ImmersionBar.with(this).titleBar(topShowView).keyboardEnable(true).statusBarDarkFont(true, 0.2f).init();
		// The action bar is made transparent so the immersive background shows through behind it.
		rlActionbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        rid=getIntent().getStringExtra("rid");
	}

	@Override
	protected void initData() {
		tvActionBarCenter.setText("退货物流信息");
		mPresenter.getReturnLogisticInfoDetail(rid);
	}

	@OnClick({R.id.iv_actionBar_leftBack})
	public void onViewClicked() {
			finish();
	}

	@Override
	public void getReturnLogisticInfoDetailSuccess(BaseResCallBack<ReturnLogisiticInfoBean> data) {
       // Null content leaves all three rows unchanged.
       if (data.getContext()!=null){
		   st2.setRightString(data.getContext().getCompany());
		   st3.setRightString(data.getContext().getNo());
		   // Only the text before the first space is shown, so a createTime of the form "D T"
		   // shows "D"; without a space the whole string is shown.
		   String[] startTimes=data.getContext().getCreateTime().split(" ");
		   st1.setRightString(startTimes[0]);
	   }
	}

	@Override
	public void getReturnLogisticInfoDetailFailed(BaseResCallBack<ReturnLogisiticInfoBean> data) {
		// A failure only shows the server message; the rows keep whatever text they had.
		showToast(data.getMessage());
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}
}
