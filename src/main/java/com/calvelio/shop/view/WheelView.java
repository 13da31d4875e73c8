/*
 * Shows a vertical picker built on RecyclerView in which an odd number of rows is visible and the
 * centre row is the selection. The adapter pads the list with mWheelSize / 2 blank rows at the
 * top, and also at the bottom when not cycling. In cycle mode it reports Integer.MAX_VALUE rows
 * whose labels wrap by the label count, and jumps start near the middle of that range. Each scroll
 * step recomputes the centre row, tells the listener and recolours the visible rows; when
 * scrolling stops, the list is snapped to a row boundary. setLabels needs layout params already
 * set, because initView writes the measured height into them.
 */
package com.calvelio.shop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.util.UIUtil;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends RecyclerView {

    private Context context;
    /**
     * 默认分隔线的高度
     */
    private static float DEFAULT_DIVIDER_HEIGHT = 1;
    /**
     * 默认显示的item个数
     */
    private static int DEFAULT_WHEEL_SIZE = 5;
    //显示的单位
    private String mUnit;

    //当前显示的字符串
    private String currentShowStr;
    /**
     * 适配器里填充的数据
     */
    private List<String> mLabels = new ArrayList<>();

    //选中位置
    private int mCurrentPosition;
    private WheelViewAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Number of visible rows; half of it, by integer division, is both the blank padding at the
     * top and the index of the centre row in the window (5 gives 2).
     */
    private int mWheelSize;

    /**
     * Row height in pixels, taken from measureHeight; it stays 0 until setLabels or setWheelSize
     * runs initView, and until then the bands and snapping have no size.
     */
    private int mItemHeight;

    /**
     * item中的文字的颜色
     */
    private int textColor;
    /**
     * item中的文字被选中时的颜色
     */
    private int selectedTextColor;
    /**
     * 未选中区域的分隔线颜色
     */
    private int dividerColor;
    /**
     * 设置分隔线的高度（dp）
     */
    private float dividerHeight;

    private float unitMargin;
    /**
     * When true, onDraw paints the unit once beside the centre text; when false, resetItems
     * appends the unit to the centre row's own text and strips it from the other rows.
     */
    private boolean unitFix;
    /**
     * 选中项的背景颜色
     */
    private int selectedSolidColor;

    /**
     * 未选中项的背景颜色
     */
    private int solidColor;


    private Paint selectedSolidPaint;
    private Paint solidPaint;

    private Paint dividerPaint;

    private Paint unitPaint;


    private boolean cycleEnable;

    private float mAlphaGradual = 0.5f;


    private WheelItemSelectedListener mItemSelectedListener;

    /**
     * Bound to the main looper so that scroll requests run on a later main-thread pass, after the
     * notifyDataSetChanged calls made just before them.
     */
    private Handler mHandler;


    /**
     * 定义监听器返回选择的结果
     */
    public interface WheelItemSelectedListener {
        void onItemSelected(int position, String label);
    }

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 获取我们的自定义属性
        this.context = context;
        // initStyle must come first, because init copies the colours and divider height it reads
        // into the paints.
        initStyle(attrs);
        init();
    }

    private void initStyle(AttributeSet attrs) {
        // Each attribute falls back to its default colour or size when it is absent from the XML;
        // cycling and the fixed unit default to on.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelView);
        if (a != null) {
            dividerColor = a.getColor(R.styleable.WheelView_wheel_item_divider_color, context.getResources().getColor(R.color.color_f5f5f5));
            dividerHeight = a.getDimension(R.styleable.WheelView_wheel_item_divider_height, DEFAULT_DIVIDER_HEIGHT);
            selectedSolidColor = a.getColor(R.styleable.WheelView_wheel_selected_solid_color, context.getResources().getColor(R.color.white));
            solidColor = a.getColor(R.styleable.WheelView_wheel_solid_color, context.getResources().getColor(R.color.white));
            selectedTextColor = a.getColor(R.styleable.WheelView_wheel_text_color_selected, context.getResources().getColor(R.color.black));
            textColor = a.getColor(R.styleable.WheelView_wheel_text_color, context.getResources().getColor(R.color.black));
            mWheelSize = a.getColor(R.styleable.WheelView_wheel_size, DEFAULT_WHEEL_SIZE);
            mUnit = a.getString(R.styleable.WheelView_wheel_unit);
            cycleEnable = a.getBoolean(R.styleable.WheelView_wheel_cycle_enable, true);
            unitFix = a.getBoolean(R.styleable.WheelView_wheel_unit_fix, true);
            a.recycle();
        }
    }

    private void init() {
        // Gap of 8dp left between the right edge of the centre text and the unit that onDraw
        // paints.
        unitMargin = UIUtil.dp2px(context, 8.0f);
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        dividerPaint.setColor(dividerColor);
        dividerPaint.setStrokeWidth(dividerHeight);

        selectedSolidPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        selectedSolidPaint.setColor(selectedSolidColor);

        solidPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        solidPaint.setColor(solidColor);

        unitPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        unitPaint.setColor(selectedTextColor);
        unitPaint.setTextSize(UIUtil.sp2px(context, 17.0f));
        unitPaint.setTypeface(Typeface.DEFAULT_BOLD);

        mHandler = new Handler(Looper.getMainLooper());

        layoutManager = new LinearLayoutManager(context);
        setLayoutManager(layoutManager);
        // The adapter keeps this same list object, so setLabels can refill mLabels in place and
        // the adapter sees the change.
        mAdapter = new WheelViewAdapter(mLabels);
        setVerticalScrollBarEnabled(false);
        setNestedScrollingEnabled(true);
        setFadingEdgeLength(0);
        setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        setAdapter(mAdapter);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Runs on every scroll step, so selection changes are reported while the wheel is
                // still moving, not only when it stops.
                refreshItems();
            }

            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // Snaps to the nearest row. If the first visible row is more than half hidden, the
                // wheel moves on to the next row; otherwise it moves back. With height 100 and top
                // -70, the wheel scrolls by getDistance(30) = 15. The next idle event repeats this
                // until the gap is within 10 px and is closed exactly.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();
                    View child = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition());
                    if (child != null) {
                        int top = child.getTop();
                        if (Math.abs(top) > mItemHeight / 2) {
                            smoothScrollBy(0, getDistance(mItemHeight + top));
                        } else {
                            smoothScrollBy(0, getDistance(top));
                        }
                    }
                }
            }
        });
    }

    /**
     * 为了使选择变得更流畅，让快速滚动时不至于缓慢滚动最后停止。
     * @param top
     * @return
     */
    private int getDistance(int top) {
        // Gaps of 10 px or less are returned whole so the snap can finish. Larger gaps are halved,
        // so each settle covers half the remaining distance.
        if (Math.abs(top) <= 10) {
            return top;
        }else {
            return top/2;
        }
    }

    /**
     * 滚动过程监听
     */
    private void refreshItems() {
        // The row that covers the middle decides the centre. With 5 rows (half 2), first visible
        // position 10 and row height 100, a top of -30 gives 12 and a top of -60 gives 13.
        int halfSize = mWheelSize / 2;
        int firstVisibleItemPosition = getFirstVisiblePosition();
        if (getChildAt(0) == null) {
            //列表为空
            return;
        }
        int position = 0;
        if (Math.abs(getChildAt(0).getY()) <= mItemHeight / 2) {
            position = firstVisibleItemPosition + halfSize;
        } else {
            position = firstVisibleItemPosition + halfSize + 1;
        }

        // Returns early when the centre is unchanged, so the listener is called once per change,
        // not once per pixel.
        if (position == mCurrentPosition) {
            return;
        }
        mCurrentPosition = position;
        if (mItemSelectedListener != null) {
            mItemSelectedListener.onItemSelected(getSelection(), getSelectLabel());
        }
        resetItems(firstVisibleItemPosition, position, halfSize);
    }

    /**
     * 根据FirstVisibleItemPosition、mCurrentPosition重置各个item的颜色
     *
     * @param firstVisibleItemPosition
     * @param position
     * @param halfSize
     */
    private void resetItems(int firstVisibleItemPosition, int position, int halfSize) {
        // Walks from one row above the window to its last row, mapping each adapter position to a
        // child index; getChildAt returns null for indexes out of range, and those are skipped.
        int start = position - halfSize - 1;
        for (int i = start; i < position + halfSize + 1; i++) {
            int childAtIndex = i - firstVisibleItemPosition;
            View child = getChildAt(childAtIndex);
            if (child == null) {
                continue;
            }
            ViewHolder holder = (ViewHolder) getChildViewHolder(child);
            TextView tvItem = holder.mTvLable;
            if (position == i) {
                // Saved so that onDraw can measure the centre text to place the fixed unit; the
                // contains check stops the unit from being added twice.
                currentShowStr = tvItem.getText().toString();
                if (!unitFix && !TextUtils.isEmpty(mUnit) && !currentShowStr.contains(mUnit)) {
                    tvItem.setText(currentShowStr + " " + mUnit);
                }
                tvItem.setTextColor(selectedTextColor);
            } else {
                String needRefreshStr = tvItem.getText().toString();
                if (!unitFix && !TextUtils.isEmpty(mUnit) && needRefreshStr.contains(mUnit)) {
                    tvItem.setText(needRefreshStr.replace(mUnit, "").trim());
                }
                tvItem.setTextColor(textColor);
            }
        }
    }

    /**
     * 设置单个Label的颜色
     *
     * @param textColor
     */
    public void setLabelColor(int textColor) {
        // Each of these setters stores its value and then reapplies the current state to the
        // visible rows at once.
        this.textColor = textColor;
        resetItems(getFirstVisiblePosition(), mCurrentPosition, mWheelSize / 2);
    }

    /**
     * 设置选中Label的颜色
     *
     * @param selectColor
     */
    public void setLabelSelectColor(int selectColor) {
        this.selectedTextColor = selectColor;
        resetItems(getFirstVisiblePosition(), mCurrentPosition, mWheelSize / 2);
    }

    /**
     * 设置渐变的差距
     *
     * @param gradualGap
     */
    public void setAlphaGradual(float gradualGap) {
        this.mAlphaGradual = gradualGap;
        resetItems(getFirstVisiblePosition(), mCurrentPosition, mWheelSize / 2);
    }

    /**
     * 设置显示item的个数
     */
    public void setWheelSize(int wheelSize) {
        //不能小于3
        if (wheelSize < 3) {
            // Values below 3 are raised to 3, and even values go up by one: 4 becomes 5 and 6
            // becomes 7. initView then measures the rows again and resizes the view.
            wheelSize = 3;
        }
        //设置不能为偶数
        if (wheelSize % 2 != 1) {
            mWheelSize = wheelSize + 1;
        } else {
            mWheelSize = wheelSize;
        }
        initView();
    }

    /**
     * 设置显示单位，为空则不显示
     *
     * @param unit
     */
    public void setUnit(String unit) {
        this.mUnit = unit;
        resetItems(getFirstVisiblePosition(), mCurrentPosition, mWheelSize / 2);
    }

    /**
     * 设置单位是否固定
     */
    public void setUnitFix(boolean unitFix) {
        this.unitFix = unitFix;
        resetItems(getFirstVisiblePosition(), mCurrentPosition, mWheelSize / 2);
    }


    /**
     * 重置数据
     *
     * @param data
     */
    public void setLabels(List<String> data) {
        // The list is copied into the shared list, the height is reset, and setCycleEnable
        // notifies the adapter and scrolls back to the current label index.
        mLabels.clear();
        mLabels.addAll(data);
        mAdapter.notifyDataSetChanged();
        initView();
        setCycleEnable(cycleEnable);
    }

    /**
     * getLayoutParams must be non-null here, which holds once the view is inflated or added to a
     * parent.
     */
    private void initView() {
        //根据个数动态设置控件高度
        mItemHeight = measureHeight();
        //直接计算 View 的高度而不是match_parent
        this.getLayoutParams().height = mWheelSize * mItemHeight;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 画出分隔线
     */
    @Override
    public void onDraw(Canvas canvas) {
        // RecyclerView draws its children after onDraw, so these bands sit behind the rows. With 5
        // rows of 100 px, the unselected bands cover 0–200 and 300–500, the selected band covers
        // 200–300, and the dividers run at 200 and 300.
        int viewWidth = this.getWidth();

        //画选中区域背景和未选中区域背景
        //画未选中范围
        canvas.drawRect(0, 0, viewWidth, mItemHeight * (mWheelSize / 2), solidPaint);
        canvas.drawRect(0, mItemHeight * (mWheelSize / 2 + 1), viewWidth, mItemHeight * mWheelSize, solidPaint);

        //画被选中范围
        canvas.drawRect(0, mItemHeight * (mWheelSize / 2), viewWidth, mItemHeight * (mWheelSize / 2 + 1), selectedSolidPaint);

        //画横线，2条
        //分隔线的高度（dp）默认1px
        canvas.drawLine(0, mItemHeight * (mWheelSize / 2), viewWidth, mItemHeight * (mWheelSize / 2), dividerPaint);
        canvas.drawLine(0, mItemHeight * (mWheelSize / 2 + 1), viewWidth, mItemHeight * (mWheelSize / 2 + 1), dividerPaint);
        if (unitFix && !TextUtils.isEmpty(mUnit) && !TextUtils.isEmpty(currentShowStr)) {
            float textWidth = unitPaint.measureText(currentShowStr);
            // The unit starts half the centre text width plus unitMargin to the right of the view
            // centre. The baseline shifts by half of (descent + ascent) so the glyphs sit centred
            // on the view's middle.
            int x = (int) (viewWidth / 2 + textWidth / 2 + unitMargin);
            // 解决文字显示位置偏上问题
            int y = (int) (canvas.getHeight() / 2 - (unitPaint.descent() + unitPaint.ascent()) / 2);
            canvas.drawText(mUnit, x, y, unitPaint);
        }
    }


    /**
     * 直接计算第一个的高度
     *
     * @return height
     */
    private int measureHeight() {
        // Builds a throwaway holder bound to position 0 and measures it at the view's exact width
        // with unlimited height. Position 0 is a blank padding row, but INVISIBLE views still keep
        // their measured size.
        int height = 0;
        RecyclerView.Adapter adapter = getAdapter();
        int itemCount = adapter.getItemCount();
        if (itemCount > 0) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(this, adapter.getItemViewType(0));
            adapter.onBindViewHolder(holder, 0);
            int widthSpec = MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY);
            int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            holder.itemView.measure(widthSpec, heightSpec);
            height = holder.itemView.getMeasuredHeight();
        }
        return height;
    }

    //adapter
    public class WheelViewAdapter extends RecyclerView.Adapter<ViewHolder> {
        /**
         * The same list object as mLabels, passed in by init.
         */
        private List<String> mDatas;

        public WheelViewAdapter(List<String> data) {
            this.mDatas = data;
        }

        /**
         * Refills the list in place without notifying observers.
         */
        public void setData(List<String> data) {
            mDatas.clear();
            mDatas.addAll(data);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_cyclewheel, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.setData(mDatas, position);
        }

        @Override
        public int getItemCount() {
            // Without cycling, the count is the labels plus mWheelSize - 1 padding rows. With 3
            // labels and 5 visible rows that gives 7 rows: 2 blank, 3 labels, 2 blank.
            if (cycleEnable) {
                return Integer.MAX_VALUE;
            } else {
                return mDatas.size() + mWheelSize - 1;
            }
        }
    }


    // 内部类 ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvLable;
        private View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            mTvLable = itemView.findViewById(R.id.tv_label_item_wheel);
        }

        public void setData(List<String> data, int position) {
            if (data.isEmpty() || position < mWheelSize / 2 || !cycleEnable && position >= data.size() + mWheelSize / 2) {
                mTvLable.setText("");
                itemView.setVisibility(INVISIBLE);
            } else {
                // The first mWheelSize / 2 adapter positions are blank padding, so the label index
                // is the position minus that padding, taken modulo the label count to wrap in
                // cycle mode. With 5 rows and 3 labels, position 2 shows label 0 and position 7
                // shows label 2.
                mTvLable.setText(data.get((position - mWheelSize / 2) % data.size()));
                itemView.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Turns a label index into the adapter position that is placed at the top of the window, which
     * puts that label at the centre. In cycle mode it adds the largest multiple of the label count
     * not above Integer.MAX_VALUE / 2. With 3 labels that is 1073741823, so index 1 becomes
     * 1073741824, leaving room to scroll both ways while (position - half) % 3 still yields 1.
     */
    private int getPosition(int position) {
        if (mLabels == null || mLabels.size() == 0) {
            return 0;
        }
        return cycleEnable ? position + Integer.MAX_VALUE / 2 / mLabels.size() * mLabels.size() : position;
    }

    /**
     * 设置是否循环滚动
     *
     * @param cycleEnable
     */
    public void setCycleEnable(boolean cycleEnable) {
        this.cycleEnable = cycleEnable;
        mAdapter.notifyDataSetChanged();
        // Scrolls back to the current label index, so the same label stays centred after the row
        // count changes.
        scrollToPosition(getSelection());
    }

    @Override
    public void scrollToPosition(final int position) {
        // An offset of 0 places the computed position at the top row, which puts the requested
        // label at the centre.
        mHandler.post(()-> layoutManager.scrollToPositionWithOffset(getPosition(position), 0));
    }

    /**
     * 设置Item选中监听
     *
     * @param wheelItemSelectedListener
     */
    public void setOnWheelItemSelectedListener(
            WheelItemSelectedListener wheelItemSelectedListener) {
        this.mItemSelectedListener = wheelItemSelectedListener;
    }

    /**
     * 使Wheel滚动到某个位置
     *
     * @param position
     */
    public void setCurrentItem(int position) {
        // Takes a label index, not an adapter position; the scroll runs later through the handler.
        scrollToPosition(position);
    }

    /**
     * 获取选中的位置
     *
     * @return
     */
    public int getSelection() {
        if (mCurrentPosition == 0) {
            mCurrentPosition = mWheelSize / 2;
        }
        // mCurrentPosition holds the adapter position of the centre row; taking off the top
        // padding and wrapping by the label count gives the label index. A stored 0 is treated as
        // unset and replaced by the first real row, so this returns 0 before any scroll. An empty
        // label list returns 0.
        if (mLabels.isEmpty()) {
            return 0;
        }
        return (mCurrentPosition - mWheelSize / 2) % mLabels.size();
    }

    /**
     * 获取选中的内容
     *
     * @return 选中的内容
     */
    public String getSelectLabel() {
        int selection = getSelection();
        // mLabels.get throws on an empty list or an index out of range, and either case returns an
        // empty string.
        if (selection < 0) {
            selection = 0;
        }
        try {
            return mLabels.get(selection);
        } catch (Exception e) {
            return "";
        }
    }

    private int getFirstVisiblePosition() {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            // Returns -1 when there are no children, and 0 for any other kind of layout manager.
            return ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }
        return 0;
    }
}
