/*
 * Multi-select ListView adapter that can insert one extra select-all row among the data rows and
 * tracks the selection as a list of data indices. Row positions count the extra row but
 * selPositions does not, so getOffPosMinus and getOffPosPlus translate between the two, and the
 * selection methods go through them. handleClick is the entry point for taps: on the extra row it
 * selects or clears every item, and on any other row it toggles that one item. Subclasses supply
 * layouts, holders and binding separately for the extra row and for data rows.
 */
package com.selsatra.common_ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMultiSelectSpeedAdapter<T> extends BaseListAdapter<T> implements IMultiSelectAdapter<T> {

    private static final int TYPE_ALL = 0;
    private static final int TYPE_NORMAL = 1;

    // 初始itemAllPos为invalid，需要显示ItemAll的时候，(每次调用displayAllSel时调用)，itemAllPos会变成0
    protected int itemAllPos = INVALID_POS;
    /**
     * When false, the extra row is absent, itemAllPos is ignored and row positions equal data
     * indices.
     */
    protected boolean displayAllItem = false;

    /**
     * Holds data indices, not row positions, in the order they were selected; the add methods
     * check contains first, so no index is stored twice.
     */
    protected List<Integer> selPositions = new ArrayList<>();

    public BaseMultiSelectSpeedAdapter(Context context) {
        super(context);
    }

    @Override
    public int getViewTypeCount() {
        // Two view types always exist, since ListView reads this count only once when attached, so
        // it keeps separate recycle pools for the all row.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Gives the extra row its own view type, so a recycled data row is never offered to it,
        // and the reverse.
        return isAllItemPos(position) ? TYPE_ALL : TYPE_NORMAL;
    }

    @Override
    public int getCount() {
        int count = data == null ? 0 : data.size();
        if (displayAllItem) {
            // The extra row adds one to the count, so three items with the row shown give four
            // rows.
            ++count;
        }
        return count;
    }

    @Override
    public T getItem(int position) {
        if (displayAllItem) {
            if (data == null || !(position >= 0 && position < getCount())) {
                return null;
            }
            if (position < itemAllPos) {
                // isAllItemPos is still checked before itemAllPos because an itemAllPos past the
                // end is clamped to the last row.
                return isAllItemPos(position) ? null : data.get(position);
            } else if (position == itemAllPos) {
                return null;
            } else {    // 大于
                // Rows after the extra row shift back by one; with itemAllPos 0, row 2 returns
                // data.get(1).
                return data.get(position - 1);
            }
        } else {
            return data == null || !(position >= 0 && position < getCount()) ? null : data.get(position);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IViewHolder vh;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    isAllItemPos(position) ? getAllItemViewId(position) : getViewId(position), parent, false);
            if (isAllItemPos(position)) {
                vh = onCreateAllItemViewHolder(position, convertView, parent);
            } else {
                vh = onCreateViewHolder(position, convertView, parent);
            }

            if (vh != null) {
                convertView.setTag(vh);
            }
        } else {
            vh = (IViewHolder) convertView.getTag();
        }
        if (isAllItemPos(position)) {
            bindAllItemView(position, vh, convertView, parent);
        } else {
            bindView(position, vh, convertView, parent);
        }
        return convertView;
    }

    public void setData(List<T> data) {
        setData(data, true);
    }

    /**
     * With clearSel true the selection is emptied first, because the stored indices would point at
     * different items in the new list.
     */
    public void setData(List<T> data, boolean clearSel) {
        if (clearSel) {
            clearSelect();
        }
        super.setData(data);
    }

    private boolean isAllItemPos(int pos) {
        // itemAllPos is clamped to the last row, so an index past the end puts the extra row at
        // the bottom; with no data and the row shown, row 0 is the extra row.
        return displayAllItem && pos == Math.min(itemAllPos, getCount() - 1);
    }

    protected boolean isSelectAll() {
        // Compares counts only; with the row shown and no data, 0 >= 0 is true, so a tap on the
        // extra row clears the selection rather than selecting.
        return data != null && selPositions.size() >= data.size();
    }

    public void handleClick(int position) {
        if (isAllItemPos(position)) {
            if (isSelectAll()) {
                unSelAll();
            } else {
                selectAll();
            }
        } else {
            // Checks the data index, while removeSel and addSelect take the row position and
            // convert it themselves.
            int offPos = getOffPosMinus(position);
            if (selPositions.contains(offPos)) {
                removeSel(position);
            } else {
                addSelect(position);
            }
        }
    }

    private void unSelAll() {
        selPositions.clear();
        notifyDataSetChanged();
    }

    private void selectAll() {
        selPositions.clear();
        // Selects every data index from 0 to size-1; the extra row never enters the selection.
        int size = data.size();
        for (int i = 0; i < size; i++) {
            selPositions.add(i);
        }
        notifyDataSetChanged();
    }

    protected int getOffPosPlus(int pos) {
        if (!displayAllItem) {
            return pos;
        }
        // Converts a data index to a row position: with itemAllPos 0, index 0 becomes row 1 and
        // index 2 becomes row 3.
        return pos >= itemAllPos ? pos + 1 : pos;
    }

    protected int getOffPosMinus(int pos) {
        if (!displayAllItem) {
            return pos;
        }
        // Converts a row position to a data index: with itemAllPos 0, row 3 becomes index 2. The
        // extra row maps to itemAllPos, which is also a valid data index, so callers test
        // isAllItemPos first.
        return pos > itemAllPos ? pos - 1 : pos;
    }

    @Override
    public T addSelect(int pos) {
        int offPos = getOffPosMinus(pos);
        boolean isSelEdit = false;
        if (!selPositions.contains(offPos)) {
            selPositions.add(offPos);
            isSelEdit = true;
        }
        if (isSelEdit) {
            notifyDataSetChanged();
        }
        // Returns the item at the row even when it was already selected and nothing changed.
        return getItem(pos);
    }

    @Override
    public void addSelect(T item) {
        addSelect(item, true);
    }

    public void addSelect(T item, boolean notify) {
        if (data.contains(item)) {
            // indexOf finds the first equal item, so duplicates in data all map to one index; data
            // must already be set.
            int pos = data.indexOf(item);
            if (!selPositions.contains(pos)) {
                selPositions.add(pos);
                if (notify) {
                    notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void addSelect(List<T> items) {
        if (items == null || data == null) {
            return;
        }
        boolean isSelEdit = false;
        for (T item : items) {
            if (data.contains(item)) {
                int pos = data.indexOf(item);
                if (!selPositions.contains(pos)) {
                    selPositions.add(pos);
                    isSelEdit = true;
                }
            }
        }
        if (isSelEdit) {
            notifyDataSetChanged();
        }
    }


    @Override
    public T removeSel(int pos) {
        int offPos = getOffPosMinus(pos);
        T item = getItem(pos);
        if (selPositions.contains(offPos)) {
            // The Integer cast makes List.remove drop the matching value instead of removing by
            // list index.
            selPositions.remove((Integer) offPos);
            notifyDataSetChanged();
        }
        return item;
    }

    @Override
    public boolean removeSel(T item) {
        return removeSel(item, true);
    }

    public boolean removeSel(T item, boolean notify) {
        // Uses indexOf, so only the index of the first equal item is checked and removed.
        int pos = data.indexOf(item);
        if (selPositions.contains(pos)) {
            selPositions.remove((Integer) pos);
            if (notify) {
                notifyDataSetChanged();
            }
            return true;
        }
        return false;
    }

    public List<Integer> getSelect() {
        // Returns the live list of data indices; edits made through it skip notification.
        return selPositions;
    }

    @Override
    public int getSelectCount() {
        return selPositions.size();
    }

    @Override
    public boolean isSelect(int pos) {
        pos = getOffPosMinus(pos);
        return selPositions.contains(pos);
    }

    @Override
    public List<T> getSelItems() {
        List<T> ret = new ArrayList<>(selPositions.size());
        for (Integer i : selPositions) {
            // Each stored data index is turned back into a row position because getItem expects
            // rows; the results follow selection order.
            T t = getItem(getOffPosPlus(i));
            if (t != null) {
                ret.add(t);
            }
        }
        return ret;
    }

    public void clearSelect() {
        // Clears without notifying; setData relies on the following super.setData call to refresh
        // the list.
        clearSelect(false);
    }

    private void clearSelect(boolean notify) {
        selPositions.clear();
        if (notify) {
            notifyDataSetChanged();
        }
    }

    public void displayAllSel(boolean displayAllSel) {

        // A repeated call with the same value does nothing, so the selection survives.
        if (displayAllItem == displayAllSel) {
            return;
        }
        this.displayAllItem = displayAllSel;
        // The selection is cleared because every row position after the extra row shifts by one
        // when the row appears or disappears.
        clearSelect(true);
        // itemAllPos is assigned only on the first display and is kept when the row is hidden, so
        // a later display reuses it.
        if (displayAllSel && itemAllPos == INVALID_POS) {
            itemAllPos = 0; // 将itemAllPos放到最前面
        }
    }

    protected abstract void bindAllItemView(int pos, IViewHolder holder, View convertView, ViewGroup parent);

    protected abstract int getAllItemViewId(int position);

    protected abstract IViewHolder onCreateAllItemViewHolder(int pos, View convertView, ViewGroup parent);
}
