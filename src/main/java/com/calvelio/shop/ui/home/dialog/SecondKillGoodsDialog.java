/*
 * Lets the user pick a quantity for a flash-sale item and passes it to a listener when the
 * add-to-cart button is pressed. setData must supply the sale entry before the popup is built:
 * onCreate fills the image, name, price and limits text from it, and the text watcher and buttons
 * read its min, max and stock. The quantity lives both in the EditText and in goods_count, and the
 * minus and plus buttons, the watcher and the add button each keep goods_count within minNum and
 * maxNum. changeUI enables the add button only while stock covers the minimum order.
 */
package com.calvelio.shop.ui.home.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.activity.GoodsDetailActivity;
import com.calvelio.shop.ui.home.bean.SecondKillGoodsInfoBean;
import com.calvelio.shop.util.KeyBroadUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * 秒杀活动的弹窗
 */
public class SecondKillGoodsDialog extends BottomPopupView {
    @BindView(R.id.close_dialog_iv)
    ImageView closeDialogIv;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.goods_image)
    ImageView goodsImage;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.goods_price)
    TextView goodsPrice;
    @BindView(R.id.tv_goods_count)
    TextView goodsCount;
    @BindView(R.id.reduce_goods_num)
    TextView reduceGoodsNum;
    @BindView(R.id.add_goods_num)
    TextView addGoodsNum;
    @BindView(R.id.goods_num)
    EditText goodsNum;
    @BindView(R.id.add_2_shopcar_tv)
    TextView add2ShopcarTv;
    private Context context;

    /**
     * Quantity kept by the watcher and the buttons; the add button recomputes it from the text
     * before use.
     */
    private int goods_count = 0;
    private double stock;
    private int mode;
    private SecondKillGoodsInfoBean.FlashSaleGoodsVOSBean flashSaleGoodsVOSBean;
    private SecondKillGoodsInfoBean.FlashSaleGoodsVOSBean.GoodsBean goods;

    public SecondKillGoodsDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // Views are filled only when the entry has goods, but the watcher and buttons still read
        // flashSaleGoodsVOSBean, so it must be non-null either way.
        if (goods != null) {
            goodsNum.setHint(flashSaleGoodsVOSBean.getMinNum() + "");
            goodsName.setText(goods.getGoodsName());
            goodsPrice.setText("¥" + flashSaleGoodsVOSBean.getPrice());
            goodsCount.setText(goods.getGoodsSubtitle());
            Glide.with(context).load(goods.getGoodsImg()).into(goodsImage);
            goodsNum.setText(flashSaleGoodsVOSBean.getMinNum() + "");
            // Builds the limits line from minNum, maxNum and stock, each followed by the goods
            // unit.
            textView.setText(flashSaleGoodsVOSBean.getMinNum() + goods.getGoodsUnit() + "起订,限订" + flashSaleGoodsVOSBean.getMaxNum() + goods.getGoodsUnit() + ",库存" + flashSaleGoodsVOSBean.getStock() + goods.getGoodsUnit());
        }

        goodsNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Moves the cursor to the end of the number whenever the field gains focus.
                    goodsNum.setSelection(goodsNum.getText().length());
                }
            }
        });

        goodsNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field counts as minNum and skips changeUI.
                if ("".equals(editable.toString())) {
                    goods_count = flashSaleGoodsVOSBean.getMinNum();
                    return;
                }
                // Typed values are checked only while GoodsDetailActivity reports the keyboard
                // open and the value is positive; otherwise goods_count keeps its previous value.
                // With minNum 5 and maxNum 20, typing 30 hides the keyboard, rewrites the field to
                // 20 and sets goods_count to 20.
                if (GoodsDetailActivity.isKeyBoardOpen && Integer.parseInt(editable.toString()) > 0) {
                    if (Integer.parseInt(editable.toString()) > flashSaleGoodsVOSBean.getMaxNum()) {
                        KeyBroadUtil.hideSoftKeyboard((Activity) context);
                        // replace() edits the text in place, which fires this watcher again with
                        // the max value.
                        goodsNum.getText().replace(0, goodsNum.getText().length(), String.valueOf(flashSaleGoodsVOSBean.getMaxNum()));
                        goods_count = flashSaleGoodsVOSBean.getMaxNum();
                    } else if (Integer.parseInt(editable.toString()) < flashSaleGoodsVOSBean.getMinNum()) {
                        // A value below minNum may be the start of a longer number, so the text is
                        // left as typed; the quantity is raised to minNum when submitted.
                        goods_count = flashSaleGoodsVOSBean.getMinNum();
                    } else {
                        goods_count = Integer.parseInt(editable.toString());
                    }
                }
                changeUI();
            }
        });
    }

    private void changeUI() {
        // Depends only on stock and minNum, not on the chosen quantity: stock 3 with minNum 5
        // disables the button.
        if(flashSaleGoodsVOSBean.getStock()>=flashSaleGoodsVOSBean.getMinNum()) {
            add2ShopcarTv.setBackgroundResource(R.drawable.shape_bg_app_color_radius_22);
            add2ShopcarTv.setEnabled(true);
        } else {
            add2ShopcarTv.setBackgroundResource(R.drawable.shape_bg_tmpc_radius_24);
            add2ShopcarTv.setEnabled(false);
        }
    }

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.75F);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_goods_second_kill;// 弹窗的布局
    }

    @OnClick({R.id.close_dialog_iv, R.id.reduce_goods_num, R.id.add_goods_num, R.id.add_2_shopcar_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_dialog_iv:
                dismiss();
                break;
            case R.id.reduce_goods_num:
                //减
                if ("".equals(goodsNum.getText().toString())) {
                    goods_count = flashSaleGoodsVOSBean.getMinNum();
                    goodsNum.setText(String.valueOf(flashSaleGoodsVOSBean.getMinNum()));
                } else if (goods_count > flashSaleGoodsVOSBean.getMinNum()) {
                    goods_count--;
                    goodsNum.setText(String.valueOf(goods_count));
                } else {
                    goodsNum.setText(String.valueOf(flashSaleGoodsVOSBean.getMinNum()));
                    goods_count = flashSaleGoodsVOSBean.getMinNum();
                }
                changeUI();
                break;
            case R.id.add_goods_num:
                //加
                if ("".equals(goodsNum.getText().toString())) {
                    goods_count = flashSaleGoodsVOSBean.getMinNum();
                    goodsNum.setText(String.valueOf(flashSaleGoodsVOSBean.getMinNum()));
                } else if ((goods_count = Integer.parseInt(goodsNum.getText().toString())) < flashSaleGoodsVOSBean.getMaxNum()) {
                    goods_count++;
                    goodsNum.setText(String.valueOf(goods_count));
                } else {
                    goodsNum.setText(String.valueOf(flashSaleGoodsVOSBean.getMaxNum()));
                    goods_count = flashSaleGoodsVOSBean.getMaxNum();
                }
                changeUI();
                break;
            case R.id.add_2_shopcar_tv:
                // 点击加入购物车
                if ("".equals(goodsNum.getText().toString())) {
                    goods_count = flashSaleGoodsVOSBean.getMinNum();
                } else {
                    goods_count = Math.max(flashSaleGoodsVOSBean.getMinNum(), Math.min(flashSaleGoodsVOSBean.getMaxNum(), Integer.parseInt(goodsNum.getText().toString())));
                }
                // The listener must be set through setGetCouponListener before this button is
                // pressed; the dialog stays open after the call.
                getCouponListener.getCouponListener(goods_count);
                break;
        }
    }

    /**
     * data must be non-null because getGoods is called on it, and it must be set before showing.
     */
    public void setData(SecondKillGoodsInfoBean.FlashSaleGoodsVOSBean data) {
        this.flashSaleGoodsVOSBean = data;
        this.goods = data.getGoods();
    }

    /**
     * Receives the clamped quantity when the add button is pressed.
     */
    public interface GetCouponListener {
        void getCouponListener(int countNum);
    }

    private GetCouponListener getCouponListener;

    public void setGetCouponListener(GetCouponListener getCouponListener) {
        this.getCouponListener = getCouponListener;
    }
    @Override
    public void dismiss() {
        super.dismiss();
    }


}
