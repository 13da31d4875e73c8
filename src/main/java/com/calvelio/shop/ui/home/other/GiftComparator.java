/*
 * Orders gift detail entries by the goodsStatus of their attached gift, smallest first. Entries
 * where either gift is null compare as equal.
 */
package com.calvelio.shop.ui.home.other;

import com.calvelio.shop.ui.home.bean.GiftBean;

import java.util.Comparator;

/**
 * 描述:
 * 赠品集合排序
 */
public class GiftComparator implements Comparator<GiftBean.LevelListBean.FullGiftDetailListBean> {
    @Override
    public int compare(GiftBean.LevelListBean.FullGiftDetailListBean o1, GiftBean.LevelListBean.FullGiftDetailListBean o2) {
        GiftBean.GiftListBean giftListBean01 = o1.getGiftListBean();
        GiftBean.GiftListBean giftListBean02 = o2.getGiftListBean();
        if(giftListBean01!=null&&giftListBean02!=null){
            // Statuses 1 and 3 give -2, so o1 sorts first.
            return giftListBean01.getGoodsStatus()-giftListBean02.getGoodsStatus();
        }
        return 0;
    }
}
