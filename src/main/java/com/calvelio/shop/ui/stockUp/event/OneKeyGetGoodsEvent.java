/*
 * Wraps a list of OneKeyGetGoodsBean items as an event payload. The constructor replaces the
 * default empty list with the caller's list, which may be null.
 */
package com.calvelio.shop.ui.stockUp.event;

import com.calvelio.shop.ui.stockUp.bean.OneKeyGetGoodsBean;

import java.util.ArrayList;
import java.util.List;

public class OneKeyGetGoodsEvent {
    public List<OneKeyGetGoodsBean> list = new ArrayList<>();

    public OneKeyGetGoodsEvent(List<OneKeyGetGoodsBean> list) {
        this.list = list;
    }
}
