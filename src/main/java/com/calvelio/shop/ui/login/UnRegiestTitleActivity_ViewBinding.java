/*
 * Binds UnRegiestTitleActivity's views. Six fields are filled by id lookup, and the back arrow,
 * the agreement link and the continue label get listeners that forward to onViewClicked. The
 * checkbox, the title and the account text are looked up without listeners. unbind nulls all six
 * fields and detaches the three listeners.
 */
package com.calvelio.shop.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class UnRegiestTitleActivity_ViewBinding implements Unbinder {
  private UnRegiestTitleActivity target;

  private View ivActionBarLeftBackView;

  private View tvUserProtocolView;

  private View btPasswordLoginView;

  public UnRegiestTitleActivity_ViewBinding(UnRegiestTitleActivity target) {
    // With the decor view as the search root, the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UnRegiestTitleActivity_ViewBinding(final UnRegiestTitleActivity target, View source) {
    this.target = target;

    View view;
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    ivActionBarLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox gets no listener; its state is only read when continue is pressed.
    target.cbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cbProtocol'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_user_protocol, "field 'tvUserProtocol' and method 'onViewClicked'");
    target.tvUserProtocol = Utils.castView(view, R.id.tv_user_protocol, "field 'tvUserProtocol'", TextView.class);
    tvUserProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This required lookup throws with this description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.bt_password_login, "field 'btPasswordLogin' and method 'onViewClicked'");
    target.btPasswordLogin = Utils.castView(view, R.id.bt_password_login, "field 'btPasswordLogin'", TextView.class);
    btPasswordLoginView = view;
    // The debouncing listener filters out rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    UnRegiestTitleActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBarCenter = null;
    target.ivActionBarLeftBack = null;
    target.cbProtocol = null;
    target.tvUserProtocol = null;
    target.btPasswordLogin = null;
    target.textView = null;

    // The listeners are removed through the kept view references, since the activity's fields were
    // nulled just above.
    ivActionBarLeftBackView.setOnClickListener(null);
    ivActionBarLeftBackView = null;
    tvUserProtocolView.setOnClickListener(null);
    tvUserProtocolView = null;
    btPasswordLoginView.setOnClickListener(null);
    btPasswordLoginView = null;
  }
}
