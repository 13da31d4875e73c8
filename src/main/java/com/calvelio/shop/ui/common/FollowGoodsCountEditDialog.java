/*
 * Shows a centred popup for editing the cart quantity of one followed goods item, held in the
 * ContentBean passed to setFollowData. setFollowData must be called before the popup is shown,
 * because beforeShow reads the bean to fill the field and install the watchers. Typed text, the
 * minus button and the plus button all write the count straight into that same bean. The count
 * stays between 1 and the limit, which is presell stock when isPresell is 1 and plain stock
 * otherwise. Confirm hands the bean to the listener and dismisses.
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
import com.calvelio.shop.ui.mine.Bean.UserFollowGoodsBean;
import com.calvelio.shop.util.StringUtil;
import com.calvelio.shop.util.T;
import com.lxj.xpopup.core.CenterPopupView;

public class FollowGoodsCountEditDialog extends CenterPopupView {
    /**
     * Edited in place, so cancel dismisses without restoring the earlier count.
     */
    UserFollowGoodsBean.GoodsInfosBean.ContentBean contentBean;
    private enterClickListener enterClickListener;
    private Context context;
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

    public FollowGoodsCountEditDialog(Context context) {
        super(context);
        this.context = context;
    }

    public interface enterClickListener {
        void enterClick(UserFollowGoodsBean.GoodsInfosBean.ContentBean contentBean);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_goods_count_edit;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The views exist only after the popup has inflated getImplLayoutId, and beforeShow needs
        // goodsCountEt bound.
        ButterKnife.bind(this);
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        // This needs setFollowData to have been given a non-null bean first.
        goodsCountEt.setText(String.valueOf(contentBean.getAddShopCarNum()));
        goodsCountEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    //将游标移至文字最后
                    goodsCountEt.setSelection(goodsCountEt.getText().length());
                }
            }
        });
        goodsCountEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field is allowed so the user can clear it and retype; the bean keeps
                // its previous count.
                if ("".equals(editable.toString())) {
                    return;
                }
                // Digits beyond the parsable range are read as exceeding stock, so they are clamped
                // below; the input type set in the layout has to keep this numeric.
                long typed = StringUtil.parseTypedCount(editable.toString());
                if (typed > 0) {
                    // Worked case: stock 5, not presell, the user types 8. The text is set to "5",
                    // which runs this watcher again with 5, and that pass stores 5 through the
                    // setAddShopCarNum call below.
                    if ((typed > contentBean.getStock()) && (contentBean.getIsPresell() == 0)) {
                        // The cast drops a fractional part, so the text is an integer that
                        // Integer.parseInt can read on re-entry.
                        goodsCountEt.setText((int) contentBean.getStock() + "");
                        return;
                    } else if (contentBean.getIsPresell() == 1 && typed > contentBean.getPresellStock()) {
                        goodsCountEt.setText((int) contentBean.getPresellStock() + "");
                        return;
                    } else if ((Integer.parseInt(editable.toString()) != contentBean.getStock()) && (contentBean.getIsPresell() == 1)) {
                        if (Integer.parseInt(editable.toString()) < contentBean.getPresellStock()) {//少买

                        } else {
                            //增加库存
                        }
                    }
                    // Only text within the limit reaches this line; clamped text returns above and
                    // is stored on the re-entry.
                    contentBean.setAddShopCarNum(Integer.parseInt(editable.toString()));
                } else {//买1件将减至0
                    // Zero becomes 1 only when stock allows it; else the clamp above would turn it
                    // back to 0 again and again.
                    if ((contentBean.getIsPresell() == 1 ? contentBean.getPresellStock() : contentBean.getStock()) >= 1) {
                        contentBean.setAddShopCarNum(1);
                        // Setting the text runs the watcher again, and that pass stores 1 through
                        // the path above.
                        goodsCountEt.setText("1");
                    }
                    // The toast shows even when the stock is 0 and the count could not be raised.
                    T.showCenterShort("最低为1件商品");
                }
            }
        });
    }

    public void setFollowData(UserFollowGoodsBean.GoodsInfosBean.ContentBean contentBean) {
        // A null argument is ignored, so any earlier bean stays in use.
        if (contentBean != null) {
            this.contentBean = contentBean;
        }
    }

    @OnClick({R.id.reduce_goods_num, R.id.add_goods_num, R.id.cancel_tv, R.id.enter_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reduce_goods_num://减

                // Decrementing stops at 1, matching the minimum enforced for typed input.
                int count = contentBean.getAddShopCarNum();
                // At a count of 1 nothing changes; only the cursor moves.
                if (count > 1) {
                    count=count-1;
                    contentBean.setAddShopCarNum(count);
                    // setText also fires the watcher, which stores the same in-range value again.
                    goodsCountEt.setText(String.valueOf(count));
                }
                goodsCountEt.setSelection(goodsCountEt.getText().length());
                break;
            case R.id.add_goods_num://加

                int count2 = contentBean.getAddShopCarNum();
                // The plus button is capped by presell stock for presell items and by stock otherwise, like typed input.
                double maxCount = contentBean.getIsPresell() == 1 ? contentBean.getPresellStock() : contentBean.getStock();
                if (count2 < maxCount) {
                    count2=count2+1;
                    contentBean.setAddShopCarNum(count2);
                    goodsCountEt.setText(String.valueOf(count2));
                }
                goodsCountEt.setSelection(goodsCountEt.getText().length());
                break;
            case R.id.cancel_tv://取消
                dismiss();
                break;
            case R.id.enter_tv://确认
                // Without a listener, confirm only dismisses; the edits already sit in the bean
                // either way.
                if (enterClickListener != null) {
                    enterClickListener.enterClick(contentBean);
                }
                dismiss();
                break;
            default:
                break;
        }
    }


    public void setEnterClickListener(FollowGoodsCountEditDialog.enterClickListener enterClickListener) {
        this.enterClickListener = enterClickListener;
    }
}
