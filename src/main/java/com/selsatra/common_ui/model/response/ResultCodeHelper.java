/*
 * Tests an envelope for the success code; a null envelope, or any other code including null,
 * counts as failure.
 */
package com.selsatra.common_ui.model.response;

import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * Reads the back-end's envelope codes.
 */
public class ResultCodeHelper {
    public static final String SUCCESS = "K-000000";

    public static boolean success(BaseResCallBack<?> res) {
        return res != null && SUCCESS.equals(res.getCode());
    }
}
