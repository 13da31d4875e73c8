package com.calvelio.shop.ui.shopcar.bean;

import java.io.Serializable;

public class GoodsInfoPage implements Serializable {
}
