/*
 * Holds the warehouse list as MyPileTradeDetailVO entries; the list is null until set, and the
 * getter hands back the same reference.
 */
package com.calvelio.shop.ui.stockUp.bean;

import com.calvelio.shop.ui.order.dialog.MyPileTradeDetailVO;

import java.util.List;

public class WareListBean {

    private List<MyPileTradeDetailVO> wareHouseVOList;

    public List<MyPileTradeDetailVO> getWareHouseVOList() {
        return wareHouseVOList;
    }

    public void setWareHouseVOList(List<MyPileTradeDetailVO> wareHouseVOList) {
        this.wareHouseVOList = wareHouseVOList;
    }
}
