/*
 * Single-text popup list adapter that highlights one row. The position given at construction is
 * drawn in the highlight color and every other row in the default color. Nothing shown changes
 * that position after construction.
 */
package com.calvelio.shop.pop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calvelio.shop.R;

/**
 * 显示一个item文字适配器
 *
 * @param <T>
 */
public abstract class PopTxt333OrangeListAdapter<T> extends BasePopAdapter<T> {

    /**
     * Compared with raw adapter positions, so a value outside 0..count-1, such as -1, highlights
     * no row.
     */
    private int selectPostion;

    /**
     * @param context
     * @param selectPostion 要设置成高亮颜色的位置
     */
    public PopTxt333OrangeListAdapter(Context context, int selectPostion) {
        super(context);
        this.selectPostion = selectPostion;
    }

    @Override
    protected int getViewId(int position) {
        return R.layout.comui_pop_item_simple_left_text_height_25dp;
    }

    @Override
    protected IViewHolder onCreateViewHolder(int position, View convertView, ViewGroup parent) {
        return new ViewHolder(convertView);
    }

    @Override
    protected void bindView(int position, IViewHolder holder, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = (ViewHolder) holder;
        T item = getItem(position);
        viewHolder.textView.setText(getPopName(item));
        // Both branches set a color because a recycled view may still carry the other one. With
        // selectPostion 2, row 2 is highlighted, and a view reused for row 5 is reset to the
        // default.
        if (position == selectPostion) {
            viewHolder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_ffff6200));
        } else {
            viewHolder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        }
    }

    /**
     * 获取文案
     *
     * @param t
     * @return
     */
    protected abstract String getPopName(T t);

    private class ViewHolder implements IViewHolder {
        TextView textView;

        public ViewHolder(View view) {
            textView = view.findViewById(R.id.pop_txt);
        }
    }
}
