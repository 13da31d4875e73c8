/*
 * Shows a vertical list of order goods handed in through the "tradeItems" intent extra, bound with
 * ButterKnife and drawn by GoodsListAdapter; the back arrow closes the screen.
 */
package com.calvelio.shop.ui.order.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.order.Bean.OrderDetailBean;
import com.calvelio.shop.ui.order.adapter.GoodsListAdapter;

import java.util.List;

/**
 * Lists the goods of one order or store card; the callers pass them as the "tradeItems" extra.
 */
public class GoodsListActivity extends BaseActivity {
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_right)
    TextView tvActionBarRight;
    @BindView(R.id.iv_actionBar_right)
    ImageView ivActionBarRight;
    @BindView(R.id.rl_actionbar)
    RelativeLayout rlActionbar;
    @BindView(R.id.rc_goods)
    RecyclerView rcGoods;
    @BindView(R.id.iv_actionBar_bottom_line)
    View ivActionBarBottomLine;
    @BindView(R.id.top_show_view)
    View topShowView;

    @Override
    protected int initContentLayout() {
        return R.layout.act_goods_list;
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Fills the @BindView fields from the activity's views; initData reads tvActionBarCenter
        // and rcGoods, so this bind must happen before it.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tvActionBarCenter.setText("商品清单");
        // Unchecked cast of the Serializable extra; if the caller sent no "tradeItems", the list
        // is null and that null is what the adapter receives.
        List<OrderDetailBean.TradeItemsBean> tradeItems = (List<OrderDetailBean.TradeItemsBean>) getIntent().getSerializableExtra("tradeItems");
        // A default LinearLayoutManager stacks the goods in one vertical column.
        rcGoods.setLayoutManager(new LinearLayoutManager(this));
        GoodsListAdapter adapter = new GoodsListAdapter(this);
        rcGoods.setAdapter(adapter);
        adapter.setDataList(tradeItems);
    }

    @OnClick(R.id.iv_actionBar_leftBack)
    public void onViewClicked() {
        finish();
    }
}
