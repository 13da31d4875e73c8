/*
 * Wraps one goods list content bean in a public field, stored by reference without a null check.
 */
package com.calvelio.shop.ui.home.event;

import com.calvelio.shop.ui.sort.bean.GoodsListBean;

public class ShareGoodsEvent {

    public GoodsListBean.EsGoodsBean.ContentBean contentBean;

    public ShareGoodsEvent(GoodsListBean.EsGoodsBean.ContentBean contentBean) {
        this.contentBean = contentBean;
    }
}
