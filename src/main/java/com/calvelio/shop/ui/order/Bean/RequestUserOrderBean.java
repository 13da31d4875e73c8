package com.calvelio.shop.ui.order.Bean;

import java.util.List;

/**
 * Query filter for the user's order list; all String and list filters stay null unless set.
 */
public class RequestUserOrderBean {
    /**
     * 审核状态[NON_CHECKED 待审核、CHECKED 已审核、REJECTED 驳回]]
     */
    private String auditState;

    /**
     * 请求体示例单个状态：
     * "flowState": "AUDIT"
     * <p>
     * 请求体示例多个状态：
     * "flowStates": [
     * "AUDIT",
     * "DELIVERED_PART"
     * ]
     * 这个值优先识别，如果这个有值，上边的那个flowState被忽略，使用这个值进行查询
     */
    private List<String> flowStates;
    /**
     * 流程状态 <p> INIT -> 初始化, 未审核<p> AUDIT -> 待发货<p> DELIVERED_PART -> 部分发货<p> DELIVERED -> 已发货，<p>RECEIVED -> 已收货,<p> COMPLETED -> 完成状态,<p> VOID -> 作废<p>
     */
    private String flowState;
    /**
     * 供应商或商家类型标识 <p> MARKET = 1; // 平台<p> SUPPLIER = 2; // 供应商<p> STORE = 3; // 商家<p>SUPPLIER_STORE = 4; // 供应商并且商家 <p>PROVIDER = 5; // 服务商 <p> PROVIDER_SUPPLIER = 6; // 服务商的供应商 <p> PROVIDER_SUPPLIER_STORE =7; // 除去供应商、服务商的商家
     */
    private int markType;
    /**
     * 支付状态 <p> NOT_PAID -> 未支付<p> UNCONFIRMED -> 待确认<P> PAID -> 已付款<p>
     */
    private String payState;
    /**
     * 邀请人id
     */
    private String inviteeId;
    /**
     * 渠道信息
     */
    private String channelType;

    /**
     * 页码
     */
    private int pageNum;
    /**
     * 一页行数
     */
    private int pageSize;

    /**
     * Defaults to warehouse 1 and matchWareHouseFlag to true, so a request built without setting
     * them still asks for that warehouse.
     */
    private int wareId = 1;
    /**
     * 用户请求
     */
    private boolean matchWareHouseFlag = true;

    /**
     * Has no getter or setter here, so it keeps its false default through the accessors shown.
     */
    private boolean isReturn;

    public String getAuditState() {
        return auditState;
    }

    public void setAuditState(String auditState) {
        this.auditState = auditState;
    }

    public List<String> getFlowStates() {
        return flowStates;
    }

    public void setFlowStates(List<String> flowStates) {
        this.flowStates = flowStates;
    }

    public String getFlowState() {
        return flowState;
    }

    public void setFlowState(String flowState) {
        this.flowState = flowState;
    }

    /**
     * 0 is not one of the listed type codes, so leaving markType unset sends a value outside that
     * range.
     */
    public int getMarkType() {
        return markType;
    }

    public void setMarkType(int markType) {
        this.markType = markType;
    }

    public String getPayState() {
        return payState;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public String getInviteeId() {
        return inviteeId;
    }

    public void setInviteeId(String inviteeId) {
        this.inviteeId = inviteeId;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    /**
     * pageNum and pageSize default to 0; set pageSize before sending, since a size of 0 asks for
     * no rows.
     */
    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getWareId() {
        return wareId;
    }

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }
}
