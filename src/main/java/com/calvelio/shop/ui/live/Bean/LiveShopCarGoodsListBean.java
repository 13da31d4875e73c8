/*
 * Nests an EsGoods holder inside an outer holder; EsGoods keeps a list of
 * GoodsListBean.EsGoodsBean.ContentBean items plus a last flag. Callers reach the items through
 * getEsGoods().getContent(), and that chain throws NullPointerException while the outer field is
 * unset.
 */
package com.calvelio.shop.ui.live.Bean;

import com.calvelio.shop.ui.sort.bean.GoodsListBean;

import java.util.List;

public class LiveShopCarGoodsListBean {


    private EsGoods esGoods;

    public EsGoods getEsGoods() {
        return esGoods;
    }

    public void setEsGoods(EsGoods esGoods) {
        this.esGoods = esGoods;
    }

    public static class EsGoods {

        /**
         * No code ties last to the list's size or emptiness; a fresh instance reads false.
         */
        private boolean last;



        private List<GoodsListBean.EsGoodsBean.ContentBean> content;

        public boolean isLast() {
            return last;
        }

        public void setLast(boolean last) {
            this.last = last;
        }


        public List<GoodsListBean.EsGoodsBean.ContentBean> getContent() {
            return content;
        }

        public void setContent(List<GoodsListBean.EsGoodsBean.ContentBean> content) {
            this.content = content;
        }

    }

}
