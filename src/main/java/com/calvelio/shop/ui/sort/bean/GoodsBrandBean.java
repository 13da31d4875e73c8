package com.calvelio.shop.ui.sort.bean;

import java.util.List;

/**
 * The brands of a category (or of a search), each with a selected flag that the filter views set.
 */
public class GoodsBrandBean {

    /**
     * Null when the response has no brands. The store category screen then shows 没有品牌信息 instead of
     * the popup.
     */
    private List<GoodsBrandVOSBean> goodsBrandVOS;

    public List<GoodsBrandVOSBean> getGoodsBrandVOS() {
        return goodsBrandVOS;
    }

    public static class GoodsBrandVOSBean {
        private int brandId;
        private String brandName;
        private boolean click;//筛选中是否选中

        public int getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public boolean isClick() {
            return click;
        }

        /**
         * Marks the brand as chosen in the filter views. The flag lives only on this object.
         */
        public void setClick(boolean click) {
            this.click = click;
        }
    }
}
