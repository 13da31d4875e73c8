/*
 * Keeps a single selection across two parallel arrays, one of views and one of data items. The
 * selected item is marked with View.setSelected. Each view's click selects its item unless the
 * optional listener returns true, which cancels the change. setSelect and setSelectPosition work
 * through performClick, so the listener's veto applies to them too. Items are matched by
 * reference, never by equals.
 */
package com.selsatra.common_ui.utils;

import android.app.Activity;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 单选的辅助类
 */
public class SingleSelectLayoutHelper<T> {
    private T[] datas;
    private T curSel;
    private SelectListener<T> selectListener;
    private View[] views;

    /**
     * 选择器初始化
     */
    public void init(View[] views, T[] datas, T sel) {
        // datas must hold at least as many entries as views, since index i pairs views[i] with
        // datas[i]. Null views are skipped, but their data slots still count.
        int len = views.length;
        for (int i = 0; i < len; i++) {
            final View item = views[i];
            if (item == null) continue;
            final T t = datas[i];
            // Reference comparison means a separate object that is equal to sel is not marked as
            // selected.
            item.setSelected(sel == t);
            // When the listener returns true, both curSel and the marked views stay as they were.
            // With no listener, every click selects.
            item.setOnClickListener(v -> {
                //执行回调
                if (selectListener == null || !selectListener.onSelect(t)) {
                    //选中
                    curSel = t;
                    //视图选择同步
                    selectView(views, v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        this.datas = datas;
        this.views = views;
        this.curSel = sel;
    }

    /**
     * 选择器初始化
     *
     * @param layout 布局
     * @param vids   子项view
     * @param datas  数据
     * @param sel    选中的数据
     */
    public void init(View layout, int[] vids, T[] datas, T sel) {
        // A null id array returns without touching the current state. Ids not found leave null
        // entries, which the array init skips.
        if (vids == null) return;
        views = new View[vids.length];
        int i = 0;
        for (int vid : vids) {
            views[i] = layout.findViewById(vid);
            ++i;
        }
        init(views, datas, sel);
    }

    /**
     * 选择器初始化
     *
     * @param activity activity
     * @param vids     子项view
     * @param datas    数据
     * @param sel      选中的数据
     */
    public void init(Activity activity, int[] vids, T[] datas, T sel) {
        if (vids == null) return;
        views = new View[vids.length];
        int i = 0;
        for (int vid : vids) {
            views[i] = activity.findViewById(vid);
            ++i;
        }
        init(views, datas, sel);
    }

    /**
     * 视图选择同步
     *
     * @param views 要选中的视图列表
     * @param sel   选中的视图
     */
    private void selectView(View[] views, View sel) {
        for (View item : views) {
            if (item == null) continue;
            item.setSelected(item == sel);
        }
    }

    /**
     * 选中回调监听
     */
    public interface SelectListener<T> {
        boolean onSelect(T data);
    }

    public T getCurSelect() {
        return curSel;
    }

    /**
     * A null argument only unmarks the views. A non-null one has its click run on the matching
     * view.
     */
    public void setSelect(T data) {
        if (data == null) {
            clearSelect();
            return;
        }
        if (datas == null || views == null) return;
        int i = 0;
        // Finds the first item that is reference-equal to data, for example index 2, and clicks
        // views[2]. If no item matches, nothing changes.
        for (T t : datas) {
            if (t == data) {
                if (i < views.length && views[i] != null) {
                    views[i].performClick();
                }
                return;
            }
            ++i;
        }
    }

    private void clearSelect() {
        if (views == null) return;
        for (View item : views) {
            if (item == null) continue;
            item.setSelected(false);
        }
    }

    /**
     * Only the upper bound is checked, so the caller must pass a pos of 0 or more.
     */
    public void setSelectPosition(int pos) {
        if (views == null) return;
        if (pos < views.length && views[pos] != null) {
            views[pos].performClick();
        }
    }

    public void setSelectListener(SelectListener<T> selectListener) {
        this.selectListener = selectListener;
    }
}
