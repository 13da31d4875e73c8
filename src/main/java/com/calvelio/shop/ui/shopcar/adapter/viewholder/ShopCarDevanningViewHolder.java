/*
 * Binds one row of a collapsible group of cart goods for the unboxing selection. It has the same
 * layout and flow as the broken-lot row, but its group check reads and flips the devanning
 * select-all flag. bindData sets the margin, height, background and toggle label from the bean's
 * first, last and open flags. It then sends widget events and clicks to
 * TabShopCarAdapter.OnItemClickListener, so the view follows changed bean flags only when the row
 * is bound again.
 */
package com.calvelio.shop.ui.shopcar.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.shopcar.adapter.TabShopCarAdapter;
import com.calvelio.shop.ui.shopcar.bean.DevanningGoodsInfoBean;
import com.calvelio.shop.ui.shopcar.bean.MarketingBean;
import com.calvelio.shop.ui.shopcar.bean.ShopCarRecyclerBean;
import com.calvelio.shop.ui.shopcar.widget.ShopCarItemValidWidget;
import com.calvelio.shop.util.UIUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 拆箱
 */

public class ShopCarDevanningViewHolder extends ShopCarBaseHolder {

	/**
	 * Used to convert dp to pixels and as the context for Glide loads.
	 */
	private Context context;

	@BindView(R.id.layout_container)
	LinearLayout layoutContainer;
	@BindView(R.id.img_check)
	ImageView imgCheck;
	@BindView(R.id.layout_top_title)
	RelativeLayout layoutTopTitle;
	@BindView(R.id.item_valid_widget)
	ShopCarItemValidWidget itemValidWidget;
	@BindView(R.id.shopcar_item_open_or_closed_ll)
	LinearLayout shopcarItemOpenOrClosedLl;
	@BindView(R.id.shopcar_item_name)
	TextView shopcarItemName;
	@BindView(R.id.shopcar_item_image)
	ImageView shopcarItemImage;
	/**
	 * Each forwarding site checks this for null, so with a null listener taps only produce the
	 * analytics report.
	 */
	private TabShopCarAdapter.OnItemClickListener listener;

	public ShopCarDevanningViewHolder(View itemView, Context context, TabShopCarAdapter.OnItemClickListener listener) {
		super(itemView);
		ButterKnife.bind(this, itemView);
		this.context = context;
		this.listener = listener;
	}

	/**
	 * Needs a non-null bean. The click lambdas are replaced on every bind, so a recycled holder
	 * never acts on the bean it showed before.
	 */
	public void bindData(ShopCarRecyclerBean bean){
		// The cast requires a RecyclerView parent; the edits below are applied by setLayoutParams
		// further down.
		RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) layoutContainer.getLayoutParams();
		if (bean.isFirstItem()){
			// An 8dp top margin separates the first row of a group from the content above it;
			// later rows get 0.
			layoutParams.topMargin = (int) UIUtil.dp2px(context,8);
			layoutTopTitle.setVisibility(View.GONE);
		}else{
			layoutParams.topMargin = (int) UIUtil.dp2px(context,0);
			layoutTopTitle.setVisibility(View.GONE);
		}

		// The text set here names the reverse of the current state: an open bean gets "展开". The
		// unchanged open flag is what goes to itemOpenOrClick.
		shopcarItemOpenOrClosedLl.setOnClickListener(v -> {
			if (null != listener) {
				if (bean.isOpenItem()) {
					shopcarItemName.setText("展开");
					Glide.with(context).load(R.drawable.icon_shopcar_open_item).into(shopcarItemImage);
				} else {
					shopcarItemName.setText("收起");
					Glide.with(context).load(R.drawable.icon_shopcar_closed).into(shopcarItemImage);
				}
				listener.itemOpenOrClick(bean, bean.isOpenItem());
			}
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		});

		// Shows the action a tap would take: "展开" with the open icon while collapsed, and "收起"
		// with the closed icon while open.
		if (!bean.isOpenItem()) {
			shopcarItemName.setText("展开");
			Glide.with(context).load(R.drawable.icon_shopcar_open_item).into(shopcarItemImage);
		} else {
			shopcarItemName.setText("收起");
			Glide.with(context).load(R.drawable.icon_shopcar_closed).into(shopcarItemImage);
		}

		// Open group: every row wraps its content, the first row has rounded top corners, the last
		// row has rounded bottom corners, and middle rows are square.
		if (bean.isOpenItem()){
			itemValidWidget.setVisibility(View.VISIBLE);
			layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
			if (bean.isFirstItem()) {
				layoutContainer.setBackgroundResource(R.drawable.shape_bg_white_radius_top_8);
			} else if (bean.isLastItem()) {
				layoutContainer.setBackgroundResource(R.drawable.shape_bg_white_radius_bottom_8);
			} else {
				layoutContainer.setBackgroundResource(R.drawable.shape_bg_white);
			}
			// A single row counts as both first and last, so it ends with all corners rounded,
			// replacing the top-only shape set above.
			if (bean.isFirstItem() && bean.isLastItem()) {
				layoutContainer.setBackgroundResource(R.drawable.shape_bg_white_radius_8);
			}
		} else {
			// Collapsed group: the first row remains as a rounded header without the goods widget,
			// and every later row is reduced to height 0 while staying in the adapter.
			if (bean.isFirstItem()) {
				itemValidWidget.setVisibility(View.GONE);
				layoutContainer.setBackgroundResource(R.drawable.shape_bg_ffffff_radius_8);
				layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
			} else {
				layoutParams.height = 0;
			}
		}

		// The margin and height edits only take effect once the params are set back on the view.
		layoutContainer.setLayoutParams(layoutParams);
		// Shows the group's isDevanningSelectAll flag rather than any per-row selection.
		imgCheck.setImageResource(bean.isDevanningSelectAll() ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
		// The widget is filled and wired only when the bean has goods info.
		if (bean.getGoodsInfoBean() != null){
			itemValidWidget.setData(bean);
			// Passes the widget's check, long-press and quantity events on to the adapter
			// listener, with onNumClick mapped to onNumClickListener; the change-activity and
			// go-stock events stop here.
			itemValidWidget.setListener(new ShopCarItemValidWidget.OnItemClickListener() {
				@Override
				public void onImgCheckClick(ShopCarRecyclerBean bean) {
					if (null != listener) {
						listener.onImgCheckClick(bean);
					}
				}

				@Override
				public void onLongClick(int i, ShopCarRecyclerBean bean) {
					if (null != listener) {
						listener.onLongClick(i, bean);
					}
				}

				@Override
				public void onChangeOtherActiveClick(DevanningGoodsInfoBean bean, MarketingBean marketingBean) {
				}

				@Override
				public void onGoStock(ShopCarRecyclerBean bean) {
				}

				@Override
				public void onNumChangedListener(ShopCarRecyclerBean bean) {
					if (null != listener) {
						listener.onNumChangedListener(bean);
					}
				}

				@Override
				public void onNumClick(ShopCarRecyclerBean bean) {
					if (null != listener) {
						listener.onNumClickListener(bean);
					}
				}

				@Override
				public void onNumChangedListener2(ShopCarRecyclerBean bean) {
					if (null != listener) {
						listener.onNumChangedListener2(bean);
					}
				}
			});
		}
		// Toggles the devanning flag on the bean first, so the listener reads the updated value;
		// for example, true becomes false before onTypeGoodsSelectAll runs. The icon is refreshed
		// only by a later bind.
		imgCheck.setOnClickListener(v -> {
			if (null != listener) {
				//全选拆整箱
				bean.setDevanningSelectAll(!bean.isDevanningSelectAll());
				if (null != listener) {
					listener.onTypeGoodsSelectAll(bean);
				}
			}
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		});
	}

	@Override
	public void showItem(boolean selectAll) {

	}
}
