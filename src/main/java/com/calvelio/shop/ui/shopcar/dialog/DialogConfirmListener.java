package com.calvelio.shop.ui.shopcar.dialog;

/**
 * dialog 回调
 * @param <T>
 */
public interface DialogConfirmListener<T> {
    /**
     * 取消
     */
    public void cancel();

    /**
     * 确定
     * @param value
     */
    public void onComfirm(T value);
}
