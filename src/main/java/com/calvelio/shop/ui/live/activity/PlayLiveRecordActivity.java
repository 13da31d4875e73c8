/*
 * Plays back a recorded live session in a GSY video player and lets the viewer add goods from a
 * live shopping dialog to a cart or stock list. initUi reads the LiveHallBean extra, fills the
 * room header, wires the goods dialog and starts playback, and it starts a SensorsDataAPI timer
 * that onDestroy ends with live and store properties. A tap on an item's add button is sent to one
 * of three presenters, chosen by goods type and pile flag. Their success callbacks show a toast,
 * send a live count update through the main presenter and post EventBus events. Goods pages build
 * up in dataList and are shown in one reused XPopup.
 */
package com.calvelio.shop.ui.live.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.common.XiYaYaPreferencesManage;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.home.activity.BusinessDetailActivity;
import com.calvelio.shop.ui.home.contract.NewEnjoyShopCarContract;
import com.calvelio.shop.ui.home.contract.NewEnjoyStockContract;
import com.calvelio.shop.ui.home.contract.SupermarketEnjoyShopCarContract;
import com.calvelio.shop.ui.home.event.HomeGoods2ShopcarEvent;
import com.calvelio.shop.ui.home.presenter.NewEnjoyShopCarPresenter;
import com.calvelio.shop.ui.home.presenter.NewEnjoyStockPresenter;
import com.calvelio.shop.ui.home.presenter.SuperMarketEnjoyShopCarPresenter;
import com.calvelio.shop.ui.live.Bean.LiveBagLogInfoResponse;
import com.calvelio.shop.ui.live.Bean.LiveHallBean;
import com.calvelio.shop.ui.live.Bean.LiveShopCarGoodsListBean;
import com.calvelio.shop.ui.live.Bean.LiveTipsMsg;
import com.calvelio.shop.ui.live.Bean.LookLiveBean;
import com.calvelio.shop.ui.live.Bean.PageParamsRequestBean;
import com.calvelio.shop.ui.live.Bean.RequestSetLivePeopleCountBean;
import com.calvelio.shop.ui.live.contract.LiveForClientContract;
import com.calvelio.shop.ui.live.dialog.LiveShopcarDialog;
import com.calvelio.shop.ui.live.event.LoadMoreListener;
import com.calvelio.shop.ui.live.presenter.LiveForClientPresenter;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.shopcar.event.RefreshShopcarGoodsCountEvent;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.util.GlideEngine;
import com.calvelio.shop.util.StringUtil;
import com.calvelio.shop.util.T;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Serves as the view for four contracts, so the three cart and stock presenters built in
 * getPresenter call back into this same activity; many live-room callbacks have no work during
 * playback and stay empty.
 */
public class PlayLiveRecordActivity extends BaseActivity<LiveForClientPresenter>
        implements LiveForClientContract.View ,
        NewEnjoyShopCarContract.View ,
        NewEnjoyStockContract.View ,SupermarketEnjoyShopCarContract.View {

    @BindView(R.id.video_view)
    StandardGSYVideoPlayer videoplayer;
    @BindView(R.id.top_show_view)
    View topShowView;
    @BindView(R.id.closed_act_iv)
    ImageView closedActIv;
    @BindView(R.id.user_share_live_iv)
    ImageView userShareLiveIv;
    @BindView(R.id.user_shopcar_live_iv)
    ImageView userShopcarLiveIv;
    @BindView(R.id.live_room_icon)
    ImageView liveRoomIcon;
    @BindView(R.id.live_room_name)
    TextView liveRoomName;
    @BindView(R.id.live_room_star_num)
    TextView liveRoomStarNum;
    @BindView(R.id.barrier)
    Barrier barrier;
    @BindView(R.id.play_live_room_star)
    ImageView playLiveRoomStar;
    @BindView(R.id.live_room_info_card_view)
    CardView liveRoomInfoCardView;


    /**
     * Room data passed in by the launching Intent under "liveHallBean". It is read in initUi and
     * used by the header, the click handlers, the goods request and the count updates, so it must
     * be set before any of them runs.
     */
    private LiveHallBean liveHallBean;

    private NewEnjoyShopCarPresenter newEnjoyShopCarPresenter;
    private NewEnjoyStockPresenter newEnjoyStockPresenter;
    private SuperMarketEnjoyShopCarPresenter newEnjoyShopCarForSuperMarketPresenter;
    /**
     * Sent as pageNum with each goods request. It starts at 0, and loadMore increments it before
     * requesting, so the first load-more request sends 1, the next sends 2.
     */
    private int currentPagePostion = 0;
    /**
     * Each goods request asks for 10 items.
     */
    private int currentPageSize = 10;
    /**
     * Null until the first successful goods load builds it; later loads reshow this same popup
     * instead of wrapping the dialog again.
     */
    private BasePopupView popupView;
    private LiveShopcarDialog liveShopcarDialog;
    /**
     * Holds every goods page received so far; new pages are appended, never replaced, and the
     * whole list is handed to the dialog each time.
     */
    List<GoodsListBean.EsGoodsBean.ContentBean>  dataList = new ArrayList<>();
    /**
     * Besides returning the main LiveForClientPresenter, builds the three cart and stock
     * presenters with this activity as their view; the dialog's item click handler uses them, so
     * they must exist before any click.
     */
    @Override
    protected LiveForClientPresenter getPresenter() {
        newEnjoyShopCarPresenter = new NewEnjoyShopCarPresenter(this);
        newEnjoyStockPresenter = new NewEnjoyStockPresenter(this);
        newEnjoyShopCarForSuperMarketPresenter = new SuperMarketEnjoyShopCarPresenter(this);
        return new LiveForClientPresenter(this);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_live_record_play;
    }

    @Override
    protected void initData() {


    }
    /**
     * Order matters: views must be bound before ImmersionBar pads topShowView and before setUI or
     * playSet touch them, and liveHallBean must be read before both. The shop cart button is
     * hidden when the store id is empty, because its click handler parses that id as an integer.
     */
    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        ImmersionBar.with(this).titleBar(topShowView).statusBarDarkFont(false).init();
        liveHallBean = (LiveHallBean) getIntent().getSerializableExtra("liveHallBean");
        if (TextUtils.isEmpty(liveHallBean.getStoreId())){
            userShopcarLiveIv.setVisibility(View.GONE);
        }

        setUI();
        setDialogSet();
        playSet();
        //神策回放统计事件开始
        SensorsDataAPI.sharedInstance().trackTimerStart("LivePlayback");
    }

    /**
     * Loads the room's media URL with the room name as title and starts playing at once; the
     * fullscreen button is replaced so one tap goes straight to landscape, and the player's own
     * back button and title are hidden because the activity header supplies them.
     */
    private void playSet( ) {
        videoplayer.setUp(liveHallBean.getMediaUrl(),false, liveHallBean.getRoomName());
        videoplayer.startPlayLogic();
        // 全屏
        videoplayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //直接横屏
                videoplayer.startWindowFullscreen(PlayLiveRecordActivity.this, false, true);
            }
        });
        // 隐藏返回按钮
        videoplayer.getBackButton().setVisibility(View.GONE);
        // 隐藏标题栏
        videoplayer.getTitleTextView().setVisibility(View.GONE);
        ImageView backButton = videoplayer.getBackButton();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) backButton.getLayoutParams();
        backButton.setLayoutParams(layoutParams);
    }

    /**
     * Fills the header: the like count is formatted by StringUtil.convertWStr, the room name gets
     * a fixed prefix, and the avatar is loaded as a circle only when a face URL exists, otherwise
     * the layout's default image stays.
     */
    private void setUI() {
        if (liveHallBean == null) return ;
        liveRoomStarNum.setText("本场点赞" + StringUtil.convertWStr(liveHallBean.getLikeNum()));
        liveRoomName.setText("示例商城APP-"+liveHallBean.getRoomName());
        if (liveHallBean.getFaceUrl()!=null){
            GlideEngine.createGlideEngine().loadCircleImage(PlayLiveRecordActivity.this,liveHallBean.getFaceUrl(),liveRoomIcon);
        }
    }

    /**
     * Pausing and resuming the player with the activity keeps playback from running while the
     * screen is in the background.
     */
    @Override
    protected void onPause()
    {
        super.onPause();
        videoplayer.onVideoPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        videoplayer.onVideoResume(); }

    /**
     * Ends the LivePlayback timer started in initUi, attaching live and store fields, then flushes
     * so the event is sent before the activity is gone. A JSON error is swallowed and the timer
     * still ends with whatever properties were already put. Releasing all GSY videos comes last
     * and frees the shared player manager.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        JSONObject properties = new JSONObject();
        try {
            properties.put("live_id",liveHallBean.getLiveId());//直播id
            properties.put("live_name",liveHallBean.getRoomName());//直播名称
            properties.put("store_id",liveHallBean.getStoreId());//商家id
            properties.put("store_name",liveHallBean.getRoomName());//商家名称
        }catch (Exception e){

        }
        SensorsDataAPI.sharedInstance().trackTimerEnd("LivePlayback", properties);
        SensorsDataAPI.sharedInstance().flush();

        GSYVideoManager.releaseAllVideos();
    }
    /**
     * Clears the player's callbacks before finishing so no player event reaches the activity while
     * it closes.
     */
    @Override
    public void onBackPressed() {
        videoplayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }
    /**
     * Receives clicks from the four header views wired by the view binding. The cart button and
     * the avatar both open the store page with the store id as an int extra "mStoreId"; the avatar
     * also returns early on an empty id and saves the id through XiYaYaPreferencesManage first.
     */
    @OnClick({R.id.closed_act_iv, R.id.user_share_live_iv, R.id.user_shopcar_live_iv ,R.id.live_room_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closed_act_iv:
                finish();
                break;
            case R.id.user_share_live_iv:

                break;
            case R.id.user_shopcar_live_iv:
                // Relies on initUi having hidden this button when the store id is empty; a
                // non-numeric id throws NumberFormatException here.
                int shopCarId = Integer.parseInt(liveHallBean.getStoreId());
                Intent intent2 = new Intent(this, BusinessDetailActivity.class);
                intent2.putExtra("mStoreId",shopCarId);
                startActivity(intent2);
                break;
            case  R.id.live_room_icon:
                if (TextUtils.isEmpty(liveHallBean.getStoreId())) return;
                Intent intent = new Intent(this, BusinessDetailActivity.class);
                XiYaYaPreferencesManage.getInstance().setIntStoreId(Integer.parseInt(liveHallBean.getStoreId()));
                intent.putExtra("mStoreId", Integer.parseInt(liveHallBean.getStoreId()));
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds a page request from the current page index, the page size and this live room's id,
     * and asks the main presenter for goods; the reply arrives in getLiveGoodsListSuccess or
     * lookLivegetLiveGoodsListFailed.
     */
    public void requestData(){
        PageParamsRequestBean requestBean = new PageParamsRequestBean();
        requestBean.setPageNum(currentPagePostion );
        requestBean.setPageSize(currentPageSize);
        requestBean.setLiveRoomId(liveHallBean.getLiveRoomId());
        mPresenter.getLiveGoodsList(requestBean);
    }

    /**
     * Creates the goods dialog and wires its item buttons and load-more hook; this must run before
     * any goods reply arrives, since getLiveGoodsListSuccess uses liveShopcarDialog.
     */
    public void setDialogSet() {

        liveShopcarDialog= new LiveShopcarDialog(PlayLiveRecordActivity.this);
        liveShopcarDialog.setRecycleViewItemChlidClickListener(new RecycleViewItemChlidClickListener<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean>() {
            @Override
            public void setChlidClickListener_1(View itemView, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean data, int position) {
                FollowGoods2ShopCarBean enjoyShopCarBean = new FollowGoods2ShopCarBean();
                enjoyShopCarBean.setGoodsInfoId(data.getGoodsInfoId());
                enjoyShopCarBean.setGoodsNum(1);
                //加入超市类商品
                if (1 ==data.getGoodsType()){
                    newEnjoyShopCarForSuperMarketPresenter.singleEnjoyShopCarForPOSTToSupermarket(enjoyShopCarBean);
                }else {
                    //加入店内类商品
                    //加入计件商品（预约）
                    if ("2".equals(data.getPileFlag())) {
                        //预约商品加入到预约中
                        newEnjoyStockPresenter.singleEnjoyStockForPOST(enjoyShopCarBean);
                    } else if ("1".equals(data.getPileFlag())) {

                        //加入计件商品
                        if (data.isComputerStockIsStock()==2) {
                            //加入到预约计件中
                            newEnjoyStockPresenter.singleEnjoyStockForPOST(enjoyShopCarBean);
                        } else {
                            //加入普通购物车中
                            newEnjoyShopCarPresenter.singleEnjoyShopCarForPOST(enjoyShopCarBean);
                        }
                    } else {
                        //加入到店内购物车中
                        newEnjoyShopCarPresenter.singleEnjoyShopCarForPOST(enjoyShopCarBean);
                    }
                }
            }

            @Override
            public void setChlidClickListener_2(View itemView, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean data, int position) {
                RequestSetLivePeopleCountBean countBean = new RequestSetLivePeopleCountBean();
                countBean.setType(1);
                countBean.setLiveId(liveHallBean.getLiveId());
                mPresenter.setLivePeopleCount(countBean);
            }

            @Override
            public void setChlidClickListener_3(View itemView, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean data, int position) {

            }
        });
        // Each load-more advances the page index and requests that page; the reply is appended to
        // dataList in getLiveGoodsListSuccess.
        liveShopcarDialog.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void loadMore() {
                currentPagePostion++;
                requestData();
            }
        });

    }

    /**
     * Live-room callbacks from here down to the luck bag results do nothing during playback,
     * including the count update results.
     */
    @Override
    public void getLiveTipsMsgSuccess(BaseResCallBack<List<LiveTipsMsg>> back) {

    }

    @Override
    public void getLiveTipsMsgFailed(BaseResCallBack<List<LiveTipsMsg>> back) {

    }

    @Override
    public void enjoyLuckBagSuccess(BaseResCallBack back) {

    }

    @Override
    public void enjoyLuckBagFailed(BaseResCallBack back) {

    }

    @Override
    public void lookLiveSuccess(BaseResCallBack<LookLiveBean> back) {

    }

    @Override
    public void lookLiveFailed(BaseResCallBack<LookLiveBean> back) {

    }

    @Override
    public void setLivePeopleCountSuccess(BaseResCallBack<String> back) {

    }

    @Override
    public void setLivePeopleCountFailed(BaseResCallBack<String> back) {

    }

    @Override
    public void luckBagDetailInfoSuccess(BaseResCallBack<LiveBagLogInfoResponse> back) {

    }

    @Override
    public void luckBagDetailInfoFailed(BaseResCallBack<LiveBagLogInfoResponse> back) {

    }




    /**
     * Each add-success handler in this class follows the same steps: a toast, a type 0 count
     * update for this live id, then RefreshShopcarGoodsCountEvent(0) and HomeGoods2ShopcarEvent on
     * the default EventBus so subscribers refresh their counts.
     */
    @Override
    public void singleEnjoyShopCarForPUTSuccess(BaseResCallBack back) {
        T.showCenterShort(getResources().getString(R.string.app_add_goods_to_shopcar));
        RequestSetLivePeopleCountBean countBean = new RequestSetLivePeopleCountBean();
        countBean.setType(0);
        countBean.setLiveId(liveHallBean.getLiveId());
        mPresenter.setLivePeopleCount(countBean);
        EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
        EventBus.getDefault().post(new HomeGoods2ShopcarEvent());
    }

    @Override
    public void moreShopEnjoyShopCarSuccess(BaseResCallBack back) {

    }

    /**
     * Add failures only show the message carried by the response.
     */
    @Override
    public void singleEnjoyShopCarForPUTFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }

    @Override
    public void moreShopEnjoyShopCarFailed(BaseResCallBack back) {

    }

    @Override
    public void singleEnjoyShopCarForPOSTSuccess(BaseResCallBack back) {
        T.showCenterShort(getResources().getString(R.string.app_add_goods_to_shopcar));
        RequestSetLivePeopleCountBean countBean = new RequestSetLivePeopleCountBean();
        countBean.setType(0);
        countBean.setLiveId(liveHallBean.getLiveId());
        mPresenter.setLivePeopleCount(countBean);
        EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
        EventBus.getDefault().post(new HomeGoods2ShopcarEvent());
    }

    @Override
    public void singleEnjoyShopCarForPOSTFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }

    /**
     * Stock adds differ from cart adds only in the toast text.
     */
    @Override
    public void singleEnjoyStockForPUTSuccess(BaseResCallBack back) {
        T.showCenterShort(getResources().getString(R.string.app_add_goods_to_stock));
        RequestSetLivePeopleCountBean countBean = new RequestSetLivePeopleCountBean();
        countBean.setType(0);
        countBean.setLiveId(liveHallBean.getLiveId());
        mPresenter.setLivePeopleCount(countBean);
        EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
        EventBus.getDefault().post(new HomeGoods2ShopcarEvent());
    }

    @Override
    public void moreShopEnjoyStockSuccess(BaseResCallBack back) {

    }

    @Override
    public void singleEnjoyStockForPUTFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }

    @Override
    public void moreShopEnjoyStockFailed(BaseResCallBack back) {

    }

    @Override
    public void singleEnjoyStockForPOSTSuccess(BaseResCallBack back) {
        T.showCenterShort(getResources().getString(R.string.app_add_goods_to_stock));
        RequestSetLivePeopleCountBean countBean = new RequestSetLivePeopleCountBean();
        countBean.setType(0);
        countBean.setLiveId(liveHallBean.getLiveId());
        mPresenter.setLivePeopleCount(countBean);
        EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
        EventBus.getDefault().post(new HomeGoods2ShopcarEvent());
    }

    @Override
    public void singleEnjoyStockForPOSTFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }

    /**
     * Returns silently if the context, its esGoods or the content list is null, so the dialog is
     * not shown. Otherwise reports to the dialog whether this was the last page, appends the page
     * to dataList, passes the whole list, and shows the popup.
     */
    @Override
    public void getLiveGoodsListSuccess(BaseResCallBack<LiveShopCarGoodsListBean> back) {
        if (back.getContext()==null
        || back.getContext().getEsGoods()==null || back.getContext().getEsGoods().getContent()==null )return;
        List<GoodsListBean.EsGoodsBean.ContentBean> content = back.getContext().getEsGoods().getContent();
        if (content ==null) return;
        // The isLast flag becomes finishLoadMore's third argument; the first two arguments are the
        // same in both branches.
        if (back.getContext().getEsGoods().isLast()){
            liveShopcarDialog.finishLoadMore(100,true,true);
        }else {
            liveShopcarDialog.finishLoadMore(100,true,false);
        }
        dataList.addAll(content);
        liveShopcarDialog.setData(dataList);
        // The first success wraps the dialog in a new XPopup; later successes reshow that popup.
        if (popupView==null){
             popupView = new XPopup.Builder(this)
                    .asCustom(liveShopcarDialog)
                    .show();
        }else {
            popupView.show();
        }
    }

    /**
     * Only the message is shown; dataList keeps its items and the page index already advanced by
     * loadMore stays as it is.
     */
    @Override
    public void lookLivegetLiveGoodsListFailed(BaseResCallBack<LiveShopCarGoodsListBean> back) {
        showToast(back.getMessage());
    }

    /**
     * Supermarket cart adds use the same toast text and follow-up steps as normal cart adds.
     */
    @Override
    public void singleEnjoyShopCarForPUTToSupermarketSuccess(BaseResCallBack back) {
        T.showCenterShort(getResources().getString(R.string.app_add_goods_to_shopcar));
        RequestSetLivePeopleCountBean countBean = new RequestSetLivePeopleCountBean();
        countBean.setType(0);
        countBean.setLiveId(liveHallBean.getLiveId());
        mPresenter.setLivePeopleCount(countBean);
        EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
        EventBus.getDefault().post(new HomeGoods2ShopcarEvent());
    }

    @Override
    public void singleEnjoyShopCarForPUTToSupermarketFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }

    @Override
    public void singleEnjoyShopCarForPOSTToSupermarketSuccess(BaseResCallBack back) {
        T.showCenterShort(getResources().getString(R.string.app_add_goods_to_shopcar));
        RequestSetLivePeopleCountBean countBean = new RequestSetLivePeopleCountBean();
        countBean.setType(0);
        countBean.setLiveId(liveHallBean.getLiveId());
        mPresenter.setLivePeopleCount(countBean);
        EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
        EventBus.getDefault().post(new HomeGoods2ShopcarEvent());
    }

    @Override
    public void singleEnjoyShopCarForPOSTToSupermarketFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }

    /**
     * Bulk supermarket adds are not triggered from this screen, so both results are left empty.
     */
    @Override
    public void moreShopEnjoyShopCarForSupermarketSuccess(BaseResCallBack back) {

    }

    @Override
    public void moreShopEnjoyShopCarForSupermarketFailed(BaseResCallBack back) {

    }

}
