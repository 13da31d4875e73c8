package com.calvelio.shop.ui.mine.activity;

/**
 * "我的关注" as the home routers name it: the same follows screen as UserFollowActivity.
 */
public class UserFollowGoodsActivity extends UserFollowActivity {
}
