/*
 * Bundles home-page configuration into one serializable object: the nested BaseConfigBean, a
 * sensitive-word filter, a tips value, a user signature, a list of preset search terms, an item
 * count, display toggles and an official customer-service switch with its address. The fields are
 * private and reachable only through getters and setters that do no checks, so every value stays
 * exactly as last set.
 */
package com.calvelio.shop.ui.login.Bean;

import com.calvelio.shop.ui.home.bean.HomeTipsValue;
import com.calvelio.shop.ui.home.bean.PreHostSearchBean;
import com.tencent.qcloud.tuikit.tuichat.model.SensitiveFilter;

import java.io.Serializable;
import java.util.List;

public class HomeConfigBean implements Serializable {
    private BaseConfigBean baseConfig;
    private SensitiveFilter limitWord;
    private HomeTipsValue valueClerk;
    private String userSign;
    private List<PreHostSearchBean.PresetSearchTermsVOBean> presetSearchTermsVO;
    /**
     * skuNum, showLiveIcon and showPublishIcon use wrapper types, so they are null until set;
     * unboxing them straight into long or boolean throws NullPointerException, so callers need a
     * null check or a default.
     */
    private Long skuNum;
    private Boolean showLiveIcon;
    private Boolean showPublishIcon;
    /**
     * An int rather than a boolean, reading 0 until set; nothing in this class gives meaning to
     * any particular value.
     */
    private int hideSupplierH5;
    /**
     * 官网的客服
     */
    private boolean contactOfficalState;

    /**
     * Primitive boolean, so it reads false until set, unlike the Boolean icon flags above that can
     * also be null.
     */
    public boolean isContactOfficalState() {
        return contactOfficalState;
    }

    public void setContactOfficalState(boolean contactOfficalState) {
        this.contactOfficalState = contactOfficalState;
    }

    /**
     * 官网的客服地址
     */
    private String contactOfficalUrl;

    public String getContactOfficalUrl() {
        return contactOfficalUrl;
    }

    public void setContactOfficalUrl(String contactOfficalUrl) {
        this.contactOfficalUrl = contactOfficalUrl;
    }

    public BaseConfigBean getBaseConfig() {
        return baseConfig;
    }

    public void setBaseConfig(BaseConfigBean baseConfig) {
        this.baseConfig = baseConfig;
    }

    public SensitiveFilter getLimitWord() {
        return limitWord;
    }

    public void setLimitWord(SensitiveFilter limitWord) {
        this.limitWord = limitWord;
    }

    public HomeTipsValue getValueClerk() {
        return valueClerk;
    }

    public void setValueClerk(HomeTipsValue valueClerk) {
        this.valueClerk = valueClerk;
    }

    public List<PreHostSearchBean.PresetSearchTermsVOBean> getPresetSearchTermsVO() {
        return presetSearchTermsVO;
    }

    public void setPresetSearchTermsVO(List<PreHostSearchBean.PresetSearchTermsVOBean> presetSearchTermsVO) {
        this.presetSearchTermsVO = presetSearchTermsVO;
    }

    public String getUserSign() {
        return userSign;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    public Long getSkuNum() {
        return skuNum;
    }

    public void setSkuNum(Long skuNum) {
        this.skuNum = skuNum;
    }

    public Boolean getShowLiveIcon() {
        return showLiveIcon;
    }

    public void setShowLiveIcon(Boolean showLiveIcon) {
        this.showLiveIcon = showLiveIcon;
    }

    public Boolean getShowPublishIcon() {
        return showPublishIcon;
    }

    public void setShowPublishIcon(Boolean showPublishIcon) {
        this.showPublishIcon = showPublishIcon;
    }

    public int getHideSupplierH5() {
        return hideSupplierH5;
    }

    public void setHideSupplierH5(int hideSupplierH5) {
        this.hideSupplierH5 = hideSupplierH5;
    }
}
