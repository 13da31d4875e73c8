/*
 * Lets the user apply for a refund on a stock-up order, with two flows chosen by the integer extra
 * mode. In mode 1 the screen also shows a return-way list and loads return info and ways; any
 * other mode loads the trade's refundable amounts. Both flows load return reasons. The presenter
 * answers through the ApplyRefundContract.View callbacks, which fill the lists and amount labels
 * and store the beans that submission reads. Picked photos are uploaded whenever the selection
 * changes, and the returned URLs are what gets submitted. Submitting needs a chosen reason, a
 * chosen way in mode 1 and a description, and isCommit blocks it until the presenter reports back.
 */
package com.calvelio.shop.ui.stockUp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.order.Bean.AddRefundBean;
import com.calvelio.shop.ui.order.Bean.ApplyRefundGoodsInfoBean;
import com.calvelio.shop.ui.order.Bean.QuitGoodsInfoBean;
import com.calvelio.shop.ui.order.adapter.ApplyRefundReasonAdapter;
import com.calvelio.shop.ui.order.adapter.SelectPictureAdapter;
import com.calvelio.shop.ui.order.contract.ApplyRefundContract;
import com.calvelio.shop.ui.order.event.ActivityFinshEvent;
import com.calvelio.shop.ui.stockUp.presenter.ApplyStockUpRefundPresenter;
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
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 *  包货申请退货
 */
public class StockUpApplyRefundActivity extends BaseActivity<ApplyStockUpRefundPresenter> implements ApplyRefundContract.View {
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.quit_reason_rc)
    RecyclerView quitReasonRc;
    @BindView(R.id.goods_detail_estimate)
    EditText goodsDetailEstimate;
    @BindView(R.id.estimate_image_rc)
    RecyclerView estimateImageRc;
    @BindView(R.id.add_estimate_tv)
    TextView addEstimateTv;
    @BindView(R.id.quit_money_tv)
    TextView quitMoneyTv;
    @BindView(R.id.quit_number_tv)
    TextView quitNumberTv;
    @BindView(R.id.textView1_2)
    TextView textView12;
    @BindView(R.id.quit_goods_mode_rc)
    RecyclerView quitGoodsModeRc;
    @BindView(R.id.top_show_view)
    View topShowView;
    /**
     * Holds the real pictures plus, while fewer than ten are chosen, one trailing empty LocalMedia
     * of size 0 that the adapter shows as the add tile.
     */
    private List<LocalMedia> mSelectPictureListData = new ArrayList<>();     //选取的图片的集合
    private SelectPictureAdapter mSelectPictureAdapter;           //选择展示图片的适配器
    private ApplyRefundReasonAdapter applyRefundReasonAdapter;
    private ApplyRefundReasonAdapter applyRefundReasonAdapter2;
    /**
     * Lets the delete path re-add the add tile exactly once after the list was full.
     */
    private boolean isSelectAddTag;//选择的图片是否有添加文件标志
    /**
     * Return reasons from the presenter; tapping a row copies that row's map into stringStringMap.
     */
    private List<Map<String,String>> entryList;
    /**
     * Return ways, loaded only in mode 1; tapping a row copies that row's map into quitWayMap.
     */
    private List<Map<String,String>> quitGoodsModeList;
    private List<String> reasonList;
    /**
     * Server URLs of the uploaded pictures; replaced on each successful upload and set to null
     * when a picture is deleted.
     */
    private List<String> imageAddressList;
    /**
     * Chosen reason and way stay null until the user taps a row, and submission stops while a
     * required one is still null.
     */
    private Map<String,String> stringStringMap;
    private Map<String,String> quitWayMap;
    /**
     * True while a submission is in flight; the success, failure and general error callbacks clear
     * it.
     */
    private boolean isCommit;
    private String tid;
    /**
     * Amount beans from the two load paths: the first is filled outside mode 1 and the second in
     * mode 1. Submission copies items and price from the one that matches the mode.
     */
    private ApplyRefundGoodsInfoBean applyRefundGoodsInfoBean;
    private QuitGoodsInfoBean quitGoodsInfoBean;
    /**
     * 1 selects the flow with return ways; any other value, including the default 0 when the extra
     * is missing, selects the trade-refund flow.
     */
    private int mode;

    @Override
    protected ApplyStockUpRefundPresenter getPresenter() {
        return new ApplyStockUpRefundPresenter(this);
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Must come before any view field is used below, since those fields stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this);
        ImmersionBar.with(this).titleBar(topShowView).keyboardEnable(true).statusBarDarkFont(true, 0.2f).init();
        // tid goes to getRefundGoodsInfo and into the submitted bean; mode decides which lists are
        // set up here and which loads initData() starts.
        tid=getIntent().getStringExtra("tid");
        mode=getIntent().getIntExtra("mode",0);
        tvActionBarCenter.setText("申请退款");
        applyRefundReasonAdapter=new ApplyRefundReasonAdapter(this);
        quitReasonRc.setLayoutManager(new LinearLayoutManager(this));
        quitReasonRc.setAdapter(applyRefundReasonAdapter);
        applyRefundReasonAdapter.setOnRvItemLister(new BaseRecyclerViewAdapter.OnRvItemLister() {
            @Override
            public void setOnRvItem(View v, Object position, int pos) {
                // Stores the tapped row's whole map; pos indexes entryList, which is the list the
                // adapter was given.
                stringStringMap=entryList.get(pos);
            }
        });
        initRecyclerViewParams();
        // The second adapter exists only in mode 1. getQuitGoodsModeSuccess relies on this,
        // because getQuitGoodsMode is requested only in that same mode.
        if (mode==1) {
            applyRefundReasonAdapter2 = new ApplyRefundReasonAdapter(this);
            quitGoodsModeRc.setLayoutManager(new LinearLayoutManager(this));
            quitGoodsModeRc.setAdapter(applyRefundReasonAdapter2);
            applyRefundReasonAdapter2.setOnRvItemLister(new BaseRecyclerViewAdapter.OnRvItemLister() {
                @Override
                public void setOnRvItem(View v, Object position, int pos) {
                    quitWayMap = quitGoodsModeList.get(pos);
                }
            });
            textView12.setVisibility(View.VISIBLE);
            quitGoodsModeRc.setVisibility(View.VISIBLE);
        }else {
            textView12.setVisibility(View.GONE);
            quitGoodsModeRc.setVisibility(View.GONE);
        }
    }

    /**
     * 给相册选择器设置
     */
    private void initRecyclerViewParams() {
        //设置RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal strip of thumbnails; the adapter is created once and reused if this method
        // runs again.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        estimateImageRc.setLayoutManager(linearLayoutManager);
        if (mSelectPictureAdapter == null) {
            mSelectPictureAdapter = new SelectPictureAdapter(this);
            mSelectPictureAdapter.addMyClickInterface(new SelectPictureAdapter.MyClickInterface() {
                //增加图片的回调
                @Override
                public void onMyClickByAdd(View view, LocalMedia item) {
                    //打开图片管理器
                    if (item.getSize() == 0) {
                        // Only the placeholder tile, whose size is 0, opens the picker; tapping a
                        // real picture does nothing here.
                        openPictureSelector(mSelectPictureListData);
                    }
                }

                //删除已选取图片的回调
                @Override
                public void onMyClickByDelete(View view, LocalMedia localMedia) {
                    // When the list holds ten real pictures and no add tile, the placeholder is
                    // appended before the removal, so the result is nine pictures plus the add
                    // tile.
                    if (mSelectPictureListData.size() == 10 && !isSelectAddTag) {
                        mSelectPictureListData.add(new LocalMedia());
                        isSelectAddTag = true;
                    }
                    //刪除數據
                    mSelectPictureListData.remove(localMedia);
                    mSelectPictureAdapter.setDataList(mSelectPictureListData);
                    // Old URLs are dropped and the remaining pictures are uploaded again as a
                    // whole; if none remain, nothing is sent and imageAddressList stays null.
                    imageAddressList = null;
                    uploadImage();
                }
            });
        }
        //给RecyclerView设置适配器
        estimateImageRc.setAdapter(mSelectPictureAdapter);
        //添加初始添加图片
        mSelectPictureListData.add(new LocalMedia());
        // Start state: a single add tile and no pictures.
        isSelectAddTag = true;
        mSelectPictureAdapter.setDataList(mSelectPictureListData);
    }


    /**
     * 打开图片选择器
     */
    private void openPictureSelector(List<LocalMedia> selectedListData) {
        // Filters out placeholders so that only real pictures are passed to the picker as already
        // selected; with none, the picker opens with nothing preselected. Both paths cap the
        // choice at ten and request compressed copies, which uploadImage reads.
        List<LocalMedia> dataList = new ArrayList<>();
        for (LocalMedia selectedListDatum : selectedListData) {
            if (selectedListDatum.getSize() > 0) {
                dataList.add(selectedListDatum);
            }
        }
        if (dataList.size() > 0) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .selectionData((dataList))
                    .maxSelectNum(10)
                    .compress(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(10)
                    .compress(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }

    /**
     * Each result arrives in its own success or failure callback below.
     */
    @Override
    protected void initData() {
        if (mode==1) {
            mPresenter.getQuitGoodsMode();
            mPresenter.getQuitGoodsInfo();
        }else {
            mPresenter.getRefundGoodsInfo(tid);
        }
        mPresenter.getQuitReason();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST://相册返回
                if (resultCode == RESULT_OK) {
                    // The returned list replaces the current one rather than being merged, because
                    // the picker was given the existing picks as its preselection.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        if (mSelectPictureListData != null) {
                            mSelectPictureListData.clear();
                        }
                        // For example, 3 picks become 3 pictures plus the add tile; 10 picks leave
                        // no add tile and clear the flag.
                        if (selectList.size() < 10) {
                            selectList.add(new LocalMedia());
                            //代表有 数据 添加文件的标志
                            isSelectAddTag = true;
                        } else {
                            isSelectAddTag = false;
                        }
                        mSelectPictureListData = selectList;
                        mSelectPictureAdapter.setDataList(mSelectPictureListData);
                        // Every change in the selection uploads the whole set again.
                        uploadImage();
                    }
                }
                break;
        }
    }

    private void uploadImage() {
        List<MultipartBody.Part> picturePathList = new ArrayList<>();
        for (LocalMedia localMedia : mSelectPictureListData) {
            // Skips the placeholder; each real picture is sent from its compressed path as a part
            // named uploadFile, using the file's own name.
            if (localMedia.getSize()>0) {
                File file = new File(localMedia.getCompressPath());
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData("uploadFile", file.getName(), requestBody);
                picturePathList.add(part);
            }
        }
        // Nothing is sent for an empty selection, so any previous URLs are not replaced here.
        if (picturePathList.size()>0) {
            mPresenter.pushEstimateInage(picturePathList);
        }
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_apply_quit_money;
    }

    @OnClick({R.id.iv_actionBar_leftBack, R.id.add_estimate_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            case R.id.add_estimate_tv:
                // Checks run in order, and the first one that fails shows its message and stops:
                // reason, then way in mode 1, then a non-empty description, then no submission
                // already pending.
                if (stringStringMap==null) {
                    showToast("请先选择退货原因");
                    return;
                }
                if (mode==1&&quitWayMap==null){
                    showToast("请先选择退货方式");
                    return;
                }
                if ("".equals(goodsDetailEstimate.getText().toString())) {
                    showToast("请填写退货说明");
                    return;
                }
                if (isCommit) {
                    showToast("数据提交中，请稍后");
                    return;
                }
                // Set before the request is built, so a second tap while waiting is rejected by
                // the check above.
                isCommit = true;
                AddRefundBean addRefundBean = new AddRefundBean();
                // Each URL becomes the JSON string of an ImageBean with a 1-based uid and status
                // done; two URLs give uids 1 and 2.
                if (imageAddressList!=null&&imageAddressList.size() > 0) {
                    for (int i = 0; i < imageAddressList.size(); i++) {
                        AddRefundBean.ImageBean imageBean = new AddRefundBean.ImageBean();
                        imageBean.setUid(String.valueOf(i + 1));
                        imageBean.setStatus("done");
                        imageBean.setUrl(imageAddressList.get(i));
                        String o = new Gson().toJson(imageBean);
                        addRefundBean.getImages().add(o);
                    }
                }
                addRefundBean.setDescription(goodsDetailEstimate.getText().toString());
                // If the amount bean has not arrived, items and price are left unset and the
                // request still goes out.
                if (mode==1) {
                    if (quitGoodsInfoBean!=null) {
                        addRefundBean.setReturnItems(quitGoodsInfoBean.getReturnItems());
                        addRefundBean.setReturnPrice(quitGoodsInfoBean.getReturnPrice());
                    }
                    // Only the keys of the chosen way map are sent, each paired with 0, so a map
                    // {k: v} becomes {k: 0}.
                    Map<String,Integer> quitMap=new HashMap<>();
                    for (String s : quitWayMap.keySet()) {
                        quitMap.put(s,0);
                    }
                    addRefundBean.setReturnWay(quitMap);
                }else {
                    if (applyRefundGoodsInfoBean!=null) {
                        addRefundBean.setReturnItems(applyRefundGoodsInfoBean.getTradeItems());
                        addRefundBean.setReturnPrice(applyRefundGoodsInfoBean.getTradePrice());
                    }
                }
                // The reason is encoded the same way as the return way: its keys, each mapped to
                // 0.
                Map<String,Integer> stockMap=new HashMap<>();
                for (String s : stringStringMap.keySet()) {
                    stockMap.put(s,0);
                }
                addRefundBean.setReturnReason(stockMap);
                addRefundBean.setTid(tid);
                addRefundBean.setMatchWareHouseFlag(true);
                addRefundBean.setWareId(1);
                // The outcome comes back through addRefundOrderSuccess, addRefundOrderFailed or
                // onAllError, and each of them clears isCommit.
                mPresenter.addRefundOrder(addRefundBean);
                break;
        }
    }

    /**
     * 获取退货原因成功
     *
     * @param back
     */
    @Override
    public void getQuitReasonSuccess(BaseResCallBack<List<Map<String, String>>> back) {
        // A null payload leaves the previous list and adapter as they were.
        if (back.getContext()!=null) {
            entryList = back.getContext();
            applyRefundReasonAdapter.setDataList(entryList);
        }
    }

    /**
     * 获取退货原因失败
     *
     * @param back
     */
    @Override
    public void getQuitReasonFailed(BaseResCallBack<List<Map<String, String>>> back) {
        showToast(back.getMessage());
    }

    /**
     * 上传图片成功
     *
     * @param back
     */
    @Override
    public void pushEstimateInageSuccess(BaseResCallBack<List<String>> back) {
        if (back.getContext()!=null) {
             // Only the latest successful upload is kept, and these URLs are what submission
             // sends.
             imageAddressList = back.getContext();
        }
    }

    /**
     * 上传图片失败
     *
     * @param back
     */
    @Override
    public void pushEstimateInageFailed(BaseResCallBack<List<String>> back) {
        showToast(back.getMessage());
    }

    /**
     * 获取退货商品信息成功
     *
     * @param back
     */
    @Override
    public void getRefundGoodsInfoSuccess(BaseResCallBack<ApplyRefundGoodsInfoBean> back) {
        if (back.getContext()!=null) {
            applyRefundGoodsInfoBean = back.getContext();
            // A missing refundable price or balance shows ¥0.00; a balance that is present is
            // shown as its plain string value, without the currency sign.
            if (applyRefundGoodsInfoBean.getCanReturnPrice()==null){
                quitMoneyTv.setText("¥0.00");
            }else {
                quitMoneyTv.setText("¥"+applyRefundGoodsInfoBean.getCanReturnPrice().toString());
            }
            if (applyRefundGoodsInfoBean.getCanReturnBalance()==null){
                quitNumberTv.setText("¥0.00");
            }else {
                quitNumberTv.setText(String.valueOf(applyRefundGoodsInfoBean.getCanReturnBalance()));
            }
        }
    }

    /**
     * 获取退货商品信息失败
     *
     * @param back
     */
    @Override
    public void getRefundGoodsInfoFailed(BaseResCallBack<ApplyRefundGoodsInfoBean> back) {
        showToast(back.getMessage());
    }

    /**
     * 包货提交退款申请成功
     *
     * @param callBack
     */
    @Override
    public void addRefundOrderSuccess(BaseResCallBack<String> callBack) {
        // Cleared first, so a later attempt is possible even when the payload is null and nothing
        // else happens.
        isCommit=false;
        if (callBack.getContext()!=null) {
            showToast("提交成功");
            // A one-second timer emits a single value, which onNext ignores. On completion, the
            // code opens the success screen with the returned string as tid, posts
            // ActivityFinshEvent and closes this screen.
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
                    Intent intent=new Intent(StockUpApplyRefundActivity.this,ReturnGoodsSucessForStockUpActivity.class);
                    intent.putExtra("tid",callBack.getContext());
                    startActivity(intent);
                    EventBus.getDefault().post(new ActivityFinshEvent());
                    finish();
                }
            });
        }
    }

    /**
     * 包货提交申请退款失败
     *
     * @param back
     */
    @Override
    public void addRefundOrderFailed(BaseResCallBack<String> back) {
        isCommit=false;
        showToast(back.getMessage());
    }

    @Override
    public void onAllError(Throwable e) {
        // Clearing the flag here means a request that fails by any path lets the user submit
        // again.
        isCommit=false;
        super.onAllError(e);
    }

    /**
     * 获取退货方式成功
     *
     * @param back
     */
    @Override
    public void getQuitGoodsModeSuccess(BaseResCallBack<List<Map<String, String>>> back) {
        // Reached only in mode 1, where applyRefundReasonAdapter2 exists.
        if (back.getContext()!=null) {
            quitGoodsModeList = back.getContext();
            applyRefundReasonAdapter2.setDataList(quitGoodsModeList);
        }
    }

    /**
     * 获取退货方式失败
     *
     * @param back
     */
    @Override
    public void getQuitGoodsModeFailed(BaseResCallBack<List<Map<String, String>>> back) {
        showToast(back.getMessage());
    }

    /**
     * 包货获取退货信息成功
     *
     * @param back
     */
    @Override
    public void getQuitGoodsInfoSuccess(BaseResCallBack<QuitGoodsInfoBean> back) {
        if (back.getContext()!=null) {
            quitGoodsInfoBean = back.getContext();
            // The total is cut to two decimals, not rounded: 12.349 shows as ¥12.34.
            quitMoneyTv.setText("¥"+quitGoodsInfoBean.getReturnPrice().getTotalPrice().setScale(2, BigDecimal.ROUND_DOWN).toString());
            quitNumberTv.setText("0");
        }
    }

    /**
     * 包货获取退货信息失败
     *
     * @param back
     */
    @Override
    public void getQuitGoodsInfoFailed(BaseResCallBack<QuitGoodsInfoBean> back) {
        showToast(back.getMessage());
    }

    /**
     * 整件退货提交退款申请成功
     *
     * @param back
     */
    @Override
    public void addRefundOrderForHaveGoodsSuccess(BaseResCallBack<String> back) {

    }

    /**
     * 整件退货提交申请退款失败
     *
     * @param back
     */
    @Override
    public void addRefundOrderForHaveGoodsFailed(BaseResCallBack<String> back) {

    }
}
