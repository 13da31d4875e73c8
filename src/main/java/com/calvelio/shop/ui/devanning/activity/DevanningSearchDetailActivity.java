/*
 * Shows goods from a keyword search in a two-column grid, where the user can re-sort them, filter
 * them by brand, page through them and add them to the cart. The search keyword and category come
 * in through the launching intent. requestData copies the current sort flag, brand ids, page
 * number and keyword into one reused request object and hands it to the main presenter; its
 * success callback appends the page to dataList and gives the list to the adapter. The sort
 * buttons, the brand event, the search box and pull-to-refresh each restart at page 0 on a cleared
 * list, while load-more raises the page by one. Separate presenters handle the cart badge count
 * and adding to the cart, and they call back into this activity through the implemented contract
 * views.
 */
package com.calvelio.shop.ui.devanning.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.common.ShopCarGoodsCountBean;
import com.calvelio.shop.ui.devanning.adapter.DevanningChildAdapter;
import com.calvelio.shop.ui.devanning.contract.NewEnjoyDevanningContract;
import com.calvelio.shop.ui.devanning.presenter.DevanningSearchGoodsPresenter;
import com.calvelio.shop.ui.devanning.presenter.NewEnjoyShopCarDevanningPresenter;
import com.calvelio.shop.ui.home.activity.GoodsDetailActivity;
import com.calvelio.shop.ui.home.activity.ShopCarActivity;
import com.calvelio.shop.ui.home.contract.GoodsAdd2ShopcarContract;
import com.calvelio.shop.ui.home.contract.NewEnjoyShopCarContract;
import com.calvelio.shop.ui.home.contract.NewEnjoyStockContract;
import com.calvelio.shop.ui.home.contract.UserSearchGoodsContract;
import com.calvelio.shop.ui.home.event.WareIdChangeEvent;
import com.calvelio.shop.ui.home.presenter.GoodsAdd1ShopcarPresenter;
import com.calvelio.shop.ui.home.presenter.NewEnjoyShopCarPresenter;
import com.calvelio.shop.ui.home.presenter.NewEnjoyStockPresenter;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.sort.bean.GoodsBrandBean;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.ui.sort.bean.RequestSortGoodsBean;
import com.calvelio.shop.ui.sort.event.SortConditionsChangeEvent;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.view.BigShopCarImageView;
import com.calvelio.shop.view.FloatAnimWidget;
import com.calvelio.shop.view.GoodsSortBrandPopupWindow;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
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
 * 新接口的 拆箱搜索 过来的
 */
public class DevanningSearchDetailActivity extends BaseActivity<DevanningSearchGoodsPresenter> implements UserSearchGoodsContract.View, GoodsAdd2ShopcarContract.View, NewEnjoyShopCarContract.View,
        NewEnjoyStockContract.View, NewEnjoyDevanningContract.View {

    /**
     * ButterKnife fills these view fields during initUi, so they are still null until
     * ButterKnife.bind has run.
     */
    @BindView(R.id.ac_back)
    ImageView acBack;
    @BindView(R.id.home_title_search_tv)
    EditText homeTitleSearchTv;
    @BindView(R.id.goods_sort_reason)
    SuperTextView goodsSortReason;
    @BindView(R.id.goods_pay_count)
    TextView goodsPayCount;
    @BindView(R.id.goods_money)
    SuperTextView goodsMoney;
    @BindView(R.id.goods_brand)
    SuperTextView goodsBrand;
    @BindView(R.id.goods_sort_ll)
    LinearLayout goodsSortLl;
    @BindView(R.id.empty_iv)
    ImageView emptyIv;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    @BindView(R.id.search_goods_rc)
    RecyclerView searchGoodsRc;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.float_back_to_top)
    FloatAnimWidget floatBackToTop;
    @BindView(R.id.float_shop_car)
    FloatAnimWidget floatShopCar;
    @BindView(R.id.shopcar_image)
    BigShopCarImageView shopcarImage;
    @BindView(R.id.textView)
    TextView textView;

    /**
     * The grid has two spans, and each item's span size comes from its showMode, so a mode of 2
     * fills a whole row and a mode of 1 takes half of one.
     */
    private GridLayoutManager gridLayoutManager;
    private DevanningChildAdapter sortGoodsListAdapter;

    /**
     * Brand list for the brand popup, taken from the first search response that carries one and
     * then kept for later pages and searches.
     */
    private List<GoodsBrandBean.GoodsBrandVOSBean> goodsBrandVOS;

    // 10 默认，0 综合，1 最新，7 收藏，2/3 价格排序，4 销量排序
    private int sortFlag = 10;


    /**
     * Sort-choice bottom list, built on the first tap of the sort button and then reused, so the
     * same listener keeps writing into sortFlag.
     */
    private BasePopupView basePopupView;

    /**
     * Created on the first brand tap; onKeyDown checks it so that Back can close it.
     */
    private GoodsSortBrandPopupWindow goodsSortBrandPopupWindow;

    /**
     * One request object is reused for every search, and each call overwrites its paging, sort,
     * brand and keyword fields before sending.
     */
    private RequestSortGoodsBean requestSortGoodsBean;

    /**
     * Replaced as a whole by the list carried in a SortConditionsChangeEvent, and handed to the
     * request on each requestData.
     */
    private List<Integer> brandIdList = new ArrayList<>();  //品牌列表，用于筛选


    // 商品添加到购物车类
    private GoodsAdd1ShopcarPresenter goodsAdd1ShopcarPresenter;
    /**
     * These presenters use this activity as their view; getPresenter creates them alongside the
     * main search presenter.
     */
    private NewEnjoyShopCarPresenter newEnjoyShopCarPresenter;
    private NewEnjoyStockPresenter newEnjoyStockPresenter;
    private NewEnjoyShopCarDevanningPresenter newEnjoyShopCarDevanningPresenter;

    private String keyWord;
    private String cateId = "";


    /**
     * Page index sent as pageNum, starting at 0; it returns to 0 on every new search, sort or
     * refresh and goes up by one for each load-more.
     */
    private int currentPagePostion = 0;

    private int currentPageSize = 10;

    /**
     * Holds every result loaded so far across pages; the span lookup reads it by adapter position,
     * and the adapter receives this list after each successful load.
     */
    private List<GoodsListBean.EsGoodsBean.ContentBean> dataList = new ArrayList<>();

    /**
     * Item gaps in pixels, converted from dp in initUi; the decoration reads them only at layout
     * time, so setting them just after the decoration is added is early enough.
     */
    private int leftDevi;
    private int centerDevi;
    private int botDevi;

    @Override
    protected DevanningSearchGoodsPresenter getPresenter() {
        // Besides returning the search presenter as the base class's main presenter, this creates
        // the four other presenters with this activity as their view, so they exist only after
        // this has run.
        goodsAdd1ShopcarPresenter = new GoodsAdd1ShopcarPresenter(this);
        newEnjoyShopCarPresenter = new NewEnjoyShopCarPresenter(this);
        newEnjoyStockPresenter = new NewEnjoyStockPresenter(this);
        newEnjoyShopCarDevanningPresenter = new NewEnjoyShopCarDevanningPresenter(this);
        return new DevanningSearchGoodsPresenter(this);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_search_detail;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // getStringExtra gives null when an extra is absent, and that null then replaces the empty
        // default of cateId.
        keyWord = getIntent().getStringExtra("keyWord");
        cateId = getIntent().getStringExtra("cateId");
        sortGoodsListAdapter = new DevanningChildAdapter(this);
        gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions beyond dataList get the full two spans; inside it, the item's showMode
                // decides, so 1 puts two items in a row and 2 puts one.
                if (position < dataList.size()) {
                    return dataList.get(position).getShowMode();
                } else {
                    return 2;
                }
            }
        });
        searchGoodsRc.setLayoutManager(gridLayoutManager);
        searchGoodsRc.setAdapter(sortGoodsListAdapter);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                // The left column (span index 0) gets the outer 10dp gap on its left and the 4dp
                // inner gap on its right, and the right column mirrors this, so the columns sit
                // 8dp apart and 10dp from each edge; full-width items have span index 0 and take
                // the left-column offsets.
                if (params.getSpanIndex() == 0) {
                    outRect.left = leftDevi;
                    outRect.right = centerDevi;
                } else {
                    outRect.right = leftDevi;
                    outRect.left = centerDevi;
                }
                outRect.bottom = botDevi;
            }

        };
        searchGoodsRc.addItemDecoration(itemDecoration);
        leftDevi = (int) UIUtil.dp2px(getRContext(), 10f);
        centerDevi = (int) UIUtil.dp2px(getRContext(), 4f);
        botDevi = (int) UIUtil.dp2px(getRContext(), 8f);
        initRefrushViewParams();
        homeTitleSearchTv.setText(keyWord);
        // Loads the first page, page 0, with the keyword and category from the intent.
        requestData();
        sortGoodsListAdapter.setOnRvItemLister(new BaseRecyclerViewAdapter.OnRvItemLister<List<GoodsListBean.EsGoodsBean.ContentBean>>() {
            @Override
            public void setOnRvItem(View v, List<GoodsListBean.EsGoodsBean.ContentBean> data, int position) {
                // Only the first goodsInfos entry of the tapped item is used, and a status of 2
                // stops the detail page from opening.
                GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean goodsInfosBean = data.get(position).getGoodsInfos().get(0);

                if (goodsInfosBean.getGoodsStatus() == 2) {
                    showToast("商品已下架");
                } else {
                    Intent intent = new Intent(DevanningSearchDetailActivity.this, GoodsDetailActivity.class);
                    intent.putExtra("goodsInfoId", data.get(position).getGoodsInfos().get(0).getGoodsInfoId());
                    intent.putExtra("isSupermarket", 2);
                    startActivity(intent);
                }
            }

        });
        sortGoodsListAdapter.setRecycleViewItemChlidClickListener(new RecycleViewItemChlidClickListener<GoodsListBean.EsGoodsBean.ContentBean>() {
            @Override
            public void setChlidClickListener_1(View view, GoodsListBean.EsGoodsBean.ContentBean item, int position) {
                // Without a logged-in user this opens password login instead, and no add request
                // is sent.
                if (XiYaYaApplicationLike.userBean == null) {
                    startAct(PasswordLoginActivity.class);
                    return;
                }
                GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean goodsInfosBean = item.getGoodsInfos().get(0);
                FollowGoods2ShopCarBean bean = new FollowGoods2ShopCarBean();
                bean.setGoodsInfoId(goodsInfosBean.getGoodsInfoId());
                // The quantity comes from the item's own add-to-cart count, and the warehouse id
                // is fixed at 1 with warehouse matching on; the result comes back in
                // singleEnjoyDevanningForPUTSuccess or singleEnjoyDevanningForPUTFailed.
                bean.setGoodsNum(goodsInfosBean.getAdd2ShopcarCount());
                bean.setMatchWareHouseFlag(true);
                bean.setWareId(1);
                newEnjoyShopCarDevanningPresenter.singleEnjoyDevanningForPUT(bean);

            }

            @Override
            public void setChlidClickListener_2(View view, GoodsListBean.EsGoodsBean.ContentBean item, int position) {

            }

            @Override
            public void setChlidClickListener_3(View view, GoodsListBean.EsGoodsBean.ContentBean item, int position) {

            }

        });
        searchGoodsRc.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The back-to-top button appears when scrolling down past an offset of 640 px and
                // hides when scrolling up below it; checking the visibility first means each
                // branch acts only on a state change, not on every scroll event.
                if (floatBackToTop.getVisibility() == View.INVISIBLE && dy > 0) {
                    if (searchGoodsRc.computeVerticalScrollOffset() > 640) {
                        floatBackToTop.setVisibility(View.VISIBLE);
                    }
                } else if (floatBackToTop.getVisibility() == View.VISIBLE && dy < 0) {
                    if (searchGoodsRc.computeVerticalScrollOffset() < 640) {
                        floatBackToTop.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    // 滚动停止
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (floatBackToTop.getVisibility() == View.VISIBLE) {
                            floatBackToTop.showAnimation();
                        }
                        floatShopCar.showAnimation();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        if (floatBackToTop.getVisibility() == View.VISIBLE) {
                            floatBackToTop.hideAnimation();
                        }
                        floatShopCar.hideAnimation();
                        break;
                    //松手后滚动
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The badge count is fetched again on every resume while a user is logged in, so it is
        // current whenever this screen returns to the front.
        if (XiYaYaApplicationLike.userBean != null) {
            goodsAdd1ShopcarPresenter.getShopCarGoodsCount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WareIdChangeEvent event) {
        // Any WareIdChangeEvent closes this screen instead of reloading its results.
        finish();
    }

    @Override
    protected void initData() {

        homeTitleSearchTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search action starts a fresh search from page 0 with the typed
                // keyword. It calls the presenter directly instead of going through requestData,
                // so cateId and the warehouse flag stay as they were last set on the reused
                // request.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (homeTitleSearchTv.getText() == null) {
                        return true;
                    }
                    keyWord = homeTitleSearchTv.getText().toString();

                    if (requestSortGoodsBean == null) {
                        requestSortGoodsBean = new RequestSortGoodsBean();
                    }

                    dataList.clear();
                    currentPagePostion = 0;
                    refreshLayout.setNoMoreData(false);

                    requestSortGoodsBean.setPageNum(currentPagePostion);
                    requestSortGoodsBean.setPageSize(currentPageSize);
                    requestSortGoodsBean.setSortFlag(sortFlag);
                    requestSortGoodsBean.setBrandIds(brandIdList);
                    requestSortGoodsBean.setKeywords(keyWord);

                    mPresenter.getSearchGoodsList(requestSortGoodsBean);

                }
                // After a search action this returns false, so the action is not reported as
                // consumed; only a null text returns true.
                return false;
            }
        });

    }


    /**
     * 初始化刷新布局参数
     */
    private void initRefrushViewParams() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getRContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getRContext()));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads from page 0 with the current sort, brands and keyword.
                dataList.clear();
                currentPagePostion = 0;
                requestData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page index goes up before the request, and is rolled back if the
                // request fails.
                currentPagePostion += 1;
                requestData();
            }
        });
        refreshLayout.setEnableOverScrollDrag(true);

    }

    private void requestData() {
        // Creates the request on first use and then refreshes every field from the current state,
        // so whichever caller changed the page, sort, brands or keyword, the latest values are
        // sent together.
        if (requestSortGoodsBean == null) {
            requestSortGoodsBean = new RequestSortGoodsBean();
        }
        requestSortGoodsBean.setPageNum(currentPagePostion);
        requestSortGoodsBean.setPageSize(currentPageSize);
        requestSortGoodsBean.setSortFlag(sortFlag);
        requestSortGoodsBean.setBrandIds(brandIdList);
        requestSortGoodsBean.setKeywords(keyWord);
        requestSortGoodsBean.setCateId(cateId);
        requestSortGoodsBean.setMatchWareHouseFlag(true);

        // The result arrives in getSearchGoodsListSuccess or getSearchGoodsListFailed.
        mPresenter.getSearchGoodsList(requestSortGoodsBean);
    }


    @OnClick({R.id.ac_back, R.id.goods_brand, R.id.goods_money, R.id.goods_pay_count, R.id.goods_sort_reason, R.id.send_top_iv, R.id.send_top_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_back:
                finish();
                break;
            case R.id.goods_brand:
                // Brand data exists only after a search response has supplied it, so a tap before
                // that only shows a toast.
                if (goodsBrandVOS == null) {
                    showToast("没有品牌信息");
                    return;
                }
                // The popup is created once and shown below the brand button, and the stored
                // brands are set into it on each tap after it is shown.
                if (goodsSortBrandPopupWindow == null) {
                    goodsSortBrandPopupWindow = new GoodsSortBrandPopupWindow(this);
                    goodsSortBrandPopupWindow.showAsDropDown(goodsBrand);
                } else {
                    goodsSortBrandPopupWindow.showAsDropDown(goodsBrand);
                }
                goodsSortBrandPopupWindow.setData(goodsBrandVOS);
                break;
            case R.id.goods_money:
                // The price button flips between 2 and 3. Only a current 2 becomes 3, and any
                // other flag, such as the default 10 or the sales 4, becomes 2. Example: a tap
                // from 10 gives 2 with the down arrow, and the next tap gives 3 with the up arrow.
                if (sortFlag == 2) {
                    sortFlag = 3;
                    goodsMoney.setCenterTvDrawableRight(getResources().getDrawable(R.drawable.price_up));
                } else {
                    sortFlag = 2;
                    goodsMoney.setCenterTvDrawableRight(getResources().getDrawable(R.drawable.price_down));
                }
                refreshChildData(3);
                break;
            case R.id.goods_pay_count:
                // Sales sorting always uses 4 and sets the price button back to its neutral icon.
                sortFlag = 4;
                goodsMoney.setCenterTvDrawableRight(getResources().getDrawable(R.drawable.price));

                refreshChildData(2);
                break;
            case R.id.goods_sort_reason:

                if (basePopupView == null) {
                    basePopupView = new XPopup.Builder(getRContext())
                            .asBottomList("请选择一项", new String[]{"默认", "综合", "最新", "收藏"},
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(int position, String text) {
                                            goodsSortReason.setCenterString(text);
                                            // List positions 0 to 3 map to flags 10, 0, 1 and 7,
                                            // and any other position also falls through to 7.
                                            if (position == 0) {
                                                //默认
                                                sortFlag = 10;
                                            } else if (position == 1) {
                                                //综合
                                                sortFlag = 0;
                                            } else if (position == 2) {
                                                //最新
                                                sortFlag = 1;
                                            } else {
                                                //收藏
                                                sortFlag = 7;
                                            }
                                            goodsMoney.setCenterTvDrawableRight(getResources().getDrawable(R.drawable.price));
                                            refreshChildData(1);
                                        }
                                    })
                            .show();
                } else {
                    basePopupView.show();
                }
                break;
            case R.id.send_top_iv:
            case R.id.send_top_view:
                // Stopping any fling first keeps ongoing scrolling from carrying on after the jump
                // to item 0; the button is then hidden because the list is back at the top.
                searchGoodsRc.stopScroll();
                ((GridLayoutManager) searchGoodsRc.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                floatBackToTop.setVisibility(View.INVISIBLE);
                break;
        }
    }

    private void refreshChildData(int mode) {
        // The mode picks which sort control is shown in yellow: 1 the sort-reason button, 2 sales,
        // 3 price and any other value the brand button. Every mode except 1 also puts the
        // sort-reason label back to its default text.
        if (mode == 1) {
            goodsSortReason.setCenterTextColor(getResources().getColor(R.color.app_color_yellow));
            goodsPayCount.setTextColor(getResources().getColor(R.color.app_color_main_black));
            goodsMoney.setCenterTextColor(getResources().getColor(R.color.app_color_main_black));
            goodsBrand.setCenterTextColor(getResources().getColor(R.color.app_color_main_black));
        } else if (mode == 2) {
            goodsSortReason.setCenterTextColor(getResources().getColor(R.color.app_color_main_black));
            goodsSortReason.setCenterString("默认");

            goodsPayCount.setTextColor(getResources().getColor(R.color.app_color_yellow));
            goodsMoney.setCenterTextColor(getResources().getColor(R.color.app_color_main_black));
            goodsBrand.setCenterTextColor(getResources().getColor(R.color.app_color_main_black));
        } else if (mode == 3) {
            goodsSortReason.setCenterTextColor(getResources().getColor(R.color.app_color_main_black));
            goodsPayCount.setTextColor(getResources().getColor(R.color.app_color_main_black));
            goodsMoney.setCenterTextColor(getResources().getColor(R.color.app_color_yellow));
            goodsBrand.setCenterTextColor(getResources().getColor(R.color.app_color_main_black));

            goodsSortReason.setCenterString("默认");
        } else {
            goodsSortReason.setCenterTextColor(getResources().getColor(R.color.app_color_main_black));
            goodsPayCount.setTextColor(getResources().getColor(R.color.app_color_main_black));
            goodsMoney.setCenterTextColor(getResources().getColor(R.color.app_color_main_black));
            goodsBrand.setCenterTextColor(getResources().getColor(R.color.app_color_yellow));

            goodsSortReason.setCenterString("默认");
        }


        // Each mode then restarts the query: page 0, an emptied list, the no-more-data state
        // lifted, then a request for the first page.
        currentPagePostion = 0;

        if (dataList != null) {
            dataList.clear();
        }
        // Lifts a no-more-data state left over from the previous query so that load-more works
        // again for the new one.
        refreshLayout.setNoMoreData(false);

        requestData();

    }


    @Override
    public void getSearchGoodsListSuccess(BaseResCallBack<GoodsListBean> callBack) {
        // If the response has no context or no goods section, this returns early and leaves the
        // list untouched.
        if (callBack.getContext() == null) return;
        if (callBack.getContext().getEsGoods() == null) return;

        // Brands are stored only while none are stored yet, so later responses do not replace
        // them.
        if (goodsBrandVOS == null) {
            goodsBrandVOS = callBack.getContext().getBrands();
        }

        List<GoodsListBean.EsGoodsBean.ContentBean> content = callBack.getContext().getEsGoods().getContent();

        if (content == null) return;

        // Whether more pages remain is judged by comparing the page just requested with
        // totalPages. With totalPages 3, page 2 finishes with no-more-data false and page 3 with
        // true. Both finish calls use a 1000 ms delay.
        if (currentPagePostion < callBack.getContext().getEsGoods().getTotalPages()) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(1000, true, false);
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(1000, true, false);
            }
        } else {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(1000, true, true);
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(1000, true, true);
            }
        }


        // Each new page is appended to what is already loaded, and the empty views show only when
        // nothing at all has been loaded.
        if (content.size() > 0) {
            dataList.addAll(content);
        }
        if (dataList.size() == 0) {
            emptyIv.setVisibility(View.VISIBLE);
            emptyTv.setVisibility(View.VISIBLE);
        } else {
            emptyIv.setVisibility(View.GONE);
            emptyTv.setVisibility(View.GONE);
        }

        // The layout depends on the total count loaded. Up to 10 items each take a full row, and
        // more than 10 switch every non-footer item to half width. Example: 10 items give span 2
        // each; after a load-more brings the total to 20, all of them become span 1. Footer items
        // keep span 2.
        int dataSize = dataList.size();
        for (int x = 0; x < dataSize; x++) {
            GoodsListBean.EsGoodsBean.ContentBean contentBean = dataList.get(x);
            if (contentBean.isFooter()) {
                contentBean.setShowMode(2);
            } else {
                contentBean.setShowMode(dataSize > 10 ? 1 : 2);
            }
        }

        sortGoodsListAdapter.setDataList(dataList);
    }

    @Override
    public void getSearchGoodsListFailed(BaseResCallBack<GoodsListBean> callBack) {
        // A failed refresh only ends the refresh animation, and then the server message is shown
        // as a toast.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(false);
        }
        if (refreshLayout.isLoading()) {
            currentPagePostion -= 1;
            refreshLayout.finishLoadMore(false);
        }
        showToast(callBack.getMessage());
    }


    /**
     * 事件，排序条件修改（品牌筛选）
     *
     * @param eventBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SortConditionsChangeEvent eventBean) {
        // Only change mode 4 is handled. The brand id list from the event replaces the current
        // one, the price arrow is reset, and the reload shows the brand button as the active sort
        // control.
        if (eventBean.getChangeMode() == 4) {
            brandIdList = eventBean.getBrandIDList();
            goodsMoney.setCenterTvDrawableRight(getResources().getDrawable(R.drawable.price));
            refreshChildData(4);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with no key repeat first closes an open brand popup and consumes the key; in every
        // other case the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (goodsSortBrandPopupWindow != null && goodsSortBrandPopupWindow.isShowing()) {
                goodsSortBrandPopupWindow.dismiss();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void getSortBrandSuccess(BaseResCallBack<GoodsBrandBean> callBack) {
        if (callBack.getContext() == null) return;

    }

    @Override
    public void getSortBrandFailed(BaseResCallBack<GoodsBrandBean> callBack) {
        showToast(callBack.getMessage());

    }


    @OnClick(R.id.shopcar_image)
    public void onViewClicked() {

        // The cart icon needs a logged-in user; without one, password login opens instead of the
        // cart.
        if (XiYaYaApplicationLike.userBean == null) {
            startAct(PasswordLoginActivity.class);
            return;
        }
        startAct(ShopCarActivity.class);
    }


    @Override
    public void goodsDetail_AddGoods2ShopCarSuccess(BaseResCallBack callBack) {

    }


    @Override
    public void goodsDetail_AddGoods2ShopCarFailed(BaseResCallBack callBack) {

    }

    @Override
    public void goods2Shopcar_LookActiveSuccess(BaseResCallBack callBack) {

        // Asks for the cart count again so the badge follows this change.
        goodsAdd1ShopcarPresenter.getShopCarGoodsCount();
    }

    @Override
    public void goods2Shopcar_LookActiveFailed(BaseResCallBack callBack) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the views held by the helper presenters, then unregisters from EventBus to pair
        // with the register call in initUi.
        if (goodsAdd1ShopcarPresenter != null) {
            goodsAdd1ShopcarPresenter.deathView();
        }

        if (newEnjoyShopCarPresenter != null) {
            newEnjoyShopCarPresenter.deathView();
        }

        if (newEnjoyStockPresenter != null) {
            newEnjoyStockPresenter.deathView();
        }
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void GetShopcarGoodsCountSuccess(BaseResCallBack<ShopCarGoodsCountBean> callBack) {
        // A null response or context leaves the badge as it is; otherwise the badge shows the
        // returned total.
        if (callBack == null) return;
        if (callBack.getContext() == null) return;
        Integer total = callBack.getContext().getTotal();
        shopcarImage.setNumber(total);
    }

    @Override
    public void GetShopcarGoodsCountFailed(BaseResCallBack<ShopCarGoodsCountBean> callBack) {
        showToast(callBack.getMessage());

    }

    @Override
    public void moreShopEnjoyShopCarSuccess(BaseResCallBack callBack) {

    }

    @Override
    public void moreShopEnjoyShopCarFailed(BaseResCallBack callBack) {

    }

    @Override
    public void moreShopEnjoyStockSuccess(BaseResCallBack callBack) {

    }

    @Override
    public void moreShopEnjoyStockFailed(BaseResCallBack callBack) {

    }

    @Override
    public void singleEnjoyShopCarForPOSTSuccess(BaseResCallBack callBack) {

    }

    @Override
    public void singleEnjoyShopCarForPOSTFailed(BaseResCallBack callBack) {

    }

    @Override
    public void singleEnjoyShopCarForPUTSuccess(BaseResCallBack callBack) {
        // A successful single cart update shows the add-to-cart toast and reloads the badge count.
        showToast(getResources().getString(R.string.app_add_goods_to_shopcar));
        goodsAdd1ShopcarPresenter.getShopCarGoodsCount();
    }

    @Override
    public void singleEnjoyShopCarForPUTFailed(BaseResCallBack callBack) {
        showToast(callBack.getMessage());
    }

    @Override
    public void singleEnjoyStockForPOSTSuccess(BaseResCallBack callBack) {

    }

    @Override
    public void singleEnjoyStockForPOSTFailed(BaseResCallBack callBack) {

    }

    @Override
    public void singleEnjoyStockForPUTSuccess(BaseResCallBack callBack) {
        // Same badge refresh as the cart callbacks, but with the stock toast.
        showToast(getResources().getString(R.string.app_add_goods_to_stock));
        goodsAdd1ShopcarPresenter.getShopCarGoodsCount();
    }

    @Override
    public void singleEnjoyStockForPUTFailed(BaseResCallBack callBack) {
        showToast(callBack.getMessage());
    }

    @Override
    public void singleEnjoyDevanningForPUTSuccess(BaseResCallBack callBack) {
        // Reached after the add request from the first child click of an item; shows the
        // add-to-cart toast and refreshes the badge.
        showToast(getResources().getString(R.string.app_add_goods_to_shopcar));
        goodsAdd1ShopcarPresenter.getShopCarGoodsCount();
    }

    @Override
    public void singleEnjoyDevanningForPUTFailed(BaseResCallBack callBack) {
        showToast(callBack.getMessage());
    }

    @Override
    public void singleEnjoyDevanningForPOSTSuccess(BaseResCallBack callBack) {
        // The POST variant behaves exactly like the PUT success above.
        showToast(getResources().getString(R.string.app_add_goods_to_shopcar));
        goodsAdd1ShopcarPresenter.getShopCarGoodsCount();
    }

    @Override
    public void singleEnjoyDevanningForPOSTFailed(BaseResCallBack callBack) {
        showToast(callBack.getMessage());
    }

    @Override
    public void moreShopEnjoyDevanningSuccess(BaseResCallBack callBack) {

    }

    @Override
    public void moreShopEnjoyDevanningFailed(BaseResCallBack callBack) {

    }
}
