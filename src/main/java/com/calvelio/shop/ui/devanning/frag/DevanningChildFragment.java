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
import com.calvelio.shop.ui.devanning.adapter.DevanningChildAdapter;
import com.calvelio.shop.ui.devanning.contract.NewEnjoyDevanningContract;
import com.calvelio.shop.ui.devanning.presenter.GetDevanningFragmentGoodsListPresenter;
import com.calvelio.shop.ui.devanning.presenter.NewEnjoyShopCarDevanningPresenter;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.ui.sort.bean.RequestSortGoodsBean;
import com.calvelio.shop.ui.sort.bean.SortBean;
import com.calvelio.shop.ui.sort.contract.NewThreeGoodsListContract;
import com.calvelio.shop.ui.sort.event.EnjoyShopcarEvent;
import com.calvelio.shop.view.FloatAnimWidget;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

/**
 * One category tab of the split-box goods screen (DevanningNewActivity): the goods of one
 * category, paged, filtered by the brands the screen hands in.
 */
public class DevanningChildFragment extends BaseFragment<GetDevanningFragmentGoodsListPresenter> implements NewThreeGoodsListContract.View, NewEnjoyDevanningContract.View {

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
    private DevanningChildAdapter goodsListAdapter;
    private NewEnjoyShopCarDevanningPresenter newEnjoyShopCarDevanningPresenter;
    private final List<GoodsListBean.EsGoodsBean.ContentBean> dataList = new ArrayList<>();
    private RequestSortGoodsBean requestSortGoodsBean;
    private List<Integer> brandIdList = new ArrayList<>();
    private int currentPagePostion = 0;
    private final int currentPageSize = 10;
    private boolean isLastPage;

    public static DevanningChildFragment newInstance(SortBean sortBean, int index) {
        DevanningChildFragment fragment = new DevanningChildFragment();
        Bundle args = new Bundle();
        args.putSerializable("sortBean", sortBean);
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_devanning_child;
    }

    @Override
    protected GetDevanningFragmentGoodsListPresenter getPresenter() {
        newEnjoyShopCarDevanningPresenter = new NewEnjoyShopCarDevanningPresenter(this);
        return new GetDevanningFragmentGoodsListPresenter(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        if (getArguments() != null) {
            sortBean = (SortBean) getArguments().getSerializable("sortBean");
        }
        initListView();
        goodsListAdapter = new DevanningChildAdapter(getRContext());
        orderRc.setAdapter(goodsListAdapter);
        goodsListAdapter.setRecycleViewItemChlidClickListener(new RecycleViewItemChlidClickListener<GoodsListBean.EsGoodsBean.ContentBean>() {
            @Override
            public void setChlidClickListener_1(View v, GoodsListBean.EsGoodsBean.ContentBean item, int position) {
                addToShopCar(item.getGoodsInfos().get(0));
            }

            @Override
            public void setChlidClickListener_2(View v, GoodsListBean.EsGoodsBean.ContentBean item, int position) {
            }

            @Override
            public void setChlidClickListener_3(View v, GoodsListBean.EsGoodsBean.ContentBean item, int position) {
            }
        });
    }

    @Override
    protected void initAction() {
        super.initAction();
        requestData();
    }

    /**
     * 品牌筛选改变，从第一页重新加载
     */
    public void setBrandList(List<Integer> brandIdList) {
        this.brandIdList = brandIdList;
        currentPagePostion = 0;
        dataList.clear();
        if (mPresenter != null) {
            requestData();
        }
    }

    private void requestData() {
        if (sortBean == null) return;
        if (requestSortGoodsBean == null) {
            requestSortGoodsBean = new RequestSortGoodsBean();
        }
        requestSortGoodsBean.setCateId(sortBean.getCateId());
        requestSortGoodsBean.setCateIds(new String[]{sortBean.getCateId()});
        requestSortGoodsBean.setPageNum(currentPagePostion);
        requestSortGoodsBean.setPageSize(currentPageSize);
        requestSortGoodsBean.setSortFlag(10);
        requestSortGoodsBean.setBrandIds(brandIdList);
        requestSortGoodsBean.setMatchWareHouseFlag(true);
        mPresenter.getNewThreeGoodsList(requestSortGoodsBean);
    }

    @Override
    public void getNewThreeGoodsListSuccess(BaseResCallBack<GoodsListBean> response) {
        refreshLayout.finishLoadMore(100, true, false);
        if (response.getContext() == null || response.getContext().getEsGoods() == null) return;
        GoodsListBean.EsGoodsBean esGoods = response.getContext().getEsGoods();
        isLastPage = currentPagePostion + 1 >= esGoods.getTotalPages();
        if (currentPagePostion == 0) dataList.clear();
        if (esGoods.getContent() != null) {
            dataList.addAll(esGoods.getContent());
        }
        showEmpty(dataList.size() == 0);
        goodsListAdapter.setDataList(dataList);
    }

    @Override
    public void getNewThreeGoodsListFailed(BaseResCallBack<GoodsListBean> response) {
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
