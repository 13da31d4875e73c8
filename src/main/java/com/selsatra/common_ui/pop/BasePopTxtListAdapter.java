/*
 * Base adapter for plain text pop-up rows with no selection state: each row uses the same
 * single-text layout and shows the label the subclass returns from getPopName for the item at that
 * position.
 */
package com.selsatra.common_ui.pop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selsatra.common_ui.R;
import com.selsatra.common_ui.adapter.BaseListAdapter;

public abstract class BasePopTxtListAdapter<T> extends BaseListAdapter<T> {
    public BasePopTxtListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getViewId(int position) {
        return R.layout.comui_pop_item_simple_txt_2b354a;
    }

    @Override
    protected IViewHolder onCreateViewHolder(int position, View convertView, ViewGroup parent) {
        return new ViewHolder(convertView);
    }

    @Override
    protected void bindView(int position, IViewHolder holder, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = (ViewHolder) holder;
        T obj = getItem(position);
        // The text is set on every bind, so a reused row never keeps an older label.
        viewHolder.textView.setText(getPopName(obj));
    }

    protected abstract String getPopName(T obj);

    private class ViewHolder implements IViewHolder {
        TextView textView;

        public ViewHolder(View view) {
            textView = (TextView) view.findViewById(R.id.pop_txt);
        }
    }
}
