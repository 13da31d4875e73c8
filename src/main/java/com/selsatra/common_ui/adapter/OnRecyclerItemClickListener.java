/*
 * Click callback that BaseRecyclerAdapter calls with the clicked row view and its layout position.
 */
package com.selsatra.common_ui.adapter;

import android.view.View;

/**
 * 对RecyclerView Item点击事件的回调接口,方法中有两个参数,view代表被点击的条目
 * pos代表条目的下标
 */
public interface OnRecyclerItemClickListener {
    void onItemClick(View view, int pos);
}
