/*
 * Shows a brand picker panel. It inflates a layout into itself, lays brand items out in wrapping
 * rows through a Flexbox layout manager, and passes close, cancel and confirm taps to an
 * OnPickerClickListener. The widget and its BrandPickerAdapter share the brandVOSBeans list, so
 * updateData refills that list in place and then notifies the adapter. Selection state lives in
 * the adapter: setSelectBrands feeds it in, the confirm tap reads it back through getSelectBrands,
 * and cancel clears it before telling the listener.
 */
package com.calvelio.shop.ui.sort.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.sort.adapter.BrandPickerAdapter;
import com.calvelio.shop.ui.sort.bean.GoodsBrandBean;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.List;

public class BrandPickerWidget extends LinearLayout {
    @BindView(R.id.img_close)
    ImageView imgClose;//关闭
    @BindView(R.id.brand_recycler)
    RecyclerView brandRecyclerView;
    @BindView(R.id.container)
    LinearLayout container;//整个容器布局
    private Context context;
    private BrandPickerAdapter adapter;
    private OnPickerClickListener clickListener;
    /**
     * Handed to the adapter once in init and must stay the same instance, which is why updateData
     * clears and refills it instead of assigning a new list.
     */
    List<GoodsBrandBean.GoodsBrandVOSBean> brandVOSBeans = new ArrayList<>();

    public BrandPickerWidget(Context context) {
        this(context,null);
    }

    public BrandPickerWidget(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BrandPickerWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        // Inflating with this widget as parent attaches the layout and returns the widget itself,
        // so the bind call below receives this widget and fills the fields marked BindView.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_brank_picker_pop, this);
        ButterKnife.bind(root);
        // Items run left to right and wrap onto a new row when a row is full, and each item is
        // stretched to the height of its row.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        brandRecyclerView.setLayoutManager(layoutManager);
        adapter = new BrandPickerAdapter(context,brandVOSBeans);
        brandRecyclerView.setAdapter(adapter);
    }

    /**
     * The listener is optional and every branch checks it for null, so taps before
     * setClickListener only do local work such as the adapter reset.
     */
    @OnClick({R.id.img_close, R.id.label_cancel, R.id.label_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                if (clickListener != null)
                    clickListener.closeListener();
                break;
            case R.id.label_cancel:
                // The adapter's selection is cleared whether or not a listener is set.
                adapter.reset();
                if (clickListener != null)
                    clickListener.onResetListener();
                break;
            case R.id.label_ok:
                if (clickListener != null)
                    clickListener.onConfirmListener(adapter.getSelectBrands());
                break;
        }
    }

    /**
     * A null list is ignored and leaves the current selection as it was.
     */
    public void setSelectBrands(List<Integer> brands) {
        if (brands != null) {
            adapter.setSelectBrands(brands);
        }
    }
    //更新品牌数据
    public void updateData(List<GoodsBrandBean.GoodsBrandVOSBean> dataList) {
        // dataList must not be null, because addAll throws on null. Clearing first stops entries
        // from piling up across calls, and the full-set notify redraws every item.
        brandVOSBeans.clear();
        brandVOSBeans.addAll(dataList);
        adapter.notifyDataSetChanged();
    }

    public void setClickListener(OnPickerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnPickerClickListener {
        void closeListener();

        void onResetListener();

        void onConfirmListener(List<Integer> brand);
    }
}
