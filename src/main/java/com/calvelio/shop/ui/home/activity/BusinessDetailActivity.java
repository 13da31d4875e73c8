/*
 * Shows one store. The store id is read in initUi, and every request in initData is keyed on it;
 * extra presenters for follow state, evaluation, store activities and cart count report back
 * through the contract callbacks below. The pager starts with only the home tab, and
 * getStoreNativeActiveListSuccess appends one tab per store category, keeping pages and pageNames
 * in step and notifying both the adapter and the tab layout. isFollow mirrors the follow icon and
 * decides whether a tap adds or removes the follow. Actions other than back and search need a
 * logged-in user and send guests to password login.
 */
package com.calvelio.shop.ui.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.base.entity.BaseNewResCallBack;
import com.calvelio.shop.common.XiYaYaPreferencesManage;
import com.calvelio.shop.ui.common.ShopCarGoodsCountBean;
import com.calvelio.shop.ui.home.StoreDetailHomeFragment;
import com.calvelio.shop.ui.home.bean.HomeNativeBean;
import com.calvelio.shop.ui.home.bean.HomeNativeGoodsBean;
import com.calvelio.shop.ui.home.bean.HomeTabBean;
import com.calvelio.shop.ui.home.bean.StoreDetailBean;
import com.calvelio.shop.ui.home.bean.TypeBean;
import com.calvelio.shop.ui.home.contract.GetShopCarCountContract;
import com.calvelio.shop.ui.home.contract.GetStoreDetailContract;
import com.calvelio.shop.ui.home.contract.GetStoreSupplierDetailContract;
import com.calvelio.shop.ui.home.presenter.GetShopcarGoodsCountPresenter;
import com.calvelio.shop.ui.home.presenter.GetStoreDetailPresenter;
import com.calvelio.shop.ui.home.presenter.GetStoreSupplierDetailPresenter;
import com.calvelio.shop.ui.home.widget.ScroolRelative;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.login.util.TUIUtils;
import com.calvelio.shop.ui.mine.Bean.EvaluateReqBean;
import com.calvelio.shop.ui.mine.Bean.EvaluateResultBean;
import com.calvelio.shop.ui.mine.Bean.FollowStatusBean;
import com.calvelio.shop.ui.mine.Bean.RequestDeleteFollowBean;
import com.calvelio.shop.ui.mine.Bean.RequestFollowBean;
import com.calvelio.shop.ui.mine.contract.AddDeleStoreFollowContract;
import com.calvelio.shop.ui.mine.contract.GetStoreFollowStatusContract;
import com.calvelio.shop.ui.mine.presenter.AddDeleStoreFollowPresenter;
import com.calvelio.shop.ui.mine.presenter.GetStoreFollowStatusPresenter;
import com.calvelio.shop.ui.sort.bean.SortBean;
import com.calvelio.shop.ui.sort.fragment.StoreSort_child_Fragment;
import com.calvelio.shop.view.BigShopCarImageView;
import com.calvelio.shop.view.indicator.IndicatorTabLayout;
import com.dabaisha.widget_empty_view.EmptyView;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * A store's page: name and logo, follow state, rating, search and cart; 商家客服 opens the store's chat. Extras: mStoreId (int or
 * String), or storeBean (HomeTabBean.HomeTabCompanyInfo); searchKey fills the search bar. Its tabs: 首页 (the store's
 * activities and recommended goods), then one per store category (the store's goods of it). The store id is kept
 * where the store search ("newStore") reads it.
 */
public class BusinessDetailActivity extends BaseActivity<GetStoreSupplierDetailPresenter> implements
        GetStoreSupplierDetailContract.View, GetStoreFollowStatusContract.View, AddDeleStoreFollowContract.View,
        GetStoreDetailContract.View, GetShopCarCountContract.View {

    View topShowView;
    ImageView iv_leftBack;
    ImageView bg_iv;
    TextView tv_shopName;
    TextView homeTitleSearchTv;
    ImageView tvSearch;
    BigShopCarImageView shopcarIv;
    IndicatorTabLayout tlTabLayout;
    ViewPager goodsListViewpager;
    EmptyView empty_view;
    ScroolRelative floatSjkf;
    ImageView zhiboIv;
    TextView zhiboTxt;
    ImageView iv_store_collect;
    ScroolRelative scroolRelative;
    TextView tvNice;
    TextView tvSame;
    TextView tvDiffer;
    ImageView tvNiceMore;
    ImageView tvSameMore;
    ImageView tvDifferMore;

    /**
     * Store id used by every request and by the pages; it stays 0 when neither extra supplies one.
     */
    private int storeId;
    /**
     * Last known follow state, set only through showFollow; it decides between add and delete on
     * tap.
     */
    private boolean isFollow;
    private GetStoreFollowStatusPresenter followStatusPresenter;
    private AddDeleStoreFollowPresenter addDeleStoreFollowPresenter;
    private GetStoreDetailPresenter storeDetailPresenter;
    private GetShopcarGoodsCountPresenter shopcarGoodsCountPresenter;
    /**
     * Index-aligned with pageNames, so page i is titled pageNames[i]; the adapter reads both lists
     * live.
     */
    private final List<Fragment> pages = new ArrayList<>();
    private final List<String> pageNames = new ArrayList<>();

    @Override
    protected GetStoreSupplierDetailPresenter getPresenter() {
        // The extra presenters are built together with the main one, and onDestroy releases each
        // with deathView.
        followStatusPresenter = new GetStoreFollowStatusPresenter(this);
        addDeleStoreFollowPresenter = new AddDeleStoreFollowPresenter(this);
        storeDetailPresenter = new GetStoreDetailPresenter(this);
        shopcarGoodsCountPresenter = new GetShopcarGoodsCountPresenter(this);
        return new GetStoreSupplierDetailPresenter(this);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.activity_business_detail;
    }

    /**
     * Exposes the id parsed in initUi.
     */
    public int getStoreId() {
        return storeId;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        // The chat button reads storeId when tapped, not now, so it sees the value parsed below.
        floatSjkf.setOnClick(v -> TUIUtils.openStoreChat(this, storeId));
        HomeTabBean.HomeTabCompanyInfo storeBean = (HomeTabBean.HomeTabCompanyInfo) getIntent().getSerializableExtra("storeBean");
        // mStoreId may be an int or a String. String.valueOf followed by parseInt accepts both, so
        // 12 or "12" give 12. It takes precedence over storeBean when both are present, and a
        // non-numeric string throws NumberFormatException.
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("mStoreId");
        if (id != null) {
            storeId = Integer.parseInt(String.valueOf(id));
        } else if (storeBean != null) {
            storeId = storeBean.getStoreId();
        }
        // The name from storeBean shows at once; getStoreSupplierDetailSuccess later replaces it
        // with the server's name.
        if (storeBean != null) {
            tv_shopName.setText(storeBean.getStoreName());
        }
        String searchKey = getIntent().getStringExtra("searchKey");
        if (searchKey != null) {
            homeTitleSearchTv.setText(searchKey);
        }
        // The liveNow extra decides whether the live entry shows; when it is missing the entry is
        // hidden.
        scroolRelative.setVisibility(getIntent().getBooleanExtra("liveNow", false) ? View.VISIBLE : View.GONE);
        // Saved before the pages are built, so the store search reads this store's id.
        XiYaYaPreferencesManage.getInstance().setIntStoreId(storeId);
        // Only the home tab exists at first; category tabs are appended when the activity list
        // returns.
        pages.add(StoreDetailHomeFragment.newInstance(storeId));
        pageNames.add("首页");
        // FragmentPagerAdapter keeps the fragments it has created, keyed by position. New pages
        // therefore go only at the end, so existing positions keep their fragments.
        goodsListViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        tlTabLayout.setData(pageNames, goodsListViewpager);
    }

    @Override
    protected void initData() {
        // Store info, evaluation and the category list load for everyone; follow state and cart
        // count load only for a logged-in user.
        mPresenter.getStoreSupplierDetail(String.valueOf(storeId));
        EvaluateReqBean evaluateReqBean = new EvaluateReqBean();
        evaluateReqBean.setStoreId(String.valueOf(storeId));
        storeDetailPresenter.queryEvaluate(evaluateReqBean);
        TypeBean typeBean = new TypeBean();
        typeBean.setStoreId(storeId);
        storeDetailPresenter.getStoreNativeActiveList(typeBean);
        if (XiYaYaApplicationLike.userBean != null) {
            RequestFollowBean followBean = new RequestFollowBean();
            followBean.setStoreId(String.valueOf(storeId));
            followStatusPresenter.getFollowStatus(followBean);
            shopcarGoodsCountPresenter.getShopCarGoodsCount();
        }
    }

    /**
     * The first switch handles actions open to guests and returns. Any view that reaches the
     * second switch needs a login.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_actionBar_leftBack:
                finish();
                return;
            case R.id.home_title_search_tv:
            case R.id.tv_search: {
                Intent intent = new Intent(this, AppSearchActivity.class);
                intent.putExtra("name", homeTitleSearchTv.getText().toString());
                intent.putExtra("fromWhere", "newStore");
                // Saved again right before search, because another store page opened since initUi
                // may have changed the shared value.
                XiYaYaPreferencesManage.getInstance().setIntStoreId(storeId);
                startActivity(intent);
                return;
            }
            default:
                break;
        }
        if (XiYaYaApplicationLike.userBean == null) {
            startAct(PasswordLoginActivity.class);
            return;
        }
        switch (view.getId()) {
            case R.id.shopcar_iv:
                startAct(ShopCarActivity.class);
                break;
            case R.id.iv_store_collect:
                // Unfollow sends the customer id and a one-item id list, while follow sends the id
                // as a string. The icon changes only in the success callbacks.
                if (isFollow) {
                    RequestDeleteFollowBean bean = new RequestDeleteFollowBean();
                    bean.setCustomerId(XiYaYaApplicationLike.userBean.getCustomerId());
                    List<Integer> ids = new ArrayList<>();
                    ids.add(storeId);
                    bean.setStoreIds(ids);
                    addDeleStoreFollowPresenter.deleteCustomerFollow(bean);
                } else {
                    RequestFollowBean bean = new RequestFollowBean();
                    bean.setStoreId(String.valueOf(storeId));
                    addDeleStoreFollowPresenter.addCustomerFollow(bean);
                }
                break;
            default:
                break;
        }
    }

    private void showFollow(boolean follow) {
        // Keeps the flag, the selected state and the icon in step, so the next tap picks the right
        // request.
        isFollow = follow;
        iv_store_collect.setSelected(follow);
        iv_store_collect.setImageResource(follow ? R.drawable.icon_store_collect_yes : R.drawable.icon_store_collect_no);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the four extra presenters; mPresenter is not touched in this method.
        followStatusPresenter.deathView();
        addDeleStoreFollowPresenter.deathView();
        storeDetailPresenter.deathView();
        shopcarGoodsCountPresenter.deathView();
    }

    @Override
    public void getStoreSupplierDetailSuccess(BaseResCallBack<StoreDetailBean> baseResCallBack) {
        StoreDetailBean bean = baseResCallBack.getContext();
        if (bean != null) {
            tv_shopName.setText(bean.getStoreName());
            // Glide loads the logo into bg_iv, tied to this activity's lifecycle.
            Glide.with(this).load(bean.getStoreLogo()).into(bg_iv);
        }
    }

    @Override
    public void getStoreSupplierDetailFailed(BaseResCallBack<StoreDetailBean> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void getFollowStatusSuccess(BaseResCallBack<Boolean> bean) {
        // Boolean.TRUE.equals treats a null body as not followed.
        showFollow(Boolean.TRUE.equals(bean.getContext()));
    }

    @Override
    public void getFollowStatusFailed(BaseResCallBack<Boolean> bean) {
    }

    @Override
    public void getGoodsFollowStatusSuccess(BaseResCallBack<FollowStatusBean> bean) {
    }

    @Override
    public void getGoodsFollowStatusFailed(BaseResCallBack<FollowStatusBean> bean) {
    }

    @Override
    public void addCustomerFollowSuccess(BaseResCallBack bean) {
        // Local state flips only after the server confirms.
        showFollow(true);
        showToast("关注成功");
    }

    @Override
    public void addCustomerFollowFailed(BaseResCallBack bean) {
        showToast(bean.getMessage());
    }

    @Override
    public void deleteCustomerFollowSuccess(BaseResCallBack bean) {
        showFollow(false);
        showToast("已取消关注");
    }

    @Override
    public void deleteCustomerFollowFailed(BaseResCallBack bean) {
        showToast(bean.getMessage());
    }

    @Override
    public void getStoreNativeActiveListSuccess(BaseResCallBack<HomeNativeBean> baseResCallBack) {
        // With no body or no category list, only the home tab remains.
        if (baseResCallBack.getContext() == null || baseResCallBack.getContext().getGoodsCateVOS() == null) {
            return;
        }
        for (SortBean cate : baseResCallBack.getContext().getGoodsCateVOS()) {
            // Each category page gets its position as pages.size() before it is added. Home is 0,
            // so categories get 1, 2 and so on.
            pages.add(StoreSort_child_Fragment.newInstance(cate, storeId, pages.size()));
            pageNames.add(cate.getCateName());
        }
        // The adapter and the tab layout both have to be told, or the pager and the tabs disagree
        // on the page count.
        goodsListViewpager.getAdapter().notifyDataSetChanged();
        tlTabLayout.updateList(pageNames);
    }

    @Override
    public void getStoreNativeActiveListFailed(BaseResCallBack<HomeNativeBean> baseResCallBack) {
    }

    @Override
    public void getStoreNativeGoodsListSuccess(BaseResCallBack<HomeNativeGoodsBean> baseResCallBack) {
    }

    @Override
    public void getStoreNativeGoodsListFailed(BaseResCallBack<HomeNativeGoodsBean> baseResCallBack) {
    }

    @Override
    public void queryEvaluateSuccess(BaseNewResCallBack<EvaluateResultBean> baseResCallBack) {
        if (baseResCallBack.getData() != null) {
            // Only the composite score is shown, after the fixed label.
            tvNice.setText("综合评分 " + baseResCallBack.getData().getCompositeScore());
        }
    }

    @Override
    public void queryEvaluateFailed(BaseNewResCallBack<EvaluateResultBean> baseResCallBack) {
    }

    @Override
    public void GetShopcarGoodsCountSuccess(BaseResCallBack<ShopCarGoodsCountBean> result) {
        // A missing body or total leaves the badge as it was.
        if (result.getContext() != null && result.getContext().getTotal() != null) {
            shopcarIv.setNumber(result.getContext().getTotal());
        }
    }

    @Override
    public void GetShopcarGoodsCountFailed(BaseResCallBack<ShopCarGoodsCountBean> result) {
    }
}
