/*
 * Holds the checkout state for one order group: delivery choices, the chosen logistics companies
 * and addresses, remarks, per-store item groups, and the market and supplier ids. Most members are
 * plain accessors. The derived ones are getAddress, getAddressVo and setAddress, which all branch
 * on selectMoreType: type 1 reads and writes the TYB fields and type 8 the ZDZX fields.
 * selectMoreType must therefore be set before setAddress is called, or the value lands in the
 * other slot or is dropped. Each nested TradeItem groups one store's goods and gifts with its own
 * delivery fields.
 */
package com.calvelio.shop.ui.order.Bean;

import com.calvelio.shop.ui.home.bean.CheckHomeFlagBean;
import com.calvelio.shop.ui.home.bean.LogisticsCompanyListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * There is no validation anywhere. Every reference field starts null except deliveryRemarks, and
 * every numeric field starts at zero, so selectMoreType is 0 until set and the address methods
 * find nothing.
 */
public class OrderTradeBean {

    private int companyId;
    private int goodsNum;//数量
    private int deliverWay;//配送方式
    private CheckHomeFlagBean homeFlagDTO;//送货上门
    private CheckHomeFlagBean toStorePickSit;//到店自提
    /**
     * Picked entry for type 1. While non-null it takes precedence over logisticsCompanyVOTYB in
     * both getAddress and getAddressVo.
     */
    private LogisticsCompanyListBean.LogisticsCompanyVOListBean addressTyb;//同一到货的接收物流公司
    /**
     * Picked entry for type 8. While non-null it takes precedence over logisticsCompanyVOZDZX in
     * both getAddress and getAddressVo.
     */
    private LogisticsCompanyListBean.LogisticsCompanyVOListBean addressZdzx;//指定到店的接收物流公司
    private List<TradeItem> allTradeItems;
    /**
     * Fallback for type 1, consulted only while addressTyb is null.
     */
    private LogisticsCompanyListBean.LogisticsCompanyVOListBean logisticsCompanyVOTYB;//物流公司
    /**
     * Fallback for type 8, consulted only while addressZdzx is null.
     */
    private LogisticsCompanyListBean.LogisticsCompanyVOListBean logisticsCompanyVOZDZX;//物流公司
    private String orderRemark;//配送对订单的备注
    private boolean isClickRemark;//是否点击了备注
    private String mStoreName;//商店名称
    private boolean isFreeDeliver;//是否包邮
    private boolean showLogisticInfoLayout;//是显示配送方式
    /**
     * Selector read by getAddress, setAddress and getAddressVo. Only 1 and 8 are acted on. Any
     * other value, including the default 0, makes getAddress return an empty string, getAddressVo
     * return null and setAddress ignore its argument.
     */
    private int selectMoreType;//物流选择的配送方式

    private boolean isMoreLine;//是不是多线的标记
    private String address;//配送方式显示的名称  取了TYB或ZDZX中值
    private String[] spliteName;//多行的 路名
    private int[] spliteType;//多行的 类型
    /**
     * Created empty at construction and has no setter. getDeliveryRemarks hands out this same map,
     * so callers put and read remarks on it directly, one remark per Integer key, and putting the
     * same key again replaces the old text.
     */
    private Map<Integer,String> deliveryRemarks = new HashMap<>();//经常已修改的订单配送备注 按照类型保存
    private String checkedAlterContent ;//已经提交了的订单配送备注
    /**
     * Boxed so it can be null when no previous delivery way is known. Unboxing it into an int
     * without a null check throws.
     */
    private Integer lastDeliverWay;
    private String lastDeliverWayDesc;
    private long mallBulkMarketId;   //mallBulkMarketId 卖场ID
    private long mallSupplierTabId; //  供应商ID
    private String logisticAdress;//详细地址
    /**
     * Has no default, so getHaveDeliverWays returns null until setHaveDeliverWays is called, and
     * lookups need a null check first.
     */
    private Map<Integer,Integer> haveDeliverWays;//管理可配送方式(有的显示，没的隐藏)

    public String getCheckedAlterContent() {
        return checkedAlterContent;
    }

    public void setCheckedAlterContent(String checkedAlterContent) {
        this.checkedAlterContent = checkedAlterContent;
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

    public LogisticsCompanyListBean.LogisticsCompanyVOListBean getAddressTyb() {
        return addressTyb;
    }

    public void setAddressTyb(LogisticsCompanyListBean.LogisticsCompanyVOListBean addressTyb) {
        this.addressTyb = addressTyb;
    }

    public LogisticsCompanyListBean.LogisticsCompanyVOListBean getAddressZdzx() {
        return addressZdzx;
    }

    public void setAddressZdzx(LogisticsCompanyListBean.LogisticsCompanyVOListBean addressZdzx) {
        this.addressZdzx = addressZdzx;
    }
    public Map<Integer,String> getDeliveryRemarks() {
        return deliveryRemarks;
    }

    public String[] getSpliteName() {
        return spliteName;
    }

    public void setSpliteName(String[] spliteName) {
        this.spliteName = spliteName;
    }

    public int[] getSpliteType() {
        return spliteType;
    }

    public void setSpliteType(int[] spliteType) {
        this.spliteType = spliteType;
    }

    /**
     * Writes the same goodsNum field as setByNumber, so whichever of the two is called last wins.
     */
    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public Map<Integer, Integer> getHaveDeliverWays() {
        return haveDeliverWays;
    }

    public void setHaveDeliverWays(Map<Integer, Integer> haveDeliverWays) {
        this.haveDeliverWays = haveDeliverWays;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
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

    public long getMallBulkMarketId() {
        return mallBulkMarketId;
    }

    public void setMallBulkMarketId(long mallBulkMarketId) {
        this.mallBulkMarketId = mallBulkMarketId;
    }

    public long getMallSupplierTabId() {
        return mallSupplierTabId;
    }

    public void setMallSupplierTabId(long mallSupplierTabId) {
        this.mallSupplierTabId = mallSupplierTabId;
    }


    public String getLogisticAdress() {
        return logisticAdress;
    }

    public void setLogisticAdress(String logisticAdress) {
        this.logisticAdress = logisticAdress;
    }

    public CheckHomeFlagBean getToStorePickSit() {
        return toStorePickSit;
    }

    public void setToStorePickSit(CheckHomeFlagBean toStorePickSit) {
        this.toStorePickSit = toStorePickSit;
    }

    /**
     * Builds the display name in a fixed order: the picked entry for the current type, then that
     * type's logistics company, then an empty string. Example: with selectMoreType 8, addressZdzx
     * null and logisticsCompanyVOZDZX set, it returns the company's show name. With selectMoreType
     * 1 and addressTyb set, it returns addressTyb's name even when logisticsCompanyVOTYB is also
     * set.
     */
    public String getAddress() {

        int deliveryType = getSelectMoreType();

        if (deliveryType ==1 && addressTyb!=null) {//同一到货
            return addressTyb.getShowLogisticsName();
        }

        if (deliveryType ==8&& addressZdzx!=null) {//指定到店
            return addressZdzx.getShowLogisticsName();
        }

       // 未选定地址时回退到物流公司：1走TYB通道，8走ZDZX通道
        if (deliveryType ==1&& logisticsCompanyVOTYB!=null) {//同一到货
            return logisticsCompanyVOTYB.getShowLogisticsName();
        }

        if (deliveryType ==8&& logisticsCompanyVOZDZX!=null) {//指定到店
            return logisticsCompanyVOZDZX.getShowLogisticsName();
        }

        // Reached for any type other than 1 or 8, or when both candidates for the type are null.
        // This method therefore never returns null.
        return "";
    }

    /**
     * Stores the entry in the slot chosen by the current selectMoreType: 1 writes addressTyb, 8
     * writes addressZdzx, and any other value discards it. Passing null clears the slot, which
     * lets getAddress and getAddressVo fall back to the logistics company again.
     */
    public void setAddress(LogisticsCompanyListBean.LogisticsCompanyVOListBean address) {
        int deliveryType = getSelectMoreType();
        if (deliveryType ==1) {//同一到货
            addressTyb = address;
        }
        if (deliveryType ==8) {//指定到店
            addressZdzx = address;
        }
    }

    /**
     * Object counterpart of getAddress with the same priority. It returns the entry itself so
     * callers can read more than its name, and it yields null in every case where getAddress
     * yields an empty string.
     */
    public LogisticsCompanyListBean.LogisticsCompanyVOListBean getAddressVo() {

        int deliveryType = getSelectMoreType();
        if (deliveryType ==1 && addressTyb!=null) {//同一到货
            return addressTyb;
        }

        if (deliveryType ==8&& addressZdzx!=null) {//指定到店
            return addressZdzx;
        }

        if (deliveryType ==1&& logisticsCompanyVOTYB!=null) {//同一到货
            return logisticsCompanyVOTYB;
        }

        if (deliveryType ==8&& logisticsCompanyVOZDZX!=null) {//指定到店
            return logisticsCompanyVOZDZX;
        }

        return null;
    }

    public boolean isMoreLine() {
        return isMoreLine;
    }

    public void setMoreLine(boolean moreLine) {
        isMoreLine = moreLine;
    }

    public int getSelectMoreType() {
        return selectMoreType;
    }

    public void setSelectMoreType(int selectMoreType) {
        this.selectMoreType = selectMoreType;
    }

    public int getDeliverWay() {
        return deliverWay;
    }

    public void setDeliverWay(int deliverWay) {
        this.deliverWay = deliverWay;
    }

    public CheckHomeFlagBean getHomeFlagDTO() {
        return homeFlagDTO;
    }

    public void setHomeFlagDTO(CheckHomeFlagBean homeFlagDTO) {
        this.homeFlagDTO = homeFlagDTO;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public boolean isClickRemark() {
        return isClickRemark;
    }

    public void setClickRemark(boolean clickRemark) {
        isClickRemark = clickRemark;
    }

    public String getmStoreName() {
        return mStoreName;
    }

    public void setmStoreName(String mStoreName) {
        this.mStoreName = mStoreName;
    }

    public boolean isFreeDeliver() {
        return isFreeDeliver;
    }

    public void setFreeDeliver(boolean freeDeliver) {
        isFreeDeliver = freeDeliver;
    }

    public boolean isShowLogisticInfoLayout() {
        return showLogisticInfoLayout;
    }

    public void setShowLogisticInfoLayout(boolean showLogisticInfoLayout) {
        this.showLogisticInfoLayout = showLogisticInfoLayout;
    }

    public List<TradeItem> getAllTradeItems() {
        return allTradeItems;
    }

    public void setAllTradeItems(List<TradeItem> allTradeItems) {
        this.allTradeItems = allTradeItems;
    }



    /**
     * Same effect as setGoodsNum. Both assign goodsNum with no range check, so zero or negative
     * counts are stored as given.
     */
    public void setByNumber(int number){
        this.goodsNum = number;

    }

    public int getGoodsNum() {
        return goodsNum;
    }





    /**
     * One store's share of the order: its goods and gifts plus per-store company, quantity,
     * confirmation remark and last delivery choice. Its goodsNum and lastDeliverWay are separate
     * from the outer bean's fields of the same name, and nothing here keeps them in step.
     */
    public static class TradeItem{
        private int storeId;
        private String mallMarketName;//卖场名称
        //店铺商品列表
        private List<OrderDetailBean.TradeItemsBean> tradeItems;
        /**
         * Gifts are kept apart from tradeItems but use the same element type, so code that totals
         * goods must decide whether to include this list.
         */
        private List<OrderDetailBean.TradeItemsBean> gifts;
        private  String storeName;
        private int goodsNum;//数量
        private int companyType;
        private int companyId;
        private String tradeconfirmRmark;
        /**
         * Boxed so it can be null when the store has no previous delivery way. Unboxing it without
         * a check throws.
         */
        private Integer lastDeliverWay;//配送方式
        private String lastDeliverWayDesc;//配送备注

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

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getTradeconfirmRmark() {
            return tradeconfirmRmark;
        }

        public void setTradeconfirmRmark(String tradeconfirmRmark) {
            this.tradeconfirmRmark = tradeconfirmRmark;
        }

        public String getMallMarketName() {
            return mallMarketName;
        }

        public void setMallMarketName(String mallMarketName) {
            this.mallMarketName = mallMarketName;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public int getCompanyType() {
            return companyType;
        }

        public void setCompanyType(int companyType) {
            this.companyType = companyType;
        }

        public List<OrderDetailBean.TradeItemsBean> getTradeItems() {
            return tradeItems;
        }

        public void setTradeItems(List<OrderDetailBean.TradeItemsBean> tradeItems) {
            this.tradeItems = tradeItems;
        }

        public List<OrderDetailBean.TradeItemsBean> getGifts() {
            return gifts;
        }

        public void setGifts(List<OrderDetailBean.TradeItemsBean> gifts) {
            this.gifts = gifts;
        }
    }
}
