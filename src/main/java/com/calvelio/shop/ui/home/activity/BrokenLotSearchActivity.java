/*
 * Runs the clearance-zone search. Tapping search resets the page index to 0 and calls requestData,
 * and each pull-up increments the index and calls it again. The success callback replaces the list
 * on page 0 or appends to it otherwise, and it turns load-more off on the last page. An item click
 * adds one unit of the item's first goods info to the cart for a logged-in user, or opens login
 * otherwise. A successful add posts a cart-count refresh event.
 */
package com.calvelio.shop.ui.home.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.ui.home.adapter.BrokenLotNormalAdapter;
import com.calvelio.shop.ui.home.bean.BrokenLotSearchParam;
import com.calvelio.shop.ui.home.contract.BrokenLotSearchResContract;
import com.calvelio.shop.ui.home.presenter.BrokenLotSearchResPresenter;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.shopcar.event.RefreshShopcarGoodsCountEvent;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.view.CommonEmptyView;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Search in the clearance zone (/retail/goods/spus); results page by pulling up, "+" adds one.
 */
public class BrokenLotSearchActivity extends BaseActivity<BrokenLotSearchResPresenter> implements BrokenLotSearchResContract.View {

    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    CommonEmptyView emptyView;

    /**
     * The backing list shared with the adapter; it is changed in place and then
     * notifyDataSetChanged runs, so the adapter always sees this one instance.
     */
    private final List<GoodsListBean.EsGoodsBean.ContentBean> contentBeans = new ArrayList<>();
    private BrokenLotNormalAdapter adapter;
    /**
     * One parameter object is reused for every request; requestData overwrites keywords, page
     * number and size each time.
     */
    private final BrokenLotSearchParam param = new BrokenLotSearchParam();
    /**
     * Zero-based page index sent as pageNum: 0 for a new search, then 1, 2 and so on with each
     * pull-up.
     */
    private int currentPagePosition = 0;

    @Override
    protected BrokenLotSearchResPresenter getPresenter() {
        return new BrokenLotSearchResPresenter(this);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.activity_broken_lot_search;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        adapter = new BrokenLotNormalAdapter(this, contentBeans);
        adapter.setOnItemClickListener((contentBean, position) -> {
            if (XiYaYaApplicationLike.userBean != null) {
                FollowGoods2ShopCarBean bean = new FollowGoods2ShopCarBean();
                // Takes the first entry of the item's goods info list, so each result is expected
                // to carry at least one. It is sent with quantity 1, warehouse id 1 and warehouse
                // matching on.
                bean.setGoodsInfoId(contentBean.getGoodsInfos().get(0).getGoodsInfoId());
                bean.setGoodsNum(1);
                bean.setMatchWareHouseFlag(true);
                bean.setWareId(1);
                mPresenter.addGoodsToShopCar(bean);
            } else {
                startAct(PasswordLoginActivity.class);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Pull-down refresh is off; a new first page comes only from the search button.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            currentPagePosition++;
            requestData();
        });
    }

    @Override
    protected void initData() {
    }

    private void requestData() {
        // The keyword is re-read from the field on every request, page loads included.
        param.setKeywords(edSearch.getText().toString().trim());
        param.setPageNum(currentPagePosition);
        param.setPageSize(15);
        mPresenter.getBrokenLotSearchList(param);
    }

    @OnClick({R.id.img_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_search:
                // A blank or whitespace-only query shows a toast and sends nothing, leaving the
                // results and page index as they were.
                if (TextUtils.isEmpty(edSearch.getText().toString().trim())) {
                    showToast("请输入搜索内容");
                    return;
                }
                currentPagePosition = 0;
                requestData();
                break;
        }
    }

    @Override
    public void getBrokenLotSearchListSuccess(BaseResCallBack<GoodsListBean> value) {
        // Runs before the early return, so the load-more spinner stops even when the response
        // carries no data.
        refreshLayout.finishLoadMore();
        if (value.getContext() == null || value.getContext().getEsGoods() == null) {
            return;
        }
        GoodsListBean.EsGoodsBean esGoods = value.getContext().getEsGoods();
        // A new search on page 0 replaces the old results, while page 2 appends up to 15 items
        // after those of pages 0 and 1.
        if (currentPagePosition == 0) {
            contentBeans.clear();
        }
        if (esGoods.getContent() != null) {
            contentBeans.addAll(esGoods.getContent());
        }
        // Load-more stays off once the last page arrives; a later successful response with isLast
        // false turns it on again.
        refreshLayout.setEnableLoadMore(!esGoods.isLast());
        emptyView.setVisibility(contentBeans.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getBrokenLotSearchListFailed(BaseResCallBack<GoodsListBean> value) {
        refreshLayout.finishLoadMore();
        showToast(value.getMessage());
    }

    @Override
    public void addGoodsToShopCarSuccess(BaseResCallBack value) {
        // Posted on the default EventBus, so any registered subscriber can update the cart count.
        EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
        showToast(getResources().getString(R.string.app_add_goods_to_shopcar));
    }

    @Override
    public void addGoodsToShopCarFailed(BaseResCallBack value) {
        showToast(value.getMessage());
    }
}
