/*
 * Sends analytics events to the Sensors Data SDK, with one static method per user action. Each
 * method builds a JSONObject of properties from its arguments or from a bean. It then hands that
 * object, with a fixed event name, to the shared SensorsDataAPI instance. When RequestUrl.IS_DEBUG
 * is set, it also calls flush so queued events upload at once instead of on the SDK's own
 * schedule. Methods that build properties wrap the work in a try block that drops any exception,
 * so a failure such as a null bean leaves the event unsent and never reaches the caller. The class
 * keeps no state of its own.
 */
package com.calvelio.shop.util.hook;

import com.calvelio.shop.common.RequestUrl;
import com.calvelio.shop.ui.home.bean.GoodsDetailBean;
import com.calvelio.shop.ui.home.bean.HomeMallCatDto;
import com.calvelio.shop.ui.info_set.Bean.GetAddressBean;
import com.calvelio.shop.ui.live.Bean.LookLiveBean;
import com.calvelio.shop.ui.video.bean.VideoListBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/**
 * 埋点工具类
 * 实时调用
 */
public class DataPoint {

    /**
     * 启动App
     */
    public static void appStart(){
        // appStart, appEnd, registerButtonClick and loginButtonClick track an event with no
        // properties, so they have nothing that can throw JSONException and need no try block.
        SensorsDataAPI.sharedInstance().track("AppStart");
        // Flushing only in debug builds makes each event show up right away during testing. In
        // other builds the SDK sends them in batches.
        if (RequestUrl.IS_DEBUG){
            if (RequestUrl.IS_DEBUG) {
                SensorsDataAPI.sharedInstance().flush();
            }
        }
    }

    /**
     * 关闭App
     */
    public static void appEnd(){
        // appEnd mirrors appStart: it tracks AppEnd with no properties and flushes only in debug
        // builds.
        SensorsDataAPI.sharedInstance().track("AppEnd");
        if (RequestUrl.IS_DEBUG){
            SensorsDataAPI.sharedInstance().flush();
        }
    }

    /**
     * 用户登录App
     */
    public static void login(String customerName){
        // login tracks no event itself; it sets customerName as the SDK's login ID, so later
        // events from this device are tied to that user.
        SensorsDataAPI.sharedInstance().login(customerName);
        if (RequestUrl.IS_DEBUG){
            SensorsDataAPI.sharedInstance().flush();
        }
    }
    /**
     * 用户点击注册按钮
     */
    public static void registerButtonClick(){
        SensorsDataAPI.sharedInstance().track("RegisterButtonClick");
        if (RequestUrl.IS_DEBUG){
            SensorsDataAPI.sharedInstance().flush();
        }
    }

    /**
     * 获取验证码
     * @param serviceType
     * @param getType
     */
    public static void getCode(String serviceType,String getType){
        // JSONObject.put declares JSONException, which is why property building sits in a try
        // block. The empty catch also takes any runtime exception, so the method returns without
        // tracking anything.
        try {
            JSONObject properties = new JSONObject();
            // On Android, putting a null value removes the key, so a null serviceType or getType
            // is simply absent from the event.
            properties.put("service_type", serviceType);
            properties.put("get_type", getType);
            SensorsDataAPI.sharedInstance().track("GetCode",properties);
            if (RequestUrl.IS_DEBUG){
                SensorsDataAPI.sharedInstance().flush();
            }
        } catch (Exception e) {
        }


    }

    /**
     * 用户点击登录按钮
     */
    public static void loginButtonClick(){
        SensorsDataAPI.sharedInstance().track("LoginButtonClick");
        if (RequestUrl.IS_DEBUG){
            SensorsDataAPI.sharedInstance().flush();
        }
    }

    /**
     * 用户点击搜索按钮
     * @param keyWord
     */
    public static void searchButtonClick(String keyWord,boolean isHistoryWordUsed,boolean isRecommendWordUsed){
        try {
            JSONObject properties = new JSONObject();
            properties.put("key_word", keyWord);
            // Both booleans are recorded as passed; nothing here checks how they relate to each
            // other.
            properties.put("is_history_word_used", isHistoryWordUsed);
            properties.put("is_recommend_word_used", isRecommendWordUsed);
            SensorsDataAPI.sharedInstance().track("SearchButtonClick",properties);
            if (RequestUrl.IS_DEBUG){
                SensorsDataAPI.sharedInstance().flush();
            }
        } catch (Exception e) {
        }
    }
    /**
     * 用户扫码跳转商品详情
     * @param keyWord
     */
    public static void scanCodeClick(String keyWord){
        try {
            JSONObject properties = new JSONObject();
            properties.put("key_word", keyWord);
            // Scans always report is_history_word_used as false, next to the scanned keyword.
            properties.put("is_history_word_used", false);
            SensorsDataAPI.sharedInstance().track("ScanCodeClick",properties);
            if (RequestUrl.IS_DEBUG){
                SensorsDataAPI.sharedInstance().flush();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 扫码购买或立即购买
     * @param keyWord
     */
    public static void scanBuyClick(String keyWord){
        // The property layout matches scanCodeClick; only the event name ScanBuyClick differs.
        try {
            JSONObject properties = new JSONObject();
            properties.put("key_word", keyWord);
            properties.put("is_history_word_used", false);
            SensorsDataAPI.sharedInstance().track("ScanBuyClick",properties);
            if (RequestUrl.IS_DEBUG){
                SensorsDataAPI.sharedInstance().flush();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 视频发现浏览时长
     * @param storeId
     * @param storeName
     * @param videoId
     * @param eventDuration
     */
    public static void merchantDiscoveryVideo(Integer  storeId, String storeName, Integer videoId,Long eventDuration){
        try {
            JSONObject properties = new JSONObject();
            properties.put("store_id", storeId);
            properties.put("store_name", storeName);
            properties.put("video_id", videoId);
            // eventDuration is a boxed Long, so a null value leaves event_duration out of the
            // properties.
            properties.put("event_duration", eventDuration);
            // Unlike track, trackTimerEnd also closes an SDK timer with the same event name if one
            // was started, and adds its elapsed time alongside the properties passed in.
            SensorsDataAPI.sharedInstance().trackTimerEnd("MerchantDiscoveryVideo",properties);
            if (RequestUrl.IS_DEBUG){
                SensorsDataAPI.sharedInstance().flush();
            }
        } catch (Exception e) {
        }
    }


    /**
     * 视频发现点赞
     * @param videoPageData
     * @param isUpvote
     */
    public static void merchantDiscoveryUpvote(VideoListBean.VideoManagementVOPageBean.ContentBean videoPageData,boolean isUpvote){
        try {
            JSONObject properties = new JSONObject();
            // A null videoPageData throws here, and through the empty catch no upvote event is
            // sent.
            properties.put("store_id", videoPageData.getStoreId());
            properties.put("store_name", videoPageData.getStoreName());
            properties.put("video_id", videoPageData.getVideoId());
            properties.put("is_upvote", isUpvote);
            SensorsDataAPI.sharedInstance().track("MerchantDiscoveryUpvote",properties);
            if (RequestUrl.IS_DEBUG){
                SensorsDataAPI.sharedInstance().flush();
            }
        } catch (Exception e) {
        }
    }


    /**
     * 视频发现关注
     * @param storeId
     * @param storeName
     */
    public static void merchantDiscoveryConcern(Integer storeId,String storeName,boolean isConcern){
        try {
            JSONObject properties = new JSONObject();
            // The store and live ID arguments in this class are Integer, so a null ID is dropped
            // from the properties rather than sent as zero.
            properties.put("store_id", storeId);
            properties.put("store_name", storeName);
            properties.put("is_concern", isConcern);
            // The follow state is a property of one event name, not a choice between two separate
            // events.
            SensorsDataAPI.sharedInstance().track("MerchantDiscoveryConcern",properties);
            if (RequestUrl.IS_DEBUG){
                SensorsDataAPI.sharedInstance().flush();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 进入直播间
     * @param liveId
     * @param liveName
     * @param storeId
     * @param storeName
     */
    public static void liveBrowse(Integer liveId,String liveName,Integer storeId,String storeName){
        try {
            JSONObject properties = new JSONObject();
            // The four IDs and names are recorded exactly as passed; nothing is looked up.
            properties.put("live_id", liveId);
            properties.put("live_name", liveName);
            properties.put("store_id", storeId);
            properties.put("store_name", storeName);
            SensorsDataAPI.sharedInstance().track("LiveBrowse",properties);
            if (RequestUrl.IS_DEBUG){
                SensorsDataAPI.sharedInstance().flush();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 观看直播回放
     * @param liveId
     * @param liveName
     * @param storeId
     * @param videoId
     * @param storeName
     * @param channelId
     */
    public static void livePlayback(Integer liveId,String liveName,Integer storeId,Integer videoId,String storeName,long channelId){
        try {
            JSONObject properties = new JSONObject();
            // Both the live ID and the video ID are recorded; a null video ID just drops video_id.
            properties.put("live_id", liveId);
            properties.put("live_name", liveName);
            properties.put("store_id", storeId);
            properties.put("video_id",videoId);
            properties.put("store_name", storeName);
            properties.put("event_duration", channelId);
            // This uses plain track, so no SDK timer is involved, and event_duration holds only
            // what the long argument carries.
            SensorsDataAPI.sharedInstance().track("LivePlayback",properties);
            if (RequestUrl.IS_DEBUG){
                SensorsDataAPI.sharedInstance().flush();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 进入直播页面，发生直播时长
     * @param liveStreamVO
     */
    public static void liveEvent(LookLiveBean liveStreamVO){
        try {
            JSONObject properties = new JSONObject();
            // All four properties come from the nested bean returned by getLiveStreamVOBean. If
            // that bean or liveStreamVO is null, the first put throws and nothing is tracked.
            properties.put("live_id", liveStreamVO.getLiveStreamVOBean().getLiveId());
            properties.put("live_name", liveStreamVO.getLiveStreamVOBean().getRoomName());
            properties.put("store_id", liveStreamVO.getLiveStreamVOBean().getStoreId());
            properties.put("store_name", liveStreamVO.getLiveStreamVOBean().getRoomName());
            SensorsDataAPI.sharedInstance().track("LiveEvent",properties);
            if (RequestUrl.IS_DEBUG){
                SensorsDataAPI.sharedInstance().flush();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 点击banner
     * @param pageType
     * @param bannerBelongArea
     * @param bannerType
     * @param bannerId
     * @param bannerUrl
     */
    public static void bannerClick(String pageType,String bannerBelongArea,String bannerType,String bannerId,String bannerUrl){
        try {
            JSONObject properties = new JSONObject();
            // Every banner property is a String taken as given; a null one is left out.
            properties.put("page_type", pageType);
            properties.put("banner_belong_area", bannerBelongArea);
            properties.put("banner_type", bannerType);
            properties.put("banner_id", bannerId);
            properties.put("banner_url", bannerUrl);
            SensorsDataAPI.sharedInstance().track("BannerClick",properties);
            if (RequestUrl.IS_DEBUG){
                SensorsDataAPI.sharedInstance().flush();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 浏览商城
     * @param mallId
     * @param mallName
     */
    public static void browsingCategories(Integer mallId,String mallName){
        try {
            JSONObject properties = new JSONObject();
            properties.put("mall_id", mallId);
            properties.put("mall_name", mallName);
            // This records the BrowsingMall event name. browsingCategoriesCate below records
            // BrowsingCategories, with the same two mall properties plus the category.
            SensorsDataAPI.sharedInstance().track("BrowsingMall",properties);
            if (RequestUrl.IS_DEBUG){
                SensorsDataAPI.sharedInstance().flush();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 浏览品类
     * @param cate
     */
    public static void browsingCategoriesCate(HomeMallCatDto cate,String mallName){
        try {
            JSONObject properties = new JSONObject();
            HomeMallCatDto bean = cate;
            properties.put("mall_id", bean.getMallId());
            // The mall name comes from the argument, while the mall ID and the category fields
            // come from the bean.
            properties.put("mall_name", mallName);
            properties.put("cate_id", bean.getCateId());
            properties.put("cate_name", bean.getCateName());
            // A null cate throws on getMallId inside the try, so nothing is tracked for it.
            SensorsDataAPI.sharedInstance().track("BrowsingCategories",properties);
            if (RequestUrl.IS_DEBUG){
                SensorsDataAPI.sharedInstance().flush();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 点击商品
     * @param bean
     */
    public static void commodityDetail(GoodsDetailBean.GoodsInfosBean bean){
        try {
            JSONObject properties = new JSONObject();
            // commodity_detail_souce is a fixed string, so every call reports the same source,
            // whatever screen made it.
            properties.put("commodity_detail_souce", "列表");
            // commodityDetail, collect, shareClick, shareMethod and shareResult all read the same
            // goods fields from a GoodsInfosBean.
            properties.put("commodity_id", bean.getGoodsInfoId());
            properties.put("commodity_name",bean.getGoodsInfoName());
            properties.put("brand_id", bean.getBrandId());
            properties.put("first_commodity", bean.getCateId());
            properties.put("second_commodity", bean.getCateId());
            properties.put("store_id", bean.getStoreId());
            // commodity_id takes getGoodsInfoId and spu_id takes getGoodsId, so the two goods IDs
            // are sent under different keys.
            properties.put("spu_id", bean.getGoodsId());
            properties.put("store_name", bean.getStoreName());
            properties.put("original_price", bean.getMarketPrice());
            properties.put("present_price", bean.getMarketPrice());
            properties.put("discount_price", bean.getTheirPrice());
            // In every method flush runs after track, so in debug builds the event just tracked is
            // part of the upload.
            SensorsDataAPI.sharedInstance().track("CommodityDetail",properties);
            if (RequestUrl.IS_DEBUG){
                SensorsDataAPI.sharedInstance().flush();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 选择收货地址
     * @param bean
     */
    public static void selectReceiverAddress(GetAddressBean bean){
        try {
            JSONObject properties = new JSONObject();
            // Each address part is sent separately as the bean holds it; nothing joins them into
            // one line.
            properties.put("receiver_name", bean.getConsigneeName());
            properties.put("receiver_province", bean.getProvinceName());
            properties.put("receiver_city", bean.getCityName());
            properties.put("receiver_area", bean.getAreaName());
            properties.put("receiver_address", bean.getDetailDeliveryAddress());
            SensorsDataAPI.sharedInstance().track("SelectReceiverAddress",properties);
            if (RequestUrl.IS_DEBUG){
                SensorsDataAPI.sharedInstance().flush();
            }
        } catch (Exception e) {
        }
    }


    /**
     * 收藏商品
     * @param bean
     */
    public static void collect(GoodsDetailBean.GoodsInfosBean bean,boolean isCollect){
        try {
            JSONObject properties = new JSONObject();
            properties.put("commodity_id", bean.getGoodsInfoId());
            properties.put("commodity_name",bean.getGoodsInfoName());
            properties.put("brand_id", bean.getBrandId());
            properties.put("first_commodity", bean.getCateId());
            properties.put("second_commodity", bean.getCateId());
            properties.put("store_id", bean.getStoreId());
            properties.put("store_name", bean.getStoreName());
            properties.put("original_price", bean.getMarketPrice());
            properties.put("present_price", bean.getMarketPrice());
            properties.put("discount_price", bean.getTheirPrice());
            properties.put("is_collect", isCollect);
            SensorsDataAPI.sharedInstance().track("Collect",properties);
            if (RequestUrl.IS_DEBUG){
                SensorsDataAPI.sharedInstance().flush();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 收藏商家
     */
    public static void storeCollect(GoodsDetailBean.GoodsInfosBean bean,boolean isCollect){
            try {
                JSONObject properties = new JSONObject();
                // Only store fields are read here, so empty goods fields on the bean do not affect
                // this event.
                properties.put("store_id", bean.getStoreId());
                properties.put("store_name", bean.getStoreName());
                properties.put("is_collect", isCollect);
                SensorsDataAPI.sharedInstance().track("StoreCollect",properties);
                if (RequestUrl.IS_DEBUG){
                    SensorsDataAPI.sharedInstance().flush();
                }
            } catch (Exception e) {
            }
    }
    /**
     * 评论
     */
    public static void comment(String orderId ,String storeId,String storeName ,int commodityScore){
        try {
            JSONObject properties = new JSONObject();
            // storeId arrives as a String here, so store_id is sent as a string in this event. The
            // video and live methods pass it as an Integer.
            properties.put("order_id", orderId);
            properties.put("store_name", storeName);
            properties.put("store_id", storeId);
            // commodityScore is a primitive int, so commodity_score is always present, unlike the
            // string properties.
            properties.put("commodity_score", commodityScore);
            SensorsDataAPI.sharedInstance().track("Comment",properties);
            if (RequestUrl.IS_DEBUG){
                SensorsDataAPI.sharedInstance().flush();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 联系商家
     */
    public static void contact(String contactSource,String contactType){
        try {
            JSONObject properties = new JSONObject();
            // Both contact values are free strings chosen by the caller; nothing here limits them
            // to a set.
            properties.put("contact_source", contactSource);
            properties.put("contact_type", contactType);
            SensorsDataAPI.sharedInstance().track("Contact",properties);
            if (RequestUrl.IS_DEBUG){
                SensorsDataAPI.sharedInstance().flush();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 点击分享
     */
    public static void shareClick(GoodsDetailBean.GoodsInfosBean bean){
        try {
            JSONObject properties = new JSONObject();
            properties.put("commodity_id", bean.getGoodsInfoId());
            properties.put("commodity_name",bean.getGoodsInfoName());
            properties.put("brand_id", bean.getBrandId());
            properties.put("first_commodity", bean.getCateId());
            properties.put("second_commodity", bean.getCateId());
            properties.put("store_id", bean.getStoreId());
            properties.put("store_name", bean.getStoreName());
            properties.put("original_price", bean.getMarketPrice());
            properties.put("present_price", bean.getMarketPrice());
            properties.put("discount_price", bean.getTheirPrice());
            // shareClick sends only the ten goods properties. shareMethod adds share_type to them,
            // and shareResult adds share_type and is_share_success.
            SensorsDataAPI.sharedInstance().track("ShareClick",properties);
            if (RequestUrl.IS_DEBUG){
                SensorsDataAPI.sharedInstance().flush();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 选择分享方式
     */
    public static void shareMethod(String shareType,GoodsDetailBean.GoodsInfosBean bean){
        try {
            JSONObject properties = new JSONObject();
            properties.put("commodity_id", bean.getGoodsInfoId());
            properties.put("commodity_name",bean.getGoodsInfoName());
            properties.put("brand_id", bean.getBrandId());
            properties.put("first_commodity", bean.getCateId());
            properties.put("second_commodity", bean.getCateId());
            properties.put("store_id", bean.getStoreId());
            properties.put("store_name", bean.getStoreName());
            properties.put("original_price", bean.getMarketPrice());
            properties.put("present_price", bean.getMarketPrice());
            properties.put("discount_price", bean.getTheirPrice());
            properties.put("share_type", shareType);
            SensorsDataAPI.sharedInstance().track("ShareMethod",properties);
            if (RequestUrl.IS_DEBUG){
                SensorsDataAPI.sharedInstance().flush();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 分享结果
     */
    public static void shareResult(boolean isShareSuccess, String shareType,GoodsDetailBean.GoodsInfosBean bean){
        try {
            JSONObject properties = new JSONObject();
            properties.put("commodity_id", bean.getGoodsInfoId());
            properties.put("commodity_name",bean.getGoodsInfoName());
            properties.put("brand_id", bean.getBrandId());
            properties.put("first_commodity", bean.getCateId());
            properties.put("second_commodity", bean.getCateId());
            properties.put("store_id", bean.getStoreId());
            properties.put("store_name", bean.getStoreName());
            properties.put("original_price", bean.getMarketPrice());
            properties.put("present_price", bean.getMarketPrice());
            properties.put("discount_price", bean.getTheirPrice());
            properties.put("share_type", shareType);
            // A null bean fails on the first getter, so no ShareResult is sent, even though
            // isShareSuccess and shareType need no bean.
            properties.put("is_share_success",isShareSuccess);
            SensorsDataAPI.sharedInstance().track("ShareResult",properties);
            if (RequestUrl.IS_DEBUG){
                SensorsDataAPI.sharedInstance().flush();
            }
        } catch (Exception e) {
        }
    }
}
