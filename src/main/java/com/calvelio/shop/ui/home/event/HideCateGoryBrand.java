/*
 * Fieldless class, so its type alone is the signal it conveys.
 */
package com.calvelio.shop.ui.home.event;

/**
 * 分类不可见 品牌不可见
 */
public class HideCateGoryBrand {
    public HideCateGoryBrand() {
    }
}
