/*
 * Binds one store's section of the order confirmation list: the store name and self-operated tag,
 * a horizontal strip of goods and gift pictures with a piece total, two delivery-method
 * checkboxes, an optional scheduled ship date, payment-proof pictures and an order note. Each
 * choice made in a row is written straight into that row's TradeConfirmItemsBean (deliverWay,
 * selectedTime, orderNote, the upload list, the goods count), and the next bind rebuilds the views
 * from those fields. Work that needs the host, such as picking an upload, choosing a logistics
 * company or reacting to a delivery change, goes out through the listener given to the setter.
 */
package com.calvelio.shop.ui.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.home.bean.PreCommitOrder_OrderGoodsInfoBean;
import com.calvelio.shop.ui.home.dialog.LogisticsMoneyInfoDialog;
import com.calvelio.shop.ui.order.Activity.GoodsListActivity;
import com.calvelio.shop.ui.order.Bean.OrderDetailBean;
import com.calvelio.shop.util.T;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.suke.widget.SwitchButton;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 下单adapter
 */
public class OrderStoreAdapter extends BaseRecyclerViewAdapter<PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean> {
    /**
     * Receives the upload tap (_1), the logistics-company tap (_2) and delivery changes (_3), each
     * with the row's bean and bound position. It stays null until
     * setRecycleViewItemChlidClickListener is called, and taps that reach it need it set first.
     */
    private RecycleViewItemChlidClickListener recycleViewItemChlidClickListener;

    public OrderStoreAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, as RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_store, parent, false);
        return new BaseViewHolder(view);
    }

    /**
     * Rebinds every view and listener on each call. Choices made in the row are written back into
     * tradeConfirmItemsBean, so they outlive view recycling. Checkbox and switch states are set
     * again from the bean before their listeners are attached.
     */
    @Override
    public void onBindView(BaseViewHolder holder, PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean tradeConfirmItemsBean, int position) {
        TextView selfShopTagTv = (TextView) holder.getView(R.id.tv_slef_shop_tag);
        TextView shopNameTv = (TextView) holder.getView(R.id.shops_name_tv);
        RecyclerView goodsImageRc = (RecyclerView) holder.getView(R.id.order_goods_image_rc);
        TextView goodsCountTv = (TextView) holder.getView(R.id.tv_goods_count);
        TextView invoiceInfoTv = (TextView) holder.getView(R.id.invoice_info_tv);
        EditText orderOtherInfoEt = (EditText) holder.getView(R.id.order_other_info_et);
        TextView uploadImageTextView = (TextView) holder.getView(R.id.upload_image_tv);
        RecyclerView payPeopleImageRc = (RecyclerView) holder.getView(R.id.order_pay_people_image);
        //快递
        TextView courierTv_1 = (TextView) holder.getView(R.id.courier_tv_1);
        CheckBox courierCb_1 = (CheckBox) holder.getView(R.id.courier_cb_1);
        TextView courierTv_2 = (TextView) holder.getView(R.id.courier_tv_2);
        CheckBox courierCb_2 = (CheckBox) holder.getView(R.id.courier_cb_2);
        TextView textView23 = (TextView) holder.getView(R.id.textView231);
        TextView selectedLogitices = (TextView) holder.getView(R.id.selected_logitices_info_tv);
        ImageView ivLogitices = (ImageView) holder.getView(R.id.iv_231);
        RelativeLayout selectedCourierInfo = (RelativeLayout) holder.getView(R.id.selected_courier_info);
        //预约发货时间
        SwitchButton appointmentTransportGoods = (SwitchButton) holder.getView(R.id.appointment_transport_goods);
        TextView appointmentTransportGoodsTimeTv = (TextView) holder.getView(R.id.appointment_transport_goods_time_tv);
        TextView appointmentTransportGoodsSelectedTimeTv = (TextView) holder.getView(R.id.appointment_transport_goods_selected_time_tv);
        //设置是否可以选择预约时间
        appointmentTransportGoods.setEnabled(true);
        appointmentTransportGoods.setVisibility(View.VISIBLE);
        // The listener from an earlier bind still points at that row's bean, so it is removed
        // first; otherwise setChecked(false) here would run it and clear selectedTime in the wrong
        // bean.
        appointmentTransportGoods.setOnCheckedChangeListener(null);
        String selectedTime = tradeConfirmItemsBean.getSelectedTime();
        // Null and empty both count as no date; for example, selectedTime "" leaves the switch
        // off, both time views gone and the label empty.
        boolean hasSelectedTime = selectedTime != null && !selectedTime.isEmpty();
        appointmentTransportGoods.setChecked(hasSelectedTime);
        appointmentTransportGoodsSelectedTimeTv.setVisibility(hasSelectedTime ? View.VISIBLE : View.GONE);
        appointmentTransportGoodsTimeTv.setVisibility(hasSelectedTime ? View.VISIBLE : View.GONE);
        appointmentTransportGoodsTimeTv.setText(hasSelectedTime ? "发货时间：" + selectedTime : "");
        //赋值
        PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean.SupplierBean supplier = tradeConfirmItemsBean.getSupplier();
        if (supplier.isSelf()) {
            selfShopTagTv.setVisibility(View.VISIBLE);
        } else {
            selfShopTagTv.setVisibility(View.GONE);
        }
        shopNameTv.setText(supplier.getStoreName());


        //赋值商品图片
        final List<OrderDetailBean.TradeItemsBean> tradeItems = tradeConfirmItemsBean.getTradeItems();
        List<String> photoList = new ArrayList<>();
        int goodsNum = 0;
        // The piece total sums getNum over trade items and then gifts; for example, items with num
        // 3 and 2 plus one gift with num 1 give goodsNum 6 and the label "共6件". A null gifts list
        // is skipped, while tradeItems is iterated without a check.
        for (OrderDetailBean.TradeItemsBean tradeItemsBean : tradeItems) {
            photoList.add(tradeItemsBean.getPic());
            goodsNum += tradeItemsBean.getNum();
        }
        final List<OrderDetailBean.TradeItemsBean> tradeConfirmItemsBeanGifts = tradeConfirmItemsBean.getGifts();
        if (tradeConfirmItemsBeanGifts != null) {
            for (OrderDetailBean.TradeItemsBean tradeItemsBean : tradeConfirmItemsBean.getGifts()) {
                photoList.add(tradeItemsBean.getPic());
                goodsNum += tradeItemsBean.getNum();
            }
        }

        // A new image adapter and layout manager are made on each bind; the strip shows goods
        // pictures first, then gift pictures, in list order.
        SexSexImageAdapter imageAdapter = new SexSexImageAdapter(context);
        LinearLayoutManager imageLayoutManager = new LinearLayoutManager(context);
        imageLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        goodsImageRc.setLayoutManager(imageLayoutManager);
        goodsImageRc.setAdapter(imageAdapter);
        imageAdapter.setDataList(photoList);

        //赋值商品数量
        tradeConfirmItemsBean.setGoodsAllCount(goodsNum);
        goodsCountTv.setText("共" + goodsNum + "件");
        goodsCountTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsListActivity.class);
                // Copies the trade items, then appends new TradeItemsBean objects for each gift
                // with only picture, subtitle, count, unit, SKU name and gift=true set, leaving
                // the order's own gift beans as they are. The list goes to GoodsListActivity as
                // the Serializable extra "tradeItems".
                List<OrderDetailBean.TradeItemsBean> orderDetailGoodsList = new ArrayList<>();
                orderDetailGoodsList.addAll(tradeItems);
                // isAddGiftGoods() is set to true on the first tap. The gift copies are rebuilt
                // into a fresh list on each tap.
                if (tradeConfirmItemsBeanGifts != null) {
                    tradeConfirmItemsBean.setAddGiftGoods(true);
                    for (OrderDetailBean.TradeItemsBean itemsBeanX : tradeConfirmItemsBeanGifts) {
                        OrderDetailBean.TradeItemsBean g = new OrderDetailBean.TradeItemsBean();
                        g.setPic(itemsBeanX.getPic());
                        g.setGoodsSubtitle(itemsBeanX.getGoodsSubtitle());
                        g.setNum(itemsBeanX.getNum());
                        g.setUnit(itemsBeanX.getUnit());
                        g.setSkuName(itemsBeanX.getSkuName());
                        g.setGift(true);
                        orderDetailGoodsList.add(g);
                    }
                }
                intent.putExtra("tradeItems", (Serializable) orderDetailGoodsList);
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //赋值快递方式
        courierCb_1.setOnCheckedChangeListener(null);
        courierCb_2.setOnCheckedChangeListener(null);
        // The first box always stands for deliverWay 2; the second stands for 1 when checkHomeFlag
        // is 0 and 4 otherwise. For example, flag 1 with deliverWay 4 checks only the second box,
        // and deliverWay 3 checks neither.
        int farDeliverWay = tradeConfirmItemsBean.getCheckHomeFlag() == 0 ? 1 : 4;
        courierCb_1.setChecked(tradeConfirmItemsBean.getDeliverWay() == 2);
        courierCb_2.setChecked(tradeConfirmItemsBean.getDeliverWay() == farDeliverWay);
        // With express-to-home restored, the ship-date switch is hidden and disabled, as it is
        // when that box is picked.
        if (courierCb_1.isChecked()) {
            appointmentTransportGoods.setEnabled(false);
            appointmentTransportGoods.setVisibility(View.INVISIBLE);
        }
        // Labels and deliverWay are set only for flags 0 and 1; the write back gives the same
        // value the boxes were checked from, and with neither box checked the bean keeps its
        // deliverWay. Other flags leave labels and the courier-info row as the layout or an
        // earlier bind left them.
        if (tradeConfirmItemsBean.getCheckHomeFlag() == 0) {
            courierTv_2.setText("第三方物流(五箱起)");
            // The logistics company row is shown only under flag 0, where the second box means
            // third-party logistics.
            selectedCourierInfo.setVisibility(View.VISIBLE);
            courierTv_1.setText("快递到家(收费)");
            if (courierCb_2.isChecked()) {
                tradeConfirmItemsBean.setDeliverWay(1);
            } else if (courierCb_1.isChecked()) {
                tradeConfirmItemsBean.setDeliverWay(2);
            }
        } else if (tradeConfirmItemsBean.getCheckHomeFlag() == 1) {
            courierTv_2.setText("免费店配(五箱起)");
            selectedCourierInfo.setVisibility(View.GONE);
            courierTv_1.setText("快递到家(收费)");
            if (courierCb_2.isChecked()) {
                tradeConfirmItemsBean.setDeliverWay(4);
            } else if (courierCb_1.isChecked()) {
                tradeConfirmItemsBean.setDeliverWay(2);
            }
        }

        //添加物流展示信息
        if (tradeConfirmItemsBean.getDeliverWay() == 1) {
            if (tradeConfirmItemsBean.getLogisticsCompanyInfo() != null) {
                selectedLogitices.setText(tradeConfirmItemsBean.getLogisticsCompanyInfo().getShowName());
            } else {
                selectedLogitices.setText("");
            }
        } else {
            selectedLogitices.setText("");
        }


        //赋值支付人照片
        CanDelectedImageForMoreStoreAdapter canDelectedImageForMoreStoreAdapter = new CanDelectedImageForMoreStoreAdapter(context);
        LinearLayoutManager payPeopleImageLayoutManager = new LinearLayoutManager(context);
        payPeopleImageLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        payPeopleImageRc.setLayoutManager(payPeopleImageLayoutManager);
        payPeopleImageRc.setAdapter(canDelectedImageForMoreStoreAdapter);
        canDelectedImageForMoreStoreAdapter.setRecycleViewItemChlidClickListener(new RecycleViewItemChlidClickListener() {
            @Override
            public void setChlidClickListener_1(View v, Object object, int position1) {
                // Removes the picture at the tapped index from the bean's list, then hands that
                // list to the adapter again so the strip and the bean agree.
                tradeConfirmItemsBean.getUploadImageList().remove(position1);
                canDelectedImageForMoreStoreAdapter.setDataList(tradeConfirmItemsBean.getUploadImageList());
            }

            @Override
            public void setChlidClickListener_2(View v, Object object, int position1) {

            }

            @Override
            public void setChlidClickListener_3(View v, Object object, int position1) {

            }
        });
        //判断如果已经有图片就展示
        if (tradeConfirmItemsBean.getUploadImageList().size() > 0) {
            canDelectedImageForMoreStoreAdapter.setDataList(tradeConfirmItemsBean.getUploadImageList());
        } else {
            canDelectedImageForMoreStoreAdapter.setDataList(new ArrayList<>());
        }
        //添加备注
        Object oldNoteWatcher = orderOtherInfoEt.getTag(R.id.order_other_info_et);
        // The tag, keyed by the EditText's own id, holds the watcher added by the last bind;
        // removing it keeps the setText below and later typing from reaching the bean that this
        // view showed before.
        if (oldNoteWatcher instanceof TextWatcher) {
            orderOtherInfoEt.removeTextChangedListener((TextWatcher) oldNoteWatcher);
        }
        if (tradeConfirmItemsBean.getOrderNote() != null) {
            // Set before the TextWatcher below is added, after the one from an earlier bind has
            // been removed, so no other row's bean is written.
            orderOtherInfoEt.setText(tradeConfirmItemsBean.getOrderNote());
        } else {
            orderOtherInfoEt.setText("");
        }
        //上传支付图片
        uploadImageTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the host the TextView, the bean and the position captured at bind time;
                // choosing and storing the pictures happens there.
                recycleViewItemChlidClickListener.setChlidClickListener_1(uploadImageTextView, tradeConfirmItemsBean, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        //添加选择日期
        View.OnClickListener setOnClickList = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar date0 = Calendar.getInstance();
                int year = date0.get(Calendar.YEAR);
                // Sets the same year, month and day it read, keeping the current time of day.
                date0.set(year, date0.get(Calendar.MONTH), date0.get(Calendar.DATE));

                // The earliest date offered is tomorrow and the latest is today plus five; for
                // example, a tap on the 10th of a month offers the 11th through the 15th.
                date0.add(Calendar.DATE, 1);

                Calendar date7 = Calendar.getInstance();
                date7.add(Calendar.DATE, 5);

                // The date range set after it also sets the years, so dates past New Year can
                // be picked.
                TimePickerPopup timePickerPopup = new TimePickerPopup(context)
                        .setYearRange(year, year)
                        .setDateRange(date0, date7)
                        .setTimePickerListener(new TimePickerListener() {
                            @Override
                            public void onTimeConfirm(Date date, View v) {

                                // Formats the chosen day as year-month-day with dashes in the
                                // default locale and stores it in the bean, so the next bind
                                // restores the label and the switch from it.
                                String format = new SimpleDateFormat("yyyy-MM-dd").format(date);

                                // Only the label is shown here; the date trigger already became
                                // visible when the switch was turned on.
                                appointmentTransportGoodsTimeTv.setVisibility(View.VISIBLE);
                                appointmentTransportGoodsTimeTv.setText("发货时间：" + format);
                                tradeConfirmItemsBean.setSelectedTime(format);
                            }

                            @Override
                            public void onTimeChanged(Date date) {
                            }
                        });
                new XPopup.Builder(context).asCustom(timePickerPopup).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        // The picker opens only from this view, which the switch makes visible when it is turned
        // on.
        appointmentTransportGoodsSelectedTimeTv.setOnClickListener(setOnClickList);


        courierTv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking the first box runs its listener, which already unchecks the second box,
                // so the next call then changes nothing; the same holds in the other order below.
                courierCb_1.setChecked(true);
                courierCb_2.setChecked(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        courierTv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                courierCb_1.setChecked(false);
                courierCb_2.setChecked(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Acts only when the box becomes checked; being unchecked by the other box's listener only
        // records the tap.
        courierCb_2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    appointmentTransportGoods.setEnabled(true);
                    appointmentTransportGoods.setVisibility(View.VISIBLE);
                    // Unchecking the other box runs its listener with false, which does nothing
                    // but record the tap.
                    courierCb_1.setChecked(false);
                    if (tradeConfirmItemsBean.getCheckHomeFlag() == 0) {
                        selectedCourierInfo.setVisibility(View.VISIBLE);
                    } else {
                        appointmentTransportGoods.setVisibility(View.VISIBLE);
                        appointmentTransportGoods.setEnabled(true);
                        LogisticsMoneyInfoDialog logisticsDialog = new LogisticsMoneyInfoDialog(context);
                        // Under flag 1 the fee text from getHomeDeliveryVOListBean is shown in a
                        // dialog titled "免费店配".
                        logisticsDialog.setData(tradeConfirmItemsBean.getHomeDeliveryVOListBean().getExpressContent(), "免费店配");
                        new XPopup.Builder(context)
                                .asCustom(logisticsDialog)
                                .show();
                    }


                    // The second box is checked at this point, so flag 0 gives deliverWay 1 and
                    // flag 1 gives 4; other flags leave the bean unchanged.
                    if (tradeConfirmItemsBean.getCheckHomeFlag() == 0) {
                        if (courierCb_2.isChecked()) {
                            tradeConfirmItemsBean.setDeliverWay(1);
                        } else if (courierCb_1.isChecked()) {
                            tradeConfirmItemsBean.setDeliverWay(2);
                        }
                    } else if (tradeConfirmItemsBean.getCheckHomeFlag() == 1) {
                        if (courierCb_2.isChecked()) {
                            tradeConfirmItemsBean.setDeliverWay(4);
                        } else if (courierCb_1.isChecked()) {
                            tradeConfirmItemsBean.setDeliverWay(2);
                        }
                    }

                    // The host is told only after the bean holds the new deliverWay.
                    recycleViewItemChlidClickListener.setChlidClickListener_3(courierCb_2, tradeConfirmItemsBean, position);

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        courierCb_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Turning the switch off runs its listener, which clears selectedTime and
                    // hides the time views, so express-to-home never keeps a scheduled date.
                    appointmentTransportGoods.setChecked(false);
                    appointmentTransportGoods.setEnabled(false);
                    appointmentTransportGoods.setVisibility(View.INVISIBLE);
                    courierCb_2.setChecked(false);
                    // Both flag branches show the same fee dialog titled "快递到家"; flag 0 also hides
                    // the logistics company row.
                    if (tradeConfirmItemsBean.getCheckHomeFlag() == 0) {
                        selectedCourierInfo.setVisibility(View.GONE);

                        LogisticsMoneyInfoDialog logisticsDialog = new LogisticsMoneyInfoDialog(context);
                        logisticsDialog.setData(tradeConfirmItemsBean.getHomeDeliveryVOListBean().getExpressContent(), "快递到家");
                        new XPopup.Builder(context)
                                .asCustom(logisticsDialog)
                                .show();
                    } else {
                        LogisticsMoneyInfoDialog logisticsDialog = new LogisticsMoneyInfoDialog(context);
                        logisticsDialog.setData(tradeConfirmItemsBean.getHomeDeliveryVOListBean().getExpressContent(), "快递到家");
                        new XPopup.Builder(context)
                                .asCustom(logisticsDialog)
                                .show();
                    }

                    // The second box was unchecked just above, so flags 0 and 1 both give
                    // deliverWay 2.
                    if (tradeConfirmItemsBean.getCheckHomeFlag() == 0) {
                        if (courierCb_2.isChecked()) {
                            tradeConfirmItemsBean.setDeliverWay(1);
                        } else if (courierCb_1.isChecked()) {
                            tradeConfirmItemsBean.setDeliverWay(2);
                        }
                    } else if (tradeConfirmItemsBean.getCheckHomeFlag() == 1) {
                        if (courierCb_2.isChecked()) {
                            tradeConfirmItemsBean.setDeliverWay(4);
                        } else if (courierCb_1.isChecked()) {
                            tradeConfirmItemsBean.setDeliverWay(2);
                        }
                    }

                    recycleViewItemChlidClickListener.setChlidClickListener_3(courierCb_1, tradeConfirmItemsBean, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });


        // Attached only after the checked state was restored from the bean, so the restore does
        // not run it.
        appointmentTransportGoods.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Turning on only shows the date trigger; turning off hides both views and stores
                // "", which the next bind reads as no date.
                if (isChecked) {
                    appointmentTransportGoodsSelectedTimeTv.setVisibility(View.VISIBLE);
                } else {
                    appointmentTransportGoodsTimeTv.setVisibility(View.GONE);
                    appointmentTransportGoodsSelectedTimeTv.setVisibility(View.GONE);
                    tradeConfirmItemsBean.setSelectedTime("");
                }

            }
        });

        //选择物流信息
        selectedCourierInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host picks the company; the bind shows its getShowName when deliverWay is 1.
                recycleViewItemChlidClickListener.setChlidClickListener_2(selectedCourierInfo, tradeConfirmItemsBean, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

//添加备注
        TextWatcher noteWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text over 100 characters shows a toast and skips the write, so the bean keeps
                // the last accepted note while the field shows the longer text; for example,
                // typing a 101st character leaves the 100-character note stored.
                if (!"".equals(s.toString()) && s.toString().length() > 100) {
                    T.showCenterShort("最大可输入100字");
                } else {
                    tradeConfirmItemsBean.setOrderNote(s.toString());
                }
            }
        };
        orderOtherInfoEt.addTextChangedListener(noteWatcher);
        // Stored under the tag so the next bind of this view can remove it before changing the
        // text.
        orderOtherInfoEt.setTag(R.id.order_other_info_et, noteWatcher);

    }


    /**
     * Needs to be called before any row tap that reaches the host.
     */
    public void setRecycleViewItemChlidClickListener(RecycleViewItemChlidClickListener recycleViewItemChlidClickListener) {
        this.recycleViewItemChlidClickListener = recycleViewItemChlidClickListener;
    }
}
