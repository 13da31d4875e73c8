/*
 * View contract that receives a collection of items, with flags for refresh and whether more data
 * exists.
 */
package com.selsatra.common_ui;

import java.util.Collection;

public interface ILoadProgressView<T> extends IBaseView{
    void showData(Collection<T> data,boolean isRefresh, boolean hasMore);
}
