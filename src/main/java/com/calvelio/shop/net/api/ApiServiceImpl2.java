/*
 * Implements ApiService2 by fetching a Retrofit proxy from RetrofitClient2 on every call and
 * passing its Observable through RetrofitClient.applySchedulers, so callers receive the already
 * scheduled stream.
 */
package com.calvelio.shop.net.api;

import com.calvelio.shop.net.retrofit.RetrofitClient;
import com.calvelio.shop.net.retrofit.RetrofitClient2;
import com.calvelio.shop.ui.info_set.Bean.RequestWmBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import io.reactivex.Observable;

public class ApiServiceImpl2 implements ApiService2 {


    @Override
    public Observable<BaseResCallBack> postwm(RequestWmBean requestWmBean) {
        return RetrofitClient2.getService(ApiService2.class).postwm(requestWmBean).compose(RetrofitClient.applySchedulers());
    }
}
