/*
 * Shows a paged two-column grid of live rooms, loaded 20 per page through LiveHallPresenter, and
 * handles the result in getLiveHallSquareCallBack. When the response carries main content, a
 * header view is shown above the grid and two tabs track whether the scroll position lies inside
 * that header ("recommend") or below it ("normal"). Every scroll event also shrinks the search
 * bar, moves it up and fades the title, based on the list's vertical offset. Pull-to-refresh and
 * onResume reload page 0, and load-more requests the next page. curPageNum, curType and curScrollY
 * are shared between the scroll listener, the click handlers and the network callback.
 */
package com.calvelio.shop.ui.live.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.calvelio.shop.common.XiYaYaPreferencesManage;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.ui.live.Bean.GetLiveHallRequest;
import com.calvelio.shop.ui.live.Bean.GetLiveHallResponse;
import com.calvelio.shop.ui.live.Bean.LiveHallBean;
import com.calvelio.shop.ui.live.adapter.LiveRoomAdapter;
import com.calvelio.shop.ui.live.contract.LiveHallContract;
import com.calvelio.shop.ui.live.presenter.LiveHallPresenter;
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

public class LiveHallActivity extends BaseActivity<LiveHallPresenter> implements LiveHallContract.View{

    /**
     * These values are only compared with curType and passed to setType, which highlights the
     * matching tab.
     */
    public static final int TYPE_RECOMMEND = 0;  //推荐直播
    public static final int TYPE_NORMAL = 1;     //鱼类直播

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.top_search_iv)
    ImageView topSearchIv;
    @BindView(R.id.top_search_et)
    TextView topSearchEt;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.top_show_view)
    View topShowView;

    @BindView(R.id.search_cl)
    ConstraintLayout searchCl;
    @BindView(R.id.top_ll)
    LinearLayout topLl;

    @BindView(R.id.recommend_tv)
    TextView recommendTv;
    @BindView(R.id.recommend_line)
    View recommendLine;
    @BindView(R.id.normal_tv)
    TextView normalTv;
    @BindView(R.id.normal_line)
    View normalLine;

    @BindView(R.id.recommend_layout)
    RelativeLayout layoutRecommend;
    @BindView(R.id.normal_layout)
    RelativeLayout layoutNormal;

    @BindView(R.id.live_rc)
    WrapRecyclerView liveRc;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    private LiveRoomAdapter liveRoomAdapter;
    private GridLayoutManager gridLayoutManager;
    private LiveRoomHeadView liveRoomHeadView;

    private List<LiveHallBean> liveHallBeans = new ArrayList<>();

    /**
     * These four bounds are set in scrollSet from dp values and the screen width; the search bar
     * animation clamps its margin and width to them.
     */
    private float LL_SEARCH_MIN_TOP_MARGIN;//最小top的间距
    private float LL_SEARCH_MAX_TOP_MARGIN;//最大top的间距
    private float LL_SEARCH_MAX_WIDTH; //初始搜索框长度
    private float LL_SEARCH_MIN_WIDTH; //最小搜索框长度
    private MarginLayoutParams searchLayoutParams;
    private MarginLayoutParams titleLayoutParams;
    private int leftDevi;
    private int centerDevi;
    private int botDevi;
    /**
     * Set in initData to 234dp in pixels; this is treated as the header's scroll extent both for
     * tab switching and in getScrollYDistance.
     */
    private int headerViewHeight = 0;
    /**
     * Zero-based page index; set to 0 for a fresh load, increased by load-more and decreased again
     * when a request fails.
     */
    private int curPageNum = 0;
    private int curScrollY = 0;
    /**
     * Starts equal to TYPE_RECOMMEND, so an early switch to the recommend tab is skipped until
     * something else changes curType.
     */
    private int curType = 0;

    /**
     * True only while the latest response carried main content and the header is attached; when
     * false, scrolling no longer switches tabs.
     */
    private boolean needListenerScroll;//是否需要监听滚动（是否有推荐直播）

    @Override
    protected LiveHallPresenter getPresenter() {
        return new LiveHallPresenter(this);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.fragment_live_room;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        // The status bar padding is applied to topShowView, and dark status bar icons are used
        // because the title area is light.
        ImmersionBar.with(this).titleBar(topShowView).statusBarDarkFont(true, 0.2f).init();

        gridLayoutManager = new GridLayoutManager(getRContext(), 2);
        liveRc.setLayoutManager(gridLayoutManager);

        liveRoomAdapter = new LiveRoomAdapter(getRContext(), liveHallBeans);
        liveRc.setAdapter(liveRoomAdapter);

        leftDevi = (int)UIUtil.dp2px(getRContext(), 12);
        centerDevi = (int)UIUtil.dp2px(getRContext(), 4);
        botDevi = (int)UIUtil.dp2px(getRContext(), 8);

        RecyclerView.ItemDecoration deco = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Column-based offsets: span 0 gets 12dp on the left and 4dp on the right, span 1
                // the mirror image, so the edges are 12dp and the gap between columns is 8dp.
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams)view.getLayoutParams();
                int position = layoutParams.getSpanIndex();

                if(position == 0) {
                    outRect.left = leftDevi;
                    outRect.right = centerDevi;
                } else {
                    outRect.right = leftDevi;
                    outRect.left = centerDevi;
                }
                outRect.bottom = botDevi;
            }
        };

        liveRc.addItemDecoration(deco);

        scrollSet();

        initRefreshViewParams();

        liveRoomAdapter.setOnRvItemLister(new BaseRecyclerViewAdapter.OnRvItemLister<List<LiveHallBean>>() {
            @Override
            public void setOnRvItem(View view, List<LiveHallBean> data, int position) {
                LiveHallBean liveHallBean = data.get(position);
                // The store id arrives as a string; Integer.parseInt throws on a non-numeric
                // value, so the bean must carry digits or null here.
                if (liveHallBean.getStoreId() != null){
                    XiYaYaPreferencesManage.getInstance().setIntStoreId(Integer.parseInt(liveHallBean.getStoreId()));
                }

                // Status 2 opens PlayLiveRecordActivity with the whole bean; every other status
                // opens PeopleWatchLiveActivity with only the live id.
                if(liveHallBean.getLiveStatus() != 2){
                    Intent intent = new Intent(LiveHallActivity.this, PeopleWatchLiveActivity.class);
                    intent.putExtra("liveId", liveHallBean.getLiveId());
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(LiveHallActivity.this, PlayLiveRecordActivity.class);
                    intent.putExtra("liveHallBean",liveHallBean);
                    startActivity(intent);
                }
            }
        });
    }

    private void initRefreshViewParams() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getRContext()));//Header
        refreshLayout.setRefreshFooter(new ClassicsFooter(getRContext()));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts over at page 0, so the callback clears the list before adding
                // the new results.
                curPageNum = 0;
                requestLiveHallList();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is increased before the request; if the request fails, the
                // callback decreases it again so the next load-more asks for the same page.
                curPageNum += 1;
                requestLiveHallList();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The first page is reloaded each time the activity comes back to the foreground, which
        // also replaces any pages loaded earlier.
        curPageNum = 0;
        requestLiveHallList();
    }

    @Override
    protected void initData() {

        // Runs separately from initUi; headerViewHeight is 0 until this point, and every scroll
        // and tab calculation depends on it.
        headerViewHeight = (int)UIUtil.dp2px(this, 234);
    }

    /**
     * 请求直播列表
     */
    private void requestLiveHallList() {
        GetLiveHallRequest request = new GetLiveHallRequest();
        // The page size is fixed at 20; the server's isLast flag, not this size, decides whether
        // more pages are offered.
        request.setPageSize(20);
        request.setPageNum(curPageNum);

        mPresenter.getLiveHallSquareList(request);
    }

    @Override
    protected void initAction() {
    }

    private void scrollSet() {
        searchLayoutParams = (MarginLayoutParams)searchCl.getLayoutParams();
        titleLayoutParams = (MarginLayoutParams)topTitleTv.getLayoutParams();
        LL_SEARCH_MIN_TOP_MARGIN = UIUtil.dp2px(this, 4.5f);
        LL_SEARCH_MAX_TOP_MARGIN = UIUtil.dp2px(this, 44.0f);
        // The bar starts 12dp narrower than the screen and can shrink to 56dp narrower, a 44dp
        // range that the alpha calculation below divides by.
        LL_SEARCH_MAX_WIDTH = UIUtil.getScreenWidth(this) - UIUtil.dp2px(this, 12);
        LL_SEARCH_MIN_WIDTH = UIUtil.getScreenWidth(this) - UIUtil.dp2px(this, 56);
        liveRc.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                curScrollY = getScrollYDistance();

                // The search bar is driven by the list's total scroll offset. For an offset of
                // 40px, rvMove is 26, so the top margin drops by 26px and the width by 33.8px,
                // until each reaches its minimum.
                float rvMove = liveRc.computeVerticalScrollOffset() * 0.65f;
                float topMargin = LL_SEARCH_MAX_TOP_MARGIN - rvMove;
                float width = LL_SEARCH_MAX_WIDTH - rvMove * 1.3f;

                if(width < LL_SEARCH_MIN_WIDTH) {
                    width = LL_SEARCH_MIN_WIDTH;
                }
                if (topMargin < LL_SEARCH_MIN_TOP_MARGIN) {
                    topMargin = LL_SEARCH_MIN_TOP_MARGIN;
                }
                if (width < LL_SEARCH_MIN_WIDTH) {
                    width = LL_SEARCH_MIN_WIDTH;
                }

                float diff = LL_SEARCH_MAX_WIDTH - LL_SEARCH_MIN_WIDTH;
                // Alpha goes from 1 at full width to 0 at minimum width; for example, a width
                // halfway through the 44dp range gives alpha 0.5 on the title.
                float alpha = (width - LL_SEARCH_MIN_WIDTH) / diff;
                topTitleTv.setAlpha(alpha);

                searchLayoutParams.topMargin = (int) topMargin;
                searchLayoutParams.width = (int)width;

                searchCl.setLayoutParams(searchLayoutParams);

                if(needListenerScroll) {
                    // At a scroll of exactly 0 neither branch runs, so the tab highlighted last
                    // stays highlighted; reset runs before setType because setType only highlights
                    // and never clears the other tab.
                    if(curScrollY > 0 && curScrollY < headerViewHeight) {
                        if(curType != TYPE_RECOMMEND) {
                            reset();
                            setType(TYPE_RECOMMEND);
                        }
                    } else if(curScrollY >= headerViewHeight) {
                        if (curType != TYPE_NORMAL) {
                            reset();
                            setType(TYPE_NORMAL);
                        }
                    }
                }
            }
        });
    }

    /**
     * Estimates how far the list has scrolled. It assumes position 0 is the header and that every
     * later row holds two items of equal height.
     */
    public int getScrollYDistance() {
        int position = gridLayoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = gridLayoutManager.findViewByPosition(position);
        if (firstVisiableChildView == null) {
            // no item laid out (e.g. empty list)
            return 0;
        }

        // Only the header (position 0) is showing at the top, so the distance is how far its top
        // has moved above the list's top.
        if(position <= 0) {
            return Math.abs(firstVisiableChildView.getTop());
        } else {
            int itemHeight = firstVisiableChildView.getHeight();
            int p = position - 1;
            // Example: position 5 with an item height of 300 and a top of -40 gives p = 4 and 4 /
            // 2 = 2 full rows, so the result is headerViewHeight + 600 + 40.
            return headerViewHeight + (p / 2 * itemHeight - firstVisiableChildView.getTop());
        }
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }


    @OnClick({R.id.top_search_iv, R.id.top_search_et, R.id.normal_tv, R.id.recommend_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_search_iv:
            case R.id.top_search_et:
                startAct(SearchLiveRoomActivity.class);
                break;
            case R.id.normal_tv:
                if(curType != TYPE_NORMAL ) {
                    // Scrolls by exactly the remaining distance to the end of the header; the
                    // scroll listener then switches the highlight to the normal tab.
                    liveRc.smoothScrollBy(0, headerViewHeight - curScrollY);
                }
                break;
            case R.id.recommend_tv:
                if(curType != TYPE_RECOMMEND) {
                    int position = gridLayoutManager.findFirstVisibleItemPosition();
                    // When the first visible item is more than 15 positions down, the list first
                    // jumps to position 3, so the smooth scroll to the top stays short.
                    if(position > 15) {
                        liveRc.scrollToPosition(3);
                    }
                    liveRc.smoothScrollToPosition(0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only highlights the given tab; callers run reset first so that the other tab goes back to
     * its plain style.
     */
    private void setType(int type) {
        curType = type;
        switch (type) {
            case TYPE_RECOMMEND:
                recommendTv.setTextColor(getResources().getColor(R.color.app_color_yellow));
                recommendTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                recommendLine.setVisibility(View.VISIBLE);
                break;
            case TYPE_NORMAL:
                normalTv.setTextColor(getResources().getColor(R.color.app_color_yellow));
                normalTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                normalLine.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Puts both tabs back to black 16sp text with their underlines hidden.
     */
    private void reset() {
        recommendTv.setTextColor(getResources().getColor(R.color.message_color_black));
        recommendTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        recommendLine.setVisibility(View.GONE);
        normalTv.setTextColor(getResources().getColor(R.color.message_color_black));
        normalTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        normalLine.setVisibility(View.GONE);
    }

    /**
     * 获取直播大厅列表回调
     */
    @Override
    public void getLiveHallSquareCallBack(boolean isSuc, BaseResCallBack<GetLiveHallResponse> data) {
        if(isSuc) {
            if(data.getContext() != null) {
                GetLiveHallResponse context = data.getContext();
                List<LiveHallBean> result = context.getContent();

                // With neither list present, the method returns here, leaving the list, the header
                // and the tabs unchanged.
                if(context.getContent() == null && context.getMainContent() == null) {
                    return;
                }

                if(context.getMainContent() != null) {
                    if(liveRoomHeadView == null) {
                        liveRoomHeadView = new LiveRoomHeadView(getRContext());
                    }
                    // Checking the header count keeps repeated page loads from adding the same
                    // header more than once.
                    if(liveRc.getHeaderViewsCount() == 0) {
                        liveRc.addHeaderView(liveRoomHeadView);
                    }
                    liveRoomHeadView.setData(context.getMainContent());
                    needListenerScroll = true;
                    layoutRecommend.setVisibility(View.VISIBLE);
                    // The tab is only forced on the first page, so loading later pages does not
                    // override a tab chosen by scrolling.
                    if(curPageNum == 0 && curType != TYPE_RECOMMEND){
                        reset();
                        setType(TYPE_RECOMMEND);
                    }
                }else {
                    if (liveRc.getHeaderViewsCount() > 0){
                        liveRc.removeHeaderView(liveRoomHeadView);
                    }
                    needListenerScroll = false;
                    layoutRecommend.setVisibility(View.GONE);
                    if(curPageNum == 0 && curType != TYPE_NORMAL){
                        reset();
                        setType(TYPE_NORMAL);
                    }
                }

                if(context.isLast()) {
                    // The third argument tells the refresh layout whether there is no more data,
                    // which controls whether load-more stays enabled.
                    refreshLayout.finishLoadMore(100, true, true);
                } else {
                    refreshLayout.finishLoadMore(100, true, false);
                }

                if(refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }

                // Page 0 replaces the list, and any later page is appended; a null content list
                // still refreshes the adapter.
                if(curPageNum == 0) {
                    liveHallBeans.clear();
                }
                if (result != null) {
                    liveHallBeans.addAll(result);
                }
                liveRoomAdapter.notifyDataSetChanged();
            }
        } else {
            showToast(data.getMessage());
            // The page number is rolled back, never below 0, so the failed page is requested again
            // on the next load-more; both the refresh and load-more indicators are then stopped
            // and marked as failed.
            if (curPageNum > 0) {
                curPageNum -= 1;
            }
            refreshLayout.finishRefresh(100, true, false);
            refreshLayout.finishLoadMore(100, true, false);
        }
    }
}
