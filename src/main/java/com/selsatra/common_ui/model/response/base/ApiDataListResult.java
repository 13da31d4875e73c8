package com.selsatra.common_ui.model.response.base;

import java.util.List;

/**
 * Envelope whose context is a list.
 */
public class ApiDataListResult<T> extends BaseResCallBack<List<T>> {
}
