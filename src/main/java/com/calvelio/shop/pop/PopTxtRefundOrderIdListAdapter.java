/*
 * Single-text popup list adapter that highlights the row at the position fixed at construction and
 * shows an extra clickable label on the right of that row only. Clicking the label hands the row's
 * item to the subclass through onClickRightTxt and then reports the click to the analytics helper.
 */
package com.calvelio.shop.pop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calvelio.shop.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 显示一个item
 *
 * @param <T>
 */
public abstract class PopTxtRefundOrderIdListAdapter<T> extends BasePopAdapter<T> {

    private int selectPostion;

    /**
     * @param context
     * @param selectPostion 要设置成高亮颜色的位置
     */
    public PopTxtRefundOrderIdListAdapter(Context context, int selectPostion) {
        super(context);
        this.selectPostion = selectPostion;
    }

    @Override
    protected int getViewId(int position) {
        return R.layout.comui_pop_item_refund_orderid_height_25dp;
    }

    @Override
    protected IViewHolder onCreateViewHolder(int position, View convertView, ViewGroup parent) {
        return new ViewHolder(convertView);
    }

    @Override
    protected void bindView(int position, IViewHolder holder, View convertView, final ViewGroup parent) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        T item = getItem(position);
        viewHolder.textView.setText(getPopName(item));
        if (position == selectPostion) {
            viewHolder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_ffff6200));
        } else {
            viewHolder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        }
        //设置右侧txt文字显示与隐藏
        viewHolder.pop_item_right.setVisibility((position == selectPostion) ? View.VISIBLE : View.GONE);
        // The row's item is kept in the label's tag and read back on click. Because a new listener
        // is attached on each bind, a recycled view always reports the item of its current
        // position; with selectPostion 1, only row 1 shows the label.
        viewHolder.pop_item_right.setTag(getItem(position));
        viewHolder.pop_item_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The unchecked cast relies on the tag set just above holding this adapter's item
                // type.
                onClickRightTxt((T) viewHolder.pop_item_right.getTag());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    //点击了右侧txt
    protected abstract void onClickRightTxt(T t);

    /**
     * 获取文案
     *
     * @param t
     * @return
     */
    protected abstract String getPopName(T t);

    /**
     * Finds both text views once per inflated row. The row layout must contain pop_item_right for
     * bindView's visibility and click setup.
     */
    private class ViewHolder implements IViewHolder {
        TextView textView;
        TextView pop_item_right;

        public ViewHolder(View view) {
            textView = view.findViewById(R.id.pop_txt);
            pop_item_right = view.findViewById(R.id.pop_item_right);
        }
    }
}
