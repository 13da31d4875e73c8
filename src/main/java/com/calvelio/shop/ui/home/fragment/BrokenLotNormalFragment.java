/*
 * Shows a paged goods list for a category whose sub-category ids are all sent with each request,
 * and lets a signed-in user add an item to the cart. initView turns the SortBean argument's
 * sub-categories into sortCateIds, then wires the adapter, the footer and a scroll listener that
 * tells the host BrokenLotActivity to show or hide its service icon. initAction asks for page 0.
 * Each pull-up either fetches the next page through the presenter or, after the last page, asks
 * the activity to switch category. Presenter callbacks update contentBeans, and
 * rollbackLoadMorePage undoes a page advance when a load-more request fails.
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
import com.calvelio.shop.ui.home.adapter.BrokenLotNormalAdapter;
import com.calvelio.shop.ui.home.bean.BrokenLotGoodsParam;
import com.calvelio.shop.ui.home.contract.BrokenLotNormalContract;
import com.calvelio.shop.ui.home.presenter.BrokenLotNormalPresenter;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.shopcar.event.RefreshShopcarGoodsCountEvent;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.ui.sort.bean.SortBean;
import com.calvelio.shop.util.StringUtil;
import com.calvelio.shop.view.CommonEmptyView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public class BrokenLotNormalFragment extends BaseFragment<BrokenLotNormalPresenter> implements BrokenLotNormalContract.View {
  public static final String ARG_SORT = "ARG_SORT";
  @BindView(R.id.refreshLayout)
  MyRefreshLayout refreshLayout;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.empty_view)
  CommonEmptyView emptyView;

  private SortBean sortBean;
  /**
   * Sent unchanged as sortFlag with every request.
   */
  private int sortFlag = 10;

  /**
   * Ids of the argument's sub-categories, filled once in initView and sent as the cateId list with
   * each request; stays empty if the category has no sub-category list.
   */
  private List<Long> sortCateIds = new ArrayList<>();
  private BrokenLotNormalAdapter adapter;


  /**
   * Zero-based page index; page 0 replaces the list, and later pages append to it.
   */
  private int currentPagePosition = 0;
  private int currentPageSize = 15;
  /**
   * The adapter's backing list, changed in place and followed by notifyDataSetChanged.
   */
  private List<GoodsListBean.EsGoodsBean.ContentBean> contentBeans = new ArrayList<>();
  /**
   * Created on the first request and reused afterwards, with its fields overwritten each time.
   */
  private BrokenLotGoodsParam brokenLotGoodsParam;
  /**
   * The server's last flag from the latest successful page; decides between loading more and
   * switching category on pull-up.
   */
  private boolean isLastPage;
  /**
   * Marks a pull-up request that is still in flight, so only those requests are rolled back on
   * failure.
   */
  private boolean isLoadingMore;


  /**
   * 创建一个新的实例 Fragment
   *
   * @param sortBean 分类信息
   */
  public static BrokenLotNormalFragment newInstance(SortBean sortBean) {

    // Stored as a serializable argument so that initView can read it back.
    BrokenLotNormalFragment fragment = new BrokenLotNormalFragment();
    Bundle args = new Bundle();
    args.putSerializable(ARG_SORT, sortBean);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int setLayoutView() {
    return R.layout.fragment_broken_lot_normal;
  }

  @Override
  protected BrokenLotNormalPresenter getPresenter() {
    return new BrokenLotNormalPresenter(this);
  }

  @Override
  protected void initView(View view) {
    super.initView(view);

    // Each sub-category's cateId is converted to a long with StringUtil.parseSafeLong before it is
    // stored.
    if (getArguments() != null) {
      sortBean = (SortBean) getArguments().getSerializable(ARG_SORT);
      if (sortBean != null) {
        if (sortBean.getGoodsCateList()!=null){
          for (SortBean bean : sortBean.getGoodsCateList()) {
            sortCateIds.add(StringUtil.parseSafeLong(bean.getCateId()));
          }
        }
      }
    }


    adapter = new BrokenLotNormalAdapter(getActivity(), contentBeans);
    adapter.setOnItemClickListener(new BrokenLotNormalAdapter.OnItemClickListener() {
      @Override
      public void onShopCarClickListener(GoodsListBean.EsGoodsBean.ContentBean contentBean, int position) {
        // Without a signed-in user (static userBean is null), the login screen opens instead.
        if (XiYaYaApplicationLike.userBean != null) {
          FollowGoods2ShopCarBean return_goods2ShopCarBean = new FollowGoods2ShopCarBean();
          // Adds one unit of the item's first goods info, with ware id 1 and warehouse matching
          // turned on.
          String goodsInfoId = contentBean.getGoodsInfos().get(0).getGoodsInfoId();
          return_goods2ShopCarBean.setGoodsInfoId(goodsInfoId);
          return_goods2ShopCarBean.setGoodsNum(1);
          return_goods2ShopCarBean.setMatchWareHouseFlag(true);
          return_goods2ShopCarBean.setWareId(1);
          mPresenter.addGoodsToShopCar(return_goods2ShopCarBean);
        } else {
          startAct(PasswordLoginActivity.class);
        }
      }
    });
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    recyclerView.setAdapter(adapter);
    initRefreshViewParams();

    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // 滚动停止时显示客服图标，拖动时隐藏
        switch (newState) {
          case RecyclerView.SCROLL_STATE_IDLE: {
            // The host activity is cast to BrokenLotActivity to reach its icon methods.
            if (getActivity() != null) {
              ((BrokenLotActivity) getActivity()).serviceIconShow();
            }
          }
          break;
          case RecyclerView.SCROLL_STATE_DRAGGING: {
            if (getActivity() != null) {
              ((BrokenLotActivity) getActivity()).serviceIconGone();
            }
          }
          break;
        }
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
      }
    });
  }


  private void initRefreshViewParams() {
    refreshLayout.setEnableRefresh(false);
    // Refresh and auto load-more are off, so loading starts only from a pull-up gesture.
    refreshLayout.setEnableAutoLoadMore(false);
    refreshLayout.setRefreshFooter(new ClassicsFooter(getRContext()));
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        if (isLastPage) {
          // After the last page a pull-up switches the host to its next category; the footer
          // closes after 100 ms with noMoreData false, so it remains pullable.
          if (getActivity() != null && getActivity() instanceof BrokenLotActivity) {
            ((BrokenLotActivity) getActivity()).switchNextCategory();
            BrokenLotNormalFragment.this.refreshLayout.finishLoadMore(100, true, false);
          }
        } else {
          // The page is advanced before the request and rolled back if it fails, so a failed
          // page is fetched again on the next pull.
          isLoadingMore = true;
          currentPagePosition++;
          requestData();
        }
      }
    });
  }

  @Override
  protected void initAction() {
    super.initAction();
    requestData();
  }

  private void requestData() {
    // With no category argument, no request is made at all.
    if (sortBean == null) return;
    if (brokenLotGoodsParam == null) {
      brokenLotGoodsParam = new BrokenLotGoodsParam();
    }

    brokenLotGoodsParam.setPageNum(currentPagePosition);
    brokenLotGoodsParam.setPageSize(currentPageSize);
    // The whole sub-category id list goes out as cateId, e.g. three sub-categories give a
    // three-element list, along with pageNum, pageSize 15 and sortFlag.
    brokenLotGoodsParam.setCateId(sortCateIds);
    brokenLotGoodsParam.setSortFlag(sortFlag);
    mPresenter.getBrokenLotGoodsList(brokenLotGoodsParam);
  }

  @Override
  public void onBaseServerError(HttpException httpException, ServerErrorEntity serverErrorEntity, String s) {
    // Any load-more page advance is undone before the footer closes, so the failed page is asked
    // for again.
    rollbackLoadMorePage();
    refreshLayout.finishLoadMore(100, true, false);
  }

  @Override
  public void onAllError(Throwable throwable) {
    super.onAllError(throwable);
    rollbackLoadMorePage();
    // The footer closes after 100 ms, marked successful with noMoreData false, which leaves
    // further pulls possible.
    refreshLayout.finishLoadMore(100, true, false);
  }

  @Override
  public void getBrokenLotGoodsListSuccess(BaseResCallBack<GoodsListBean> baseResCallBack) {
    // Cleared before the null checks, so a reply without goods data ends the load-more without
    // rolling back the page.
    isLoadingMore = false;
    if (baseResCallBack == null || baseResCallBack.getContext() == null || baseResCallBack.getContext().getEsGoods() == null) {
      return;
    }
    GoodsListBean.EsGoodsBean esGoods = baseResCallBack.getContext().getEsGoods();
    refreshLayout.finishLoadMore(100, true, false);
    // REFRESH_FOOTER_PULLING is static on ClassicsFooter, so this prompt (switch category on the
    // last page, load more otherwise) is shared by every ClassicsFooter.
    isLastPage = esGoods.isLast();
    if (isLastPage) {
      ClassicsFooter.REFRESH_FOOTER_PULLING = "上拉 切换至下一分类";
    } else {
      ClassicsFooter.REFRESH_FOOTER_PULLING = "上拉加载更多";
    }
    List<GoodsListBean.EsGoodsBean.ContentBean> content = esGoods.getContent();

    // Example: page 0 clears the rows and refills them, then page 1 is appended after them.
    if (currentPagePosition == 0) contentBeans.clear();

    contentBeans.addAll(content);

    // The empty view shows only when no rows remain, e.g. when page 0 returned nothing.
    if (contentBeans.size() > 0) {
      emptyView.setVisibility(View.GONE);
    } else {
      emptyView.setVisibility(View.VISIBLE);
    }

    adapter.notifyDataSetChanged();
  }


  @Override
  public void getBrokenLotGoodsListFailed(BaseResCallBack<GoodsListBean> baseResCallBack) {
    // Rolls back first, then shows the server message and closes the footer.
    rollbackLoadMorePage();
    showToast(baseResCallBack.getMessage());
    refreshLayout.finishLoadMore(100, true, false);
  }

  /**
   * Posts RefreshShopcarGoodsCountEvent on the default EventBus for its subscribers, then confirms
   * with a toast.
   */
  @Override
  public void addGoodsToShopCarSuccess(BaseResCallBack baseResCallBack) {
    //刷新购物车数量
    EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
    showToast(getResources().getString(R.string.app_add_goods_to_shopcar));
  }

  @Override
  public void addGoodsToShopCarFailed(BaseResCallBack baseResCallBack) {
    showToast(baseResCallBack.getMessage());
  }

  @Override
  public View getScrollView() {
    return recyclerView;
  }

  /**
   * Steps the page back only when a pull-up was in flight, and never below 0; e.g. a failed
   * request for page 2 sets it to 1, so the next pull asks for 2 again.
   */
  private void rollbackLoadMorePage() {
    if (isLoadingMore) {
      isLoadingMore = false;
      if (currentPagePosition > 0) currentPagePosition--;
    }
  }

}
