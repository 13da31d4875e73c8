/*
 * Holds one product line's data: SKU and SPU identity, prices, stock, purchase limits, promotion
 * values, store details and selection flags, plus a nested GoodsBean and a list of MarketingBean.
 * Every method is a plain accessor that stores or returns a field with no check, conversion or
 * derived value, so totals, limits and states are whatever the caller last set. Nothing here keeps
 * fields in step with one another, and no call order is required. Reference fields stay null and
 * primitive fields stay zero until their setter runs.
 */
package com.calvelio.shop.ui.shopcar.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * No constructor is declared, so the default no-argument one builds an empty instance and every
 * value comes from setters.
 */
public class DevanningGoodsInfoBean {

    /**
     * Selection-state codes 0, 1 and 2 are plain int constants, while the type field is a boxed
     * Integer, so comparing type to them with == unboxes it and throws NullPointerException when
     * type was never set.
     */
    public static final int TYPE_UNSELECT = 0;
    public static final int TYPE_SELECT = 1;
    public static final int TYPE_DISABLE = 2;

    private int buyOtherCount;//保存购买商品非活动外赠品数量
    /**
     * Nested SPU-level object, null until setGoods; several of its fields share names with fields
     * here (goodsId, cateId, brandId, goodsUnit, marketPrice, marketCalcedPrice, marketingId,
     * purchaseNum and the counters), but no code here copies between them, so setting one copy
     * leaves the other unchanged.
     */
    private GoodsBean goods;

    private int mallBulkMarketId;//大宗市场id
    /**
     * Boxed, so it reads null until setType is called, a state separate from TYPE_UNSELECT (0).
     */
    private Integer type;//类型  0.未选择   1.选择
    /**
     * The BigDecimal quantity fields start as null; when comparing them, for example alreadyNum
     * against maxPurchase, compareTo treats 5 and 5.00 as equal (it returns 0), while equals
     * returns false because their scales differ.
     */
    private BigDecimal alreadyNum;//已购数量
    private BigDecimal maxPurchase;//个人最大购买数量
    private BigDecimal purchaseNumOfMarketing;//营销活动剩余数量
    private long marketingId;//营销活动id
    private long cateId;
    private long brandId;

    private String goodsInfoId;//商品SKU_ID

    private String goodsId;//	商品SPU_ID

    private String goodsInfoName;//	商品SKU名称

    private String goodsInfoSubtitle;//	商品SKU副标题

    private String goodsInfoNo;//	商品SKU编码

    private String erpGoodsInfoNo;//	商品SKU编码

    private String devanningUnit;//	拆零单位


    private String goodsInfoImg;//	图片

    private String goodsInfoBarcode;//	SKU条形码

    private String goodsInfoQrcode;

    /**
     * Held as a double, so a fractional amount such as 2.5 can be stored; virtualStock (long) and
     * presellStock (int) are separate fields and are never derived from it.
     */
    private double stock;//	库存数量

    private long virtualStock;//	虚拟库存数量

    private BigDecimal marketPrice;//	市场价

    private BigDecimal supplyPrice;

    private BigDecimal theirPrice;

    private int inquiryFlag;//	是否可询价,0:否,1:是

    private BigDecimal intervalMinPrice;


    private BigDecimal intervalMaxPrice;

    private String specText;

    private int validFlag;

    private int goodsInfoType;//	商品SKU类型 0：普通 1：裸钻 2：彩钻

    private String cateName;//	商品类目名称

    private int goodsStatus;

    private String goodsUnit;

    private int saleType;//	销售类型 0:批发;1:零售

    private long goodsEvaluateNum;//	商品评论数初始值

    private long goodsCollectNum;//	商品收藏数初始值

    private long goodsSalesNum;

    private long goodsFavorableCommentNum;

    /**
     * A double, like divisorFlag in GoodsStockBena.BoodsInfosBean, so a value can pass between the
     * two without conversion.
     */
    private double divisorFlag;//	拆分标记位

    private String parentGoodsInfoId;

    private long roomId;//直播间id
    private String liveStartTime;// 直播开始时间
    private String liveEndTime;// 直播结束时间

    /**
     * setMarketingBeans keeps the caller's list reference and getMarketingBeans returns that same
     * list, so edits made through either side show in both; it is null until set.
     */
    private List<MarketingBean> marketingBeans;

    /**
     * These totals and the single deducted price are stored as given; no method multiplies a unit
     * price by buyCount, so after buyCount changes they keep their old values until set again.
     */
    private BigDecimal allMarketPrice;//商品sku原价的总价
    private BigDecimal allVipPrice;//商品sku抵用后商品sku的总价
    private BigDecimal marketCalcedPrice;//商品抵用后的市场价(单个)

    /**
     * Stored as int while count, maxCount and purchaseNum are long, so a long quantity passed to
     * setBuyCount needs an explicit cast, which narrows values: (int) 2147483648L becomes
     * -2147483648.
     */
    private int buyCount;//购买数量

    private long maxCount;//最大购买量

    private long count;

    private long purchaseNum;//	起订量，商品限定起订量，不配置表示不需要限定，默认是0

    private int selfManage; // 是否是自营商品 1是

    /**
     * perPurchaseNumOfMarketingScope and purchaseNumOfMarketingScope are independent BigDecimal
     * values, null until set; neither is derived from purchaseNumOfMarketing or maxPurchase.
     */
    private BigDecimal perPurchaseNumOfMarketingScope;

    private BigDecimal purchaseNumOfMarketingScope;

    private int pileFlag;//	是否可以合批预约

    private int companyType;

    private long companyInfoId;

    private long storeId;

    private String storeName;

    /**
     * An int flag kept apart from type; the two are not linked here, so changing one does not
     * change the other.
     */
    private int isCheck;//是否选中 1 选中 0 不选中

    /**
     * Boxed, so the null default is kept; assigning it to a long without a null check throws
     * NullPointerException.
     */
    private Long pilePurchaseNum;//	合批预约量 合批最小量 默认为null

    private int presellStock;//预售库存数量
    private int isPresell;//是否预售中

    private int explainFlag;

    private int isCanPile;//是否可以合批

    public BigDecimal getMarketCalcedPrice() {
        return marketCalcedPrice;
    }

    public void setMarketCalcedPrice(BigDecimal marketCalcedPrice) {
        this.marketCalcedPrice = marketCalcedPrice;
    }

    public int getSelfManage() {
        return selfManage;
    }

    public void setSelfManage(int selfManage) {
        this.selfManage = selfManage;
    }

    /**
     * Set separately from mallBulkMarketId, and nothing checks that this name belongs to that id.
     */
    private String mallBulkMarketName;

    public int getMallBulkMarketId() {
        return mallBulkMarketId;
    }

    public void setMallBulkMarketId(int mallBulkMarketId) {
        this.mallBulkMarketId = mallBulkMarketId;
    }

    public String getMallBulkMarketName() {
        return mallBulkMarketName;
    }

    public void setMallBulkMarketName(String mallBulkMarketName) {
        this.mallBulkMarketName = mallBulkMarketName;
    }

    public int getIsPresell() {
        return isPresell;
    }


    public int getPresellStock() {
        return presellStock;
    }

    public void setPresellStock(int presellStock) {
        this.presellStock = presellStock;
    }

    public void setIsPresell(int isPresell) {
        this.isPresell = isPresell;
    }

    public long getMarketingId() {
        return marketingId;
    }

    public void setMarketingId(long marketingId) {
        this.marketingId = marketingId;
    }

    public List<MarketingBean> getMarketingBeans() {
        return marketingBeans;
    }

    public void setMarketingBeans(List<MarketingBean> marketingBeans) {
        this.marketingBeans = marketingBeans;
    }

    /**
     * Returns a long, whereas GoodsStockBena.BoodsInfosBean carries devanningId as a String, so
     * matching a stock record to this object needs a conversion such as Long.parseLong, which
     * throws NumberFormatException on non-numeric text.
     */
    public long getDevanningId() {
        return devanningId;
    }

    public void setDevanningId(long devanningId) {
        this.devanningId = devanningId;
    }

    private long devanningId;

    public String getGoodsInfoId() {
        return goodsInfoId;
    }

    public void setGoodsInfoId(String goodsInfoId) {
        this.goodsInfoId = goodsInfoId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsInfoName() {
        return goodsInfoName;
    }

    public void setGoodsInfoName(String goodsInfoName) {
        this.goodsInfoName = goodsInfoName;
    }

    /**
     * Defaults to 0 when never set, and nothing here tells a real 0 apart from an unset value.
     */
    private long shelflife;

    public long getShelflife() {
        return shelflife;
    }

    public void setShelflife(long shelflife) {
        this.shelflife = shelflife;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public String getGoodsInfoSubtitle() {
        return goodsInfoSubtitle;
    }

    public void setGoodsInfoSubtitle(String goodsInfoSubtitle) {
        this.goodsInfoSubtitle = goodsInfoSubtitle;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getLiveStartTime() {
        return liveStartTime;
    }

    public void setLiveStartTime(String liveStartTime) {
        this.liveStartTime = liveStartTime;
    }

    public String getLiveEndTime() {
        return liveEndTime;
    }

    public void setLiveEndTime(String liveEndTime) {
        this.liveEndTime = liveEndTime;
    }

    public String getGoodsInfoNo() {
        return goodsInfoNo;
    }

    public void setGoodsInfoNo(String goodsInfoNo) {
        this.goodsInfoNo = goodsInfoNo;
    }

    public String getErpGoodsInfoNo() {
        return erpGoodsInfoNo;
    }

    public void setErpGoodsInfoNo(String erpGoodsInfoNo) {
        this.erpGoodsInfoNo = erpGoodsInfoNo;
    }

    public String getDevanningUnit() {
        return devanningUnit;
    }

    public void setDevanningUnit(String devanningUnit) {
        this.devanningUnit = devanningUnit;
    }

    public String getGoodsInfoImg() {
        return goodsInfoImg;
    }

    public void setGoodsInfoImg(String goodsInfoImg) {
        this.goodsInfoImg = goodsInfoImg;
    }

    public String getGoodsInfoBarcode() {
        return goodsInfoBarcode;
    }

    public void setGoodsInfoBarcode(String goodsInfoBarcode) {
        this.goodsInfoBarcode = goodsInfoBarcode;
    }

    private int isScatteredQuantitative;//	是否允许散单

    public int getIsScatteredQuantitative() {
        return isScatteredQuantitative;
    }

    public void setIsScatteredQuantitative(int isScatteredQuantitative) {
        this.isScatteredQuantitative = isScatteredQuantitative;
    }

    public String getGoodsInfoQrcode() {
        return goodsInfoQrcode;
    }

    public void setGoodsInfoQrcode(String goodsInfoQrcode) {
        this.goodsInfoQrcode = goodsInfoQrcode;
    }

    public double getStock() {
        return stock;
    }

    public void setStock(double stock) {
        this.stock = stock;
    }

    public long getVirtualStock() {
        return virtualStock;
    }

    public void setVirtualStock(long virtualStock) {
        this.virtualStock = virtualStock;
    }

    public Long getPilePurchaseNum() {
        return pilePurchaseNum;
    }

    public void setPilePurchaseNum(Long pilePurchaseNum) {
        this.pilePurchaseNum = pilePurchaseNum;
    }

    /**
     * Reads the same isCanPile field as getIsCanPile and returns an int, not a boolean; setCanPile
     * below and setIsCanPile both write that same field, so either pair sees the other's writes.
     */
    public int isCanPile() {
        return isCanPile;
    }

    public void setCanPile(int canPile) {
        isCanPile = canPile;
    }

    public BigDecimal getAllMarketPrice() {
        return allMarketPrice;
    }

    public void setAllMarketPrice(BigDecimal allMarketPrice) {
        this.allMarketPrice = allMarketPrice;
    }

    public BigDecimal getAllVipPrice() {
        return allVipPrice;
    }

    public void setAllVipPrice(BigDecimal allVipPrice) {
        this.allVipPrice = allVipPrice;
    }

    public BigDecimal getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(BigDecimal marketPrice) {
        this.marketPrice = marketPrice;
    }

    public BigDecimal getSupplyPrice() {
        return supplyPrice;
    }

    public void setSupplyPrice(BigDecimal supplyPrice) {
        this.supplyPrice = supplyPrice;
    }

    public BigDecimal getTheirPrice() {
        return theirPrice;
    }

    public void setTheirPrice(BigDecimal theirPrice) {
        this.theirPrice = theirPrice;
    }

    public int getInquiryFlag() {
        return inquiryFlag;
    }

    public void setInquiryFlag(int inquiryFlag) {
        this.inquiryFlag = inquiryFlag;
    }

    public long getCompanyInfoId() {
        return companyInfoId;
    }

    public void setCompanyInfoId(long companyInfoId) {
        this.companyInfoId = companyInfoId;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getCompanyType() {
        return companyType;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public long getPurchaseNum() {
        return purchaseNum;
    }

    public void setPurchaseNum(long purchaseNum) {
        this.purchaseNum = purchaseNum;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public long getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(long maxCount) {
        this.maxCount = maxCount;
    }


    public String getSpecText() {
        return specText;
    }

    public void setSpecText(String specText) {
        this.specText = specText;
    }

    public BigDecimal getIntervalMinPrice() {
        return intervalMinPrice;
    }

    public void setIntervalMinPrice(BigDecimal intervalMinPrice) {
        this.intervalMinPrice = intervalMinPrice;
    }

    public BigDecimal getIntervalMaxPrice() {
        return intervalMaxPrice;
    }

    public void setIntervalMaxPrice(BigDecimal intervalMaxPrice) {
        this.intervalMaxPrice = intervalMaxPrice;
    }

    public int getValidFlag() {
        return validFlag;
    }

    public void setValidFlag(int validFlag) {
        this.validFlag = validFlag;
    }

    public int getGoodsInfoType() {
        return goodsInfoType;
    }

    public void setGoodsInfoType(int goodsInfoType) {
        this.goodsInfoType = goodsInfoType;
    }

    public long getCateId() {
        return cateId;
    }

    public void setCateId(long cateId) {
        this.cateId = cateId;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public long getBrandId() {
        return brandId;
    }

    public void setBrandId(long brandId) {
        this.brandId = brandId;
    }

    /**
     * Same field as isCanPile(); the two getters always return the same number.
     */
    public int getIsCanPile() {
        return isCanPile;
    }

    public void setIsCanPile(int isCanPile) {
        this.isCanPile = isCanPile;
    }

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public int getSaleType() {
        return saleType;
    }

    public void setSaleType(int saleType) {
        this.saleType = saleType;
    }

    public long getGoodsEvaluateNum() {
        return goodsEvaluateNum;
    }

    public void setGoodsEvaluateNum(long goodsEvaluateNum) {
        this.goodsEvaluateNum = goodsEvaluateNum;
    }

    public long getGoodsCollectNum() {
        return goodsCollectNum;
    }

    public void setGoodsCollectNum(long goodsCollectNum) {
        this.goodsCollectNum = goodsCollectNum;
    }

    public long getGoodsSalesNum() {
        return goodsSalesNum;
    }

    public void setGoodsSalesNum(long goodsSalesNum) {
        this.goodsSalesNum = goodsSalesNum;
    }

    public long getGoodsFavorableCommentNum() {
        return goodsFavorableCommentNum;
    }

    public void setGoodsFavorableCommentNum(long goodsFavorableCommentNum) {
        this.goodsFavorableCommentNum = goodsFavorableCommentNum;
    }

    public double getDivisorFlag() {
        return divisorFlag;
    }

    public void setDivisorFlag(double divisorFlag) {
        this.divisorFlag = divisorFlag;
    }

    public String getParentGoodsInfoId() {
        return parentGoodsInfoId;
    }

    public void setParentGoodsInfoId(String parentGoodsInfoId) {
        this.parentGoodsInfoId = parentGoodsInfoId;
    }

    public BigDecimal getPerPurchaseNumOfMarketingScope() {
        return perPurchaseNumOfMarketingScope;
    }

    public void setPerPurchaseNumOfMarketingScope(BigDecimal perPurchaseNumOfMarketingScope) {
        this.perPurchaseNumOfMarketingScope = perPurchaseNumOfMarketingScope;
    }

    public BigDecimal getPurchaseNumOfMarketingScope() {
        return purchaseNumOfMarketingScope;
    }

    public void setPurchaseNumOfMarketingScope(BigDecimal purchaseNumOfMarketingScope) {
        this.purchaseNumOfMarketingScope = purchaseNumOfMarketingScope;
    }

    public BigDecimal getMaxPurchase() {
        return maxPurchase;
    }

    public void setMaxPurchase(BigDecimal maxPurchase) {
        this.maxPurchase = maxPurchase;
    }

    public BigDecimal getAlreadyNum() {
        return alreadyNum;
    }

    public void setAlreadyNum(BigDecimal alreadyNum) {
        this.alreadyNum = alreadyNum;
    }

    /**
     * Returns null when type was never set; unboxing it to int, as in int t = getType(), then
     * throws NullPointerException.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Returns the instance passed to setGoods, or null, so its fields may differ from the
     * same-named fields of this object.
     */
    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public int getBuyOtherCount() {
        return buyOtherCount;
    }

    public void setBuyOtherCount(int buyOtherCount) {
        this.buyOtherCount = buyOtherCount;
    }

    public int getExplainFlag() {
        return explainFlag;
    }

    public void setExplainFlag(int explainFlag) {
        this.explainFlag = explainFlag;
    }

    public int getPileFlag() {
        return pileFlag;
    }

    public void setPileFlag(int pileFlag) {
        this.pileFlag = pileFlag;
    }

    /**
     * Returns the stored value only; it is not reduced when buyCount or alreadyNum change.
     */
    public BigDecimal getPurchaseNumOfMarketing() {
        return purchaseNumOfMarketing;
    }

    public void setPurchaseNumOfMarketing(BigDecimal purchaseNumOfMarketing) {
        this.purchaseNumOfMarketing = purchaseNumOfMarketing;
    }
}
