/*
 * Wraps the home screen's network calls from MainPageSource as RxJava Observables and adds a few
 * plain helpers. Most request methods pass the source stream through ApiDataErrorTrans with one
 * fixed error message, so subscribers get the payload type directly. The five methods that return
 * BaseResCallBack skip that step and hand the response wrapper on as the source gives it. The two
 * title helpers turn loaded tab lists into title lists that line up with their input, and
 * isNeedToNextPage decides from three cached drag events whether the next page should load.
 */
package com.calvelio.shop.ui.home;

import com.calvelio.shop.ui.common.ShopCarGoodsCountBean;
import com.calvelio.shop.ui.devanning.Bean.DevanningCountSetBean;
import com.calvelio.shop.ui.home.bean.AppDialogSetBean;
import com.calvelio.shop.ui.home.bean.AppVersionBean;
import com.calvelio.shop.ui.home.bean.CateGoryImgReq;
import com.calvelio.shop.ui.home.bean.CateGoryImgResult;
import com.calvelio.shop.ui.home.bean.CheckNewUserBean;
import com.calvelio.shop.ui.home.bean.FollowStore;
import com.calvelio.shop.ui.home.bean.HomeBaseAdvertBean;
import com.calvelio.shop.ui.home.bean.HomeHeadLine;
import com.calvelio.shop.ui.home.bean.HomeMainTableDto;
import com.calvelio.shop.ui.home.bean.HomeMallCatDto;
import com.calvelio.shop.ui.home.bean.HomeNativeBean;
import com.calvelio.shop.ui.home.bean.HomeTipsValue;
import com.calvelio.shop.ui.home.bean.IMDetailBean;
import com.calvelio.shop.ui.home.bean.MarketInfoBean;
import com.calvelio.shop.ui.home.bean.PreHostSearchBean;
import com.calvelio.shop.ui.home.bean.RequestAppDialogSetBean;
import com.calvelio.shop.ui.home.bean.RequestGetWareIdBean;
import com.calvelio.shop.ui.home.bean.RequestStoreBean;
import com.calvelio.shop.ui.home.bean.RequestTabBean;
import com.calvelio.shop.ui.home.bean.ShowConfigInfoBean;
import com.calvelio.shop.ui.home.bean.SmartDragLoadMoreEvent;
import com.calvelio.shop.ui.home.bean.WareIdBean;
import com.calvelio.shop.ui.info_set.Bean.GetAddressBean;
import com.calvelio.shop.ui.login.Bean.BaseConfigBean;
import com.calvelio.shop.ui.login.Bean.HomeConfigBean;
import com.calvelio.shop.ui.message.bean.MessageDataBean;
import com.calvelio.shop.ui.message.bean.RequestMessageBean;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.mine.Bean.UserInfoBean;
import com.calvelio.shop.ui.mine.Bean.VerisonInfoBean;
import com.calvelio.shop.ui.sort.bean.GoodsBrandBean;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.ui.splash.bean.SplashAdsDto;
import com.calvelio.shop.util.CollectionVerify;
import com.tencent.qcloud.tuikit.tuichat.model.SensitiveFilter;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;
import com.selsatra.common_ui.model.response.base.trans.ApiDataErrorTrans;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class MainPageManager {

    /**
     * The one data source that every request method delegates to. It is created in the constructor
     * and nothing in this class replaces it, so all calls on a manager share it.
     */
    private MainPageSource source;

    public MainPageManager() {
        this.source = new MainPageSource();
    }

    /**
     * Loads one page of home tabs. After the error transformer runs, a response whose cat list
     * fails CollectionVerify.isEffective becomes an empty list, so the subscriber sees no tabs
     * instead of an error.
     */
    public Observable<List<HomeMainTableDto.CatDto>> getHomeMainTableList(int pageNum, int pageSize) {
        return source.requestHomeMainPageTableList(pageNum, pageSize)
                .compose(new ApiDataErrorTrans<>("网络错误，请求失败"))
                .flatMap(new Function<HomeMainTableDto, ObservableSource<List<HomeMainTableDto.CatDto>>>() {
                    @Override
                    public ObservableSource<List<HomeMainTableDto.CatDto>> apply(HomeMainTableDto response) throws Exception {
                        if (response != null && CollectionVerify.isEffective(response.getCats())) {
                            return Observable.just(response.getCats());
                        }
                        return Observable.just(new ArrayList<>());
                    }
                });
    }

    /**
     * Maps each tab to its mall name in the same order, so title i belongs to response.get(i).
     * Input that fails the effectiveness check gives an empty list, never null.
     */
    public List<String> transTableDtosToTitle(List<HomeMainTableDto.CatDto> response) {
        List<String> tabTitles = new ArrayList<>();
        if (CollectionVerify.isEffective(response)) {
            for (HomeMainTableDto.CatDto dto : response) {
                tabTitles.add(dto.getMallName());
            }
        }
        return tabTitles;
    }

    /**
     * Works like transTableDtosToTitle but reads each category's cate name. The output keeps input
     * order and is empty for ineffective input.
     */
    public List<String> transCategoryDtosToTitle(List<HomeMallCatDto> response) {
        List<String> tabTitles = new ArrayList<>();
        if (CollectionVerify.isEffective(response)) {
            for (HomeMallCatDto dto : response) {
                tabTitles.add(dto.getCateName());
            }
        }
        return tabTitles;
    }

    public Observable<List<HomeHeadLine>> getMainPageHeadLine() {
        return source.getHeadLine()
                .compose(new ApiDataErrorTrans<>("网络错误，请求失败"));
    }

    public Observable<CateGoryImgResult> getMallCateGoryImage(CateGoryImgReq params) {
        return source.getMallCateGoryImage(params)
                .compose(new ApiDataErrorTrans<>("网络错误，请求失败"));
    }


    public Observable<SensitiveFilter> getFilterWord() {
        return source.getFilterWord()
                .compose(new ApiDataErrorTrans<>("网络错误，请求失败"));
    }

    public Observable<GoodsBrandBean> getMallBrandList(CateGoryImgReq req) {
        return source.getMallBrandList(req)
                .compose(new ApiDataErrorTrans<>("网络错误，请求失败"));
    }

    public Observable<HomeNativeBean> getAdvertList(RequestTabBean requestTabBean) {
        return source.getAdvertList(requestTabBean)
                .compose(new ApiDataErrorTrans<>("网络错误，请求失败"));
    }

    public Observable<HomeTipsValue> getHomeTipsValue() {
        return source.getHomeTipsValue()
                .compose(new ApiDataErrorTrans<>("网络错误，请求失败"));
    }

    public Observable<ShowConfigInfoBean> getSwitchShowConfig() {
        return source.getSwitchShowConfig()
                .compose(new ApiDataErrorTrans<>("网络错误，请求失败"));
    }

    public Observable<BaseConfigBean> getBaseConfig() {
        return source.getBaseConfig()
                .compose(new ApiDataErrorTrans<>("网络错误，请求失败"));
    }

    public Observable<MessageDataBean> getMessageList(RequestMessageBean requestMessageBean) {
        return source.getMessageList(requestMessageBean)
                .compose(new ApiDataErrorTrans<>("网络错误，请求失败"));
    }

    public Observable<Integer> getUnreadNoticeCount() {
        return source.getUnreadNoticeCount()
                .compose(new ApiDataErrorTrans<>("网络错误，请求失败"));
    }

    public Observable<PreHostSearchBean> getPreHotSearch() {
        return source.getPreHotSearch()
                .compose(new ApiDataErrorTrans<>("网络错误，请求失败"));
    }

    public Observable<List<MarketInfoBean>> getMarketV2List(String pageNum) {
        return source.getMarketV2List(pageNum)
                .compose(new ApiDataErrorTrans<>("网络错误，请求失败"));
    }

    /**
     * Makes the same source request as getMarketV2List with the same page argument. For a given
     * pageNum the two methods build the same stream.
     */
    public Observable<List<MarketInfoBean>> getUpdateMarketV2List(String pageNum) {
        return source.getMarketV2List(pageNum)
                .compose(new ApiDataErrorTrans<>("网络错误，请求失败"));
    }

    public Observable<List<GetAddressBean>> getAllAddress() {
        return source.getAllAddress()
                .compose(new ApiDataErrorTrans<>("网络错误，请求失败"));
    }

    public Observable<String> getSortData() {
        return source.getSortData()
                .compose(new ApiDataErrorTrans<>("网络错误，请求失败"));
    }

    public Observable<UserInfoBean> getUserInfo() {
        return source.getUserInfo()
                .compose(new ApiDataErrorTrans<>("网络错误，请求失败"));
    }

    public Observable<AppDialogSetBean> getAppActiveDialogSet(RequestAppDialogSetBean bean) {
        return source.getAppActiveDialogSet(bean)
                .compose(new ApiDataErrorTrans<>("网络错误，请求失败"));
    }

    public Observable<CheckNewUserBean> checkNewUserDialog() {
        return source.checkNewUserDialog()
                .compose(new ApiDataErrorTrans<>("网络错误，请求失败"));
    }

    public Observable<WareIdBean> getWareId(RequestGetWareIdBean bean) {
        return source.getWareId(bean)
                .compose(new ApiDataErrorTrans<>("网络错误，请求失败"));
    }

    /**
     * Returns the source's BaseResCallBack without the error transformer. The caller receives the
     * wrapper itself and has to read its status and data.
     */
    public Observable<BaseResCallBack> singleEnjoyShopCarForPOST(FollowGoods2ShopCarBean followGoods2ShopCarBean) {
        return source.singleEnjoyShopCarForPOST(followGoods2ShopCarBean);
    }

    /**
     * Takes the same untransformed path as the POST variant. Here the wrapper carries a
     * ShopCarGoodsCountBean in place of a raw type.
     */
    public Observable<BaseResCallBack<ShopCarGoodsCountBean>> singleEnjoyShopCarForPUT(FollowGoods2ShopCarBean followGoods2ShopCarBean) {
        return source.singleEnjoyShopCarForPUT(followGoods2ShopCarBean);
    }

    /**
     * Also skips the transformer, so a failure reported in the response body reaches the
     * subscriber as a normal emission.
     */
    public Observable<BaseResCallBack> singleEnjoyStockForPUT(FollowGoods2ShopCarBean followGoods2ShopCarBean) {
        return source.singleEnjoyStockForPUT(followGoods2ShopCarBean);
    }

    public Observable<ShopCarGoodsCountBean> getShopCarGoodsCount() {
        return source.getShopCarGoodsCount()
                .compose(new ApiDataErrorTrans<>("网络错误，请求失败"));
    }

    public Observable<AppVersionBean> getAppVersion() {
        return source.getAppVersion()
                .compose(new ApiDataErrorTrans<>("网络错误，请求失败"));
    }

    /**
     * Sends the version info and returns the raw wrapper, with no error transformer applied.
     */
    public Observable<BaseResCallBack> upboladAppVersionInfo(VerisonInfoBean verisonInfoBean) {
        return source.upboladAppVersionInfo(verisonInfoBean);
    }

    public Observable<DevanningCountSetBean> getDevanningCountSet() {
        return source.getDevanningCountSet()
                .compose(new ApiDataErrorTrans<>("网络错误，请求失败"));
    }

    /**
     * Delegates to the source's getTencentIm and returns its wrapper untouched, unlike the
     * transformed lookups around it.
     */
    public Observable<BaseResCallBack<IMDetailBean>> getTencentImInfos(RequestStoreBean requestStoreBean) {
        return source.getTencentIm(requestStoreBean);
    }


    public Observable<GoodsListBean> getHomeMainRecommendGoods(int pageNum, int pageSize, int advertPosId) {
        return source.getHomeMainRecommendGoods(pageNum, pageSize, advertPosId)
                .compose(new ApiDataErrorTrans<>("网络错误，请求失败"));
    }

    public Observable<GoodsListBean> getMallRecommendGoodsList(int mallId, int pageIndex, int pageSize, int advertPositionId) {
        return source.getMallRecommendGoodsList(mallId, pageIndex, pageSize, advertPositionId)
                .compose(new ApiDataErrorTrans<>("网络错误，请求失败"));
    }

    public Observable<GoodsListBean> getCollectGoodsList(int pageIndex, int pageSize, int storeId) {
        return source.getCollectGoodsList(pageIndex, pageSize, storeId)
                .compose(new ApiDataErrorTrans<>("网络错误，请求失败"));
    }

    public Observable<List<FollowStore>> getCollectStoreList(int pageIndex) {
        return source.getCollectStoreList(pageIndex)
                .compose(new ApiDataErrorTrans<>("网络错误，请求失败"));
    }

    /**
     * All six filters, including the brandIds list, go to the source as given. This method neither
     * checks nor changes them.
     */
    public Observable<GoodsListBean> getMallCategoryGoodsList(int categoryId, int mallId, int pageIndex, int pageSize, int sortType, List<Integer> brandIds) {
        return source.getMallCategoryGoodsList(categoryId, mallId, pageIndex, pageSize, sortType, brandIds)
                .compose(new ApiDataErrorTrans<>("网络错误，请求失败"));
    }

    public Observable<GoodsListBean> getMallCateGoryDiscountGoods(int mallId, int pageIndex, int pageSize, int advertPositionId) {
        return source.getMallCateGoryDiscountGoods(mallId, pageIndex, pageSize, advertPositionId)
                .compose(new ApiDataErrorTrans<>("网络错误，请求失败"));
    }


    // Needs exactly three cached drag events: the footer was reached and no event was opening.
    public boolean isNeedToNextPage(ArrayList<SmartDragLoadMoreEvent> eventCache) {
        // Starts true, so any call that fails the size check falls through to the final return and
        // yields false.
        boolean unValid = true;
        boolean isNewIsFooter = false;
        boolean IsDoing = false;
        // The size must be exactly three; with two or four cached events the method returns false
        // even if the footer was reached.
        if (CollectionVerify.isEffective(eventCache) && eventCache.size() == 3) {
            // Positions are fixed: index 0 is read as oldEvent, 1 as nowEvent and 2 as
            // predictEvent.
            SmartDragLoadMoreEvent oldEvent = eventCache.get(0);
            SmartDragLoadMoreEvent nowEvent = eventCache.get(1);
            SmartDragLoadMoreEvent predictEvent = eventCache.get(2);
            // The footer test reads only nowEvent's new state and predictEvent's old state. The
            // footer flags on oldEvent are never consulted.
            isNewIsFooter = nowEvent.isNewIsFooter() && predictEvent.isOldIsFooter();
            // All six opening flags across the three events must be false. A single true flag,
            // such as nowEvent.isNewIsOpening(), makes IsDoing false and blocks the load.
            IsDoing = !oldEvent.isOldIsOpening() && !nowEvent.isOldIsOpening() && !predictEvent.isOldIsOpening()
                    && !oldEvent.isNewIsOpening() && !nowEvent.isNewIsOpening() && !predictEvent.isNewIsOpening();
            // Worked case: nowEvent new-footer true, predictEvent old-footer true and no opening
            // flag set gives unValid = false, so the method returns true. If either part fails,
            // unValid is true and it returns false.
            unValid = !isNewIsFooter || !IsDoing;
            return !unValid;
        }
        // Reached only when the cache is ineffective or not of size three. unValid is still at its
        // initial true, so this always returns false.
        return !unValid;
    }

    /**
     * Delegates to the source's requestMarketActiveAds, passing both strings in the same order,
     * and emits the result as a SplashAdsDto after the error transformer.
     */
    public Observable<SplashAdsDto> getMainPageActiveAds(String goryHomePopup, String homeJump) {
        return source.requestMarketActiveAds(goryHomePopup, homeJump)
                .compose(new ApiDataErrorTrans<>("网络错误，请求失败"));
    }

    public Observable<HomeConfigBean> getHomeBaseConfig() {
        return source.getHomeBaseConfig()
                .compose(new ApiDataErrorTrans<>("网络错误，请求失败"));
    }

    /**
     * catId is passed straight to the source to choose which category's advert data is requested.
     * The result goes through the same error transformer.
     */
    public Observable<HomeBaseAdvertBean> getHomeBaseAdvertData(int catId) {
        return source.getHomeBaseAdvertData(catId)
                .compose(new ApiDataErrorTrans<>("网络错误，请求失败"));
    }
}
