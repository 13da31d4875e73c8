/*
 * Fills a VerticalSwitchView with text rows from a string array, reusing the item_home_top_title
 * layout. It sets no click listener, so its rows only display text.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.view.VerticalSwitchView;

public class HomeTopVerticalTxtAdapter implements VerticalSwitchView.VerticalSwitchViewAdapter {
    private Context context;
    private String[] datas;

    public HomeTopVerticalTxtAdapter(Context context, String[] datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.length;
    }

    @Override
    public View onCreateView(VerticalSwitchView parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_top_title, parent, false);
        return view;
    }

    @Override
    public void onBindView(View view, int position) {
        // A null array or an out-of-range position returns before any lookup, so the view keeps
        // whatever text it had.
        if (datas == null || datas.length <= position) {
            return;
        }
        TextView textView = view.findViewById(R.id.item_name);
        textView.setText(datas[position]);

    }
}
