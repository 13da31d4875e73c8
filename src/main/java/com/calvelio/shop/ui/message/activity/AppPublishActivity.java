package com.calvelio.shop.ui.message.activity;

/**
 * The message entry of the store-mode home and mall title bars ("publish_tv"): the same message
 * centre as StoreAppMessageActivity.
 */
public class AppPublishActivity extends StoreAppMessageActivity {
}
