package com.calvelio.shop.ui.home.activity;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.home.fragment.GoodsTopFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The whole hot-sales ranking ("热销榜") opened from the search page: the ranking of all
 * categories (GoodsTopFragment with an empty category id).
 */
public class HotGoodsTopActivity extends BaseActivity {

    @Override
    protected int initContentLayout() {
        return R.layout.act_hot_goods_top;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        // replace rather than add, so another call to initUi swaps the ranking fragment instead of
        // stacking a second one. commitAllowingStateLoss does not throw if the state is already
        // saved, but the change can then be lost on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_container, GoodsTopFragment.newInstance(""))
                .commitAllowingStateLoss();
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.iv_actionBar_leftBack)
    public void onViewClicked() {
        finish();
    }
}
