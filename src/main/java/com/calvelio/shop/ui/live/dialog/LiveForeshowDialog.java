/*
 * Bottom popup listing upcoming live shows. It reuses the luck-bag list layout, retitles it, and
 * fills the list through LiveForeShowAdapter. Tapping an item closes the popup and posts a
 * LiveForeShowEvent on the default EventBus for whatever subscriber handles it.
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
import com.calvelio.shop.ui.live.adapter.LiveForeShowAdapter;
import com.calvelio.shop.ui.live.event.LiveForeShowEvent;
import com.calvelio.shop.view.WrapRecyclerView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import org.greenrobot.eventbus.EventBus;

public class LiveForeshowDialog extends BottomPopupView {

    private Context context;

    @BindView(R.id.recyclerView)
    WrapRecyclerView recyclerView;
    @BindView(R.id.textView)
    TextView textView;


    public LiveForeshowDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);

        // The shared layout's title view is overwritten here, because the layout belongs to the
        // luck-bag list.
        textView.setText("直播预告");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // No data is passed to the adapter in this class, so the list shows only what the adapter
        // supplies by itself.
        LiveForeShowAdapter liveForeShowAdapter = new LiveForeShowAdapter(context);
        recyclerView.setAdapter(liveForeShowAdapter);

        liveForeShowAdapter.setRecycleViewItemSingleClickListener(new RecycleViewItemSingleClickListener() {
            @Override
            public void setChlidClickListener_1(View v, Object item, int position) {
                // The popup is dismissed before the event is posted, so a subscriber that opens
                // new UI does so over a closing popup; the tapped item and its position are not
                // sent.
                dismiss();
                EventBus.getDefault().post(new LiveForeShowEvent(1));
            }
        });

    }

    @Override
    protected int getMaxHeight() {
        // The popup is capped at 65% of the screen height; a 2000-pixel screen gives 1300.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .65f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_luck_bag_list;
    }
}
