/*
 * Each row shows one gift level's threshold title and a nested vertical list of that level's
 * gifts. The gifts are pulled out of the level's detail entries, skipping any detail without a
 * gift, and handed to a new GIftGoodsNewAdapter on every bind.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.bean.GiftBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The levels of a full-gift activity in GiftDialog: a title per level ("满N件赠" or "满N元赠") and
 * that level's gifts below it.
 */
public class GIftTitleAdapter extends BaseRecyclerViewAdapter<GiftBean.LevelListBean> {

    public GIftTitleAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_gift_title, parent, false);
        return new BaseViewHolder(itemView);
    }

    @Override
    public void onBindView(BaseViewHolder holder, GiftBean.LevelListBean bean, int position) {
        TextView title = (TextView) holder.getView(R.id.tv_title);
        RecyclerView goodsRc = (RecyclerView) holder.getView(R.id.goods_rc);
        // A nonzero count means a count threshold, so fullCount 3 gives 满3件赠. Only when the count
        // is 0 does fullAmount fill the 元 title.
        if (bean.getFullCount() != 0) {
            title.setText("满" + bean.getFullCount() + "件赠");
        } else {
            title.setText("满" + bean.getFullAmount() + "元赠");
        }
        // Built fresh on each bind so a recycled row never shows the previous level's gifts. A
        // null detail list, or details without gifts, give fewer rows or none.
        List<GiftBean.GiftListBean> gifts = new ArrayList<>();
        if (bean.getFullGiftDetailList() != null) {
            for (GiftBean.LevelListBean.FullGiftDetailListBean detail : bean.getFullGiftDetailList()) {
                if (detail.getGiftListBean() != null) {
                    gifts.add(detail.getGiftListBean());
                }
            }
        }
        // The layout manager and adapter are replaced on every bind, and the data is set after
        // setAdapter; an empty list leaves the nested list blank.
        goodsRc.setLayoutManager(new LinearLayoutManager(context));
        GIftGoodsNewAdapter adapter = new GIftGoodsNewAdapter(context);
        goodsRc.setAdapter(adapter);
        adapter.setDataList(gifts);
    }
}
