/*
 * Popup list adapter that shows each row as a single text label from one fixed layout; subclasses
 * only turn an item into its display name.
 */
package com.calvelio.shop.pop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvelio.shop.R;

/**
 * 显示一个item文字适配器
 *
 * @param <T>
 */
public abstract class BasePopTxt333ListAdapter<T> extends BasePopAdapter<T> {

    public BasePopTxt333ListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getViewId(int position) {
        return R.layout.comui_pop_item_simple_txt_333;
    }

    @Override
    protected IViewHolder onCreateViewHolder(int position, View convertView, ViewGroup parent) {
        return new ViewHolder(convertView);
    }

    @Override
    protected void bindView(int position, IViewHolder holder, View convertView, ViewGroup parent) {
        // The cast holds because every view this adapter inflates gets its holder from this
        // class's onCreateViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        T item = getItem(position);

        viewHolder.textView.setText(getPopName(item));
    }

    /**
     * 获取文案
     *
     * @param t
     * @return
     */
    protected abstract String getPopName(T t);

    /**
     * Looks up the text view once per inflated row, so binding skips repeated findViewById calls.
     */
    private class ViewHolder implements IViewHolder {
        TextView textView;

        public ViewHolder(View view) {
            textView = view.findViewById(R.id.pop_txt);
        }
    }
}
