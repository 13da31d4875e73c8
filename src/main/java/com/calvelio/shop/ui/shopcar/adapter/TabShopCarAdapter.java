/*
 * Drives the cart list as a multi-type RecyclerView adapter. Each ShopCarRecyclerBean's getType
 * value serves as the view type, onCreateViewHolder maps it to a layout and holder class, and
 * onBindViewHolder casts the holder back by the same mapping and hands it the bean. After that,
 * rows whose layout has a market header show it only where a new market begins, and they are
 * expanded or collapsed from the bean's open flag. Tapping the header's arrow or label flips that
 * flag for every row of the same market and rebinds the whole list.
 */
package com.calvelio.shop.ui.shopcar.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.mine.Bean.CouponsCenterBean;
import com.calvelio.shop.ui.shopcar.adapter.viewholder.ShopCarBrokenLotViewHolder;
import com.calvelio.shop.ui.shopcar.adapter.viewholder.ShopCarDevanningViewHolder;
import com.calvelio.shop.ui.shopcar.adapter.viewholder.ShopCarEmptyViewHolder;
import com.calvelio.shop.ui.shopcar.adapter.viewholder.ShopCarInvalidViewHolder;
import com.calvelio.shop.ui.shopcar.adapter.viewholder.ShopCarThreeStoreViewHolder;
import com.calvelio.shop.ui.shopcar.adapter.viewholder.ShopCarValidViewHolder;
import com.calvelio.shop.ui.shopcar.bean.DevanningGoodsInfoBean;
import com.calvelio.shop.ui.shopcar.bean.MarketingBean;
import com.calvelio.shop.ui.shopcar.bean.MarketingFullGiftLevelBean;
import com.calvelio.shop.ui.shopcar.bean.ShopCarRecyclerBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class TabShopCarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "dsl";
    // 商品
    public static final int TYPE_GOODS_VALID = 1;
    // 大集市+店铺
    public static final int TYPE_GOODS_MARKET_STORE = 9;
    // 失效
    public static final int TYPE_INVALID = 3;
    // 断码有效
    public static final int TYPE_BROKEN_LOT = 2;
    // 断码无效
    public static final int TYPE_BROKEN_LOT_INVALID = 4;
    // 底部添加商品
    public static final int TYPE_EMPTY = 5;
    // 拆包装
    public static final int TYPE_DEVANNING = 6;
    // 拆包装 失效
    public static final int TYPE_DEVANNING_INVALID = 7;
    // 三店一平台
    public static final int TYPE_THREE_STORE = 8;
    /**
     * This value, TYPE_GOODS_VALID and any type not named in the switches fall to the default
     * branch and use the valid-goods layout and ShopCarValidViewHolder.
     */
    public static final int TYPE_GOODS_MARKET=0;

    private Context context;
    private List<ShopCarRecyclerBean> recyclerBeanList;
    /**
     * Handed to each holder when it is created, so a listener set through setListener reaches only
     * holders created afterwards; holders created before that get null.
     */
    private OnItemClickListener listener;

    public TabShopCarAdapter(Context context, List<ShopCarRecyclerBean> shopCarRecyclerBeanList) {
        this.context = context;
        // The caller's list is kept by reference, so the move below reorders the caller's list
        // too, and later changes to that list show up on the next bind.
        this.recyclerBeanList = shopCarRecyclerBeanList;

        // 首项为失效商品时移到末尾
        if (!shopCarRecyclerBeanList.isEmpty()) {
            // Only the first entry is checked and at most one entry moves: [invalid, valid, empty]
            // becomes [valid, empty, invalid], while an invalid entry further down stays where it
            // is. The list must not be null.
            if (isInvalidItem(this.recyclerBeanList.get(0))) {
                ShopCarRecyclerBean firstItem = this.recyclerBeanList.remove(0);
                this.recyclerBeanList.add(firstItem);
            }
        }
    }

    /**
     * Counts any of the three invalid row types: plain, broken-lot or devanning.
     */
    private boolean isInvalidItem(ShopCarRecyclerBean firstItem) {
        return firstItem.getType() == TYPE_INVALID || firstItem.getType() == TYPE_BROKEN_LOT_INVALID || firstItem.getType() == TYPE_DEVANNING_INVALID;
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's own type is the view type, so the item at each position decides which branch
        // of onCreateViewHolder builds its holder.
        int type = recyclerBeanList.get(position).getType();
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        Log.i("TabShopCarAdapter", "onCreateViewHolder: -----------");
        // This switch and the one in onBindViewHolder must map each type to the same holder class;
        // if they disagree, the casts there throw ClassCastException.
        switch (viewType) {
            //断码有效
            case TYPE_BROKEN_LOT:
                view = LayoutInflater.from(context).inflate(R.layout.item_shop_car_recycler_valid, parent, false);
                return new ShopCarBrokenLotViewHolder(view, context, listener);
            //拆包装
            case TYPE_DEVANNING:
                view = LayoutInflater.from(context).inflate(R.layout.item_shop_car_recycler_devanning, parent, false);
                return new ShopCarDevanningViewHolder(view, context, listener);
            //失效
            case TYPE_INVALID:
            //断码无效
            case TYPE_BROKEN_LOT_INVALID:
            //拆包装无效
            case TYPE_DEVANNING_INVALID:
                view = LayoutInflater.from(context).inflate(R.layout.item_shop_car_recycler_invalid, parent, false);
                return new ShopCarInvalidViewHolder(view, context, listener);
            //底部添加商品
            case TYPE_EMPTY:
                view = LayoutInflater.from(context).inflate(R.layout.item_shop_car_recycler_empty, parent, false);
                return new ShopCarEmptyViewHolder(view, context);
            //三店一平台
            case TYPE_THREE_STORE:
            // Three-store rows and market-store rows share one layout and holder.
            case TYPE_GOODS_MARKET_STORE:
                view = LayoutInflater.from(context).inflate(R.layout.item_shop_car_recycler_three_store, parent, false);
                return new ShopCarThreeStoreViewHolder(view, context, listener);
            default:
                //商品的有效商品
                view = LayoutInflater.from(context).inflate(R.layout.item_shop_car_recycler, parent, false);
                return new ShopCarValidViewHolder(view, context, listener);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A position past the end of the list binds nothing.
        if (recyclerBeanList != null && recyclerBeanList.size() > position) {
            ShopCarRecyclerBean recyclerBean = recyclerBeanList.get(position);
            int type = recyclerBean.getType();
            switch (type) {
                //断码有效
                case TYPE_BROKEN_LOT:
                    ((ShopCarBrokenLotViewHolder) holder).bindData(recyclerBean);
                    break;
                //拆包装
                case TYPE_DEVANNING:
                    ((ShopCarDevanningViewHolder) holder).bindData(recyclerBean);
                    break;
                //失效
                case TYPE_INVALID:
                //断码无效
                case TYPE_BROKEN_LOT_INVALID:
                //拆包装无效
                case TYPE_DEVANNING_INVALID:
                    ((ShopCarInvalidViewHolder) holder).bindData(recyclerBean);
                    break;
                //底部添加商品
                case TYPE_EMPTY:
                    ((ShopCarEmptyViewHolder) holder).bindData();
                    break;
                //三店一平台
                case TYPE_THREE_STORE:
                case TYPE_GOODS_MARKET_STORE:
                    ((ShopCarThreeStoreViewHolder) holder).bindData(recyclerBean, position);
                    break;
                default:
                    ((ShopCarValidViewHolder) holder).bindData(recyclerBean, position);
                    break;
            }

            //大集市设置
            View ll_shichang = holder.itemView.findViewById(R.id.ll_shichang);
            // Rows whose layout lacks the market header stop here. The code below uses the name,
            // arrow and label views without null checks, so any layout with the header must
            // contain them.
            if (ll_shichang == null) {
                return;
            }
            TextView tv_shichang_name = holder.itemView.findViewById(R.id.tv_shichang_name);
            ImageView iv_shouqi = holder.itemView.findViewById(R.id.iv_shouqi);
            TextView tv_shouqi = (TextView) holder.itemView.findViewById(R.id.tv_shouqi);


            String name;
            if (recyclerBeanList.get(position).getGoodsInfoBean() != null) {
                int mallBulkMarketId = recyclerBeanList.get(position).getGoodsInfoBean().getMallBulkMarketId();
                name = recyclerBeanList.get(position).getGoodsInfoBean().getMallBulkMarketName();

                // The header is shown only on the first row of a run of rows with the same market
                // id. A previous row without a goods info bean starts a new run, so the header
                // is shown.
                if (position == 0) {
                    ll_shichang.setVisibility(View.VISIBLE);
                    tv_shichang_name.setText(name);
                } else {
                    // Market ids 3, 3, 5 on rows 0 to 2 show the header on rows 0 and 2 only.
                    if (recyclerBeanList.get(position - 1).getGoodsInfoBean() != null && recyclerBeanList.get(position - 1).getGoodsInfoBean().getMallBulkMarketId() == mallBulkMarketId) {
                        ll_shichang.setVisibility(View.GONE);
                    } else {
                        ll_shichang.setVisibility(View.VISIBLE);
                        tv_shichang_name.setText(name);
                    }
                }
            } else {
                // Rows without goods info never show the header.
                ll_shichang.setVisibility(View.GONE);
            }


            // Collapsing hides every child of the row after the first, so index 0 stays visible.
            // Open rows show the collapse label and the zhankai_big icon; closed rows show the
            // expand label and the shouqi_big icon.
            ViewGroup viewGroup = (ViewGroup) holder.itemView;
            int count = viewGroup.getChildCount();
            if (recyclerBeanList.get(position).isOpen()) {
                //展开
                for (int i = 1; i < count; i++) {
                    viewGroup.getChildAt(i).setVisibility(View.VISIBLE);
                }
                tv_shouqi.setText("收起");
                Glide.with(context).load(R.drawable.zhankai_big).into(iv_shouqi);
            } else {
                //收起
                for (int i = 1; i < count; i++) {
                    viewGroup.getChildAt(i).setVisibility(View.GONE);
                }
                tv_shouqi.setText("展开");
                Glide.with(context).load(R.drawable.shouqi_big).into(iv_shouqi);
            }

            // position is captured at bind time; each toggle ends in notifyDataSetChanged, which
            // rebinds every row and installs listeners with current positions.
            iv_shouqi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean flag = false;
                    if (recyclerBeanList.get(position).getGoodsInfoBean() != null) {
                        for (ShopCarRecyclerBean shopCarRecyclerBean : recyclerBeanList) {
                            if (shopCarRecyclerBean.getGoodsInfoBean() != null) {
                                if (shopCarRecyclerBean.getGoodsInfoBean().getMallBulkMarketId() == recyclerBeanList.get(position).getGoodsInfoBean().getMallBulkMarketId()) {
                                    // Each matching row's flag is inverted on its own, so a market
                                    // whose rows disagree stays mixed: open, closed becomes
                                    // closed, open.
                                    shopCarRecyclerBean.setOpen(!shopCarRecyclerBean.isOpen());
                                    flag = true;
                                }
                            }
                        }
                        if (flag) {
                            // A full refresh recomputes headers and expanded state for every row,
                            // not only the matching ones.
                            notifyDataSetChanged();
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            // The label toggles the same way as the arrow icon.
            tv_shouqi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean flag = false;
                    if (recyclerBeanList.get(position).getGoodsInfoBean() != null) {
                        for (ShopCarRecyclerBean shopCarRecyclerBean : recyclerBeanList) {
                            if (shopCarRecyclerBean.getGoodsInfoBean() != null) {
                                if (shopCarRecyclerBean.getGoodsInfoBean().getMallBulkMarketId() == recyclerBeanList.get(position).getGoodsInfoBean().getMallBulkMarketId()) {
                                    shopCarRecyclerBean.setOpen(!shopCarRecyclerBean.isOpen());
                                    flag = true;
                                }
                            }
                        }
                        if (flag) {
                            notifyDataSetChanged();
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });


        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return recyclerBeanList == null ? 0 : recyclerBeanList.size();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks the host implements; the adapter calls none of these itself and only hands the
     * listener to the holders it creates.
     */
    public interface OnItemClickListener {
        void onChangeOtherActiveClick(MarketingBean marketingBean, DevanningGoodsInfoBean devanningGoodsInfoBean);

        void onChangeGiftClick(MarketingFullGiftLevelBean fullGiftLevel, double purchaseCount, boolean isSelect);

        void onGoAndOnClick(MarketingBean marketingBean);

        void onGoStrollClick(ShopCarRecyclerBean shopCarRecyclerBean);

        void onGoStock(ShopCarRecyclerBean shopCarRecyclerBean);

        void onStoresCouponClick(List<CouponsCenterBean.CouponViewsBean.ContentBean> contentBeans);

        void onLongClick(int position, ShopCarRecyclerBean shopCarRecyclerBean);

        void onNumClickListener(ShopCarRecyclerBean shopCarRecyclerBean);

        void onNumChangedListener(ShopCarRecyclerBean item);

        void onNumChangedListener2(ShopCarRecyclerBean shopCarRecyclerBean);

        void onTypeGoodsSelectAll(ShopCarRecyclerBean shopCarRecyclerBean);

        void onSimilarClick(DevanningGoodsInfoBean devanningGoodsInfoBean);

        void onExpandInvalid(boolean isExpand);

        void onClearInvalidClick();

        void itemOpenOrClick(ShopCarRecyclerBean shopCarRecyclerBean, boolean question);

        void onImgCheckClick(ShopCarRecyclerBean shopCarRecyclerBean);
    }
}
