/*
 * Centered popup for choosing how many units of a followed item to take from a stocked amount.
 * getBuyCount serves as the cap, and the selected count is the value being edited. Call
 * setFollowData before the popup is shown, because beforeShow reads the bean to fill the field and
 * then attaches a focus listener and a text watcher. Typing and the minus and plus buttons write
 * the selected count straight into the caller's bean, and reaching the cap calls T.showCenterShort
 * with the remaining amount. Cancel only closes the dialog, and confirm hands the bean to the
 * listener, if one is set, without checking the count.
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

public class StockUpCountEditDialog extends CenterPopupView {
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
     * This is the caller's bean, changed in place. Unlike the cart dialog, no starting value is
     * saved, so nothing here can roll it back.
     */
    UserFollowGoodsBean.GoodsInfosBean.ContentBean contentBean;
    private enterClickListener enterClickListener;

    public StockUpCountEditDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        goodsCountEt.setText(contentBean.getSeelctedCount() + "");
        goodsCountEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b){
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
                } else {
                    // Digits beyond the parsable range are read as exceeding the stocked amount,
                    // so they are capped below.
                    long typed = StringUtil.parseTypedCount(s.toString());
                    // There is no minus-sign branch here, unlike the cart dialog, so any non-empty
                    // text, "-" included, is parsed and judged here.
                    if (typed > 0) {
                        // Replacing the text fires this watcher again on the same Editable. With a
                        // cap of 5, typing 9 becomes "5"; the nested pass finds 5 equal to the cap
                        // and calls T.showCenterShort, and the parse below then reads "5".
                        if (typed > contentBean.getBuyCount()) {
                            goodsCountEt.getText().replace(0, goodsCountEt.getText().length(), contentBean.getBuyCount() + "");
                        } else if (typed == contentBean.getBuyCount()) {
                            T.showCenterShort("该商品囤货库存剩余" + contentBean.getBuyCount() + "件");
                        }
                        contentBean.setSeelctedCount(Integer.parseInt(s.toString()));

                    } else {
                        // A value of zero or below always becomes 1 here, with no check against
                        // the cap.
                        goodsCountEt.getText().replace(0, goodsCountEt.getText().length(), 1 + "");
                        contentBean.setSeelctedCount(1);
                    }
                }
            }
        });
    }

    @OnClick({R.id.reduce_goods_num, R.id.add_goods_num, R.id.cancel_tv, R.id.enter_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reduce_goods_num:
                int count = contentBean.getSeelctedCount();
                // The minus button can bring the count down to 0. setText then runs the watcher,
                // which may rewrite both the field and the selected count.
                if (count > 0) {
                    contentBean.setSeelctedCount(count - 1);
                    goodsCountEt.setText((count-1) + "");
                }
                goodsCountEt.setSelection(goodsCountEt.getText().length());
                break;
            case R.id.add_goods_num:
                int count2 = contentBean.getSeelctedCount();
                // At the cap, the count is kept and the remaining amount is shown instead; for
                // example, with a cap of 3 and 3 already selected, a tap changes nothing.
                if (count2 < contentBean.getBuyCount()) {
                    contentBean.setSeelctedCount(count2 + 1);
                    goodsCountEt.setText((count2+1) + "");
                } else {
                    T.showCenterShort("该商品囤货库存剩余" + contentBean.getBuyCount() + "件");
                }
                goodsCountEt.setSelection(goodsCountEt.getText().length());
                break;
            case R.id.cancel_tv:
                // Closing without restoring anything leaves whatever count was typed or tapped on
                // the bean.
                dismiss();
                break;
            case R.id.enter_tv:
                // The count is not checked before the callback, unlike the cart dialog, which
                // skips counts of zero or below.
                if(enterClickListener!=null){
                    enterClickListener.enterClick(contentBean);
                }
                dismiss();
                break;
        }
    }

    public void setEnterClickListener(enterClickListener enterClickListener) {
        this.enterClickListener = enterClickListener;
    }

    /**
     * Callback for the confirm tap; it receives the same bean instance edited here.
     */
    public interface enterClickListener {
        void enterClick(UserFollowGoodsBean.GoodsInfosBean.ContentBean contentBean);
    }

    /**
     * A null argument is ignored, and any previously set bean stays in place.
     */
    public void setFollowData(UserFollowGoodsBean.GoodsInfosBean.ContentBean contentBean) {
        if(contentBean!=null){
            this.contentBean = contentBean;
        }

    }

    @Override
    protected int getImplLayoutId() {
        // This is the same layout as the cart dialog, so the binding looks up the same five ids.
        return R.layout.dialog_goods_count_edit;
    }
}
