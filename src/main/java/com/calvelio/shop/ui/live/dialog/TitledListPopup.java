package com.calvelio.shop.ui.live.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvelio.shop.R;
import com.calvelio.shop.view.WrapRecyclerView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * Bottom popup of a title over a list (the lucky bag list's layout, as LiveRoomListDialog uses it),
 * at most 65% of the screen high.
 */
public abstract class TitledListPopup extends BottomPopupView {
    protected final Context context;

    public TitledListPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /** Shows the title and returns the list, laid out top to bottom. */
    protected WrapRecyclerView titledList(String title) {
        TextView textView = findViewById(R.id.textView);
        textView.setText(title);
        WrapRecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        return recyclerView;
    }

    @Override
    protected int getMaxHeight() {
        // 65% of screen height caps the popup, e.g. 1040 px on a 1600 px screen.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .65f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_luck_bag_list;
    }
}
