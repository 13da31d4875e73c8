/*
 * Bottom popup listing live rooms. On creation it binds its views, sets a fixed title and fills
 * the list through a LiveRoomListAdapter. A tap on a row closes the popup and posts a
 * LiveForeShowEvent carrying 1 on the default EventBus.
 */
package com.calvelio.shop.ui.live.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.RecycleViewItemSingleClickListener;
import com.calvelio.shop.ui.live.adapter.LiveRoomListAdapter;
import com.calvelio.shop.ui.live.event.LiveForeShowEvent;
import com.calvelio.shop.view.WrapRecyclerView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import org.greenrobot.eventbus.EventBus;

public class LiveRoomListDialog extends BottomPopupView {
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.recyclerView)
    WrapRecyclerView recyclerView;
    private Context context;

    public LiveRoomListDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding has to come first, because textView and recyclerView stay null until it runs.
        ButterKnife.bind(this);
        textView.setText("直播间列表");

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        LiveRoomListAdapter adapter = new LiveRoomListAdapter(context);
        recyclerView.setAdapter(adapter);

        adapter.setRecycleViewItemSingleClickListener(new RecycleViewItemSingleClickListener() {
            @Override
            public void setChlidClickListener_1(View view, Object o, int i) {
                // The tapped view, item and position are ignored, so every row posts the same
                // event value.
                dismiss();
                EventBus.getDefault().post(new LiveForeShowEvent(1));
            }
        });
    }


    @Override
    protected int getMaxHeight() {
        // The popup is capped at 65% of the screen height; for example, a 2000 px screen gives
        // 2000 * 0.65 = 1300 px, and the int cast drops any fraction.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .65f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_luck_bag_list;
    }
}
