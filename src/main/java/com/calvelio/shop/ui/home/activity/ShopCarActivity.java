package com.calvelio.shop.ui.home.activity;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.shopcar.TabShopCarFragment;

/**
 * The cart as a screen of its own (opened from search results, the clearance zone and category
 * lists): it hosts the cart tab's fragment.
 */
public class ShopCarActivity extends BaseActivity {

    @Override
    protected int initContentLayout() {
        return R.layout.activity_shop_car;
    }

    @Override
    protected void initUi() {
        // Using replace leaves one cart fragment in layout_container even if one is already there.
        // The commit is allowed after state is saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_container, TabShopCarFragment.newInstance(true))
                .commitAllowingStateLoss();
    }

    @Override
    protected void initData() {
    }
}
