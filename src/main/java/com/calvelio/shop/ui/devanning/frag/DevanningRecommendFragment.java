package com.calvelio.shop.ui.devanning.frag;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.base.entity.ServerErrorEntity;
import com.calvelio.shop.base.fragment.BaseFragment;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.devanning.adapter.DevanningRecommendAdapter;
import com.calvelio.shop.ui.devanning.contract.DevanningRecommendFragmentContract;
import com.calvelio.shop.ui.devanning.contract.NewEnjoyDevanningContract;
import com.calvelio.shop.ui.devanning.presenter.GetDevanningRecommendFragmentGoodsListPresenter;
import com.calvelio.shop.ui.home.bean.HomeNativeGoodsBean;
import com.calvelio.shop.ui.devanning.presenter.NewEnjoyShopCarDevanningPresenter;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.ui.sort.bean.RequestSortGoodsBean;
import com.calvelio.shop.ui.sort.bean.SortBean;
import com.calvelio.shop.ui.sort.event.EnjoyShopcarEvent;
import com.calvelio.shop.view.FloatAnimWidget;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

/**
 * The first tab of the split-box goods screen (DevanningNewActivity): the recommended goods of the
 * recommended categories, one row per SKU, paged.
 */
public class DevanningRecommendFragment extends BaseFragment<GetDevanningRecommendFragmentGoodsListPresenter> implements DevanningRecommendFragmentContract.View, NewEnjoyDevanningContract.View {

    @BindView(R.id.order_rc)
    RecyclerView orderRc;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    @BindView(R.id.empty_iv)
    ImageView emptyIv;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    @BindView(R.id.float_back_to_top)
    FloatAnimWidget floatBackToTop;
    @BindView(R.id.float_customer)
    FloatAnimWidget floatCustomer;

    private SortBean sortBean;
    private DevanningRecommendAdapter goodsListAdapter;
    private NewEnjoyShopCarDevanningPresenter newEnjoyShopCarDevanningPresenter;
    private final List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean> dataList = new ArrayList<>();
    private RequestSortGoodsBean requestSortGoodsBean;
    private int currentPagePostion = 0;
    private final int currentPageSize = 10;
    private boolean isLastPage;

    public static DevanningRecommendFragment newInstance(SortBean sortBean, int index) {
        DevanningRecommendFragment fragment = new DevanningRecommendFragment();
        Bundle args = new Bundle();
        args.putSerializable("sortBean", sortBean);
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_devanning_recommend;
    }

    @Override
    protected GetDevanningRecommendFragmentGoodsListPresenter getPresenter() {
        newEnjoyShopCarDevanningPresenter = new NewEnjoyShopCarDevanningPresenter(this);
        return new GetDevanningRecommendFragmentGoodsListPresenter(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        if (getArguments() != null) {
            sortBean = (SortBean) getArguments().getSerializable("sortBean");
        }
        initListView();
        goodsListAdapter = new DevanningRecommendAdapter(getRContext());
        orderRc.setAdapter(goodsListAdapter);
        goodsListAdapter.setRecycleViewItemChlidClickListener(new RecycleViewItemChlidClickListener<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean>() {
            @Override
            public void setChlidClickListener_1(View v, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean item, int position) {
                addToShopCar(item);
            }

            @Override
            public void setChlidClickListener_2(View v, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean item, int position) {
            }

            @Override
            public void setChlidClickListener_3(View v, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean item, int position) {
            }
        });
    }

    @Override
    protected void initAction() {
        super.initAction();
        requestData();
    }

    private void requestData() {
        if (requestSortGoodsBean == null) {
            requestSortGoodsBean = new RequestSortGoodsBean();
        }
        // The recommend tab asks for the goods of all its recommended categories at once.
        if (sortBean != null && sortBean.getGoodsCateList() != null) {
            String[] cateIds = new String[sortBean.getGoodsCateList().size()];
            for (int i = 0; i < cateIds.length; i++) {
                cateIds[i] = sortBean.getGoodsCateList().get(i).getCateId();
            }
            requestSortGoodsBean.setCateIds(cateIds);
        }
        requestSortGoodsBean.setPageNum(currentPagePostion);
        requestSortGoodsBean.setPageSize(currentPageSize);
        requestSortGoodsBean.setSortFlag(10);
        requestSortGoodsBean.setMatchWareHouseFlag(true);
        mPresenter.getDevanningRecommendFragmentGoodsList(requestSortGoodsBean);
    }

    @Override
    public void getDevanningRecommendFragmentGoodsListSuccess(BaseResCallBack<HomeNativeGoodsBean> response) {
        refreshLayout.finishLoadMore(100, true, false);
        if (response.getContext() == null) return;
        isLastPage = currentPagePostion + 1 >= response.getContext().getTotalPages();
        if (currentPagePostion == 0) dataList.clear();
        if (response.getContext().getGoodsInfos() != null) {
            dataList.addAll(response.getContext().getGoodsInfos());
        }
        showEmpty(dataList.size() == 0);
        goodsListAdapter.setDataList(dataList);
    }

    @Override
    public void getDevanningRecommendFragmentGoodsListFailed(BaseResCallBack<HomeNativeGoodsBean> response) {
        refreshLayout.finishLoadMore(100, true, false);
        showToast(response.getMessage());
    }

    @OnClick({R.id.float_back_to_top, R.id.float_customer})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.float_back_to_top) {
            orderRc.stopScroll();
            ((LinearLayoutManager) orderRc.getLayoutManager()).scrollToPositionWithOffset(0, 0);
            floatBackToTop.setVisibility(View.INVISIBLE);
        }
    }

    private void initListView() {
        orderRc.setLayoutManager(new LinearLayoutManager(getRContext()));
        orderRc.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The back-to-top button shows past 640 px of scroll.
                floatBackToTop.setVisibility(orderRc.computeVerticalScrollOffset() > 640 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (isLastPage) {
                this.refreshLayout.finishLoadMore(100, true, true);
            } else {
                currentPagePostion++;
                requestData();
            }
        });
    }

    private void showEmpty(boolean empty) {
        int visibility = empty ? View.VISIBLE : View.GONE;
        emptyIv.setVisibility(visibility);
        emptyTv.setVisibility(visibility);
    }

    /**
     * The cart request for one SKU of split-box goods, with the count the adapter has just raised.
     */
    private void addToShopCar(GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean goodsInfosBean) {
        FollowGoods2ShopCarBean bean = new FollowGoods2ShopCarBean();
        bean.setGoodsInfoId(goodsInfosBean.getGoodsInfoId());
        bean.setGoodsNum(goodsInfosBean.getAdd2ShopcarCount());
        bean.setMatchWareHouseFlag(true);
        bean.setWareId(1);
        newEnjoyShopCarDevanningPresenter.singleEnjoyDevanningForPUT(bean);
    }

    @Override
    public void singleEnjoyDevanningForPUTSuccess(BaseResCallBack response) {
        showToast(getResources().getString(R.string.app_add_goods_to_shopcar));
        EventBus.getDefault().post(new EnjoyShopcarEvent());
    }

    @Override
    public void singleEnjoyDevanningForPUTFailed(BaseResCallBack response) {
        showToast(response.getMessage());
    }

    @Override
    public void singleEnjoyDevanningForPOSTSuccess(BaseResCallBack response) {
    }

    @Override
    public void singleEnjoyDevanningForPOSTFailed(BaseResCallBack response) {
    }

    @Override
    public void moreShopEnjoyDevanningSuccess(BaseResCallBack response) {
    }

    @Override
    public void moreShopEnjoyDevanningFailed(BaseResCallBack response) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (newEnjoyShopCarDevanningPresenter != null) {
            newEnjoyShopCarDevanningPresenter.deathView();
        }
    }

    @Override
    public void onBaseServerError(HttpException e, ServerErrorEntity serverErrorEntity, String errorCode) {
    }
}
