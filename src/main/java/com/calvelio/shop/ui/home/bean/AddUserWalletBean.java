/*
 * Holds one private wallet id with no accessors, so only reflection can reach it.
 */
package com.calvelio.shop.ui.home.bean;

public class AddUserWalletBean {
    private String walletId;
}
