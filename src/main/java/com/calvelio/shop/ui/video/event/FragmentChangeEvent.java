/*
 * Empty marker type, so only its class carries meaning when posted.
 */
package com.calvelio.shop.ui.video.event;

public class FragmentChangeEvent {
}
