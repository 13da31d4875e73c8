/*
 * Wraps a list of AdvertisingRetailGoodsConfig entries in one parameter object.
 */
package com.calvelio.shop.ui.home.bean;

import java.util.List;

public class BrokenLotActiveParam {
    private List<AdvertisingRetailGoodsConfig> advertisingRetailGoodsConfigVOS;

    /**
     * There is no no-argument constructor, so the list must be given when the object is built; the
     * reference is stored as passed, without copying.
     */
    public BrokenLotActiveParam(List<AdvertisingRetailGoodsConfig> advertisingRetailGoodsConfigVOS) {
        this.advertisingRetailGoodsConfigVOS = advertisingRetailGoodsConfigVOS;
    }

    public List<AdvertisingRetailGoodsConfig> getAdvertisingRetailGoodsConfigVOS() {
        return advertisingRetailGoodsConfigVOS;
    }

    public void setAdvertisingRetailGoodsConfigVOS(List<AdvertisingRetailGoodsConfig> advertisingRetailGoodsConfigVOS) {
        this.advertisingRetailGoodsConfigVOS = advertisingRetailGoodsConfigVOS;
    }

}
