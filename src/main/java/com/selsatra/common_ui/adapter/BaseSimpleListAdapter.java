/*
 * List adapter that shows each item as one row with an optional icon and a text label, taken from
 * the subclass's getIcRes and getPopName. Every row uses the same layout, so a subclass only maps
 * an item to these two values.
 */
package com.selsatra.common_ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsatra.common_ui.R;

public abstract class BaseSimpleListAdapter<T> extends BaseListAdapter<T> {

    protected abstract String getPopName(T t);

    protected abstract int getIcRes(T t);

    public BaseSimpleListAdapter(Context context) {
        super(context);

    }

    @Override
    protected int getViewId(int pos) {
        return R.layout.comui_item_simple_list_ic_text;
    }

    @Override
    protected IViewHolder onCreateViewHolder(int pos, View convertView, ViewGroup parent) {
        return new ViewHolder(convertView);
    }

    @Override
    protected void bindView(int pos, IViewHolder holder, View convertView, ViewGroup parent) {
        ViewHolder vh = (ViewHolder) holder;
        T t = getItem(pos);
        int icRes = getIcRes(t);
        // A resource id of zero or less hides the icon. Otherwise VISIBLE is set again because a
        // recycled row may still be hidden from an earlier item.
        if (icRes <= 0) {
            vh.iconView.setVisibility(View.GONE);
        } else {
            vh.iconView.setImageResource(icRes);
            vh.iconView.setVisibility(View.VISIBLE);
        }
        vh.textView.setText(getPopName(t));
    }

    private class ViewHolder implements IViewHolder {
        ImageView iconView;
        TextView textView;

        public ViewHolder(View convertView) {
            iconView = convertView.findViewById(R.id.icon);
            textView = convertView.findViewById(R.id.text);
        }
    }

}
