package com.calvelio.shop.ui.update;

/**
 * @description: 下载的监听器
 */
public interface DownloadListener {
    //进度
    void onProgress(int progress);

    //成功
    void onSuccess();

    //失败
    void onFailed();

    //暂停
    void onPaused();

    //取消
    void onCanceled();

    //出现错误
    void onError();
}
