/*
 * Header view that shows sort categories in a five-column grid through
 * HomeChildTopSortItemAdapter. Only the one-argument constructor inflates head_home, binds
 * appSortRc with ButterKnife and creates the adapter; the other two constructors do none of this.
 */
package com.calvelio.shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.adapter.HomeChildTopSortItemAdapter;
import com.calvelio.shop.ui.sort.bean.SortBean;

import java.util.List;

public class HomeNativeChildHeadView extends LinearLayout {

    @BindView(R.id.app_sort_rc)
    RecyclerView appSortRc;

    private Context context;

    /**
     * Holds the last position passed to setData, widened to double.
     */
    private double index;

    private HomeChildTopSortItemAdapter homeNativeTopSortItemAdapter;
    public HomeNativeChildHeadView(Context context) {
        super(context);
        this.context=context;
        init();
    }

    public HomeNativeChildHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeNativeChildHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init(){
        View view = LayoutInflater.from(context).inflate(R.layout.head_home, this);
        // Inflating with this view as root attaches head_home's views to this LinearLayout, and
        // binding has to happen before the next lines use appSortRc.
        ButterKnife.bind(this,view);

        GridLayoutManager gm=new GridLayoutManager(context,5);
        appSortRc.setLayoutManager(gm);
        homeNativeTopSortItemAdapter=new HomeChildTopSortItemAdapter(context);

        appSortRc.setAdapter(homeNativeTopSortItemAdapter);
    }

    public void  setData(List<SortBean> list,int position){
        index=position;
        // When the view is built through an AttributeSet constructor the adapter is null, so the
        // list is dropped.
        if (homeNativeTopSortItemAdapter!=null){
            homeNativeTopSortItemAdapter.setDataList(list);
        }
    }
}
