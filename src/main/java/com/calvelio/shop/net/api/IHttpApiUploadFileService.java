/*
 * Declares a Retrofit multipart upload of a single file part to the advertising upload path, plus
 * a Factory that builds a proxy for it. The factory matches IHttpApiService.Factory, with lenient
 * Gson, the same base URL property and RxJava2 Observables. The one difference is that it takes
 * its OkHttp client from RetrofitClient.getUploadFileHttpClient, so uploads run with that client's
 * settings.
 */
package com.calvelio.shop.net.api;

import com.calvelio.shop.net.retrofit.RetrofitClient;
import com.calvelio.shop.ui.advertise.bean.UploadResult;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.selsatra.common_ui.model.http.EmptyGsonConverterFactory;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface IHttpApiUploadFileService {

    //---广告----------------------------上传文件----------------------------------
    @Multipart
    @POST("/advertising/uploadFile")
    Observable<BaseResCallBack<UploadResult>> uploadFile(@Part MultipartBody.Part file);

    class Factory {
        public static IHttpApiUploadFileService create() {
            Gson gson = new GsonBuilder().setLenient().create();
            EmptyGsonConverterFactory factory = new EmptyGsonConverterFactory(GsonConverterFactory.create(gson));
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("shop.backend.url", "https://ads.shop.example/"))
                    .addConverterFactory(factory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(RetrofitClient.getUploadFileHttpClient().build())
                    .build();
            return retrofit.create(IHttpApiUploadFileService.class);
        }
    }
}
