/*
 * Fills the MsgViewHolder fields from an inflated row for Butter Knife and clears them again on
 * unbind; the constructor runs when the holder calls ButterKnife.bind.
 */
package com.calvelio.shop.ui.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class MessageListAdapter$MsgViewHolder_ViewBinding implements Unbinder {
  private MessageListAdapter.MsgViewHolder target;
  public MessageListAdapter$MsgViewHolder_ViewBinding(final MessageListAdapter.MsgViewHolder target, View source) {
    this.target = target;
    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.message_icon = Utils.findRequiredViewAsType(source, R.id.message_icon, "field 'message_icon'", ImageView.class);
    target.tv_msg_name = Utils.findRequiredViewAsType(source, R.id.tv_msg_name, "field 'tv_msg_name'", TextView.class);
    target.show_time = Utils.findRequiredViewAsType(source, R.id.show_time, "field 'show_time'", TextView.class);
    target.tv_read = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tv_read'", TextView.class);
    target.tv_message_count = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tv_message_count'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageListAdapter.MsgViewHolder target = this.target;
    // Because target is nulled just below, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.message_icon = null;
    target.tv_msg_name = null;
    target.show_time = null;
    target.tv_read = null;
    target.tv_message_count = null;
  }
}
