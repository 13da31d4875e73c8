package com.calvelio.shop.ui.sort.fragment;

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
import com.calvelio.shop.ui.common.ShopCarGoodsCountBean;
import com.calvelio.shop.ui.home.contract.NewEnjoyShopCarContract;
import com.calvelio.shop.ui.home.presenter.NewEnjoyShopCarPresenter;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.sort.adapter.GoodsListAdapter;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.ui.sort.bean.RequestSortGoodsBean;
import com.calvelio.shop.ui.sort.bean.SortBean;
import com.calvelio.shop.ui.sort.contract.NewThreeGoodsListContract;
import com.calvelio.shop.ui.sort.event.EnjoyShopcarEvent;
import com.calvelio.shop.ui.sort.event.FragmentChangePageNewEvent;
import com.calvelio.shop.ui.sort.presenter.GetNewThreeGoodsListPresenter;
import com.calvelio.shop.view.FloatAnimWidget;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

/**
 * One tab of the category screen (SortActivityForHomeNative_New): the goods of one second-level
 * category, paged, filtered by the brands, the bulk/custom choice and the price order the screen
 * hands in. Pulling past the last page switches the screen to the next tab.
 */
public class Sort_child_Fragment extends BaseFragment<GetNewThreeGoodsListPresenter> implements NewThreeGoodsListContract.View, NewEnjoyShopCarContract.View {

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
    private int index;
    private GoodsListAdapter goodsListAdapter;
    private NewEnjoyShopCarPresenter newEnjoyShopCarPresenter;
    private final List<GoodsListBean.EsGoodsBean.ContentBean> dataList = new ArrayList<>();
    private RequestSortGoodsBean requestSortGoodsBean;
    private List<Integer> brandIdList = new ArrayList<>();
    // 10 默认，2 价格降序，3 价格升序
    private int sortFlag = 10;
    // 2 不分，0 散量，1 定制
    private int isScatteredQuantitative = 2;
    private int currentPagePostion = 0;
    private final int currentPageSize = 10;
    private boolean isLastPage;

    public static Sort_child_Fragment newInstance(SortBean sortBean, int index) {
        Sort_child_Fragment fragment = new Sort_child_Fragment();
        Bundle args = new Bundle();
        args.putSerializable("sortBean", sortBean);
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_sort_child;
    }

    @Override
    protected GetNewThreeGoodsListPresenter getPresenter() {
        newEnjoyShopCarPresenter = new NewEnjoyShopCarPresenter(this);
        return new GetNewThreeGoodsListPresenter(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        if (getArguments() != null) {
            sortBean = (SortBean) getArguments().getSerializable("sortBean");
            index = getArguments().getInt("index");
        }
        goodsListAdapter = new GoodsListAdapter(getRContext());
        orderRc.setLayoutManager(new LinearLayoutManager(getRContext()));
        orderRc.setAdapter(goodsListAdapter);
        goodsListAdapter.setRecycleViewItemChlidClickListener(new RecycleViewItemChlidClickListener<GoodsListBean.EsGoodsBean.ContentBean>() {
            @Override
            public void setChlidClickListener_1(View v, GoodsListBean.EsGoodsBean.ContentBean item, int position) {
                // The adapter has already raised buyCount by one and checked login and stock.
                GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean goodsInfosBean = item.getGoodsInfos().get(0);
                FollowGoods2ShopCarBean bean = new FollowGoods2ShopCarBean();
                bean.setGoodsInfoId(goodsInfosBean.getGoodsInfoId());
                bean.setGoodsNum(goodsInfosBean.getBuyCount());
                bean.setMatchWareHouseFlag(true);
                bean.setWareId(1);
                newEnjoyShopCarPresenter.singleEnjoyShopCarForPUT(bean);
            }

            @Override
            public void setChlidClickListener_2(View v, GoodsListBean.EsGoodsBean.ContentBean item, int position) {
            }

            @Override
            public void setChlidClickListener_3(View v, GoodsListBean.EsGoodsBean.ContentBean item, int position) {
            }
        });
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
                // Past the last page the screen switches to the next category tab.
                EventBus.getDefault().post(new FragmentChangePageNewEvent(index + 1, null));
                Sort_child_Fragment.this.refreshLayout.finishLoadMore(100, true, false);
            } else {
                currentPagePostion++;
                requestData();
            }
        });
    }

    @Override
    protected void initAction() {
        super.initAction();
        requestData();
    }

    /**
     * 筛选品牌、散量定制改变
     *
     * @param brandIdList             选中的品牌
     * @param isScatteredQuantitative 2 不分，0 散量，1 定制
     */
    public void setBrandList(List<Integer> brandIdList, int isScatteredQuantitative) {
        this.brandIdList = brandIdList;
        this.isScatteredQuantitative = isScatteredQuantitative;
        reload();
    }

    /**
     * 价格排序改变
     *
     * @param priceCheck 0 升序，1 降序，2 默认
     */
    public void setPriceCheckListener(int priceCheck) {
        if (priceCheck == 0) {
            sortFlag = 3;
        } else if (priceCheck == 1) {
            sortFlag = 2;
        } else {
            sortFlag = 10;
        }
        reload();
    }

    private void reload() {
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
        requestSortGoodsBean.setSortFlag(sortFlag);
        requestSortGoodsBean.setBrandIds(brandIdList);
        // 2 (不分) sends no bulk/custom filter.
        requestSortGoodsBean.setIsScatteredQuantitative(isScatteredQuantitative == 2 ? null : isScatteredQuantitative);
        requestSortGoodsBean.setMatchWareHouseFlag(true);
        mPresenter.getNewThreeGoodsList(requestSortGoodsBean);
    }

    @Override
    public void getNewThreeGoodsListSuccess(BaseResCallBack<GoodsListBean> response) {
        refreshLayout.finishLoadMore(100, true, false);
        if (response.getContext() == null || response.getContext().getEsGoods() == null) return;
        GoodsListBean.EsGoodsBean esGoods = response.getContext().getEsGoods();
        isLastPage = currentPagePostion + 1 >= esGoods.getTotalPages();
        ClassicsFooter.REFRESH_FOOTER_PULLING = isLastPage ? "上拉 切换至下一分类" : "上拉加载更多";
        if (currentPagePostion == 0) dataList.clear();
        if (esGoods.getContent() != null) {
            dataList.addAll(esGoods.getContent());
        }
        int visibility = dataList.size() == 0 ? View.VISIBLE : View.GONE;
        emptyIv.setVisibility(visibility);
        emptyTv.setVisibility(visibility);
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

    @Override
    public void singleEnjoyShopCarForPUTSuccess(BaseResCallBack<ShopCarGoodsCountBean> resCallBack2) {
        showToast(getResources().getString(R.string.app_add_goods_to_shopcar));
        EventBus.getDefault().post(new EnjoyShopcarEvent());
    }

    @Override
    public void singleEnjoyShopCarForPUTFailed(BaseResCallBack resCallBack2) {
        showToast(resCallBack2.getMessage());
    }

    @Override
    public void singleEnjoyShopCarForPOSTSuccess(BaseResCallBack resCallBack2) {
    }

    @Override
    public void singleEnjoyShopCarForPOSTFailed(BaseResCallBack resCallBack2) {
    }

    @Override
    public void moreShopEnjoyShopCarSuccess(BaseResCallBack resCallBack2) {
    }

    @Override
    public void moreShopEnjoyShopCarFailed(BaseResCallBack resCallBack2) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (newEnjoyShopCarPresenter != null) {
            newEnjoyShopCarPresenter.deathView();
        }
    }

    @Override
    public void onBaseServerError(HttpException e, ServerErrorEntity serverErrorEntity, String errorCode) {
    }
}
