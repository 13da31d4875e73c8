/*
 * Base adapter for pop-up list rows that show an optional icon beside a text label. Every row uses
 * the same icon-and-text layout. Subclasses supply only the icon resource and the label for each
 * item, through getIcRes and getPopName, which bindView calls for the item at each position.
 */
package com.selsatra.common_ui.pop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsatra.common_ui.R;
import com.selsatra.common_ui.adapter.BaseListAdapter;

public abstract class BasePopListAdapter<T> extends BaseListAdapter<T> {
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
        T obj = getItem(position);
        int id = getIcRes(obj);
        // A resource id of 0 or below means no icon, so the icon is hidden with GONE and takes no
        // space. VISIBLE is set again on the other branch because a reused row may have been
        // hidden before.
        if (id > 0) {
            viewHolder.iconView.setImageResource(id);
            viewHolder.iconView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iconView.setVisibility(View.GONE);
        }
        viewHolder.textView.setText(getPopName(obj));
    }

    protected abstract int getIcRes(T obj);

    protected abstract String getPopName(T obj);

    private class ViewHolder implements IViewHolder {
        ImageView iconView;
        TextView textView;

        public ViewHolder(View view) {
            iconView = view.findViewById(R.id.icon);
            textView = view.findViewById(R.id.text);
        }
    }
}
