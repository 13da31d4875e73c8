/*
 * Bottom popup that shows a list of bags under a title and tells the adapter the type so it can
 * vary the rows. A click on a row's child view closes the popup and posts a LiveLuckBagDialogEvent
 * on the default EventBus, carrying the type and the clicked bag. setType and setData must be
 * called before the popup is created, because onCreate reads both only once.
 */
package com.calvelio.shop.ui.live.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.calvelio.shop.ui.common.RecycleViewItemSingleClickListener;
import com.calvelio.shop.ui.live.Bean.LiveBagVO;
import com.calvelio.shop.ui.live.adapter.LuckBagListAdapter;
import com.calvelio.shop.ui.live.event.LiveLuckBagDialogEvent;
import com.calvelio.shop.view.WrapRecyclerView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Bottom popup listing the room's lucky bags. Type 1 (before going live) only shows them; type 2
 * (live) shows a send button per bag, which closes the popup and posts LiveLuckBagDialogEvent.
 */
public class LuckBagListDialog extends TitledListPopup {
    private int type;
    private List<LiveBagVO> data;

    public LuckBagListDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        WrapRecyclerView recyclerView = titledList("福袋列表");
        LuckBagListAdapter adapter = new LuckBagListAdapter(context);
        adapter.setShowType(type);
        recyclerView.setAdapter(adapter);
        // Passed as it is; calling setData after creation does not update the list, because only
        // this call hands the data over.
        adapter.setDataList(data);
        adapter.setRecycleViewItemSingleClickListener(new RecycleViewItemSingleClickListener<LiveBagVO>() {
            @Override
            public void setChlidClickListener_1(View view, LiveBagVO liveBagVO, int position) {
                // The popup is dismissed before the event is posted, so subscribers react after it
                // has started closing.
                dismiss();
                EventBus.getDefault().post(new LiveLuckBagDialogEvent(type, liveBagVO));
            }
        });
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setData(List<LiveBagVO> data) {
        this.data = data;
    }
}
