/*
 * Carries one boolean, isUpload, which the constructor sets but which stays publicly writable.
 */
package com.calvelio.shop.ui.home.event;

/**
 * 主页上传图片成功
 */
public class UploadingEvent {
    public boolean isUpload;

    public UploadingEvent(boolean isUpload) {
        this.isUpload = isUpload;
    }
}
