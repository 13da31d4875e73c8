/*
 * Centered popup for editing how many units of one cart item to buy, limited by that item's local
 * stock. Call setData before the popup is shown: it hands over the item bean and saves its current
 * count, and beforeShow then fills the field and attaches a focus listener and a text watcher.
 * Typing, the minus button and the plus button all write the count straight into that shared bean.
 * Cancel puts the saved count back; confirm passes the bean to the listener only when its count is
 * above zero.
 */
package com.calvelio.shop.ui.common;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.shopcar.bean.ShopcarDataBean;
import com.calvelio.shop.util.StringUtil;
import com.lxj.xpopup.core.CenterPopupView;

public class ShopcarGoodsCountEditDialog extends CenterPopupView {
    @BindView(R.id.goods_count_et)
    EditText goodsCountEt;
    @BindView(R.id.reduce_goods_num)
    TextView reduceGoodsNum;
    @BindView(R.id.add_goods_num)
    TextView addGoodsNum;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.enter_tv)
    TextView enterTv;
    private Context context;
    /**
     * This is the caller's bean, held by reference and edited in place, so every change made here
     * is visible to the caller at once.
     */
    ShopcarDataBean.GoodsInfoPageBean.ContentBean contentBean;
    /**
     * Count saved by setData, so that cancel can undo edits the watcher and the buttons have
     * already written into contentBean.
     */
    private int initBuyCount;
    private enterClickListener enterClickListener;

    public ShopcarGoodsCountEditDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Fills the fields annotated above; beforeShow and onViewClicked dereference them.
        ButterKnife.bind(this);
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        goodsCountEt.setText(contentBean.getBuyCount() + "");
        goodsCountEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b){
                    // When the field gains focus, the cursor moves to the end, so further typing
                    // follows the digits already shown instead of landing among them.
                    goodsCountEt.setSelection(goodsCountEt.getText().length());
                }
            }
        });
        goodsCountEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if ("".equals(s.toString())) {
                    // nothing to correct while the field is empty
                } else if (s.toString().startsWith("-")) {
                    // a lone minus sign is left until more input follows
                } else {
                    // Digits beyond the parsable range are read as exceeding stock, so they are
                    // clamped below.
                    long typed = StringUtil.parseTypedCount(s.toString());
                    if (typed > 0) {
                        // Replacing the Editable fires afterTextChanged again before this call
                        // continues. Because s is that same Editable, the parse below reads the
                        // clamped text: with stock 5, typing 9 becomes "5" and the count is set to
                        // 5.
                        if (typed > contentBean.getLocalStock()) {
                            goodsCountEt.getText().replace(0, goodsCountEt.getText().length(), (int) contentBean.getLocalStock() + "");
                        }
                        contentBean.setBuyCount(Integer.parseInt(s.toString()));
                    } else {
                        // A parsed value of zero or below becomes 1 only when at least one unit is
                        // in stock. Otherwise the text and the count are left as they are.
                        if(contentBean.getLocalStock()>=1){
                            goodsCountEt.getText().replace(0, goodsCountEt.getText().length(), 1 + "");
                            contentBean.setBuyCount(1);
                        }

                    }
                }
            }
        });
    }

    @OnClick({R.id.reduce_goods_num, R.id.add_goods_num, R.id.cancel_tv, R.id.enter_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reduce_goods_num:
                // Decrementing is bounded only at zero here. The setText below also runs the text
                // watcher, which can rewrite both the field and the count.
                int count = contentBean.getBuyCount();
                if (count > 0) {
                    contentBean.setBuyCount(count - 1);
                    goodsCountEt.setText((count-1) + "");
                }
                // The cursor goes to the end after every tap, whether or not the count changed.
                goodsCountEt.setSelection(goodsCountEt.getText().length());
                break;
            case R.id.add_goods_num:
                int count2 = contentBean.getBuyCount();
                // Incrementing stops at local stock: with stock 3 and count 3, a tap leaves both
                // the bean and the field unchanged.
                if (count2 < contentBean.getLocalStock()) {
                    contentBean.setBuyCount(count2 + 1);
                    goodsCountEt.setText((count2+1) + "");
                }
                goodsCountEt.setSelection(goodsCountEt.getText().length());
                break;
            case R.id.cancel_tv:
                // Restores the count saved by setData, because the bean was edited live while the
                // dialog was open.
                contentBean.setBuyCount(initBuyCount);
                dismiss();
                break;
            case R.id.enter_tv:
                if(enterClickListener!=null){
                    // Counts of zero or below are not reported, but the dialog still closes below,
                    // and the bean keeps that edited count.
                    if (contentBean.getBuyCount()>0){
                        enterClickListener.enterClick(contentBean);
                    }

                }
                dismiss();
                break;
        }
    }

    public void setEnterClickListener(enterClickListener enterClickListener) {
        this.enterClickListener = enterClickListener;
    }

    /**
     * Callback for the confirm tap; it receives the same bean instance that was edited here.
     */
    public interface enterClickListener {
        void enterClick(ShopcarDataBean.GoodsInfoPageBean.ContentBean contentBean);
    }

    /**
     * Stores the bean and saves its buy count. It must run before the popup shows, because
     * beforeShow reads contentBean.
     */
    public void setData(ShopcarDataBean.GoodsInfoPageBean.ContentBean contentBean) {
        this.contentBean = contentBean;
        this.initBuyCount = contentBean.getBuyCount();
    }

    @Override
    protected int getImplLayoutId() {
        // This layout is shared with StockUpCountEditDialog, and the view binding requires it to
        // contain every id bound above.
        return R.layout.dialog_goods_count_edit;
    }
}
