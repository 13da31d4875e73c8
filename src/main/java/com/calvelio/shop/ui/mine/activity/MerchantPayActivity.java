package com.calvelio.shop.ui.mine.activity;

import com.calvelio.shop.ui.advertise.activity.AdsPayActivity;

/**
 * Pays the supplier's margin from the contract H5 (StoreWebActivity): the same pay screen, with the
 * same extras (payMoney, tid, parentTid, pid), as AdsPayActivity.
 */
public class MerchantPayActivity extends AdsPayActivity {
}
