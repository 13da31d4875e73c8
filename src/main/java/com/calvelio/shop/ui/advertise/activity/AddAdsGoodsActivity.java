/*
 * Loads the market's stores into a horizontal list, and into a vertical list the goods that match
 * the current store, market, mall, category and search text. Tapping a store changes storeId and
 * reloads the goods. Tapping a goods item first asks the server whether that item may be used.
 * Only when the server accepts does the screen save the item's spuId, name and image on the ad
 * through saveOnAd, which closes the screen.
 */
package com.calvelio.shop.ui.advertise.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.advertise.adapter.GoodsAdapter;
import com.calvelio.shop.ui.advertise.adapter.StoreAdapter;
import com.calvelio.shop.ui.advertise.bean.ActUpdateRequest;
import com.calvelio.shop.ui.advertise.bean.GoodsInfo;
import com.calvelio.shop.ui.advertise.bean.GoodsNameReq;
import com.calvelio.shop.ui.advertise.bean.QueryGoodsBean;
import com.calvelio.shop.ui.advertise.bean.StoreInfo;
import com.selsatra.common_ui.model.response.base.trans.UITransformer;

import java.util.List;

/**
 * Sets the goods of a booked hot-goods ad (extra "ads_id"): pick a store of the ad's market, then
 * one of its goods (searchable by name); goods already in an activity are refused by the server.
 */
public class AddAdsGoodsActivity extends AdsEditActivity {

    private StoreAdapter storeAdapter;
    private GoodsAdapter goodsAdapter;
    private TextView storeNameTv;
    private EditText searchEt;
    /**
     * marketId, mallId and cateId come from the launching intent and never change; storeId starts
     * from the intent and then follows the tapped store.
     */
    private String marketId;
    private String mallId;
    private String cateId;
    /**
     * getInt gives 0 when "store_id" is absent, so the first goods request then filters by store
     * 0.
     */
    private int storeId;

    @Override
    protected int initContentLayout() {
        return R.layout.act_add_ads_goods;
    }

    @Override
    protected void initUi() {
        super.initUi();
        Bundle extras = getIntent().getExtras();
        marketId = extras.getString("MarketId");
        mallId = extras.getString("MallId");
        // The extra is read under this exact key, so the launcher must put the category under the
        // same spelling.
        cateId = extras.getString("CategoeyId");
        storeId = extras.getInt("store_id");
        ((TextView) findViewById(R.id.tv_actionBar_center)).setText("更换商品");
        findViewById(R.id.iv_actionBar_leftBack).setOnClickListener(v -> finish());
        storeNameTv = findViewById(R.id.tv_store_name);
        // The intent's store name stays on screen until a store is tapped.
        storeNameTv.setText(extras.getString("store_name"));
        searchEt = findViewById(R.id.top_search_et);
        // The search button reloads goods with whatever text is in the box at that moment.
        findViewById(R.id.tv_search).setOnClickListener(v -> requestGoods());

        RecyclerView storeRv = findViewById(R.id.rv_store);
        storeRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        storeAdapter = new StoreAdapter(this);
        storeRv.setAdapter(storeAdapter);
        storeAdapter.setOnItemListener(new StoreAdapter.OnItemListener() {
            @Override
            public void onClickItem(StoreInfo data) {
                // storeId must change before requestGoods, because the request reads the field.
                storeId = data.getStoreId();
                storeNameTv.setText(data.getStoreName());
                requestGoods();
            }
        });

        RecyclerView goodsRv = findViewById(R.id.rv_goods);
        goodsRv.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new GoodsAdapter(this);
        goodsRv.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemListener(new GoodsAdapter.OnItemListener() {
            @Override
            public void onClickItem(GoodsInfo.GoodsItem goods) {
                // A tap does not save at once: checkAndSave lets the server accept or refuse the
                // item first.
                checkAndSave(goods);
            }
        });
    }

    @Override
    protected void initData() {
        // Stores are filtered by market only.
        StoreInfo storeReq = new StoreInfo();
        storeReq.setMarketId(marketId);
        mAdvertiseManager.getStoreList(storeReq)
                .compose(new UITransformer<>())
                .subscribe(new ShowsError<List<StoreInfo>>() {
                    @Override
                    public void onNext(List<StoreInfo> data) {
                        storeAdapter.setDataList(data);
                    }
                });
        // The first goods load starts together with the store list and does not wait for it, using
        // the starting storeId and the empty search text.
        requestGoods();
    }

    /**
     * Needs initUi to have run, because it reads searchEt and the ids set there.
     */
    private void requestGoods() {
        GoodsNameReq req = new GoodsNameReq();
        req.setStoreId(storeId);
        req.setMarketId(marketId);
        req.setShopMallId(mallId);
        req.setCateId(cateId);
        // An empty search box sends an empty string rather than null.
        req.setLikeGoodsName(searchEt.getText().toString());
        mAdvertiseManager.getGoodsList(req)
                .compose(new UITransformer<>())
                .subscribe(new ShowsError<GoodsInfo>() {
                    @Override
                    public void onNext(GoodsInfo data) {
                        // Each answer replaces the whole list with the page's content.
                        goodsAdapter.setDataList(data.getContent());
                    }
                });
    }

    private void checkAndSave(GoodsInfo.GoodsItem goods) {
        QueryGoodsBean query = new QueryGoodsBean();
        query.setMarketId(marketId);
        query.setMallId(mallId);
        query.setCatId(cateId);
        query.setSpuId(goods.getSpuId());
        // The query is keyed by market, mall, category and spuId. save runs only on a success
        // result code; otherwise the server's message is shown and nothing is saved.
        whenAccepted(mAdvertiseManager.queryActGoods(query), () -> save(goods));
    }

    private void save(GoodsInfo.GoodsItem goods) {
        ActUpdateRequest request = new ActUpdateRequest();
        // The goods image goes in as the ad's material URL. The ad id is left unset because
        // saveOnAd fills it in.
        request.setSpuId(goods.getSpuId());
        request.setSpuName(goods.getGoodsName());
        request.setMaterialUrl(goods.getGoodsImg());
        saveOnAd(request);
    }
}
