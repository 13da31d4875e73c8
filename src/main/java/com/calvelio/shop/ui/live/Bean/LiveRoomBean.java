/*
 * Empty class with no fields or methods; an instance carries no data.
 */
package com.calvelio.shop.ui.live.Bean;

public class LiveRoomBean {
}
