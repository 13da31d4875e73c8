/*
 * Base adapter for a single-choice pop-up list whose choice is confirmed elsewhere. Tapping a
 * row's text toggles the selected position held in mSelPos, and the whole list is redrawn so the
 * chosen row's text turns blue. getSelPos lets the pop-up's OK handler read the result, which is
 * -1 when nothing is chosen.
 */
package com.selsatra.common_ui.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.selsatra.common_ui.R;
import com.selsatra.common_ui.adapter.BaseListAdapter;

public abstract class BasePopOkAndCancelListAdapter<T> extends BaseListAdapter<T> {

    //当前选中项，-1 表示未选中
    int mSelPos = -1;

    public BasePopOkAndCancelListAdapter(Context context) {
        super(context);
    }

    /**
     * selectPos preselects a row; pass -1 for none, which is the value the other constructor
     * keeps.
     */
    public BasePopOkAndCancelListAdapter(Context context, int selectPos) {
        super(context);
        mSelPos = selectPos;
    }

    public int getSelPos(){
        return mSelPos;
    }

    @Override
    protected int getViewId(int position) {
        return R.layout.comui_pop_item_simple_txt_2b354a;
    }

    @Override
    protected IViewHolder onCreateViewHolder(int position, View convertView, ViewGroup parent) {
        return new ViewHolder(convertView);
    }

    @Override
    protected void bindView(final int position, IViewHolder holder, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = (ViewHolder) holder;
        T obj = getItem(position);
        // The colour depends only on mSelPos, so redrawing after each tap moves the highlight to
        // the new row.
        viewHolder.textView.setTextColor(Color.parseColor(mSelPos == position ? "#1C8BE4" : "#333333"));
        viewHolder.textView.setText(getPopName(obj));
        viewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping another row moves the selection and tapping the chosen row clears it;
                // e.g. with row 1 selected, tapping row 3 gives 3, and tapping row 3 again gives
                // -1.
                if(mSelPos != position){
                    mSelPos = position;
                }else{
                    mSelPos = -1;
                }
                // Rebinds every visible row so both the old and the new row repaint their colour.
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    protected abstract String getPopName(T obj);

    private class ViewHolder implements IViewHolder {
        TextView textView;

        public ViewHolder(View view) {
            textView = view.findViewById(R.id.pop_txt);
        }
    }
}
