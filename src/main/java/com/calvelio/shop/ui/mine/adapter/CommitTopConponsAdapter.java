/*
 * Lists stores, each with its own nested coupon list. The selection is kept in the
 * application-wide conponsMap, keyed by store id. On each bind the row creates a fresh
 * CommitOrder_ConponsAdapter and looks up the stored coupon for the store. It presets the matching
 * index, forwards a non-zero mode and hands over the store's coupons. The inner adapter's callback
 * writes the choice back to conponsMap. Deselecting removes the store's entry, and picking a
 * status-0 coupon stores it under the store id.
 */
package com.calvelio.shop.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.ui.mine.Bean.ConponsDataBean;
import com.calvelio.shop.ui.mine.Bean.NewStoreConponsBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

import java.util.Iterator;

public class CommitTopConponsAdapter extends BaseRecyclerViewAdapter<NewStoreConponsBean.NewStoreCouponCodeVOs> {
	/**
	 * Used as scratch space during each bind and reset for every row. It is not a per-row
	 * selection.
	 */
	private int selectPosition=-1;//点击选中的index
	
	/**
	 * Holds the label set by setSortType.
	 */
	private String conponsType;
	
	/**
	 * Forwarded to each inner adapter only when it is not 0.
	 */
	private int mode;//堂食  外卖
	public CommitTopConponsAdapter(Context context) {
		super(context);
	}

	@Override
	public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_top_store_conpons, parent, false);
		return new BaseViewHolder(view);
	}

	@Override
	public void onBindView(BaseViewHolder holder, NewStoreConponsBean.NewStoreCouponCodeVOs contentBean, int position) {
		TextView conponsTime = holder.getView(R.id.tv_company_name);
		ImageView companyName= holder.getView(R.id.img_company);
		conponsTime.setText(contentBean.getStoreName());
		RecyclerView bottomRc=holder.getView(R.id.bottom_rc) ;
		// Each bind builds a new inner adapter and layout manager, so nothing carries over from a
		// recycled row.
		CommitOrder_ConponsAdapter adapter = new CommitOrder_ConponsAdapter(context);
		LinearLayoutManager layoutManager = new LinearLayoutManager(context);
		bottomRc.setLayoutManager(layoutManager);
		bottomRc.setAdapter(adapter);
		//判断存入的优惠券
		ConponsDataBean.CouponCodeVosBean.ContentBean bean = XiYaYaApplicationLike.conponsMap.get(contentBean.getStoreId());
		// Looks up the stored coupon for this store; if none matches in the list, selectPosition
		// stays -1.
		selectPosition=-1;
		// If several coupons share the stored id, the last matching index wins.
		if (bean!=null){
			if (contentBean.getCouponCodeVOs().size()>0){
				for (int i = 0; i < contentBean.getCouponCodeVOs().size(); i++) {
					if (bean.getCouponCodeId().equals(contentBean.getCouponCodeVOs().get(i).getCouponCodeId())){
						selectPosition=i;
					}
				}
			}
		}else {
			selectPosition=-1;
		}
		// Set before the data so the first draw of the inner list already shows the check.
		adapter.setSelectPosition(selectPosition);
		adapter.setDataList(contentBean.getCouponCodeVOs());
		if (mode!=0){
			adapter.setMode(mode);
		}
		// position here is the inner adapter's new selection, with -1 meaning the user deselected.
		adapter.setOnRvItemLister(new OnRvItemLister<ConponsDataBean.CouponCodeVosBean.ContentBean>() {
			@Override
			public void setOnRvItem(View view, ConponsDataBean.CouponCodeVosBean.ContentBean content, int position) {
				// Removes every entry whose coupon has this coupon's store id. It uses
				// iterator.remove so the key set can be changed while it is being walked.
				if (position==-1){//取消优惠券
					Iterator iterator = XiYaYaApplicationLike.conponsMap.keySet().iterator();
					while (iterator.hasNext()){
						Object key = iterator.next();
						ConponsDataBean.CouponCodeVosBean.ContentBean  value = XiYaYaApplicationLike.conponsMap.get(key);
						if (value!=null){
							if (value.getStoreId()==content.getStoreId()){
								iterator.remove();
							}
						}
					}
				}else{
					// Only coupons with status 0 are stored. Other statuses change nothing.
					if (content.getStatus() == 0) {
						// If the map is non-empty but every value is null, the loop ends without
						// storing the coupon.
						if (XiYaYaApplicationLike.conponsMap.size() > 0) {
							Iterator<Integer> iterator1 = XiYaYaApplicationLike.conponsMap.keySet().iterator();
							while (iterator1.hasNext()) {
								Integer key = iterator1.next();
								ConponsDataBean.CouponCodeVosBean.ContentBean value = XiYaYaApplicationLike.conponsMap.get(key);
								if (value != null) {
									// put replaces any earlier coupon under the same store id, so
									// a store holds at most one.
									XiYaYaApplicationLike.conponsMap.put(content.getStoreId(), content);
									// 修改了 map，不能再继续迭代
									break;
								}
							}
						} else {
							// An empty map gets the coupon directly.
							XiYaYaApplicationLike.conponsMap.put(content.getStoreId(), content);
						}
					}
				}
			}
		});
	}
	
	/**
	 * Stores the label only.
	 */
	public void setSortType(String conponsType) {
		this.conponsType = conponsType;
	}
	
	/**
	 * A value of 2 makes the inner adapters hide their check icons.
	 */
	public void setWaiMode( int mode) {
		this.mode = mode;
	}
}
