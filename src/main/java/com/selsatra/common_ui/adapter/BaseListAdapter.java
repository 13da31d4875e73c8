/*
 * Base ListView adapter that holds a list, recycles rows through view tags, and leaves the layout
 * choice, holder creation and binding to subclasses. getView inflates a row and builds its holder
 * only when no recycled view is given, and stores the holder in the row's tag. It then always
 * calls bindView, which must set every field because recycled rows keep their old content.
 */
package com.selsatra.common_ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseListAdapter<T> extends android.widget.BaseAdapter {

    protected static final int INVALID_POS = -1;

    protected List<T> data;
    protected Context mContext;

    public BaseListAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<T> data) {
        // Keeps the caller's list itself, not a copy, so later addAll and clear calls change that
        // same list.
        this.data = data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public void addAll(Collection<T> data) {
        if (data != null && data.size() > 0) {
            if (this.data == null) {
                // Copies into a new ArrayList when there is no list yet; an empty or null argument
                // does nothing and skips notification.
                this.data = new ArrayList<>(data);
            } else {
                this.data.addAll(data);
            }
            notifyDataSetChanged();
        }
    }

    public void clear() {
        if (this.data != null) {
            // Clears without notifying, so the caller must call notifyDataSetChanged.
            this.data.clear();
        }
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        return data != null && position >= 0 && position < getCount() ? data.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IViewHolder vh;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(getViewId(position), parent, false);

            vh = onCreateViewHolder(position, convertView, parent);
            // A null holder leaves the tag unset, so a recycled row later passes null to bindView.
            if (vh != null) {
                convertView.setTag(vh);
            }
        } else {
            vh = (IViewHolder) convertView.getTag();
        }
        bindView(position, vh, convertView, parent);
        return convertView;
    }

    protected abstract IViewHolder onCreateViewHolder(int pos, View convertView, ViewGroup parent);

    protected abstract void bindView(int pos, IViewHolder holder, View convertView, ViewGroup parent);

    protected abstract int getViewId(int pos);

    public interface IViewHolder {
    }
}
