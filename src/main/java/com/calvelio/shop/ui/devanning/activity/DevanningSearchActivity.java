/*
 * Search screen for this section that keeps a history of up to ten recent keywords and opens
 * DevanningSearchDetailActivity with the chosen keyword. The history is stored in preferences as a
 * JSON string array under "devanning_search_items", with the newest entry first. It is shown as
 * wrapping chips through SearchTextAdapter. initUi binds views and sets up the list, and initData
 * wires the keyboard search action and loads the saved history. A search from the keyboard, from
 * the search label or from a tapped chip goes through handleSearch or gotoSearchResScreen, so the
 * history and the screen change stay in step.
 */
package com.calvelio.shop.ui.devanning.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.common.XiYaYaPreferencesManage;
import com.calvelio.shop.ui.home.adapter.SearchTextAdapter;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * @desc 拆箱易搜索
 */
public class DevanningSearchActivity extends BaseActivity {

    /**
     * Injected by ButterKnife.bind in initUi and null before that call.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ed_search)
    EditText edSearch;

    private SearchTextAdapter searchTextAdapter;

    @Override
    protected int initContentLayout() {
        return R.layout.activity_devanning_search;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        // Wrap plus row direction lets chips of differing widths flow onto several lines,
        // left-aligned.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.setLayoutManager(layoutManager);
        searchTextAdapter = new SearchTextAdapter(this);
        searchTextAdapter.setOnRvItemLister(new BaseRecyclerViewAdapter.OnRvItemLister<List<String>>() {
            @Override
            public void setOnRvItem(View view, List<String> list, int position) {
                // Ignores taps whose position is outside the current list, so no index error can
                // occur.
                if (list != null && list.size() > position) {
                    String key = list.get(position);
                    gotoSearchResScreen(key);
                }
            }
        });
        recyclerView.setAdapter(searchTextAdapter);
    }

    @Override
    protected void initData() {
        edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Empty input returns true, which
                // consumes the action without navigating. Every other path, including a completed
                // search, returns false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if(edSearch.getText()==null)
                        return true;
                    String text = edSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(text))
                        return true;
                    handleSearch(text);
                }
                return false;
            }
        });

        List<String> searchItems = getSearchItems();
        searchTextAdapter.setDataList(searchItems);

    }

    private void gotoSearchResScreen(String text) {
        Intent intent = new Intent(this, DevanningSearchDetailActivity.class);
        // The keyword is passed under the extra key "keyWord".
        intent.putExtra("keyWord", text);
        startActivity(intent);
    }

    /**
     * 获取本地保存的搜索记录
     */
    private List<String> getSearchItems() {
        List<String> resList = new ArrayList<>();
        // A missing or empty string means no history and yields an empty list; otherwise the
        // string is parsed as a JSON array of strings.
        String jsonStr = XiYaYaPreferencesManage.getInstance().getStringSp("devanning_search_items");
        if (!TextUtils.isEmpty(jsonStr)) {
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();
            List<String> itemList = gson.fromJson(jsonStr, type);
            resList.addAll(itemList);
        }
        return resList;
    }

    /**
     * 保存item到本地
     */
    private void saveSearchItems(List<String> searchItems) {
        Gson gson = new Gson();
        String gsonToStr = gson.toJson(searchItems);
        XiYaYaPreferencesManage.getInstance().setStringSp("devanning_search_items", gsonToStr);
    }

    /**
     * 清除本地Item
     */
    private void clearSearchItems() {
        // Writes an empty string, which getSearchItems reads back as an empty history.
        XiYaYaPreferencesManage.getInstance().setStringSp("devanning_search_items", "");
    }

    /**
     * 处理搜索结果
     */
    private void handleSearch(String text) {
        List<String> searchItems = getSearchItems();
        // Example: with ten saved items [a..j], searching "k" drops "j" (the oldest, at the end)
        // and inserts "k" first, giving [k, a..i]. Searching "c", which is already present,
        // removes it from its place and reinserts it first, so the size stays the same.
        if (searchItems.contains(text) == false) {
            if (searchItems.size() >= 10) {
                searchItems.remove(searchItems.size() - 1);
            }
        } else {
            searchItems.remove(text);
        }
        searchItems.add(0, text);
        saveSearchItems(searchItems);
        // The chip list is refreshed before navigating, so it is current when the user returns.
        searchTextAdapter.setDataList(searchItems);
        gotoSearchResScreen(text);
    }

    @OnClick({R.id.img_back, R.id.img_delete_history, R.id.label_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_delete_history:
                clearSearchItems();
                // Shows an empty list directly instead of reading the cleared preference back.
                searchTextAdapter.setDataList(new ArrayList<>());
                break;
            case R.id.label_search:
                // Same rule as the keyboard action: blank input is ignored.
                String text = edSearch.getText().toString().trim();
                if (TextUtils.isEmpty(text))
                    return;
                handleSearch(text);
                break;

        }
    }
}
