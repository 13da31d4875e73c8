package com.selsatra.common_ui.model.response;

/**
 * A reply whose envelope code is not success: carries the code and the message shown to the user.
 */
public class HttpRespException extends RuntimeException {
    private final String code;

    /**
     * Unchecked, so Rx error paths can carry it without declaring it.
     */
    public HttpRespException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
