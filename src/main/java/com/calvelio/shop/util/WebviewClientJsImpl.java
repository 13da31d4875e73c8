/*
 * Exposes two methods to JavaScript running in a WebView page. Each takes a JSON string, parses it
 * with Gson into a bean, and then either opens a native screen or posts an EventBus event for a
 * subscriber to act on. goNormalWebActivity picks its target from the route name in the payload's
 * content.app section. activeListWebActivity switches on the payload's type field instead. Routes
 * that need a user check the static userBean imported from the application class and open
 * PasswordLoginActivity when it is null.
 */
package com.calvelio.shop.util;

import static com.calvelio.shop.application.XiYaYaApplicationLike.TAG;
import static com.calvelio.shop.application.XiYaYaApplicationLike.userBean;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;

import com.calvelio.shop.ui.home.activity.ActiveListH5Activity;
import com.calvelio.shop.ui.home.activity.GoodsDetailActivity;
import com.calvelio.shop.ui.home.activity.SecondKillActivity;
import com.calvelio.shop.ui.home.bean.MagicBean;
import com.calvelio.shop.ui.home.bean.SuitWebViewBean;
import com.calvelio.shop.ui.home.event.AddGoods2ShopcarEvent;
import com.calvelio.shop.ui.home.event.BuySuitEvent;
import com.calvelio.shop.ui.home.event.SupermarketGoodsAdd2ShopcarEvent;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.mine.activity.CouponsActivity;
import com.calvelio.shop.ui.mine.activity.CouponsCenterActivity;
import com.calvelio.shop.ui.shopcar.activity.CouponsNowPlayActivity;
import com.calvelio.shop.ui.sort.SortActivityForHomeNative_New;
import com.google.gson.Gson;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class WebviewClientJsImpl {
    /**
     * Every Intent and startActivity call in this class uses this context, and none of the intents
     * add launch flags, so it must be able to start activities as given.
     */
    private Context context;
    private RelativeLayout rl_actionbar;
    private HashMap<String, String> mWebHasMap = new HashMap<>();

    public WebviewClientJsImpl(Context context) {
        this.context = context;
    }

    /**
     * Uses the caller's map in place of the empty one made by the field initializer, so this
     * object and the caller hold the same map.
     */
    public WebviewClientJsImpl(Context context, HashMap<String, String> mWebHasMap) {
        this.context = context;
        this.mWebHasMap = mWebHasMap;
    }


    /**
     * H5启动新Web页  参数name
     * 栏位JS
     *
     * @param name
     */
    @JavascriptInterface
    public void goNormalWebActivity(String name) {
        Log.e(TAG, "goNormalWebActivity name = " + name);
        Gson gson = new Gson();
        // Gson returns null for a null or empty string, and the check below turns that into a
        // silent return.
        MagicBean bean = gson.fromJson(name, MagicBean.class);
        // Without a payload, a content object or an app section, no page is
        // opened.
        if (bean == null || bean.getContent() == null || bean.getContent().getApp() == null) {
            return;
        }
        // Each route is matched with the constant on the left of equals, so a null route name
        // matches no branch. An unknown name is handled the same way, and the call ends without
        // opening anything.
        if ("PageLink".equals(bean.getContent().getApp().getRouteName())) {//热卖爆款
            Intent intent = new Intent(context, SecondKillActivity.class);
            // The whole params object goes to SecondKillActivity under pagedata, not a single
            // field of it.
            intent.putExtra("pagedata", bean.getContent().getApp().getParams());
            context.startActivity(intent);
        } else if ("CateOnelevelList".equals(bean.getContent().getApp().getRouteName())) {//分类列表跳转
            Intent intent = new Intent(context, SortActivityForHomeNative_New.class);
            // This route and GoodsList below open the same category screen, passing the category
            // ID as threeCateID.
            intent.putExtra("threeCateID", bean.getContent().getApp().getParams().getCateId());
            context.startActivity(intent);
        } else if ("GoodsDetail".equals(bean.getContent().getApp().getRouteName())) {//跳转详情
            Intent intent = new Intent(context, GoodsDetailActivity.class);
            intent.putExtra("goodsId", bean.getContent().getApp().getParams().getGoodsId());
            // The params skuId is passed under the goodsInfoId key, next to goodsId.
            intent.putExtra("goodsInfoId", bean.getContent().getApp().getParams().getSkuId());
            context.startActivity(intent);
        } else if ("cartNum".equals(bean.getContent().getApp().getRouteName())) {//直接购买
            // Buying needs a user: with userBean null the login screen opens and nothing is added.
            if (userBean == null) {
                context.startActivity(new Intent(context, PasswordLoginActivity.class));
                return;
            }
            // A quantity above stock ends the call silently. For example, num 3 with stock 2
            // returns here, while num 2 with stock 2 goes on to post the event.
            if (bean.getContent().getApp().getParams().getNum() > bean.getContent().getApp().getParams().getStock()) {
                return;
            }
            // No screen opens for this route; adding to the cart is left to whichever subscriber
            // receives AddGoods2ShopcarEvent.
            EventBus.getDefault().post(new AddGoods2ShopcarEvent(bean.getContent().getApp().getParams().getGoodsId(),
                    bean.getContent().getApp().getParams().getNum()));
        } else if ("CouponCenter".equals(bean.getContent().getApp().getRouteName())) {//优惠券列表页


            // The three coupon routes all use the same login gate before their screen opens.
            if (userBean == null) {
                context.startActivity(new Intent(context, PasswordLoginActivity.class));
                return;
            }

            Intent intent = new Intent(context, CouponsCenterActivity.class);
            context.startActivity(intent);
        } else if ("SpecialGoodsList".equals(bean.getContent().getApp().getRouteName())) {//我的优惠券列表页

            if (userBean == null) {
                context.startActivity(new Intent(context, PasswordLoginActivity.class));
                return;
            }
            Intent intent = new Intent(context, CouponsActivity.class);
            context.startActivity(intent);
        } else if ("CouponPromotion".equals(bean.getContent().getApp().getRouteName())) {//立即领取

            if (userBean == null) {
                context.startActivity(new Intent(context, PasswordLoginActivity.class));
                return;
            }
            Intent intent = new Intent(context, CouponsNowPlayActivity.class);
            intent.putExtra("activityId", bean.getContent().getApp().getParams().getActivityId());
            intent.putExtra("couponId", bean.getContent().getApp().getParams().getCouponId());
            context.startActivity(intent);
        } else if ("outLongin".equals(bean.getContent().getApp().getRouteName())) {// 登录页

            // This route opens the login screen whether or not userBean is set.
            context.startActivity(new Intent(context, PasswordLoginActivity.class));
        } else if ("GoodsList".equals(bean.getContent().getApp().getRouteName())) {// 商品列表

            Intent intent = new Intent(context, SortActivityForHomeNative_New.class);
            intent.putExtra("threeCateID", bean.getContent().getApp().getParams().getCateId());
            context.startActivity(intent);
        } else if ("SpellGroupDetail".equals(bean.getContent().getApp().getRouteName())) {// 拼团活动

            Intent intent = new Intent(context, ActiveListH5Activity.class);
            context.startActivity(intent);
        }
    }

    /**
     * 活动列表 H5页面  立即购买
     *
     * @param data
     */

    @JavascriptInterface
    public void activeListWebActivity(String data) {

        // The login check runs before parsing, so with userBean null every payload leads to the
        // login screen, including an empty one.
        if (userBean == null) {
            Intent intent = new Intent(context, PasswordLoginActivity.class);
            context.startActivity(intent);
            return;
        }

        Gson gson = new Gson();
        SuitWebViewBean bean = gson.fromJson(data, SuitWebViewBean.class);
        // A payload without content is still handled when its type is cusTomer, because that case
        // reads nothing from content. Every other case calls getters on content.
        if (bean != null && (bean.getContent() != null || "cusTomer".equals(bean.getType()))) {
            switch (bean.getType()) {
                case "Addcart":  //加入超市购物车
                    if (userBean == null) {
                        context.startActivity(new Intent(context, PasswordLoginActivity.class));
                        return;
                    }
                    // The supermarket cart event always asks for a quantity of 1.
                    EventBus.getDefault().post(new SupermarketGoodsAdd2ShopcarEvent(bean.getContent().getGoodsInfoId(),
                            1));
                    break;
                case "buySuit":  //购买套装
                    // Each case posts BuySuitEvent with a different third argument. buySuit passes
                    // 1 with the content's number and marketing ID, cusTomer passes 2 with zeros,
                    // and GoodsDetail passes 3 with the goods info ID added.
                    EventBus.getDefault().post(new BuySuitEvent(bean.getContent().getNumValue(), bean.getContent().getMarketingId(), 1));
                    break;
                case "cusTomer":  //联系客服
                    EventBus.getDefault().post(new BuySuitEvent(0, 0, 2));
                    break;
                case "GoodsDetail":
                    EventBus.getDefault().post(new BuySuitEvent(0, 0, 3, bean.getContent().getGoodsInfoId()));
                    break;
            }
        }
    }

    public void setView(RelativeLayout rl_actionbar) {
        this.rl_actionbar = rl_actionbar;
    }
}
