/*
 * Shows the order's usable coupons from extra "data", with the earlier choice from
 * "ARG_SELECT_COUPONS" marked. A tap is reported by posting CommitOrderSelectedCouponsEvent on the
 * default EventBus before closing, and nothing is returned through setResult. The back arrow
 * closes without posting any event.
 */
package com.calvelio.shop.ui.home.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.home.event.CommitOrderSelectedCouponsEvent;
import com.calvelio.shop.ui.mine.Bean.ConponsDataBean;
import com.calvelio.shop.ui.mine.adapter.CommitOrder_ConponsAdapter;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Picks the order's coupon from extra "data" (the order's usable coupons); extra
 * "ARG_SELECT_COUPONS" is the one chosen before. A tap sends CommitOrderSelectedCouponsEvent
 * (null when the tap cleared the choice) to the order screen and closes.
 */
public class SelectedCouponsActivity extends BaseActivity {

    @BindView(R.id.coupon_rc)
    RecyclerView couponRc;

    @Override
    protected int initContentLayout() {
        return R.layout.act_selected_coupons;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        List<ConponsDataBean.CouponCodeVosBean.ContentBean> data =
                (List<ConponsDataBean.CouponCodeVosBean.ContentBean>) getIntent().getSerializableExtra("data");
        ConponsDataBean.CouponCodeVosBean.ContentBean selected =
                (ConponsDataBean.CouponCodeVosBean.ContentBean) getIntent().getSerializableExtra("ARG_SELECT_COUPONS");
        CommitOrder_ConponsAdapter adapter = new CommitOrder_ConponsAdapter(this);
        // With no "data" extra the adapter gets no list and no coupons are shown.
        if (data != null) {
            if (selected != null) {
                for (int i = 0; i < data.size(); i++) {
                    // Matching is by coupon code id, and a chosen coupon with a null id marks
                    // nothing. If several items share the id, setSelectPosition is called for
                    // each, so the last matching index is set last.
                    if (selected.getCouponCodeId() != null && selected.getCouponCodeId().equals(data.get(i).getCouponCodeId())) {
                        adapter.setSelectPosition(i);
                    }
                }
            }
            adapter.setDataList(data);
        }
        adapter.setOnRvItemLister(new BaseRecyclerViewAdapter.OnRvItemLister<ConponsDataBean.CouponCodeVosBean.ContentBean>() {
            @Override
            public void setOnRvItem(android.view.View view, ConponsDataBean.CouponCodeVosBean.ContentBean item, int position) {
                // Only position -1 maps to null; any other position passes the tapped item as it
                // is.
                EventBus.getDefault().post(new CommitOrderSelectedCouponsEvent(position == -1 ? null : item));
                finish();
            }
        });
        couponRc.setLayoutManager(new LinearLayoutManager(this));
        couponRc.setAdapter(adapter);
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.iv_actionBar_leftBack)
    public void onViewClicked() {
        finish();
    }
}
