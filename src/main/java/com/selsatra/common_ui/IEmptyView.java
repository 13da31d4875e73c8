/*
 * Empty-state view contract: type codes 1 to 5 for showEmpty, plus hideEmpty.
 */
package com.selsatra.common_ui;

public interface IEmptyView {
    short NO_DATA=1;
    short LOADING=2;
    short NETWORK_ERROR=3;
    short REQUEST_ERROR=4;
    short DEFAULT_EEROR=5;
    void showEmpty(short voidType);
    void hideEmpty();
}
