/*
 * Looks up the tab bar views of a MainActivity2 and stores them in its fields, then clears them
 * again in unbind. The one-argument constructor searches from the window's decor view, so it can
 * only run once the activity's content view is set. Each lookup goes through
 * Utils.findRequiredViewAsType or findRequiredView, which fail on a missing id, and the typed ones
 * also fail on a wrong view class. unbind drops the target before clearing the fields, so it works
 * only once.
 */
package com.calvelio.shop;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.view.ShopCarTabView;

/**
 * Binds the goods-mode main screen's tabs by id; every id is required.
 */
public class MainActivity2_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a second unbind is detected.
     */
    private MainActivity2 target;

    public MainActivity2_ViewBinding(MainActivity2 target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity2_ViewBinding(MainActivity2 target, View source) {
        this.target = target;

        // The description text names the field in the error raised when the id is missing or the
        // view has the wrong class.
        target.rd_home = Utils.findRequiredViewAsType(source, R.id.rd_home, "field 'rd_home'", RadioButton.class);
        target.rd_category = Utils.findRequiredViewAsType(source, R.id.rd_category, "field 'rd_category'", RadioButton.class);
        target.rd_scan = Utils.findRequiredViewAsType(source, R.id.rd_scan, "field 'rd_scan'", RadioButton.class);
        target.rdVideo = Utils.findRequiredViewAsType(source, R.id.rd_video, "field 'rdVideo'", RadioButton.class);
        // rdShopCar and rdMessage are checked as ShopCarTabView rather than RadioButton, so the
        // layout must use that class for both ids.
        target.rdShopCar = Utils.findRequiredViewAsType(source, R.id.rd_shop_car, "field 'rdShopCar'", ShopCarTabView.class);
        target.rdMessage = Utils.findRequiredViewAsType(source, R.id.rd_message, "field 'rdMessage'", ShopCarTabView.class);
        target.rdMine = Utils.findRequiredViewAsType(source, R.id.rd_mine, "field 'rdMine'", RadioButton.class);
        target.rg_oper = Utils.findRequiredViewAsType(source, R.id.rg_oper, "field 'rg_oper'", RadioGroup.class);
        // top_view and tmp_view are taken as plain View, so no class check is made for them.
        target.top_view = Utils.findRequiredView(source, R.id.top_view, "field 'top_view'");
        target.tmp_view = Utils.findRequiredView(source, R.id.tmp_view, "field 'tmp_view'");
    }

    @Override
    public void unbind() {
        MainActivity2 target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the views be collected even if the activity object lives on.
        target.rd_home = null;
        target.rd_category = null;
        target.rd_scan = null;
        target.rdVideo = null;
        target.rdShopCar = null;
        target.rdMessage = null;
        target.rdMine = null;
        target.rg_oper = null;
        target.top_view = null;
        target.tmp_view = null;
    }
}
