/*
 * Builds one checkout row per store order, showing its goods, delivery choices, logistics details,
 * an order remark editor and a strip of payment images. Each bind rebuilds the goods list and
 * delivery options from the bean, then sets which sections show from the stock-mode flag and the
 * bean's selected delivery type. Two maps keyed by store name carry state across binds: editMap
 * holds typed remarks, and the static XiYaYaApplicationLike.mImageListMap holds picked images.
 * Clicks go to the OnItemClickListener given to setListener. A missing photo permission is posted
 * on EventBus as GetPicPermission. Tapping the remark label sets clickRemark on the bean and
 * rebinds the row, which switches it into the editor.
 */
package com.calvelio.shop.ui.order.adapter;

import android.Manifest;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.ui.order.Activity.CommitOrderAllActivity;
import com.calvelio.shop.ui.order.Bean.OrderTradeBean;
import com.calvelio.shop.ui.order.event.GetPicPermission;
import com.calvelio.shop.ui.order.widget.CommitOrderTradeItemWidget;
import com.calvelio.shop.ui.shopcar.TabShopCarFragment;
import com.calvelio.shop.util.PermissionXUtil;
import com.calvelio.shop.util.StringUtil;
import com.calvelio.shop.util.T;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NewCommitOrderAllAdapter extends BaseRecyclerViewAdapter<OrderTradeBean> {
    /**
     * Maps store name to the last remark typed for it; a rebind restores the bean's saved remark
     * into the editor only when the store name is a key here, otherwise the editor starts blank.
     */
    private Map<String, String> editMap = new HashMap<>();
    /**
     * May stay null; every callback checks it before use.
     */
    private OnItemClickListener listener;

    public NewCommitOrderAllAdapter(Context context) {
        super(context);
    }

    private String logisticInfo;
    private String mStoreName;
    /**
     * Set by setImageArray; a row whose first goods item has this store name shows its images even
     * when mImageListMap has no entry for that store.
     */
    private String mStoreImageName;

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_commit_order_all_new, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, OrderTradeBean orderTradeBean, final int position) {
        LinearLayout tradeContainer = holder.getView(R.id.layout_trade_container);
        RelativeLayout logisticRl = holder.getView(R.id.rl_logistic);
        LinearLayout peiSongParentLl = (LinearLayout) holder.getView(R.id.peisong_parent);
        RelativeLayout transportTypeRl = holder.getView(R.id.transport_type_rl);
        TextView logisticWay = holder.getView(R.id.tv_logistic_way);
        TextView logisticWayTitle = holder.getView(R.id.tv_logistic_way_title);
        ConstraintLayout devanningTitleCl = holder.getView(R.id.devanning_title_cl);
        TextView devanningTitleTv = holder.getView(R.id.devanning_title_tv);
        ConstraintLayout rl_offline = holder.getView(R.id.store_self_get_cl);
        TextView remarkTv = holder.getView(R.id.remark_tv);
        RelativeLayout remarkRl = holder.getView(R.id.rl_remark);
        EditText remarkEdit = holder.getView(R.id.remark_edit);
        TextView tvChange = holder.getView(R.id.tv_change);


        //支付人图片
        ImageView upLoadIv = holder.getView(R.id.upload_image_iv);
        RecyclerView imageRlv = holder.getView(R.id.order_pay_people_image);
        // A new image adapter is built on every bind, so the strip holds only the list handed to
        // it further down in this bind.
        NewCanDelectedImageAdapter adapter1 = new NewCanDelectedImageAdapter(context);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        imageRlv.setLayoutManager(layoutManager1);
        imageRlv.setAdapter(adapter1);
        adapter1.setDeleteListener(new NewCanDelectedImageAdapter.OnItemClickListener() {
            @Override
            public void onImageDeleteClick(List<LocalMedia> medias) {
                String mStoreName = orderTradeBean.getmStoreName();
                for (Map.Entry<String,
                        List<LocalMedia>> entry : XiYaYaApplicationLike.mImageListMap.entrySet()) {

                    if (entry.getValue() != null && entry.getValue().size() > 0) {
                        if (entry.getKey().equals(mStoreName)) {
                            if (medias != null && medias.size() > 0) {
                                XiYaYaApplicationLike.mImageListMap.put(mStoreName, medias);
                            } else {
                                XiYaYaApplicationLike.mImageListMap.put(mStoreName, new ArrayList<LocalMedia>());
                            }
                        }
                    }

                }
            }
        });


        // Only the first goods item's store name is used for the image lookups below, so every
        // item in one bean is treated as belonging to that store.
        List<OrderTradeBean.TradeItem> tradeItems = orderTradeBean.getAllTradeItems();
        boolean showImg = false;
        if (tradeItems != null) {
            if (tradeItems.size() > 0) {
                OrderTradeBean.TradeItem tradeItem = orderTradeBean.getAllTradeItems().get(0);
                if (mStoreName != null && mStoreName.equals(tradeItem.getStoreName())) {
                }
                // True when the store matches mStoreImageName or has any entry in mImageListMap,
                // even an empty list; empty lists are then skipped when the images are loaded.
                if (mStoreImageName != null && mStoreImageName.equals(tradeItem.getStoreName())
                        || XiYaYaApplicationLike.mImageListMap.get(tradeItem.getStoreName()) != null) {
                    showImg = true;
                }
            }
            // Recycled holders keep widgets from their previous bind, so the container is cleared
            // before the goods widgets are added again.
            tradeContainer.removeAllViews();
            for (int i = 0; i < tradeItems.size(); i++) {
                OrderTradeBean.TradeItem tradeItem = tradeItems.get(i);
                CommitOrderTradeItemWidget itemView = new CommitOrderTradeItemWidget(context);
                itemView.setData(tradeItem);
                // Only the last widget hides its divider: with three items, lines show under the
                // first two.
                if (i == tradeItems.size() - 1) {
                    itemView.showLine(false);
                } else {
                    itemView.showLine(true);
                }
                tradeContainer.addView(itemView);
            }
        }

        rl_offline.setVisibility(View.GONE);

        //订货模式控制
        if (TabShopCarFragment.currentShowIsStockMode) {
            transportTypeRl.setVisibility(View.GONE);
            logisticRl.setVisibility(View.GONE);
            devanningTitleCl.setVisibility(View.GONE);
        } else {
            transportTypeRl.setVisibility(View.VISIBLE);
            logisticRl.setVisibility(View.GONE);

            // Types 1 and 8 show the logistics row with its own title, showing the saved address
            // or a prompt when the address is empty.
            if (orderTradeBean.getSelectMoreType() == 1) {
                logisticRl.setVisibility(View.VISIBLE);
                devanningTitleCl.setVisibility(View.GONE);
                logisticWayTitle.setText("填写托运部信息");
                if (!TextUtils.isEmpty(orderTradeBean.getAddress())) {
                    //已填写
                    logisticWay.setText(orderTradeBean.getAddress());
                } else {
                    //未填写
                    logisticWay.setText("请填写托运部信息");
                }
            } else if (orderTradeBean.getSelectMoreType() == 8) {
                //指定专线配送方式
                logisticRl.setVisibility(View.VISIBLE);
                devanningTitleCl.setVisibility(View.GONE);
                logisticWayTitle.setText("填写指定专线信息");
                if (!TextUtils.isEmpty(orderTradeBean.getAddress())) {
                    //已填写
                    logisticWay.setText(orderTradeBean.getAddress());
                } else {
                    //未填写
                    logisticWay.setText("请填写指定专线信息");
                }
            } else {
                logisticRl.setVisibility(View.GONE);
            }

            // Looks up the delivery remark for the selected type; the banner shows only when that
            // text is still non-blank after trimming.
            String remark = orderTradeBean.getDeliveryRemarks().get(orderTradeBean.getSelectMoreType());
            if (!StringUtil.isBlank(remark) && !StringUtil.isBlank(remark.trim())) {
                devanningTitleCl.setVisibility(View.VISIBLE);
                devanningTitleTv.setText(remark);
            } else {
                devanningTitleCl.setVisibility(View.GONE);
            }

        }

        // The watcher is kept in the tag so it can be taken off a recycled EditText first;
        // otherwise the setText calls below would fire it and overwrite the remark of the bean
        // that last used this view.
        Object oldRemarkWatcher = remarkEdit.getTag(R.id.remark_edit);
        if (oldRemarkWatcher instanceof TextWatcher) {
            remarkEdit.removeTextChangedListener((TextWatcher) oldRemarkWatcher);
            remarkEdit.setTag(R.id.remark_edit, null);
        }

        if (orderTradeBean.isClickRemark()) {
            remarkTv.setVisibility(View.GONE);
            remarkRl.setVisibility(View.VISIBLE);
            remarkEdit.requestFocus();
            remarkEdit.setCursorVisible(true);
            // Resets the editor and counter, then restores the saved remark below only for stores
            // already in editMap.
            remarkEdit.setText("");
            tvChange.setText("0/100");

            for (Map.Entry<String, String> entry : editMap.entrySet()) {
                if (entry.getKey().equals(orderTradeBean.getmStoreName())) {
                    remarkEdit.setText(orderTradeBean.getOrderRemark());
                    tvChange.setText(orderTradeBean.getOrderRemark().length() + "/100");
                }
            }

            // A new watcher replaces the previous one on each bind with clickRemark set; every edit
            // writes the text to the bean and to editMap under this store name.
            TextWatcher remarkWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    // The counter shows the length out of 100, so typing "abc" shows "3/100";
                    // clearing the text stores an empty remark and "0/100".
                    if (charSequence.toString().length() > 0) {
                        orderTradeBean.setOrderRemark(charSequence.toString());
                        tvChange.setText(charSequence.toString().length() + "/100");
                    } else {
                        orderTradeBean.setOrderRemark("");
                        tvChange.setText("0/100");
                    }
                    editMap.put(orderTradeBean.getmStoreName(), charSequence.toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };
            remarkEdit.addTextChangedListener(remarkWatcher);
            remarkEdit.setTag(R.id.remark_edit, remarkWatcher);

        } else {
            remarkTv.setVisibility(View.VISIBLE);
            remarkRl.setVisibility(View.GONE);
        }

        // Hands the image adapter the list stored under the first goods item's store name, when
        // that list is non-empty.
        if (showImg) {
            List<LocalMedia> mImageList = null;
            for (Map.Entry<String, List<LocalMedia>> entry : XiYaYaApplicationLike.mImageListMap.entrySet()) {
                if (entry.getValue() != null && entry.getValue().size() > 0) {
                    if (entry.getKey().equals(tradeItems.get(0).getStoreName())) {
                        mImageList = entry.getValue();
                        adapter1.setDataList(mImageList);
                    }
                }
            }
        }

        logisticRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    // Passes the first goods item's store name, id and company type together with
                    // the selected delivery type and the row position.
                    listener.onLogisticWayClick(orderTradeBean.getAllTradeItems().get(0).getStoreName(),
                            orderTradeBean.getAllTradeItems().get(0).getStoreId(),
                            orderTradeBean.getAllTradeItems().get(0).getCompanyType(),
                            orderTradeBean.getSelectMoreType(), position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });
        remarkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the flag and rebinds this row so onBindView shows the editor with focus.
                orderTradeBean.setClickRemark(true);
                notifyItemChanged(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        upLoadIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When any of these is missing, a GetPicPermission event is posted and the click
                // goes no further.
                String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                if (PermissionXUtil.lacksPermissions(context, permissions)) {
                    EventBus.getDefault().post(new GetPicPermission());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The image pick is passed on only while the row is in remark editing mode.
                if (orderTradeBean.isClickRemark()) {
                    if (listener != null) {
                        listener.onImageArryClick(orderTradeBean.getAllTradeItems().get(0).getStoreName(), position);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //添加配送方式
        getPeisongView(peiSongParentLl, orderTradeBean, position);

    }

    /**
     * Builds one option view per name, matching each name by index to a type in getSpliteType, so
     * the type array must be at least as long as the name array. Each view's id is set to its
     * type, and the click handler reads the type back from v.getId().
     */
    public void getPeisongView(LinearLayout peiSongParentLl, OrderTradeBean item, int position1) {
        //配送方式
        //获取类型数组
        int[] arr = item.getSpliteType();
        //名称数组
        String[] nameArr = item.getSpliteName();

        // Message shown when the goods count is below a delivery type's minimum.
        String content = item.getCheckedAlterContent();
        Log.v("test", "checkedAlterContent222:" + content);

        // Cleared first so rebinding does not stack duplicate options.
        peiSongParentLl.removeAllViews();

        if (nameArr != null) {
            for (int i = 0; i < nameArr.length; i++) {
                final int k = i;//这是当前索引
                //动态代码添加布局
                final View temp = LayoutInflater.from(context).inflate(R.layout.item_peisong, null);
                LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                if (i != 0) {
                    // Every option after the first gets a top margin of 46 pixels.
                    layoutParam.topMargin = 46;
                }

                final TextView tvName = temp.findViewById(R.id.item_name);
                final ImageView checkboxIv = (ImageView) temp.findViewById(R.id.item_check);
                //id:type
                temp.setId(arr[i]);
                peiSongParentLl.addView(temp, layoutParam);
                //默认选择
                if (item.getSelectMoreType() == arr[i]) {
                    checkboxIv.setImageResource(R.drawable.xuanzhong);
                } else {
                    checkboxIv.setImageResource(R.drawable.weixuanzhong);
                }

                tvName.setText(nameArr[i]);
                final int finalItemSelectPosition = position1;
                temp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int id = v.getId();
                        // haveDeliverWays maps type to a minimum goods count. With a minimum of
                        // 10, a count of 6 shows the message and keeps the selection, while a
                        // count of 12 selects the type and reports it. A type with no entry shows
                        // "not supported" instead.
                        Map<Integer, Integer> haveDeliverWays = item.getHaveDeliverWays();
                        if (null != haveDeliverWays && null != haveDeliverWays.get(id)) {
                            Integer deliverRestrictions = haveDeliverWays.get(id);
                            //配送方式限制
                            if (item.getGoodsNum() < deliverRestrictions) {
                                if(context instanceof CommitOrderAllActivity && listener != null){
                                    listener.showMsg(content);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }

                            // The bean is updated but nothing here rebinds the row, so the check
                            // icons change only on the next bind.
                            item.setSelectMoreType(id);

                            int storeId = item.getAllTradeItems().get(0).getStoreId();
                            int companyType = item.getAllTradeItems().get(0).getCompanyType();
                            if (listener != null) {
                                // The isFirst argument is always passed as 9 from here.
                                listener.onTransportTypeClick(nameArr[k], storeId, 9, companyType, finalItemSelectPosition, arr[k]);
                            }

                        } else {
                            if(context instanceof CommitOrderAllActivity){
                                T.showCenterLong("暂不支持该配送方式");
                            }
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    }
                });
            }
        }
    }

    /**
     * Stores the values and rebinds every row.
     */
    public void setDeliveryWay(String logisticWay, String storeName) {
        this.logisticInfo = logisticWay;
        this.mStoreName = storeName;
        notifyDataSetChanged();
    }

    /**
     * Records the store name so that store's row shows its images, then rebinds only the given
     * position.
     */
    public void setImageArray(String imagestoreName, List<LocalMedia> imgList, int position) {
        this.mStoreImageName = imagestoreName;
        notifyItemChanged(position);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks that hand row actions to the host screen.
     */
    public interface OnItemClickListener {
        void onLogisticWayClick(String storeName, int storeId, int companyType, int deliveWay, int position);

        void onImageArryClick(String storeName, int position);

        /*
         * 配送方式
         * */
        void onTransportTypeClick(String tvTitleName, int storeId, int isFirst, int companyType, int
                itemSelectPosition, int type);

        void showMsg(String msg);
    }
}
