package com.calvelio.shop.ui.home;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.base.entity.ServerErrorEntity;
import com.calvelio.shop.base.fragment.BaseFragment;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.ui.home.adapter.HomeNativeGoodsAdapter;
import com.calvelio.shop.ui.home.bean.HomeNativeBean;
import com.calvelio.shop.ui.home.bean.HomeNativeGoodsBean;
import com.calvelio.shop.ui.home.bean.HomeTipsValue;
import com.calvelio.shop.ui.home.bean.TypeBean;
import com.calvelio.shop.ui.home.contract.HomeNativeContract;
import com.calvelio.shop.ui.home.presenter.HomeNativePresenter;
import com.calvelio.shop.ui.sort.bean.RequestSortGoodsBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import butterknife.BindView;
import retrofit2.HttpException;

/**
 * First tab of the store-mode home (HomeNativeScrollFragment): the recommended goods set up for
 * the home page (/goods/recommend/setting/get-setting), two a row.
 */
public class StoreHomeNativeFixupFragment extends BaseFragment<HomeNativePresenter> implements HomeNativeContract.View {

    @BindView(R.id.suggeist_goods_rc)
    RecyclerView suggeistGoodsRc;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;

    private HomeNativeGoodsAdapter goodsAdapter;

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_store_home_native_fixup;
    }

    @Override
    protected HomeNativePresenter getPresenter() {
        return new HomeNativePresenter(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        goodsAdapter = new HomeNativeGoodsAdapter(getRContext());
        suggeistGoodsRc.setLayoutManager(new GridLayoutManager(getRContext(), 2));
        suggeistGoodsRc.setAdapter(goodsAdapter);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> requestData());
    }

    @Override
    protected void initAction() {
        super.initAction();
        requestData();
    }

    private void requestData() {
        RequestSortGoodsBean bean = new RequestSortGoodsBean();
        bean.setPageNum(0);
        bean.setPageSize(20);
        mPresenter.getHomeNativeGoodsList(bean);
    }

    @Override
    public void getHomeNativeGoodsListSuccess(BaseResCallBack<HomeNativeGoodsBean> resCallBack) {
        refreshLayout.finishRefresh();
        if (resCallBack.getContext() != null && resCallBack.getContext().getGoodsInfos() != null) {
            goodsAdapter.setDataList(resCallBack.getContext().getGoodsInfos());
        }
    }

    @Override
    public void getHomeNativeGoodsListFailed(BaseResCallBack<HomeNativeGoodsBean> resCallBack) {
        refreshLayout.finishRefresh();
        showToast(resCallBack.getMessage());
    }

    @Override
    public void getHomeNativeActiveListSuccess(BaseResCallBack<HomeNativeBean> resCallBack) {
    }

    @Override
    public void getHomeNativeActiveListFailed(BaseResCallBack<HomeNativeBean> resCallBack) {
    }

    @Override
    public void getHomeTipsValueSuccess(BaseResCallBack<HomeTipsValue> resCallBack) {
    }

    @Override
    public void getHomeTipsValueFailed(BaseResCallBack<HomeTipsValue> resCallBack) {
    }

    @Override
    public void onBaseServerError(HttpException e, ServerErrorEntity errorEntity, String message) {
    }
}
