/*
 * Declares the advertising and store HTTP endpoints as a Retrofit interface, plus a nested Factory
 * that assembles the client for it. Callers get the service from Factory.create and call a method
 * to obtain a cold Observable. The request is sent only when that Observable is subscribed to.
 * Each response body is parsed into a BaseResCallBack that wraps the declared payload type.
 */
package com.calvelio.shop.net.api;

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
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.selsatra.common_ui.model.http.EmptyGsonConverterFactory;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Each method maps to one backend path. The leading slash makes Retrofit resolve the path against
 * the host root, so any path segment in the configured base URL is dropped. Methods typed as bare
 * BaseResCallBack leave the payload untyped. queryBannerAds and queryAvailableSlotSeq hit the same
 * path but differ in request body and result list type. getMallGoodsCategoryList sends its int as
 * a query parameter, so 5 becomes ?cateParentId=5.
 */
public interface IHttpApiService {

    //-------------------------------上传文件----------------------------------
    @Multipart
    @POST("/advertising/uploadFile")
    Observable<BaseResCallBack<UploadResult>> uploadFile( @Part MultipartBody.Part file);


    //-------------------------------我的广告列表----------------------------------
    @POST("/advertising/adActivity/queryListPage")
    Observable<BaseResCallBack<MyAdsListResult>> queryMyAds(@Body MyAdsReq agReq);

    //-------------------------------商品列表----------------------------------
    @POST("/store/pagedevanning")
    Observable<BaseResCallBack<GoodsInfo>> getGoodsList(@Body GoodsNameReq goodsNameReq);

    //-------------------------------店铺列表----------------------------------
    @POST("/store/supplierStoreList")
    Observable<BaseResCallBack<List<StoreInfo>>> getStoreList(@Body StoreInfo storeInfo);

    //-------------------------------活动广告流量位列表----------------------------------
    @POST("/advertising/adSlot/queryAvailableSlotSeq")
    Observable<BaseResCallBack<List<BannerStatusList>>> queryBannerAds(@Body BannerReq bannerReq);

    //-------------------------------参加活动营销图片提交后返回数据----------------------------------
    @POST("/advertising/advAc/info/getById")
    Observable<BaseResCallBack<MarketInfo>> getAdsMarketById(@Body MarketReq marketReq);

    //-------------------------------根据Id修改单活动详情----------------------------------
    @POST("/advertising/adActivity/update")
    Observable<BaseResCallBack> updateAdsById(@Body ActUpdateRequest actUpdateRequest);

    //-------------------------------服务商tab列表----------------------------------
    @GET("/advertising/mallSupplierTabList")
    Observable<BaseResCallBack<List<MallItemDto>>> getMallSupplierTabList();

    //-------------------------------促销商品查询----------------------------------
    @POST("/advertising/queryActGoods")
    Observable<BaseResCallBack> queryActGoods(@Body QueryGoodsBean queryGoodsBean);

    //-------------------------------查询商品类目----------------------------------
    @GET("/advertising/mallGoodsCateList")
    Observable<BaseResCallBack<List<MallGoodsCategoryDto>>> getMallGoodsCategoryList(@Query("cateParentId") int cateParentId);

    //-------------------------------我的广告--取消----------------------------------
    @POST("/advertising/adActivity/cancel")
    Observable<BaseResCallBack> cancelAds(@Body CancelReq cancelReq);

    //-------------------------------创建广告----------------------------------
    @POST("/advertising/adActivity/save")
    Observable<BaseResCallBack<CreateAdsOrderResDto>> createAdsOrder(@Body CreateAdsOrderQ queryBean);

    //-------------------------------查询活动起止时间及对应的活动有效时长----------------------------------
    @POST("/advertising/adSlot/queryAvailableTime")
    Observable<BaseResCallBack<List<AdsHotCateEffectiveDataDto>>> queryAvailableTime(@Body Map<String, Object> request);

    //-------------------------------查询指定时间段内指定位置的流量位----------------------------------
    @POST("/advertising/adSlot/queryAvailableSlotSeq")
    Observable<BaseResCallBack<List<AdsHotCakeSeqDto>>> queryAvailableSlotSeq(@Body Map<String, Object> request);


    /**
     * Builds a ready-to-use proxy but caches nothing, so every create call makes a new Retrofit
     * and OkHttp client.
     */
    class Factory {
        public static IHttpApiService create() {
            // Lenient Gson accepts some malformed JSON that strict parsing would reject, such as
            // unquoted names.
            Gson gson = new GsonBuilder().setLenient().create();
            // Retrofit receives the Gson converter only through the EmptyGsonConverterFactory
            // wrapper.
            EmptyGsonConverterFactory factory = new EmptyGsonConverterFactory(GsonConverterFactory.create(gson));
            // The base URL comes from the shop.backend.url system property and falls back to a
            // built-in default when that property is unset. Retrofit rejects a base URL whose path
            // does not end in a slash. RxJava2CallAdapterFactory.create makes each Observable run
            // its call synchronously on the subscribing thread, which leaves threading to the
            // caller. The OkHttp client is built from RetrofitClient.getHttpClient.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("shop.backend.url", "https://ads.shop.example/"))
                    .addConverterFactory(factory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(RetrofitClient.getHttpClient().build())
                    .build();
            // retrofit.create returns a dynamic proxy, and each method's annotations are checked
            // when that method is first called, not here.
            return retrofit.create(IHttpApiService.class);
        }
    }

}
