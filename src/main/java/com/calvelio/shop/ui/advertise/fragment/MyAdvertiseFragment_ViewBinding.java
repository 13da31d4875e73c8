/*
 * Butter Knife binding for MyAdvertiseFragment. The constructor looks up the five views by id
 * inside source and assigns them to the fragment's fields. Utils.findRequiredViewAsType throws if
 * an id is missing or the view has the wrong type. unbind sets those fields back to null.
 */
package com.calvelio.shop.ui.advertise.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.MyRefreshLayout;

public class MyAdvertiseFragment_ViewBinding implements Unbinder {
  private MyAdvertiseFragment target;

  public MyAdvertiseFragment_ViewBinding(MyAdvertiseFragment target, View source) {
    this.target = target;

    target.alreadyPut = Utils.findRequiredViewAsType(source, R.id.already_put, "field 'alreadyPut'", RadioButton.class);
    target.alreadyExpired = Utils.findRequiredViewAsType(source, R.id.already_expired, "field 'alreadyExpired'", RadioButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.ll_radio, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    MyAdvertiseFragment target = this.target;
    // A second call to unbind fails here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, and the fragment's view fields are released through the local
    // copy.
    this.target = null;

    target.alreadyPut = null;
    target.alreadyExpired = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.radioGroup = null;
  }
}
