/*
 * initParam reads the SKU id and goods kind, and initData picks the detail endpoint for that kind.
 * Every detail response goes through showDetail, which fixes the SKU shown and fans out requests
 * for brand, sales rank, specs, gifts and coupons; their callbacks fill in further views. Buying
 * runs through the spec sheet: its mode chooses between cart add, buy-now check and stock notice.
 * The check callbacks then open the order pages using values saved before the request (buyNum,
 * secondKillNum, addressBean). Guests can browse, share and view promotions, other actions send
 * them to login, and a login event reloads the data that belongs to the user.
 */
package com.calvelio.shop.ui.home.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.net.retrofit.RetrofitClient;
import com.calvelio.shop.ui.common.ShopCarGoodsCountBean;
import com.calvelio.shop.ui.home.bean.BrandInfoBean;
import com.calvelio.shop.ui.home.bean.CouponsBean;
import com.calvelio.shop.ui.home.bean.CustomerInfo;
import com.calvelio.shop.ui.home.bean.GiftBean;
import com.calvelio.shop.ui.home.bean.GoodsAttrBean;
import com.calvelio.shop.ui.home.bean.GoodsCheckFollowBean;
import com.calvelio.shop.ui.home.bean.GoodsDetailBean;
import com.calvelio.shop.ui.home.bean.GoodsDetailBotImageBean;
import com.calvelio.shop.ui.home.bean.GoodsHotSortBean;
import com.calvelio.shop.ui.home.bean.MarketingSingleGoodsResponse;
import com.calvelio.shop.ui.home.bean.QueryCouponBean;
import com.calvelio.shop.ui.home.bean.RequestCheckGoodsBean;
import com.calvelio.shop.ui.home.bean.RequestCheckGoodsSecondKillBean;
import com.calvelio.shop.ui.home.bean.RequestGoodsDetail_AddGoods2ShopCarBean;
import com.calvelio.shop.ui.home.bean.RequestGoodsHotSortBean;
import com.calvelio.shop.ui.home.bean.RequestStockoutSaveBean;
import com.calvelio.shop.ui.home.bean.SecondKillGoodsInfoBean;
import com.calvelio.shop.ui.home.bean.StockoutSaveBean;
import com.calvelio.shop.ui.home.bean.StockoutVerifyByGoodInfoIdDetailBean;
import com.calvelio.shop.ui.home.contract.GetGoodsSkuAttrContract;
import com.calvelio.shop.ui.home.contract.GoodsDetailContract;
import com.calvelio.shop.ui.home.contract.NewEnjoyShopCarContract;
import com.calvelio.shop.ui.home.dialog.CouponDialog;
import com.calvelio.shop.ui.home.dialog.GiftDialog;
import com.calvelio.shop.ui.home.dialog.GoodsFormatDialog;
import com.calvelio.shop.ui.home.dialog.GoodsShareDialog;
import com.calvelio.shop.ui.home.dialog.SecondKillGoodsDialog;
import com.calvelio.shop.ui.home.headview.GoodsDetailWebViewHeadView;
import com.calvelio.shop.ui.home.presenter.GetGoodsSkuAttrPresenter;
import com.calvelio.shop.ui.home.presenter.GoodsDetailPresenter;
import com.calvelio.shop.ui.home.presenter.NewEnjoyShopCarPresenter;
import com.calvelio.shop.ui.info_set.Bean.GetAddressBean;
import com.calvelio.shop.ui.login.Event.UserLoginEvent;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.mine.Bean.CouponsCenterBean;
import com.calvelio.shop.ui.mine.Bean.DelectedFollowGoodsBean;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.mine.Bean.RequestGetCouponBean;
import com.calvelio.shop.ui.mine.Bean.UserFollowGoodsBean;
import com.calvelio.shop.ui.order.Activity.CommitOrderActivity;
import com.calvelio.shop.ui.order.Activity.CommitSecondKillOrderActivity;
import com.calvelio.shop.ui.shopcar.bean.CheckStockAndPurchaseResponse;
import com.calvelio.shop.ui.shopcar.bean.MarketingFullGiftLevelBean;
import com.calvelio.shop.ui.shopcar.event.RefreshShopcarGoodsCountEvent;
import com.calvelio.shop.view.BadgeImageView;
import com.lxj.xpopup.XPopup;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Goods detail: one SKU with its price, brand, sales rank, coupons, promotions and description;
 * follow, add to cart, buy now, flash-sale purchase, out-of-stock notice and share.
 * Extras: goodsInfoId (SKU id), goodsId (SPU id), isSupermarket (0 normal, 1 retail, 2 split box).
 */
public class GoodsDetailActivity extends BaseActivity<GoodsDetailPresenter> implements GoodsDetailContract.View,
        NewEnjoyShopCarContract.View, GetGoodsSkuAttrContract.View {

    /** True while the goods on screen is a suit (package) goods; the promotion lists read it. */
    public static boolean isPackagePayGoods;
    /** True while the soft keyboard is open on this screen; the flash-sale dialog reads it. */
    public static boolean isKeyBoardOpen;

    @BindView(R.id.goods_image)
    ImageView goodsImage;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.goods_price)
    TextView goodsPrice;
    @BindView(R.id.tv_goods_info)
    TextView tvGoodsInfo;
    @BindView(R.id.tv_brand_name)
    TextView tvBrandName;
    @BindView(R.id.goods_top_tv)
    TextView goodsTopTv;
    @BindView(R.id.coupon_tv)
    TextView couponTv;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.shopname_tv)
    TextView shopnameTv;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_flash)
    TextView tvFlash;
    @BindView(R.id.shopcar_iv)
    BadgeImageView shopcarIv;
    @BindView(R.id.add_2_shopcar_tv)
    TextView add2ShopcarTv;
    @BindView(R.id.tv_buy_now)
    TextView tvBuyNow;
    @BindView(R.id.web_head_view)
    GoodsDetailWebViewHeadView webHeadView;

    /**
     * SKU id. It starts from the extra and is replaced by the SKU showDetail picks and by a spec
     * change in the sheet.
     */
    private String goodsInfoId;
    /**
     * SPU id. It is filled from the response when the extra is missing and is needed for the spec
     * request.
     */
    private String goodsId;
    /**
     * 0 normal, 1 retail, 2 split box; it picks the detail endpoint, the cart endpoint and the
     * subType sent with follow requests.
     */
    private int isSupermarket;

    /**
     * Null until the first detail arrives, so click paths check it and goodsInfosBean before use.
     */
    private GoodsDetailBean goodsDetailBean;
    private GoodsDetailBean.GoodsInfosBean goodsInfosBean;
    /**
     * Specs for the sheet; still null if the sheet opens before getGoodsSkuAttrSuccess.
     */
    private List<GoodsAttrBean.GoodsAttrInfo> goodsAttrInfos;
    /**
     * Default address, else the first; passed to both order pages.
     */
    private GetAddressBean addressBean;
    /**
     * Gift levels of a type-2 promotion. It is reset on each detail, so a previous SKU's gifts do
     * not carry over.
     */
    private GiftBean giftBean;
    private List<CouponsCenterBean.CouponViewsBean.ContentBean> couponViews;
    /**
     * First flash-sale entry; the flash button acts only when this is set.
     */
    private SecondKillGoodsInfoBean.FlashSaleGoodsVOSBean flashSaleGoods;
    private boolean isFollow;
    /**
     * Mode the sheet was last opened in. The sheet's listener reads it, because the callback
     * itself carries no mode.
     */
    private int formatMode;
    /**
     * Quantities saved when a check is sent, because the check callbacks carry no count.
     */
    private int buyNum;
    private int secondKillNum;
    private GoodsFormatDialog goodsFormatDialog;
    private NewEnjoyShopCarPresenter newEnjoyShopCarPresenter;
    private GetGoodsSkuAttrPresenter getGoodsSkuAttrPresenter;
    /**
     * Kept so onDestroy can remove this same listener instance; a new lambda would not match.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;

    @Override
    protected GoodsDetailPresenter getPresenter() {
        // Cart and spec requests use their own presenters, each released in onDestroy.
        newEnjoyShopCarPresenter = new NewEnjoyShopCarPresenter(this);
        getGoodsSkuAttrPresenter = new GetGoodsSkuAttrPresenter(this);
        return new GoodsDetailPresenter(this);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void initParam() {
        goodsInfoId = getIntent().getStringExtra("goodsInfoId");
        goodsId = getIntent().getStringExtra("goodsId");
        // A missing extra means 0, a normal goods.
        isSupermarket = getIntent().getIntExtra("isSupermarket", 0);
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Cleared at start so a previous screen's suit flag does not apply before this detail
        // loads.
        isPackagePayGoods = false;
        View root = getWindow().getDecorView();
        keyboardListener = () -> {
            Rect rect = new Rect();
            root.getWindowVisibleDisplayFrame(rect);
            int height = root.getRootView().getHeight();
            // The keyboard counts as open when more than a quarter of the root height is covered.
            // Example: with root height 2000 and visible bottom 1200, 800 > 500, so open; with
            // bottom 1900, 100 is not, so closed.
            isKeyBoardOpen = height - rect.bottom > height / 4;
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
    }

    @Override
    protected void initData() {
        loadDetail();
        // Flash-sale info is fetched for guests too, so the price shows; buying it still needs a
        // login.
        mPresenter.getSecondKillGoodsInfo(goodsInfoId);
        if (XiYaYaApplicationLike.userBean != null) {
            mPresenter.getShopCarGoodsCount();
            mPresenter.getUserAddressList();
            checkFollow();
        }
    }

    private void loadDetail() {
        // Any value other than 1 or 2 uses the normal endpoint; all three endpoints report into
        // showDetail.
        if (isSupermarket == 1) {
            mPresenter.getGoodsDetailForSupermarket(goodsInfoId);
        } else if (isSupermarket == 2) {
            mPresenter.getGoodsDetailForDevanning(goodsInfoId);
        } else {
            mPresenter.getGoodsDetail(goodsInfoId);
        }
    }

    private void checkFollow() {
        GoodsCheckFollowBean bean = new GoodsCheckFollowBean();
        bean.setGoodsInfoId(goodsInfoId);
        bean.setSubType(isSupermarket);
        // WARE_ID is held as a string and parsed for each request.
        bean.setWareId(Integer.parseInt(RetrofitClient.WARE_ID));
        bean.setMatchWareHouseFlag(true);
        mPresenter.checkGoodsFollow(bean);
    }

    /**
     * Shows the detail: the SKU asked for (or the first one), its price, stock and promotions, then
     * asks for what hangs on it (brand, sales rank, specs, gifts, coupons).
     */
    private void showDetail(BaseResCallBack<GoodsDetailBean> result) {
        goodsDetailBean = result.getContext();
        // An empty or missing SKU list stops here with a toast, before any view changes.
        if (goodsDetailBean == null || goodsDetailBean.getGoodsInfos() == null || goodsDetailBean.getGoodsInfos().isEmpty()) {
            showToast("商品不存在");
            return;
        }
        // Defaults to the first SKU, then takes the one matching goodsInfoId. The loop does not
        // break, so with duplicates the last match wins.
        goodsInfosBean = goodsDetailBean.getGoodsInfos().get(0);
        for (GoodsDetailBean.GoodsInfosBean info : goodsDetailBean.getGoodsInfos()) {
            if (info.getGoodsInfoId() != null && info.getGoodsInfoId().equals(goodsInfoId)) {
                goodsInfosBean = info;
            }
        }
        // From here goodsInfoId names the SKU shown, e.g. the first SKU's id when the extra
        // matched none, and every later request uses it.
        goodsInfoId = goodsInfosBean.getGoodsInfoId();
        GoodsDetailBean.GoodsBean goods = goodsDetailBean.getGoods();
        if (goodsId == null && goods != null) {
            goodsId = goods.getGoodsId();
        }
        // Only the value 1 counts as a suit; other classes read the flag statically.
        isPackagePayGoods = goodsInfosBean.getIsSuitGoods() == 1;

        goodsName.setText(goodsInfosBean.getGoodsInfoName());
        // Inquiry goods show a text in place of a price. With no market price, the old text stays.
        if (goodsInfosBean.getInquiryFlag() == 1) {
            goodsPrice.setText("询价");
        } else if (goodsInfosBean.getMarketPrice() != null) {
            goodsPrice.setText("¥ " + goodsInfosBean.getMarketPrice().toString());
        }
        tvGoodsInfo.setText(goodsInfosBean.getGoodsInfoSubtitle());
        shopnameTv.setText(goodsInfosBean.getStoreName());
        Glide.with(this).load(goodsInfosBean.getGoodsInfoImg()).into(goodsImage);
        // Zero stock turns the cart button into an arrival notice, and the same test picks sheet
        // mode 3 on tap.
        add2ShopcarTv.setText(goodsInfosBean.getStock() > 0 ? "加入购物车" : "到货通知");
        if (goods != null && goods.getGoodsDetail() != null) {
            webHeadView.setData(goods.getGoodsDetail());
        }

        List<GoodsDetailBean.GoodsInfosBean.MarketingLabelsBean> labels = goodsInfosBean.getMarketingLabels();
        // Reset before the labels are read, so only this SKU's gift lookups can fill it again.
        giftBean = null;
        tvDiscount.setVisibility(View.GONE);
        if (labels != null && !labels.isEmpty()) {
            StringBuilder text = new StringBuilder();
            for (GoodsDetailBean.GoodsInfosBean.MarketingLabelsBean label : labels) {
                // Descriptions are joined with a full-width semicolon, so labels A and B show A；B.
                if (text.length() > 0) {
                    text.append("；");
                }
                text.append(label.getMarketingDesc());
                // Type-2 labels fetch gift levels. With several of them, whichever response
                // arrives last sets giftBean.
                if (label.getMarketingType() == 2) {
                    mPresenter.getGiftInfo(String.valueOf(label.getMarketingId()));
                }
            }
            tvDiscount.setText(text);
            tvDiscount.setVisibility(View.VISIBLE);
        }

        if (goods != null && goods.getBrandId() != null) {
            mPresenter.getGoodsBrandInfo(goods.getBrandId());
        }
        RequestGoodsHotSortBean hotSortBean = new RequestGoodsHotSortBean();
        hotSortBean.setCateId(String.valueOf(goodsInfosBean.getCateId()));
        hotSortBean.setSkuId(goodsInfoId);
        mPresenter.getGoodsHotSort(hotSortBean);
        if (goodsId != null) {
            getGoodsSkuAttrPresenter.getGoodsSkuAttr(goodsId);
        }
        // Coupons are queried only for a logged-in user, and only when the SKU carries coupon
        // labels.
        if (XiYaYaApplicationLike.userBean != null && goodsInfosBean.getCouponLabels() != null
                && !goodsInfosBean.getCouponLabels().isEmpty()) {
            QueryCouponBean queryCouponBean = new QueryCouponBean();
            queryCouponBean.getGoodsInfoIds().add(goodsInfoId);
            mPresenter.loginInQueryCoupon(queryCouponBean);
        }
    }

    @OnClick({R.id.img_back, R.id.shopname_tv, R.id.tv_follow, R.id.coupon_tv, R.id.tv_discount, R.id.shopcar_iv,
            R.id.add_2_shopcar_tv, R.id.tv_buy_now, R.id.tv_flash, R.id.iv_share})
    public void onViewClicked(View view) {
        // This first switch serves guests too and returns; every case after it needs a login.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                return;
            case R.id.shopname_tv:
                if (goodsInfosBean != null) {
                    Intent intent = new Intent(this, BusinessDetailActivity.class);
                    // The store id goes as mStoreId, which BusinessDetailActivity accepts as an
                    // int or a String.
                    intent.putExtra("mStoreId", goodsInfosBean.getStoreId());
                    startActivity(intent);
                }
                return;
            case R.id.iv_share:
                if (goodsDetailBean != null && goodsInfosBean != null) {
                    GoodsShareDialog shareDialog = new GoodsShareDialog(this);
                    shareDialog.setData(goodsInfoId, goodsDetailBean.getGoods(), goodsInfosBean.getGoodsInfoBarcode());
                    new XPopup.Builder(this).asCustom(shareDialog).show();
                }
                return;
            case R.id.tv_discount:
                if (goodsInfosBean != null) {
                    GiftDialog giftDialog = new GiftDialog(this);
                    // An empty list stands in for the gift levels when none have loaded; the
                    // listener only closes the dialog.
                    giftDialog.setData(goodsInfosBean.getMarketingLabels(), giftBean == null ? new ArrayList<>() : giftBean.getLevelList());
                    giftDialog.setGetCouponListener((pos, marketingLabelsBean) -> giftDialog.dismiss());
                    new XPopup.Builder(this).asCustom(giftDialog).show();
                }
                return;
            default:
                break;
        }
        if (XiYaYaApplicationLike.userBean == null) {
            startAct(PasswordLoginActivity.class);
            return;
        }
        switch (view.getId()) {
            case R.id.tv_follow:
                // Cancel sends a one-id list, while add reuses the shape of checkFollow's request.
                // The label changes only in the success callbacks.
                if (isFollow) {
                    DelectedFollowGoodsBean bean = new DelectedFollowGoodsBean();
                    List<String> ids = new ArrayList<>();
                    ids.add(goodsInfoId);
                    bean.setGoodsInfoIds(ids);
                    bean.setSubType(isSupermarket);
                    mPresenter.cancelGoodsFollow(bean);
                } else {
                    GoodsCheckFollowBean bean = new GoodsCheckFollowBean();
                    bean.setGoodsInfoId(goodsInfoId);
                    bean.setSubType(isSupermarket);
                    bean.setWareId(Integer.parseInt(RetrofitClient.WARE_ID));
                    bean.setMatchWareHouseFlag(true);
                    mPresenter.addGoodsFollow(bean);
                }
                break;
            case R.id.coupon_tv:
                CouponDialog couponDialog = new CouponDialog(this);
                // Gets the latest list from loginInQueryCouponSuccess. Claiming a coupon
                // re-queries in getCouponSuccess, which refreshes the count label.
                couponDialog.setData(couponViews);
                couponDialog.setGetCouponListener((index, bean, isCanRefresh) -> {
                    RequestGetCouponBean requestGetCouponBean = new RequestGetCouponBean();
                    requestGetCouponBean.setCouponActivityId(bean.getActivityId());
                    requestGetCouponBean.setCouponInfoId(bean.getCouponId());
                    mPresenter.getCoupon(requestGetCouponBean);
                    couponDialog.dismiss();
                });
                new XPopup.Builder(this).asCustom(couponDialog).show();
                break;
            case R.id.shopcar_iv:
                startAct(ShopCarActivity.class);
                break;
            case R.id.add_2_shopcar_tv:
                // Mode 1 adds to the cart when there is stock, mode 3 asks for an arrival notice;
                // showFormatDialog returns at once while no SKU is loaded.
                showFormatDialog(goodsInfosBean != null && goodsInfosBean.getStock() > 0 ? 1 : 3);
                break;
            case R.id.tv_buy_now:
                // No stock blocks buy now with a toast. With no SKU loaded, showFormatDialog
                // returns without opening a sheet.
                if (goodsInfosBean != null && goodsInfosBean.getStock() <= 0) {
                    showToast("库存不足");
                } else {
                    showFormatDialog(2);
                }
                break;
            case R.id.tv_flash:
                if (flashSaleGoods != null) {
                    SecondKillGoodsDialog secondKillGoodsDialog = new SecondKillGoodsDialog(this);
                    secondKillGoodsDialog.setData(flashSaleGoods);
                    secondKillGoodsDialog.setGetCouponListener(countNum -> {
                        // Saved for checkSecondKillGoodsSuccess, which needs the count after the
                        // asynchronous check.
                        secondKillNum = countNum;
                        RequestCheckGoodsSecondKillBean bean = new RequestCheckGoodsSecondKillBean();
                        bean.setCustomerId(XiYaYaApplicationLike.userBean.getCustomerId());
                        bean.setFlashSaleGoodsId(Integer.parseInt(flashSaleGoods.getId()));
                        bean.setFlashSaleGoodsNum(countNum);
                        bean.setWareId(Integer.parseInt(RetrofitClient.WARE_ID));
                        bean.setMatchWareHouseFlag(true);
                        mPresenter.checkSecondKillGoods(bean);
                        secondKillGoodsDialog.dismiss();
                    });
                    new XPopup.Builder(this).asCustom(secondKillGoodsDialog).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Spec and quantity sheet. mode 1 adds to the cart, 2 buys now, 3 asks for an out-of-stock
     * notice.
     */
    private void showFormatDialog(int mode) {
        if (goodsInfosBean == null) {
            return;
        }
        // Saved in a field because the listener below reads it at callback time.
        formatMode = mode;
        goodsFormatDialog = new GoodsFormatDialog(this);
        goodsFormatDialog.setData(goodsInfoId, goodsInfosBean, goodsInfosBean.getMarketingLabels(), goodsInfosBean.getCouponLabels(),
                goodsInfosBean.getStock(), mode, isSupermarket, goodsDetailBean.getDevanningGoodsInfoVO(), 0, goodsAttrInfos,
                null, 0);
        if (giftBean != null) {
            // Gift levels, when loaded, let the sheet offer the gift choice.
            goodsFormatDialog.setGiftActiveData(giftBean);
        }
        goodsFormatDialog.setGetCouponListener(new GoodsFormatDialog.GetCouponListener() {
            @Override
            public void getCouponListener(double num, long marketId) {
                // The sheet reports the quantity as a double and both paths cast it to int: 2.0
                // becomes 2, and a fraction is dropped.
                if (formatMode == 2) {
                    buyNow((int) num);
                } else {
                    addToShopCar(num, marketId);
                }
                goodsFormatDialog.dismiss();
            }

            @Override
            public void add2Stock(double num, long marketId) {
                // Always a cart add, whatever the mode.
                addToShopCar(num, marketId);
                goodsFormatDialog.dismiss();
            }

            @Override
            public void notificationHaveStock(int num) {
                RequestStockoutSaveBean bean = new RequestStockoutSaveBean();
                bean.setGoodsInfoId(goodsInfoId);
                bean.setStockoutNum(num);
                // cityId and WARE_ID are parsed from strings here.
                bean.setCityCode(Integer.parseInt(RetrofitClient.cityId));
                bean.setWareId(Integer.parseInt(RetrofitClient.WARE_ID));
                bean.setMatchWareHouseFlag(true);
                mPresenter.stockoutSave(bean);
                goodsFormatDialog.dismiss();
            }

            @Override
            public void notificationUpdate(String newGoodsInfoId, int devanningId) {
                goodsFormatDialog.dismiss();
                // A different spec picked in the sheet swaps the SKU, then reloads the detail and,
                // for a user, the follow state; showDetail refreshes the rest.
                goodsInfoId = newGoodsInfoId;
                loadDetail();
                if (XiYaYaApplicationLike.userBean != null) {
                    checkFollow();
                }
            }

            @Override
            public void cardSelected(GoodsDetailBean.GoodsInfosBean bean, boolean past, int position) {
            }

            @Override
            public void haveGiftGoodsNowPay(int num, List<MarketingFullGiftLevelBean.MarketingFullGiftDetailBean> list, long marketId) {
                // The gift choices in list are not sent; the purchase goes through the same check
                // as buy now.
                buyNow(num);
                goodsFormatDialog.dismiss();
            }
        });
        new XPopup.Builder(this).asCustom(goodsFormatDialog).show();
    }

    private void addToShopCar(double num, long marketId) {
        // Split-box goods use the devanning endpoint with a one-item list. Other goods use the
        // single POST below.
        if (isSupermarket == 2) {
            RequestGoodsDetail_AddGoods2ShopCarBean bean = new RequestGoodsDetail_AddGoods2ShopCarBean();
            RequestGoodsDetail_AddGoods2ShopCarBean.GoodsInfosBean info = new RequestGoodsDetail_AddGoods2ShopCarBean.GoodsInfosBean();
            info.setGoodsInfoId(goodsInfoId);
            info.setBuyCount((int) num);
            info.setDevanningId(goodsInfosBean.getDevanningId());
            bean.getGoodsInfos().add(info);
            bean.setWareId(Integer.parseInt(RetrofitClient.WARE_ID));
            bean.setMatchWareHouseFlag(true);
            mPresenter.devanningShopEnjoyShopCar(bean);
            return;
        }
        FollowGoods2ShopCarBean bean = new FollowGoods2ShopCarBean();
        bean.setGoodsInfoId(goodsInfoId);
        bean.setGoodsNum((int) num);
        bean.setDevanningId(goodsInfosBean.getDevanningId());
        bean.setDivisorFlag(goodsInfosBean.getDivisorFlag());
        // A marketing id is sent only when it is positive.
        if (marketId > 0) {
            bean.setMarketingid(marketId);
        }
        bean.setWareId(Integer.parseInt(RetrofitClient.WARE_ID));
        bean.setMatchWareHouseFlag(true);
        newEnjoyShopCarPresenter.singleEnjoyShopCarForPOST(bean);
    }

    /** Buy now: the trade checks the goods first, then the order page takes over. */
    private void buyNow(int num) {
        // Saved for checkGoodsSuccess, which passes it to the order page.
        buyNum = num;
        RequestCheckGoodsBean bean = new RequestCheckGoodsBean();
        RequestCheckGoodsBean.TradeItemsBean item = new RequestCheckGoodsBean.TradeItemsBean();
        item.setSkuId(goodsInfoId);
        item.setNum(num);
        bean.getTradeItems().add(item);
        bean.setWareId(Integer.parseInt(RetrofitClient.WARE_ID));
        bean.setMatchWareHouseFlag(true);
        mPresenter.checkGoods(bean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserLoginEvent event) {
        // Logging in from here loads the cart count, addresses and follow state that initData
        // skipped for a guest.
        if (event.isLogin) {
            mPresenter.getShopCarGoodsCount();
            mPresenter.getUserAddressList();
            checkFollow();
        }
    }

    @Override
    protected void onDestroy() {
        // The listener is removed and the statics cleared before super, so no other screen sees
        // this page's keyboard or suit state.
        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
        EventBus.getDefault().unregister(this);
        isKeyBoardOpen = false;
        isPackagePayGoods = false;
        super.onDestroy();
        // The extra presenters are released after super; mPresenter is not touched here.
        newEnjoyShopCarPresenter.deathView();
        getGoodsSkuAttrPresenter.deathView();
    }

    @Override
    public void getGoodsDetailSuccess(BaseResCallBack<GoodsDetailBean> baseResCallBack) {
        showDetail(baseResCallBack);
    }

    @Override
    public void getGoodsDetailFailed(BaseResCallBack<GoodsDetailBean> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void getGoodsDetailForDevanningSuccess(BaseResCallBack<GoodsDetailBean> baseResCallBack) {
        showDetail(baseResCallBack);
    }

    @Override
    public void getGoodsDetailForDevanningFailed(BaseResCallBack<GoodsDetailBean> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void getGoodsDetailForSupermarketSuccess(BaseResCallBack<GoodsDetailBean> baseResCallBack) {
        showDetail(baseResCallBack);
    }

    @Override
    public void getGoodsDetailForSupermarketFailed(BaseResCallBack<GoodsDetailBean> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    private void addedToShopCar() {
        // Shared by every add-to-cart success: it shows a toast, refreshes this badge, and posts
        // RefreshShopcarGoodsCountEvent so other screens refresh theirs.
        showToast(getResources().getString(R.string.app_add_goods_to_shopcar));
        mPresenter.getShopCarGoodsCount();
        EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
    }

    @Override
    public void goodsDetail_AddGoods2ShopCarSuccess(BaseResCallBack baseResCallBack) {
        addedToShopCar();
    }

    @Override
    public void goodsDetail_AddGoods2ShopCarFailed(BaseResCallBack baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void devanningShopEnjoyShopCarSuccess(BaseResCallBack baseResCallBack) {
        addedToShopCar();
    }

    @Override
    public void devanningShopEnjoyShopCarFailed(BaseResCallBack baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void singleEnjoyShopCarForPOSTSuccess(BaseResCallBack resCallBack2) {
        addedToShopCar();
    }

    @Override
    public void singleEnjoyShopCarForPOSTFailed(BaseResCallBack resCallBack2) {
        showToast(resCallBack2.getMessage());
    }

    @Override
    public void singleEnjoyShopCarForPUTSuccess(BaseResCallBack<ShopCarGoodsCountBean> resCallBack2) {
        addedToShopCar();
    }

    @Override
    public void singleEnjoyShopCarForPUTFailed(BaseResCallBack resCallBack2) {
        showToast(resCallBack2.getMessage());
    }

    @Override
    public void moreShopEnjoyShopCarSuccess(BaseResCallBack resCallBack2) {
        addedToShopCar();
    }

    @Override
    public void moreShopEnjoyShopCarFailed(BaseResCallBack resCallBack2) {
        showToast(resCallBack2.getMessage());
    }

    @Override
    public void getUserAddressListSuccess(BaseResCallBack<List<GetAddressBean>> baseResCallBack) {
        List<GetAddressBean> list = baseResCallBack.getContext();
        addressBean = null;
        if (list != null && !list.isEmpty()) {
            // The default address wins, else the first. With several defaults the last one wins,
            // and an empty list leaves null.
            addressBean = list.get(0);
            for (GetAddressBean bean : list) {
                if (bean.getIsDefaltAddress() == 1) {
                    addressBean = bean;
                }
            }
        }
    }

    @Override
    public void getUserAddressListFailed(BaseResCallBack<List<GetAddressBean>> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void checkGoodsSuccess(BaseResCallBack baseResCallBack) {
        // skuId is the SKU now shown, and buyGoodsCount is the number saved in buyNow.
        Intent intent = new Intent(this, CommitOrderActivity.class);
        intent.putExtra("address", addressBean);
        intent.putExtra("skuId", goodsInfoId);
        intent.putExtra("buyGoodsCount", buyNum);
        startActivity(intent);
    }

    @Override
    public void checkGoodsFailed(BaseResCallBack baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void checkSecondKillGoodsSuccess(BaseResCallBack baseResCallBack) {
        Intent intent = new Intent(this, CommitSecondKillOrderActivity.class);
        intent.putExtra("address", addressBean);
        intent.putExtra("buyGoodsCount", secondKillNum);
        // Uses the flash-sale entry captured when the button was set up.
        intent.putExtra("flashSaleGoodsId", flashSaleGoods.getId());
        intent.putExtra("postage", flashSaleGoods.getPostage());
        startActivity(intent);
    }

    @Override
    public void checkSecondKillGoodsFailed(BaseResCallBack baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void getSecondKillGoodsInfoSuccess(BaseResCallBack<SecondKillGoodsInfoBean> baseResCallBack) {
        SecondKillGoodsInfoBean bean = baseResCallBack.getContext();
        if (bean != null && bean.getFlashSaleGoodsVOS() != null && !bean.getFlashSaleGoodsVOS().isEmpty()) {
            // Only the first flash-sale entry is used. Without any, the button keeps its layout
            // state.
            flashSaleGoods = bean.getFlashSaleGoodsVOS().get(0);
            tvFlash.setText("秒杀价 ¥" + flashSaleGoods.getPrice() + " 立即抢购");
            tvFlash.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getSecondKillGoodsInfoFailed(BaseResCallBack<SecondKillGoodsInfoBean> baseResCallBack) {
    }

    @Override
    public void getGoodsDetailBotImageSuccess(BaseResCallBack<List<GoodsDetailBotImageBean>> baseResCallBack) {
    }

    @Override
    public void getGoodsDetailBotImageFailed(BaseResCallBack<List<GoodsDetailBotImageBean>> baseResCallBack) {
    }

    @Override
    public void getGiftInfoSuccess(BaseResCallBack<GiftBean> baseResCallBack) {
        giftBean = baseResCallBack.getContext();
    }

    @Override
    public void getGiftInfoFailed(BaseResCallBack<GiftBean> baseResCallBack) {
    }

    @Override
    public void getCouponSuccess(BaseResCallBack<CouponsCenterBean> baseResCallBack) {
        // After a claim the coupons are queried again, so the count label stays current.
        showToast("领取成功");
        QueryCouponBean queryCouponBean = new QueryCouponBean();
        queryCouponBean.getGoodsInfoIds().add(goodsInfoId);
        mPresenter.loginInQueryCoupon(queryCouponBean);
    }

    @Override
    public void getCouponFailed(BaseResCallBack<CouponsCenterBean> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void checkGoodsFollowSuccess(BaseResCallBack<UserFollowGoodsBean> baseResCallBack) {
        // Starts false and turns true only if goodsInfoId appears in the returned follow list.
        isFollow = false;
        UserFollowGoodsBean bean = baseResCallBack.getContext();
        if (bean != null && bean.getGoodsInfos() != null && bean.getGoodsInfos().getContent() != null) {
            for (UserFollowGoodsBean.GoodsInfosBean.ContentBean content : bean.getGoodsInfos().getContent()) {
                if (goodsInfoId != null && goodsInfoId.equals(content.getGoodsInfoId())) {
                    isFollow = true;
                }
            }
        }
        tvFollow.setText(isFollow ? "已收藏" : "收藏");
    }

    @Override
    public void checkGoodsFollowFailed(BaseResCallBack<UserFollowGoodsBean> baseResCallBack) {
    }

    @Override
    public void addGoodsFollowSuccess(BaseResCallBack baseResCallBack) {
        isFollow = true;
        tvFollow.setText("已收藏");
        showToast("收藏成功");
    }

    @Override
    public void addGoodsFollowFailed(BaseResCallBack baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void cancelGoodsFollowSuccess(BaseResCallBack baseResCallBack) {
        isFollow = false;
        tvFollow.setText("收藏");
        showToast("已取消收藏");
    }

    @Override
    public void cancelGoodsFollowFailed(BaseResCallBack baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void getGoodsHotSortSuccess(BaseResCallBack<GoodsHotSortBean> baseResCallBack) {
        GoodsHotSortBean bean = baseResCallBack.getContext();
        // Only a positive rank shows; e.g. category X at rank 3 reads X热销榜第3名.
        if (bean != null && bean.getSort() != null && bean.getSort() > 0) {
            goodsTopTv.setText(bean.getCateName() + "热销榜第" + bean.getSort() + "名");
            goodsTopTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getGoodsHotSortFailed(BaseResCallBack<GoodsHotSortBean> baseResCallBack) {
    }

    @Override
    public void getGoodsBrandInfoSuccess(BaseResCallBack<BrandInfoBean> baseResCallBack) {
        if (baseResCallBack.getContext() != null) {
            tvBrandName.setText(baseResCallBack.getContext().getBrandName());
            tvBrandName.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getGoodsBrandInfoFailed(BaseResCallBack<BrandInfoBean> baseResCallBack) {
    }

    @Override
    public void goods2ShopcarActiveSuccess(BaseResCallBack baseResCallBack) {
        addedToShopCar();
    }

    @Override
    public void goods2ShopcarActiveFailed(BaseResCallBack baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void stockoutSaveSuccess(BaseResCallBack<StockoutSaveBean> baseResCallBack) {
        showToast("已登记，到货后将通知您");
    }

    @Override
    public void stockoutSaveFailed(BaseResCallBack<StockoutSaveBean> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void stockoutVerifyByGoodInfoIdDetailSuccess(BaseResCallBack<StockoutVerifyByGoodInfoIdDetailBean> baseResCallBack) {
    }

    @Override
    public void stockoutVerifyByGoodInfoIdDetailFailed(BaseResCallBack<StockoutVerifyByGoodInfoIdDetailBean> baseResCallBack) {
    }

    @Override
    public void getCustomerListSuccess(BaseResCallBack<List<CustomerInfo>> baseResCallBack) {
    }

    @Override
    public void getCustomerListFailed(BaseResCallBack<List<CustomerInfo>> baseResCallBack) {
    }

    @Override
    public void loginInQueryCouponSuccess(BaseResCallBack<CouponsBean> baseResCallBack) {
        CouponsBean bean = baseResCallBack.getContext();
        // A null body clears the list. Two coupons show 领券 2 张可用, and none hides the label.
        couponViews = bean == null ? null : bean.getCouponViews();
        if (couponViews != null && !couponViews.isEmpty()) {
            couponTv.setText("领券 " + couponViews.size() + " 张可用");
            couponTv.setVisibility(View.VISIBLE);
        } else {
            couponTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void loginInQueryCouponFailed(BaseResCallBack<CouponsBean> baseResCallBack) {
    }

    @Override
    public void getShopCarGoodsCountSuccess(BaseResCallBack<ShopCarGoodsCountBean> baseResCallBack) {
        if (baseResCallBack.getContext() != null && baseResCallBack.getContext().getTotal() != null) {
            // A missing body or total leaves the badge as it was.
            shopcarIv.setNumber(baseResCallBack.getContext().getTotal());
        }
    }

    @Override
    public void getShopCarGoodsCountFailed(BaseResCallBack<ShopCarGoodsCountBean> baseResCallBack) {
    }

    @Override
    public void optimalMarketingSingleGoodsCallBack(boolean success, BaseResCallBack<MarketingSingleGoodsResponse> baseResCallBack) {
    }

    @Override
    public void checkStockAndPurchaseCallBack(boolean success, BaseResCallBack<CheckStockAndPurchaseResponse> baseResCallBack) {
    }

    @Override
    public void getGoodsSkuAttrSuccess(BaseResCallBack<GoodsAttrBean> value) {
        // Kept for the next sheet; a sheet opened before this arrives gets null.
        goodsAttrInfos = value.getContext() == null ? null : value.getContext().getGoodsInfos();
    }

    @Override
    public void getGoodsSkuAttrFailed(BaseResCallBack<GoodsAttrBean> value) {
    }

    /** Wraps a rich-text fragment from the back-end into a page whose images fit the screen width. */
    public static class HtmlFormat {
        /**
         * htmltext goes in unescaped, and a null argument becomes the text null through Java
         * string concatenation. The viewport tag and CSS stretch every image to full width with
         * its height scaled to match.
         */
        public static String getNewContent(String htmltext) {
            return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                    + "<style>img{max-width:100%;width:100%;height:auto;}body{margin:0;word-wrap:break-word;}</style>"
                    + "</head><body>" + htmltext + "</body></html>";
        }
    }
}
