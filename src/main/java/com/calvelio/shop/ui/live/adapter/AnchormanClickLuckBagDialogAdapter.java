/*
 * Fills a dialog list in which each row is a map whose "headImg" and "customerName" entries supply
 * an avatar and a name, shown after a 1-based index. onCreateView inflates the row layout.
 * onBindView binds the three view fields to the holder's row through ButterKnife before setting
 * them, so during that call they point at the row being drawn. A null "headImg" falls back to a
 * bundled drawable; otherwise the URL goes to GlideEngine for a circular load.
 */
package com.calvelio.shop.ui.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.util.GlideEngine;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

import java.util.Map;

public class AnchormanClickLuckBagDialogAdapter extends BaseRecyclerViewAdapter<Map<String, String>> {

    private Context context;

    @BindView(R.id.index_item_tv)
    TextView indexItemTv;

    @BindView(R.id.item_image)
    ImageView itemImage;

    @BindView(R.id.item_name)
    TextView itemName;

    public AnchormanClickLuckBagDialogAdapter(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    public BaseViewHolder onCreateView(ViewGroup group, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_anchorman_click_luck_bag_dialog, group, false);
        // Binds this adapter's fields, not the holder's; onBindView binds them again to the
        // holder's row before drawing.
        ButterKnife.bind(AnchormanClickLuckBagDialogAdapter.this, view);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, Map<String, String> item, int position) {
        ButterKnife.bind(AnchormanClickLuckBagDialogAdapter.this, holder.itemView);
        String headImg = item.get("headImg");
        String customerName = item.get("customerName");
        if (headImg == null) {
            //头像为空，使用默认头像
            Glide.with(this.context).load(R.drawable.touxiangmorentu).into(this.itemImage);
        } else {
            GlideEngine.createGlideEngine().loadCircleImage(this.context, headImg, this.itemImage);
        }
        // A missing "customerName" gives null, which setText shows as empty text.
        this.itemName.setText(customerName);
        // The index is 1-based: position 0 shows "1." and position 4 shows "5.".
        this.indexItemTv.setText((position + 1) + ".");
    }


}
