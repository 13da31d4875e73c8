package com.calvelio.shop.ui.live.Bean;

/**
 * Holds a single tip message.
 */
public class LiveTipsMsg {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
