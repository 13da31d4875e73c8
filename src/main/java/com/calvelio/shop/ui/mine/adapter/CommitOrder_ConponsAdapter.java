/*
 * Binds a list of coupons and keeps a single selection. Each row shows amount, type icon,
 * threshold, scope and validity dates, with a check icon that reflects selectPosition (-1 means
 * none). Tapping a row toggles its selection. Previous and new rows are refreshed with
 * notifyItemChanged, then onRvItemLister receives the item and the new selectPosition.
 * CommitTopConponsAdapter creates one of these per store, presets the selection and listener, and
 * forwards mode.
 */
package com.calvelio.shop.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.mine.Bean.ConponsDataBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 优惠券适配器
 */
public class CommitOrder_ConponsAdapter extends BaseRecyclerViewAdapter<ConponsDataBean.CouponCodeVosBean.ContentBean> {
	
	/**
	 * -1 means nothing is selected. It is preset by setSelectPosition and changed by row clicks.
	 */
	private int selectPosition=-1;//点击选中的index
	
	/**
	 * Set by setType to 0, 1 or 2. A label that matches no case leaves the value unchanged.
	 */
	private int conponsType=0;
	
	/**
	 * Mode 2 hides the selection check icon.
	 */
	private  int mode;//堂食外卖
	
	public CommitOrder_ConponsAdapter(Context context) {
		super(context);
	}
	
	@Override
	public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_commit_order_conpons, parent, false);
		return new BaseViewHolder(view);
	}
	
	@Override
	public void onBindView(BaseViewHolder holder, ConponsDataBean.CouponCodeVosBean.ContentBean contentBean, int position) {
		ImageView view = holder.getView(R.id.item_conpons_end_type);
		TextView textView = holder.getView(R.id.textView);
		TextView conponsMoney = holder.getView(R.id.item_conpons_money);
		TextView conponsConditions = holder.getView(R.id.item_conpons_conditions);
		// This local has the same name as the int field and shadows it inside this method.
		ImageView conponsType = holder.getView(R.id.item_conpons_type);
		TextView conpongApply = holder.getView(R.id.item_conpons_apply_scope);
		TextView conponsInfo = holder.getView(R.id.item_conpons_info);
		TextView conponsTime = holder.getView(R.id.item_conpons_time);
		ImageView itemClickCb=  holder.getView(R.id.item_click_cb);
		// The icon is redrawn from selectPosition every time the row binds.
		if(selectPosition==position){//选中
			itemClickCb.setImageResource(R.drawable.xuanzhong);
		}else {
			itemClickCb.setImageResource(R.drawable.weixuanzhong);
		}
		conponsInfo.setText(contentBean.getPrompt());
		conponsMoney.setText(contentBean.getDenomination().toString());
		// Coupon types other than 0 or 1 set no image, so a recycled row keeps its earlier icon.
		if (contentBean.getCouponType() == 0) {//通用
			conponsType.setImageResource(R.drawable.icon_all_apply_conpon);
		} else if (contentBean.getCouponType() == 1) {//店铺券
			conponsType.setImageResource(R.drawable.icon_store_conpon);
		}
		// No branch sets the icon back to visible when mode is not 2.
		if (mode==2){//外卖
			itemClickCb.setVisibility(View.GONE);
		}
		if (contentBean.getFullBuyType() == 0) {//无门槛
			conponsConditions.setText("无门槛");
		} else if (contentBean.getFullBuyType() == 1) {//满减
			// With a threshold of 50, the condition reads "满50可用".
			conponsConditions.setText("满" + contentBean.getFullBuyPrice() + "可用");
		}
		if (contentBean.getPlatformFlag() == 1) {//是否全平台 0 不是
			conpongApply.setText("全平台可用");//使用范围
		}else {
			conpongApply.setText(contentBean.getStoreName() + "可用");//使用范围
		}
		conponsTime.setText(contentBean.getStartTime() + "至" + contentBean.getEndTime());//时间
		// Keeps only the text before the first space of each timestamp, so "A B" becomes "A". This
		// overwrites the full text set just above.
		String[] split = contentBean.getStartTime().split(" ");
		String[] split1 = contentBean.getEndTime().split(" ");
		conponsTime.setText(split[0] + "至" + split1[0]);//时间
		holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Trace: if row 2 is selected and row 4 is tapped, row 2 is refreshed,
					// selectPosition becomes 4 and row 4 is refreshed. Tapping row 4 again sets
					// selectPosition to -1 and refreshes it.
					if ( position != selectPosition) {
						notifyItemChanged(selectPosition);
						selectPosition = position;
						notifyItemChanged(position);
					} else if (position == selectPosition && selectPosition != -1) {
						//再次点击，取消选中
						selectPosition = -1;
						notifyItemChanged(position);
					}
					// Uses the position captured at bind time and reports -1 on deselection. The
					// listener must be set before any tap.
					onRvItemLister.setOnRvItem(v, dataList.get(position), selectPosition);
					//在使用按钮响应点击事件时才加入这行代码
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
	}
	
	/**
	 * Does not refresh rows. It is set before setDataList, so the first draw shows it.
	 */
	public void setSelectPosition(int selectPosition) {
		this.selectPosition = selectPosition;
	}
	
	public void setType(String conponsType) {
		// A switch on a null String throws NullPointerException.
		switch (conponsType) {
			case "未使用":
				this.conponsType = 0;
				break;
			case "已使用":
				this.conponsType = 1;
				break;
			case "已过期":
				this.conponsType = 2;
				break;
		}
	}
	
	/**
	 * Takes effect the next time rows bind.
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}
}
