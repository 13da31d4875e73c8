/*
 * Search entry screen that shows the user's past keywords, a tappable grid of popular terms and a
 * top-three bestseller list, then hands a chosen keyword to a result screen. The fromWhere intent
 * extra picks the mode: "newStore" keeps history on the server per store, "video" keeps it in a
 * comma-joined preference string, and any other value uses per-user server history plus the
 * popular and bestseller panels. Presenters created in getPresenter send the requests and report
 * back through the contract callbacks below, which fill the adapters. Typing schedules a debounced
 * search on a Timer, and each explicit search path cancels that pending search first.
 */
package com.calvelio.shop.ui.home.activity;

import android.Manifest;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.common.XiYaYaPreferencesManage;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.home.adapter.HotSearchAdapter;
import com.calvelio.shop.ui.home.adapter.SearchGoodsHotTopAdapter;
import com.calvelio.shop.ui.home.adapter.SearchTextAdapter;
import com.calvelio.shop.ui.home.adapter.VagueSearchAdapter;
import com.calvelio.shop.ui.home.bean.AddSearchBean;
import com.calvelio.shop.ui.home.bean.HotSearchBean;
import com.calvelio.shop.ui.home.bean.HotTopGoodsBean;
import com.calvelio.shop.ui.home.bean.MagicBean;
import com.calvelio.shop.ui.home.bean.RequestGetGoodsHotTopBean;
import com.calvelio.shop.ui.home.contract.GetUserSearchHistoryContract;
import com.calvelio.shop.ui.home.contract.GoodsHotTopContract;
import com.calvelio.shop.ui.home.contract.NewEnjoyShopCarContract;
import com.calvelio.shop.ui.home.contract.NewEnjoyStockContract;
import com.calvelio.shop.ui.home.contract.UserSearchGoodsContract;
import com.calvelio.shop.ui.home.contract.UserStoreHistorySearchContract;
import com.calvelio.shop.ui.home.event.WareIdChangeEvent;
import com.calvelio.shop.ui.home.presenter.NewEnjoyShopCarPresenter;
import com.calvelio.shop.ui.home.presenter.NewEnjoyStockPresenter;
import com.calvelio.shop.ui.home.presenter.SearchGoodsHotTopPresenter;
import com.calvelio.shop.ui.home.presenter.UserSearchGoodsPresenter;
import com.calvelio.shop.ui.home.presenter.UserSearchPresenter;
import com.calvelio.shop.ui.home.presenter.UserStoreHistorySearchPresenter;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.mine.event.Change2ShopCarViewEvent;
import com.calvelio.shop.ui.order.Activity.UserOrderActivity;
import com.calvelio.shop.ui.sort.SortActivityForHomeNative_New;
import com.calvelio.shop.ui.sort.bean.GoodsBrandBean;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.util.KeyBroadUtil;
import com.calvelio.shop.util.PermissionXUtil;
import com.calvelio.shop.util.hook.DataPoint;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.huawei.hms.ml.scan.HmsScan;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：搜索
 */
public class AppSearchActivity extends BaseActivity<UserSearchPresenter> implements
        GetUserSearchHistoryContract.View,
        GoodsHotTopContract.View,
        UserSearchGoodsContract.View,
        NewEnjoyShopCarContract.View,
        NewEnjoyStockContract.View,
        UserStoreHistorySearchContract.View {
    /**
     * Debounce delay in milliseconds: an auto search runs only after the text has stayed unchanged
     * this long.
     */
    private static final long DELAY = 2000; // 延迟2秒
    /**
     * Holds the single pending auto search. Each text change cancels it and, for non-empty text,
     * replaces it with a new Timer, because a cancelled Timer cannot schedule again. Each explicit
     * search path cancels it so the same keyword is not searched twice.
     */
    private Timer timer;
    @BindView(R.id.ac_back)
    ImageView acBack;//返回键
    @BindView(R.id.textView)
    TextView textView;//用户搜索记录标签
    @BindView(R.id.app_user_search_record)
    RecyclerView appUserSearchRecord;//用户搜索记录
    @BindView(R.id.delected_search_history_iv)
    ImageView delectedSearchHistoryIv;//删除搜索历史按钮
    @BindView(R.id.textView1)
    TextView textView1;//热门搜索标签
    @BindView(R.id.app_hot_search)
    RecyclerView appHotSearch;//热门搜索
    @BindView(R.id.hot_top_title_tv)
    ImageView hot_top_title_tv;//总热销榜
    @BindView(R.id.hot_top_bg)
    ImageView hot_top_bg;//热销榜背景
    @BindView(R.id.hot_top_all_tv)
    TextView hotTopAllTv;//热销前十
    @BindView(R.id.hot_top_all_iv)
    ImageView hotTopAllIv;//热销前十
    @BindView(R.id.hot_top_goods_list)
    RecyclerView hotTopGoodsList;//热销榜3
    @BindView(R.id.textView2)
    TextView textView2;//大家都在搜索标签
    @BindView(R.id.app_scan_iv)
    ImageView appScanIv;//扫码
    @BindView(R.id.tv_search)
    ImageView tvSearch;//搜索
    @BindView(R.id.home_title_search_tv)
    EditText homeTitleSearchTv;//搜索框
    private HotSearchAdapter hotSearchAdapter;//热门搜索
    private SearchTextAdapter searchTextAdapter;//搜索数据
    private VagueSearchAdapter vagueSearchAdapter;//模糊搜索
    private SearchGoodsHotTopAdapter goodsHotTopAdapter;//热销榜前3
    /**
     * Extra presenters created in getPresenter; each reports through one of the contract
     * interfaces this activity implements.
     */
    private SearchGoodsHotTopPresenter goodsHotTopPresenter;
    private UserSearchGoodsPresenter userSearchGoodsPresenter;
    /**
     * Shared by the server history callbacks, getVideoHistory and the delete handlers. It is the
     * same list object handed to searchTextAdapter, so clearing it and passing it again empties
     * the history grid. Stays null until a history load succeeds.
     */
    private List<String> historysearchList;//历史搜索集合
    private NewEnjoyShopCarPresenter newEnjoyShopCarPresenter;
    private NewEnjoyStockPresenter newEnjoyStockPresenter;
    private UserStoreHistorySearchPresenter storeHistorySearchPresenter;
    /**
     * Mode read from the intent in initUi. It becomes null when the extra is absent, and
     * TextUtils.equals treats null as unequal to each mode string, so that case falls through to
     * the default branches.
     */
    private String fromWhere = "";

    @Override
    protected UserSearchPresenter getPresenter() {
        goodsHotTopPresenter = new SearchGoodsHotTopPresenter(this);
        userSearchGoodsPresenter = new UserSearchGoodsPresenter(this);
        newEnjoyShopCarPresenter = new NewEnjoyShopCarPresenter(this);
        newEnjoyStockPresenter = new NewEnjoyStockPresenter(this);
        storeHistorySearchPresenter = new UserStoreHistorySearchPresenter(this);
        return new UserSearchPresenter(this);
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Views must be bound before any field view is touched below. The EventBus registration
        // here is paired with the unregister in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        //搜索记录
        searchTextAdapter = new SearchTextAdapter(this);
        //热门搜索
        hotSearchAdapter = new HotSearchAdapter(this);
        // The hint passed in under "name" doubles as the default keyword: both the IME search
        // action and the search button fall back to it when the box is empty.
        String oldHintStr = getIntent().getStringExtra("name");

        fromWhere = getIntent().getStringExtra("fromWhere");

        homeTitleSearchTv.setHint(oldHintStr);

        // Store mode hides only the bestseller panel. Video mode also hides the popular-search
        // grid and its textView2 label, leaving just the history.
        if (TextUtils.equals("newStore", fromWhere)) {
            //不显示热销了
            hotTopAllTv.setVisibility(View.GONE);
            hotTopAllIv.setVisibility(View.GONE);
            hotTopGoodsList.setVisibility(View.GONE);
            hot_top_bg.setVisibility(View.GONE);
            hot_top_title_tv.setVisibility(View.GONE);
        } else if (TextUtils.equals("video", fromWhere)) {
            textView2.setVisibility(View.GONE);
            appHotSearch.setVisibility(View.GONE);
            hotTopAllTv.setVisibility(View.GONE);
            hotTopAllIv.setVisibility(View.GONE);
            hotTopGoodsList.setVisibility(View.GONE);
            hot_top_bg.setVisibility(View.GONE);
            hot_top_title_tv.setVisibility(View.GONE);
        }

        // History chips wrap into rows from left to right, each chip stretched to its row height.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        appUserSearchRecord.setLayoutManager(layoutManager);
        appUserSearchRecord.setAdapter(searchTextAdapter);
        // Tapping a history chip searches that exact keyword at once, after cancelling any pending
        // auto search.
        searchTextAdapter.setOnRvItemLister(new BaseRecyclerViewAdapter.OnRvItemLister<List<String>>() {
            @Override
            public void setOnRvItem(View v, List<String> data, int position) {
                if (timer != null) {
                    timer.cancel();
                }
                startSearch(data.get(position));
            }
        });

        FlexboxLayoutManager hotSearchlayoutManager = new FlexboxLayoutManager(this);
        hotSearchlayoutManager.setFlexWrap(FlexWrap.WRAP);
        hotSearchlayoutManager.setFlexDirection(FlexDirection.ROW);
        hotSearchlayoutManager.setAlignItems(AlignItems.STRETCH);
        hotSearchlayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        appHotSearch.setLayoutManager(hotSearchlayoutManager);
        appHotSearch.setAdapter(hotSearchAdapter);
        hotSearchAdapter.setOnRvItemLister(new BaseRecyclerViewAdapter.OnRvItemLister<List<HotSearchBean.PopularSearchTermsVOBean>>() {
            @Override
            public void setOnRvItem(View v, List<HotSearchBean.PopularSearchTermsVOBean> data, int position) {
                hotSearchClick(data, position);
            }
        });

        //搜索点击事件
        homeTitleSearchTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action triggers a search, and returning false leaves the
                // default editor handling in place. With an empty box the hint is searched. With
                // neither text nor hint, an empty keyword is passed on; startSearch then skips
                // saving history but still opens a result screen.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (timer != null) {
                        timer.cancel();
                    }
                    String keyWord = homeTitleSearchTv.getText().toString();
                    if ((keyWord == null || "".equals(keyWord)) && homeTitleSearchTv.getHint() != null) {
                        keyWord = homeTitleSearchTv.getHint().toString();
                    }
                    startSearch(keyWord);
                }
                return false;
            }
        });

        homeTitleSearchTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: typing "a" then "b" within two seconds cancels the task for "a", so a
                // single search for "ab" runs two seconds after the last key. Clearing the box
                // cancels without rescheduling.
                if (timer != null) {
                    timer.cancel();
                }
                if (s != null && s.length() > 0) {
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // Runs on the Timer's background thread. s is read when the task
                            // fires, and performAutoSearch then moves the work to the main thread.
                            performAutoSearch(s.toString());
                        }
                    }, DELAY);
                }
            }
        });
        // The bestseller adapter and its add-to-cart handling are set up last, after the other two
        // lists.
        initHotTopSet();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Drops a pending auto search so it cannot open a result screen after this one is no
        // longer visible.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * startSearch starts activities and calls presenters, so it is posted to the main thread
     * rather than run on the Timer thread.
     */
    private void performAutoSearch(String searchText) {
        // 执行搜索操作
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startSearch(searchText);
            }
        });
    }

    //监听更改仓库ID
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WareIdChangeEvent event) {
        // A warehouse change closes the search screen. The MAIN thread mode delivers this on the
        // UI thread whatever thread posted it.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focus is requested on each resume, so typing goes straight into the search box,
        // including after coming back from a result screen.
        homeTitleSearchTv.setFocusableInTouchMode(true);
        homeTitleSearchTv.setFocusable(true);
        homeTitleSearchTv.requestFocus();
        //输入框文本改变监听
        homeTitleSearchTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 初始化热销榜数据
     */
    private void initHotTopSet() {
        // The bestseller list is a plain vertical list. Only the first child click, add to cart,
        // does anything.
        goodsHotTopAdapter = new SearchGoodsHotTopAdapter(getRContext());
        hotTopGoodsList.setLayoutManager(new LinearLayoutManager(getRContext()));
        hotTopGoodsList.setAdapter(goodsHotTopAdapter);
        goodsHotTopAdapter.setRecycleViewItemChlidClickListener(new RecycleViewItemChlidClickListener<HotTopGoodsBean.RankingVOListBean>() {
            @Override
            public void setChlidClickListener_1(View v, HotTopGoodsBean.RankingVOListBean data, int postion) {//加购点击事件
                // Always targets ware id 1 with warehouse matching on, using the item's own
                // add-to-cart count as the quantity.
                FollowGoods2ShopCarBean goodsBean = new FollowGoods2ShopCarBean();
                goodsBean.setGoodsInfoId(data.getGoodsInfoId());
                goodsBean.setGoodsNum(data.getAdd2ShopcarCount());
                goodsBean.setMatchWareHouseFlag(true);
                goodsBean.setWareId(1);
                // Routing by pileFlag: "2" always goes to the stock endpoint. "1" goes to stock
                // only when isComputerStockIsStock() returns 2, and otherwise to the cart. Any
                // other value, including null, goes to the cart. For example, pileFlag "1" with a
                // value of 1 adds to the cart.
                if ("2".equals(data.getPileFlag()))//按库存加购
                {
                    newEnjoyStockPresenter.singleEnjoyStockForPUT(goodsBean);
                } else if ("1".equals(data.getPileFlag())) {
                    if (data.isComputerStockIsStock() == 2) {
                        newEnjoyStockPresenter.singleEnjoyStockForPUT(goodsBean);
                    } else {
                        newEnjoyShopCarPresenter.singleEnjoyShopCarForPUT(goodsBean);
                    }
                } else {
                    newEnjoyShopCarPresenter.singleEnjoyShopCarForPUT(goodsBean);
                }

            }

            @Override
            public void setChlidClickListener_2(View v, HotTopGoodsBean.RankingVOListBean data, int postion) {

            }

            @Override
            public void setChlidClickListener_3(View v, HotTopGoodsBean.RankingVOListBean data, int postion) {

            }
        });
    }

    /**
     * 热门搜索点击
     */
    private void hotSearchClick(List<HotSearchBean.PopularSearchTermsVOBean> data, int position) {
        // Does nothing unless the tapped term has a non-empty landing page string. That string is
        // normalized by replaceString and parsed as HotSearchJsonBean, and its linkKey then picks
        // the destination.
        if (data.get(position).getRelatedLandingPage() != null) {
            if (data.get(position).getRelatedLandingPage().length() > 0) {
                String str = data.get(position).getRelatedLandingPage();
                // Single-quoted payloads are turned into valid JSON here, before Gson sees them.
                str = replaceString(str);
                Gson gson = new Gson();
                Log.e(XiYaYaApplicationLike.TAG, "replaceString = " + str);
                // An unparsable page, a null result or a missing linkKey makes the tap do nothing,
                // because switching on a null string throws.
                HotSearchJsonBean jsonBean;
                try {
                    jsonBean = gson.fromJson(str, HotSearchJsonBean.class);
                } catch (JsonParseException e) {
                    return;
                }
                if (jsonBean == null || jsonBean.getLinkKey() == null) {
                    return;
                }
                switch (jsonBean.getLinkKey()) {
                    case "categoryList"://分类
                        //搜索跳商品搜索页(分类)，传入 jsonBean.getInfo().getCateId()
                        Intent intent = new Intent(this, AppSearchDetailActivity.class);
                        HotSearchJsonBean.InfoBean infoBean = jsonBean.getInfo();
                        if (infoBean != null) intent.putExtra("cateId", infoBean.getCateId());
                        startActivity(intent);
                        break;
                    case "promotionList"://活动
                        // The groupon branch needs a logged-in user. Without one it opens login
                        // and stays here; with one it posts Change2ShopCarViewEvent and closes
                        // this screen. Any other catekey opens goods detail with the skuId.
                        if ("groupon".equals(jsonBean.getInfo().getCatekey()))//拼团
                        {
                            if (XiYaYaApplicationLike.userBean == null) {
                                startAct(PasswordLoginActivity.class);
                                return;
                            }
                            Change2ShopCarViewEvent change2ShopCarViewEvent = new Change2ShopCarViewEvent();
                            EventBus.getDefault().post(change2ShopCarViewEvent);
                            finish();
                        } else {
                            Intent intent2 = new Intent(this, GoodsDetailActivity.class);
                            intent2.putExtra("goodsInfoId", jsonBean.getInfo().getSkuId());
                            startActivity(intent2);
                        }
                        break;
                    case "pageList"://页面
                        // Page links act only when type is "link". The page type and code are
                        // wrapped in the params bean and passed to SecondKillActivity under
                        // "pagedata"; any other type does nothing.
                        if("link".equals(jsonBean.type)){
                            MagicBean.ContentBean.AppBean.ParamsBean params = new MagicBean.ContentBean.AppBean.ParamsBean();
                            params.setPageType(jsonBean.getInfo().getPageType());
                            params.setPageCode(jsonBean.getInfo().getPageCode());
                            Intent intent2 = new Intent(this, SecondKillActivity.class);
                            intent2.putExtra("pagedata", params);
                            startActivity(intent2);
                        }
                        break;
                    case "goodsList"://商品列表
                        Intent intent3 = new Intent(this, GoodsDetailActivity.class);
                        intent3.putExtra("goodsInfoId", jsonBean.getInfo().getSkuId());
                        startActivity(intent3);
                        break;
                    case "userpageList"://关联用户页面
                        // key selects a user page. myHome just closes this screen, and allProduct
                        // opens the detail screen with an empty keyword. Cart and order require
                        // login first, and any other key does nothing.
                        if ("myHome".equals(jsonBean.getInfo().getKey()))//我的首页
                        {
                            finish();
                        } else if ("allProduct".equals(jsonBean.getInfo().getKey()))//商品分类
                        {
                            Intent intent5 = new Intent(this, AppSearchDetailActivity.class);
                            intent5.putExtra("keyWord", "");
                            startActivity(intent5);

                        } else if ("cart".equals(jsonBean.getInfo().getKey()))//我的购物车
                        {
                            if (XiYaYaApplicationLike.userBean == null) {
                                startAct(PasswordLoginActivity.class);
                                return;
                            }
                            Change2ShopCarViewEvent change2ShopCarViewEvent = new Change2ShopCarViewEvent();
                            EventBus.getDefault().post(change2ShopCarViewEvent);
                            finish();
                        } else if ("order".equals(jsonBean.getInfo().getKey()))//我的订单
                        {
                            if (XiYaYaApplicationLike.userBean == null) {
                                startAct(PasswordLoginActivity.class);
                                return;
                            }
                            // finish follows the launch, so pressing back from the order list
                            // skips this screen.
                            startAct(UserOrderActivity.class);
                            finish();
                        }
                        break;
                    case "operationClassifyList"://运营分类
                        Intent intent4 = new Intent(this, SortActivityForHomeNative_New.class);
                        // The category id is sent under the key threeCateID.
                        intent4.putExtra("threeCateID", jsonBean.getInfo().getCateId());
                        startActivity(intent4);
                        break;
                    default:
                        // Any unknown linkKey falls back to the detail screen with an empty
                        // keyword.
                        Intent intent5 = new Intent(this, AppSearchDetailActivity.class);
                        intent5.putExtra("keyWord", "");
                        startActivity(intent5);
                        break;
                }
            }
        }
    }

    /**
     * 修复返回的数据格式：单引号替换为双引号
     */
    public String replaceString(String originalString) {
        // Rewrites single quotes to double quotes only when the string has at least one quote or
        // control character and no double quote, so JSON that already uses double quotes is left
        // alone. Example: {'linkKey':'goodsList'} becomes {"linkKey":"goodsList"}, while {"a":'b'}
        // is returned unchanged because it contains a double quote.
        if (containsKeyString(originalString) && !originalString.contains("\"")) {
            return originalString.replace("\'", "\"");
        } else {
            return originalString;
        }
    }

    /**
     * 判断返回的数据
     */
    public boolean containsKeyString(String originalString) {
        // True if the string holds a single or double quote or any of CR, LF, tab, backspace or
        // form feed. replaceString uses this as its first test, so a string with none of these is
        // never rewritten.
        return originalString.contains("\'") || originalString.contains("\"") ||
                originalString.contains("\r") || originalString.contains("\n") ||
                originalString.contains("\t") || originalString.contains("\b") ||
                originalString.contains("\f");
    }


    @Override
    public void getGoodsHotTopListFailed(BaseResCallBack<HotTopGoodsBean> data) {
        // Shows the server's message as a toast.
        showToast(data.getMessage());
    }

    @Override
    public void getGoodsHotTopListSuccess(BaseResCallBack<HotTopGoodsBean> data) {
        // A missing response, context or ranking list leaves the adapter as it was.
        if (data == null || data.getContext() == null || data.getContext().getRankingVOList() == null) {
            return;
        }
        List<HotTopGoodsBean.RankingVOListBean> rankingVOList = data.getContext().getRankingVOList();
        // Only the top three are shown: a list of 10 rankings yields items 0, 1 and 2, while a
        // list of 3 or fewer is passed through whole.
        if (rankingVOList.size() > 3) {//仅取前3个商品展示就可以了
            List<HotTopGoodsBean.RankingVOListBean> rankingVOListsNew = new ArrayList<>();
            rankingVOListsNew.add(rankingVOList.get(0));
            rankingVOListsNew.add(rankingVOList.get(1));
            rankingVOListsNew.add(rankingVOList.get(2));
            goodsHotTopAdapter.setDataList(rankingVOListsNew);
        } else {
            goodsHotTopAdapter.setDataList(rankingVOList);
        }
    }

    @Override
    public void singleEnjoyShopCarForPOSTFailed(BaseResCallBack data) {

    }

    @Override
    public void singleEnjoyShopCarForPOSTSuccess(BaseResCallBack data) {

    }

    @Override
    public void singleEnjoyShopCarForPUTSuccess(BaseResCallBack data) {
        showToast(getResources().getString(R.string.app_add_goods_to_shopcar));
    }

    @Override
    public void singleEnjoyShopCarForPUTFailed(BaseResCallBack data) {
        showToast(data.getMessage());
    }

    @Override
    public void singleEnjoyStockForPOSTFailed(BaseResCallBack data) {

    }

    @Override
    public void singleEnjoyStockForPOSTSuccess(BaseResCallBack data) {

    }

    @Override
    public void singleEnjoyStockForPUTSuccess(BaseResCallBack data) {
        showToast(getResources().getString(R.string.app_add_goods_to_stock));
    }

    @Override
    public void singleEnjoyStockForPUTFailed(BaseResCallBack data) {
        showToast(data.getMessage());
    }

    @Override
    public void getStoreUserSearchHistorySuccess(BaseResCallBack<List<String>> data) {
        // The list is reversed in place before display, so the server's last entry shows first.
        // The same object is kept in historysearchList for the delete callbacks.
        if (data.getContext() != null) {
            historysearchList = data.getContext();
            if (historysearchList != null) {
                Collections.reverse(historysearchList); // （颠倒） 排序倒序
            }
            searchTextAdapter.setDataList(historysearchList);
        }
    }

    @Override
    public void getStoreUserSearchHistoryFailed(BaseResCallBack<List<String>> data) {
        showToast(data.getMessage());
    }

    @Override
    public void addStoreUserSearchHistorySuccess(BaseResCallBack data) {

    }

    @Override
    public void addStoreUserSearchHistoryFailed(BaseResCallBack data) {
        showToast(data.getMessage());
    }

    @Override
    public void deleteStoreSearchHistorySuccess(BaseResCallBack data) {
        // Clears the shared list and hands it back to the adapter, so the history grid empties. If
        // no history was ever loaded there is nothing to clear.
        if (historysearchList != null) {
            historysearchList.clear();
            searchTextAdapter.setDataList(historysearchList);
        }
    }

    @Override
    public void deleteStoreSearchHistoryFailed(BaseResCallBack data) {
        showToast(data.getMessage());
    }

    @Override
    public void getSearchGoodsListFailed(BaseResCallBack<GoodsListBean> data) {

    }

    @Override
    public void getSearchGoodsListSuccess(BaseResCallBack<GoodsListBean> data) {
    }

    @Override
    public void getSortBrandFailed(BaseResCallBack<GoodsBrandBean> data) {

    }

    @Override
    public void getSortBrandSuccess(BaseResCallBack<GoodsBrandBean> data) {
    }

    @Override
    protected void initData() {
        // Chooses what to load by mode. Store mode fetches the per-store history only for a
        // logged-in user, and video mode reads the local history. The default mode loads user
        // history when logged in, and always loads the popular terms and the bestseller list with
        // cateId 0.
        if (TextUtils.equals("newStore", fromWhere)) {//门店搜索历史
            if (XiYaYaApplicationLike.userBean != null) {
                storeHistorySearchPresenter.getStoreUserSearchHistory(String.valueOf(XiYaYaPreferencesManage.getInstance().getIntStoreId()));
            }
        } else if (TextUtils.equals("video", fromWhere)) {
            getVideoHistory();
        } else {
            //查询搜索历史
            if (XiYaYaApplicationLike.userBean != null) {
                mPresenter.getUserSearchHistory();
            }
            mPresenter.queryHotSearch();
            RequestGetGoodsHotTopBean employBean = new RequestGetGoodsHotTopBean();
            employBean.setCateId(0);
            goodsHotTopPresenter.getGoodsHotTopList(employBean);
        }
    }

    public void getVideoHistory() {
        try {
            // Video history is one preference string of keywords joined by commas, in the order
            // they were first saved. Splitting and then reversing shows the newest first, so
            // "a,b,c" appears as c, b, a. An empty or missing string leaves the history grid
            // untouched.
            String content = XiYaYaPreferencesManage.getInstance().getStringSp("video_search");
            if (!TextUtils.isEmpty(content)) {
                String[] strs = content.split("\\,");
                if (strs.length > 0) {
                    historysearchList = new ArrayList<String>();
                    for (int i = 0; i < strs.length; i++) {
                        historysearchList.add(strs[i]);
                    }
                    Collections.reverse(historysearchList); // （颠倒） 排序倒序
                    searchTextAdapter.setDataList(historysearchList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveVideoHistory(String name) {
        try {
            // Appends name only when no stored entry equals it exactly, so entries stay unique and
            // a repeated keyword keeps its first position. Example: content "a,b" with name "b"
            // stays "a,b", and with name "c" it becomes "a,b,c". With no stored content, the name
            // alone is written.
            String content = XiYaYaPreferencesManage.getInstance().getStringSp("video_search");
            if (content != null && content.length() > 0) {
                String[] strs = content.split("\\,");
                boolean ifnew = true;
                for (int i = 0; i < strs.length; i++) {
                    if (TextUtils.equals(strs[i], name)) {
                        ifnew = false;
                    }
                }
                if (ifnew) {
                    content = content + "," + name;
                    XiYaYaPreferencesManage.getInstance().setStringSp("video_search", content);
                }
            } else {
                XiYaYaPreferencesManage.getInstance().setStringSp("video_search", name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteVideoHistory() {
        try {
            // Clears the stored string and the shown list together. Unlike the server modes there
            // is no callback, so the grid is emptied here directly.
            XiYaYaPreferencesManage.getInstance().setStringSp("video_search", "");
            if (historysearchList != null) {
                historysearchList.clear();
                searchTextAdapter.setDataList(historysearchList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 搜索操作
     */
    private void startSearch(String keyWord) {
        // Every search records an analytics event with these flags. This includes searches started
        // by the search button, which records its own event first.
        DataPoint.searchButtonClick(keyWord, true, false);
        // History is saved only for a logged-in user and a non-empty keyword, while the
        // destination screen opens in every case. Store and default modes send the keyword with
        // ware id 1 to the server, and video mode appends it to the local string.
        if (XiYaYaApplicationLike.userBean != null && !"".equals(keyWord)) {
            if (TextUtils.equals("newStore", fromWhere)) {
                AddSearchBean bean = new AddSearchBean();
                bean.setKeyword(keyWord);
                bean.setWareId(1);
                storeHistorySearchPresenter.addStoreUserSearchHistory(String.valueOf(XiYaYaPreferencesManage.getInstance().getIntStoreId()), bean);
            } else if (TextUtils.equals("video", fromWhere)) {
                saveVideoHistory(keyWord);
            } else {
                AddSearchBean bean = new AddSearchBean();
                bean.setKeyword(keyWord);
                bean.setWareId(1);
                mPresenter.addUserSearchHistory(bean);
            }
        }
        // Home mode opens the store search results and video mode the video results. Every other
        // mode, including newStore, opens the detail screen with fromWhere forwarded.
        if (TextUtils.equals("home", fromWhere)) {
            Intent intent = new Intent(AppSearchActivity.this, AppStoreSearchResultActivity.class);
            intent.putExtra("keyWord", keyWord);
            startActivity(intent);
        } else if (TextUtils.equals("video", fromWhere)) {
            Intent intent = new Intent(AppSearchActivity.this, AppVideoSearchResultActivity.class);
            intent.putExtra("keyWord", keyWord);
            startActivity(intent);
        } else {
            Intent intent = new Intent(AppSearchActivity.this, AppSearchDetailActivity.class);
            intent.putExtra("fromWhere", fromWhere);
            intent.putExtra("keyWord", keyWord);
            startActivity(intent);
        }
    }

    @OnClick({R.id.ac_back, R.id.hot_top_all_tv, R.id.hot_top_all_iv, R.id.app_scan_iv, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_back://返回键
                finish();
                break;
            case R.id.hot_top_all_tv:
            case R.id.hot_top_all_iv:
                startAct(HotGoodsTopActivity.class);
                break;
            case R.id.app_scan_iv://扫码
                // Camera and storage permissions are requested together. The scanner opens only if
                // the callback reports success; otherwise a toast asks the user to request again.
                PermissionXUtil.requestPermissionActivity(this, "扫一扫", isSuccess -> {
                    if (isSuccess) {
                        startAct(ScanNewActivity.class);
                    } else {
                        showToast("权限被拒绝,请再次申请");
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case R.id.tv_search:
                // Uses the same hint fallback as the IME action, but the third analytics flag here
                // is true exactly when the box was empty.
                String keyWord = "";
                if (homeTitleSearchTv.getText() != null) {
                    keyWord = homeTitleSearchTv.getText().toString();
                }
                if (keyWord == null || "".equals(keyWord)) {
                    //当输入为空时，搜索框显示的文字，一般会作为默认的搜索，所以取出来模拟用户输入的文字
                    if (homeTitleSearchTv.getHint() != null) {
                        keyWord = homeTitleSearchTv.getHint().toString();
                    }
                    DataPoint.searchButtonClick(keyWord, false, true);
                } else {
                    DataPoint.searchButtonClick(keyWord, false, false);
                }
                if (timer != null) {
                    timer.cancel();
                }
                startSearch(keyWord);
                break;
        }
    }

    //删除搜索历史
    @OnClick(R.id.delected_search_history_iv)
    public void onViewClicked() {
        // Deletion goes to the store endpoint, the local string or the user endpoint, depending on
        // the mode. Popular terms are then requested again in every mode, including video, where
        // that grid is hidden.
        if (TextUtils.equals("newStore", fromWhere)) {
            storeHistorySearchPresenter.deleteStoreSearchHistory(String.valueOf(XiYaYaPreferencesManage.getInstance().getIntStoreId()));
        } else if (TextUtils.equals("video", fromWhere)) {
            deleteVideoHistory();
        } else {
            mPresenter.deleteSearchHistory();
        }
        mPresenter.queryHotSearch();
    }

    @Override
    public void getUserSearchHistorySuccess(BaseResCallBack<List<String>> data) {
        // Handled the same way as the store history callback: reversed in place, kept for
        // deletion, then shown.
        if (data.getContext() != null) {
            historysearchList = data.getContext();
            if (historysearchList != null) {
                Collections.reverse(historysearchList); // （颠倒） 排序倒序
            }
            searchTextAdapter.setDataList(historysearchList);
        }
    }

    @Override
    public void getUserSearchHistoryFailed(BaseResCallBack<List<String>> data) {
        showToast(data.getMessage());
    }

    @Override
    public void addUserSearchHistorySuccess(BaseResCallBack data) {

    }

    @Override
    public void addUserSearchHistoryFailed(BaseResCallBack data) {
        showToast(data.getMessage());
    }

    @Override
    public void deleteSearchHistorySuccess(BaseResCallBack data) {
        if (historysearchList != null) {
            historysearchList.clear();
            searchTextAdapter.setDataList(historysearchList);
        }
    }

    @Override
    public void deleteSearchHistoryFailed(BaseResCallBack data) {
        showToast(data.getMessage());
    }

    @Override
    public void queryHotSearchSuccess(BaseResCallBack<HotSearchBean> data) {
        // A missing response context or term list leaves the grid as it was.
        if (data.getContext() != null && data.getContext().getPopularSearchTermsVO() != null) {
            hotSearchAdapter.setDataList(data.getContext().getPopularSearchTermsVO());
        }
    }

    @Override
    public void queryHotSearchFailed(BaseResCallBack<HotSearchBean> data) {
        showToast(data.getMessage());
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_search;
    }

    @Override
    protected void onPause() {
        // Hides the keyboard before the base class pauses, so it does not stay up over the next
        // screen.
        KeyBroadUtil.hideSoftKeyboard(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches these presenters from this view on teardown and ends the EventBus registration
        // made in initUi, so no further events reach a destroyed activity.
        if (goodsHotTopPresenter != null) {
            goodsHotTopPresenter.deathView();
        }
        if (userSearchGoodsPresenter != null) {
            userSearchGoodsPresenter.deathView();
        }
        if (newEnjoyShopCarPresenter != null) {
            newEnjoyShopCarPresenter.deathView();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void goods2Shopcar_LookActiveSuccess(BaseResCallBack data) {
    }

    @Override
    public void goods2Shopcar_LookActiveFailed(BaseResCallBack data) {

    }

    @Override
    public void moreShopEnjoyShopCarSuccess(BaseResCallBack data) {

    }

    @Override
    public void moreShopEnjoyShopCarFailed(BaseResCallBack data) {

    }

    @Override
    public void moreShopEnjoyStockSuccess(BaseResCallBack data) {

    }

    @Override
    public void moreShopEnjoyStockFailed(BaseResCallBack data) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled results and results that carry no data.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Only results with request code 1234 are handled: the scanned value's original text
        // becomes the keyword on the detail screen. A missing scan extra does nothing.
        if (requestCode == 1234) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                String originalVal = obj.getOriginalValue();
                Intent intent5 = new Intent(this, AppSearchDetailActivity.class);
                intent5.putExtra("keyWord", originalVal);
                startActivity(intent5);
            }
        }
    }

    /**
     * Gson target for a popular term's landing page JSON, with fields filled by name. linkKey
     * selects the branch in hotSearchClick, and type is checked only for page links.
     */
    public static class HotSearchJsonBean {
        private String linkKey;
        private HotSearchJsonBean.InfoBean info;
        private boolean target;
        private String type;

        public String getLinkKey() {
            return linkKey;
        }

        public void setLinkKey(String linkKey) {
            this.linkKey = linkKey;
        }

        public HotSearchJsonBean.InfoBean getInfo() {
            return info;
        }

        public void setInfo(HotSearchJsonBean.InfoBean info) {
            this.info = info;
        }

        public boolean isTarget() {
            return target;
        }

        public void setTarget(boolean target) {
            this.target = target;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Per-destination details. hotSearchClick reads cateId, catekey, skuId, pageType, pageCode
         * or key, depending on linkKey.
         */
        public static class InfoBean {
            private String cateId;
            private String goodsInfoId;
            private String key;
            private String pathName;
            private String cateName;
            private List<String> selectedKeys;
            private String pageType;
            private String pageCode;
            private String catekey;
            private String parentGoodsInfoId;
            private String skuId;

            public String getParentGoodsInfoId() {
                return parentGoodsInfoId;
            }

            public void setParentGoodsInfoId(String parentGoodsInfoId) {
                this.parentGoodsInfoId = parentGoodsInfoId;
            }

            /**
             * Goods detail is opened with skuId under the goodsInfoId extra, not with the
             * goodsInfoId field.
             */
            public String getSkuId() {
                return skuId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public String getPageType() {
                return pageType;
            }

            public void setPageType(String pageType) {
                this.pageType = pageType;
            }

            public String getPageCode() {
                return pageCode;
            }

            public void setPageCode(String pageCode) {
                this.pageCode = pageCode;
            }


            public String getCatekey() {
                return catekey;
            }

            public void setCatekey(String catekey) {
                this.catekey = catekey;
            }

            public String getGoodsInfoId() {
                return goodsInfoId;
            }

            public void setGoodsInfoId(String goodsInfoId) {
                this.goodsInfoId = goodsInfoId;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getPathName() {
                return pathName;
            }

            public void setPathName(String pathName) {
                this.pathName = pathName;
            }

            public String getCateId() {
                return cateId;
            }

            public void setCateId(String cateId) {
                this.cateId = cateId;
            }

            public String getCateName() {
                return cateName;
            }

            public void setCateName(String cateName) {
                this.cateName = cateName;
            }

            public List<String> getSelectedKeys() {
                return selectedKeys;
            }

            public void setSelectedKeys(List<String> selectedKeys) {
                this.selectedKeys = selectedKeys;
            }
        }
    }
}
