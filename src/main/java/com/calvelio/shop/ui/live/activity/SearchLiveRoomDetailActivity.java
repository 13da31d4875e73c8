/*
 * Shows live rooms matching a room name as a two-column grid, paged ten at a time through
 * LiveHallPresenter, with pull-to-refresh and load-more. The name comes from the ARG_ROOM_NAME
 * extra at startup or from the keyboard's search action, and the store id from the mLiveStoreId
 * extra. Every request goes through requestLiveHallList and every answer through
 * getLiveHallSquareCallBack, which shares curPageNum with the callers: a new search or refresh
 * sets it to 0 so the list is replaced, load-more raises it so results are appended, and a failure
 * lowers it again. Tapping a room opens either live viewing or recorded playback.
 */
package com.calvelio.shop.ui.live.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.calvelio.shop.ui.live.contract.LiveHallContract;
import com.calvelio.shop.ui.live.presenter.LiveHallPresenter;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.view.WrapRecyclerView;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.List;

public class SearchLiveRoomDetailActivity extends BaseActivity<LiveHallPresenter> implements LiveHallContract.View {

    @BindView(R.id.ac_back)
    ImageView acBack;
    @BindView(R.id.home_title_search_tv)
    EditText homeTitleSearchTv;
    @BindView(R.id.clean_edit_search_iv)
    ImageView cleanEditSearchIv;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.search_detail_rc)
    WrapRecyclerView searchDetailRc;
    public static final String ARG_ROOM_NAME = "ARG_ROOM_NAME";
    /**
     * Null until set from the intent or a keyboard search; sent as the room-name filter as-is,
     * without trimming.
     */
    private String romeName;
    private int mLiveStoreId;
    private GridLayoutManager gridLayoutManager;


    private LiveRoomAdapter liveRoomAdapter;
    private List<LiveHallBean> liveHallBeanList = new ArrayList<>();
    /**
     * Zero-based page index; 0 is also the signal in the callback to replace rather than append.
     */
    private int curPageNum = 0;

    @Override
    protected LiveHallPresenter getPresenter() {
        return new LiveHallPresenter(this);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_search_live_room_detail;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);

        // 0 means no store filter: requestLiveHallList then leaves the store id unset.
        mLiveStoreId = getIntent().getIntExtra("mLiveStoreId", 0);

        homeTitleSearchTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    romeName = homeTitleSearchTv.getText().toString();
                    // Resetting to page 0 makes the callback clear old results instead of
                    // appending to them.
                    curPageNum = 0;
                    requestLiveHallList();
                }
                return false;
            }
        });
        gridLayoutManager = new GridLayoutManager(getRContext(), 2);
        searchDetailRc.setLayoutManager(gridLayoutManager);
        liveRoomAdapter = new LiveRoomAdapter(getRContext(), liveHallBeanList);

        liveRoomAdapter.setOnRvItemLister(new BaseRecyclerViewAdapter.OnRvItemLister<List<LiveHallBean>>() {
            @Override
            public void setOnRvItem(View view, List<LiveHallBean> data, int position) {
                LiveHallBean liveHallBean = data.get(position);
                // A live status of 2 opens PlayLiveRecordActivity with the whole bean as an extra;
                // any other status opens PeopleWatchLiveActivity with just the live id.
                if (liveHallBean.getLiveStatus() != 2) {
                    //观看直播
                    Intent intent = new Intent(SearchLiveRoomDetailActivity.this, PeopleWatchLiveActivity.class);
                    intent.putExtra("liveId", liveHallBean.getLiveId());
                    startActivity(intent);
                } else {
                    //回看直播
                    Intent intent = new Intent(SearchLiveRoomDetailActivity.this, PlayLiveRecordActivity.class);
                    intent.putExtra("liveHallBean", liveHallBean);
                    startActivity(intent);
                }
            }
        });

        searchDetailRc.setAdapter(liveRoomAdapter);
        // Pixel sizes are computed once here and read by the decoration on each layout pass.
        leftDevi = (int) UIUtil.dp2px(getRContext(), 12);
        centerDevi = (int) UIUtil.dp2px(getRContext(), 4);
        botDevi = (int) UIUtil.dp2px(getRContext(), 8);
        // RecycleView 添加分割线
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The cast holds only because this list uses the GridLayoutManager set above. Span
                // 0 is the left column: with 12 dp outer and 4 dp inner, each row has 12 dp at
                // both screen edges and 4 + 4 = 8 dp between the two cards, plus 8 dp below every
                // card.
                GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                if (lp.getSpanIndex() == 0) {
                    outRect.left = leftDevi;
                    outRect.right = centerDevi;
                } else {
                    outRect.right = leftDevi;
                    outRect.left = centerDevi;
                }
                outRect.bottom = botDevi;
            }
        };
        searchDetailRc.addItemDecoration(itemDecoration);
        initRefreshViewParams();
    }

    private void initRefreshViewParams() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getRContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getRContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 0 and keeps the current romeName and store filter.
                curPageNum = 0;
                requestLiveHallList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request and rolled back on failure, so a
                // failed load-more asks for that page again on the next attempt.
                curPageNum++;
                requestLiveHallList();
            }
        });
    }

    private void requestLiveHallList() {
        GetLiveHallRequest getLiveHallRequest = new GetLiveHallRequest();
        // Page size is fixed at 10; the response's isLast flag, not the item count, decides when
        // load-more stops.
        getLiveHallRequest.setPageSize(10);
        getLiveHallRequest.setPageNum(curPageNum);
        getLiveHallRequest.setRoomName(romeName);
        if (mLiveStoreId != 0) {
            getLiveHallRequest.setStoreId(mLiveStoreId);
        }
        mPresenter.getLiveHallSquareList(getLiveHallRequest);
    }

    private int leftDevi;
    private int centerDevi;
    private int botDevi;


    @Override
    protected void initData() {
        if (getIntent() != null) {
            romeName = getIntent().getStringExtra(ARG_ROOM_NAME);
        }
        // With no name in the intent, nothing is requested and the grid stays empty until the user
        // searches.
        if (!TextUtils.isEmpty(romeName)) {
            homeTitleSearchTv.setText(romeName);
            curPageNum = 0;
            requestLiveHallList();
        }
    }

    @OnClick({R.id.ac_back, R.id.clean_edit_search_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_back:
                finish();
                break;
            case R.id.clean_edit_search_iv:
                homeTitleSearchTv.setText("");
                break;
        }
    }

    @Override
    public void getLiveHallSquareCallBack(boolean isSuc, BaseResCallBack<GetLiveHallResponse> callBack) {
        // Ends a pull-to-refresh spinner for success and failure alike.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (isSuc) {
            if (callBack.getContext() != null) {
                GetLiveHallResponse getLiveHallResponse = callBack.getContext();
                // finishLoadMore(delay ms, success, noMoreData): on the last page further
                // load-more is disabled, otherwise it stays available.
                if (getLiveHallResponse.isLast()) {
                    refreshLayout.finishLoadMore(100, true, true);
                } else {
                    refreshLayout.finishLoadMore(100, true, false);
                }
                List<LiveHallBean> content = getLiveHallResponse.getContent();
                // A response without content leaves the list untouched; load-more has already been
                // finished above.
                if (content == null) {
                    return;
                }
                // Page 0 replaces the grid and later pages append; e.g. pages 0 then 1 with 10
                // rooms each leave 20 rooms shown.
                if (curPageNum == 0) {
                    liveHallBeanList.clear();
                }
                liveHallBeanList.addAll(content);
                liveRoomAdapter.notifyDataSetChanged();
            }
        } else {
            showToast(callBack.getMessage());
            // A failure on page 0 keeps it at 0, so a failed first load or refresh asks for page 0
            // again.
            if (curPageNum > 0) {
                curPageNum -= 1;
            }
            // Stops the load-more animation without marking the end of data, so the user can try
            // again.
            refreshLayout.finishLoadMore(100, true, false);
        }
    }
}
