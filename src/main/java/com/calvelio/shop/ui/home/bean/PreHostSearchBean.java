/*
 * Holds a list of preset search terms, each with an id, a keyword and a sort value.
 */
package com.calvelio.shop.ui.home.bean;

import java.util.List;

public class PreHostSearchBean {


    /**
     * This is null until set, and the list keeps whatever order it was given, because nothing here
     * sorts it by the sort field.
     */
    private List<PresetSearchTermsVOBean> presetSearchTermsVO;

    public List<PresetSearchTermsVOBean> getPresetSearchTermsVO() {
        return presetSearchTermsVO;
    }

    public void setPresetSearchTermsVO(List<PresetSearchTermsVOBean> presetSearchTermsVO) {
        this.presetSearchTermsVO = presetSearchTermsVO;
    }

    public static class PresetSearchTermsVOBean {
        /**
         * presetSearchKeyword : 注册
         * sort : 1
         * id : 3
         */
        private int id;
        private String presetSearchKeyword;
        /**
         * sort is an int that defaults to 0; any ordering by it, such as 1 before 3, is left to
         * callers.
         */
        private int sort;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPresetSearchKeyword() {
            return presetSearchKeyword;
        }

        public void setPresetSearchKeyword(String presetSearchKeyword) {
            this.presetSearchKeyword = presetSearchKeyword;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }

}
