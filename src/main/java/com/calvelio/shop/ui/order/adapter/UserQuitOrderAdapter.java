/*
 * Binds return-order records to list rows, each showing the order number, a status label and
 * bottom action derived from return type and flow state, a horizontal strip of returned-item and
 * gift pictures, a picture count and a refund amount. Tapping the row or a picture opens the
 * return detail screen with the record's id and the picture urls. Long-pressing the row or a
 * picture shows a delete dialog, and a confirmation is forwarded to OnItemHandClickListener with
 * the record's id and bind-time position. The bottom action button calls one of two
 * RecycleViewItemChlidClickListener callbacks, chosen by its current text. The customer-service
 * button builds a store request and hands it to the GetStoreIMPresenter given at construction.
 */
package com.calvelio.shop.ui.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.home.bean.RequestStoreBean;
import com.calvelio.shop.ui.home.presenter.GetStoreIMPresenter;
import com.calvelio.shop.ui.order.Activity.QuitOrderDetailActivity;
import com.calvelio.shop.ui.order.Bean.UserQuitOrderBean;
import com.calvelio.shop.ui.order.dialog.DeleteOrderSimpleDialog;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 退单数据匹配适配器
 */
public class UserQuitOrderAdapter extends BaseRecyclerViewAdapter<UserQuitOrderBean.ContentBean> {
    //操作
    private RecycleViewItemChlidClickListener recycleViewItemChlidClickListener;

    /**
     * Used only by the customer-service handler, which sends every request through it.
     */
    private GetStoreIMPresenter getStoreIMPresenter;

    /**
     * May stay null; the delete dialogs still open, but a confirmation is then ignored.
     */
    private OnItemHandClickListener itemHandClickListener;

    /**
     * The presenter is stored as given, and both listeners are supplied later through their
     * setters.
     */
    public UserQuitOrderAdapter(Context context, GetStoreIMPresenter getStoreIMPresenter) {
        super(context);
        this.getStoreIMPresenter = getStoreIMPresenter;
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the parent's layout params
        // while leaving it to RecyclerView to add the view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_user_quit_order, parent, false);
        BaseViewHolder viewHolder = new BaseViewHolder(view);
        return viewHolder;
    }

    /**
     * Runs for every bind of a possibly recycled holder, so each view's text, visibility and
     * listeners are set again for the current record.
     */
    @Override
    public void onBindView(BaseViewHolder holder, UserQuitOrderBean.ContentBean contentBean, int position) {
        //订单号
        TextView shopsNameTv = (TextView) holder.getView(R.id.shops_name_tv);
        //订单状态
        TextView orderStatusTv = (TextView) holder.getView(R.id.order_status_tv);
        //商品混合图片列表
        RecyclerView orderGoodsImageRc = (RecyclerView) holder.getView(R.id.order_goods_image_rc);
        //商品总数
        TextView orderGoodsCount = (TextView) holder.getView(R.id.order_goods_count);
        //商品总实付金额
        TextView orderMoney = (TextView) holder.getView(R.id.order_money);
        //底部编辑物流
        TextView editLogisticTv = (TextView) holder.getView(R.id.edit_logistic_tv);
        //底部联系客服
        TextView linkServiceTv = (TextView) holder.getView(R.id.link_service);


        // A new picture adapter and layout manager are created on every bind, so the strip never
        // shows pictures left from the record this holder displayed before.
        UserOrderGoodsImageAdapter userOrderGoodsImageAdapter = new UserOrderGoodsImageAdapter(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        orderGoodsImageRc.setLayoutManager(linearLayoutManager);
        orderGoodsImageRc.setAdapter(userOrderGoodsImageAdapter);
        //商品图片列表
        List<String> picList = new ArrayList<>();
        // Counts entries, not quantities: 3 returned items and 1 gift give 4 pictures and the
        // label 共4种商品>.
        int goodNum = 0;
        //退单的所有商品信息
        List<UserQuitOrderBean.ContentBean.ReturnItemsBean> returnItemsBeans = contentBean.getReturnItems();
        // Item pictures are added before gift pictures, and that order is kept in both the strip
        // and the list passed to the detail screen.
        for (UserQuitOrderBean.ContentBean.ReturnItemsBean returnItemsBean : returnItemsBeans) {
            picList.add(returnItemsBean.getPic());
            goodNum++;
        }
        //退单的所有赠品信息
        if (contentBean.getReturnGifts() != null) {
            List<UserQuitOrderBean.ContentBean.ReturnGiftsBean> returnGiftsBeans = contentBean.getReturnGifts();
            for (UserQuitOrderBean.ContentBean.ReturnGiftsBean giftBean : returnGiftsBeans) {
                picList.add(giftBean.getPic());
                goodNum++;
            }
        }
        // Each url becomes a two-element list of the url and the flag false, the element shape
        // handed to the picture adapter.
        List<List<Object>> imageLists = new ArrayList<>();
        for (String s : picList) {
            List<Object> picLists = new ArrayList<>();
            picLists.add(s);
            //是否是赠品
            picLists.add(false);
            imageLists.add(picLists);
        }
        userOrderGoodsImageAdapter.setDataList(imageLists);
        //判断处理底部状态
        setStatus(contentBean, orderStatusTv, editLogisticTv);
        shopsNameTv.setText("订单号：" + contentBean.getTid());
        orderGoodsCount.setText("共" + goodNum + "种商品>");
        // The requested amount wins unless it is zero: an apply price of 0 with a total price of
        // 59.9 shows ¥59.9, while an apply price of 30 shows 30 whatever the total.
        if (contentBean.getReturnPrice().getApplyPrice() == 0) {
            orderMoney.setText("¥" + contentBean.getReturnPrice().getTotalPrice());
        } else {
            orderMoney.setText("¥" + contentBean.getReturnPrice().getApplyPrice());
        }
        // The handler captures this bind's record and picture list, so it opens the detail for the
        // record bound last.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetail(contentBean, picList);
                // Reports the click to Sensors Data analytics after the detail screen is started.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // A long press on any picture in the strip offers the same delete as a long press on the
        // row; the picture index is not used.
        userOrderGoodsImageAdapter.setOnItemHandListener(new UserOrderGoodsImageAdapter.OnItemHandListener() {
            @Override
            public void onLongClick(int index) {
                //长按进行删除
                DeleteOrderSimpleDialog deleteOrderDialog = new DeleteOrderSimpleDialog(context);
                //对话框
                deleteOrderDialog.setOnCollectDeleteListener(new DeleteOrderSimpleDialog.OnDeleteListener() {
                    @Override
                    public void onDelete() {
                        if (itemHandClickListener != null) {
                            // Only the listener acts on the confirmation; the adapter itself
                            // removes nothing from its data.
                            itemHandClickListener.onLongClick(contentBean.getId(), position);
                        }
                    }
                });
                deleteOrderDialog.show();
            }
        });

        userOrderGoodsImageAdapter.setOnRvItemLister(new BaseRecyclerViewAdapter.OnRvItemLister() {
            @Override
            public void setOnRvItem(View v, Object object, int position) {
            }
        });

        // Returning true consumes the long press, so the view's normal click handling does not
        // follow the dialog.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //长按进行删除
                DeleteOrderSimpleDialog deleteOrderDialog = new DeleteOrderSimpleDialog(context);
                //对话框
                deleteOrderDialog.setOnCollectDeleteListener(new DeleteOrderSimpleDialog.OnDeleteListener() {
                    @Override
                    public void onDelete() {
                        if (itemHandClickListener != null) {
                            itemHandClickListener.onLongClick(contentBean.getId(), position);
                        }
                    }
                });
                deleteOrderDialog.show();
                return true;
            }
        });
        // Tapping a picture opens the same detail screen as tapping the row.
        userOrderGoodsImageAdapter.setOnRvItemLister(new BaseRecyclerViewAdapter.OnRvItemLister() {
            @Override
            public void setOnRvItem(View v, Object object, int position) {
                openDetail(contentBean, picList);
            }
        });
        //编辑物流
        editLogisticTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setStatus writes 取消退单 for a "RETURN" record in "INIT", which goes to callback 1,
                // and 填写物流 for one in "AUDIT", which goes to callback 2; any other text calls
                // neither but is still tracked.
                if ("取消退单".equals(editLogisticTv.getText().toString())) {
                    //取消退单
                    recycleViewItemChlidClickListener.setChlidClickListener_1(v, contentBean, position);
                } else if ("填写物流".equals(editLogisticTv.getText().toString())) {
                    //填写物流
                    recycleViewItemChlidClickListener.setChlidClickListener_2(v, contentBean, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        linkServiceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays empty if the package lookup fails, and the request is still sent with that
                // empty version.
                String versionName = "";
                try {
                    PackageManager packageManager = context.getPackageManager();
                    PackageInfo packageInfo = null;
                    packageInfo = packageManager.getPackageInfo(
                            context.getPackageName(), 0);
                    versionName = packageInfo.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                RequestStoreBean requestStoreBean = new RequestStoreBean();
                // The store id is taken from the record's company info id, so the record's company
                // must be present.
                requestStoreBean.setStoreId(contentBean.getCompany().getCompanyInfoId());
                requestStoreBean.setAppVersion(versionName);
                requestStoreBean.setAppSysModel(android.os.Build.MODEL);
                requestStoreBean.setAppPlatform(0);
                // The IM account is filled in only when the application's static user bean is set;
                // otherwise that field is left unset.
                if (XiYaYaApplicationLike.userBean != null) {
                    requestStoreBean.setCustomerImAccount(XiYaYaApplicationLike.userBean.getAccountName());
                }

                // The presenter handles the request and its result; nothing is returned to this
                // handler.
                getStoreIMPresenter.getTencentIm(requestStoreBean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 打开订单详情
     *
     * @param photoList
     */
    private void openDetail(UserQuitOrderBean.ContentBean contentBean, List<String> photoList) {
        // The extra keys must match those the detail activity reads; "tid" carries getId(), not
        // the getTid() value shown in the row header.
        Intent intent = new Intent(context, QuitOrderDetailActivity.class);
        intent.putExtra("tid", contentBean.getId());
        // The cast holds because the list is the ArrayList built in onBindView, which is
        // Serializable.
        intent.putExtra("iamgeList", (Serializable) photoList);
        context.startActivity(intent);
    }


    /**
     * Maps the return type and flow state to the status label, its colour and the bottom action.
     * The "RETURN" branch sets the action button's visibility per state. The refund-only branch
     * always hides it. An unlisted state otherwise changes nothing, so the previous
     * row's text can remain.
     */
    private void setStatus(UserQuitOrderBean.ContentBean contentBean, TextView orderStatus, TextView editLogistic) {

        // Any other return type, null included, takes the refund-only branch, since
        // "RETURN".equals(null) is false.
        if ("RETURN".equals(contentBean.getReturnType())) {
            //退货退款
            //待审核，
            // 待填写物流，
            // 待商家收货(未退款)，
            // 待商家退款(已收货未退款),，
            // 退款完成
            if ("INIT".equals(contentBean.getReturnFlowState())) {
                orderStatus.setText("待审核");
                orderStatus.setTextColor(context.getResources().getColor(R.color.app_color_yellow));
                // Visibility is set back to VISIBLE explicitly because a recycled holder may still
                // have the button hidden from an earlier record.
                editLogistic.setVisibility(View.VISIBLE);
                editLogistic.setText("取消退单");
            } else if ("AUDIT".equals(contentBean.getReturnFlowState())) {
                orderStatus.setText("待填写物流");
                orderStatus.setTextColor(context.getResources().getColor(R.color.app_color_yellow));
                editLogistic.setVisibility(View.VISIBLE);
                editLogistic.setText("填写物流");
            } else if ("DELIVERED".equals(contentBean.getReturnFlowState())) {
                orderStatus.setText("待商家收货");
                orderStatus.setTextColor(context.getResources().getColor(R.color.app_color_yellow));
                editLogistic.setVisibility(View.GONE);
            } else if ("RECEIVED".equals(contentBean.getReturnFlowState())) {
                orderStatus.setText("待退款");
                orderStatus.setTextColor(context.getResources().getColor(R.color.app_color_yellow));
                editLogistic.setVisibility(View.GONE);
            } else if ("COMPLETED".equals(contentBean.getReturnFlowState())) {
                orderStatus.setText("已完成");
                // Finished, rejected and void states use the grey colour; states still waiting on
                // someone use yellow.
                orderStatus.setTextColor(context.getResources().getColor(R.color.black_35));
                editLogistic.setVisibility(View.GONE);
            } else if ("REJECT_RECEIVE".equals(contentBean.getReturnFlowState())) {
                orderStatus.setText("拒绝收货");
                orderStatus.setTextColor(context.getResources().getColor(R.color.black_35));
                editLogistic.setVisibility(View.GONE);
            } else if ("REJECT_REFUND".equals(contentBean.getReturnFlowState())) {
                orderStatus.setText("拒绝退款");
                orderStatus.setTextColor(context.getResources().getColor(R.color.black_35));
                editLogistic.setVisibility(View.GONE);
            } else if ("VOID".equals(contentBean.getReturnFlowState())) {
                orderStatus.setText("已作废");
                orderStatus.setTextColor(context.getResources().getColor(R.color.black_35));
                editLogistic.setVisibility(View.GONE);
            }
        } else {
            //仅退款
            editLogistic.setVisibility(View.GONE);
            //待审核，
            // 待退款，
            // 退款完成
            if ("INIT".equals(contentBean.getReturnFlowState())) {
                orderStatus.setText("待审核");
                orderStatus.setTextColor(context.getResources().getColor(R.color.app_color_yellow));
            } else if ("AUDIT".equals(contentBean.getReturnFlowState())) {
                orderStatus.setText("待退款");
                orderStatus.setTextColor(context.getResources().getColor(R.color.app_color_yellow));
            } else if ("COMPLETED".equals(contentBean.getReturnFlowState())) {
                orderStatus.setText("已完成");
                orderStatus.setTextColor(context.getResources().getColor(R.color.black_35));
            } else if ("REJECT_REFUND".equals(contentBean.getReturnFlowState())) {
                orderStatus.setText("拒绝退款");
                orderStatus.setTextColor(context.getResources().getColor(R.color.black_35));
            } else if ("VOID".equals(contentBean.getReturnFlowState())) {
                orderStatus.setText("已作废");
                orderStatus.setTextColor(context.getResources().getColor(R.color.black_35));
            }
        }

    }

    /**
     * Must be set before a row's action button is tapped, because the click handler calls this
     * listener without checking for null.
     */
    public void setRecycleViewItemChlidClickListener(RecycleViewItemChlidClickListener recycleViewItemChlidClickListener) {
        this.recycleViewItemChlidClickListener = recycleViewItemChlidClickListener;
    }

    /**
     * Optional; replacing it affects dialogs already shown, since their handlers read the field
     * when the delete is confirmed.
     */
    public void setItemHandClickListener(OnItemHandClickListener itemHandClickListener) {
        this.itemHandClickListener = itemHandClickListener;
    }

    /**
     * Called with the record's getId() value and the adapter position captured when the row was
     * bound.
     */
    public interface OnItemHandClickListener {
        void onLongClick(String id, int position);
    }
}
