package com.calvelio.shop.ui.live.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.RecycleViewItemSingleClickListener;
import com.calvelio.shop.ui.live.Bean.LiveBagVO;
import com.calvelio.shop.ui.live.adapter.LuckBagListAdapter;
import com.calvelio.shop.ui.live.event.LiveLuckBagDialogEvent;
import com.calvelio.shop.view.WrapRecyclerView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Bottom popup listing the room's lucky bags. Type 1 (before going live) only shows them; type 2
 * (live) shows a send button per bag, which closes the popup and posts LiveLuckBagDialogEvent.
 */
public class LuckBagListDialog extends BottomPopupView {
    private final Context context;
    private int type;
    private List<LiveBagVO> data;

    public LuckBagListDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView textView = findViewById(R.id.textView);
        textView.setText("福袋列表");
        WrapRecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        LuckBagListAdapter adapter = new LuckBagListAdapter(context);
        adapter.setShowType(type);
        recyclerView.setAdapter(adapter);
        adapter.setDataList(data);
        adapter.setRecycleViewItemSingleClickListener(new RecycleViewItemSingleClickListener<LiveBagVO>() {
            @Override
            public void setChlidClickListener_1(View view, LiveBagVO liveBagVO, int position) {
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

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .65f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_luck_bag_list;
    }
}
