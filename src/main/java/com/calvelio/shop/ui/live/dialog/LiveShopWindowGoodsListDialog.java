/*
 * Bottom popup that lists one live room's goods and lets each row push its goods. On creation it
 * builds the titled list, wires the adapter's item click to sendGoods and loads the goods; a
 * successful send reloads the whole list, so the rows reflect the push. setLiveRoomId must be
 * called before the popup is created, because both requests read liveRoomId.
 */
package com.calvelio.shop.ui.live.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.calvelio.shop.net.api.ApiServiceImpl;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.live.Bean.GetLiveGoodsPushRequest;
import com.calvelio.shop.ui.live.Bean.GetLiveGoodsPushResponse;
import com.calvelio.shop.ui.live.Bean.SendGoodsRequest;
import com.calvelio.shop.ui.live.Bean.SendGoodsResponse;
import com.calvelio.shop.ui.live.adapter.LiveShopWindowGoodsListAdapter;
import com.calvelio.shop.ui.shopcar.bean.DevanningGoodsInfoBean;
import com.calvelio.shop.view.WrapRecyclerView;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's shop window: the live room's goods, each with a push button that shows the goods to
 * the viewers.
 */
public class LiveShopWindowGoodsListDialog extends TitledListPopup {
    private final ApiServiceImpl mService = new ApiServiceImpl();
    /**
     * The popup owns this list and shares it with the adapter by reference; it is cleared and
     * refilled in place, so the adapter sees new rows without being handed a new list.
     */
    private final List<DevanningGoodsInfoBean> goods = new ArrayList<>();
    private LiveShopWindowGoodsListAdapter adapter;
    /**
     * Stays 0 until setLiveRoomId is called, so any request sent before that targets room 0.
     */
    private int liveRoomId;

    public LiveShopWindowGoodsListDialog(@NonNull Context context) {
        super(context);
    }

    public void setLiveRoomId(int liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The title and the list come from the shared layout of TitledListPopup.
        WrapRecyclerView recyclerView = titledList("购物窗口");
        // The adapter is created only here, so requestGoods and its callbacks depend on onCreate
        // having run first.
        adapter = new LiveShopWindowGoodsListAdapter(context, goods);
        adapter.setListener(new LiveShopWindowGoodsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String goodsInfoId, int position) {
                sendGoods(goodsInfoId);
            }
        });
        recyclerView.setAdapter(adapter);
        requestGoods();
    }

    private void requestGoods() {
        GetLiveGoodsPushRequest request = new GetLiveGoodsPushRequest();
        request.setLiveRoomId(liveRoomId);
        // Asks for a single page, number 0, of up to 100 goods; no later page is requested, so
        // only goods on that page are listed.
        request.setPageNum(0);
        request.setPageSize(100);
        mService.getLiveGoodsPushList(request).subscribe(new WithLoadingObserver<GetLiveGoodsPushResponse>() {
            @Override
            protected void onSuccess(BaseResCallBack<GetLiveGoodsPushResponse> data) {
                // Cleared before the null checks, so a success response with no content empties
                // the list rather than keeping the old rows.
                goods.clear();
                // Any level of the response can be null; the chain stops at the first null and
                // leaves the list empty.
                if (data.getContext() != null && data.getContext().getGoodsInfoPage() != null
                        && data.getContext().getGoodsInfoPage().getContent() != null) {
                    goods.addAll(data.getContext().getGoodsInfoPage().getContent());
                }
                // A full refresh, because the whole list was replaced.
                adapter.notifyDataSetChanged();
            }

            // A failed response changes nothing, so the list keeps its previous rows.
            @Override
            protected void onFail(BaseResCallBack<GetLiveGoodsPushResponse> data) {
            }

            @Override
            protected void onAllError(Throwable data) {
            }

            @Override
            protected Context getContext() {
                // Supplies the popup's context to the observer.
                return context;
            }
        });
    }

    /**
     * Sends one goods id with the current room id; on success it calls requestGoods again, so the
     * list reloads with the same single page.
     */
    private void sendGoods(String goodsInfoId) {
        SendGoodsRequest request = new SendGoodsRequest();
        request.setGoodsInfoId(goodsInfoId);
        request.setLiveRoomId(liveRoomId);
        mService.sendGoodsFromLive(request).subscribe(new WithLoadingObserver<SendGoodsResponse>() {
            @Override
            protected void onSuccess(BaseResCallBack<SendGoodsResponse> data) {
                requestGoods();
            }

            @Override
            protected void onFail(BaseResCallBack<SendGoodsResponse> data) {
            }

            @Override
            protected void onAllError(Throwable data) {
            }

            @Override
            protected Context getContext() {
                return context;
            }
        });
    }
}
