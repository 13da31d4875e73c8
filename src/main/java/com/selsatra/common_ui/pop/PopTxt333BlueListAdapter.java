/*
 * Adapter for text pop-up rows that marks one entry in the primary colour and draws the rest in
 * the regular text colour. The constructor used fixes which row counts as selected: one matches by
 * row position, the other compares the row's label with a given string. bindView applies that test
 * on every bind.
 */
package com.selsatra.common_ui.pop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selsatra.common_ui.R;
import com.selsatra.common_ui.adapter.BaseListAdapter;

public abstract class PopTxt333BlueListAdapter<T> extends BaseListAdapter<T> {

    //选中 策略 类型
    private int selectMatchingType = 1;
    //选中 点击索引位置的
    private int selectPostion = -1;
    //选中 : 这个字符的
    private String selectTxt;

    public PopTxt333BlueListAdapter(Context context, int selectPostion) {
        super(context);
        // Position mode: a row is highlighted only when its index equals selectPostion, so -1
        // highlights nothing.
        selectMatchingType = TXT_PSITION;
        this.selectPostion = selectPostion;
    }

    public PopTxt333BlueListAdapter(Context context, String selectTxt) {
        super(context);
        // Text mode: rows whose label equals selectTxt are highlighted. A null selectTxt matches
        // no row, and if several labels are equal, all of them are highlighted.
        selectMatchingType = TXT_EQUALS;
        this.selectTxt = selectTxt;
    }

    @Override
    protected int getViewId(int position) {
        return R.layout.comui_pop_item_simple_left_text;
    }


    @Override
    protected IViewHolder onCreateViewHolder(int position, View convertView, ViewGroup parent) {
        return new ViewHolder(convertView);
    }

    @Override
    protected void bindView(final int position, IViewHolder holder, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = (ViewHolder) holder;
        T obj = getItem(position);
        String txt = getPopName(obj);
        viewHolder.textView.setText(txt);
        // The colour is set on each bind, not only for the match, so a reused row loses an old
        // highlight; e.g. selectPostion 2 paints row 2 colorPrimary and rows 0, 1 and 3
        // color_2b354a.
        if(TXT_PSITION == selectMatchingType){
            viewHolder.textView.setTextColor(ContextCompat.getColor(mContext, position == selectPostion
                    ? R.color.colorPrimary : R.color.color_2b354a));
        }else if(TXT_EQUALS == selectMatchingType){
            viewHolder.textView.setTextColor(ContextCompat.getColor(mContext, txt.equals(selectTxt)
                    ? R.color.colorPrimary : R.color.color_2b354a));
        }
    }

    protected abstract String getPopName(T obj);

    private class ViewHolder implements IViewHolder {
        TextView textView;

        public ViewHolder(View view) {
            textView = (TextView) view.findViewById(R.id.pop_txt);
        }
    }

    /**
     * Values of selectMatchingType; each constructor sets one, so the field's initial 1 is always
     * replaced.
     */
    private static final int TXT_PSITION = 1;
    private static final int TXT_EQUALS = 2;
}
