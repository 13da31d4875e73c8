/*
 * Shows a popup attached to another view that lists SortBean entries in a vertical RecyclerView
 * through a SortSecondAdapter. The caller sets the list and an optional ItemClick handler. When
 * the popup is created, ButterKnife binds the list view, the adapter receives the list, and
 * tapping a row reports the bean and its position and then closes the popup.
 */
package com.calvelio.shop.ui.sort.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.sort.adapter.SortSecondAdapter;
import com.calvelio.shop.ui.sort.bean.SortBean;
import com.lxj.xpopup.core.AttachPopupView;

import java.util.List;

public class ThreeSortDialog extends AttachPopupView {
    private List<SortBean> dataList;
    private Context context;
    @BindView(R.id.second_sort_rc)
    RecyclerView secondSortRc;

    /**
     * Optional handler; when it is null, a tap still closes the popup.
     */
    private ItemClick itemClick;

    /**
     * The list is only handed to the adapter in onCreate, so it must be set before the popup is
     * created; a later call does not change the rows already shown.
     */
    public void setData(List<SortBean> dataList) {
        this.dataList = dataList;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public ThreeSortDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_three_sort;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come first, because secondSortRc stays null until it runs and the next line
        // would fail on it.
        ButterKnife.bind(this);
        secondSortRc.setLayoutManager(new LinearLayoutManager(context));
        SortSecondAdapter adapter = new SortSecondAdapter(context);
        secondSortRc.setAdapter(adapter);
        adapter.setDataList(dataList);
        invalidate();
        // The adapter gives the bean back as a general type, so it is cast to SortBean. dismiss
        // runs after the handler on every tap, whether or not a handler was set.
        adapter.setOnRvItemLister((view, bean, position) -> {
            if (itemClick != null) {
                itemClick.itemClick((SortBean) bean, position);
            }
            dismiss();
        });
    }

    public interface ItemClick {
        void itemClick(SortBean bean, int position);
    }
}
