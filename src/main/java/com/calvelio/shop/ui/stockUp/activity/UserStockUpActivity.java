/*
 * Shows the user's stocked-up goods as a pull-to-refresh, load-more list, lets the user choose
 * items and box counts, and submits a pick-up request. requestData sends a page request through
 * the presenter, and getUserStockUpListSuccess appends each page to dataList, which the adapter
 * also displays. The item beans hold the selection state (checked flag and selected count);
 * computerCount, selectedData, the select-all listener and commitGetGoods each rebuild
 * selectedCount and goodsAllCount from that state. The pick-up tap runs a chain: a check for
 * flagged items, then a stock query, then an optional stock-adjust dialog, then commitGetGoods,
 * and finally GetGoodsActivity on success. EventBus events can reload the list or preselect items
 * from order data.
 */
package com.calvelio.shop.ui.stockUp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.ui.common.StockUpCountEditDialog;
import com.calvelio.shop.ui.home.activity.AppSearchDetailActivity;
import com.calvelio.shop.ui.mine.Bean.UserFollowGoodsBean;
import com.calvelio.shop.ui.shopcar.bean.GoodsStockBena;
import com.calvelio.shop.ui.shopcar.bean.RequestCommitGoodsBean;
import com.calvelio.shop.ui.shopcar.bean.RequestGoodsStockBean;
import com.calvelio.shop.ui.shopcar.dialog.CommitGoodsDialog;
import com.calvelio.shop.ui.stockUp.adapter.UserStockUpAdapter;
import com.calvelio.shop.ui.stockUp.bean.OneKeyGetGoodsBean;
import com.calvelio.shop.ui.stockUp.bean.RequestUserStockUpListBean;
import com.calvelio.shop.ui.stockUp.contract.UserStockUpContract;
import com.calvelio.shop.ui.stockUp.dialog.CheckDownShelvesGoodsDialog;
import com.calvelio.shop.ui.stockUp.dialog.GetStockUpGoodsDialog;
import com.calvelio.shop.ui.stockUp.event.OneKeyGetGoodsEvent;
import com.calvelio.shop.ui.stockUp.event.RefreshStockUpListEvent;
import com.calvelio.shop.ui.stockUp.presenter.GetUserStockListPresenter;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的囤货
 */
public class UserStockUpActivity extends BaseActivity<GetUserStockListPresenter> implements UserStockUpContract.View {

    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.stock_up_detail_tv)
    TextView stockUpDetailTv;
    @BindView(R.id.stock_up_goods_num)
    TextView stockUpGoodsNum;
    @BindView(R.id.shopcar_goods_rc)
    RecyclerView shopcarGoodsRc;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    /**
     * 选中的总箱数
     */
    @BindView(R.id.selected_goods_count)
    TextView selected_goods_count;
    @BindView(R.id.logistic_goods_count_tv)
    TextView logisticGoodsCountTv;
    @BindView(R.id.shop_store_goods_count_tv)
    TextView shopStoreGoodsCountTv;
    @BindView(R.id.cb_all_goods_selected)
    CheckBox cbAllGoodsSelected;
    @BindView(R.id.all_selected_tv)
    TextView allSelectedTv;
    @BindView(R.id.now_get_goods_tv)
    TextView nowGetGoodsTv;

    @BindView(R.id.empty_group)
    Group emptyGroup;

    @BindView(R.id.empty_looh_goods_tv)
    TextView emptyLoohGoodsTv;
    @BindView(R.id.top_bg_view)
    View topBgView;

    /**
     * Receives the same dataList reference through setDataList, so changes to item beans show
     * after notifyDataSetChanged.
     */
    private UserStockUpAdapter userStockUpAdapter;

    /**
     * Zero-based page index sent as pageNum. Refresh and RefreshStockUpListEvent reset it to 0,
     * load-more increments it, and a failed load-more steps it back.
     */
    private int currentPagePostion = 0;
    /**
     * Sent as pageSize with every request.
     */
    private int currentPageSize = 1000;

    /**
     * Holds every loaded page in order. Item beans are changed in place by this class and by the
     * adapter's selection listener, and the list is cleared before a page-0 reload.
     */
    private List<UserFollowGoodsBean.GoodsInfosBean.ContentBean> dataList = new ArrayList<>();
    private RequestUserStockUpListBean requestUserStockUpListBean;
    /**
     * Sum of selected counts over checked items. It is rebuilt rather than updated incrementally,
     * and the value left by commitGetGoods is what GetGoodsActivity receives.
     */
    private int goodsAllCount;
    /**
     * Number of checked items; when it equals dataList.size(), the select-all box is set checked.
     */
    private int selectedCount;
    /**
     * Set only by the all_selected_tv tap, so that a code-driven setChecked still passes the
     * select-all listener's guard; the listener clears it again.
     */
    private boolean isAllClick;
    /**
     * Order lines used by selectedData to preselect items; comes from the "orderData" intent extra
     * or from OneKeyGetGoodsEvent, and may be null.
     */
    private List<OneKeyGetGoodsBean> orderDataList;
    /**
     * Number of checked items put into the last stock query; queryGoodsStockSuccess compares it
     * with the number of returned stock entries.
     */
    private int goodsTypeCount;
    private StockUpCountEditDialog goodsCountEditDialog;

    /**
     * Blocks a second commit while one is in flight. It is set just before commitStockUpGoods and
     * cleared in both the success and failure callbacks.
     */
    private boolean isLoadingCommit = false;

    @Override
    protected GetUserStockListPresenter getPresenter() {
        return new GetUserStockListPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initUi so event handlers stop touching views after
        // destroy.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Views must be bound before any of the setup below uses them.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        tvActionBarCenter.setText("我的囤货");
        // Unchecked cast of the serialized extra; the result is null when the extra is absent,
        // which the preselection checks allow for.
        orderDataList = (List<OneKeyGetGoodsBean>) getIntent().getSerializableExtra("orderData");
        shopcarGoodsRc.setLayoutManager(new LinearLayoutManager(this));
        userStockUpAdapter = new UserStockUpAdapter(this);
        shopcarGoodsRc.setAdapter(userStockUpAdapter);
        initRefrushViewParams();
        // Any per-item toggle in the adapter just recomputes the totals; type, isChecked and
        // position are not used here.
        userStockUpAdapter.setGoodsSelctedListener(new UserStockUpAdapter.GoodsSelctedListener() {
            @Override
            public void goodsClick(String type, boolean isChecked, int postion) {
                computerCount();
            }
        });

        cbAllGoodsSelected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // setChecked calls made by code (computerCount, selectedData, the refresh event)
                // also fire this listener. Only a real press or an all_selected_tv tap gets
                // through, so recomputing the box state never overwrites the items.
                if (!buttonView.isPressed() && !isAllClick) {
                    return;
                }
                selectedCount = 0;
                goodsAllCount = 0;
                isAllClick = false;
                for (int i = 0; i < dataList.size(); i++) {
                    UserFollowGoodsBean.GoodsInfosBean.ContentBean contentBean = dataList.get(i);
                    // Checking all selects each item's full buyCount, and unchecking zeroes it.
                    // For example, items with buyCount 3 and 5 give goodsAllCount 8 and the label
                    // "共8箱".
                    contentBean.setChecked(isChecked);
                    if (isChecked) {
                        contentBean.setSeelctedCount(contentBean.getBuyCount());
                    } else {
                        contentBean.setSeelctedCount(0);
                    }
                }

                for (int i = 0; i < dataList.size(); i++) {
                    UserFollowGoodsBean.GoodsInfosBean.ContentBean contentBean = dataList.get(i);
                    if (contentBean.isChecked()) {
                        selectedCount++;
                        goodsAllCount += contentBean.getSeelctedCount();
                    }
                }

                // CompoundButton notifies only when the state changes, so setting the same state
                // here does not re-enter the listener.
                cbAllGoodsSelected.setChecked(selectedCount == dataList.size() ? true : false);
                selected_goods_count.setText("共" + goodsAllCount + "箱");
                userStockUpAdapter.notifyDataSetChanged();

                // The pick-up button gets the app-colour look when at least one box is selected
                // and the muted look otherwise; computerCount and selectedData repeat this rule.
                if (goodsAllCount > 0) {
                    nowGetGoodsTv.setBackgroundResource(R.drawable.shape_bg_app_color_radius_22);
                    nowGetGoodsTv.setTextColor(getResources().getColor(R.color.white));
                } else {
                    nowGetGoodsTv.setBackgroundResource(R.drawable.shape_bg_tmpc_radius_24);
                    nowGetGoodsTv.setTextColor(getResources().getColor(R.color.black_35));
                }

            }
        });

    }

    @Override
    protected void initData() {
        // First load uses page 0 from the field's initial value.
        requestData();
    }

    @Override
    protected int initContentLayout() {
        return R.layout.activity_user_stockup;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshStockUpListEvent eventBean) {
        // Resets paging and drops the old list, so the reload starts from a clean page 0.
        currentPagePostion = 0;
        dataList.clear();
        // Not pressed and isAllClick is false, so the select-all listener returns early and only
        // the box state changes.
        cbAllGoodsSelected.setChecked(false);
        requestData();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OneKeyGetGoodsEvent eventBean) {
        // The new order data replaces the old. If the list is not loaded yet,
        // getUserStockUpListSuccess applies it after the load.
        orderDataList = eventBean.list;
        if (dataList.size() > 0 && orderDataList != null && orderDataList.size() > 0) {
            selectedData();
        }
    }

    @OnClick({R.id.iv_actionBar_leftBack, R.id.all_selected_tv, R.id.now_get_goods_tv,
            R.id.stock_up_detail_tv, R.id.shop_store_goods_count_tv, R.id.logistic_goods_count_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_selected_tv:
                // Lets the listener's guard pass, because the following setChecked is not a user
                // press on the checkbox itself.
                isAllClick = true;
                cbAllGoodsSelected.setChecked(!cbAllGoodsSelected.isChecked());
                break;
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            case R.id.now_get_goods_tv:
                List<UserFollowGoodsBean.GoodsInfosBean.ContentBean> dataListCheck = new ArrayList<>();
                for (UserFollowGoodsBean.GoodsInfosBean.ContentBean bean : dataList) {
                    // Collects checked items with checkedAddedFlag 1 and goodsStatus 2. If any
                    // exist, they must be dealt with in the dialog before a stock query is sent.
                    if (bean.isChecked() && bean.getCheckedAddedFlag() == 1 && bean.getGoodsStatus() == 2) {
                        dataListCheck.add(bean);
                    }
                }

                if (dataListCheck.size() > 0) {
                    CheckDownShelvesGoodsDialog checkDownShelvesGoodsDialog = new CheckDownShelvesGoodsDialog(getRContext());
                    checkDownShelvesGoodsDialog.setData(dataListCheck);
                    // Back press and outside taps do not close the dialog, so it ends only through
                    // enter or cancel.
                    XPopup.Builder builder = new XPopup.Builder(getRContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false);
                    builder.asCustom(checkDownShelvesGoodsDialog).show();
                    checkDownShelvesGoodsDialog.setCommitListener(new CheckDownShelvesGoodsDialog.CommitListener() {
                        @Override
                        public void enter() {
                            // Enter unchecks and zeroes the same set of items and recomputes the
                            // totals; the user must tap the button again to go on. Cancel leaves
                            // the selection as it was.
                            for (UserFollowGoodsBean.GoodsInfosBean.ContentBean bean : dataList) {
                                if (bean.isChecked() && bean.getCheckedAddedFlag() == 1 && bean.getGoodsStatus() == 2) {
                                    bean.setChecked(false);
                                    bean.setSeelctedCount(0);
                                }
                            }
                            userStockUpAdapter.notifyDataSetChanged();
                            computerCount();
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    // Ends this tap without querying stock.
                    return;
                }

                // Builds the stock query from checked items only, pairing each item's goodsInfoId
                // as skuId with its selected count.
                goodsTypeCount = 0;
                RequestGoodsStockBean queryStockBean = new RequestGoodsStockBean();
                for (int i = 0; i < dataList.size(); i++) {
                    UserFollowGoodsBean.GoodsInfosBean.ContentBean bean = dataList.get(i);
                    if (bean.isChecked()) {
                        RequestGoodsStockBean.GoodsInfoBean goodsInfoBeanMatch = new RequestGoodsStockBean.GoodsInfoBean();
                        goodsInfoBeanMatch.setSkuId(bean.getGoodsInfoId());
                        goodsInfoBeanMatch.setByCount(bean.getSeelctedCount());
                        queryStockBean.getGoodsInfo().add(goodsInfoBeanMatch);
                        goodsTypeCount++;
                    }
                }

                if (queryStockBean.getGoodsInfo().size() > 0) {
                    queryStockBean.setMatchWareHouseFlag(true);
                    // Uses the same warehouse flag and wareId 1 as the commit request in
                    // commitGetGoods.
                    queryStockBean.setWareId(1);
                    mPresenter.queryGoodsStock(queryStockBean);
                } else {
                    // Nothing is checked, so the user is asked to select goods first.
                    showToast("请先选择商品");
                }
                break;
            case R.id.stock_up_detail_tv:
                Intent intent1 = new Intent(UserStockUpActivity.this, StockUpListActivity.class);
                // Opens the stock-up list screen with startType "1".
                intent1.putExtra("startType", "1");
                startActivity(intent1);
                break;
            // The shop-store and logistic count views are bound to this handler but fall through
            // here with no action.
            default:

                break;
        }
    }

    /**
     * Builds the commit request from checked items and rebuilds the totals in the same pass, so
     * goodsAllCount matches exactly what is submitted.
     */
    private void commitGetGoods() {
        // No loaded goods, so there is nothing to submit.
        if (dataList == null || dataList.size() == 0) {
            return;
        }
        RequestCommitGoodsBean bean = new RequestCommitGoodsBean();
        bean.setForceConfirm(false);
        bean.setMatchWareHouseFlag(true);
        bean.setWareId(1);
        // The user id comes from the application-wide user bean.
        bean.setUserId(XiYaYaApplicationLike.userBean.getCustomerId());
        selectedCount = 0;
        goodsAllCount = 0;
        for (int i = 0; i < dataList.size(); i++) {
            UserFollowGoodsBean.GoodsInfosBean.ContentBean contentBean = dataList.get(i);
            if (contentBean.isChecked()) {
                selectedCount++;
                goodsAllCount += contentBean.getSeelctedCount();

                // Each checked item becomes one trade line with its selected count, sku id and ERP
                // goods number.
                RequestCommitGoodsBean.TradeItemsBean tradeItemsBean = new RequestCommitGoodsBean.TradeItemsBean();
                tradeItemsBean.setNum(contentBean.getSeelctedCount());
                tradeItemsBean.setSkuId(contentBean.getGoodsInfoId());
                tradeItemsBean.setErpSkuNo(contentBean.getErpGoodsInfoNo());
                bean.getTradeItems().add(tradeItemsBean);
            }
        }
        // Items that are checked but whose counts are all 0 are rejected too. For example, one
        // checked item with selected count 0 gives goodsAllCount 0 and this toast.
        if (selectedCount == 0 || goodsAllCount == 0) {
            showToast("请选择商品再提货");
            return;
        }

        // Checked after validation, so a rejected attempt never sets the in-flight flag.
        if (isLoadingCommit) {
            showToast("订单快照生成中，请勿重复提交");
            return;
        }

        isLoadingCommit = true;

        mPresenter.commitStockUpGoods(bean);
    }

    /**
     * Rebuilds both totals from the item beans, then refreshes the select-all box, the count label
     * and the button look.
     */
    private void computerCount() {
        selectedCount = 0;
        goodsAllCount = 0;
        for (int i = 0; i < dataList.size(); i++) {
            UserFollowGoodsBean.GoodsInfosBean.ContentBean contentBean = dataList.get(i);
            if (contentBean.isChecked()) {
                selectedCount++;
                goodsAllCount += contentBean.getSeelctedCount();
            }
        }

        // A code-driven change: the listener's guard stops it from rewriting the items.
        cbAllGoodsSelected.setChecked(selectedCount == dataList.size() ? true : false);
        selected_goods_count.setText("共" + goodsAllCount + "箱");
        if (goodsAllCount > 0) {
            nowGetGoodsTv.setBackgroundResource(R.drawable.shape_bg_app_color_radius_22);
            nowGetGoodsTv.setTextColor(getResources().getColor(R.color.white));
        } else {
            nowGetGoodsTv.setBackgroundResource(R.drawable.shape_bg_tmpc_radius_24);
            nowGetGoodsTv.setTextColor(getResources().getColor(R.color.black_35));
        }
    }

    private void initRefrushViewParams() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getRContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getRContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            //刷新
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh clears the list and restarts at page 0, so the success callback
                // appends to an empty list.
                currentPagePostion = 0;
                dataList.clear();
                requestData();

            }
        });


        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            //加载
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // The page is advanced before the request; getUserStockUpListFailed steps it back
                // if the load fails.
                currentPagePostion++;
                requestData();
            }
        });

    }

    /**
     * Reuses one request object and rewrites page, size and the refresh flag before every call, so
     * no stale paging is sent.
     */
    private void requestData() {
        if (requestUserStockUpListBean == null) {
            requestUserStockUpListBean = new RequestUserStockUpListBean();
        }
        requestUserStockUpListBean.setPageNum(currentPagePostion);
        requestUserStockUpListBean.setPageSize(currentPageSize);
        requestUserStockUpListBean.setRefresh(true);
        mPresenter.getUserStockUpList(requestUserStockUpListBean);
    }

    @OnClick(R.id.empty_looh_goods_tv)
    public void onViewClicked() {
        Intent intent = new Intent(UserStockUpActivity.this, AppSearchDetailActivity.class);
        // The empty-state button opens search with an empty keyword.
        intent.putExtra("keyWord", "");
        startActivity(intent);
    }

    @Override
    public void getUserStockUpListSuccess(BaseResCallBack<UserFollowGoodsBean> baseResCallBack) {
        // No payload: show the empty state, disable the selection and pick-up controls, and end
        // any indicator as failed.
        if (baseResCallBack.getContext() == null || baseResCallBack.getContext().getGoodsInfos() == null) {
            emptyGroup.setVisibility(View.VISIBLE);
            allSelectedTv.setEnabled(false);
            nowGetGoodsTv.setEnabled(false);
            cbAllGoodsSelected.setEnabled(false);
            finishRefreshAndLoadMore(false);
            return;
        }

        List<UserFollowGoodsBean.GoodsInfosBean.ContentBean> contentBeansList = baseResCallBack.getContext().getGoodsInfos().getContent();

        // A null content list only stops the indicators and leaves the empty-state and control
        // states unchanged.
        if (contentBeansList == null) {
            finishRefreshAndLoadMore(false);
            return;
        }
        emptyGroup.setVisibility(View.GONE);
        allSelectedTv.setEnabled(true);
        nowGetGoodsTv.setEnabled(true);
        cbAllGoodsSelected.setEnabled(true);
        // The third argument to finishRefresh and finishLoadMore is the noMoreData flag. It is
        // false while the page index is below totalPages and true otherwise, which stops further
        // load-more. Each indicator is finished after a 100 ms delay.
        if (currentPagePostion < baseResCallBack.getContext().getGoodsInfos().getTotalPages()) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(100, true, false);
            }

            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(100, true, false);
            }

        } else {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(100, true, true);
            }

            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(100, true, true);
            }
        }
        if (contentBeansList.size() > 0) {
            // New pages are appended, and the adapter is given the same list reference.
            dataList.addAll(contentBeansList);
        }
        userStockUpAdapter.setDataList(dataList);
        // Totals are rebuilt only for the first page; later pages are added without recomputing.
        if (currentPagePostion == 0) {
            computerCount();
        }

        // Colours only the number in the header. For example, "已囤货12箱商品" has "货" at index 2 and
        // "箱" at index 5, so the span covers indices 3 to 5, which is "12".
        String stockUpStr = "已囤货" + baseResCallBack.getContext().getGoodsTotalCount() + "箱商品";
        int beginIndex = stockUpStr.indexOf("货");
        int endIndex = stockUpStr.indexOf("箱");
        SpannableString spannableString = new SpannableString(stockUpStr);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFFF4F00"));
        spannableString.setSpan(colorSpan, beginIndex + 1, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        stockUpGoodsNum.setText(spannableString);
        // Based on the accumulated list, not just this page, so an empty later page does not show
        // the empty state.
        if (dataList.size() == 0) {
            emptyGroup.setVisibility(View.VISIBLE);
        } else {
            emptyGroup.setVisibility(View.GONE);
        }

        // Order-data preselection is reapplied after every successful load, overriding any manual
        // selection.
        if (dataList.size() > 0 && orderDataList != null && orderDataList.size() > 0) {
            selectedData();
        }
    }

    /**
     * Unchecks every item, then checks the first item matching each order line's goodsInfoId,
     * selecting the order count capped at buyCount. For example, order count 5 with buyCount 3
     * selects 3. Order lines with no match are skipped, and unchecked items keep their old
     * selected count but are left out of the totals.
     */
    private void selectedData() {
        selectedCount = 0;
        goodsAllCount = 0;
        for (UserFollowGoodsBean.GoodsInfosBean.ContentBean contentBean : dataList) {
            contentBean.setChecked(false);
        }
        for (OneKeyGetGoodsBean bean : orderDataList) {
            for (UserFollowGoodsBean.GoodsInfosBean.ContentBean contentBean : dataList) {
                if (bean.getGoodsInfoId().equals(contentBean.getGoodsInfoId())) {
                    contentBean.setChecked(true);
                    selectedCount++;
                    if (bean.getGoodsCount() <= contentBean.getBuyCount()) {
                        contentBean.setSeelctedCount(bean.getGoodsCount());
                    } else {
                        contentBean.setSeelctedCount(contentBean.getBuyCount());
                    }
                    goodsAllCount += contentBean.getSeelctedCount();
                    break;
                }
            }
        }

        cbAllGoodsSelected.setChecked(selectedCount == dataList.size() ? true : false);
        selected_goods_count.setText("共" + goodsAllCount + "箱");
        if (goodsAllCount > 0) {
            nowGetGoodsTv.setBackgroundResource(R.drawable.shape_bg_app_color_radius_22);
            nowGetGoodsTv.setTextColor(getResources().getColor(R.color.white));
        } else {
            nowGetGoodsTv.setBackgroundResource(R.drawable.shape_bg_tmpc_radius_24);
            nowGetGoodsTv.setTextColor(getResources().getColor(R.color.black_35));
            // A zero total after preselection means no matched item had boxes to select, so a
            // toast says the order's goods are all picked up.
            showToast("该订单商品已经全部提货");
        }

    }

    @Override
    public void getUserStockUpListFailed(BaseResCallBack<UserFollowGoodsBean> baseResCallBack) {
        // Only a failed load-more rolls the page back, so the next load-more asks for the same
        // page again.
        if (refreshLayout.isLoading() && currentPagePostion > 0) {
            currentPagePostion--;
        }
        finishRefreshAndLoadMore(false);
        showToast(baseResCallBack.getMessage());
    }

    /**
     * Ends whichever indicator is active with the given success flag; the noMoreData state is not
     * changed.
     */
    private void finishRefreshAndLoadMore(boolean success) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(success);
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore(success);
        }
    }

    @Override
    public void commitStockUpGoodsSuccess(BaseResCallBack baseResCallBack) {
        // Clears the in-flight guard, then opens GetGoodsActivity with the box total computed by
        // the last commitGetGoods; the response body is not read.
        isLoadingCommit = false;
        Intent intent = new Intent(getRContext(), GetGoodsActivity.class);
        intent.putExtra("buyGoodsCount", goodsAllCount);
        startActivity(intent);
    }

    @Override
    public void commitStockUpGoodsFailed(BaseResCallBack baseResCallBack) {
        // Clearing the guard lets the user retry the commit.
        isLoadingCommit = false;
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void queryGoodsStockSuccess(BaseResCallBack<GoodsStockBena> baseResCallBack) {
        // An empty response does nothing: no dialog and no commit.
        if (baseResCallBack.getContext() == null) {
            return;
        }
        // No stock entries returned, so the selection is submitted as it is.
        if (baseResCallBack.getContext().getGoodsInfos() == null || baseResCallBack.getContext().getGoodsInfos().size() == 0) {
            commitGetGoods();
            return;
        }


        List<GoodsStockBena.BoodsInfosBean> boodsInfosBeans = baseResCallBack.getContext().getGoodsInfos();
        // Sums stock across every returned entry.
        int goodsAllStock = 0;
        for (int i = 0; i < boodsInfosBeans.size(); i++) {
            goodsAllStock += boodsInfosBeans.get(i).getStock();
        }

        // Shows GetStockUpGoodsDialog and submits nothing only when total stock is 0 and an entry
        // came back for each queried item. For example, two items queried and both returned with
        // stock 0. If only one comes back with stock 0, the adjust dialog below is shown instead.
        if (goodsAllStock == 0 && goodsTypeCount == boodsInfosBeans.size()) {

            GetStockUpGoodsDialog getStockUpGoodsDialog = new GetStockUpGoodsDialog(getRContext());
            XPopup.Builder builder = new XPopup.Builder(getRContext());
            builder.asCustom(getStockUpGoodsDialog).show();


        } else {
            // Lists the returned stock entries in a dialog that back press and outside taps cannot
            // close.
            CommitGoodsDialog commitGoodsDialog = new CommitGoodsDialog(getRContext());
            commitGoodsDialog.setData(boodsInfosBeans);
            XPopup.Builder builder = new XPopup.Builder(getRContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false);
            builder.asCustom(commitGoodsDialog).show();
            commitGoodsDialog.setCommitListener(new CommitGoodsDialog.CommitListener() {
                @Override
                public void enter() {
                    // For each returned entry, the first checked item with the same goodsInfoId
                    // gets its selected count replaced by the entry's stock, cast to int, or is
                    // unchecked when stock is 0 or less. For example, selected 4 with stock 2
                    // becomes 2. Items with no returned entry keep their counts.
                    for (int i = 0; i < boodsInfosBeans.size(); i++) {
                        GoodsStockBena.BoodsInfosBean bean = boodsInfosBeans.get(i);
                        for (int j = 0; j < dataList.size(); j++) {
                            UserFollowGoodsBean.GoodsInfosBean.ContentBean contentBean = dataList.get(j);
                            if (!contentBean.isChecked()) {
                                continue;
                            }
                            if (bean.getGoodsInfoId().equals(contentBean.getGoodsInfoId())) {
                                if (bean.getStock() > 0) {
                                    contentBean.setSeelctedCount((int) (bean.getStock()));
                                } else {
                                    contentBean.setChecked(false);
                                    contentBean.setSeelctedCount(0);
                                }

                                break;
                            }
                        }
                    }

                    userStockUpAdapter.notifyDataSetChanged();
                    // commitGetGoods rebuilds the totals from the adjusted items before sending.
                    commitGetGoods();

                }

                @Override
                public void cancel() {
                    // Applies the same stock adjustment as enter, but does not submit.
                    for (int i = 0; i < boodsInfosBeans.size(); i++) {
                        GoodsStockBena.BoodsInfosBean bean = boodsInfosBeans.get(i);
                        for (int j = 0; j < dataList.size(); j++) {
                            UserFollowGoodsBean.GoodsInfosBean.ContentBean contentBean = dataList.get(j);
                            if (!contentBean.isChecked()) {
                                continue;
                            }
                            if (bean.getGoodsInfoId().equals(contentBean.getGoodsInfoId())) {
                                if (bean.getStock() > 0) {
                                    contentBean.setSeelctedCount((int) (bean.getStock()));
                                } else {
                                    contentBean.setChecked(false);
                                    contentBean.setSeelctedCount(0);
                                }
                                break;
                            }
                        }
                    }

                    userStockUpAdapter.notifyDataSetChanged();


                }
            });
        }

    }

    @Override
    public void queryGoodsStockFailed(BaseResCallBack<GoodsStockBena> baseResCallBack) {
        // Only the server message is shown; selections and counts stay unchanged.
        showToast(baseResCallBack.getMessage());
    }
}
