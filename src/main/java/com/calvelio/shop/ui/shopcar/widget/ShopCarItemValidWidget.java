/*
 * Builds one row of the shopping-cart list for a purchasable item. It inflates its layout into
 * itself, then setData fills the views from the row bean's DevanningGoodsInfoBean: check icon,
 * status tag, subtitle, stock and activity-limit hints, price, quantity stepper and stock-up
 * button. Click, long-press and swipe handlers report back through OnItemClickListener. Stepper
 * callbacks change the bean's buy count in place before they notify the listener. Handlers read
 * the listener field when they fire, so setListener can be called before or after setData. The row
 * type decides where the subtitle comes from, which extras the detail page gets and whether the
 * swipe actions are active.
 */
package com.calvelio.shop.ui.shopcar.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.yan.library.SlideLayout;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.activity.GoodsDetailActivity;
import com.calvelio.shop.ui.shopcar.bean.DevanningGoodsInfoBean;
import com.calvelio.shop.ui.shopcar.bean.MarketingBean;
import com.calvelio.shop.ui.shopcar.bean.ShopCarRecyclerBean;
import com.calvelio.shop.ui.shopcar.dialog.ShopCarCollectAndDeleteDialog;
import com.calvelio.shop.util.StringUtil;
import com.calvelio.shop.util.T;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.view.CustomLabel;

import java.math.BigDecimal;
import java.util.Map;
import java.util.Set;

/**
 * @Description 有效商品的购物车列表Item
 */
public class ShopCarItemValidWidget extends LinearLayout {
    /**
     * Context given to the constructor, used for inflation, Glide, resources, the collect/delete
     * dialog and starting the detail activity.
     */
    private Context mContext;

    /**
     * Tapping this area only reports onImgCheckClick; the check icon changes only when setData
     * runs again with the updated bean.
     */
    @BindView(R.id.rl_check)
    View rlCheck;

    /**
     * 选中的勾
     */
    @BindView(R.id.img_check)
    ImageView imgCheck;
    /**
     * 商品图
     */
    @BindView(R.id.img_goods)
    ImageView imgGoods;

    /**
     * 商品状态 (待进货)
     */
    @BindView(R.id.tv_goods_status)
    TextView tvGoodsStatus;
    /**
     * 商品名称
     */
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;

    /**
     * 自营商品 标识
     */
    @BindView(R.id.item_goods_is_zy)
    ImageView item_goods_is_zy;

    /**
     * 滑动控件的内容区域 右侧
     */
    @BindView(R.id.ll_rightSlide)
    LinearLayout ll_rightSlide;

    /**
     * 商品纯文本信息 (400ml)
     */
    @BindView(R.id.tv_goods_info)
    TextView tvGoodsInfo;
    /**
     * Holds the stock label and the activity-limit text; it is made INVISIBLE rather than GONE
     * when neither applies, so it keeps its space in the row.
     */
    @BindView(R.id.layout_stock_hint)
    LinearLayout layoutStockHint;
    /**
     * 库存
     */
    @BindView(R.id.label_stock)
    CustomLabel labelStock;
    /**
     * 活动限购提示
     */
    @BindView(R.id.tv_purchase_num)
    TextView tvPurchaseNum;
    /**
     * 其他活动标签
     */
    @BindView(R.id.label_other_active)
    CustomLabel labelOtherActive;
    /**
     * 商品单价
     */
    @BindView(R.id.tv_price)
    TextView tvPrice;

    /**
     * 商品步进器 数量修改控件
     */
    @BindView(R.id.stepper_operate)
    ShopCarStepperWidget stepperOperateWidget;
    /**
     * Shown only when the bean's tab is not 1 and its pileFlag is non-zero.
     */
    @BindView(R.id.layout_go_stock)
    RelativeLayout layoutGoStock;
    /**
     * 单位
     */
    @BindView(R.id.tv_unit)
    TextView tvUnit;

    /**
     * 去备货 标识按钮
     */
    @BindView(R.id.label_go_stock)
    CustomLabel labelGoStock;
    /**
     * Content area of the swipe layout; tapping it opens the detail page, and its measured height
     * is copied to ll_rightSlide.
     */
    @BindView(R.id.scroolView)
    ConstraintLayout scroolRelativeLayout;
    @BindView(R.id.item_view)
    LinearLayoutCompat itemView;
    /**
     * 要操作的对象
     */
    private ShopCarRecyclerBean goodsDto;

    /**
     * For row types 0, 1, 6, 8 and 9, a tap opens the detail page and a long press opens the
     * collect/delete dialog.
     */
    @BindView(R.id.layout_right)
    View layout_right;
    /**
     * Swipe-menu button that reports onLongClick with type 2, the same code the dialog's delete
     * uses.
     */
    @BindView(R.id.tv_delete)
    LinearLayout deleteView;
    /**
     * Swipe-menu button that reports onLongClick with type 1, the same code the dialog's collect
     * uses.
     */
    @BindView(R.id.tv_cancel)
    LinearLayout cancelView;
    /**
     * Closed at the start of each setData, so a reused row never shows a swipe menu left open by
     * the item it showed before.
     */
    @BindView(R.id.sl_content)
    SlideLayout sl_content;

    /**
     * Chains to the three-argument constructor with no attributes and default style 0.
     */
    public ShopCarItemValidWidget(Context context) {
        this(context, null);
    }

    public ShopCarItemValidWidget(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Because inflate is given this widget as parent and attaches to it, the returned view is this
     * widget itself.
     */
    private View view;

    /**
     * Calls init, so the bound views exist before any setData call.
     */
    public ShopCarItemValidWidget(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.mContext = context;
        init();
    }

    private void init() {
        view = LayoutInflater.from(mContext).inflate(R.layout.item_shop_car_valid2, this);
        ButterKnife.bind(this, view);
    }


    /**
     * 购物车列表 数据刷新
     */
    public void setData(ShopCarRecyclerBean carRecyclerBean) {
        // Closing the swipe menu comes first because the same widget is rebound to different
        // beans.
        sl_content.fastCloseSlide();
        // Saved for enterGoodsDetailPage, which runs later from click handlers.
        goodsDto = carRecyclerBean;
        DevanningGoodsInfoBean data = carRecyclerBean.getGoodsInfoBean();
        // With no goods info, every view update and content listener below is skipped, so the row
        // keeps the values of the bean it showed before; only the swipe actions and the height
        // sync are set.
        if (data != null) {
            //更具勾选状态显示selectPic
            //判断商品是否勾选,1为已勾选，0为未勾选 2不可选择
            if (data.getIsCheck() == 2) {
                // isCheck 2 means not selectable; a value other than 0, 1 or 2 leaves the icon
                // from the previous bind.
                imgCheck.setImageResource(R.drawable.icon_select_disable);
            } else if (data.getIsCheck() == 1) {
                imgCheck.setImageResource(R.drawable.xuanzhong);
            } else if (data.getIsCheck() == 0) {
                imgCheck.setImageResource(R.drawable.weixuanzhong);
            }

            // The image is loaded by Glide into imgGoods.
            Glide.with(mContext).load(data.getGoodsInfoImg()).into(imgGoods);
            //商品的状态
            if (data.getGoodsStatus() == 0) {
                //正常
                tvGoodsStatus.setVisibility(View.GONE);
            } else if (data.getGoodsStatus() == 1 ){
                //缺货
                tvGoodsStatus.setText(data.getIsPresell() == 1 ? "等货中\n可预售" : "等货中");
                // Status 1 shows a waiting tag, with a second presale line when isPresell is 1; a
                // status other than 0, 1 or 4 leaves the tag as it was.
                tvGoodsStatus.setVisibility(View.VISIBLE);
            } else if(data.getGoodsStatus() == 4){
                //区域限购商品
                tvGoodsStatus.setText("区域限购");
                tvGoodsStatus.setVisibility(View.VISIBLE);
            }

            // Name and self-run badge are updated only for a non-empty name; an empty name keeps
            // both from the previous bind.
            if (!TextUtils.isEmpty(data.getGoodsInfoName())) {
                tvGoodsName.setText(data.getGoodsInfoName());
                if (data.getSelfManage() == 1) {
                    item_goods_is_zy.setVisibility(View.VISIBLE);
                } else {
                    item_goods_is_zy.setVisibility(View.GONE);
                }
            }

            // Types 2 and 6 take the subtitle from the nested goods object, while types 0, 1, 8
            // and 9 use the goods-info subtitle. For any other type, or an empty subtitle, the
            // previous text stays.
            if (carRecyclerBean.getType() == 2 || carRecyclerBean.getType() == 6) {
                if (data.getGoods() != null) {
                    if (!TextUtils.isEmpty(data.getGoods().getGoodsSubtitle())) {
                        String tempEventStockContent = data.getGoods().getGoodsSubtitle();
                        if (tempEventStockContent.contains(".00")) {
                            // The dot is escaped for the regex and only the first match changes:
                            // "1.00kg*2.00" becomes "1.0kg*2.00".
                            tempEventStockContent = tempEventStockContent.replaceFirst("\\.00", ".0");
                        }

                        //转换处理副标题文本    10sp  13sp
                        CharSequence spannedContent = StringUtil.convertHumpGoodsSubInfo(tempEventStockContent, (int) UIUtil.sp2px(mContext, 10), (int) UIUtil.sp2px(mContext, 13));
                        tvGoodsInfo.setText(spannedContent);
                    }
                }
            } else if (carRecyclerBean.getType() == 0 || carRecyclerBean.getType() == 1 || carRecyclerBean.getType() == 8 || carRecyclerBean.getType() == 9) {
                //普通商品
                if (!TextUtils.isEmpty(data.getGoodsInfoSubtitle())) {
                    String tempEventStockContent = data.getGoodsInfoSubtitle();
                    if (tempEventStockContent.contains(".00")) {
                        tempEventStockContent = tempEventStockContent.replaceFirst("\\.00", ".0");
                    }

                    //转换处理副标题文本    10sp  13sp
                    CharSequence spannedContent = StringUtil.convertHumpGoodsSubInfo(tempEventStockContent, (int) UIUtil.sp2px(mContext, 10), (int) UIUtil.sp2px(mContext, 13));
                    tvGoodsInfo.setText(spannedContent);
                }
            }


            //购买数量
            int stock = (int) Math.ceil(data.getBuyOtherCount() + data.getBuyCount());


            // The compound assignment casts the product back to int. For example 4 with a
            // divisorFlag of 2 gives 8, and a flag of 0 gives 0, which falls through to the
            // presale stock below.
            stock *= data.getDivisorFlag();
            //如果是等货状态下
            if (stock == 0) {
                stock = data.getPresellStock();
            }
            // A null value means the item has no activity purchase limit.
            BigDecimal purchaseNum = data.getPurchaseNumOfMarketing();
            //stock >= data.getStock() 代表判断库存也要识别区域限购
            if (stock >= data.getStock() || purchaseNum != null) {
                layoutStockHint.setVisibility(View.VISIBLE);
                if (stock >= data.getStock()) {
                    labelStock.setText("库存" + StringUtil.convertDoubleToString(data.getStock()) + "箱");
                    labelStock.setVisibility(VISIBLE);
                } else {
                    labelStock.setVisibility(GONE);
                }
                if (purchaseNum != null) {
                    //活动限购 类型
                    labelStock.setColor(mContext.getResources().getColor(R.color.app_color_red));
                    labelStock.setRadius(2, 0, 6, 2);
                    labelStock.setTextColor(mContext.getResources().getColor(R.color.white));
                    tvPurchaseNum.setVisibility(VISIBLE);
                    String tips = "";
                    // A limit of 0 means nothing is bought at the activity price. Otherwise, a
                    // quantity of 8 over a limit of 4 shows "活动限4箱,...", while 3 under 4 hides the
                    // line; intValue drops any fraction.
                    if (purchaseNum.intValue() == 0) {
                        tips = "活动限购，将按原价购买";
                    } else {
                        if (stock > purchaseNum.intValue()) {
                            tips = "活动限" + purchaseNum.intValue() + "箱,超过按原价购买";
                        } else {
                            tvPurchaseNum.setVisibility(GONE);
                        }
                    }
                    // The text is set even when the line is hidden, in which case it is empty.
                    tvPurchaseNum.setText(tips);
                } else {
                    labelStock.clearBg();
                    labelStock.setTextColor(mContext.getResources().getColor(R.color.app_color_red));
                    tvPurchaseNum.setVisibility(GONE);
                }

            } else {
                layoutStockHint.setVisibility(View.INVISIBLE);
            }

            // The switch-activity label appears only when there are at least two marketing entries
            // to choose between.
            if (data.getMarketingBeans() != null && data.getMarketingBeans().size() > 1) {
                labelOtherActive.setVisibility(VISIBLE);
            } else {
                labelOtherActive.setVisibility(GONE);
            }

            // When getMarketPrice is null the price text keeps its previous value; otherwise the
            // calculated price is split into 12sp and 16sp parts.
            if (data.getMarketPrice() != null) {
                tvPrice.setText(StringUtil.convertHumpMoney(data.getMarketCalcedPrice(), (int) UIUtil.sp2px(mContext, 12), (int) UIUtil.sp2px(mContext, 16)));
            }
            //正常|预售的商品才能加减
            if (data.getGoodsStatus() == 0 || data.getIsPresell() == 1) {
                stepperOperateWidget.setEnable(true);
                stepperOperateWidget.setValue(data.getBuyCount());
            } else {
                stepperOperateWidget.setEnable(false);
                stepperOperateWidget.setValue(1);
            }

            //数量变更
            stepperOperateWidget.setListener(new ShopCarStepperWidget.OnStepperListener() {
                @Override
                public void onAddClick() {
                    if (listener != null) {
                        //判断如果是预售的 要走预售库存
                        if (data.getBuyCount() < data.getStock()) {
                            data.setBuyCount(data.getBuyCount() + 1);
                        } else {
                            if (data.getIsPresell() != 1) {
                                T.showCenterLong("该商品库存剩余" + data.getStock() + "件");
                            } else {
                                if (data.getBuyCount() < data.getPresellStock()) {
                                    data.setBuyCount(data.getBuyCount() + 1);
                                } else {
                                    T.showCenterLong("该商品预售库存剩余" + data.getPresellStock() + "件");
                                }
                            }
                        }

                        // Called even when the count did not change after a toast, so the listener
                        // always gets the current bean.
                        listener.onNumChangedListener(carRecyclerBean);
                    }
                }

                @Override
                public void onSubClick() {
                    if (listener != null) {
                        // Decrements by one, then reports the changed bean.
                        data.setBuyCount(data.getBuyCount() - 1);
                        listener.onNumChangedListener(carRecyclerBean);
                    }
                }

                @Override
                public void onNumberChange(int num) {
                    if (listener != null) {
                        // The count becomes the number the stepper reports, then the bean is
                        // passed on.
                        data.setBuyCount(num);
                        listener.onNumChangedListener(carRecyclerBean);
                    }
                }

                @Override
                public void onNumClick() {
                    if (listener != null) {
                        // Only forwards the click; the count is left as it is.
                        listener.onNumClick(carRecyclerBean);
                    }

                }

                @Override
                public void onExpandClick(boolean isShowPop, ShopCarStepperWidget origin) {

                }
            });

            // Tab 1 always hides the stock-up area, whatever pileFlag is.
            if (carRecyclerBean.getTab() == 1) {
                layoutGoStock.setVisibility(View.GONE);
            } else {
                //如果不屏蔽根据goods的属性确定（gone）屏蔽，（显示）解除屏蔽
                if (data.getPileFlag() != 0) {
                    layoutGoStock.setVisibility(View.VISIBLE);
                } else {
                    layoutGoStock.setVisibility(View.GONE);
                }
            }

            //先清空原有底色，背景
            labelGoStock.clearBg();
            //判断虚拟库存是否为0
            if (data.getVirtualStock() <= 0) {
                labelGoStock.setColor(mContext.getResources().getColor(R.color.color_d9d9d9));
            } else {
                labelGoStock.setGradientOrientation(0);
                labelGoStock.setGradientStartColor(Color.parseColor("#FF6200"));
                labelGoStock.setGradientEndColor(Color.parseColor("#FF8600"));
            }
            //去备货
            labelGoStock.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onGoStock(carRecyclerBean);
                }
            });


            //勾选按钮
            rlCheck.setOnClickListener(view -> {
                if (listener != null) {
                    if (carRecyclerBean != null) {
                        listener.onImgCheckClick(carRecyclerBean);
                    }
                }
            });

            //其他活动的点击切换
            labelOtherActive.setOnClickListener(view -> {
                if (listener != null) {
                    if (carRecyclerBean != null) {
                        // Fires only when the row has a marketing group, passing the goods info
                        // and that group's marketingVO.
                        if (carRecyclerBean.getMarketingGroupBean() != null) {
                            listener.onChangeOtherActiveClick(carRecyclerBean.getGoodsInfoBean(), carRecyclerBean.getMarketingGroupBean().getMarketingVO());
                        }
                    }
                }
            });

            //点击进入商品详情
            scroolRelativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    enterGoodsDetailPage();
                }
            });
        }

        //只有这些类型的商品可以点击、长按及侧滑收藏删除
        if (carRecyclerBean.getType() != 0 && carRecyclerBean.getType() != 1 && carRecyclerBean.getType() != 6 && carRecyclerBean.getType() != 8 && carRecyclerBean.getType() != 9) {
            deleteView.setOnClickListener(null);
            cancelView.setOnClickListener(null);
            layout_right.setOnLongClickListener(null);
        } else {
            layout_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    enterGoodsDetailPage();
                }
            });
            layout_right.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A new dialog is built for each long press; collect reports code 1 and delete
                    // reports code 2, and both close the swipe menu first.
                    ShopCarCollectAndDeleteDialog shopCarCollectAndDeleteDialog = new ShopCarCollectAndDeleteDialog(mContext);
                    shopCarCollectAndDeleteDialog.setOnCollectDeleteListener(new ShopCarCollectAndDeleteDialog.OnCollectDeleteListener() {
                        @Override
                        public void onCollect() {
                            sl_content.fastCloseSlide();
                            if (listener != null) {
                                listener.onLongClick(1, carRecyclerBean);
                            }
                        }

                        @Override
                        public void onDelete() {
                            sl_content.fastCloseSlide();
                            if (listener != null) {
                                listener.onLongClick(2, carRecyclerBean);
                            }
                        }
                    });
                    shopCarCollectAndDeleteDialog.show();

                    // Returning true consumes the long press, so the tap listener on the same view
                    // does not also fire.
                    return true;
                }
            });

            deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sl_content.fastCloseSlide();
                    if (listener != null) {
                        listener.onLongClick(2, carRecyclerBean);
                    }
                }
            });

            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sl_content.fastCloseSlide();
                    if (listener != null) {
                        listener.onLongClick(1, carRecyclerBean);
                    }
                }
            });

        }


        //侧滑按钮区域高度与内容区域保持一致
        scroolRelativeLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int viewHeight = scroolRelativeLayout.getHeight();
                ViewGroup.LayoutParams layoutParams = ll_rightSlide.getLayoutParams();
                // Only a changed height is set: setLayoutParams requests another layout, which would call this again.
                if (layoutParams.height != viewHeight) {
                    layoutParams.height = viewHeight;
                    ll_rightSlide.setLayoutParams(layoutParams);
                }
            }
        });

    }

    /**
     * Returns early when no bean has been bound yet. Type 2 passes isSupermarket 1, type 6 passes
     * 2, types 0, 1, 8 and 9 pass no flag, and any other type opens nothing.
     */
    private void enterGoodsDetailPage() {
        if (goodsDto == null) {
            return;
        }
        DevanningGoodsInfoBean goodsInfoBean = goodsDto.getGoodsInfoBean();
        if (goodsDto.getType() == 2) {
            Intent intent = new Intent(mContext, GoodsDetailActivity.class);
            intent.putExtra("goodsInfoId", goodsInfoBean.getGoodsInfoId());
            intent.putExtra("goodsId", goodsInfoBean.getGoodsId());
            intent.putExtra("isSupermarket", 1);
            mContext.startActivity(intent);
        } else if (goodsDto.getType() == 6) {
            Intent intent = new Intent(mContext, GoodsDetailActivity.class);
            intent.putExtra("goodsInfoId", goodsInfoBean.getGoodsInfoId());
            intent.putExtra("goodsId", goodsInfoBean.getGoodsId());
            intent.putExtra("isSupermarket", 2);
            mContext.startActivity(intent);
        } else if (goodsDto.getType() == 0 || goodsDto.getType() == 1 || goodsDto.getType() == 8 || goodsDto.getType() == 9) {
            Intent intent = new Intent(mContext, GoodsDetailActivity.class);
            intent.putExtra("goodsInfoId", goodsInfoBean.getGoodsInfoId());
            intent.putExtra("goodsId", goodsInfoBean.getGoodsId());
            mContext.startActivity(intent);
        }
    }

    /**
     * Scans the entries one by one and matches on devanningId and goodsInfoId rather than the
     * map's own key equality; an empty map gives false.
     */
    private boolean containsKey(Map<DevanningGoodsInfoBean, ShopCarStepperWidget> map, DevanningGoodsInfoBean data) {
        boolean isContain = false;
        Set<Map.Entry<DevanningGoodsInfoBean, ShopCarStepperWidget>> entries = map.entrySet();
        for (Map.Entry<DevanningGoodsInfoBean, ShopCarStepperWidget> e : entries) {
            DevanningGoodsInfoBean bean = e.getKey();
            if (bean.getDevanningId() == data.getDevanningId() && TextUtils.equals(bean.getGoodsInfoId(), data.getGoodsInfoId())) {
                isContain = true;
                break;
            }
        }
        return isContain;
    }


    //*******************************************************************************************
    /**
     * ***************************************Listener********************************************
     */
    private OnItemClickListener listener;

    /**
     * Handlers read this field when they fire, so passing null makes every later click do nothing.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks through which the row reports user actions; onLongClick receives 1 for collect and
     * 2 for delete.
     */
    public interface OnItemClickListener {
        /**
         * 购物车数量变化
         */
        void onNumChangedListener(ShopCarRecyclerBean bean);

        /**
         * 购物车数量点击
         */
        void onNumClick(ShopCarRecyclerBean bean);

        /**
         * 购物车长按事件
         */
        void onLongClick(int type, ShopCarRecyclerBean bean);

        /**
         * 点击去备货
         */
        void onGoStock(ShopCarRecyclerBean bean);

        /**
         * 点击切换其他活动
         */
        void onChangeOtherActiveClick(DevanningGoodsInfoBean goodsInfoBean, MarketingBean marketingBeans);

        /**
         * 购物车数量变化
         */
        void onNumChangedListener2(ShopCarRecyclerBean bean);

        /**
         * 购物车添加选中事件
         */
        void onImgCheckClick(ShopCarRecyclerBean bean);
    }
}
