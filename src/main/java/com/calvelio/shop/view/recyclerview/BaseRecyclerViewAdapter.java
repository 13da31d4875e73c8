package com.calvelio.shop.view.recyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * List adapter: subclasses make the rows (onCreateView) and fill them (onBindView) from
 * dataList; a row click can go to the OnRvItemLister.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected Context context;
    public List<T> dataList;
    protected OnRvItemLister onRvItemLister;

    /**
     * dataList stays null, and no rows show, until setDataList is called.
     */
    public BaseRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public BaseRecyclerViewAdapter(Context context, List<T> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public abstract BaseViewHolder onCreateView(ViewGroup parent, int viewType);

    public abstract void onBindView(BaseViewHolder holder, T item, int position);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateView(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // A row click hands the list and the row to the listener; an adapter may set its own instead.
        holder.itemView.setOnClickListener(v -> {
            // position is the one at bind time. The listener receives the whole dataList, not the
            // row's item.
            if (onRvItemLister != null) {
                onRvItemLister.setOnRvItem(v, dataList, position);
            }
        });
        // onBindView runs after the default listener is set, so any listener it sets replaces it.
        onBindView(holder, dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
        // Redraws every row; no finer-grained change is reported.
        notifyDataSetChanged();
    }

    public void setOnRvItemLister(OnRvItemLister onRvItemLister) {
        this.onRvItemLister = onRvItemLister;
    }

    public interface OnRvItemLister<T> {
        void setOnRvItem(View view, T item, int position);
    }
}
