/*
 * Keeps a history of live-room search terms and lets the user start a search from the text box,
 * the search button or a history chip. The history is a JSON string array in preferences under
 * SEARCH_LIVE_ROME_ITEMS. getSearchItems reads it, setSearchTxt reorders and saves it,
 * clearSearchItems blanks it, and searchItems mirrors it for the flex-wrapped adapter. Every
 * search ends in startSearch, which opens SearchLiveRoomDetailActivity with the term and the store
 * id received from the caller. initData refills and notifies the adapter built in initUi, so
 * initUi must run first.
 */
package com.calvelio.shop.ui.live.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.common.XiYaYaPreferencesManage;
import com.calvelio.shop.ui.live.adapter.SearchLiveRoomAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class SearchLiveRoomActivity extends BaseActivity {

    @BindView(R.id.ac_back)
    ImageView acBack;
    @BindView(R.id.home_title_search_tv)
    EditText homeTitleSearchTv;
    @BindView(R.id.clean_edit_search_iv)
    ImageView cleanEditSearchIv;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.app_user_search_record)
    RecyclerView appUserSearchRecord;
    private SearchLiveRoomAdapter adapter;
    /**
     * Backing list handed to the adapter; it is only cleared and refilled in place, never
     * reassigned, so the adapter and this field keep the same instance.
     */
    private List<String> searchItems = new ArrayList<>();
    private int mLiveStoreId;

    @Override
    protected int initContentLayout() {
        return R.layout.act_search_live_room;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);

        // A missing extra gives 0, which is forwarded unchanged to the detail screen.
        mLiveStoreId = getIntent().getIntExtra("mLiveStoreId", 0);

        homeTitleSearchTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard path keeps surrounding spaces, while the search button trims
                    // them; either way the term is recorded in history before the detail screen
                    // opens.
                    final String term = homeTitleSearchTv.getText().toString();
                    setSearchTxt(term);
                    startSearch(term);
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });

        adapter = new SearchLiveRoomAdapter(this, searchItems);
        adapter.setListener(new SearchLiveRoomAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String name) {
                // A chip tap searches without calling setSearchTxt, so the tapped term keeps its
                // place in the history.
                startSearch(name);
            }
        });
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);

        //flexDirection 属性决定主轴的方向（即项目的排列方向）
        //flex-wrap 属性定义，如果一条轴线排不下，如何换行
        //justifyContent 属性定义了项目在主轴上的对齐方式
        //alignItems 属性定义项目在交叉轴（主轴代表的轴线与其相垂直的轴线都是交叉轴）上如何对齐
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

        appUserSearchRecord.setLayoutManager(flexboxLayoutManager);
        appUserSearchRecord.setAdapter(adapter);

    }

    private void startSearch(String name) {
        Intent intent = new Intent(this, SearchLiveRoomDetailActivity.class);
        intent.putExtra("mLiveStoreId", mLiveStoreId);
        intent.putExtra(SearchLiveRoomDetailActivity.ARG_ROOM_NAME, name);
        startActivity(intent);
    }

    @Override
    protected void initData() {
        // Reloads from preferences each time, so the chips reflect whatever was last saved.
        searchItems.clear();
        searchItems.addAll(getSearchItems());
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.ac_back, R.id.clean_edit_search_iv, R.id.img_delete, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_back:
                finish();
                break;
            case R.id.clean_edit_search_iv:
                homeTitleSearchTv.setText("");
                break;
            case R.id.img_delete:
                // Both the stored string and the shown list are cleared; the stored value becomes
                // empty, which getSearchItems reads as no history.
                clearSearchItems();
                searchItems.clear();
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_search:
                final String term = homeTitleSearchTv.getText().toString().trim();
                setSearchTxt(term);
                startSearch(term);
                break;
        }
    }

    /**
     * Moves term to the front of the history; a duplicate is removed first, and a new term evicts
     * the oldest when 10 are already stored, so the size never exceeds 10. With ["a","b"] and "b"
     * the result is ["b","a"].
     */
    public void setSearchTxt(String term) {
        final List<String> items = getSearchItems();

        // 判断搜索历史内是否包含该项
        if (!items.contains(term)) {
            // 如果没有超过10条,则保存至头部,如果超过条数,就把最后面的删除掉
            if (items.size() >= 10) {
                // The last entry is the oldest, since new terms are always inserted at index 0.
                items.remove((items.size() - 1));
            }
        } else {
            // 如果包含则删除,保存至头部
            items.remove(term);
        }

        items.add(0, term);
        // Saved before the display list is refreshed, so preferences and the chips hold the same
        // order; e.g. with ten terms stored and a new one, the tenth is dropped and the new term
        // becomes first.
        saveSearchItems(items);

        searchItems.clear();
        searchItems.addAll(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * Preference key shared by the read, save and clear helpers.
     */
    public static final String SEARCH_LIVE_ROME_ITEMS = "SEARCH_LIVE_ROME_ITEMS";

    private List<String> getSearchItems() {
        List<String> items = new ArrayList<>();
        String value = XiYaYaPreferencesManage.getInstance().getStringSp(SEARCH_LIVE_ROME_ITEMS);
        // A missing or empty value yields an empty list without any parsing.
        if (!TextUtils.isEmpty(value)) {
            Gson gson = new Gson();
            ArrayList<String> o = gson.fromJson(value, new TypeToken<ArrayList<String>>() {
            }.getType());
            items.addAll(o);
        }
        return items;
    }

    private void saveSearchItems(List<String> items) {
        final String json = new Gson().toJson(items);
        // Overwrites the whole stored array; there is no merge with the previous value.
        XiYaYaPreferencesManage.getInstance().setStringSp(SEARCH_LIVE_ROME_ITEMS, json);
    }

    private void clearSearchItems() {
        XiYaYaPreferencesManage.getInstance().setStringSp(SEARCH_LIVE_ROME_ITEMS, "");
    }

}
