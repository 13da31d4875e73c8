/*
 * Thin facade over AdvertiseSource for the advertising screens. Most methods forward their
 * arguments unchanged to the source and compose ApiDataErrorTrans with a fixed Chinese message:
 * "request error", "network error, request failed", or, for order creation, "network error, ad
 * placement failed". Two helpers reshape data locally. One keys effective-date records by day. The
 * other turns a list of year-month-day strings into a sorted display string. The update, cancel
 * and activity-goods calls return the source's BaseResCallBack without that transformer, so
 * callers handle failures themselves.
 */
package com.calvelio.shop.ui.advertise;

import android.text.TextUtils;

import com.calvelio.shop.ui.advertise.bean.ActUpdateRequest;
import com.calvelio.shop.ui.advertise.bean.AdsHotCakeSeqDto;
import com.calvelio.shop.ui.advertise.bean.AdsHotCateEffectiveDataDto;
import com.calvelio.shop.ui.advertise.bean.BannerReq;
import com.calvelio.shop.ui.advertise.bean.BannerStatusList;
import com.calvelio.shop.ui.advertise.bean.CancelReq;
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
import com.calvelio.shop.util.CollectionVerify;
import com.calvelio.shop.util.StringUtil;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;
import com.selsatra.common_ui.model.response.base.trans.ApiDataErrorTrans;
import com.selsatra.common_ui.utils.DateFormats;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import okhttp3.MultipartBody;

public class AdvertiseManager {

  /**
   * The manager's only state; every request goes through this one source instance.
   */
  AdvertiseSource source = new AdvertiseSource();



  public Observable<List<MallItemDto>> getMallSupplierTabList() {
    return source.requestMallSupplierList().compose(new ApiDataErrorTrans<>("请求出错"));
  }

  public Observable<List<MallGoodsCategoryDto>> getMallGoodsCategoryList(int type) {
    return source.requestMallGoodsCategoryList(type).compose(new ApiDataErrorTrans<>("请求出错"));
  }

  public Observable<MarketInfo> getAdsMarketById(MarketReq req) {
    return source.getAdsMarketById(req).compose(new ApiDataErrorTrans<>("请求出错"));
  }

  public Observable<MyAdsListResult> queryMyAds(MyAdsReq req) {
    return source.queryMyAds(req).compose(new ApiDataErrorTrans<>("请求出错"));
  }

  public Observable<List<BannerStatusList>> queryBannerAds(BannerReq req){
    return source.queryBannerAds(req).compose(new ApiDataErrorTrans<>("请求出错"));
  };

    public Observable<List<MarketInfoBean>> getAdsMarketList(String marketId) {
        return source.getAdsMarketList(marketId).compose(new ApiDataErrorTrans<>("网络错误，请求失败"));
    }

  public Observable<List<StoreInfo>> getStoreList(StoreInfo storeInfo) {
    return source.getStoreList(storeInfo).compose(new ApiDataErrorTrans<>("请求出错"));
  }

  public Observable<GoodsInfo> getGoodsList(GoodsNameReq goodsNameReq) {
    return source.getGoodsList(goodsNameReq).compose(new ApiDataErrorTrans<>("请求出错"));
  }

  public Observable<UploadResult> uploadFile(MultipartBody.Part file) {
    return source.uploadFile(file).compose(new ApiDataErrorTrans<>("网络错误，请求失败"));
  }

  /**
   * This overload returns the raw slot sequence list. The String overload below instead returns
   * records keyed by day.
   */
  public Observable<List<AdsHotCakeSeqDto>> getAvailableSlotSeq(int goodsCateId, int mallTabId, int marketId, int slotType) {
    return source.requestAvailableSlotSeq(goodsCateId, mallTabId, marketId, slotType).compose(new ApiDataErrorTrans<>("网络错误，请求失败"));
  }

    public Observable<HashMap<String, AdsHotCateEffectiveDataDto>> getAvailableSlotSeq(String adsId) {
        // flatMap with Observable.just reshapes the list into one map per emission, built by
        // getAdsEffectiveDatas.
        return source.requestAvailableSlotSeq(adsId).compose(new ApiDataErrorTrans<>("网络错误，请求失败")).flatMap(new Function<List<AdsHotCateEffectiveDataDto>, ObservableSource<? extends HashMap<String, AdsHotCateEffectiveDataDto>>>() {
            @Override
            public ObservableSource<? extends HashMap<String, AdsHotCateEffectiveDataDto>> apply(List<AdsHotCateEffectiveDataDto> source) throws Exception {
                return Observable.just(getAdsEffectiveDatas(source));
            }
        });
    }

    /**
     * Puts each record under its effective date with the " 00:00:00" text removed, so "D 00:00:00"
     * and "D" share a key. A later record with the same key overwrites an earlier one. A null or
     * blank date is kept as its own key. If CollectionVerify rejects the list, the map comes back
     * empty.
     */
    public HashMap<String, AdsHotCateEffectiveDataDto> getAdsEffectiveDatas(List<AdsHotCateEffectiveDataDto> source) {
        HashMap<String, AdsHotCateEffectiveDataDto> map = new HashMap<>();
        if (CollectionVerify.isEffective(source)) {
            for (int i = 0; i < source.size(); i++) {
                String effectiveDate = source.get(i).getEffectiveDate();
                if (!StringUtil.isBlank(effectiveDate)) {
                    // replace removes that text wherever it occurs. Any other time part is kept,
                    // so such a record gets a different key.
                    effectiveDate = effectiveDate.replace(" 00:00:00", "");
                }
                map.put(effectiveDate, source.get(i));
            }
        }

        return map;
    }

    /**
     * Builds a display string of the chosen days in time order. Each string is parsed to a
     * timestamp and used as a map key, so two strings that parse to the same instant collapse to
     * the last one. A single unparsable entry makes the whole call throw a RuntimeException
     * instead of skipping it.
     */
    public String getSelectedDateInfos(List<String> data) {
        StringBuffer buffer = new StringBuffer();
        Map<Long, String> map = new HashMap<>();
        if (CollectionVerify.isEffective(data)) {
            try {
                for (int i = 0; i < data.size(); i++) {
                    String dateInfo = data.get(i);
                    long timeStamp = DateFormats.getTimeStamp(dateInfo, DateFormats.YMD_FORMAT);
                    map.put(timeStamp, dateInfo);
                }
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
        }
        if (CollectionVerify.isEffectiveMap(map)) {
            Set<Long> keySets = map.keySet();
            // TreeSet orders the timestamps ascending, so the output follows calendar order, not
            // input order.
            TreeSet<Long> nSortedSet = new TreeSet<Long>(keySets);
            Iterator<Long> iterator = nSortedSet.iterator();
            while (iterator.hasNext()) {
                Long time = iterator.next();
                String date = map.get(time);
                // substring(5) drops a four-digit year and its separator, and the remaining
                // month-day dash becomes 月. For example, yyyy-MM-dd turns into MM月dd日. Strings of
                // five characters or fewer are left out.
                if (!StringUtil.isBlank(date) && date.length() > 5) {
                    buffer.append(date.substring(5).replace("-", "月") + "日");
                    buffer.append("、");
                }
            }
        }
        // Cuts the trailing "、" added after every day. Two days give "MM月dd日、MM月dd日", and no
        // usable day gives "".
        return (!TextUtils.isEmpty(buffer)) ? buffer.substring(0, buffer.length() - 1) : "";
    }

    /**
     * Sends the banner slot, the chosen day records, and the material type and URL as one order
     * request.
     */
    public Observable<CreateAdsOrderResDto> createAdsBannerOrder(String slotId, ArrayList<AdsHotCateEffectiveDataDto> selectedInfo, int materialType, String materialUrl) {
        return source.requestCreateBannerAdsOrder(slotId, selectedInfo, materialType, materialUrl).compose(new ApiDataErrorTrans<>("网络错误，广告占位失败"));
    }

    public Observable<CreateAdsOrderResDto> createAdsGoodsOrder(String slotId, ArrayList<AdsHotCateEffectiveDataDto> date, String goodsId, String goodsName,
                                                                String materialUrl, String storeId, String storeName) {
        // Goods orders carry goods and store identity instead of a material type. The error
        // message is the same as for banner orders.
        return source.requestCreateGoodsAdsOrder(slotId, date, goodsId, goodsName, materialUrl, storeId, storeName).compose(new ApiDataErrorTrans<>("网络错误，广告占位失败"));
    }

    /**
     * 修改广告位信息
     * @param request
     * @return
     */
    public Observable<BaseResCallBack> updateAdsById(ActUpdateRequest request){
        // Returned without ApiDataErrorTrans, so the caller must inspect the response body for
        // failure.
        return source.updateAdsById(request);
    };

    /**
     * 取消广告位申请
     * @param req
     * @return
     */
    public Observable<BaseResCallBack> cancelAds(CancelReq req) {
        // Like updateAdsById, returned uncomposed.
        return source.cancelAds(req);
    };

    /**
     * 判断商品是否参加了活动
     * @param bean
     * @return
     */
    public  Observable<BaseResCallBack> queryActGoods(QueryGoodsBean bean){
        // Also returned uncomposed, so the caller reads the result from BaseResCallBack.
        return source.queryActGoods(bean);

    };
}
