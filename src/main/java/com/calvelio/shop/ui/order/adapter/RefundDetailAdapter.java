/*
 * Shows the lines of a delivered order that can be refunded, lets the user choose a quantity for
 * each, and keeps a refund amount and a return record per row. Each bind fills the row from its
 * TradeItem, seeds a ReturnModel in modelHashMap and an amount in moneyHash under the row's
 * adapter position, then attaches a fresh TextWatcher and radio listeners that rewrite both maps
 * as the user edits. After amount changes the OnItemHandClickListener's changeMoney is called, and
 * the host reads the results through getMoneyHash and getModelHashMap.
 */
package com.calvelio.shop.ui.order.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.order.Bean.RefundDeliverItem;
import com.calvelio.shop.ui.order.Bean.ReturnModel;
import com.calvelio.shop.util.DoubleUtils;
import com.calvelio.shop.util.T;
import com.calvelio.shop.view.recyclerview.BaseAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;

public class RefundDetailAdapter extends BaseAdapter<RefundDeliverItem.TradeItem> {

    private Context context;
    private OnItemHandClickListener itemHandClickListener;
    /**
     * When 1, each row starts with its full returnable count and the matching total. Any other
     * value starts rows at a quantity of 1.
     */
    private int showReturn;
    /**
     * Return mode. 1 starts rows in minimum-unit mode with min_radio checked, and the text watcher
     * also reads it at edit time. Any other value hides the minimum-unit controls and counts whole
     * units.
     */
    private int model;

    public int getShowReturn() {
        return showReturn;
    }

    public void setShowReturn(int showReturn) {
        this.showReturn = showReturn;
    }

    public int getModel() {
        return model;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public RefundDetailAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Refund amount per adapter position. A cleared quantity stores 0.0. In mode 1 the seed amount
     * is stored only when a listener is set.
     */
    private HashMap<Integer, Double> moneyHash = new HashMap<>();
    /**
     * ReturnModel per adapter position. Each bind puts an entry before attaching the handlers that
     * read it back.
     */
    private HashMap<Integer, ReturnModel> modelHashMap = new HashMap<>();

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mConvertView = getInflater().inflate(R.layout.item_refund_details_info, parent, false);
        return new DeliverRefundViewHolder(mConvertView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        final DeliverRefundViewHolder holder = (DeliverRefundViewHolder) viewHolder;
        // Must run before any setText below. A recycled holder still carries the watcher from its
        // previous bind, and seeding edit_num would otherwise fire it with the old position and
        // item.
        if (holder.numWatcher != null) {
            holder.edit_num.removeTextChangedListener(holder.numWatcher);
        }
        final RefundDeliverItem.TradeItem tradeItem = getItem(position);
        if (!TextUtils.isEmpty(tradeItem.getPic())) {
            Glide.with(context).load(tradeItem.getPic()).into(holder.goods_image);
        }
        holder.tv_goods_name.setText(tradeItem.getSkuName());
        holder.tv_unit_name.setText(tradeItem.getGoodsSubtitle());
        // intValue drops any fraction, so a returnable count of 2.5 shows as x2.
        holder.goods_count.setText("x" + tradeItem.getCanReturnNum().intValue());
        holder.total_money.setText("¥ "+ tradeItem.getPrice().doubleValue());
        if(showReturn==1){
            holder.edit_num.setText(tradeItem.getCanReturnNum().intValue()+"");
        }else{
            holder.edit_num.setText("1");
        }
        holder.tv_unit.setText(tradeItem.getUnit());
        if (!TextUtils.isEmpty(tradeItem.getMinUnit())) {
            holder.tv_min_unit.setText(tradeItem.getMinUnit());
            // A minimum unit equal to this one literal switches the field to decimal-capable
            // input. Any other unit keeps whole numbers.
            if (tradeItem.getMinUnit().equals("斤")) {
                holder.edit_num.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
            } else {
                holder.edit_num.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        } else {
            // Without a minimum unit the min-unit label and radio are hidden, but the model == 1
            // block below makes them visible again.
            holder.edit_num.setInputType(InputType.TYPE_CLASS_NUMBER);
            holder.tv_min_unit.setVisibility(View.GONE);
            holder.min_radio.setVisibility(View.GONE);
        }
        // Price of one minimum unit: price divided by addStep, kept to 2 decimals with half-up
        // rounding. For example, price 10 and addStep 3 give 3.33. BigDecimal.divide throws
        // ArithmeticException if addStep is zero.
        final BigDecimal minPrice = tradeItem.getPrice().divide(tradeItem.getAddStep(), 2, RoundingMode.HALF_UP);
        //如果是按斤退，默认是按斤退处理
        if (model == 1) {
            holder.tv_min_unit.setVisibility(View.VISIBLE);
            holder.min_radio.setVisibility(View.VISIBLE);
            holder.min_radio.setChecked(true);
            holder.cal_money.setText("¥ " + minPrice.doubleValue());
            //处理显示退数据
            ReturnModel model = new ReturnModel();
            // The local ReturnModel shadows the int field, so this.model is needed to read the
            // mode. The seed records one minimum unit regardless of showReturn.
            model.setModel(this.model);
            model.setMinNum(BigDecimal.valueOf(1));
            model.setSkuId(tradeItem.getSkuId());
            model.setIsCheckMin(1);
            model.setIsInput(1);
            modelHashMap.put(position, model);
            // The seed amount is stored only together with the changeMoney call, so with no
            // listener moneyHash gets no entry here.
            if (itemHandClickListener != null) {
                moneyHash.put(position, minPrice.doubleValue());
                itemHandClickListener.changeMoney();
            }
        } else {
            holder.edit_num.setInputType(InputType.TYPE_CLASS_NUMBER);
            holder.all_radio.setChecked(true);
            holder.tv_min_unit.setVisibility(View.GONE);
            holder.min_radio.setVisibility(View.GONE);
            //处理显示退数据
            ReturnModel model = new ReturnModel();
            model.setModel(this.model);
            model.setSkuId(tradeItem.getSkuId());
            model.setIsCheckMin(0);
            model.setIsInput(1);
            // With showReturn 1 the seed is the full count. For example, price 12.5 and 4
            // returnable give 50.0, which is stored through DoubleUtils.round's text and parsed
            // back to a double. Otherwise one unit is stored at the unrounded price.
            if(showReturn==1){
                model.setNum(tradeItem.getCanReturnNum());
                holder.cal_money.setText("¥ " + DoubleUtils.round(tradeItem.getPrice().doubleValue() * tradeItem.getCanReturnNum().doubleValue()));
                moneyHash.put(position,Double.parseDouble(DoubleUtils.round(tradeItem.getPrice().doubleValue() * tradeItem.getCanReturnNum().doubleValue())));
            }else{
                model.setNum(BigDecimal.valueOf(1));
                holder.cal_money.setText("¥ " + DoubleUtils.round(tradeItem.getPrice().doubleValue()));
                moneyHash.put(position, tradeItem.getPrice().doubleValue());
            }

            modelHashMap.put(position, model);
            // Runs on every bind, so rows scrolled back into view also notify the listener.
            if (itemHandClickListener != null) {
                itemHandClickListener.changeMoney();
            }
        }

        holder.all_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RadioButton rb = (RadioButton) v;
                if (rb.isChecked()) {
                    // This setText fires the watcher, which recomputes the amount for 1 under
                    // whichever radio it then finds checked. The cal_money line after it then
                    // overwrites the label with the plain price.
                    holder.edit_num.setText("1");
                    holder.cal_money.setText("¥ " + tradeItem.getPrice().doubleValue());
                    holder.edit_num.setInputType(InputType.TYPE_CLASS_NUMBER);
                    changeData(0, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.min_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RadioButton rb = (RadioButton) v;
                if (rb.isChecked()) {
                    holder.edit_num.setText("1");
                    holder.cal_money.setText("¥ " + minPrice.doubleValue());
                    // Without a minimum unit, changeData is skipped and the record's mode flag
                    // stays as it was.
                    if (!TextUtils.isEmpty(tradeItem.getMinUnit())) {
                        if (tradeItem.getMinUnit().equals("斤")) {
                            holder.edit_num.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        } else {
                            holder.edit_num.setInputType(InputType.TYPE_CLASS_NUMBER);
                        }
                        changeData(1, position);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The watcher from an earlier bind is removed at the start of this method, so a recycled
        // EditText fires only this watcher, bound to the current position and item.
        holder.numWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text goes to the reset branch at the end.
                if (!TextUtils.isEmpty(editable.toString())) {
                    // strIsCheck only filters characters. Text such as "abc" is wiped, which
                    // re-enters this watcher as empty and zeroes the row.
                    if (strIsCheck(editable.toString())) {
                        // A lone "." stores no amount, but changeMoney below still runs.
                        if (!".".equals(editable.toString())) {
                            // Text that passes strIsCheck can still fail to parse (e.g. "1.2.3" or
                            // "-"); such text is treated as input in progress and ignored.
                            double num;
                            try {
                                num = Double.parseDouble(editable.toString());
                            } catch (NumberFormatException e) {
                                return;
                            }
                            // Minimum-unit branch: the limit is getMinCanReturnNum and the price
                            // is minPrice.
                            if (model == 1 && holder.min_radio.isChecked()) {
                                //如果可退数量小于填写数量
                                double canRefundNum = tradeItem.getMinCanReturnNum().doubleValue();
                                if (tradeItem.getMinCanReturnNum().doubleValue() < num) {
                                    T.showCenterLong("您的可退数量为" + canRefundNum + tradeItem.getMinUnit());
                                    // Setting the limit as text fires this watcher again, and that
                                    // pass lands in the equal branch. The cursor is then moved to
                                    // the end of the clamped text.
                                    holder.edit_num.setText("" + canRefundNum);
                                    holder.edit_num.setSelection(holder.edit_num.getText().toString().length());
                                } else if (canRefundNum == num) {
                                    // At exactly the minimum-unit limit, the amount is the
                                    // whole-item total price × getCanReturnNum, not minPrice ×
                                    // num.
                                    holder.cal_money.setText("¥ " + DoubleUtils.round(tradeItem.getPrice().doubleValue() * tradeItem.getCanReturnNum().doubleValue()));
                                    changeData(editable.toString(), position);
                                    moneyHash.put(position, tradeItem.getPrice().doubleValue() * tradeItem.getCanReturnNum().doubleValue());
                                } else {
                                    // Below the limit the amount is minPrice × num, for example
                                    // 3.33 × 2 = 6.66. The label goes through DoubleUtils.round,
                                    // while moneyHash gets the raw product.
                                    holder.cal_money.setText("¥ " + DoubleUtils.round(minPrice.doubleValue() * num));
                                    moneyHash.put(position, minPrice.doubleValue() * num);
                                    changeData(editable.toString(), position);
                                }
                            } else {
                                double canRefundNum = tradeItem.getCanReturnNum().doubleValue();
                                //如果可退数量小于填写数量
                                if (tradeItem.getCanReturnNum().doubleValue() < num) {
                                    T.showCenterLong("您的可退数量为" + canRefundNum + tradeItem.getUnit());
                                    // Clamping re-enters the watcher. For example, a limit of 3
                                    // and input of 5 give the text "3.0", which parses to 3.0,
                                    // equals the limit, and with price 12.5 stores 37.5.
                                    holder.edit_num.setText("" + canRefundNum);
                                    holder.edit_num.setSelection(holder.edit_num.getText().toString().length());
                                } else if (canRefundNum == num) {
                                    holder.cal_money.setText("¥ " + DoubleUtils.round(tradeItem.getPrice().doubleValue() * tradeItem.getCanReturnNum().doubleValue()));
                                    moneyHash.put(position, tradeItem.getPrice().doubleValue() * tradeItem.getCanReturnNum().doubleValue());
                                    changeData(editable.toString(), position);
                                } else {
                                    // Below the limit the amount is price × num, for example 12.5
                                    // × 2 = 25.0, and the typed text is recorded as the count.
                                    holder.cal_money.setText("¥ " + DoubleUtils.round(tradeItem.getPrice().doubleValue() * num));
                                    moneyHash.put(position, tradeItem.getPrice().doubleValue() * num);
                                    changeData(editable.toString(), position);
                                }
                            }
                        }
                        // Reached for any text that passes strIsCheck, including a lone "." and
                        // the outer pass after a clamp. The listener can therefore be called when
                        // no amount changed, or twice for one edit.
                        if (itemHandClickListener != null) {
                            itemHandClickListener.changeMoney();
                        }
                    } else {
                        holder.edit_num.setText("");
                    }
                } else {
                    // Empty text resets the row only when a listener is set: amount 0.0, both
                    // counts 0, and isInput 0 to mark the quantity as not entered.
                    if (itemHandClickListener != null) {
                        moneyHash.put(position, 0.0);
                        itemHandClickListener.changeMoney();
                        //如果编辑数量为0，则清空数量复选框状态都未选择则生成退单时，编辑数量或复选框不能为空
                        ReturnModel model = modelHashMap.get(position);
                        model.setNum(BigDecimal.valueOf(0));
                        model.setMinNum(BigDecimal.valueOf(0));
                        model.setIsInput(0);
                        modelHashMap.put(position, model);
                    }
                }
            }
        };
        holder.edit_num.addTextChangedListener(holder.numWatcher);
    }

    /**
     * Checks characters, not format. It accepts digits, '.', '-' and whitespace in any order and
     * count, and returns true for an empty string.
     */
    private boolean strIsCheck(String str) {
        str = str.toString();
        for (int i = 0, length = str.length(); i < length; i++) {
            char c = str.charAt(i);
            if (Character.isDigit(c) || c == '.' || c == '-' || Character.isWhitespace(c)) {
                continue;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Writes the typed text to both num and minNum, so the record matches the field whichever unit
     * mode is active, and marks the quantity as entered.
     */
    private void changeData(String num, int position) {
        ReturnModel model = modelHashMap.get(position);
        model.setNum(new BigDecimal(num));
        model.setMinNum(new BigDecimal(num));
        model.setIsInput(1);
        modelHashMap.put(position, model);
    }

    /**
     * Records the unit mode, 1 for minimum units and 0 for whole units, and marks input present
     * without touching the counts.
     */
    private void changeData(int isMin, int position) {
        ReturnModel model = modelHashMap.get(position);
        model.setIsCheckMin(isMin);
        model.setIsInput(1);
        modelHashMap.put(position, model);
    }

    public void setItemHandClickListener(OnItemHandClickListener itemHandClickListener) {
        this.itemHandClickListener = itemHandClickListener;
    }

    /**
     * Returns the live map, not a copy, so the host sees later edits and can alter entries.
     */
    public HashMap<Integer, ReturnModel> getModelHashMap() {
        return modelHashMap;
    }

    /**
     * Also the live map. Amounts are unrounded doubles keyed by adapter position.
     */
    public HashMap<Integer, Double> getMoneyHash() {
        return moneyHash;
    }

    public class DeliverRefundViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goods_image)
        ImageView goods_image;
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;
        @BindView(R.id.tv_unit_name)
        TextView tv_unit_name;
        @BindView(R.id.goods_count)
        TextView goods_count;
        @BindView(R.id.total_money)
        TextView total_money;
        @BindView(R.id.tv_unit)
        TextView tv_unit;
        @BindView(R.id.tv_min_unit)
        TextView tv_min_unit;
        @BindView(R.id.cal_money)
        TextView cal_money;
        @BindView(R.id.min_radio)
        RadioButton min_radio;
        @BindView(R.id.all_radio)
        RadioButton all_radio;
        @BindView(R.id.edit_num)
        EditText edit_num;
        /**
         * Watcher attached by the latest bind, kept so the next bind of this holder can detach it.
         */
        TextWatcher numWatcher;

        public DeliverRefundViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the host. It is called after a row's amount in moneyHash may have changed,
     * including on each bind and for empty input.
     */
    public interface OnItemHandClickListener {
        public void changeMoney();

    }
}
