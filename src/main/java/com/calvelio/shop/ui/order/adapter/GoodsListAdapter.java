/*
 * Binds the trade items of an order detail: picture, name, subtitle, quantity, unit price and paid
 * amount. Self-managed items get an icon in front of the name. Gift items show a gift label with a
 * fixed zero price. Each view's visibility or text is set on both sides of its condition, so a
 * recycled row does not keep another item's state.
 */
package com.calvelio.shop.ui.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.order.Bean.OrderDetailBean;
import com.calvelio.shop.util.TextAndPictureUtil;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

public class GoodsListAdapter extends BaseRecyclerViewAdapter<OrderDetailBean.TradeItemsBean> {

    public GoodsListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_list, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, OrderDetailBean.TradeItemsBean data, int position) {
        ImageView itemImage = holder.getView(R.id.item_image);
        TextView itemNameTv = holder.getView(R.id.item_name);
        TextView itemInfoTv =  holder.getView(R.id.item_info);
        TextView itemMoneyTv = holder.getView(R.id.item_money);
        TextView itemAllMoneyTv = holder.getView(R.id.item_all_money);
        TextView itemCountTv =  holder.getView(R.id.item_count);
        TextView isGiftGoodsTv = holder.getView(R.id.is_gift_goods);

        // Only a null picture falls back to the bundled default. An empty string is still passed
        // to Glide.
        if (data.getPic() == null) {
            Glide.with(context).load(R.drawable.icon_goods_default).into(itemImage);
        } else {
            Glide.with(context).load(data.getPic()).into(itemImage);
        }

        String goodsSubtitle = data.getGoodsSubtitle();
        // An empty subtitle hides its view, and a non-empty one makes it visible again.
        if(TextUtils.isEmpty(goodsSubtitle)){
            itemInfoTv.setVisibility(View.GONE);
        }else{
            itemInfoTv.setVisibility(View.VISIBLE);
            // Shortens the first .00 to .0, so 2.00kg/3.00kg becomes 2.0kg/3.00kg. The regex
            // escapes the dot so only a literal period matches.
            if (goodsSubtitle.contains(".00")) {
                goodsSubtitle = goodsSubtitle.replaceFirst("\\.00", ".0");
            }

            itemInfoTv.setText(goodsSubtitle);
        }

        itemCountTv.setText("x" + data.getNum());
        // Only a selfManage value of 1 puts the iv_goods_zy drawable in front of the name through
        // TextAndPictureUtil.getText. Any other value shows the plain SKU name.
        if (data.getSelfManage() == 1) {
            itemNameTv.setText(TextAndPictureUtil.getText(context, data.getSkuName(), R.drawable.iv_goods_zy));
        } else {
            itemNameTv.setText(data.getSkuName());
        }

        // Gift items show a fixed zero price and clear the paid-amount view.
        if (data.isGift()) {
            isGiftGoodsTv.setVisibility(View.VISIBLE);
            itemMoneyTv.setText("¥0.00");
            itemAllMoneyTv.setText("");
        } else {
            isGiftGoodsTv.setVisibility(View.GONE);
            // Price and split price are appended as returned, with no rounding here, so their
            // format comes from the bean.
            itemMoneyTv.setText("¥" + data.getPrice());
            itemAllMoneyTv.setText("实付金额：¥" + data.getSplitPrice());
        }
    }
}
