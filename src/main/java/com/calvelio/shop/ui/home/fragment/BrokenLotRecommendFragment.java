/*
 * Shows a goods list for one category, with a header view above it that holds ads, categories and
 * popular goods. Recommended items come first in the list, followed by normal results fetched page
 * by page. initAction starts four presenter requests, and their success or failure callbacks fill
 * either the header or the list fields. Page zero is shown only once combineAllData has been
 * reached twice: once from the recommend callbacks and once from the first-page goods callbacks.
 * Later pages are appended directly, and pulling up past the last page asks the hosting
 * BrokenLotActivity to switch to the next category.
 */
package com.calvelio.shop.ui.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.entity.ServerErrorEntity;
import com.calvelio.shop.base.fragment.BaseFragment;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.ui.home.activity.BrokenLotActivity;
import com.calvelio.shop.ui.home.adapter.BrokenLotHomeAdapter;
import com.calvelio.shop.ui.home.bean.BrokenLotADBean;
import com.calvelio.shop.ui.home.bean.BrokenLotGoodsParam;
import com.calvelio.shop.ui.home.bean.BrokenLotRecommendCategoryResponse;
import com.calvelio.shop.ui.home.bean.BrokenLotRecommendGoodsResponse;
import com.calvelio.shop.ui.home.contract.BrokenLotRecommendContract;
import com.calvelio.shop.ui.home.presenter.BrokenLotRecommendPresenter;
import com.calvelio.shop.ui.home.widget.BrokenLotRecommendHeaderView;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.shopcar.event.RefreshShopcarGoodsCountEvent;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.util.T;
import com.calvelio.shop.view.WrapRecyclerView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public class BrokenLotRecommendFragment extends BaseFragment<BrokenLotRecommendPresenter> implements BrokenLotRecommendContract.View {


    /**
     * Page index sent as pageNum, starting at 0. It is raised before a load-more request and
     * lowered again if that request fails, so it keeps naming the last page that loaded.
     */
    private int currentPagePosition = 0;
    private int currentPageSize = 15;

    private BrokenLotHomeAdapter adapter;

    private BrokenLotRecommendHeaderView headerView;

    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;

    private BrokenLotGoodsParam brokenLotGoodsParam;

    @BindView(R.id.recycler_view)
    WrapRecyclerView recyclerView;

    /**
     * List the adapter was built with. It is only cleared and refilled in place, never reassigned,
     * because the adapter keeps this same instance.
     */
    private List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean> allContentBeans = new ArrayList<>();
    //普通商品
    private List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean> normalContentBeans = new ArrayList<>();

    //推荐商品
    private List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean> recommendContentBeans = new ArrayList<>();

    /**
     * Taken from each successful page's isLast flag. It decides whether a pull-up fetches the next
     * page or switches category.
     */
    private boolean isLastPage;

    public static final String ARG_ADS = "ARG_ADS";

    private List<BrokenLotADBean.AdvertisingVOListBean.AdvertisingConfigListBean> advertisingListBeans;

    /**
     * Counts arrivals at combineAllData and goes back to 0 once it reaches 2 and the merge runs.
     */
    private int responseNum = 0;

    public static BrokenLotRecommendFragment newInstance(List<BrokenLotADBean.AdvertisingVOListBean.AdvertisingConfigListBean> bean) {
        BrokenLotRecommendFragment fragment = new BrokenLotRecommendFragment();
        Bundle args = new Bundle();
        // The list must be serializable at runtime, or this cast throws; a null list passes
        // through as null.
        args.putSerializable(ARG_ADS, (Serializable) bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BrokenLotRecommendPresenter getPresenter() {
        return new BrokenLotRecommendPresenter(this);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_broken_lot_recommend;
    }
    @Override
    protected void initView(View view) {
        super.initView(view);
        // With no arguments the ads stay null, and updateActiveUI then hands null to the header.
        if (getArguments() != null) {
            advertisingListBeans = (List<BrokenLotADBean.AdvertisingVOListBean.AdvertisingConfigListBean>) getArguments().getSerializable(ARG_ADS);
        }
        headerView = new BrokenLotRecommendHeaderView(getActivity());
        adapter = new BrokenLotHomeAdapter(getActivity(), allContentBeans);
        // Each click adds one unit. The local buyCount is checked against stock first: with stock
        // 3 and buyCount 3, 3 + 1 > 3 shows the stock message and sends nothing. With no logged-in
        // user, the login screen opens instead.
        adapter.setOnItemClickListener(bean -> {
            if (XiYaYaApplicationLike.userBean != null) {
                if (bean.getBuyCount() + 1 > bean.getStock()) {
                    T.showCenterShort("该商品库存只剩" + bean.getStock() + "件");
                } else {
                    bean.setBuyCount(bean.getBuyCount() + 1);
                    addGoodsToShopCar(bean);
                }
            } else {
                startAct(PasswordLoginActivity.class);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        recyclerView.addHeaderView(headerView);

        // The header exists by this point, so the ads read from the arguments reach it.
        updateActiveUI(advertisingListBeans);

        initRefreshViewParams();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The host activity hides its service icon while the user drags and shows it again
                // when scrolling goes idle; settling changes nothing.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if ((BrokenLotActivity) getActivity() != null) {
                            ((BrokenLotActivity) getActivity()).serviceIconShow();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING://正在拖动
                        if ((BrokenLotActivity) getActivity() != null) {
                            ((BrokenLotActivity) getActivity()).serviceIconGone();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING://滚动状态
                        break;
                }
            }

        });


    }

    private void initRefreshViewParams() {
        // REFRESH_FOOTER_PULLING is a static field of ClassicsFooter, so this text is shared by
        // the class rather than set for this footer alone.
        ClassicsFooter.REFRESH_FOOTER_PULLING = "上拉 切换至下一分类";
        // Pull-down refresh and automatic load-more are both off, so only a manual pull-up reaches
        // onLoadMore.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(getRContext()));
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // On the last page a pull-up moves to the next category instead of paging.
                // finishLoadMore passes noMoreData false so the footer can be pulled again.
                if (isLastPage) {
                    if (getActivity() != null) {
                        if (getActivity() instanceof BrokenLotActivity) {
                            ((BrokenLotActivity) getActivity()).switchNextCategory();
                            BrokenLotRecommendFragment.this.refreshLayout.finishLoadMore(100, true, false);
                        }

                    }

                } else {
                    // The index moves first because requestData reads it; the failure callback
                    // steps it back.
                    currentPagePosition++;
                    requestData();
                }
            }
        });
    }

    @Override
    protected void initAction() {
        // These first two calls and requestData below must each end in exactly one combineAllData
        // call. Only the first-page failure path and the first-page success path do so; an empty
        // or null response body never counts.
        mPresenter.getBrokenLotRecommends();
        mPresenter.getBrokenLotRecCategoryList();
        mPresenter.getBrokenLotPopularGoods();
        requestData();
    }

    private void requestData() {
        // One parameter object is reused across pages, and only the page number and size change
        // between calls.
        if (brokenLotGoodsParam == null) {
            brokenLotGoodsParam = new BrokenLotGoodsParam();
        }

        brokenLotGoodsParam.setPageNum(currentPagePosition);
        brokenLotGoodsParam.setPageSize(currentPageSize);

        // The category id list sent is always empty.
        List<Long> cateIdsList = new ArrayList<>();

        brokenLotGoodsParam.setCateId(cateIdsList);


        brokenLotGoodsParam.setSortFlag(10);
        mPresenter.getBrokenLotGoodsList(brokenLotGoodsParam);

    }


    /**
     * Always sends one unit with warehouse id 1 and warehouse matching on, whatever buyCount the
     * list click raised.
     */
    private void addGoodsToShopCar(GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean bean) {
        if (XiYaYaApplicationLike.userBean != null) {
            FollowGoods2ShopCarBean addShopCarParam = new FollowGoods2ShopCarBean();
            addShopCarParam.setGoodsInfoId(bean.getGoodsInfoId());
            addShopCarParam.setGoodsNum(1);
            addShopCarParam.setMatchWareHouseFlag(true);
            addShopCarParam.setWareId( 1);
            mPresenter.addGoodsToShopCar(addShopCarParam);
        } else {
            startAct(PasswordLoginActivity.class);
        }
    }

    @Override
    public View getScrollView() {
        return recyclerView;
    }

    @Override
    public void onBaseServerError(HttpException exception, ServerErrorEntity error, String requestUrl) {

    }

    @Override
    public void getBrokenLotRecCategoryListSuccess(BaseResCallBack<BrokenLotRecommendCategoryResponse> response) {
        if (response != null && response.getContext() != null) {
            headerView.updateCategoryUI(response.getContext().getGoodsCateVOList());
        }
    }

    @Override
    public void getBrokenLotRecCategoryListFailed(BaseResCallBack<BrokenLotRecommendCategoryResponse> response) {

    }

    @Override
    public void addGoodsToShopCarSuccess(BaseResCallBack response) {
        // Posts RefreshShopcarGoodsCountEvent with 0 to EventBus subscribers before showing the
        // confirmation.
        EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
        showToast(getResources().getString(R.string.app_add_goods_to_shopcar));
    }

    @Override
    public void addGoodsToShopCarFailed(BaseResCallBack response) {
        showToast(response.getMessage());
    }


    @Override
    public void getBrokenLotGoodsListFailed(BaseResCallBack<GoodsListBean> back) {
        // A failed first page still counts toward the merge, so the recommended items can still
        // appear. A failed later page undoes the increment, for example page 2 back to 1, and ends
        // load-more as unsuccessful.
        if (currentPagePosition == 0) {
            combineAllData();
        } else {
            currentPagePosition--;
            refreshLayout.finishLoadMore(100, false, false);
        }
    }

    @Override
    public void getBrokenLotGoodsListSuccess(BaseResCallBack<GoodsListBean> back) {
        if (back != null && back.getContext() != null) {
            if (back.getContext().getEsGoods() != null) {
                GoodsListBean.EsGoodsBean esGoodsBean = back.getContext().getEsGoods();
                // On success, load-more is finished only when esGoods is present. An empty
                // response leaves the footer spinning.
                refreshLayout.finishLoadMore(100, true, false);
                isLastPage = esGoodsBean.isLast();
                // The footer prompt switches between the next-category text and the load-more text
                // to match isLast.
                if (isLastPage) {
                    ClassicsFooter.REFRESH_FOOTER_PULLING = "上拉 切换至下一分类";
                } else {
                    ClassicsFooter.REFRESH_FOOTER_PULLING = "上拉加载更多";
                }

                // Only the first goods info of each content entry is kept; entries with a null or
                // empty goods list are dropped.
                List<GoodsListBean.EsGoodsBean.ContentBean> contentBeans = esGoodsBean.getContent();
                List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean> infosBeans = new ArrayList<>();
                if (contentBeans != null) {
                    for (GoodsListBean.EsGoodsBean.ContentBean bean : contentBeans) {
                        if (bean.getGoodsInfos() != null && bean.getGoodsInfos().size() > 0){
                            infosBeans.add(bean.getGoodsInfos().get(0));
                        }
                    }
                }
                // Page zero goes through the merge with the recommended block, while later pages
                // are appended after what is already shown.
                if (currentPagePosition == 0) {
                    normalContentBeans.clear();
                    normalContentBeans.addAll(infosBeans);
                    combineAllData();
                } else {
                    allContentBeans.addAll(infosBeans);
                    adapter.notifyDataSetChanged();
                }
            }

        }
    }

    // 推荐列表与普通列表两个请求都返回后再合并显示
    private void combineAllData() {
        // The merge runs only on the second arrival. If recommends return first, the count becomes
        // 1; page zero then makes it 2, the list is rebuilt as recommended items followed by
        // normal ones, and the counter returns to 0.
        responseNum++;
        if (responseNum == 2) {
            responseNum = 0;
            allContentBeans.clear();
            allContentBeans.addAll(0, recommendContentBeans);
            allContentBeans.addAll(normalContentBeans);
            adapter.notifyDataSetChanged();
        }
    }

    //推荐商品列表
    @Override
    public void getBrokenLotRecommendsSuccess(BaseResCallBack<BrokenLotRecommendGoodsResponse> back) {
        // Every recommended item is flagged before it is stored, and the adapter receives their
        // count.
        if (back != null && back.getContext() != null) {
            List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean> beans = back.getContext().getGoodsInfos();
            if (beans != null) {
                for (GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean bean : beans) {
                    bean.setRecommend(true);
                }
            }
            // The old recommended block is cleared even when the new list is null. In that case
            // the block stays empty and the adapter count is left as it was.
            recommendContentBeans.clear();
            if (beans != null) {
                recommendContentBeans.addAll(beans);
                adapter.setAllRecommendCount(beans.size());
            }
        }
        // Reached even when the body or its list is null, so this response still counts toward the
        // merge.
        combineAllData();
    }

    //推荐商品列表
    @Override
    public void getBrokenLotRecommendsFailed(BaseResCallBack<BrokenLotRecommendGoodsResponse> back) {
        // A failure counts toward the merge as well, so normal goods still appear without any
        // recommendations.
        combineAllData();
    }


    //获取热门单品
    @Override
    public void getBrokenLotPopularGoodsSuccess(BaseResCallBack<GoodsListBean> back) {
        // The popular section is filled when esGoods and its content both exist, and hidden
        // otherwise. Tapping an entry adds that entry's first goods info to the cart.
        if (back != null && back.getContext() != null) {
            GoodsListBean.EsGoodsBean esGoodsBean = back.getContext().getEsGoods();
            if (esGoodsBean != null && esGoodsBean.getContent() != null) {
                headerView.updatePopularUI(back.getContext().getBannerImageUrl(), esGoodsBean.getContent(), (bean, position) -> {
                   if (bean.getGoodsInfos() != null && bean.getGoodsInfos().size() > 0) {
                       addGoodsToShopCar(bean.getGoodsInfos().get(0));
                   }
                });
            } else {
                headerView.hidePopularLayout();
            }
        } else {
            headerView.hidePopularLayout();
        }
    }

    //获取热门单品
    @Override
    public void getBrokenLotPopularGoodsFailed(BaseResCallBack<GoodsListBean> back) {
        // A failure leaves the popular section as it is and only shows the server message.
        showToast(back.getMessage());
    }


    /**
     * Before initView creates the header, this call does nothing.
     */
    public void updateActiveUI(List<BrokenLotADBean.AdvertisingVOListBean.AdvertisingConfigListBean> beans) {
        if (headerView != null) {
            headerView.updateActiveUI(beans);
        }
    }


}
