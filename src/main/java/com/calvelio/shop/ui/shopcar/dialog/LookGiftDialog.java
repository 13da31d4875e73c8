/*
 * Shows a bottom sheet of whole-order gift tiers and lets the user confirm the gift choice.
 * setData stores the gift groups. For each group, onCreate marks which tiers the group's total
 * amount or count has reached and makes sure one reached tier is checked. It then hands every
 * tier, reached or not, to a single list adapter. The confirm view is hidden when any group still
 * lacks something, and confirming posts a GiftChangeEvent on the default EventBus before closing.
 * The tier beans are changed in place, so the show and click flags land on the caller's own
 * objects.
 */
package com.calvelio.shop.ui.shopcar.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.mine.Bean.CouponsCenterBean;
import com.calvelio.shop.ui.shopcar.adapter.LookGiftTitleAdapter;
import com.calvelio.shop.ui.shopcar.bean.ShopcarDataBean;
import com.calvelio.shop.ui.shopcar.event.GiftChangeEvent;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 整单赠品弹窗
 */
public class LookGiftDialog extends BottomPopupView {
    private List<CouponsCenterBean.CouponViewsBean.ContentBean> couponViews;
    private List<ShopcarDataBean.GiftListBean> giftListBeans;
    private Context context;
    private LookGiftTitleAdapter lookGiftTitleAdapter;

    ImageView closeDialogIv;
    RecyclerView recyclerView;
    @BindView(R.id.selected_count_tv)
    TextView selectedCountTv;
    TextView enterSelectedTv;
    private int marketingId;

    private GetCouponListener getCouponListener;

    public LookGiftDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        closeDialogIv = findViewById(R.id.close_dialog_iv);
        enterSelectedTv = findViewById(R.id.enter_selected_tv);
        selectedCountTv = findViewById(R.id.selected_count_tv);
        recyclerView = findViewById(R.id.recyclerView);
        lookGiftTitleAdapter = new LookGiftTitleAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(lookGiftTitleAdapter);

        // Without setData the list stays empty and the confirm view stays visible.
        if (giftListBeans != null) {
            List<ShopcarDataBean.GiftListBean.FullGiftLevelBeanX> fullGiftLevelBeans = new ArrayList<>();
            // Starts true, and any group with a nonzero lack turns it false; an empty gift list
            // leaves it true.
            boolean isFull = true;
            for (ShopcarDataBean.GiftListBean item : giftListBeans) {
                // getLack is compared numerically, so 0.00 counts as full. A null lack throws here.
                if (item.getLack().compareTo(BigDecimal.ZERO) != 0) {
                    //未选赠品都没有选满
                    isFull = false;
                }

                //筛选出可用优惠梯度 和 勾选状态的
                List<ShopcarDataBean.GiftListBean.FullGiftLevelBeanX> showList = new ArrayList<>();
                // The group's current tier, used further down only when no reached tier is checked
                // yet.
                ShopcarDataBean.GiftListBean.FullGiftLevelBeanX tmpFullGiftLevel = item.getFullGiftLevel();
                List<ShopcarDataBean.GiftListBean.FullGiftLevelBeanX> fullGiftLevelList = item.getFullGiftLevelList();
                for (ShopcarDataBean.GiftListBean.FullGiftLevelBeanX fullGiftLevelBeanX : fullGiftLevelList) {
                    //subType 为 4 时按金额判断，否则按数量判断
                    if (item.getSubType() == 4) {
                        BigDecimal intervalPrice = item.getTotalAmount();
                        // A tier counts as reached when its threshold is at or below the total.
                        // With a total of 100.00, tiers of 50 and 100 are shown and a tier of 150
                        // is hidden; compareTo ignores scale, so 100 and 100.00 match.
                        if (fullGiftLevelBeanX.getFullAmount().compareTo(intervalPrice) <= 0) {
                            fullGiftLevelBeanX.setShow(true);
                            showList.add(fullGiftLevelBeanX);
                        } else {
                            fullGiftLevelBeanX.setShow(false);
                        }
                    } else {
                        int intervalPrice = item.getTotalCount();
                        // The count path works the same way: with 3 items in total, tiers needing
                        // 1 or 3 are shown and one needing 5 is hidden.
                        if (fullGiftLevelBeanX.getFullCount() <= intervalPrice) {
                            fullGiftLevelBeanX.setShow(true);
                            showList.add(fullGiftLevelBeanX);
                        } else {
                            fullGiftLevelBeanX.setShow(false);
                        }
                    }
                }
                // Only reached tiers take part in the choice; when none is reached, the click
                // flags are left untouched.
                if (showList.size() > 0) {
                    //判断下是否拿选择 赠品
                    boolean isHasClick = false;
                    for (ShopcarDataBean.GiftListBean.FullGiftLevelBeanX beanX : showList) {
                        if (beanX.isClick()) {
                            isHasClick = true;
                            break;
                        }
                    }

                    // A check already present among the reached tiers is kept, and a default is
                    // picked only when there is none.
                    if (!isHasClick) {
                        boolean isCanTrue = false;
                        for (ShopcarDataBean.GiftListBean.FullGiftLevelBeanX beanX : showList) {
                            // Checks the reached tier that matches the current tier and unchecks
                            // the rest. For example, reached ids 11 and 12 with current id 12
                            // leave only 12 checked.
                            if (beanX.getGiftLevelId() == tmpFullGiftLevel.getGiftLevelId()) {
                                beanX.setClick(true);
                                isCanTrue = true;
                            } else {
                                beanX.setClick(false);
                            }
                        }

                        // Reached when the current tier was not among the reached ones. For
                        // example, current id 13 with reached ids 11 and 12 ends with 11 checked.
                        if (!isCanTrue) {
                            //如果都没有选中 则选中第一个
                            showList.get(0).setClick(true);
                        }
                    }

                }
                // Adds every tier of the group, hidden ones included, so the show flag is what
                // separates reached tiers from the others in the adapter's list.
                fullGiftLevelBeans.addAll(item.getFullGiftLevelList());
            }

            // The tiers of all groups go in as one flat list, in group order.
            lookGiftTitleAdapter.setDataList(fullGiftLevelBeans);
            if (!isFull) {
                //如果整单有未满的活动
                enterSelectedTv.setVisibility(View.GONE);
            }
        }

        closeDialogIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        enterSelectedTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //确认选择后， 通知购物车更新数据
                EventBus.getDefault().post(new GiftChangeEvent());
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // The sheet grows to at most 75% of the screen height.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .75f);
    }

    /**
     * Must be called before the popup is created, because only onCreate reads the stored list.
     */
    public void setData(List<ShopcarDataBean.GiftListBean> giftListBeans2, int marketingId) {
        giftListBeans = giftListBeans2;
        this.marketingId = marketingId;
    }

    public void setGetCouponListener(GetCouponListener getCouponListener) {
        this.getCouponListener = getCouponListener;
    }

    public interface GetCouponListener {
        /**
         * 优惠券领取监听
         *
         * @param couponId
         * @param contentBean
         */
        void getCouponListener(int couponId, CouponsCenterBean.CouponViewsBean.ContentBean contentBean);
    }

    /**
     * onCreate looks up close_dialog_iv, enter_selected_tv, selected_count_tv and recyclerView in
     * this layout, so all four ids must exist.
     */
    protected int getImplLayoutId() {
        return R.layout.dialog_look_gift;
    }
}
