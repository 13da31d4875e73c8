/*
 * Looks up the address form's views in an inflated layout, stores them in fields of an
 * AddNewAddressActivity, and routes clicks from five of them to that activity's single
 * onViewClicked(View) handler. The binding is built once in a constructor and torn down once by
 * unbind(), which nulls the activity's view fields and detaches every listener it attached. The
 * activity must tell the clicked view apart by the View passed to onViewClicked.
 */
package com.calvelio.shop.ui.info_set.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.suke.widget.SwitchButton;

public class AddNewAddressActivity_ViewBinding implements Unbinder {
    /**
     * Activity being populated; set to null by unbind() and used to detect a second unbind.
     */
    private AddNewAddressActivity target;
    /**
     * Each of these fields keeps a view that got a click listener, so unbind() can remove that
     * listener later.
     */
    private View view8b4;
    private View view52d;
    private View view70c;
    private View view788;
    private View view614;

    /**
     * Binds against the window's decor view, so any id in the activity's content can be found; the
     * window must already have its content set.
     */
    public AddNewAddressActivity_ViewBinding(AddNewAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws an IllegalStateException naming the field if the id is missing from
     * source, so a layout without one of these ids fails here rather than later.
     */
    public AddNewAddressActivity_ViewBinding(final AddNewAddressActivity target, View source) {
        this.target = target;

        View view;
        target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
        // The description string only appears in the error message when the id cannot be found.
        view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
        // castView fails if the view is not an ImageView, so the layout's view type must match the
        // field type.
        target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
        view8b4 = view;
        // DebouncingOnClickListener drops repeat clicks that come in rapid succession before
        // passing one on to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvActionBarRight = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_right, "field 'tvActionBarRight'", TextView.class);
        target.ivActionBarRight = Utils.findRequiredViewAsType(source, R.id.iv_actionBar_right, "field 'ivActionBarRight'", ImageView.class);
        target.ivActionBarBottomLine = Utils.findRequiredView(source, R.id.iv_actionBar_bottom_line, "field 'ivActionBarBottomLine'");
        target.rlActionbar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'rlActionbar'", RelativeLayout.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
        // Although named like an input, etAddress is cast to TextView and is clickable; its click
        // goes to the same handler as the other clickable views.
        view = Utils.findRequiredView(source, R.id.et_address, "field 'etAddress' and method 'onViewClicked'");
        target.etAddress = Utils.castView(view, R.id.et_address, "field 'etAddress'", TextView.class);
        view52d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
        target.etDetailedAddress = Utils.findRequiredViewAsType(source, R.id.et_detailed_address, "field 'etDetailedAddress'", EditText.class);
        target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
        // The switch comes from the com.suke.widget library, so the layout must use that exact
        // widget class.
        target.selectedDefaultAddressSb = Utils.findRequiredViewAsType(source, R.id.selected_default_address_sb, "field 'selectedDefaultAddressSb'", SwitchButton.class);
        view = Utils.findRequiredView(source, R.id.save_address_tv, "field 'saveAddressTv' and method 'onViewClicked'");
        target.saveAddressTv = Utils.castView(view, R.id.save_address_tv, "field 'saveAddressTv'", TextView.class);
        view70c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.stret_address_tv, "field 'stretAddressTv' and method 'onViewClicked'");
        target.stretAddressTv = Utils.castView(view, R.id.stret_address_tv, "field 'stretAddressTv'", TextView.class);
        view788 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.et_stress_address = Utils.findRequiredViewAsType(source, R.id.et_stress_address, "field 'et_stress_address'", EditText.class);
        target.stret_address_iv = Utils.findRequiredViewAsType(source, R.id.stret_address_iv, "field 'stret_address_iv'", ImageView.class);
        target.topShowView = Utils.findRequiredView(source, R.id.top_show_view, "field 'topShowView'");
        // tv_location is bound only for its click; the activity has no field for it, so view614 is
        // the only reference kept.
        view = Utils.findRequiredView(source, R.id.tv_location, "method 'onViewClicked'");
        view614 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Must be called at most once, after the constructor; the activity's view fields are null
     * afterwards and must not be used.
     */
    @Override
    public void unbind() {
        AddNewAddressActivity target = this.target;
        // A second call finds target already null and throws instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvActionBarCenter = null;
        target.ivActionBarLeftBack = null;
        target.tvActionBarRight = null;
        target.ivActionBarRight = null;
        target.ivActionBarBottomLine = null;
        target.rlActionbar = null;
        target.textView = null;
        target.etName = null;
        target.textView2 = null;
        target.etPhone = null;
        target.textView3 = null;
        target.etAddress = null;
        target.textView4 = null;
        target.etDetailedAddress = null;
        target.textView5 = null;
        target.selectedDefaultAddressSb = null;
        target.saveAddressTv = null;
        target.stretAddressTv = null;
        target.et_stress_address = null;
        target.stret_address_iv = null;
        target.topShowView = null;

        // Removing the listeners releases the anonymous listeners, each of which holds the
        // activity, so the views no longer keep it reachable.
        view8b4.setOnClickListener(null);
        view8b4 = null;
        view52d.setOnClickListener(null);
        view52d = null;
        view70c.setOnClickListener(null);
        view70c = null;
        view788.setOnClickListener(null);
        view788 = null;
        view614.setOnClickListener(null);
        view614 = null;
    }
}
