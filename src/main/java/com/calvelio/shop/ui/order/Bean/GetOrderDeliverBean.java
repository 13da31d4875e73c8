/*
 * Models a delivery-options response for an order as five lists over four nested record types,
 * with no logic beyond field access. resDTOList holds DeliverInfo entries, resMergeDTOList holds
 * DeliverBeanInfo, and resIOSMergeDTOList holds DeliverBeanInfoIOS, whose entries each carry a
 * second-level list of StoreWayResDTOList; two further lists hold TmsTipsModel tips. The records
 * repeat field names with different Java types, such as deliverWay as int, String and Integer, so
 * code moving values between them must convert and handle null. Getters return the stored list
 * references, so a caller that changes a returned list changes the bean's contents.
 */
package com.calvelio.shop.ui.order.Bean;

import com.calvelio.shop.ui.home.bean.CheckHomeFlagBean;
import com.calvelio.shop.ui.home.bean.LogisticsCompanyListBean;

import java.util.List;

public class GetOrderDeliverBean {
    /**
     * No code in this class links this list to tmsToStoreTipsAfterChecked; the two hold the same
     * TmsTipsModel type but are set and read independently, and each stays null until its setter
     * runs.
     */
    private List<TmsTipsModel> tmsToStoreTipsDTOList;
    /**
     * Backing field for two accessor pairs, getResDTOList/setResDTOList and getLists/setLists, so
     * a list set through either pair is the one both getters return.
     */
    private List<DeliverInfo> resDTOList;
    /**
     * Each entry is a DeliverBeanInfo, where deliverWay and freightFreeNumber are Strings rather
     * than the ints used by DeliverInfo.
     */
    private List<DeliverBeanInfo> resMergeDTOList;
    /**
     * Entries keep their numbers as Integer, so an absent value reads back as null instead of 0.
     */
    private List<DeliverBeanInfoIOS> resIOSMergeDTOList;
    private List<TmsTipsModel> tmsToStoreTipsAfterChecked;

    public List<DeliverInfo> getResDTOList() {
        return resDTOList;
    }

    public void setResDTOList(List<DeliverInfo> resDTOList) {
        this.resDTOList = resDTOList;
    }

    public List<TmsTipsModel> getTmsToStoreTipsAfterChecked() {
        return tmsToStoreTipsAfterChecked;
    }

    public void setTmsToStoreTipsAfterChecked(List<TmsTipsModel> tmsToStoreTipsAfterChecked) {
        this.tmsToStoreTipsAfterChecked = tmsToStoreTipsAfterChecked;
    }

    public List<DeliverBeanInfo> getResMergeDTOList() {
        return resMergeDTOList;
    }

    public void setResMergeDTOList(List<DeliverBeanInfo> resMergeDTOList) {
        this.resMergeDTOList = resMergeDTOList;
    }

    //来自店铺配送
    public static class DeliverInfo {
        /**
         * storeId : 4000171
         * wareId : 1
         * deliverWay : 1
         * freightFreeNumber : 0
         * matchFlag : 0
         * companyType : 0
         * provinceId : 110000
         * homeFlagDTO:{}做新版到店自提标识数据地址
         */
        private int storeId;
        /**
         * Primitive int fields in this record default to 0 when never set, so a 0 cannot be told
         * apart from a missing value; the sample storeId 4000171 fits well under the int limit of
         * 2147483647.
         */
        private int wareId;
        private int deliverWay;
        private int freightFreeNumber;
        private int matchFlag;
        /**
         * Unlike DeliverBeanInfoIOS and StoreWayResDTOList, this record has templateId but no
         * companyType field or accessor.
         */
        private int templateId;
        private int provinceId;
        /**
         * homeFlagDTO and toStorePickSit share the type CheckHomeFlagBean but are separate
         * references, and either may be null independently; all four delivery record types carry
         * both.
         */
        private CheckHomeFlagBean homeFlagDTO;
        private CheckHomeFlagBean toStorePickSit;//到店自提拼音首字母标识
        /**
         * Declared int here but long in DeliverBeanInfo, so copying that value into this field
         * needs a narrowing cast that wraps large ids: 3000000000L becomes -1294967296.
         */
        private int  mallBulkMarketId;

        public CheckHomeFlagBean getToStorePickSit() {
            return toStorePickSit;
        }

        public void setToStorePickSit(CheckHomeFlagBean toStorePickSit) {
            this.toStorePickSit = toStorePickSit;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public int getWareId() {
            return wareId;
        }

        public void setWareId(int wareId) {
            this.wareId = wareId;
        }

        public int getDeliverWay() {
            return deliverWay;
        }

        public void setDeliverWay(int deliverWay) {
            this.deliverWay = deliverWay;
        }

        public int getFreightFreeNumber() {
            return freightFreeNumber;
        }

        public void setFreightFreeNumber(int freightFreeNumber) {
            this.freightFreeNumber = freightFreeNumber;
        }

        public int getMatchFlag() {
            return matchFlag;
        }

        public void setMatchFlag(int matchFlag) {
            this.matchFlag = matchFlag;
        }

        public int getTemplateId() {
            return templateId;
        }

        public void setTemplateId(int templateId) {
            this.templateId = templateId;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public CheckHomeFlagBean getHomeFlagDTO() {
            return homeFlagDTO;
        }

        public void setHomeFlagDTO(CheckHomeFlagBean homeFlagDTO) {
            this.homeFlagDTO = homeFlagDTO;
        }

        public int getMallBulkMarketId() {
            return mallBulkMarketId;
        }

        public void setMallBulkMarketId(int mallBulkMarketId) {
            this.mallBulkMarketId = mallBulkMarketId;
        }
    }

    /**
     * Record for the entries of resMergeDTOList; besides the delivery fields it carries a
     * freight-change prompt, the last-used delivery way and two separate logistics-company
     * selections.
     */
    public static class DeliverBeanInfo {

        private String checkedAlterContent;//运费变更提示语
        /**
         * Boxed Integer, so it stays null when no last-used way was given; unboxing it into an int
         * while null throws NullPointerException.
         */
        private Integer lastDeliverWay;
        private String lastDeliverWayDesc;

        public String getCheckedAlterContent() {
            return checkedAlterContent;
        }

        public void setCheckedAlterContent(String checkedAlterContent) {
            this.checkedAlterContent = checkedAlterContent;
        }

        /**
         * storeId : 4000171
         * wareId : 1
         * deliverWay : 2
         * freightFreeNumber : 1
         * provinceId : 110000
         * matchFlag : 0
         * companyId : 347
         * logisticsCompanyVO : {"id":347,"name":"邮政快递包裹","code":"youzhengguonei","contact":"","deleteFlag":0}
         */
        private int storeId;//店铺id
        private int wareId;//仓库id
        /**
         * Kept as a String, so checks against the codes in the comment need equals on "0" or "1";
         * == compares references, and comparing with an int needs parsing first.
         */
        private String deliverWay;//配送方式0-自提 1-快递
        /**
         * Also a String here, unlike the int in DeliverInfo and the Integer in DeliverBeanInfoIOS,
         * so the sample value 1 is held as "1".
         */
        private String freightFreeNumber;// 整单满足包邮 配送,1满足
        private int provinceId;// 省id
        private int companyId;// 物流公司id
        private String deliveryRemark;
        private String deliverWayDesc;//批发/国内配置
        /**
         * Both batch ids are long in this record, wider than the int mallBulkMarketId in
         * DeliverInfo.
         */
        private long mallSupplierTabId;//批发标签id
        private long mallBulkMarketId;//批发市场id
        private CheckHomeFlagBean homeFlagDTO;
        /**
         * Each of these two fields holds a single LogisticsCompanyVOListBean, not a list, and they
         * are set and read independently of each other and of companyId.
         */
        private LogisticsCompanyListBean.LogisticsCompanyVOListBean logisticsCompanyVOTYB;//统一标准物理快递公司数据集合
        private LogisticsCompanyListBean.LogisticsCompanyVOListBean logisticsCompanyVOZDZX;//指定专线物理快递公司数据集合
        private CheckHomeFlagBean toStorePickSit;//到店自提拼音首字母标识


        public CheckHomeFlagBean getToStorePickSit() {
            return toStorePickSit;
        }

        public void setToStorePickSit(CheckHomeFlagBean toStorePickSit) {
            this.toStorePickSit = toStorePickSit;
        }

        public long getMallBulkMarketId() {
            return mallBulkMarketId;
        }

        public void setMallBulkMarketId(long mallBulkMarketId) {
            this.mallBulkMarketId = mallBulkMarketId;
        }

        public String getDeliverWayDesc() {
            return deliverWayDesc;
        }

        public void setDeliverWayDesc(String deliverWayDesc) {
            this.deliverWayDesc = deliverWayDesc;
        }

        public long getMallSupplierTabId() {
            return mallSupplierTabId;
        }

        public void setMallSupplierTabId(long mallSupplierTabId) {
            this.mallSupplierTabId = mallSupplierTabId;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public int getWareId() {
            return wareId;
        }

        public void setWareId(int wareId) {
            this.wareId = wareId;
        }

        public String getDeliverWay() {
            return deliverWay;
        }

        public void setDeliverWay(String deliverWay) {
            this.deliverWay = deliverWay;
        }

        public String getFreightFreeNumber() {
            return freightFreeNumber;
        }

        public void setFreightFreeNumber(String freightFreeNumber) {
            this.freightFreeNumber = freightFreeNumber;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getDeliveryRemark() {
            return deliveryRemark;
        }

        public void setDeliveryRemark(String deliveryRemark) {
            this.deliveryRemark = deliveryRemark;
        }

        public CheckHomeFlagBean getHomeFlagDTO() {
            return homeFlagDTO;
        }

        public void setHomeFlagDTO(CheckHomeFlagBean homeFlagDTO) {
            this.homeFlagDTO = homeFlagDTO;
        }

        public Integer getLastDeliverWay() {
            return lastDeliverWay;
        }

        public void setLastDeliverWay(Integer lastDeliverWay) {
            this.lastDeliverWay = lastDeliverWay;
        }

        public String getLastDeliverWayDesc() {
            return lastDeliverWayDesc;
        }

        public void setLastDeliverWayDesc(String lastDeliverWayDesc) {
            this.lastDeliverWayDesc = lastDeliverWayDesc;
        }

        public LogisticsCompanyListBean.LogisticsCompanyVOListBean getLogisticsCompanyVOTYB() {
            return logisticsCompanyVOTYB;
        }

        public void setLogisticsCompanyVOTYB(LogisticsCompanyListBean.LogisticsCompanyVOListBean logisticsCompanyVOTYB) {
            this.logisticsCompanyVOTYB = logisticsCompanyVOTYB;
        }

        public LogisticsCompanyListBean.LogisticsCompanyVOListBean getLogisticsCompanyVOZDZX() {
            return logisticsCompanyVOZDZX;
        }

        public void setLogisticsCompanyVOZDZX(LogisticsCompanyListBean.LogisticsCompanyVOListBean logisticsCompanyVOZDZX) {
            this.logisticsCompanyVOZDZX = logisticsCompanyVOZDZX;
        }
    }

    public List<DeliverBeanInfoIOS> getResIOSMergeDTOList() {
        return resIOSMergeDTOList;
    }

    public void setResIOSMergeDTOList(List<DeliverBeanInfoIOS> resIOSMergeDTOList) {
        this.resIOSMergeDTOList = resIOSMergeDTOList;
    }

    /**
     * Reads and writes the same resDTOList field as getResDTOList and setResDTOList, so the two
     * pairs are interchangeable and a set through either replaces the list seen by both.
     */
    public List<DeliverInfo> getLists() {
        return resDTOList;
    }

    public void setLists(List<DeliverInfo> resDTOList) {
        this.resDTOList = resDTOList;
    }

    public List<TmsTipsModel> getTmsToStoreTipsDTOList() {
        return tmsToStoreTipsDTOList;
    }

    public void setTmsToStoreTipsDTOList(List<TmsTipsModel> tmsToStoreTipsDTOList) {
        this.tmsToStoreTipsDTOList = tmsToStoreTipsDTOList;
    }

    /**
     * Record for resIOSMergeDTOList entries; every number is a boxed Integer, and
     * storeWayResDTOList nests a second level of StoreWayResDTOList entries under each store.
     */
    public static class DeliverBeanInfoIOS {
        /**
         * storeId : 4000171
         * wareId : 1
         * deliverWay : 2
         * freightFreeNumber : 1
         * provinceId : 110000
         * matchFlag : 0
         * homeFlagDTO : {}做新版到店自提标识数据地址
         * lastDeliverWay:   最近使用的配送方式
         * lastDeliverWayDesc:    最近使用的配送方式名称
         * storeWayResDTOList : 到店自提是一级店铺list,自提点基础数据二级店铺
         */
        private Integer storeId;
        private Integer wareId;
        /**
         * Integer getters here return null when unset, so callers that assign to int or switch on
         * deliverWay must check for null first or get a NullPointerException.
         */
        private Integer deliverWay;
        private Integer matchFlag;
        private Integer companyType;
        private Integer freightFreeNumber;
        private Integer templateId;
        private Integer provinceId;
        private CheckHomeFlagBean homeFlagDTO;
        private Integer lastDeliverWay;
        private String lastDeliverWayDesc;
        private CheckHomeFlagBean toStorePickSit;//到店自提拼音首字母标识

        public CheckHomeFlagBean getToStorePickSit() {
            return toStorePickSit;
        }

        public void setToStorePickSit(CheckHomeFlagBean toStorePickSit) {
            this.toStorePickSit = toStorePickSit;
        }

        /**
         * Declared after the toStorePickSit accessors but an ordinary instance field like the
         * rest; null until setStoreWayResDTOList is called.
         */
        private List<StoreWayResDTOList> storeWayResDTOList;

        public Integer getLastDeliverWay() {
            return lastDeliverWay;
        }

        public void setLastDeliverWay(Integer lastDeliverWay) {
            this.lastDeliverWay = lastDeliverWay;
        }

        public String getLastDeliverWayDesc() {
            return lastDeliverWayDesc;
        }

        public void setLastDeliverWayDesc(String lastDeliverWayDesc) {
            this.lastDeliverWayDesc = lastDeliverWayDesc;
        }

        public Integer getStoreId() {
            return storeId;
        }

        public void setStoreId(Integer storeId) {
            this.storeId = storeId;
        }

        public Integer getWareId() {
            return wareId;
        }

        public void setWareId(Integer wareId) {
            this.wareId = wareId;
        }

        public Integer getDeliverWay() {
            return deliverWay;
        }

        public void setDeliverWay(Integer deliverWay) {
            this.deliverWay = deliverWay;
        }

        public Integer getMatchFlag() {
            return matchFlag;
        }

        public void setMatchFlag(Integer matchFlag) {
            this.matchFlag = matchFlag;
        }

        public Integer getCompanyType() {
            return companyType;
        }

        public void setCompanyType(Integer companyType) {
            this.companyType = companyType;
        }

        public Integer getFreightFreeNumber() {
            return freightFreeNumber;
        }

        public void setFreightFreeNumber(Integer freightFreeNumber) {
            this.freightFreeNumber = freightFreeNumber;
        }

        public Integer getTemplateId() {
            return templateId;
        }

        public void setTemplateId(Integer templateId) {
            this.templateId = templateId;
        }

        public Integer getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(Integer provinceId) {
            this.provinceId = provinceId;
        }

        public CheckHomeFlagBean getHomeFlagDTO() {
            return homeFlagDTO;
        }

        public void setHomeFlagDTO(CheckHomeFlagBean homeFlagDTO) {
            this.homeFlagDTO = homeFlagDTO;
        }

        /**
         * Returns the list reference itself, so adding or removing entries through it changes this
         * record.
         */
        public List<StoreWayResDTOList> getStoreWayResDTOList() {
            return storeWayResDTOList;
        }

        public void setStoreWayResDTOList(List<StoreWayResDTOList> storeWayResDTOList) {
            this.storeWayResDTOList = storeWayResDTOList;
        }

    }

    /**
     * Second-level entry under DeliverBeanInfoIOS with the same Integer fields as its parent minus
     * lastDeliverWay, lastDeliverWayDesc and the nested list, except that storeId has int
     * accessors.
     */
    public static class StoreWayResDTOList {
        /**
         * wareId : 9
         * deliverWay : 0
         * matchFlag : 0
         * companyType : 0
         * freightFreeNumber : 0
         * templateId:0
         */
        private Integer storeId;
        private Integer wareId;
        private Integer deliverWay;
        private Integer matchFlag;
        private Integer companyType;

        private Integer freightFreeNumber;
        private Integer templateId;
        private Integer provinceId;
        private CheckHomeFlagBean homeFlagDTO;
        private CheckHomeFlagBean toStorePickSit;//到店自提拼音首字母标识

        public CheckHomeFlagBean getToStorePickSit() {
            return toStorePickSit;
        }

        public void setToStorePickSit(CheckHomeFlagBean toStorePickSit) {
            this.toStorePickSit = toStorePickSit;
        }

        /**
         * Takes a primitive int that autoboxes into the Integer field, so this setter can never
         * store null; only a never-set field reaches the null branch of getStoreId.
         */
        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        /**
         * The getter returns int, so it unboxes the Integer field and returns 0
         * when storeId was never set.
         */
        public int getStoreId() {
            return storeId == null ? 0 : storeId;
        }

        public void setWareId(Integer wareId) {
            this.wareId = wareId;
        }

        public Integer getWareId() {
            return wareId;
        }

        public void setDeliverWay(Integer deliverWay) {
            this.deliverWay = deliverWay;
        }

        public Integer getDeliverWay() {
            return deliverWay;
        }

        public void setMatchFlag(Integer matchFlag) {
            this.matchFlag = matchFlag;
        }

        public Integer getMatchFlag() {
            return matchFlag;
        }

        public void setCompanyType(Integer companyType) {
            this.companyType = companyType;
        }

        public Integer getCompanyType() {
            return companyType;
        }

        public void setFreightFreeNumber(Integer freightFreeNumber) {
            this.freightFreeNumber = freightFreeNumber;
        }

        public Integer getFreightFreeNumber() {
            return freightFreeNumber;
        }

        public void setTemplateId(Integer templateId) {
            this.templateId = templateId;
        }

        public Integer getTemplateId() {
            return templateId;
        }

        public void setProvinceId(Integer provinceId) {
            this.provinceId = provinceId;
        }

        public Integer getProvinceId() {
            return provinceId;
        }

        public void setHomeFlagDTO(CheckHomeFlagBean homeFlagDTO) {
            this.homeFlagDTO = homeFlagDTO;
        }

        public CheckHomeFlagBean getHomeFlagDTO() {
            return homeFlagDTO;
        }
    }

    /**
     * Tip entry used by both tip lists of the outer class; every field is a String with no parsing
     * or checks.
     */
    public static class TmsTipsModel {
        private String carrierId;
        private String carrierName;
        /**
         * marketProviceId is a String, not a number, unlike the int and Integer provinceId fields
         * of the delivery records.
         */
        private String marketProviceId;//闪送字段
        private String freightRule;
        private String freightRuleDesc;
        /**
         * Accessor names follow the field spelling feightTitle, so getFeightTitle and
         * setFeightTitle must be renamed together with the field.
         */
        private String feightTitle;

        public String getCarrierId() {
            return carrierId;
        }

        public void setCarrierId(String carrierId) {
            this.carrierId = carrierId;
        }

        public String getCarrierName() {
            return carrierName;
        }

        public void setCarrierName(String carrierName) {
            this.carrierName = carrierName;
        }

        public String getFreightRule() {
            return freightRule;
        }

        public void setFreightRule(String freightRule) {
            this.freightRule = freightRule;
        }

        public String getFreightRuleDesc() {
            return freightRuleDesc;
        }

        public void setFreightRuleDesc(String freightRuleDesc) {
            this.freightRuleDesc = freightRuleDesc;
        }

        public String getFeightTitle() {
            return feightTitle;
        }

        public void setFeightTitle(String feightTitle) {
            this.feightTitle = feightTitle;
        }

        public String getMarketProviceId() {
            return marketProviceId;
        }

        public void setMarketProviceId(String marketProviceId) {
            this.marketProviceId = marketProviceId;
        }
    }


}
