package com.calvelio.shop.base.entity;

/**
 * @Describe 网络请求返回数据接口
 */
public interface IHttpResult {
    /**
     * 请求返回码
     *
     * @return
     */
    String getCode();

    /**
     * 请求返回消息
     *
     * @return
     */
    String getMessage();
}
