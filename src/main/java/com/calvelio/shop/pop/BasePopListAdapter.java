/*
 * Popup list adapter for rows with an optional icon and a text label, using one fixed row layout
 * for every position. Subclasses turn each item into an icon resource and a display name, and
 * bindView reads both for every row.
 */
package com.calvelio.shop.pop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvelio.shop.R;

/**
 * 显示item图标，文字适配器
 *
 * @param <T>
 */
public abstract class BasePopListAdapter<T> extends BasePopAdapter<T> {

    public BasePopListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getViewId(int position) {
        return R.layout.comui_pop_item_ic_text2;
    }

    @Override
    protected IViewHolder onCreateViewHolder(int position, View convertView, ViewGroup parent) {
        return new ViewHolder(convertView);
    }

    @Override
    protected void bindView(int position, IViewHolder holder, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = (ViewHolder) holder;
        T item = getItem(position);

        int icRes = getIcRes(item);
        // An id of zero or below hides the icon with GONE, so the row collapses to text only. Any
        // positive id is set and made visible again, which matters because a recycled row may have
        // been hidden before.
        if (icRes <= 0) {
            viewHolder.iconView.setVisibility(View.GONE);
        } else {
            viewHolder.iconView.setImageResource(icRes);
            viewHolder.iconView.setVisibility(View.VISIBLE);
        }

        viewHolder.textView.setText(getPopName(item));
    }

    /**
     * 获取icon图标
     *
     * @return
     */
    protected abstract int getIcRes(T item);

    /**
     * 获取文案
     *
     * @param t
     * @return
     */
    protected abstract String getPopName(T t);

    private class ViewHolder implements IViewHolder {
        ImageView iconView;
        TextView textView;

        public ViewHolder(View view) {
            iconView = view.findViewById(R.id.icon);
            textView = view.findViewById(R.id.text);
        }
    }
}
