/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.calvelio.shop.ui.live.Bean;

public class SendGoodsResponse {
}
