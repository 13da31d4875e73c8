/*
 * A bottom-sheet popup where the shopper picks a pack unit and a quantity for one goods item, then
 * confirms through a GetCouponListener callback. The caller passes data with setData before the
 * popup is built; onCreate binds the views, fills the header, builds the spec chips and unit cards
 * in updateDevanningUI, and attaches the quantity filter and text watcher. Each quantity change
 * goes through the watcher into goods_count, which is capped by localStock, and then into
 * changeUI. In mode 2 with getIsCanPile() == 0, each change also queries the single-goods
 * marketing endpoint, and its reply rewrites the badges, gift list, limit hint and marketId. The
 * fields mode, localStock, numStep and goods_count are shared by every path, so the order in which
 * they are set matters.
 */
package com.calvelio.shop.ui.home.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.net.api.ApiServiceImpl;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.home.adapter.DialogGIftGoodsAdapter;
import com.calvelio.shop.ui.home.adapter.GoodsSpuAdapter;
import com.calvelio.shop.ui.home.bean.GiftBean;
import com.calvelio.shop.ui.home.bean.GoodsAttrBean;
import com.calvelio.shop.ui.home.bean.GoodsDetailBean;
import com.calvelio.shop.ui.home.bean.MarketingSingleGoodsRequest;
import com.calvelio.shop.ui.home.bean.MarketingSingleGoodsResponse;
import com.calvelio.shop.ui.shopcar.bean.MarketingFullDiscountLevelBean;
import com.calvelio.shop.ui.shopcar.bean.MarketingFullGiftLevelBean;
import com.calvelio.shop.ui.shopcar.bean.MarketingFullReductionLevelBean;
import com.calvelio.shop.util.KeyBroadUtil;
import com.calvelio.shop.util.StringUtil;
import com.calvelio.shop.util.UIUtil;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sobot.chat.widget.kpswitch.util.KeyboardUtil;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GoodsFormatDialog extends BottomPopupView {

    @BindView(R.id.close_dialog_iv)
    ImageView closeDialogIv;
    @BindView(R.id.content_cl)
    ConstraintLayout content_cl;
    @BindView(R.id.goods_image)
    ImageView goodsImage;
    @BindView(R.id.coupon_tv)
    TextView couponTv;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.goods_suit_price)
    TextView goods_suit_price;
    @BindView(R.id.subject_tv_spu)
    TextView subject_tv_spu;
    @BindView(R.id.tv_goods_count)
    TextView goodsCount;
    @BindView(R.id.goods_price)
    TextView goodsPrice;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.reduce_goods_num)
    ImageView reduceGoodsNum;
    @BindView(R.id.goods_num)
    EditText goodsNum;
    @BindView(R.id.add_goods_num)
    ImageView addGoodsNum;
    @BindView(R.id.add_2_shopcar_tv)
    TextView add2ShopcarTv;
    @BindView(R.id.view)
    View view;

    @BindView(R.id.active_tv1)
    TextView activeTv1;

    @BindView(R.id.active_tv2)
    TextView activeTv2;

    @BindView(R.id.active_tv3)
    TextView activeTv3;


    @BindView(R.id.active_tv4)
    TextView activeTv4;

    @BindView(R.id.active_stock_tv)
    TextView activeStockTv;


    @BindView(R.id.goods_gift_info_tv)
    TextView goodsGiftInfoTv;


    @BindView(R.id.gift_goods_rc)
    RecyclerView giftGoodsRc;

    @BindView(R.id.subject_textview2)
    TextView subjectTextview2;
    @BindView(R.id.subject_textview)
    TextView subjectTextview;
    @BindView(R.id.more_subject_cl_show)
    ConstraintLayout moreSubjectClShow;
    /**
     * Created lazily, on the first marketing reply that carries a gift detail list. While it is
     * null, the confirm button never takes the gift path.
     */
    private DialogGIftGoodsAdapter dialogGIftGoodsAdapter;

    @BindView(R.id.tmp_info_bg_view)
    ConstraintLayout tmp_info_bg_view;

    @BindView(R.id.iv_suject_no_stock_1)
    ImageView ivSujectNoStock1;
    @BindView(R.id.iv_suject_no_stock_2)
    ImageView ivSujectNoStock2;
    @BindView(R.id.iv_suject_no_stock_3)
    ImageView ivSujectNoStock3;

    @BindView(R.id.tv_subject_1)
    TextView tvSubject1;
    @BindView(R.id.tv_subject_2)
    TextView tvSubject2;
    @BindView(R.id.tv_subject_3)
    TextView tvSubject3;

    @BindView(R.id.goods_suit_price_tv)
    TextView goods_suit_price_tv;

    @BindView(R.id.suit_group)
    Group suit_group;

    /**
     * Compared with each chip's goods id in updateDevanningUI to find the highlighted chip, and
     * sent as the goods id in the marketing request.
     */
    private String goodsInfoId;
    /**
     * Cast to Activity in selectedCard, so the dialog must be built with an Activity context.
     */
    private Context context;
    private List<GoodsDetailBean.GoodsInfosBean.CouponLabelsBean> couponViews;
    private double stock; //库存
    /**
     * The quantity cap that the text watcher and the add button read. It is loaded from normal,
     * presell or virtual stock, depending on mode and on which card was picked, and the watcher
     * lowers it to 99999.
     */
    private double localStock; //库存
    private List<GoodsDetailBean.GoodsInfosBean.MarketingLabelsBean> marketingLabels;
    private GoodsDetailBean.GoodsInfosBean goodsInfosBean;
    private GetCouponListener getCouponListener;
    private int mode; //1 加入购物车，2 即买即提，3 到货通知，9 先囤后提
    private boolean isShowActiveStock;
    /**
     * The committed quantity. Only the text watcher, selectedCard, the no-pack-unit branch of
     * updateDevanningUI and dismiss write it. A value of 0 greys out the confirm button and blocks
     * the confirm action.
     */
    private double goods_count = 0; // 购买件数

    private int isSupermarket;
    /**
     * Sorted in place by updateDevanningUI. After sorting, elements 0, 1 and 2 back the
     * tvSubject1, tvSubject2 and tvSubject3 cards, and the same index is passed to selectedCard.
     */
    private List<GoodsDetailBean.GoodsInfosBean> devanningGoodsInfoVO = new ArrayList<>();
    /**
     * The card index (0 to 2) that defaultSelectedDevanningMode highlights first.
     */
    private int selectedDevanMode;
    private List<GoodsAttrBean.GoodsAttrInfo> goodsAttrBeans = new ArrayList<>();
    private GoodsSpuAdapter goodsSpuAdapter;
    /**
     * A re-entry guard for afterTextChanged. The watcher may call setText on its own field, which
     * fires the watcher again at once, and the flag makes that nested call return right away.
     */
    private boolean flag=false;
    /**
     * Only checked for null, in selectedCard's mode 2 branch.
     */
    private GiftBean nowPayGiftBean;
    /**
     * Sends the single-goods marketing request; built once in the constructor.
     */
    ApiServiceImpl mService;

    /**
     * Either 1 or 0.5. It is the amount the plus and minus buttons move by, and the quantity that
     * selectedCard resets the field to.
     */
    private double numStep; // 数量变化步长

    private boolean isManualInput; // 是否手动输入

    private boolean updateDevanningInfo;

    @BindView(R.id.spu_goods_rc)
    RecyclerView spuGoodsRc;



    /**
     * The caller-supplied default promotion text and its type. showDefaultMarketing shows them
     * when the dialog opens and again when a marketing reply reports that no level is reached.
     */
    private String marketingDesc;
    private int marketingType;
    private int mType = -1;

    @BindView(R.id.tv_purchase_num_hint)
    TextView tvPurchaseNumHint;
    /**
     * Overwritten by every successful marketing reply and passed to the buy callbacks. Being a
     * long field, it reads 0 until the first reply arrives.
     */
    private long marketId;
    /**
     * Only stores the context and builds the API client. Data comes later through setData or
     * setNewData.
     */
    public GoodsFormatDialog(Context context) {
        super(context);
        this.context = context;
        mService = new ApiServiceImpl();
    }

    @Override
    protected void onShow() {
        super.onShow();
        if(mode == 2&&goodsInfosBean.getIsCanPile() == 0){
            if (marketingLabels != null) {
                for (int i = 0; i < marketingLabels.size(); i++) {
                    if(marketingLabels.get(i).getMarketingType() == 4){
                        activeTv4.setVisibility(View.VISIBLE);
                    }
                }
            }
            optimalMarketingSingleGoods(goodsInfoId, numStep);
        }else {
            // Badges are only switched on here and never off. A label type with no matching branch
            // changes nothing, and badges already visible stay visible.
            if (marketingLabels != null && marketingLabels.size() > 0) {
                for (int i = 0; i < marketingLabels.size(); i++) {
                    if (marketingLabels.get(i).getMarketingType() == 0) {
                        activeTv1.setVisibility(View.VISIBLE);
                    } else if (marketingLabels.get(i).getMarketingType() == 1) {
                        activeTv2.setVisibility(View.VISIBLE);
                    } else if (marketingLabels.get(i).getMarketingType() == 2) {
                        if(mode!=9){
                            activeTv3.setVisibility(View.VISIBLE);
                        }
                    }else if(marketingLabels.get(i).getMarketingType() == 4){
                        activeTv4.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                activeTv1.setVisibility(View.GONE);
                activeTv2.setVisibility(View.GONE);
                activeTv3.setVisibility(View.GONE);
                activeTv4.setVisibility(View.GONE);
            }
        }
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // Must come before any view access, because every @BindView field is null until this call.
        ButterKnife.bind(this);

        if (goodsInfosBean != null) {
            goodsName.setText(goodsInfosBean.getGoodsInfoName());
            // An inquiry flag of 1 shows the literal "询价" in place of any price.
            if (goodsInfosBean.getInquiryFlag() == 1) {
                goodsPrice.setText("询价");
            } else {
                String s = "";
                // The VIP price is shown only for a VIP user, when it is above zero and below the
                // market price, and only when there are no marketing labels. Example: VIP 8 and
                // market 10 with no labels gives "¥ 8"; the same prices with any label give "¥
                // 10".
                if (XiYaYaApplicationLike.isVip && goodsInfosBean.getVipPrice() != null && goodsInfosBean.getVipPrice().compareTo(new BigDecimal(0)) > 0
                        && goodsInfosBean.getVipPrice().compareTo(goodsInfosBean.getMarketPrice()) < 0) {
                    if (marketingLabels != null && marketingLabels.size() != 0) {
                        s = "¥ " + goodsInfosBean.getMarketPrice().toString();
                    } else {
                        s = "¥ " + goodsInfosBean.getVipPrice().toString();
                    }
                } else {
                    s = "¥ " + goodsInfosBean.getMarketPrice().toString();
                }
                goodsPrice.setText(s);
            }
            // This line reads get(0) only when the list is not empty. An empty devanningGoodsInfoVO
            // falls back to the goods subtitle.
            if (devanningGoodsInfoVO != null && !devanningGoodsInfoVO.isEmpty() && devanningGoodsInfoVO.get(0) != null && devanningGoodsInfoVO.get(0).getGoodsInfoSubtitle() != null) {
                goodsCount.setText(devanningGoodsInfoVO.get(0).getGoodsInfoSubtitle());
            } else {
                goodsCount.setText(goodsInfosBean.getGoodsSubtitle());
            }
            Glide.with(context).load(goodsInfosBean.getGoodsInfoImg()).into(goodsImage);
        }


        // Runs before the text watcher is attached, so its setText calls do not reach the watcher.
        // This is why goods_count is set directly inside it, either through selectedCard or by the
        // explicit assignment in its fallback branch.
        updateDevanningUI();
        // The coupon entry appears only for non-supermarket goods that have at least one coupon
        // label. Nothing here hides it.
        if (couponViews != null && couponViews.size() > 0 && isSupermarket == 0) {
            couponTv.setVisibility(View.VISIBLE);
        }

        // Gaining focus clears the field. Through the watcher, this drops goods_count to 0 and
        // greys out the button until a number is typed.
        goodsNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    goodsNum.setText("");
                    KeyboardUtil.showKeyboard(goodsNum);
                }
            }
        });

        // 已有小数位时截掉新输入的字符
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                       int dend) {

                // Deletions arrive as an empty source and pass through unchanged.
                if ("".equals(source.toString())) {
                    return null;
                }
                String dValue = dest.toString();
                // Splits the whole current text, not the text at the cursor. "12" gives one part,
                // so nothing is trimmed; "1.5" gives ["1", "5"].
                String[] splitArray = dValue.split("\\.");
                if (splitArray.length > 1) {
                    String dotValue = splitArray[1];
                    // The number of characters after the dot. Example: dest "1.5" and typed "2"
                    // give a diff of 1, so subSequence(0, 0) removes the new character and the
                    // text stays "1.5".
                    int diff = dotValue.length() + 1 - 1;
                    if (diff > 0) {
                        return source.subSequence(start, end - diff);
                    }
                }
                return null;
            }
        };
        goodsNum.setFilters(new InputFilter[]{filter});

        TextWatcher textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A lone "." cannot be parsed as a double, so it is ignored and goods_count keeps
                // its previous value.
                if (".".equals(editable.toString())) {
                    return;
                }

                // Set before any setText below, so the nested watcher call made by the clamp at
                // once returns through the check above.
                if (flag) {
                    return;
                }

                flag=true;

                // An emptied field counts as zero: the button greys out, and no marketing request
                // is sent.
                if ("".equals(editable.toString())) {
                    goods_count = 0;
                    changeUI();
                    flag=false;
                    return;
                }
                //输入的数量大于0
                if (Double.parseDouble(editable.toString()) > 0) {
                    // The arrival notice path takes any positive amount without a stock cap.
                    if (mode == 3) {//3 到货通知
                        goods_count = Double.parseDouble(editable.toString());
                    } else {
                            // This permanently lowers the field for the rest of the dialog's life,
                            // so later comparisons and the add button also use 99999.
                            if (localStock > 99999) {
                                localStock = 99999;
                            }

                            // Typing over the cap rewrites the text as String.valueOf(double).
                            // Example: localStock 5 and typed "8" give the text "5.0" and a
                            // goods_count of 5, with the cursor moved to the end.
                            if (Double.parseDouble(editable.toString()) > localStock) {
                                KeyboardUtil.hideKeyboard(goodsNum);
                                goodsNum.setText(String.valueOf(localStock));
                                goods_count = localStock;
                                goodsNum.setSelection(goodsNum.getText().length());
                            } else if (Double.parseDouble(editable.toString()) == localStock) {
                                goods_count = localStock;
                            } else {
                                goods_count = Double.parseDouble(editable.toString());
                            }
                    }
                } else { // 输入的数量小于等于0
                    // Zero closes the keyboard and sets the count to 0, which greys out the
                    // confirm button.
                    KeyboardUtil.hideKeyboard(goodsNum);
                    goods_count = 0;
                }

                changeUI();
                // Re-queries the promotion with the new count. A count of 0 returns early inside
                // optimalMarketingSingleGoods, so the last reply's badges and hint stay on screen.
                if(mode == 2&&goodsInfosBean.getIsCanPile() == 0){
                    optimalMarketingSingleGoods(goodsInfoId, goods_count);
                }

                flag=false;
            }
        };
        goodsNum.addTextChangedListener(textWatcher);
        // Button text follows mode while stock remains: 1 is "加入购物车", 9 is "先囤后提", and any other mode except 2 is
        // "到货通知". Mode 2 keeps the layout text unless getIsCanPile() == 0, which sets "立即购买"
        // below.
        if (mode == 1) {
            if (localStock > 0) add2ShopcarTv.setText("加入购物车");
            tmp_info_bg_view.setVisibility(View.GONE);
        } else if (mode == 9) {
            if (localStock > 0) add2ShopcarTv.setText("先囤后提");
        } else if (mode != 2) {
            add2ShopcarTv.setText("到货通知");
            tmp_info_bg_view.setVisibility(View.GONE);
            moreSubjectClShow.setVisibility(View.GONE);
        }
        if(mode == 2&&goodsInfosBean.getIsCanPile() == 0){
            add2ShopcarTv.setText("立即购买");
            tmp_info_bg_view.setVisibility(View.GONE);
        }

        // Supermarket goods title the spec row with their unit, e.g. "按箱购买" for a unit of "箱".
        // Other goods use the fixed "商品规格".
        if(isSupermarket == 0){
            subjectTextview.setText("商品规格");
        }else{
            subjectTextview.setText("按" + goodsInfosBean.getGoodsUnit() + "购买");
        }

        //默认显示
        showDefaultMarketing();

    }

    private void showDefaultMarketing() {
        // Type 0, 1 or 2 switches on the matching badge, and type 2 does so even in mode 9, unlike
        // onShow. Badges are never hidden here, and an empty description only hides the info line.
        if(marketingDesc!=null&&!marketingDesc.isEmpty()){
            //用于区分营销活动
            if(marketingType == 0){
                activeTv1.setVisibility(View.VISIBLE);
            }else if(marketingType == 1){
                activeTv2.setVisibility(View.VISIBLE);
            }else if(marketingType == 2){
                activeTv3.setVisibility(View.VISIBLE);
            }
            goodsGiftInfoTv.setText(marketingDesc);
            goodsGiftInfoTv.setVisibility(View.VISIBLE);
        }else{
            goodsGiftInfoTv.setVisibility(View.GONE);
        }
    }

    // 加载规格
    private void updateDevanningUI() {
        // Keeps the last chip whose goods id matches goodsInfoId. It stays -1 when there are no
        // chips or no match.
        int index = -1;
        // 设置规格数据
        if (goodsAttrBeans != null && goodsAttrBeans.size() > 0) {
            for (int i = 0; i < goodsAttrBeans.size(); i++) {
                if (goodsInfoId.equals(goodsAttrBeans.get(i).getGoodsInfoId())) {
                    index = i;
                }
            }
        }

        // The chip adapter and its highlighted index are set up only once. A later call from
        // setNewData keeps the first chip list and index.
        if (goodsSpuAdapter == null) {
            FlexboxLayoutManager layoutManager2 = new FlexboxLayoutManager(context);
            layoutManager2.setFlexWrap(FlexWrap.WRAP);
            layoutManager2.setFlexDirection(FlexDirection.ROW);
            layoutManager2.setAlignItems(AlignItems.STRETCH);
            layoutManager2.setJustifyContent(JustifyContent.FLEX_START);
            spuGoodsRc.setLayoutManager(layoutManager2);
            goodsSpuAdapter = new GoodsSpuAdapter(context);
            goodsSpuAdapter.setIndex(index);
            spuGoodsRc.setAdapter(goodsSpuAdapter);
            goodsSpuAdapter.setItemListener(new GoodsSpuAdapter.OnItemListener() {
                @Override
                public void onItemListener(GoodsAttrBean.GoodsAttrInfo data) {
                    // A chip tap only reports the chip's goods id and pack-unit id to the
                    // listener. The dialog itself does not change its data or selection here.
                    getCouponListener.notificationUpdate(data.getGoodsInfoId(), data.getDevanningId());
                }
            });
            // When chips exist, they replace the single-spec title and the first unit card.
            // Without chips, the chip header and list are hidden, and the title and first card are
            // shown.
            if (goodsAttrBeans != null && goodsAttrBeans.size() > 0) {
                goodsSpuAdapter.setDataList(goodsAttrBeans);
                subjectTextview.setVisibility(View.GONE);
                tvSubject1.setVisibility(View.GONE);
            } else {
                subject_tv_spu.setVisibility(View.GONE);
                spuGoodsRc.setVisibility(View.GONE);
                subjectTextview.setVisibility(View.VISIBLE);
                tvSubject1.setVisibility(View.VISIBLE);
            }
        }

        // 加载数量规格
        if (devanningGoodsInfoVO != null && devanningGoodsInfoVO.size() > 0) {
            // Sorts by divisor flag, highest first. Collections.sort is stable, so items with
            // equal flags keep their order. Example: flags [0, 1, 0] become [1, 0, 0], and that
            // flag-1 item becomes the first card.
            Collections.sort(devanningGoodsInfoVO, new Comparator<GoodsDetailBean.GoodsInfosBean>() {
                @Override
                public int compare(GoodsDetailBean.GoodsInfosBean o1, GoodsDetailBean.GoodsInfosBean o2) {
                    if (o1.getDivisorFlag() > o2.getDivisorFlag()) {
                        return -1;
                    }
                    if (o1.getDivisorFlag() == o2.getDivisorFlag()) {
                        return 0;
                    }
                    return 1;

                }
            });
            localStock = goodsInfosBean.getStock();
            // 预售库存
            if (goodsInfosBean.getIsPresell() == 1){
                localStock=goodsInfosBean.getPresellStock();
            }

            // The unit title and the first card's subtitle always come from the first element
            // after sorting.
            subjectTextview2.setText("按" + devanningGoodsInfoVO.get(0).getDevanningUnit() + "购买");
            String s2 = devanningGoodsInfoVO.get(0).getGoodsInfoSubtitle();
            // Characters from index 2 to the end get a 10dp size span, and the first two keep the
            // default size. Subtitles of 2 chars or fewer are shown without any span. A null
            // subtitle is shown without any span too.
            if (s2 != null && s2.length() > 2) {
                SpannableString spannableString2 = new SpannableString(s2);
                AbsoluteSizeSpan ass2 = new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 10));
                spannableString2.setSpan(ass2, 2, s2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvSubject1.setText(spannableString2);
            } else {
                tvSubject1.setText(devanningGoodsInfoVO.get(0).getGoodsInfoSubtitle());
            }

            //虚拟库存
            if (mode == 9) {
                subjectTextview2.setVisibility(View.GONE);
                tvSubject2.setVisibility(View.GONE);
                tvSubject3.setVisibility(View.GONE);
                suit_group.setVisibility(View.GONE);
                goodsNum.setText("1");
                numStep = 1;
                localStock = goodsInfosBean.getVirtualStock();
                if (goodsInfosBean.getVirtualStock() < 1) {
                    add2ShopcarTv.setText("到货通知");
                    tmp_info_bg_view.setVisibility(View.GONE);
                    if (goodsAttrBeans != null && goodsAttrBeans.size() > 0) {
                        subject_tv_spu.setVisibility(View.VISIBLE);
                        spuGoodsRc.setVisibility(View.VISIBLE);
                        ivSujectNoStock1.setVisibility(View.GONE);
                    } else {
                        ivSujectNoStock1.setVisibility(View.VISIBLE);
                    }
                }
            } else if (devanningGoodsInfoVO.size() == 1) {
                subjectTextview2.setVisibility(View.GONE);
                tvSubject2.setVisibility(View.GONE);
                tvSubject3.setVisibility(View.GONE);
                suit_group.setVisibility(View.GONE);
                goodsNum.setText("1");
                numStep = 1;
                if (goodsInfosBean.getStock() < 1) {
                    add2ShopcarTv.setText("到货通知");
                    tmp_info_bg_view.setVisibility(View.GONE);
                    if (goodsAttrBeans != null && goodsAttrBeans.size() > 0) {
                        subject_tv_spu.setVisibility(View.VISIBLE);
                        spuGoodsRc.setVisibility(View.VISIBLE);
                        ivSujectNoStock1.setVisibility(View.GONE);
                    } else {
                        ivSujectNoStock1.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                goodsNum.setText("0.5");
                numStep = 0.5;
                tvSubject3.setVisibility(View.GONE);
                suit_group.setVisibility(View.VISIBLE);
                if (goodsInfosBean.getStock() < 0.5) {
                    add2ShopcarTv.setText("到货通知");
                    tmp_info_bg_view.setVisibility(View.GONE);
                    if (goodsAttrBeans != null && goodsAttrBeans.size() > 0) {
                        subject_tv_spu.setVisibility(View.VISIBLE);
                        spuGoodsRc.setVisibility(View.VISIBLE);
                        ivSujectNoStock1.setVisibility(View.GONE);
                    } else {
                        ivSujectNoStock1.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Highlights the initial card and runs selectedCard. That resets the field text to one
            // step and sets goods_count, so the "1" or "0.5" written above is replaced.
            defaultSelectedDevanningMode();
        } else {
            // Without pack units, the quantity starts at 1 and goods_count is set directly.
            // changeUI is called explicitly because selectedCard is not reached on this path.
            numStep = 1;
            goodsNum.setText("1");
            goods_count =1;

            subjectTextview2.setVisibility(View.GONE);
            tvSubject2.setVisibility(View.GONE);
            tvSubject3.setVisibility(View.GONE);

            localStock = goodsInfosBean.getStock();
            // 预售库存
            if (goodsInfosBean.getIsPresell() == 1){
                localStock=goodsInfosBean.getPresellStock();
            }
            changeUI();

            // The same 10dp span rule as the first card, applied to the goods subtitle. Here the
            // subtitle's length is read without a null check.
            String sg = goodsInfosBean.getGoodsSubtitle();
            if (sg.length() > 2) {
                SpannableString spannableString2 = new SpannableString(sg);
                AbsoluteSizeSpan ass2 = new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 10));
                spannableString2.setSpan(ass2, 2, sg.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvSubject1.setText(spannableString2);
            } else {
                tvSubject1.setText(goodsInfosBean.getGoodsSubtitle());
            }
        }
    }

    /**
     * 查询单个商品的营销信息
     */
    private void optimalMarketingSingleGoods(String id, double num) {
        // Zero or negative quantities send no request and leave the current promotion display as
        // it is.
        if(num<=0){
            return;
        }

        MarketingSingleGoodsRequest req = new MarketingSingleGoodsRequest();
        req.setBuyCount(num);
        req.setGoodsInfoId(id);

        // Only successful replies change the UI. Both error callbacks are empty, so a failed
        // request leaves the previous badges, hint and marketId in place.
        mService.optimalMarketingSingleGoods(req).subscribe(new WithoutLoadingObserver<MarketingSingleGoodsResponse>() {
            @Override
            protected void onSuccess(BaseResCallBack<MarketingSingleGoodsResponse> baseResCallBack) {
                if(baseResCallBack.getContext()!=null) {
                    MarketingSingleGoodsResponse context = baseResCallBack.getContext();

                    BigDecimal purchaseNumOfMarketing = context.getPurchaseNumOfMarketing();

                    if(purchaseNumOfMarketing!=null) {
                        tvPurchaseNumHint.setVisibility(View.VISIBLE);

                        // The limit is truncated to an int. Example: a limit of 3 with num 5 gives
                        // "(活动限3箱，超过按原价购买)"; num 2 hides the hint; a limit of 0 always shows the
                        // original-price notice.
                        int iPurchaseNum = purchaseNumOfMarketing.intValue();
                        String hint = "";

                        if (iPurchaseNum == 0) {
                            hint = "活动限购，将按原价购买";
                        } else if (num > iPurchaseNum) {
                            hint = "(活动限" + iPurchaseNum + "箱，超过按原价购买)";
                        } else {
                            hint = "";

                            tvPurchaseNumHint.setVisibility(View.GONE);
                        }
                        tvPurchaseNumHint.setText(hint);
                    } else {
                        tvPurchaseNumHint.setVisibility(View.GONE);
                    }

                    // Taken from every reply, even when no promotion level is reached.
                    marketId = context.getMarketingId();

                    // 是否达到营销门槛
                    if (context.isReachLevel()) {

                        MarketingFullReductionLevelBean currentFullReductionLevel = context.getCurrentFullReductionLevel();
                        MarketingFullDiscountLevelBean currentFullDiscountLevel = context.getCurrentFullDiscountLevel();
                        MarketingFullGiftLevelBean currentFullGiftLevel = context.getCurrentFullGiftLevel();

                        goodsGiftInfoTv.setVisibility(View.VISIBLE);
                        StringBuilder sb = new StringBuilder();
                        if (currentFullReductionLevel != null) {
                            activeTv1.setVisibility(View.VISIBLE);
                            activeTv2.setVisibility(View.GONE);
                            activeTv3.setVisibility(View.GONE);
                            giftGoodsRc.setVisibility(View.GONE);
                            sb.append("满");
                            // The amount threshold wins over the count threshold. Example: an
                            // amount of 100 gives "满100.0元减" followed by the reduction and "元".
                            // When both thresholds are zero, only "满" precedes the reduction.
                            if (currentFullReductionLevel.getFullAmount() != 0D) {
                                sb.append(currentFullReductionLevel.getFullAmount());
                                sb.append("元减");
                            } else if (currentFullReductionLevel.getFullCount() != 0) {
                                sb.append(currentFullReductionLevel.getFullCount());
                                sb.append("件减");
                            }
                            sb.append(currentFullReductionLevel.getReduction());
                            sb.append("元");
                        } else if (currentFullDiscountLevel != null) {
                            activeTv1.setVisibility(View.GONE);
                            activeTv2.setVisibility(View.VISIBLE);
                            activeTv3.setVisibility(View.GONE);
                            giftGoodsRc.setVisibility(View.GONE);
                            sb.append("满");
                            // The same threshold rule as for reduction. The discount value passes
                            // through the StringUtil helpers before "折" is appended.
                            if (currentFullDiscountLevel.getFullAmount() != 0D) {
                                sb.append(currentFullDiscountLevel.getFullAmount());
                                sb.append("元打");
                            } else if (currentFullDiscountLevel.getFullCount() != 0) {
                                sb.append(currentFullDiscountLevel.getFullCount());
                                sb.append("件打");
                            }
                            sb.append(StringUtil.formatDecimalToStr(StringUtil.getDiscount(currentFullDiscountLevel.getDiscount())));
                            sb.append("折");
                        } else if (currentFullGiftLevel != null) {
                            activeTv1.setVisibility(View.GONE);
                            activeTv2.setVisibility(View.GONE);
                            if(mode!=9){
                                activeTv3.setVisibility(View.VISIBLE);
                                giftGoodsRc.setVisibility(View.VISIBLE);
                            }

                            // When this factor is above 1, each processed gift's product count is
                            // multiplied by it and truncated. Example: 2 gifts with a factor of
                            // 1.5 become 3, and with 2.5 become 5.
                            double re = context.getReMarketingFold();

                            if (currentFullGiftLevel.getFullGiftDetailList() != null) {
                                giftGoodsRc.setVisibility(View.VISIBLE);
                                List<MarketingFullGiftLevelBean.MarketingFullGiftDetailBean> fullGiftDetailList = currentFullGiftLevel.getFullGiftDetailList();
                                // 赠品类型0：选中全部可用赠品；1：只选中一个
                                if (currentFullGiftLevel.getGiftType() == 0) {
                                    for (MarketingFullGiftLevelBean.MarketingFullGiftDetailBean bean : fullGiftDetailList) {
                                        MarketingFullGiftLevelBean.MarketingFullGiftDetailBean.GiftGoodsInfoVOBeanXX giftGoodsInfoVO = bean.getGiftGoodsInfoVO();

                                        if(re>1){
                                            int num = (int) (bean.getProductNum() * re);

                                            bean.setProductNum(num);
                                        }

                                        if (giftGoodsInfoVO != null && giftGoodsInfoVO.getGoodsStatus() == 0) {
                                            giftGoodsInfoVO.setCheck(true);
                                        }
                                    }
                                } else if(currentFullGiftLevel.getGiftType() == 1) {
                                    // Because of the break, only gifts up to and including the
                                    // first available one have their count scaled. Later gifts
                                    // keep their original count.
                                    for (MarketingFullGiftLevelBean.MarketingFullGiftDetailBean bean : fullGiftDetailList) {

                                        MarketingFullGiftLevelBean.MarketingFullGiftDetailBean.GiftGoodsInfoVOBeanXX giftGoodsInfoVO = bean.getGiftGoodsInfoVO();

                                        if(re>1){
                                            int num = (int) (bean.getProductNum() * re);

                                            bean.setProductNum(num);
                                        }

                                        // 只选中第一个可用赠品
                                        if (giftGoodsInfoVO != null && giftGoodsInfoVO.getGoodsStatus() == 0) {
                                            giftGoodsInfoVO.setCheck(true);
                                            break;
                                        }
                                    }
                                }

                                // The gift adapter is created lazily. Its presence, with the gift
                                // list visible, is also what sends the buy click in mode 2 to haveGiftGoodsNowPay.
                                if (dialogGIftGoodsAdapter == null) {
                                    giftGoodsRc.setLayoutManager(new LinearLayoutManager(GoodsFormatDialog.this.context));
                                    dialogGIftGoodsAdapter = new DialogGIftGoodsAdapter(GoodsFormatDialog.this.context);
                                    giftGoodsRc.setAdapter(dialogGIftGoodsAdapter);
                                }
                                dialogGIftGoodsAdapter.setDataList(currentFullGiftLevel.getFullGiftDetailList());
                            } else {
                                giftGoodsRc.setVisibility(View.GONE);
                            }
                            sb.append("满");

                            // The count threshold wins over the amount threshold. The text ends
                            // with "多件" for gift type 0 and "1指定产品" for any other type.
                            if (currentFullGiftLevel.getFullCount() != 0) {
                                sb.append(currentFullGiftLevel.getFullCount());
                                sb.append("件赠");
                            } else if (currentFullGiftLevel.getFullAmount() != null) {
                                sb.append(currentFullGiftLevel.getFullAmount());
                                sb.append("元赠");
                            }
                            sb.append(currentFullGiftLevel.getGiftType() == 0 ? "多件" : "1指定产品");

                            // Gift promotions force whole-unit steps.
                            numStep = 1;

                            //要按1递增的话，数量要为整数
                            int goodsCount = (int) goods_count;
                            // Fractional counts are rounded up through the field. Example: 1.5
                            // gives the text "2", and the watcher then sets goods_count to 2 and
                            // sends a new request. Whole counts are left as they are.
                            float last = (float) (goods_count - goodsCount);

                            if (last > 0) {
                                goodsNum.setText(String.valueOf(goodsCount+1));
                            }
                        }

                        goodsGiftInfoTv.setText(sb.toString());
                    } else {
                        // When no level is reached, the gift list and limit hint are hidden, and
                        // the caller's default promotion text comes back.
                        giftGoodsRc.setVisibility(View.GONE);

                        tvPurchaseNumHint.setVisibility(View.GONE);

                        showDefaultMarketing();

                    }
                }
            }

            @Override
            protected void onAllError(Throwable e) {

            }

            @Override
            protected void onFail(BaseResCallBack<MarketingSingleGoodsResponse> baseResCallBack) {

            }
        });
    }

    private void defaultSelectedDevanningMode() {
        // The selected card gets the yellow icon, yellow text and selected background, and the
        // other two are reset to the plain look. Only case 0 reloads localStock; cases 1 and 2
        // keep the stock that updateDevanningUI loaded.
        switch (selectedDevanMode) {
            case 0:
                if(mode == 9){
                    localStock = goodsInfosBean.getVirtualStock();
                }else{
                    localStock = goodsInfosBean.getIsPresell() != 1 ? goodsInfosBean.getStock() : goodsInfosBean.getPresellStock();
                }

                ivSujectNoStock1.setImageResource(R.drawable.icon_subject_no_stock_yellow);
                ivSujectNoStock2.setImageResource(R.drawable.icon_subject_no_stock);
                ivSujectNoStock3.setImageResource(R.drawable.icon_subject_no_stock);
                tvSubject1.setTextColor(getResources().getColor(R.color.app_color_yellow));
                tvSubject2.setTextColor(getResources().getColor(R.color.app_color_main_black));
                tvSubject3.setTextColor(getResources().getColor(R.color.app_color_main_black));
                tvSubject1.setBackgroundResource(R.drawable.shape_bg_qian_huise_selected_4);
                tvSubject2.setBackgroundResource(R.drawable.shape_bg_qian_huise_4);
                tvSubject3.setBackgroundResource(R.drawable.shape_bg_qian_huise_4);

                break;
            case 1:
                ivSujectNoStock2.setImageResource(R.drawable.icon_subject_no_stock_yellow);
                ivSujectNoStock1.setImageResource(R.drawable.icon_subject_no_stock);
                ivSujectNoStock3.setImageResource(R.drawable.icon_subject_no_stock);
                tvSubject2.setTextColor(getResources().getColor(R.color.app_color_yellow));
                tvSubject1.setTextColor(getResources().getColor(R.color.app_color_main_black));
                tvSubject3.setTextColor(getResources().getColor(R.color.app_color_main_black));
                tvSubject2.setBackgroundResource(R.drawable.shape_bg_qian_huise_selected_4);
                tvSubject1.setBackgroundResource(R.drawable.shape_bg_qian_huise_4);
                tvSubject3.setBackgroundResource(R.drawable.shape_bg_qian_huise_4);

                break;
            case 2:
                ivSujectNoStock3.setImageResource(R.drawable.icon_subject_no_stock_yellow);
                ivSujectNoStock2.setImageResource(R.drawable.icon_subject_no_stock);
                ivSujectNoStock1.setImageResource(R.drawable.icon_subject_no_stock);
                tvSubject3.setTextColor(getResources().getColor(R.color.app_color_yellow));
                tvSubject2.setTextColor(getResources().getColor(R.color.app_color_main_black));
                tvSubject1.setTextColor(getResources().getColor(R.color.app_color_main_black));
                tvSubject3.setBackgroundResource(R.drawable.shape_bg_qian_huise_selected_4);
                tvSubject2.setBackgroundResource(R.drawable.shape_bg_qian_huise_4);
                tvSubject1.setBackgroundResource(R.drawable.shape_bg_qian_huise_4);

                break;
        }
        // Runs for every value of selectedDevanMode, including one that matched no case above.
        selectedCard(selectedDevanMode);
    }

    /**
     * 弹窗点击后，动态变化UI
     */
    private void changeUI() {
        // 购买数量大于0，购买按钮高亮
        if (goods_count > 0) {
            // The confirm button looks active only while the committed quantity is above zero.
            add2ShopcarTv.setBackgroundResource(R.drawable.shape_bg_app_color_radius_22);
        } else {
            add2ShopcarTv.setBackgroundResource(R.drawable.shape_bg_tmpc_radius_24);
        }

        // Builds "参与优惠商品数仅剩N件" and colors only N, from just after "剩" up to "件". Example: an
        // active stock of 3 shows the line at a count of 3 or more and hides it at 2.
        if (goodsInfosBean.isActiveStock()) {
            String start = "参与优惠商品数仅剩";
            String finish = "件";
            String s = start + goodsInfosBean.getActiveStock() + finish;
            int begins = s.indexOf("剩");
            int ends = s.indexOf(finish);
            SpannableString spannableString = new SpannableString(s);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFFF4F00"));
            spannableString.setSpan(colorSpan, begins + 1, ends, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            activeStockTv.setText(spannableString);
            isShowActiveStock = true;
            activeStockTv.setVisibility(goods_count >= goodsInfosBean.getActiveStock() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected int getMaxHeight() {
        // The sheet can grow to 90% of the screen height.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .9f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_goods_count;
    }

    /**
     * Only stores values and touches no views, because the views are not bound yet. Call it before
     * the popup is built, since onCreate and onShow read every one of these fields.
     */
    public void setData(String goodsInfoId, GoodsDetailBean.GoodsInfosBean goodsInfosBean, List<GoodsDetailBean.GoodsInfosBean.MarketingLabelsBean> marketingLabels, List<GoodsDetailBean.GoodsInfosBean.CouponLabelsBean> couponViews, double stock, int mode, int isSupermarket, List<GoodsDetailBean.GoodsInfosBean> devanningGoodsInfoVO, int selectedDevanMode, List<GoodsAttrBean.GoodsAttrInfo> goodsAttrBeans,String marketingDesc,int marketingType) {
        this.goodsInfoId = goodsInfoId;
        this.couponViews = couponViews;
        this.goodsInfosBean = goodsInfosBean;
        this.marketingLabels = marketingLabels;
        this.stock = stock;
        this.mode = mode;
        this.isSupermarket = isSupermarket;
        this.devanningGoodsInfoVO = devanningGoodsInfoVO;
        this.selectedDevanMode = selectedDevanMode;
        this.goodsAttrBeans = goodsAttrBeans;

        this.marketingDesc = marketingDesc;
        this.marketingType = marketingType;
    }

    /**
     * Meant for a dialog that is already created, because it writes to bound views at once. It
     * does not change marketingDesc or marketingType, and it runs onShow before updateDevanningUI,
     * so the marketing request uses the previous numStep.
     */
    public void setNewData(String goodsInfoId, GoodsDetailBean.GoodsInfosBean goodsInfosBean, List<GoodsDetailBean.GoodsInfosBean.MarketingLabelsBean> marketingLabels, List<GoodsDetailBean.GoodsInfosBean.CouponLabelsBean> couponViews, double stock, int mode, int isSupermarket, List<GoodsDetailBean.GoodsInfosBean> devanningGoodsInfoVO, int selectedDevanMode, List<GoodsAttrBean.GoodsAttrInfo> goodsAttrBeans) {
        this.goodsInfoId = goodsInfoId;
        this.couponViews = couponViews;
        this.goodsInfosBean = goodsInfosBean;
        this.marketingLabels = marketingLabels;
        this.stock = stock;
        this.mode = mode;
        this.isSupermarket = isSupermarket;
        this.devanningGoodsInfoVO = devanningGoodsInfoVO;
        this.selectedDevanMode = selectedDevanMode;
        this.goodsAttrBeans = goodsAttrBeans;

        if (goodsInfosBean != null) {
            goodsName.setText(goodsInfosBean.getGoodsInfoName());
            if (goodsInfosBean.getInquiryFlag() == 1) {
                goodsPrice.setText("询价");
            } else {
                String s = "";
                if (XiYaYaApplicationLike.isVip && goodsInfosBean.getVipPrice() != null && goodsInfosBean.getVipPrice().compareTo(new BigDecimal(0)) > 0
                        && goodsInfosBean.getVipPrice().compareTo(goodsInfosBean.getMarketPrice()) < 0) {
                    if (marketingLabels != null && marketingLabels.size() != 0) {
                        s = "¥ " + goodsInfosBean.getMarketPrice().toString();
                    } else {
                        s = "¥ " + goodsInfosBean.getVipPrice().toString();
                    }
                } else {
                    s = "¥ " + goodsInfosBean.getMarketPrice().toString();
                }
                goodsPrice.setText(s);
            }
            if (devanningGoodsInfoVO != null && !devanningGoodsInfoVO.isEmpty() && devanningGoodsInfoVO.get(0) != null && devanningGoodsInfoVO.get(0).getGoodsInfoSubtitle() != null) {
                goodsCount.setText(devanningGoodsInfoVO.get(0).getGoodsInfoSubtitle());
            } else {
                goodsCount.setText(goodsInfosBean.getGoodsSubtitle());
            }
            Glide.with(context).load(goodsInfosBean.getGoodsInfoImg()).into(goodsImage);
        }
        onShow();
        updateDevanningUI();
        if (couponViews != null && couponViews.size() > 0 && isSupermarket == 0) {
            couponTv.setVisibility(View.VISIBLE);
        }
        // Unlike onCreate, these labels are set without checking localStock. They run after
        // updateDevanningUI, so for modes 1 and 9 they replace any arrival-notice label set there.
        if (mode == 1) {
            add2ShopcarTv.setText("加入购物车");
            tmp_info_bg_view.setVisibility(View.GONE);
        } else if (mode == 9) {
            add2ShopcarTv.setText("先囤后提");
        } else if (mode != 2) {
            add2ShopcarTv.setText("到货通知");
            tmp_info_bg_view.setVisibility(View.GONE);
            moreSubjectClShow.setVisibility(View.GONE);
        }

        if(mode == 2&&goodsInfosBean.getIsCanPile() == 0){
            add2ShopcarTv.setText("立即购买");
            tmp_info_bg_view.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.close_dialog_iv, R.id.reduce_goods_num, R.id.add_goods_num, R.id.add_2_shopcar_tv, R.id.tv_subject_1, R.id.tv_subject_2, R.id.tv_subject_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_dialog_iv:
                dismiss();
                break;
            case R.id.reduce_goods_num://减少数量
                // Moving focus to the container keeps the focus listener from clearing the field
                // on the next tap.
                KeyboardUtil.hideKeyboard(goodsNum);
                content_cl.requestFocus();
                // An empty field counts as one step, so minus on an empty field gives 0.
                double g_num = numStep;
                if (!"".equals(goodsNum.getText().toString())) {
                    g_num = Double.parseDouble(goodsNum.getText().toString());
                }
                if (g_num > 0) {
                    double result = g_num - numStep;
                    // processFloat keeps whole results free of ".0". Example: "1.5" with a step of
                    // 0.5 becomes "1".
                    goodsNum.setText(String.valueOf(processFloat(result)));
                }
                break;
            case R.id.add_goods_num://增加数量
                KeyboardUtil.hideKeyboard(goodsNum);
                content_cl.requestFocus();
                double result = 0;
                if (!"".equals(goodsNum.getText().toString())) {
                    result = Double.parseDouble(goodsNum.getText().toString());
                }
                // The arrival notice path adds exactly 1, whatever the step and stock, and writes
                // a raw double such as "2.0".
                if (mode == 3) { // 到货通知不限制库存
                    goodsNum.setText(String.valueOf(result + 1));
                } else {
                    // A step is added only while below stock, so the result can overshoot by less
                    // than one step, and the watcher then clamps it. Example: stock 2, value 1.5
                    // and step 1 give 2.5, which is rewritten as "2.0".
                    if ((result) < localStock) {
                        result = (result + numStep);
                        goodsNum.setText(String.valueOf(processFloat(result)));
                    }
                }
                break;
            case R.id.add_2_shopcar_tv://加入购物车
                // The branch is chosen from mode, the gift list's visibility and the button's
                // current label. Counts sent as int are truncated, so 1.5 is sent as 1.
                if (goods_count > 0) {
                    if (mode == 2 && dialogGIftGoodsAdapter != null && giftGoodsRc.getVisibility() == View.VISIBLE) {
                        getCouponListener.haveGiftGoodsNowPay((int) goods_count, dialogGIftGoodsAdapter.dataList,marketId);
                    } else {
                        if ("到货通知".equals(add2ShopcarTv.getText().toString().trim())) {
                            getCouponListener.notificationHaveStock((int) goods_count);
                        } else if (mode == 9) { // 虚拟库存
                            getCouponListener.add2Stock(goods_count,marketId);
                        } else {
                            getCouponListener.getCouponListener(goods_count,marketId);
                        }
                    }
                }
                break;
            // Only the first card reloads localStock, from virtual stock in mode 9 and otherwise
            // from presell or normal stock. The second and third cards keep the stock already
            // loaded.
            case R.id.tv_subject_1:
                if(mode == 9){
                    localStock = goodsInfosBean.getVirtualStock();
                }else{
                    localStock = goodsInfosBean.getIsPresell() != 1 ? goodsInfosBean.getStock() : goodsInfosBean.getPresellStock();
                }

                ivSujectNoStock1.setImageResource(R.drawable.icon_subject_no_stock_yellow);
                ivSujectNoStock2.setImageResource(R.drawable.icon_subject_no_stock);
                ivSujectNoStock3.setImageResource(R.drawable.icon_subject_no_stock);
                tvSubject1.setTextColor(getResources().getColor(R.color.app_color_yellow));
                tvSubject2.setTextColor(getResources().getColor(R.color.app_color_main_black));
                tvSubject3.setTextColor(getResources().getColor(R.color.app_color_main_black));
                tvSubject1.setBackgroundResource(R.drawable.shape_bg_qian_huise_selected_4);
                tvSubject2.setBackgroundResource(R.drawable.shape_bg_qian_huise_4);
                tvSubject3.setBackgroundResource(R.drawable.shape_bg_qian_huise_4);
                selectedCard(0);
                break;
            case R.id.tv_subject_2:
                ivSujectNoStock2.setImageResource(R.drawable.icon_subject_no_stock_yellow);
                ivSujectNoStock1.setImageResource(R.drawable.icon_subject_no_stock);
                ivSujectNoStock3.setImageResource(R.drawable.icon_subject_no_stock);
                tvSubject2.setTextColor(getResources().getColor(R.color.app_color_yellow));
                tvSubject1.setTextColor(getResources().getColor(R.color.app_color_main_black));
                tvSubject3.setTextColor(getResources().getColor(R.color.app_color_main_black));
                tvSubject2.setBackgroundResource(R.drawable.shape_bg_qian_huise_selected_4);
                tvSubject1.setBackgroundResource(R.drawable.shape_bg_qian_huise_4);
                tvSubject3.setBackgroundResource(R.drawable.shape_bg_qian_huise_4);
                selectedCard(1);
                break;
            case R.id.tv_subject_3:
                ivSujectNoStock3.setImageResource(R.drawable.icon_subject_no_stock_yellow);
                ivSujectNoStock2.setImageResource(R.drawable.icon_subject_no_stock);
                ivSujectNoStock1.setImageResource(R.drawable.icon_subject_no_stock);
                tvSubject3.setTextColor(getResources().getColor(R.color.app_color_yellow));
                tvSubject2.setTextColor(getResources().getColor(R.color.app_color_main_black));
                tvSubject1.setTextColor(getResources().getColor(R.color.app_color_main_black));
                tvSubject3.setBackgroundResource(R.drawable.shape_bg_qian_huise_selected_4);
                tvSubject2.setBackgroundResource(R.drawable.shape_bg_qian_huise_4);
                tvSubject1.setBackgroundResource(R.drawable.shape_bg_qian_huise_4);
                selectedCard(2);
                break;
            default:
                break;
        }
    }


    private void selectedCard(int index) {
        // Closes the keyboard through the Activity, which requires an Activity context.
        KeyBroadUtil.hideSoftKeyboard((Activity) context);
        // Out of stock forces a step of 1 and the arrival-notice label. Otherwise only modes 1 and
        // 2 relabel the button, and other modes keep their current text.
        if (localStock <= 0) { // 库存是0
            numStep = 1;
            add2ShopcarTv.setText("到货通知");
            tmp_info_bg_view.setVisibility(View.GONE);
        } else {
            if (mode == 1) {
                add2ShopcarTv.setText("加入购物车");
            } else if (mode == 2) { // 即买即提
                // The step is set to 1 only when the label is already "即买即提" and a gift bean was
                // set.
                if (!"即买即提".equals(add2ShopcarTv.getText().toString())) {
                } else {
                    if (nowPayGiftBean != null) {
                        numStep = 1;
                    }
                }
                add2ShopcarTv.setText("即买即提");
            }
            tmp_info_bg_view.setVisibility(View.GONE);
        }

        // Every card pick resets the quantity to one step. goods_count is assigned right after,
        // whether or not the watcher already ran on this setText.
        goodsNum.setText(String.valueOf(processFloat(numStep)));
        goods_count = numStep;
        changeUI();
        if (devanningGoodsInfoVO != null && !devanningGoodsInfoVO.isEmpty()) {
            String s = "";
            // The same VIP price rule as the header, applied to the picked pack unit.
            if (XiYaYaApplicationLike.isVip && devanningGoodsInfoVO.get(index).getVipPrice() != null && devanningGoodsInfoVO.get(index).getVipPrice().compareTo(new BigDecimal(0)) > 0
                    && devanningGoodsInfoVO.get(index).getVipPrice().compareTo(devanningGoodsInfoVO.get(index).getMarketPrice()) < 0) {
                if (marketingLabels != null && marketingLabels.size() != 0) {
                    s = "¥ " + devanningGoodsInfoVO.get(index).getMarketPrice().toString();
                } else {
                    s = "¥ " + devanningGoodsInfoVO.get(index).getVipPrice().toString();
                }
            } else {
                s = "¥ " + devanningGoodsInfoVO.get(index).getMarketPrice().toString();
            }
            goodsPrice.setText(s);
            if (devanningGoodsInfoVO.size() > 1) {
                // The second spec's price is always shown as the bundle price, no matter which
                // card is picked. The span starts at 1, so the "¥" keeps its size and the text
                // from the space to just before the dot is made larger. A price without a dot
                // has the span run to the end of the text.
                String s2 = "¥ " + devanningGoodsInfoVO.get(1).getMarketPrice().toString();

                SpannableString spannableString2 = new SpannableString(s2);
                AbsoluteSizeSpan ass2 = new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 14));
                int i = StringUtil.integerPartEnd(s2);
                spannableString2.setSpan(ass2, 1, i, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                goods_suit_price.setText(spannableString2);
            }
            goodsCount.setText(devanningGoodsInfoVO.get(index).getGoodsInfoSubtitle());
            // The second argument is true only when localStock is at least 1. Stock of 0.5 keeps
            // the buyable label but reports false.
            getCouponListener.cardSelected(devanningGoodsInfoVO.get(index), localStock >= 1, index);
        }
    }

    /**
     * 设置赠品数据
     */
    public void setGiftActiveData(GiftBean goods) {
        // Stored only; selectedCard checks whether it is null.
        this.nowPayGiftBean = goods;
    }

    public void setGetCouponListener(GetCouponListener couponListener) {
        this.getCouponListener = couponListener;
    }

    /**
     * Callbacks that receive the user's choice. Arrival notices and the gift purchase receive
     * truncated int counts, while the cart and stock-first paths receive the raw double quantity.
     */
    public interface GetCouponListener {
        void getCouponListener(double buyNum,long marketId);

        // 虚拟库存
        void add2Stock(double buyNum,long marketId);

        void notificationHaveStock(int buyNum);

        /**
         * Receives the goods id and pack-unit id of the chip the user tapped.
         */
        void notificationUpdate(String goodsInfoId, int devanningId);

        /**
         * Receives the picked pack-unit bean, whether stock is at least 1, and the card index.
         */
        void cardSelected(GoodsDetailBean.GoodsInfosBean goodsInfosBean, boolean past, int position);

        /**
         * Receives the gift detail list with its check flags, as the last marketing reply set
         * them.
         */
        void haveGiftGoodsNowPay(int buyNum, List<MarketingFullGiftLevelBean.MarketingFullGiftDetailBean> marketingFullGiftDetailList,long marketId);
    }

    @Override
    public void dismiss() {
        // Resetting the count means a reused instance does not keep the previous quantity. The
        // spec setup sets it again.
        goods_count = 0;
        super.dismiss();
    }

    /**
     * Returns an Integer when the value is whole and a Double otherwise, so String.valueOf prints
     * "1" for 1.0 but "1.5" for 1.5.
     */
    public static Object processFloat(double f) {
        int i = (int) f;
        if (f == i) {
            return i;
        }
        return f;
    }
}
