/*
 * Shows one live store's live rooms in a two-column grid, loaded page by page from a presenter,
 * with pull-to-refresh, load-more and a search header that shrinks as the list scrolls. initUi
 * binds the views, reads the store id from the intent and sets up the adapter, spacing, scroll
 * animation, refresh listeners and item clicks. onResume then loads page 0. Requests go through
 * requestLiveHallList to the presenter, which answers with getLiveStoreListSuccess or
 * getLiveStoreListFailed. curPageNum is shared by all of these and decides whether a response
 * replaces or extends liveHallBeans, which the adapter reads directly.
 */
package com.calvelio.shop.ui.live.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.ui.live.Bean.GetLiveHallRequest;
import com.calvelio.shop.ui.live.Bean.GetLiveHallResponse;
import com.calvelio.shop.ui.live.Bean.LiveHallBean;
import com.calvelio.shop.ui.live.adapter.LiveRoomAdapter;
import com.calvelio.shop.ui.live.contract.LiveStoreListContract;
import com.calvelio.shop.ui.live.presenter.LiveStoreListPresenter;
import com.calvelio.shop.ui.live.recycleViewHead.LiveRoomHeadView;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.view.WrapRecyclerView;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.List;

public class LiveStoreHallActivity extends BaseActivity<LiveStoreListPresenter> implements LiveStoreListContract.View {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.normal_tv)
    TextView normalTv;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.live_rc)
    WrapRecyclerView liveRc;
    @BindView(R.id.top_ll)
    LinearLayout topLl;



    @BindView(R.id.top_show_view)
    View topShowView;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;



    @BindView(R.id.top_search_et)
    TextView topSearchEt;
    @BindView(R.id.top_search_iv)
    ImageView topSearchIv;
    @BindView(R.id.search_cl)
    ConstraintLayout searchCl;




    private LiveRoomAdapter liveRoomAdapter;

    /**
     * Store whose rooms are listed. It is 0 when the intent carries no mLiveStoreId extra, and it
     * is also passed on to the search screen.
     */
    int mLiveStoreId;
    private List<LiveHallBean> liveHallBeans = new ArrayList<>();
    /**
     * Page last requested, starting at 0. Refresh and onResume reset it to 0, load-more raises it,
     * and a failure lowers it again but never below 0.
     */
    private int curPageNum = 0;




    private GridLayoutManager gridLayoutManager;

    /**
     * Item spacing in pixels, converted in initUi from 12dp, 4dp and 8dp. The item decoration
     * shows how each one is applied.
     */
    private int leftDevi;
    private int centerDevi;
    private int botDevi;
    private LiveRoomHeadView liveRoomHeadView;
    //收起时搜索距离顶部的间距
    private float LL_SEARCH_MIN_TOP_MARGIN;
    //展开时搜索距离顶部的间距
    private float LL_SEARCH_MAX_TOP_MARGIN;
    //收起时搜索的宽度
    private float LL_SEARCH_MIN_WIDTH;
    //展开时搜索的宽度
    private float LL_SEARCH_MAX_WIDTH;
    /**
     * Layout params of searchCl, read once in scrollSet and then changed and reapplied on every
     * scroll.
     */
    private ViewGroup.MarginLayoutParams searchLayoutParams;
    private ViewGroup.MarginLayoutParams titleLayoutParams;

    @Override
    protected int initContentLayout() {
        return R.layout.fragment_newstore_live_room;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Binding must happen before anything below touches a view field, and scrollSet reads
        // searchCl's layout params, so this step has to come first.
        ButterKnife.bind(this);
        // ImmersionBar pads topShowView for the status bar and asks for dark status-bar icons. The
        // 0.2 darkening is used where dark icons are not supported.
        ImmersionBar.with(this)
                .titleBar(topShowView)
                .statusBarDarkFont(true, 0.2f)
                .init();

        mLiveStoreId = getIntent().getIntExtra("mLiveStoreId", 0);

        gridLayoutManager = new GridLayoutManager(getRContext(), 2);
        liveRc.setLayoutManager(gridLayoutManager);
        // The adapter is handed liveHallBeans itself, so the grid is updated by the later clear
        // and addAll calls followed by notifyDataSetChanged.
        liveRoomAdapter = new LiveRoomAdapter(getRContext(), liveHallBeans);
        liveRc.setAdapter(liveRoomAdapter);


        leftDevi = (int) UIUtil.dp2px(getRContext(), 12f);
        centerDevi = (int) UIUtil.dp2px(getRContext(), 4f);
        botDevi = (int) UIUtil.dp2px(getRContext(), 8f);

        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The span index is the column in the two-column grid. Column 0 gets 12dp on the
                // outside and 4dp on the inside, and column 1 gets the mirror. The two 4dp insets
                // meet as an 8dp gutter that matches the 8dp row gap.
                GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                int position = lp.getSpanIndex();   // 获取所在列
                if (position == 0) {
                    outRect.left = leftDevi;
                    outRect.right = centerDevi;
                } else {
                    outRect.right = leftDevi;
                    outRect.left = centerDevi;
                }
                outRect.bottom = botDevi;
            }
        };
        liveRc.addItemDecoration(itemDecoration);

        scrollSet();
        initRefreshViewParams();

        liveRoomAdapter.setOnRvItemLister(new BaseRecyclerViewAdapter.OnRvItemLister<List<LiveHallBean>>() {
            @Override
            public void setOnRvItem(View itemView, List<LiveHallBean> data, int pos) {
                LiveHallBean liveHallBean = data.get(pos);
                // Any status other than 2 opens the watch screen with only the live id. Status 2
                // opens the record player and passes the whole bean, which putExtra accepts only
                // as Serializable or Parcelable.
                if (liveHallBean.getLiveStatus() != 2) {
                    Intent intent = new Intent(LiveStoreHallActivity.this, PeopleWatchLiveActivity.class);
                    intent.putExtra("liveId", liveHallBean.getLiveId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(LiveStoreHallActivity.this, PlayLiveRecordActivity.class);
                    intent.putExtra("liveHallBean", liveHallBean);
                    startActivity(intent);
                }
            }
        });
    }

    //配置下拉刷新和上拉加载
    private void initRefreshViewParams() {
        // The classic header and footer supply the pull and load-more indicators. The listeners
        // below only set curPageNum and send a request, and the response callbacks close the
        // indicators.
        refreshLayout.setRefreshHeader(new ClassicsHeader(getRContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getRContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 0 makes the success callback clear the list before adding, so a refresh
                // replaces the old rooms instead of appending duplicates.
                curPageNum = 0;
                requestLiveHallList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request and stepped back again if the
                // request fails.
                curPageNum++;
                requestLiveHallList();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading page 0 on every resume fills the list the first time and refreshes it whenever
        // the screen comes back to the front. The success callback then clears the old entries.
        curPageNum = 0;
        requestLiveHallList();
    }

    @Override
    protected LiveStoreListPresenter getPresenter() {
        return new LiveStoreListPresenter(this);
    }

    /**
     * Builds a request for 20 rooms of the current store at curPageNum. The presenter reports back
     * through one of the two callbacks below, and they read curPageNum as it stands at that
     * moment.
     */
    private void requestLiveHallList() {
        GetLiveHallRequest getLiveHallRequest = new GetLiveHallRequest();
        getLiveHallRequest.setPageSize(20);
        getLiveHallRequest.setPageNum(curPageNum);
        getLiveHallRequest.setStoreId(mLiveStoreId);
        mPresenter.getLiveHallStoreSquareList(getLiveHallRequest);
    }

    private void scrollSet() {
        // The bounds are computed once from the screen width. Width runs from the screen width
        // minus 12dp down to the screen width minus 56dp, a 44dp range. Top margin runs from 44dp
        // down to 4.5dp.
        searchLayoutParams = (ViewGroup.MarginLayoutParams) searchCl.getLayoutParams();
        titleLayoutParams = (ViewGroup.MarginLayoutParams) topTitleTv.getLayoutParams();
        LL_SEARCH_MIN_TOP_MARGIN = UIUtil.dp2px(this, 4.5f);
        LL_SEARCH_MAX_TOP_MARGIN = UIUtil.dp2px(this, 44f);
        LL_SEARCH_MAX_WIDTH = UIUtil.getScreenWidth(this) - UIUtil.dp2px(this, 12f);
        LL_SEARCH_MIN_WIDTH = UIUtil.getScreenWidth(this) - UIUtil.dp2px(this, 56f);
        liveRc.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The scroll offset is damped by 0.65 into v. The margin falls by v and the width
                // by 1.3v, each clamped at its minimum. Example at density 1 with an offset of
                // 40px: v is 26, the margin is 44 - 26 = 18, and the width is 33.8 below its
                // maximum, leaving 10.2 of the 44 range.
                float v = 0.65f * liveRc.computeVerticalScrollOffset();
                float LL_SEARCH_TOP_MARGIN = LL_SEARCH_MAX_TOP_MARGIN - v;
                float LL_SEARCH_WIDTH = LL_SEARCH_MAX_WIDTH - v * 1.3f;
                if (LL_SEARCH_WIDTH < LL_SEARCH_MIN_WIDTH) {
                    LL_SEARCH_WIDTH = LL_SEARCH_MIN_WIDTH;
                }
                if (LL_SEARCH_TOP_MARGIN < LL_SEARCH_MIN_TOP_MARGIN) {
                    LL_SEARCH_TOP_MARGIN = LL_SEARCH_MIN_TOP_MARGIN;
                }
                if (LL_SEARCH_WIDTH < LL_SEARCH_MIN_WIDTH) {
                    LL_SEARCH_WIDTH = LL_SEARCH_MIN_WIDTH;
                }

                // Title alpha is the share of the width range still left. It is 1 at the top of
                // the list and 0 once the width reaches its minimum. The example above gives 10.2
                // / 44, about 0.23.
                float v1 = (LL_SEARCH_WIDTH - LL_SEARCH_MIN_WIDTH) / (LL_SEARCH_MAX_WIDTH - LL_SEARCH_MIN_WIDTH);
                topTitleTv.setAlpha(v1);

                // Casting truncates to whole pixels. setLayoutParams is what makes the changed
                // margin and width take effect in the next layout.
                searchLayoutParams.topMargin = (int) LL_SEARCH_TOP_MARGIN;
                searchLayoutParams.width = (int) LL_SEARCH_WIDTH;
                searchCl.setLayoutParams(searchLayoutParams);
            }
        });
    }


    @Override
    public void getLiveStoreListSuccess(BaseResCallBack<GetLiveHallResponse> responseBaseResCallBack) {
        // A null context leaves everything untouched. A null content list also returns, before the
        // header or footer is told to finish.
        if (responseBaseResCallBack.getContext() != null) {
            GetLiveHallResponse getLiveHallResponse = responseBaseResCallBack.getContext();
            List<LiveHallBean> content = getLiveHallResponse.getContent();
            if (getLiveHallResponse.getContent() == null) {
                return;
            }
            // isLast is passed as the no-more-data flag, so the footer stops offering load-more
            // after the final page. The 100ms value only delays the finishing animation.
            if (getLiveHallResponse.isLast()) {
                refreshLayout.finishLoadMore(100, true, true);
            } else {
                refreshLayout.finishLoadMore(100, true, false);
            }
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }

            // Page 0 replaces the list and any later page is appended. This relies on curPageNum
            // still holding the page this response belongs to.
            if (curPageNum == 0) {
                liveHallBeans.clear();
            }
            liveHallBeans.addAll(content);
            liveRoomAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getLiveStoreListFailed(BaseResCallBack<GetLiveHallResponse> responseBaseResCallBack) {
        // Only load-more advances curPageNum, so stepping back makes the next load-more retry the
        // same page. After a failed refresh it is already 0 and stays there. Both indicators are
        // then closed as failed, whichever one was running.
        showToast(responseBaseResCallBack.getMessage());
        if (curPageNum > 0) {
            curPageNum--;
        }
        refreshLayout.finishRefresh(100, true, false);
        refreshLayout.finishLoadMore(100, true, false);
    }

    @OnClick({R.id.back_iv})
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.top_search_et, R.id.top_search_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_search_et:
            case R.id.top_search_iv:
                // Both search views open the same search screen, limited to this store by
                // mLiveStoreId.
                Intent intent = new Intent(this, SearchLiveRoomActivity.class);
                intent.putExtra("mLiveStoreId",mLiveStoreId);
                startActivity(intent);
                break;
        }
    }
}
