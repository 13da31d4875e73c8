/*
 * Row shown for an empty cart: its button opens AppStoreSearchResultActivity with an empty
 * "keyWord" extra, and the click is reported to SensorsDataAutoTrackHelper.
 */
package com.calvelio.shop.ui.shopcar.adapter.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.activity.AppStoreSearchResultActivity;
import com.calvelio.shop.view.CustomLabel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 购物车空页面效果
 *
 */

public class ShopCarEmptyViewHolder extends ShopCarBaseHolder {

	/**
	 * Used to build the Intent and start the activity.
	 */
	private Context context;

	@BindView(R.id.label_btn)
	CustomLabel labelBtn;

	public ShopCarEmptyViewHolder(View itemView, Context context) {
		super(itemView);
		ButterKnife.bind(this, itemView);
		this.context = context;
	}

	public void bindData(){
		// If the button is null, bindData returns without attaching a click handler.
		if (null == labelBtn){
			return;
		}
		labelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(context, AppStoreSearchResultActivity.class);
				// The extra is present but empty, so the search screen receives no keyword.
				intent.putExtra("keyWord","");
				context.startActivity(intent);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
	}

	@Override
	public void showItem(boolean selectAll) {

	}
}
