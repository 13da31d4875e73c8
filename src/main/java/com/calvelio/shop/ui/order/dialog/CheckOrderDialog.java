/*
 * setPickData must be called before the popup is created, because onCreate copies the stored
 * strings into the text views only once; later calls update the fields but not views that already
 * exist.
 */
package com.calvelio.shop.ui.order.dialog;

import android.content.Context;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Pickup information of an order taken at a network point (deliver way 6): the point's address and
 * its pickup note.
 */
public class CheckOrderDialog extends CenterPopupView {
    private int type;
    private String address;
    private String pickNote;

    public CheckOrderDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain tv_address, tv_desc and tv_ok, or findViewById returns null and
        // the setText or listener call throws.
        return R.layout.dialog_check_order;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_address)).setText(address);
        ((TextView) findViewById(R.id.tv_desc)).setText(pickNote);
        findViewById(R.id.tv_ok).setOnClickListener(v -> dismiss());
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPickData(String address, String pickNote) {
        this.address = address;
        this.pickNote = pickNote;
    }
}
