/*
 * Wraps any RecyclerView.Adapter so that header views appear before its items and footer views
 * after them, and can put each item inside a slide-menu layout whose menu is built per position.
 * setAdapter hands RecyclerView a WrapAdapter around the caller's adapter, while getAdapter gives
 * back the caller's adapter. A DataObserver registered on the inner adapter re-sends its change
 * events to the wrapper, shifted by the header count. Headers and footers get view types from
 * their own ranges, are never bound, and are stretched across all spans in grid and staggered
 * layouts. The touch overrides remember the slide menu touched last, close it when another row is
 * pressed or the list scrolls, and leave horizontal drags to the child so it can open its menu.
 */
package com.calvelio.shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.calvelio.shop.R;
import com.calvelio.shop.view.slidemenu.SlideMenuLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 支持添加多个header/footer以及线性/网格/瀑布流布局
 */
public class WrapRecyclerView extends RecyclerView {

    /**
     * A footer's view type is this base plus the footer's index in mFooterViews when it was added,
     * so getFooterViewByType subtracts the base to get the index back; the second footer added
     * gets 200001 and maps to index 1.
     */
    private static final int FOOTER_INIT_INDEX = 200000;
    /**
     * Base of the header view types; each added header takes this plus the running counter
     * mHeaderTypeIndex, so a header's type stays fixed while other headers come and go.
     */
    private static final int HEADER_INIT_INDEX = 100000;

    /**
     * Headers in display order, each paired with its view type; the list index is the header's
     * adapter position, and onCreateViewHolder uses the type to find the view.
     */
    private List<ViewTypeClass> mHeaderViews = new ArrayList<>();
    private int mHeaderTypeIndex = 0;
    /**
     * Parallel to sFooterTypes: entry i here is the view for the type at entry i there, so both
     * lists must be appended together.
     */
    private List<View> mFooterViews = new ArrayList<>();

    private List<Integer> sFooterTypes = new ArrayList<>();
    /**
     * Kept for the LayoutInflater that WrapAdapter uses to inflate the slide-menu wrapper.
     */
    private Context context;

    private WrapAdapter mWrapAdapter;
    /**
     * Registered on the inner adapter by setAdapter, so that inner change events are replayed on
     * the wrapper with header offsets.
     */
    private final RecyclerView.AdapterDataObserver mDataObserver = new WrapRecyclerView.DataObserver();

    public WrapRecyclerView(Context context) {
        this(context, null);
    }

    public WrapRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WrapRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // Touch slop in pixels for this device, the threshold handleUnDown uses to tell a tap from
        // a drag.
        mScaleTouchSlop= ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public void addFooterView(View view) {
        // The type is taken before the view is appended, so with no footers yet it is 200000 and
        // the view lands at index 0.
        sFooterTypes.add(FOOTER_INIT_INDEX + mFooterViews.size());
        mFooterViews.add(view);

        // Without a wrapper nothing needs refreshing, because setAdapter builds the wrapper from
        // the current lists.
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 移除HeaderView
     */
    public void removeHeaderView(View view) {
        // On an empty list the method returns before any notification is sent.
        if(mHeaderViews == null || mHeaderViews.size() <= 0){
            return;
        }
        Iterator<WrapRecyclerView.ViewTypeClass> iterator = mHeaderViews.iterator();
        while (iterator.hasNext()) {
            WrapRecyclerView.ViewTypeClass viewType = iterator.next();
            // Matches by identity and removes only the first entry holding this exact view; when
            // none matches, the list is left as it is but the wrapper is still refreshed below.
            if(viewType.view == view){
                iterator.remove();
                break;
            }
        }

        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    public void addHeaderView(View view) {
        // Header types are 100000 plus a running count of added headers, so a type is never
        // repeated after a removal; for example, adding A, B and C gives 100000, 100001 and 100002,
        // removing A and adding D gives D 100003.
        mHeaderViews.add(new WrapRecyclerView.ViewTypeClass(view, HEADER_INIT_INDEX + mHeaderTypeIndex++));

        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    public int getFooterViewsCount() {
        return mFooterViews.size();
    }

    public int getHeaderViewsCount() {
        return mHeaderViews.size();
    }

    private int mScaleTouchSlop;    //可以屏蔽误操作的滑动距离
    private SlideMenuLayout mOldSlideMenuLayout;
    private WrapRecyclerView.SlideMenuCreator mSwipeMenuCreator;

    /**
     * 添加滑动菜单
     */
    public void addSlideMenuCreator(WrapRecyclerView.SlideMenuCreator creator) {
        // A null argument leaves the current creator in place. Only holders created after this
        // call get the menu wrapper, because wrapping happens in onCreateViewHolder.
        if(creator == null) return;

        mSwipeMenuCreator = creator;
    }

    private View getHeaderViewByType(int itemType) {
        // Looks up by view type, unlike WrapAdapter.isHeader, which works from the position.
        if (!isHeaderType(itemType)) return null;
        return getViewTypeClassByViewType(mHeaderViews,itemType);
    }

    private View getFooterViewByType(int itemType) {
        if (!isFooterType(itemType)) return null;
        // Subtracting the base gives the footer's list index, because footer types are assigned
        // from the list size at insertion.
        return mFooterViews.get(itemType - FOOTER_INIT_INDEX);
    }

    private boolean isHeaderType(int itemViewType) {
        return mHeaderViews.size() > 0 && containsViewType(mHeaderViews,itemViewType);
    }

    private View getViewTypeClassByViewType(List<WrapRecyclerView.ViewTypeClass> list, int viewType){
        for (WrapRecyclerView.ViewTypeClass v:list){
            if(v.type == viewType){
                return v.view;
            }
        }
        return null;
    }

    private boolean containsViewType(List<WrapRecyclerView.ViewTypeClass> list, int viewType){
        for (WrapRecyclerView.ViewTypeClass v:list){
            if(v.type == viewType){
                return true;
            }
        }
        return false;
    }


    private boolean isFooterType(int itemViewType) {
        return mFooterViews.size() > 0 && sFooterTypes.contains(itemViewType);
    }

    /**
     * Pairs a header view with the view type it was given when added.
     */
    private class ViewTypeClass {
        View view;
        int type;

        public ViewTypeClass(View view, int type) {
            this.view = view;
            this.type = type;
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The observer is detached from the old inner adapter first, so that adapter's events no
        // longer reach the new wrapper.
        if (mWrapAdapter != null) {
            mWrapAdapter.getOriginalAdapter().unregisterAdapterDataObserver(mDataObserver);
        }
        if (adapter == null) {
            mWrapAdapter = null;
        } else {
            adapter.registerAdapterDataObserver(mDataObserver);
            mWrapAdapter = new WrapRecyclerView.WrapAdapter(adapter);
        }
        // RecyclerView itself only ever holds the wrapper, or null to clear it.
        super.setAdapter(mWrapAdapter);
    }

    @Override
    public Adapter getAdapter() {
        if (mWrapAdapter != null) {
            // Callers get back the adapter they passed in, not the wrapper, so its item count and
            // positions exclude headers and footers.
            return mWrapAdapter.getOriginalAdapter();
        } else {
            return null;
        }
    }

    /**
     * Presents headers first, then the inner adapter's items, then footers. With 2 headers, 10
     * items and 1 footer, positions 0-1 are headers, 2-11 map to inner positions 0-9, and 12 is
     * the footer.
     */
    private class WrapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Adapter adapter;
        private LayoutInflater mInflater;

        public WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
            mInflater = LayoutInflater.from(context);
        }

        public Adapter getOriginalAdapter() {
            return this.adapter;
        }

        public boolean isHeader(int position) {
            return position >= 0 && position < mHeaderViews.size();
        }

        public boolean isFooter(int position) {
            // Every position after the last inner item counts as a footer.
            return position >= (getHeadersCount() + adapter.getItemCount());
        }

        public int getHeadersCount() {
            return mHeaderViews.size();
        }

        public int getFootersCount() {
            return mFooterViews.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Header and footer holders reuse the single view registered for that type rather than
            // inflating a new one.
            if (isHeaderType(viewType)) {
                return new WrapRecyclerView.WrapAdapter.SimpleViewHolder(getHeaderViewByType(viewType));
            } else if (isFooterType(viewType)) {
                return new WrapRecyclerView.WrapAdapter.SimpleViewHolder(getFooterViewByType(viewType));
            }
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, viewType);

            if(mSwipeMenuCreator == null){
                return holder;
            }
            // With a menu creator set, the inner item view is placed in the wrapper's
            // slide_content container, and the wrapper then replaces the holder's itemView.
            // RecyclerView therefore lays out the wrapper, while the inner adapter still binds
            // through its own holder fields.
            View wrap = mInflater.inflate(R.layout.item_slide_menu_wrap, parent, false);
            ViewGroup contentView = wrap.findViewById(R.id.slide_content);
            contentView.addView(holder.itemView);
            try {
                // itemView is declared on RecyclerView.ViewHolder and has no setter, so it is
                // looked up on the topmost class below Object and written through reflection. On
                // failure the stack trace is printed and the holder is returned as it stands.
                Field filed = getSupperClass(holder.getClass()).getDeclaredField("itemView");
                if(!filed.isAccessible()){
                    filed.setAccessible(true);
                }
                filed.set(holder,wrap);
            }catch (Exception e){
                e.printStackTrace();
            }
            return holder;
        }

        private Class<?> getSupperClass(Class<?> clazz){
            // Walks up the superclasses until the next one would be Object; for MyHolder extends
            // BaseHolder extends RecyclerView.ViewHolder, it returns RecyclerView.ViewHolder.
            Class<?> spClazz=clazz.getSuperclass();
            if(spClazz != null && !spClazz.equals(Object.class)){
                return getSupperClass(spClazz);
            }
            return clazz;
        }


        /**
         * Marks header and footer holders so that lifecycle callbacks on them are not forwarded to
         * the inner adapter.
         */
        private class SimpleViewHolder extends RecyclerView.ViewHolder {
            public SimpleViewHolder(View itemView) {
                super(itemView);
            }
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Header and footer views are supplied ready-made, so they have nothing to bind.
            if (isHeader(position)) {
                return;
            }
            if (isFooter(position)) {
                return;
            }
            final int adjPosition = position - getHeadersCount();
            if (adapter != null && adjPosition < adapter.getItemCount()) {
                View view = holder.itemView;
                // A holder wrapped in onCreateViewHolder has the wrapper as its itemView. The
                // wrapper's child at index 1 is taken as the menu container and refilled on every
                // bind, because holders are reused across positions.
                if(view != null && view instanceof SlideMenuLayout && mSwipeMenuCreator != null){
                    SlideMenuLayout slideLayout = (SlideMenuLayout) view;
                    ViewGroup slideWrap = (ViewGroup) slideLayout.getChildAt(1);
                    if(slideWrap.getChildCount() > 0){
                        slideWrap.removeAllViews();
                    }
                    // The creator receives the wrapper position, which includes headers; with 2
                    // headers, the first inner item asks for its menu with position 2.
                    ViewGroup viewGroup = mSwipeMenuCreator.onCreateMenu(slideLayout, position);
                    slideWrap.addView(viewGroup);
                }

                adapter.onBindViewHolder(holder, adjPosition);
            }
        }

        /**
         * Same steps as the two-argument form; the payloads are not handed on, so the inner
         * adapter always does a full bind.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
            if (isHeader(position)) {
                return;
            }
            if (isFooter(position)) {
                return;
            }
            final int adjPosition = position - getHeadersCount();
            if (adapter != null && adjPosition < adapter.getItemCount()) {
                View view = holder.itemView;
                if(view != null && view instanceof SlideMenuLayout && mSwipeMenuCreator != null){
                    SlideMenuLayout slideLayout = (SlideMenuLayout) view;
                    ViewGroup slideWrap = (ViewGroup) slideLayout.getChildAt(1);
                    if(slideWrap.getChildCount() > 0){
                        slideWrap.removeAllViews();
                    }
                    ViewGroup viewGroup = mSwipeMenuCreator.onCreateMenu(slideLayout, position);
                    slideWrap.addView(viewGroup);
                }

                adapter.onBindViewHolder(holder, adjPosition);
            }
        }

        @Override
        public int getItemCount() {
            if (adapter != null) {
                return getHeadersCount() + getFootersCount() + adapter.getItemCount();
            } else {
                return getHeadersCount() + getFootersCount();
            }
        }

        @Override
        public int getItemViewType(int position) {
            int adjPosition = position - getHeadersCount();
            if (isHeader(position)) {
                return mHeaderViews.get(position).type;
            } else if (isFooter(position)) {
                // The footer index is position minus headers minus inner items; in the 2/10/1
                // example, position 12 gives index 0 and type 200000.
                return sFooterTypes.get(position -getHeadersCount() - adapter.getItemCount());
            }
            if (adapter != null && adjPosition < adapter.getItemCount()) {
                int type = adapter.getItemViewType(adjPosition);
                // An inner type equal to a header or footer type in use would make
                // onCreateViewHolder return that header or footer instead of the inner holder, so
                // such a type is rejected with an exception.
                if (isReservedItemViewType(type)) {
                    throw new IllegalStateException("XRecyclerView require itemViewType in adapter should be less than 10000 ");
                }
                return type;
            }
            return 0;
        }

        @Override
        public long getItemId(int position) {
            int adjPosition = position - getHeadersCount();
            // Headers and footers report -1, which is RecyclerView.NO_ID.
            if (adapter != null && position >= getHeadersCount() && adjPosition < adapter.getItemCount()) {
                return adapter.getItemId(adjPosition);
            }
            return -1;
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);

            // The grid lookup is installed only if a GridLayoutManager is already set when the
            // wrapper is attached, so the layout manager has to be set before setAdapter; any
            // lookup already on the manager is replaced.
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                final GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
                gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return getSpanSizeBySpanSizeLookupStrategy(gridManager,position);
                    }
                });
            }

            adapter.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            adapter.onDetachedFromRecyclerView(recyclerView);
        }

        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            int type = holder.getItemViewType();
            // Every header and footer type is made full-span in a staggered grid.
            if (isHeaderType(type) || isFooterType(type)) {
                ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
                if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                    StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
                    p.setFullSpan(true);
                }
            }
            // Header and footer holders belong to this wrapper, so the inner adapter is told only
            // about its own holders.
            if (!(holder instanceof SimpleViewHolder)) {
                adapter.onViewAttachedToWindow(holder);
            }
        }

        @Override
        public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
            if (!(holder instanceof SimpleViewHolder)) {
                adapter.onViewDetachedFromWindow(holder);
            }
        }

        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            if (!(holder instanceof SimpleViewHolder)) {
                adapter.onViewRecycled(holder);
            }
        }

        @Override
        public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
            // Header and footer holders get RecyclerView's default answer; item holders defer to
            // the inner adapter.
            if (holder instanceof SimpleViewHolder) {
                return super.onFailedToRecycleView(holder);
            }
            return adapter.onFailedToRecycleView(holder);
        }

        @Override
        public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
            super.registerAdapterDataObserver(observer);
        }

        @Override
        public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
            super.unregisterAdapterDataObserver(observer);
        }
    }

    /**
     * Headers and footers take a whole grid row and every item takes one span; with 3 spans and 1
     * header, position 0 gets 3 and position 1 gets 1.
     */
    public int getSpanSizeBySpanSizeLookupStrategy(GridLayoutManager gridManager, int position) {
        if (mWrapAdapter.isHeader(position)) {
            return gridManager.getSpanCount();
        }
        if (mWrapAdapter.isFooter(position)) {
            return gridManager.getSpanCount();
        }
        return 1;
    }

    /**
     * Checks only the types currently registered, so a clash is found only once a header or footer
     * with that type exists.
     */
    private boolean isReservedItemViewType(int itemViewType) {
        if(containsViewType(mHeaderViews,itemViewType)){
            return true;
        }
        if(sFooterTypes.contains(itemViewType)){
            return true;
        }
        return false;
    }

    /**
     * 滑动菜单的创建
     */
    public interface SlideMenuCreator {

        /**
         * 创建菜单
         * @param adapterPosition 创建菜单的位置
         */
        ViewGroup onCreateMenu(ViewGroup slideMenuLayout, int adapterPosition);
    }


    //按下时的坐标
    private int mDownX;
    private int mDownY;
    //处理侧滑菜单的触摸事件
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Super's decision is the default result and is also what handleUnDown falls back to.
        boolean intercept = super.onInterceptTouchEvent(e);
        //如果不使用滑动menu则返回
        if(mSwipeMenuCreator == null){
            return intercept;
        }
        //多点触控则返回
        if(e.getPointerCount()>1){
            // With more than one pointer the list takes the gesture, so children never see
            // multi-touch.
            return true;
        }
        int action = e.getAction();
        int x = (int) e.getX();
        int y = (int) e.getY();
        // Finds the row under the finger and searches its item view for a SlideMenuLayout, which
        // may be the itemView itself or nested inside it.
        int touchPosition = getChildAdapterPosition(findChildViewUnder(x, y));
        RecyclerView.ViewHolder viewHolder = findViewHolderForAdapterPosition(touchPosition);
        SlideMenuLayout layout = null;
        if(viewHolder != null){
            View itemView = viewHolder.itemView;
            itemView = getSlideMenuView(itemView);
            if(itemView instanceof SlideMenuLayout){
                layout = (SlideMenuLayout) itemView;
            }
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                boolean closeMenu = false;
                // Pressing a different row while the remembered menu is open closes that menu and
                // intercepts, so the list consumes the press and the row never receives it; the
                // memory is then cleared.
                if (touchPosition != mOldTouchedPosition && mOldSlideMenuLayout != null && mOldSlideMenuLayout.isMenuOpen()) {
                    //说明之前有菜单被打开
                    mOldSlideMenuLayout.smoothCloseMenu();
                    closeMenu = true;
                }
                intercept = closeMenu;
                if (closeMenu) {
                    mOldTouchedPosition = -1;
                    mOldSlideMenuLayout = null;
                } else {
                    // Only rows that contain a SlideMenuLayout are remembered, so a press on a
                    // header keeps the last menu row in memory.
                    if (layout != null) {
                        mOldSlideMenuLayout = layout;
                        mOldTouchedPosition = touchPosition;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Re-evaluated on every move, so interception can switch once the drag direction
                // becomes clear.
                intercept = handleUnDown(x,y,intercept);
                if (mOldSlideMenuLayout != null) {
                    ViewParent parent = getParent();
                    if (parent != null) {
                        //向左滑动且设置了菜单时，禁止父View拦截此事件
                        boolean disallowIntercept = mDownX - x > 0 && mSwipeMenuCreator != null;
                        parent.requestDisallowInterceptTouchEvent(disallowIntercept);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                intercept = handleUnDown(x,y,intercept);
                break;
        }
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // A move that reaches the list's own onTouchEvent means the list is handling the gesture,
        // so an open menu is closed.
        if (e.getAction() == MotionEvent.ACTION_MOVE) {
            if (mOldSlideMenuLayout != null && mOldSlideMenuLayout.isMenuOpen()) {
                mOldSlideMenuLayout.smoothCloseMenu();
            }
        }
        try {
            return super.onTouchEvent(e);
        }catch (IndexOutOfBoundsException ex){
            ex.printStackTrace();
        }
        return true;
    }

    private boolean handleUnDown(int endX,int endY,boolean intercept){
        // A positive differenceX means the finger moved left.
        int differenceX = mDownX - endX;
        int differenceY = mDownY - endY;
        //水平拖动超过mScaleTouchSlop时不拦截，交给子控件处理侧滑
        if(Math.abs(differenceX) > mScaleTouchSlop && Math.abs(differenceX) > Math.abs(differenceY)){
            return false;
        }

        //移动距离未超过mScaleTouchSlop时不拦截
        if(Math.abs(differenceY)<mScaleTouchSlop && Math.abs(differenceX)<mScaleTouchSlop){
            return false;
        }
        // With a slop of 8: dx 20 and dy 5 returns false by the first rule, dx 3 and dy 4 returns
        // false by the second, and dx 2 and dy 30 falls through to super's result so the list can
        // scroll vertically.
        return intercept;
    }




    /**
     * A value of -1 means no row is remembered; it is set together with mOldSlideMenuLayout on a
     * press and cleared when a press closes the menu.
     */
    private int mOldTouchedPosition = -1;

    /**
     * Does nothing when no menu is remembered or the remembered one is already closed.
     */
    public void smoothCloseMenu() {
        if (mOldSlideMenuLayout != null && mOldSlideMenuLayout.isMenuOpen()) {
            mOldSlideMenuLayout.smoothCloseMenu();
        }
    }

    /**
     * 获取SlideMenuView
     */
    private View getSlideMenuView(View itemView){
        //该View本身就是MenuView
        if(itemView instanceof SlideMenuLayout){
            return itemView;
        }
        // Breadth-first search of the view tree, so the shallowest SlideMenuLayout is found first;
        // leaves are skipped, and the original itemView is returned when none is found.
        List<View> slideList = new ArrayList<>();
        slideList.add(itemView);
        while (!slideList.isEmpty()){
            View v = slideList.remove(0);
            if(!(v instanceof ViewGroup)){
                continue;
            }
            if(v instanceof SlideMenuLayout){
                return v;
            }
            ViewGroup parent = (ViewGroup) v;
            int childCount = parent.getChildCount();
            for(int i=0;i<childCount;i++){
                slideList.add(parent.getChildAt(i));
            }

        }
        return itemView;
    }


    /**
     * Replays the inner adapter's notifications on the wrapper, shifting every position by the
     * current header count so inner positions line up with wrapper positions.
     */
    private class DataObserver extends RecyclerView.AdapterDataObserver {

        @Override
        public void onChanged() {
            if (mWrapAdapter != null)
                mWrapAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            // With 3 headers, an inner insert of 2 items at position 0 becomes an insert at
            // wrapper positions 3 and 4.
            positionStart += getHeaderViewsCount();
            mWrapAdapter.notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            positionStart += getHeaderViewsCount();
            mWrapAdapter.notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            positionStart += getHeaderViewsCount();
            mWrapAdapter.notifyItemRangeChanged(positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            positionStart += getHeaderViewsCount();
            mWrapAdapter.notifyItemRangeRemoved(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            fromPosition += getHeaderViewsCount();
            toPosition += getHeaderViewsCount();

            // The item count is dropped, so the wrapper is sent a single-item move.
            mWrapAdapter.notifyItemMoved(fromPosition, toPosition);
        }
    }
}
