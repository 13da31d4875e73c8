/*
 * Shows the user's stocked goods as tabbed pages, one StockFragment per warehouse tab, and runs
 * the flow for picking those goods up. initData requests the warehouse list, and its success
 * callback builds the tabs. Each fragment reports its selection through computerSelctedCount,
 * which stores the item list in dataMap under the fragment's index and updates the bottom bar.
 * Tapping pick-up sends the current tab's list through checkGoodsStatus and then a stock and
 * purchase check. The result may open a dialog that trims the selection before commitGetGoods
 * submits it. A successful commit opens GetGoodsActivity. curretFragmentShowIndex indexes
 * mTabFragmentList, mTabWareIdList and dataMap together, so all three must stay aligned.
 */
package com.calvelio.shop.ui.stockUp.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.net.api.NoParamsRequestBean;
import com.calvelio.shop.ui.mine.Bean.UserFollowGoodsBean;
import com.calvelio.shop.ui.order.dialog.MyPileTradeDetailVO;
import com.calvelio.shop.ui.shopcar.bean.CheckStockAndPurchaseParams;
import com.calvelio.shop.ui.shopcar.bean.CheckStockAndPurchaseResponse;
import com.calvelio.shop.ui.shopcar.bean.DevanningGoodsInfoBean;
import com.calvelio.shop.ui.shopcar.bean.GoodsStockBena;
import com.calvelio.shop.ui.shopcar.bean.RequestCommitGoodsBean;
import com.calvelio.shop.ui.shopcar.dialog.CommitGoodsDialog;
import com.calvelio.shop.ui.stockUp.bean.StockAllListBean;
import com.calvelio.shop.ui.stockUp.bean.WareListBean;
import com.calvelio.shop.ui.stockUp.contract.NewStockContract;
import com.calvelio.shop.ui.stockUp.dialog.CheckDownShelvesGoodsDialog;
import com.calvelio.shop.ui.stockUp.dialog.GetStockUpGoodsDialog;
import com.calvelio.shop.ui.stockUp.dialog.WareTransportAddressDialog;
import com.calvelio.shop.ui.stockUp.event.RefreshStockUpListEvent;
import com.calvelio.shop.ui.stockUp.fragment.StockFragment;
import com.calvelio.shop.ui.stockUp.presenter.NewStockPresenter;
import com.calvelio.shop.util.UIUtil;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//用户囤货
public class UserStockNewActivity extends BaseActivity<NewStockPresenter> implements NewStockContract.View {

    @BindView(R.id.tmp_view_top_bg)
    View tmpViewTopBg;
    @BindView(R.id.tmp_view_top_tv)
    TextView tmpViewTopTv;
    @BindView(R.id.tmp_view_closed_iv)
    ImageView tmpViewClosedIv;
    /**
     * The close icon hides this group for the rest of the screen's life.
     */
    @BindView(R.id.bot_transport_money_group)
    Group botTransportMoneyGroup;
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.home_title_search_tv)
    EditText homeTitleSearchTv;
    @BindView(R.id.tv_search)
    ImageView tv_search;
    @BindView(R.id.tl_tabLayout)
    TabLayout tlTabLayout;
    @BindView(R.id.tv_actionBar_right)
    ImageView tvActionBarRight;
    @BindView(R.id.order_viewpager)
    ViewPager orderViewpager;

    @BindView(R.id.img_all_count)
    ImageView imgAllCount;
    @BindView(R.id.img_all_selected)
    ImageView imgAllSelected;
    @BindView(R.id.now_get_goods_tv)
    TextView nowGetGoodsTv;
    @BindView(R.id.selected_goods_count)
    TextView selectedGoodsCount;
    /**
     * Made visible only when the warehouse list comes back empty.
     */
    @BindView(R.id.empty_group)
    Group emptyGroup;
    /**
     * Passed to ImmersionBar as the title bar, so it is padded below the status bar.
     */
    @BindView(R.id.top_show_view)
    View topShowView;
    @BindView(R.id.layout_all_count)
    LinearLayout layoutAllCount;
    @BindView(R.id.layout_all_selected)
    LinearLayout layoutAllSelected;

    /**
     * One fragment per tab, in tab order. It is rebuilt on each successful warehouse-list load and
     * is null until then, which is why every use checks it for null and size.
     */
    private List<StockFragment> mTabFragmentList;
    private List<String> mSubjectLableList;
    /**
     * Position of the page on screen. It starts at 0 and is changed only by the page listener
     * added in setTabListData. It is the key used for dataMap, mTabFragmentList and
     * mTabWareIdList.
     */
    private int curretFragmentShowIndex;
    /**
     * Raw warehouse list from the last successful response, including warehouses that get no tab.
     */
    private List<MyPileTradeDetailVO> myPileTradeDetailVOSList;
    /**
     * Warehouse id for each tab, aligned with mTabFragmentList. commitGetGoods and
     * commitStockUpGoodsSuccess read it at the current index.
     */
    private List<String> mTabWareIdList = new ArrayList<>();
    /**
     * True when the most recent computerSelctedCount call had a selectedCount above zero, from
     * whichever fragment reported last. The pick-up click is ignored while it is false.
     */
    private boolean isGetGoods;
    /**
     * Latest item list reported by each fragment, keyed by the index the fragment passed in.
     * Entries are overwritten on every report and cleared only in onDestroy.
     */
    private Map<Integer, List<StockAllListBean>> dataMap = new HashMap();
    /**
     * The current tab's list, captured when pick-up is tapped. The dialogs and commitGetGoods
     * later read and change its items, so it must not be reassigned while that flow is running.
     */
    private List<StockAllListBean> stockAllListBeans;
    /**
     * Mirrors the "all goods" toggle icon. onClick keeps it consistent with isAllClick.
     */
    private boolean isAllCountGoodsGet;
    /**
     * Mirrors the select-all toggle for the current page.
     */
    private boolean isAllClick;
    /**
     * Guards against double submission. It is set just before the commit request and cleared in
     * both commit callbacks.
     */
    private boolean isLoadingCommit;
    /**
     * Sum of the selected counts in the last commit request. It is passed on to GetGoodsActivity.
     */
    private int goodsAllCount;
    /**
     * Number of checked items in the last pre-check list. queryGoodsStockSuccess compares it with
     * the number of stock entries returned.
     */
    private int goodsTypeCount;

    @Override
    protected NewStockPresenter getPresenter() {
        // The presenter gets this activity as its view, so its results come back through the
        // NewStockContract.View callbacks below.
        return new NewStockPresenter(this);
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Binding must happen before any bound view is touched below.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy. Without the register, onEvent never runs.
        EventBus.getDefault().register(this);
        // keyboardEnable lets the layout react to the soft keyboard. The dark status-bar font
        // keeps the icons readable on a light top bar.
        ImmersionBar.with(this)
                .titleBar(topShowView)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // Every edit searches the current tab, so typing filters the list live. Clearing the box
        // therefore also sends an empty search.
        homeTitleSearchTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                searchData(editable.toString());
            }
        });

        // This listener only clears the search box. It is added before the index-tracking listener
        // in setTabListData, and ViewPager calls listeners in the order they were added. So the
        // empty search caused by the clear goes to the tab that was showing before the switch.
        orderViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Clears only when there is text, which avoids an extra text-change event and
                // search.
                if (homeTitleSearchTv.getText().toString() != null && homeTitleSearchTv.getText().toString().length() > 0) {
                    homeTitleSearchTv.setText("");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void initData() {
        // The result arrives in getUserStockWareListSuccess or getUserStockWareListFailed.
        mPresenter.getUserStockWareList(new NoParamsRequestBean());
    }

    /**
     * Called by fragments to report their selection. selectedCount enables or disables the pick-up
     * button, and allCount is shown as the total of boxes. The select-all icon is checked when
     * every item in datas is selected, for example 3 of 3, but not 2 of 3. The all-goods icon is
     * checked when allCount equals allItem, for example 10 and 10. Zero never checks either icon.
     */
    public void computerSelctedCount(int selectedCount, int allCount, int allItem, List<StockAllListBean> datas, String addressWareHouse, int index) {
        dataMap.put(index, datas);

        if (selectedCount > 0) {
            isGetGoods = true;
            nowGetGoodsTv.setBackgroundResource(R.drawable.shape_bg_app_color_radius_22);
            nowGetGoodsTv.setTextColor(getResources().getColor(R.color.white));
        } else {
            isGetGoods = false;
            nowGetGoodsTv.setBackgroundResource(R.drawable.shape_bg_tmpc_radius_24);
            nowGetGoodsTv.setTextColor(getResources().getColor(R.color.black_35));
        }
        // Shows the total as "共N箱" (N boxes in all).
        selectedGoodsCount.setText("共" + allCount + "箱");

        imgAllSelected.setImageResource(selectedCount > 0 && selectedCount == datas.size() ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
        imgAllCount.setImageResource(allCount > 0 && allCount == allItem ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
    }

    /**
     * Runs on the main thread because it touches views. It resets the bottom bar to the
     * nothing-selected state. dataMap, isAllClick and isAllCountGoodsGet keep their values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshStockUpListEvent event) {

        nowGetGoodsTv.setBackgroundResource(R.drawable.shape_bg_tmpc_radius_24);
        nowGetGoodsTv.setTextColor(getResources().getColor(R.color.black_35));
        isGetGoods = false;
        selectedGoodsCount.setText("共" + 0 + "箱");
        imgAllSelected.setImageResource(R.drawable.weixuanzhong);
        imgAllCount.setImageResource(R.drawable.weixuanzhong);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the map and unregistering here pairs with the setup in initUi and stops events
        // from reaching a destroyed activity.
        dataMap.clear();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Called after each successful warehouse-list load. It installs a new adapter, then starts
     * tracking the current page.
     */
    private void setTabListData() {
        initTabLayout();

        orderViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only a real change of page updates the index. The newly shown fragment is then
                // asked to recompute its counts so the bottom bar matches it.
                if (i != curretFragmentShowIndex) {
                    curretFragmentShowIndex = i;
                    fragmentChange(curretFragmentShowIndex);

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void fragmentChange(int curretFragmentShowIndex) {
        // The list may still be null before the first load, or shorter than the index.
        if (mTabFragmentList != null && mTabFragmentList.size() > curretFragmentShowIndex) {
            mTabFragmentList.get(curretFragmentShowIndex).changeFragmentComputerCount();
        }
    }


    /**
     * The titles given to the constructor supply the count and the tab labels. getItem reads the
     * activity's mTabFragmentList field. Both lists are filled in the same loop, so they have the
     * same length.
     */
    class IndexPagerAdapter extends FragmentPagerAdapter {

        public IndexPagerAdapter(@NonNull FragmentManager fm, List<String> titleList, List<StockFragment> mTabFragmentList) {
            super(fm);
            this.titleList = titleList;
        }

        private List<String> titleList;


        @NonNull
        @Override
        public Fragment getItem(int i) {
            return mTabFragmentList.get(i);
        }

        @Override
        public int getCount() {
            return titleList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }

        /**
         * Only delegates to the default behaviour.
         */
        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
        }

        /**
         * Without calling super, FragmentPagerAdapter never detaches a page's fragment. Each
         * visited fragment therefore keeps its views and selection state beyond the one-page
         * offscreen limit.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            //页面不销毁
        }
    }

    /**
     * Builds a new adapter every time. setupWithViewPager then rebuilds the tabs from
     * getPageTitle, and setOffscreenPageLimit(1) keeps the adjacent page alive.
     */
    private void initTabLayout() {
        IndexPagerAdapter tabPagerAdapter = new IndexPagerAdapter(getSupportFragmentManager(), mSubjectLableList, mTabFragmentList);
        orderViewpager.setAdapter(tabPagerAdapter);
        orderViewpager.setOffscreenPageLimit(1);
        tlTabLayout.setupWithViewPager(orderViewpager);
        tlTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom view is inflated on first use. TabLayout puts the tab's title into
                // the view with id android.R.id.text1, so tab_text_layout must contain a TextView
                // with that id or the cast and styling below fail.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_text_layout);
                }
                TextView text = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                text.setTextAppearance(getRContext(), R.style.TabLayoutTextSelected);
                // Reports the tab selection to Sensors Data analytics.
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_text_layout);
                }
                TextView text = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                text.setTextAppearance(getRContext(), R.style.StockTabLayoutTextUnSelected);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @OnClick({R.id.iv_actionBar_leftBack, R.id.tmp_view_top_tv, R.id.tv_actionBar_right, R.id.tv_search, R.id.now_get_goods_tv, R.id.open_ware_dialog_iv, R.id.tmp_view_closed_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.now_get_goods_tv:
                //现在提货
                if (!isGetGoods) {
                    return;
                }
                // Takes the list the current tab last reported. The rest of the pick-up flow works
                // on this reference.
                stockAllListBeans = dataMap.get(curretFragmentShowIndex);
                checkGoodsStatus(stockAllListBeans);
                break;
            case R.id.tv_search:
                //输入搜索
                searchData(homeTitleSearchTv.getText().toString());
                break;
            // Both views open the warehouse transport address dialog at full screen width.
            case R.id.tmp_view_top_tv:
            case R.id.open_ware_dialog_iv:
                WareTransportAddressDialog wareTransportAddressDialog = new WareTransportAddressDialog(UserStockNewActivity.this);
                new XPopup.Builder(UserStockNewActivity.this)
                        .popupWidth(UIUtil.getScreenWidth(UserStockNewActivity.this))
                        .maxWidth(UIUtil.getScreenWidth(UserStockNewActivity.this))
                        .asCustom(wareTransportAddressDialog)
                        .show();
                break;
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            case R.id.tv_actionBar_right:
                Intent liShiIntent = new Intent(this, StockUpListActivity.class);
                // The screen opened here is told how it was started through the "startType" extra.
                liShiIntent.putExtra("startType", "1");
                this.startActivity(liShiIntent);
                break;

            case R.id.tmp_view_closed_iv:
                botTransportMoneyGroup.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Filtering is done by the current fragment. Before the tabs exist this does nothing.
     */
    private void searchData(String condition) {
        if (mTabFragmentList != null && mTabFragmentList.size() > curretFragmentShowIndex) {
            mTabFragmentList.get(curretFragmentShowIndex).searchData(condition);
        }
    }


    /**
     * Handles the two select-all toggles, which are linked. Say both are off and "all goods" is
     * tapped: isAllCountGoodsGet becomes true, and because isAllClick was false it also becomes
     * true, so both icons are checked. Tapping page select-all then turns isAllClick off, and
     * since all-goods was on, that turns off too.
     */
    @OnClick({R.id.layout_all_count, R.id.layout_all_selected})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_all_count:
                //全部货物
                isAllCountGoodsGet = !isAllCountGoodsGet;
                imgAllCount.setImageResource(isAllCountGoodsGet ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
                if (mTabFragmentList != null && mTabFragmentList.size() > curretFragmentShowIndex) {
                    mTabFragmentList.get(curretFragmentShowIndex).allCountGoodsSelected(isAllCountGoodsGet);
                    if (isAllCountGoodsGet && !isAllClick) {
                        isAllClick = true;
                        // This is the only place this method sets the select-all icon. Otherwise
                        // computerSelctedCount sets it.
                        imgAllSelected.setImageResource(R.drawable.xuanzhong);
                        mTabFragmentList.get(curretFragmentShowIndex).setAllSelected(isAllClick);
                    }
                }
                break;
            case R.id.layout_all_selected:
                //本页全选
                isAllClick = !isAllClick;
                if (mTabFragmentList != null && mTabFragmentList.size() > curretFragmentShowIndex) {
                    mTabFragmentList.get(curretFragmentShowIndex).setAllSelected(isAllClick);
                    if (!isAllClick && isAllCountGoodsGet) {
                        isAllCountGoodsGet = false;
                        imgAllCount.setImageResource(R.drawable.weixuanzhong);
                        mTabFragmentList.get(curretFragmentShowIndex).allCountGoodsSelected(isAllCountGoodsGet);
                    }
                }
                break;
        }
        // Reports the click to Sensors Data analytics after either branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Runs in two phases. Checked items that match the filter below block the pick-up: they are
     * shown in a dialog and nothing is sent. If there are none, every checked item becomes a line
     * in a stock and purchase pre-check request, and the answer arrives in
     * checkStockAndPurchaseCallBack.
     */
    private void checkGoodsStatus(List<StockAllListBean> goodsInfosBeans) {
        List<UserFollowGoodsBean.GoodsInfosBean.ContentBean> selectedList = new ArrayList<>();
        for (StockAllListBean goodsInfosBean : goodsInfosBeans) {
            //筛选选择并且是可以提货的并且商品已下架的
            if (goodsInfosBean.getGoodsInfoBean().isChecked() && goodsInfosBean.getGoodsInfoBean().getCheckedAddedFlag() == 1 && goodsInfosBean.getGoodsInfoBean().getGoodsStatus() == 2) {
                selectedList.add(goodsInfosBean.getGoodsInfoBean());
            }
        }

        if (selectedList.size() > 0) {
            // The dialog cannot be dismissed with back or an outside touch, so the user must pick
            // one of its two buttons.
            CheckDownShelvesGoodsDialog checkDownShelvesGoodsDialog = new CheckDownShelvesGoodsDialog(getRContext());
            checkDownShelvesGoodsDialog.setData(selectedList);
            new XPopup.Builder(getRContext())
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(checkDownShelvesGoodsDialog)
                    .show();
            checkDownShelvesGoodsDialog.setCommitListener(new CheckDownShelvesGoodsDialog.CommitListener() {
                @Override
                public void enter() {
                    // Applies the same filter again to uncheck exactly the listed items and zero
                    // their counts, then redraws the tab. Nothing is submitted, so the user has to
                    // tap pick-up again.
                    for (StockAllListBean goodsInfosBean : goodsInfosBeans) {
                        //筛选选择并且是可以提货的并且商品已下架的
                        if (goodsInfosBean.getGoodsInfoBean().isChecked() && goodsInfosBean.getGoodsInfoBean().getCheckedAddedFlag() == 1 && goodsInfosBean.getGoodsInfoBean().getGoodsStatus() == 2) {
                            goodsInfosBean.getGoodsInfoBean().setChecked(false);
                            goodsInfosBean.getGoodsInfoBean().setSeelctedCount(0);
                        }
                    }
                    if (mTabFragmentList != null && mTabFragmentList.size() > curretFragmentShowIndex) {
                        mTabFragmentList.get(curretFragmentShowIndex).notifyData();
                    }
                }

                @Override
                public void cancel() {

                }
            });


        } else {
            // Reset before counting. queryGoodsStockSuccess compares it with the number of stock
            // entries returned.
            goodsTypeCount = 0;
            //拼装提货清单
            CheckStockAndPurchaseParams checkStockAndPurchaseParams = new CheckStockAndPurchaseParams();
            List<DevanningGoodsInfoBean> sortAllList = new ArrayList<>();

            for (StockAllListBean goodsInfosBean : goodsInfosBeans) {
                if (goodsInfosBean.getGoodsInfoBean().isChecked()) {
                    DevanningGoodsInfoBean devanningGoodsInfoBean = new DevanningGoodsInfoBean();
                    // Long.parseLong throws NumberFormatException if the devanning id is null or
                    // not numeric.
                    devanningGoodsInfoBean.setDevanningId(Long.parseLong(goodsInfosBean.getGoodsInfoBean().getDevanningId()));
                    devanningGoodsInfoBean.setGoodsInfoId(goodsInfosBean.getGoodsInfoBean().getGoodsInfoId());
                    devanningGoodsInfoBean.setBuyCount(goodsInfosBean.getGoodsInfoBean().getSeelctedCount());
                    // Every line is sent with a divisor flag of 1 and sale type 0, whatever the
                    // item.
                    devanningGoodsInfoBean.setDivisorFlag(1d);
                    devanningGoodsInfoBean.setSaleType(0);
                    devanningGoodsInfoBean.setGoodsInfoName(goodsInfosBean.getGoodsInfoBean().getGoodsInfoName());
                    sortAllList.add(devanningGoodsInfoBean);
                    goodsTypeCount++;
                }
            }


            // Even with isGetGoods set, the captured list can have no checked item, so a toast
            // asks for a selection instead.
            if (sortAllList.size() > 0) {
                checkStockAndPurchaseParams.setCheckPure(sortAllList);
                checkStockAndPurchaseParams.setSubType(2);
                checkStockAndPurchaseParams.setIsmysql(true);
                mPresenter.checkStockAndPurchase(checkStockAndPurchaseParams);
            } else {
                showToast("请先选择商品");
            }
        }


    }

    /**
     * Rebuilds all tab state from scratch. The title, warehouse id and fragment for each
     * qualifying entry are added in one step, which keeps the three lists aligned.
     */
    @Override
    public void getUserStockWareListSuccess(BaseResCallBack<WareListBean> baseResCallBack) {
        if (baseResCallBack.getContext() != null && baseResCallBack.getContext().getWareHouseVOList() != null && baseResCallBack.getContext().getWareHouseVOList().size() > 0) {
            emptyGroup.setVisibility(View.GONE);
            myPileTradeDetailVOSList = baseResCallBack.getContext().getWareHouseVOList();
            if (mTabFragmentList != null) {
                // The old fragments are dropped. The adapter's own destroyItem does not remove
                // them from the FragmentManager.
                mTabFragmentList.clear();
            }

            // The old tabs are removed before setupWithViewPager repopulates them.
            tlTabLayout.removeAllTabs();
            mSubjectLableList = new ArrayList<>();
            mTabWareIdList = new ArrayList<>();
            mTabFragmentList = new ArrayList<>();
            for (int i = 0; i < myPileTradeDetailVOSList.size(); i++) {
                //只添加 wareId 为 1 的仓
                if (("1").equals(myPileTradeDetailVOSList.get(i).getWareId())) {
                    mSubjectLableList.add(myPileTradeDetailVOSList.get(i).getWareName());
                    mTabWareIdList.add(myPileTradeDetailVOSList.get(i).getWareId());
                    // The fragment's index is the list size before adding, i.e. 0, 1, and so on.
                    // That equals its tab position, which dataMap keys and curretFragmentShowIndex
                    // rely on.
                    mTabFragmentList.add(StockFragment.newInstance(myPileTradeDetailVOSList.get(i).getWareId(), mTabFragmentList.size()));
                }
            }

            setTabListData();
        } else {
            // With no warehouses, the empty view is shown and the tab bar is hidden.
            emptyGroup.setVisibility(View.VISIBLE);
            tlTabLayout.setVisibility(View.GONE);


        }
    }

    @Override
    public void getUserStockWareListFailed(BaseResCallBack<WareListBean> baseResCallBack) {
        // The screen cannot work without the warehouse list, so it shows the message and closes.
        showToast(baseResCallBack.getMessage());
        finish();
    }

    /**
     * Builds the pick-up request from the checked items in stockAllListBeans. For example, two
     * checked items with counts 3 and 0 give size 2, goodsAllCount 3, and two trade items, one
     * with num 0. If both counts are 0, the request is refused with a toast.
     */
    private void commitGetGoods() {
        if (stockAllListBeans == null || stockAllListBeans.size() == 0) {
            return;
        }

        RequestCommitGoodsBean requestCommitGoodsBean = new RequestCommitGoodsBean();
        requestCommitGoodsBean.setForceConfirm(false);
        requestCommitGoodsBean.setMatchWareHouseFlag(true);
        // The warehouse is looked up by the current tab index in the list of tab warehouses, and
        // its id must parse as an int.
        requestCommitGoodsBean.setWareId(Integer.parseInt(mTabWareIdList.get(curretFragmentShowIndex)));
        // Reads the static user bean, which must be non-null here.
        requestCommitGoodsBean.setUserId(XiYaYaApplicationLike.userBean.getCustomerId());
        goodsAllCount = 0;
        int size = 0;
        for (int i = 0; i < stockAllListBeans.size(); i++) {
            UserFollowGoodsBean.GoodsInfosBean.ContentBean goodsInfoBean = stockAllListBeans.get(i).getGoodsInfoBean();
            if (goodsInfoBean.isChecked()) {
                size++;
                goodsAllCount += goodsInfoBean.getSeelctedCount();
                RequestCommitGoodsBean.TradeItemsBean tradeItemsBean = new RequestCommitGoodsBean.TradeItemsBean();
                tradeItemsBean.setNum(goodsInfoBean.getSeelctedCount());
                tradeItemsBean.setSkuId(goodsInfoBean.getGoodsInfoId());
                tradeItemsBean.setDevanningskuId(goodsInfoBean.getDevanningId());
                tradeItemsBean.setErpSkuNo(goodsInfoBean.getErpGoodsInfoNo());
                requestCommitGoodsBean.getTradeItems().add(tradeItemsBean);
            }
        }

        // Refuses the request when nothing is checked or the total count is zero.
        if (size == 0 || goodsAllCount == 0) {
            showToast("请选择商品再提货");
            return;
        }
        // The duplicate check comes after the request is built but before the flag is set. A tap
        // while a commit is in flight only shows a toast.
        if (isLoadingCommit) {
            showToast("订单快照生成中，请勿重复提交");
            return;
        }
        isLoadingCommit = true;
        mPresenter.commitStockUpGoods(requestCommitGoodsBean);
    }


    /**
     * Turns the pre-check result into optional adjustments. Items listed with a non-null type and
     * maxPurchase are shown in a blocking dialog with their limits. An empty or missing list
     * commits straight away, and a failure only shows the message.
     */
    @Override
    public void checkStockAndPurchaseCallBack(boolean isSuccess, BaseResCallBack<CheckStockAndPurchaseResponse> checkStockAndPurchaseResponseBaseResCallBack) {
        if (isSuccess) {
            if (checkStockAndPurchaseResponseBaseResCallBack.getContext() != null && checkStockAndPurchaseResponseBaseResCallBack.getContext().getCheckPure() != null && checkStockAndPurchaseResponseBaseResCallBack.getContext().getCheckPure().size() > 0) {
                BigDecimal stock = BigDecimal.ZERO;
                List<DevanningGoodsInfoBean> checkPure = checkStockAndPurchaseResponseBaseResCallBack.getContext().getCheckPure();
                List<GoodsStockBena.BoodsInfosBean> goodsInfos = new ArrayList<>();

                for (DevanningGoodsInfoBean goodsInfoBean : checkPure) {
                    if (goodsInfoBean.getType() != null) {
                        if (goodsInfoBean.getMaxPurchase() != null) {
                            GoodsStockBena.BoodsInfosBean stockGoods = new GoodsStockBena.BoodsInfosBean();
                            // intValue drops any fraction of the limit, so 3.7 becomes 3.
                            stockGoods.setStock(goodsInfoBean.getMaxPurchase().intValue());
                            stockGoods.setGoodsInfoId(goodsInfoBean.getGoodsInfoId());
                            stockGoods.setGoodsStatus(goodsInfoBean.getGoodsStatus());
                            stockGoods.setGoodsInfoName(goodsInfoBean.getGoodsInfoName());
                            goodsInfos.add(stockGoods);
                            if (goodsInfoBean.getAlreadyNum() != null) {
                                goodsInfoBean.getMaxPurchase().compareTo(goodsInfoBean.getAlreadyNum());
                            }
                            stock = stock.add(goodsInfoBean.getMaxPurchase());
                        }
                    }
                }

                CommitGoodsDialog commitGoodsDialog = new CommitGoodsDialog(getRContext());
                commitGoodsDialog.setData(goodsInfos);
                new XPopup.Builder(getRContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(commitGoodsDialog).show();
                commitGoodsDialog.setCommitListener(new CommitGoodsDialog.CommitListener() {
                    @Override
                    public void enter() {
                        // For example, checked item A with count 10 and limit 4 is set to 4, and
                        // checked item B with limit 0 is unchecked with count 0. The tab is then
                        // redrawn, and commitGetGoods sends A with 4.
                        for (int i = 0; i < goodsInfos.size(); i++) {
                            GoodsStockBena.BoodsInfosBean stockGoods = goodsInfos.get(i);
                            for (int j = 0; j < stockAllListBeans.size(); j++) {
                                UserFollowGoodsBean.GoodsInfosBean.ContentBean goodsInfoBean = stockAllListBeans.get(j).getGoodsInfoBean();
                                // Only the first checked item with the same goodsInfoId is
                                // adjusted, because of the break.
                                if (goodsInfoBean.isChecked() && stockGoods.getGoodsInfoId().equals(goodsInfoBean.getGoodsInfoId())) {
                                    if (stockGoods.getStock() > 0) {
                                        goodsInfoBean.setSeelctedCount((int) stockGoods.getStock());
                                    } else {
                                        goodsInfoBean.setChecked(false);
                                        goodsInfoBean.setSeelctedCount(0);
                                    }
                                    break;
                                }
                            }
                        }

                        if (mTabFragmentList != null && mTabFragmentList.size() > curretFragmentShowIndex) {
                            mTabFragmentList.get(curretFragmentShowIndex).notifyData();
                        }
                        commitGetGoods();
                    }

                    @Override
                    public void cancel() {
                        // Applies the same adjustment as enter so the screen shows the limits, but
                        // does not commit.
                        for (int i = 0; i < goodsInfos.size(); i++) {
                            GoodsStockBena.BoodsInfosBean stockGoods = goodsInfos.get(i);
                            for (int j = 0; j < stockAllListBeans.size(); j++) {
                                UserFollowGoodsBean.GoodsInfosBean.ContentBean goodsInfoBean = stockAllListBeans.get(j).getGoodsInfoBean();
                                if (goodsInfoBean.isChecked() && stockGoods.getGoodsInfoId().equals(goodsInfoBean.getGoodsInfoId())) {
                                    if (stockGoods.getStock() > 0) {
                                        goodsInfoBean.setSeelctedCount((int) stockGoods.getStock());
                                    } else {
                                        goodsInfoBean.setChecked(false);
                                        goodsInfoBean.setSeelctedCount(0);
                                    }
                                    break;
                                }
                            }
                        }

                        if (mTabFragmentList != null && mTabFragmentList.size() > curretFragmentShowIndex) {
                            mTabFragmentList.get(curretFragmentShowIndex).notifyData();
                        }

                    }
                });
            } else {
                // No limits came back, so the selection is submitted as it is.
                commitGetGoods();
            }
        } else {
            showToast(checkStockAndPurchaseResponseBaseResCallBack.getMessage());
        }
    }


    @Override
    public void queryGoodsStockSuccess(BaseResCallBack<GoodsStockBena> goodsStockBenaBaseResCallBack) {
        // A null context does nothing. An empty or missing goods list commits straight away.
        if (goodsStockBenaBaseResCallBack.getContext() != null) {
            if (goodsStockBenaBaseResCallBack.getContext().getGoodsInfos() != null && goodsStockBenaBaseResCallBack.getContext().getGoodsInfos().size() != 0) {

                List<GoodsStockBena.BoodsInfosBean> goodsInfos = goodsStockBenaBaseResCallBack.getContext().getGoodsInfos();
                int stock = 0;
                for (int i = 0; i < goodsInfos.size(); i++) {
                    stock += goodsInfos.get(i).getStock();
                }

                // Blocks pick-up when every checked kind came back with no stock. For example,
                // goodsTypeCount 2 with stocks 0 and 0 sums to 0 and the sizes match, so the
                // no-stock dialog shows and nothing is sent. Stocks 0 and 5 open the adjust dialog
                // instead.
                if (stock == 0 && goodsTypeCount == goodsInfos.size()) {
                    GetStockUpGoodsDialog getStockUpGoodsDialog = new GetStockUpGoodsDialog(getRContext());
                    new XPopup.Builder(getRContext()).asCustom(getStockUpGoodsDialog).show();
                } else {
                    CommitGoodsDialog commitGoodsDialog = new CommitGoodsDialog(getRContext());
                    commitGoodsDialog.setData(goodsInfos);
                    new XPopup.Builder(getRContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(commitGoodsDialog).show();
                    commitGoodsDialog.setCommitListener(new CommitGoodsDialog.CommitListener() {
                        @Override
                        public void enter() {
                            // Same adjustment as in checkStockAndPurchaseCallBack: a positive
                            // stock becomes the new count, and zero unchecks the item. It is
                            // followed by the commit.
                            for (int i = 0; i < goodsInfos.size(); i++) {
                                GoodsStockBena.BoodsInfosBean stockGoods = goodsInfos.get(i);
                                for (int j = 0; j < stockAllListBeans.size(); j++) {
                                    UserFollowGoodsBean.GoodsInfosBean.ContentBean goodsInfoBean = stockAllListBeans.get(j).getGoodsInfoBean();
                                    if (goodsInfoBean.isChecked() && stockGoods.getGoodsInfoId().equals(goodsInfoBean.getGoodsInfoId())) {
                                        if (stockGoods.getStock() > 0) {
                                            goodsInfoBean.setSeelctedCount((int) stockGoods.getStock());
                                        } else {
                                            goodsInfoBean.setChecked(false);
                                            goodsInfoBean.setSeelctedCount(0);
                                        }
                                        break;
                                    }
                                }
                            }

                            if (mTabFragmentList != null && mTabFragmentList.size() > curretFragmentShowIndex) {
                                mTabFragmentList.get(curretFragmentShowIndex).notifyData();
                            }
                            commitGetGoods();
                        }

                        @Override
                        public void cancel() {
                            // Adjusts the selection the same way but does not commit.
                            for (int i = 0; i < goodsInfos.size(); i++) {
                                GoodsStockBena.BoodsInfosBean stockGoods = goodsInfos.get(i);
                                for (int j = 0; j < stockAllListBeans.size(); j++) {
                                    UserFollowGoodsBean.GoodsInfosBean.ContentBean goodsInfoBean = stockAllListBeans.get(j).getGoodsInfoBean();
                                    if (goodsInfoBean.isChecked() && stockGoods.getGoodsInfoId().equals(goodsInfoBean.getGoodsInfoId())) {
                                        if (stockGoods.getStock() > 0) {
                                            goodsInfoBean.setSeelctedCount((int) stockGoods.getStock());
                                        } else {
                                            goodsInfoBean.setChecked(false);
                                            goodsInfoBean.setSeelctedCount(0);
                                        }
                                        break;
                                    }
                                }
                            }

                            if (mTabFragmentList != null && mTabFragmentList.size() > curretFragmentShowIndex) {
                                mTabFragmentList.get(curretFragmentShowIndex).notifyData();
                            }

                        }
                    });
                }
            } else {
                commitGetGoods();
            }
        }

    }

    @Override
    public void queryGoodsStockFailed(BaseResCallBack<GoodsStockBena> goodsStockBenaBaseResCallBack) {
        // Only shows the message. The selection and bottom bar are left as they are.
        showToast(goodsStockBenaBaseResCallBack.getMessage());

    }

    @Override
    public void commitStockUpGoodsSuccess(BaseResCallBack baseResCallBack) {
        // Cleared first so a later pick-up is not blocked.
        isLoadingCommit = false;

        Intent intent = new Intent(getRContext(), GetGoodsActivity.class);
        // The warehouse id is read at the page showing now, and the count comes from the last
        // commitGetGoods.
        String wareId = mTabWareIdList.get(curretFragmentShowIndex);
        intent.putExtra("buyGoodsCount", goodsAllCount);
        intent.putExtra("wareId", wareId);
        startActivity(intent);

    }

    @Override
    public void commitStockUpGoodsFailed(BaseResCallBack baseResCallBack) {
        // Clearing the flag allows another attempt after the error message.
        isLoadingCommit = false;
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void onAllError(Throwable e) {
        // Only delegates. isLoadingCommit is left unchanged here.
        super.onAllError(e);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_new_user_stock;
    }
}
