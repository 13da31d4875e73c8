/*
 * Holds an ad update: id names the ad, materialUrl the new picture, and spuId and spuName the
 * chosen goods. Any field left unset stays null.
 */
package com.calvelio.shop.ui.advertise.bean;

public class ActUpdateRequest {
    /**
     * saveOnAd fills this from the "ads_id" extra.
     */
    private String id;
    private String materialUrl;
    private String spuId;
    private String spuName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMaterialUrl() {
        return materialUrl;
    }

    public void setMaterialUrl(String materialUrl) {
        this.materialUrl = materialUrl;
    }

    public String getSpuId() {
        return spuId;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public String getSpuName() {
        return spuName;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }
}
