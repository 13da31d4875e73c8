/*
 * Response holder for fuzzy search results: a list of AssociationLongTailLikeWordListBean entries.
 * Each entry pairs an associational word with its ids, a sort number and a list of long-tail
 * words.
 */
package com.calvelio.shop.ui.home.bean;

import java.util.List;

public class VagueSearchBean {

    /**
     * Null until set; readers must null-check before iterating.
     */
    private List<AssociationLongTailLikeWordListBean> associationLongTailLikeWordList;

    public List<AssociationLongTailLikeWordListBean> getAssociationLongTailLikeWordList() {
        return associationLongTailLikeWordList;
    }

    public void setAssociationLongTailLikeWordList(List<AssociationLongTailLikeWordListBean> associationLongTailLikeWordList) {
        this.associationLongTailLikeWordList = associationLongTailLikeWordList;
    }

    /**
     * One association entry: three int ids or counters, the associational word, and its long-tail
     * word list.
     */
    public static class AssociationLongTailLikeWordListBean {

        private int associationLongTailWordId;
        private String associationalWord;
        private int searchAssociationalWordId;
        /**
         * Held as an int. Nothing in this class orders entries by it.
         */
        private int sortNumber;
        // 长尾词
        private List<String> longTailWord;

        public int getAssociationLongTailWordId() {
            return associationLongTailWordId;
        }

        public void setAssociationLongTailWordId(int associationLongTailWordId) {
            this.associationLongTailWordId = associationLongTailWordId;
        }

        public String getAssociationalWord() {
            return associationalWord;
        }

        public void setAssociationalWord(String associationalWord) {
            this.associationalWord = associationalWord;
        }

        public int getSearchAssociationalWordId() {
            return searchAssociationalWordId;
        }

        public void setSearchAssociationalWordId(int searchAssociationalWordId) {
            this.searchAssociationalWordId = searchAssociationalWordId;
        }

        public int getSortNumber() {
            return sortNumber;
        }

        public void setSortNumber(int sortNumber) {
            this.sortNumber = sortNumber;
        }

        /**
         * Returns the stored list itself, which is null until setLongTailWord is called.
         */
        public List<String> getLongTailWord() {
            return longTailWord;
        }

        public void setLongTailWord(List<String> longTailWord) {
            this.longTailWord = longTailWord;
        }
    }
}
