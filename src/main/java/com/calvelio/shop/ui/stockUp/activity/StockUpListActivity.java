package com.calvelio.shop.ui.stockUp.activity;

import androidx.fragment.app.Fragment;

import com.calvelio.shop.ui.stockUp.fragment.StockUpDetailFragment;
import com.google.common.collect.Lists;

/**
 * Stock-up orders (囤货订单): StockUpQuitOrderActivity's tabbed screen, one StockUpDetailFragment per
 * order state. Extra "startType" ("1" from my stocked goods) goes on to each list as 1, else 0.
 */
public class StockUpListActivity extends StockUpQuitOrderActivity { //囤货订单

    {
        // Set in an instance initializer, so the labels exist before any lifecycle method reads
        // them. Their order is the tab order.
        mSubjectLableList = Lists.newArrayList("全部", "待支付", "待审核", "待提货", "部分提货", "已完成", "已作废");
    }

    @Override
    protected void initData() {
        super.initData();
        tvActionBarCenter.setText("囤货订单");
    }

    @Override
    protected Fragment newTabFragment(String label) {
        // Only the exact string "1" gives 1; null or any other value gives 0.
        return StockUpDetailFragment.newInstance(label, "1".equals(getIntent().getStringExtra("startType")) ? 1 : 0);
    }
}
