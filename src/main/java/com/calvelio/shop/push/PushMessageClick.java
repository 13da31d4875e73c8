/*
 * Turns a push notification's routing data into an Activity launch. customMessageClick decodes a
 * JSON route parameter and switches on its numeric type to choose a screen. It passes the screen
 * the ids it needs, and node and orderType decide whether and where to go. openAcMessageClick
 * starts an activity named by its full class name inside this app's package. It copies every map
 * entry in as a String extra. Most launches set FLAG_ACTIVITY_NEW_TASK.
 */
package com.calvelio.shop.push;

import android.content.Context;
import android.content.Intent;

import com.calvelio.shop.ui.home.activity.AppSearchDetailActivity;
import com.calvelio.shop.ui.home.activity.GoodsDetailActivity;
import com.calvelio.shop.ui.home.activity.NativeActiHomeSecondActivity;
import com.calvelio.shop.ui.message.bean.MessageDataBean;
import com.calvelio.shop.ui.mine.activity.CouponsActivity;
import com.calvelio.shop.ui.order.Activity.OrderDetailActivity;
import com.calvelio.shop.ui.order.Activity.QuitOrderDetailActivity;
import com.calvelio.shop.ui.stockUp.activity.QuitStockUpOrderDetailActivity;
import com.calvelio.shop.ui.stockUp.activity.StockUpOrderDetailActivity;
import com.google.gson.Gson;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 推送点击事件处理
 */
public class PushMessageClick {

    /**
     * 跳转到指定的页面
     *
     * @param gson
     * @param param
     * @param context
     */
    public static void customMessageClick(Gson gson, String param, Context context) {
        MessageDataBean.AppMessageVOPageBean.ContentBean.RouteParam routeParam = gson.fromJson(param, MessageDataBean.AppMessageVOPageBean.ContentBean.RouteParam.class);
        // Type values with no case below, such as 1 or 7, open nothing.
        switch (routeParam.getType()) {
            case 0:// 商品
            case 11:
                // skuId wins over id: skuId "" with id "g1" gives goodsInfoId "g1", and both null
                // or empty returns without a launch.
                if (routeParam.getSkuId() == null || "".equals(routeParam.getSkuId())) {
                    if (routeParam.getId() == null || "".equals(routeParam.getId())) {
                        return;
                    } else {
                        Intent goods = new Intent(context, GoodsDetailActivity.class);
                        goods.putExtra("goodsInfoId", routeParam.getId());
                        goods.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(goods);
                    }
                } else {
                    Intent goods = new Intent(context, GoodsDetailActivity.class);
                    goods.putExtra("goodsInfoId", routeParam.getSkuId());
                    goods.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(goods);
                }
                break;
            case 3:// 搜索列表
                Intent search = new Intent(context, AppSearchDetailActivity.class);
                search.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The search screen always opens with an empty keyword, whatever the payload
                // holds.
                search.putExtra("keyWord", "");
                context.startActivity(search);
                break;
            case 6:// 通用活动
                Intent commonAct = new Intent(context, NativeActiHomeSecondActivity.class);
                // The page code is passed through unchanged to pick the activity page.
                commonAct.putExtra("pageCode", routeParam.getPageCode());
                commonAct.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(commonAct);
                break;
            case 8:// 优惠券
                // Only node values below 2 open the coupon list; 2 or more does nothing.
                if (routeParam.getNode() < 2) {
                    Intent coupons = new Intent(context, CouponsActivity.class);
                    coupons.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(coupons);
                }
                break;
            case 9:// 订单
                if (routeParam.getNode() < 6) {// 小于6说明有下一步
                    // Compared as the string "1", so a null or other orderType falls to the
                    // ordinary-order branch.
                    if ("1".equals(routeParam.getOrderType())) {// 囤货订单
                        Intent orderDetail = new Intent(context, StockUpOrderDetailActivity.class);
                        orderDetail.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        orderDetail.putExtra("tid", routeParam.getId());
                        context.startActivity(orderDetail);
                    } else {// 普通订单
                        // Ids starting with "NP", e.g. "NP123", open the stock-up detail even when
                        // orderType is not "1".
                        if (routeParam.getId() != null && routeParam.getId().startsWith("NP")) {
                            Intent orderDetail = new Intent(context, StockUpOrderDetailActivity.class);
                            orderDetail.putExtra("tid", routeParam.getId());
                            context.startActivity(orderDetail);
                        } else {
                            Intent orderDetail = new Intent(context, OrderDetailActivity.class);
                            orderDetail.putExtra("tid", routeParam.getId());
                            context.startActivity(orderDetail);
                        }
                    }
                }
                break;
            case 10:// 退单
                // Node 6 or above opens nothing, the same cutoff as for orders.
                if (routeParam.getNode() < 6) {// 6表示关闭
                    if ("1".equals(routeParam.getOrderType())) {// 囤货订单
                        Intent orderDetail = new Intent(context, QuitStockUpOrderDetailActivity.class);
                        orderDetail.putExtra("tid", routeParam.getId());
                        orderDetail.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(orderDetail);
                    } else {// 普通订单
                        Intent orderDetail = new Intent(context, QuitOrderDetailActivity.class);
                        orderDetail.putExtra("tid", routeParam.getId());
                        orderDetail.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(orderDetail);
                    }
                }
                break;
        }
    }

    /**
     * 实现打开app的页面 activityName为全路径类名; extras中的键值对作为Intent参数传入
     *
     * @param activityName
     * @param extras
     * @param context
     */
    public static void openAcMessageClick(Gson gson, String activityName, Map<String, String> extras, Context context) {
        Intent intent = new Intent();
        // The component is fixed before startActivity. A name that matches no activity in the
        // package makes startActivity throw ActivityNotFoundException, which the notification
        // click activity catches.
        intent.setClassName("com.calvelio.shop", activityName);
        // A null or empty map adds no extras. Each value is put as a String, so receivers must
        // read strings even for numeric data.
        if ((extras != null) && (extras.size() > 0)) {
            Set<String> keys = extras.keySet();
            Iterator<String> it = keys.iterator();
            while (it.hasNext()) {
                String key = it.next();
                intent.putExtra(key, extras.get(key));
            }
        }
        // setFlags replaces any flags already on the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
