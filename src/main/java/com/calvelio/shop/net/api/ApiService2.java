/*
 * Declares one Retrofit endpoint that POSTs a RequestWmBean as the request body to /wm.gif and
 * returns an Observable of BaseResCallBack.
 */
package com.calvelio.shop.net.api;

import com.calvelio.shop.ui.info_set.Bean.RequestWmBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService2 {


        @POST("/wm.gif")
        Observable<BaseResCallBack> postwm(@Body RequestWmBean requestWmBean);



}
