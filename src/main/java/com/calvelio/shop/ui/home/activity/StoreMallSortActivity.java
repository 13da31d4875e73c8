/*
 * Store mall screen with a search header whose hint rotates through preset keywords, a message
 * badge, an optional publish entry, and a ViewPager of mall tabs with a matching indicator strip.
 * getPresenter creates four presenters. initAction fires the preset-search, publish-switch,
 * message-count and tab-list requests, and each result comes back through the contract callbacks
 * implemented here. A tab-list result refills mSubjectLableList and rebuilds mTabFragmentList,
 * which MallPagerAdapter reads by position. The adapter adds fragments to the FragmentManager
 * itself, tagging each by class name and position.
 */
package com.calvelio.shop.ui.home.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.base.fragment.BaseFragment;
import com.calvelio.shop.ui.home.StoreFirstMallFragment;
import com.calvelio.shop.ui.home.StoreMallFragment;
import com.calvelio.shop.ui.home.adapter.HomeVerticalSwitchAdapter;
import com.calvelio.shop.ui.home.bean.HomeTabBean;
import com.calvelio.shop.ui.home.bean.MarketInfoBean;
import com.calvelio.shop.ui.home.bean.PreHostSearchBean;
import com.calvelio.shop.ui.home.bean.RequestTabBean;
import com.calvelio.shop.ui.home.bean.ShowConfigInfoBean;
import com.calvelio.shop.ui.home.contract.FirstPageContract;
import com.calvelio.shop.ui.home.contract.GetMarketListContract;
import com.calvelio.shop.ui.home.contract.GetShowContract;
import com.calvelio.shop.ui.home.presenter.FirstPagePresenter;
import com.calvelio.shop.ui.home.presenter.GetMarketListPresenter;
import com.calvelio.shop.ui.home.presenter.GetSwitchShowPresenter;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.message.activity.AppPublishActivity;
import com.calvelio.shop.ui.message.activity.StoreAppMessageActivity;
import com.calvelio.shop.ui.message.bean.MessageDataBean;
import com.calvelio.shop.ui.message.bean.RequestMessageBean;
import com.calvelio.shop.ui.message.contract.GetMessageListContract;
import com.calvelio.shop.ui.message.presenter.GetMessageListPresenter;
import com.calvelio.shop.ui.sort.bean.SortBean;
import com.calvelio.shop.util.PermissionXUtil;
import com.calvelio.shop.util.StringUtil;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.view.VerticalSwitchView;
import com.calvelio.shop.view.indicator.IndicatorTabLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.List;

public class StoreMallSortActivity extends BaseActivity<FirstPagePresenter> implements FirstPageContract.View, GetMarketListContract.View, GetMessageListContract.View, GetShowContract.GetSwitchShowView {
    @BindView(R.id.tl_tabLayout)
    IndicatorTabLayout tlTabLayout;
    @BindView(R.id.mall_list_viewpager)
    ViewPager sortViewpager;
    @BindView(R.id.home_title_search_tv)
    VerticalSwitchView homeTitleSearchTv;
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivLeftBack;
    @BindView(R.id.ll_top_search)
    RelativeLayout rlTopSearch;
    @BindView(R.id.rl_circle_bg)
    RelativeLayout rl_circle_bg;
    @BindView(R.id.rl_circle_view_bg)
    View rl_circle_view_bg;
    @BindView(R.id.app_search_iv)
    ImageView appSearchIv;
    @BindView(R.id.app_scan_iv)
    ImageView appScanIv;
    @BindView(R.id.user_message_iv)
    ImageView userMessageIv;
    @BindView(R.id.tv_message_count)
    TextView tv_message_count;
    @BindView(R.id.top_ll)
    LinearLayout topLlContent;
    @BindView(R.id.top_show_view)
    View topShowView;
    @BindView(R.id.publish_tv)
    TextView publishTv;

    private MallPagerAdapter indexPagerAdapter;
    public List<SortBean> goodsCateVOS = new ArrayList<>();
    /**
     * Page fragments by tab position, rebuilt on each successful tab-list result; index 0 always
     * holds StoreFirstMallFragment.
     */
    private List<BaseFragment> mTabFragmentList;
    /**
     * Tab labels in server order; its size is the adapter's page count.
     */
    private List<String> mSubjectLableList = new ArrayList<>();
    /**
     * Preset keywords in the order the switch view shows them; null until the preset-search
     * request succeeds with a body.
     */
    private List<PreHostSearchBean.PresetSearchTermsVOBean> presetSearchTermsVO;
    /**
     * Position of the page last selected, written by the listener added in setTabListData.
     */
    private int curretFragmentShowIndex = 0;
    private GetMarketListPresenter marketListPresenter;
    private GetMessageListPresenter getMessageListPresenter;
    private GetSwitchShowPresenter switchShowPresenter;

    @BindView(R.id.tmp_tv)
    TextView tmp_tv;

    /**
     * The three extra presenters are kept in fields for initAction to use; the returned
     * FirstPagePresenter serves the preset-search request through mPresenter.
     */
    @Override
    protected FirstPagePresenter getPresenter() {
        marketListPresenter = new GetMarketListPresenter(this);
        getMessageListPresenter = new GetMessageListPresenter(this);
        switchShowPresenter = new GetSwitchShowPresenter(this);
        return new FirstPagePresenter(this);
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .titleBar(topShowView)
                .keyboardEnable(true)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected void initAction() {
        super.initAction();
        mPresenter.getPreHotSearch(); //预热搜索词
        //获取显示不显示发布入口
        switchShowPresenter.getSwitchShowConfigInfo();
        //获取消息列表
        RequestMessageBean requestMessageBean = new RequestMessageBean();
        // Only one item of the first page is asked for, because the success handler reads just the
        // unread counts from the result.
        requestMessageBean.setPageNum(0);
        requestMessageBean.setPageSize(1);
        getMessageListPresenter.getMessageList(requestMessageBean);

        RequestTabBean requestTabBean = new RequestTabBean();
        // The tab request is scoped to the app-wide market id and to the advert ids from the
        // intent. Those ids are read in initData, so they are null here unless initData has
        // already run.
        requestTabBean.setMarketId(XiYaYaApplicationLike.marketId);
        requestTabBean.setAdvertisingId(advertId);
        requestTabBean.setAdvertisingConfigId(advertisingConfigId);
        marketListPresenter.getSupplierTabList(requestTabBean);
    }

    String advertId;
    String advertisingConfigId;

    @Override
    protected void initData() {
        advertId = getIntent().getStringExtra("advertId");
        advertisingConfigId = getIntent().getStringExtra("advertisingConfigId");
        // A null market name becomes an empty string, so the span code below always has text and
        // simply adds no span.
        String titleStr = XiYaYaApplicationLike.marketName == null ? "" : XiYaYaApplicationLike.marketName;
        SpannableString spannableString = new SpannableString(titleStr);
        // Characters 2 to 3 of the market name are drawn at 22.5dp when the name is at least 4
        // characters long.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan((int) UIUtil.dp2px(getRContext(), 22.5f));
        if (titleStr.length() >= 4) {
            spannableString.setSpan(absoluteSizeSpan, 2, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tmp_tv.setText(spannableString);


    }


    /**
     * Rebuilds the page fragments from mSubjectLableList, then creates or refreshes the adapter
     * and tab strip. For example, labels [A, B, C] give StoreFirstMallFragment,
     * StoreMallFragment.newInstance(1) and StoreMallFragment.newInstance(2).
     */
    private void setTabListData() {

        if (mTabFragmentList != null) mTabFragmentList.clear();
        mTabFragmentList = new ArrayList<>();
        for (int i = 0; i < mSubjectLableList.size(); i++) {
            if (i == 0) {
                mTabFragmentList.add(new StoreFirstMallFragment());
            } else {
                mTabFragmentList.add(StoreMallFragment.newInstance(i));
            }
        }
        initTabLayout();
        // On later results the adapter already exists, so notifyDataSetChanged picks up the new
        // count and the pager jumps back to the first tab.
        if (indexPagerAdapter != null) {
            indexPagerAdapter.notifyDataSetChanged();
            sortViewpager.setCurrentItem(0);
        }
        sortViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position != curretFragmentShowIndex) {
                    curretFragmentShowIndex = position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The first call creates the adapter and links the tab strip to the pager; later calls only
     * pass the new labels to the tab strip.
     */
    private void initTabLayout() {
        //初始化Tab
        if (indexPagerAdapter == null) {
            indexPagerAdapter = new MallPagerAdapter(getSupportFragmentManager());
            sortViewpager.setAdapter(indexPagerAdapter);
            // Keeps one page on each side of the current page alive.
            sortViewpager.setOffscreenPageLimit(1);
            tlTabLayout.setData(mSubjectLableList, sortViewpager);
        } else {
            tlTabLayout.updateList(mSubjectLableList);
        }
    }

    @OnClick({R.id.iv_actionBar_leftBack, R.id.home_title_search_tv, R.id.app_search_iv, R.id.app_scan_iv, R.id.user_message_iv, R.id.publish_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_message_iv:
                // A non-null userBean means a user is logged in; otherwise the login screen opens
                // instead of the message screen.
                if (XiYaYaApplicationLike.userBean != null) {//登录后
                    startAct(StoreAppMessageActivity.class);
                } else {//未登录 去登录
                    startAct(PasswordLoginActivity.class);
                }
                break;
            case R.id.app_scan_iv:
                // The scanner opens only if camera and storage permissions are both granted; a
                // refusal shows a toast instead.
                PermissionXUtil.requestPermissionActivity(StoreMallSortActivity.this, "扫一扫", new PermissionXUtil.RequestSuccessListener() {
                    @Override
                    public void isSuccessListener(boolean isSuccess) {
                        if (isSuccess) {
                            startAct(ScanNewActivity.class); //扫一扫
                        } else {
                            showToast("权限被拒绝,请再次申请");
                        }
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case R.id.app_search_iv:
            case R.id.home_title_search_tv:
                Intent searchIntent = new Intent(getRContext(), AppSearchActivity.class);
                // Passes the keyword currently shown in the rotating hint. The bounds check skips
                // the keyword when the shown index falls outside the list, and with no keywords
                // the search opens without one.
                if (presetSearchTermsVO != null) {
                    if (homeTitleSearchTv.getDisplayedChild() < presetSearchTermsVO.size()) {
                        searchIntent.putExtra("name", presetSearchTermsVO.get(homeTitleSearchTv.getDisplayedChild()).getPresetSearchKeyword());
                    }
                }
                searchIntent.putExtra("fromWhere", "home");
                startActivity(searchIntent);
                break;
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            case R.id.publish_tv:
                if (XiYaYaApplicationLike.userBean != null) {
                    startAct(AppPublishActivity.class);
                } else {
                    startAct(PasswordLoginActivity.class);
                }
                break;

        }
    }


    @Override
    public void getPreHotSearchSuccess(BaseResCallBack<PreHostSearchBean> preHostSearchBeanBaseResCallBack) {
        // A null body leaves the previous keywords and the switch view unchanged.
        if (preHostSearchBeanBaseResCallBack.getContext() != null) {
            presetSearchTermsVO = preHostSearchBeanBaseResCallBack.getContext().getPresetSearchTermsVO();
            if (presetSearchTermsVO != null && presetSearchTermsVO.size() > 0) {
                // The switch view observes this activity's lifecycle and is only set up when at
                // least one keyword came back.
                getLifecycle().addObserver(homeTitleSearchTv);
                HomeVerticalSwitchAdapter verticalSwitchAdapter = new HomeVerticalSwitchAdapter(this, presetSearchTermsVO);
                // Tapping a rotating keyword opens search with that keyword; a pos beyond the list
                // opens search without one.
                verticalSwitchAdapter.setOnItemClickListener(pos -> {
                    Intent intent = new Intent(getRContext(), AppSearchActivity.class);
                    if (pos < presetSearchTermsVO.size()) {
                        intent.putExtra("name", presetSearchTermsVO.get(pos).getPresetSearchKeyword());
                    }
                    intent.putExtra("fromWhere", "home");
                    startActivity(intent);
                });
                homeTitleSearchTv.setAdapter(verticalSwitchAdapter);
                homeTitleSearchTv.setInterval(3000);
            }
        }
    }

    @Override
    public void getPreHotSearchFailed(BaseResCallBack<PreHostSearchBean> preHostSearchBeanBaseResCallBack) {

    }

    @Override
    public void getTabListSuccess(BaseResCallBack<HomeTabBean> homeTabBeanBaseResCallBack) {
        // A null body keeps the current tabs. Otherwise the labels are cleared first and refilled
        // in server order.
        if (homeTabBeanBaseResCallBack.getContext() != null) {
            mSubjectLableList.clear();
            List<HomeTabBean.HomeTabDetail> mallTabs = homeTabBeanBaseResCallBack.getContext().getMallTabs();
            if (mallTabs != null && mallTabs.size() > 0) {
                // The tab list is also stored as JSON in an app-wide field.
                XiYaYaApplicationLike.tabStoreStr = new Gson().toJson(mallTabs);
                for (int i = 0; i < mallTabs.size(); i++) {
                    mSubjectLableList.add(mallTabs.get(i).getTabName());
                }
                // Pages are rebuilt only when at least one tab came back.
                setTabListData();
            }
        }
    }

    @Override
    public void getTabListFailed(BaseResCallBack<HomeTabBean> homeTabBeanBaseResCallBack) {
    }


    @Override
    protected int initContentLayout() {
        return R.layout.act_store_mall;
    }


    @Override
    public void getMessageListSuccess(BaseResCallBack<MessageDataBean> messageBeans) {
        if (messageBeans.getContext() != null) {
            int noticeNum = messageBeans.getContext().getNoticeNum();
            int preferentialNum = messageBeans.getContext().getPreferentialNum();
            // The badge shows the sum of both unread counts. For example, 3 notices and 2
            // preferential give StringUtil.showMessageCount(5), while 0 and 0 hide the badge.
            if (noticeNum > 0 || messageBeans.getContext().getPreferentialNum() > 0) {
                tv_message_count.setVisibility(View.VISIBLE);
                tv_message_count.setText(StringUtil.showMessageCount(noticeNum + preferentialNum));
            } else {
                tv_message_count.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getMessageListFailed(BaseResCallBack<MessageDataBean> messageBeans) {
        // On failure the server message is shown as a toast and the badge is hidden.
        showToast(messageBeans.getMessage());
        tv_message_count.setVisibility(View.GONE);
    }

    @Override
    public void allmessageReadSuccess(BaseResCallBack baseResCallBack) {

    }

    @Override
    public void allmessageReadFailed(BaseResCallBack baseResCallBack) {

    }

    @Override
    public void deleteldMessageSuccess(BaseResCallBack baseResCallBack) {

    }

    @Override
    public void deleteldMessageFailed(BaseResCallBack baseResCallBack) {

    }

    @Override
    public void messageReadSuccess(BaseResCallBack baseResCallBack) {

    }

    @Override
    public void messageReadFailed(BaseResCallBack baseResCallBack) {

    }

    @Override
    public void getMarketListSuccess(BaseResCallBack<List<MarketInfoBean>> listBaseResCallBack) {
    }

    @Override
    public void getMarketListFailed(BaseResCallBack<List<MarketInfoBean>> listBaseResCallBack) {

    }

    @Override
    public void getSwitchShowConfigInfoSuccess(BaseResCallBack<ShowConfigInfoBean> baseResCallBack) {
        // The publish entry follows the server's isShowPublishIcon flag; a null result or body
        // leaves it as the layout set it.
        if (baseResCallBack != null) {
            if (baseResCallBack.getContext() != null) {
                if (baseResCallBack.getContext().isShowPublishIcon()) {
                    publishTv.setVisibility(View.VISIBLE);
                } else {
                    publishTv.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void getSwitchShowConfigInfoFailed(BaseResCallBack<ShowConfigInfoBean> baseResCallBack) {

    }


    /**
     * 适配器
     */
    class MallPagerAdapter extends PagerAdapter {
        /**
         * Manager that instantiateItem adds pages to directly, each under its own tag.
         */
        private FragmentManager mFragmentManager;
        /**
         * One transaction is shared by instantiateItem and destroyItem within a ViewPager update.
         * It is opened lazily and committed in finishUpdate.
         */
        private FragmentTransaction mCurTransaction = null;
        /**
         * Fragment currently shown as the primary page; only setPrimaryItem changes it.
         */
        private Fragment mCurrentPrimaryItem = null;

        public MallPagerAdapter(FragmentManager fragmentManager) {
            mFragmentManager = fragmentManager;
        }

        /**
         * 返回每个Item的标题内容
         *
         * @param position
         * @return
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return mSubjectLableList.get(position);
        }


        /**
         * 通过位置获取对应的Fragment
         *
         * @param position
         * @return
         */
        public Fragment getItem(int position) {
            // Not an override. instantiateItem calls it only when no fragment with the page's tag
            // exists yet.
            return mTabFragmentList.get(position);
        }

        /**
         * Null until setPrimaryItem first runs.
         */
        public Fragment getCurrentFragment() {
            return mCurrentPrimaryItem;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // A page matches when the view ViewPager holds is the fragment's own view, which
            // exists only once the add has been executed.
            return ((Fragment) arg1).getView() == arg0;
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {

        }

        @Override
        public Parcelable saveState() {
            // No adapter state is saved and restoreState ignores its input; instantiateItem finds
            // existing pages again by fragment tag.
            return null;
        }

        @Override
        public void startUpdate(ViewGroup container) {

        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Moves menu visibility and the user-visible hint from the previous primary fragment
            // to this one, so only the shown page is marked visible.
            Fragment fragment = (Fragment) object;
            if (fragment != mCurrentPrimaryItem) {
                if (mCurrentPrimaryItem != null) {
                    mCurrentPrimaryItem.setMenuVisibility(false);
                    mCurrentPrimaryItem.setUserVisibleHint(false);
                }
                if (fragment != null) {
                    fragment.setMenuVisibility(true);
                    fragment.setUserVisibleHint(true);
                }
                mCurrentPrimaryItem = fragment;
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (mCurTransaction == null) {
                mCurTransaction = mFragmentManager.beginTransaction();
            }

            // The tag is the class name, a dash, then "dbj:" and the position. For example,
            // position 2 holding a StoreMallFragment gives "StoreMallFragment-dbj:2". The prefix
            // stays empty when the list has no fragment at that position.
            String tagPrefix = "";
            if (mTabFragmentList != null && position < mTabFragmentList.size() && position >= 0 && mTabFragmentList.get(position) != null) {
                tagPrefix = mTabFragmentList.get(position).getClass().getSimpleName() + "-";
            }

            // Do we already have this fragment?
            String name = tagPrefix + makeFragmentName(position);
            // When a fragment with this tag already exists, that instance is returned and the
            // list's entry for this position is not added, even after the list was rebuilt.
            Fragment fragment = mFragmentManager.findFragmentByTag(name);

            if (fragment == null) {
                fragment = getItem(position);
                if (fragment != null) {
                    // New pages start hidden; setPrimaryItem marks the selected one visible.
                    fragment.setMenuVisibility(false);
                    fragment.setUserVisibleHint(false);
                }
                mCurTransaction.add(container.getId(), fragment, name);
            }

            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object arg2) {
            // Only opens the shared transaction. Nothing is removed or detached, so pages scrolled
            // away stay in the FragmentManager.
            if (mCurTransaction == null) {
                mCurTransaction = mFragmentManager.beginTransaction();
            }
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            if (mCurTransaction != null) {
                // commitAllowingStateLoss lets the commit proceed even after state has been saved.
                // executePendingTransactions then runs the adds at once rather than later, so the
                // fragments' views can exist before ViewPager matches them.
                mCurTransaction.commitAllowingStateLoss();
                mCurTransaction = null;
                mFragmentManager.executePendingTransactions();
            }
        }

        private String makeFragmentName(int position) {
            return "dbj:" + position;
        }

        /**
         * 获取count值
         *
         * @return
         */
        @Override
        public int getCount() {
            // The page count comes from the labels, and a null list gives zero pages;
            // setTabListData rebuilds mTabFragmentList to the same length so getItem stays in
            // range.
            return mSubjectLableList == null ? 0 : mSubjectLableList.size();
        }

    }


}
