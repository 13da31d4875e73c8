/*
 * Builds the home page's network requests. Each public method gets the ApiService from
 * RetrofitClient, packs its arguments into a request object or a key-value map, and returns that
 * service call's Observable unchanged. The class has no fields and shares no state between calls,
 * so its methods can be called in any order and from any instance. Nothing here subscribes, maps
 * results or picks threads. The caller must subscribe to start a request and must handle the
 * BaseResCallBack wrapper and any error itself.
 */
package com.calvelio.shop.ui.home;

import com.calvelio.shop.net.api.ApiService;
import com.calvelio.shop.net.retrofit.RetrofitClient;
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
import com.calvelio.shop.ui.home.bean.HomeNativeBean;
import com.calvelio.shop.ui.home.bean.HomeTipsValue;
import com.calvelio.shop.ui.home.bean.IMDetailBean;
import com.calvelio.shop.ui.home.bean.MarketInfoBean;
import com.calvelio.shop.ui.home.bean.PreHostSearchBean;
import com.calvelio.shop.ui.home.bean.RequestAppDialogSetBean;
import com.calvelio.shop.ui.home.bean.RequestGetWareIdBean;
import com.calvelio.shop.ui.home.bean.RequestMarketBean;
import com.calvelio.shop.ui.home.bean.RequestStoreBean;
import com.calvelio.shop.ui.home.bean.RequestTabBean;
import com.calvelio.shop.ui.home.bean.ShowConfigInfoBean;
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
import com.calvelio.shop.ui.splash.bean.SplashReqQ;
import com.tencent.qcloud.tuikit.tuichat.model.SensitiveFilter;
import com.calvelio.shop.util.StringUtil;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainPageSource {
    /**
     * Asks for the home page table layout of one market. Both ints are turned into strings because
     * this map is typed String to String, so marketId 12 and version 3 are sent as "12" and "3".
     */
    public Observable<BaseResCallBack<HomeMainTableDto>> requestHomeMainPageTableList(int marketId, int version) {
        Map<String, String> param = new HashMap<String, String>();
        param.put("marketId", String.valueOf(marketId));
        param.put("version", String.valueOf(version));
        // The service is looked up again on every call rather than kept in a field, and every
        // method in the class repeats this lookup.
        ApiService apiService = RetrofitClient.getService(ApiService.class);
        return apiService.getHomeMainTableList(param);
    }


    /**
     * Takes no arguments and returns the headline list inside the wrapper, so the subscriber must
     * handle a list that is empty or absent.
     */
    public Observable<BaseResCallBack<List<HomeHeadLine>>> getHeadLine() {
        ApiService apiService = RetrofitClient.getService(ApiService.class);
        return apiService.getHeadLine();
    }

    /**
     * The request object is passed through as given. The same CateGoryImgReq type is also the
     * argument of getMallBrandList, so one request object can feed both the category image call
     * and the brand call.
     */
    public Observable<BaseResCallBack<CateGoryImgResult>> getMallCateGoryImage(CateGoryImgReq cateGoryImgReq) {
        ApiService apiService = RetrofitClient.getService(ApiService.class);
        return apiService.getMallCateGoryImage(cateGoryImgReq);
    }


    //获取敏感词
    public Observable<BaseResCallBack<SensitiveFilter>> getFilterWord() {
        ApiService apiService = RetrofitClient.getService(ApiService.class);
        return apiService.getFilterWord();
    }

    //获取品牌
    public Observable<BaseResCallBack<GoodsBrandBean>> getMallBrandList(CateGoryImgReq cateGoryImgReq) {
        ApiService apiService = RetrofitClient.getService(ApiService.class);
        return apiService.getMallBrandList(cateGoryImgReq);
    }

    //获取tab
    public Observable<BaseResCallBack<HomeNativeBean>> getAdvertList(RequestTabBean requestTabBean) {
        // The public name differs from the service method it forwards to, getAdverList, whose
        // result is a HomeNativeBean.
        ApiService apiService = RetrofitClient.getService(ApiService.class);
        return apiService.getAdverList(requestTabBean);
    }

    //获取首页tips
    public Observable<BaseResCallBack<HomeTipsValue>> getHomeTipsValue() {
        ApiService apiService = RetrofitClient.getService(ApiService.class);
        return apiService.getHomeTipsValue();
    }

    //逻辑显示配置
    public Observable<BaseResCallBack<ShowConfigInfoBean>> getSwitchShowConfig() {
        ApiService apiService = RetrofitClient.getService(ApiService.class);
        return apiService.getSwitchShowConfig();
    }

    //逻辑显示配置
    public Observable<BaseResCallBack<BaseConfigBean>> getBaseConfig() {
        // Shares its comment with the method above but makes a different call: this one returns
        // BaseConfigBean from getBaseConfig, while getSwitchShowConfig returns ShowConfigInfoBean.
        ApiService apiService = RetrofitClient.getService(ApiService.class);
        return apiService.getBaseConfig();
    }


    //获取消息列表
    public Observable<BaseResCallBack<MessageDataBean>> getMessageList(RequestMessageBean requestMessageBean) {
        ApiService apiService = RetrofitClient.getService(ApiService.class);
        return apiService.getMessageList(requestMessageBean);
    }

    //获取未读消息数量
    public Observable<BaseResCallBack<Integer>> getUnreadNoticeCount() {
        ApiService apiService = RetrofitClient.getService(ApiService.class);
        // The count arrives as a boxed Integer. Unboxing it straight into an int throws a
        // NullPointerException if the wrapper holds no value.
        return apiService.getUnreadNoticeCount();
    }

    //获取热门搜索
    public Observable<BaseResCallBack<PreHostSearchBean>> getPreHotSearch() {
        ApiService apiService = RetrofitClient.getService(ApiService.class);
        return apiService.getPreHotSearch();
    }

    //获取市场列表
    public Observable<BaseResCallBack<List<MarketInfoBean>>> getMarketV2List(String cityid) {
        // Only the market name field of the request is set, and it receives the cityid argument.
        RequestMarketBean requestMarketBean = new RequestMarketBean();
        // Input that StringUtil.isBlank reports as blank is replaced by an empty string before it
        // is put into the request.
        requestMarketBean.setMarketName(StringUtil.isBlank(cityid) ? "" : cityid);
        ApiService apiService = RetrofitClient.getService(ApiService.class);
        return apiService.getMarketV2List(requestMarketBean);
    }

    //获取地址
    public Observable<BaseResCallBack<List<GetAddressBean>>> getAllAddress() {
        ApiService apiService = RetrofitClient.getService(ApiService.class);
        return apiService.getAllAddress();
    }

    //获取分类管理
    public Observable<BaseResCallBack<String>> getSortData() {
        ApiService apiService = RetrofitClient.getService(ApiService.class);
        // The payload is a raw String, not a parsed bean, so any parsing is up to the caller.
        return apiService.getSortData();
    }

    //获取用户信息
    public Observable<BaseResCallBack<UserInfoBean>> getUserInfo() {
        ApiService apiService = RetrofitClient.getService(ApiService.class);
        return apiService.getUserInfo();
    }

    public Observable<BaseResCallBack<AppDialogSetBean>> getAppActiveDialogSet(RequestAppDialogSetBean baseBean) {
        ApiService apiService = RetrofitClient.getService(ApiService.class);
        return apiService.getAppActiveDialogSet(baseBean);
    }

    public Observable<BaseResCallBack<CheckNewUserBean>> checkNewUserDialog() {
        ApiService apiService = RetrofitClient.getService(ApiService.class);
        return apiService.checkNewUserDialog();
    }

    public Observable<BaseResCallBack<WareIdBean>> getWareId(RequestGetWareIdBean requestGetWareIdBean) {
        ApiService apiService = RetrofitClient.getService(ApiService.class);
        return apiService.getWareId(requestGetWareIdBean);
    }

    // 单品分享商品到购物车
    public Observable<BaseResCallBack> singleEnjoyShopCarForPOST(FollowGoods2ShopCarBean followGoups2ShopCarBean) {
        // The POST and PUT variants take the same FollowGoods2ShopCarBean. The POST result has no
        // type argument, so the caller must cast its data, while the PUT variant returns a typed
        // ShopCarGoodsCountBean.
        ApiService apiService = RetrofitClient.getService(ApiService.class);
        return apiService.singleEnjoyShopCarForPOST(followGoups2ShopCarBean);
    }

    public Observable<BaseResCallBack<ShopCarGoodsCountBean>> singleEnjoyShopCarForPUT(FollowGoods2ShopCarBean followGoups2ShopCarBean) {
        ApiService apiService = RetrofitClient.getService(ApiService.class);
        return apiService.singleEnjoyShopCarForPUT(followGoups2ShopCarBean);
    }

    // 单品分享购物车同步库存
    public Observable<BaseResCallBack> singleEnjoyStockForPUT(FollowGoods2ShopCarBean followGoups2ShopCarBean) {
        ApiService apiService = RetrofitClient.getService(ApiService.class);
        return apiService.singleEnjoyStockForPUT(followGoups2ShopCarBean);
    }

    public Observable<BaseResCallBack<ShopCarGoodsCountBean>> getShopCarGoodsCount() {
        ApiService apiService = RetrofitClient.getService(ApiService.class);
        return apiService.getShopCarGoodsCount();
    }

    public Observable<BaseResCallBack<AppVersionBean>> getAppVersion() {
        ApiService apiService = RetrofitClient.getService(ApiService.class);
        return apiService.getAppVersion();
    }

    /**
     * Passes the VerisonInfoBean to upboladAppVersionInfo as is and, like the other untyped calls,
     * returns a raw BaseResCallBack.
     */
    public Observable<BaseResCallBack> upboladAppVersionInfo(VerisonInfoBean verisonInfoBean) {
        ApiService apiService = RetrofitClient.getService(ApiService.class);
        return apiService.upboladAppVersionInfo(verisonInfoBean);
    }

    public Observable<BaseResCallBack<DevanningCountSetBean>> getDevanningCountSet() {
        ApiService apiService = RetrofitClient.getService(ApiService.class);
        return apiService.getDevanningCountSet();
    }

    //获取 IM 信息
    public Observable<BaseResCallBack<IMDetailBean>> getTencentIm(RequestStoreBean requestStoreBean) {
        ApiService apiService = RetrofitClient.getService(ApiService.class);
        return apiService.getTencentIm(requestStoreBean);
    }

    public Observable<BaseResCallBack<HomeConfigBean>> getHomeBaseConfig() {
        ApiService apiService = RetrofitClient.getService(ApiService.class);
        return apiService.getHomeBaseConfig();
    }

    /**
     * From here on the maps are typed String to Object, so ints are stored boxed as Integer rather
     * than turned into strings as in requestHomeMainPageTableList. How they are encoded depends on
     * ApiService.
     */
    public Observable<BaseResCallBack<HomeBaseAdvertBean>> getHomeBaseAdvertData(int marketId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("marketId", marketId);
        ApiService apiService = RetrofitClient.getService(ApiService.class);
        return apiService.getHomeBaseAdvertData(map);
    }

    /**
     * pageNum and pageSize are sent as given, with no range check. For example, pageNum 2 with
     * pageSize 20 sends exactly those two values, and whether pages count from 0 or 1 is up to the
     * server.
     */
    public Observable<BaseResCallBack<GoodsListBean>> getHomeMainRecommendGoods(int marketId, int pageNum, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("marketId", marketId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        ApiService apiService = RetrofitClient.getService(ApiService.class);
        return apiService.getHomeMainRecommendGoods(map);
    }

    /**
     * Builds the same map as getHomeMainRecommendGoods plus mallId, and sends it to the service
     * method getHomeMainMallGoods.
     */
    public Observable<BaseResCallBack<GoodsListBean>> getMallRecommendGoodsList(int marketId, int mallId, int pageNum, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("marketId", marketId);
        map.put("mallId", mallId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        ApiService apiService = RetrofitClient.getService(ApiService.class);
        return apiService.getHomeMainMallGoods(map);
    }

    public Observable<BaseResCallBack<GoodsListBean>> getCollectGoodsList(int marketId, int pageNum, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("marketId", marketId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        ApiService apiService = RetrofitClient.getService(ApiService.class);
        return apiService.getCollectGoodsList(map);
    }

    /**
     * Sends only the market id, with no page fields, and the result comes back as a plain list.
     */
    public Observable<BaseResCallBack<List<FollowStore>>> getCollectStoreList(int marketId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("marketId", marketId);
        ApiService apiService = RetrofitClient.getService(ApiService.class);
        return apiService.getCollectStoreList(map);
    }

    /**
     * The parameter order differs from the order of the puts, but in a map only the keys matter,
     * so the service gets all six keys under the names shown.
     */
    public Observable<BaseResCallBack<GoodsListBean>> getMallCategoryGoodsList(int marketId, int mallId, int catId, int pageNum, int pageSize, List<Integer> brandIds) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("marketId", marketId);
        map.put("mallId", mallId);
        map.put("catId", catId);
        // brandIds is stored as given, including null or an empty list, because HashMap accepts
        // null values.
        map.put("brandIds", brandIds);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        ApiService apiService = RetrofitClient.getService(ApiService.class);
        return apiService.getHomeMainMallCategoryGoods(map);

    }

    /**
     * Works like getMallCategoryGoodsList but without mallId or brandIds, and calls
     * getMallCateGoryDiscountGoods.
     */
    public Observable<BaseResCallBack<GoodsListBean>> getMallCateGoryDiscountGoods(int marketId, int catId, int pageNum, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("marketId", marketId);
        map.put("catId", catId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        ApiService apiService = RetrofitClient.getService(ApiService.class);
        return apiService.getMallCateGoryDiscountGoods(map);
    }

    /**
     * 获取闪屏
     */
    public Observable<BaseResCallBack<SplashAdsDto>> requestMarketActiveAds(String marketId, String slotType) {
        // Unlike the map-based calls, the ids arrive as strings and are copied into a SplashReqQ
        // bean. Both setters receive the values unchanged.
        SplashReqQ splashReqQ = new SplashReqQ();
        splashReqQ.setMarketId(marketId);
        splashReqQ.setSlotType(slotType);
        ApiService apiService = RetrofitClient.getService(ApiService.class);
        return apiService.getSplashAds(splashReqQ);
    }
}
