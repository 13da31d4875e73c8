/*
 * Holds a market picker with a vertical list of markets, a wrapping grid of recently used markets
 * and a search box. A tap in either list empties the search box, records the chosen market's name
 * and id, scrolls the market list to the top and reports the choice through
 * OnGoodSortBrandListener. Typing posts the box's text as a MarketSearchEvent on the default
 * EventBus, but only while isClear is false. A selection sets it true, and only setClearData turns
 * it back. The delete icon empties the history grid and stores an empty market list for the
 * current login name in preferences.
 */
package com.calvelio.shop.ui.home.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.common.XiYaYaPreferencesManage;
import com.calvelio.shop.ui.home.adapter.ProvinceSortAdapter;
import com.calvelio.shop.ui.home.adapter.RememberSortAdapter;
import com.calvelio.shop.ui.home.bean.MarketInfoBean;
import com.calvelio.shop.ui.home.bean.RecordMarketBean;
import com.calvelio.shop.ui.order.event.MarketSearchEvent;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CitySortWidget extends LinearLayout {

    @BindView(R.id.brand_rc)
    RecyclerView brandRc;
    /**
     * Replaced wholesale by setData and setRefreshData, which may store null here.
     */
    private List<MarketInfoBean> initMarketLists = new ArrayList<>();
    /**
     * May become null through setData; the delete handler guards against that.
     */
    private List<RecordMarketBean> reSetList = new ArrayList<>();
    @BindView(R.id.remember_rc)
    RecyclerView rememberRc;
    @BindView(R.id.home_title_search_tv)
    EditText edtSearch;
    @BindView(R.id.delected_search_history_iv)
    ImageView ivDelete;
    @BindView(R.id.iv_search)
    ImageView ivSearch;

    private Context context;
    private ProvinceSortAdapter provinceSortAdapter;
    private RememberSortAdapter rememberSortAdapter;
    private OnGoodSortBrandListener listener;

    /**
     * The last market chosen from either list, set before the listener is told.
     */
    private String city = "";
    private int marketId;
    /**
     * When true, text changes are not posted, so emptying the box after a selection starts no
     * search; typing after a selection stays silent until setClearData is called.
     */
    private boolean isClear;

    public CitySortWidget(Context context) {
        this(context, null);
    }

    public CitySortWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CitySortWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_city_sort, this);
        ButterKnife.bind(view);
        provinceSortAdapter = new ProvinceSortAdapter(context);
        brandRc.setLayoutManager(new LinearLayoutManager(context));
        brandRc.setAdapter(provinceSortAdapter);

        provinceSortAdapter.setProItemListener(new ProvinceSortAdapter.OnProItemListener() {
            @Override
            public void onItemListener(MarketInfoBean.MarketChildBean proBean) {
                // Picking from the market list sets the history adapter's index to -1 and redraws
                // the grid.
                rememberSortAdapter.setIndex(-1);
                rememberSortAdapter.notifyDataSetChanged();
                // This must come before setText, since setText runs the text watcher at once; in
                // the other order, emptying the box would post an empty search.
                isClear = true;
                edtSearch.setText("");
                city = proBean.getMarketName();
                marketId = proBean.getMarketId();
                // Sends the market list back to its first row for the next time it is shown.
                brandRc.scrollToPosition(0);
                if (listener != null) {
                    listener.onCloseListener(city,marketId);
                }
            }
        });

        rememberSortAdapter = new RememberSortAdapter(context);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        //设置主轴排列方式:水平方向或者垂直方向
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        //设置主轴方向:为弹性布局项目的放置的主要方向（水平和垂直）
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //设置子轴中子元素如何布局
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        //对齐方式：从最前面的第一个Item开始布局
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rememberRc.setLayoutManager(flexboxLayoutManager);
        rememberRc.setAdapter(rememberSortAdapter);

        rememberSortAdapter.setItemListener(new RememberSortAdapter.OnSortItemListener() {
            @Override
            public void onItemListener(RecordMarketBean recordBean) {
                // Same order as for the market list: the flag is set before the box is emptied, so
                // no search event goes out.
                isClear = true;
                edtSearch.setText("");
                city = recordBean.getMarketName();
                marketId = recordBean.getMarketId();
                brandRc.scrollToPosition(0);
                if (listener != null) {
                    listener.onCloseListener(city,marketId);
                }
            }
        });

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (!isClear) {
                    // The whole current text is posted on each change, e.g. typing "ab" posts "a"
                    // and then "ab".
                    EventBus.getDefault().post(new MarketSearchEvent(charSequence.toString()));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick({R.id.delected_search_history_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.delected_search_history_iv: //清空
                // setData can leave this null, so a fresh list is made before clearing.
                if (reSetList == null) {
                    reSetList = new ArrayList<>();
                }
                // This empties the very list last passed to setData, so the caller's list changes
                // too.
                reSetList.clear();
                rememberSortAdapter.setDataList(reSetList);
                // The stored history for the current login name becomes an empty string.
                XiYaYaPreferencesManage.getInstance().setMarketList(XiYaYaPreferencesManage.getInstance().getLoginName(), "");
                break;
            default:
                break;
        }
    }


    /**
     * Hides the soft keyboard using the search box's window token, with no extra flags.
     */
    public void hideEdit() {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(edtSearch.getWindowToken(), 0);
    }

    /**
     * A null list still replaces the field but leaves its adapter showing the old data.
     */
    public void setData(List<MarketInfoBean> initList, List<RecordMarketBean> reSetList) {
        this.initMarketLists = initList;
        this.reSetList = reSetList;
        if (initMarketLists != null) {
            provinceSortAdapter.setDataList(initMarketLists);
        }
        if (reSetList != null) {
            rememberSortAdapter.setDataList(reSetList);
        }
    }

    /**
     * Turns search posting back on and empties the market list shown; clear() acts on the list
     * instance last passed in from outside.
     */
    public void setClearData() {
        isClear = false;
        if (initMarketLists == null) {
            initMarketLists = new ArrayList<>();
        }
        initMarketLists.clear();
        provinceSortAdapter.setDataList(initMarketLists);
    }

    /**
     * Unlike setData this leaves the history grid and isClear alone; a null list is stored but not
     * shown.
     */
    public void setRefreshData(List<MarketInfoBean> brandLists) {
        this.initMarketLists = brandLists;
        if (initMarketLists != null) {
            provinceSortAdapter.setDataList(initMarketLists);
        }
    }

    public void setListener(OnGoodSortBrandListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the chosen market's name and id after a tap in either list.
     */
    public interface OnGoodSortBrandListener {
        void onCloseListener(String city,int marketId);
    }
}
