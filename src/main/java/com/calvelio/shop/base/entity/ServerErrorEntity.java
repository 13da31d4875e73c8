package com.calvelio.shop.base.entity;

/**
 * Body of a failed HTTP call, handed to BaseView.onBaseServerError.
 */
public class ServerErrorEntity {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
