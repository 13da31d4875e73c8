package com.calvelio.shop.view.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import butterknife.ButterKnife;

/**
 * List adapter whose subclasses give the row layout and fill the row (covert). Their @BindView
 * fields are bound to the row being filled just before covert runs.
 */
public abstract class BaseRecycAdapter<T> extends RecyclerView.Adapter<BViewHolder> {
    protected Context mContext;
    protected List<T> mList;

    public BaseRecycAdapter(Context context, List<T> datas) {
        this.mContext = context;
        // The list is kept, not copied. A null list shows no rows.
        this.mList = datas;
    }

    protected abstract int getContentView(int viewType);

    protected abstract void covert(BViewHolder holder, T item, int position);

    @Override
    public BViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new BViewHolder(LayoutInflater.from(mContext).inflate(getContentView(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(BViewHolder holder, int position) {
        // Rebinds the adapter's own fields to this row on every bind, so covert must use them
        // before the next bind.
        ButterKnife.bind(this, holder.getView());
        covert(holder, mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
