/*
 * Fragment that shows the stock-up goods for one wareId, grouped by store, and reports selection
 * totals to its host UserStockNewActivity. initView registers with EventBus, builds the adapter
 * and attaches its listeners. initAction reads the arguments and loads data through
 * newUserStockBeanPresenter, which getPresenter creates. The success callback flattens each
 * store's goods into the shared stockBeans list, marks the first and last row of each store, and
 * records each store's rows in threeStoreLists by store name. Adapter listeners and the public
 * methods change the checked flags and selected counts, then call computerCount, which pushes
 * fresh totals to the activity. storeGoodsList keeps the last non-empty response, so searchData
 * can filter locally without a new request.
 */
package com.calvelio.shop.ui.stockUp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.base.entity.ServerErrorEntity;
import com.calvelio.shop.base.fragment.BaseFragment;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.ui.common.StockUpCountEditDialog;
import com.calvelio.shop.ui.home.activity.AppSearchDetailActivity;
import com.calvelio.shop.ui.mine.Bean.UserFollowGoodsBean;
import com.calvelio.shop.ui.stockUp.activity.UserStockNewActivity;
import com.calvelio.shop.ui.stockUp.adapter.NewUserStockUpAdapter;
import com.calvelio.shop.ui.stockUp.bean.StockAllListBean;
import com.calvelio.shop.ui.stockUp.bean.StockGoodsBean;
import com.calvelio.shop.ui.stockUp.bean.StockTypeListBean;
import com.calvelio.shop.ui.stockUp.contract.GetNewUserStockBeanContract;
import com.calvelio.shop.ui.stockUp.contract.GetUserStockBeanContract;
import com.calvelio.shop.ui.stockUp.event.RefreshStockUpListEvent;
import com.calvelio.shop.ui.stockUp.presenter.GetNewUserStockBeanPresenter;
import com.calvelio.shop.ui.stockUp.presenter.GetUserStockBeanPresenter;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

/**
 * 新版囤货界面的Fragment
 */
public class StockFragment extends BaseFragment<GetUserStockBeanPresenter> implements GetUserStockBeanContract.View, GetNewUserStockBeanContract.View {

    @BindView(R.id.order_rc)
    RecyclerView orderRc;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.emtep_bg_view)
    View emtepBgView;
    @BindView(R.id.empty_iv)
    ImageView emptyIv;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    @BindView(R.id.empty_looh_goods_tv)
    TextView emptyLoohGoodsTv;
    /**
     * Shown for an empty response or a search with no match, and hidden otherwise.
     */
    @BindView(R.id.empty_group)
    Group emptyGroup;

    private NewUserStockUpAdapter userStockUpAdapter;

    /**
     * Read from the arguments. It chooses which list is requested, filters
     * RefreshStockUpListEvent, and is passed to the activity with every total.
     */
    private String wareId;
    /**
     * Read from the arguments and used only as a value forwarded to computerSelctedCount.
     */
    private int index;
    /**
     * A new dialog is created for each edit, so this field holds only the most recent one.
     */
    private StockUpCountEditDialog goodsCountEditDialog;//修改数量Dialog

    /**
     * Does all of this fragment's loading. The base presenter's callbacks (getStockGoodsBean*) are
     * left empty here.
     */
    private GetNewUserStockBeanPresenter newUserStockBeanPresenter;
    /**
     * The store groups from the last non-empty response, which searchData uses to rebuild rows. An
     * empty response does not replace it.
     */
    private List<StockTypeListBean.StockType> storeGoodsList = new ArrayList<>();

    /**
     * Puts wareId and index into the fragment arguments, which initAction reads back.
     */
    public static StockFragment newInstance(String wareId,int index) {
        Bundle args = new Bundle();
        args.putString("wareId",wareId);
        args.putInt("index",index);
        StockFragment fragment = new StockFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Besides returning the base presenter, this also creates newUserStockBeanPresenter, and
     * requestData depends on that field being set.
     */
    @Override
    protected GetUserStockBeanPresenter getPresenter() {
        newUserStockBeanPresenter = new GetNewUserStockBeanPresenter(this);
        return new GetUserStockBeanPresenter(this);
    }

    /**
     * Assumes the arguments exist, as they do when the fragment is built by newInstance. If
     * "index" is absent, Bundle.getInt returns 0.
     */
    @Override
    protected void initAction() {
        super.initAction();
        wareId = getArguments().getString("wareId");
        index = getArguments().getInt("index");
        requestData();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        EventBus.getDefault().register(this);
        userStockUpAdapter = new NewUserStockUpAdapter(getRContext());
        orderRc.setLayoutManager(new LinearLayoutManager(getRContext()));
        orderRc.setAdapter(userStockUpAdapter);

        initRefrushViewParams();

        // Only a number change and an edit from the dialog affect state here. Delete or follow
        // clicks and goods clicks reached through this listener are ignored.
        userStockUpAdapter.setGoodsNumberChnageListener(new NewUserStockUpAdapter.GoodsNumberChnageListener() {
            @Override
            public void goodsNumberChnage(String goodsId, int number,int position) {
                computerCount();
            }

            @Override
            public void delectedOrFollowGoods(String goodsId,int position) {

            }

            @Override
            public void goodsClick(String id, boolean check,int position) {

            }

            // After confirmation, the dialog's count decides the checked state: a count above 0
            // checks the item, and 0 unchecks it. For example, setting 3 checks the row and adds 3
            // to goodsCount, while setting 0 drops the row from both selectCount and goodsCount.
            // Only that row is redrawn before the totals are recomputed.
            @Override
            public void editCount(UserFollowGoodsBean.GoodsInfosBean.ContentBean bean, int position) {
                goodsCountEditDialog = new StockUpCountEditDialog(getRContext());
                goodsCountEditDialog.setFollowData(bean);
                goodsCountEditDialog.setEnterClickListener(new StockUpCountEditDialog.enterClickListener() {
                    @Override
                    public void enterClick(UserFollowGoodsBean.GoodsInfosBean.ContentBean favoriteGoodsInfoBean) {
                        if (favoriteGoodsInfoBean.getSeelctedCount()>0){
                            favoriteGoodsInfoBean.setChecked(true);
                        }else {
                            favoriteGoodsInfoBean.setChecked(false);
                        }
                        userStockUpAdapter.notifyItemChanged(position);
                        computerCount();
                    }
                });
                new XPopup.Builder(getRContext()).asCustom(goodsCountEditDialog).show();
            }
        });
        // Keeps the store header in step with the item checkboxes. The header's selectAll flag,
        // stored on the store's first row, becomes true only if every row with a goods bean is
        // checked; rows without one are skipped. For example, a store with 3 rows and 2 checked
        // gets false. If the store name has no entry, or the entry is empty, only the totals are
        // recomputed.
        userStockUpAdapter.setGoodsSelctedListener(new NewUserStockUpAdapter.GoodsSelctedListener() {
            @Override
            public void goodsClick(String storeName, boolean check, int position) {
                List<StockAllListBean> datas = threeStoreLists.get(storeName);
                if (datas!=null&&datas.size()>0){
                    boolean isSelect = true;
                    for (StockAllListBean saBean : datas){
                        UserFollowGoodsBean.GoodsInfosBean.ContentBean goodsInfoBean = saBean.getGoodsInfoBean();
                        if (goodsInfoBean!=null){
                            if (!goodsInfoBean.isChecked()){
                                isSelect=false;
                                break;
                            }
                        }
                    }
                    datas.get(0).setSelectAll(isSelect);
                    userStockUpAdapter.notifyDataSetChanged();
                }
                computerCount();
            }
        });
        // The header checkbox sets the checked flag on every row whose store name matches. A newly
        // checked row with a selected count of 0 is raised to 1, so it adds at least one unit to
        // goodsCount. Unchecking leaves the counts as they are.
        userStockUpAdapter.setTopItemListener(new NewUserStockUpAdapter.TopSelectedListener() {
            @Override
            public void topClick(String storeName, boolean checked, int position) {
                for (int i=0;i<stockBeans.size();i++){
                    if (storeName.equals(stockBeans.get(i).getStoreName())){
                        stockBeans.get(i).getGoodsInfoBean().setChecked(checked);
                        if (stockBeans.get(i).getGoodsInfoBean().isChecked()){
                            if (stockBeans.get(i).getGoodsInfoBean().getSeelctedCount()==0){
                                stockBeans.get(i).getGoodsInfoBean().setSeelctedCount(1);
                            }
                        }
                    }
                }
                userStockUpAdapter.notifyDataSetChanged();
                computerCount();
            }
        });
    }



    /**
     * Walks stockBeans once. allCount sums buyCount over all rows, selectCount counts the checked
     * rows, and goodsCount sums the selected counts of checked rows only. For example, rows (buy
     * 5, checked, selected 2) and (buy 3, unchecked, selected 1) give select 1, goods 2 and all 8.
     */
    private void computerCount(){
        int selectCount=0;
        int goodsCount = 0;
        int allCount=0;
        for (int i=0;i<stockBeans.size();i++){
            UserFollowGoodsBean.GoodsInfosBean.ContentBean goodsInfoBean = stockBeans.get(i).getGoodsInfoBean();
            allCount+=goodsInfoBean.getBuyCount();
            if (goodsInfoBean.isChecked()){
                selectCount++;
                goodsCount+=goodsInfoBean.getSeelctedCount();
            }
        }
        // Requires the fragment to be attached to a UserStockNewActivity: the cast fails for any
        // other host, and getActivity returns null when the fragment is detached.
        UserStockNewActivity stockNewActivity = (UserStockNewActivity) getActivity();
        stockNewActivity.computerSelctedCount(selectCount,goodsCount,allCount,stockBeans,wareId,index);
    }

    /**
     * A pull to refresh only starts a request. The header animation is stopped later by the
     * success or failure callback.
     */
    private void initRefrushViewParams() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getRContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData();
            }
        });
    }

    /**
     * Runs on the main thread. It reacts only to events for this fragment's wareId and clears the
     * rows before reloading. wareId must already be set by initAction.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshStockUpListEvent event){
        if (wareId.equals(event.wareId)){
            stockBeans.clear();
            requestData();
        }
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // Results come back asynchronously through getWareNewStockGoodsBeanSuccess or
        // getWareNewStockGoodsBeanFailed.
        newUserStockBeanPresenter.getWareNewStockGoodsBean(wareId);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_new_stock;
    }

    /**
     * The empty-state button opens the search screen with an empty keyword.
     */
    @OnClick({R.id.empty_looh_goods_tv})
    public void onViewClicked() {
        Intent intent = new Intent(getRContext(), AppSearchDetailActivity.class);
        intent.putExtra("keyWord","");
        startActivity(intent);
    }

    /**
     * Lets the host activity push this fragment's totals again on request.
     */
    public void changeFragmentComputerCount(){
        computerCount();
    }

    /**
     * Flat list of rows across all stores in response order. It is given to the adapter through
     * setDataList and passed to the activity with each total.
     */
    private List<StockAllListBean> stockBeans  = new ArrayList();

    /**
     * Maps a store name to that store's rows. Stores with the same name overwrite each other, and
     * names from earlier loads stay until they are overwritten.
     */
    private Map<String,List<StockAllListBean>> threeStoreLists = new HashMap<>();
    @Override
    public void getWareNewStockGoodsBeanSuccess(BaseResCallBack<StockTypeListBean> result) {
        //判断是否正在刷新，如果正在刷新，先停止刷新
        if (refreshLayout.isRefreshing()) {
            // Ends the refresh animation after a 100 ms delay, marked as successful and with more
            // data still available.
            refreshLayout.finishRefresh(100, true, false);
        }
        // A null context, a null store list or an empty store list all lead to the empty state,
        // and stockBeans is then left as it was.
        if (result.getContext()!=null&&result.getContext().getStoreGoodsList()!=null&&result.getContext().getStoreGoodsList().size()>0){
            emptyGroup.setVisibility(View.GONE);
            stockBeans.clear();
            storeGoodsList = result.getContext().getStoreGoodsList();
            for (StockTypeListBean.StockType stockType : result.getContext().getStoreGoodsList()){
                List<StockAllListBean> threeDataList = new ArrayList<>();
                List<UserFollowGoodsBean.GoodsInfosBean.ContentBean> goodsInfos = stockType.getGoodsInfos();
                // A store with null goodsInfos adds no rows and no map entry. A store with an
                // empty list gets an empty map entry.
                if (goodsInfos!=null){
                    for (UserFollowGoodsBean.GoodsInfosBean.ContentBean bean : goodsInfos){
                        StockAllListBean allListBean = new StockAllListBean();
                        allListBean.setStoreName(stockType.getStoreName());
                        allListBean.setGoodsInfoBean(bean);
                        allListBean.setStoreId(stockType.getStoreId());
                        threeDataList.add(allListBean);
                    }
                    threeStoreLists.put(stockType.getStoreName(),threeDataList);
                    // The first row carries the store header with selectAll reset to false, and
                    // the last row ends the group. A store with one item marks that row as both
                    // first and last.
                    if (threeDataList.size()>0){
                        threeDataList.get(0).setFirstItem(true);
                        threeDataList.get(0).setSelectAll(false);

                        threeDataList.get(threeDataList.size()-1).setLastItem(true);
                    }
                    stockBeans.addAll(threeDataList);
                }
            }
            userStockUpAdapter.setDataList(stockBeans);
        }else {
            emptyGroup.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the server message and stops any refresh animation. Rows and counts are left
     * unchanged.
     */
    @Override
    public void getWareNewStockGoodsBeanFailed(BaseResCallBack<StockTypeListBean> result) {
        showToast(result.getMessage());
        //判断是否正在刷新，如果正在刷新，先停止刷新
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(100, true, false);
        }
    }
    //刷新
    public void notifyData() {
        // For callers that changed row beans directly: this redraws every row and resends the
        // totals.
        userStockUpAdapter.notifyDataSetChanged();
        computerCount();
    }

    /**
     * Changes only the quantities, not the checked state. true sets each selected count to its
     * buyCount (a row with buy 4 becomes 4), and false resets every row to 1.
     */
    public void allCountGoodsSelected(boolean allCountGoodsSelected) {
        if (stockBeans!=null){
            for (int i=0;i<stockBeans.size();i++){
                if (allCountGoodsSelected){
                    stockBeans.get(i).getGoodsInfoBean().setSeelctedCount(stockBeans.get(i).getGoodsInfoBean().getBuyCount());
                }else {
                    stockBeans.get(i).getGoodsInfoBean().setSeelctedCount(1);
                }
            }
            userStockUpAdapter.notifyDataSetChanged();
            computerCount();
        }
    }

    /**
     * Sets both checked and selectAll on every row, not only on first rows, then hands the list to
     * the adapter again and recounts.
     */
    public void setAllSelected(boolean allSelected) {
        if (stockBeans!=null){
            for (int i=0;i<stockBeans.size();i++){
                stockBeans.get(i).getGoodsInfoBean().setChecked(allSelected);
                stockBeans.get(i).setSelectAll(allSelected);
            }
        }
        userStockUpAdapter.setDataList(stockBeans);
        computerCount();
    }
    //搜索
    public void searchData(String searchStr) {
        // A non-empty query rebuilds the rows from storeGoodsList, keeping goods whose name
        // contains the query as a case-sensitive substring. If storeGoodsList is empty, only the
        // totals are resent. A null or empty query restores every goods item.
        if (searchStr!=null&&searchStr.length()>0){
            if (storeGoodsList!=null&&storeGoodsList.size()>0){
                stockBeans.clear();
                //search
                for (StockTypeListBean.StockType stockType : storeGoodsList){
                    List<StockAllListBean> threeDataList = new ArrayList<>();
                    List<UserFollowGoodsBean.GoodsInfosBean.ContentBean> goodsInfos = stockType.getGoodsInfos();
                    if (goodsInfos!=null){
                        for (UserFollowGoodsBean.GoodsInfosBean.ContentBean bean : goodsInfos){
                            // The wrappers are rebuilt, so firstItem, lastItem and selectAll are
                            // reset for the filtered groups.
                            StockAllListBean allListBean = new StockAllListBean();
                            if (bean.getGoodsInfoName().contains(searchStr)){
                                allListBean.setStoreName(stockType.getStoreName());
                                allListBean.setGoodsInfoBean(bean);
                                allListBean.setStoreId(stockType.getStoreId());
                                threeDataList.add(allListBean);
                            }
                        }
                        // The map entry is replaced even when no item matches, so goodsClick
                        // judges the header only against the rows that are visible.
                        threeStoreLists.put(stockType.getStoreName(),threeDataList);
                        if (threeDataList.size()>0){
                            threeDataList.get(0).setFirstItem(true);
                            threeDataList.get(0).setSelectAll(false);

                            threeDataList.get(threeDataList.size()-1).setLastItem(true);
                        }
                        stockBeans.addAll(threeDataList);
                    }
                }
                userStockUpAdapter.setDataList(stockBeans);
                // The empty-state text is switched between the no-match message and the normal
                // empty message, so the view later shows the right one.
                if (stockBeans.size()==0){
                    emptyGroup.setVisibility(View.VISIBLE);
                    emptyTv.setText("抱歉，没有搜索到商品");
                }else {
                    emptyGroup.setVisibility(View.GONE);
                    emptyTv.setText("我的囤货 空空如也~");
                }
                userStockUpAdapter.setDataList(stockBeans);
            }
        }else {
            // Clearing the query always hides the empty state and restores the default text,
            // whether or not any stored data exists.
            emptyGroup.setVisibility(View.GONE);
            emptyTv.setText("我的囤货 空空如也~");
            if (storeGoodsList!=null&&storeGoodsList.size()>0){
                stockBeans.clear();
                for (StockTypeListBean.StockType stockType : storeGoodsList){
                    List<StockAllListBean> threeDataList = new ArrayList<>();
                    List<UserFollowGoodsBean.GoodsInfosBean.ContentBean> goodsInfos = stockType.getGoodsInfos();
                    if (goodsInfos!=null){
                        for (UserFollowGoodsBean.GoodsInfosBean.ContentBean bean : goodsInfos){
                            StockAllListBean allListBean = new StockAllListBean();
                            allListBean.setStoreName(stockType.getStoreName());
                            allListBean.setGoodsInfoBean(bean);
                            allListBean.setStoreId(stockType.getStoreId());
                            threeDataList.add(allListBean);
                        }
                        threeStoreLists.put(stockType.getStoreName(),threeDataList);
                        if (threeDataList.size()>0){
                            threeDataList.get(0).setFirstItem(true);
                            threeDataList.get(0).setSelectAll(false);

                            threeDataList.get(threeDataList.size()-1).setLastItem(true);
                        }
                        stockBeans.addAll(threeDataList);
                    }
                }
                userStockUpAdapter.setDataList(stockBeans);
            }
        }
        // Runs on every path, so the activity's totals always match the rows now shown.
        computerCount();
    }

    /**
     * Callbacks of the other contract. Nothing in this fragment requests that data, so they do
     * nothing.
     */
    @Override
    public void getStockGoodsBeanSuccess(BaseResCallBack<StockGoodsBean> result) {

    }

    @Override
    public void getStockGoodsBeanFailed(BaseResCallBack<StockGoodsBean> result) {

    }

    /**
     * Server errors reported through the base view are ignored here.
     */
    @Override
    public void onBaseServerError(HttpException error, ServerErrorEntity result, String errorCode) {
    }
}
