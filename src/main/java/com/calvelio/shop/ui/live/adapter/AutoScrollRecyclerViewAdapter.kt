/*
 * Shows each barrage entry as one TextView line, "name: message", with the name part coloured by
 * the entry's type, a VIP icon for VIP entries of type 2 and a background chosen by type. Item and
 * view-type lookups reduce the position modulo the list size, so positions past the end wrap back
 * to the start. Every visual property convert may change is set again on each bind, because rows
 * are recycled.
 */
package com.calvelio.shop.ui.live.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calvelio.shop.R
import com.calvelio.shop.ui.live.Bean.BarrageBean
import com.calvelio.shop.util.StringUtil

class AutoScrollRecyclerViewAdapter (data: List<BarrageBean?>?) : BaseQuickAdapter<BarrageBean?, BaseViewHolder>(
    R.layout.item_barrage,
    data as MutableList<BarrageBean?>?
) {

    /**
     * This wraps by header count plus data size, falling back to 1 when both are zero. For
     * example, with 1 header and 4 items, position 9 maps to 4.
     */
    override fun getItemViewType(position: Int): Int {
        val i = headerLayoutCount + data.size
        return super.getItemViewType(position % if (i <= 0) 1 else i)
    }

    override fun convert(holder: BaseViewHolder, item: BarrageBean?) {
        if (item != null) {
            var nick = item.name


            // When StringUtil.isMobile accepts the name, the text shown is formatMobile's result
            // instead.
            if (StringUtil.isMobile(nick)){
                nick = StringUtil.formatMobile(nick)
            }

            val isVip = item.isVip

            // The leading space is counted in nick.length, so the colour span below still ends on
            // the colon.
            if (isVip && item.type ==2) {
                nick = " "+nick
            }

            val stringbuilder =
                StringBuilder().append(nick).append(": ").append(item.getBarrageStr())
            val itemName = holder.getView<TextView>(R.id.item_name)

            val spannable = SpannableString(stringbuilder.toString())
            // The span covers 0 to nick.length + 1, which is the name and its colon. For example,
            // "Amy" colours "Amy:" (0..4) and leaves the message as it is.
            if(nick!=null){
                if (item.getType()== 1) {
                    spannable.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FFFB873E")),
                        0,
                        nick.length+1,
                       Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                } else if(item.getType() ==2){
                    spannable.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FF62C7F5")),
                        0,
                        nick.length+1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }else {
                    spannable.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FFFFFFFF")),
                        0,
                        nick.length+1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }

            if (isVip && item.type ==2) {
                var drawableLeft: Drawable? = context.getDrawable(R.drawable.icon_live_vip)

                drawableLeft?.setBounds(
                    0,
                    0,
                    drawableLeft.getIntrinsicWidth(),
                    drawableLeft.getIntrinsicHeight()
                );
                // This call replaces the intrinsic bounds just set, so the icon uses its minimum
                // size. setCompoundDrawables draws nothing without bounds.
                drawableLeft?.setBounds(0, 0, drawableLeft.minimumWidth, drawableLeft.minimumHeight)

                itemName.setCompoundDrawablePadding(4);
                itemName.setCompoundDrawables(drawableLeft, null, null, null)
            }else{
                // A recycled row may still carry the icon and padding from a VIP entry.
                itemName.setCompoundDrawables(null, null, null, null)
                itemName.setCompoundDrawablePadding(0);
            }

            itemName.text = spannable
            // Both branches set a background so a recycled row never keeps a stale one.
            if(item.getType()==3){
                itemName.setBackgroundResource(R.drawable.shape_bg_barragr_item_2)
            }else {
                itemName.setBackgroundResource(R.drawable.shape_bg_barragr_item)
            }
        }
    }

    /**
     * Headers are not counted here. For example, 5 items and position 12 give item 2.
     */
    override fun getItem(position: Int): BarrageBean? {
        var position = position
        position %= data.size
        return data[position]
    }
}
