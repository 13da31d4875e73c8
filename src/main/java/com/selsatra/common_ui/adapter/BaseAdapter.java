/*
 * Base RecyclerView adapter that keeps a list of items, reports its size from that list, and
 * attaches click and long-click listeners to each bound row. Subclasses create and fill view
 * holders. This class's onBindViewHolder only attaches listeners, so an override must call super
 * for clicks to reach the registered listeners. The data methods change the list but never notify
 * RecyclerView, so callers must call a notify method after setData, addData or clearData.
 */
package com.selsatra.common_ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    private LayoutInflater mInflater;

    /**
     * Null until setData or addData receives a non-null collection, and null again after
     * clearData; every reader checks for null.
     */
    private List<T> mData;

    protected OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    public BaseAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public LayoutInflater getInflater() {
        return mInflater;
    }

    public Context getContext() {
        return mContext;
    }

    public T getItem(int position) {
        // Returns null only when the list is null or empty; any other out-of-range position still
        // throws from List.get.
        return mData != null && mData.size() > 0 ? mData.get(position) : null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The position is read from the holder at event time, so it follows items that move without
        // a rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NO_POSITION comes back when the holder no longer maps to an item, for example
                // while it is being removed, and such clicks reach no listener.
                int pos = holder.getAdapterPosition();
                if (mOnItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(v, pos);
                }
                // 神策数据统计
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int pos = holder.getAdapterPosition();
                if (mOnItemLongClickListener != null && pos != RecyclerView.NO_POSITION) {
                    // The listener's result decides whether the long press is consumed; with no
                    // listener, false tells the view it was not handled.
                    return mOnItemLongClickListener.onItemLongClick(v, pos);
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Replaces the contents in place and keeps the same list object; a null argument leaves the
     * old data untouched rather than clearing it.
     */
    public void setData(Collection<? extends T> data) {
        if (data != null) {
            if (mData == null) {
                mData = new LinkedList<>();
            } else {
                mData.clear();
            }
            mData.addAll(data);
        }
    }

    /**
     * Appends after the existing items; a null argument is ignored.
     */
    public void addData(Collection<? extends T> data) {
        if (data != null) {
            if (mData == null) {
                mData = new LinkedList<>();
            }
            mData.addAll(data);
        }
    }

    /**
     * Drops the list entirely, so getItemCount returns 0 and getData returns null until data is
     * set again.
     */
    public void clearData() {
        if (mData != null) {
            mData.clear();
            mData = null;
        }
    }

    /**
     * Returns the live list, not a copy, so edits made through it change the adapter's data
     * without any notification.
     */
    public List<T> getData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    /**
     * 设置RecyclerView itemClick监听
     *
     * @param onItemClickListener on item click listener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * 设置RecyclerView itemLongClick监听
     *
     * @param onItemLongClickListener on item long click listener
     */
    public void setOnItemLongClickListener(
            OnItemLongClickListener onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
    }

    /**
     * RecyclerView Item点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(View itemView, int pos);
    }

    /**
     * RecyclerView Item长按事件
     */
    public interface OnItemLongClickListener {
        boolean onItemLongClick(View itemView, int pos);
    }
}
