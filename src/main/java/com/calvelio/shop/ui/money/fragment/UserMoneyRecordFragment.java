/*
 * Shows a paged list of money records for one tab, groups rows under date headers and keeps a
 * pinned date bar above the list. initAction reads the tab index and asks the presenter for page
 * 0. The success callback stamps each row's display date and header flag, then replaces or extends
 * dataList and refreshes the adapter. Loading more advances the page counter before requestData,
 * and a failure steps it back. Clicking the pinned label or a date in the adapter opens a
 * year/month picker whose choice becomes a dealTime filter and restarts paging from page 0. The
 * request bean, the page counter and the last seen date are state shared across these calls.
 */
package com.calvelio.shop.ui.money.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.entity.ServerErrorEntity;
import com.calvelio.shop.base.fragment.BaseFragment;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.ui.money.adapter.UserMoneyRecordAdapter;
import com.calvelio.shop.ui.money.bean.RequestMoneyInfoListBean;
import com.calvelio.shop.ui.money.bean.UserMoneyPlayInfoBean;
import com.calvelio.shop.ui.money.contract.UserMoneyPlayContract;
import com.calvelio.shop.ui.money.dialog.WithdrawRecordBottomDialog;
import com.calvelio.shop.ui.money.penserter.UserMoneyPlayPresenter;
import com.calvelio.shop.util.MyTimeUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

public class UserMoneyRecordFragment extends BaseFragment<UserMoneyPlayPresenter> implements UserMoneyPlayContract.View {
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.money_info_rc)
    RecyclerView moneyInfoRc;
    @BindView(R.id.tv_top_date)
    TextView tvTopDate;
    @BindView(R.id.layout_top_date)
    LinearLayout layoutTopDate;

    private UserMoneyRecordAdapter userMoneyRecordAdapter;
    /**
     * Created once by requestData and reused for every request, so a dealTime set by the picker
     * stays on all later pages.
     */
    private RequestMoneyInfoListBean requestMoneyInfoListBean;
    /**
     * Backing list handed to the adapter; it is cleared only when a page-0 result arrives and is
     * appended to otherwise.
     */
    private List<UserMoneyPlayInfoBean.PageListBean.ContentBeanXX> dataList = new ArrayList<>();

    /**
     * Height of the pinned date bar, used by onScrolled as the push threshold; it is 0 until the
     * scroll state first changes.
     */
    private int measureHeight = 0;
    /**
     * Adapter position that was first visible at the last scroll; the row after it is the one that
     * can push the pinned bar.
     */
    private int curPosition = 0;
    /**
     * Display date of the last row that received a header; it is kept across calls, so a following
     * page starts a new header only when its first date differs from the previous page's last one.
     */
    String preDateTitle = "";

    /**
     * Page number sent as pageNum, starting at 0.
     */
    private int currentPagePostion = 0;
    private int currentPageSize = 20;

    /**
     * Tab index from the arguments; it selects the budgetType filter in requestData.
     */
    private int showFragmentIndex;

    /**
     * Stores the tab index under the key "index", which initAction reads back.
     */
    public static BaseFragment newInstance(int pageIndex) {
        Bundle args = new Bundle();
        args.putInt("index", pageIndex);
        UserMoneyRecordFragment fragment = new UserMoneyRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected UserMoneyPlayPresenter getPresenter() {
        return new UserMoneyPlayPresenter(this);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getRContext());
        moneyInfoRc.setLayoutManager(linearLayoutManager);

        userMoneyRecordAdapter = new UserMoneyRecordAdapter(getRContext(), dataList);
        // A date picked in the adapter goes through the same year/month parsing as a click on the
        // pinned label.
        userMoneyRecordAdapter.setListener(new UserMoneyRecordAdapter.OnDatePickListener() {
            @Override
            public void onDatePick(String showDate) {
                handleDate(showDate);
            }
        });
        moneyInfoRc.setAdapter(userMoneyRecordAdapter);
        moneyInfoRc.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                measureHeight = layoutTopDate.getMeasuredHeight();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Looks at the row just below the first visible one, because when that row starts
                // a new date group it pushes the pinned bar up.
                View viewN = linearLayoutManager.findViewByPosition(curPosition + 1);

                if (viewN != null) {
                    UserMoneyRecordAdapter.ViewHolder viewHolder = (UserMoneyRecordAdapter.ViewHolder) recyclerView.getChildViewHolder(viewN);
                    if (viewHolder != null) {
                        UserMoneyPlayInfoBean.PageListBean.ContentBeanXX pageListBean = viewHolder.getBean();
                        if (pageListBean != null) {
                            if (pageListBean.isShowTitle()) {
                                // With a bar height of 40 and the row's top at 25, the bar moves
                                // to y = -15, so it slides out as the new header approaches; at a
                                // top of 40 or more it stays at 0.
                                if (viewN.getTop() <= measureHeight) {
                                    layoutTopDate.setY(-measureHeight + viewN.getTop());
                                } else {
                                    layoutTopDate.setY(0);
                                }
                            }
                            // The label switches to the next row's date as soon as that row is
                            // laid out, as long as that date is not empty.
                            if (!TextUtils.isEmpty(pageListBean.getShowDateStr())) {
                                tvTopDate.setText(pageListBean.getShowDateStr());
                            }
                        }

                    }
                }
                if (curPosition != linearLayoutManager.findFirstVisibleItemPosition()) {//创建一个中间量，记录只有固定的position时才出发滑动监听
                    // Once the first visible row changes, the bar is put back at y = 0 so the new
                    // group's date sits fully in place.
                    curPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    layoutTopDate.setY(0);
                }
            }
        });

        //刷新控件设置
        initRefrushViewParams();
    }

    @Override
    protected void initAction() {
        super.initAction();
        // Reads the index that newInstance stored, so the fragment must be created through
        // newInstance.
        showFragmentIndex = getArguments().getInt("index");

        currentPagePostion = 0;
        requestData();
    }

    @Override
    public void onBaseServerError(HttpException e, ServerErrorEntity error, String msg) {

    }

    //请求成功回调
    @Override
    public void getUserMoneyPlayInfoSuccess(BaseResCallBack<UserMoneyPlayInfoBean> result) {
        // Nothing is updated when the context is null.
        if (result.getContext() != null) {

            List<UserMoneyPlayInfoBean.PageListBean.ContentBeanXX> tempDataList = result.getContext().getPageList().getContent();
            // Both branches use the same 1000 ms delay and success flag; only the third,
            // no-more-data flag follows isLast, so the footer stops offering more after the last
            // page.
            if (result.getContext().getPageList().isLast()) {
                refreshLayout.finishLoadMore(1000, true, true);
            } else {
                refreshLayout.finishLoadMore(1000, true, false);//false控制是否所有数据加载完成了，显示全部了无更多数据
            }
            /*
             * 处理日期分隔问题
             * */
            handleDate(tempDataList);
            // Page 0 means a fresh load or a new date filter, so earlier rows are dropped before
            // the new ones are added.
            if (currentPagePostion == 0) {
                dataList.clear();
            }
            if (tempDataList.size() > 0) {
                dataList.addAll(tempDataList);

            }
            userMoneyRecordAdapter.notifyDataSetChanged();


            // After every result the pinned label is reset to the first row's date.
            if (dataList != null && dataList.size() > 0) {
                tvTopDate.setText(dataList.get(0).getShowDateStr());
            }

        }
    }

    /**
     * Fills each row's display date from dealTime and flags the first row of each date with
     * showTitle. Text from the first '.' on is dropped before MyTimeUtils.getTimeFormat parses it,
     * and a parse result of 0 leaves the display date empty. A row with an empty date never gets a
     * header, and a row matching preDateTitle keeps whatever showTitle it already had.
     */
    private void handleDate(@NonNull List<UserMoneyPlayInfoBean.PageListBean.ContentBeanXX> tempDataList) {
        for (UserMoneyPlayInfoBean.PageListBean.ContentBeanXX content : tempDataList) {
            String time = content.getDealTime();
            String showTime = "";
            if (!TextUtils.isEmpty(time)) {
                String[] timeList = time.split("\\.");
                if (timeList != null) {
                    if (timeList.length > 0) {
                        time = timeList[0];
                    }
                }
                long tempT = MyTimeUtils.getTimeFormat(time);
                if (tempT != 0) {
                    showTime = MyTimeUtils.getTimeMMDD2(tempT);
                }
                content.setShowDateStr(showTime);
                if (!TextUtils.isEmpty(showTime)) {
                    if (preDateTitle.equals(showTime)) {

                    } else {
                        content.setShowTitle(true);
                        preDateTitle = showTime;
                    }
                }

            }

        }
    }

    //请求失败回调
    @Override
    public void getUserMoneyPlayInfoFailed(BaseResCallBack<UserMoneyPlayInfoBean> result) {
        // A failed load-more steps the counter back so the next attempt asks for the same page
        // again, while page 0 stays at 0.
        showToast(result.getMessage());
        if (currentPagePostion > 0) {
            currentPagePostion--;
        }
        refreshLayout.finishLoadMore(1000, true, false);//false控制是否所有数据加载完成了，显示全部了无更多数据

    }


    /**
     * 设置刷新View参数
     */
    private void initRefrushViewParams() {

        refreshLayout.setRefreshHeader(new ClassicsHeader(getRContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getRContext()));
        //不自动触发刷新
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is advanced before the request and is rolled back if the
                // request fails.
                currentPagePostion++;
                requestData();
            }
        });
    }

    @OnClick(R.id.tv_top_date)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_top_date:
                // The label text is parsed back into a year and a month, so only text containing
                // both 年 and 月 opens the picker.
                String showDateStr = tvTopDate.getText().toString().trim();
                handleDate(showDateStr);
                break;
            default:
                break;
        }
    }

    /**
     * Text before the first 年 becomes the year and text between it and the first 月 becomes the
     * month; if either mark is missing, nothing happens.
     */
    private void handleDate(String showDateStr) {
        if (!TextUtils.isEmpty(showDateStr)) {

            if (showDateStr.contains("年")) {

                int indexY = showDateStr.indexOf("年");

                String year = showDateStr.substring(0, indexY);

                if (showDateStr.contains("月")) {
                    int indexM = showDateStr.indexOf("月");
                    String month = showDateStr.substring(indexY + 1, indexM);

                    showPickDateDialog(year, month);
                }
            }
        }
    }

    /**
     * On a pick, the last character of showYear and of showMonth is dropped and a one-digit month
     * is zero-padded, building a dealTime of the form year-MM-01 00:00:00; a month of 3月, for
     * example, becomes 03.
     */
    private void showPickDateDialog(String year, String month) {

        WithdrawRecordBottomDialog withdrawRecordBottomDialog = new WithdrawRecordBottomDialog(getRContext());
        withdrawRecordBottomDialog.setListener((showYear, showMonth) -> {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(showYear.substring(0, showYear.length() - 1));
            stringBuffer.append("-");
            String tempM = showMonth.substring(0, showMonth.length() - 1);
            if (tempM.length() <= 1) {
                stringBuffer.append("0");
            }
            stringBuffer.append(tempM).append("-")
                    .append("01")
                    .append(" ")
                    .append("00:00:00")
            ;

            // Resets to page 0 so the success callback replaces the list instead of appending to
            // it; this relies on the request bean that the first requestData call created.
            currentPagePostion = 0;
            requestMoneyInfoListBean.setDealTime(stringBuffer.toString());
            requestData();
            //在第一条出展示选中的年月
            tvTopDate.setText(showYear + showMonth);
        });
        withdrawRecordBottomDialog.initData(year, month);
        new XPopup.Builder(getRContext())
                .asCustom(withdrawRecordBottomDialog)
                .show();
    }


    private void requestData() {
        // Created lazily on the first call; later calls overwrite only the paging, account and
        // budget fields.
        if (requestMoneyInfoListBean == null) {
            requestMoneyInfoListBean = new RequestMoneyInfoListBean();
        }
        requestMoneyInfoListBean.setPageNum(currentPagePostion);
        requestMoneyInfoListBean.setPageSize(currentPageSize);

        // The account fields are copied only when the global wallet is set; otherwise the bean
        // keeps its earlier or default values.
        if (XiYaYaApplicationLike.walletVOBean != null) {
            requestMoneyInfoListBean.setCustomerAccount(XiYaYaApplicationLike.walletVOBean.getCustomerAccount());
            requestMoneyInfoListBean.setCustomerAccountId(XiYaYaApplicationLike.walletVOBean.getCustomerId());
        }

        // 根据页签设置收支类型：页签1对应1，页签2对应0
        if (showFragmentIndex == 1) {
            requestMoneyInfoListBean.setBudgetType(1);
        } else if (showFragmentIndex == 2) {
            requestMoneyInfoListBean.setBudgetType(0);
        }

        // A tab index other than 1 or 2 leaves budgetType as the bean already had it.
        mPresenter.getUserMoneyPlayInfo(requestMoneyInfoListBean);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_user_money_record;
    }
}
