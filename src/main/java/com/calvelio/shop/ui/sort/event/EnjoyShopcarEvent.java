/*
 * Holds no data; a receiver learns only from its type that it was posted.
 */
package com.calvelio.shop.ui.sort.event;

public class EnjoyShopcarEvent {



    public EnjoyShopcarEvent() {

    }


}
