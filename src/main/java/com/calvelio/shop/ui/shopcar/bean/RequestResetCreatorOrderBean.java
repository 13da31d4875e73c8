/*
 * Holds the fields of a request that re-creates an order entry: the previous bulk and regular ware
 * identifiers, two integer operation codes and a nested commit-goods payload. Each field is
 * reached only through plain getters and setters with no checks, so unset strings and the payload
 * stay null and both integer codes default to zero.
 */
package com.calvelio.shop.ui.shopcar.bean;

public class RequestResetCreatorOrderBean {
    /**
     * Both old identifiers are stored as given; nothing here checks that either one is set or that
     * they differ.
     */
    private String oldBulkWareId;
    private String oldWareId;
    private int operationShopCarType;
    private int operationType;
    private RequestCommitGoodsBean requestCommitGoodsBean;

    public String getOldBulkWareId() {
        return oldBulkWareId;
    }

    public void setOldBulkWareId(String oldBulkWareId) {
        this.oldBulkWareId = oldBulkWareId;
    }

    public int getOperationShopCarType() {
        return operationShopCarType;
    }

    public void setOperationShopCarType(int operationShopCarType) {
        this.operationShopCarType = operationShopCarType;
    }

    public RequestCommitGoodsBean getRequestCommitGoodsBean() {
        return requestCommitGoodsBean;
    }

    public void setRequestCommitGoodsBean(RequestCommitGoodsBean requestCommitGoodsBean) {
        this.requestCommitGoodsBean = requestCommitGoodsBean;
    }

    public int getOperationType() {
        return operationType;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public String getOldWareId() {
        return oldWareId;
    }

    public void setOldWareId(String oldWareId) {
        this.oldWareId = oldWareId;
    }
}
