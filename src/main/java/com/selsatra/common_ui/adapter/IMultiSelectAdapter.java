/*
 * Selection contract for list adapters: query, add and remove selections by position or by item,
 * and count them.
 */
package com.selsatra.common_ui.adapter;

import java.util.List;

public interface IMultiSelectAdapter<T> {

    List<T> getSelItems();

    boolean isSelect(int pos);

    T addSelect(int pos);

    void addSelect(T t);

    void addSelect(List<T> t);

    T removeSel(int pos);

    boolean removeSel(T t);

    int getSelectCount();

}
