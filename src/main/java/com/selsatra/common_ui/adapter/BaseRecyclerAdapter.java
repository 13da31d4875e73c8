/*
 * Base RecyclerView adapter that owns an item list, notifies RecyclerView after every data change,
 * and attaches click and long-click listeners while binding. Subclasses create and bind holders
 * and must call super.onBindViewHolder for the listeners to be attached. The data starts as an
 * empty list, and each mutator calls notifyDataSetChanged itself.
 */
package com.selsatra.common_ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context context;
    protected static final int INVALID_POS = -1;
    protected List<T> data;

    protected OnRecyclerItemClickListener onItemClickListener;
    protected OnRecyclerItemLongClickListener<VH> onItemLongClickListener;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    /**
     * Copies the given items into the adapter's own list; null empties the data instead of keeping
     * the old items.
     */
    public void setData(List<? extends T> data) {
        if (data != null) {
            if (this.data == null) {
                this.data = new ArrayList<>();
            } else {
                this.data.clear();
            }
            this.data.addAll(data);
        } else {
            this.data = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    /**
     * Notifies even when the argument is null and nothing changed.
     */
    public void addData(List<? extends T> data) {
        if (data != null) {
            if (this.data == null) {
                this.data = new ArrayList<>();
            }
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(T t) {
        if (t != null) {
            if (this.data == null) {
                this.data = new ArrayList<>();
            }
            this.data.add(t);
        }
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        try {
            // Any failure, such as a position outside 0..size-1, yields null instead of an
            // exception.
            return data.get(position);
        } catch (Throwable t) {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        if (holder == null) {
            return;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The layout position is read at click time, so it reflects where the row is
                    // drawn now rather than the position it was bound with.
                    int realPos = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(v, realPos);
                }

                // 神策数据统计
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickListener != null) {
                    int realPos = holder.getLayoutPosition();
                    // The holder is passed so the listener can reach its views; returning true
                    // consumes the long press.
                    return onItemLongClickListener.onItemLongClick(holder, v, realPos);
                } else {
                    return false;
                }
            }
        });
    }

    public void setOnItemClickListener(OnRecyclerItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnRecyclerItemLongClickListener<VH> onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }
}
