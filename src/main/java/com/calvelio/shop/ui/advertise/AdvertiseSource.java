/*
 * Builds and sends the shop's advertising requests as RxJava Observables. Most methods hand their
 * argument straight to a service obtained from RetrofitClient on each call. A few shape the
 * request first: the market list fills in a default market id, the slot and time queries pack
 * plain values into a map, and the two order methods check their input and copy each chosen date
 * into a price list. The class holds no fields, so calls share no state and need no order among
 * themselves.
 */
package com.calvelio.shop.ui.advertise;

import com.calvelio.shop.net.api.ApiService;
import com.calvelio.shop.net.retrofit.RetrofitClient;
import com.calvelio.shop.ui.advertise.bean.ActUpdateRequest;
import com.calvelio.shop.ui.advertise.bean.AdsHotCakeSeqDto;
import com.calvelio.shop.ui.advertise.bean.AdsHotCateEffectiveDataDto;
import com.calvelio.shop.ui.advertise.bean.BannerReq;
import com.calvelio.shop.ui.advertise.bean.BannerStatusList;
import com.calvelio.shop.ui.advertise.bean.CancelReq;
import com.calvelio.shop.ui.advertise.bean.CreateAdsOrderQ;
import com.calvelio.shop.ui.advertise.bean.CreateAdsOrderResDto;
import com.calvelio.shop.ui.advertise.bean.GoodsInfo;
import com.calvelio.shop.ui.advertise.bean.GoodsNameReq;
import com.calvelio.shop.ui.advertise.bean.MallGoodsCategoryDto;
import com.calvelio.shop.ui.advertise.bean.MallItemDto;
import com.calvelio.shop.ui.advertise.bean.MarketInfo;
import com.calvelio.shop.ui.advertise.bean.MarketReq;
import com.calvelio.shop.ui.advertise.bean.MyAdsListResult;
import com.calvelio.shop.ui.advertise.bean.MyAdsReq;
import com.calvelio.shop.ui.advertise.bean.QueryGoodsBean;
import com.calvelio.shop.ui.advertise.bean.StoreInfo;
import com.calvelio.shop.ui.advertise.bean.UploadResult;
import com.calvelio.shop.ui.home.bean.MarketInfoBean;
import com.calvelio.shop.ui.home.bean.RequestMarketBean;
import com.calvelio.shop.util.CollectionVerify;
import com.calvelio.shop.util.StringUtil;
import com.selsatra.common_ui.model.response.HttpRespException;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * Holds no state, so one instance can be shared or several created without any difference in
 * behaviour.
 */
public class AdvertiseSource {
    public Observable<BaseResCallBack<List<MallItemDto>>> requestMallSupplierList() {
        return RetrofitClient.getIHttpServiceNew().getMallSupplierTabList();
    }

    public Observable<BaseResCallBack<List<MallGoodsCategoryDto>>> requestMallGoodsCategoryList(int mallTabId) {
        return RetrofitClient.getIHttpServiceNew().getMallGoodsCategoryList(mallTabId);
    }


    public Observable<BaseResCallBack<MarketInfo>> getAdsMarketById(MarketReq req) {
        return RetrofitClient.getIHttpServiceNew().getAdsMarketById(req);
    }

    public Observable<BaseResCallBack<MyAdsListResult>> queryMyAds(MyAdsReq request) {
        return RetrofitClient.getIHttpServiceNew().queryMyAds(request);
    }

    /**
     * 上传图片
     */
    public Observable<BaseResCallBack<UploadResult>> uploadFile(MultipartBody.Part file) {
        // Upload goes through getIHttpApiUploadServiceNew, a different service from the other
        // calls; the part must already be built by the caller.
        return RetrofitClient.getIHttpApiUploadServiceNew().uploadFile(file);
    }

    /**
     * 查询所有广告位的状态接口
     */
    public Observable<BaseResCallBack<List<BannerStatusList>>> queryBannerAds(BannerReq request) {
        return RetrofitClient.getIHttpServiceNew().queryBannerAds(request);
    }

    /**
     * 查询广告市场列表，市场id为空时默认为"1"
     */
    public Observable<BaseResCallBack<List<MarketInfoBean>>> getAdsMarketList(String marketId) {
        // A null or blank marketId falls back to "1", so a caller with no market selected still
        // gets a list; for example "" is sent as "1", "5" is sent as "5".
        RequestMarketBean requestMarketBean = new RequestMarketBean();
        requestMarketBean.setMarketId(StringUtil.isBlank(marketId) ? "1" : marketId);
        // Unlike its neighbours, this call goes through getService(ApiService.class) rather than
        // getIHttpServiceNew.
        return RetrofitClient.getService(ApiService.class).getAdsFunctionMarketList(requestMarketBean);
    }

    /**
     * 根据市场id查询店铺列表
     */
    public Observable<BaseResCallBack<List<StoreInfo>>> getStoreList(StoreInfo request) {
        return RetrofitClient.getIHttpServiceNew().getStoreList(request);
    }

    /**
     * 根据店铺id查询商品列表
     */
    public Observable<BaseResCallBack<GoodsInfo>> getGoodsList(GoodsNameReq request) {
        return RetrofitClient.getIHttpServiceNew().getGoodsList(request);
    }

    /**
     * The response type is the raw BaseResCallBack, so subscribers get no typed payload and must
     * only inspect the result status.
     */
    public Observable<BaseResCallBack> updateAdsById(ActUpdateRequest request) {
        return RetrofitClient.getIHttpServiceNew().updateAdsById(request);
    }

    public Observable<BaseResCallBack> queryActGoods(QueryGoodsBean request) {
        return RetrofitClient.getIHttpServiceNew().queryActGoods(request);
    }

    public Observable<BaseResCallBack> cancelAds(CancelReq request) {
        return RetrofitClient.getIHttpServiceNew().cancelAds(request);
    }

    /**
     * 查询轮播广告可用位置列表
     */
    public Observable<BaseResCallBack<List<AdsHotCakeSeqDto>>> requestAvailableSlotSeq(int goodsCateId, int mallTabId, int marketId, int slotType) {
        // The keys are the parameter names the endpoint reads, so renaming one silently drops that
        // filter; the ints are boxed into the map.
        Map<String, Object> map = new HashMap<>();
        map.put("goodsCateId", goodsCateId);
        map.put("mallTabId", mallTabId);
        map.put("marketId", marketId);
        map.put("slotType", slotType);
        return RetrofitClient.getIHttpServiceNew().queryAvailableSlotSeq(map);
    }

    /**
     * 查询可用的投放时间+价格
     */
    public Observable<BaseResCallBack<List<AdsHotCateEffectiveDataDto>>> requestAvailableSlotSeq(String adsId) {
        // Overloads the slot query by parameter types; this one takes only the ad id under the key
        // "id".
        Map<String, Object> map = new HashMap<>();
        map.put("id", adsId);
        return RetrofitClient.getIHttpServiceNew().queryAvailableTime(map);
    }

    /**
     * 轮播商品广告下单
     */
    public Observable<BaseResCallBack<CreateAdsOrderResDto>> requestCreateBannerAdsOrder(String slotId, ArrayList<AdsHotCateEffectiveDataDto> list,
                                                                                         int materialType,
                                                                                         String materialUrl) {
        // A blank slot id yields an error Observable instead of a thrown exception, so the failure
        // reaches the subscriber's onError and no request is sent.
        if (StringUtil.isBlank(slotId)) {
            return Observable.error(new HttpRespException("-1", "广告位id错误，请返回重试"));
        }
        // Rejects an empty or otherwise non-effective date list before any request is built, again
        // through onError.
        if (!CollectionVerify.isEffective(list)) {
            return Observable.error(new HttpRespException("-1", "请重新选择投放时间"));
        }

        CreateAdsOrderQ request = new CreateAdsOrderQ();
        // Days is the count of selected entries, not a date span: three chosen dates give days = 3
        // even if they are not consecutive, and duplicates are counted twice.
        request.setDays(list.size());
        request.setSlotId(slotId);
        // The slot type is fixed at 1 here; the goods order below sends 3, and this value is the
        // only field that tells the two order kinds apart.
        request.setSlotType(1);

        // Copies each selected entry's effective date, slot id and unit price into its own item,
        // keeping list order, so the price list has exactly one item per counted day.
        List<CreateAdsOrderQ.AdsSlotItemDto> li = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            AdsHotCateEffectiveDataDto source = list.get(i);
            CreateAdsOrderQ.AdsSlotItemDto dto = new CreateAdsOrderQ.AdsSlotItemDto();
            dto.setEffectiveDate(source.getEffectiveDate());
            dto.setSlotId(source.getSlotId());
            dto.setUnitPrice(source.getUnitPrice());
            li.add(dto);
        }
        request.setPriceList(li);
        // Material type and URL are set as given; they are not checked for null or blank.
        request.setMaterialType(materialType);
        request.setMaterialUrl(materialUrl);
        return RetrofitClient.getIHttpServiceNew().createAdsOrder(request);
    }

    /**
     * 商品热点广告下单
     */
    public Observable<BaseResCallBack<CreateAdsOrderResDto>> requestCreateGoodsAdsOrder(String slotId, ArrayList<AdsHotCateEffectiveDataDto> list,
                                                                                         String goodId, String goodName,
                                                                                         String materialUrl,
                                                                                         String shopId, String shopName) {
        // Same two guards as the banner order, with the same messages and code "-1".
        if (StringUtil.isBlank(slotId)) {
            return Observable.error(new HttpRespException("-1", "广告位id错误，请返回重试"));
        }
        if (!CollectionVerify.isEffective(list)) {
            return Observable.error(new HttpRespException("-1", "请重新选择投放时间"));
        }

        CreateAdsOrderQ request = new CreateAdsOrderQ();
        request.setDays(list.size());
        request.setSlotId(slotId);
        // Fixed slot type 3 for this order kind.
        request.setSlotType(3);

        List<CreateAdsOrderQ.AdsSlotItemDto> li = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            AdsHotCateEffectiveDataDto source = list.get(i);
            CreateAdsOrderQ.AdsSlotItemDto dto = new CreateAdsOrderQ.AdsSlotItemDto();
            dto.setEffectiveDate(source.getEffectiveDate());
            dto.setSlotId(source.getSlotId());
            dto.setUnitPrice(source.getUnitPrice());
            li.add(dto);
        }
        request.setPriceList(li);
        // Goods and store ids and names are passed through unchecked.
        request.setSpuId(goodId);
        request.setSpuName(goodName);
        request.setMaterialUrl(materialUrl);
        request.setStoreId(shopId);
        request.setStoreName(shopName);

        // Both order kinds post to the same createAdsOrder endpoint; only the request fields
        // differ.
        return RetrofitClient.getIHttpServiceNew().createAdsOrder(request);
    }
}
