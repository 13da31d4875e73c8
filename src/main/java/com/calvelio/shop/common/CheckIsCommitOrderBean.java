package com.calvelio.shop.common;

import java.util.List;

/**
 * Answer of checkIsCommitOrder: system switches; status 1 blocks the order, with the remark as
 * the reason.
 */
public class CheckIsCommitOrderBean {
    /**
     * Gson leaves this null when the answer lacks it, so check before iterating.
     */
    private List<SystemConfigVOListBean> systemConfigVOList;

    public List<SystemConfigVOListBean> getSystemConfigVOList() {
        return systemConfigVOList;
    }

    public static class SystemConfigVOListBean {
        /**
         * This is 0 when the field is absent.
         */
        private int status;
        private String remark;

        public int getStatus() {
            return status;
        }

        public String getRemark() {
            return remark;
        }
    }
}
