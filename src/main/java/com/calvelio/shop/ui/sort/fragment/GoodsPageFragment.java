/*
 * Drives a paged goods list that concrete tabs fill in. A subclass supplies the adapter through
 * createAdapter and the request through requestData, usually built with cateGoodsRequest. It feeds
 * answers back through showPage or pageFailed, and the base keeps dataList, currentPagePostion and
 * isLastPage consistent between them. The first page is requested in initAction, and later pages
 * only when the user pulls up while isLastPage is false. Arguments stored by withArguments are
 * read in initView, so sortBean and index hold their values only from then on.
 */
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
import com.calvelio.shop.ui.login.util.TUIUtils;
import com.calvelio.shop.ui.sort.bean.RequestSortGoodsBean;
import com.calvelio.shop.ui.sort.bean.SortBean;
import com.calvelio.shop.ui.sort.event.EnjoyShopcarEvent;
import com.calvelio.shop.view.FloatAnimWidget;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

/**
 * The body the goods tabs share (Sort_child_Fragment, StoreSort_child_Fragment, DevanningChildFragment,
 * DevanningRecommendFragment): the list of one SortBean's goods, paged by 10 on pulling up, with an
 * empty state, a back-to-top button and the customer-service button. A tab gives its presenter, its adapter (whose cart button comes
 * to setChlidClickListener_1) and its page request. The bound views are public because each tab's own
 * X_ViewBinding, in the tab's package, sets them.
 */
public abstract class GoodsPageFragment<P, T> extends BaseFragment<P> implements RecycleViewItemChlidClickListener<T> {

    @BindView(R.id.order_rc)
    public RecyclerView orderRc;
    @BindView(R.id.refreshLayout)
    public MyRefreshLayout refreshLayout;
    @BindView(R.id.footer)
    public ClassicsFooter footer;
    @BindView(R.id.empty_iv)
    public ImageView emptyIv;
    @BindView(R.id.empty_tv)
    public TextView emptyTv;
    @BindView(R.id.float_back_to_top)
    public FloatAnimWidget floatBackToTop;
    @BindView(R.id.float_customer)
    public FloatAnimWidget floatCustomer;

    /**
     * Read from the "sortBean" argument; cateGoodsRequest reads its cateId, so a tab created
     * without that argument can't use it.
     */
    protected SortBean sortBean;
    protected int index;
    private BaseRecyclerViewAdapter<T> goodsListAdapter;
    private final List<T> dataList = new ArrayList<>();
    /**
     * Zero-based page number; the load-more listener raises it before requesting, and pageFailed
     * lowers it on failure.
     */
    protected int currentPagePostion = 0;
    protected final int currentPageSize = 10;
    /**
     * Set by showPage from the page count; while it is true, pulling up requests nothing.
     */
    protected boolean isLastPage;

    /**
     * Returns the same fragment so a tab's factory can return it directly. Only sortBean and index
     * are stored here; a "storeId" for the service button has to be added to the arguments by the
     * caller, otherwise getInt gives 0.
     */
    protected static <F extends GoodsPageFragment<?, ?>> F withArguments(F fragment, SortBean sortBean, int index) {
        Bundle args = new Bundle();
        args.putSerializable("sortBean", sortBean);
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_goods_page;
    }

    /** The tab's list adapter; the fragment makes itself the adapter's child click listener. */
    protected abstract BaseRecyclerViewAdapter<T> createAdapter();

    /** Asks the back-end for page currentPagePostion. */
    protected abstract void requestData();

    @Override
    protected void initView(View view) {
        super.initView(view);
        if (getArguments() != null) {
            sortBean = (SortBean) getArguments().getSerializable("sortBean");
            index = getArguments().getInt("index");
        }
        orderRc.setLayoutManager(new LinearLayoutManager(getRContext()));
        // The adapter is made after the arguments are read, so createAdapter can use sortBean and
        // index.
        goodsListAdapter = createAdapter();
        orderRc.setAdapter(goodsListAdapter);
        orderRc.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The back-to-top button shows past 640 px of scroll.
                floatBackToTop.setVisibility(orderRc.computeVerticalScrollOffset() > 640 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        // Only load-more is enabled, and auto load-more is off, so a page is requested only when
        // the user explicitly pulls up.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnLoadMoreListener(layout -> {
            if (isLastPage) {
                // Subclasses may override this; the default ends the pull marked as having no more
                // data.
                onLastPagePulled();
            } else {
                currentPagePostion++;
                requestData();
            }
        });
    }

    /** Pulling up past the last page: the list says it has no more. */
    protected void onLastPagePulled() {
        // finishLoadMore(delay 100 ms, success, noMoreData true) ends the spinner and puts the
        // footer into its no-more state.
        refreshLayout.finishLoadMore(100, true, true);
    }

    @Override
    protected void initAction() {
        super.initAction();
        requestData();
    }

    /** A filter has changed: the list starts again from the first page. */
    protected void reload() {
        currentPagePostion = 0;
        // The list is cleared here, but the adapter keeps showing the old rows until showPage
        // runs; without a presenter no request is made.
        dataList.clear();
        if (mPresenter != null) {
            requestData();
        }
    }

    /** The request for the current page of the goods of sortBean's category, in sortFlag order, of the brands. */
    protected RequestSortGoodsBean cateGoodsRequest(int sortFlag, List<Integer> brandIds) {
        RequestSortGoodsBean request = new RequestSortGoodsBean();
        request.setCateId(sortBean.getCateId());
        // The category id goes both as cateId and as the single entry of cateIds.
        request.setCateIds(new String[]{sortBean.getCateId()});
        // The page number is the zero-based currentPagePostion, with a page size of 10.
        request.setPageNum(currentPagePostion);
        request.setPageSize(currentPageSize);
        request.setSortFlag(sortFlag);
        request.setBrandIds(brandIds);
        request.setMatchWareHouseFlag(true);
        return request;
    }

    /** Shows a page of the answer: the first page replaces the list, a later one adds to it. */
    protected void showPage(List<? extends T> page, int totalPages) {
        // totalPages is a count while page numbers are zero-based: with 3 pages, page 2 gives 2 +
        // 1 >= 3, so it is the last page. A totalPages of 0 also marks page 0 as the last.
        isLastPage = currentPagePostion + 1 >= totalPages;
        if (currentPagePostion == 0) dataList.clear();
        if (page != null) {
            dataList.addAll(page);
        }
        // The empty state shows only when no row is held after this page, for example after an
        // empty first page; an empty later page keeps the earlier rows and the empty state stays
        // hidden.
        int visibility = dataList.size() == 0 ? View.VISIBLE : View.GONE;
        emptyIv.setVisibility(visibility);
        emptyTv.setVisibility(visibility);
        goodsListAdapter.setDataList(dataList);
    }

    protected void pageFailed(BaseResCallBack<?> response) {
        // Steps the page back so the next pull retries the same page; finishLoadMore(100, true,
        // false) ends the spinner without the no-more state.
        if (currentPagePostion > 0) currentPagePostion--;
        refreshLayout.finishLoadMore(100, true, false);
        showToast(response.getMessage());
    }

    protected void shopCarAdded() {
        showToast(getResources().getString(R.string.app_add_goods_to_shopcar));
        // Posted after each successful add for subscribers of EnjoyShopcarEvent.
        EventBus.getDefault().post(new EnjoyShopcarEvent());
    }

    @OnClick({R.id.float_back_to_top, R.id.float_customer})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.float_back_to_top) {
            // Stops any fling first so the list doesn't keep moving after the jump; the button
            // then hides until the scroll listener shows it again.
            orderRc.stopScroll();
            ((LinearLayoutManager) orderRc.getLayoutManager()).scrollToPositionWithOffset(0, 0);
            floatBackToTop.setVisibility(View.INVISIBLE);
        } else {
            // A store's tab (StoreSort_child_Fragment) holds its "storeId"; the others ask for the platform's service (0).
            TUIUtils.openChat(this, getArguments().getInt("storeId"));
        }
    }

    /**
     * The second and third child clicks are ignored here; a tab overrides them if its adapter uses
     * them.
     */
    @Override
    public void setChlidClickListener_2(View v, T item, int position) {
    }

    @Override
    public void setChlidClickListener_3(View v, T item, int position) {
    }

    /**
     * Server errors passed to the base fragment are ignored here.
     */
    @Override
    public void onBaseServerError(HttpException e, ServerErrorEntity serverErrorEntity, String errorCode) {
    }
}
