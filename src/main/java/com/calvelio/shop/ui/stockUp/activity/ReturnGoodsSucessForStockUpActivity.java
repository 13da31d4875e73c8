/*
 * Confirmation screen after a stock-up refund, reusing ReturnGoodsSucessActivity's layout and
 * flow. It sends the detail request through the stock-up presenter and sends the look-order-detail
 * button to the stock-up refund detail screen, passing the same "tid" extra.
 */
package com.calvelio.shop.ui.stockUp.activity;

import android.content.Intent;
import android.view.View;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.order.Activity.ReturnGoodsSucessActivity;
import com.calvelio.shop.ui.order.presenter.GetReturnOrderDetailPresenter;
import com.calvelio.shop.ui.stockUp.presenter.GetReturnOrderDetailForStockUpPresenter;

/**
 * Confirmation screen after a stock-up refund is submitted (extra "tid"): the order's
 * ReturnGoodsSucessActivity, reading the refund through GetReturnOrderDetailForStockUpPresenter and
 * opening the stock-up refund detail.
 */
public class ReturnGoodsSucessForStockUpActivity extends ReturnGoodsSucessActivity {

	@Override
	protected GetReturnOrderDetailPresenter getPresenter() {
		// The stock-up presenter does the real request; the anonymous base presenter below only
		// forwards the one method the parent screen calls.
		final GetReturnOrderDetailForStockUpPresenter stockUpPresenter = new GetReturnOrderDetailForStockUpPresenter(this);
		return new GetReturnOrderDetailPresenter(this) {
			@Override
			public void getReturnOrderDetail(String returnId) {
				stockUpPresenter.getReturnOrderDetail(returnId);
			}
		};
	}

	@Override
	public void onViewClicked(View view) {
		// Returns right after starting the stock-up detail, so the parent's own handling of this
		// id never runs; every other id is left to the parent.
		if (view.getId() == R.id.look_order_detail_tv) {
			Intent intent = new Intent(this, QuitStockUpOrderDetailActivity.class);
			intent.putExtra("tid", getIntent().getStringExtra("tid"));
			startActivity(intent);
			return;
		}
		super.onViewClicked(view);
	}
}
