/*
 * Base list adapter for popup lists that holds an optional data list and recycles row views
 * through a holder stored in each view's tag. getView inflates the subclass's layout the first
 * time, asks the subclass to build a holder for it, and then hands position, holder and view to
 * bindView, so subclasses supply those three hooks. A null list counts as empty.
 */
package com.calvelio.shop.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 基础PopupWindow适配器
 *
 * @param <T>
 */
public abstract class BasePopAdapter<T> extends BaseAdapter {

    protected interface IViewHolder {
    }

    protected static final int INVALID_POS = -1;
    protected List<T> data;
    protected Context mContext;

    public BasePopAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 设置新的数据
     *
     * @param data 新的数据
     */
    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * 获取以前的数据
     *
     * @return
     */
    public List<T> getData() {
        return data;
    }

    /**
     * 添加新的集合数据
     *
     * @param addData
     */
    public void addAll(Collection<T> addData) {
        // Null or empty input is ignored and no refresh fires. When no list exists yet, a new
        // ArrayList copies the input, so later adds never change the caller's collection.
        if (addData != null && addData.size() > 0) {
            if (data == null) {
                data = new ArrayList<>(addData);
            } else {
                data.addAll(addData);
            }
            notifyDataSetChanged();
        }
    }


    /**
     * 清理数组
     */
    public void clear() {
        if (data != null)
            data.clear();
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        // Out-of-range positions, such as -1 or getCount(), return null rather than throwing.
        return (data != null && position >= 0 && position < getCount()) ? data.get(position)
                : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IViewHolder holder = null;
        // A recycled view reuses the holder saved in its tag. If onCreateViewHolder returned null,
        // no tag is set, and that view passes a null holder to bindView when it is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(getViewId(position), parent, false);
            holder = onCreateViewHolder(position, convertView, parent);
            if (holder != null)
                convertView.setTag(holder);
        } else {
            holder = (IViewHolder) convertView.getTag();
        }
        bindView(position, holder, convertView, parent);
        return convertView;
    }

    protected abstract int getViewId(int position);

    protected abstract IViewHolder onCreateViewHolder(int position, View convertView,
                                                      ViewGroup parent);

    protected abstract void bindView(int position, IViewHolder holder, View convertView,
                                     ViewGroup parent);

}
