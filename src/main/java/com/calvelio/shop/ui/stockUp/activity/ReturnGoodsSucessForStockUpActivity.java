package com.calvelio.shop.ui.stockUp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.home.event.ShowFirstPageEvent;
import com.calvelio.shop.ui.order.Bean.ReturnOrderDetailBean;
import com.calvelio.shop.ui.order.contract.GetReturnOrderDetailContract;
import com.calvelio.shop.ui.stockUp.presenter.GetReturnOrderDetailForStockUpPresenter;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;

/**
 * Confirmation screen after a stock-up refund is submitted (extra "tid"); shows number and amount for up to three return
 * orders.
 */
public class ReturnGoodsSucessForStockUpActivity extends BaseActivity<GetReturnOrderDetailForStockUpPresenter> implements GetReturnOrderDetailContract.View{
	@BindView(R.id.iv_actionBar_leftBack)
	ImageView ivActionBarLeftBack;
	@BindView(R.id.tv_actionBar_center)
	TextView tvActionBarCenter;
	@BindView(R.id.rl_actionbar)
	RelativeLayout rlActionbar;
	@BindView(R.id.goods_rc)
	ImageView goodsRc;
	@BindView(R.id.textView)
	TextView textView;
	@BindView(R.id.textView2)
	TextView textView2;
	@BindView(R.id.order_num_tv)
	TextView orderNumTv;
	@BindView(R.id.order_money_tv)
	TextView orderMoneyTv;
	@BindView(R.id.look_order_detail_tv)
	TextView lookOrderDetailTv;
	@BindView(R.id.start_first_page_tv)
	TextView startFirstPageTv;
	@BindView(R.id.order_num_tv2)
	TextView orderNumTv2;
	@BindView(R.id.order_money_tv2)
	TextView orderMoneyTv2;
	@BindView(R.id.order_num_tv3)
	TextView orderNumTv3;
	@BindView(R.id.order_money_tv3)
	TextView orderMoneyTv3;
	private String tid;
	private String[] tids;
	private int requestCount;

	@Override
	protected int initContentLayout() {
		return R.layout.act_return_order_success;
	}

	@Override
	protected void initUi() {
		super.initUi();
		ButterKnife.bind(this);

	}

	@Override
	protected GetReturnOrderDetailForStockUpPresenter getPresenter() {
		return new GetReturnOrderDetailForStockUpPresenter(this);
	}

	@Override
	protected void initData() {
		// Either "tid" or "tids" drives the requests; "tids" wins when it holds at least one
		// entry. "tid" is still used by the detail button.
		tid=getIntent().getStringExtra("tid");
		tids=getIntent().getStringArrayExtra("tids");
		if (tids!=null&&tids.length>0){
			// One request per id; replies fill the rows in arrival order, not in the order of
			// tids.
			for (int i=0;i<tids.length;i++){
				mPresenter.getReturnOrderDetail(tids[i]);
			}
		}else {
			// If neither extra was sent, tid is null and is passed on as such.
			mPresenter.getReturnOrderDetail(tid);
		}
		tvActionBarCenter.setText("退单提交成功");

	}
	@OnClick({R.id.iv_actionBar_leftBack, R.id.look_order_detail_tv,R.id.start_first_page_tv})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_actionBar_leftBack:
				finish();
				break;
			case R.id.look_order_detail_tv:
				Intent intent=new Intent(ReturnGoodsSucessForStockUpActivity.this,QuitStockUpOrderDetailActivity.class);
				intent.putExtra("tid",tid);
				startActivity(intent);
				break;
			case R.id.start_first_page_tv:
				EventBus.getDefault().post(new ShowFirstPageEvent());
				startAct(XiYaYaApplicationLike.getMainActivityClass());
				finish();
				break;
		}
	}

	/**
	 * requestCount only grows, so a fourth or later reply overwrites the third row.
	 */
	@Override
	public void getOrderDetailSuccess(BaseResCallBack<ReturnOrderDetailBean> data) {
		if (data.getContext()!=null){
           if (tids!=null&&tids.length>0){
			   requestCount++;
				if (requestCount==1){
					orderNumTv.setText("订单编号："+data.getContext().getId());
					// Amount is truncated, not rounded, to two decimals: 12.349 shows as 12.34.
					orderMoneyTv.setText("订单金额："+data.getContext().getReturnPrice().getTotalPrice().setScale(2, BigDecimal.ROUND_DOWN).toString());
				}else if (requestCount==2){
					// Rows two and three are made visible only when a second or third reply
					// arrives.
					orderNumTv2.setVisibility(View.VISIBLE);
					orderMoneyTv2.setVisibility(View.VISIBLE);
					orderNumTv2.setText("订单编号："+data.getContext().getId());
					orderMoneyTv2.setText("订单金额："+data.getContext().getReturnPrice().getTotalPrice().setScale(2, BigDecimal.ROUND_DOWN).toString());
				}else {
					orderNumTv3.setVisibility(View.VISIBLE);
					orderMoneyTv3.setVisibility(View.VISIBLE);
					orderNumTv3.setText("订单编号："+data.getContext().getId());
					orderMoneyTv3.setText("订单金额："+data.getContext().getReturnPrice().getTotalPrice().setScale(2, BigDecimal.ROUND_DOWN).toString());
				}
			}else {
			   orderNumTv.setText("订单编号："+data.getContext().getId());
			   orderMoneyTv.setText("订单金额："+data.getContext().getReturnPrice().getTotalPrice().setScale(2, BigDecimal.ROUND_DOWN).toString());
		   }

		}
	}

	@Override
	public void getOrderDetailFailed(BaseResCallBack<ReturnOrderDetailBean> data) {
		// A failed reply does not advance requestCount, so later replies shift up a row.
		showToast(data.getMessage());
	}

    @Override
    public void cancelReturnOrderSuccess(BaseResCallBack data) {

    }

    @Override
    public void cancelReturnOrderFailed(BaseResCallBack data) {

    }

}
