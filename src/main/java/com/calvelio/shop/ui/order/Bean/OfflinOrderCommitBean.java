package com.calvelio.shop.ui.order.Bean;

import java.io.Serializable;

/**
 * Body of POST /trade/pay/offline: the order, the company account paid into, the pay date, the
 * uploaded slip and the buyer's note.
 */
public class OfflinOrderCommitBean implements Serializable {
    /**
     * Setters only. Nothing is read back before the body is serialized.
     */
    private String tid;
    private String accountId;
    private String createTime;
    /**
     * A single string, so the slip goes as one value. OrderDetailBean reads a field of the same
     * name.
     */
    private String encloses;
    private String remark;

    public void setTid(String tid) { this.tid = tid; }
    public void setAccountId(String accountId) { this.accountId = accountId; }
    /**
     * The pay date goes as a string in whatever format the caller sets. Nothing here checks it.
     */
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public void setEncloses(String encloses) { this.encloses = encloses; }
    public void setRemark(String remark) { this.remark = remark; }
}
