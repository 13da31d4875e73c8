/*
 * Event carrying an AppShareHavePayDialog instance to its subscriber.
 */
package com.calvelio.shop.ui.mine.event;

import com.calvelio.shop.ui.info_set.dialog.AppShareHavePayDialog;

public class CallPermEvent {
    public AppShareHavePayDialog appShareHavePayDialog;
}
