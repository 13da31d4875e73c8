/*
 * Holds one page's content, a list of goods infos, read through its getter.
 */
package com.calvelio.shop.ui.shopcar.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsInfoPage implements Serializable {
    private List<DevanningGoodsInfoBean> content;

    public List<DevanningGoodsInfoBean> getContent() {
        return content;
    }
}
