/*
 * Runs the screen where a customer requests a refund, or in mode 1 a goods return, for one order
 * or for several orders at once. The screen reads the order id(s) and mode from the Intent in
 * initUi. It then asks the presenter for the return reasons, the return ways and the goods or
 * price details, and the matching callbacks fill the lists and the amount shown. Picked photos are
 * uploaded as soon as they are chosen, and the returned URLs are stored for the submit step. On
 * submit the activity builds AddRefundBean requests. For several orders it sends them one after
 * another, using requestCommitCount, rids and the isCommit guard as shared state between the click
 * handler and the success and failure callbacks.
 */
package com.calvelio.shop.ui.order.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.order.Bean.AddRefundBean;
import com.calvelio.shop.ui.order.Bean.ApplyRefundGoodsInfoBean;
import com.calvelio.shop.ui.order.Bean.InventoryDetailSamountTradeVO;
import com.calvelio.shop.ui.order.Bean.QuitGoodsInfoBean;
import com.calvelio.shop.ui.order.adapter.ApplyRefundReasonAdapter;
import com.calvelio.shop.ui.order.adapter.SelectPictureAdapter;
import com.calvelio.shop.ui.order.contract.ApplyRefundContract;
import com.calvelio.shop.ui.order.event.ActivityFinshEvent;
import com.calvelio.shop.ui.order.presenter.ApplyRefundPresenter;
import com.calvelio.shop.util.GlideEngine;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the View of ApplyRefundContract: requests go through mPresenter, which BaseActivity
 * builds from getPresenter, and results come back through the paired Success and Failed callbacks
 * below.
 */
public class ApplyRefundActivity extends BaseActivity<ApplyRefundPresenter> implements ApplyRefundContract.View {

    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.quit_number_tv)
    TextView quitNumberTv;
    @BindView(R.id.quit_money_tv)
    TextView quitMoneyTv;
    @BindView(R.id.quit_reason_rc)
    RecyclerView quitReasonRc;
    @BindView(R.id.goods_detail_estimate)
    EditText goodsDetailEstimate;
    @BindView(R.id.estimate_image_rc)
    RecyclerView estimateImageRc;
    @BindView(R.id.add_estimate_tv)
    TextView addEstimateTv;
    @BindView(R.id.rl_actionbar)
    RelativeLayout rlActionbar;
    @BindView(R.id.card_view_2)
    CardView card_view_2;
    @BindView(R.id.quit_goods_mode_rc)
    RecyclerView quitGoodsModeRc;
    @BindView(R.id.top_show_view)
    View topShowView;

    @BindView(R.id.textView1_2)
    TextView textView12;
    @BindView(R.id.textView31)
    TextView textView31;


    /**
     * Lists the return reasons. The second adapter lists the return ways and is created only in
     * mode 1, the only mode that requests them.
     */
    private ApplyRefundReasonAdapter applyRefundReasonAdapter;
    private ApplyRefundReasonAdapter applyRefundReasonAdapter2;

    private SelectPictureAdapter mSelectPictureAdapter;
    private List<String> reasonList;
    private List<Map<String, String>> quitGoodsModeList;
    /**
     * The reason entry the user last tapped; it is null until a tap, and submit refuses to run
     * while it is null. Its keys become the returnReason map.
     */
    private Map<String, String> stringStringMap;
    /**
     * The return-way entry last tapped, used only in mode 1 and required there before submit.
     */
    private Map<String, String> quitWayMap;
    /**
     * Reason entries from the server; a tapped adapter position indexes straight into this list.
     */
    private List<Map<String, String>> entryList;
    /**
     * Order ids from the "tids" extra, read only when mode is not 1. A non-empty array switches
     * loading and submitting to the multi-order path.
     */
    private String[] tids;
    /**
     * True while mSelectPictureListData ends with the blank add-entry placeholder.
     */
    private boolean isSelectAddTag;
    /**
     * Set while a refund request is pending so that a second tap is rejected. Every success,
     * failure and onAllError callback clears it.
     */
    private boolean isCommit;
    /**
     * Selected pictures plus, when fewer than 10, one trailing blank LocalMedia whose size is 0
     * and which the adapter shows as the add entry.
     */
    private List<LocalMedia> mSelectPictureListData = new ArrayList<>();
    private ApplyRefundGoodsInfoBean applyRefundGoodsInfoBean;
    /**
     * Goods info for each order in the multi-order path, keyed by the id the server returns. A
     * second response with the same id replaces the first.
     */
    private Map<String, ApplyRefundGoodsInfoBean> mMap = new HashMap<>();
    /**
     * One request per mMap entry, in the map's iteration order, built by forCommit and sent one at
     * a time.
     */
    private List<AddRefundBean> addRefundBeanList;
    /**
     * Counts the successful requests of the current submit; in the multi-order chain it is also
     * the index of the next bean to send.
     */
    private int requestCommitCount;
    /**
     * Server results of the chained requests, stored in success order. It stays null until the
     * first success, and a non-null value tells onViewClicked to resume the chain rather than
     * rebuild it.
     */
    private String[] rids;
    private QuitGoodsInfoBean quitGoodsInfoBean;

    private String tid;
    private int mode;

    @Override
    protected ApplyRefundPresenter getPresenter() {
        return new ApplyRefundPresenter(this);
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Binds the @BindView fields before any of them is touched below.
        ButterKnife.bind(this);

        // Pads topShowView by the status bar height, lets the layout move with the soft keyboard
        // and asks for dark status bar icons.
        ImmersionBar.with(this)
                .titleBar(topShowView)
                .keyboardEnable(true)
                .statusBarDarkFont(true,0.2f)
                .init();
        rlActionbar.setBackgroundColor(getResources().getColor(R.color.transparent));

        // Without a "mode" extra the mode is 0, which takes the refund path; only 1 selects the
        // return-goods path.
        tid = getIntent().getStringExtra("tid");
        mode = getIntent().getIntExtra("mode",0);
        tvActionBarCenter.setText("申请退款");
        applyRefundReasonAdapter = new ApplyRefundReasonAdapter(this);
        quitReasonRc.setLayoutManager(new LinearLayoutManager(this));
        quitReasonRc.setAdapter(applyRefundReasonAdapter);
        // A tap on a reason stores entryList at the same position, since the adapter was given
        // that same list.
        applyRefundReasonAdapter.setOnRvItemLister(new BaseRecyclerViewAdapter.OnRvItemLister() {
            @Override
            public void setOnRvItem(View v, Object obj, int position) {
                stringStringMap = entryList.get(position);
            }
        });

        initRecyclerViewParams();

        // Mode 1 shows the return-way card and wires its own list; other modes hide the card and
        // may carry several order ids.
        if (mode==1){
            applyRefundReasonAdapter2 = new ApplyRefundReasonAdapter(this);
            quitGoodsModeRc.setLayoutManager(new LinearLayoutManager(this));
            quitGoodsModeRc.setAdapter(applyRefundReasonAdapter2);
            applyRefundReasonAdapter2.setOnRvItemLister(new BaseRecyclerViewAdapter.OnRvItemLister() {
                @Override
                public void setOnRvItem(View v, Object obj, int position) {
                    quitWayMap = quitGoodsModeList.get(position);
                }
            });

            card_view_2.setVisibility(View.VISIBLE);
        }else {
            tids = getIntent().getStringArrayExtra("tids");
            card_view_2.setVisibility(View.GONE);
        }
    }


    /**
     * Builds the horizontal photo strip. The adapter and its click handlers are created only once,
     * and the list always starts with a single placeholder as the add entry.
     */
    private void initRecyclerViewParams() {
        // 使用LinearLayoutManager，Orientation设置为HORIZONTAL水平，默认为VERTICAL垂直
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        estimateImageRc.setLayoutManager(linearLayoutManager);
        if (mSelectPictureAdapter == null) {
            mSelectPictureAdapter = new SelectPictureAdapter(this);
            mSelectPictureAdapter.addMyClickInterface(new SelectPictureAdapter.MyClickInterface() {
                @Override
                public void onMyClickByAdd(View v, LocalMedia localMedia) {
                    // Only the placeholder has size 0, so taps on real photos do nothing here and
                    // a tap on the add entry opens the gallery.
                    if (localMedia.getSize() == 0) {
                        openPictureSelector(mSelectPictureListData);
                    }
                }

                // When the list holds 10 real photos and no placeholder, a placeholder is appended
                // before the removal, so it ends with 9 photos plus the add entry. Deleting the
                // last real photo leaves nothing to upload, so imageAddressList stays null.
                @Override
                public void onMyClickByDelete(View v, LocalMedia localMedia) {
                    // 操作列表数据 既可以做到布局刷新
                    if (mSelectPictureListData.size() == 10
                            && !isSelectAddTag) {
                        // 如果之前列表满了 而且没有添加入口
                        mSelectPictureListData.add(new LocalMedia());
                        // 改变添加入口标志
                        isSelectAddTag = true;
                    }
                    // 删除指定项
                    mSelectPictureListData.remove(localMedia);
                    // 更新适配器
                    mSelectPictureAdapter.setDataList(mSelectPictureListData);
                    // The remaining selection is uploaded again so imageAddressList matches it.
                    imageAddressList = null;
                    uploadImage();
                }
            });

        }
        estimateImageRc.setAdapter(mSelectPictureAdapter);

        // 默认先添加一个Item标志位 用于添加入口
        mSelectPictureListData.add(new LocalMedia());
        // 改变添加入口标志
        isSelectAddTag = true;
        mSelectPictureAdapter.setDataList(mSelectPictureListData);

    }


    /**
     * Passes the real photos back to the gallery so they start out selected. The gallery result
     * then replaces the whole list in onActivityResult, up to 10 images, and with compression on,
     * uploadImage reads each compressed path.
     */
    private void openPictureSelector(List<LocalMedia> localMedias) {
        List<LocalMedia> netImgLists = new ArrayList<>();
        for (LocalMedia localMedia : localMedias) {
            // 排除添加入口的空白项
            if (localMedia.getSize() > 0) {
                netImgLists.add(localMedia);
            }
        }
        if (netImgLists.size() > 0) {
            PictureSelector.create(ApplyRefundActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .selectionData(netImgLists) // 恢复已选中图片数据集合
                    .maxSelectNum(10) // 最大图片选择数量
                    .compress(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            PictureSelector.create(ApplyRefundActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(10) // 最大图片选择数量
                    .compress(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }

    @Override
    protected void initData() {
        // Mode 1 loads the return ways and return info. Otherwise there is one goods-info request
        // per order id, or a single one for tid. mMap is emptied first because the total is
        // computed only when its size reaches tids.length. Responses may come back in any order.
        if (mode==1){
            mPresenter.getQuitGoodsMode();
            mPresenter.getQuitGoodsInfo();
        }else {
            if (tids != null && tids.length > 0) {
                mMap.clear();
                for (int i = 0; i < tids.length; i++) {
                    mPresenter.getRefundGoodsInfo(tids[i]);
                }
            } else {
                mPresenter.getRefundGoodsInfo(tid);
            }
        }
        mPresenter.getQuitReason();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 回调成功
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
            if (mediaList != null && mediaList.size() > 0) {
                if (mSelectPictureListData != null) {
                    // 清空图片列表数据
                    mSelectPictureListData.clear();
                }
                // 判断当前图片数量 是否添加入口
                if (mediaList.size() < 10) {
                    mediaList.add(new LocalMedia());
                    // 改变添加入口标志
                    isSelectAddTag = true;
                } else {
                    // 改变添加入口标志
                    isSelectAddTag = false;
                }
                // 填充数据
                mSelectPictureListData = mediaList;
                // 更新适配器
                mSelectPictureAdapter.setDataList(mSelectPictureListData);

                // Re-uploads the full selection, not just the newly added photos.
                uploadImage(); //上传图片
            }
        }
    }


    /**
     * 上传图片
     */
    private void uploadImage() {
        // Sends each real photo's compressed file as an "uploadFile" multipart part, and skips
        // placeholders by their zero size. The presenter answers in pushEstimateInageSuccess with
        // the URLs that the submit step reads. Nothing is sent when no real photo is selected.
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (LocalMedia localMedia : mSelectPictureListData) {
            if (localMedia.getSize() > 0) {
                File file = new File(localMedia.getCompressPath());
                RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData("uploadFile", file.getName(), body);
                parts.add(part);
            }

        }
        if (parts.size() > 0) {
            mPresenter.pushEstimateInage(parts);
        }
    }

    @OnClick({R.id.add_estimate_tv, R.id.iv_actionBar_leftBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_actionBar_leftBack:
                finish();
                break;

            case R.id.add_estimate_tv: //立即提交
                // Checks in order: a reason is chosen, a return way is chosen (mode 1 only), the
                // description is not empty, and no request is pending. A description of spaces
                // passes the emptiness check.
                if (stringStringMap == null) {
                    showToast("请先选择退货原因");
                    return;
                }

                if (mode == 1 ){
                    if (quitWayMap == null){
                        showToast("请先选择退货方式");
                        return;
                    }
                }

                if ("".equals(goodsDetailEstimate.getText().toString())) {
                    showToast("请填写退货说明");
                    return;
                }
                if (isCommit) {
                    showToast("数据提交中，请稍后");
                    return;
                } else {
                    isCommit = true;
                    // Reset only while no order of the chain has succeeded, so the first success
                    // writes rids[0].
                    if (rids == null) {
                        requestCommitCount = 0;
                    }
                }
                // In the multi-order path a first tap builds and sends the whole chain. A later
                // tap resends from the first order not yet accepted. If every built request was
                // already accepted, it only releases the guard.
                if (tids != null && tids.length > 0) {
                    if (rids == null) {
                        forCommit();
                    } else if (requestCommitCount < addRefundBeanList.size()) {
                        // Resume the chain after the orders that already succeeded.
                        mPresenter.addRefundOrder(addRefundBeanList.get(requestCommitCount));
                    } else {
                        isCommit = false;
                    }
                } else {
                    // Each uploaded URL becomes a JSON-serialized ImageBean with a 1-based uid and
                    // status "done". Two URLs, for example, give uids "1" and "2".
                    AddRefundBean addRefundBean = new AddRefundBean();
                    if (imageAddressList != null) {
                        for (int i = 0; i < imageAddressList.size(); i++) {
                            AddRefundBean.ImageBean imageBean = new AddRefundBean.ImageBean();
                            imageBean.setUid(String.valueOf(i + 1));
                            imageBean.setStatus("done");
                            imageBean.setUrl(imageAddressList.get(i));
                            String jsonStr = new Gson().toJson(imageBean);
                            addRefundBean.getImages().add(jsonStr);
                        }

                    }
                    addRefundBean.setDescription(goodsDetailEstimate.getText().toString());
                    // Marks every trade entry of the return items with return flag 2. This edits
                    // quitGoodsInfoBean itself, so a repeated submit sends the same edited items.
                    // If that info never arrived, the request goes out without items or price.
                    if (mode==1){
                        if (quitGoodsInfoBean !=null){
                            for (int i=0 ;i<quitGoodsInfoBean.getReturnItems().size();i++){
                                List<InventoryDetailSamountTradeVO> inventoryDetailSamountTrades = quitGoodsInfoBean.getReturnItems().get(i).getInventoryDetailSamountTrades();
                                if (inventoryDetailSamountTrades!=null && inventoryDetailSamountTrades.size()>0){
                                    for (int k=0;k<inventoryDetailSamountTrades.size();k++){
                                        InventoryDetailSamountTradeVO inventoryDetailSamountTradeVO = inventoryDetailSamountTrades.get(k);
                                        if (inventoryDetailSamountTradeVO != null){
                                            inventoryDetailSamountTradeVO.setReturnFlag(2);
                                        }
                                    }
                                }
                            }


                            addRefundBean.setReturnItems(quitGoodsInfoBean.getReturnItems());
                            addRefundBean.setReturnPrice(quitGoodsInfoBean.getReturnPrice());
                        }

                        // Only the keys of the chosen return way are sent, each mapped to 0.
                        Map<String, Integer > quitMap = new HashMap<>();
                        Set<String> keySet = quitWayMap.keySet();
                        for (String key :keySet){
                            quitMap.put(key,0);
                        }
                        addRefundBean.setReturnWay(quitMap);


                    }else {
                        // The refund path marks trade entries the same way and edits the bean's
                        // own TradePriceBean. For activity type "4" the balance return price is
                        // zeroed; otherwise it is copied from the bean.
                        if (applyRefundGoodsInfoBean != null) {
                            for (int i=0;i<applyRefundGoodsInfoBean.getTradeItems().size();i++){
                                List<InventoryDetailSamountTradeVO> inventoryDetailSamountTrades =
                                        applyRefundGoodsInfoBean.getTradeItems().get(i).getInventoryDetailSamountTrades();

                                if (inventoryDetailSamountTrades!=null && inventoryDetailSamountTrades.size()>0){
                                    for (int k=0;k<inventoryDetailSamountTrades.size();k++){
                                        InventoryDetailSamountTradeVO inventoryDetailSamountTradeVO = inventoryDetailSamountTrades.get(k);
                                        if (inventoryDetailSamountTradeVO != null){
                                            inventoryDetailSamountTradeVO.setReturnFlag(2);
                                        }
                                    }
                                }

                            }
                            addRefundBean.setReturnItems(applyRefundGoodsInfoBean.getTradeItems());
                            ApplyRefundGoodsInfoBean.TradePriceBean tradePrice = applyRefundGoodsInfoBean.getTradePrice();
                            // 活动类型为4时，余额退款价格设为0
                            if ("4".equals(applyRefundGoodsInfoBean.getActivityType())) {
                                tradePrice.setBalanceReturnPrice(BigDecimal.ZERO);
                            } else {
                                tradePrice.setBalanceReturnPrice(applyRefundGoodsInfoBean.getBalanceReturnPrice());
                            }
                            addRefundBean.setReturnPrice(tradePrice);
                        }
                    }


                    // Only the keys of the chosen reason are sent, each mapped to 0.
                    Map<String, Integer > reasonMap = new HashMap<>();
                    Set<String> reasonSet = stringStringMap.keySet();
                    for (String key :reasonSet){
                        reasonMap.put(key,0);
                    }
                    addRefundBean.setReturnReason(reasonMap);
                    // Both modes use the tid extra as the order id.
                    addRefundBean.setTid(tid);
                    addRefundBean.setMatchWareHouseFlag(true);

                    // Mode 1 goes to the return-goods endpoint, which answers in
                    // addRefundOrderForHaveGoodsSuccess; the refund request answers in
                    // addRefundOrderSuccess.
                    if (mode==1){
                        mPresenter.addRefundOrderForHaveGoods(addRefundBean);

                    }else {
                        mPresenter.addRefundOrder(addRefundBean);
                    }


                }
                break;
            default:
        }
    }

    /**
     * Builds one request per order in mMap using the map key as tid, and all of them share the
     * same image URLs, description and reason. Only the first is sent here; addRefundOrderSuccess
     * sends the next after each success. Nothing is sent when mMap is empty.
     */
    private void forCommit() {
        Set<Map.Entry<String, ApplyRefundGoodsInfoBean>> entries = mMap.entrySet();
        addRefundBeanList = new ArrayList<>();
        for (Map.Entry<String, ApplyRefundGoodsInfoBean> entry : entries) {

            ApplyRefundGoodsInfoBean applyRefundGoodsInfoBean = entry.getValue();
            AddRefundBean addRefundBean = new AddRefundBean();
            if (imageAddressList != null) {
                for (int i = 0; i < imageAddressList.size(); i++) {
                    AddRefundBean.ImageBean imageBean = new AddRefundBean.ImageBean();
                    imageBean.setUid(String.valueOf(i + 1));
                    imageBean.setStatus("done");
                    imageBean.setUrl(imageAddressList.get(i));
                    String jsonStr = new Gson().toJson(imageBean);
                    addRefundBean.getImages().add(jsonStr);
                }

            }

            for (int i=0;i<applyRefundGoodsInfoBean.getTradeItems().size();i++){
                List<InventoryDetailSamountTradeVO> inventoryDetailSamountTrades =
                        applyRefundGoodsInfoBean.getTradeItems().get(i).getInventoryDetailSamountTrades();

                if (inventoryDetailSamountTrades!=null && inventoryDetailSamountTrades.size()>0){
                    for (int k=0;k<inventoryDetailSamountTrades.size();k++){
                        InventoryDetailSamountTradeVO inventoryDetailSamountTradeVO = inventoryDetailSamountTrades.get(k);
                        if (inventoryDetailSamountTradeVO != null){
                            inventoryDetailSamountTradeVO.setReturnFlag(2);
                        }
                    }
                }

            }


            addRefundBean.setReturnItems(applyRefundGoodsInfoBean.getTradeItems());
            // Zeroes or copies the balance return price on the bean's own TradePriceBean,
            // following the single-order rule.
            ApplyRefundGoodsInfoBean.TradePriceBean tradePrice = applyRefundGoodsInfoBean.getTradePrice();
            // 活动类型为4时，余额退款价格设为0
            if ("4".equals(applyRefundGoodsInfoBean.getActivityType())) {
                tradePrice.setBalanceReturnPrice(BigDecimal.ZERO);
            } else {
                tradePrice.setBalanceReturnPrice(applyRefundGoodsInfoBean.getBalanceReturnPrice());
            }

            addRefundBean.setReturnPrice(tradePrice);
            addRefundBean.setDescription(goodsDetailEstimate.getText().toString());

            Map<String, Integer > reasonMap = new HashMap<>();
            Set<String> reasonSet = stringStringMap.keySet();
            for (String key :reasonSet){
                reasonMap.put(key,0);
            }
            addRefundBean.setReturnReason(reasonMap);
            addRefundBean.setTid(entry.getKey());
            addRefundBean.setMatchWareHouseFlag(true);

            addRefundBeanList.add(addRefundBean);
        }
        if (addRefundBeanList.size() > 0) {
            mPresenter.addRefundOrder(addRefundBeanList.get(0));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_apply_quit_money;
    }

    /**
     * A response without content leaves entryList as it was.
     */
    @Override
    public void getQuitReasonSuccess(BaseResCallBack<List<Map<String, String>>> callBack) {
        if (callBack.getContext() != null) {
            entryList = callBack.getContext();
            applyRefundReasonAdapter.setDataList(entryList);
        }
    }

    @Override
    public void getQuitReasonFailed(BaseResCallBack<List<Map<String, String>>> callBack) {
        showToast(callBack.getMessage());
    }

    /**
     * URLs from the last successful upload, in upload order. It is null before the first upload
     * and is reset to null when a photo is deleted, until the new upload answers.
     */
    private List<String> imageAddressList;

    @Override
    public void pushEstimateInageSuccess(BaseResCallBack<List<String>> callBack) {
        if (callBack.getContext() != null) {
            // A failed upload leaves the previous URLs in place.
            imageAddressList = callBack.getContext();
        }
    }

    @Override
    public void pushEstimateInageFailed(BaseResCallBack<List<String>> callBack) {
        showToast(callBack.getMessage());
    }

    /**
     * In the multi-order path each response is stored by id, and the total is shown once all of
     * them have arrived. With a single order, the quantity views are hidden and the bean's
     * canReturnPrice is shown.
     */
    @Override
    public void getRefundGoodsInfoSuccess(BaseResCallBack<ApplyRefundGoodsInfoBean> callBack) {
        if (callBack.getContext() != null) {
            if (tids != null && tids.length > 0) {
                ApplyRefundGoodsInfoBean applyRefundGoodsInfoBean = callBack.getContext();
                mMap.put(applyRefundGoodsInfoBean.getId(), applyRefundGoodsInfoBean);
                if (mMap.size() == tids.length) {
                    computerAllMoney();
                }
            } else {
                applyRefundGoodsInfoBean = callBack.getContext();
                // 设置退款数量的隐藏
                quitNumberTv.setVisibility(View.GONE);
                textView31.setVisibility(View.GONE);

                BigDecimal bigDecimal = BigDecimal.ZERO;

                if (tid != null && tid.startsWith("L") &&

                        applyRefundGoodsInfoBean.getTradePrice().getPackingPrice() != null) {
                    bigDecimal = applyRefundGoodsInfoBean.getTradePrice().getPackingPrice();
                }
                // Both activity types show canReturnPrice unchanged.
                if ("4".equals(applyRefundGoodsInfoBean.getActivityType())) {
                    quitMoneyTv.setText("¥" + applyRefundGoodsInfoBean.getCanReturnPrice().toString());
                } else {
                    quitMoneyTv.setText("¥" + applyRefundGoodsInfoBean.getCanReturnPrice().toString());
                }
            }

        }
    }

    /**
     * Adds up every order in mMap. The packing price counts only for keys starting with "L", and
     * the balance return price is added unless the activity type is "4" or the price is null. For
     * example, an "L" order with packing 2.00, refundable 10.00 and balance 5.00 gives 17.00, and
     * a type "4" order refundable at 8.00 adds 8.00.
     */
    private void computerAllMoney() {
        Set<Map.Entry<String, ApplyRefundGoodsInfoBean>> entries = mMap.entrySet();
        BigDecimal bigDecimal = BigDecimal.ZERO;
        for (Map.Entry<String, ApplyRefundGoodsInfoBean> entry : entries) {
            ApplyRefundGoodsInfoBean applyRefundGoodsInfoBean = entry.getValue();
            String key = entry.getKey();

            if (key != null && key.startsWith("L") &&
                    applyRefundGoodsInfoBean.getTradePrice().getPackingPrice() != null) {
                bigDecimal = bigDecimal.add(applyRefundGoodsInfoBean.getTradePrice().getPackingPrice());
            }
            // 活动类型为4时，不计入余额退款价格
            if ("4".equals(applyRefundGoodsInfoBean.getActivityType())) {
                bigDecimal = bigDecimal.add(applyRefundGoodsInfoBean.getCanReturnPrice());
            } else {
                if (applyRefundGoodsInfoBean.getBalanceReturnPrice()==null){
                    bigDecimal = bigDecimal.add(applyRefundGoodsInfoBean.getCanReturnPrice());
                }else {
                    bigDecimal = bigDecimal.add(applyRefundGoodsInfoBean.getCanReturnPrice().add(applyRefundGoodsInfoBean.getBalanceReturnPrice()));

                }
            }

        }
        // The total is printed with BigDecimal.toString, without rescaling.
        quitMoneyTv.setText("¥" + bigDecimal.toString());
    }

    @Override
    public void getRefundGoodsInfoFailed(BaseResCallBack<ApplyRefundGoodsInfoBean> callBack) {
        showToast(callBack.getMessage());
    }

    /**
     * Each success moves the count forward and, in the multi-order path, stores the result at
     * count minus 1. With three orders, the first success writes rids[0] and sends the second
     * bean; the third success reaches count 3 and finishes. If fewer beans were built than there
     * are tids, the chain stops here with the guard cleared. A response without content only
     * clears the guard.
     */
    @Override
    public void addRefundOrderSuccess(BaseResCallBack<String> callBack) {
        // isCommit is cleared here and set again when the next request of the chain is sent, so
        // the guard in onViewClicked blocks while later requests are still pending.
        isCommit = false;
        if (callBack.getContext() != null) {
            requestCommitCount = requestCommitCount + 1;

            if (tids != null && tids.length > 0) {

                if (rids == null) {
                    rids = new String[tids.length];
                }
                rids[requestCommitCount - 1] = callBack.getContext();
                if (requestCommitCount < tids.length) {
                    if (requestCommitCount < addRefundBeanList.size()) {
                        isCommit = true;
                        mPresenter.addRefundOrder(addRefundBeanList.get(requestCommitCount));
                    }
                    return;
                }
            }
            showToast("提交成功");
            // Waits one second on an Rx timer and acts only in onComplete, which opens the result
            // screen.
            Observable.timer(1, TimeUnit.SECONDS).subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Long aLong) {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                    Intent intent = new Intent(ApplyRefundActivity.this, ReturnGoodsSucessActivity.class);
                    // "tid" carries the last response. In the multi-order path "tids" also carries
                    // every stored result.
                    intent.putExtra("tid", callBack.getContext());
                    if (rids != null && rids.length > 0) {
                        intent.putExtra("tids", rids);
                    }
                    startActivity(intent);

                    // 发送关闭通知
                    EventBus.getDefault().post(new ActivityFinshEvent());
                    mMap.clear();
                    finish();
                }
            });
        }
    }

    @Override
    public void onAllError(Throwable e) {
        isCommit = false;
        super.onAllError(e);
    }

    @Override
    public void addRefundOrderFailed(BaseResCallBack<String> callBack) {
        isCommit = false;
        showToast(callBack.getMessage());
    }

    @Override
    public void addRefundOrderForHaveGoodsSuccess(BaseResCallBack<String> callBack) {
        isCommit = false;
        if (callBack.getContext() != null) {
            showToast("提交成功");
            Observable.timer(1, TimeUnit.SECONDS).subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Long aLong) {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                    Intent intent = new Intent(ApplyRefundActivity.this, ReturnGoodsSucessActivity.class);
                    intent.putExtra("tid", callBack.getContext());
                    startActivity(intent);
                    // 发送关闭通知
                    EventBus.getDefault().post(new ActivityFinshEvent());
                    finish();
                }
            });
        }
    }

    @Override
    public void addRefundOrderForHaveGoodsFailed(BaseResCallBack<String> callBack) {
        isCommit = false;
        showToast(callBack.getMessage());
    }

    @Override
    public void getQuitGoodsModeSuccess(BaseResCallBack<List<Map<String, String>>> callBack) {
        if (callBack.getContext() != null) {
            quitGoodsModeList = callBack.getContext();
            applyRefundReasonAdapter2.setDataList(quitGoodsModeList);
        }
    }

    @Override
    public void getQuitGoodsModeFailed(BaseResCallBack<List<Map<String, String>>> callBack) {
        showToast(callBack.getMessage());
    }

    @Override
    public void getQuitGoodsInfoSuccess(BaseResCallBack<QuitGoodsInfoBean> callBack) {
        if (callBack.getContext() != null) {
            quitGoodsInfoBean = callBack.getContext();
            quitNumberTv.setVisibility(View.GONE);
            textView31.setVisibility(View.GONE);
            quitMoneyTv.setText("¥" + quitGoodsInfoBean.getReturnPrice().getTotalPrice().setScale(2, BigDecimal.ROUND_DOWN).toString());
        }
    }

    @Override
    public void getQuitGoodsInfoFailed(BaseResCallBack<QuitGoodsInfoBean> callBack) {
        showToast(callBack.getMessage());
    }

}
