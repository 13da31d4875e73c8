/*
 * Shows one category's goods as a paged list and lets a signed-in user add an item to the cart.
 * initView reads the SortBean argument and wires the adapter and footer, and initAction asks for
 * page 0. Each pull-up then either requests the next page through the presenter or, once the
 * server marks the last page, asks the hosting BrokenLotCategoryActivity to move to its next
 * category. Presenter callbacks replace or append rows in contentBeans, which the adapter renders,
 * and isLoadingMore together with currentPagePosition lets the failure callbacks undo a page
 * advance.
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
import com.calvelio.shop.ui.home.activity.BrokenLotCategoryActivity;
import com.calvelio.shop.ui.home.adapter.BrokenLotCategoryAdapter;
import com.calvelio.shop.ui.home.bean.BrokenLotCategoryGoodsParam;
import com.calvelio.shop.ui.home.contract.BrokenLotCategoryContract;
import com.calvelio.shop.ui.home.presenter.BrokenLotCategoryPresenter;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.shopcar.event.RefreshShopcarGoodsCountEvent;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.ui.sort.bean.SortBean;
import com.calvelio.shop.view.CommonEmptyView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public class BrokenLotCategoryFragment extends BaseFragment<BrokenLotCategoryPresenter> implements BrokenLotCategoryContract.View {

  /**
   * Bundle key under which newInstance stores the SortBean that initView reads back.
   */
  public static final String ARG_SORT = "ARG_SORT";
  @BindView(R.id.refreshLayout)
  MyRefreshLayout refreshLayout;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.empty_view)
  CommonEmptyView emptyView;

  /**
   * Category whose cateId is sent with every request; while it is null, requestData sends nothing.
   */
  private SortBean sortBean;
  /**
   * Backing list handed to the adapter; it is changed in place and followed by
   * notifyDataSetChanged, so it must not be swapped for a new list.
   */
  private List<GoodsListBean.EsGoodsBean.ContentBean> contentBeans = new ArrayList<>();
  private BrokenLotCategoryAdapter adapter;
  /**
   * Built on the first request and then reused, with its page fields overwritten each time.
   */
  private BrokenLotCategoryGoodsParam requestSortGoodsBean;
  /**
   * Set from the server's last flag on each successful page; decides whether the next pull-up
   * loads more or switches category.
   */
  private boolean isLastPage;

  private int currentPageSize = 15;
  /**
   * Zero-based page index; it starts at 0, so the first request from initAction asks for page 0
   * and replaces the list.
   */
  private int currentPagePosition;
  /**
   * True only between a pull-up request and its reply, so the page index is rolled back only for
   * failed load-more requests.
   */
  private boolean isLoadingMore;
  private int sortFlag = 10;

  /**
   * The category is stored as a serializable argument, so it is still there when the fragment is
   * recreated from its arguments.
   */
  public static BrokenLotCategoryFragment newInstance(SortBean bean) {
    BrokenLotCategoryFragment fragment = new BrokenLotCategoryFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable(ARG_SORT, bean);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected int setLayoutView() {
    return R.layout.fragment_broken_lot_category;
  }

  @Override
  protected BrokenLotCategoryPresenter getPresenter() {
    return new BrokenLotCategoryPresenter(this);
  }

  @Override
  protected void initView(View view) {
    super.initView(view);
    // Arguments may be absent; sortBean then stays null and requestData does nothing.
    if (getArguments() != null) {
      sortBean = (SortBean) getArguments().getSerializable(ARG_SORT);
    }

    adapter = new BrokenLotCategoryAdapter(getActivity(), contentBeans);
    adapter.setOnItemClickListener(new BrokenLotCategoryAdapter.OnItemClickListener() {
      @Override
      public void onShopCarClickListener(GoodsListBean.EsGoodsBean.ContentBean contentBean, int position) {
        // A null static userBean means no signed-in user, so the login screen opens instead of a
        // cart request.
        if (XiYaYaApplicationLike.userBean != null) {
          FollowGoods2ShopCarBean goods2ShopCarBean = new FollowGoods2ShopCarBean();
          // Only the item's first goods info is added, as one unit, with ware id 1 and warehouse
          // matching turned on.
          String goodsInfoId = contentBean.getGoodsInfos().get(0).getGoodsInfoId();
          goods2ShopCarBean.setGoodsInfoId(goodsInfoId);
          goods2ShopCarBean.setGoodsNum(1);
          goods2ShopCarBean.setMatchWareHouseFlag(true);
          goods2ShopCarBean.setWareId(1);
          mPresenter.addGoodsToShopCar(goods2ShopCarBean);
        } else {
          startAct(PasswordLoginActivity.class);
        }
      }
    });
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    recyclerView.setAdapter(adapter);
    initRefreshViewParams();
  }

  private void initRefreshViewParams() {
    // Pull-to-refresh and auto load-more are both off, so loading starts only from an explicit
    // pull-up at the end of the list.
    refreshLayout.setEnableRefresh(false);
    refreshLayout.setEnableAutoLoadMore(false);
    refreshLayout.setRefreshFooter(new ClassicsFooter(getRContext()));

    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // On the last page a pull-up moves the host activity to its next category instead of
        // fetching; the footer closes after 100 ms with noMoreData false, so it stays pullable.
        if (isLastPage) {
          if (getActivity() != null && getActivity() instanceof BrokenLotCategoryActivity) {
            ((BrokenLotCategoryActivity) getActivity()).switchNextCategory(false);
            BrokenLotCategoryFragment.this.refreshLayout.finishLoadMore(100, true, false);
          }
        } else {
          // The page is advanced before the request and rolled back if the request fails, so a
          // failed page is asked for again on the next pull.
          currentPagePosition++;
          isLoadingMore = true;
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
    // Without a category no request is made, and the list stays empty.
    if (sortBean == null) return;
    if (requestSortGoodsBean == null) {
      requestSortGoodsBean = new BrokenLotCategoryGoodsParam();
    }

    // Example: after two successful pulls currentPagePosition is 2, so pageNum 2 is sent with
    // pageSize 15.
    requestSortGoodsBean.setPageNum(currentPagePosition);
    requestSortGoodsBean.setPageSize(currentPageSize);
    requestSortGoodsBean.setCateId(sortBean.getCateId());

    requestSortGoodsBean.setSortFlag(sortFlag);

    requestSortGoodsBean.setWareId(1);
    requestSortGoodsBean.setMatchWareHouseFlag(true);
    mPresenter.getBrokenLotCategoryGoodsList(requestSortGoodsBean);
  }

  @Override
  public void onBaseServerError(HttpException httpException, ServerErrorEntity serverErrorEntity, String s) {
    // A failed load-more moves the index back, e.g. from 3 to 2, so the next pull asks for page 3
    // again.
    if (isLoadingMore) { isLoadingMore = false; currentPagePosition--; }
    // Closes the footer after one second, marked successful and with more data, so another pull is
    // still possible.
    refreshLayout.finishLoadMore(1000, true, false);
  }

  @Override
  public void onAllError(Throwable throwable) {
    super.onAllError(throwable);
    if (isLoadingMore) { isLoadingMore = false; currentPagePosition--; }
    refreshLayout.finishLoadMore(1000, true, false);
  }

  /**
   * Called by the presenter after a cart add succeeds; the event goes to every subscriber of the
   * default EventBus, then a confirmation toast is shown.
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
  public void getBrokenLotCategoryGoodsListSuccess(BaseResCallBack<GoodsListBean> baseResCallBack) {
    // Cleared before the null checks, so a reply without goods data ends the load-more without
    // rolling the page back.
    isLoadingMore = false;
    if (baseResCallBack == null || baseResCallBack.getContext() == null || baseResCallBack.getContext().getEsGoods() == null) {
      return;
    }
    GoodsListBean.EsGoodsBean esGoods = baseResCallBack.getContext().getEsGoods();
    refreshLayout.finishLoadMore(1000, true, false);
    // REFRESH_FOOTER_PULLING is a static field of ClassicsFooter, so the prompt chosen here
    // applies to every ClassicsFooter, not only this fragment's.
    isLastPage = esGoods.isLast();
    if (isLastPage) {
      ClassicsFooter.REFRESH_FOOTER_PULLING = "上拉 切换至下一分类";
    } else {
      ClassicsFooter.REFRESH_FOOTER_PULLING = "上拉加载更多";
    }
    List<GoodsListBean.EsGoodsBean.ContentBean> content = esGoods.getContent();

    // Page 0 replaces the rows; any later page is appended after the rows already shown.
    if (currentPagePosition == 0) contentBeans.clear();

    contentBeans.addAll(content);

    // The empty view shows only when no rows remain after the merge, e.g. when page 0 returns no
    // items.
    if (contentBeans.size() > 0) {
      emptyView.setVisibility(View.GONE);
    } else {
      emptyView.setVisibility(View.VISIBLE);
    }

    adapter.notifyDataSetChanged();
  }

  @Override
  public void getBrokenLotCategoryGoodsListFailed(BaseResCallBack<GoodsListBean> baseResCallBack) {
    showToast(baseResCallBack.getMessage());
    // Undoes a load-more page advance in the same way as the error callbacks.
    if (isLoadingMore) { isLoadingMore = false; currentPagePosition--; }
    refreshLayout.finishLoadMore(1000, true, false);
  }
}
