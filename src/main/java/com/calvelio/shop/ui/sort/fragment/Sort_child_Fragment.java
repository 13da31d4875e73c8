/*
 * Shows the goods of one category tab page by page, and adds goods to the cart from the list. The
 * screen changes brandIdList, isScatteredQuantitative and sortFlag through setBrandList and
 * setPriceCheckListener, and each of those then calls reload. requestData reads the three fields
 * to build the list request, and the answer returns to getNewThreeGoodsListSuccess or
 * getNewThreeGoodsListFailed. Add-to-cart taps from the adapter go to a second presenter as a PUT,
 * and its answer ends in shopCarAdded or a toast. Pulling past the last page posts an event that
 * asks for the tab at index + 1.
 */
package com.calvelio.shop.ui.sort.fragment;

import android.view.View;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.ui.common.ShopCarGoodsCountBean;
import com.calvelio.shop.ui.home.contract.NewEnjoyShopCarContract;
import com.calvelio.shop.ui.home.presenter.NewEnjoyShopCarPresenter;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.sort.adapter.GoodsListAdapter;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.ui.sort.bean.RequestSortGoodsBean;
import com.calvelio.shop.ui.sort.bean.SortBean;
import com.calvelio.shop.ui.sort.contract.NewThreeGoodsListContract;
import com.calvelio.shop.ui.sort.event.FragmentChangePageNewEvent;
import com.calvelio.shop.ui.sort.presenter.GetNewThreeGoodsListPresenter;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * One tab of the category screen (SortActivityForHomeNative_New): the goods of one second-level
 * category, paged, filtered by the brands, the bulk/custom choice and the price order the screen
 * hands in. Pulling past the last page switches the screen to the next tab.
 */
public class Sort_child_Fragment extends GoodsPageFragment<BasePresenter<?>, GoodsListBean.EsGoodsBean.ContentBean> implements NewThreeGoodsListContract.View, NewEnjoyShopCarContract.View {

    /**
     * A second presenter, used only for cart requests; it is created in initView and released in
     * onDestroy.
     */
    private NewEnjoyShopCarPresenter newEnjoyShopCarPresenter;
    /**
     * After setBrandList this holds the caller's list itself, not a copy; an empty list is the
     * starting value.
     */
    List<Integer> brandIdList = new ArrayList<>();
    // 10 默认，2 价格降序，3 价格升序
    int sortFlag = 10;
    // 2 不分，0 散量，1 定制
    int isScatteredQuantitative = 2;

    public static Sort_child_Fragment newInstance(SortBean sortBean, int index) {
        return withArguments(new Sort_child_Fragment(), sortBean, index);
    }

    /**
     * requestData casts mPresenter to GetNewThreeGoodsListPresenter, so a subclass that returns
     * another presenter, as StoreSort_child_Fragment does, must override requestData as well.
     */
    @Override
    protected BasePresenter<?> getPresenter() {
        return new GetNewThreeGoodsListPresenter(this);
    }

    @Override
    protected void initView(View view) {
        // The cart presenter is created before the base view setup runs; onDestroy checks it for
        // null in case this method never ran.
        newEnjoyShopCarPresenter = new NewEnjoyShopCarPresenter(this);
        super.initView(view);
    }

    @Override
    protected BaseRecyclerViewAdapter<GoodsListBean.EsGoodsBean.ContentBean> createAdapter() {
        GoodsListAdapter adapter = new GoodsListAdapter(getRContext());
        // The fragment itself takes the adapter's child clicks, which is how add-to-cart taps
        // reach setChlidClickListener_1.
        adapter.setRecycleViewItemChlidClickListener(this);
        return adapter;
    }

    @Override
    public void setChlidClickListener_1(View v, GoodsListBean.EsGoodsBean.ContentBean item, int position) {
        // The adapter has already raised buyCount by one and checked login and stock.
        GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean goodsInfosBean = item.getGoodsInfos().get(0);
        // Builds the cart PUT for the entry's first SKU, with its current buyCount, ware house
        // matching on and ware id 1.
        FollowGoods2ShopCarBean bean = new FollowGoods2ShopCarBean();
        bean.setGoodsInfoId(goodsInfosBean.getGoodsInfoId());
        bean.setGoodsNum(goodsInfosBean.getBuyCount());
        bean.setMatchWareHouseFlag(true);
        bean.setWareId(1);
        newEnjoyShopCarPresenter.singleEnjoyShopCarForPUT(bean);
    }

    @Override
    protected void onLastPagePulled() {
        // Past the last page the screen switches to the next category tab.
        EventBus.getDefault().post(new FragmentChangePageNewEvent(index + 1, null));
        // Ends the load-more state after 100 ms as a success without marking "no more data", so
        // the footer can be pulled again on the next tab.
        refreshLayout.finishLoadMore(100, true, false);
    }

    /**
     * 筛选品牌、散量定制改变
     *
     * @param brandIdList             选中的品牌
     * @param isScatteredQuantitative 2 不分，0 散量，1 定制
     */
    public void setBrandList(List<Integer> brandIdList, int isScatteredQuantitative) {
        // The fields are set before reload, because requestData reads them and must build the
        // request with the new filters.
        this.brandIdList = brandIdList;
        this.isScatteredQuantitative = isScatteredQuantitative;
        reload();
    }

    /**
     * 价格排序改变
     *
     * @param priceCheck 0 升序，1 降序，2 默认
     */
    public void setPriceCheckListener(int priceCheck) {
        // Maps the screen's price choice onto the request codes: 0 gives 3, 1 gives 2, and any
        // other value gives 10, for example 5 falls back to the default order.
        if (priceCheck == 0) {
            sortFlag = 3;
        } else if (priceCheck == 1) {
            sortFlag = 2;
        } else {
            sortFlag = 10;
        }
        reload();
    }

    @Override
    protected void requestData() {
        // Without a SortBean there is no category to ask for, so no request is sent.
        if (sortBean == null) return;
        RequestSortGoodsBean request = cateGoodsRequest(sortFlag, brandIdList);
        // 2 (不分) sends no bulk/custom filter.
        request.setIsScatteredQuantitative(isScatteredQuantitative == 2 ? null : isScatteredQuantitative);
        ((GetNewThreeGoodsListPresenter) mPresenter).getNewThreeGoodsList(request);
    }

    @Override
    public void getNewThreeGoodsListSuccess(BaseResCallBack<GoodsListBean> response) {
        // Ends the load-more state first, so the footer stops even when the answer has no goods
        // and the method returns early.
        refreshLayout.finishLoadMore(100, true, false);
        if (response.getContext() == null || response.getContext().getEsGoods() == null) return;
        GoodsListBean.EsGoodsBean esGoods = response.getContext().getEsGoods();
        showPage(esGoods.getContent(), esGoods.getTotalPages());
        // REFRESH_FOOTER_PULLING is static, so this text holds for every ClassicsFooter until it
        // is set again; it is set after showPage and reads isLastPage at that point.
        ClassicsFooter.REFRESH_FOOTER_PULLING = isLastPage ? "上拉 切换至下一分类" : "上拉加载更多";
    }

    @Override
    public void getNewThreeGoodsListFailed(BaseResCallBack<GoodsListBean> response) {
        pageFailed(response);
    }

    @Override
    public void singleEnjoyShopCarForPUTSuccess(BaseResCallBack<ShopCarGoodsCountBean> resCallBack2) {
        shopCarAdded();
    }

    @Override
    public void singleEnjoyShopCarForPUTFailed(BaseResCallBack resCallBack2) {
        showToast(resCallBack2.getMessage());
    }

    /**
     * This fragment sends only the PUT request, so the POST and multi-store callbacks are left
     * empty.
     */
    @Override
    public void singleEnjoyShopCarForPOSTSuccess(BaseResCallBack resCallBack2) {
    }

    @Override
    public void singleEnjoyShopCarForPOSTFailed(BaseResCallBack resCallBack2) {
    }

    @Override
    public void moreShopEnjoyShopCarSuccess(BaseResCallBack resCallBack2) {
    }

    @Override
    public void moreShopEnjoyShopCarFailed(BaseResCallBack resCallBack2) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before initView created the cart presenter.
        if (newEnjoyShopCarPresenter != null) {
            newEnjoyShopCarPresenter.deathView();
        }
    }
}
