/*
 * Plain holder for site-wide configuration values: colours, banner and icon references, website
 * addresses, a title and several blocks of text content, plus a few integer flags. Every field is
 * read and written through its own getter and setter with no checks. The only logic is in the
 * customer-content and privacy-content getters, which fall back to the register text when their
 * own value is null, and in the non-zero default of the jump model.
 */
package com.calvelio.shop.ui.login.Bean;

public class BaseConfigBean {
    private String allSubjectColor;
    private int baseConfigId;
    private String cancellationContent;
    private String customerContent;
    private String privacyContent;
    private String mobileBanner;
    private String mobileWebsite;
    private String pcBanner;
    private String pcIco;
    private String pcLogo;
    private String pcMainBanner;
    private String pcTitle;
    private String pcWebsite;
    private String registerContent;
    private String supplierWebsite;
    private String tagButtonColor;
    /**
     * Primitive int fields such as this one and baseConfigId read as 0 until set, so a stored 0
     * cannot be told apart from a value that was never assigned.
     */
    private int firstFlag;
    private String iconFlag;
    /**
     * Starts at 2, not 0, so an instance that never receives a value through setJumpModel still
     * reports 2 from getJumpModel.
     */
    private int jumpModel=2;

    public String getCancellationContent() {
        return cancellationContent;
    }

    public void setJumpModel(int jumpModel){
        this.jumpModel=jumpModel;
    }

    public int getJumpModel(){
        return this.jumpModel;
    }

    public void setCancellationContent(String cancellationContent) {
        this.cancellationContent = cancellationContent;
    }

    public String getIconFlag() {
        return iconFlag;
    }

    public void setIconFlag(String iconFlag) {
        this.iconFlag = iconFlag;
    }

    /**
     * Returns registerContent whenever customerContent is null: with customerContent unset and
     * registerContent "abc", the result is "abc". An empty string is not null, so it is returned
     * as is; if both are null the result is null.
     */
    public String getCustomerContent() {
        return customerContent==null?registerContent:customerContent;
    }

    public void setCustomerContent(String customerContent) {
        this.customerContent = customerContent;
    }

    /**
     * Same fallback as getCustomerContent: a null privacyContent yields registerContent, so
     * setting only the register text makes all three content getters return it.
     */
    public String getPrivacyContent() {
        return privacyContent==null?registerContent:privacyContent;
    }

    public void setPrivacyContent(String privacyContent) {
        this.privacyContent = privacyContent;
    }

    public String getAllSubjectColor() {
        return allSubjectColor;
    }

    public void setAllSubjectColor(String allSubjectColor) {
        this.allSubjectColor = allSubjectColor;
    }

    public int getBaseConfigId() {
        return baseConfigId;
    }

    public void setBaseConfigId(int baseConfigId) {
        this.baseConfigId = baseConfigId;
    }

    public String getMobileBanner() {
        return mobileBanner;
    }

    public void setMobileBanner(String mobileBanner) {
        this.mobileBanner = mobileBanner;
    }

    public String getMobileWebsite() {
        return mobileWebsite;
    }

    public void setMobileWebsite(String mobileWebsite) {
        this.mobileWebsite = mobileWebsite;
    }

    public String getPcBanner() {
        return pcBanner;
    }

    public void setPcBanner(String pcBanner) {
        this.pcBanner = pcBanner;
    }

    public String getPcIco() {
        return pcIco;
    }

    public void setPcIco(String pcIco) {
        this.pcIco = pcIco;
    }

    public String getPcLogo() {
        return pcLogo;
    }

    public void setPcLogo(String pcLogo) {
        this.pcLogo = pcLogo;
    }

    public String getPcMainBanner() {
        return pcMainBanner;
    }

    public void setPcMainBanner(String pcMainBanner) {
        this.pcMainBanner = pcMainBanner;
    }

    public String getPcTitle() {
        return pcTitle;
    }

    public void setPcTitle(String pcTitle) {
        this.pcTitle = pcTitle;
    }

    public String getPcWebsite() {
        return pcWebsite;
    }

    public void setPcWebsite(String pcWebsite) {
        this.pcWebsite = pcWebsite;
    }

    public String getRegisterContent() {
        return registerContent;
    }

    public void setRegisterContent(String registerContent) {
        this.registerContent = registerContent;
    }

    public String getSupplierWebsite() {
        return supplierWebsite;
    }

    public void setSupplierWebsite(String supplierWebsite) {
        this.supplierWebsite = supplierWebsite;
    }

    public String getTagButtonColor() {
        return tagButtonColor;
    }

    public void setTagButtonColor(String tagButtonColor) {
        this.tagButtonColor = tagButtonColor;
    }

    public int getFirstFlag() {
        return firstFlag;
    }

    public void setFirstFlag(int firstFlag) {
        this.firstFlag = firstFlag;
    }

}
